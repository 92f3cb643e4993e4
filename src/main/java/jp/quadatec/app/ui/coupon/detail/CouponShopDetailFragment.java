/*
 * Shows one shop's coupons in a vertical list, lets the user use a coupon, and lets them mark the
 * current coupon as a favorite. onCreateView inflates the binding, reads the CouponData argument,
 * wires the adapter's click listeners to dialogs, navigation and useCoupon, and then starts the
 * coupon-history and favorites requests. Both requests reply through callbacks that reach the
 * adapter via mBinding, which onDestroy clears. Favorites are kept in mFavoriteList, one entry per
 * stored coupon key, and that list is rebuilt from the server's JSON-array string after every
 * fetch or save. onClickFavorite picks save or remove from mIsFavorite.
 */
package jp.quadatec.app.ui.coupon.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponShopDetailBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.coupon.CouponData;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.Logger;

import org.json.JSONArray;

/**
 * Acts as the adapter's favorite-click listener; every other adapter callback is set as a lambda
 * in onCreateView.
 */
public class CouponShopDetailFragment extends BaseFragment implements CouponShopDetailAdapter.OnClickFavoriteListener {
    /**
     * Holds the inflated views and, through getAdapter(), the list adapter. It is null before
     * onCreateView and after onDestroy, which is why the request callbacks check it before
     * touching the adapter.
     */
    private CouponShopDetailBinding mBinding = null;

    /**
     * Navigation argument read in onCreateView. Its mCouponKey, with null treated as the empty
     * string, is the value matched against and stored in the favorite list.
     */
    private CouponData mCouponData = null;

    private ShopMaster mShopMaster = null;
    /**
     * Coupon masters that the history callback filters by validity period; fetchCouponList
     * replaces it with a new empty list before each history request.
     */
    private ArrayList<CouponMaster> mCouponList = null;
    private ArrayList<Coupon> mPossessionCouponList;
    private String mCategory = null;
    /**
     * One Favorite per stored coupon key, each carrying the server record's id and title;
     * JSONtoFavoriteList and JSONtoFavorite replace it as a whole.
     */
    private List<Favorite> mFavoriteList;
    /**
     * True when mFavoriteList holds this coupon's key. It is set only when a fetch or save
     * succeeds, so it follows the last server reply.
     */
    private boolean mIsFavorite;
    /**
     * Id of the last favorite record titled "coupon" seen in a server reply, and sent with every
     * save; it is null until such a record has been read.
     */
    private String mId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated before any request starts, because the callbacks reach the adapter only through
        // mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_shop_detail, container, false);
        final CouponShopDetailAdapter adapter = new CouponShopDetailAdapter(getContext());

        final Bundle bundle = getArguments();
        // With no arguments, mCouponData stays null. fromBundle throws IllegalArgumentException
        // when couponData or shopKey is missing from the bundle, so both keys must be present even
        // though only couponData is read here.
        Optional.ofNullable(bundle).ifPresent(b -> Optional.ofNullable(CouponShopDetailFragmentArgs.fromBundle(b)).ifPresent(args -> {
            mCouponData = args.getCouponData();
            Objects.toString(mCouponData.mCouponKey, "");
        }));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // The layout manager and adapter are handed to the binding; later code gets the adapter
        // back with mBinding.getAdapter().
        mBinding.setLayoutManager(layoutManager);
        mBinding.setAdapter(adapter);

