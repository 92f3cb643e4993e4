/*
 * Feeds a RecyclerView with one list that merges current coupons and usage history, joining each
 * entry to the coupon and shop master arrays held by the data manager. The setters wrap raw Coupon
 * and CouponHistory objects as CouponData and refresh the view. getItemList then merges both
 * lists, drops entries outside the used/unused filter or their master's validity window, and sorts
 * them by master order and a seven-day "new" flag. getItemCount and getItem both rebuild that list
 * on every call, so each bind sees the current filter and masters. onBindViewHolder fills a row
 * from the item, its master, its shop and the favourite list, and passes row and favourite taps to
 * the registered listeners.
 */
package jp.quadatec.app.ui.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BaseViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponListItemBinding;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.Logger;

public class CouponListAdapter extends BaseRecyclerViewAdapter<CouponData, CouponListAdapter.ViewHolder> {

    private static final String TAG = "CouponListAdapter";

    /**
     * Current coupons built by setCouponList; it is null until the first call, and getItemList
     * treats null as empty.
     */
    private List<CouponData> mCouponList;
    /**
     * Favourites are matched against coupon keys at bind time; setFavoriteList stores the caller's
     * list without notifying, so a change shows only on the next rebind.
     */
    private List<Favorite> mFavoriteList;
    private List<CouponData> mCouponHistoryList;

    /**
     * Master snapshots loaded in the constructor and replaced by reloadCouponMaster or
     * refreshMaster; every lookup scans them linearly by key.
     */
    private CouponMaster[] mCouponMasters;
    private ShopMaster[] mShopMasters;
    private ReTSTADataManager mDataManager;

    private OnClickItemListener mOnClickItemListener;
    private OnClickFavoriteListener mOnClickFavoriteListener;

    /**
     * Read by getItemList on every call; ALL keeps both used and unused entries.
     */
    @Filter
    private int mFilter;


    @IntDef({Filter.ALL, Filter.UNUSED, Filter.USED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Filter {
        int ALL = 0;
        int UNUSED = 1;
        int USED = 2;
    }

    public CouponListAdapter(@NonNull Context context) {
        super(context);
        mDataManager = ReTSTADataManager.getInstance(context);
        mCouponMasters = mDataManager.getCouponMaster();
        mShopMasters = mDataManager.getShopMaster();
        mCouponList = null;
        mCouponHistoryList = null;
        mOnClickItemListener = null;
        mFilter = Filter.ALL;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CouponListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.coupon_list_item, parent, false);
        return new ViewHolder(binding);
    }

    private boolean mIsFavorite = false;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the holder's current adapter position and stops when it falls outside the freshly
        // rebuilt list, for example -1 for a holder whose item is being removed.
        int pos = holder.getAdapterPosition();
        if (pos < 0 || getItemCount() <=  pos) {
            return;
        }

        CouponData item = getItem(pos);
        if (item == null) {
            return;
        }
        CouponListItemBinding mBinding = holder.mBinding;

        String couponKey = item.mCouponKey;
        // getItemList has already dropped entries with no matching master, so a match is expected
        // here for any item it returned.
        CouponMaster couponMaster = Stream.ofNullable(mCouponMasters)
                .filter(master -> master != null && master.mCouponKey.equals(couponKey))
                .findFirst()
                .orElseGet(() -> null);

        // The shop is found through the coupon master's shop key, not through the coupon data
        // itself.
        ShopMaster shopMaster = Stream.of(mShopMasters)
                .filter(master -> master.mShopKey.equals(couponMaster.mShopKey))
                .findFirst()
                .orElseGet(() -> null);

        mBinding.setIsUsed(item.mIsUsed);
        // The listener field is read at click time, so a listener set after binding still receives
        // the tap.
        mBinding.setOnClickListener(v -> Optional.ofNullable(mOnClickItemListener)
                .ifPresent(listener -> listener.onClickCoupon(item)));

        // The flag is reset on each bind because the field is shared by all rows. The favourite
        // click lambda uses a copy of the flag taken at bind time, so it reports this row's state.
        mIsFavorite = false;
        if(mFavoriteList != null) {
            for (Favorite fav : mFavoriteList) {
                if(fav.mFavoriteData.equals(item.mCouponKey)) {
                    mBinding.setIsFavorite(true);
                    mIsFavorite = true;
                    break;
                }
            }
        }

        // Newアイコンの表示切り替え
        mBinding.setIsNew(false);

        // The New badge shows only when the master flag is the string "true" and fewer than
        // NEW_COUPON_COUNT whole days have passed since mCreatedDt. Created 6 days 23 hours ago
        // gives 6 by integer division and shows the badge; 7 days gives 7 and hides it. A parse
        // failure leaves the badge off.
        if (couponMaster.mCouponNew.equals("true")) {
            try {
                Calendar now = Calendar.getInstance();
                Calendar calNew = Calendar.getInstance();
                calNew.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(item.mCreatedDt));
                long diffDate = (now.getTimeInMillis() - calNew.getTimeInMillis()) / (24 * 60 * 60 * 1000);

                mBinding.setIsNew(diffDate < NEW_COUPON_COUNT);

            } catch(Exception e) {

            }
        }
        mBinding.setIsFavorite(mIsFavorite);
        final boolean isFavorite = mIsFavorite;
        // The position passed on is the one given to this bind, not one re-read at click time.
        mBinding.favorite.setOnClickListener(view -> Optional.ofNullable(mOnClickFavoriteListener)
                .ifPresent(listener -> listener.onClickFavorite(item.mCouponKey, isFavorite, position)));
        if (couponMaster != null) {
            mBinding.setCouponName(couponMaster.mCouponName);
            mBinding.setImageUrl(couponMaster.mCouponImg);
        }

