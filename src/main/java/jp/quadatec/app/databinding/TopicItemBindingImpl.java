/*
 * Binds one list row: the constructor collects the row's seven views into slots, setTitle and
 * setImageUrl store values, and executeBindings copies the title into the title text view. Pending
 * work is kept as bits in mDirtyFlags under the object's lock. The setters and invalidateAll set
 * bits and request a rebind, and executeBindings takes and clears all bits in one step before it
 * writes any view. Only the title reaches a view; the image URL is stored but not read here.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class TopicItemBindingImpl extends TopicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots for views found by id; slots 0 and 1, the root and the title, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_layout, 2);
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.period_layout, 4);
        sViewsWithIds.put(R.id.new_icon, 5);
        sViewsWithIds.put(R.id.period, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, matching the highest index, 6, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and this call replaces that with 0x4. The first
        // executeBindings pass therefore writes the title even if setTitle was never called, in
        // which case it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118 is the same id that setTitle passes to notifyPropertyChanged. An id that matches no
        // branch returns false, so the caller learns that nothing was stored.
        if (118 == variableId) {
            setTitle((String) variable);
        }
        else if (33 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // Stores the URL only: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mImageUrl.
        this.mImageUrl = ImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x5 is the title bit 0x1 plus the full-rebind bit 0x4. After setTitle the flags are 0x1,
        // and after invalidateAll they are 0x4; either value gives a nonzero result, so the text
        // is written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
