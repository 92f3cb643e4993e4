/*
 * Fills one event list row from a Cms record. setCms stores the record, sets dirty bit 0x2 and
 * requests a rebind. executeBindings then reads the record's title and short body, runs both
 * through HtmlUtil.fromHtml and writes the results into the text views. Bit 0x4 marks a full
 * rebind and is set by the constructor through invalidateAll, so the first pass always writes the
 * text. The image URL is only stored: no bit is set for it and executeBindings does not read it.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventListItemBindingImpl extends EventListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 7 are views with ids but no bound expression; slots 1 to 3 (date-time, title,
        // body) are found by binding tag and slot 0 is the root.
        sViewsWithIds.put(jp.quadatec.app.R.id.thumbnail, 4);
        sViewsWithIds.put(jp.quadatec.app.R.id.flex_box, 5);
        sViewsWithIds.put(jp.quadatec.app.R.id.place, 6);
        sViewsWithIds.put(jp.quadatec.app.R.id.button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EventListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 datetime, 2 title, 3 body, 4 thumbnail, 5 flexBox, 6 place, 7 button,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            );
        // Only the views found by tag have their tags cleared; the views found by id keep theirs.
        this.body.setTag(null);
        this.datetime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test in executeBindings, so a full rebind refreshes
                // every bound text view.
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
        // Id 33 goes to the URL and 11 to the Cms; any other id returns false.
        if (33 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setCms((jp.co.ixvomex.retsta.data.Cms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Stores the value only: there is no dirty bit, no property notification and no rebind
        // request.
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setCms(@Nullable jp.co.ixvomex.retsta.data.Cms Cms) {
        this.mCms = Cms;
        synchronized(this) {
            // 0x2 is the cms bit tested by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to setCms.
        notifyPropertyChanged(11);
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
        java.lang.String cmsBodyShort = null;
        java.lang.String cmsTitle1 = null;
        android.text.Spanned cmsTitleJpStvAppUtilHtmlUtilFromHtmlCmsTitle = null;
        android.text.Spanned cmsBodyShortJpStvAppUtilHtmlUtilFromHtmlCmsBodyShort = null;

        // 0x6 is the cms bit 0x2 plus the full-rebind bit 0x4. Example: setCms alone leaves the
        // flags at 0x2, and 0x2 & 0x6 = 2, so the text is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record both strings stay null, and null is what reaches fromHtml and
                // the views.
                if (cms != null) {
                    // read cms.mCmsTitle
                    cmsTitle1 = cms.mCmsTitle;
                    // read cms.mCmsBodyShort
                    cmsBodyShort = cms.mCmsBodyShort;
                }
                // read jp.quadatec.app.util.HtmlUtil.fromHtml(cms.mCmsTitle)
                cmsTitleJpStvAppUtilHtmlUtilFromHtmlCmsTitle = jp.quadatec.app.util.HtmlUtil.fromHtml(cmsTitle1);
                // read jp.quadatec.app.util.HtmlUtil.fromHtml(cms.mCmsBodyShort)
                cmsBodyShortJpStvAppUtilHtmlUtilFromHtmlCmsBodyShort = jp.quadatec.app.util.HtmlUtil.fromHtml(cmsBodyShort);
        }
        // Same mask as the block above, so views are written only in a pass where their values
        // were just computed.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, cmsBodyShortJpStvAppUtilHtmlUtilFromHtmlCmsBodyShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetime, cmsBodyShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cmsTitleJpStvAppUtilHtmlUtilFromHtmlCmsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): cms
        flag 2 (0x4L): null
    flag mapping end*/
}
