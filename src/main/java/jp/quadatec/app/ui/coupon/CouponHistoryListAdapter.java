/*
 * Fills each coupon history row from a CouponData item. It finds the row's coupon master by coupon
 * key, and that master's shop by shop key, in arrays read from the data manager when the adapter
 * is built. A row shows the shop name, image, coupon name, end date, a use-count text and a
 * favorite flag taken from the list the fragment passes in. A tap goes to whichever item listener
 * is set at that moment, so the fragment can detach it while paused.
 */
package jp.quadatec.app.ui.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BaseViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponHistoryListItemBinding;

public class CouponHistoryListAdapter extends BaseRecyclerViewAdapter<CouponData, CouponHistoryListAdapter.ViewHolder> {
    private static final String TAG = "CouponListAdapter";

    private OnClickItemListener mOnClickItemListener;

    /** Retsta Data Manager. */
    private ReTSTADataManager mDataManager;

    /** Coupon Masters. */
    private CouponMaster[] mCouponMasters;

    /** Shop Masters. */
    private ShopMaster[] mShopMasters;

    /**
     * Scratch flag for the row being bound, reset to false at the start of each favorite check.
     */
    private boolean mIsFavorite;

    /**
     * Held by reference: the fragment's removeFavorite edits this same list in place, and
     * JSONtoFavorite builds a new list that has to be passed in again.
     */
    private ArrayList<Favorite> mFavoriteList;

    private OnClickFavoriteListener mOnClickFavoriteListener;

    private String mFilter;

    public CouponHistoryListAdapter(Context context) {
        super(context);
        mDataManager = ReTSTADataManager.getInstance(context);
        // The master arrays are read once here, and every row binds against these same arrays for
        // the adapter's lifetime.
        mCouponMasters = mDataManager.getCouponMaster();
        mShopMasters = mDataManager.getShopMaster();

        mOnClickItemListener = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CouponHistoryListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.coupon_history_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponData couponData = getItem(position);
        CouponHistoryListItemBinding binding = holder.mBinding;

        String couponKey = couponData.mCouponKey;
        // A null array gives an empty stream and null entries are skipped, so an unknown key
        // yields a null couponMaster rather than an exception.
        CouponMaster couponMaster = Stream.ofNullable(mCouponMasters).filter(couponMaster1 -> couponMaster1 != null && couponMaster1.mCouponKey.equals(couponKey)).findFirst().orElseGet(() -> null);

        // The predicate is false for every shop when couponMaster is null, so shopMaster is then
        // null too.
        ShopMaster shopMaster = Stream.of(mShopMasters).filter(shopMaster1 -> couponMaster != null && shopMaster1.mShopKey.equals(couponMaster.mShopKey)).findFirst().orElseGet(() -> null);

        if (shopMaster != null) {
            binding.setShopName(shopMaster.mShopName);
            if (shopMaster.mShopName == null) {
                binding.storeName.setVisibility(View.GONE);
            } else if (shopMaster.mShopName.isEmpty()) {
                binding.storeName.setVisibility(View.GONE);
            } else {
                binding.storeName.setVisibility(View.VISIBLE);
            }
        } else {
            // This blank image URL is overwritten further down whenever a master was found,
            // because that block runs after this one.
            binding.setImageUrl("");
            binding.setShopName("");
            binding.storeName.setVisibility(View.GONE);
        }

        mIsFavorite = false;
        if (mFavoriteList != null) {
            for (Favorite favorite : mFavoriteList) {
                if (couponMaster != null && favorite.mFavoriteData.equals(couponMaster.mCouponKey)) {
                    binding.setIsFavorite(true);
                    mIsFavorite = true;
                    break;
                }
            }
            if (!mIsFavorite) {
                binding.setIsFavorite(false);
            }
        }

        if (couponMaster != null) {
            binding.setImageUrl(couponMaster.mCouponImg);
            binding.setCouponName(couponMaster.mCouponName);
            binding.setDate(couponMaster.mEndDt);
            // The master's count is checked first, and "0" there leaves the text empty whatever
            // the row holds. Otherwise a row count of "0" shows the used label, and any other
            // count such as "3" shows あと3回使用できます.
            if (couponMaster.mCouponUseCount.equals("0")) {
                binding.setUseNum("");
            } else if (couponData.mUseNum.equals("0")) {
                binding.setUseNum("使用済み");
            }else {
                binding.setUseNum("あと" + couponData.mUseNum + "回使用できます");
            }
        }else {
            binding.setDate("");
            binding.setImageUrl("");
            binding.setCouponName("");
        }


        // A row tap hands its coupon to the item listener stored on this adapter.
        binding.setOnClickListener(view -> Optional.ofNullable(mOnClickItemListener).ifPresent(listener -> listener.onClickCoupon(couponData)));
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    /**
     * Rows pick up the new list only on their next bind, so callers follow with
     * notifyDataSetChanged or a new item list.
     */
    public void setFavoriteList(ArrayList<Favorite> favoriteList) {
        mFavoriteList = favoriteList;
    }

    public void setOnClickFavoriteListener(OnClickFavoriteListener listener) {
        mOnClickFavoriteListener = listener;
    }


    /**
     * クーポンタップ時のコールバック
     */
    public interface OnClickItemListener {
        void onClickCoupon(CouponData couponData);
    }

    public interface OnClickFavoriteListener {
        /**
         * The fragment treats isFavorite true as a request to remove the key and false as a
         * request to add it.
         */
        void onClickFavorite(String couponKey, boolean isFavorite);
    }

    public class ViewHolder extends BaseViewHolder<View> {
        CouponHistoryListItemBinding mBinding;

        public ViewHolder(CouponHistoryListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
