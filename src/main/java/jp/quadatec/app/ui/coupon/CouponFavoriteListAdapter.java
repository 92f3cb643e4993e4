/*
 * Binds a list of CouponData rows to favorite-coupon list items. The coupon and shop master arrays
 * are read once in the constructor from the data manager and reused on every bind. For each row,
 * the coupon key picks its coupon master, and that master's shop key picks the shop master;
 * together they supply the image, the coupon name and the shop name. Taps on a row and on its
 * remove button go to two listeners that may be null, so either one can be unset at any time.
 */
package jp.quadatec.app.ui.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BaseViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponFavoriteListItemBinding;

public class CouponFavoriteListAdapter extends BaseRecyclerViewAdapter<CouponData,CouponFavoriteListAdapter.ViewHolder> {

    /** ログ用タグ */
    private static final String TAG = "CouponListAdapter";

    /**
     * A snapshot taken in the constructor, so rows bound later do not see master data that was
     * refreshed after the adapter was created.
     */
    private ShopMaster[] mShopMasters;

    private CouponMaster[] mCouponMasters;

    /** データマネージャ */
    private ReTSTADataManager mDataManager = null;

    private String mFilter = null;

    /**
     * While this is null, row taps do nothing; the fragment sets it in onResume and clears it in
     * onPause.
     */
    private OnClickItemListener mOnClickItemListener = null;

    /**
     * Receives the coupon key of the row whose remove button was tapped; while null, a tap only
     * disables the button.
     */
    private OnClickRemoveFavoriteListener mOnClickRemoveFavoriteListener = null;


    /**
     * Called with the row's coupon key string rather than the CouponData itself.
     */
    public interface OnClickRemoveFavoriteListener {
        void onClickRemoveFavorite(String clickedItem);
    }

    public interface OnClickItemListener {
        void onClickCoupon(CouponData clickedItem);
    }

    public void setOnClickItemListener(final OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public void setOnClickRemoveFavoriteListener(OnClickRemoveFavoriteListener onClickRemoveFavoriteListener) {
        this.mOnClickRemoveFavoriteListener = onClickRemoveFavoriteListener;
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can set values without looking the
     * views up again.
     */
    public class ViewHolder extends BaseViewHolder<View> {

        CouponFavoriteListItemBinding mBinding = null;

        /**
         * コンストラクタ
         *
         * @param binding アダプタに関連付けるレイアウトクラス
         */
        public ViewHolder(CouponFavoriteListItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    /**
     * コンストラクタ
     */
    public CouponFavoriteListAdapter(Context context) {
        super(context);
        mDataManager = ReTSTADataManager.getInstance(context);
        mCouponMasters = mDataManager.getCouponMaster();
        mShopMasters = mDataManager.getShopMaster();
        mOnClickItemListener = null;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CouponFavoriteListItemBinding binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.coupon_favorite_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CouponData item = getItem(position);

        CouponFavoriteListItemBinding binding = holder.mBinding;

        /** クーポンマスタからcoupon_keyを検索 */
        String couponKey = item.mCouponKey;
        // Linear search on each bind; with duplicate keys the first entry wins. ofNullable turns a
        // null array into an empty stream, so a missing master simply leaves couponMaster null.
        CouponMaster couponMaster = Stream.ofNullable(mCouponMasters)
                .filter(value -> value != null)
                .filter(value -> value.mCouponKey.equals(couponKey))
                .findFirst()
                .orElseGet(() -> null);

        // Unlike the lookup above, this uses Stream.of on mShopMasters; a row whose key is not in
        // the coupon master gets no shop.
        ShopMaster shopMaster = couponMaster == null ? null : Stream.of(mShopMasters)
                .filter(value -> value.mShopKey.equals(couponMaster.mShopKey))
                .findFirst()
                .orElseGet(() -> null);

        // With no coupon master, the image URL and the name are both bound as null, but the row
        // still responds to taps.
        binding.setImageUrl(couponMaster == null ? null : couponMaster.mCouponImg);
        binding.setCouponName(couponMaster == null ? null : couponMaster.mCouponName);
        // Every branch sets the label's visibility explicitly, because a recycled holder keeps the
        // state of its previous row. The label shows only for a non-null, non-empty shop name.
        if (shopMaster != null) {
            binding.setShopName(shopMaster.mShopName);

            if(shopMaster.mShopName == null){
                binding.storeName.setVisibility(View.GONE);
            }
            else if (shopMaster.mShopName.isEmpty() ){
                binding.storeName.setVisibility(View.GONE);
            }
            else {
                binding.storeName.setVisibility(View.VISIBLE);
            }
        }else{
            binding.storeName.setVisibility(View.GONE);
        }
        // The listener field is read when the tap happens, not at bind time, so clearing it in
        // onPause also stops taps on rows that are already bound.
        binding.setOnClickListener(v -> Optional.ofNullable(mOnClickItemListener)
                .ifPresent(listener -> {
                    listener.onClickCoupon(item);
                })
        );

        // 削除処理中は再タップを無効化
        binding.removeFavorite.setEnabled(true);
        // The button is re-enabled on every bind because the holder may be recycled from a row
        // whose button was disabled. It stays disabled until the list is rebound after the removal
        // request.
        binding.removeFavorite.setOnClickListener(v -> {
            binding.removeFavorite.setEnabled(false);
            Optional.ofNullable(mOnClickRemoveFavoriteListener)
                    .ifPresent(listener -> {
                        // Passes the key that removeFavorite matches against each favorite entry's
                        // mFavoriteData.
                        listener.onClickRemoveFavorite(item.mCouponKey);
                    });
        });

    }
}
