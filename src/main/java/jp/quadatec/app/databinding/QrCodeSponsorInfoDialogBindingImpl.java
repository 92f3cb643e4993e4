/*
 * Finds the views of qr_code_sponsor_info_dialog and hands them to the abstract binding. The
 * layout has no variables or observed fields, so the binding cycle has nothing to apply.
 * Construction goes through mapBindings, which fills an array of slots from the id-to-slot table.
 * The private constructor passes the array entries into the base fields, tags the root and marks
 * the binding dirty. invalidateAll and executeBindings then set and clear a single dirty flag
 * under the instance lock, and hasPendingBindings reads that flag.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.R;

public class QrCodeSponsorInfoDialogBindingImpl extends QrCodeSponsorInfoDialogBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sponsor_name, 1);
        sViewsWithIds.put(R.id.reason_text, 2);
        sViewsWithIds.put(R.id.contents_label, 3);
        sViewsWithIds.put(R.id.contents_text, 4);
        sViewsWithIds.put(R.id.etc_label, 5);
        sViewsWithIds.put(R.id.etc_text, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.close_button, 8);
        sViewsWithIds.put(R.id.ok_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QrCodeSponsorInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QrCodeSponsorInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id was given above. For example, R.id.button_layout
        // maps to 7, so bindings[7] becomes buttonLayout. A local field count of 0 means nothing
        // is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (jp.co.ixvomex.view.CustomButton) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomButton) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which marked it for mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving exactly one bit set, which is enough to make
                // hasPendingBindings report true until the next executeBindings.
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
        // Accepts any variable id and reports it as set, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no expressions depend on state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
