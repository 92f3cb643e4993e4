/*
 * Concrete binding for the reporter info input form. The constructor maps sixteen view slots,
 * passes them to ReporterInfoInputBinding and schedules a first binding pass. That pass calls
 * CustomBindingAdapters.setRequired with true on the five field labels. The pass runs again only
 * when invalidateAll sets the single dirty bit.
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
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public class ReporterInfoInputBindingImpl extends ReporterInfoInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ten views found by id take slots 6 to 15. Slots 1 to 5 hold the labels, which are
        // the views executeBindings touches and whose tags the constructor clears.
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.last_name_input, 8);
        sViewsWithIds.put(R.id.first_name_input, 9);
        sViewsWithIds.put(R.id.last_name_ruby_input, 10);
        sViewsWithIds.put(R.id.first_name_ruby_input, 11);
        sViewsWithIds.put(R.id.phone_number_input, 12);
        sViewsWithIds.put(R.id.age, 13);
        sViewsWithIds.put(R.id.mail_address_input, 14);
        sViewsWithIds.put(R.id.next_button, 15);
    }
    /**
     * All bits set, so a binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ReporterInfoInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, five labels and ten id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReporterInfoInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters: age comes from slot 13, ageLabel from 4,
        // message from 6 and title from 7.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[13]
            , (CustomTextView) bindings[4]
            , (CustomEditText) bindings[9]
            , (CustomEditText) bindings[11]
            , (CustomEditText) bindings[8]
            , (CustomEditText) bindings[10]
            , (CustomEditText) bindings[14]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomButton) bindings[15]
            , (CustomEditText) bindings[12]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[7]
            );
        // Tags are reset on the root and the five labels; the id-found views keep theirs.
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
                // The only flag bit is 0x1, since the labels depend on constants alone.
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
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock so that an invalidateAll racing with this pass is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label gets setRequired with true and a null third argument; the visible effect
            // depends on CustomBindingAdapters.
            CustomBindingAdapters.setRequired(this.ageLabel, true, null);
            CustomBindingAdapters.setRequired(this.mailAddressLabel, true, null);
            CustomBindingAdapters.setRequired(this.nameLabel, true, null);
            CustomBindingAdapters.setRequired(this.nameRubyLabel, true, null);
            CustomBindingAdapters.setRequired(this.phoneNumberLabel, true, null);
        }
    }
}
