/*
 * Gives typed access to the media_guest layout's message text and its login and register buttons.
 * Instances come from inflating that layout or binding an existing view, each through a
 * ViewDataBinding helper keyed by R.layout.media_guest. The same layout is pulled in as
 * guestLayout of MediaListContentsBindingImpl, which receives an instance of this type and sets
 * its root view's visibility from the login state.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class MediaGuestBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomButton showLoginButton;

  @NonNull
  public final CustomButton showRegisterNewUserButton;

  /**
   * Receives the three views already resolved by the concrete subclass; they are stored once and
   * never reassigned.
   */
  protected MediaGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView message, CustomButton showLoginButton, CustomButton showRegisterNewUserButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.showLoginButton = showLoginButton;
    this.showRegisterNewUserButton = showRegisterNewUserButton;
  }

  @NonNull
  public static MediaGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the DataBindingUtil default component; when attachToRoot is true and root is
    // given, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaGuestBinding>inflateInternal(inflater, R.layout.media_guest, root, attachToRoot, component);
  }

  @NonNull
  public static MediaGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<MediaGuestBinding>inflateInternal(inflater, R.layout.media_guest, null, false, component);
  }

  public static MediaGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from media_guest, and the result is cast to this type.
    return (MediaGuestBinding)bind(component, view, R.layout.media_guest);
  }
}
