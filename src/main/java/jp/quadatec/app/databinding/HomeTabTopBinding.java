/*
 * Holds typed handles to every view of the home_tab_top layout. It also holds nested binding
 * objects such as HomeNewsBinding and HomeRankingLayoutBinding, and six bindable properties. Each
 * property has a concrete getter that returns its protected field and an abstract setter, so the
 * subclass decides how a change reaches the views. Instances come only from the static inflate and
 * bind overloads, which resolve a binding component and defer to ViewDataBinding with
 * R.layout.home_tab_top. The protected constructor only stores the views it is handed.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.VideoEnabledWebView;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class HomeTabTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  /**
   * This is a binding, not a View; reach its views through its own fields, or its container
   * through alert.getRoot().
   */
  @NonNull
  public final HomeStvAlertBinding alert;

  @NonNull
  public final CustomImageView bannerImage1;

  @NonNull
  public final CustomImageView bannerImage2;

  @NonNull
  public final CustomImageView bannerImage3;

  @NonNull
  public final HomeCouponLayoutBinding couponLayout;

  @NonNull
  public final HomeOfferLayoutBinding homeOfferLayout;

  /**
   * linkButton1 to linkButton6 share one type, so only their constructor position tells them
   * apart.
   */
  @NonNull
  public final CustomImageView linkButton1;

  @NonNull
  public final CustomImageView linkButton2;

  @NonNull
  public final CustomImageView linkButton3;

  @NonNull
  public final CustomImageView linkButton4;

  @NonNull
  public final CustomImageView linkButton5;

  @NonNull
  public final CustomImageView linkButton6;

  @NonNull
  public final LinearLayout linkButtonLayout;

  @Nullable
  public final View liveClickview;

  @NonNull
  public final FrameLayout liveLayout;

  @NonNull
  public final ImageView livePlay;

  @NonNull
  public final ImageView liveThumbnail;

  @NonNull
  public final LinearLayout liveTitleLayout;

  @NonNull
  public final CustomTextView liveTitleText;

  @NonNull
  public final VideoEnabledWebView liveWebView;

  @NonNull
  public final FrameLayout mainVisualLayout;

  @NonNull
  public final ImageView mainVisualPlay;

  /**
   * Separate from progressBar even though both are ProgressBar instances; only constructor
   * position decides which is which.
   */
  @NonNull
  public final ProgressBar mainVisualProgressBar;

  @NonNull
  public final CustomTextView mainVisualText;

  @NonNull
  public final ImageView mainVisualThumbnail;

  @NonNull
  public final VideoEnabledWebView mainVisualWebView;

  @NonNull
  public final HomeNewMessageBinding newMassage;

  @NonNull
  public final HomeNewsBinding newsLayout;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final RelativeLayout nonVideoLayout2;

  @NonNull
  public final HomeNowOnAirListBinding nowOnAirLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HomeRankingLayoutBinding rankingLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HomeSliderLayoutBinding sliderLayout;

  @NonNull
  public final ConstraintLayout specialBannerLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final HomeUserInformationBinding userInformationLayout;

  @NonNull
  public final HomeWeatherForecastBinding weatherForecast;

  /**
   * Nullable like liveClickview, so any code that touches it must handle its absence.
   */
  @Nullable
  public final View youtubeClickview;

  /**
   * All six bindable properties start at Java defaults until their setters run: false for the
   * booleans and null for mMovieTitle.
   */
  @Bindable
  protected boolean mIsMainVisualPlaying;

  @Bindable
  protected boolean mIsNews24;

  /**
   * Independent of mIsMainVisualPlaying; nothing in this class stops both from being true at once.
   */
  @Bindable
  protected boolean mIsPlayingLive;

  @Bindable
  protected boolean mIsTapedThumbnail;

  @Bindable
  protected boolean mIsYoutube;

  /**
   * The only property that is not a boolean, and it may be null.
   */
  @Bindable
  protected String mMovieTitle;

  /**
   * Arguments come in the same order as the field declarations. Several share a type: six link
   * buttons and three banners are all CustomImageView, and both players are VideoEnabledWebView. A
   * subclass that swaps two of them still compiles but wires the wrong views.
   */
  protected HomeTabTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, HomeStvAlertBinding alert, CustomImageView bannerImage1,
      CustomImageView bannerImage2, CustomImageView bannerImage3,
      HomeCouponLayoutBinding couponLayout, HomeOfferLayoutBinding homeOfferLayout,
      CustomImageView linkButton1, CustomImageView linkButton2, CustomImageView linkButton3,
      CustomImageView linkButton4, CustomImageView linkButton5, CustomImageView linkButton6,
      LinearLayout linkButtonLayout, View liveClickview, FrameLayout liveLayout, ImageView livePlay,
      ImageView liveThumbnail, LinearLayout liveTitleLayout, CustomTextView liveTitleText,
      VideoEnabledWebView liveWebView, FrameLayout mainVisualLayout, ImageView mainVisualPlay,
      ProgressBar mainVisualProgressBar, CustomTextView mainVisualText,
      ImageView mainVisualThumbnail, VideoEnabledWebView mainVisualWebView,
      HomeNewMessageBinding newMassage, HomeNewsBinding newsLayout, RelativeLayout nonVideoLayout,
      RelativeLayout nonVideoLayout2, HomeNowOnAirListBinding nowOnAirLayout,
      ProgressBar progressBar, HomeRankingLayoutBinding rankingLayout, ScrollView scrollView,
      HomeSliderLayoutBinding sliderLayout, ConstraintLayout specialBannerLayout,
      LinearLayout titleLayout, HomeUserInformationBinding userInformationLayout,
      HomeWeatherForecastBinding weatherForecast, View youtubeClickview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.alert = alert;
    this.bannerImage1 = bannerImage1;
    this.bannerImage2 = bannerImage2;
    this.bannerImage3 = bannerImage3;
    this.couponLayout = couponLayout;
    this.homeOfferLayout = homeOfferLayout;
    this.linkButton1 = linkButton1;
    this.linkButton2 = linkButton2;
    this.linkButton3 = linkButton3;
    this.linkButton4 = linkButton4;
    this.linkButton5 = linkButton5;
    this.linkButton6 = linkButton6;
    this.linkButtonLayout = linkButtonLayout;
    this.liveClickview = liveClickview;
    this.liveLayout = liveLayout;
    this.livePlay = livePlay;
    this.liveThumbnail = liveThumbnail;
    this.liveTitleLayout = liveTitleLayout;
    this.liveTitleText = liveTitleText;
    this.liveWebView = liveWebView;
    this.mainVisualLayout = mainVisualLayout;
    this.mainVisualPlay = mainVisualPlay;
    this.mainVisualProgressBar = mainVisualProgressBar;
    this.mainVisualText = mainVisualText;
    this.mainVisualThumbnail = mainVisualThumbnail;
    this.mainVisualWebView = mainVisualWebView;
    this.newMassage = newMassage;
    this.newsLayout = newsLayout;
    this.nonVideoLayout = nonVideoLayout;
    this.nonVideoLayout2 = nonVideoLayout2;
    this.nowOnAirLayout = nowOnAirLayout;
    this.progressBar = progressBar;
    this.rankingLayout = rankingLayout;
    this.scrollView = scrollView;
    this.sliderLayout = sliderLayout;
    this.specialBannerLayout = specialBannerLayout;
    this.titleLayout = titleLayout;
    this.userInformationLayout = userInformationLayout;
    this.weatherForecast = weatherForecast;
    this.youtubeClickview = youtubeClickview;
  }

  /**
   * Change the value through this setter; writing the protected field directly bypasses whatever
   * refresh the subclass performs.
   */
  public abstract void setIsMainVisualPlaying(boolean isMainVisualPlaying);

  /**
   * Returns the stored flag, not anything read back from the views.
   */
  public boolean getIsMainVisualPlaying() {
    return mIsMainVisualPlaying;
  }

  public abstract void setIsNews24(boolean isNews24);

  public boolean getIsNews24() {
    return mIsNews24;
  }

  public abstract void setIsPlayingLive(boolean isPlayingLive);

  public boolean getIsPlayingLive() {
    return mIsPlayingLive;
  }

  public abstract void setIsTapedThumbnail(boolean isTapedThumbnail);

  public boolean getIsTapedThumbnail() {
    return mIsTapedThumbnail;
  }

  public abstract void setIsYoutube(boolean isYoutube);

  public boolean getIsYoutube() {
    return mIsYoutube;
  }

  public abstract void setMovieTitle(@Nullable String movieTitle);

  @Nullable
  public String getMovieTitle() {
    return mMovieTitle;
  }

  @NonNull
  public static HomeTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and defers to the deprecated overload, which is the only one
    // that names R.layout.home_tab_top.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTabTopBinding>inflateInternal(inflater, R.layout.home_tab_top, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this inflates a detached hierarchy using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout parameters are
    // not applied until the caller adds it to a container.
    return ViewDataBinding.<HomeTabTopBinding>inflateInternal(inflater, R.layout.home_tab_top, null, false, component);
  }

  @NonNull
  public static HomeTabTopBinding bind(@NonNull View view) {
    // Uses the default component; pair it with a view inflated from home_tab_top.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeTabTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_tab_top hierarchy; the views and nested bindings are
    // located from it, and the cast expects this layout's binding type.
    return (HomeTabTopBinding)bind(component, view, R.layout.home_tab_top);
  }
}
