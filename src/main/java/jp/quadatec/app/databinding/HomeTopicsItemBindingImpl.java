/*
 * Fills a topic item view from two variables: the Cms object supplies the title text, and a
 * separate image URL string drives the thumbnail. The constructor maps six slots and clears the
 * tags of the root and the two bound views. The slots are root LinearLayout 0, thumbnail 1 and
 * title 2, with new_icon, period_layout and period at 3 to 5. setCms and setImageUrl each set
 * their own dirty bit and request a rebind. executeBindings reads the cms title only when the cms
 * bit or the all bit is set, and it updates only the views whose bits are dirty.
 */
package jp.quadatec.app.databinding;
import jp.quadatec.app.R;
import jp.quadatec.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class HomeTopicsItemBindingImpl extends HomeTopicsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views start at slot 3 because slots 1 and 2 belong to thumbnail and title,
        // which are found by their binding tags.
        sViewsWithIds.put(R.id.new_icon, 3);
        sViewsWithIds.put(R.id.period_layout, 4);
        sViewsWithIds.put(R.id.period, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeTopicsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two bound views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeTopicsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: new_icon from slot 3, period from
        // 5, period_layout from 4, then thumbnail from 1 and title from 2.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (jp.co.ixvomex.view.CustomImageView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only thumbnail and title carry bound attributes, so only their tags and the root's are
        // cleared.
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. It matches both masks in executeBindings, so a full
                // invalidation refreshes both the title and the thumbnail.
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
        if (BR.cms == variableId) {
            setCms((jp.co.ixvomex.retsta.data.Cms) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            // An id other than cms or imageUrl returns false, so the caller learns the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCms(@Nullable jp.co.ixvomex.retsta.data.Cms Cms) {
        this.mCms = Cms;
        synchronized(this) {
            // OR keeps earlier bits. For example, setCms followed by setImageUrl before a pass
            // leaves 0x3, and one pass updates both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cms);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 touches only the thumbnail branch, so changing the URL never rereads the cms
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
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
        jp.co.ixvomex.retsta.data.Cms cms = mCms;
        java.lang.String imageUrl = mImageUrl;
        // Stays null when cms is null, and that null is passed to setText instead of dereferencing
        // cms.
        java.lang.String cmsMCmsTitle = null;

        // The title value is derived only when 0x1 or 0x4 is set. With dirtyFlags 0x2 alone, the
        // field is not read.
        if ((dirtyFlags & 0x5L) != 0) {
                if (cms != null) {
                    // read cms.mCmsTitle
                    cmsMCmsTitle = cms.mCmsTitle;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for 0x2 or 0x4. The URL is passed to the helper unchanged, including when it is
            // null.
            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.thumbnail, imageUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask as the read above, so the title is never overwritten with the
            // null default when only the image changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cmsMCmsTitle);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cms
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
