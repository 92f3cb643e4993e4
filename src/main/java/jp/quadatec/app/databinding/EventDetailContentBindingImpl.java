/*
 * Concrete binding for event_detail_content that copies the cms title and body into two views.
 * setCms stores the value, sets a dirty bit, notifies listeners and asks for a rebind.
 * executeBindings then reads cms once, converts the title with HtmlUtil.fromHtml and writes both
 * views. The constructor's invalidateAll sets the full-refresh bit, so the first pass runs even if
 * cms is never set.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class EventDetailContentBindingImpl extends EventDetailContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 are found by id; the root (0), eventName (1) and body (2) come from layout
        // tags, which the constructor clears after lookup.
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.category, 4);
        sViewsWithIds.put(R.id.category2, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.datetime, 7);
        sViewsWithIds.put(R.id.place, 8);
        sViewsWithIds.put(R.id.thumbnail, 9);
        sViewsWithIds.put(R.id.show_detail_button, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EventDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, matching the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EventDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomButton) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.body.setTag(null);
        this.eventName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; assigning it over a pending 0x1 loses nothing,
                // because the mask 0x3 in executeBindings accepts either bit.
                mDirtyFlags = 0x2L;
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
        // Id 11 maps to cms; any other id returns false and leaves every field unchanged.
        if (11 == variableId) {
            setCms((jp.co.ixvomex.retsta.data.Cms) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCms(@Nullable jp.co.ixvomex.retsta.data.Cms Cms) {
        // The field is written before the bit is set, so the rebind this call requests always sees
        // the new value.
        this.mCms = Cms;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and cleared under the lock, so a setCms during the view updates
            // sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cmsBody = null;
        java.lang.String cmsCmsBodyEventName = null;
        jp.co.ixvomex.retsta.data.Cms cms = mCms;
        android.text.Spanned stringObjectCmsCmsTitle = null;

        // Mask 0x3 matches a cms change (0x1) or a full refresh (0x2); after setCms alone, dirty
        // is 0x1 and 0x1 & 0x3 = 1, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null cms leaves both strings null, and fromHtml is still called, with a null
                // title.
                if (cms != null) {
                    // read cms.cmsBody
                    cmsBody = cms.mCmsBody;
                    // read cms.cmsTitle
                    cmsCmsBodyEventName = cms.mCmsTitle;
                }


                // read HtmlUtil.fromHtml(cms.cmsTitle)
                stringObjectCmsCmsTitle = jp.quadatec.app.util.HtmlUtil.fromHtml(cmsCmsBodyEventName);
        }
        // Only body and eventName are written; the other eight views keep whatever the layout or
        // outside code gives them.
        if ((dirtyFlags & 0x3L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setText(this.body, cmsBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, stringObjectCmsCmsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cms
        flag 1 (0x2L): null
    flag mapping end*/
}
