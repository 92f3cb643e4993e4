/*
 * Shows the terms of service in a WebView inside a ScrollView, and reveals the agree button only
 * once the bottom of the content is visible. The terms come either as JSON in the fragment
 * arguments or from a CMS fetch, and both paths end in parseTerms. parseTerms installs the page,
 * the link routing, the scroll and layout listeners and the agree click handler. Agreeing stores
 * the issue date of the first terms entry, then either notifies TermsAgreeListener or, when a User
 * was passed in, registers that user and on success stores their rewards and notification areas
 * before showing the completion screen. A second chain, fetchLinkage to saveLinkage to
 * saveSnsAccount to saveProfile to loginUser, starts each server call from the previous call's
 * success callback and shares mProgressDialog, so the step that ends the chain can dismiss it.
 */
package jp.quadatec.app.ui.top;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.TopWebViewFragment;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.Profile;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.TermsOfServiceBinding;
import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.ui.top.register.SnsAccount;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

public class TermsFragment extends BaseFragment {

    /**
     * Null before onCreateView and again after onDestroy; the asynchronous callbacks in fetchTerms
     * test it so they don't touch the views of a destroyed fragment.
     */
    private TermsOfServiceBinding mBinding = null;
    /**
     * Built in parseTerms and null until then, so onResume attaches nothing before the terms are
     * parsed.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    /**
     * User taken from the navigation arguments; when present, agreeing registers this user instead
     * of only signalling agreement, and the agree button keeps the label from the layout.
     */
    private User mUserProfile;
    /**
     * Shared by the registration and linkage chains so that a later step, or any error handler,
     * can dismiss the dialog that the first step opened.
     */
    private ProgressDialogFragment mProgressDialog;

    /**
     * Argument key whose value, if present, is the terms already serialized as JSON in the same
     * List<Map<String, Cms[]>> shape that fetchCms delivers, letting onCreateView skip the network
     * fetch.
     */
    private static final String KEY_TERMS = "TERMS";

