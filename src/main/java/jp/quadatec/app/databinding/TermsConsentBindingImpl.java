/*
 * Resolves the terms_consent views into the base class fields and binds nothing else. The layout
 * has no variables or expressions, so executeBindings only clears the dirty flag. The nine
 * non-root views are found by id through sViewsWithIds and placed into slots 1 to 9; slot 0 is the
 * root ScrollView.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class TermsConsentBindingImpl extends TermsConsentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id sets the slot the constructor reads. For example, check_box_privacy_policy goes
        // to slot 8, which becomes the base constructor's first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.memo, 2);
        sViewsWithIds.put(R.id.terms_layout, 3);
        sViewsWithIds.put(R.id.show_terms_button, 4);
        sViewsWithIds.put(R.id.check_box_terms, 5);
        sViewsWithIds.put(R.id.privacy_policy_layout, 6);
        sViewsWithIds.put(R.id.show_privacy_policy_button, 7);
        sViewsWithIds.put(R.id.check_box_privacy_policy, 8);
        sViewsWithIds.put(R.id.next_button, 9);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public TermsConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TermsConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomButton) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared, because every other view was located by id.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // Reports true for any id and value without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock ends the pending state; there are no views to write.
        synchronized(this) {
            mDirtyFlags = 0;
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
