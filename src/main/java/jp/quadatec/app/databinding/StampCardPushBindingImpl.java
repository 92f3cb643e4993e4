/*
 * Concrete binding for stamp_card_push that locates its four views and accepts the stamp card,
 * coupon flag and description through setVariable. Its setters only store values for the parent's
 * getters and touch no dirty bit. executeBindings just clears the flags, so no bound value is
 * written to a view here. The only dirty state is the 0x8 bit from invalidateAll, which one
 * execute pass clears.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class StampCardPushBindingImpl extends StampCardPushBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 3 hold the StampView, the background view and the Space; slot 0 is the root
   * ConstraintLayout.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.stamp_view, 1);
    sViewsWithIds.put(R.id.dummy_background_view, 2);
    sViewsWithIds.put(R.id.space, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public StampCardPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StampCardPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.Space) bindings[3]
        , (jp.co.ixvomex.retsta.view.StampView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the single 0x8 bit, so hasPendingBindings returns
    // true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Ids 109, 66 and 19 select the stamp card, coupon flag and description; other ids return
    // false. The boolean cast unboxes, so a null or non-Boolean value for id 66 throws.
    if (109 == variableId) {
      setStampCard((jp.co.ixvomex.retsta.data.StampCard) variable);
    }
    else if (66 == variableId) {
      setIsShowCoupon((boolean) variable);
    }
    else if (19 == variableId) {
      setDescription((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setStampCard(@Nullable jp.co.ixvomex.retsta.data.StampCard StampCard) {
    // Stores the card for getStampCard only; no flag is set and no rebind is requested.
    this.mStampCard = StampCard;
  }
  @Override
  public void setIsShowCoupon(boolean IsShowCoupon) {
    this.mIsShowCoupon = IsShowCoupon;
  }
  @Override
  public void setDescription(@Nullable java.lang.String Description) {
    this.mDescription = Description;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock makes hasPendingBindings false afterwards; nothing else is done in
      // the pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stampCard
      flag 1 (0x2L): isShowCoupon
      flag 2 (0x4L): description
      flag 3 (0x8L): null
  flag mapping end*/
}
