/*
 * Gives field access to the views of the program_detail_present_keyword_confirm layout and holds a
 * bindable isLoggedIn flag. In this layout keyword and messageInput are plain text views. The
 * protected constructor stores seven views once, and callers get instances from the static inflate
 * and bind factories. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to deprecated ones, which give the layout id to ViewDataBinding. setIsLoggedIn is
 * left to the concrete subclass.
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
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ProgramDetailPresentKeywordConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView keyword;

  @NonNull
  public final CustomTextView keywordLabel;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView messageInput;

  @NonNull
  public final CustomTextView messageLabel;

  @NonNull
  public final CustomButton sendButton;

  @NonNull
  public final CustomTextView userInfo;

  /**
   * Reads false until setIsLoggedIn runs; getIsLoggedIn returns it unchanged.
   */
  @Bindable
  protected boolean mIsLoggedIn;

  /**
   * The seven views are annotated non-null and are never reassigned; _localFieldCount is passed
   * through to ViewDataBinding.
   */
  protected ProgramDetailPresentKeywordConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView keyword, CustomTextView keywordLabel,
      CustomTextView message, CustomTextView messageInput, CustomTextView messageLabel,
      CustomButton sendButton, CustomTextView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyword = keyword;
    this.keywordLabel = keywordLabel;
    this.message = message;
    this.messageInput = messageInput;
    this.messageLabel = messageLabel;
    this.sendButton = sendButton;
    this.userInfo = userInfo;
  }

  /**
   * Implemented by the subclass; its setVariable routes variable id 48 here.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ProgramDetailPresentKeywordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentKeywordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramDetailPresentKeywordConfirmBinding>inflateInternal(inflater, R.layout.program_detail_present_keyword_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramDetailPresentKeywordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentKeywordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgramDetailPresentKeywordConfirmBinding>inflateInternal(inflater, R.layout.program_detail_present_keyword_confirm, null, false, component);
  }

  /**
   * Wraps an already inflated view, resolved by the same layout id that inflate uses.
   */
  public static ProgramDetailPresentKeywordConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramDetailPresentKeywordConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProgramDetailPresentKeywordConfirmBinding)bind(component, view, R.layout.program_detail_present_keyword_confirm);
  }
}