        // ログイン判定設定
        adapter.setIsLogIn(getPreferences().loadIsLoggedIn());
        // お気に入りボタン設定
        adapter.setOnClickFavoriteListener(this);
        // 店舗名ボタン設定
        adapter.setOnClickShopNameListener((value) -> {
            // Both info buttons open the same dialog fragment with a title, the text the adapter
            // passes, and the user's access token.
            DialogFragment dialog = new CouponInfoDialogFragment();
            Bundle b = new Bundle();
            b.putString("title", "店舗情報");
            b.putString("body", value);
            b.putString("token", getReTSTADataManager().getUserAccessToken());
            dialog.setArguments(b);
            dialog.show(getChildFragmentManager(), getClassName());
        });
        // 利用条件ボタン設定
        adapter.setOnClickTermsListener((value) -> {
            DialogFragment dialog = new CouponInfoDialogFragment();
            Bundle b = new Bundle();
            b.putString("title", "利用条件");
            b.putString("body", value);
            b.putString("token", getReTSTADataManager().getUserAccessToken());
            dialog.setArguments(b);
            dialog.show(getChildFragmentManager(), getClassName());
        });
        // 利用ボタン エラー時処理
        adapter.setOnClickUseButtonErrorListener((errorType) -> {
            // ゲストの場合
            if (errorType == 0) {
                // The message comes from the language resources, and the positive button opens the
                // login screen.
                AlertDialogFragment alert = new AlertDialogFragment();
                alert.setMessage(getLanguageResource("16_5_coupon_at_guest_login", "message"));
                alert.setButtonFlags(3);
                alert.setPositiveButton((dialog, which) -> LoginActivity.startActivity(getContext(), 1));
                alert.show(getChildFragmentManager(), getClassName());
                return;
            }
            // Error type 1 shows the not-yet-usable message; any error type other than 0 or 1
            // shows nothing.
            if (errorType == 1) {
                AlertDialogFragment alert = new AlertDialogFragment();
                alert.setMessage(getString(R.string.coupon_cannot_use_yet));
                alert.setButtonFlags(1);
                alert.show(getChildFragmentManager(), getClassName());
            }
        });
        // クーポン使用ボタン設定
        adapter.setUseCouponListener(this::useCoupon);
        // マップボタン設定
        adapter.setOnClickShopMapListener((shop) -> {
            // Navigates to the map screen with the shop the adapter passes.
            showNextScreen(CouponShopDetailFragmentDirections.showCouponShopMapFragment(shop));
        });

