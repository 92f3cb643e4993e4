/*
 * Keeps one media_list_item row in step with its bindable state through the bit set mDirtyFlags.
 * Each tracking setter stores its value, ORs in its bit under the lock on this and requests a
 * rebind. executeBindings later snapshots and clears the bits and rewrites only the views whose
 * masks overlap the snapshot. Bit 0x80 stands for a full refresh and is in every mask, so
 * invalidateAll, which the constructor calls, rewrites every bound view. setVariable routes
 * numeric ids to the setters, which pass the same ids to notifyPropertyChanged.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Shows the category, new mark, title and the video or YouTube view of one media_list_item row.
 */
public class MediaListItemBindingImpl extends MediaListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 6 to 9; mapBindings fills slots 1 to 5 from the layout's
        // other bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.non_video_layout, 6);
        sViewsWithIds.put(R.id.thumbnail, 7);
        sViewsWithIds.put(R.id.click_view, 8);
        sViewsWithIds.put(R.id.detail_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView1;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView2;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MediaListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexed 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MediaListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match MediaListItemBinding's parameters: 8 clickView, 9 detailButton, 6
        // nonVideoLayout, 7 thumbnail, 3 videoView, 4 youtubeView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (jp.co.ixvomex.view.CustomButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.VideoView) bindings[3]
            , (jp.co.ixvomex.VideoEnabledWebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.ixvomex.view.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (jp.co.ixvomex.view.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (jp.co.ixvomex.view.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        // videoView and youtubeView receive bound visibility too, so their lookup tags are cleared
        // like those of the private text views.
        this.videoView.setTag(null);
        this.youtubeView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every mask in executeBindings, so assigning instead of ORing
                // drops nothing; it also replaces the all-ones start value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, for example after setCategory has run but before the
            // scheduled pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged; for the boolean ids the
        // cast unboxes, so a null variable throws NullPointerException, and an unmatched id makes
        // the method return false.
        if (11 == variableId) {
            setCms((jp.co.ixvomex.retsta.data.Cms) variable);
        }
        else if (50 == variableId) {
            setIsNew((boolean) variable);
        }
        else if (47 == variableId) {
            setIsLink((boolean) variable);
        }
        else if (71 == variableId) {
            setIsYoutube((boolean) variable);
        }
        else if (65 == variableId) {
            setIsSetMovie((boolean) variable);
        }
        else if (56 == variableId) {
            setIsPlaying((boolean) variable);
        }
        else if (8 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCms(@Nullable jp.co.ixvomex.retsta.data.Cms Cms) {
        this.mCms = Cms;
        synchronized(this) {
            // The bit goes in before requestRebind so the scheduled pass is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIsLink(boolean IsLink) {
        // Only the field changes here: no bit, no notifyPropertyChanged, no rebind, and
        // executeBindings does not read mIsLink.
        this.mIsLink = IsLink;
    }
    @Override
    public void setIsYoutube(boolean IsYoutube) {
        this.mIsYoutube = IsYoutube;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setIsSetMovie(boolean IsSetMovie) {
        this.mIsSetMovie = IsSetMovie;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(boolean IsPlaying) {
        // Like setIsLink, this only stores the value; no view bound in this class reads
        // mIsPlaying.
        this.mIsPlaying = IsPlaying;
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock and the fields read outside it; a setter that
        // runs after the snapshot sets its bit again and requests another pass, so its value still
        // reaches the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ixvomex.retsta.data.Cms cms = mCms;
        boolean isNew = mIsNew;
        boolean isYoutube = mIsYoutube;
        boolean isSetMovie = mIsSetMovie;
        java.lang.String category = mCategory;

        // 0xc0 is category (0x40) or full refresh (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, category);
        }
        // 0x82 is isNew (0x2) or full refresh.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(isNew ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x98 joins isYoutube (0x8), isSetMovie (0x10) and full refresh, because both flags
        // decide this view. With isSetMovie true and isYoutube false the view is VISIBLE; a later
        // setIsYoutube(true) sets 0x8, hits this mask and turns it GONE.
        if ((dirtyFlags & 0x98L) != 0) {
            // api target 1

            this.videoView.setVisibility((isSetMovie && !isYoutube) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x88 is isYoutube or full refresh.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.youtubeView.setVisibility(isYoutube ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x81 is cms or full refresh; a null cms gives null text instead of reading mCmsTitle.
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (cms != null) ? cms.mCmsTitle : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cms
        flag 1 (0x2L): isNew
        flag 2 (0x4L): isLink
        flag 3 (0x8L): isYoutube
        flag 4 (0x10L): isSetMovie
        flag 5 (0x20L): isPlaying
        flag 6 (0x40L): category
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
