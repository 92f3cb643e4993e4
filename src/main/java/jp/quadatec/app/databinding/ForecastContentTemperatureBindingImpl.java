/*
 * Implements the temperature binding, which has no variables, observed fields or included layouts.
 * Mapping therefore records only the root constraint layout, and each rebind just clears the dirty
 * mask.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ForecastContentTemperatureBindingImpl extends ForecastContentTemperatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts as all ones and is reset to 0x1 by invalidateAll. No bit selects a view, so the mask
     * only drives hasPendingBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ForecastContentTemperatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds the root alone, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, (SparseIntArray) sViewsWithIds));
    }

    private ForecastContentTemperatureBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Zero observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because the binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