    /**
     * Reads the terms and the optional user from the arguments, then parses the terms at once or
     * fetches them; the returned view has no terms content until parseTerms runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        setTitle(LanguageResource.get("4_1_terms_and_policy_agreement_first_time", "header"));

        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.terms_of_service, container, false);
        mBinding.setIsFirstTime(true);

        // Stays null when there are no arguments or no JSON under KEY_TERMS, and that selects the
        // fetch path below.
        List<Map<String, Cms[]>> terms = null;
        if (getArguments() != null) {
            String jsonTerms = getArguments().getString(KEY_TERMS, null);
            if (jsonTerms != null) {
                // A TypeToken is needed because a class literal cannot carry generic element
                // types, and without it Gson would not know to build Cms arrays inside the maps.
                Type type = new TypeToken<List<Map<String, Cms[]>>>() {}.getType();
                terms = new Gson().fromJson(jsonTerms, type);
            }
            // Any exception while reading the navigation arguments is swallowed and leaves
            // mUserProfile null, which selects the agree-only mode.
            try {
                Optional.ofNullable(getArguments())
                        .ifPresent(b -> Optional.ofNullable(TermsFragmentArgs.fromBundle(b))
                                .ifPresent(a -> {
                                    mUserProfile = a.getUser();
                                }));

            } catch (Exception e) {

            }
        }
        // Without a user the button label is replaced by a fixed label; with a user the layout's
        // own label is kept.
        if (mUserProfile == null) {
            mBinding.agreeButton.setText("同意する");
        }

        // Terms from the arguments are parsed synchronously; otherwise fetchTerms parses them in
        // its success callback, possibly after onResume has already run, which is why parseTerms
        // checks isResumed.
        if (terms != null) {
            parseTerms(terms);
        } else {
            fetchTerms();
        }

        return mBinding.getRoot();
    }

    /**
     * Removes the layout listener from the same bodyText observer it was added to, then drops the
     * binding so that pending callbacks see null.
     */
    @Override
    public void onDestroy() {

        if (mBinding != null) {
            ViewTreeObserver viewTreeObserver = mBinding.bodyText.getViewTreeObserver();
            if (mOnGlobalLayoutListener != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            }
        }
        mBinding = null;
        mOnGlobalLayoutListener = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the layout listener on each resume so the agree button visibility is
        // recomputed after layout; before parseTerms has run the listener is null and nothing is
        // added.
        if (mBinding != null) {
            ViewTreeObserver viewTreeObserver = mBinding.bodyText.getViewTreeObserver();
            if (mOnGlobalLayoutListener != null) {
                viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener);
            }
        }
    }

    /**
     * True when the last child's bottom edge lies inside the visible area, meaning the user has
     * scrolled to the end or the content fits without scrolling; it requires the scroll view to
     * have at least one child. Example: child bottom 1000, height 600, scrollY 400 and
     * paddingBottom 0 give diff 0 and true; at scrollY 399 diff is 1 and the result is false.
     */
    private boolean isViewScrolledBottom(ScrollView scrollView) {
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        // The visible content area ends at scrollY plus height minus the bottom padding; a
        // non-positive diff means the child ends at or above that line.
        int diff = view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY() - scrollView.getPaddingBottom());
        return (diff <= 0);
    }

    /**
     * Loads the terms from the CMS behind a local progress dialog, which only this method's
     * callbacks dismiss.
     */
    private void fetchTerms() {

        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().fetchCms(getContext(), "terms", null, "android",
                "terms", null, null, new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                    @Override
                    public void onSuccess(List<Map<String, Cms[]>> result) {
                        // A destroyed fragment has a null binding, so the result is dropped
                        // instead of being applied to released views.
                        if (mBinding == null) {
                            return;
                        }
                        progressDialog.dismiss();
                        parseTerms(result);
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        // Logged before the destroy check, so the failure is recorded even when
                        // the fragment is already gone.
                        Logger.warn(TermsFragment.this.getClassName(), Objects.toString(error, ""));
                        if (mBinding == null) {
                            return;
                        }
                        progressDialog.dismiss();
                        // The dialog only reports the failure; nothing in this file retries the
                        // fetch.
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                        dialog.show(getChildFragmentManager(), getClassName());
                    }
                });
    }

    /**
     * Flattens the response, renders it and wires up the agree flow. Each map in the list adds the
     * Cms array stored under the "android" key, and bodies are joined in list order.
     */
    private void parseTerms(List<Map<String, Cms[]>> result) {
        final List<Cms> terms = new ArrayList<>();
        // Stream.ofNullable turns a null list or a null array into an empty stream, so maps
        // without an "android" entry add nothing and need no explicit check.
        Stream.ofNullable(result).forEach(r -> Stream.ofNullable(r.get("android")).forEach(cms -> {
            terms.add(cms);
        }));

        StringBuilder sb = new StringBuilder();
        for (Cms cms : terms) {
            sb.append(cms.mCmsBody);
        }

        HtmlUtil.fromHtml(sb.toString());

        // Every link tap is intercepted; because both overloads return true, the WebView never
        // navigates by itself.
        mBinding.webView.setWebViewClient(new CustomWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                // The request-based overload forwards to the string overload so that both callback
                // forms share one routing rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {

                // The URL is first resolved through StvUrlUtil; an external result opens in
                // another app via ACTION_VIEW, and any other result opens in an in-app web view
                // titled with the terms header.
                String assignedUrl = StvUrlUtil.getWebUrl(getContext(), url);
                if (StvUrlUtil.isExternalUrl(assignedUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(assignedUrl));
                    startActivity(intent);
                } else {
                    NavDirections d = TopWebViewFragment.getNavDirections(assignedUrl, getLanguageResource("18_1_terms_of_service", "header"), true);
                    showNextScreen(d,false);
                }
                return true;
            }
        });

        // Removes every carriage return and line feed; "\r" is tried first, so a CRLF pair is
        // removed as two separate matches, with the same result.
        String html = sb.toString().replaceAll("\\r|\\n|\\r\\n","");

        // The about:blank base URL gives relative links in the CMS HTML no site to resolve
        // against; taps on any link still go through the client set above.
        mBinding.webView.loadDataWithBaseURL(
                "about:blank",
                html,
                "text/html",
                "utf-8",
                null
        );

        // Color 0 is fully transparent in ARGB, so the layout background shows behind the page.
        mBinding.webView.setBackgroundColor(0);

        // This listener can only reveal the button, never hide it, so after the bottom has been
        // reached the button stays visible while the user scrolls back up; only the layout
        // listener below can hide it again.
        mBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v instanceof ScrollView) {
                    if (isViewScrolledBottom((ScrollView)v)) {
                        mBinding.agreeButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = Calendar.getInstance().getTime();
        String dateStr = sdf.format(date);

        // Captured once here and used later by the click handler.
        Preferences preferences = getPreferences();
        mBinding.agreeButton.setOnClickListener(v -> {
            // The issue date of the first entry in the flattened list is stored as the agreed
            // date; with no entries nothing is saved, but the flow still continues.
            if (terms.size() > 0) {
                preferences.saveTermsAgreedDate(terms.get(0).mIssueDt);
            }
            // With a user from the arguments, agreeing also registers that user; otherwise only
            // the TermsAgreeListener singleton is told.
            if (mUserProfile != null) {
                registerMyPage(mUserProfile);
            } else {
                TermsAgreeListener.getInstance().agreeTerms();
            }

        });

        // This listener shows the agree button when the content is already short enough to be
        // fully visible without scrolling. It is attached in onResume, and here when the content
        // is parsed after onResume (the fetch path).
        mOnGlobalLayoutListener = () -> {
            // Guarded because onDestroy sets the binding to null.
            if (mBinding != null && mBinding.agreeButton != null) {
                mBinding.agreeButton.setVisibility(isViewScrolledBottom(mBinding.scrollView) ?
                        View.VISIBLE : View.INVISIBLE);
            }
        };
        // When the terms come from the arguments this runs before onResume, so isResumed is false
        // here and onResume attaches the listener instead.
        if (isResumed()) {
            mBinding.bodyText.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
    }

    /**
     * Looks up existing linkages for the email before creating one. An empty result continues to
     * saveLinkage with the progress dialog still open; a non-empty one stops with the
     * already-registered message.
     */
    private void fetchLinkage(final User userProfile) {
        mProgressDialog = new ProgressDialogFragment();
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().fetchLinkage(getContext(), "email", userProfile.mMailAddress,
                new ReTSTADataManager.ApiResult<Linkage[]>() {
                    @Override
                    public void onSuccess(Linkage[] result) {
                        // Only the array length decides the branch.
                        if (result.length == 0) {
                            saveLinkage(userProfile);
                        } else {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }
                            AlertDialogFragment dialog = new AlertDialogFragment();
                            dialog.setMessage("ご入力いただいたメールアドレスは会員登録が完了しています。ログインをお試しいただくか、" +
                                    "メールアドレスが間違っていないかご確認ください。");
                            dialog.show(getChildFragmentManager(), getClassName());
                        }
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        Logger.warn(TermsFragment.this.getClassName(), Objects.toString(error, null));
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                        dialog.show(getChildFragmentManager(), getClassName());
                    }
                });
    }

    /**
     * Links the email to the user record; on success the returned linkage data is stored and the
     * chain moves on to saveSnsAccount.
     */
    private void saveLinkage(final User userProfile) {
        getReTSTADataManager().saveLinkage(getContext(), "email", userProfile.mMailAddress,
                userProfile, new ReTSTADataManager.ApiResult<Linkage>() {
                    @Override
                    public void onSuccess(Linkage result) {
                        getPreferences().saveLinkageData(result.mLinkageData);
                        saveSnsAccount(userProfile);
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        Logger.warn(TermsFragment.this.getClassName(), Objects.toString(error, null));

                        final String message;
                        // Only a body exactly equal to this server text is treated as an
                        // already-used email; any other failure, including a null error, shows the
                        // network-error message.
                        if (error != null && error.mBody != null && error.mBody.equals("linkage_id already used.")) {
                            message = "ご入力いただいたメールアドレスは会員登録が完了しています。ログインをお試しいただくか、" +
                                    "メールアドレスが間違っていないかご確認ください。";
                        } else {
                            message = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                        }
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setMessage(message);
                        dialog.show(getChildFragmentManager(), getClassName());
                    }
                });
    }

    /**
     * Adds an SNS linkage when a pending SNS login is held in the SnsAccount singleton; if any of
     * its three values is null, the step is skipped and the chain goes straight to saveProfile.
     */
    private void saveSnsAccount(User userProfile) {
        SnsAccount instance = SnsAccount.getInstance();
        if(instance.getLinkageType() == null || instance.getLoginInfo() == null || instance.getUserId() == null) {
            saveProfile(userProfile);
            return;
        }

        final String linkageType = instance.getLinkageType();
        final String userId = instance.getUserId();
        final String loginInfo = instance.getLoginInfo();

        getReTSTADataManager().saveLinkage(getContext(), linkageType, userId, loginInfo,
                new ReTSTADataManager.ApiResult<Linkage>() {
                    @Override
                    public void onSuccess(Linkage result) {
                        // Dismissed here even though saveProfile and loginUser still follow; their
                        // handlers check isVisible before dismissing.
                        if (mProgressDialog != null && mProgressDialog.isVisible()) {
                           mProgressDialog.dismiss();
                        }
                        getPreferences().saveLinkageData(result.mLinkageData);
                        saveProfile(userProfile);
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        if (mProgressDialog != null && mProgressDialog.isVisible()) {
                            mProgressDialog.dismiss();
                        }
                        final String message;
                        if (error != null && error.mBody != null && error.mBody.equals("linkage_id already used.")) {
                            // The early return above guarantees a non-null linkageType, so this
                            // switch cannot throw a NullPointerException; the two known types get
                            // their own message, and any other type gets a generic one.
                            switch (linkageType) {
                                case "twitter":
                                    message = "既に使用されているTwitterアカウントです。";
                                    break;
                                case "facebook":
                                    message = "既に使用されているFacebookアカウントです。";
                                    break;
                                default:
                                    message = "SNSアカウントは既に使用されています。";
                                    break;
                            }
                        } else {
                            message = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                        }
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setMessage(message);
                        dialog.show(getChildFragmentManager(), getClassName());
                        Logger.warn(TermsFragment.this.getClassName(), Objects.toString(error, null));
                    }
                });
    }

    /**
     * Builds a Profile from the form values and saves it, then continues to loginUser on success.
     */
    private void saveProfile(User userProfile) {
        Profile profile = new Profile();
        // Nulls become empty strings, last name first, so a user with neither name gets a single
        // space as the profile name.
        profile.mProfileName = Objects.toString(userProfile.mLastName, "") + " " + Objects.toString(userProfile.mFirstName, "");
        profile.mProfileEmail = userProfile.mMailAddress;
        profile.mProfileAddress = userProfile.mPrefecture;
        // The age bracket is computed only for a real birthday; the unselected placeholder and the
        // empty string leave mProfileAge unset.
        if (userProfile.mBirthday != null && !userProfile.mBirthday.equals("未選択") && !userProfile.mBirthday.equals("")) {
            profile.mProfileAge = calculateAge(userProfile.mBirthday);
        }
        // Only the two exact gender labels map to male and female; null or any other text becomes
        // other.
        if (userProfile.mGender == null) {
            profile.mProfileGender = "other";
        } else if (userProfile.mGender.equals("男性")) {
            profile.mProfileGender = "male";
        } else if (userProfile.mGender.equals("女性")) {
            profile.mProfileGender = "female";
        } else {
            profile.mProfileGender = "other";
        }
        profile.mProfileBirthday = userProfile.mBirthday;

        getReTSTADataManager().saveProfile(getContext(), profile, new ReTSTADataManager.ApiResult<Void>() {
            @Override
            public void onSuccess(Void result) {

                loginUser(userProfile);
            }

            @Override
            public void onError(ApiResponse error) {
                if (mProgressDialog != null && mProgressDialog.isVisible()) {
                    mProgressDialog.dismiss();
                }
                AlertDialogFragment dialog = new AlertDialogFragment();
                dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                dialog.show(getChildFragmentManager(), getClassName());
                Logger.warn(TermsFragment.this.getClassName(), Objects.toString(error, null));
            }
        });
    }

    /**
     * Returns an age bracket: "under" below 10, the decade start "10" to "60" for ages 10 to 69,
     * "over" from 70, or null when the birthday cannot be parsed.
     */
    private String calculateAge(String bd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date date = Calendar.getInstance().getTime();
        String current = sdf.format(date);

        // Slashes and dots are stripped so that yyyy/MM/dd or yyyy.MM.dd becomes an eight-digit
        // yyyyMMdd number that can be compared with the current one.
        String birthday = bd.replaceAll("/", "");
        birthday = birthday.replaceAll("\\.", "");

        try {
            Long a = Long.parseLong(current);
            Long b = Long.parseLong(birthday);

            // Subtracting two yyyyMMdd numbers and dividing by 10000 gives whole years, because
            // the month-day digits pull the difference below the next multiple of 10000 until the
            // birthday has passed. Example: a difference of 299999 gives 29 and "20", while 300000
            // gives 30 and "30".
            long age = (a-b)/10000;
            if (age < 10) {
                return "under";
            } else if (age < 20) {
                return "10";
            } else if (age < 30) {
                return "20";
            } else if (age < 40) {
                return "30";
            } else if (age < 50) {
                return "40";
            } else if (age < 60) {
                return "50";
            } else if (age < 70) {
                return "60";
            } else {
                return "over";
            }
        } catch (Exception e) {
            // Any other separator or letter makes parseLong fail; the error is logged and null is
            // returned, so the profile age is set to null.
            Logger.error(getClassName(), e.getMessage(), e);
        }
        return null;
    }

    /**
     * Logs in with the user key held by the data manager; without a key the method returns at once
     * and nothing else in this step runs.
     */
    private void loginUser(final User userProfile) {

        String userKey = getReTSTADataManager().getUserKey();

        if (userKey == null || userKey.isEmpty()) {
            return;
        }

        getReTSTADataManager().loginUser(getContext(), userKey, new ReTSTADataManager.ApiResult<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                if (mProgressDialog != null && mProgressDialog.isVisible()) {
                    mProgressDialog.dismiss();
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

                SharedPreferences pref = getContext().getSharedPreferences("pref",Activity.MODE_PRIVATE);
                Gson gson = new Gson();
                // Absent keys default to "", and Gson returns null for empty input; the checks
                // below replace null with objects holding empty lists.
                String jsonPoint = pref.getString("points", "");
                String jsonCoupon = pref.getString("coupons", "");
                String jsonStamp = pref.getString("stampcards", "");
                PrefPoint mPrefPoint = null;
                PrefCoupon mPrefCoupon = null;
                PrefStampCard mPrefStampCard = null;

                mPrefPoint = gson.fromJson(jsonPoint, PrefPoint.class);
                mPrefCoupon = gson.fromJson(jsonCoupon, PrefCoupon.class);
                mPrefStampCard = gson.fromJson(jsonStamp, PrefStampCard.class);

                Logger.debug("checkLoginBonus","");

                if (mPrefPoint == null) {
                    mPrefPoint = new PrefPoint();
                    mPrefPoint.points = new ArrayList<UserInfo.Point>();
                }
                if (mPrefCoupon == null) {
                    mPrefCoupon = new PrefCoupon();
                    mPrefCoupon.coupon = new ArrayList<UserInfo.Coupon>();
                }
                if (mPrefStampCard == null) {
                    mPrefStampCard = new PrefStampCard();
                    mPrefStampCard.stampcard = new ArrayList<UserInfo.StampCard>();
                }

                // Server entries are appended after whatever is already stored; nothing removes
                // earlier entries.
                List<UserInfo.Point> userPoint = result.getPointList();
                for (UserInfo.Point p : userPoint) {
                    mPrefPoint.points.add(p);
                }

                List<UserInfo.Coupon> userCoupon = result.getCouponList();
                for (UserInfo.Coupon c : userCoupon) {
                    mPrefCoupon.coupon.add(c);
                }

                List<UserInfo.StampCard> userStampCard = result.getStampCardList();
                for (UserInfo.StampCard s : userStampCard) {
                    mPrefStampCard.stampcard.add(s);
                }

                // commit writes synchronously, with one edit per key.
                pref.edit().putString("points", gson.toJson(mPrefPoint)).commit();
                pref.edit().putString("coupons", gson.toJson(mPrefCoupon)).commit();
                pref.edit().putString("stampcards", gson.toJson(mPrefStampCard)).commit();

                Preferences pref1 = TermsFragment.this.getPreferences();
                pref1.saveIsLoggedIn(true);

                // The on-time area is set only when that topic is permitted; L-alert areas are
                // always set, with the home region at index 0 and each extra alert region at index
                // 1, 2 and so on.
                if(NotificationChannelSettings.isPermittedTopicName(getContext(),"on_time_weather")) {
                    NotificationChannelSettings.setOnTimeArea(getContext(), userProfile.mRegion,0);
                }
                NotificationChannelSettings.setLAlertArea(getContext(),userProfile.mRegion,0);
                if (userProfile.mAlertRegions != null) {
                    int i = 1;
                    for (String area: userProfile.mAlertRegions) {
                        NotificationChannelSettings.setLAlertArea(getContext(),area,i++);
                    }
                }
                NotificationChannelSettings.setUserProfileTopic(getContext(), userProfile);
                // Clears the pending SNS login so that a later registration does not reuse it.
                SnsAccount.getInstance().removeLoginInfo();
                showNextScreen(R.id.register_completed_fragment);

            }

            @Override
            public void onError(ApiResponse error) {
                // A login failure only logs and dismisses the dialog; the user stays on this
                // screen.
                Logger.warn(TermsFragment.this.getClassName(),Objects.toString(error, null));
                if (mProgressDialog != null && mProgressDialog.isVisible()) {
                    mProgressDialog.dismiss();
                }
            }
        });


    }

    /**
     * Registers a new account from the form values, passing fixed "app" and "true" values and
     * three nulls. On success it stores rewards and notification areas much as loginUser does,
     * then shows the completion screen.
     */
    private void registerMyPage(final User userProfile) {
        mProgressDialog = new ProgressDialogFragment();
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.show(getChildFragmentManager(), getClassName());

        String firstPostalCode = "";
        String LastPostalCode = "";
        // The postal code is split only when it has exactly two parts; any other size sends two
        // empty strings.
        if (userProfile.mPostalCode.size() == 2) {
            firstPostalCode = userProfile.mPostalCode.get(0);
            LastPostalCode = userProfile.mPostalCode.get(1);
        }

        // Gender and job text are turned into server keys by the User helpers.
        String sex = User.getGenderKey(userProfile.mGender);
        String job = User.getJobKey(userProfile.mJob);

        getReTSTADataManager().registerMyPage(getContext(), "app", userProfile.mMailAddress,
                userProfile.getPasswordHash(), userProfile.mNickname, userProfile.mRegion, userProfile.mLastName, userProfile.mFirstName,
                userProfile.mLastNameRuby, userProfile.mFirstNameRuby, sex, job, userProfile.mBirthday,
                userProfile.mPhoneNumber, userProfile.mPrefecture, userProfile.mCity, userProfile.mAddress,
                firstPostalCode, LastPostalCode, null, null, null, "true",
                new ReTSTADataManager.ApiResult<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result) {
                        if (mProgressDialog != null && mProgressDialog.isVisible()) {
                            mProgressDialog.dismiss();
                        }
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

                        SharedPreferences pref = getContext().getSharedPreferences("pref",Activity.MODE_PRIVATE);
                        Gson gson = new Gson();
                        // Same merge as in loginUser: missing JSON falls back to empty lists, and
                        // server entries are appended.
                        String jsonPoint = pref.getString("points", "");
                        String jsonCoupon = pref.getString("coupons", "");
                        String jsonStamp = pref.getString("stampcards", "");
                        PrefPoint mPrefPoint = null;
                        PrefCoupon mPrefCoupon = null;
                        PrefStampCard mPrefStampCard = null;

                        mPrefPoint = gson.fromJson(jsonPoint, PrefPoint.class);
                        mPrefCoupon = gson.fromJson(jsonCoupon, PrefCoupon.class);
                        mPrefStampCard = gson.fromJson(jsonStamp, PrefStampCard.class);

                        Logger.debug("checkLoginBonus","");

                        if (mPrefPoint == null) {
                            mPrefPoint = new PrefPoint();
                            mPrefPoint.points = new ArrayList<UserInfo.Point>();
                        }
                        if (mPrefCoupon == null) {
                            mPrefCoupon = new PrefCoupon();
                            mPrefCoupon.coupon = new ArrayList<UserInfo.Coupon>();
                        }
                        if (mPrefStampCard == null) {
                            mPrefStampCard = new PrefStampCard();
                            mPrefStampCard.stampcard = new ArrayList<UserInfo.StampCard>();
                        }

                        List<UserInfo.Point> userPoint = result.getPointList();
                        for (UserInfo.Point p : userPoint) {
                            mPrefPoint.points.add(p);
                        }

                        List<UserInfo.Coupon> userCoupon = result.getCouponList();
                        for (UserInfo.Coupon c : userCoupon) {
                            mPrefCoupon.coupon.add(c);
                        }

                        List<UserInfo.StampCard> userStampCard = result.getStampCardList();
                        for (UserInfo.StampCard s : userStampCard) {
                            mPrefStampCard.stampcard.add(s);
                        }

                        pref.edit().putString("points", gson.toJson(mPrefPoint)).commit();
                        pref.edit().putString("coupons", gson.toJson(mPrefCoupon)).commit();
                        pref.edit().putString("stampcards", gson.toJson(mPrefStampCard)).commit();

                        Preferences pref1 = TermsFragment.this.getPreferences();
                        pref1.saveIsLoggedIn(true);

                        if(NotificationChannelSettings.isPermittedTopicName(getContext(),"on_time_weather")) {
                            NotificationChannelSettings.setOnTimeArea(getContext(), userProfile.mRegion,0);
                        }
                        // Unlike loginUser, this path also sets a segment area for a non-empty
                        // city, sets L-alert areas only when the all-topics channel is permitted,
                        // and leaves the SnsAccount login info in place.
                        if (userProfile.mCity != null && !userProfile.mCity.isEmpty()) {
                            NotificationChannelSettings.setSegmentArea(getContext(),userProfile.mCity, 0);
                        }

                        if(NotificationChannelSettings.isPermittedTopicName(getContext(), NotificationChannelSettings.Channel.TOPICS_ALL.getId())) {
                            if (userProfile != null) {
                                NotificationChannelSettings.setLAlertArea(getContext(),userProfile.mRegion,0);
                                Logger.debug("setting", "setLAlertArea:" + userProfile.mRegion);
                                if (userProfile.mAlertRegions != null) {
                                    int i = 1;
                                    for (String area: userProfile.mAlertRegions) {
                                        NotificationChannelSettings.setLAlertArea(getContext(),area,i++);
                                        Logger.debug("setting", "setLAlertArea:" + area);
                                    }
                                }
                            }
                        }
                        NotificationChannelSettings.setUserProfileTopic(getContext(), userProfile);

                        showNextScreen(R.id.register_completed_fragment);

                    }

                    @Override
                    public void onError(ApiResponse error) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        Logger.warn(TermsFragment.this.getClassName(), Objects.toString(error, null));
                        String msg = "";
                        // Code 410 is the only status mapped to the already-registered message; a
                        // null error and every other code show the network-error message.
                        if (error == null) {
                            msg = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                        } else if (error.mCode == 410) {
                            msg = "ご入力いただいたメールアドレスは会員登録が完了しています。ログインをお試しいただくか、" +
                                    "メールアドレスが間違っていないかご確認ください。";
                        } else {
                            msg = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                        }
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setMessage(msg);
                        dialog.show(getChildFragmentManager(), getClassName());
                    }
                });
    }
}
