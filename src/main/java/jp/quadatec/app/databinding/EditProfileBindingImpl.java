/*
 * Concrete edit-profile binding that hosts a guest form and a login form as included layouts in a
 * FrameLayout root, and switches between them. mDirtyFlags records what changed: 0x1 and 0x2 for
 * changes reported by the login and guest sub-bindings, 0x4 for a new profile, 0x8 for a new login
 * flag, and 0x10 for a full refresh. executeBindings pushes the visibility and the profile into
 * the sub-bindings, then runs their pending bindings in the same pass. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to both children.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public class EditProfileBindingImpl extends EditProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both layouts are included under root slot 0 and placed in binding slots 1 and 2, which
    // matches the casts in the constructor.
    sIncludes.setIncludes(0, 
        new String[] {"edit_guest_profile", "edit_login_profile"},
        new int[] {1, 2},
        new int[] {R.layout.edit_guest_profile,
        R.layout.edit_login_profile});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // State
  private long mDirtyFlags = -1L;
  public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (jp.quadatec.app.databinding.EditGuestProfileBinding) bindings[1]
        , (jp.quadatec.app.databinding.EditLoginProfileBinding) bindings[2]
    );
    // Links each sub-binding to this one as its container, so a rebind that a child requests is
    // routed through this binding.
    setContainedBinding(this.guestLayout);
    setContainedBinding(this.loginLayout);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x10 is needed, because the masks for visibility and for the profile both
        // include it.
        mDirtyFlags = 0x10L;
    }
    // The children are invalidated too, so the next pass redraws their views as well as the
    // parent's.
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
    if (101 == variableId) {
      setProfile((User) variable);
    }
    else if (48 == variableId) {
      // The cast unboxes the value, so it must be a non-null Boolean.
      setIsLoggedIn((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProfile(@Nullable User Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }
  public void setIsLoggedIn(boolean IsLoggedIn) {
    this.mIsLoggedIn = IsLoggedIn;
    synchronized(this) {
      // Example: setIsLoggedIn(true) leaves 0x8. The next pass matches mask 0x18, hides the guest
      // layout and shows the login one, but skips the profile push, which needs 0x4 or 0x10.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included bindings observe lifecycle-aware data with the same owner as
    // this binding.
    guestLayout.setLifecycleOwner(lifecycleOwner);
    loginLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoginLayout((jp.quadatec.app.databinding.EditLoginProfileBinding) object, fieldId);
      case 1 :
        return onChangeGuestLayout((jp.quadatec.app.databinding.EditGuestProfileBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoginLayout(jp.quadatec.app.databinding.EditLoginProfileBinding LoginLayout, int fieldId) {
    // A change from the login sub-binding reported with field id 0 sets 0x1 and returns true, so a
    // rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGuestLayout(jp.quadatec.app.databinding.EditGuestProfileBinding GuestLayout, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.quadatec.app.network.model.User profile = mProfile;
    boolean isLoggedIn = mIsLoggedIn;
    int isLoggedInViewGONEViewVISIBLE = 0;
    int isLoggedInViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x18L) != 0) {
        if (isLoggedIn) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        // the guest layout is shown only while logged out, the login layout only while logged in
        isLoggedInViewGONEViewVISIBLE = ((isLoggedIn) ? (View.GONE) : (View.VISIBLE));
        isLoggedInViewVISIBLEViewGONE = ((isLoggedIn) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.guestLayout.getRoot().setVisibility(isLoggedInViewGONEViewVISIBLE);
        this.loginLayout.getRoot().setVisibility(isLoggedInViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Both sub-bindings get the same profile whichever one is visible, so a later switch of
        // the login flag needs no new profile push.
        this.guestLayout.setProfile(profile);
        this.loginLayout.setProfile(profile);
    }
    // Runs the children after their profile is set, so they bind the new value in this same pass.
    executeBindingsOn(guestLayout);
    executeBindingsOn(loginLayout);
  }
}
