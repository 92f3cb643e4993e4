/*
 * Concrete binding for the confirmation screen. The constructor maps eight view slots into
 * ReporterInfoInputConfirmBinding, clears the tags of the root and the five labels, and sets the
 * dirty bit. executeBindings then marks each label required through
 * CustomBindingAdapters.setRequired. That work runs again only after invalidateAll.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public class ReporterInfoInputConfirmBindingImpl extends ReporterInfoInputConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only message and next_button are found by id, at slots 6 and 7.
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.next_button, 7);
    }
    /**
     * All bits set, so a binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ReporterInfoInputConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, five labels at 1 to 5, and the two id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReporterInfoInputConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: nameLabel is 1, nameRubyLabel 2, phoneNumberLabel 3, ageLabel 4,
        // mailAddressLabel 5, message 6 and nextButton 7.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomButton) bindings[7]
            , (CustomTextView) bindings[3]
            );
        // Tags are reset on the root and the five labels; message and nextButton keep theirs.
        this.ageLabel.setTag(null);
        this.mailAddressLabel.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameLabel.setTag(null);
        this.nameRubyLabel.setTag(null);
        this.phoneNumberLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit, covering all five labels.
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
        boolean variableSet = true;
            // Any variable id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under one lock so that a concurrent invalidateAll schedules another
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Same required marking as on the input form: true with a null third argument for each
            // label.
            CustomBindingAdapters.setRequired(this.ageLabel, true, null);
            CustomBindingAdapters.setRequired(this.mailAddressLabel, true, null);
            CustomBindingAdapters.setRequired(this.nameLabel, true, null);
            CustomBindingAdapters.setRequired(this.nameRubyLabel, true, null);
            CustomBindingAdapters.setRequired(this.phoneNumberLabel, true, null);
        }
    }
}
