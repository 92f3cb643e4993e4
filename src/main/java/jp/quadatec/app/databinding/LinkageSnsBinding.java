/*
 * Gives typed access to the two account-linking buttons of the linkage_sns layout and holds a
 * bindable LinkageList whose login state decides their labels. A subclass implements
 * setLinkageList and refreshes the buttons from the list, while getLinkageList returns the stored
 * instance. Instances come from the inflate overloads, which inflate R.layout.linkage_sns, or from
 * bind, which wraps an existing view.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.mypage.profile.LinkageList;

public abstract class LinkageSnsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton linkageFacebookButton;

  @NonNull
  public final CustomButton linkageTwitterButton;

  /**
   * May be null; the implementation then treats both services as logged out.
   */
  @Bindable
  protected LinkageList mLinkageList;

  protected LinkageSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton linkageFacebookButton, CustomButton linkageTwitterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkageFacebookButton = linkageFacebookButton;
    this.linkageTwitterButton = linkageTwitterButton;
  }

  /**
   * Calling it again with the same instance still sets the dirty bit and rebinds, so the labels
   * pick up a changed login state; nothing else observes the list.
   */
  public abstract void setLinkageList(@Nullable LinkageList linkageList);

  @Nullable
  public LinkageList getLinkageList() {
    return mLinkageList;
  }

  @NonNull
  public static LinkageSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkageSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.linkage_sns; with attachToRoot true the tree is added to root.
    return ViewDataBinding.<LinkageSnsBinding>inflateInternal(inflater, R.layout.linkage_sns, root, attachToRoot, component);
  }

  @NonNull
  public static LinkageSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkageSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<LinkageSnsBinding>inflateInternal(inflater, R.layout.linkage_sns, null, false, component);
  }

  public static LinkageSnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkageSnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from linkage_sns.
    return (LinkageSnsBinding)bind(component, view, R.layout.linkage_sns);
  }
}
