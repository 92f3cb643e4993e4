/*
 * Binds one FormData entry to a labeled Spinner row. The entry's label becomes the label's text,
 * and setRequired receives whether the entry's minimum length is above zero. The constructor maps
 * three views, with the Spinner found by its id in slot 2, and then calls invalidateAll.
 * setFormData, or setVariable with id 29, stores the entry and sets dirty bit 0x1. executeBindings
 * reads the entry when either of the two bits is set.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.R;

public class ContactSelectBindingImpl extends ContactSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the Spinner is looked up by its id. It fills slot 2 of the three slots, and unlike
        // the other two views its tag is not cleared below.
        sViewsWithIds.put(R.id.select_box, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContactSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            );
        this.contentLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 triggers the first pass even before any entry is set.
                // executeBindings treats 0x1 and 0x2 the same way.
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
        // 29 is the id of the form-data variable. Other ids return false and leave the state
        // unchanged.
        if (29 == variableId) {
            setFormData((jp.co.ixvomex.retsta.data.FormInformation.FormData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormData(@Nullable jp.co.ixvomex.retsta.data.FormInformation.FormData FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Copying and zeroing the flags under the lock keeps a concurrent setFormData from
            // being lost, because it sets a fresh bit after the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ixvomex.retsta.data.FormInformation.FormData formData = mFormData;
        java.lang.Integer formDataMMinlength = null;
        java.lang.String formDataMLabel = null;
        // the label is shown as required when a minimum length is set
        boolean formDataMMinlengthPositive = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (formData != null) {
                    // read formData.mMinlength
                    formDataMMinlength = formData.mMinlength;
                    // read formData.mLabel
                    formDataMLabel = formData.mLabel;
                }
                // safeUnbox turns a null mMinlength into 0, so a null entry or a missing minimum
                // gives false. Example: mMinlength 3 gives true, while 0, a negative value or null
                // gives false.
                if (androidx.databinding.ViewDataBinding.safeUnbox(formDataMMinlength) > 0) {
                    formDataMMinlengthPositive = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text and the required flag are always written together. A null entry clears the
            // label text and passes false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentLabel, formDataMLabel);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.contentLabel, formDataMMinlengthPositive, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formData
        flag 1 (0x2L): null
    flag mapping end*/
}
