/*
 * Declares the binding for the program_detail_present layout. It holds four view references filled
 * by a subclass (a guest message, two buttons and a web view), plus a bindable login flag and
 * prize details with their getters. Static inflate and bind methods build a binding for that
 * layout, and subclasses supply the setters.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.PrizeInformationDetail;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ProgramDetailPresentBinding extends ViewDataBinding {

  public final CustomTextView messageGuest;

  public final CustomButton showFormButton;

  public final CustomButton userRegistrationButton;

  public final WebView webView;

  @Bindable
  protected boolean mIsLoggedIn;

  @Bindable
  protected PrizeInformationDetail mPrizeInfo;

  /**
   * The view references are final, so they are fixed here and never reassigned. _localFieldCount
   * is the number of observed fields the subclass tracks.
   */
  protected ProgramDetailPresentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView messageGuest, CustomButton showFormButton, CustomButton userRegistrationButton,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageGuest = messageGuest;
    this.showFormButton = showFormButton;
    this.userRegistrationButton = userRegistrationButton;
    this.webView = webView;
  }

  public abstract void setPrizeInfo(@Nullable PrizeInformationDetail prizeInfo);

  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  public PrizeInformationDetail getPrizeInfo() {
    return mPrizeInfo;
  }

  /**
   * Each non-deprecated inflate or bind method passes DataBindingUtil's default component to its
   * deprecated counterpart, which does the work.
   */
  @NonNull
  public static ProgramDetailPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramDetailPresentBinding>inflateInternal(inflater, R.layout.program_detail_present, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramDetailPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, because attachToRoot is false.
    return ViewDataBinding.<ProgramDetailPresentBinding>inflateInternal(inflater, R.layout.program_detail_present, null, false, component);
  }

  public static ProgramDetailPresentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramDetailPresentBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view; the cast assumes the view came from
    // program_detail_present.
    return (ProgramDetailPresentBinding)bind(component, view, R.layout.program_detail_present);
  }
}
