/*
 * Fragment for the "my page" profile screen, with one layout for logged-in users and one for
 * guests, chosen when the view is first inflated. For a logged-in user, each button forwards to a
 * host-supplied OnClickItemListener. Half a second after inflation it loads the point total, the
 * coupons and the stamp and QR cards, and shows coupons and cards in horizontal snapping carousels
 * with dot indicators. Two background threads advance those carousels; onResume starts them and
 * onPause stops them. For a guest, a popup picks the alert region and other buttons open login or
 * registration. updateLinkages turns linkage JSON into the displayed profile, and reloadProfile
 * logs in again and chains master-data reloads, using two loading flags to refuse overlapping
 * reloads.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.MapAdapter;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.Point;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProfileBinding;
import jp.quadatec.app.network.model.HomeSlider;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.coupon.CouponData;
import jp.quadatec.app.ui.coupon.CouponTutorialDialogFragment;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.ui.mypage.MyPageFragmentDirections;
import jp.quadatec.app.ui.stampcard.StampCardTutorialDialogFragment;
import jp.quadatec.app.ui.stampcard.StampQrCardData;
import jp.quadatec.app.ui.stampcard.StampQrCardListAdapter;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.CityMap;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.GsonUtil;
import jp.quadatec.app.util.Logger;

/**
 * Also serves as the SNS-linkage observer for ProfileManager and as the click listener for the
 * stamp/QR card carousel adapter.
 */
public class ProfileFragment extends BaseFragment implements ProfileManager.OnUpdateSnsLinkage, StampQrCardListAdapter.OnClickItemListener {

    /**
     * QR card master data. It starts as the data manager's cached copy in onCreateView and is
     * replaced by reloadQRCard. fetchQrCards uses it to match user cards by key, check date
     * windows and sort.
     */
    private QrCardMaster[] mQrCardMaster;
    /**
     * Stamp card master data. It starts from the data manager's cache and is replaced by
     * reloadStampCard. It is used for key matching, date windows and sorting.
     */
    private StampCardMaster[] mStampCardMaster;
    /**
     * Combined stamp and QR carousel items. fetchStampCard replaces the list, the stamp callback
     * appends to it, fetchQrCards appends and sorts it, and then it is handed to the adapter.
     */
    private List<StampQrCardData> mCardList;
    /**
     * Background loop that advances the stamp carousel. Each loop keeps running while this field
     * is non-null, so nulling it in stopStampAutoScroll is what ends the loop.
     */
    private Thread mStampAutoScrollThread;
    private Thread mCouponAutoScrollThread;
    private Preferences mPref;
    /**
     * Set only when the guest region popup is actually shown, so that onDestroy can dismiss a
     * popup that is still open.
     */
    private ListPopupWindow mListPopupWindow;
    /**
     * Set together with mIsLoadingStampCard by reloadProfile and cleared by whichever coupon
     * callback ends the chain. While either flag is true, reloadProfile returns at once.
     */
    private boolean mIsLoadingCoupon = false;
    private boolean mIsLoadingStampCard = false;

    /**
     * Implemented by the host screen. Every button handler passes through Optional, so without a
     * listener the clicks do nothing.
     */
    public interface OnClickItemListener {
        void onClickHistory();

        void onClickQR();

        void onClickEditProfile();

        void onClickRegisterUser();

        void onClickSetting();

        void onClickExchangePoint();

        void onClickGacha();

        void onClickGuide();

        void onClickPointHistory();

        void onClickCouponHistory();

    }

    /**
     * Cached binding. onCreateView returns the existing root when this is non-null, so the view
     * and its listeners are built once per fragment instance until onDestroy clears it.
     */
    private ProfileBinding mBinding = null;
    private OnClickItemListener mOnClickItemListener = null;
    /**
     * Parsed profile, null until updateLinkages finds a matching linkage. The point history, edit
     * and setting buttons check it before they forward the click.
     */
    private User mProfile = null;

