/*
 * Gives typed field access to the views of the program_detail_present_keyword layout and holds its
 * one bindable flag, isLoggedIn. The protected constructor sets the seven view fields once, and
 * callers get instances from the static factories. Each factory overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload.
 * That overload passes the layout id to ViewDataBinding to inflate or wrap the views. The concrete
 * subclass implements setIsLoggedIn and the rebinding work.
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
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ProgramDetailPresentKeywordBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final CustomEditText keywordInput;

  @NonNull
  public final CustomTextView keywordLabel;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView message2;

  @NonNull
  public final CustomEditText messageInput;

  @NonNull
  public final CustomTextView messageLabel;

  /**
   * Backing field for isLoggedIn; it reads false until setIsLoggedIn is called, and getIsLoggedIn
   * returns it as is.
   */
  @Bindable
  protected boolean mIsLoggedIn;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the seven views
   * are stored as given and never reassigned.
   */
  protected ProgramDetailPresentKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton confirmButton, CustomEditText keywordInput, CustomTextView keywordLabel,
      CustomTextView message, CustomTextView message2, CustomEditText messageInput,
      CustomTextView messageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.keywordInput = keywordInput;
    this.keywordLabel = keywordLabel;
    this.message = message;
    this.message2 = message2;
    this.messageInput = messageInput;
    this.messageLabel = messageLabel;
  }

  /**
   * Implemented by the subclass, whose setVariable routes variable id 48 here.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ProgramDetailPresentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramDetailPresentKeywordBinding>inflateInternal(inflater, R.layout.program_detail_present_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramDetailPresentKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgramDetailPresentKeywordBinding>inflateInternal(inflater, R.layout.program_detail_present_keyword, null, false, component);
  }

  /**
   * Wraps an already inflated view, resolved by the same layout id that inflate uses.
   */
  public static ProgramDetailPresentKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramDetailPresentKeywordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProgramDetailPresentKeywordBinding)bind(component, view, R.layout.program_detail_present_keyword);
  }
}
