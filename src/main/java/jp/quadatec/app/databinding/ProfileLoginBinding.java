/*
 * Declares the typed handle for the profile_login layout. Each public final field holds one view
 * or one included-layout binding from that layout, and the constructor fills each of them once.
 * Four bindable values are kept in protected fields: the profile user, the point count and two
 * user names. Subclasses write these values through the abstract setters, and the getters here
 * read them back. Callers get an instance through inflate, which builds a new view tree from
 * R.layout.profile_login, or through bind, which wraps a tree that already exists. Both paths end
 * in ViewDataBinding, which returns the concrete subclass, and that subclass decides when the
 * views are refreshed.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public abstract class ProfileLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView area;

  @NonNull
  public final CustomTextView areaLabel;

  @NonNull
  public final CustomTextView birthday;

  @NonNull
  public final CustomTextView birthdayLabel;

  @NonNull
  public final CustomImageView btnMemberQr;

  @NonNull
  public final CustomImageView btnPointHowto;

  @NonNull
  public final CustomTextView couponHistoryLabel;

  @NonNull
  public final LinearLayout couponHistoryLayout;

  /**
   * Holds a nested binding for the included coupon layout rather than a plain view, so its inner
   * views are reached through it. The concrete subclass passes invalidation, the lifecycle owner
   * and pending-binding checks on to it.
   */
  @NonNull
  public final MypageCouponLayoutBinding couponLayout;

  @NonNull
  public final CustomTextView editLabel;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ConstraintLayout etcLayout;

  @NonNull
  public final CustomTextView gender;

  @NonNull
  public final CustomTextView genderLabel;

  @NonNull
  public final CustomTextView historyLabel;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final CustomTextView job;

  @NonNull
  public final CustomTextView jobLabel;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final CustomTextView married;

  @NonNull
  public final CustomTextView marriedLabel;

  @NonNull
  public final CustomTextView nickName;

  @NonNull
  public final CustomTextView point;

  @NonNull
  public final CustomTextView pointHistoryLabel;

  @NonNull
  public final LinearLayout pointHistoryLayout;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final LinearLayout pointLinearLayout;

  @NonNull
  public final CustomTextView pointTitle;

  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * In the concrete subclass this is the root of the inflated tree, taken from binding slot 0.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView settingLabel;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * Holds the nested binding for the included stamp card layout and is handled the same way as
   * couponLayout.
   */
  @NonNull
  public final MypageStampcardLayoutBinding stampCardLayout;

  /**
   * The view fields view1 to view11 are plain View instances that get no text or state from this
   * binding. The set skips the numbers 2, 3, 4 and 8.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  /**
   * Holds the last user passed to setProfile. When it is null, the concrete subclass shows an
   * empty nickname and the placeholder text for gender, job and married.
   */
  @Bindable
  protected User mProfile;

  /**
   * Holds the point count, which is shown as a plain decimal number. It stays 0 until setPoint
   * runs.
   */
  @Bindable
  protected int mPoint;

  @Bindable
  protected String mFacebookUserName;

  @Bindable
  protected String mTwitterUserName;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects the subclass tracks. The
   * concrete subclass passes 2, one for each included binding. The views arrive in the same order
   * as the fields and are only stored, never checked for null.
   */
  protected ProfileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView area, CustomTextView areaLabel, CustomTextView birthday,
      CustomTextView birthdayLabel, CustomImageView btnMemberQr, CustomImageView btnPointHowto,
      CustomTextView couponHistoryLabel, LinearLayout couponHistoryLayout,
      MypageCouponLayoutBinding couponLayout, CustomTextView editLabel, LinearLayout editLayout,
      ConstraintLayout etcLayout, CustomTextView gender, CustomTextView genderLabel,
      CustomTextView historyLabel, LinearLayout historyLayout, ImageView icon1, ImageView icon2,
      CustomTextView job, CustomTextView jobLabel, LinearLayout layoutIcon, CustomTextView married,
      CustomTextView marriedLabel, CustomTextView nickName, CustomTextView point,
      CustomTextView pointHistoryLabel, LinearLayout pointHistoryLayout,
      ConstraintLayout pointLayout, LinearLayout pointLinearLayout, CustomTextView pointTitle,
      ConstraintLayout profileLayout, ScrollView scrollView, CustomTextView settingLabel,
      LinearLayout settingLayout, MypageStampcardLayoutBinding stampCardLayout, View view1,
      View view10, View view11, View view5, View view6, View view7, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaLabel = areaLabel;
    this.birthday = birthday;
    this.birthdayLabel = birthdayLabel;
    this.btnMemberQr = btnMemberQr;
    this.btnPointHowto = btnPointHowto;
    this.couponHistoryLabel = couponHistoryLabel;
    this.couponHistoryLayout = couponHistoryLayout;
    this.couponLayout = couponLayout;
    this.editLabel = editLabel;
    this.editLayout = editLayout;
    this.etcLayout = etcLayout;
    this.gender = gender;
    this.genderLabel = genderLabel;
    this.historyLabel = historyLabel;
    this.historyLayout = historyLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.job = job;
    this.jobLabel = jobLabel;
    this.layoutIcon = layoutIcon;
    this.married = married;
    this.marriedLabel = marriedLabel;
    this.nickName = nickName;
    this.point = point;
    this.pointHistoryLabel = pointHistoryLabel;
    this.pointHistoryLayout = pointHistoryLayout;
    this.pointLayout = pointLayout;
    this.pointLinearLayout = pointLinearLayout;
    this.pointTitle = pointTitle;
    this.profileLayout = profileLayout;
    this.scrollView = scrollView;
    this.settingLabel = settingLabel;
    this.settingLayout = settingLayout;
    this.stampCardLayout = stampCardLayout;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view9 = view9;
  }

  /**
   * Left abstract so the subclass can store the value, mark the profile work as dirty and schedule
   * a rebind. getProfile below only reads the stored field.
   */
  public abstract void setProfile(@Nullable User profile);

  @Nullable
  public User getProfile() {
    return mProfile;
  }

  /**
   * Implemented by the subclass in the same way as setProfile, but with its own dirty bit, so only
   * the point text is refreshed.
   */
  public abstract void setPoint(int point);

  public int getPoint() {
    return mPoint;
  }

  public abstract void setFacebookUserName(@Nullable String facebookUserName);

  @Nullable
  public String getFacebookUserName() {
    return mFacebookUserName;
  }

  public abstract void setTwitterUserName(@Nullable String twitterUserName);

  @Nullable
  public String getTwitterUserName() {
    return mTwitterUserName;
  }

  /**
   * Uses the default component set through DataBindingUtil, so any binding adapters registered
   * there apply to this layout.
   */
  @NonNull
  public static ProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it, which is standard LayoutInflater behaviour.
   */
  @NonNull
  @Deprecated
  public static ProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileLoginBinding>inflateInternal(inflater, R.layout.profile_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container is used to resolve the layout parameters declared
   * on the root of profile_login.
   */
  @NonNull
  public static ProfileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileLoginBinding>inflateInternal(inflater, R.layout.profile_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from profile_login. The lookup is keyed by
   * R.layout.profile_login, so the view has to come from that layout.
   */
  public static ProfileLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileLoginBinding)bind(component, view, R.layout.profile_login);
  }
}
