/*
 * Binds an image URL and a comment onto one gallery dialog page. Setters store a value, set a
 * dirty bit (0x1 for the image URL, 0x2 for the comment) and request a rebind. executeBindings
 * swaps the bits out under the lock and applies only the groups whose bits, or the full-rebind bit
 * 0x4, are set. The comment drives both the body text and its visibility, while the URL goes to
 * CustomBindingAdapters for the image view.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

public class EventDetailGalleryDialogItemBindingImpl extends EventDetailGalleryDialogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EventDetailGalleryDialogItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots are found by tag because there is no id table: the root ConstraintLayout at
        // 0, the image view at 1 and the body at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventDetailGalleryDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.body.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit only; it is in both masks of executeBindings, so the
                // first pass applies the comment and the URL.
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
        // These ids match the setters' notifyPropertyChanged calls. Any other id returns false,
        // and a non-String value fails the cast.
        if (33 == variableId) {
            setImageUrl((String) variable);
        }
        else if (12 == variableId) {
            setComment((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // The rebind is scheduled, so setting both strings back to back yields one pass.
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Taking and clearing the bits in one locked step means a setter called during the
            // pass starts a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String comment = mComment;
        int bodyVISIBLEGONE = 0;

        // 0x6 means comment or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

                // a null or empty comment hides the body text
                boolean commentEmpty = Objects.toString(comment, "").isEmpty();
            if((dirtyFlags & 0x6L) != 0) {
                if(commentEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // For example, a comment of "Sunset" gives VISIBLE, while null or "" gives GONE.
                bodyVISIBLEGONE = ((commentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text and visibility are always applied together in the same pass, both taken from
            // the one comment value read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, comment);
            this.body.setVisibility(bodyVISIBLEGONE);
        }
        // 0x5 means image URL or full rebind. For example, setComment alone leaves 0x2, which
        // misses this mask, so the URL is not passed to the image adapter again.
        if ((dirtyFlags & 0x5L) != 0) {

            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.imageView, imageUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
        flag 3 (0x8L): comment not empty ? View.VISIBLE
        flag 4 (0x10L): comment empty ? View.GONE
    flag mapping end*/
}
