package jp.quadatec.app.ui.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.VideoEnabledWebChromeClient;
import jp.co.ixvomex.WebViewFragment;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Point;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomImageView;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeCouponLayoutBinding;
import jp.quadatec.app.databinding.HomeTabTopBinding;
import jp.quadatec.app.databinding.HomeWeatherForecastBinding;
import jp.quadatec.app.network.model.HomeSlider;
import jp.quadatec.app.network.model.Notice;
import jp.quadatec.app.network.model.PackageHomeTop;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.network.model.Segment;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.network.model.WeatherForecast;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.coupon.CouponData;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.GsonUtil;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.InfoDialogFragment;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

import org.json.JSONObject;

/**
 * Callers must call setAdvView before onCreateView if the scroll-driven pager animation is wanted,
 * because the listener is attached only there. displayTabTop and setContentsData must run after
 * onCreateView, because the display methods read mBinding, mPref and mReTSTADataManager, which
 * onCreateView assigns.
 */
public class HomeTabTopFragment extends BaseFragment {
  private static final String KEY_CATEGORY = "CATEGORY";
  private static final String KEY_PROGRAM = "PROGRAM";
  /**
   * Default gap between main visual changes. It is kept when home.interval_banner is missing or
   * can't be cast to int. The setting is used here as milliseconds unchanged, while the slider
   * multiplies the same setting by 1000.
   */
  private static final int MAIN_VISUAL_AUTO_SCROLL_MILLISECOND = 10000;
  /**
   * Index of the next main visual to show. A new rotation thread resets it to 0, and it wraps back
   * to 0 when it reaches the list size, so with three items the fourth step shows item 0 again.
   */
  private int mMainVisualIndex = 0;
  private int mMainVisualAutoScrollMillisecond = MAIN_VISUAL_AUTO_SCROLL_MILLISECOND;
  private boolean mIsAdvClick = false;

  /**
   * Created fresh by each displayTopSlider call but not attached to any list. It serves only
   * calculateDistanceToFinalSnap, which works from the manager and view passed to it, for both
   * slider and news alignment.
   */
  private SnapHelper mSnapHelper;
  /**
   * Both writes and reads the cache timestamp saved with the top data, using one pattern both
   * ways, so a saved value parses back to the same second.
   */
  private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
  /**
   * Holds the video chrome client created by the latest thumbnail tap, live or main visual; each
   * tap replaces it.
   */
  private VideoEnabledWebChromeClient webChromeClient;
  /**
   * Pages created by initNowOnAirList; displayNowOnAir writes the TV program list into the TV
   * page.
   */
  private HomeNowOnAirListItemFragment mNowOnAIrTVFragment;
  private HomeNowOnAirListItemFragment mNowOnAIrRadioFragment;
  /**
   * Master lists read on each onCreateView. fetchCoupon, checkCoupon, checkStampCard and
   * checkQrCard match the items the user holds against these masters by key.
   */
  private ReTSTADataManager mReTSTADataManager;
  private QrCardMaster[] mQrCardMasters;
  private CouponMaster[] mCouponMasters;
  private StampCardMaster[] mStampCardMasters;

  /**
   * Copied from the latest PackageHomeTop by setContentsData. The display methods read these
   * fields instead of taking parameters, so the fields must be assigned before those methods run.
   */
  private List<Cms> mEmergencyList;
  private List<Cms> mSegmentList;
  private List<Cms> mTopSliderList;

  /**
   * Read by displayNowOnAir and the TV button; the first entry's mId decides whether the program
   * button appears.
   */
  private List<PackageHomeTop.Epg> mEpgTVList;
  private List<PackageHomeTop.Epg> mEpgRadioList;

  private List<Cms> mSpecialBannerList;
  private List<Cms> mNewsList;
  private List<Cms> mLAlertList;

  private OnClickLinkButtonListener mOnClickLinkButtonListener;
  /**
   * Rotation list for the main visual. displayMainVisual rebuilds it only when no emergency entry
   * qualifies; otherwise it keeps its previous contents. startMainVisualAutoScroll does nothing
   * while it is null or empty.
   */
  private ArrayList<Cms> mMainVisualList;
  private String mExchangerURL = "";
  private User mProfile;
  private Preferences mPref;
  private Activity mActivity;
  /**
   * Each carousel has its own worker thread. The main visual and coupon loops also read their
   * field as a run flag, so the stop methods null the field after interrupting.
   */
  private Thread mMainVisualAutoScrollThread;
  private Thread mSliderAutoScrollThread;
  /**
   * Delay in milliseconds before each slider step. It is home.interval_banner times 1000, or 5000
   * when the setting can't be read; a setting of 4 gives 4000.
   */
  private double mSliderAutoScroll;
  /**
   * Set by onAdLoaded and cleared when a new banner load starts; setVisibleAdView reveals the ad
   * container only while it is true.
   */
  private boolean mIsLoadedAdView = false;
  private HomeTabTopBinding mBinding = null;
  private Thread mNewsAutoScrollThread;
  private double mNewsAutoScroll;
  /**
   * Pager that OnScrollListener slides up and down; it must be set before onCreateView for the
   * scroll listener to be attached.
   */
  private ViewPager mAdvView;
  public void setAdvView(ViewPager advView) { mAdvView = advView; }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    try {
      getArguments();
    } catch (Exception e) {
      // NOP
    }

    // The layout is inflated only the first time. On a later view creation, listeners and adapters
    // set on an earlier pass are still attached to the reused views.
    if (mBinding == null) {
      mBinding = DataBindingUtil.inflate(inflater, R.layout.home_tab_top, container, false);
    }

    // Master lists are read here instead of at each use, so masters added later show up only after
    // the view is created again.
    mReTSTADataManager = getReTSTADataManager();
    mCouponMasters = mReTSTADataManager.getCouponMaster();
    mStampCardMasters = mReTSTADataManager.getStampCardMaster();
    mQrCardMasters = mReTSTADataManager.getQrCardMaster();

    mActivity = getActivity();
    mPref = getPreferences();

    // The listener is attached only if setAdvView was already called; a later setAdvView call has
    // no effect on scrolling.
    if (mAdvView != null) {
      mBinding.scrollView.setOnScrollChangeListener(new OnScrollListener());
    }

    // Each read below indexes settings[0] and casts a nested map value inside its own try. An
    // empty array or a missing key therefore only skips that feature or falls back to a default.
    AppSettings[] settings = mPref.loadAppSettings();

    // icon1 and icon2 append a suffix to mExchangerURL, giving a URL ending in '&prize' or
    // '&gacha'. Before setContentsData sets the URL, showExchangeFragment ignores these taps.
    mBinding.userInformationLayout.icon1.setOnClickListener(v -> showExchangeFragment(mExchangerURL + "&prize"));
    mBinding.userInformationLayout.icon2.setOnClickListener(v -> showExchangeFragment(mExchangerURL + "&gacha"));
    mBinding.userInformationLayout.icon4.setOnClickListener(v -> showNextScreen(HomeFragmentDirections.showPointGuideFragment()));
    mBinding.userInformationLayout.icon3.setOnClickListener(v -> onClickHistory());
    try {
      // Used as milliseconds without scaling. A value that is missing or isn't an Integer throws,
      // and the 10000 ms default stays.
      mMainVisualAutoScrollMillisecond = (int)settings[0].mApp.get("home").get("interval_banner");
    } catch (Exception e) {
      // NOP
    }

    try {
      String initImage = (String)settings[0].mApp.get("present").get("url");
      // The home.happy object is turned back into JSON with Gson so that JSONObject can read its
      // image and link strings. The link is a String.format pattern that receives the user access
      // token at tap time.
      String happy = new Gson().toJson(settings[0].mApp.get("home").get("happy"));
      JSONObject json = new JSONObject(happy);
      String img = json.getString("image");
      String link = json.getString("link");
      Glide.with(getContext()).load(img).into(mBinding.userInformationLayout.banner1);
      mBinding.userInformationLayout.banner1.setOnClickListener(v -> showNextScreen(WebViewFragment2.getNavDirections(String.format(link, getReTSTADataManager().getUserAccessToken()), "")));
    } catch (Exception e) {
      // NOP
    }

    try {
      // The same interval_banner value read as a double and scaled from seconds to milliseconds. A
      // missing or non-double value falls back to 5000.
      mSliderAutoScroll = ((double)settings[0].mApp.get("home").get("interval_banner"))*1000;
    } catch(Exception e) {
      mSliderAutoScroll = (double)5000;
    }

