/*
 * Exposes the single DatePicker inside a RelativeLayout root as a typed field, with no data
 * expressions. The one-entry id table puts the picker in slot 1 of the array mapBindings returns,
 * with slot 0 being the root. A dirty flag guarded by the instance lock starts set and stays
 * pending until the scheduled rebind. executeBindings only clears it.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class DatePickerDialogBindingImpl extends DatePickerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // One id plus the root gives the size 2 passed in the public constructor.
        sViewsWithIds.put(R.id.date_picker, 1);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Nonzero means a rebind is pending, and 0 means up to date.
     */
    private long mDirtyFlags = -1L;

    public DatePickerDialogBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DatePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slot 1 to DatePicker throws ClassCastException at construction if the view with
        // that id is another type.
        super(bindingComponent, root, 0
            , (DatePicker) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    /**
     * Zero observed fields are registered, so there are no field changes to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