        // Both requests are started here, and each reply updates its own part of the adapter: the
        // item list or the favorite flag.
        fetchCouponList();
        fetchFavoriteList();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The views are released here; the history and favorite callbacks return early once
        // mBinding is null.
        mBinding = null;
        mCouponData = null;
        super.onDestroy();
    }

    /**
     * Compares the current time and mCouponUseDate as strings in the fixed-width form yyyy-MM-dd
     * HH:mm:ss, where text order matches time order as long as the use date has the same form. A
     * current time one second past the use date sorts after it and gives true; an identical string
     * gives false, so use is allowed only strictly after that moment.
     */
    private boolean canUseCoupon(final CouponMaster couponMaster) {
        final String currentDate = DateTimeUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        final String couponUseDate = couponMaster.mCouponUseDate;

        return currentDate.compareTo(couponUseDate) > 0;
    }

    /**
     * 利用ボタンが押された時
     *
     * @param couponMaster クーポンマスターデータ
     * @param couponName   クーポン名
     */
    private void onClickUseCouponButton(@NonNull final CouponMaster couponMaster, @NonNull final String couponName) {
        // A guest gets the login prompt. A logged-in user gets the not-yet dialog only when
        // canUseCoupon is false; otherwise this method shows nothing and calls no API.
        if (!getPreferences().loadIsLoggedIn()) {
            // ゲストの場合
            final AlertDialogFragment alert = new AlertDialogFragment();
            alert.setMessage(getLanguageResource("16_5_coupon_at_guest_login", "message"));
            alert.setButtonFlags(3);
            alert.setPositiveButton((dialog, which) -> LoginActivity.startActivity(getContext(), 1));
            alert.show(getChildFragmentManager(), getClassName());
        } else {
            // ログイン済みの場合
            if (!canUseCoupon(couponMaster)) {
                // 現在日付が利用可能日でない場合
                final AlertDialogFragment alert = new AlertDialogFragment();
                alert.setMessage(getString(R.string.coupon_cannot_use_yet));
                alert.setButtonFlags(1);
                alert.show(getChildFragmentManager(), getClassName());
            }
        }
    }

    /**
     * API:クーポンリスト取得
     */
    private void fetchCouponList() {

        // Fresh empty lists are created before every history request, including the refresh after
        // a coupon is used.
        mCouponList = new ArrayList<CouponMaster>();
        mPossessionCouponList = new ArrayList<Coupon>();

        fetchCouponHistoryList();
    }

    /**
     * API:クーポン使用履歴取得
     */
    private void fetchCouponHistoryList() {
        // On success, keeps the masters of mCouponList that are valid now, attaches each one's use
        // count from the history, sorts them and hands the list to the adapter.
        getReTSTADataManager().fetchCouponHistory(getContext(), new ReTSTADataManager.ApiResult<CouponHistory[]>() {
            @Override
            public void onSuccess(@Nullable CouponHistory[] couponHistoryList) {
                if (couponHistoryList != null) {
                    final int count = couponHistoryList.length;
                }

                ArrayList<CouponShopDetailModel> possessionList = new ArrayList<CouponShopDetailModel>();

                // Taken once, so every master in this reply is checked against the same instant.
                Calendar calendar_now = Calendar.getInstance();

                for (CouponMaster couponMaster : mCouponList) {
                    // 有効期限開始
                    String start_book_str = java.util.Objects.toString(couponMaster.mStartDt, "");
                    // Start and end are parsed as Tokyo time; a null date becomes the empty string
                    // before parsing.
                    Calendar start_book_cal = DateTimeUtil.convertDateStringToCalendar(start_book_str, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                    // 有効期限終了
                    String end_book_str = java.util.Objects.toString(couponMaster.mEndDt, "");
                    Calendar end_book_cal = DateTimeUtil.convertDateStringToCalendar(end_book_str, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);

                    // 有効期限内
                    if ((calendar_now.compareTo(start_book_cal) >= 0) && (end_book_cal.compareTo(calendar_now) >= 0)) {
                        CouponShopDetailModel coupon = new CouponShopDetailModel();
                        coupon.mCouponMaster = couponMaster;
                        // The first history entry with the same key supplies usedNum; without a
                        // match, usedNum keeps its default.
                        for(CouponHistory couponHistory : couponHistoryList) {
                            if (couponMaster.mCouponKey.equals(couponHistory.mCouponKey)) {
                                coupon.usedNum = couponHistory.mCouponUseCount;
                                break;
                            }
                        }
                        possessionList.add(coupon);
                    }
                }

                ArrayList<CouponShopDetailModel> possessionNoReadList = new ArrayList<CouponShopDetailModel>();
                for (CouponHistory couponHistory : couponHistoryList) {
                    if (couponHistory.mCouponUseCount.equals("0")) {
                        // Looks up the cached master with the same key as this history entry.
                        // Entries whose master is not cached are skipped by the continue below.
                        Optional<CouponMaster> couponMasterOp = Stream.ofNullable(getReTSTADataManager().getCouponMaster()).filter((cm) -> {
                            return (cm != null) && (cm.mCouponKey.equals(couponHistory.mCouponKey));
                        }).findFirst();

                        CouponMaster couponMaster = couponMasterOp.orElseGet(() -> {
                            return null;
                        });
                        if (couponMaster == null) continue;

                        // 有効期限開始
                        String start_book_str = java.util.Objects.toString(couponMaster.mStartDt, "");
                        Calendar start_book_cal = DateTimeUtil.convertDateStringToCalendar(start_book_str, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                        // 有効期限終了
                        String end_book_str = java.util.Objects.toString(couponMaster.mEndDt, "");
                        Calendar end_book_cal = DateTimeUtil.convertDateStringToCalendar(end_book_str, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);

                        if ((calendar_now.compareTo(start_book_cal) >= 0) && (end_book_cal.compareTo(calendar_now) >= 0)) {
                        }
                    }

                }
                // Comparing o2 to o1 sorts by mCouponOrder in descending order, so the highest
                // order comes first.
                Collections.sort(possessionList, (o1, o2) -> {
                    return o2.mCouponMaster.mCouponOrder.compareTo(o1.mCouponMaster.mCouponOrder);
                });
                // 降順
                Collections.sort(possessionNoReadList, (o1, o2) -> {
                    return o2.mCouponMaster.mCouponOrder.compareTo(o1.mCouponMaster.mCouponOrder);
                });
                // Entries of the second list go after all of the first, and each list keeps its
                // own order.
                for (CouponShopDetailModel coupon : possessionNoReadList) {
                    possessionList.add(coupon);
                }
                // The list is built even after onDestroy; only the adapter update is skipped.
                if (mBinding == null) return;
                mBinding.getAdapter().setItemList(possessionList);
            }

            @Override
            public void onError(@Nullable ApiResponse response) {
                // A failure only logs, so the adapter's current list stays unchanged.
                if (response == null) {
                    Logger.warn(getClassName(), "Error at fetchCouponHistoryList()");
                    return;
                }
                Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", response.mCode, response.mBody));
            }
        });
    }

    private void onClickYesButton() {
    }

    private void onClickNoButton() {
    }

    private void useCoupon(final CouponMaster coupon) {
        // The coupon being used is passed to the success dialog. The API call itself gets the id
        // of the user's coupon with its key.
        final String couponId = Stream.ofNullable(getReTSTADataManager().getCoupons())
                .filter(owned -> owned != null && coupon.mCouponKey.equals(owned.mCouponKey))
                .findFirst().map(owned -> owned.mId).orElse("");
        // An empty couponId is sent when the user owns no coupon with this key.
        getReTSTADataManager().useCoupon(getContext(), couponId, new ReTSTADataManager.ApiResult<Void>() {
            @Override
            public void onSuccess(@Nullable Void aVoid) {
                onClickNoButton();
                // The used time is the device's current time to the minute, formatted in the
                // default locale.
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

                final String dateStr = f.format(Calendar.getInstance().getTime());

                DialogFragment dialog = new CouponGetDialogFragment();
                Bundle b = new Bundle();
                b.putString("coupon_name", coupon.mCouponName);
                b.putString("used_date", dateStr);
                dialog.setArguments(b);
                dialog.show(getChildFragmentManager(), getClassName());

                // Fetches the list again so it shows the new use count.
                fetchCouponList();
            }

            @Override
            public void onError(@Nullable ApiResponse response) {
                String msg = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                // Status 500 is shown as the usage-limit message; any other code, or a null
                // response, gets the generic network-error message. The dialog is shown before
                // logging, even for a null response.
                if (response != null && response.mCode == 500) {
                    msg = "このクーポンは利用上限数に達しました。";
                }

                final AlertDialogFragment alert = new AlertDialogFragment();
                alert.setMessage(msg);
                alert.show(getChildFragmentManager(), getClassName());


                if (response == null) {
                    Logger.warn(getClassName(), "Error at onClickUseCouponButton()");
                    return;
                }
                Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", response.mCode, response.mBody));
            }
        });
    }

    private void fetchFavoriteList() {

        getReTSTADataManager().fetchFavorites(getContext(), new ReTSTADataManager.ApiResult<Favorite[]>() {
            @Override
            public void onSuccess(@Nullable Favorite[] favorites) {
                // Runs before the view check, so mFavoriteList and mId are updated even when the
                // view is gone.
                JSONtoFavoriteList(favorites);
                if (mCouponData == null || mBinding == null) return;
                final String key = Objects.toString(mCouponData.mCouponKey, "");
                // An exact match on the key: with entries K1 and K2 and key K2, mIsFavorite
                // becomes true.
                mIsFavorite = Stream.of(mFavoriteList).anyMatch(f -> Objects.equals(f.mFavoriteData, key));
                mBinding.getAdapter().setIsFavorite(mIsFavorite);
                mBinding.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(@Nullable ApiResponse response) {
            }
        });
    }

    private void saveFavorite() {

        // Kept so that onError can put back the list held before the request.
        final List<Favorite> beforeFav = mFavoriteList;

        List<String> data = new ArrayList<>();
        // A null list, as before any fetch has succeeded, is treated as empty, so the key becomes
        // the only entry.
        if (mFavoriteList != null) {
            for (Favorite favorite : mFavoriteList) {
                data.add(favorite.mFavoriteData);
            }
        }
        data.add(Objects.toString(mCouponData.mCouponKey, ""));

        // The result is discarded. What is sent to the server is the data list itself, built from
        // the current favorite entries and this coupon's key.
        data.toString();

        // Sends the entries with this coupon's key added under mId. The success callback then rebuilds
        // mFavoriteList from the returned Favorite and marks this screen as a favorite.
        getReTSTADataManager().saveFavorite(getContext(), mId, "coupon", data, new ReTSTADataManager.ApiResult<Favorite>() {
            @Override
            public void onSuccess(@Nullable Favorite favorite) {
                // The returned record replaces mFavoriteList entirely.
                JSONtoFavorite(favorite);
                if (mBinding == null) return;
                mIsFavorite = true;
                mBinding.getAdapter().setIsFavorite(true);
                mBinding.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(@Nullable ApiResponse response) {
                mFavoriteList = beforeFav;
            }
        });
    }

    private void removeFavorite() {

        final List<Favorite> beforeFav = mFavoriteList;

        for (Favorite favorite : beforeFav) {
        }

        List<String> data = new ArrayList<>();
        for (Favorite favorite : mFavoriteList) {
            data.add(favorite.mFavoriteData);
        }
        // removeAll drops every copy of the key: entries A, B, A with key A leave only B.
        data.removeAll(Collections.singletonList(Objects.toString(mCouponData.mCouponKey, "")));

        // The entries are saved with this coupon's key removed. The flag set on success is
        // false.
        getReTSTADataManager().saveFavorite(getContext(), mId, "coupon", data, new ReTSTADataManager.ApiResult<Favorite>() {
            @Override
            public void onSuccess(@Nullable Favorite favorite) {
                JSONtoFavorite(favorite);
                if (mBinding == null) return;
                mIsFavorite = false;
                mBinding.getAdapter().setIsFavorite(false);
                mBinding.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(@Nullable ApiResponse response) {
                mFavoriteList = beforeFav;
            }
        });
    }

    @Override
    public void onClickFavorite() {
        // Chooses by the stored flag rather than by searching mFavoriteList; the flag changes only
        // when a server reply succeeds.
        if (mIsFavorite) {
            removeFavorite();
        } else {
            saveFavorite();
        }
    }


    /**
     * Rebuilds mFavoriteList from every record titled "coupon", each of which holds a JSON array
     * string. An array of two keys K1 and K2 gives two entries whose data are K1 and K2. mId ends
     * as the id of the last such record. Records with other titles are ignored, and a data string
     * that is not a JSON array adds nothing for its record.
     */
    public void JSONtoFavoriteList(Favorite[] arr) {

        mFavoriteList = new ArrayList<>();

        for (Favorite favorite : arr) {
            if (favorite.mFavoriteTitle.equals("coupon")) {

                mId = favorite.mId;

                // JSONパーサーの生成
                try {
                    JSONArray jsonArray = new JSONArray(favorite.mFavoriteData);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        Favorite setFavorite = new Favorite();
                        setFavorite.mId = favorite.mId;
                        setFavorite.mFavoriteTitle = favorite.mFavoriteTitle;
                        // Each element is stored through toString, so an element that is not a
                        // string is kept as its JSON text.
                        setFavorite.mFavoriteData = jsonArray.get(i).toString();

                        mFavoriteList.add(setFavorite);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Does the same conversion for a single record. The list is cleared first, so a record with
     * another title leaves mFavoriteList empty and mId unchanged.
     */
    public void JSONtoFavorite(Favorite favorite) {

        mFavoriteList = new ArrayList<>();

        if (favorite.mFavoriteTitle.equals("coupon")) {

            mId = favorite.mId;

            // JSONパーサーの生成
            try {
                JSONArray jsonArray = new JSONArray(favorite.mFavoriteData);

                for (int i = 0; i < jsonArray.length(); i++) {
                    Favorite setFavorite = new Favorite();
                    setFavorite.mId = favorite.mId;
                    setFavorite.mFavoriteTitle = favorite.mFavoriteTitle;
                    setFavorite.mFavoriteData = jsonArray.get(i).toString();

                    mFavoriteList.add(setFavorite);
                }
            } catch (Exception e) {
            }
        }
    }
}
