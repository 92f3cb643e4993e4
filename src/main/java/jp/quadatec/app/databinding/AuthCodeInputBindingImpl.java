/*
 * Concrete binding for the auth code screen, holding no variables. Each of the sixteen child views
 * is found by id into slots 1 to 16, with the root ScrollView at slot 0. The dirty flags exist
 * only so hasPendingBindings can report a pass that has not run yet. executeBindings only clears
 * them, because there is nothing to push to the views.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.R;

public class AuthCodeInputBindingImpl extends AuthCodeInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is mapped by id, since none carries a binding expression.
        sViewsWithIds.put(R.id.base_layout, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.memo_label, 4);
        sViewsWithIds.put(R.id.error_text, 5);
        sViewsWithIds.put(R.id.input_code, 6);
        sViewsWithIds.put(R.id.input_code_layout, 7);
        sViewsWithIds.put(R.id.input_code1, 8);
        sViewsWithIds.put(R.id.input_code2, 9);
        sViewsWithIds.put(R.id.input_code3, 10);
        sViewsWithIds.put(R.id.input_code4, 11);
        sViewsWithIds.put(R.id.input_code5, 12);
        sViewsWithIds.put(R.id.input_code6, 13);
        sViewsWithIds.put(R.id.send_button, 14);
        sViewsWithIds.put(R.id.re_send_button, 15);
        sViewsWithIds.put(R.id.back_button, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AuthCodeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots: the root plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AuthCodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor; for example, backButton takes slot 16, sendButton
        // 14 and reSendButton 15.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (jp.co.ixvomex.view.CustomEditText) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[11]
            , (jp.co.ixvomex.view.CustomTextView) bindings[12]
            , (jp.co.ixvomex.view.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomButton) bindings[15]
            , (jp.co.ixvomex.view.CustomButton) bindings[14]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            );
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it is read only by hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false after the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
