/*
 * Shows the favorited coupons whose validity period includes the current time. On each resume it
 * fetches the favorites record and flattens its JSON array of coupon keys into mFavoriteList. It
 * then fetches coupons and keeps those whose key is favorited and whose master start and end dates
 * bracket now. Removing a favorite sends the shortened key list under the stored id mId and then
 * refetches everything. Both mFavoriteList and mId are shared state that every fetch or save
 * rewrites. A progress dialog is shown before each chain and dismissed by the coupon fetch or by a
 * fetch error.
 */
package jp.quadatec.app.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponFavoriteListBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DateTimeUtil;

import org.json.JSONArray;

/**
 * The adapter's row-tap and remove callbacks both land in this fragment.
 */
public class CouponFavoriteListFragment extends BaseFragment implements CouponFavoriteListAdapter.OnClickItemListener, CouponFavoriteListAdapter.OnClickRemoveFavoriteListener {
    /** @private CouponFavoriteListBinding mBinding 画面用データバインダ */
    private CouponFavoriteListBinding mBinding = null;
    private CouponFavoriteListAdapter mListAdapter = null;

    /**
     * One dialog instance per fragment, reused for every show and dismiss.
     */
    private ProgressDialogFragment mProgressDialogFragment = new ProgressDialogFragment();

    /** @private ArrayList<CouponFavoriteData> mFavoriteList お気に入りデータ */
    private ArrayList<CouponFavoriteData> mFavoriteList;

    /** @private String mId お気に入りデータID */
    private String mId;

    /** クーポンマスタ */
    private CouponMaster[] mCouponMasters;



    /**
     * フラグメント作成時
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("お気に入りクーポン");

        // If mBinding is still set on a later call, the existing view tree is reused instead of
        // being inflated again. onDestroy clears mBinding, so a new instance inflates fresh.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        // Only stored here; fetchCouponList asks the data manager for the coupon master again.
        mCouponMasters = ReTSTADataManager.getInstance(getContext()).getCouponMaster();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_favorite_list, container, false);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.setLayoutManager(layoutManager);

        // The adapter loads its own master arrays when it is constructed.
        mListAdapter = new CouponFavoriteListAdapter(getContext());
        mBinding.setAdapter(mListAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getContext(),
                layoutManager.getOrientation());
        // getDrawable can return null, in which case the decoration keeps its default divider.
        Optional.ofNullable(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_8dp))
                .ifPresent(itemDecoration::setDrawable);
        mBinding.setItemDecoration(itemDecoration);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without a binding there is no list to attach listeners to or to fill.
        if (mBinding == null) {
            return;
        }

        // Both listeners are attached on every resume, but onPause clears only the row-tap
        // listener, so the remove listener stays set while paused.
        if (mBinding.getAdapter() != null) {
            mBinding.getAdapter().setOnClickItemListener(this);
            mBinding.getAdapter().setOnClickRemoveFavoriteListener(this);
        }

        // The dialog is shown before the fetch chain starts; the coupon fetch callbacks or a
        // favorites error dismiss it.
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
        // Favorites are fetched first; their success callback then starts the coupon fetch.
        fetchFavoriteList();
    }

    @Override
    public void onPause() {
        if (mBinding != null && mBinding.getAdapter() != null) {
            mBinding.getAdapter().setOnClickItemListener(null);
        }
        super.onPause();
    }

    /**
     * 破棄時
     */
    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // Cleared through mListAdapter, the same instance that the binding holds.
            mListAdapter.setOnClickItemListener(null);

