/*
 * Lists the coupons of one shop marker, showing each coupon's image and name. Rows come from the
 * marker's mShopCoupon.mCoupons, given through setShopMapMarker. Each row's display data is found
 * by coupon key in the CouponMaster array given through setCouponMaster. Tapping a row passes that
 * coupon's key to the registered OnClickItemListener, if there is one.
 */
package jp.quadatec.app.ui.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BaseViewHolder;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ShopMapListItemBinding;
import jp.quadatec.app.ui.coupon.detail.ShopMapMarkerModel;

/**
 * 店舗マップのクーポン一覧のアダプタ
 */
public class ShopMapListAdapter extends BaseRecyclerViewAdapter<Coupon, ShopMapListAdapter.ViewHolder> {

    private static final String TAG = "CouponListAdapter";

    private OnClickItemListener mOnClickItemListener = null;
    /**
     * Source of the rows. Null means zero rows.
     */
    public ShopMapMarkerModel mShopMapMarker;
    private CouponMaster[] mCouponMaster;

    public ShopMapListAdapter(Context context) {
        super(context);
    }

    @Override
    public ShopMapListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShopMapListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.shop_map_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Coupon item = getItem(position);

        final ShopMapListItemBinding binding = holder.mBinding;

        if (mCouponMaster != null) {
            // Linear search for the first non-null master whose mCouponKey equals the row's key.
            // With no match, the image and name are not set for this bind.
            final CouponMaster couponMaster = Stream.ofNullable(mCouponMaster)
                    .filter(master -> master != null && item.mCouponKey.equals(master.mCouponKey))
                    .findFirst()
                    .orElseGet(() -> null);

            if (couponMaster != null) {
                Glide.with(binding.couponImage)
                        .load(couponMaster.mCouponImg)
                        .into(binding.couponImage);
                binding.couponName.setText(couponMaster.mCouponName);
            }
        }

        // The listener field is read at click time, not at bind time, so a listener registered
        // later still gets clicks on rows already shown.
        binding.setOnClickListener(view -> Optional.ofNullable(mOnClickItemListener).ifPresent(listener -> listener.onClickCoupon(item.mCouponKey)));
    }

    @Override
    public Coupon getItem(int position) {
        List<Coupon> list = getItemList();
        // An out-of-range position or a missing or empty list gives null instead of throwing.
        return (list != null && position >= 0 && position < list.size()) ? list.get(position) : null;
    }

    @Override
    public List<Coupon> getItemList() {
        if (mShopMapMarker == null) {
            return null;
        }
        // An empty coupon list is reported as null, not as an empty list.
        return mShopMapMarker.mShopCoupon.mCoupons.size() > 0 ? mShopMapMarker.mShopCoupon.mCoupons : null;
    }

    @Override
    public int getItemCount() {
        if (mShopMapMarker == null) {
            return 0;
        }
        return mShopMapMarker.mShopCoupon.mCoupons.size() > 0 ? mShopMapMarker.mShopCoupon.mCoupons.size() : 0;
    }

    /**
     * アダプタのビューホルダー
     */
    public class ViewHolder extends BaseViewHolder<View> {

        ShopMapListItemBinding mBinding;

        public ViewHolder(ShopMapListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * 外部からアイテムクリックリスナーを登録するメソッド
     *
     * @param listener OnClickItemListener
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public void setShopMapMarker(ShopMapMarkerModel model) {
        mShopMapMarker = model;
        // Rebinds every row so the new marker's coupons replace the old ones.
        notifyDataSetChanged();
    }

    public void setCouponMaster(CouponMaster[] couponMaster) {
        // Only stores the array. Rows use it when they are next bound, for example after
        // setShopMapMarker.
        mCouponMaster = couponMaster;
    }

    /**
     * アダプタのアイテムクリックリスナー
     */
    public interface OnClickItemListener {
        public void onClickCoupon(String mCouponKey);
    }
}
