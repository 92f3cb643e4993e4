/*
 * Shows the coupon use history. Each onResume loads favorites first and then the history, so rows
 * bind with favorite keys already in place. The history is kept only for coupons whose master
 * exists and whose start/end window contains the current time. It is turned into CouponData items,
 * sorted by log id in descending order and handed to the adapter. One progress dialog spans the
 * whole chain and is dismissed at its end or on an error. A favorite toggle sends the full key
 * list to the server and rebuilds the local list from the reply. mBinding is kept across view
 * recreation, and its being null after onDestroy makes the load callbacks return early.
 */
package jp.quadatec.app.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.data.ShopCoupon;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponHistoryListBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.Logger;

import org.json.JSONArray;

/**
 * クーポン使用履歴 リストFragment
 */
public class CouponHistoryListFragment extends BaseFragment implements CouponHistoryListAdapter.OnClickItemListener, CouponHistoryListAdapter.OnClickFavoriteListener {

    /**
     * Null only before the first onCreateView and after onDestroy; the load callbacks test it
     * before touching the view.
     */
    private CouponHistoryListBinding mBinding = null;

    /** Coupon List Adapter. */
    private CouponHistoryListAdapter mListAdapter = null;

    /** プログレスダイアログ */
    private ProgressDialogFragment mProgressDialogFragment;

    /** お気に入りリスト */
    private ArrayList<Favorite> mFavoriteList;

    /**
     * Id of the server's "coupon" favorite record, taken from the latest parsed response and sent
     * with each save; null until such a record is read.
     */
    private String mId;

    /**
     * A single dialog instance is reused by every load, which is why the fetch methods check
     * isVisible/isAdded before showing it.
     */
    public CouponHistoryListFragment() {
        mProgressDialogFragment = new ProgressDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("クーポン使用履歴");

        // 初回生成時以外は画面生成せず、キャッシュした画面ビューを返す。
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        // DataBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_history_list, container, false);

        // レイアウトマネージャの設定
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
          RecyclerView.VERTICAL, false);
        mBinding.setLayoutManager(layoutManager);

        // アダプターの設定
        mListAdapter = new CouponHistoryListAdapter(getContext());
        mBinding.setAdapter(mListAdapter);

