/*
 * Binds three nullable strings (name, kana and image URL) onto a profile layout whose root is a
 * ScrollView. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, then pushes only the values
 * whose bit, or the all-bit 0x8, is set. The view and web view at slots 4 and 5 are located by id
 * through sViewsWithIds.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.R;

public class AnnouncerProfileBindingImpl extends AnnouncerProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry no binding expression, so they are found by layout id and placed
        // at fixed slots in the bindings array.
        sViewsWithIds.put(R.id.view12, 4);
        sViewsWithIds.put(R.id.profile_web_view, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AnnouncerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at 0, the three bound views at 1 to 3, and
        // the two id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AnnouncerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are tracked, which is why
        // onFieldChange returns false. Argument order must match the base constructor, so
        // bindings[3] becomes kana and bindings[2] becomes name.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tags of the captured views once they are stored in fields.
        this.kana.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes all three values, as nulls if no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bit, and every mask in executeBindings includes it; for example,
                // 0xc is 0x4|0x8 for kana.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has left a bit that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. An unknown id returns false and
        // changes nothing, and a non-String value throws ClassCastException.
        if (87 == variableId) {
            setName((String) variable);
        }
        else if (33 == variableId) {
            setImageUrl((String) variable);
        }
        else if (73 == variableId) {
            setKana((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 marks the name as changed, and OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for the name, so listeners and setVariable
        // agree.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 marks the image URL as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setKana(@Nullable String Kana) {
        this.mKana = Kana;
        synchronized(this) {
            // Bit 0x4 marks the kana as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String kana = mKana;

        // If only setKana ran, dirtyFlags is 0x4. Then 0x4&0xc updates kana, while 0x4&0x9 and
        // 0x4&0xa are zero, so name and photo stay untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kana, kana);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Image loading is handed to a custom adapter, which receives null if no URL was set.
            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.photoView, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