            // Detaches the layout manager, adapter and decoration from the RecyclerView before the
            // binding is dropped.
            mBinding.setLayoutManager(null);
            mBinding.setAdapter(null);
            mBinding.setItemDecoration(null);
        }

        // Coupon callbacks that arrive after this see a null mBinding and return early.
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickCoupon(CouponData clickedItem) {
        // tap coupon list item
        showNextScreen(CouponFavoriteListFragmentDirections.showCouponDetail(clickedItem));
    }

    /**
     * Expects mFavoriteList to be filled by JSONtoFavoriteList or JSONtoFavorite, because it
     * iterates that list directly. Example: favorites A, B and C, a response with coupons B and C,
     * and only C within its dates gives the rows [C].
     */
    private void fetchCouponList() {

        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(Coupon[] response) {
                // Dismisses only when the dialog is visible, so a callback after the dialog is
                // gone does nothing.
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }

                // The fragment may have been destroyed while the request was running.
                if (mBinding == null) {
                    return;
                }

                final ArrayList<CouponData> couponList = new ArrayList<>();
                // Now is captured once, so every coupon is compared against the same instant.
                Calendar calendar = Calendar.getInstance();
                //クーポンマスタからお気に入り登録しているクーポンデータを絞り込み
                for (CouponFavoriteData favorite : mFavoriteList) {
                    // A null or empty response sends every favorite through the else branch. When
                    // mFavoriteList is empty the loop is skipped, and the size check below shows
                    // the empty view anyway.
                    if (response != null && response.length > 0) {
                        for (Coupon coupon : response) {
                            // A favorite counts only if its key appears in the fetched coupons.
                            // The break below stops the search at the first matching coupon.
                            if (favorite.mFavorite.mFavoriteData.equals(coupon.mCouponKey)) {
                                CouponMaster couponMaster = null;
                                // The master is looked up again for each match; the first entry
                                // with the key wins, and a null master array yields null.
                                couponMaster = Stream.ofNullable(getReTSTADataManager().getCouponMaster())
                                        .filter(value -> value != null)
                                        .filter(value -> value.mCouponKey.equals(favorite.mFavorite.mFavoriteData))
                                        .findFirst()
                                        .orElseGet(() -> null);

                                if(couponMaster != null) {
                                    // Objects.toString turns a null date into an empty string
                                    // before it is parsed as Tokyo time in the given pattern.
                                    Calendar Start = DateTimeUtil.convertDateStringToCalendar(Objects.toString(couponMaster.mStartDt, ""),
                                            "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                                    Calendar End = DateTimeUtil.convertDateStringToCalendar(Objects.toString(couponMaster.mEndDt, ""),
                                            "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);

                                    // Both ends are inclusive: with a start of 10:00 and an end of
                                    // 18:00, a coupon is still shown at exactly 18:00.
                                    if ((calendar.compareTo(Start) >= 0) && (End.compareTo(calendar) >= 0)) {
                                        // Built from the master, so mIsUsed is false and mIsNew
                                        // follows mCouponNew.
                                        couponList.add(new CouponData(couponMaster));
                                    }
                                }

                                break;
                            }
                        }
                    }else{
                        //お気に入り登録されたクーポンデータなし
                        mBinding.noitemView.setVisibility(View.VISIBLE);
                    }
                }

                if (couponList.size() > 0) {
                    //　お気に入りをしたのIDの降順
                    Collections.reverse(couponList);
                    mBinding.getAdapter().setItemList(couponList);

                    mBinding.noitemView.setVisibility(View.GONE);
                } else {
                    // The empty list is still set so that rows from an earlier load are cleared.
                    mBinding.getAdapter().setItemList(couponList);
                    mBinding.noitemView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiResponse error) {
                // On error the dialog is dismissed and the current rows stay as they are.
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }

            }
        });

    }

    /**
     * お気に入り取得
     */
    private void fetchFavoriteList() {

        // お気に入り一覧取得
        getReTSTADataManager().fetchFavorites(getContext(), new ReTSTADataManager.ApiResult<Favorite[]>() {

            @Override
            public void onSuccess(Favorite[] response) {
                // Must come before fetchCouponList, which filters against the mFavoriteList and
                // mId that this rebuilds.
                JSONtoFavoriteList(response);
                fetchCouponList();
            }

            @Override
            public void onError(ApiResponse error) {
                // The coupon fetch is skipped, so mFavoriteList keeps whatever the previous load
                // left in it.
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }
            }
        });
    }

    /**
     * お気に入り追加
     *
     * @param couponKey お気に入り登録するクーポンデータ
     */
    private void saveFavorite(String couponKey) {
        // 処理を元に戻す用
        final ArrayList<CouponFavoriteData> beforeFav = mFavoriteList;

        List<String> favorite = new ArrayList<>(); // JSON形式の文字列を作成（配列）
        // 今までのお気に入り配列を追加
        if (mFavoriteList != null) {
            for (CouponFavoriteData data : mFavoriteList) {
                favorite.add(data.mFavorite.mFavoriteData);
            }
            // お気に入りに追加
            favorite.add(couponKey);
        }
        // お気に入り登録
        getReTSTADataManager().saveFavorite(getContext(), mId, "coupon", favorite, new ReTSTADataManager.ApiResult<Favorite>() {
            @Override
            public void onSuccess(Favorite response) {
                JSONtoFavorite(response);
            }

            @Override
            public void onError(ApiResponse error) {
                mFavoriteList = beforeFav;
            }
        });
    }

    /**
     * お気に入り削除
     *
     * @param favoriteKey お気に入り削除するクーポン
     */
    private void removeFavorite(String favoriteKey) {
        // 処理を元に戻す用
        final ArrayList<CouponFavoriteData> beforeFav = new ArrayList<>(mFavoriteList);

        // The copy taken above is needed because this loop mutates mFavoriteList in place, and the
        // error path restores it. Only the first entry with the key is removed, and the break
        // right after remove keeps the for-each from hitting a ConcurrentModificationException.
        for (CouponFavoriteData data : mFavoriteList) {
            if (data.mFavorite.mFavoriteData.equals(favoriteKey)) {
                mFavoriteList.remove(data);
                break;
            }
        }


        // The full remaining key list is sent, in list order, not just the removed key.
        List<String> favoriteList = new ArrayList<>(); // JSON形式の文字列を作成（配列）
        for (CouponFavoriteData data : mFavoriteList) {
            favoriteList.add(data.mFavorite.mFavoriteData);
        }

        // お気に入り削除
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
        // Uses the mId recorded by the last JSONtoFavoriteList or JSONtoFavorite call.
        getReTSTADataManager().saveFavorite(getContext(), mId, "coupon", favoriteList, new ReTSTADataManager.ApiResult<Favorite>() {
            @Override
            public void onSuccess(Favorite response) {
                // Rebuilds the list from the saved record, then refetches both lists. The rebind
                // also re-enables the remove buttons.
                JSONtoFavorite(response);
                fetchFavoriteList();
            }

            @Override
            public void onError(ApiResponse error) {
                // Restores the entries as they were before the removal. fetchCouponList then
                // rebinds with them and dismisses the dialog.
                mFavoriteList = beforeFav;

                fetchCouponList(); // お気に入りが付与されているかをAPIから取得し、UI更新
            }
        });
    }

    /**
     * お気に入りリスト格納
     *
     * @param response お気に入りリスト
     */
    public void JSONtoFavoriteList(Favorite[] response) {
        // Starts from an empty list. Records whose title is not coupon are skipped. If several
        // coupon records exist, all of their keys are appended, but mId keeps the id of the last
        // one.
        mFavoriteList = new ArrayList<>();
        for (Favorite data : response) {
            if (!data.mFavoriteTitle.equals("coupon")) {
                // お気に入り機能以外のデータは取得しない
                continue;
            }
            mId = data.mId;
            // If a record's data is not a valid JSON array, the exception is swallowed and that
            // record adds no entries.
            try {
                // JSONArrayに変換
                JSONArray jsonArray = new JSONArray(data.mFavoriteData);

                // Listに格納
                for (int i = 0; i < jsonArray.length(); i++) {
                    Favorite favorite = new Favorite();
                    favorite.mId = data.mId;
                    favorite.mFavoriteTitle = data.mFavoriteTitle;
                    // Each array element becomes one entry: data ["K1","K2"] yields two entries
                    // whose mFavoriteData are K1 and K2.
                    favorite.mFavoriteData = jsonArray.get(i).toString();
                    final CouponFavoriteData couponData = new CouponFavoriteData();
                    couponData.mFavorite = favorite;
                    mFavoriteList.add(couponData);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * お気に入りリスト格納
     *
     * @param response お気に入りリスト
     */
    public void JSONtoFavorite(Favorite response) {
        // The list is cleared before the title check, so a non-coupon response leaves it empty and
        // mId unchanged.
        mFavoriteList = new ArrayList<>();
        if (!response.mFavoriteTitle.equals("coupon")) {
            // お気に入り機能以外のデータは取得しない
            return;
        }
        mId = response.mId;
        // Malformed data is swallowed here as well, which leaves the list empty.
        try {
            // JSONArrayに変換
            JSONArray jsonArray = new JSONArray(response.mFavoriteData);

            // Listに格納
            for (int i = 0; i < jsonArray.length(); i++) {
                Favorite favorite = new Favorite();
                favorite.mId = response.mId;
                favorite.mFavoriteTitle = response.mFavoriteTitle;
                favorite.mFavoriteData = jsonArray.get(i).toString();
                CouponFavoriteData couponData = new CouponFavoriteData();
                couponData.mFavorite = favorite;
                mFavoriteList.add(couponData);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onClickRemoveFavorite(String clickedItem) {
        // By this point the adapter has already disabled the tapped button.
        removeFavorite(clickedItem);
    }
}
