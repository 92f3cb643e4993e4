/*
 * Pushes a login flag and a prize-detail object into one layout's views. Each setter records a bit
 * (prize 0x1, login 0x2) and requests a rebind. executeBindings swaps the bits out under the lock
 * and applies only the matching parts, and 0x4 from invalidateAll forces all of them. The prize's
 * apply flag sets the form button's enabled state, opacity and label, and its detail text goes to
 * the web view. The login flag decides whether the form button is shown or the guest message and
 * registration button are.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.PrizeInformationDetail;

public class ProgramDetailPresentBindingImpl extends ProgramDetailPresentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no id-only views, so mapBindings fills the five slots from
    // the layout alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProgramDetailPresentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 covers slot 0 for the root plus the four views passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProgramDetailPresentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.ixvomex.view.CustomTextView) bindings[3]
        , (jp.co.ixvomex.view.CustomButton) bindings[2]
        , (jp.co.ixvomex.view.CustomButton) bindings[4]
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageGuest.setTag(null);
    this.showFormButton.setTag(null);
    this.userRegistrationButton.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is contained in both masks, 0x5 and 0x6, so a full rebind runs the prize branch and
      // the login branch.
      mDirtyFlags = 0x4L;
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
    // The ids match the ids each setter passes to notifyPropertyChanged. For id 48 the value is
    // unboxed, so null throws NullPointerException.
    if (100 == variableId) {
      setPrizeInfo((jp.co.ixvomex.retsta.data.PrizeInformationDetail) variable);
    }
    else if (48 == variableId) {
      setIsLoggedIn((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrizeInfo(@Nullable PrizeInformationDetail PrizeInfo) {
    this.mPrizeInfo = PrizeInfo;
    synchronized(this) {
      // The same order applies in both setters: store the field, then OR the bit under the lock,
      // then notify, then request a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }
  @Override
  public void setIsLoggedIn(boolean IsLoggedIn) {
    this.mIsLoggedIn = IsLoggedIn;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count is 0), so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared in one locked step, so a setter that runs during this pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.ixvomex.retsta.data.PrizeInformationDetail prizeInfo = mPrizeInfo;
    boolean isLoggedIn = mIsLoggedIn;
    boolean prizeInfoIsCanApply = false;
    java.lang.String prizeInfoPrizeDetail = null;
    int isLoggedInViewVISIBLEViewGONE = 0;
    java.lang.String showFormButtonText = null;
    boolean prizeInfoPrizeDetailNull = false;
    java.lang.String prizeInfoPrizeDetailEmptyStringPrizeInfoPrizeDetail = null;
    int isLoggedInViewGONEViewVISIBLE = 0;
    float prizeInfoIsCanApply10f05f = 0;

    // Mask 0x5 means the prize changed or a full rebind is running.
    if ((dirtyFlags & 0x5L) != 0) {


      // The fields are read directly. With a null prize, the apply flag stays false and the detail
      // stays null. The button is then disabled at 0.5 opacity with the second label, and the web
      // view gets an empty string.
      if (prizeInfo != null) {
        // read prizeInfo.isCanApply
        prizeInfoIsCanApply = prizeInfo.mIsCanApply;
        // read prizeInfo.prizeDetail
        prizeInfoPrizeDetail = prizeInfo.mPrizeDetail;
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(prizeInfoIsCanApply) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(prizeInfoIsCanApply) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read prizeInfo.isCanApply ? "応募フォームへ" : "すでに応募しています"
      showFormButtonText = ((prizeInfoIsCanApply) ? ("応募フォームへ") : ("すでに応募しています"));
      // read prizeInfo.isCanApply ? 1.0f : 0.5f
      prizeInfoIsCanApply10f05f = ((prizeInfoIsCanApply) ? (1.0f) : (0.5f));


      // read null == prizeInfo.prizeDetail
      prizeInfoPrizeDetailNull = (null) == (prizeInfoPrizeDetail);
      // The null check picks the string: a null detail becomes "", so
      // CustomBindingAdapters.setText always receives a non-null value.
      if((dirtyFlags & 0x5L) != 0) {
        if(prizeInfoPrizeDetailNull) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }


      // read null == prizeInfo.prizeDetail ? "" : prizeInfo.prizeDetail
      prizeInfoPrizeDetailEmptyStringPrizeInfoPrizeDetail = ((prizeInfoPrizeDetailNull) ? ("") : (prizeInfoPrizeDetail));
    }
    // Mask 0x6 means the login flag changed or a full rebind is running.
    if ((dirtyFlags & 0x6L) != 0) {

      if((dirtyFlags & 0x6L) != 0) {
        if(isLoggedIn) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x1000L;
        }
        else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x800L;
        }
      }


      // read isLoggedIn ? View.VISIBLE : View.GONE
      isLoggedInViewVISIBLEViewGONE = ((isLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


      // read isLoggedIn ? View.GONE : View.VISIBLE
      isLoggedInViewGONEViewVISIBLE = ((isLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // When logged in, the form button is VISIBLE and the guest message and registration button
      // are GONE; when logged out, the reverse.
      this.messageGuest.setVisibility(isLoggedInViewGONEViewVISIBLE);
      this.showFormButton.setVisibility(isLoggedInViewVISIBLEViewGONE);
      this.userRegistrationButton.setVisibility(isLoggedInViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // View.setAlpha exists only from API 11, hence the check; on older builds only the enabled
      // state and text change.
      if (getBuildSdkInt() >= 11) {
        this.showFormButton.setAlpha(prizeInfoIsCanApply10f05f);
      }
      // For example, calling only setIsLoggedIn leaves dirtyFlags at 0x2, which matches 0x6 but
      // not 0x5. The button's state and text and the web view are left as they were.
      this.showFormButton.setEnabled(prizeInfoIsCanApply);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showFormButton, showFormButtonText);
      jp.co.ixvomex.CustomBindingAdapters.setText(this.webView, prizeInfoPrizeDetailEmptyStringPrizeInfoPrizeDetail);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
