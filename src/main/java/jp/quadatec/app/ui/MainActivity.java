/*
 * Hosts the app's navigation graph inside a drawer layout that also holds a custom toolbar and a
 * bottom navigation bar, and routes deep-link intents to screens. onCreate first sends a deep link
 * that was not launched internally to SplashActivity. Otherwise it wires the NavHostFragment's
 * NavController to the drawer and the bottom bar, and installs a destination listener that sets
 * the toolbar buttons, drawer lock and bottom-bar visibility for each screen. Fragments navigate
 * through the showNextScreen overloads, which add slide animations and a KEY_IS_SHOW_MENU_BUTTON
 * argument that the listener later reads. Back presses, activity results and permission results
 * are passed on to the host's child fragments, and a local finish broadcast closes the activity.
 */
package jp.quadatec.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.material.internal.NavigationMenuView;

import java.util.List;
import java.util.Objects;

import jp.co.ixvomex.ClickEventDelegate;
import jp.co.ixvomex.OnBackPressedListener;
import jp.co.ixvomex.OnChangedScreen;
import jp.co.ixvomex.OnHeaderBackPressedListener;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomToolbar;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.MainActivityBinding;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.ui.coupon.CouponListFragment;
import jp.quadatec.app.ui.coupon.CouponListFragmentDirections;
import jp.quadatec.app.ui.home.HomeFragment;
import jp.quadatec.app.ui.home.QuicqDialogFragment;
import jp.quadatec.app.ui.media.MediaFragmentArgs;
import jp.quadatec.app.ui.mypage.MyPageFragment;
import jp.quadatec.app.ui.program.detail.ProgramDetailFragmentArgs;
import jp.quadatec.app.ui.splash.SplashActivity;
import jp.quadatec.app.ui.stampcard.StampCardListFragment;
import jp.quadatec.app.ui.stampcard.StampCardListFragmentDirections;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.NavigationViewController;
import jp.quadatec.app.util.StvUrlUtil;

/**
 * Implements the toolbar-control callbacks that fragments call and the toolbar's button-click
 * callbacks, so both toolbar state and navigation requests pass through this activity.
 */
