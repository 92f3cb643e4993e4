package jp.quadatec.app.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.net.URI;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import jp.co.ixvomex.VideoEnabledWebChromeClient;
import jp.co.ixvomex.WebViewFragment;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.Message;
import jp.co.ixvomex.retsta.data.PackageNotice;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomPagerAdapter;
import jp.quadatec.app.Constants;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.database.StvDatabaseHelper;
import jp.quadatec.app.databinding.HomeAdvertiseBinding;
import jp.quadatec.app.databinding.HomeBinding;
import jp.quadatec.app.network.model.Exchanger;
import jp.quadatec.app.network.model.HomeProgram;
import jp.quadatec.app.network.model.InfoCms;
import jp.quadatec.app.network.model.Notice;
import jp.quadatec.app.network.model.PackageHomeTop;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.network.model.Topic;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.network.service.StvService;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.announcer.AnnouncerListFragment;
import jp.quadatec.app.ui.coupon.CouponData;
import jp.quadatec.app.ui.event.EventFragment;
import jp.quadatec.app.ui.media.MediaFragment;
import jp.quadatec.app.ui.program.ProgramFragment;
import jp.quadatec.app.ui.topics.TopicsFragment;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.InfoDialogFragment;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.NetworkUtil;
import jp.quadatec.app.util.StvUrlUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import jp.co.ixvomex.CustomWebChromeClient;

/**
 * Acts as its own tab-selection listener and as the callback target of the top tab fragment, so a
 * tab change requested from inside a tab comes back here and is turned into a TabLayout selection.
 */
public class HomeFragment extends BaseFragment implements View.OnTouchListener, LocationListener, ActivityCompat.OnRequestPermissionsResultCallback, TabLayout.BaseOnTabSelectedListener, HomeTabTopFragment.OnClickLinkButtonListener, HomeTabTopFragment.ChangeTabListener {

    private static final String TAG = "HomeFragment";

    /**
     * Master key passed to fetchGeneralMaster when a program banner is tapped and the program list
     * is needed to find the tapped program.
     */
    private static final String KEY_PROGRAM = "program";

    /**
     * Window after a first back press during which a second press closes the whole task; a Handler
     * clears the flag when it ends.
     */
    private static final int PRESS_BACK_TO_END_MILLISECOND = 3000;
    private static final int COUPON_AUTO_SCROLL_MILLISECOND = 5000;
    private static final int NOTICE_SCROLL_START_DELAY_MILLISECOND = 2000;
    /**
     * Ticker speed in density-independent pixels per second; it is multiplied by the screen
     * density and by the elapsed milliseconds on each tick of the alert scroll thread.
     */
    private static final int NOTICE_SCROLL_PER_SECOND = 150;
    /**
     * Ticks per second of the alert ticker; 1000 / 15 gives a sleep of 66 ms after integer
     * division.
     */
    private static final int NOTICE_SCROLL_FPS = 15;
    private static final int NEWLY_TOPIC_NUMBER = 4;
    private static final int MAIN_VISUAL_AUTO_SCROLL_MILLISECOND = 10000;
    /**
     * Fallback for mFooterAutoScroll when the app settings lack a usable interval; the banner
     * thread itself sleeps for this constant.
     */
    private static final int FOOTER_AUTO_SCROLL_MILLISECOND = 5000;

    public static final int THRESHOLD_ADVERTISE_ANIMATION_DP = 18;
    public static final int ADVERTISE_SLIDE_MILLISECOND = 400;

    private String mFirstCategory = "";

    private ProgressDialogFragment mProgressDialogFragment;

    private Preferences mPref;

    private ReTSTADataManager mReTSTADataManager;

    private LocationManager mLocationManager;

    /**
     * Armed by the first back press and cleared by a delayed runnable; while set, the next back
     * press finishes the task.
     */
    private boolean mIsPressBackToEnd;

    /**
     * Set when a stored first-display value navigates elsewhere; showAppendTabMessage consumes it
     * once and then skips the whole popup chain for this load.
     */
    private boolean mIsNoPopup = false;

    private FragmentManager mFragmentManager;

    private Activity mActivity;

    /**
     * バナー自動スクロール時間 カルーセル用
     */
    private Thread mAdvAutoScrollThread;
    /**
     * Banner interval in milliseconds, taken from the home "interval_ad" setting in seconds; a
     * setting of 8 gives 8000.
     */
    private double mFooterAutoScroll;
    private double mSliderAutoScroll;

    private int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 20000;

    private String mLastAdImpression = "";

    /**
     * Stored login, Quicq and fetch times are written and parsed in this pattern with the default
     * locale and time zone; sdFormatDate compares only the calendar day.
     */
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private SimpleDateFormat sdFormatDate = new SimpleDateFormat("yyyy/MM/dd");

    private Thread mSliderAutoScrollThread;

    private CountDownLatch mCountDownLatch;

    /**
     * Provider chosen by initLocationManager from the enabled providers; it stays null if none
     * matches the criteria or the lookup fails.
     */
    private String bestProvider;

    /**
     * Point-exchange URL with its "{access_token}" placeholder already filled in; while it is
     * empty, showExchangeFragment opens nothing.
     */
    private String mExchangerURL = "";

    /**
     * Master lists are read once in onCreateView; the possession checks open a coupon, stamp card
     * or QR card only if its key is also found here.
     */
    private CouponMaster[] mCouponMasters;

    private HomeProgram[] mTvPrograms;
    private HomeProgram[] mRadioPrograms;

    /**
     * Profile parsed from the linkage data; null for a guest or when no linkage of the requested
     * type exists, in which case displayLAlert falls back to the guest region setting.
     */
    private User mProfile;

    private ArrayList<Cms> mTwitterList;
    private Thread mCouponAutoScrollThread;
    private ArrayList<Cms> mMainVisualList;

    private SnapHelper mSnapHelper;

    private VideoEnabledWebChromeClient webChromeClient;

    private StampCardMaster[] mStampCardMasters;

    private int mMainVisualIndex = 0;
    /**
     * Built from the first message by checkUnreadNotices while it is still null, and handed to the
     * top tab each time that tab is selected; it may still be null then.
     */
    private Notice mMessageNotice;

    /**
     * One-shot key for the media tab: onChangeMovieTab sets it and onTabSelected passes it on and
     * clears it.
     */
    private String mMediaKey;

    private int mAdvListIndex = 0;

    private static final int NEWS_AUTO_CHANGE_MILLISECOND = 5000;

    /**
     * Non-null only while the Quicq dialog is open; its close listener clears it before moving on
     * to the login bonus.
     */
    private QuicqDialogFragment mQuicqDialog;
    private QrCardMaster[] mQrCardMasters;

    private final String NEWS_AREA = "area_news";
    private final String NEWS_NATIONAL = "national_news";

    private final String SEGMENT_NORMAL = "segment";
    private final String SEGMENT_EMERGENCY = "emergency";

    private boolean mTvAdv = false;

    private int mGetProgramCount = 0;
    private int mProgramCooperationCount = 0;
    private List<StampCard> mStampCardList;
    /**
     * Ids of append-tab popups the user has closed, read from and written back to preferences as
     * one comma-joined string.
     */
    private List<String> mAppendTabMessageIds;
    private String mLinkageTVId = "";
    private String mLinkageRadioId = "";
    private List<AdvData> mAdvList = new ArrayList<>();
    /**
     * Cleared in onDestroy; the lifecycle forwarding methods check it for null before touching the
     * pager.
     */
    private HomeBinding mBinding = null;
    private StvDatabaseHelper mDatabaseHelper = null;
    private Thread mMainVisualAutoScrollThread = null;
    private Thread mNewsAutoChangeThread = null;
    private List<Topic> mTopicList = null;
    private List<Topic> mTopicList2 = null;
    private boolean mIsAdvClick = false;
    /**
     * Allows only one re-login after a 403 from the linkage fetch, so a second 403 does not loop;
     * a successful fetch resets it.
     */
    private boolean mIsRelogin = false;

