/*
 * Shows the coupon list screen: a pager with one "all" tab of coupons, favorites the user can
 * toggle, a reload button and a map button. Each onResume starts a chain of calls.
 * fetchFavoriteList parses the server's favorite records into mFavoriteList, then fetchCouponList
 * stores the coupons in mCouponList, then fetchCouponHistoryList either builds the pager on the
 * first pass or pushes the new arrays into every existing page through refreshCouponList. A
 * favorite tap goes through onClickFavorite, which sends the whole updated id list to the server
 * and rebuilds mFavoriteList from the reply. Callbacks return early once onDestroy has cleared
 * mBinding; the reload path also merges the logged-in user's points, coupons and stamp cards into
 * shared preferences.
 */
package jp.quadatec.app.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponListBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.util.Logger;

import org.json.JSONArray;

/**
 * クーポン一覧画面
 */
public class CouponListFragment extends BaseFragment implements CouponListAdapter.OnClickItemListener, CouponListContentsFragment.OnClickFavoriteListener {

    /**
     * Kept across view recreation: onCreateView returns its root again instead of inflating, and
     * onDestroy sets it to null, which the network callbacks read as the signal to stop.
     */
    private CouponListBinding mBinding = null;
    private ReTSTADataManager mDataManager;
    //取得したクーポンの一覧
    private Coupon[] mCouponList;
    //取得したクーポン履歴の一覧
    private CouponHistory[] mCouponHistoryList;
    // 保存しているお気に入りの一覧
    private ArrayList<Favorite> mFavoriteList;

