/*
 * Binds one program row. setIsFavorite and setProgram store their values, set bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind, and executeBindings then updates only the affected views. The
 * favorite flag picks an on or off image for favoriteState. The Program is walked through
 * mGeneralData to its name, main image URL and detail text, which go to programName, thumbnail and
 * webView. invalidateAll sets 0x4, which both masks 0x5 and 0x6 include, so a full rebind
 * refreshes every bound view.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.quadatec.app.R;

public class ProgramListItemBindingImpl extends ProgramListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 hold the views that have ids but no bindings; slots 1 to 4 hold the bound
        // views and slot 0 holds the root.
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.twitter_button, 6);
        sViewsWithIds.put(R.id.facebook_button, 7);
        sViewsWithIds.put(R.id.youtube_button, 8);
        sViewsWithIds.put(R.id.instagram_button, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits set at first, so hasPendingBindings is true before invalidateAll narrows the value
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProgramListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 views, and the private constructor casts each slot to its parent
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProgramListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (View) bindings[5]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the binding tags on the bound views once they have been located.
        this.favoriteState.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.programName.setTag(null);
        this.thumbnail.setTag(null);
        this.webView.setTag(null);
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
        // 40 is the favorite flag and 102 the program, matching the ids their setters notify. Any
        // other id returns false.
        if (40 == variableId) {
            // The Boolean is unboxed for setIsFavorite, so passing null throws
            // NullPointerException.
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (102 == variableId) {
            setProgram((jp.quadatec.app.network.model.Program) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            // Bit 0x1 marks the favorite flag and setProgram uses 0x2, so the two changes rebind
            // independently.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setProgram(@Nullable jp.quadatec.app.network.model.Program Program) {
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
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
            // Takes and clears the flags in one locked step, so a setter that runs afterwards
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFavorite = mIsFavorite;
        jp.quadatec.app.network.model.Program program = mProgram;
        int favoriteStateImageResMipmapApP09001FavoriteOnFavoriteStateImageResMipmapApP09001FavoriteOff = 0;
        java.lang.String programMGeneralName = null;
        java.lang.String imgMMainImgSrc = null;
        java.lang.String textMDetailText = null;
        jp.quadatec.app.network.model.Program.GeneralData.Image imgMMainImg = null;
        jp.quadatec.app.network.model.Program.GeneralData.Text textMDetail = null;
        jp.quadatec.app.network.model.Program.GeneralData generalData = null;

        // 0x5 means the favorite flag changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read isFavorite ? R.mipmap.ap_09_001_favorite_on : R.mipmap.ap_09_001_favorite_off
                favoriteStateImageResMipmapApP09001FavoriteOnFavoriteStateImageResMipmapApP09001FavoriteOff = ((isFavorite) ? (R.mipmap.ap_09_001_favorite_on) : (R.mipmap.ap_09_001_favorite_off));
        }
        // 0x6 means the program changed or a full rebind is pending.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each level is null-checked, so a missing link yields nulls instead of throwing.
                // For example, a Program whose mGeneralData is null still supplies its name, while
                // the image URL and detail text stay null.
                if (program != null) {
                    // read program.GeneralName
                    programMGeneralName = program.mGeneralName;
                    // read GeneralData
                    generalData = program.mGeneralData;
                }


                if (generalData != null) {
                    // read GeneralData.Text
                    textMDetail = generalData.mText;
                    // read GeneralData.Image
                    imgMMainImg = generalData.mImage;
                }
                if (textMDetail != null) {
                    // read GeneralData.Text.Detail
                    textMDetailText = textMDetail.mDetail;
                }
                if (imgMMainImg != null) {
                    // read GeneralData.Image.Main
                    imgMMainImgSrc = imgMMainImg.mMain;
                }

        }
        if ((dirtyFlags & 0x5L) != 0) {
                jp.co.ixvomex.CustomBindingAdapters.setImageResource(this.favoriteState, favoriteStateImageResMipmapApP09001FavoriteOnFavoriteStateImageResMipmapApP09001FavoriteOff);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // All three views are refreshed together whenever the program bit is set, even if
                // only one nested value differs.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, programMGeneralName);
                jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.thumbnail, imgMMainImgSrc);
                jp.co.ixvomex.CustomBindingAdapters.setText(this.webView, textMDetailText);
        }
    }
}