    /**
     * Sets up shared objects, reads the stored login time to decide between userLogin and
     * fetchUserInfo, and returns the unattached layout root; tabs and banners are filled in later
     * by the network callbacks.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        Logger.debug("measurementTime", "onCreateView start");
        // The activity's fragment manager is used only by the three-argument showAlert; it stays
        // null when the context is not a FragmentActivity.
        if (getContext() instanceof FragmentActivity) {
            mFragmentManager = ((FragmentActivity)getContext()).getSupportFragmentManager();
        } else {
            mFragmentManager = null;
        }

        mActivity = getActivity();

        // The offline alert does not stop setup: the login and fetch calls below still start.
        if (!NetworkUtil.isConnected(getContext())) {
            AlertDialogFragment alertDialog = new AlertDialogFragment();
            alertDialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
            alertDialog.show(getChildFragmentManager(), getClassName());
        }

        mPref = getPreferences();
        mReTSTADataManager = getReTSTADataManager();
        // Clearing the "top" fetch time makes fetchFirstTopTab skip its one-minute cache for each
        // newly created view.
        mPref.saveHomeLastGetDatetime("top", "");
        mPref.saveIsLogIn(true);
        mCouponMasters = getReTSTADataManager().getCouponMaster();
        mStampCardMasters = getReTSTADataManager().getStampCardMaster();
        mQrCardMasters = mReTSTADataManager.getQrCardMaster();
        mDatabaseHelper = new StvDatabaseHelper(getContext());
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home, container, false);
        mIsPressBackToEnd = false;

        // ログインするかを判断
        Boolean isLogin = false;
        String latestLogin = mPref.loadLastLoginDatetime();
        Date now = new Date();

        if (latestLogin == null) {
            isLogin = true;
        } else {
            try {
                Date lastLogin = sdFormat.parse(latestLogin);
                // 3600000 / 10 is 360000 ms, six minutes. A login at 10:00:00 and a view at 10:05
                // on the same day reuse the session; at 10:07, or at 00:01 after a 23:58 login, a
                // fresh login runs. A date that fails to parse leaves the flag false.
                if ((now.getTime() - lastLogin.getTime()) > 3600000 / 10 || !sdFormatDate.format(now).toString().equals(sdFormatDate.format(lastLogin).toString())) {
                    isLogin = true;
                }
            } catch (Exception e) {
            }
        }


        AppSettings[] appSettings = mPref.loadAppSettings();
        // Any missing "home" or "interval_ad" entry, or a value that cannot be cast, throws and
        // falls back to the 5000 ms default.
        try {
            // フッターバナーの切り替え秒数設定
            mFooterAutoScroll = (double) appSettings[0].mApp.get("home").get("interval_ad") * 1000;
        } catch (Exception e) {
            mFooterAutoScroll = FOOTER_AUTO_SCROLL_MILLISECOND;
        }

        // userLogin calls fetchUserInfo in both its success and error callbacks, so both branches
        // reach the same fetch sequence.
        if(isLogin){
            userLogin();
        } else {
            fetchUserInfo();
        }

        // Location is requested only when the GPS feature is switched on in the app's preferences.
        if (mPref.loadGpsFunction()) {
            checkPermission();
        }


        Logger.debug("measurementTime", "onCreateView end");

        return mBinding.getRoot();
    }

    /**
     * Builds the tab pager from the home package and the app settings, applies the stored
     * first-display target once layout is done, and starts the popup chain. Append tabs are split
     * by display position into first, second and last groups; tabs with dialog text also go into
     * the popup list.
     */
    private void initContents(PackageHomeTop packageHomeTop) {
        Logger.debug("measurementTime", "initContents start");

        List<PackageHomeTop.AppendTab> firstAppendTabList = new ArrayList<>();
        List<PackageHomeTop.AppendTab> secondAppendTabList = new ArrayList<>();
        List<PackageHomeTop.AppendTab> lastAppendTabList = new ArrayList<>();
        List<PackageHomeTop.AppendTab> popupAppendTabList = new ArrayList<>();

        Calendar today = Calendar.getInstance();

        // A tab is active when today is on or after its issue date and it has no limit date or the
        // limit is today or later; any exception while reading a tab, such as an empty mCmsOther
        // array at index 0, drops that tab.
        for (PackageHomeTop.AppendTab tab : packageHomeTop.mAppendTab) {
            try {
                Calendar issueDate = DateTimeUtil.convertDateStringToCalendar(Objects.toString(tab.mIssueDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                Calendar limitDate = DateTimeUtil.convertDateStringToCalendar(Objects.toString(tab.mLimitDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);

                if (today.compareTo(issueDate) >= 0 && (limitDate == null || limitDate.compareTo(today) >= 0)) {

                    // Positions other than "first", "second" and "last" add no tab, but the tab
                    // can still be queued below as a popup.
                    switch (tab.mCmsOther[0].mDisplayPos) {
                        case "first":
                            firstAppendTabList.add(tab);
                            break;
                        case "second":
                            secondAppendTabList.add(tab);
                            break;
                        case "last":
                            lastAppendTabList.add(tab);
                            break;
                    }

                    // Popup selection is independent of the display position: a non-empty dialog
                    // title or body is enough.
                    if (tab.mCmsOther.length > 0 && (!tab.mCmsOther[0].mDialogTitle.isEmpty() || !tab.mCmsOther[0].mDialogBody.isEmpty())) {
                        popupAppendTabList.add(tab);
                    }
                }
            } catch (Exception e) {
            }
        }

        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        adapter.setIsUseCache(false);

        Gson gson = new Gson();

        AppSettings[] appSettings = mPref.loadAppSettings();

        // First-position web tabs come before every category tab, in the order they appear in the
        // package.
        for (PackageHomeTop.AppendTab tab : firstAppendTabList) {
            HomeTabWebFragment fragment = HomeTabWebFragment.getInstance(StvUrlUtil.getWebUrl(getContext(), tab.mCmsLink));
            fragment.setAdvView(mBinding.advView);
            adapter.addItem(tab.mCmsTitle, fragment);
        }

        // The category setting is turned back into JSON and read as an array of one-key objects
        // mapping a tab key to its title, so adapter order follows array order. For
        // [{"top":"Home"},{"news":"News"}] the pager gets the top tab, then each second-position
        // tab, then news; unknown keys add nothing.
        try {
            String json = gson.toJson(appSettings[0].mApp.get("home").get("category"));
            JSONArray categoryList = new JSONArray(json);

            for (int i = 0; i < categoryList.length(); ++i) {
                JSONObject category = (JSONObject) categoryList.get(i);

                Iterator<String> keys = category.keys();
                while (keys.hasNext()) {
                    String key = keys.next();

                    String title = category.getString(key);

                    Bundle bundle = new Bundle();
                    // Most category tabs get this flag in their arguments; the top and offer tabs
                    // are created without arguments.
                    bundle.putBoolean("IS_HOME_TAB", true);

                    switch (key) {
                        case "top":
                            HomeTabTopFragment homeTabTopFragment = new HomeTabTopFragment();
                            homeTabTopFragment.setAdvView(mBinding.advView);
                            homeTabTopFragment.setChangeTabListener(this);
                            adapter.addItem(title, homeTabTopFragment);
                            homeTabTopFragment.setOnClickLinkButtonListener(this);
                            // Second-position tabs are inserted right after the top tab, so they
                            // appear only when the settings contain a "top" category.
                            for (PackageHomeTop.AppendTab tab : secondAppendTabList) {
                                HomeTabWebFragment fragment = HomeTabWebFragment.getInstance(StvUrlUtil.getWebUrl(getContext(), tab.mCmsLink));
                                fragment.setAdvView(mBinding.advView);
                                adapter.addItem(tab.mCmsTitle, fragment);
                            }

                            break;
                        case "news":
                            TopicsFragment topicsFragment = new TopicsFragment();
                            topicsFragment.setAdvView(mBinding.advView);
                            topicsFragment.setArguments(bundle);
                            adapter.addItem(title, topicsFragment);
                            break;
                        case "weather":
                            HomeTabWeatherFragment homeTabWeatherFragment = new HomeTabWeatherFragment();
                            homeTabWeatherFragment.setAdvView(mBinding.advView);
                            homeTabWeatherFragment.setArguments(bundle);
                            adapter.addItem(title, homeTabWeatherFragment);
                            break;
                        case "offer":
                            HomeTabOfferFragment homeTabOfferFragment = new HomeTabOfferFragment();
                            homeTabOfferFragment.setAdvView(mBinding.advView);
                            adapter.addItem(title, homeTabOfferFragment);
                            break;
                        case "event":
                            EventFragment eventFragment = new EventFragment();
                            eventFragment.setAdvView(mBinding.advView);
                            eventFragment.setArguments(bundle);
                            adapter.addItem(title, eventFragment);
                            break;
                        case "movie":
                            MediaFragment mediaFragment = new MediaFragment();
                            mediaFragment.setArguments(bundle);
                            adapter.addItem(title, mediaFragment);
                            break;
                        case "program":
                            ProgramFragment programFragment = new ProgramFragment();
                            programFragment.setAdvView(mBinding.advView);
                            programFragment.setArguments(bundle);
                            adapter.addItem(title, programFragment);
                            break;
                        case "announcer":
                            AnnouncerListFragment announcerFragment = new AnnouncerListFragment();
                            announcerFragment.setAdvView(mBinding.advView);
                            announcerFragment.setArguments(bundle);
                            adapter.addItem(title, announcerFragment);
                            break;
                        case "alert":
                            HomeTabAlertFragment alertFragment = new HomeTabAlertFragment();
                            alertFragment.setAdvView(mBinding.advView);
                            alertFragment.setArguments(bundle);
                            adapter.addItem(title, alertFragment);
                            break;
                        case "livecam":
                            HomeTabLiveCamFragment homeTabLiveCamFragment = new HomeTabLiveCamFragment();
                            homeTabLiveCamFragment.setAdvView(mBinding.advView);
                            homeTabLiveCamFragment.setArguments(bundle);
                            adapter.addItem(title, homeTabLiveCamFragment);
                            break;
                    }
                }
            }

            // Last-position tabs are added inside the same try block, so a failure while reading
            // the category setting also leaves them out.
            for (PackageHomeTop.AppendTab tab : lastAppendTabList) {
                HomeTabWebFragment fragment = HomeTabWebFragment.getInstance(StvUrlUtil.getWebUrl(getContext(), tab.mCmsLink));
                fragment.setAdvView(mBinding.advView);
                adapter.addItem(tab.mCmsTitle, fragment);
            }
        } catch (Exception e) {
        }

        mBinding.homeTabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.debug("homeTabViewPager", "position=" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With swiping off, the page changes only through the tab strip or selectTab and the other
        // tab-switching callbacks.
        mBinding.homeTabViewPager.setSwipeEnabled(false);
        // Keeping every page alive lets instantiateItem return the existing tab fragment wherever
        // this class looks one up by position.
        mBinding.homeTabViewPager.setOffscreenPageLimit(adapter.getCount());

        mBinding.setHomeTabAdapter(adapter);
        // This fragment's listener is added before setupWithViewPager so it receives the
        // selections the tab layout makes itself.
        mBinding.homeTabLayout.addOnTabSelectedListener(this);
        mBinding.homeTabLayout.setupWithViewPager(mBinding.homeTabViewPager);
        // Runs once after the first layout pass so the tabs exist before a stored target is
        // applied; the listener removes itself first.
        mBinding.homeTabViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.homeTabViewPager
                        .getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The stored target is read and cleared at once, so it is applied only to this
                // load.
                String firstDisplay = mPref.loadHomeFirstDisplay();
                mPref.saveHomeFirstDisplay("");
                if (!firstDisplay.isEmpty()) {
                    switch (firstDisplay) {
                        case "event":
                        case "news":
                        case "weather":
                            // After 100 ms each position is looked up and the first fragment of
                            // the class that matches the target is selected.
                            mBinding.homeTabLayout.postDelayed(() -> {
                                CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
                                for (int i = 0; i < adapter.getCount(); ++i) {
                                    Fragment fragment = (Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, i);
                                    if (firstDisplay.equals("news")) {
                                        if (fragment instanceof TopicsFragment) {
                                            TabLayout.Tab tab = mBinding.homeTabLayout.getTabAt(i);
                                            tab.select();
                                            break;
                                        }
                                    } else if (firstDisplay.equals("weather")) {
                                        if (fragment instanceof HomeTabWeatherFragment) {
                                            TabLayout.Tab tab = mBinding.homeTabLayout.getTabAt(i);
                                            tab.select();
                                            break;
                                        }
                                    } else if (firstDisplay.equals("event")) {
                                        if (fragment instanceof EventFragment) {
                                            TabLayout.Tab tab = mBinding.homeTabLayout.getTabAt(i);
                                            tab.select();
                                            break;
                                        }
                                    }
                                }
                            }, 100);
                            break;
                        // Targets that open another screen set mIsNoPopup so the popup chain
                        // started below does not run over that screen.
                        case "coupon":
                            mIsNoPopup = true;
                            showNextScreen(HomeFragmentDirections.showCouponList(), true);
                            break;
                        case "mypage":
                            mIsNoPopup = true;
                            showNextScreen(HomeFragmentDirections.showMyPageFragment(false));
                            break;
                        case "notice":
                            mIsNoPopup = true;
                            showNextScreen(HomeFragmentDirections.showNotice(null, null, null));
                            break;
                        default:
                            // Any other value containing "http" is treated as a URL; its "link"
                            // query parameter, when present, wins over the URL itself.
                            if(firstDisplay.indexOf("http")>=0){
                                try {
                                    String link = Uri.parse(firstDisplay).getQueryParameter("link");
                                    if(link!=null&&!link.isEmpty()){
                                        Uri uri = Uri.parse(link);
                                        // A link with no scheme throws here and the catch below
                                        // drops the target.
                                        if(uri.getScheme().equals("stv")){
                                            mIsNoPopup = true;
                                            String host = uri.getHost();
                                            // The whole host string goes to useQrStampCode, which
                                            // splits it on '|' and needs exactly four parts.
                                            if (host.indexOf("qrcard") >= 0) {
                                                if (mPref.loadIsLoggedIn()) {
                                                    useQrStampCode(host);
                                                } else {
                                                    showNextScreen(HomeFragmentDirections.showGuestRegisterLoginFragment("スタンプカード"));
                                                }
                                            }else if (host.indexOf("exchanger") >= 0) {
                                                // The exchange screen opens 100 ms later with the
                                                // link's query appended to the exchange URL with
                                                // '&'; it opens nothing while that URL is still
                                                // empty.
                                                mBinding.homeTabLayout.postDelayed(() -> {
                                                    String query = uri.getQuery();
                                                    showExchangeFragment(mExchangerURL + "&" + query);
                                                }, 100);

                                            }
                                            // An "stv" link ends here whether or not its host
                                            // matched one of the two cases.
                                            return;
                                        }
                                        // For a non-"stv" link only values accepted by isUrl are
                                        // opened; an external URL goes to the browser without
                                        // setting mIsNoPopup, so the popups still run.
                                        String webUrl = StvUrlUtil.getWebUrl(getContext(), link);
                                        if (StvUrlUtil.isUrl(webUrl)) {
                                            if (StvUrlUtil.isExternalUrl(webUrl)) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setData(Uri.parse(webUrl));
                                                startActivity(intent);
                                            } else {
                                                mIsNoPopup = true;
                                                mBinding.homeTabLayout.postDelayed(() -> {
                                                    NavDirections navDirections = WebViewFragment2.getNavDirections(webUrl, "", true);
                                                    showNextScreen(navDirections, false);
                                                }, 100);
                                            }
                                        }
                                        return;
                                    }
                                    // Without a "link" parameter the stored value itself is
                                    // opened, in the browser when external or in the in-app web
                                    // view otherwise.
                                    String webUrl = StvUrlUtil.getWebUrl(getContext(), firstDisplay);
                                    if (StvUrlUtil.isExternalUrl(webUrl)) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(webUrl));
                                        startActivity(intent);
                                    } else {
                                        mIsNoPopup = true;
                                        mBinding.homeTabLayout.postDelayed(() -> {
                                            NavDirections navDirections = WebViewFragment2.getNavDirections(webUrl, "", true);
                                            showNextScreen(navDirections, false);
                                        }, 100);
                                    }
                                }catch (Exception e){

                                }
                            }
                            break;
                    }
                    mPref.saveHomeFirstDisplay("");
                }
            }
        });

        // The comma-joined id list becomes a list; a null or empty string gives an empty list.
        String appendTab = mPref.loadAppendTabMessageIds();
        mAppendTabMessageIds = new ArrayList<>();

        if (appendTab != null && !appendTab.isEmpty()) {
            for (String tab : appendTab.split(",")) {
                mAppendTabMessageIds.add(tab);
            }
        }
        // Starts the popup chain with the popup list built above.
        showAppendTabMessage(popupAppendTabList);

        Logger.debug("measurementTime", "initContents end");
    }

    /**
     * Shows the head of the list if its id has not been closed before, removes it and recurses;
     * this list is mutated as it goes. Once the list is empty the closed ids are saved and Quicq
     * follows; when mIsNoPopup was set, the flag is cleared and no later popup step runs.
     */
    private void showAppendTabMessage(List<PackageHomeTop.AppendTab> list) {
        if (mIsNoPopup) {
            mIsNoPopup = false;
        } else {
            if (list.size() > 0) {
                PackageHomeTop.AppendTab tab = list.get(0);

                // Ids are compared with equals, so a tab closed on an earlier launch is skipped
                // without a dialog.
                if (mAppendTabMessageIds.indexOf(tab.mId) < 0) {

                    InfoDialogFragment infoDialogFragment = new InfoDialogFragment();

                    if (!tab.mCmsOther[0].mDialogTitle.isEmpty()) {
                        infoDialogFragment.setTitle(tab.mCmsOther[0].mDialogTitle);
                    }

                    if (!tab.mCmsOther[0].mDialogBody.isEmpty()) {
                        infoDialogFragment.setText(tab.mCmsOther[0].mDialogBody);
                    }

                    infoDialogFragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                        @Override
                        public void onClickClose() {
                            // The oldest id is dropped once the list holds more than 100 before
                            // the new one is added; at 101 ids, one is removed and one added, so
                            // the list stays at 101.
                            if (mAppendTabMessageIds.size() > 100) {
                                mAppendTabMessageIds.remove(0);
                            }
                            mAppendTabMessageIds.add((tab.mId));
                            list.remove(0);
                            showAppendTabMessage(list);
                        }
                    });
                    infoDialogFragment.show(getChildFragmentManager(), getClassName());
                } else {
                    list.remove(0);
                    showAppendTabMessage(list);
                }
            } else {
                // Persisting happens only when the whole list has been walked, so ids of popups
                // closed in this run are lost if the chain stops midway.
                String appendIds = String.join(",", mAppendTabMessageIds);
                mPref.saveAppendTabMessageIds(appendIds);


                // 次のポップアップ(Quicq)へ
                checkQuicq();
            }
        }
    }

    /**
     * The first press arms the flag and shows a toast; a second press within three seconds calls
     * finishAffinity on the activity.
     */
    @Override
    public boolean onBackPressed() {
        if (mIsPressBackToEnd) {
            getActivity().finishAffinity();
        } else {
            mIsPressBackToEnd = true;
            Toast.makeText(getContext(), "もう一度押すとアプリケーションを終了します", Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(() -> mIsPressBackToEnd = false, PRESS_BACK_TO_END_MILLISECOND);
        }
        return false;
    }

    /**
     * The banner thread is stopped while mBinding is still set; once the field is null the thread
     * leaves its loop after its interrupted sleep.
     */
    @Override
    public void onDestroy() {
        stopAdvAutoScroll();
        mBinding = null;
        super.onDestroy();
    }

    /**
     * Resumes this fragment and then the visible tab fragment.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mBinding != null) {
            // Tab fragments live under the child manager, so the visible tab has its own onResume
            // and onPause forwarded by hand. The pager gets its adapter from the binding only at the
            // next frame; asked before that, the adapter would add the tab a second time.
            CustomFragmentPagerAdapter adapter = (CustomFragmentPagerAdapter) mBinding.homeTabViewPager.getAdapter();
            if (adapter != null) {
                ((Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, mBinding.homeTabViewPager.getCurrentItem())).onResume();
            }
        }
    }

    /**
     * Pauses the visible tab fragment first, then this fragment.
     */
    @Override
    public void onPause() {
        if (mBinding != null) {
            CustomFragmentPagerAdapter adapter = (CustomFragmentPagerAdapter) mBinding.homeTabViewPager.getAdapter();
            if (adapter != null) {
                ((Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, mBinding.homeTabViewPager.getCurrentItem())).onPause();
            }
        }
        super.onPause();
    }

    public void displayTabTopContents(PackageHomeTop packageHomeTop) {

    }

    /**
     * Shows a title and message in a HomeAlertDialogFragment through the child manager; used when
     * an alert ticker item is tapped.
     */
    private void showAlert(String title, String text) {
        try {
            HomeAlertDialogFragment fragment = new HomeAlertDialogFragment.Builder().setTitle(title).setMessage(text).build();
            fragment.show(getChildFragmentManager(), getClassName());
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the notice package and shows the notice icon when any visible item or message is
     * newer than the last-read date; it also builds mMessageNotice from the first message.
     */
    private void checkUnreadNotices() {
        mReTSTADataManager.fetchPackageNotice(getContext(), new ReTSTADataManager.ApiResult<PackageNotice>() {
            @Override
            public void onSuccess(PackageNotice result) {
                try {
                    String lastRead = mPref.loadCheckedNotificationDate();
                    List<Cms> list = new ArrayList<>();

                    // This local Preferences shadows the field; the last-read date above was
                    // already read through the field.
                    Preferences mPref = new Preferences(getContext());

                    String age = mPref.loadAge();
                    String gender = mPref.loadGender();
                    String job = mPref.loadJob();

                    // "push" items with a type are kept only if each comma-separated token is an
                    // "_all" wildcard or equals the stored age, gender or job; "age_all,X" passes
                    // only when one of those three is X. Every other item is kept as is.
                    for (Cms cms : result.mInfo) {
                        if (cms.mCmsCategory.equals("push") && !cms.mCmsType.isEmpty() && cms.mCmsType.indexOf("topics") <= 0) {
                            boolean isCheck = true;
                            for (String type : cms.mCmsType.split(",")) {
                                if (!type.equals("age_all") && !type.equals("gender_all") && !type.equals("job_all") && !type.equals(age) && !type.equals(gender) && !type.equals(job)) {
                                    isCheck = false;
                                    break;
                                }
                            }
                            if (isCheck) {
                                list.add(cms);
                            }
                        } else {
                            list.add(cms);
                        }
                    }

                    // Dates are compared as strings, so a notice counts as new when its issue
                    // string sorts after the stored one; no stored date means new.
                    boolean isNew = false;
                    if (lastRead == null) {
                        isNew = true;
                    } else {
                        for (Cms cms : list) {
                            if (cms.mIssueDt.compareTo(lastRead) > 0) {
                                isNew = true;
                                break;
                            }
                        }
                    }

                    if (isNew) {
                        showNoticeIcon();
                    }

                    // Notices already saved in the local database are used to tell whether the
                    // first message was seen before.
                    List<Notice> messages = mDatabaseHelper.loadNoticeList();

                    // Only the first message builds mMessageNotice, because the field is non-null
                    // afterwards; if that message is already stored as "message_<id>", the notice
                    // stays empty.
                    for (Message message : result.mMessage) {
                        if (mMessageNotice == null) {
                            mMessageNotice = new Notice();
                            isNew = true;
                            for (Notice notice : messages) {
                                if (notice.mId.equals("message_" + message.mId)) {
                                    isNew = false;
                                    break;
                                }
                            }
                            if (isNew) {
                                mMessageNotice.mId = "message_" + message.mId;
                                mMessageNotice.mCategory = "all";
                                mMessageNotice.mType = "push";
                                mMessageNotice.mTitle = message.mMessageTitle;
                                mMessageNotice.mBody = message.mMessageBody;
                                mMessageNotice.mPublishedAt = message.mIssue_dt;
                                mMessageNotice.mIsRead = false;
                                mMessageNotice.mOrder = null;
                            }
                        }
                        // The loop ends at the first message issued after the last-read date,
                        // showing the icon once.
                        if (lastRead == null || message.mIssue_dt.compareTo(lastRead) > 0) {
                            showNoticeIcon();
                            break;
                        }
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                Logger.warn(getClassName(), apiResponse.toString());
            }
        });
    }

    /**
     * Shows a progress dialog, fetches the program master and opens the detail of the first
     * program whose id equals the given one; a null result or no match logs a warning.
     */
    private void fetchProgramInformation(String id) {
        ReTSTADataManager dataManager = getReTSTADataManager();

        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getChildFragmentManager(), getClassName());

        dataManager.fetchGeneralMaster(getContext(), KEY_PROGRAM, Program[].class, new ReTSTADataManager.ApiResult<Program[]>() {
            @Override
            public void onSuccess(Program[] result) {
                try {
                    progressDialogFragment.dismiss();
                    // Stream.ofNullable turns a null result into an empty stream, which takes the
                    // not-found branch.
                    Stream.ofNullable(result)
                            .filter(program -> program != null && Objects.toString(program.mId, "").equals(id))
                            .findFirst()
                            .ifPresentOrElse(program -> showNextScreen(HomeFragmentDirections.showProgramDetailFragment(program, true)), () -> {
                                Logger.warn(getClassName(), "Program Information is not found");
                            });
                } catch (Exception e) {
                    Logger.error(getClassName(), e.getMessage(), e);
                }
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                progressDialogFragment.dismiss();
                Logger.warn(getClassName(), Objects.toString(apiResponse.mBody, ""));
            }
        });
    }

    private void startAdvAutoScroll() {
        // The previous thread is interrupted and, once the field points at the new thread, fails
        // its loop check and ends.
        if (mAdvAutoScrollThread != null && mAdvAutoScrollThread.isAlive()) {
            mAdvAutoScrollThread.interrupt();
        }
        // Cycles the footer banner forward every 5 s and wraps to 0 at the end. The loop stops
        // once the field no longer holds this thread. An interrupt only cuts the current sleep
        // short; it does not end the loop. The UI update runs on the main thread.
        mAdvAutoScrollThread = new Thread(() -> {

            while (mAdvAutoScrollThread == Thread.currentThread()) {
                try {
                    Thread.sleep(FOOTER_AUTO_SCROLL_MILLISECOND);
                    // A detached fragment has no activity; the exception lands in the outer catch,
                    // is logged, and the loop keeps running.
                    getActivity().runOnUiThread(() -> {
                        try {
                            int n = 0;
                            // Advances to the next item and wraps to 0 when it would reach the
                            // pager's current child count.
                            n = mBinding.advView.getCurrentItem() + 1;
                            if (n >= mBinding.advView.getChildCount()) {
                                n = 0;
                            }
                            mBinding.advView.setCurrentItem(n);
                        } catch (Exception e) {
                        }
                    });
                } catch (InterruptedException e) {
                } catch (Exception e) {
                    Logger.error(getClassName(), e.getMessage(), e);
                }
            }
        });
        mAdvAutoScrollThread.start();
    }

    /**
     * Nulling the field is what ends the loop; the interrupt only cuts the current sleep short.
     */
    private void stopAdvAutoScroll() {
        if (mAdvAutoScrollThread != null && mAdvAutoScrollThread.isAlive()) {
            mAdvAutoScrollThread.interrupt();
        }
        mAdvAutoScrollThread = null;
    }

    /**
     * Shows the Quicq page at most once per calendar day when the "quicq.is_top" setting reads
     * "true"; otherwise, or when the setting is missing, it goes straight to the login bonus.
     */
    private void checkQuicq() {
        AppSettings[] appSettings = mPref.loadAppSettings();
        try {
            // The value is compared through toString, so a boolean true and the string "true" both
            // enable the popup.
            if (!appSettings[0].mApp.get("quicq").get("is_top").toString().equals("true")) {
                checkLoginBonus();
                return;
            }
        } catch (Exception e) {
            checkLoginBonus();
            return;
        }


        Boolean isPopup = false;
        String latestConfirmed = mPref.loadLastQuicqDatetime();
        Date now = new Date();

        // A null or unparsable stored time behaves differently: null shows the popup, a parse
        // failure leaves it hidden.
        if (latestConfirmed == null) {
            isPopup = true;
        } else {
            try {
                Date lastLogin = sdFormat.parse(latestConfirmed);
                if (!sdFormatDate.format(now).toString().equals(sdFormatDate.format(lastLogin).toString())) {
                    isPopup = true;
                }
            } catch (Exception e) {
            }
        }

        // The page URL is the QUICQ_URL pattern formatted with the user's access token.
        if (isPopup) {
            String userToken = getReTSTADataManager().getUserAccessToken();
            String freewords = String.format(Constants.SiteUrl.QUICQ_URL, userToken);

            mQuicqDialog = new QuicqDialogFragment();
            mQuicqDialog.setUrl(freewords);
            mQuicqDialog.setClickCloseListener(new QuicqDialogFragment.OnClickCloseListener() {
                @Override
                public void onClickClose() {
                    mQuicqDialog = null;
                    // The time saved on close is the one captured before the dialog opened.
                    mPref.saveLastQuicqDatetime(sdFormat.format(now));
                    checkLoginBonus();
                }
            });
            mQuicqDialog.show(getChildFragmentManager(), getClassName());
            // Saving right after show means the popup is not repeated today even if the close
            // listener never runs.
            mPref.saveLastQuicqDatetime(sdFormat.format(now));
        } else {
            checkLoginBonus();
        }
    }

    /**
     * Lets other code close an open Quicq dialog; nothing happens when none is open.
     */
    public void quicqEnd() {
        if (mQuicqDialog != null) {
            mQuicqDialog.closeDialog();
        }
    }

    /**
     * Shows one queued login-bonus point per call: the first entry is shown, removed and the rest
     * saved, and the dialog's close listener calls this method again. Two queued points give
     * dialog A with [B] saved, then dialog B with [] saved, then checkCoupon.
     */
    private void checkLoginBonus() {
        try {
            SharedPreferences preferences = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
            String json = preferences.getString("points", "");
            Gson gson = new Gson();

            // Gson returns null for the empty default string, so with nothing queued the chain
            // moves on to checkCoupon.
            PrefPoint pointPopup = gson.fromJson(json, PrefPoint.class);
            if (pointPopup != null) {

                if (pointPopup.points.size() > 0) {
                    for (UserInfo.Point point : pointPopup.points) {
                        InfoDialogFragment dialog = new InfoDialogFragment();
                        dialog.setTitle(point.mGiftTitle);
                        dialog.setImageUrl(point.mGiftImg);
                        dialog.setText(point.mPointCount + "ポイントを獲得しました。");
                        dialog.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                            @Override
                            public void onClickClose() {
                                checkLoginBonus();
                            }
                        });
                        dialog.show(getChildFragmentManager(), getClassName());

                        // Removing inside the for-each is followed at once by break, so the
                        // iterator is not used again.
                        pointPopup.points.remove(point);
                        break;
                    }

                    // Saved only after a dialog was shown; an empty list goes to checkCoupon
                    // without rewriting the key.
                    preferences.edit().putString("points", gson.toJson(pointPopup)).commit();

                } else {
                    checkCoupon();
                }
            } else {
                checkCoupon();
            }
        } catch (Exception e) {
            checkCoupon();
        }
    }

    /**
     * Drops the pending coupon entries queued by userLogin and passes on to the stamp-card step; a
     * failure here still reaches checkStampCard.
     */
    private void checkCoupon() {
        try {
            SharedPreferences preferences = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
            String json = preferences.getString("coupons", "");
            Gson gson = new Gson();

            PrefCoupon couponPopup = gson.fromJson(json, PrefCoupon.class);

            // commit writes synchronously, so the key is gone before the next step reads
            // preferences.
            preferences.edit().remove("coupons").commit();
        } catch (Exception e) {
        }

        checkStampCard();
    }

    /**
     * Drops the pending stamp-card entries queued by userLogin and moves on to the popup notice
     * fetch, also when an exception occurs.
     */
    private void checkStampCard() {
        try {
            SharedPreferences preferences = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
            String json = preferences.getString("stampcards", "");
            Gson gson = new Gson();

            PrefStampCard stampCardPopup = gson.fromJson(json, PrefStampCard.class);

            preferences.edit().remove("stampcards").commit();

            fetchPopupNoticeList();
        } catch (Exception e) {
            fetchPopupNoticeList();
        }
    }

    /**
     * Logs in with the stored user key, appends the points, coupons and stamp cards from the
     * response to the queues kept in the "pref" file, and continues with fetchUserInfo on success
     * or error.
     */
    private void userLogin() {
        try {
            Date now = new Date();

            String key = getReTSTADataManager().getUserKey();

            getReTSTADataManager().loginUser(getContext(), key, new ReTSTADataManager.ApiResult<UserInfo>() {
                @Override
                public void onSuccess(UserInfo result) {
                    try {
                        SharedPreferences preferences = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                        Gson gson = new Gson();

                        // Existing queues are read first so entries not yet shown from an earlier
                        // login are kept and the new ones appended after them.
                        PrefPoint pointPopup = gson.fromJson(preferences.getString("points", ""), PrefPoint.class);
                        PrefCoupon couponPopup = gson.fromJson(preferences.getString("coupons", ""), PrefCoupon.class);
                        PrefStampCard stampCardPopup = gson.fromJson(preferences.getString("stampcards", ""), PrefStampCard.class);

                        if (pointPopup == null) {
                            pointPopup = new PrefPoint();
                            pointPopup.points = new ArrayList<>();
                        }

                        if (couponPopup == null) {
                            couponPopup = new PrefCoupon();
                            couponPopup.coupon = new ArrayList<>();
                        }

                        if (stampCardPopup == null) {
                            stampCardPopup = new PrefStampCard();
                            stampCardPopup.stampcard = new ArrayList<>();
                        }

                        // A null list in the response throws here; the catch skips saving all
                        // three queues but fetchUserInfo still runs.
                        for (UserInfo.Point point : result.getPointList()) {
                            pointPopup.points.add(point);
                        }

                        for (UserInfo.Coupon coupon : result.getCouponList()) {
                            couponPopup.coupon.add(coupon);
                        }

                        for (UserInfo.StampCard stampcard : result.getStampCardList()) {
                            stampCardPopup.stampcard.add(stampcard);
                        }

                        // Each queue is written by its own commit; a failure between them leaves
                        // the earlier ones saved.
                        preferences.edit().putString("points", gson.toJson(pointPopup)).commit();
                        preferences.edit().putString("coupons", gson.toJson(couponPopup)).commit();
                        preferences.edit().putString("stampcards", gson.toJson(stampCardPopup)).commit();

                    } catch (Exception e) {
                    }
                    fetchUserInfo();
                }

                @Override
                public void onError(ApiResponse apiResponse) {
                    fetchUserInfo();
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", apiResponse.mCode, apiResponse.mBody));
                }
            });

            // The login time is saved as soon as the call is queued, not when it succeeds, so a
            // failed login still postpones the next one by six minutes.
            mPref.saveLastLoginDatetime(sdFormat.format(now));
        } catch (Exception e) {
        }
    }

    /**
     * Requests the exchanger endpoint and stores its URL in the field and the preferences when the
     * body has a non-empty URL; failures are only logged.
     */
    private void fetchExchanger() {
        try {
            StvService service = getReTSTADataManager().getService(getContext(), StvService.class, true);
            Call<Exchanger> call = service.getExchanger();
            call.enqueue(new Callback<Exchanger>() {
                @Override
                public void onResponse(Call<Exchanger> call, Response<Exchanger> response) {
                    try {
                        Optional.ofNullable(response.body()).ifPresent(exchanger -> {
                            if (exchanger.mURL != null && !exchanger.mURL.equals("")) {
                                mExchangerURL = exchanger.mURL;
                                mPref.savePointExchangeURL(exchanger.mURL);
                            }
                        });
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<Exchanger> call, Throwable t) {
                    Logger.warn(getClassName(), t.getMessage());
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Opens the given URL in the reloading web view only when an exchange URL is known; with an
     * empty mExchangerURL the call does nothing.
     */
    private void showExchangeFragment(String url) {
        if (!mExchangerURL.equals("")) {
            showNextScreen(WebViewFragment.getWebReloadNavDirections(url, "ポイント交換"), true);
        }
    }

    /**
     * Takes a single fix: the coordinates are saved and updates are removed right away.
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            Preferences preferences = mPref;
            if (preferences != null) {
                // A fixed locale keeps the decimal point, so Double.parseDouble can read these values
                // later.
                mPref.savePresentLocationLat(String.format(Locale.US, "%f", location.getLatitude()));
                mPref.savePresentLocationLon(String.format(Locale.US, "%f", location.getLongitude()));
            }
            // Updates stop even when mPref is null.
            locationStop();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Request code 1000 is the one used by checkPermission; the result is only inspected here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1000 && grantResults.length > 0) {
            if (grantResults[0] == PERMISSION_GRANTED) {
                //許可時
            } else {
                //拒否時
            }
        }
    }

    /**
     * When neither fine nor coarse location is granted, both are requested and the method returns;
     * otherwise it clears the saved location and asks the best provider for updates every 60 s or
     * 3 m.
     */
    private void checkPermission() {
        try {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
                // 許可を求めるリクエスト
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);

                //権限無し
                mPref.saveUseGpsInfo(true);
                return;
            }
            // 権限あり
            initLocationManager();
            // A null bestProvider makes requestLocationUpdates throw, which the catch swallows, so
            // no location is saved.
            mLocationManager.requestLocationUpdates(bestProvider, 60000, 3, this);
        } catch (Exception e) {
        }
    }


    /**
     * Clears the saved coordinates, then picks the best enabled provider for fine, high-power,
     * high-accuracy fixes with no speed, altitude or bearing.
     */
    private void initLocationManager() {
        try {
            //フラグなど初期化
            mPref.savePresentLocationLat("");
            mPref.savePresentLocationLon("");

            // LocationManager インスタンス生成
            mLocationManager = (LocationManager) getActivity().getSystemService(getContext().LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setPowerRequirement(Criteria.POWER_HIGH);
            criteria.setSpeedRequired(false);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(true);
            criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
            criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
            //最適なプロバイダ取得
            bestProvider = mLocationManager.getBestProvider(criteria, true);
        } catch (Exception e) {
        }
    }

    /**
     * Safe to call before initLocationManager: the null check skips removal.
     */
    private void locationStop() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    /**
     * Shows the communication-error message through the activity-level dialog with the given
     * button listener.
     */
    private void showAlertOfCommunicationError(DialogInterface.OnClickListener listener) {
        try {
            showAlert(null, "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。", listener);
        } catch (Exception e) {
        }
    }

    /**
     * Uses the activity's fragment manager saved in onCreateView; when that is null the show call
     * throws and is swallowed.
     */
    private void showAlert(String title, String message, DialogInterface.OnClickListener listener) {
        try {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setTitle(title);
            fragment.setMessage(message);
            fragment.setButtonFlags(1);
            fragment.setPositiveButton(listener);
            fragment.show(mFragmentManager, TAG);
        } catch (Exception e) {
        }
    }

    /**
     * Fetches published "info" CMS entries for Android, picks the newest popup newer than the
     * stored popup date, shows it and saves its date; the message popup follows on close, when
     * nothing qualifies, or on error.
     */
    private void fetchPopupNoticeList() {
        getReTSTADataManager().fetchCms(getContext(), "info", null, "android", null, null, "publish", new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
            @Override
            public void onSuccess(List<Map<String, Cms[]>> result) {
                try {
                    Calendar today = Calendar.getInstance();
                    List<InfoCms> list = new ArrayList<>();

                    InfoCms cmsData = null;

                    String issuePopup = mPref.loadPopUpInfoDate();
                    // Maps without an "android" entry, or with an empty one, add nothing.
                    for (Map<String, Cms[]> map : result) {
                        Cms[] cms = map.get("android");
                        if (cms == null || cms.length == 0) {
                        } else {
                            for (Cms data : cms) {
                                InfoCms object = null;
                                try {
                                    // Each Cms is converted to InfoCms through a Gson round trip;
                                    // an entry that fails to convert is left out.
                                    String json = new Gson().toJson(data);
                                    object = new Gson().fromJson(json, InfoCms.class);

                                } catch (Exception e) {
                                }

                                if (object != null) {
                                    list.add(object);
                                }
                            }
                        }
                    }

                    // Sorted newest first by comparing issue-date strings.
                    Collections.sort(list, (obj1, obj2) -> {
                        return obj2.mIssueDt.compareTo(obj1.mIssueDt);
                    });

                    for (InfoCms data : list) {

                        // In descending order, the first entry not newer than the stored date
                        // means the rest are older too. Dates D3 > D2 > D1 with D1 stored and only
                        // D2 popup-on: D3 is skipped, D2 is shown and saved.
                        if (data.mIssueDt.compareTo(issuePopup) <= 0) {
                            break;
                        }

                        // Only entries whose popup flag is exactly "on" are shown.
                        if (data.mCmsOther.mPopUp != null && data.mCmsOther.mPopUp.equals("on")) {
                            cmsData = data;
                            break;
                        }
                    }

                    if (cmsData != null) {
                        InfoCms popupCms = cmsData;
                        InfoDialogFragment fragment = new InfoDialogFragment();
                        fragment.setTitle(popupCms.mCmsTitle);
                        fragment.setImageUrl(popupCms.mCmsOther.mPopupImg);
                        // A linked popup opens the link in the browser or the in-app web view; one
                        // without a link opens the notice list.
                        if (!popupCms.mCmsLink.equals("")) {
                            fragment.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
                                @Override
                                public void onClickDetail() {
                                    try {
                                        String webUrl = StvUrlUtil.getWebUrl(getContext(), popupCms.mCmsLink);
                                        if (StvUrlUtil.isExternalUrl(webUrl)) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(webUrl));
                                            startActivity(intent);
                                        } else {
                                            NavDirections navDirections = WebViewFragment2.getNavDirections(webUrl, popupCms.mCmsTitle, true);
                                            showNextScreen(navDirections, true);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        } else {
                            fragment.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
                                @Override
                                public void onClickDetail() {
                                    showNextScreen(HomeFragmentDirections.showNotice(null, null, null));
                                }
                            });
                        }

                        fragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                            @Override
                            public void onClickClose() {
                                // The message step follows when the dialog closes.
                                fetchPopupMessageList();
                            }
                        });

                        fragment.show(getChildFragmentManager(), getClassName());

                        // The date is saved when shown, so the same popup is not shown again
                        // however the dialog is closed.
                        mPref.savePopUpInfoDate(popupCms.mIssueDt);
                    } else {
                        // With nothing to show the chain continues at once.
                        fetchPopupMessageList();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                Logger.warn(getClassName(), apiResponse.toString());
                fetchPopupMessageList();
            }
        });
    }

    /**
     * Fetches messages, sorts them newest first and shows only the newest if it was issued after
     * the stored message date; every normal path then reaches loadTopTabAdBanner.
     */
    private void fetchPopupMessageList() {
        getReTSTADataManager().getMessage(getContext(), "1", "1", new ReTSTADataManager.ApiResult<Message[]>() {
            @Override
            public void onSuccess(Message[] result) {
                try {
                    // A null or empty response moves straight on to the ad banner.
                    if (result == null || result.length == 0) {
                        loadTopTabAdBanner();
                        return;
                    }

                    // Arrays.asList is backed by the array, so sorting the list also reorders
                    // result; the toArray copy below holds the same order.
                    List<Message> messages = Arrays.asList(result);
                    Collections.sort(messages, (obj1, obj2) -> {
                        return obj2.mIssue_dt.compareTo(obj1.mIssue_dt);
                    });

                    result = messages.toArray(new Message[messages.size()]);

                    String issueDate = mPref.loadPopUpMessageDate();
                    final Message message = result[0];

                    // Only the newest message is checked; if it is not newer than the stored date,
                    // older messages are not considered.
                    if (message.mIssue_dt.compareTo(issueDate) > 0) {
                        InfoDialogFragment fragment = new InfoDialogFragment();
                        fragment.setTitle(message.mMessageTitle);
                        if (!message.mMessageDatas.mImage.isEmpty()) {
                            fragment.setImageUrl(message.mMessageDatas.mImage);
                        }

                        // An empty link makes the detail button open the notice list instead of a
                        // web page.
                        if (!message.mMessageDatas.mLink.isEmpty()) {
                            fragment.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
                                @Override
                                public void onClickDetail() {
                                    try {
                                        String webUrl = StvUrlUtil.getWebUrl(getContext(), message.mMessageDatas.mLink);
                                        if (StvUrlUtil.isExternalUrl(webUrl)) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(webUrl));
                                            startActivity(intent);
                                        } else {
                                            NavDirections navDirections = WebViewFragment2.getNavDirections(webUrl, message.mMessageTitle, true);
                                            showNextScreen(navDirections, true);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        } else {
                            fragment.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
                                @Override
                                public void onClickDetail() {
                                    showNextScreen(HomeFragmentDirections.showNotice(null, null, null));
                                }
                            });
                        }

                        fragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                            @Override
                            public void onClickClose() {
                                loadTopTabAdBanner();
                            }
                        });

                        fragment.show(getChildFragmentManager(), getClassName());

                        mPref.savePopUpMessageDate(message.mIssue_dt);
                    } else {
                        loadTopTabAdBanner();
                    }
                } catch (Exception e) {
                    loadTopTabAdBanner();
                }
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                Logger.warn(getClassName(), apiResponse.toString());
                loadTopTabAdBanner();
            }
        });
    }

    private void showCouponDetail(CouponData data) {
        try {
            showNextScreen(HomeFragmentDirections.showCouponDetail(data));
        } catch (Exception e) {
        }
    }

    private void onClickSlider(String link, String title) {
        try {

            if (link.indexOf("http") >= 0) {
                if (StvUrlUtil.isExternalUrl(link)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    startActivity(intent);
                } else {
                    // WEBViewへ
                    NavDirections navDirections = WebViewFragment2.getNavDirections(StvUrlUtil.getWebUrl(getContext(), link), title, true);
                    showNextScreen(navDirections, true);
                }
            } else {

                // A string that is not a valid URI throws here and the catch ignores the tap.
                URI uri = new URI(link);

                if (link.startsWith("tel:") || link.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    startActivity(intent);
                } else if (uri.getScheme().equals("stv")) {

                    // Hosts not listed here do nothing.
                    switch (uri.getHost()) {
                        case "guide":
                            showNextScreen(HomeFragmentDirections.showGuideFragment());
                            return;
                        case "mypage":
                            showNextScreen(HomeFragmentDirections.showMyPageFragment(false));
                            return;
                        case "notice":
                            showNextScreen(HomeFragmentDirections.showNotice(uri.getQuery(), null, null));
                            break;
                        case "movies":
                            onChangeMovieTab(uri.getQuery());
                            return;
                        case "member_qr":
                            showNextScreen(HomeFragmentDirections.showMemberQrFragment());
                            return;
                        // A coupon link without a query opens the coupon list instead of a single
                        // coupon.
                        case "coupon":
                            String couponKey = uri.getQuery();
                            if (couponKey != null && !couponKey.isEmpty()) {
                                checkPossessionCoupon(couponKey);
                            } else {
                                showNextScreen(HomeFragmentDirections.showCouponList(), true);
                            }
                            return;
                        // The query is appended to the exchange URL with '&'; nothing opens while
                        // that URL is empty.
                        case "exchanger":
                            showExchangeFragment(mExchangerURL + "&" + uri.getQuery());
                            return;
                        case "stamp":
                            showNextScreen(HomeFragmentDirections.showStampCardList());
                            return;
                        case "qrcard":
                            String qrCode = uri.getQuery();
                            if (qrCode != null && !qrCode.isEmpty()) {
                                checkPossessionQrCard(qrCode);
                            }
                            return;
                        case "stampcard":
                            String stampkey = uri.getQuery();
                            if (stampkey != null && !stampkey.isEmpty()) {
                                checkPossessionStampCard(stampkey);
                            }
                            return;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports that an ad banner was shown; the result is ignored apart from logging errors.
     */
    private void advertiseImpression(String id) {
        try {
            Logger.debug("advertiseImpression", id);
            getReTSTADataManager().advertiseImpression(getContext(), id, new ReTSTADataManager.ApiResult<Void[]>() {
                @Override
                public void onSuccess(Void[] result) {
                }

                @Override
                public void onError(ApiResponse apiResponse) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", apiResponse.mCode, apiResponse.mBody));
                }
            });
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Reports a tap on a footer banner before its link is followed.
     */
    private void advertiseClick(String id) {
        try {
            getReTSTADataManager().advertiseClick(getContext(), id, new ReTSTADataManager.ApiResult<Void[]>() {
                @Override
                public void onSuccess(Void[] result) {
                    Logger.debug(getClassName(), "advertiseClick");
                }

                @Override
                public void onError(ApiResponse apiResponse) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", apiResponse.mCode, apiResponse.mBody));
                }
            });
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Key and value pair serialized by Gson under the JSON names "key" and "value".
     */
    public static class Movie {
        @SerializedName("key")
        public String mKey;
        @SerializedName("value")
        public String mValue;

        public Movie(String key, String value) {
            mKey = key;
            mValue = value;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only storage-read results are forwarded, to the currently visible tab fragment.
        if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE) {
            try {
                Fragment fragment = (Fragment) mBinding.getHomeTabAdapter().instantiateItem(mBinding.homeTabViewPager, mBinding.homeTabViewPager.getCurrentItem());
                fragment.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
            }
        }
    }

    /**
     * After 100 ms, calls the selected tab fragment's own display method and then its onResume;
     * the delay lets the pager settle on the new page.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mBinding.getRoot().postDelayed(() -> {
            Fragment fragment = (Fragment) mBinding.getHomeTabAdapter().instantiateItem(mBinding.homeTabViewPager, tab.getPosition());

            // Each tab type has its own loader; a fragment type not listed only gets onResume.
            if (fragment instanceof HomeTabTopFragment) {
                ((HomeTabTopFragment) fragment).displayTabTop();
                ((HomeTabTopFragment) fragment).displayNewMessage(mMessageNotice);
            } else if (fragment instanceof TopicsFragment) {
                ((TopicsFragment) fragment).displayTopicList();
            } else if (fragment instanceof HomeTabWeatherFragment) {
                ((HomeTabWeatherFragment) fragment).displayWeather();
            } else if (fragment instanceof EventFragment) {
                ((EventFragment) fragment).displayEventList();
            } else if (fragment instanceof MediaFragment) {
                ((MediaFragment) fragment).displayMediaList(mMediaKey);
                // Cleared after one use so a later plain selection of the media tab shows its
                // default list.
                mMediaKey = null;
            } else if (fragment instanceof ProgramFragment) {
                ((ProgramFragment) fragment).displayProgramList();
            } else if (fragment instanceof AnnouncerListFragment) {
                ((AnnouncerListFragment) fragment).displayAnnouncerList();
            } else if (fragment instanceof HomeTabOfferFragment) {
                ((HomeTabOfferFragment) fragment).displayOfferList();
            } else if (fragment instanceof HomeTabWebFragment) {
                ((HomeTabWebFragment) fragment).displayWebView();
            } else if (fragment instanceof HomeTabAlertFragment) {
                ((HomeTabAlertFragment) fragment).displayWebView();
            } else if (fragment instanceof HomeTabLiveCamFragment) {
                ((HomeTabLiveCamFragment) fragment).displayWebView();
            }

            fragment.onResume();
        }, 100);
    }

    /**
     * Pauses the old tab at once, so it is paused before the newly selected tab is resumed 100 ms
     * later.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        Fragment fragment = (Fragment) mBinding.getHomeTabAdapter().instantiateItem(mBinding.homeTabViewPager, tab.getPosition());

        fragment.onPause();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Uses the stored home package if the "top" data was fetched less than a minute ago, otherwise
     * fetches it; both paths fill in the exchange URL and call initContents, and only the network
     * path also builds the footer banner.
     */
    private void fetchFirstTopTab() {

        String tab = "top";
        String lastGetDate = mPref.loadHomeLastGetDatetime(tab);

        Date now = new Date();

        // onCreateView clears this time, so the first call after a new view always takes the
        // network path.
        if (!lastGetDate.isEmpty()) {
            try {
                Date lastUpdate = sdFormat.parse(lastGetDate);

                // 60000 ms: data fetched at 10:00:00 is reused until 10:00:59.
                if (now.getTime() - lastUpdate.getTime() < 60000) {

                    PackageHomeTop data = mPref.loadHomeTabTopData();
                    // The access token is URL-encoded before it replaces the "{access_token}"
                    // placeholder.
                    mExchangerURL = data.mExchanger.mURL.replace("{access_token}", URLEncoder.encode(getReTSTADataManager().getUserAccessToken(), "UTF-8"));

                    mPref.savePointExchangeURL(mExchangerURL);

                    initContents(data);
                    return;
                }
            } catch (Exception e) {
            }
        }

        mReTSTADataManager.fetchPackageHome(getContext(), tab, new ReTSTADataManager.ApiResult<PackageHomeTop>() {
            @Override
            public void onSuccess(PackageHomeTop result) {

                Logger.debug("measuremen", "measurementTime fetchPackageHome onSuccess");
                Date now = new Date();

                try {
                    mExchangerURL = result.mExchanger.mURL.replace("{access_token}", URLEncoder.encode(getReTSTADataManager().getUserAccessToken(), "UTF-8"));
                } catch (Exception e) {
                }

                // The fetch time and data are saved before initContents, so a quick second call
                // within the minute uses the cache.
                mPref.saveHomeLastGetDatetime(tab, sdFormat.format(now));
                mPref.saveHomeTabETopData(result);
                // The preference receives the URL as returned, placeholder included, while the
                // field holds the filled-in one.
                mPref.savePointExchangeURL(result.mExchanger.mURL);

                initContents(result);

                displayFooterBanner(result);
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                // On error no tabs are built and the popup chain is not started.
                Logger.warn(TAG, Objects.toString(apiResponse, ""));
            }
        }, PackageHomeTop.class);
    }

    /**
     * Builds the alert ticker from CMS items for the user's region, extra alert regions and "all",
     * sorted newest first, and starts a thread that scrolls it sideways. With region R1, alert
     * regions [R2, ""] and items in R1, R2, R3 and "all", the ticker holds R1, R2 and "all".
     */
    private void displayLAlert(List<Cms> list){

        try{

            List<Cms> alertList = new ArrayList<>();

            if(list.size() == 0){
                return;
            }

            String region = "";

            // A guest has no profile, so the region comes from the guest first-setting preference.
            if(mProfile == null){
                region = mPref.loadGuestFirstSetting();
            } else {
                region = mProfile.mRegion;
            }


            for(Cms cms : list){
                if(cms.mCmsCategory.equals(region)){
                    alertList.add(cms);
                }
            }

            // Extra regions add only items not already taken; empty region names are skipped.
            if(mProfile != null){
                for(String region2 : mProfile.mAlertRegions){
                    if(!region2.isEmpty()){
                        for(Cms cms : list){
                            if(cms.mCmsCategory.equals(region2) && alertList.indexOf(cms) < 0){
                                alertList.add(cms);
                            }
                        }
                    }
                }
            }

            // Items for "all" are added last without a duplicate check.
            for(Cms cms : list){
                if(cms.mCmsCategory.equals("all")){
                    alertList.add(cms);
                }
            }

            if(alertList.size() > 0){

                Collections.sort(alertList, (obj1, obj2) -> {
                    if(obj1.mIssueDt != null && obj2.mIssueDt != null){
                        // Newest first; equal dates compare as 0. A null date still gives -1.
                        return obj2.mIssueDt.compareTo(obj1.mIssueDt);
                    }
                    return -1;
                });

                mBinding.alertClick.setVisibility(View.GONE);

                // Any touch stops the current automatic scroll step so the user can interact with
                // the list.
                mBinding.alert.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                    @Override
                    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                        rv.stopScroll();
                        return false;
                    }

                    @Override
                    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                    }
                });



                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

                mBinding.alert.setLayoutManager(layoutManager);
                HomeNoticeAdapter adapter = new HomeNoticeAdapter(getContext());
                adapter.setItemList(alertList);
                adapter.setOnClickItemListener((cms) -> {
                    showAlert(cms.mCmsTitle, cms.mCmsBody);
                });

                mBinding.alert.setAdapter(adapter);

                mBinding.alert.noticeLayout.setVisibility(View.VISIBLE);
                // Waits two seconds, then scrolls forever; the loop ends only when an exception
                // escapes it, such as an interrupt during sleep or a missing activity once the
                // fragment is detached.
                new Thread(() -> {

                    try {
                        Thread.sleep(NOTICE_SCROLL_START_DELAY_MILLISECOND);
                    } catch (Exception e) {
                        return;
                    }

                    RecyclerView recyclerView = mBinding.alert.recyclerView;

                    long lastTime = System.currentTimeMillis();
                    // The display size is read but the scroll step does not use it.
                    WindowManager manager = (WindowManager) getContext().getSystemService(getContext().WINDOW_SERVICE);
                    Display defaultDisplay = manager.getDefaultDisplay();
                    Point displaySize = new Point();
                    defaultDisplay.getRealSize(displaySize);

                    int deviceWidth = displaySize.x;

                    final float density = getResources().getDisplayMetrics().density;

                    try {
                        while (true) {
                            long time = System.currentTimeMillis();
                            // Distance is speed times density times elapsed time; at density 3 and
                            // 67 ms, 150 × 3 / 1000 × 67 ≈ 30 px. The first tick, with almost no
                            // elapsed time, rounds to 0 and is raised to 1 px below.
                            int scrollSize = Math.round(NOTICE_SCROLL_PER_SECOND * density / 1000 * (time - lastTime));
                            getActivity().runOnUiThread(() -> {
                                try {
                                    recyclerView.smoothScrollBy(scrollSize > 0 ? scrollSize : 1, 0);
                                } catch (Exception e) {
                                }
                            });
                            // The measured elapsed time, not this fixed sleep, sets the next step,
                            // so late ticks scroll further.
                            Thread.sleep(1000 / NOTICE_SCROLL_FPS);
                            lastTime = time;
                        }
                    } catch (Exception e) {
                    }
                }).start();
            }
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Fills the footer banner pager: program banners when the first TV EPG entry has an id, else
     * footer CMS banners. Each banner is reported as an impression when added, and auto-scroll
     * starts even when there are none.
     */
    private void displayFooterBanner(PackageHomeTop packageHomeTop){
        List<AdvData> cmsImageList = new ArrayList<>();

        // Every program banner carries the first EPG entry's id, so any of them opens that one
        // program.
        if(packageHomeTop.mEpgTv.size()>0&&!packageHomeTop.mEpgTv.get(0).mId.isEmpty()){

            if(packageHomeTop.mProgram.size()>0){
                for (Cms programCms : packageHomeTop.mProgram) {
                    for(Cms.Image image : programCms.mCmsImage){
                        AdvData data = new AdvData();
                        data.mId = packageHomeTop.mEpgTv.get(0).mId;
                        data.mImage = image;
                        data.mTarget = programCms.mCmsKey;
                        data.mTitle = programCms.mCmsTitle;
                        cmsImageList.add(data);
                    }
                }
            }

        }

        // Footer banners are used only when no program banner was produced.
        if(cmsImageList.size() <= 0){
            if(packageHomeTop.mFooter.size()>0){
                for (Cms footerCms : packageHomeTop.mFooter) {
                    for(Cms.Image image : footerCms.mCmsImage){
                        AdvData data = new AdvData();
                        data.mId = null;
                        data.mImage = image;
                        data.mTarget = footerCms.mCmsKey;
                        data.mTitle = footerCms.mCmsTitle;
                        cmsImageList.add(data);
                    }
                }
            }
        }

        // A new adapter replaces any earlier one on each call.
        CustomPagerAdapter adapter = new CustomPagerAdapter(getContext());
        mBinding.advView.setAdapter(adapter);

        // The pager is only ever made visible here, never hidden.
        if(cmsImageList.size()>0){
            mBinding.advView.setVisibility(View.VISIBLE);
        }

        for (AdvData data : cmsImageList) {
            if (data == null) {

            } else {
                HomeAdvertiseBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_advertise, mBinding.advView, false);
                binding.setImageUrl(data.mImage.mUrl);
                binding.setTitle(data.mImage.mAlt);
                binding.getRoot().setOnClickListener(v -> {
                    // A non-null id marks a program banner; footer banners report a click and
                    // route their image comment as a link.
                    if (data.mId != null) {
                        fetchProgramInformation(data.mId);
                    } else {
                        advertiseClick(data.mTarget);
                        onClickSlider(data.mImage.mComment, data.mTitle);
                    }
                });
                adapter.addView(binding.getRoot());
                advertiseImpression(data.mTarget);
            }
        }
        startAdvAutoScroll();
    }

    /**
     * Fetches the linkage of type "email" for a logged-in user or "original" otherwise, stores it
     * and parses the profile, then starts the home fetch and the notice check. Only a 403 error is
     * handled, by one re-login.
     */
    private void fetchUserInfo() {
        try {
            String linkageType;
            if (mPref.loadIsLoggedIn()) {
                linkageType = "email";
            } else {
                linkageType = "original";
            }

            getReTSTADataManager().fetchLinkage(getContext(), linkageType, null, new ReTSTADataManager.ApiResult<Linkage[]>() {
                @Override
                public void onSuccess(Linkage[] result) {
                    mIsRelogin = false;
                    try {
                        // An empty result clears the stored linkage and the profile, as a guest
                        // would have.
                        if(result == null || result.length == 0){
                            mPref.saveLinkageData(null);
                            mProfile = null;
                        }else{
                            // If no linkage of the requested type exists, it is treated like an
                            // empty list.
                            Linkage Linkage = Stream.of(result).filter(obj -> obj.mLinkageType != null && obj.mLinkageType.equals(linkageType)).findFirst().orElseGet(() -> null);
                            if (Linkage == null) {
                                mPref.saveLinkageData(null);
                                mProfile = null;
                            } else {
                                mPref.saveLinkageData(Linkage.mLinkageData);
                                mProfile = new Gson().fromJson(Linkage.mLinkageData, User.class);
                            }
                        }
                        // Runs from both the normal path and the catch, so a bad linkage payload
                        // still lets the home screen load.
                        fetchFirstTopTab();
                        checkUnreadNotices();
                    } catch (Exception e) {
                        fetchFirstTopTab();
                        checkUnreadNotices();
                    }
                }

                // Errors other than 403 leave the screen without tabs.
                @Override
                public void onError(ApiResponse apiResponse) {
                    Logger.warn(getClassName(), Objects.toString(apiResponse,""));
                    // A 403 starts one new login, which comes back here through userLogin.
                    if(apiResponse.mCode == 403 && !mIsRelogin){
                        mIsRelogin = true;
                        userLogin();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requested by the top tab's link buttons.
     */
    @Override
    public void onClickLinkButton(String tab) {
        selectTab(tab);
    }

    /**
     * Maps "topic", "weather", "media", "program", "event" and "offer" to their fragment classes
     * and selects the first matching tab; other names or a missing tab do nothing.
     */
    private void selectTab(String tab) {
        CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
        for (int i = 0; i < adapter.getCount(); ++i) {
            Fragment fragment = (Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, i);
            if (fragment instanceof TopicsFragment) {
                if (tab.equals("topic")) {
                    mBinding.homeTabLayout.getTabAt(i).select();
                    break;
                }
            } else if (fragment instanceof HomeTabWeatherFragment) {
                if (tab.equals("weather")) {
                    mBinding.homeTabLayout.getTabAt(i).select();
                    break;
                }
            } else if (fragment instanceof MediaFragment) {
                if (tab.equals("media")) {
                    mBinding.homeTabLayout.getTabAt(i).select();
                    break;
                }
            } else if (fragment instanceof ProgramFragment) {
                if (tab.equals("program")) {
                    mBinding.homeTabLayout.getTabAt(i).select();
                    break;
                }
            } else if (fragment instanceof EventFragment) {
                if (tab.equals("event")) {
                    mBinding.homeTabLayout.getTabAt(i).select();
                    break;
                }
            } else if (fragment instanceof HomeTabOfferFragment) {
                if (tab.equals("offer")) {
                    mBinding.homeTabLayout.getTabAt(i).select();
                    break;
                }
            }
        }
    }

    /**
     * Forwards the visibility only when the current tab is the top tab.
     */
    public void setVisibleAdView(int isVisible) {
        Fragment fragment = (Fragment) mBinding.getHomeTabAdapter().instantiateItem(mBinding.homeTabViewPager, mBinding.homeTabViewPager.getCurrentItem());
        if (fragment instanceof HomeTabTopFragment) {
            ((HomeTabTopFragment) fragment).setVisibleAdView(isVisible);
        }
    }

    /**
     * Fetches the user's coupons: an owned coupon that is also in the master list opens its
     * detail, an owned one missing from the master does nothing, and a coupon not owned shows a
     * not-owned message.
     */
    private void checkPossessionCoupon(String couponKey){
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(Coupon[] result) {
                try {
                    progress.dismiss();
                    for (Coupon coupon : result) {
                        if (coupon.mCouponKey.equals(couponKey)) {
                            CouponMaster couponMaster = Stream.ofNullable(mCouponMasters)
                                    .filter(obj -> obj != null && obj.mCouponKey.equals(couponKey))
                                    .findFirst().orElseGet(() -> null);

                            // Only the key goes into CouponData; the detail screen works from
                            // that.
                            if (couponMaster != null) {
                                CouponData data = new CouponData();
                                data.mCouponKey = couponKey;
                                showNextScreen(HomeFragmentDirections.showCouponDetail(data));
                            }
                            return;
                        }
                    }
                    InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                    infoDialogFragment.setText("こちらは現在所持していないクーポンです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                    infoDialogFragment.show(getChildFragmentManager(),getClassName());
                }catch (Exception e){

                }
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                progress.dismiss();
            }
        });
    }

    /**
     * Same check for stamp cards; the owned card is passed to the next screen as a JSON string.
     */
    public void checkPossessionStampCard(String stampKey){
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchStamps(getContext(), new ReTSTADataManager.ApiResult <StampCard[]>() {
            @Override
            public void onSuccess(StampCard[] result) {
                progress.dismiss();
                for(StampCard stampCard : result){
                    if(stampCard.mStampCardKey.equals(stampKey)){
                        StampCardMaster stampCardMaster = Stream.ofNullable(mStampCardMasters)
                                .filter(obj -> obj != null && stampKey.equals(obj.mStampCardKey))
                                .findFirst()
                                .orElseGet(()->null);
                        if(stampCardMaster != null){
                            String json = new Gson().toJson(stampCard);
                            showNextScreen(HomeFragmentDirections.showStampCard(json));
                        }
                        return;
                    }
                }
                InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                infoDialogFragment.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                infoDialogFragment.show(getChildFragmentManager(),getClassName());
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                progress.dismiss();
            }
        });
    }

    /**
     * Same check for QR cards; the owned card's id is passed to the next screen.
     */
    private void checkPossessionQrCard(String qrCode){
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult <QrCard[]>() {
            @Override
            public void onSuccess(QrCard[] result) {
                progress.dismiss();
                for(QrCard qrCard : result){
                    if(qrCard.mQrCardKey.equals(qrCode)){
                        QrCardMaster qrCardMaster = Stream.ofNullable(mQrCardMasters)
                                .filter(obj -> obj != null && qrCode.equals(obj.mQrCardKey))
                                .findFirst()
                                .orElseGet(()->null);
                        if(qrCardMaster != null){
                            showNextScreen(HomeFragmentDirections.showQrCard(qrCard.mId));
                        }
                        return;
                    }
                }
                InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                infoDialogFragment.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                infoDialogFragment.show(getChildFragmentManager(),getClassName());
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                progress.dismiss();
            }
        });
    }

    /**
     * Same flow as checkPossessionCoupon, under another name.
     */
    private void checkCoupon(String couponKey){
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(Coupon[] result) {
                try {
                    progress.dismiss();
                    for (Coupon coupon : result) {
                        if (coupon.mCouponKey.equals(couponKey)) {
                            CouponMaster couponMaster = Stream.ofNullable(mCouponMasters)
                                    .filter(obj -> obj != null && obj.mCouponKey.equals(couponKey))
                                    .findFirst().orElseGet(() -> null);

                            if (couponMaster != null) {
                                CouponData data = new CouponData();
                                data.mCouponKey = couponKey;
                                showNextScreen(HomeFragmentDirections.showCouponDetail(data));
                            }
                            return;
                        }
                    }
                    InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                    infoDialogFragment.setText("こちらは現在所持していないクーポンです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                    infoDialogFragment.show(getChildFragmentManager(),getClassName());
                }catch (Exception e){

                }
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                progress.dismiss();
            }
        });
    }

    /**
     * Same flow as checkPossessionStampCard, under another name.
     */
    public void checkStampCard(String stampKey){
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchStamps(getContext(), new ReTSTADataManager.ApiResult <StampCard[]>() {
            @Override
            public void onSuccess(StampCard[] result) {
                progress.dismiss();
                for(StampCard stampCard : result){
                    if(stampCard.mStampCardKey.equals(stampKey)){
                        StampCardMaster stampCardMaster = Stream.ofNullable(mStampCardMasters)
                                .filter(obj -> obj != null && stampKey.equals(obj.mStampCardKey))
                                .findFirst()
                                .orElseGet(()->null);
                        if(stampCardMaster != null){
                            String json = new Gson().toJson(stampCard);
                            showNextScreen(HomeFragmentDirections.showStampCard(json));
                        }
                        return;
                    }
                }
                InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                infoDialogFragment.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                infoDialogFragment.show(getChildFragmentManager(),getClassName());
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                progress.dismiss();
            }
        });
    }

    /**
     * Same flow as checkPossessionQrCard, under another name.
     */
    private void checkQrCard(String qrCode){
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult <QrCard[]>() {
            @Override
            public void onSuccess(QrCard[] result) {
                progress.dismiss();
                for(QrCard qrCard : result){
                    if(qrCard.mQrCardKey.equals(qrCode)){
                        QrCardMaster qrCardMaster = Stream.ofNullable(mQrCardMasters)
                                .filter(obj -> obj != null && qrCode.equals(obj.mQrCardKey))
                                .findFirst()
                                .orElseGet(()->null);
                        if(qrCardMaster != null){
                            showNextScreen(HomeFragmentDirections.showQrCard(qrCard.mId));
                        }
                        return;
                    }
                }
                InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                infoDialogFragment.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                infoDialogFragment.show(getChildFragmentManager(),getClassName());
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                progress.dismiss();
            }
        });
    }

    /**
     * Stores the media key and selects the media tab; onTabSelected hands the key over. If the
     * media tab is already selected, TabLayout reports a reselect instead and the key waits for
     * the next selection.
     */
    @Override
    public void onChangeMovieTab(String key) {
        CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
        mMediaKey = key;
        for (int i = 0; i < adapter.getCount(); ++i) {
            Fragment fragment = (Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, i);
            if (fragment instanceof MediaFragment) {
                mBinding.homeTabLayout.getTabAt(i).select();
                break;
            }
        }
    }

    /**
     * Selects the first offer tab; nothing happens when there is none.
     */
    @Override
    public void onChangeOfferTab() {
        CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
        for (int i = 0; i < adapter.getCount(); ++i) {
            Fragment fragment = (Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, i);
            if (fragment instanceof HomeTabOfferFragment) {
                mBinding.homeTabLayout.getTabAt(i).select();
                break;
            }
        }
    }

    /**
     * Fetches the static "alert_banner" CMS for Android and shows the first image of each entry in
     * the alert banner; with several entries the last one processed sets the image and click
     * action.
     */
    private void fetchAlertBanner(){
        getReTSTADataManager().fetchCms(getContext(), "static", null, "android", "alert_banner", null, "publish", new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
            @Override
            public void onSuccess(List<Map<String, Cms[]>> result) {
                try {

                    List<Cms> list = new ArrayList<>();

                    // Null result lists, maps and entries are skipped instead of throwing.
                    Stream.ofNullable(result).forEach(cmsMap -> {

                        if(cmsMap == null){
                            return;
                        }

                        // The outer stream holds the single array for "android"; the inner one
                        // walks its entries.
                        Stream.ofNullable(cmsMap.get("android")).forEach(androidCms -> {
                            Stream.ofNullable(androidCms).forEach(cms -> {

                                if(cms != null && cms.mCmsImage != null){
                                    try {
                                        Cms.Image[] images = cms.mCmsImage;
                                        if(images.length > 0){
                                            Cms.Image image = images[0];

                                            String url = image.mUrl;

                                            // The banner is only made visible here, never hidden
                                            // again.
                                            mBinding.alertBanner.setVisibility(View.VISIBLE);

                                            Glide.with(mBinding.alertBanner)
                                                    .load(url)
                                                    .into(mBinding.alertBanner);

                                            // The image comment is the link: external links open
                                            // the browser, others the in-app web view, and an
                                            // empty comment makes the tap do nothing.
                                            mBinding.alertBanner.setOnClickListener(v -> {
                                                if(image.mComment!=null&&!image.mComment.isEmpty()) {
                                                    String link = image.mComment;
                                                    if (StvUrlUtil.isExternalUrl(link)) {
                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        intent.setData(Uri.parse(link));
                                                        startActivity(intent);
                                                    } else {
                                                        NavDirections navDirections = WebViewFragment2.getNavDirections(link, cms.mCmsTitle, true);
                                                        showNextScreen(navDirections, true);
                                                    }
                                                }
                                            });
                                        }
                                    }catch (Exception e){
                                    }
                                }
                            });
                        });
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                Logger.warn(getClassName(), apiResponse.toString());
            }
        });
    }

    /**
     * Last step of the popup chain: loads the ad banner of the first top tab found.
     */
    private void loadTopTabAdBanner(){
        // The popup chain can end after a deep link has replaced home; its tabs went with its view.
        if (getView() == null) {
            return;
        }
        // mBinding is non-null while the view exists, which the check above ensures.
        CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
        for (int i = 0; i < adapter.getCount(); ++i) {
            Fragment fragment = (Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, i);
            if (fragment instanceof HomeTabTopFragment) {
                ((HomeTabTopFragment)fragment).loadAdBanner();
                break;
            }
        }
    }

    /**
     * A QR host is split on a literal '|' and used only when it has exactly four parts; "a|K|b|C"
     * gives card key K and code C.
     */
    private void useQrStampCode(String qrCode) {
        String[] sCode = qrCode.split("\\|");
        if(sCode.length == 4) {
            fetchQrCards(sCode);
        }
    }

    /**
     * Looks up the owned QR card with key part 1; if it exists and is in the master list, saves
     * part 3 and the card id and opens the card on the next frame. Errors are ignored.
     */
    private void fetchQrCards(String[] qrCode){
        String qrKey = qrCode[1];
        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
            @Override
            public void onSuccess(QrCard[] result) {
                String cardId = null;
                // There is no break, so with duplicate keys the last matching card's id is used.
                for(QrCard card : result){
                    if(card.mQrCardKey.equals(qrKey)){
                        cardId = card.mId;
                    }
                }
                // An owned card missing from the master list opens nothing and shows no message.
                if(cardId != null) {
                    QrCardMaster qrCardMaster = Stream.ofNullable(ReTSTADataManager.getInstance(HomeFragment.this.getContext()).getQrCardMaster())
                            .filter(master -> master != null)
                            .filter(master -> Objects.toString(master.mQrCardKey, "").equals(qrKey))
                            .findFirst()
                            .orElseGet(() -> null);

                    if (qrCardMaster != null) {
                        mPref.saveQrCardCode(qrCode[3]);
                        mPref.saveQrCardId(cardId);
                        String intentCardId = cardId;

                        // Posting defers navigation until the view's next message-loop turn.
                        mBinding.getRoot().post(()->{
                            showNextScreen(HomeFragmentDirections.showQrCard(intentCardId));
                        });
                    }
                }else{
                    // Cards not owned get the same message whether or not the key is in the master
                    // list.
                    QrCardMaster qrCardMaster = Stream.ofNullable(ReTSTADataManager.getInstance(HomeFragment.this.getContext()).getQrCardMaster())
                            .filter(master -> master != null)
                            .filter(master -> Objects.toString(master.mQrCardKey, "").equals(qrKey))
                            .findFirst()
                            .orElseGet(() -> null);

                    if(qrCardMaster != null){
                        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                        infoDialogFragment.setText("こちらの二次元コードはご利用いただけません。所持しているスタンプカードをご確認ください。");
                        infoDialogFragment.show(getChildFragmentManager(),getClassName());
                    }else{
                        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                        infoDialogFragment.setText("こちらの二次元コードはご利用いただけません。所持しているスタンプカードをご確認ください。");
                        infoDialogFragment.show(getChildFragmentManager(),getClassName());
                    }
                }

            }

            @Override
            public void onError(ApiResponse apiResponse) {

            }
        });
    }

    /**
     * Returns true, so a view using this listener consumes every touch event it receives.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        return true;
    }
}