    /**
     * Created once with the fragment and reused by every fetchCouponList call, unlike
     * reloadCouponList, which makes its own dialog for each reload.
     */
    private ProgressDialogFragment mProgressDialogFragment = new ProgressDialogFragment();
    /**
     * Server id of the favorite record titled "coupon". JSONtoFavoriteList and JSONtoFavorite set
     * it, and each saveFavorite call passes it back; it stays null until one of them has seen such
     * a record.
     */
    private String mId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("クーポン");
        // A retained binding already has its listeners attached and its pager built, so the old
        // root is returned unchanged.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mDataManager = ReTSTADataManager.getInstance(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_list, container, false);
        //チュートリアル表示の設定
        mBinding.tutorialButton.setOnClickListener(v -> {
            CouponTutorialDialogFragment dialogFragment = new CouponTutorialDialogFragment();
            dialogFragment.show(getChildFragmentManager(), getClassName());
        });
        mBinding.reloadButton.setOnClickListener(v -> {
            reloadCouponList();
        });
        mBinding.mapIcon.setOnClickListener(v -> {
            onClickShowAllShopMap();
        });

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            mBinding.getAdapter();
            // Starts the whole load chain, so favorites and coupons are fetched again on every
            // return to the screen. Coupons are requested only after favorites succeed, so a
            // failed favorites request leaves the list as it was.
            fetchFavoriteList();
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null) {
            mBinding.getAdapter();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Callbacks still in flight check for this null so they do not touch a destroyed view.
        mBinding = null;
        super.onDestroy();
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickCoupon(CouponData data) {
        // Opens the shop detail for the tapped coupon with no shop key, so the destination gets a
        // null shopKey argument.
        CouponListFragmentDirections.ShowCouponShopDetail action = CouponListFragmentDirections.showCouponShopDetail(data, null);
        showNextScreen(action);
    }
    /**
     * サーバーからクーポン情報を取得
     */
    private void fetchCouponList() {
        // This single dialog instance is shown on each fetch and dismissed when the fetch
        // succeeds or fails.
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());

        // On success the coupons are stored and the pager is built or refreshed. On error the
        // progress dialog is closed and a one-button alert is shown, with the response logged when
        // there is one.
        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(Coupon[] coupons) {
                mCouponList = coupons;
                fetchCouponHistoryList();
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                mProgressDialogFragment.dismiss();
                // The callback can be handed a null response, so the code and body are logged only
                // when one exists.
                if (apiResponse == null) {
                    Logger.warn(getClassName(), "Error at fetchCouponList()");
                } else {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", apiResponse.mCode, apiResponse.mBody));
                }
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                alertDialogFragment.setButtonFlags(1);
                alertDialogFragment.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    /**
     * 取得したクーポン情報を画面に反映
     */
    private void fetchCouponHistoryList() {
        // Makes no request: it closes the progress dialog, sets the history to an empty array and
        // hands the stored arrays to the pager. Returning here when the view is gone skips that
        // whole update.
        if (mBinding == null) {
            return;
        }
        // 履歴はクーポン一覧にくっつけて使うため,空のものを作っておく
        mProgressDialogFragment.dismiss();
        mCouponHistoryList = new CouponHistory[0];
        // 初回の場合初期化をする. そうでない場合ほかのリストの情報を更新する
        if (mBinding.getAdapter() == null) {
            // First load: one tab holding one contents page, whose favorite taps are routed back
            // to onClickFavorite in this fragment.
            CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
            // mFavoriteList is set by fetchFavoriteList; until then the pager starts with no
            // favorites.
            Favorite[] favorites = mFavoriteList == null ? new Favorite[0] : mFavoriteList.toArray(new Favorite[mFavoriteList.size()]);
            CouponListContentsFragment fragment = CouponListContentsFragment.getInstance("all", mCouponList, mCouponHistoryList, favorites);
            adapter.addItem("すべて", fragment);
            fragment.setOnClickFavoriteListener(this::onClickFavorite);
            mBinding.setAdapter(adapter);
        } else {
            // Later loads keep the existing pages and push the new arrays into each one.
            refreshCouponList();
        }
    }

    /**
     * Runs three server steps in sequence: the coupon master request, whose result is not used
     * here, then a user login with the stored user key, then fetchCouponList. A failure at any
     * step only dismisses the reload dialog and logs the response; no alert is shown.
     */
    public void reloadCouponList() {

        try {
            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            progressDialogFragment.show(getChildFragmentManager(), getClassName());
            getReTSTADataManager().fetchCouponMaster(getContext(), null, null, null, null, null, null, null, new ReTSTADataManager.ApiResult<CouponMaster[]>() {
                //ユーザーログインを呼び出す
                @Override
                public void onSuccess(CouponMaster[] couponMasters) {
                    if (mBinding == null) {
                        return;
                    }
                    // The login reuses the user key that the data manager already holds.
                    String key = getReTSTADataManager().getUserKey();
                    getReTSTADataManager().loginUser(getContext(), key, new ReTSTADataManager.ApiResult<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo userInfo) {
                            if (mBinding == null) {
                                return;
                            }
                            // The reload dialog closes here, and fetchCouponList then opens the
                            // shared dialog for the coupon request.
                            progressDialogFragment.dismiss();
                            fetchCouponList();
                            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                            // Merges the login response into the "pref" preferences, where points,
                            // coupons and stamp cards are each kept as one Gson-encoded JSON
                            // string.
                            SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                            String jsonPoint = pref.getString("points", "");
                            String jsonCoupon = pref.getString("coupons", "");
                            String jsonStampCard = pref.getString("stampcards", "");
                            Gson gson = new Gson();
                            PrefPoint prefPoint = gson.fromJson(jsonPoint, PrefPoint.class);
                            PrefCoupon prefCoupon = gson.fromJson(jsonCoupon, PrefCoupon.class);
                            PrefStampCard prefStampCard = gson.fromJson(jsonStampCard, PrefStampCard.class);
                            Logger.debug("checkLoginBonus", "");
                            //保存しているデータがnullだったら、初期化
                            if (prefPoint == null) {
                                prefPoint = new PrefPoint();
                                prefPoint.points = new ArrayList<>();
                            }
                            if (prefCoupon == null) {
                                prefCoupon = new PrefCoupon();
                                prefCoupon.coupon = new ArrayList<>();
                            }
                            if (prefStampCard == null) {
                                prefStampCard = new PrefStampCard();
                                prefStampCard.stampcard = new ArrayList<>();
                            }
                            //サーバーから取得した情報をデバイスに格納。
                            for (UserInfo.Point point : userInfo.getPointList()) {
                                prefPoint.points.add(point);
                            }
                            for (UserInfo.Coupon coupon : userInfo.getCouponList()) {
                                prefCoupon.coupon.add(coupon);
                            }
                            for (UserInfo.StampCard stampCard : userInfo.getStampCardList()) {
                                prefStampCard.stampcard.add(stampCard);
                            }
                            // Each key is saved with its own synchronous commit on the calling
                            // thread.
                            pref.edit().putString("points", gson.toJson(prefPoint)).commit();
                            pref.edit().putString("coupons", gson.toJson(prefCoupon)).commit();
                            pref.edit().putString("stampcards", gson.toJson(prefStampCard)).commit();
                        }

                        @Override
                        public void onError(ApiResponse apiResponse) {
                            progressDialogFragment.dismiss();
                            Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", apiResponse.mCode, apiResponse.mBody));
                        }
                    });

                }

                @Override
                public void onError(ApiResponse apiResponse) {
                    progressDialogFragment.dismiss();
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", apiResponse.mCode, apiResponse.mBody));
                }
            });
        } catch (Exception ex) {
            // Exceptions thrown while the requests are being started are logged here and not
            // passed on.
            Logger.error(getClassName(), ex.getMessage(), ex);
        }
    }

    /**
     * ショップの地図表示
     */
    public void onClickShowAllShopMap() {
        // No shop is given, so the map destination gets a null shopMaster argument.
        CouponListFragmentDirections.ShowCouponShopMapFragment action = CouponListFragmentDirections.showCouponShopMapFragment(null);
        showNextScreen(action);
    }


    /**
     * フェイバリットリストをサーバーから取得
     */
    private void fetchFavoriteList() {
        // Success replaces mFavoriteList and goes on to load coupons. On error only an alert is
        // shown, and the coupon request is not made.
        getReTSTADataManager().fetchFavorites(getContext(), new ReTSTADataManager.ApiResult<Favorite[]>() {
            @Override
            public void onSuccess(Favorite[] favorites) {
                JSONtoFavoriteList(favorites);
                // 続けてクーポン一覧を取得する
                fetchCouponList();
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                alertDialogFragment.setButtonFlags(1);
                alertDialogFragment.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    /**
     * お気に入りをサーバーに保存
     *
     * @param couponId
     */
    private void saveFavorite(String couponId) {
        // The reference is kept rather than copied. The new ids are collected in item, so
        // mFavoriteList itself is unchanged until the reply arrives.
        final ArrayList beforeFav = mFavoriteList;
        List<String> item = new ArrayList<>();
        // Sends the full set of ids, the old ones plus couponId: stored "a" and "b" with a tap on
        // "c" send ["a","b","c"]. The reply is parsed back into the whole list.
        if (mFavoriteList != null) {
            for (Favorite obj : mFavoriteList) {
                item.add(obj.mFavoriteData);
            }
            // お気に入りを加える
            item.add(couponId);
        }
        item.toString();
        getReTSTADataManager().saveFavorite(getContext(), mId, "coupon", item, new ReTSTADataManager.ApiResult<Favorite>() {
            @Override
            public void onSuccess(Favorite favorite) {
                // 受け取ったものをお気に入りリストに加える
                JSONtoFavorite(favorite);
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                // 元に戻す
                mFavoriteList = beforeFav;
            }
        });
    }

    /**
     * お気に入りをサーバーから削除
     *
     * @param couponId
     */
    private void removeFavorite(String couponId) {
        // 失敗時に戻せるよう削除前の状態を複製しておく
        final ArrayList beforeFav = new ArrayList<>(mFavoriteList);
        // arraylistを更新する
        for (Favorite data : mFavoriteList) {
            // Only the first matching entry is removed. The loop stops right after, so its
            // iterator is never advanced over the changed list.
            if (data.mFavoriteData.equals(couponId)) {
                mFavoriteList.remove(data);
                break;
            }
        }
        // Sends the remaining ids: stored "a", "b" and "c" with "b" tapped send ["a","c"].
        List<String> item = new ArrayList<>();
        for (Favorite obj : mFavoriteList) {
            item.add(obj.mFavoriteData);
        }
        getReTSTADataManager().saveFavorite(getContext(), mId, "coupon", item, new ReTSTADataManager.ApiResult<Favorite>() {
            @Override
            public void onSuccess(Favorite favorite) {
                // 保存成功のときjsonでリストを作るだけ
                JSONtoFavorite(favorite);
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                // 失敗時には元に戻す
                mFavoriteList = beforeFav;
            }
        });

    }

    /**
     * 複数のお気に入りのデータをリストに変換する
     *
     * @param favorites
     */
    public void JSONtoFavoriteList(Favorite[] favorites) {
        // Replaces the list on each call and reads only records titled "coupon". Each record's
        // data is a JSON array, and each element becomes its own Favorite carrying the record's id
        // and title, so data ["x","y"] yields two entries. A record whose data does not parse is
        // skipped. With several such records, their entries are combined and mId ends up as the
        // last record's id.
        mFavoriteList = new ArrayList<Favorite>();
        for (Favorite data : favorites) {
            if (data.mFavoriteTitle.equals("coupon")) {
                mId = data.mId;
                try {
                    JSONArray jsonArray = new JSONArray(data.mFavoriteData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Favorite favorite = new Favorite();
                        favorite.mId = data.mId;
                        favorite.mFavoriteTitle = data.mFavoriteTitle;
                        favorite.mFavoriteData = jsonArray.get(i).toString();
                        mFavoriteList.add(favorite);
                    }
                } catch (Exception e) {
                    continue;
                }
            }
        }
    }

    /**
     * 一つのお気に入りのデータをリストに変換する
     *
     * @param favorite
     */
    public void JSONtoFavorite(Favorite favorite) {
        // The list is emptied before the title check, so a reply with another title leaves it
        // empty and triggers no refresh. Pages are refreshed only after the whole array has been
        // parsed; parse errors are swallowed.
        mFavoriteList = new ArrayList<Favorite>();
        if (favorite.mFavoriteTitle.equals("coupon")) {
            mId = favorite.mId;
            try {
                JSONArray jsonArray = new JSONArray(favorite.mFavoriteData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Favorite favoriteData = new Favorite();
                    favoriteData.mId = favorite.mId;
                    favoriteData.mFavoriteTitle = favorite.mFavoriteTitle;
                    favoriteData.mFavoriteData = jsonArray.get(i).toString();
                    mFavoriteList.add(favoriteData);
                }
                // favoritelist にデータを格納するループが終了したのでViewPagerを更新
                refreshCouponList();
            } catch (Exception e) {

            }
        }
    }

    /**
     * お気に入りボタンをタッチ時のサーバーに保存の処理
     *
     * @param favoriteData
     */
    @Override
    public void onClickFavorite(String favoriteData) {
        // A tap toggles: an id already in the list is removed, and any other id is added. When no
        // list has loaded yet, the tap goes straight to saving.
        if (mFavoriteList != null) {
            //判定
            for (Favorite fav : mFavoriteList) {
                if (fav.mFavoriteData.equals(favoriteData)) {
                    // 同じものがある場合削除する
                    removeFavorite(favoriteData);
                    return;
                }
            }
            // 同じものがないので保存処理に移る
            saveFavorite(favoriteData);
        } else {
            // 保存処理に移る
            saveFavorite(favoriteData);
        }
    }

    /**
     * インスタンスひとつひとつにデータを送信して更新
     */
    private void refreshCouponList() {
        // Needs the pager adapter to exist already. Each page is cast to
        // CouponListContentsFragment and gets the same three arrays, with a null favorites list
        // sent as an empty array.
        CustomFragmentPagerAdapter adapter = mBinding.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CouponListContentsFragment fragment = (CouponListContentsFragment) adapter.getItem(i);
            fragment.refreshCouponList(mCouponList, mCouponHistoryList, mFavoriteList == null ? new Favorite[0] : mFavoriteList.toArray(new Favorite[mFavoriteList.size()]));
        }
    }
}
