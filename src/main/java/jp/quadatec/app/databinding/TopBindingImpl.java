/*
 * Builds the concrete binding for the top layout. It collects the root ConstraintLayout and four
 * views with ids into five slots, passes them to the base class and marks itself dirty. With no
 * variables or expressions, a binding pass only clears the dirty flags, and setVariable returns
 * true for any id.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class TopBindingImpl extends TopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slots follow this map: register 1, login 2, guest 3, image 4, with 0 left for the root.
    sViewsWithIds.put(R.id.register_button, 1);
    sViewsWithIds.put(R.id.login_button, 2);
    sViewsWithIds.put(R.id.guest_button, 3);
    sViewsWithIds.put(R.id.imageView3, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes guest (slot 3) first and register (slot 1) last, so the casts read the array
    // out of slot order.
    super(bindingComponent, root, 0
        , (jp.co.ixvomex.view.CustomButton) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (jp.co.ixvomex.view.CustomButton) bindings[2]
        , (jp.co.ixvomex.view.CustomButton) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Swaps the all-ones start value for bit 0x1 and schedules the first binding pass.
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
