/*
 * Switches the camera menu between two included layouts: isLoggedIn true shows the login layout
 * and hides the guest layout, and false does the reverse. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock and does only the work they select. The two included bindings are
 * tracked as local fields 0 and 1, receive the same lifecycle owner, and are invalidated and
 * rebound along with this one.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.quadatec.app.R;

public class CameraMenuBindingImpl extends CameraMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three bound objects: index 0 is the root FrameLayout, which includes qr_code_guest at index
    // 1 and camera_menu_login at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"qr_code_guest", "camera_menu_login"},
        new int[] {1, 2},
        new int[] {R.layout.qr_code_guest,
            R.layout.camera_menu_login});
    // No view is looked up by id, so the root and the two includes are the only entries.
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout rootFrame;

  public CameraMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CameraMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 covers the two included bindings, which onFieldChange handles as
    // ids 0 and 1.
    super(bindingComponent, root, 2
      , (jp.quadatec.app.databinding.QrCodeGuestBinding) bindings[1]
      , (jp.quadatec.app.databinding.CameraMenuLoginBinding) bindings[2]
      );
    // Runs after super() because the included-binding fields are only assigned there.
    setContainedBinding(this.guestLayout);
    setContainedBinding(this.loginLayout);
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root frame.
    this.rootFrame.setTag(null);
    // Records this binding on the root view so that bind() on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks a full refresh. It replaces earlier bits instead of adding to them, and
        // 0x8 alone makes executeBindings redo the visibility step.
        mDirtyFlags = 0x8L;
    }
    guestLayout.invalidateAll();
    loginLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included layout also counts, so callers see the state of the whole
    // tree.
    if (guestLayout.hasPendingBindings()) {
        return true;
    }
    if (loginLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (48 == variableId) {
      // The cast unboxes the value, so a null variable throws NullPointerException.
      setIsLoggedIn((boolean) variable);
    }
    else {
      // Any other id returns false, telling the caller that this binding has no such variable.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsLoggedIn(boolean IsLoggedIn) {
    this.mIsLoggedIn = IsLoggedIn;
    synchronized(this) {
        // Bit 0x4 records an isLoggedIn change, and executeBindings tests it through the mask 0xc.
        mDirtyFlags |= 0x4L;
    }
    // Uses the same id, 48, that setVariable accepts.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    guestLayout.setLifecycleOwner(lifecycleOwner);
    loginLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoginLayout((jp.quadatec.app.databinding.CameraMenuLoginBinding) object, fieldId);
      case 1 :
        return onChangeGuestLayout((jp.quadatec.app.databinding.QrCodeGuestBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0x1; any other id returns false and is ignored.
   */
  private boolean onChangeLoginLayout(jp.quadatec.app.databinding.CameraMenuLoginBinding loginLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGuestLayout(jp.quadatec.app.databinding.QrCodeGuestBinding guestLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass marks bits
      // for the next pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoggedIn = mIsLoggedIn;
    int loginLayoutVISIBLEGONE = 0;
    int guestLayoutVISIBLEGONE = 0;

    // The mask 0xc is 0x4 (isLoggedIn changed) or 0x8 (full refresh). Changes in the included
    // layouts alone, bits 0x1 and 0x2, leave visibility untouched.
    if ((dirtyFlags & 0xcL) != 0) {
      if((dirtyFlags & 0xcL) != 0) {
        if(isLoggedIn) {
            dirtyFlags |= 0xa0L;
        }
        else {
            dirtyFlags |= 0x50L;
        }
      }

        // Example: isLoggedIn true gives login VISIBLE and guest GONE, and false gives the
        // opposite, so exactly one of the two layouts shows.
        loginLayoutVISIBLEGONE = ((isLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        guestLayoutVISIBLEGONE = ((isLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.guestLayout.getRoot().setVisibility(guestLayoutVISIBLEGONE);
      this.loginLayout.getRoot().setVisibility(loginLayoutVISIBLEGONE);
    }
    // Runs on every pass so that the included layouts apply their own pending bindings.
    executeBindingsOn(guestLayout);
    executeBindingsOn(loginLayout);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
