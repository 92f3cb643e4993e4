/*
 * Shows a notice's published date and title in two text views and keeps the WebView and link
 * button for callers. setNotice stores the notice, sets bit 0x1 and schedules a rebind.
 * executeBindings snapshots the bits and rewrites both texts when that bit or the full-rebind bit
 * 0x4 is set. setBody only stores its value, and executeBindings does not read it.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Shows the date and title of the notice; the body HTML is loaded into the WebView by the fragment.
 */
public class NoticeDetailBindingImpl extends NoticeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 3 and 4. Slots 1 and 2 are the two text views, which carry binding tags
        // instead of ids.
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.btn_link, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView1;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, two texts, WebView and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order: the button from slot 4, then the
        // WebView from slot 3.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.ixvomex.view.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (jp.co.ixvomex.view.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which is included in the mask tested in
                // executeBindings.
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
        // These ids match those passed to notifyPropertyChanged, and unknown ids return false.
        if (89 == variableId) {
            setNotice((jp.quadatec.app.network.model.Notice) variable);
        }
        else if (7 == variableId) {
            setBody((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable jp.quadatec.app.network.model.Notice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable java.lang.String Body) {
        // No dirty bit, notification or rebind follows, so setting the body alone leaves the views
        // unchanged.
        this.mBody = Body;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock. A concurrent setNotice sets 0x1 again, so its value is applied on
        // the next pass.
        jp.quadatec.app.network.model.Notice notice = mNotice;

        // 0x5 is the notice bit plus the full-rebind bit; the body bit 0x2 is not in it. For
        // example, flags 0x1 after setNotice give 0x1 & 0x5 = 0x1, so both texts are rewritten,
        // while 0x2 alone would give 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (notice != null) ? notice.mPublishedAt : null);
            // A null notice passes null to both text views instead of failing on the field read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (notice != null) ? notice.mTitle : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): body
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
