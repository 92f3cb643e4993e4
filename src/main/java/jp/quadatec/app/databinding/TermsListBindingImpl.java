/*
 * Builds the concrete binding for terms_list. It finds the root ConstraintLayout and the four
 * buttons by slot, passes the buttons to the abstract base, and then marks itself dirty. The
 * layout has no variables or expressions, so a binding pass only clears the dirty flags, and
 * setVariable accepts any id without storing anything.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class TermsListBindingImpl extends TermsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each button's resource id to its slot in the bindings array. Slot 0 is the root, which
    // gives the five slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.show_guide_button, 1);
    sViewsWithIds.put(R.id.show_point_guide_button, 2);
    sViewsWithIds.put(R.id.show_terms_button, 3);
    sViewsWithIds.put(R.id.show_privacy_policy_button, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TermsListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TermsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (privacy policy) is passed before slot 3 (terms) because the base constructor takes
    // them in that order. A localFieldCount of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (jp.co.ixvomex.view.CustomButton) bindings[1]
        , (jp.co.ixvomex.view.CustomButton) bindings[2]
        , (jp.co.ixvomex.view.CustomButton) bindings[4]
        , (jp.co.ixvomex.view.CustomButton) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with the single bit 0x1 and schedules the first binding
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
