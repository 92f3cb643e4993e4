/*
 * Concrete binding for event_detail_dialog that fills four views from two variables. setDatetime
 * and setEvent each store their value, set their own dirty bit, notify listeners and request a
 * rebind. executeBindings then updates only the views tied to the bits that are set. Event data
 * goes to the body, the title and the thumbnail, and the datetime string goes to its own text
 * view. The constructor's invalidateAll sets a third bit that refreshes all four views.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class EventDetailDialogBindingImpl extends EventDetailDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are found by id; the root (0), thumbnail (1), eventName (2), datetime (3)
        // and body (4) come from layout tags, which the constructor clears after lookup.
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.category, 7);
        sViewsWithIds.put(R.id.place, 8);
        sViewsWithIds.put(R.id.show_detail_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EventDetailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EventDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        this.body.setTag(null);
        this.datetime.setTag(null);
        this.eventName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; assigning it over pending bits loses nothing,
                // because both masks in executeBindings include 0x4.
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
        // Id 17 selects datetime and 23 selects event; any other id returns false and changes
        // nothing.
        if (17 == variableId) {
            setDatetime((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setEvent((jp.quadatec.app.network.model.Event) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDatetime(@Nullable java.lang.String Datetime) {
        // Each setter writes its field before setting its bit, so the rebind it requests always
        // reads the new value.
        this.mDatetime = Datetime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable jp.quadatec.app.network.model.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // The flags are copied and cleared under the lock, so a setter called during the view
            // updates sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String datetime = mDatetime;
        java.lang.String cmsCmsBodyShort = null;
        jp.co.ixvomex.retsta.data.Cms.Image[] cmsImage = null;
        jp.quadatec.app.network.model.Event event = mEvent;
        jp.co.ixvomex.retsta.data.Cms.Image stringCmsImageJavaLangObjectNull = null;
        java.lang.String stringCmsImageJavaLangObjectNullUrl = null;
        android.text.Spanned stringObjectCmsCmsBodyShort = null;
        java.lang.String cmsTitle = null;

        // Mask 0x6 matches an event change (0x2) or a full refresh (0x4); after only setDatetime,
        // dirty is 0x1 and 0x1 & 0x6 = 0, so the event views are left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null event leaves the image array, the title and the short body null; each
                // later step checks for null before reading further.
                if (event != null) {
                    // read event.cmsImage
                    cmsImage = event.mCmsImage;
                    // read event.cmsTitle
                    cmsTitle = event.mCmsTitle;
                    // read event.cmsBodyShort
                    cmsCmsBodyShort = event.mCmsBodyShort;
                }


                // Only the first image is used; getFromArray returns null when the array is too
                // short, so an empty array leaves the url null.
                if (cmsImage != null) {
                    // read event.cmsImage[0]
                    stringCmsImageJavaLangObjectNull = getFromArray(cmsImage, 0);
                }
                // read HtmlUtil.fromHtml(event.cmsBodyShort)
                stringObjectCmsCmsBodyShort = jp.quadatec.app.util.HtmlUtil.fromHtml(cmsCmsBodyShort);


                if (stringCmsImageJavaLangObjectNull != null) {
                    // read event.cmsImage[0].url
                    stringCmsImageJavaLangObjectNullUrl = stringCmsImageJavaLangObjectNull.mUrl;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, stringObjectCmsCmsBodyShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, cmsTitle);
            // The url is null when there is no event, no image array, no first image, or no url on
            // it, and the adapter is called with null in every one of those cases.
            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.thumbnail, stringCmsImageJavaLangObjectNullUrl);
        }
        // Mask 0x5 matches a datetime change (0x1) or a full refresh (0x4); after only setEvent,
        // dirty is 0x2 and 0x2 & 0x5 = 0, so datetime is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetime, datetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datetime
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
