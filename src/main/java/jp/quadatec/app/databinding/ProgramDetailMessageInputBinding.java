/*
 * Declares the typed handle for the program_detail_message_input layout, a form of CustomEditText
 * fields whose bindable values share their names with the confirmation binding. It exposes those
 * fields, their labels, the attach, prefecture, city and confirm buttons, and two LinearLayouts
 * named for login state, all assigned once in the constructor. A subclass's setters write the
 * bindable values into the protected m-fields, and the getters read them back. inflate creates the
 * tree from the layout and bind wraps a tree already inflated; the overloads without a component
 * use the default one.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Holds the view references and cached values for the input form; the update logic belongs to the
 * subclass that implements the setters.
 */
public abstract class ProgramDetailMessageInputBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText address;

  @NonNull
  public final CustomTextView addressLabel;

  @NonNull
  public final CustomEditText age;

  @NonNull
  public final CustomTextView ageLabel;

  @NonNull
  public final CustomButton attachFileButton;

  @NonNull
  public final CustomTextView attachFileName;

  @NonNull
  public final CustomButton cityButton;

  @NonNull
  public final LinearLayout guestLoginLayout;

  /**
   * The confirmation binding has only guestLoginLayout; this form also has loginLayout.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final CustomEditText message;

  @NonNull
  public final CustomTextView messageAtGuestLogin;

  @NonNull
  public final CustomTextView messageAtLogin;

  @NonNull
  public final CustomTextView messageLabel;

  @NonNull
  public final CustomEditText penName;

  @NonNull
  public final CustomTextView penNameLabel;

  /**
   * The postal code is entered in two edit fields, while the bindable mPostalCode holds it as one
   * list.
   */
  @NonNull
  public final CustomEditText postalCodeFirstInput;

  @NonNull
  public final CustomTextView postalCodeLabel;

  @NonNull
  public final CustomEditText postalCodeSecondInput;

  @NonNull
  public final CustomButton prefectureButton;

  @NonNull
  public final CustomButton showConfirmScreenButton;

  @NonNull
  public final CustomEditText title;

  @NonNull
  public final CustomTextView titleLabel;

  /**
   * Each getter returns what the latest setter call stored; before any call it gives null, or
   * false for mIsLoggedIn.
   */
  @Bindable
  protected String mAddress;

  @Bindable
  protected Integer mAge;

  @Bindable
  protected String mMessage;

  @Bindable
  protected ArrayList<String> mPostalCode;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAttachFileName;

  @Bindable
  protected boolean mIsLoggedIn;

  @Bindable
  protected String mPenName;

  /**
   * _localFieldCount counts the observable fields to watch; the other arguments are stored
   * unchanged into the final fields.
   */
  protected ProgramDetailMessageInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText address, CustomTextView addressLabel, CustomEditText age,
      CustomTextView ageLabel, CustomButton attachFileButton, CustomTextView attachFileName,
      CustomButton cityButton, LinearLayout guestLoginLayout, LinearLayout loginLayout,
      CustomEditText message, CustomTextView messageAtGuestLogin, CustomTextView messageAtLogin,
      CustomTextView messageLabel, CustomEditText penName, CustomTextView penNameLabel,
      CustomEditText postalCodeFirstInput, CustomTextView postalCodeLabel,
      CustomEditText postalCodeSecondInput, CustomButton prefectureButton,
      CustomButton showConfirmScreenButton, CustomEditText title, CustomTextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressLabel = addressLabel;
    this.age = age;
    this.ageLabel = ageLabel;
    this.attachFileButton = attachFileButton;
    this.attachFileName = attachFileName;
    this.cityButton = cityButton;
    this.guestLoginLayout = guestLoginLayout;
    this.loginLayout = loginLayout;
    this.message = message;
    this.messageAtGuestLogin = messageAtGuestLogin;
    this.messageAtLogin = messageAtLogin;
    this.messageLabel = messageLabel;
    this.penName = penName;
    this.penNameLabel = penNameLabel;
    this.postalCodeFirstInput = postalCodeFirstInput;
    this.postalCodeLabel = postalCodeLabel;
    this.postalCodeSecondInput = postalCodeSecondInput;
    this.prefectureButton = prefectureButton;
    this.showConfirmScreenButton = showConfirmScreenButton;
    this.title = title;
    this.titleLabel = titleLabel;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setAge(@Nullable Integer age);

  @Nullable
  public Integer getAge() {
    return mAge;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setPostalCode(@Nullable ArrayList<String> postalCode);

  @Nullable
  public ArrayList<String> getPostalCode() {
    return mPostalCode;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAttachFileName(@Nullable String attachFileName);

  @Nullable
  public String getAttachFileName() {
    return mAttachFileName;
  }

  /**
   * Takes a primitive boolean, so null cannot reach this setter directly.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  public abstract void setPenName(@Nullable String penName);

  @Nullable
  public String getPenName() {
    return mPenName;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated tree is
   * added to root.
   */
  @NonNull
  public static ProgramDetailMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to program_detail_message_input; the cast narrows the generic result
    // to this type.
    return ((ProgramDetailMessageInputBinding)ViewDataBinding.<ProgramDetailMessageInputBinding>inflateInternal(inflater, R.layout.program_detail_message_input, root, attachToRoot, component));
  }

  /**
   * Inflates without a parent and without attaching, through the overload that takes a component.
   */
  @NonNull
  public static ProgramDetailMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ProgramDetailMessageInputBinding)ViewDataBinding.<ProgramDetailMessageInputBinding>inflateInternal(inflater, R.layout.program_detail_message_input, null, false, component));
  }

  /**
   * Wraps a view tree inflated earlier from this layout instead of creating a new one.
   */
  public static ProgramDetailMessageInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramDetailMessageInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the inherited static bind so the lookup is for
    // program_detail_message_input.
    return (ProgramDetailMessageInputBinding)bind(component, view, R.layout.program_detail_message_input);
  }
}
