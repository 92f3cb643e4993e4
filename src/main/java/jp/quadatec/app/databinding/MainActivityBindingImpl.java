/*
 * Builds the concrete binding for main_activity by locating its five views and tracking whether a
 * rebind is pending. The constructor maps the view hierarchy into a slot array and hands the slots
 * to the parent constructor. It then calls invalidateAll, which sets a dirty flag and schedules a
 * rebind, and executeBindings later clears that flag. executeBindings touches no view and only
 * resets the flag.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.ixvomex.view.CustomBottomNavigationView;
import jp.co.ixvomex.view.CustomNavigationView;
import jp.co.ixvomex.view.CustomToolbar;
import jp.quadatec.app.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is left for the root,
        // which is found by its binding tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bottom_navigation_view, 2);
        sViewsWithIds.put(R.id.video_layout, 3);
        sViewsWithIds.put(R.id.navigation_view, 4);
    }

    public MainActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomBottomNavigationView) bindings[2]
            , (DrawerLayout) bindings[0]
            , (CustomNavigationView) bindings[4]
            , (CustomToolbar) bindings[1]
            , (RelativeLayout) bindings[3]
            );
        // Clears the binding tag on the root once it has been mapped; setRootTag then attaches
        // this binding to the root so DataBindingUtil can find it from the view later.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since any nonzero value means a rebind is needed; it
                // also replaces the all-ones value from the field initializer.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so hasPendingBindings returns false once this has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
