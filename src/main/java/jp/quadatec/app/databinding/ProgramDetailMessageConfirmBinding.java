/*
 * Declares the typed handle for the program_detail_message_confirm layout. It holds one final
 * field for each view it exposes and eight bindable values: address, age, message, postal code
 * list, title, attached file name, login state and pen name. Subclasses implement the setters,
 * which store into the protected m-fields that the getters here read back. The static inflate
 * methods create the view tree from the layout, and bind wraps a tree that is already inflated.
 * Both return the concrete binding cast to this type.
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
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Holds only view references and cached values; the logic that pushes values into views lives in
 * the subclass's setters and binding pass.
 */
public abstract class ProgramDetailMessageConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView address;

  @NonNull
  public final CustomTextView addressLabel;

  @NonNull
  public final CustomTextView age;

  @NonNull
  public final CustomTextView ageLabel;

  @NonNull
  public final CustomTextView fileName;

  @NonNull
  public final CustomTextView fileNameLabel;

  @NonNull
  public final LinearLayout guestLoginLayout;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView messageAtGuestLogin;

  @NonNull
  public final CustomTextView messageLabel;

  @NonNull
  public final CustomTextView penName;

  @NonNull
  public final CustomTextView penNameLabel;

  @NonNull
  public final CustomTextView postalCode;

  @NonNull
  public final CustomTextView postalCodeLabel;

  @NonNull
  public final CustomButton sendButton;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleLabel;

  /**
   * Each field is the last value passed to its setter and the getter returns it unchanged, so
   * before any setter call a getter gives null, or false for mIsLoggedIn.
   */
  @Bindable
  protected String mAddress;

  @Bindable
  protected Integer mAge;

  @Bindable
  protected String mMessage;

  /**
   * Kept as a list rather than one string; the concrete binding reads entries 0 and 1 to build the
   * text it shows.
   */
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
   * _localFieldCount is the number of observable fields the binding watches; the view arguments
   * arrive already cast by the subclass and are stored as they are.
   */
  protected ProgramDetailMessageConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView address, CustomTextView addressLabel,
      CustomTextView age, CustomTextView ageLabel, CustomTextView fileName,
      CustomTextView fileNameLabel, LinearLayout guestLoginLayout, CustomTextView message,
      CustomTextView messageAtGuestLogin, CustomTextView messageLabel, CustomTextView penName,
      CustomTextView penNameLabel, CustomTextView postalCode, CustomTextView postalCodeLabel,
      CustomButton sendButton, CustomTextView title, CustomTextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressLabel = addressLabel;
    this.age = age;
    this.ageLabel = ageLabel;
    this.fileName = fileName;
    this.fileNameLabel = fileNameLabel;
    this.guestLoginLayout = guestLoginLayout;
    this.message = message;
    this.messageAtGuestLogin = messageAtGuestLogin;
    this.messageLabel = messageLabel;
    this.penName = penName;
    this.penNameLabel = penNameLabel;
    this.postalCode = postalCode;
    this.postalCodeLabel = postalCodeLabel;
    this.sendButton = sendButton;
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
   * Takes a primitive, so unlike the other setters it cannot be handed null.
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
  public static ProgramDetailMessageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so this overload can only inflate program_detail_message_confirm; the
   * cast narrows the generic result to this type.
   */
  @NonNull
  @Deprecated
  public static ProgramDetailMessageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ProgramDetailMessageConfirmBinding)ViewDataBinding.<ProgramDetailMessageConfirmBinding>inflateInternal(inflater, R.layout.program_detail_message_confirm, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent view and without attaching, through the overload that takes a
   * component.
   */
  @NonNull
  public static ProgramDetailMessageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailMessageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ProgramDetailMessageConfirmBinding)ViewDataBinding.<ProgramDetailMessageConfirmBinding>inflateInternal(inflater, R.layout.program_detail_message_confirm, null, false, component));
  }

  /**
   * For a view tree already inflated from this layout; the tree is wrapped rather than created
   * again.
   */
  public static ProgramDetailMessageConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramDetailMessageConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the inherited static bind so the lookup is for
    // program_detail_message_confirm.
    return (ProgramDetailMessageConfirmBinding)bind(component, view, R.layout.program_detail_message_confirm);
  }
}