        if (shopMaster != null) {
            mBinding.setShopName(shopMaster.mShopName);
        }

        try {

            // Expiry text comes from the master's end date, reformatted as year/month/day. A parse
            // failure is only logged, so a recycled row keeps whatever date text it showed before.
            Date convertedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(couponMaster.mEndDt);
            mBinding.setDate("有効期限：" + new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(convertedDate));
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }

    }

    /**
     * Days after creation during which a flagged coupon counts as new; the badge and the second
     * sort in getItemList share it.
     */
    public static final int NEW_COUPON_COUNT = 7;

    @Override
    public int getItemCount() {
        // Rebuilds, filters and sorts the whole merged list each time, so the count always matches
        // the current filter and masters.
        return getItemList().size();
    }
    @Override
    public CouponData getItem(int position) {
        List<CouponData> list = getItemList();
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }

        return list.get(position);
    }
    public List<CouponData> getItemList() {
        // Current coupons go in first and history after, before filtering and sorting reorder
        // them.
        List<CouponData> filterList = new ArrayList<>();
        List<CouponData> list;
        if (mCouponList != null) {
            filterList.addAll(mCouponList);
        }
        if (mCouponHistoryList != null) {
            filterList.addAll(mCouponHistoryList);
        }

        Calendar currentCalendar = Calendar.getInstance();
        // フィルター参照
        list = Stream.ofNullable(filterList)
                .filter(data -> {
                    // UNUSED drops used entries and USED drops unused ones; ALL passes both
                    // checks.
                    if (mFilter == Filter.UNUSED && data.mIsUsed) {
                        return false;
                    }
                    if (mFilter == Filter.USED && !data.mIsUsed) {
                        return false;
                    }
                    String couponKey = Objects.toString(data.mCouponKey, "");
                    if (couponKey == null) {
                        return false;
                    }

                    CouponMaster master = Stream.ofNullable(mCouponMasters)
                            .filter(filter -> filter != null && couponKey.equals(filter.mCouponKey))
                            .findFirst()
                            .orElseGet(() -> null);

                    // Entries whose coupon key has no master are hidden entirely.
                    if (master == null) {
                        return false;
                    }

                    // Both bounds are parsed in Tokyo time with the Japanese locale and both are
                    // inclusive, so an entry is still shown at exactly its start or end time.
                    Calendar startCalendar = DateTimeUtil.convertDateStringToCalendar(
                            Objects.toString(master.mStartDt, ""),
                            "yyyy-MM-dd HH:mm:ss",
                            DateTimeUtil.TIME_ZONE.TOKYO,
                            Locale.JAPAN);
                    Calendar endCalendar = DateTimeUtil.convertDateStringToCalendar(
                            Objects.toString(master.mEndDt, ""),
                            "yyyy-MM-dd HH:mm:ss",
                            DateTimeUtil.TIME_ZONE.TOKYO,
                            Locale.JAPAN);
                    return currentCalendar.compareTo(startCalendar) >= 0 && endCalendar.compareTo(currentCalendar) >= 0;
                }).toList();

        // 順番関連のソート処理
        list = Stream.ofNullable(list).sorted((data1, data2) -> {
            // First pass sorts by the master's mCouponOrder, largest first: order2 - order1 puts 5
            // before 3. A missing master or an unparsable order counts as 9999, so such entries go
            // to the top.
            int order1 = 9999;
            int order2 = 9999;

            try {
                order1 = Integer.parseInt(Stream.ofNullable(mCouponMasters)
                        .filter(master -> master != null && data1.mCouponKey.equals(master.mCouponKey))
                        .findFirst().orElseGet(() -> null).mCouponOrder);
            } catch (Exception e) {
                // 情報の不備などによるパースのエラーは無視
            }

            try {
                order2 = Integer.parseInt(Stream.ofNullable(mCouponMasters)
                        .filter(master -> master != null && data2.mCouponKey.equals(master.mCouponKey))
                        .findFirst().orElseGet(() -> null).mCouponOrder);
            } catch (Exception e) {
                // 情報の不備などによるパースのエラーは無視
            }

            return order2 - order1;
        }).toList();

        // Newの処理
        list = Stream.ofNullable(list).sorted((data1, data2) -> {
            int order1 = 0;
            int order2 = 0;

            try {
                CouponMaster couponMaster1 = Stream.ofNullable(mCouponMasters)
                        .filter(master -> master != null && data1.mCouponKey.equals(master.mCouponKey))
                        .findFirst().orElseGet(() -> null);

                Calendar now = Calendar.getInstance();
                if(couponMaster1.mCouponNew.equals("true")) {
                    Calendar calNew = Calendar.getInstance();
                    calNew.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(data1.mCreatedDt));
                    long diffDate = (now.getTimeInMillis() - calNew.getTimeInMillis()) / (24 * 60 * 60 * 1000);

                    order1 = (diffDate < NEW_COUPON_COUNT ? 1 : 0);
                }

                CouponMaster couponMaster2 = Stream.ofNullable(mCouponMasters)
                        .filter(master -> master != null && data2.mCouponKey.equals(master.mCouponKey))
                        .findFirst().orElseGet(() -> null);

                if (couponMaster2.mCouponNew.equals("true")) {
                    Calendar calNew = Calendar.getInstance();
                    calNew.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(data2.mCreatedDt));
                    long diffDate = (now.getTimeInMillis() - calNew.getTimeInMillis()) / (24 * 60 * 60 * 1000);
                    order2 = (diffDate < NEW_COUPON_COUNT ? 1 : 0);
                }

            } catch (Exception e) {
                // 情報の不備などによるパースのエラーは無視
            }

            return order2 - order1;
        }).toList();

        return list;
    }

    /**
     * Reloads both master arrays without notifying the view; the caller must trigger the rebind.
     */
    public void reloadCouponMaster() {
        mCouponMasters = mDataManager.getCouponMaster();
        mShopMasters = mDataManager.getShopMaster();
    }

    /**
     * Replaces the current coupons with fresh CouponData wrappers; null gives an empty list, and
     * the view is refreshed.
     */
    public void setCouponList(@Nullable List<Coupon> couponList) {
        mCouponList = new ArrayList<>();
        Stream.ofNullable(couponList).forEach(coupon -> {
            CouponData couponData = new CouponData(coupon);
            mCouponList.add(couponData);
        });
        notifyDataSetChanged();
    }

    /**
     * Same as setCouponList, but for history entries, which getItemList appends after the current
     * coupons.
     */
    public void setUsedCouponList(@Nullable List<CouponHistory> usedCouponList) {
        mCouponHistoryList = new ArrayList<>();
        Stream.ofNullable(usedCouponList).forEach(coupon -> {
            CouponData couponData = new CouponData(coupon);
            mCouponHistoryList.add(couponData);
        });
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {

        void onClickCoupon(CouponData data);
    }

    /**
     * getItemList reads the new filter on the next call, so the refresh below reapplies it to
     * every row.
     */
    public void setFilter(@Filter int filter) {
        mFilter = filter;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder<View> {

        CouponListItemBinding mBinding;

        public ViewHolder(CouponListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Stores the list itself and does not notify, unlike the two coupon setters.
     */
    public void setFavoriteList(ArrayList<Favorite> list) {
        mFavoriteList = list;
    }

    public void setOnClickFavoriteListener(OnClickFavoriteListener listener) {
        mOnClickFavoriteListener = listener;
    }

    public interface OnClickFavoriteListener {
        /**
         * favoriteKey is the coupon key; isFavorite and position are the values captured when the
         * row was bound.
         */
        void onClickFavorite(String favoriteKey, boolean isFavorite, int position);
    }


    /**
     * Does the same work as reloadCouponMaster; refreshCouponList in the fragment calls this one.
     */
    public void refreshMaster() {
        mCouponMasters = mDataManager.getCouponMaster();
        mShopMasters = mDataManager.getShopMaster();
    }
}