    try {
      // News step delay, converted the same way from home.interval_news, with the same 5000 ms
      // fallback.
      mNewsAutoScroll = ((double)settings[0].mApp.get("home").get("interval_news"))*1000;
    } catch(Exception e) {
      mNewsAutoScroll = (double)5000;
    }


    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    // Restarts the carousel timers that onPause stopped and clears the thumbnail-tap flag so
    // thumbnails show again. Before data arrives, the main visual start returns early, and the
    // one-shot slider and news threads skip their step when the list has no child view.
    super.onResume();
    if (mBinding != null) {
      startCouponAutoScroll(mBinding.couponLayout);
      startMainVisualAutoScroll();
      startSliderAutoScroll();
      startNewsAutoScroll();

      mBinding.setIsTapedThumbnail(false);
      mBinding.mainVisualWebView.onResume();
      mBinding.liveWebView.onResume();
    }
  }

  @Override
  public void onDestroy() {
    // The binding is kept across view recreation and only cleared when the fragment is destroyed.
    // onCreateView reuses it when it exists. The main visual's loop, which a late data callback can
    // start after onPause, reads it and stops with it.
    stopMainVisualAutoScroll();
    mBinding = null;
    super.onDestroy();
  }

  @Override
  public void onPause() {
    // Stops the timers and the players so no video keeps playing or scrolling while the tab is
    // hidden.
    super.onPause();
    if (mBinding != null) {
      stopCouponAutoScroll();
      stopMainVisualAutoScroll();

      // News24 pages are reloaded instead of paused. Other pages run a script that calls pause()
      // on the first video element in the document.
      if (mBinding.getIsNews24()) {
        mBinding.liveWebView.reload();
        mBinding.mainVisualWebView.reload();
      } else {
        mBinding.liveWebView.loadUrl("javascript:document.querySelector('video').pause();");
        mBinding.mainVisualWebView.loadUrl("javascript:document.querySelector('video').pause();");
      }

      mBinding.mainVisualWebView.onPause();
      mBinding.liveWebView.onPause();

      stopSliderAutoScroll();
      stopNewsAutoScroll();
    }
  }

  /**
   * Contents Data をViewに展開する
   */
  public void setContentsData(PackageHomeTop data) {
    // The display methods below read these fields, so they are assigned first. The lists are taken
    // from data as they are, and displaySpecialBanner sorts mSpecialBannerList in place, which
    // also reorders data.mSpecialBanner.
    mEmergencyList = data.mEmergency;
    mSegmentList = data.mSegment;
    mTopSliderList = data.mSlider;
    mSpecialBannerList = data.mSpecialBanner;
    mNewsList = data.mAreaNews;
    mLAlertList = data.mAlert;
    // Absent or empty linkage data gives a null profile, and the class then treats the user as a
    // guest. The segment filters receive null, and the alert region comes from the guest setting.
    mProfile = new Gson().fromJson(mPref.loadLinkageData(), User.class);

    try {
      // The token is URL-encoded before substitution, so '+' or '/' arrive as %2B or %2F. Any
      // failure, such as a missing mExchanger, leaves the previous value.
      mExchangerURL = data.mExchanger.mURL.replace("{access_token}", URLEncoder.encode(getReTSTADataManager().getUserAccessToken(), "UTF-8"));
    } catch (Exception e) {
      // NOP
    }

    //メインビジュアル
    displayMainVisual();

    //トップスライダー
    displayTopSlider();

    //スペシャルバナー
    displaySpecialBanner();

    //ニュース
    displayNews();

    //クーポン
    fetchCoupon();

    // ランキング
    displayRanking();

    // アラート
    displayLAlert();

    if (null == mProfile) {
      // ゲスト
      String firstShowFC = mPref.loadGuestFirstSetting();
      if (!firstShowFC.isEmpty()) {
        firstShowFC.equals("etc");
      }
    } else {
      // 会員
      Objects.toString(mProfile.mRegion, "");
    }

    // The point balance is fetched last, on every call, including loads from the local cache.
    fetchPoint();
  }

  /**
   * メインビジュアルとライブ映像の表示
   */
  private void displayMainVisual() {
    // Both sections start hidden and not playing. Below, only one of them is made visible: the
    // live section for an emergency entry, the main visual rotation otherwise.
    mBinding.setIsMainVisualPlaying(false);
    mBinding.setIsPlayingLive(false);
    mBinding.setIsTapedThumbnail(false);
    mBinding.liveLayout.setVisibility(View.GONE);
    mBinding.mainVisualLayout.setVisibility(View.GONE);
    try {
      List<Segment> emergencyList = new ArrayList<>();
      //緊急枠強制入れ替えの場合
      for (Cms cms : mEmergencyList) {
        try {
          // Each Cms becomes a Segment through a Gson round trip, which copies the fields whose
          // JSON names match. An entry that fails to convert is logged and dropped.
          String json = new Gson().toJson(cms);
          Segment segment = new Gson().fromJson(json, Segment.class);
          emergencyList.add(segment);
        } catch (Exception e) {
          Logger.error(getClassName(), e.getMessage(), e);
        }
      }
      // An emergency entry qualifies only if it passes the gender, generation, area and period
      // checks against the current profile. The first one in server order wins, and any others are
      // ignored.
      List<Segment> list = Stream.of(emergencyList)
          .filter(i -> i.matchGender(mProfile))
          .filter(i -> i.matchGeneration(mProfile))
          .filter(i -> i.matchArea(mProfile))
          .filter(Segment::isInPeriod).toList();
      Segment emergencyData = null;

      if (list != null &&list.size() > 0) {
        emergencyData = list.get(0);
      } else {
        List<Segment> segmentList = new ArrayList<>();
        // With no qualifying emergency entry, regular segments go through the same four filters,
        // and every entry that passes joins the rotation in server order.
        for (Cms cms : mSegmentList) {
          try {
            String json = new Gson().toJson(cms);
            Segment segment = new Gson().fromJson(json, Segment.class);
            segmentList.add(segment);
          } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
          }
        }
        mMainVisualList = new ArrayList<>();
        List<Segment> mainVisual = Stream.of(segmentList)
            .filter(i -> i != null)
            .filter(i -> i.matchGender(mProfile))
            .filter(i -> i.matchGeneration(mProfile))
            .filter(i -> i.matchArea(mProfile))
            .filter(Segment::isInPeriod).toList();
        //メインビジュアル
        if (mainVisual != null && mainVisual.size() > 0) {
          for (Segment data : mainVisual) {
            mMainVisualList.add(data);
          }
        }
      }
      if (emergencyData == null) {
        mBinding.liveLayout.setVisibility(View.GONE);
        // Impressions go out for every rotation entry at once, not as each one is shown, so three
        // entries give three calls on each setContentsData.
        if (mMainVisualList.size() != 0) {
          for (Cms cms : mMainVisualList) {
            advertiseImpression(cms.mCmsKey);
          }
          //メインビジュアル開始
          startMainVisualAutoScroll();
        }
      } else {
        String link = emergencyData.mCmsLink;
        // A non-empty emergency title appears in the live title bar; a null or empty title hides
        // the bar.
        if (emergencyData.mCmsTitle != null) {
          if (!emergencyData.mCmsTitle.equals("")) {
            mBinding.setMovieTitle(emergencyData.mCmsTitle);
            mBinding.liveTitleLayout.setVisibility(View.VISIBLE);
          } else {
            mBinding.liveTitleLayout.setVisibility(View.GONE);
          }
        } else {
          mBinding.liveTitleLayout.setVisibility(View.GONE);
        }

        showLive(emergencyData);
      }
    } catch (Exception e) {
      Logger.error(getClassName(), e.getMessage(), e);
    }
  }

  /**
   * ライブ映像表示
   */
  private void showLive(Segment data) {
    try {

      // The impression is sent before any checks, so an entry with an empty mCmsOther still counts
      // one.
      advertiseImpression(data.mCmsKey);

      // Only mCmsOther[0] is used. Its YouTube field decides the player, and its News24 and other
      // URL fields are the fallbacks when no YouTube key is found.
      if (data.mCmsOther.length <= 0) {
        return;
      }

      String url = data.mCmsOther[0].mUrl.mYoutube;
      String key = null;

      // The ID is taken from /live/ URLs, then from the v= query of youtube.com URLs, then from
      // youtu.be paths. It stops at the first '&', or '?' in a path. key stays null for any other URL.
      if (url.matches(".*youtube\\.com/live.*")) {
        key = url.replaceAll("^.*youtube\\.com/live/([^?&]+).*", "$1");
      } else if (url.matches(".*youtube\\.com.*")) {
        key = url.replaceAll("^.*v=([^&]+).*", "$1");
      } else if (url.matches(".*youtu\\.be.*")) {
        key = url.replaceAll("^.*youtu\\.be/([^?&]+).*", "$1");
      }

      // A YouTube key forces the News24 flag off, so onPause pauses this video by script instead
      // of reloading the page.
      if (key != null) {
        mBinding.setIsYoutube(true);
        //NEWS24はYOUTUBEに
        mBinding.setIsNews24(false);
      } else {
        mBinding.setIsYoutube(false);
      }

      if (data.mCmsTitle != null) {
        if (!data.mCmsTitle.equals("")) {
          mBinding.setMovieTitle(data.mCmsTitle);
        }
      }

      if (key != null) {
        // With a key such as abc123, the thumbnail is that video's highest-resolution still from
        // the YouTube image host. Without a key it is the first CMS image, or a black placeholder
        // when there is none.
        String resource = String.format(Locale.getDefault(), "https://i.ytimg.com/vi/%s/maxresdefault.jpg", key);
        Glide.with(mBinding.liveThumbnail).load(resource).into(mBinding.liveThumbnail);
      } else {
        if (data.mCmsImage.length > 0) {
          Glide.with(mBinding.liveThumbnail).load(data.mCmsImage[0].mUrl).into(mBinding.liveThumbnail);
        } else {
          Glide.with(mBinding.liveThumbnail).load(R.mipmap.black_image).into(mBinding.liveThumbnail);
        }
        // News24 mode is chosen when the News24 URL is non-empty. It makes the tap load that URL
        // and makes onPause reload the page.
        if (data.mCmsOther == null || data.mCmsOther[0].mUrl.mNews24.isEmpty()) {
          mBinding.setIsNews24(false);
        } else {
          mBinding.setIsNews24(true);
        }
      }

      String finalKey = key;
      // Nothing loads until the thumbnail is tapped. The tap counts a click, builds the player and
      // loads the page, so the WebView stays empty before then.
      mBinding.liveThumbnail.setOnClickListener(v -> {
        mBinding.setIsTapedThumbnail(true);
        advertiseClick(data.mCmsKey);
        mBinding.liveWebView.getSettings().setJavaScriptEnabled(true);

        ViewGroup nonVideoLayout = mBinding.nonVideoLayout;
        ViewGroup videoLayout = (ViewGroup) getActivity().findViewById(R.id.video_layout);
        View loadingView = null; // View to display while the video loads
        WebView webView = mBinding.liveWebView;

        // The chrome client moves the video between nonVideoLayout and the activity's video_layout
        // when fullscreen is entered or left. The callback below sets or clears the fullscreen and
        // keep-screen-on window flags, and dims the system bars while fullscreen.
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView, mActivity) {
          @Override
          public void onProgressChanged(WebView view, int progress) {
          }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
          @Override
          public void toggledFullscreen(boolean fullscreen) {
            if (fullscreen) {
              WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
              attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
              attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
              mActivity.getWindow().setAttributes(attrs);
              mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
              WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
              attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
              attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
              mActivity.getWindow().setAttributes(attrs);
              mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
          }
        });

        mBinding.liveWebView.setWebChromeClient(webChromeClient);
        // Links inside the player never navigate the WebView itself, because true is always
        // returned. Recognised web links open outside the app or in a WebView screen, tel: and
        // mailto: go to the system, and any other link is dropped.
        mBinding.liveWebView.setWebViewClient(new CustomWebViewClient(){

          @Override
          public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
          }

          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (StvUrlUtil.isUrl(url)) {
              if (StvUrlUtil.isExternalUrl(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
              } else {
                String webUrl = StvUrlUtil.getWebUrl(getContext(), url);
                showNextScreen(WebViewFragment2.getNavDirections(webUrl, "", true));
              }
            } else if (url.startsWith("tel:") || url.startsWith("mailto:")) {
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
              startActivity(intent);
            }
            return true;
          }

          @Override
          public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
          }
        });

        // Playback still needs a user gesture inside the page. Cache and cookies are cleared
        // before each load, and because CookieManager is shared across the process, this also
        // clears cookies held by the app's other WebViews.
        mBinding.liveWebView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        mBinding.liveWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.liveWebView.getSettings().setLoadWithOverviewMode(true);
        mBinding.liveWebView.getSettings().setUseWideViewPort(true);
        mBinding.liveWebView.getSettings().setDomStorageEnabled(true);
        mBinding.liveWebView.clearCache(true);
        mBinding.liveWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        // A YouTube key loads the embed URL from createUrl. Otherwise the News24 URL is preferred
        // over the generic other URL, matching the flag set earlier. Each load sends the referer
        // header from HtmlUtil.
        if (finalKey != null) {
          mBinding.liveWebView.loadUrl(createUrl(finalKey), HtmlUtil.getWebViewHeaderReferer());
        } else {
          if (data.mCmsOther == null || data.mCmsOther[0].mUrl.mNews24.isEmpty()) {
            mBinding.liveWebView.loadUrl(data.mCmsOther[0].mUrl.mEtc, HtmlUtil.getWebViewHeaderReferer());
          } else {
            mBinding.setIsNews24(true);
            mBinding.liveWebView.loadUrl(data.mCmsOther[0].mUrl.mNews24, HtmlUtil.getWebViewHeaderReferer());
          }
        }

        // While a finger is down, the parent stops intercepting touches, so the surrounding scroll
        // doesn't take in-page gestures; lifting the finger hands control back. Returning false
        // lets the WebView still handle each event.
        mBinding.liveWebView.setOnTouchListener((View view, MotionEvent event) -> {
          final ViewParent parent = view.getParent();
          switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
              Optional.ofNullable(parent)
                  .ifPresent(it -> it.requestDisallowInterceptTouchEvent(true));
              break;
            case MotionEvent.ACTION_UP:
              Optional.ofNullable(parent)
                  .ifPresent(it -> it.requestDisallowInterceptTouchEvent(false));
              break;
            default:
              break;
          }
          return false;
        });
        mBinding.setIsPlayingLive(true);
      });
      // The live section becomes visible once the thumbnail and tap handler are set, before any
      // tap.
      mBinding.liveLayout.setVisibility(View.VISIBLE);
    } catch (Exception e) {
      Logger.error(getClassName(), e.getMessage(), e);
    }
  }

  /**
   * メインビジュアルの表示開始
   */
  private void startMainVisualAutoScroll() {
    // No thread starts without items, so an onResume call before data arrives does nothing here.
    if (mMainVisualList == null || mMainVisualList.size() <= 0) {
      return;
    }

    // Calling this while a thread exists only interrupts that thread's current sleep and then
    // returns below. A new thread starts only after stopMainVisualAutoScroll has nulled the field.
    if (mMainVisualAutoScrollThread != null && mMainVisualAutoScrollThread.isAlive()) {
      mMainVisualAutoScrollThread.interrupt();
    }

    if (mMainVisualAutoScrollThread != null) {
      return;
    }
    // 自動スクロール処理
    mMainVisualAutoScrollThread = new Thread(() -> {
      // 最初のアイテムをセット
      mMainVisualIndex = 0;
      long lastDisplayedTime = 0;
      Calendar calendar = Calendar.getInstance();
      // The loop runs until stopMainVisualAutoScroll nulls the field. It wakes every 500 ms, and
      // an interrupt only ends one sleep early.
      while (mMainVisualAutoScrollThread != null) {
        Calendar current = Calendar.getInstance();
        // lastDisplayedTime starts at 0, so the first check passes at once and the first item
        // appears about 500 ms after start. With the 10000 ms default, later changes come every 10
        // to 10.5 seconds, because elapsed time is checked only every 500 ms.
        if (mMainVisualList != null && mMainVisualList.size() > 0 && current.getTimeInMillis() - lastDisplayedTime >= mMainVisualAutoScrollMillisecond) {
          // The step is posted to the root view with a 500 ms delay, so the index changes on the
          // UI thread. The index is wrapped both before and after use, so a list that shrank since
          // the last step still gives a valid position.
          mBinding.getRoot().postDelayed(() -> {
            if (mMainVisualList.isEmpty()) {
              return;
            }
            if (mMainVisualIndex >= mMainVisualList.size()) {
              mMainVisualIndex = 0;
            }
            showMainVisual(mMainVisualList.get(mMainVisualIndex));
            Logger.debug("showMainVisual", "" + mMainVisualIndex);
            mMainVisualIndex++;
            if (mMainVisualIndex >= mMainVisualList.size()) {
              mMainVisualIndex = 0;
            }
          }, 500);
          calendar = Calendar.getInstance();
          lastDisplayedTime = calendar.getTimeInMillis();
        }
        try {
          Thread.sleep(500);
        } catch (InterruptedException e) {
        } catch (Exception e) {
          Logger.error(getClassName(), e.getMessage(), e);
        }
      }
    });
    mMainVisualAutoScrollThread.start();
  }

  /**
   * Nulling the field ends the loop at its next check, and the interrupt makes that check come at
   * once. A step already posted to the view still runs once.
   */
  private void stopMainVisualAutoScroll() {
    if (mMainVisualAutoScrollThread != null && mMainVisualAutoScrollThread.isAlive()) {
      mMainVisualAutoScrollThread.interrupt();
    }
    mMainVisualAutoScrollThread = null;
  }

  /**
   * メインビジュアル選択
   */
  private void showMainVisual(Cms cms) {
    try {

      // When called from the posted step this already runs on the UI thread, so the runOnUiThread
      // below executes immediately. The Gson round trip gives a Segment view of the same Cms.
      String json = new Gson().toJson(cms);
      Segment data = new Gson().fromJson(json, Segment.class);
      if (data.mCmsOther.length <= 0) {
        return;
      }



      String url = data.mCmsOther[0].mUrl.mYoutube;

      getActivity().runOnUiThread(() -> {
        try {
          String key = null;

          // Same extraction as showLive: a watch URL with v=abc123&t=5 gives abc123, a
          // youtu.be/xyz?si=1 path gives xyz, and a /live/ URL gives the path segment after live/.
          if (url.matches(".*youtube\\.com/live.*")) {
            key = url.replaceAll("^.*youtube\\.com/live/([^?&]+).*", "$1");
          } else if (url.matches(".*youtube\\.com.*")) {
            key = url.replaceAll("^.*v=([^&]+).*", "$1");
          } else if (url.matches(".*youtu\\.be.*")) {
            key = url.replaceAll("^.*youtu\\.be/([^?&]+).*", "$1");
          }
          if (key != null) {
            mBinding.setIsYoutube(true);
            //NEWS24はYOUTUBEに
            mBinding.setIsNews24(false);
          } else {
            mBinding.setIsYoutube(false);
          }
          if (data.mCmsTitle != null) {
            if (!data.mCmsTitle.equals("")) {
              mBinding.setMovieTitle(data.mCmsTitle);
            }
          }

          if (key != null) {
            String resource = String.format(Locale.getDefault(), "https://i.ytimg.com/vi/%s/maxresdefault.jpg", key);
            Glide.with(mBinding.mainVisualThumbnail).load(resource).into(mBinding.mainVisualThumbnail);
          } else {
            if (data.mCmsImage.length > 0) {
              Glide.with(mBinding.mainVisualThumbnail).load(data.mCmsImage[0].mUrl).into(mBinding.mainVisualThumbnail);
            } else {
              Glide.with(mBinding.mainVisualThumbnail).load(R.mipmap.black_image).into(mBinding.mainVisualThumbnail);
            }
            if (data.mCmsOther == null || data.mCmsOther[0].mUrl.mNews24.isEmpty()) {
              mBinding.setIsNews24(false);
            } else {
              mBinding.setIsNews24(true);
            }
          }
          mBinding.youtubeClickview.setVisibility(View.GONE);

          String finalKey = key;
          // A tap stops the rotation, so the next step doesn't swap the thumbnail under the
          // playing video. Rotation resumes, from the first item, only when
          // startMainVisualAutoScroll runs again, as in onResume.
          mBinding.mainVisualThumbnail.setOnClickListener(v -> {
            mBinding.setIsTapedThumbnail(true);
            advertiseClick(data.mCmsKey);
            stopMainVisualAutoScroll();
            mBinding.mainVisualWebView.getSettings().setJavaScriptEnabled(true);

            // nonVideoLayout2 makes the fullscreen client move this player's container rather than
            // the live one; both players share the webChromeClient field.
            ViewGroup nonVideoLayout = mBinding.nonVideoLayout2;
            ViewGroup videoLayout = (ViewGroup) getActivity().findViewById(R.id.video_layout);
            View loadingView = null; // View to display while the video loads
            WebView webView = mBinding.mainVisualWebView;

            webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView, mActivity) {
              @Override
              public void onProgressChanged(WebView view, int progress) {
              }
            };
            webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
              @Override
              public void toggledFullscreen(boolean fullscreen) {
                if (fullscreen) {
                  WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                  attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                  attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                  mActivity.getWindow().setAttributes(attrs);
                  mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                  WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                  attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                  attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                  mActivity.getWindow().setAttributes(attrs);
                  mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
              }
            });

            mBinding.mainVisualWebView.setWebChromeClient(webChromeClient);
            mBinding.mainVisualWebView.setWebViewClient(new CustomWebViewClient() {
              @Override
              public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
              }

              @Override
              public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (StvUrlUtil.isUrl(url)) {
                  if (StvUrlUtil.isExternalUrl(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                  } else {
                    String webUrl = StvUrlUtil.getWebUrl(getContext(), url);
                    showNextScreen(WebViewFragment2.getNavDirections(webUrl, "", true));
                  }
                } else if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                  startActivity(intent);
                }
                return true;
              }

              @Override
              public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
              }
            });

            mBinding.mainVisualWebView.getSettings().setMediaPlaybackRequiresUserGesture(true);
            mBinding.mainVisualWebView.getSettings().setJavaScriptEnabled(true);
            mBinding.mainVisualWebView.getSettings().setLoadWithOverviewMode(true);
            mBinding.mainVisualWebView.getSettings().setUseWideViewPort(true);
            mBinding.mainVisualWebView.getSettings().setDomStorageEnabled(true);
            mBinding.mainVisualWebView.clearCache(true);
            mBinding.mainVisualWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();

            // Same URL choice as the live player: the embed URL for a key, else the News24 URL,
            // else the other URL.
            if (finalKey != null) {
              mBinding.mainVisualWebView.loadUrl(createUrl(finalKey), HtmlUtil.getWebViewHeaderReferer());
            } else {
              if (data.mCmsOther == null || data.mCmsOther[0].mUrl.mNews24.isEmpty()) {
                mBinding.mainVisualWebView.loadUrl(data.mCmsOther[0].mUrl.mEtc, HtmlUtil.getWebViewHeaderReferer());
              } else {
                mBinding.setIsNews24(true);
                mBinding.mainVisualWebView.loadUrl(data.mCmsOther[0].mUrl.mNews24, HtmlUtil.getWebViewHeaderReferer());
              }
            }

            mBinding.mainVisualWebView.setOnTouchListener((View view, MotionEvent event) -> {
              final ViewParent parent = view.getParent();
              switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                  Optional.ofNullable(parent)
                      .ifPresent(it -> it.requestDisallowInterceptTouchEvent(true));
                  break;
                case MotionEvent.ACTION_UP:
                  Optional.ofNullable(parent)
                      .ifPresent(it -> it.requestDisallowInterceptTouchEvent(false));
                  break;
                default:
                  break;
              }
              return false;
            });
            mBinding.setIsMainVisualPlaying(true);
          });
          // The movie title in the binding is shared with the live section, so an empty title here
          // leaves whatever title was set last.
          if (cms.mCmsTitle != null) {
            if (!cms.mCmsTitle.equals("")) {
              mBinding.setMovieTitle(cms.mCmsTitle);
            }
          }
          // Visibility is set last. An exception earlier in this block leaves the section hidden,
          // as displayMainVisual left it, and the catch below discards the error.
          mBinding.mainVisualLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
      });
    } catch (Exception e) {
      Logger.error(getClassName(), e.getMessage(), e);
    }

  }

  /**
   * スライダー表示
   */
  private void displayTopSlider() {
    try {
      if (mBinding == null) {
        return;
      }

      if (mBinding.sliderLayout.sliderListView == null) {
        return;
      }

      // Assigned here so that the alignment runnables below, and later displayNews, can compute
      // snap distances. displayTopSlider must run before displayNews, as setContentsData does.
      mSnapHelper = new PagerSnapHelper();

      SnapHelper snapHelper = new PagerSnapHelper();
      // Clearing the fling listener removes the one a previous helper installed, since
      // attachToRecyclerView throws when a fling listener is already set.
      mBinding.sliderLayout.sliderListView.setOnFlingListener(null);
      snapHelper.attachToRecyclerView(mBinding.sliderLayout.sliderListView);

      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
      mBinding.sliderLayout.setLayoutManager(layoutManager);

      List<HomeSlider> topSliderImageDataList = new ArrayList<>();
      // Each image of each slider entry becomes its own slide. An image URL containing 'http' is
      // shown as it is, with its comment as the tap link. Otherwise the URL is a coupon key, the
      // tap link is that key, and the picture comes from the matching coupon master. If no master
      // matches, the exception ends this method before the adapter is set.
      for (Cms cms : mTopSliderList) {
        for (Cms.Image img : cms.mCmsImage) {
          HomeSlider data = new HomeSlider();
          String url = img.mUrl;
          String sub = img.mComment;
          if (url.indexOf("http") >= 0) {
            data.mImageURL = url;
            data.mKey = sub;
          } else {
            data.mKey = url;
            CouponMaster coupon = Stream.ofNullable(getReTSTADataManager().getCouponMaster())
                .filter(i -> i != null && i.mCouponKey.equals(data.mKey))
                .findFirst().orElseGet(() -> null);
            data.mImageURL = coupon.mCouponImg;
          }
          data.mCmsKey = cms.mCmsKey;
          data.mTitle = cms.mCmsTitle;

          topSliderImageDataList.add(data);
        }
      }

      final HomeSliderAdapter adapter = new HomeSliderAdapter(getContext());
      adapter.setItemList(topSliderImageDataList);
      adapter.setOnClickItemListener(item -> {
        advertiseClick(item.mCmsKey);
        onClickSlider(item.mKey, item.mTitle);
      });
      mBinding.sliderLayout.setAdapter(adapter);

      // The adapter is set before the empty check, so a refresh with no slides drops stale items
      // before the section is hidden.
      if (topSliderImageDataList.size() == 0) {
        mBinding.sliderLayout.topSlideLayout.setVisibility(View.GONE);
        return;
      }

      mBinding.sliderLayout.topSlideLayout.setVisibility(View.VISIBLE);

      int mod = topSliderImageDataList.size();
      mBinding.sliderLayout.sliderListView.postDelayed(() -> {
        // The target is a multiple of the slide count near the middle of the int range: with 3
        // slides, 2147483647 / 3 / 2 * 3 = 1073741823.
        int target = (Integer.MAX_VALUE / mod / 2) * mod;
        mBinding.sliderLayout.sliderListView.scrollToPosition(target);
        // One frame after the jump, the target's view is looked up. After 100 ms more, the list
        // scrolls by the snap helper's distance so the slide sits where a swipe would leave it. If
        // the view isn't laid out yet, no alignment happens.
        mBinding.sliderLayout.sliderListView.post(() -> {
          RecyclerView.LayoutManager manager = mBinding.sliderLayout.sliderListView.getLayoutManager();
          View view = manager.findViewByPosition(target);
          if (view == null) {
            return;
          }

          mBinding.sliderLayout.sliderListView.postDelayed(() -> {
            int[] distance = mSnapHelper.calculateDistanceToFinalSnap(manager, view);
            if (distance[0] != 0 || distance[1] != 0) {
              mBinding.sliderLayout.sliderListView.scrollBy(distance[0], distance[1]);
            }
          }, 100);
        });
        mBinding.sliderLayout.sliderListView.setVisibility(View.VISIBLE);
      }, 100);

      final RadioGroup radioGroup = mBinding.sliderLayout.radioGroup;
      radioGroup.removeAllViews();
      // A single slide gets no dots; INVISIBLE keeps the space the dots take up.
      if (mod <= 1) {
        mBinding.sliderLayout.radioGroup.setVisibility(View.INVISIBLE);
      } else {
        mBinding.sliderLayout.radioGroup.setVisibility(View.VISIBLE);
        // 画面下部にページ数を表すドットを表示させるための処理
        for (int i = 0; i < mod; i++) {
          RadioButton btn = (RadioButton) getLayoutInflater().inflate(R.layout.page_controller_dot, radioGroup, false);
          btn.setChecked(i == 0);
          btn.setClickable(false);
          btn.setId(View.generateViewId());
          radioGroup.addView(btn);
        }
      }

      // When scrolling settles, the dot at (first attached child's adapter position + 1) modulo
      // the count is checked; position 1073741823 with 3 slides gives dot 1. The next one-shot
      // auto-scroll is then started, so each settle schedules the following step.
      mBinding.sliderLayout.sliderListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
              View topView = recyclerView.getChildAt(0);
              RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(topView);
              int topPosition = vh.getAdapterPosition();
              int cur = (topPosition + 1) % mod;
              if (cur >= 0 && cur < radioGroup.getChildCount()) {
                RadioButton btn = (RadioButton) radioGroup.getChildAt(cur);
                radioGroup.check(btn.getId());
              }
              startSliderAutoScroll();
            } catch (Exception e) {
            }
          }
        }
      });

      // First step of the chain; later steps come from the idle callback above.
      startSliderAutoScroll();

    } catch (Exception e) {
    }
  }

  /**
   * Special Bannerの表示
   */
  private void displaySpecialBanner() {
    try {
      if (mBinding == null) {
        return;
      }

      // Also hides the section when a refresh brings no banners, since the banner views keep their
      // earlier images.
      if (mSpecialBannerList.size() <= 0) {
        mBinding.specialBannerLayout.setVisibility(View.GONE);
        return;
      }

      // Sorts in descending order of mCmsOrder, so orders 1, 3, 2 are shown as 3, 2, 1. Any
      // comparison involving a null order returns -1.
      Collections.sort(mSpecialBannerList, (cms1, cms2) -> {
        // null チェック
        if (cms1.mCmsOrder == null || cms2.mCmsOrder == null) {
          return -1;
        } else {
          // リバースして逆順に
          return cms2.mCmsOrder.compareTo(cms1.mCmsOrder);
        }
      });

      // Banner 1 and banner 2 take the first two entries. Every entry from index 2 on is loaded
      // into banner 3 in turn, so with five entries banner 3 ends up showing the fifth, while all
      // five get an impression.
      for (int i = 0; i < mSpecialBannerList.size(); i++) {
        Cms data = mSpecialBannerList.get(i);
        advertiseImpression(data.mCmsKey);
        if (data.mCmsImage.length > 0) {
          CustomImageView imageView;
          // The tap link is the first image's comment passed through StvUrlUtil.getWebUrl. Entries
          // with no image are skipped, still use up their index, and leave that slot's visibility
          // unchanged.
          String loadUrl = StvUrlUtil.getWebUrl(getContext(), data.mCmsImage[0].mComment);

          switch (i) {
            case 0:
              imageView = mBinding.bannerImage1;
              break;
            case 1:
              imageView = mBinding.bannerImage2;
              break;
            case 2:
            default:
              imageView = mBinding.bannerImage3;
              break;
          }
          Glide.with(imageView).load(data.mCmsImage[0].mUrl).into(imageView);
          imageView.setOnClickListener(v -> {
            try {
              advertiseClick(data.mCmsKey);
              if (loadUrl.indexOf("http") >= 0) {
                String title = data.mCmsTitle;
                //外部遷移
                if (StvUrlUtil.isExternalUrl(loadUrl)) {
                  Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse(loadUrl));
                  startActivity(intent);
                } else { //web画面
                  showNextScreen(WebViewFragment2.getNavDirections(StvUrlUtil.getWebUrl(getContext(), loadUrl), title, true), true);
                }
              } else {
                URI uri = new URI(loadUrl);
                String query = null;
                if (loadUrl.startsWith("tel:") || loadUrl.startsWith("mailto:")) {
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl));
                  startActivity(intent);
                } else if (uri.getScheme().equals("stv")) {
                  switch (uri.getHost()) {
                    case "stamp":
                      showNextScreen(HomeFragmentDirections.showStampCardList());
                      break;
                    case "coupon":
                      query = uri.getQuery();
                      if (query != null && !query.isEmpty()) {
                        checkCoupon(query);
                      } else {
                        showNextScreen(HomeFragmentDirections.showCouponList(), true);
                      }
                      break;
                    case "stampcard":
                      query = uri.getQuery();
                      if (query != null && !query.isEmpty()) {
                        checkStampCard(query);
                      }
                      break;
                    case "qrcard":
                      query = uri.getQuery();
                      if (query != null && !query.isEmpty()) {
                        checkQrCard(query);
                      }
                      break;
                    case "member_qr":
                      showNextScreen(HomeFragmentDirections.showMemberQrFragment());
                      break;
                    case "mypage":
                      showNextScreen(HomeFragmentDirections.showMyPageFragment(false));
                      break;
                    case "notice":
                      query = uri.getQuery();
                      showNextScreen(HomeFragmentDirections.showNotice(query, null, null));
                      break;
                    case "exchanger":
                      showExchangeFragment(mExchangerURL + "&" + uri.getQuery());
                      break;
                    case "movies":
                      if (mChangeTabListener != null) {
                        mChangeTabListener.onChangeMovieTab(uri.getQuery());
                      }
                      break;
                    case "guide":
                      showNextScreen(HomeFragmentDirections.showGuideFragment());
                      break;
                  }
                }
              }
            } catch (Exception e) {
              // NOP
            }
          });
          imageView.setVisibility(View.VISIBLE);
        }
      }
    } catch (Exception e) {
      // NOP
    }
  }

  /**
   * 画像がタップされた時に呼び出される
   */
  private void onClickSlider(String key, String title) {
    try {
      // A key containing 'http' at any position counts as a web link, whether or not it starts
      // with it. External ones leave the app, and the rest open in a WebView screen titled with
      // the slide title.
      if (key.indexOf("http") >= 0) {
        //外部遷移
        if (StvUrlUtil.isExternalUrl(key)) {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(key));
          startActivity(intent);
        } else { //web画面
          showNextScreen(WebViewFragment2.getNavDirections(StvUrlUtil.getWebUrl(getContext(), key), title, true), true);
        }
      } else {
        // A key that isn't a valid URI, or that has no scheme, throws here or at
        // getScheme().equals. The catch below turns that into a tap that does nothing.
        URI uri = new URI(key);
        String query = null;
        if (key.startsWith("tel:") || key.startsWith("mailto:")) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(key));
          startActivity(intent);
        } else if (uri.getScheme().equals("stv")) {
          switch (uri.getHost()) {
            case "stamp":
              showNextScreen(HomeFragmentDirections.showStampCardList());
              break;
            case "coupon":
              query = uri.getQuery();
              if (query != null && !query.isEmpty()) {
                checkCoupon(query);
              } else {
                showNextScreen(HomeFragmentDirections.showCouponList(), true);
              }
              break;
            case "stampcard":
              query = uri.getQuery();
              if (query != null && !query.isEmpty()) {
                checkStampCard(query);
              }
              break;
            case "qrcard":
              query = uri.getQuery();
              if (query != null && !query.isEmpty()) {
                checkQrCard(query);
              }
              break;
            case "member_qr":
              showNextScreen(HomeFragmentDirections.showMemberQrFragment());
              break;
            case "mypage":
              showNextScreen(HomeFragmentDirections.showMyPageFragment(false));
              break;
            case "notice":
              query = uri.getQuery();
              showNextScreen(HomeFragmentDirections.showNotice(query, null, null));
              break;
            case "exchanger":
              showExchangeFragment(mExchangerURL + "&" + uri.getQuery());
              break;
            case "movies":
              if (mChangeTabListener != null) {
                mChangeTabListener.onChangeMovieTab(uri.getQuery());
              }
              break;
            case "guide":
              showNextScreen(HomeFragmentDirections.showGuideFragment());
              break;
          }
        }
      }
    } catch (Exception e) {
      // NOP
    }
  }

  /**
   * 番組表の初期化
   */
  private void initNowOnAirList() {
    // Two fixed pages, TV then radio. Swiping between them is disabled, so only the tab controls
    // switch pages, and the filter starts on TV.
    CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
    mNowOnAIrTVFragment = HomeNowOnAirListItemFragment.getInstance("tv");
    adapter.addItem("テレビ", mNowOnAIrTVFragment);
    mNowOnAIrRadioFragment = HomeNowOnAirListItemFragment.getInstance("radio");
    adapter.addItem("ラジオ", mNowOnAIrRadioFragment);
    mBinding.nowOnAirLayout.setAdapter(adapter);
    mBinding.nowOnAirLayout.setFilter("tv");
    mBinding.nowOnAirLayout.nowOnAirViewPager.setSwipeEnabled(false);
  }

  /**
   * 番組表データの設定
   */
  private void displayNowOnAir() {


    // Needs initNowOnAirList to have run, since it writes into the TV page fragment; only the TV
    // list is handed to a page here.
    mNowOnAIrTVFragment.setProgramList(mEpgTVList);
    if (mEpgTVList.size() > 0) {
      if (!mEpgTVList.get(0).mId.isEmpty()) {
        mBinding.nowOnAirLayout.tabLayout.getTabAt(0).select();
      }
    }

    // 番組あわせボタン
    if (mBinding.nowOnAirLayout.tabLayout.getSelectedTabPosition() == 0) {
      setUnderProgramCooperation(mEpgTVList);
    } else {
      setUnderProgramCooperation(mEpgRadioList);
    }

    mBinding.nowOnAirLayout.buttonTv.setOnClickListener(v -> {
      mBinding.nowOnAirLayout.tabLayout.getTabAt(0).select();
      mBinding.nowOnAirLayout.setFilter("tv");
      setUnderProgramCooperation(mEpgTVList);
    });
  }

  /**
   * 下部の番組あわせボタン
   */
  private void setUnderProgramCooperation(List<PackageHomeTop.Epg> infoList) {
    // The button appears only when the first program has a non-empty id. A tap fetches the program
    // master and opens the detail screen for that id.
    if (infoList.size() > 0) {
      if (!infoList.get(0).mId.isEmpty()) {
        mBinding.nowOnAirLayout.underProgramCooperationButton.setVisibility(View.VISIBLE);
        mBinding.nowOnAirLayout.underProgramCooperationButton.setOnClickListener(v -> fetchProgramInformation(infoList.get(0).mId));
      } else {
        mBinding.nowOnAirLayout.underProgramCooperationButton.setVisibility(View.GONE);
      }
    } else {
      mBinding.nowOnAirLayout.underProgramCooperationButton.setVisibility(View.GONE);
    }
  }

  /**
   * ニュースの表示
   */
  private void displayNews() {
    try {

      if (mBinding == null) {
        return;
      }

      if (mBinding.newsLayout.newsListView == null) {
        return;
      }

      // Same snap setup as the slider: clear the old fling listener, then attach a new helper.
      SnapHelper snapHelper = new PagerSnapHelper();
      mBinding.newsLayout.newsListView.setOnFlingListener(null);
      snapHelper.attachToRecyclerView(mBinding.newsLayout.newsListView);

      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
      mBinding.newsLayout.newsListView.setLayoutManager(layoutManager);

      HomeTopicsAdapter adapter = new HomeTopicsAdapter(getContext());

      // news.interval_new is read as a Double and handed to the adapter. A missing or non-Double
      // value leaves the adapter's own default.
      Optional.ofNullable(mPref.loadAppSettings())
          .ifPresent(settings -> {
            if (settings.length == 0) {
              return;
            }
            try {
              adapter.setIntervalNew(((Double) settings[0].mApp.get("news").get("interval_new")).doubleValue());
            } catch (Exception e) {
              // NOP
            }
          });
      mBinding.newsLayout.newsListView.setAdapter(adapter);

      // The adapter is set before this check, so an empty refresh still replaces old items before
      // the section is hidden.
      if (mNewsList.size() == 0) {
        mBinding.newsLayout.newsLayout.setVisibility(View.GONE);
        return;
      }

      adapter.setItemList(mNewsList);
      adapter.setOnItemClickListener(item -> {
        // Items with an empty link do nothing when tapped. Others are resolved with getWebUrl,
        // then opened outside the app or in a WebView screen titled with the item title.
        if (!item.mCmsLink.isEmpty()) {
          String webUrl = StvUrlUtil.getWebUrl(getContext(), item.mCmsLink);
          if (StvUrlUtil.isExternalUrl(webUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(webUrl));
            startActivity(intent);
          } else {
            NavDirections directions = WebViewFragment2.getNavDirections(webUrl, item.mCmsTitle);
            showNextScreen(directions, false);
          }
        }
      });

      int itemCount = mNewsList.size();

      mBinding.newsLayout.newsListView.postDelayed(() -> {
        // Same centring as the slider: with 4 items, 2147483647 / 4 / 2 * 4 = 1073741820.
        int target = (Integer.MAX_VALUE / itemCount / 2) * itemCount;
        mBinding.newsLayout.newsListView.scrollToPosition(target);
        mBinding.newsLayout.newsListView.post(() -> {
          RecyclerView.LayoutManager manager = mBinding.newsLayout.newsListView.getLayoutManager();
          View view = manager.findViewByPosition(target);
          if (view == null) {
            return;
          }
          mBinding.newsLayout.newsListView.postDelayed(() -> {
            // Relies on mSnapHelper from displayTopSlider, which setContentsData calls before this
            // method.
            int[] distance = mSnapHelper.calculateDistanceToFinalSnap(manager, view);
            if (distance[0] != 0 || distance[1] != 0) {
              mBinding.newsLayout.newsListView.scrollBy(distance[0], distance[1]);
            }
          }, 100);
        });
        mBinding.newsLayout.newsListView.setVisibility(View.VISIBLE);
      }, 100);

      // Bars are added even for a single item; the slider, by contrast, hides its dots in that
      // case.
      final RadioGroup radioGroup = mBinding.newsLayout.radioGroup;
      radioGroup.removeAllViews();
      // 画面下部にページ数を表すドットを表示させるための処理
      for (int i = 0; i < itemCount; i++) {
        RadioButton btn = (RadioButton) getLayoutInflater().inflate(R.layout.page_controller_bar, radioGroup, false);
        btn.setChecked(i == 0);
        btn.setClickable(false);
        btn.setId(View.generateViewId());
        radioGroup.addView(btn);
      }

      // When scrolling settles, the bar at (first child position + 1) modulo the count is checked
      // and the next one-shot step is started; with 4 items, position 1073741820 gives bar 1.
      mBinding.newsLayout.newsListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              try {
                View topView = recyclerView.getChildAt(0);
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(topView);
                int topPosition = vh.getAdapterPosition();
                int cur = (topPosition + 1) % itemCount;
                if (cur >= 0 && cur < radioGroup.getChildCount()) {
                  RadioButton btn = (RadioButton) radioGroup.getChildAt(cur);
                  radioGroup.check(btn.getId());
                }
                startNewsAutoScroll();
              } catch (Exception e) {
              }
            }
          }
        }
      });
      startNewsAutoScroll();
    } catch (Exception e) {
    }
  }

  /**
   * 広告のインプレッション
   */
  private void advertiseImpression(String key) {
    // Fire and forget: success is ignored and errors are only logged, so the display never waits
    // on this call or depends on its result.
    try {
      Logger.debug("advertiseImpression", key);
      getReTSTADataManager().advertiseImpression(getContext(), key, new ReTSTADataManager.ApiResult<Void[]>() {
        @Override
        public void onSuccess(Void[] data) {
        }

        @Override
        public void onError(ApiResponse response) {
          Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", response.mCode, response.mBody));
        }
      });
    } catch (Exception e) {
      Logger.error(getClassName(), e.getMessage(), e);
    }
  }

  /**
   * 広告のクリック
   */
  private void advertiseClick(String key) {
    try {
      // Sent before navigation; the tap goes ahead whatever the result.
      getReTSTADataManager().advertiseClick(getContext(), key, new ReTSTADataManager.ApiResult<Void[]>() {
        @Override
        public void onSuccess(Void[] data) {
          Logger.debug(getClassName(), "advertiseClick");
        }

        @Override
        public void onError(ApiResponse response) {
          Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", response.mCode, response.mBody));
        }
      });
    } catch (Exception e) {
      Logger.error(getClassName(), e.getMessage(), e);
    }
  }

  /**
   * MEDIA表示用HTMLの作成
   */
  private String createHtml(String id) {
    // Reads the Media.html asset and joins its lines without line breaks, then replaces every %id%
    // with the id. If the asset can't be read, whatever text was read so far, possibly none, is
    // used.
    StringBuilder sb = new StringBuilder();
    try (InputStream is = getContext().getAssets().open("Media.html");
         BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
      String line;
      while ((line = br.readLine()) != null) {
        sb.append(line);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return sb.toString().replace("%id%", id);
  }

  /**
   * MEDIA表示用URLの作成
   */
  private String createUrl(String id) {
    // The id is placed in the embed path; the two query options are fixed player parameters.
    String url = "https://www.youtube.com/embed/%id%?playsinline=1&rel=0";
    return url.replace("%id%", id);
  }

  /**
   * Each call replaces any running thread: the old one is interrupted, and an interrupt during its
   * sleep ends it without scrolling. The new thread waits mSliderAutoScroll ms once, then posts a
   * smooth scroll by the first visible child's width. It doesn't loop; the next step comes from
   * the idle listener in displayTopSlider.
   */
  private void startSliderAutoScroll() {
    try {
      if (mSliderAutoScrollThread != null && mSliderAutoScrollThread.isAlive()) {
        mSliderAutoScrollThread.interrupt();
      }
      mSliderAutoScrollThread = new Thread(() -> {
        // 自動スクロール処理
        try {
          final RecyclerView recyclerView = mBinding.sliderLayout.sliderListView;
          Thread.sleep((int)mSliderAutoScroll);
          final View headView = recyclerView.getChildAt(0);
          if (headView != null) {
            final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(headView);
            int position = holder.getAdapterPosition();
            recyclerView.post(new Runnable() {
              @Override
              public void run() {
                recyclerView.smoothScrollBy(headView.getWidth(), 0);
              }
            });
          }
        } catch (Exception e) {
        }
      });
      mSliderAutoScrollThread.start();
    } catch (Exception e) {
      // NOP
    }
  }

  /**
   * The interrupt cancels a pending step. Nulling the field only records that no thread is
   * running, since the one-shot thread doesn't read it.
   */
  private void stopSliderAutoScroll() {
    if (mSliderAutoScrollThread != null && mSliderAutoScrollThread.isAlive()) {
      mSliderAutoScrollThread.interrupt();
    }
    mSliderAutoScrollThread = null;
  }

  /**
   * Same one-shot pattern as the slider, using mNewsAutoScroll. The idle listener in displayNews
   * starts each following step.
   */
  private void startNewsAutoScroll() {
    try {
      if (mNewsAutoScrollThread != null && mNewsAutoScrollThread.isAlive()) {
        mNewsAutoScrollThread.interrupt();
      }
      mNewsAutoScrollThread = new Thread(() -> {
        // 自動スクロール処理
        try {
          final RecyclerView recyclerView = mBinding.newsLayout.newsListView;
          Thread.sleep((int)mNewsAutoScroll);
          final View headView = recyclerView.getChildAt(0);
          if (headView != null) {
            final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(headView);
            int position = holder.getAdapterPosition();
            recyclerView.post(new Runnable() {
              @Override
              public void run() {
                recyclerView.smoothScrollBy(headView.getWidth(), 0);
              }
            });
          }
        } catch (Exception e) {
          Logger.error(getClassName(), e.getMessage(), e);
        }
      });
      mNewsAutoScrollThread.start();
    } catch (Exception e) {
      // NOP
    }
  }

  /**
   * Cancels a pending news step; the next one starts only from onResume or a new displayNews call.
   */
  private void stopNewsAutoScroll() {
    if (mNewsAutoScrollThread != null && mNewsAutoScrollThread.isAlive()) {
      mNewsAutoScrollThread.interrupt();
    }
    mNewsAutoScrollThread = null;
  }

  public void displayTabTop() {
    fetchTopTab();
  }

  private void fetchTopTab() {

    // ローカルデータの取得
    String getTime = mPref.loadHomeLastGetDatetime("top");
    Date curDate = new Date();
    if (!getTime.isEmpty()) {
      try {
        // 前回のGetTimeが１分未満だったらローカルデータを使う
        Date dt = sdFormat.parse(getTime);
        if ((curDate.getTime() - dt.getTime()) < (1 * 60 * 1000)) {
          PackageHomeTop data = mPref.loadHomeTabTopData();
          setContentsData(data);
          return;
        }
      } catch (Exception e) {

      }
    }

    // Topを取得する
    mReTSTADataManager.fetchPackageHome(getContext(), "top", new ReTSTADataManager.ApiResult<PackageHomeTop>() {
      @Override
      public void onSuccess(PackageHomeTop data) {
        // The timestamp and data are saved before display, so a display failure still leaves a
        // fresh cache for the next call.
        Logger.debug("HomeTab", "fetchPackageHome");
        Date curDate = new Date();
        mPref.saveHomeLastGetDatetime("top", sdFormat.format(curDate));
        mPref.saveHomeTabETopData(data);
        setContentsData(data);
      }

      // A failed fetch changes nothing on screen, and because no timestamp was saved, the next
      // call tries the network again.
      @Override
      public void onError(ApiResponse response) {
      }
    }, PackageHomeTop.class);
  }

  /**
   * 天気データの表示
   */
  private void fetchWeatherForecast(String province) {
    // Shows the first forecast for the province key: the forecast bound to the layout, the POP of
    // the first mMrf entry, an icon named from the weather.icon setting plus mWx plus '.png', and
    // the city name from User.CityMap. A map without android entries ends the callback at once,
    // even if later maps had entries.
    getReTSTADataManager().fetchCms(getContext(), "weather", province, "android", null, null, "publish", new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
      @Override
      public void onSuccess(List<Map<String, Cms[]>> data) {
        try {
          if(data == null || data.size() == 0 ) {
            return;
          }

          List<WeatherForecast> forecastList = new ArrayList<>();
          for (Map<String, Cms[]> map : data) {
            Cms[] array = map.get("android");

            if (array == null || array.length == 0) {
              return;
            }

            for (Cms cms : array) {
              try {
                forecastList.add(GsonUtil.fromJson(cms, WeatherForecast.class));
              } catch (Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
              }
            }
          }

          if (forecastList.size() == 0) {
            return;
          }

          WeatherForecast weatherForecast = forecastList.get(0);
          HomeWeatherForecastBinding binding = mBinding.weatherForecast;
          binding.weatherLayout.setVisibility(View.VISIBLE);
          binding.setWeatherForecast(weatherForecast);

          int index = 0;
          binding.setPop(weatherForecast.mCmsOther.mMrf.get(index).mPOP);

          String iconBaseUrl = (String)mPref.loadAppSettings()[0].mApp.get("weather").get("icon");
          Glide.with(getContext()).load(iconBaseUrl + weatherForecast.mCmsOther.mWeather.mWx + ".png").into(binding.weatherIcon);

          String city = User.CityMap.get(province);
          binding.city.setText(city);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(ApiResponse response) {
        // NOP
      }
    });
  }

  /**
   * Null point data is logged and leaves the previous balance shown; otherwise the total is bound
   * to the user information header.
   */
  private void fetchPoint() {
    try {
      getReTSTADataManager().fetchPoint(getContext(), new ReTSTADataManager.ApiResult<Point>() {
        @Override
        public void onSuccess(Point point) {
          try {
            if (point == null) {
              Logger.warn(getClassName(), "Point is null");
              return;
            }

            mBinding.userInformationLayout.setPoint(point.mTotal);

          } catch (Exception e) {
            // NOP
          }
        }

        @Override
        public void onError(ApiResponse response) {
          Logger.warn(getClassName(), Objects.toString(response, ""));
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * ポイント交換へ遷移
   */
  private void showExchangeFragment(String url) {
    // The check is on mExchangerURL, not on url, because every caller builds url by appending to
    // this field; with the field empty, url would hold only the suffix.
    if (!mExchangerURL.equals("")) {
      NavDirections directions = WebViewFragment.getWebReloadNavDirections(url, "ポイント交換");
      showNextScreen(directions, true);
    }
  }

  public void onClickHistory() {
    // point.history_url is a String.format pattern that receives the access token. Only the
    // formatting and navigation are inside the try; the settings lookup is not.
    String url = (String)mPref.loadAppSettings()[0].mApp.get("point").get("history_url");
    try {
      NavDirections directions = WebViewFragment2.getNavDirections(String.format(url, getReTSTADataManager().getUserAccessToken()), "ポイント履歴", true);
      showNextScreen(directions, false);
    } catch (Exception e) {
      // NOP
    }
  }


  /**
   * ニュースの取得
   */
  private void fetchNewsList() {
    try {
      // Replaces mNewsList with every android entry in the response, in order, then rebuilds the
      // carousel. A map without android entries is skipped, because the return only leaves that
      // lambda call.
      getReTSTADataManager().fetchCms(getContext(), "news", null, "android", "area_news", null, "publish", String.valueOf(3), new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
        @Override
        public void onSuccess(List<Map<String, Cms[]>> data) {
          try {
            mNewsList = new ArrayList<>();
            Stream.ofNullable(data).forEach(map -> {
              Cms[] array = map.get("android");
              if (array == null || array.length == 0) {
                return;
              }

              for (Cms cms : array) {
                mNewsList.add(cms);
              }
            });
            displayNews();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onError(ApiResponse response) {
          Logger.warn(getClassName(), response.toString());
        }
      });
    } catch (Exception ex) {
      // NOP
    }
  }

  /**
   * クーポンの取得
   */
  private void fetchCoupon() {

    // Sets up the list's layout and snapping at once; the adapter and dots follow when the user's
    // coupons arrive.
    if (mBinding == null) {
      return;
    }

    if (mBinding.couponLayout.couponListView == null) {
      return;
    }

    SnapHelper snapHelper = new PagerSnapHelper();
    mBinding.couponLayout.couponListView.setOnFlingListener(null);
    snapHelper.attachToRecyclerView(mBinding.couponLayout.couponListView);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    mBinding.couponLayout.setLayoutManager(layoutManager);

    getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
      @Override
      public void onSuccess(Coupon[] coupons) {
        try {
          List<HomeSlider> pickupCoupons = new ArrayList<>();
          // A master is shown only if the user holds a coupon with the same key, the master is
          // active ('true'), the current time lies between its start and end, read as Tokyo time
          // in yyyy-MM-dd HH:mm:ss, and it is marked pickup. Masters keep their order; the held
          // coupon supplies the id, and the master supplies the name, image and key.
          for (CouponMaster master : mCouponMasters) {
            Coupon coupon = Stream.ofNullable(coupons)
                .filter(i -> i != null && i.mCouponKey.equals(master.mCouponKey))
                .findFirst().orElseGet(() -> null);

            if (coupon == null) {
              continue;
            }

            if (!master.mIsActive.equals("true")) {
              continue;
            }

            Calendar now = Calendar.getInstance();
            Calendar start = DateTimeUtil.convertDateStringToCalendar(Objects.toString(master.mStartDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
            Calendar end = DateTimeUtil.convertDateStringToCalendar(Objects.toString(master.mEndDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);

            // Both bounds are inclusive: compareTo rejects only a start strictly later than now or
            // an end strictly earlier.
            if (now.compareTo(start) < 0) {
              continue;
            }

            if (end.compareTo(now) < 0) {
              continue;
            }

            if(master.mIsPickup == null || !master.mIsPickup.equals("true")) {
              continue;
            }

            HomeSlider data = new HomeSlider();
            data.mTitle = master.mCouponName;
            data.mCouponId = coupon.mId;
            data.mImageURL = master.mCouponImg;
            data.mKey = master.mCouponKey;
            pickupCoupons.add(data);
          }

          final HomeCouponAdapter adapter = new HomeCouponAdapter(getContext());
          adapter.setItemList(pickupCoupons);
          adapter.setOnClickItemListener(data -> {
            CouponData couponData = new CouponData();
            couponData.mCouponId = data.mCouponId;
            couponData.mCouponKey = data.mKey;
            showNextScreen(HomeFragmentDirections.showCouponDetail(couponData));
          });
          mBinding.couponLayout.setAdapter(adapter);

          int mod = pickupCoupons.size();
          if (mod > 0) {

            mBinding.couponLayout.couponListView.postDelayed(() -> {
              // Subtracting the remainder gives the largest multiple of the count not above
              // 1073741823: 3 coupons give 1073741823 and 4 give 1073741820. The list jumps there,
              // then smooth-scrolls to the position just before it.
              int base = 1073741823 % mod;
              mBinding.couponLayout.couponListView.scrollToPosition(1073741823 - base);
              mBinding.couponLayout.couponListView.smoothScrollToPosition(1073741823 - base - 1);
              mBinding.couponLayout.couponListView.setVisibility(View.VISIBLE);
            }, 100);
          }
          // The old dots are removed first, so a repeat fetch shows only one set of dots.
          final RadioGroup radioGroup = mBinding.couponLayout.radioGroup;
          radioGroup.removeAllViews();
          // 画面下部にページ数を表すドットを表示させるための処理
          for (int i = 0; i < mod; i++) {
            RadioButton btn = (RadioButton) getLayoutInflater().inflate(R.layout.page_controller_dot, radioGroup, false);
            btn.setChecked(i == 0);
            btn.setClickable(false);
            btn.setId(View.generateViewId());
            radioGroup.addView(btn);
          }

          // Unlike the slider and news listeners, this one only updates the dot; the coupon thread
          // keeps looping on its own.
          mBinding.couponLayout.couponListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
              if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                  View topView = recyclerView.getChildAt(0);
                  RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(topView);
                  int topPosition = vh.getAdapterPosition();
                  int cur = (topPosition + 1) % mod;
                  if (cur >= 0 && cur < radioGroup.getChildCount()) {
                    RadioButton btn = (RadioButton) radioGroup.getChildAt(cur);
                    radioGroup.check(btn.getId());
                  }
                } catch (Exception e) {

                }
              }
            }
          });
          // Returns at once if a coupon thread is already running, so repeat fetches keep the
          // existing loop.
          startCouponAutoScroll(mBinding.couponLayout);

          if (pickupCoupons.size() > 0) {
            mBinding.couponLayout.couponArea.setVisibility(View.VISIBLE);
          } else {
            mBinding.couponLayout.couponArea.setVisibility(View.GONE);
          }

        } catch (Exception e) {
          // NOP
        }
      }

      @Override
      public void onError(ApiResponse response) {
        if (response == null) {
          Logger.warn(getClassName(), "Error at fetchCouponList()");
        } else {
          Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", response.mCode, response.mBody));
        }
      }
    });
  }

  public void setOnClickLinkButtonListener(OnClickLinkButtonListener listener) {
    mOnClickLinkButtonListener = listener;
  }


  public void displayNewMessage(Notice notice) {
    // A missing notice, or one without an id, leaves the banner as it is.
    if (notice == null || notice.mId == null ) {
      return;
    }
    mBinding.newMassage.newMessageLayout.setVisibility(View.VISIBLE);
    // A timestamp in exactly yyyy-MM-dd HH:mm:ss form becomes yyyy.MM.dd followed by a space
    // before the title. Any other form doesn't match and is shown unchanged.
    String text = notice.mPublishedAt.replaceAll("^(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})$", "$1.$2.$3 ");
    mBinding.newMassage.messageText.setText(text + notice.mTitle);
    mBinding.newMassage.newMessageLayout.setOnClickListener(v -> showNextScreen(HomeFragmentDirections.showNotice(null,  null, "private"), false));
  }

  private void fetchProgramInformation(String id) {
    // The progress dialog is closed on both outcomes. Programs are matched by their id as a
    // string, and no match is only logged, so the dialog closes with no navigation.
    ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
    progressDialogFragment.show(getChildFragmentManager(), getClassName());
    getReTSTADataManager().fetchGeneralMaster(getContext(), "program", Program[].class, new ReTSTADataManager.ApiResult<Program[]>() {
      @Override
      public void onSuccess(Program[] data) {
        try {
          progressDialogFragment.dismiss();
          Stream.ofNullable(data)
              .filter(i -> i != null && Objects.toString(i.mId, "").equals(id))
              .findFirst()
              .ifPresentOrElse(item -> showNextScreen(HomeFragmentDirections.showProgramDetailFragment(item, true)),
              () -> Logger.warn(getClassName(), "Program Information is not found"));
        } catch (Exception e) {
          Logger.error(getClassName(), e.getMessage(), e);
        }
      }

      @Override
      public void onError(ApiResponse response) {
        progressDialogFragment.dismiss();
        Logger.warn(getClassName(), Objects.toString(response.mBody, ""));
      }
    });
  }

  /**
   * Showing takes effect only after an ad has loaded. Hiding uses INVISIBLE once loaded, which
   * keeps the banner's space, and GONE before that.
   */
  public void setVisibleAdView(int visibility) {
    if (mBinding == null) {
      return;
    }

    if (visibility == View.VISIBLE) {
      if (mIsLoadedAdView) {
        mBinding.adView.setVisibility(visibility);
      }
    } else {
      if (mIsLoadedAdView) {
        mBinding.adView.setVisibility(View.INVISIBLE);
      } else {
        mBinding.adView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 広告の表示
   */
  public void loadAdBanner() {
    // A default image is put in the container first, and the ad view is added after it. The loaded
    // flag is reset so that setVisibleAdView won't reveal the container until onAdLoaded; a failed
    // load leaves it false.
    mIsLoadedAdView = false;

    AdView adView = new AdView(getContext());
    String id = "YOUR_AD_UNIT_ID";
    adView.setAdUnitId(id);

    mBinding.adView.removeAllViews();
    CustomImageView defaultImageView = new CustomImageView(getContext());
    defaultImageView.setImageResource(R.mipmap.home_ad);
    defaultImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    defaultImageView.setPadding(48, 0, 0, 0);
    mBinding.adView.setGravity(Gravity.LEFT);
    mBinding.adView.addView(defaultImageView);
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        mIsLoadedAdView = true;
        // While the drawer is open, the container stays as it is; setVisibleAdView can show it
        // later, since the flag is now set.
        if (!((MainActivity)getActivity()).isDrawerMenuOpened()) {
          mBinding.adView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {}

      @Override
      public void onAdOpened() {}
      
      @Override
      public void onAdClicked() {
      }

      @Override
      public void onAdClosed() {
      }
    });
    mBinding.adView.addView(adView);
    AdRequest request = new AdRequest.Builder().build();
    adView.setAdSize(getAdSize());
    adView.loadAd(request);
  }

  /**
   * The ad width is the screen width in dp: 1080 pixels at density 3.0 gives 360. The adaptive
   * banner height is capped at 100.
   */
  private AdSize getAdSize() {
    // Determine the screen width (less decorations) to use for the ad width.
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    int adWidth = (int) (widthPixels / density);

    return AdSize.getInlineAdaptiveBannerAdSize(adWidth, 100);
  }

  /**
   * Shows a progress dialog, then looks for a held coupon with the key. A held coupon with a
   * matching master opens the coupon detail by key. A held coupon without a master just closes the
   * dialog. A coupon the user doesn't hold brings up a notice that it isn't held. Errors only
   * close the dialog.
   */
  private void checkCoupon(String key) {
    ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
    progressDialogFragment.show(getChildFragmentManager(), getClassName());
    getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
      @Override
      public void onSuccess(Coupon[] data) {
        try {
          progressDialogFragment.dismiss();
          for (Coupon coupon : data) {
            if (coupon.mCouponKey.equals(key)) {
              CouponMaster couponMaster = Stream.ofNullable(mCouponMasters)
                  .filter(i -> i != null && i.mCouponKey.equals(key))
                  .findFirst().orElseGet(() -> null);

              if (couponMaster == null) {
                return;
              }

              CouponData couponData = new CouponData();
              couponData.mCouponKey = key;
              showNextScreen(HomeFragmentDirections.showCouponDetail(couponData));
              return;
            }
          }

          InfoDialogFragment dlg = new InfoDialogFragment();
          dlg.setText("こちらは現在所持していないクーポンです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
          dlg.show(getChildFragmentManager(), getClassName());
        } catch (Exception e) {
          // NOP
        }
      }

      @Override
      public void onError(ApiResponse response) {
        progressDialogFragment.dismiss();
      }
    });
  }


  /**
   * Same pattern as checkCoupon, but the held card itself is passed on as Gson JSON.
   */
  public void checkStampCard(String key) {
    ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
    progressDialogFragment.show(getChildFragmentManager(), getClassName());
    getReTSTADataManager().fetchStamps(getContext(), new ReTSTADataManager.ApiResult<StampCard[]>() {
      @Override
      public void onSuccess(StampCard[] data) {
        progressDialogFragment.dismiss();
        for (StampCard stampCard : data) {
          if (stampCard.mStampCardKey.equals(key)) {
            StampCardMaster stampCardMaster = Stream.ofNullable(mStampCardMasters)
                .filter(i -> i != null && key.equals(i.mStampCardKey))
                .findFirst().orElseGet(() -> null);

            if (stampCardMaster == null) {
              return;
            }

            String json = new Gson().toJson(stampCard);
            showNextScreen(HomeFragmentDirections.showStampCard(json));
            return;
          }
        }
        InfoDialogFragment dlg = new InfoDialogFragment();
        dlg.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
        dlg.show(getChildFragmentManager(), getClassName());
      }

      @Override
      public void onError(ApiResponse response) {
        progressDialogFragment.dismiss();
      }
    });
  }

  /**
   * Same pattern as checkStampCard, passing the held card's id instead.
   */
  private void checkQrCard(String key) {
    ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
    progressDialogFragment.show(getChildFragmentManager(), getClassName());
    getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
      @Override
      public void onSuccess(QrCard[] data) {
        progressDialogFragment.dismiss();
        for (QrCard c : data) {
          if (c.mQrCardKey.equals(key)) {

            QrCardMaster qrCardMaster = Stream.ofNullable(mQrCardMasters)
                .filter(i -> i != null && key.equals(i.mQrCardKey))
                .findFirst().orElseGet(() -> null);

            if (qrCardMaster == null) {
              return;
            }

            showNextScreen(HomeFragmentDirections.showQrCard(c.mId));
            return;
          }
        }
        InfoDialogFragment dlg = new InfoDialogFragment();
        dlg.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
        dlg.show(getChildFragmentManager(), getClassName());
      }

      @Override
      public void onError(ApiResponse response) {
        progressDialogFragment.dismiss();
      }
    });
  }

  public interface OnClickLinkButtonListener {
    void onClickLinkButton(String url);
  }

  ChangeTabListener mChangeTabListener;

  public void setChangeTabListener(ChangeTabListener mChangeTabListener) {
    this.mChangeTabListener = mChangeTabListener;
  }

  public interface ChangeTabListener {
    void onChangeOfferTab();

    void onChangeMovieTab(String key);
  }

  private Thread mCouponAutoScrollThread;

  /**
   * Interval between coupon steps: 5 seconds.
   */
  private static final int COUPON_AUTO_SCROLL_MILLISECOND = 5 * 1000;

  /**
   * Unlike the slider and news threads, this one loops: every 5 seconds it posts a smooth scroll
   * of one child's width and moves the dot. Only stopCouponAutoScroll ends it, by nulling the
   * field; an interrupt just ends the current sleep, and the loop then checks the field again.
   */
  private void startCouponAutoScroll(HomeCouponLayoutBinding couponLayout) {
    if (mCouponAutoScrollThread != null && mCouponAutoScrollThread.isAlive()) {
      return;
    }
    // 自動スクロール処理
    mCouponAutoScrollThread = new Thread(() -> {
      while (true) {
        Logger.debug("Coupon", "Loop");
        try {
          if (mCouponAutoScrollThread == null) {
            return;
          }
          Thread.sleep(COUPON_AUTO_SCROLL_MILLISECOND);
          RecyclerView recyclerView = couponLayout.couponListView;
          final View headView = recyclerView.getChildAt(0);
          if (headView != null) {
            final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(headView);
            int position = holder.getAdapterPosition();
            recyclerView.post(new Runnable() {
              @Override
              public void run() {
                try {
                  // Child 0 is read right after smoothScrollBy starts, while it is still the item
                  // from before the animation, and the dot is (its position + 2) modulo the count.
                  // Position 1073741822 with 3 coupons gives 1073741824 % 3 = 1.
                  int mod = mBinding.couponLayout.getAdapter().getItemList().size();
                  if (mod > 0) {
                    recyclerView.smoothScrollBy(headView.getWidth(), 0);
                    View topView = recyclerView.getChildAt(0);
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(topView);
                    int topPosition = vh.getAdapterPosition();
                    int cur = (topPosition + 2) % mod;
                    RadioGroup radioGroup = mBinding.couponLayout.radioGroup;
                    if (cur >= 0 && cur < radioGroup.getChildCount()) {
                      RadioButton btn = (RadioButton) radioGroup.getChildAt(cur);
                      radioGroup.check(btn.getId());
                    }
                  }
                } catch (Exception e) {

                }
              }
            });
          }
        } catch (InterruptedException e) {
          Logger.debug("Coupon", "InterruptedException:" + e.getMessage());
        } catch (Exception e) {
          Logger.error(getClassName(), e.getMessage(), e);
          Logger.debug("Coupon", "Exception:" + e.getMessage());
        }
      }
    });
    mCouponAutoScrollThread.start();
  }

  /**
   * The interrupt wakes the loop, which then sees the null field and returns.
   */
  private void stopCouponAutoScroll() {
    if (mCouponAutoScrollThread != null && mCouponAutoScrollThread.isAlive()) {
      mCouponAutoScrollThread.interrupt();
    }
    mCouponAutoScrollThread = null;
  }

  /**
   * Fills the access token into the link pattern, then opens external URLs outside the app and the
   * rest in a WebView screen.
   */
  private void showLinkButtonWeb(String fmtUrl, String title) {
    String url = String.format(fmtUrl , getReTSTADataManager().getUserAccessToken());
    if (StvUrlUtil.isExternalUrl(url)) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      startActivity(intent);
    } else {
      showNextScreen(WebViewFragment2.getNavDirections(url, title, true));
    }
  }

  /**
   * Loads home.ranking_url, resolved by getWebUrl, into the embedded ranking WebView with a
   * transparent background. The settings lookup sits outside the try, unlike the rest of the
   * setup.
   */
  private void displayRanking() {
    String rankingUrl = (String)mPref.loadAppSettings()[0].mApp.get("home").get("ranking_url");
    try {
      String toLoadUrl = StvUrlUtil.getWebUrl(getContext(), rankingUrl);
      WebView webView = mBinding.rankingLayout.rankingWeb;

      webView.setWebViewClient(new CustomWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
          return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          // Only URLs that StvUrlUtil.isUrl accepts are opened; tel:, mailto: and other links are
          // dropped, because true is returned for every link.
          if (StvUrlUtil.isUrl(url)) {
            String webUrl = StvUrlUtil.getWebUrl(getContext(), url);
            if (StvUrlUtil.isExternalUrl(webUrl)) {
              try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(webUrl));
                startActivity(intent);
              } catch (Exception e) {
                // NOP
              }
            } else {
              NavDirections directions = WebViewFragment2.getNavDirections(webUrl, "" ,true);
              showNextScreen(directions, false);
            }
          }
          return true;
        }
      });
      webView.setWebChromeClient(new CustomWebChromeClient());

      webView.setOnTouchListener((v, event) -> {
        // This listener locks the page's scroll view directly, where the video players lock the
        // WebView's own parent.
        final ViewParent parent = mBinding.scrollView;
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            Optional.ofNullable(parent)
                .ifPresent(it -> it.requestDisallowInterceptTouchEvent(true));
            break;
          case MotionEvent.ACTION_UP:
            Optional.ofNullable(parent)
                .ifPresent(it -> it.requestDisallowInterceptTouchEvent(false));
            break;
          default:
            break;
        }
        return false;
      });
      webView.loadUrl(toLoadUrl, HtmlUtil.getWebViewHeaderReferer());
      webView.setBackgroundColor(0);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setLoadWithOverviewMode(true);
      webView.getSettings().setUseWideViewPort(true);
      webView.getSettings().setDomStorageEnabled(true);
      webView.clearCache(true);
      webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
      // Cookies are cleared process-wide before the page loads, as in the video players. Mixed
      // content is allowed, so the page can load plain-http resources.
      CookieManager.getInstance().removeAllCookies(null);
      CookieManager.getInstance().flush();
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    } catch (Exception e) {
      // NOP
    }
  }

  private void displayLAlert() {
    try {

      if (mLAlertList.size() == 0) {
        return;
      }

      // Alert choice order: first an alert whose category equals the home region (the guest
      // setting or the profile region); then, for members, the first of their alert regions that
      // has an alert, skipping blanks; then an 'all' alert. With no match, the section keeps its
      // current visibility.
      String region;
      if (mProfile == null) {
        region = mPref.loadGuestFirstSetting();
      } else {
        region = mProfile.mRegion;
      }

      Cms alert = null;

      for (Cms cms : mLAlertList) {
        if (cms.mCmsCategory.equals(region)) {
          alert = cms;
          break;
        }
      }

      if (mProfile != null && alert == null) {
        for (String setting : mProfile.mAlertRegions) {
          if (setting.isEmpty()) {
            continue;
          }

          for (Cms cms : mLAlertList) {
            if (cms.mCmsCategory.equals(setting)) {
              alert = cms;
              break;
            }
          }

          if (alert != null) {
            break;
          }
        }
      }

      if (alert == null) {
        for (Cms cms : mLAlertList) {
          if (cms.mCmsCategory.equals("all")) {
            alert = cms;
            break;
          }
        }
      }

      if (alert != null) {
        mBinding.alert.alertTitle.setText(alert.mCmsTitle);

        // The body is wrapped in a minimal page with black text, and each CR and LF is removed, so
        // a body of 'a', CR, LF, 'b' becomes 'ab'.
        String html = "<html><head><style type=\"text/css\">body{color: #000;}</style></head>" +
            "<body>" +
            alert.mCmsBody.replaceAll("\\r|\\n|\\r\\n", "") +
            "</body></html>";

        // Passing the page as base64 means loadData needs no escaping of characters such as '#' or
        // '%'. The bytes come from the platform default charset.
        String data = Base64.encodeToString(html.getBytes(), Base64.DEFAULT);
        mBinding.alert.alertWebView.loadData(data, null, "base64");
        mBinding.alert.alertWebView.setBackgroundColor(0);
        mBinding.alert.alertWebView.setWebViewClient(new CustomWebViewClient() {
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
          }

          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (StvUrlUtil.isUrl(url)) {
              if (StvUrlUtil.isExternalUrl(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
              } else {
                String webUrl = StvUrlUtil.getWebUrl(getContext(), url);
                showNextScreen(WebViewFragment2.getNavDirections(webUrl, "", true));
              }
            }
            return true;
          }
        });
        mBinding.alert.stvAlertLayout.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      Logger.error(getClassName(), e.getMessage(), e);
    }
  }

  /**
   * Slides mAdvView by its own height: down out of view when the page scrolls down, and back to 0
   * when the page scrolls up or reaches the bottom. Small moves and repeated moves in the current
   * direction are ignored, so each change of direction starts one animation.
   */
  private class OnScrollListener implements View.OnScrollChangeListener {

    private boolean isScrollDown = false;
    private ValueAnimator animator = null;

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      try {
        ScrollView sv;
        if (v instanceof ScrollView) {
          sv = (ScrollView) v;
        } else {
          sv = null;
        }
        if (sv == null) {
          return;
        }

        // 下にスクロールしきったか？
        boolean isBottom = sv.getChildAt(0).getBottom() <= sv.getMeasuredHeight() + sv.getScrollY();

        int diffY = scrollY - oldScrollY;
        // Movement threshold of 18 dp, about 54 pixels at density 3; smaller moves are ignored
        // unless at the bottom.
        int margin = (int) (18 * DisplayUtil.getDensityScale(getActivity()));

        // マージンよりスクロール値が小さく、スクロールしきっていなければ終了
        if (!isBottom && Math.abs(diffY) < margin) {
          return;
        }
        // スクロールしてきた方向からと同じ方向にさらにスクロールした場合は終了
        if (!isBottom && ((isScrollDown && diffY > 0) || (!isScrollDown && diffY < 0))) {
          return;
        }
        isScrollDown = diffY > 0;

        final int h = mAdvView.getMeasuredHeight();
        final int start = (int) mAdvView.getTranslationY();

        int end = 0;
        final int duration;
        // The duration scales with the distance left, over 400 ms for the full height. With h 150,
        // hiding from 0 takes 400 * 150 / 150 = 400 ms, and showing from 75 takes 400 * 75 / 150 =
        // 200 ms.
        if (isBottom || diffY < 0) {
          duration = (int)(400f * start / h);
        } else {
          end = h;
          duration = (int)(400f * (h - start) / h);
        }

        // The previous animation is cancelled so two animators don't fight over the translation;
        // the new one starts from the current translation.
        if (animator != null) {
          animator.cancel();
        }
        Logger.debug(getClassName(), String.format(Locale.getDefault(), "start: %d, end: %d, duration: %d, height: %d", start, end, duration, h));

        animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(event -> {
          Object object = event.getAnimatedValue();
          if (!(object instanceof Integer)) {
            return;
          }
          int value = (Integer)object;
          mAdvView.setTranslationY(value);
          // At the full height h the pager is set GONE; any smaller value makes it visible again,
          // so a reverse scroll reappears from the first frame.
          if (value >= h) {
            mAdvView.setVisibility(View.GONE);
          } else {
            mAdvView.setVisibility(View.VISIBLE);
          }
        });

        animator.setDuration(duration);
        animator.start();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
