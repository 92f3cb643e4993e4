/*
 * Implements the event_calendar_item binding. setEventTitle and setLogoUrl each store a string,
 * set their own dirty bit and request a rebind, and executeBindings applies only the changed
 * values. The title goes to the title view through TextViewBindingAdapter.setText, and the URL
 * goes to the logo through CustomBindingAdapters.setImageUrl. Dirty bits are read and cleared
 * under the object's lock, so setters and the binding pass can interleave without dropping a
 * change.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public class EventCalendarItemBindingImpl extends EventCalendarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only image_view is found by id, at slot 3. Slots 0 to 2 are filled by mapBindings
        // without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventCalendarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the logo, 2 the title and 3 imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventCalendarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (CustomImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        // Clears the tags on the title, the logo and the root, tags the root with this binding,
        // and schedules the first full pass.
        this.eventTitle.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (24 == variableId) {
            setEventTitle((String) variable);
        }
        else if (76 == variableId) {
            setLogoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventTitle(String EventTitle) {
        this.mEventTitle = EventTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setLogoUrl(String LogoUrl) {
        this.mLogoUrl = LogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventTitle = mEventTitle;
        java.lang.String logoUrl = mLogoUrl;
        // 0x5 means the title bit or the invalidate bit. Setting only the URL (bit 0x2) skips this
        // step.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.eventTitle, eventTitle);
        }
        // 0x6 means the URL bit or the invalidate bit. The URL may be null, for example on the
        // first pass before setLogoUrl is called.
        if ((dirtyFlags & 0x6L) != 0) {

            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.logo, logoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventTitle
        flag 1 (0x2L): logoUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
