/*
 * Binds the mail address form, where the only binding work is calling setRequired on the mail
 * address label and the second password label. mDirtyFlags has a single bit, 0x1, set by
 * invalidateAll. executeBindings takes and clears it under the lock, and makes the two setRequired
 * calls only when it was set. The constructor finds twelve views, clears the binding tags of the
 * three that carry expressions, and then invalidates to schedule that first pass.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class EditMailAddressBindingImpl extends EditMailAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views found by id fill slots 3 to 11, while slots 1 and 2 are the two labels found
        // by binding tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_mail_address, 3);
        sViewsWithIds.put(R.id.mail_address_input, 4);
        sViewsWithIds.put(R.id.password_label, 5);
        sViewsWithIds.put(R.id.password_input, 6);
        sViewsWithIds.put(R.id.check_display_password, 7);
        sViewsWithIds.put(R.id.message_layout, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.check_box_consent, 10);
        sViewsWithIds.put(R.id.send_button, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public EditMailAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover the root plus the eleven views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditMailAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (jp.co.ixvomex.view.CustomEditText) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomEditText) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomButton) bindings[11]
            );
        // Only the two required labels and the root had binding tags, so only these have their
        // tags cleared.
        this.mailAddressLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordLabel2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag, so a rebind always means redoing the setRequired calls.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the scheduled executeBindings clears the flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps a concurrent invalidateAll from being lost; it sets the
        // bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs after invalidateAll only, since nothing else sets this bit; both labels are passed
        // true and a null third argument.
        if ((dirtyFlags & 0x1L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.mailAddressLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.passwordLabel2, true, null);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): null
}