public class MainActivity extends BaseActivity
        implements BaseFragment.ToolbarControlListener, CustomToolbar.OnClickToolbarButtonListener, OnChangedScreen {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Argument key written by the navigate helpers and read by the destination listener. When the
     * key is absent, getBoolean's default of true applies and the menu button is shown. False
     * makes the destinations that check it show a back or close button instead.
     */
    private static final String KEY_IS_SHOW_MENU_BUTTON = "IS_SHOW_MENU_BUTTON";
    private static final String KEY_HOME_FIRST_CATEGORY = "HOME_FIRST_CATEGORY";
    /**
     * Action string for the local finish broadcast. Any intent sent through this process's
     * LocalBroadcastManager with this action finishes the activity through
     * FinishBroadcastReceiver.
     */
    public static final String BROADCAST_KEY_FINISH = "KEY_FINISH";
    /**
     * Registered in onCreate and unregistered and cleared in onDestroy. It stays null when
     * onCreate returns early through the splash redirect.
     */
    private FinishBroadcastReceiver mFinishBroadcastReceiver = null;
    /**
     * Set in onCreate after the splash redirect check and cleared in onDestroy. Of the toolbar
     * helpers, only setTitle and hideAppIcon check it for null, so the others must run between
     * those two points.
     */
    private MainActivityBinding mBinding = null;
    /**
     * Set only when the fragment in R.id.nav_host_fragment is a NavHostFragment. onLaunchScheme,
     * onActivityResult, onRequestPermissionsResult and onBackPressed dereference it directly.
     */
    private NavHostFragment mNavHostFragment = null;
    /**
     * Taken from mNavHostFragment. Some helpers guard it with Optional, but the destination
     * handling in onLaunchScheme and onBackPressed uses it directly.
     */
    private NavController mNavController = null;
    /**
     * Intent handed over from onNewIntent. onResume routes it once and then clears it, so a later
     * resume does not route it again.
     */
    private Intent mIntent = null;
    /**
     * Created before the redirect check. It is used to persist the "start" extra and to read the
     * program list URL setting.
     */
    private Preferences mPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra defaults to false when absent. The check below uses it to tell an internal
        // launch apart from an external deep link.
        boolean launchedFlag = getIntent().getBooleanExtra("isLaunching", false);
        Uri deepLinkData = getIntent().getData();
        mPref = new Preferences(getApplicationContext());

        // A deep link that arrives without the "isLaunching" extra goes through SplashActivity,
        // and this instance closes without routing it.
        if (!launchedFlag && deepLinkData != null) {
            // 起動中でなければスプラッシュ経由でリンクを開く
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setData(deepLinkData);
            startActivity(intent);
            finish();
            return;
        }

        // Inflated with no parent and without attaching, then installed as the whole content view
        // through its root.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.main_activity, null, false);
        setContentView(mBinding.getRoot());

        // The lambda runs only when the host fragment exists and is a NavHostFragment. Otherwise
        // the controller, the destination listener, the drawer toggle and the bottom-bar wiring
        // are all skipped.
        Optional.ofNullable(getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .ifPresent(fragment -> {
                    if (!(fragment instanceof NavHostFragment)) {
                        return;
                    }

                    mNavHostFragment = (NavHostFragment) fragment;
                    mNavController = mNavHostFragment.getNavController();

                    // Connects the drawer's navigation view to the controller, so drawer items
                    // navigate within the graph.
                    NavigationViewController.setupWithNavController(mBinding.navigationView, mNavController);

                    // The program entry opens a browser-style ACTION_VIEW intent instead of a
                    // graph destination. It leaves the NavController's back stack untouched.
                    NavigationViewController.setShowProgramListener(new NavigationViewController.ShowProgramListener() {
                        @Override
                        public void showProgram() {
                            // Requires at least one stored app setting whose app map has a
                            // "program" entry holding "list_url". If either is missing, the index
                            // or the map lookup throws here.
                            String listUrl = (String) mPref.loadAppSettings()[0].mApp.get("program").get("list_url");
                            String url = StvUrlUtil.getWebUrl(getApplicationContext(), listUrl);

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    });

                    // 画面遷移時に呼び出されるListener
                    mNavController.addOnDestinationChangedListener((controller, destination, arguments) -> {
                        // Each branch sets every toolbar element, because the toolbar keeps
                        // whatever state the previous destination left behind. For example, going
                        // from the coupon list to home relies on home's branch hiding the history
                        // and favorite buttons that the coupon list showed.
                        switch (destination.getId()) {
                            // Home is the only destination that shows the notice bell and the app
                            // icon. showMenuButton also unlocks the drawer.
                            case R.id.home_fragment: {
                                showMenuButton();
                                showNoticeBell();
                                showAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                showToolbar();
                                showBottomNavigationView();
                                break;
                            }
                            // Shows the close button, which locks the drawer closed, and hides the
                            // bottom bar.
                            case R.id.program_detail_fragment: {
                                boolean isShowMenuButton = true;

                                if (arguments != null) {
                                    isShowMenuButton = arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                showCloseButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                showToolbar();
                                hideBottomNavigationView();
                                break;
                            }
                            // Menu or back is chosen by the argument. A screen reached through
                            // showNextScreen(NavDirections) gets false and shows a back button
                            // with the drawer locked. A screen reached without the key falls back
                            // to true and shows the menu button.
                            case R.id.coupon_list_fragment: {
                                boolean isShowMenuButton = true;

                                if (arguments != null) {
                                    isShowMenuButton = arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                if (!isShowMenuButton) {
                                    showBackButton();
                                } else {
                                    showMenuButton();
                                }

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                // Both buttons navigate through showNextScreen(NavDirections),
                                // which stores false under the key. A destination that checks the
                                // key therefore opens with a back button, and the history list's
                                // own branch always shows one.
                                showHistoryButton(view -> showNextScreen(CouponListFragmentDirections.showCouponHistoryList()));
                                showFavoriteButton(view -> showNextScreen(CouponListFragmentDirections.showCouponFavoriteList()));
                                hideWalkTutorialButton();
                                showToolbar();
                                showBottomNavigationView();
                                break;
                            }
                            // Always shows the back button, with the drawer locked, and keeps the
                            // bottom bar visible.
                            case R.id.coupon_history_list_fragment: {
                                showBackButton();
                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                showToolbar();
                                showBottomNavigationView();
                                break;
                            }
                            // Unlike the coupon list, a false argument here gives a close button
                            // rather than a back button.
                            case R.id.topic_detail_fragment: {
                                boolean isShowMenuButton = true;

                                if (arguments != null) {
                                    isShowMenuButton = arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                if (!isShowMenuButton) {
                                    showCloseButton();
                                } else {
                                    showMenuButton();
                                }

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                showToolbar();
                                showBottomNavigationView();
                                break;
                            }
                            // Both destinations always show the close button and hide the bottom
                            // bar.
                            case R.id.announcer_detail_fragment:
                            case R.id.reporter_fragment: {
                                boolean isShowMenuButton = true;

                                if (arguments != null) {
                                    isShowMenuButton = arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                showCloseButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                showToolbar();
                                hideBottomNavigationView();
                                break;
                            }
                            // Both destinations are handled the same way as the announcer and
                            // reporter screens: close button shown, bottom bar hidden.
                            case R.id.contact_fragment:
                            case R.id.web_view_fragment2: {
                                boolean isShowMenuButton = true;

                                if (arguments != null) {
                                    isShowMenuButton = arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                showCloseButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                showToolbar();
                                hideBottomNavigationView();
                                break;
                            }
                            // Uses the same argument rule as the coupon list: false gives the back
                            // button, and an absent key or true gives the menu button.
                            case R.id.web_view_fragment: {
                                boolean isShowMenuButton = true;

                                if (arguments != null) {
                                    isShowMenuButton = arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                if (!isShowMenuButton) {
                                    showBackButton();
                                } else {
                                    showMenuButton();
                                }

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                showBottomNavigationView();
                                break;
                            }
                            // Hides the menu and back buttons directly on the toolbar instead of
                            // through the helpers. Because of that, the drawer lock mode stays as
                            // the previous destination left it.
                            case R.id.auth_code_input_fragment: {
                                mBinding.toolbar.hideMenuButton();
                                mBinding.toolbar.hideBackButton();
                                mBinding.toolbar.hideBackButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                showToolbar();
                                showBottomNavigationView();
                                break;
                            }

                            // The unsubscribe and logout flows hide both toolbar buttons directly
                            // and hide the bottom bar. The drawer lock mode is left unchanged.
                            case R.id.unsubscribe_fragment:
                            case R.id.unsubscribe_confirm_fragment:
                            case R.id.unsubscribe_completed_fragment:
                            case R.id.log_out_fragment:
                            case R.id.log_out_completed_fragment: {
                                mBinding.toolbar.hideMenuButton();
                                mBinding.toolbar.hideBackButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                hideBottomNavigationView();
                                break;
                            }
                            // My page always shows the menu button and none of the extra toolbar
                            // buttons.
                            case R.id.my_page_fragment: {
                                showMenuButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                showToolbar();
                                showBottomNavigationView();
                                break;
                            }
                            // The organize button goes through showNextScreen(NavDirections), so
                            // the organization screen receives false under the key.
                            case R.id.stamp_card_list_fragment: {
                                showMenuButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                showOrganizeButton(view -> showNextScreen(StampCardListFragmentDirections.showOrganization()));
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                showToolbar();
                                showBottomNavigationView();
                                break;
                            }
                            // Covers every destination not listed above. For example,
                            // onClickNoticeBell opens notice_fragment with the key set to false,
                            // so that screen lands here and shows a back button with the drawer
                            // locked.
                            default: {
                                boolean isShowMenuButton = true;

                                if (arguments != null) {
                                    isShowMenuButton = arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                if (!isShowMenuButton) {
                                    showBackButton();
                                } else {
                                    showMenuButton();
                                }

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();
                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();
                                showToolbar();
                                showBottomNavigationView();
                            }
                        }
                    });

                    // Expects header view 0 to exist and to contain R.id.close_button. Tapping
                    // that button slides the START drawer closed.
                    mBinding.navigationView.getHeaderView(0).findViewById(R.id.close_button)
                            .setOnClickListener(v -> mBinding.drawerLayout.closeDrawer(GravityCompat.START));

                    // The toggle is built with a null toolbar and used only as the drawer
                    // listener. While the drawer is open, home's ad view is made INVISIBLE, which
                    // keeps its layout space, and it is made visible again when the drawer closes.
                    final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                            this, mBinding.drawerLayout, null, R.string.app_name, R.string.app_name) {
                        @Override
                        public void onDrawerClosed(View drawerView) {
                            setVisibleAdView(View.VISIBLE);
                        }

                        @Override
                        public void onDrawerOpened(View drawerView) {
                            setVisibleAdView(View.INVISIBLE);
                        }
                    };

                    // syncState aligns the toggle with the drawer's current open or closed state
                    // right after the toggle is attached.
                    mBinding.drawerLayout.setDrawerListener(toggle);
                    toggle.syncState();

                    // The bottom bar gets the host's child fragment manager as well as the
                    // controller, so NavigationViewController can work with the fragments
                    // currently shown.
                    NavigationViewController.setupWithNavController(mBinding.bottomNavigationView, mNavController, mNavHostFragment.getChildFragmentManager());
                });

        // NavigationViewのスクロールバーを常に表示する
        View childView = mBinding.navigationView.getChildAt(0);

        // Only a NavigationMenuView as the first child has its scrollbar fading turned off. Any
        // other first child is left as it is.
        if (childView instanceof NavigationMenuView) {
            childView.setScrollbarFadingEnabled(false);
        }

        // Registers the receiver once per instance. The field is non-null only after this block
        // runs, and onDestroy resets it.
        if (mFinishBroadcastReceiver == null) {
            final IntentFilter filter = new IntentFilter(BROADCAST_KEY_FINISH);
            mFinishBroadcastReceiver = new FinishBroadcastReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(mFinishBroadcastReceiver, filter);
        }

        // 起動時のIntentのスキームを処理
        onLaunchScheme(getIntent());
    }

    /**
     * The binding is cleared before super.onDestroy, so the null-checking helpers (setTitle,
     * hideAppIcon) become no-ops from then on.
     */
    @Override
    protected void onDestroy() {
        mBinding = null;

        // Skipped when onCreate returned early through the splash redirect, because the receiver
        // was never registered in that case.
        if (mFinishBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mFinishBroadcastReceiver);
            mFinishBroadcastReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Routes the intent saved by onNewIntent, then clears it so that each new intent is handled
     * exactly once.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mIntent != null) {
            onLaunchScheme(mIntent);
            mIntent = null;
        }
    }


    /**
     * The intent is only stored here (and becomes getIntent()). It is routed in onResume, after
     * the fragments and the NavController are back in a usable state.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Intentがある場合はonResumeで処理
        setIntent(intent);
        mIntent = intent;
    }

    /**
     * Persists any "start" extra, then picks a destination from the URI host. For example, a URI
     * with host "quiz" and query "42&x=1" fetches the program list and opens the program whose id
     * is "42". A URI with host "media" and path "/news" opens the media screen with "news".
     */
    private void onLaunchScheme(Intent intent) {
        // The "start" extra is read from getIntent(), which onNewIntent replaces with the latest
        // intent.
        String start = getIntent().getStringExtra("start");

        // The start value is saved even when the intent carries no URI, before the early returns
        // below.
        if (start != null) {
            mPref.saveHomeFirstDisplay(start);
        }

        // Without a URI there is nothing to route. This is the usual case for a plain launch.
        if (intent == null || intent.getData() == null) {
            return;
        }

        Uri uri = intent.getData();
        String host = uri.getHost();

        // A URI without a host, such as an opaque one, is ignored.
        if (host == null) {
            return;
        }

        switch (host) {
            // Opens my page with the standard slide animations and no arguments. That
            // destination's branch always shows the menu button.
            case "mypage": {
                NavOptions.Builder navOptions = new NavOptions.Builder();
                navOptions.setEnterAnim(R.anim.slide_from_right);
                navOptions.setExitAnim(R.anim.slide_to_left);
                navOptions.setPopEnterAnim(R.anim.slide_from_left);
                navOptions.setPopExitAnim(R.anim.slide_to_right);

                mNavController.navigate(R.id.my_page_fragment, null, navOptions.build());
                break;
            }
            // These three hosts share one path. A progress dialog stays up while the program
            // master is fetched, and then the matching program detail opens or an alert is shown.
            case "quiz":
            case "enquete":
            case "prize": {
                ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
                progressDialogFragment.show(getSupportFragmentManager(), TAG);

                ReTSTADataManager.getInstance(this)
                        .fetchGeneralMaster(this, "program", Program[].class, new ReTSTADataManager.ApiResult<Program[]>() {
                            @Override
                            public void onSuccess(Program[] contents) {
                                // The dismiss call comes first in both callbacks, so the progress
                                // dialog never outlives the request.
                                progressDialogFragment.dismiss();

                                // A null result is handled the same way as a missing program,
                                // through the 404 path of onError.
                                if (contents == null) {
                                    onError(new ApiResponse(404, "not found"));
                                    return;
                                }

                                // Keeps only the leading digits of the raw query. For "42&from=x",
                                // the pattern matches and gives "42". For "abc", the pattern does
                                // not match and the string stays "abc". A null query becomes "".
                                String contentId = Objects.toString(uri.getEncodedQuery(), "").replaceAll("^(\\d+).*$", "$1");
                                // Takes the first program whose non-null id equals contentId. Null
                                // entries and null ids are skipped, and no match yields null.
                                Program content = Stream.ofNullable(contents)
                                        .filter(item -> Objects.nonNull(item) && Objects.nonNull(item.mId) && item.mId.equals(contentId))
                                        .findFirst()
                                        .orElseGet(() -> null);

                                if (content == null) {
                                    onError(new ApiResponse(404, "not found"));
                                    return;
                                }

                                // Marks the program detail as opened from a link. The navigation
                                // carries no KEY_IS_SHOW_MENU_BUTTON, and program detail always
                                // shows its close button anyway.
                                final boolean isDeepLink = true;
                                Bundle args = new ProgramDetailFragmentArgs.Builder(content, isDeepLink).build().toBundle();
                                NavOptions.Builder navOptions = new NavOptions.Builder();
                                navOptions.setEnterAnim(R.anim.slide_from_right);
                                navOptions.setExitAnim(R.anim.slide_to_left);
                                navOptions.setPopEnterAnim(R.anim.slide_from_left);
                                navOptions.setPopExitAnim(R.anim.slide_to_right);
                                mNavController.navigate(R.id.program_detail_fragment, args, navOptions.build());
                            }

                            @Override
                            public void onError(ApiResponse apiResponse) {
                                progressDialogFragment.dismiss();

                                // Showing a dialog through a destroyed activity's fragment manager
                                // would fail, so the alert is skipped in that case.
                                if (!isDestroyed()) {
                                    final String errorMessage;

                                    if (apiResponse != null && apiResponse.mCode == 404) {
                                        errorMessage = "\u73fe\u5728\u60c5\u5831\u304c\u3042\u308a\u307e\u305b\u3093\u3002";
                                    } else {
                                        errorMessage = "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002";
                                    }

                                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment.Builder()
                                            .setMessage(errorMessage)
                                            .build();
                                    alertDialogFragment.show(getSupportFragmentManager(), TAG);
                                }

                                Logger.warn(TAG, Objects.toString(apiResponse.mBody, ""));
                            }
                        });
                break;
            }
            // Passes the path without its leading slash. For example, "/news" becomes "news", and
            // an empty or null path becomes "".
            case "media": {
                String path = Objects.toString(uri.getPath(), "");
                String param = path.isEmpty() ? "" : path.substring(1);
                Bundle args = new MediaFragmentArgs.Builder(param).build().toBundle();
                NavOptions.Builder navOptions = new NavOptions.Builder();
                navOptions.setEnterAnim(R.anim.slide_from_right);
                navOptions.setExitAnim(R.anim.slide_to_left);
                navOptions.setPopEnterAnim(R.anim.slide_from_left);
                navOptions.setPopExitAnim(R.anim.slide_to_right);
                mNavController.navigate(R.id.media_fragment, args, navOptions.build());
                break;
            }
            // Notifies only the first HomeFragment or QuicqDialogFragment found among the host's
            // child fragments, because the loop stops at the first match.
            case "quicq-end": {
                List<Fragment> childFragments = mNavHostFragment.getChildFragmentManager().getFragments();

                for (Fragment fragment : childFragments) {
                    if (fragment instanceof HomeFragment) {
                        ((HomeFragment) fragment).quicqEnd();
                        break;
                    } else if (fragment instanceof QuicqDialogFragment) {
                        ((QuicqDialogFragment) fragment).closeDialog();
                        break;
                    }
                }
                break;
            }
            // Unlike the redirect in onCreate, this one leaves the activity running while
            // SplashActivity handles the link.
            default: {
                // その他のホストはスプラッシュ経由で処理
                Intent splashIntent = new Intent(this, SplashActivity.class);
                splashIntent.setData(intent.getData());
                startActivity(splashIntent);
            }
        }
    }


    /**
     * Passes every result to each of the host's child fragments whatever the request code, so each
     * fragment must ignore codes it did not request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<Fragment> childFragments = mNavHostFragment.getChildFragmentManager().getFragments();
        if (childFragments != null) {
            for (int i = 0; i < childFragments.size(); i++) {
                Fragment fragment = childFragments.get(i);
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Passes the permission results on the same way, to every child fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        List<Fragment> childFragments = mNavHostFragment.getChildFragmentManager().getFragments();
        if (childFragments != null) {
            for (int i = 0; i < childFragments.size(); i++) {
                Fragment fragment = childFragments.get(i);
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * A system back press takes the non-header path, which applies the click throttle in
     * ClickEventDelegate.
     */
    @Override
    public void onBackPressed() {
        onBackPressed(false);
    }

    /**
     * Steps in order. An open drawer is closed and the press is consumed. A system press is
     * dropped if ClickEventDelegate refuses the click. Any child fragment may veto by returning
     * false. Only after that does the controller navigate up.
     */
    private void onBackPressed(boolean isHeader) {
        if (isDrawerMenuOpened()) {
            closeDrawerMenu();
            return;
        }

        if (!isHeader && !ClickEventDelegate.canClick()) {
            return;
        }

        List<Fragment> childFragments = mNavHostFragment.getChildFragmentManager().getFragments();

        for (Fragment fragment : childFragments) {
            if (isHeader) {
                try {
                    // A false result stops all back handling. A fragment that does not implement
                    // the header interface throws ClassCastException here, which is logged, and
                    // the loop continues with its OnBackPressedListener check.
                    if (!((OnHeaderBackPressedListener) fragment).onHeaderBackPressed()) {
                        return;
                    }
                } catch (Exception e) {
                    Logger.error(this.getClass().getSimpleName(), e.getMessage(), e);
                }
            }

            try {
                // Fragments without OnBackPressedListener are skipped. A false result from one
                // consumes the press.
                if (fragment instanceof OnBackPressedListener && !((OnBackPressedListener) fragment).onBackPressed()) {
                    return;
                }
            } catch (Exception e) {
                Logger.error(this.getClass().getSimpleName(), e.getMessage(), e);
            }
        }

        // navigateUp returns false at the graph's start destination. The activity's default back
        // behavior then runs.
        if (!mNavController.navigateUp()) {
            super.onBackPressed();
        }
    }

    private void openDrawerMenu() {
        mBinding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Does nothing when the drawer is already closed.
     */
    private void closeDrawerMenu() {
        if (!isDrawerMenuOpened()) {
            return;
        }

        mBinding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Only the START-side drawer is checked. The whole drawer handling here uses that gravity.
     */
    public boolean isDrawerMenuOpened() {
        return mBinding.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /**
     * The toolbar's back button takes the header path. That path skips the click throttle and asks
     * fragments for their header veto first.
     */
    @Override
    public void onClickBackButton() {
        onBackPressed(true);
    }

    /**
     * Toggles the START drawer: closes it if open, opens it otherwise.
     */
    @Override
    public void onClickMenuButton() {
        if (isDrawerMenuOpened()) {
            closeDrawerMenu();
        } else {
            openDrawerMenu();
        }
    }

    /**
     * Passing false makes the notice screen fall into the listener's default branch and show a
     * back button. No animations are set for this navigation.
     */
    @Override
    public void onClickNoticeBell() {
        Bundle args = new Bundle();
        args.putBoolean(MainActivity.KEY_IS_SHOW_MENU_BUTTON, false);
        mNavController.navigate(R.id.notice_fragment, args);
    }

    @Override
    public void onClickOrganizeButton() {
    }

    /**
     * Reloads only the first stamp card, coupon or my page fragment found among the host's
     * children. Any exception is logged and not rethrown.
     */
    @Override
    public void onClickReloadButton() {
        try {
            List<Fragment> childFragments = mNavHostFragment.getChildFragmentManager().getFragments();
            for (Fragment fragment : childFragments) {
                if (fragment instanceof StampCardListFragment) {
                    ((StampCardListFragment) fragment).reloadStampCardList();
                    break;
                } else if (fragment instanceof CouponListFragment) {
                    ((CouponListFragment) fragment).reloadCouponList();
                    break;
                } else if (fragment instanceof MyPageFragment) {
                    ((MyPageFragment) fragment).reloadMyPage();
                    break;
                }
            }
        } catch (Exception e) {
            Logger.error(this.getClass().getSimpleName(), e.getMessage(), e);
        }
    }

    /**
     * Hides the app icon before setting the title, so the icon and a title are never shown
     * together. showAppIcon does the reverse and clears the title. The null checks let late calls
     * after onDestroy pass silently.
     */
    @Override
    public void setTitle(String title) {
        hideAppIcon();

        if (mBinding != null && mBinding.toolbar != null) {
            mBinding.toolbar.setTitle(title);
        }
    }

    @Override
    public void showToolbar() {
        mBinding.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideToolbar() {
        mBinding.toolbar.setVisibility(View.GONE);
    }

    public void showBottomNavigationView() {
        mBinding.bottomNavigationView.setVisibility(View.VISIBLE);
    }

    public void hideBottomNavigationView() {
        mBinding.bottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    public void showNoticeIcon() {
        mBinding.toolbar.showNoticeIcon();
    }

    public void showOrganizeButton(View.OnClickListener onClickListener) {
        mBinding.toolbar.showOrganizeButton(onClickListener);
    }

    public void hideOrganizeButton() {
        mBinding.toolbar.hideOrganizeButton();
    }

    private void navigate(@IdRes int resId) {
        try {
            Optional.ofNullable(mNavController)
                    .ifPresent(controller -> mNavController.navigate(resId));
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Always stores false under the key, so a destination that checks it shows a back or close
     * button. showNextScreen(NavDirections) and showPreviousScreen use this overload.
     */
    private void navigate(@NonNull NavDirections navDirections, NavOptions navOptions) {
        try {
            Optional.ofNullable(mNavController)
                    .ifPresent(controller -> {
                        Bundle arguments = Optional.ofNullable(navDirections.getArguments())
                                .orElseGet(Bundle::new);
                        arguments.putBoolean(MainActivity.KEY_IS_SHOW_MENU_BUTTON, false);

                        controller.navigate(navDirections.getActionId(), arguments, navOptions);
                    });
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Same as the overload above, but the caller decides the key's value.
     */
    private void navigate(@NonNull NavDirections navDirections, NavOptions navOptions, boolean isShowMenuButton) {
        try {
            Optional.ofNullable(mNavController)
                    .ifPresent(controller -> {
                        Bundle arguments = Optional.ofNullable(navDirections.getArguments())
                                .orElseGet(Bundle::new);
                        arguments.putBoolean(MainActivity.KEY_IS_SHOW_MENU_BUTTON, isShowMenuButton);

                        controller.navigate(navDirections.getActionId(), arguments, navOptions);
                    });
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Reads the controller from mNavHostFragment. If the host is null, the resulting
     * NullPointerException is caught and logged, and no navigation happens.
     */
    private void navigate(@IdRes int resId, NavOptions navOptions) {
        try {
            Optional.ofNullable(mNavHostFragment.getNavController())
                    .ifPresent(controller -> controller.navigate(resId, null, navOptions));
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Passes the caller's bundle as it is, with no key added. Unless the caller set the key, the
     * listener's default of true applies.
     */
    private void navigate(@IdRes int resId, @NonNull Bundle arguments, NavOptions navOptions) {
        try {
            Optional.ofNullable(mNavHostFragment.getNavController())
                    .ifPresent(controller -> controller.navigate(resId, arguments, navOptions));
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Builds a fresh bundle that holds only the key.
     */
    private void navigate(@IdRes int resId, NavOptions navOptions, boolean isShowMenuButton) {
        try {
            Optional.ofNullable(mNavHostFragment.getNavController())
                    .ifPresent(controller -> {
                        Bundle arguments = new Bundle();
                        arguments.putBoolean(MainActivity.KEY_IS_SHOW_MENU_BUTTON, isShowMenuButton);

                        controller.navigate(resId, arguments, navOptions);
                    });
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Enter slides in from the right and exit slides out to the left; popping reverses both. These
     * animations are the same across all showNextScreen overloads.
     */
    @Override
    public void showNextScreen(NavDirections navDirections) {
        try {
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setEnterAnim(R.anim.slide_from_right);
            builder.setExitAnim(R.anim.slide_to_left);
            builder.setPopEnterAnim(R.anim.slide_from_left);
            builder.setPopExitAnim(R.anim.slide_to_right);
            navigate(navDirections, builder.build());
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void showNextScreen(NavDirections navDirections, boolean isShowMenuButton) {
        try {
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setEnterAnim(R.anim.slide_from_right);
            builder.setExitAnim(R.anim.slide_to_left);
            builder.setPopEnterAnim(R.anim.slide_from_left);
            builder.setPopExitAnim(R.anim.slide_to_right);
            navigate(navDirections, builder.build(), isShowMenuButton);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void showNextScreen(@IdRes int resId) {
        try {
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setEnterAnim(R.anim.slide_from_right);
            builder.setExitAnim(R.anim.slide_to_left);
            builder.setPopEnterAnim(R.anim.slide_from_left);
            builder.setPopExitAnim(R.anim.slide_to_right);
            navigate(resId, builder.build());
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void showNextScreen(@IdRes int resId, @NonNull Bundle arguments, NavOptions options) {
        try {
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setEnterAnim(R.anim.slide_from_right);
            builder.setExitAnim(R.anim.slide_to_left);
            builder.setPopEnterAnim(R.anim.slide_from_left);
            builder.setPopExitAnim(R.anim.slide_to_right);
            navigate(resId, arguments, builder.build());
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void showNextScreen(@IdRes int resId, boolean isShowMenuButton) {
        try {
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setEnterAnim(R.anim.slide_from_right);
            builder.setExitAnim(R.anim.slide_to_left);
            builder.setPopEnterAnim(R.anim.slide_from_left);
            builder.setPopExitAnim(R.anim.slide_to_right);
            navigate(resId, builder.build(), isShowMenuButton);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Uses null options, so there are no transition animations. The key is still set to false.
     */
    @Override
    public void showPreviousScreen(NavDirections navDirections) {
        try {
            navigate(navDirections, null);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * showMenuButton is the only helper that unlocks the drawer, so swiping the drawer open works
     * only on screens that show the menu button.
     */
    public void showMenuButton() {
        mBinding.toolbar.showMenuButton();
        mBinding.toolbar.hideBackButton();
        mBinding.toolbar.hideCloseButton();
        unlockDrawerMenu();
    }

    /**
     * Locking closed also shuts an open drawer and blocks swipe gestures while the back button is
     * shown.
     */
    public void showBackButton() {
        mBinding.toolbar.hideMenuButton();
        mBinding.toolbar.showBackButton();
        mBinding.toolbar.hideCloseButton();
        lockDrawerMenu();
    }

    /**
     * Shows the close button alone, with the drawer locked closed as it is for the back button.
     */
    private void showCloseButton() {
        mBinding.toolbar.hideMenuButton();
        mBinding.toolbar.hideBackButton();
        mBinding.toolbar.showCloseButton();
        lockDrawerMenu();
    }

    private void hideMenuBackButton() {
        mBinding.toolbar.hideMenuButton();
        mBinding.toolbar.hideBackButton();
        lockDrawerMenu();
    }

    private void hideButtons() {
        mBinding.toolbar.hideMenuButton();
        mBinding.toolbar.hideBackButton();
        lockDrawerMenu();
    }

    /**
     * Clears the title so the icon stands alone. setTitle reverses this by hiding the icon.
     */
    private void showAppIcon() {
        mBinding.toolbar.showAppIcon();
        mBinding.toolbar.setTitle(null);
    }

    /**
     * Null-checked because setTitle calls it and may run after onDestroy has cleared the binding.
     */
    private void hideAppIcon() {
        if (mBinding != null && mBinding.toolbar != null) {
            mBinding.toolbar.hideAppIcon();
        }
    }

    private void showNoticeBell() {
        mBinding.toolbar.showNoticeBell();
    }

    private void hideNoticeBell() {
        mBinding.toolbar.hideNoticeBell();
    }

    @Override
    public void hideNoticeIcon() {
        mBinding.toolbar.hideNoticeIcon();
    }

    public void showReloadButton() {
        mBinding.toolbar.showReloadButton();
    }

    public void hideReloadButton() {
        mBinding.toolbar.hideReloadButton();
    }

    public void showHistoryButton(View.OnClickListener onClickListener) {
        mBinding.toolbar.showHistoryButton(onClickListener);
    }

    public void hideHistoryButton() {
        mBinding.toolbar.hideHistoryButton();
    }

    public void showFavoriteButton(View.OnClickListener onClickListener) {
        mBinding.toolbar.showFavoriteButton(onClickListener);
    }

    public void hideFavoriteButton() {
        mBinding.toolbar.hideFavoriteButton();
    }

    public void showWalkTutorialButton() {
        mBinding.toolbar.showWalkTutorialButton();
    }

    public void hideWalkTutorialButton() {
        mBinding.toolbar.hideWalkTutorialButton();
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED keeps the drawer shut against swipe gestures.
     */
    public void lockDrawerMenu() {
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * LOCK_MODE_UNLOCKED restores swipe opening and closing.
     */
    public void unlockDrawerMenu() {
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Does nothing when no controller was set up.
     */
    public void popBackStack() {
        try {
            Optional.ofNullable(mNavController)
                    .ifPresent(controller -> mNavController.popBackStack());
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Unlike the other fragment loops, this one does not stop at the first match. It updates every
     * HomeFragment among the host's children, and any exception is logged.
     */
    private void setVisibleAdView(int visibility) {
        try {
            List<Fragment> childFragments = mNavHostFragment.getChildFragmentManager().getFragments();

            for (Fragment fragment : childFragments) {
                if (fragment instanceof HomeFragment) {
                    ((HomeFragment) fragment).setVisibleAdView(visibility);
                }
            }
        } catch (Exception e) {
            Logger.error(getClass().getSimpleName(), e.getMessage(), e);
        }
    }

    /**
     * 終了通知を受け取るBroadcastReceiver
     */
    public class FinishBroadcastReceiver extends BroadcastReceiver {
        /**
         * As a non-static inner class, it calls finish on the enclosing MainActivity instance that
         * registered it.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug(TAG, "finish");
            finish();
        }
    }
}