        // レイアウトの間のラインを引く
        DividerItemDecoration dividerDecorator = new DividerItemDecoration(getContext(),
                layoutManager.getOrientation());
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        Optional.ofNullable(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_8dp)).ifPresent(dividerDecorator::setDrawable);
        mBinding.setItemDecoration(dividerDecorator);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached here because onPause clears the item listener. The favorites and
        // history are reloaded every time the screen resumes.
        if (mBinding != null) {
            if (mBinding.getAdapter() != null) {
                mBinding.getAdapter().setOnClickItemListener(this);
                mBinding.getAdapter().setOnClickFavoriteListener(this);
            }
            // お気に入りリストを取得
            fetchFavoriteList();
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null) {
            if (mBinding.getAdapter() != null) {
                // With the listener cleared, taps on rows while paused are dropped by the
                // adapter's null check instead of navigating.
                mBinding.getAdapter().setOnClickItemListener(null);
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            mListAdapter.setOnClickItemListener(null);
            mBinding.setLayoutManager(null);
            mBinding.setAdapter(null);
            mBinding.setItemDecoration(null);
        }
        // Pending API callbacks that check mBinding become no-ops from here on.
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * クーポンのタップ
     * @param couponData
     */
    @Override
    public void onClickCoupon(CouponData couponData) {
        //画面遷移
        NavDirections couponDetail = CouponHistoryListFragmentDirections.showCouponDetail(couponData);
        // The tapped CouponData is the navigation argument for the detail screen.
        showNextScreen(couponDetail);
    }

    /**
     * クーポン使用履歴の取得
     */
    private void fetchCouponHistoryList() {
        // When called from fetchFavoriteList's success path, the dialog is normally still showing,
        // so it is shown here only if it is not visible.
        if (!mProgressDialogFragment.isVisible()) {
            mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
        }
        getReTSTADataManager().fetchCouponHistory(getContext(), new ReTSTADataManager.ApiResult<CouponHistory[]>() {
            @Override
            public void onSuccess(CouponHistory[] couponHistory) {
                if (mBinding == null) {
                    return;
                }
                mProgressDialogFragment.dismiss();
                ArrayList<CouponData> couponDataArrayList = new ArrayList<>();

                // A null or empty response shows the no-item view and leaves the adapter's items
                // as they were.
                if (couponHistory == null || couponHistory.length == 0) {
                    mBinding.noitemView.setVisibility(View.VISIBLE);
                } else {
                    // Taken once, so every entry is compared against the same instant.
                    final Calendar currentTime = Calendar.getInstance();
                    Stream.of(couponHistory)
                            .filter(couponHistory1 -> {
                                // Entries whose coupon key has no master are dropped before their
                                // dates are checked.
                                CouponMaster couponMaster = Stream.ofNullable(ReTSTADataManager.getInstance(getContext()).getCouponMaster()).filter(couponMaster1 -> couponMaster1 != null && couponMaster1.mCouponKey.equals(couponHistory1.mCouponKey)).findFirst().orElseGet(() -> null);
                                if (couponMaster == null) {
                                    return false;
                                }
                                Calendar startTime = DateTimeUtil.convertDateStringToCalendar(Objects.toString(couponMaster.mStartDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                                Calendar endTime = DateTimeUtil.convertDateStringToCalendar(Objects.toString(couponMaster.mEndDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                                // Both ends are inclusive: an entry is kept when start <= now and
                                // now <= end, so a coupon whose end time equals now still appears.
                                if (currentTime.compareTo(startTime) >= 0 && endTime.compareTo(currentTime) >= 0) {
                                    return true;
                                }
                                return false;
                            })
                            .forEach(couponHistory1 -> {
                                final CouponData couponData = new CouponData();
                                couponData.mLogId = couponHistory1.mLogId;
                                couponData.mCouponId = couponHistory1.mId;
                                couponData.mCouponKey = couponHistory1.mCouponKey;
                                // The history's use count becomes mUseNum, which the adapter shows
                                // as used when it is "0" and as remaining uses otherwise.
                                couponData.mUseNum = couponHistory1.mCouponUseCount;
                                couponData.mIsNew = false;
                                couponDataArrayList.add(couponData);
                            });

                    // クーポンのソート
                    Collections.sort(couponDataArrayList, (o1, o2) -> {
                        if (o1.mLogId == null || o2.mLogId == null) {
                            return -1;
                        }
                        // Arguments are swapped, so the order is descending: the larger log id by
                        // compareTo comes first.
                        return o2.mLogId.compareTo(o1.mLogId);
                    });

                    // Filtering can remove every entry, and then the no-item view is shown even
                    // though the server returned history.
                    if (couponDataArrayList.size() > 0) {
                        mBinding.getAdapter().setItemList(couponDataArrayList);
                        mBinding.noitemView.setVisibility(View.GONE);
                    } else {
                        mBinding.noitemView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(ApiResponse data) {
                if (mBinding == null) {
                    return;
                }
                mProgressDialogFragment.dismiss();
                if (data == null) {
                    Logger.warn(getClassName(), "Error at fetchCouponHistoryList()");
                } else {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", data.mCode, data.mBody));
                }
            }
        });
    }


    /**
     * Runs first in the onResume chain, because fetchCouponHistoryList is called only after the
     * favorite keys reach the adapter.
     */
    private void fetchFavoriteList(){
        // Shown only when not already up: onResume reloads while a load from before a pause may
        // still hold it, and fetchCouponMaster shows it before calling here. The success path
        // leaves the dialog up and fetchCouponHistoryList dismisses it.
        if (!mProgressDialogFragment.isAdded()) {
            mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
        }
        getReTSTADataManager().fetchFavorites(getContext(), new ReTSTADataManager.ApiResult<Favorite[]>() {
            @Override
            public void onSuccess(Favorite[] favorites) {
                // After onDestroy the dialog has left with this screen and nothing is loaded.
                if (mBinding == null) {
                    return;
                }
                // The parse calls setFavoriteList before the history request, so the first bind of
                // each new row already sees the favorites.
                JSONtoFavoriteList(favorites);
                fetchCouponHistoryList();
            }

            @Override
            public void onError(ApiResponse data) {
                if (mBinding == null) {
                    return;
                }
                // On failure the history is not requested, so the list keeps its previous
                // contents.
                mProgressDialogFragment.dismiss();
            }
        });
    }

    /**
     * お気に入り登録
     */
    private void saveFavorite(String newFavoriteKey){
        // Keeps the current list reference to restore if the request fails.
        ArrayList<Favorite> beforeFav = mFavoriteList;

        ArrayList<String> favoriteKeys = new ArrayList<String>();

        //お気に入りリストのFavoriteKeyをArrayにコピー
        if (mFavoriteList != null) {
            for (Favorite favorite: mFavoriteList) {
                favoriteKeys.add(favorite.mFavoriteData);
            }
            //新しいFavoriteKeyをArrayに追加
            favoriteKeys.add(newFavoriteKey);
        }
        favoriteKeys.toString();
        // The "coupon" title matches the record that JSONtoFavoriteList and JSONtoFavorite read
        // back.
        getReTSTADataManager().saveFavorite(getContext(), (mId == null) ? null : mId, "coupon", favoriteKeys, new ReTSTADataManager.ApiResult<Favorite>() {
            @Override
            public void onSuccess(Favorite favorite) {
                //JSONを解析してお気に入りリストを生成
                JSONtoFavorite(favorite);
                // JSONtoFavorite replaces mFavoriteList with a new object, so the adapter is
                // handed the new list and then rebinds every row.
                mListAdapter.setFavoriteList(mFavoriteList);
                mListAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(ApiResponse data) {
                mFavoriteList = beforeFav;
            }
        });
    }
    //お気に入りリストからFavoriteを削除
    private void removeFavorite(String removeFavoriteKey){
        ArrayList<Favorite> beforeFav = mFavoriteList;
        //FavoritekeyをもつFavoriteを削除
        for (Favorite favorite: mFavoriteList) {
                if (favorite.mFavoriteData.equals(removeFavoriteKey)) {
                    // Removes the first match only, and the loop stops right after the list is
                    // changed.
                    mFavoriteList.remove(favorite);
                    break;
                }
            }
        //配信サーバーにお気に入りリストを送信
        List<String> favoriteKeys = new ArrayList<String>();
        // The keys left after removal form the full list sent to the server.
        for (Favorite favorite: mFavoriteList) {
            favoriteKeys.add(favorite.mFavoriteData);
        }

        getReTSTADataManager().saveFavorite(getContext(), (mId == null) ? null : mId, "coupon", favoriteKeys, new ReTSTADataManager.ApiResult<Favorite>() {
            @Override
            public void onSuccess(Favorite favorite) {
                //JSONを解析してお気に入りリストを生成
                JSONtoFavorite(favorite);
                mListAdapter.setFavoriteList(mFavoriteList);
                mListAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(ApiResponse data) {
                mFavoriteList = beforeFav;
            }
        });

    }
    /**
     * Flattens the response into one Favorite per key. Only records titled "coupon" are read;
     * their mFavoriteData is parsed as a JSON array, and each element becomes its own entry
     * carrying the record's id and title. For example, ["K1","K2"] gives two entries with data K1
     * and K2. A parse failure keeps the entries added so far and skips setFavoriteList for that
     * record.
     */
    public void JSONtoFavoriteList(Favorite[] favorites) {
        mFavoriteList = new ArrayList();

        for (Favorite favorite: favorites) {
            if (favorite.mFavoriteTitle.equals("coupon")) {
                mId = favorite.mId;
                try {
                    JSONArray jsonArray = new JSONArray(favorite.mFavoriteData);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        Favorite favoriteArray = new Favorite();
                        favoriteArray.mId = favorite.mId;
                        favoriteArray.mFavoriteTitle = favorite.mFavoriteTitle;
                        favoriteArray.mFavoriteData = jsonArray.get(i).toString();
                        mFavoriteList.add(favoriteArray);
                    }
                    mListAdapter.setFavoriteList(mFavoriteList);
                } catch (Exception e) {

                }
            }
        }
    }
    /**
     * Same parse as JSONtoFavoriteList for a single record. It does not pass the list to the
     * adapter, so the callers do that themselves.
     */
    public void JSONtoFavorite(Favorite favorite) {
        mFavoriteList = new ArrayList();

        if (favorite.mFavoriteTitle.equals("coupon")) {
            mId = favorite.mId;
            try {
                JSONArray jsonArray = new JSONArray(favorite.mFavoriteData);

                for (int i = 0; i < jsonArray.length(); i++) {
                    Favorite favoriteArray = new Favorite();
                    favoriteArray.mId = favorite.mId;
                    favoriteArray.mFavoriteTitle = favorite.mFavoriteTitle;
                    favoriteArray.mFavoriteData = jsonArray.get(i).toString();
                    mFavoriteList.add(favoriteArray);
                }
            } catch (Exception e) {

            }
        }
    }
    @Override
    public void onClickFavorite(String favoriteKey, boolean isFavorite){
        if (isFavorite) {
            removeFavorite(favoriteKey);
        } else {
            saveFavorite(favoriteKey);
        }
    }


    /**
     * クーポンの利用可否の確認
     */
    private void fetchCouponList(CouponData couponData) {
        CouponMaster couponMaster = Stream.ofNullable(getReTSTADataManager().getCouponMaster()).filter(couponMaster1 -> couponMaster1 != null && couponMaster1.mCouponKey.equals(couponData.mCouponKey)).findFirst().orElseGet(() -> null);
        if (couponMaster == null) {
            return;
        }
        getReTSTADataManager().fetchShopCoupons(getContext(), new ReTSTADataManager.ApiResult<ShopCoupon[]>() {
            @Override
            public void onSuccess(ShopCoupon[] shopCoupons) {
                mProgressDialogFragment.dismiss();
                boolean hit = false;
                for (ShopCoupon shopCoupon : shopCoupons) {
                    if (shopCoupon.mShop.mShopKey.equals(couponMaster.mShopKey)) {
                        hit = true;
                        break;
                    }
                }
                NavDirections couponDetail = CouponHistoryListFragmentDirections.showCouponDetail(couponData);
                showNextScreen(couponDetail);
            }

            @Override
            public void onError(ApiResponse data) {
                mProgressDialogFragment.dismiss();
                if (data == null) {
                    Logger.warn(getClassName(), "Error at fetchCouponList()");
                } else {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", data.mCode, data.mBody));
                }
            }
        });

    }


    /**
     * クーポンマスタの取得
     */
    private void fetchCouponMaster() {

        // Shows the dialog and then continues the chain with fetchFavoriteList, which finds the
        // dialog already added and does not show it again. The returned array is not read here.
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchCouponMaster(getContext(), null, null, null, null, null, null,null, new ReTSTADataManager.ApiResult<CouponMaster[]>() {
            @Override
            public void onSuccess(CouponMaster[] couponMaster) {
                fetchFavoriteList();
            }

            @Override
            public void onError(ApiResponse data) {
                mProgressDialogFragment.dismiss();
                Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", data.mCode, data.mBody));
            }
        });
    }
}
