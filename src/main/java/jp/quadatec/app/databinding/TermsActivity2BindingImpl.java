/*
 * Concrete binding for the terms layout that sets the title text from the isFirstTime variable.
 * setVariable and setIsFirstTime record a change in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears the flags under the lock. When bit 0x1 or 0x2 is set, it
 * looks up the header string for either the first-time agreement screen or the revision screen and
 * writes it into title.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.language.LanguageResource;

public class TermsActivity2BindingImpl extends TermsActivity2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.quadatec.app.R.id.header, 2);
        sViewsWithIds.put(jp.quadatec.app.R.id.back_button, 3);
        sViewsWithIds.put(jp.quadatec.app.R.id.space, 4);
        sViewsWithIds.put(jp.quadatec.app.R.id.scroll_view, 5);
        sViewsWithIds.put(jp.quadatec.app.R.id.scroll_linearlayout, 6);
        sViewsWithIds.put(jp.quadatec.app.R.id.web_view, 7);
        sViewsWithIds.put(jp.quadatec.app.R.id.agree_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TermsActivity2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TermsActivity2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[8]
            , (jp.co.ixvomex.view.CustomImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.Space) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (android.webkit.WebView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // title is reached through its binding tag rather than an id, so that tag is cleared once
        // mapping is done.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and falls inside the 0x3 mask. The first pass
                // therefore sets title even if setIsFirstTime was never called, using the revision
                // key because mIsFirstTime starts false.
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
        // 40 is the id this class uses for isFirstTime, the same id it notifies in setIsFirstTime.
        // The cast unboxes, so a null or non-Boolean variable throws.
        if (40 == variableId) {
            setIsFirstTime((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstTime(boolean IsFirstTime) {
        this.mIsFirstTime = IsFirstTime;
        synchronized(this) {
            // Bit 0x1 marks isFirstTime as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind that updates title.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jpCoXosLanguageLanguageResourceValueMIsFirstTime1 = null;
        boolean isFirstTime = mIsFirstTime;

        if ((dirtyFlags & 0x3L) != 0) {
            if(isFirstTime) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // Example: after construction and setIsFirstTime(true) the flags are 0x3, so the
        // first-time key is looked up with field "header". With false, the revision key is used
        // instead.
        if ((dirtyFlags & 0x3L) != 0) {

                // read LanguageResource.get(isFirstTime?"4_1_terms_and_policy_agreement_first_time":"4_2_terms_and_policy_agreement_revision", "header")
                jpCoXosLanguageLanguageResourceValueMIsFirstTime1 = LanguageResource.get((isFirstTime) ? ("4_1_terms_and_policy_agreement_first_time") : ("4_2_terms_and_policy_agreement_revision"), "header");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 mask, so title is only rewritten in passes where the string
            // was looked up.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, jpCoXosLanguageLanguageResourceValueMIsFirstTime1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFirstTime
        flag 1 (0x2L): null
    flag mapping end*/
}
