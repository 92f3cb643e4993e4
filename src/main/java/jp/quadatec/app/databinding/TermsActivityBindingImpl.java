/*
 * Drives the terms screen header from a single flag. setIsFirstTime marks bit 0x1 and schedules a
 * rebind, and executeBindings turns the flag into the back button's visibility and a title string
 * obtained from LanguageResource.get. Bit 0x2 is the full-refresh bit set by invalidateAll; the
 * constructor calls invalidateAll, so the first pass always writes both views. The header, space,
 * scroll view, web view and agree button are only resolved by id and never written here.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class TermsActivityBindingImpl extends TermsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 3 to 7. Slot 1 is the back button, slot 2 the title and slot 0 the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.agree_button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TermsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, as the constructor's casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TermsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.Space) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits, and mask 0x3 in executeBindings covers it as
                // well as the flag bit 0x1.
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
        // The cast unboxes, so a null value throws rather than being skipped.
        if (41 == variableId) {
            setIsFirstTime((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstTime(boolean IsFirstTime) {
        // The order is: store the value, set bit 0x1 under the lock, notify id 41, then schedule
        // executeBindings.
        this.mIsFirstTime = IsFirstTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFirstTime = mIsFirstTime;
        // These three literals are passed to LanguageResource.get as they stand; the text that
        // comes back depends on that method.
        java.lang.String stringStv4_2_terms_and_policy_agreement_revision_0_23265240 = "4_2_terms_and_policy_agreement_revision";
        java.lang.String stringStv4_1_terms_and_policy_agreement_first_time_0_32404289 = "4_1_terms_and_policy_agreement_first_time";
        java.lang.String stringHeader_8_1627917215 = "header";
        java.lang.String titleStringHeaderTestBaseOn4 = null;
        int backButtonVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(isFirstTime) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. For example, setIsFirstTime(false) gives
            // flags 0x1, which passes mask 0x3, so the back button becomes invisible but keeps its
            // space, and the revision key is chosen.
            backButtonVISIBLEViewGONE = (isFirstTime) ? 0 : 4;
            // The first-time key is used when the flag is true and the revision key otherwise. The
            // second argument is always "header".
            titleStringHeaderTestBaseOn4 = jp.quadatec.app.language.LanguageResource.get((isFirstTime) ? stringStv4_1_terms_and_policy_agreement_first_time_0_32404289 : stringStv4_2_terms_and_policy_agreement_revision_0_23265240, stringHeader_8_1627917215);
        }
        // Both writes share one mask, so the button and the title always change in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setVisibility(backButtonVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleStringHeaderTestBaseOn4);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so it always reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
