/*
 * Builds the concrete binding for the toolbar layout. It maps nineteen views with ids, plus the
 * root Toolbar, into twenty slots and passes them all to the base constructor. The layout has no
 * variables or observable fields, so after the first invalidation each binding pass just clears
 * the dirty flags. setVariable returns true for any id without storing anything.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class ToolbarBindingImpl extends ToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each resource id to the slot it fills in the bindings array. Slot 0 is the root
    // Toolbar, so slots 1 through 19 all come from this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_layout, 1);
    sViewsWithIds.put(R.id.toolbar_close_button, 2);
    sViewsWithIds.put(R.id.toolbar_back_button, 3);
    sViewsWithIds.put(R.id.toolbar_menu_button, 4);
    sViewsWithIds.put(R.id.header_layout, 5);
    sViewsWithIds.put(R.id.toolbar_title_label, 6);
    sViewsWithIds.put(R.id.app_icon, 7);
    sViewsWithIds.put(R.id.option_layout, 8);
    sViewsWithIds.put(R.id.notice_bell, 9);
    sViewsWithIds.put(R.id.notice_icon, 10);
    sViewsWithIds.put(R.id.reload_layout, 11);
    sViewsWithIds.put(R.id.reload_button, 12);
    sViewsWithIds.put(R.id.favorite_layout, 13);
    sViewsWithIds.put(R.id.favorite_button, 14);
    sViewsWithIds.put(R.id.history_layout, 15);
    sViewsWithIds.put(R.id.history_button, 16);
    sViewsWithIds.put(R.id.walk_layout, 17);
    sViewsWithIds.put(R.id.space_layout, 18);
    sViewsWithIds.put(R.id.under_line, 19);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 20 is one more than the highest slot, 19, placed in the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order. Slot 7
    // (app_icon) comes first, and the root Toolbar from slot 0 is the fourteenth argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[18]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (jp.co.ixvomex.view.CustomImageView) bindings[3]
        , (jp.co.ixvomex.view.CustomImageView) bindings[2]
        , (jp.co.ixvomex.view.CustomImageView) bindings[4]
        , (jp.co.ixvomex.view.CustomTextView) bindings[6]
        , (android.view.View) bindings[19]
        , (android.widget.FrameLayout) bindings[17]
        );
    // super set toolbar from slot 0; its tag is cleared here once mapping is done.
    this.toolbar.setTag(null);
    setRootTag(root);
    // Puts the single bit 0x1 in place of the all-ones start value and schedules the first binding
    // pass.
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
    boolean variableSet = true;
      // Returns true for every id without storing the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
