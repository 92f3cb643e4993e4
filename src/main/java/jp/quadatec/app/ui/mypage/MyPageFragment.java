/*
 * Builds the my-page screen: a view pager with a profile tab and a favorite-programs tab, plus
 * handlers that send taps from those tabs to other screens. On first inflation it warns when
 * offline and fetches the point-exchange URL template. On the first resume with a binding it
 * creates the pager adapter and fetches the profile linkages. That linkage array is shared with
 * ProfileFragment, is patched when ProfileManager reports an updated user, and is read back when
 * the profile is edited. Child listeners are attached on resume and detached on pause, and
 * onDestroy drops the binding, tabs and linkages so a later onCreateView starts over.
 */
package jp.quadatec.app.ui.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.Objects;

import jp.co.ixvomex.WebViewFragment;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.MyPageBinding;
import jp.quadatec.app.network.model.Exchanger;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.network.service.StvService;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.mypage.favorite.FavoriteAdapter;
import jp.quadatec.app.ui.mypage.favorite.FavoriteFragment;
import jp.quadatec.app.ui.mypage.profile.ProfileFragment;
import jp.quadatec.app.ui.mypage.profile.ProfileManager;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPageFragment extends BaseFragment implements ProfileFragment.OnClickItemListener, ProfileManager.OnUpdateProfile, FavoriteAdapter.OnClickItemListener {

    /**
     * True when the isPrevScreen navigation argument says so; onResume then sets a different title
     * and shows the back button. It stays false when the argument is absent.
     */
    private boolean mIsPrevScreen = false;
    private MyPageFragmentArgs mArgs;
    private MyPageBinding mBinding = null;
    /**
     * Login state captured in onCreateView; it picks which linkage type ("email" or "original")
     * the profile lookups match and which edit screen opens.
     */
    private boolean mIsLoggedIn;
    private ProfileFragment mProfileFragment = null;
    private FavoriteFragment mFavoriteFragment = null;
    /**
     * Latest non-empty linkage array from fetchLinkages; null until that call succeeds.
     */
    private Linkage[] mLinkages = null;
    /**
     * Exchange URL with the access token already put in; null until fetchExchanger receives a
     * non-empty URL, and until then the exchange and gacha taps end in the swallowed exception and
     * open nothing.
     */
    private String mExchangerURL;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("\u30de\u30a4\u30da\u30fc\u30b8");

        // fromBundle throws when arguments are null or lack isPrevScreen; the catch leaves
        // mIsPrevScreen false.
        try {
            mArgs = MyPageFragmentArgs.fromBundle(getArguments());
            mIsPrevScreen = mArgs.getIsPrevScreen();
        } catch (Exception e) {
            // NOP
        }

        // ログインチェック
        mIsLoggedIn = getPreferences().loadIsLoggedIn();

        // The binding is kept as long as this instance lives, so a recreated view reuses the same
        // root and skips the offline check and exchanger fetch below; both run once per binding.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.my_page, container, false);

        // ネットワーク未接続時はエラーを表示
        if (!NetworkUtil.isConnected(getContext())) {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setMessage("\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u901a\u4fe1\u74b0\u5883\u3092\u3054\u78ba\u8a8d\u306e\u3046\u3048\u3001\u518d\u5ea6\u304a\u8a66\u3057\u304f\u3060\u3055\u3044\u3002");
            dialog.show(getChildFragmentManager(), getClassName());
        }

        // 交換所URL取得
        fetchExchanger();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            // The toolbar buttons belong to MainActivity, so they are set only when this fragment
            // is hosted there.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMenuButton();

                // 前画面の設定
                if (mIsPrevScreen) {
                    setTitle("\u65b0\u898f\u4f1a\u54e1\u767b\u9332\u30fb\u30ed\u30b0\u30a4\u30f3");
                    ((MainActivity) getActivity()).showBackButton();
                }

                // リロードボタン表示
                if (getPreferences().loadIsLoggedIn()) {
                    ((MainActivity) getActivity()).showReloadButton();
                }
            }

            // The adapter is built once per binding; this null check keeps repeated resumes from
            // adding the tabs twice or fetching linkages again.
            if (mBinding != null && mBinding.getAdapter() == null) {
                CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
                mBinding.setAdapter(adapter);

                // プロファイル
                if (mProfileFragment == null) {
                    mProfileFragment = new ProfileFragment();
                }
                // The profile tab is added first; reloadMyPage relies on it sitting at position 0.
                adapter.addItem("\u30e6\u30fc\u30b6\u30fc\u60c5\u5831", mProfileFragment);
                mProfileFragment.setOnClickItemListener(this);
                // お気に入り番組
                if (mFavoriteFragment == null) {
                    mFavoriteFragment = new FavoriteFragment();
                }
                adapter.addItem("\u304a\u6c17\u306b\u5165\u308a\u756a\u7d44", mFavoriteFragment);
                // Registers for profile updates so onUpdateProfile can patch mLinkages; onDestroy
                // clears this registration.
                ProfileManager.getInstance().setOnUpdateProfile(this);

                // プロファイル連携情報取得
                fetchLinkages();
            }

            // 各画面のリスナーを再登録
            if (mProfileFragment != null) {
                mProfileFragment.setOnClickItemListener(this);
            }
                if (mFavoriteFragment != null) {
                    mFavoriteFragment.setOnClickItemListener(this);
                }
        } catch (Exception e) {
            // NOP
        }
    }

    @Override
    public void onPause() {
        try {
            if (mProfileFragment != null) {
                mProfileFragment.setOnClickItemListener(null);
            }
            if (mFavoriteFragment != null) {
                mFavoriteFragment.setOnClickItemListener(null);
            }
        } catch (Exception e) {
            // NOP
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        try {
            if (mBinding != null) {
                // Removing the tabs before dropping the adapter lets the next onCreateView build a
                // fresh pager.
                mBinding.getAdapter().removeAllFragment();
                mBinding.setAdapter(null);
            }
            ProfileManager.getInstance().setOnUpdateProfile(null);
            mBinding = null;
            mProfileFragment = null;
            mFavoriteFragment = null;
            mLinkages = null;
        } catch (Exception e) {
            // NOP
        }

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // 結果を各Fragmentへ渡す
            if (mProfileFragment != null) {
                mProfileFragment.onActivityResult(requestCode, resultCode, data);
            }
            if (mFavoriteFragment != null) {
                mFavoriteFragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // NOP
        }
    }

    // プロファイル情報更新
    @Override
    public void onUpdateProfile(User user) {
        try {
            // Takes the first non-null linkage whose type is "email" when logged in, otherwise
            // "original"; a null type compares as the empty string. If none matches, linkage is
            // null, the next line throws into the catch, and mLinkages stays as it was.
            Linkage linkage = Stream.of(mLinkages)
                    .filter(l -> {
                        String linkageType = mIsLoggedIn ? "email" : "original";
                        return (l != null) && java.util.Objects.toString(l.mLinkageType, "").equals(linkageType);
                    })
                    .findFirst()
                    .orElseGet(() -> null);
            // onClickEditProfile parses mLinkageData back with Gson, so this string is what the
            // edit screen gets as its User.
            linkage.mLinkageData = user.toString();
            // The same, now patched, array is passed again so the profile tab shows the new data.
            Optional.ofNullable(mProfileFragment)
                    .ifPresent(f -> f.updateLinkages(mLinkages));
        } catch (Exception e) {
            // NOP
        }
    }

    private void fetchLinkages() {
        try {
            // The progress dialog is dismissed in both callbacks; errors from dismissing are
            // ignored so the result is still handled.
            ProgressDialogFragment progressDialog = new ProgressDialogFragment();
            progressDialog.setMessage("Loading...");
            progressDialog.show(getChildFragmentManager(), getClassName());

            getReTSTADataManager().fetchLinkage(getContext(), null, null, new ReTSTADataManager.ApiResult<Linkage[]>() {
                @Override
                public void onSuccess(Linkage[] linkages) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        // NOP
                    }
                    try {
                        // A null or empty response keeps the previous mLinkages and leaves the
                        // profile tab unchanged.
                        if ((linkages == null) || (linkages.length == 0)) {
                            return;
                        }
                        mLinkages = linkages;

                        // プロファイル更新
                        if (mProfileFragment != null) {
                            mProfileFragment.updateLinkages(linkages);
                        }
                    } catch (Exception e) {
                        // NOP
                    }
                }

                @Override
                public void onError(ApiResponse response) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        // NOP
                    }
                    // Failures are only logged; mLinkages keeps its earlier value, which is null
                    // on a first load.
                    Logger.error(getClassName(), Objects.toString(response, ""));
                }
            });
        } catch (Exception e) {
            // NOP
        }
    }

    private void fetchExchanger() {
        try {
            Call<Exchanger> call = getReTSTADataManager()
                    .getService(getContext(), StvService.class, true)
                    .getExchanger();
            // The call is asynchronous, so mExchangerURL stays null until this response arrives
            // even though the screen is already showing.
            call.enqueue(new Callback<Exchanger>() {
                @Override
                public void onResponse(Call<Exchanger> call, Response<Exchanger> response) {
                    try {
                        Optional.ofNullable(response.body()).ifPresent(obj -> {
                            // ポイント交換時のURL
                            if ((obj.mURL != null) && !obj.mURL.equals("")) {
                                try {
                                    // set Exchanger URL
                                    ReTSTADataManager instance = ReTSTADataManager.getInstance(getContext());
                                    // Replaces the literal {access_token} placeholder with the
                                    // URL-encoded token; for example a token "a b/c" goes in as
                                    // "a+b%2Fc".
                                    mExchangerURL = obj.mURL.replace("{access_token}", URLEncoder.encode(instance.getUserAccessToken(), "UTF-8"));
                                    // Preferences keep the template with its placeholder, not the
                                    // URL with the token filled in.
                                    getPreferences().savePointExchangeURL(obj.mURL);
                                } catch (Exception e) {
                                    // NOP
                                }
                            }
                        });
                    } catch (Exception e) {
                        // NOP
                    }
                }

                @Override
                public void onFailure(Call<Exchanger> call, Throwable t) {
                    Logger.warn(getClassName(), t.getMessage());
                }
            });
        } catch (Exception e) {
            // NOP
        }
    }

    @Override
    public void onClickQR() {
        showNextScreen(MyPageFragmentDirections.showMemberQrFragment(), false);
    }

    @Override
    public void onClickEditProfile() {
        try {
            // Same lookup as onUpdateProfile; a missing linkage or data Gson cannot parse throws
            // here, is only logged, and no screen opens.
            Linkage linkage = Stream.of(mLinkages)
                    .filter(l -> {
                        String linkageType = mIsLoggedIn ? "email" : "original";
                        return (l != null) && java.util.Objects.toString(l.mLinkageType, "").equals(linkageType);
                    })
                    .findFirst()
                    .orElseGet(() -> null);
            User user = new Gson().fromJson(linkage.mLinkageData, User.class);
            // Logged-in users go to the login profile editor and guests to the guest editor, both
            // carrying the parsed User.
            NavDirections action = mIsLoggedIn ? MyPageFragmentDirections.showEditLoginProfile(user) :
                    MyPageFragmentDirections.showEditGuestProfile(user);
            showNextScreen(action);
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    @Override
    public void onClickExchangePoint() {
        try {
            // "&prize" is appended to the token-filled URL as it is, and the reload variant of the
            // WebView directions is used.
            if (!mExchangerURL.equals("")) {
                showNextScreen(WebViewFragment.getWebReloadNavDirections(mExchangerURL + "&prize", "\u30dd\u30a4\u30f3\u30c8\u4ea4\u63db"), true);
            }
        } catch (Exception e) {
            // NOP
        }
    }

    @Override
    public void onClickProgram(Program program) {
        try {
            showNextScreen(MyPageFragmentDirections.showProgramDetailFragment(program, false));
        } catch (Exception e) {
            // NOP
        }
    }

    @Override
    public void onClickSetting() {
        try {
            showNextScreen(MyPageFragmentDirections.showSettingsFragment());
        } catch (Exception e) {
            // NOP
        }
    }

    @Override
    public void onClickGacha() {
        try {
            // Same URL as the exchange tap, but with "&gacha" appended and the no-reload WebView
            // directions.
            if (!mExchangerURL.equals("")) {
                showNextScreen(WebViewFragment.getNoReloadNavDirections(mExchangerURL + "&gacha", "\u30dd\u30a4\u30f3\u30c8\u4ea4\u63db"), true);
            }
        } catch (Exception e) {
            // NOP
        }
    }

    @Override
    public void onClickGuide() {
        try {
            showNextScreen(MyPageFragmentDirections.showPointGuideFragment());
        } catch (Exception e) {
            // NOP
        }
    }

    @Override
    public void onClickPointHistory() {
        // The URL template comes from the first app-settings entry under "point" then
        // "history_url", and String.format puts the user access token into it.
        String pointHisUrl = (String) getPreferences().loadAppSettings()[0].mApp.get("point").get("history_url");
        try {
            showNextScreen(WebViewFragment.getNavDirections(
                    String.format(pointHisUrl, getReTSTADataManager().getUserAccessToken()),
                    "\u30dd\u30a4\u30f3\u30c8\u5c65\u6b74",
                    true), false);
        } catch (Exception e) {
            // NOP
        }
    }

    @Override
    public void onClickCouponHistory() {
        showNextScreen(MyPageFragmentDirections.showCouponHistoryList());
    }

    @Override
    public void onClickHistory() {
        // Same pattern as the point history, but the template sits under "profile" then
        // "history_url" and the no-reload directions are used.
        String historyUrl = (String) getPreferences().loadAppSettings()[0].mApp.get("profile").get("history_url");

        try {
            showNextScreen(WebViewFragment.getNoReloadNavDirections(
                    String.format(historyUrl, getReTSTADataManager().getUserAccessToken()),
                    "\u5fdc\u52df\u30fb\u53c2\u52a0\u30fb\u6295\u7a3f \u5c65\u6b74"), false);
        } catch (Exception e) {
            // NOP
        }
    }

    /**
     * Only the profile tab is reloaded; the favorites tab is not refreshed.
     */
    public void reloadMyPage() {
        if (!NetworkUtil.isConnected(getContext())) {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setMessage("\u901a\u4fe1\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u901a\u4fe1\u74b0\u5883\u3092\u3054\u78ba\u8a8d\u306e\u3046\u3048\u3001\u518d\u5ea6\u304a\u8a66\u3057\u304f\u3060\u3055\u3044\u3002");
            dialog.show(getChildFragmentManager(), getClassName());
        } else {
            // Position 0 holds the profile tab as added in onResume; the instanceof check skips
            // the reload for any other fragment found there.
            Fragment fragment = (Fragment) mBinding.getAdapter().instantiateItem(mBinding.viewPager, 0);
            if (fragment instanceof ProfileFragment) {
                ((ProfileFragment) fragment).reloadProfile();
            }
        }
    }

    /**
     * Left empty, so this screen does nothing on the register tap.
     */
    @Override
    public void onClickRegisterUser() {
    }
}