    private Linkage[] mLinkages = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Read before the early return, but only used when the view is inflated for the first
        // time. A reused binding keeps the branch that was chosen at first inflation.
        final boolean isLoggedIn = getPreferences().loadIsLoggedIn();
        if (mBinding != null) return mBinding.getRoot();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.profile, container, false);
        // mProfile can still be null here. The layout is bound with the real profile later, by
        // updateLinkages.
        mBinding.setProfile(mProfile);
        mPref = getPreferences();
        // Snapshot of the cached masters. The reload chain replaces these fields, and the other
        // fetch methods read them.
        mStampCardMaster = getReTSTADataManager().getStampCardMaster();
        mQrCardMaster = getReTSTADataManager().getQrCardMaster();

        mBinding.setIsLoggedIn(isLoggedIn);

        // The two layouts are independent: the logged-in branch wires loginLayout, and the else
        // branch wires guestLayout and the region picker.
        if (isLoggedIn) {
            mBinding.loginLayout.historyLayout.setOnClickListener(v -> onClickHistoryButton());
            mBinding.loginLayout.btnMemberQr.setOnClickListener(v -> onClickQRButton());
            // These three buttons ignore clicks until updateLinkages has filled mProfile, because
            // their targets need profile data.
            mBinding.loginLayout.pointHistoryLayout.setOnClickListener(
                    v -> {
                        if (mProfile != null) {
                            onClickPointHistoryButton();
                        }
                    });
            mBinding.loginLayout.couponHistoryLayout.setOnClickListener(v -> onClickCouponHistoryButton());

            mBinding.loginLayout.editLayout.setOnClickListener(
                    v -> {
                        if (mProfile != null) {
                            onClickEditButton();
                        }
                    });
            mBinding.loginLayout.btnPointHowto.setOnClickListener(
                    v -> onClickGuideButton());
            mBinding.loginLayout.settingLayout.setOnClickListener(
                    v -> {
                        if (mProfile != null) {
                            onClickSettingButton();
                        }
                    });
            // The string tag picks the callback in onClickExchangePoint: "prize" goes to
            // onClickExchangePoint and "gacha" goes to onClickGacha.
            mBinding.loginLayout.icon1.setOnClickListener(v -> onClickExchangePoint("prize"));
            mBinding.loginLayout.icon2.setOnClickListener(v -> onClickExchangePoint("gacha"));

            if (mProfile != null) {
                final String city = mProfile.getCityName();
                // Objects.toString turns a null part into an empty string. With prefecture "Osaka"
                // and a null city the text is "Osaka " with a trailing space, and with both null
                // it is a single space.
                final String areaString = String.format(Locale.getDefault(), "%s %s",
                        Objects.toString(mProfile.mPrefecture, ""),
                        Objects.toString(city, ""));
                mBinding.loginLayout.area.setText(areaString);
            }

            mBinding.loginLayout.couponLayout.btnCouponHowto.setOnClickListener(
                    v -> {
                        new CouponTutorialDialogFragment().show(getChildFragmentManager(), getClassName());
                    }
            );

            mBinding.loginLayout.stampCardLayout.btnStampHowto.setOnClickListener(
                    v -> {
                        new StampCardTutorialDialogFragment().show(getChildFragmentManager(), getClassName());
                    }
            );

            // Load the lists after a short delay
            mBinding.loginLayout.getRoot().postDelayed(() -> {
                // The runnable runs 500 ms after posting, on the login layout's root. The three
                // requests run independently, and the stamp request goes on to call fetchQrCards
                // from both of its callbacks.
                fetchPoint();
                fetchCoupon();
                fetchStampCard();
            }, 500);
        } else {
            // Dropdown over the alert-area map. Position 0 is handled below as the entry that
            // clears the selection.
            final ArrayAdapter<Map.Entry<String, String>> adapter =
                    new MapAdapter<>(getContext(), R.layout.spinner_dropdown_item,
                            CityMap.getAlertAreaMap());

            final ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
            listPopupWindow.setAdapter(adapter);
            listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                // A real entry saves its key as the guest setting and passes it to the
                // notification channel settings, while the button shows the entry's value.
                // Position 0 stores an empty key instead.
                if (position > 0) {
                    final Map.Entry<String, String> item = adapter.getItem(position);
                    if (item != null) {
                        final String displayValue = item.getValue();
                        mBinding.guestLayout.regionButton.setText(displayValue);
                        getPreferences().saveGuestFirstSetting(item.getKey());
                        NotificationChannelSettings.setLAlertArea(getContext(), item.getKey(), 0);
                    }
                } else {
                    mBinding.guestLayout.regionButton.setText("");
                    getPreferences().saveGuestFirstSetting("");
                    NotificationChannelSettings.setLAlertArea(getContext(), "", 0);
                }
                listPopupWindow.dismiss();
            });
            listPopupWindow.setAnchorView(mBinding.guestLayout.regionButton);
            // Hides the soft keyboard first so it cannot cover the popup. Tapping again while the
            // popup is open closes it instead of reopening it.
            mBinding.guestLayout.regionButton.setOnClickListener(v -> {
                DisplayUtil.hideIme(getActivity());
                if (listPopupWindow.isShowing()) {
                    listPopupWindow.dismiss();
                } else {
                    // Remembered only when shown, so onDestroy dismisses just a popup that this
                    // fragment opened.
                    mListPopupWindow = listPopupWindow;
                    listPopupWindow.show();
                }
            });
            // Restores the saved key's label through User.CityMap. If the key is not in that map,
            // the lookup gives null and the button shows no text.
            final String guestFirstSetting = getPreferences().loadGuestFirstSetting();
            if (guestFirstSetting != null) {
                final String displayValue = User.CityMap.get(guestFirstSetting);
                mBinding.guestLayout.regionButton.setText(displayValue);
            }

            // Register and login both open LoginActivity, differing only in the integer passed, 1
            // or 2. Either does nothing when the fragment has no context.
            mBinding.guestLayout.guestRegisterLayout.setOnClickListener(
                    v -> onClickRegisterUser());
            mBinding.guestLayout.guestLoginLayout.setOnClickListener(
                    v -> onClickLogin());
            mBinding.guestLayout.guestSettingLayout.setOnClickListener(
                    v -> onClickSettingButton());
        }

        return mBinding.getRoot();
    }

    /**
     * Auto-scroll threads start only after a view exists. onPause stops them, so each resume
     * starts a fresh pair.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            startStampAutoScroll();
            startCouponAutoScroll();
        }
    }

    /**
     * Interrupts both loops and nulls their fields, which is the condition each loop tests before
     * its next pass.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopStampAutoScroll();
        stopCouponAutoScroll();
    }

    /**
     * Clears the edit listener, then drops the binding, host listener and profile so that
     * callbacks arriving later find nulls. It also detaches from the ProfileManager singleton and
     * closes any open region popup.
     */
    @Override
    public void onDestroy() {
        if (mBinding != null) {
            mBinding.loginLayout.editLayout.setOnClickListener(null);
        }
        mBinding = null;
        mOnClickItemListener = null;
        mProfile = null;
        ProfileManager.getInstance().setOnUpdateSnsLinkage(null);
        if (mListPopupWindow != null && mListPopupWindow.isShowing()) {
            mListPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Precondition: mBinding is non-null, because the filter reads the logged-in flag from it. The
     * SNS names are refreshed first. After that, the first linkage of type "email" (logged in) or
     * "original" (guest) becomes the profile.
     */
    public void updateLinkages(Linkage[] linkages) {
        mLinkages = linkages;
        onUpdateSnsLinkage(linkages);

        // findFirst gives an empty Optional when nothing matches, and orElseGet turns that into
        // null. In that case mProfile and the prefs stay as they were.
        final Linkage emailMap = Stream.of(linkages)
                .filter(linkage -> {
                    final String type;
                    if (mBinding.getIsLoggedIn()) {
                        type = "email";
                    } else {
                        type = "original";
                    }
                    return linkage != null && Objects.toString(linkage.mLinkageType, "").equals(type);
                })
                .findFirst()
                .orElseGet(() -> null);

        if (emailMap != null) {
            try {
                // The raw JSON is saved before it is parsed, so the prefs are written even if the
                // parse below throws.
                mPref.saveLinkageData(emailMap.mLinkageData);
                final Gson gson = new Gson();
                // The linkage payload is a JSON object in the User shape. A parse error jumps to
                // the catch, which logs it and leaves the view unchanged.
                final User layout = gson.fromJson(emailMap.mLinkageData, User.class);
                mProfile = layout;
                if (mBinding != null) {
                    mBinding.setProfile(layout);
                    final String city = layout.getCityName();
                    // Here the area text is just the label for mRegion, replacing the "prefecture
                    // city" text set in onCreateView.
                    final String region = User.CityMap.get(mProfile.mRegion);
                    mBinding.loginLayout.area.setText(region);
                    // Null and empty birthdays both show the placeholder label. A value like
                    // "1990/04/05" matches the anchored pattern and becomes "1990.04.05". Any
                    // other format is shown unchanged.
                    if (mProfile.mBirthday != null) {
                        if (mProfile.mBirthday.isEmpty()) {
                            mBinding.loginLayout.birthday.setText("未選択");
                        } else {
                            mBinding.loginLayout.birthday.setText(mProfile.mBirthday.replaceAll("^(\\d{4})/(\\d{2})/(\\d{2})$", "$1.$2.$3"));
                        }
                    } else {
                        mBinding.loginLayout.birthday.setText("未選択");
                    }
                }
            } catch (Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
            }
        }
    }

    /**
     * Binds only the total from the result. If the binding is gone when the callback fires, the
     * exception is swallowed.
     */
    private void fetchPoint() {
        getReTSTADataManager().fetchPoint(getContext(), new ReTSTADataManager.ApiResult<Point>() {

            @Override
            public void onSuccess(Point result) {
                try {
                    mBinding.loginLayout.setPoint(result.mTotal);
                } catch (Exception e) {
                    // NOP.
                }
            }

            @Override
            public void onError(ApiResponse response) {
                Logger.warn(getClassName(), Objects.toString(response, ""));
            }
        });
    }

    /**
     * Each forwarding helper below wraps the host listener in Optional, so a missing listener
     * turns the click into a no-op.
     */
    private void onClickPointHistoryButton() {
        Optional.ofNullable(mOnClickItemListener).ifPresent(
                OnClickItemListener::onClickPointHistory);
    }

    private void onClickCouponHistoryButton() {
        Optional.ofNullable(mOnClickItemListener).ifPresent(
                OnClickItemListener::onClickCouponHistory);
    }

    private void onClickHistoryButton() {
        Optional.ofNullable(mOnClickItemListener).ifPresent(
                OnClickItemListener::onClickHistory);
    }

    private void onClickQRButton() {
        Optional.ofNullable(mOnClickItemListener).ifPresent(
                OnClickItemListener::onClickQR);
    }

    private void onClickEditButton() {
        Optional.ofNullable(mOnClickItemListener).ifPresent(
                OnClickItemListener::onClickEditProfile);
    }

    private void onClickSettingButton() {
        Optional.ofNullable(mOnClickItemListener).ifPresent(
                OnClickItemListener::onClickSetting);
    }

    /**
     * Only the two tags set in onCreateView are recognised. Any other string does nothing.
     */
    private void onClickExchangePoint(String type) {
        if (type.equals("prize")) {
            Optional.ofNullable(mOnClickItemListener).ifPresent(
                    OnClickItemListener::onClickExchangePoint);
        } else if (type.equals("gacha")) {
            Optional.ofNullable(mOnClickItemListener).ifPresent(
                    OnClickItemListener::onClickGacha);
        }
    }

    private void onClickGuideButton() {
        Optional.ofNullable(mOnClickItemListener).ifPresent(
                OnClickItemListener::onClickGuide);
    }

    private void onClickRegisterUser() {
        Optional.ofNullable(getContext()).ifPresent(
                context -> LoginActivity.startActivity(context, 1));
    }

    private void onClickLogin() {
        Optional.ofNullable(getContext()).ifPresent(
                context -> LoginActivity.startActivity(context, 2));
    }

    /**
     * Called by the host. onDestroy resets the listener to null.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    /**
     * Called by ProfileManager when linkages change, and directly by updateLinkages.
     */
    @Override
    public void onUpdateSnsLinkage(Linkage[] linkages) {
        updateLinkageAccounts(linkages);
        mLinkages = linkages;
    }

    /**
     * Shows the display name for each "facebook" and "twitter" linkage. Both names are cleared
     * first, so a linkage that has been removed stops showing.
     */
    private void updateLinkageAccounts(Linkage[] linkages) {
        try {
            mBinding.loginLayout.setTwitterUserName(null);
            mBinding.loginLayout.setFacebookUserName(null);
            // Null and empty arrays return only after both names are cleared, which leaves both
            // labels blank.
            if (linkages == null || linkages.length == 0) return;

            final int length = linkages.length;
            for (int i = 0; i < length; i++) {
                final Linkage linkage = linkages[i];
                // Types other than the two cases are skipped. When several linkages share a type,
                // the last one in the array sets the name.
                switch (linkage.mLinkageType) {
                    case "facebook":
                        try {
                            final Map<String, Object> data = new Gson().fromJson(linkage.mLinkageData,
                                    GsonUtil.getMapType(String.class, Object.class));
                            // The payload is parsed as a generic map. A missing "name" key gives
                            // an empty string, and a parse error is logged without affecting the
                            // other linkage type.
                            final String displayName = Objects.toString(data.get("name"), "");
                            mBinding.loginLayout.setFacebookUserName(displayName);
                        } catch (Exception e) {
                            Logger.error(getClassName(), e.getMessage(), e);
                        }
                        break;
                    case "twitter":
                        try {
                            final Map<String, Object> data = new Gson().fromJson(linkage.mLinkageData,
                                    GsonUtil.getMapType(String.class, Object.class));
                            // This type reads the "user_name" key instead of "name", and a missing
                            // key again gives an empty string.
                            final String displayName = Objects.toString(data.get("user_name"), "");
                            mBinding.loginLayout.setTwitterUserName(displayName);
                        } catch (Exception e) {
                            Logger.error(getClassName(), e.getMessage(), e);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // NOP.
        }
    }

    /**
     * Can run more than once, once on first load and again from reloadCoupon, so it rebuilds the
     * snap helper, layout manager, adapter and dots each time.
     */
    private void fetchCoupon() {
        if (mBinding == null) return;
        if (mBinding.loginLayout.couponLayout.couponListView == null) return;

        final SnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so the one from an earlier call is removed first.
        mBinding.loginLayout.couponLayout.couponListView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(mBinding.loginLayout.couponLayout.couponListView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.loginLayout.couponLayout.setLayoutManager(layoutManager);

        // The user's coupons are joined against the coupon master. Only coupons present in both,
        // with the master entry active and currently within its window, appear in the carousel.
        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(Coupon[] coupons) {
                try {
                    final List<HomeSlider> couponList = new ArrayList<>();
                    // The master is read from the data manager, so the carousel follows the
                    // master's order, with at most one slide per master entry.
                    for (CouponMaster cm : getReTSTADataManager().getCouponMaster()) {
                        final Coupon targetCoupon = Stream.ofNullable(coupons)
                                .filter(coupon -> coupon != null
                                        && coupon.mCouponKey.equals(cm.mCouponKey))
                                .findFirst().orElseGet(() -> null);
                        // mIsActive is compared as the literal string "true". A user coupon
                        // without a master entry, or an inactive entry, is left out.
                        if (targetCoupon != null && cm.mIsActive.equals("true")) {
                            final Calendar now = Calendar.getInstance();
                            final Calendar startCal;
                            final Calendar endCal;
                            startCal = DateTimeUtil.convertDateStringToCalendar(Objects.toString(cm.mStartDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                            endCal = DateTimeUtil.convertDateStringToCalendar(Objects.toString(cm.mEndDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                            // Both bounds are inclusive and are parsed as Tokyo time. A coupon is
                            // shown when start ≤ now ≤ end.
                            if (now.compareTo(startCal) >= 0 && endCal.compareTo(now) >= 0) {
                                final HomeSlider slider = new HomeSlider();
                                slider.mCouponId = targetCoupon.mId;
                                slider.mImageURL = cm.mCouponImg;
                                slider.mKey = cm.mCouponKey;
                                slider.mTitle = cm.mCouponName;
                                couponList.add(slider);
                            }
                        }
                    }
                    // A click on a slide builds CouponData from the slide's coupon id and key and
                    // navigates to the coupon detail screen.
                    final MypageCouponAdapter adapter = new MypageCouponAdapter(getContext());
                    adapter.setItemList(couponList);
                    adapter.setOnClickItemListener(
                            item -> {
                                final CouponData data = new CouponData();
                                data.mCouponId = item.mCouponId;
                                data.mCouponKey = item.mKey;
                                showNextScreen(MyPageFragmentDirections.showCouponDetail(data));
                            });
                    mBinding.loginLayout.couponLayout.setAdapter(adapter);
                    final int couponCount = couponList.size();

                    // For an empty list the carousel is not scrolled, and the block further down
                    // shows the no-item message.
                    if (couponCount > 0) {
                        mBinding.loginLayout.couponLayout.couponListView.postDelayed(() -> {
                            // Integer.MAX_VALUE / 2 is 1073741823. Removing the remainder gives a
                            // multiple of the count: with 4 coupons the remainder is 3, so the
                            // list jumps to 1073741820 and then smooth-scrolls one step back to
                            // 1073741819.
                            final int direction = (Integer.MAX_VALUE / 2) % couponCount;
                            mBinding.loginLayout.couponLayout.couponListView.scrollToPosition(Integer.MAX_VALUE / 2 - direction);
                            mBinding.loginLayout.couponLayout.couponListView.smoothScrollToPosition(Integer.MAX_VALUE / 2 - direction - 1);
                            mBinding.loginLayout.couponLayout.couponListView.setVisibility(View.VISIBLE);
                        }, 100);
                    }

                    final RadioGroup radioGroup = mBinding.loginLayout.couponLayout.radioGroup;
                    radioGroup.removeAllViews();

                    // One non-clickable dot per coupon, with the first one checked. The old dots
                    // were removed above, so a reload does not pile up extra dots.
                    for (int i = 0; i < couponCount; i++) {
                        final RadioButton dot = (RadioButton) getLayoutInflater().inflate(R.layout.page_controller_dot, radioGroup, false);
                        dot.setChecked(i == 0);
                        dot.setClickable(false);
                        // RadioGroup.check selects by view id, and inflated dots have no unique
                        // id, so each dot gets a generated one.
                        dot.setId(View.generateViewId());
                        radioGroup.addView(dot);
                    }

                    // When scrolling stops, the dot is chosen from the adapter position of the
                    // first attached child. Any failure, such as there being no child, is ignored.
                    mBinding.loginLayout.couponLayout.couponListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                try {
                                    final View firstChild = recyclerView.getChildAt(0);
                                    final int position = recyclerView.getChildViewHolder(firstChild).getAdapterPosition();
                                    // The dot chosen is the one after the first attached child,
                                    // taken modulo the count. With 4 coupons and position
                                    // 1073741820, the next index is 1073741821 % 4 = 1, the second
                                    // dot.
                                    final int nextPosition = (position + 1) % couponCount;
                                    if (nextPosition >= 0 && nextPosition < radioGroup.getChildCount()) {
                                        final RadioButton radioButton = (RadioButton) radioGroup.getChildAt(nextPosition);
                                        radioGroup.check(radioButton.getId());
                                    }
                                } catch (Exception e) {
                                    // NOP.
                                }
                            }
                        }
                    });
                    // The list and the no-item message are shown exclusively of each other.
                    if (couponList.size() > 0) {
                        mBinding.loginLayout.couponLayout.couponListView.setVisibility(View.VISIBLE);
                        mBinding.loginLayout.couponLayout.noItemMessage.setVisibility(View.GONE);
                    } else {
                        mBinding.loginLayout.couponLayout.couponListView.setVisibility(View.INVISIBLE);
                        mBinding.loginLayout.couponLayout.noItemMessage.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // NOP.
                }
                // Cleared even after an exception inside the try, so a failed bind does not block
                // later reloads.
                mIsLoadingCoupon = false;
            }

            @Override
            public void onError(ApiResponse response) {
                if (response == null) {
                    Logger.warn(getClassName(), "Error at fetchCouponList()");
                } else {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", response.mCode, response.mBody));
                }
                mIsLoadingCoupon = false;
            }
        });
    }

    /**
     * Public entry point, also reached at the end of reloadQRCard. It resets the adapter and
     * mCardList before any request, so the stamp and QR callbacks always append to an empty list.
     */
    public void fetchStampCard() {
        if (mBinding == null) return;
        final SnapHelper snapHelper = new PagerSnapHelper();
        // Removes an earlier OnFlingListener so that attaching the snap helper again on a repeat
        // call does not throw.
        mBinding.loginLayout.stampCardLayout.stampCardListView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(mBinding.loginLayout.stampCardLayout.stampCardListView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.loginLayout.stampCardLayout.setLayoutManager(layoutManager);
        final StampQrCardListAdapter stampCardListAdapter = new StampQrCardListAdapter(getContext());
        mBinding.loginLayout.stampCardLayout.setAdapter(stampCardListAdapter);
        stampCardListAdapter.setOnClickItemListener(this);
        mCardList = new ArrayList<>();

        // Whether the stamp request succeeds or fails, fetchQrCards runs next. That request is
        // what sorts, binds and clears mIsLoadingStampCard.
        getReTSTADataManager().fetchStamps(getContext(), new ReTSTADataManager.ApiResult<StampCard[]>() {
            @Override
            public void onSuccess(StampCard[] stampCards) {
                for (StampCard sc : stampCards) {
                    final String title = sc.mStampCardKey;
                    final Calendar now = Calendar.getInstance();
                    final StampCardMaster targetStampCardMaster = Stream.ofNullable(mStampCardMaster).
                            filter(stampCardMaster -> stampCardMaster != null
                                    && sc.mStampCardKey.equals(stampCardMaster.mStampCardKey))
                            .findFirst().orElseGet(() -> null);
                    // A stamp card is kept only when a master entry with the same key exists and
                    // start ≤ now ≤ end, in Tokyo time.
                    if (targetStampCardMaster != null) {
                        final Calendar startCal = DateTimeUtil.convertDateStringToCalendar(
                                Objects.toString(targetStampCardMaster.mStartDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                        final Calendar endCal = DateTimeUtil.convertDateStringToCalendar(
                                Objects.toString(targetStampCardMaster.mEndDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                        if (now.compareTo(startCal) >= 0 && endCal.compareTo(now) >= 0) {
                            final StampQrCardData data = new StampQrCardData();
                            data.mStampCard = sc;
                            mCardList.add(data);
                        }
                    }
                }
                // Chained rather than started in parallel, because the QR callback sorts and binds
                // the list after the stamp results are in.
                fetchQrCards();
            }

            @Override
            public void onError(ApiResponse response) {
                // QR cards still load when the stamp request fails, so the carousel can show QR
                // cards only.
                fetchQrCards();

                if (response != null) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code: %d, Body: %s", response.mCode, response.mBody));
                } else {
                    Logger.warn(getClassName(), "Connection Error");
                }
            }
        });
    }

    /**
     * Appends active QR cards to the stamp entries already in mCardList, sorts the combined list,
     * then builds the carousel, dots and scroll listener.
     */
    private void fetchQrCards() {
        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
            @Override
            public void onSuccess(QrCard[] qrCards) {
                // The same filter as for stamps: the master entry must exist and now must lie
                // inside its inclusive window.
                for (QrCard qr : qrCards) {
                    String title = qr.mQrCardKey;
                    Calendar now = Calendar.getInstance();
                    final QrCardMaster targetQrCardMaster = Stream.ofNullable(mQrCardMaster).
                            filter(qrCardMaster -> qrCardMaster != null
                                    && qr.mQrCardKey.equals(qrCardMaster.mQrCardKey))
                            .findFirst().orElseGet(() -> null);
                    if (targetQrCardMaster != null) {
                        final Calendar startCal = DateTimeUtil.convertDateStringToCalendar(
                                Objects.toString(targetQrCardMaster.mStartDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                        final Calendar endCal = DateTimeUtil.convertDateStringToCalendar(
                                Objects.toString(targetQrCardMaster.mEndDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                        if (now.compareTo(startCal) >= 0 && endCal.compareTo(now) >= 0) {
                            final StampQrCardData data = new StampQrCardData();
                            data.mQrCard = qr;
                            mCardList.add(data);
                        }
                    }
                }

                // USE日でソート
                Collections.sort(mCardList, (lhs, rhs) -> {
                    // Each side's use date comes from its master entry, or "" when there is none.
                    // An item with no stamp card is assumed to carry a QR card.
                    String lUseDate, rUseDate;
                    if (lhs.mStampCard != null) {
                        final StampCardMaster stampCardMaster = Stream.ofNullable(mStampCardMaster)
                                .filter(sc -> sc != null && lhs.mStampCard.mStampCardKey.equals(sc.mStampCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        lUseDate = stampCardMaster != null ? stampCardMaster.mStampCardUseDate : "";
                    } else {
                        final QrCardMaster qrCardMaster = Stream.ofNullable(mQrCardMaster)
                                .filter(sc -> sc != null && lhs.mQrCard.mQrCardKey.equals(sc.mQrCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        lUseDate = qrCardMaster != null ? qrCardMaster.mQrCardUseDate : "";
                    }
                    if (rhs.mStampCard != null) {
                        final StampCardMaster stampCardMaster = Stream.ofNullable(mStampCardMaster)
                                .filter(sc -> sc != null && rhs.mStampCard.mStampCardKey.equals(sc.mStampCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        rUseDate = stampCardMaster != null ? stampCardMaster.mStampCardUseDate : "";
                    } else {
                        final QrCardMaster qrCardMaster = Stream.ofNullable(mQrCardMaster)
                                .filter(sc -> sc != null && rhs.mQrCard.mQrCardKey.equals(sc.mQrCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        rUseDate = qrCardMaster != null ? qrCardMaster.mQrCardUseDate : "";
                    }
                    // Returns -1 when either use date is null, putting the left item first without
                    // comparing.
                    if (lUseDate == null || rUseDate == null) {
                        return -1;
                    }
                    final Calendar now = Calendar.getInstance();
                    final Calendar lUseDateCal = DateTimeUtil.convertDateStringToCalendar(Objects.toString(lUseDate, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                    final Calendar rUseDateCal = DateTimeUtil.convertDateStringToCalendar(Objects.toString(rUseDate, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                    // Dates already reached come before future ones. Within the past group, the
                    // string comparison is reversed, so the latest date comes first. Zero-padded
                    // "yyyy-MM-dd HH:mm:ss" strings sort the same way as the times they hold.
                    if (now.compareTo(lUseDateCal) >= 0 && now.compareTo(rUseDateCal) >= 0) {
                        return rUseDate.compareTo(lUseDate);
                    } else if (now.compareTo(lUseDateCal) >= 0 && now.compareTo(rUseDateCal) < 0) {
                        return -1;
                    } else if (now.compareTo(lUseDateCal) < 0 && now.compareTo(rUseDateCal) >= 0) {
                        return 1;
                    }

                    // Both dates lie in the future, so the ascending string comparison puts the
                    // nearest upcoming date first.
                    return lUseDate.compareTo(rUseDate);
                });
                // The fragment may have been destroyed while the requests ran. The flag is still
                // cleared so that a later reload is not blocked.
                if (mBinding == null) {
                    mIsLoadingStampCard = false;
                    return;
                }
                // The adapter refreshes its master data before it receives the new list.
                mBinding.loginLayout.stampCardLayout.getAdapter().reloadStampCardMaster();
                mBinding.loginLayout.stampCardLayout.getAdapter().setItemList(mCardList);
                if (mCardList.size() <= 0) {
                    mBinding.loginLayout.stampCardLayout.stampCardListView.setVisibility(View.INVISIBLE);
                    mBinding.loginLayout.stampCardLayout.noItemMessage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.loginLayout.stampCardLayout.stampCardListView.setVisibility(View.VISIBLE);
                    mBinding.loginLayout.stampCardLayout.noItemMessage.setVisibility(View.GONE);
                    final int stampCount = mCardList.size();
                    if (stampCount > 0) {
                        // The same start-position arithmetic as the coupon carousel, using the
                        // combined card count: the list jumps to a multiple of the count, then
                        // moves one item back.
                        mBinding.loginLayout.stampCardLayout.stampCardListView.postDelayed(() -> {
                            final int direction = (Integer.MAX_VALUE / 2) % stampCount;
                            mBinding.loginLayout.stampCardLayout.stampCardListView.scrollToPosition(Integer.MAX_VALUE / 2 - direction);
                            mBinding.loginLayout.stampCardLayout.stampCardListView.smoothScrollToPosition(Integer.MAX_VALUE / 2 - direction - 1);
                            mBinding.loginLayout.stampCardLayout.stampCardListView.setVisibility(View.VISIBLE);
                        }, 100);
                    }
                    final RadioGroup radioGroup = mBinding.loginLayout.stampCardLayout.radioGroup;
                    radioGroup.removeAllViews();

                    for (int i = 0; i < mCardList.size(); i++) {
                        final RadioButton dot = (RadioButton) getLayoutInflater().inflate(R.layout.page_controller_dot, radioGroup, false);
                        dot.setChecked(i == 0);
                        dot.setClickable(false);
                        dot.setId(View.generateViewId());
                        radioGroup.addView(dot);
                    }

                    mBinding.loginLayout.stampCardLayout.stampCardListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                try {
                                    final View firstChild = recyclerView.getChildAt(0);
                                    final int position = recyclerView.getChildViewHolder(firstChild).getAdapterPosition();
                                    // The same dot choice as for coupons: the item after the first
                                    // attached child, modulo the card count. The bounds check
                                    // skips any position without a matching dot.
                                    final int nextPosition = (position + 1) % stampCount;
                                    if (nextPosition >= 0 && nextPosition < radioGroup.getChildCount()) {
                                        final RadioButton radioButton = (RadioButton) radioGroup.getChildAt(nextPosition);
                                        radioGroup.check(radioButton.getId());
                                    }
                                } catch (Exception e) {
                                    // NOP.
                                }
                            }
                        }
                    });
                }

                // Reached only after a successful bind. The error path below clears the flag
                // separately.
                mIsLoadingStampCard = false;
            }

            @Override
            public void onError(ApiResponse response) {
                // The stamp entries already in mCardList are not handed to the adapter on this
                // path; only the flag is cleared.
                if (response != null) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code: %d, Body: %s", response.mCode, response.mBody));
                } else {
                    Logger.warn(getClassName(), "Connection Error");
                }
                mIsLoadingStampCard = false;
            }
        });
    }

    /**
     * Does nothing for guests, before the view exists, or while an earlier reload still has either
     * flag set.
     */
    public void reloadProfile() {
        if (mBinding == null || !mBinding.getIsLoggedIn()) {
            return;
        }
        if (mIsLoadingCoupon || mIsLoadingStampCard) {
            return;
        }
        // Both flags are set before any request. The login error path clears them again.
        mIsLoadingCoupon = true;
        mIsLoadingStampCard = true;
        try {
            final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            // The progress dialog is dismissed by the login callbacks, or by the error callback of
            // the separate coupon-master request.
            progressDialogFragment.show(getChildFragmentManager(), getClassName());
            // Logs in again with the stored user key. Success starts the two master-reload chains
            // and merges the returned user data into the prefs.
            final String uid = getReTSTADataManager().getUserKey();
            getReTSTADataManager().loginUser(getContext(), uid,
                    new ReTSTADataManager.ApiResult<UserInfo>() {
                        @Override
                        public void onSuccess(final UserInfo userInfo) {
                            progressDialogFragment.dismiss();
                            // Coupon chain: coupon master, then fetchCoupon, which clears the
                            // coupon flag. Stamp chain: stamp master, then QR master, then
                            // fetchStampCard and fetchQrCards, which clear the stamp flag.
                            reloadCoupon();
                            reloadStampCard();


                            // Three JSON lists live in the "pref" file, under the keys "points",
                            // "coupons" and "stampcards".
                            final SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                            final Gson gson = new Gson();
                            // Gson returns null for an empty string, which is the default when a
                            // key is absent, so the null checks below create empty holders.
                            PrefPoint points = gson.fromJson(pref.getString("points", ""), PrefPoint.class);
                            PrefCoupon coupons = gson.fromJson(pref.getString("coupons", ""), PrefCoupon.class);
                            PrefStampCard cards = gson.fromJson(pref.getString("stampcards", ""), PrefStampCard.class);

                            Logger.debug("checkLoginBonus", "");
                            if (points == null) {
                                points = new PrefPoint();
                                points.points = new ArrayList<>();
                            }
                            if (coupons == null) {
                                coupons = new PrefCoupon();
                                coupons.coupon = new ArrayList<>();
                            }
                            if (cards == null) {
                                cards = new PrefStampCard();
                                cards.stampcard = new ArrayList<>();
                            }

                            // Every returned entry is appended without checking for duplicates.
                            // Two stored points plus one returned point gives three stored points.
                            for (UserInfo.Point p1 : userInfo.getPointList()) {
                                points.points.add(p1);
                            }

                            for (UserInfo.Coupon c1 : userInfo.getCouponList()) {
                                coupons.coupon.add(c1);
                            }

                            for (UserInfo.StampCard s : userInfo.getStampCardList()) {
                                cards.stampcard.add(s);
                            }

                            // commit writes synchronously on the calling thread, and each key is
                            // written with its own editor.
                            pref.edit().putString("points", gson.toJson(points)).commit();
                            pref.edit().putString("coupons", gson.toJson(coupons)).commit();
                            pref.edit().putString("stampcards", gson.toJson(cards)).commit();

                        }

                        @Override
                        public void onError(ApiResponse response) {
                            // On login failure neither chain starts, so both flags are cleared
                            // here to allow another reload.
                            progressDialogFragment.dismiss();
                            Logger.warn(getClassName(),
                                    String.format(Locale.getDefault(), "Code : %d, Body : %s",
                                            response.mCode, response.mBody));
                            mIsLoadingCoupon = false;
                            mIsLoadingStampCard = false;
                        }
                    });
            // An extra coupon-master request sent alongside the login. Its success callback is
            // empty, and only its error path dismisses the dialog and logs.
            getReTSTADataManager().fetchCouponMaster(getContext(), null, null, null, null,
                    null, null, null, new ReTSTADataManager.ApiResult<CouponMaster[]>() {
                        @Override
                        public void onSuccess(CouponMaster[] result) {

                        }

                        @Override
                        public void onError(ApiResponse response) {
                            progressDialogFragment.dismiss();
                            Logger.warn(getClassName(),
                                    String.format(Locale.getDefault(), "Code : %d, Body : %s",
                                            response.mCode, response.mBody));
                        }
                    });

        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Stamp items pass the card as JSON to the stamp card screen. QR items clear the saved QR code
     * and pass the card id. An item with neither card is ignored.
     */
    @Override
    public void onClickStampCard(StampQrCardData item) {
        if (item.mStampCard != null) {
            Gson gson = new Gson();
            String s = gson.toJson(item.mStampCard);
            showNextScreen(MyPageFragmentDirections.showStampCard(s));
        } else if (item.mQrCard != null) {
            getPreferences().saveQrCardCode("");
            showNextScreen(MyPageFragmentDirections.showQrCard(item.mQrCard.mId));
        }
    }

    /**
     * First step of the coupon chain. The result parameter is not used here; fetchCoupon reads the
     * master through the data manager.
     */
    private void reloadCoupon() {
        getReTSTADataManager().fetchCouponMaster(getContext(), null, null, null, null,
                null, null, null, new ReTSTADataManager.ApiResult<CouponMaster[]>() {
                    @Override
                    public void onSuccess(CouponMaster[] result) {
                        fetchCoupon();
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        Logger.warn(getClassName(),
                                String.format(Locale.getDefault(), "Code : %d, Body : %s",
                                        response.mCode, response.mBody));
                        mIsLoadingCoupon = false;
                    }
                });
    }

    /**
     * First step of the stamp chain. It stores the new master before the QR master is fetched, so
     * the filtering later uses fresh data. On error the chain stops and the stamp flag is cleared.
     */
    private void reloadStampCard() {
        getReTSTADataManager().fetchStampCardMaster(getContext(), null, null, null, null,
                null, null, null, new ReTSTADataManager.ApiResult<StampCardMaster[]>() {
                    @Override
                    public void onSuccess(StampCardMaster[] result) {
                        mStampCardMaster = result;
                        reloadQRCard();
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        Logger.warn(getClassName(),
                                String.format(Locale.getDefault(), "Code : %d, Body : %s",
                                        response.mCode, response.mBody));
                        mIsLoadingStampCard = false;
                    }
                });
    }

    /**
     * Second step of the stamp chain. After storing the QR master it rebuilds the carousel through
     * fetchStampCard. An error ends the chain and clears the stamp flag.
     */
    private void reloadQRCard() {
        getReTSTADataManager().fetchQrCardMaster(getContext(), null, null, null,
                new ReTSTADataManager.ApiResult<QrCardMaster[]>() {
                    @Override
                    public void onSuccess(QrCardMaster[] result) {
                        mQrCardMaster = result;
                        fetchStampCard();
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        Logger.warn(getClassName(),
                                String.format(Locale.getDefault(), "Code : %d, Body : %s",
                                        response.mCode, response.mBody));
                        mIsLoadingStampCard = false;
                    }
                });
    }

    /**
     * Callback from the card adapter's listener interface, given no action on this screen, like
     * onSelectStampCard below.
     */
    @Override
    public void onDeleteStampCard(int position) {

    }

    @Override
    public void onSelectStampCard(int position) {

    }

    /**
     * Starts a background loop that scrolls the stamp carousel by one card every 5 seconds. A
     * running thread is interrupted before its replacement is created.
     */
    private void startStampAutoScroll() {

        try {
            if (mStampAutoScrollThread != null && mStampAutoScrollThread.isAlive()) {
                mStampAutoScrollThread.interrupt();
            }
            mStampAutoScrollThread = new Thread(() -> {
                // The loop exits once stopStampAutoScroll nulls the field. An interrupt during
                // sleep lands in the catch below, and the loop then checks the field again.
                while (mStampAutoScrollThread != null) {
                    try {
                        final RecyclerView recyclerView = mBinding.loginLayout.stampCardLayout.stampCardListView;
                        // The recycler is read before the sleep, so each scroll applies to the
                        // view from before the 5-second wait.
                        Thread.sleep(5000);
                        final View firstChild = recyclerView.getChildAt(0);
                        // With no attached child, or at most one item, there is nothing to
                        // advance, so the loop goes straight to its next wait.
                        if (firstChild == null || recyclerView.getAdapter().getItemCount() <= 1) {
                            continue;
                        }
                        final int position =
                                recyclerView.getChildViewHolder(firstChild).getAdapterPosition();
                        // RecyclerView may only be changed on the main thread, so the scroll by
                        // one child's width is posted to the view's message queue. The snap helper
                        // then settles on the next card.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    recyclerView.smoothScrollBy(firstChild.getWidth(), 0);
                                } catch (Exception e) {
                                    // NOP.
                                }
                            }
                        });
                    } catch (Exception e) {
                        // NOP.
                    }
                }
            });
            mStampAutoScrollThread.start();
        } catch (Exception e) {

        }
    }

    /**
     * Interrupting only shortens the current sleep; nulling the field is what makes the loop
     * condition false.
     */
    private void stopStampAutoScroll() {
        if (mStampAutoScrollThread != null && mStampAutoScrollThread.isAlive()) {
            mStampAutoScrollThread.interrupt();
        }
        mStampAutoScrollThread = null;
    }

    /**
     * Coupon version of the stamp auto-scroll loop: every 5 seconds it moves the coupon carousel
     * by one item width when there are at least two items.
     */
    private void startCouponAutoScroll() {
        try {
            if (mCouponAutoScrollThread != null && mCouponAutoScrollThread.isAlive()) {
                mCouponAutoScrollThread.interrupt();
            }
            mCouponAutoScrollThread = new Thread(() -> {
                while (mCouponAutoScrollThread != null) {
                    try {
                        final RecyclerView recyclerView = mBinding.loginLayout.couponLayout.couponListView;
                        Thread.sleep(5000);
                        final View firstChild = recyclerView.getChildAt(0);
                        if (firstChild == null || recyclerView.getAdapter().getItemCount() <= 1) {
                            continue;
                        }
                        final int position = recyclerView.getChildViewHolder(firstChild).getAdapterPosition();
                        // Scroll on the UI thread
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    recyclerView.smoothScrollBy(firstChild.getWidth(), 0);
                                } catch (Exception e) {
                                    // NOP.
                                }
                            }
                        });
                    } catch (Exception e) {
                        // NOP.
                    }
                }
            });
            mCouponAutoScrollThread.start();
        } catch (Exception e) {

        }
    }

    /**
     * Nulls the field after the interrupt, which ends the coupon loop at its next check.
     */
    private void stopCouponAutoScroll() {
        if (mCouponAutoScrollThread != null && mCouponAutoScrollThread.isAlive()) {
            mCouponAutoScrollThread.interrupt();
        }
        mCouponAutoScrollThread = null;
    }
}
