/*
 * Shows a shop's detail screen as a RecyclerView list: a single shop header row followed by one
 * row per coupon from the adapter's item list. getItemCount, getItemViewType and onBindViewHolder
 * share one position scheme, where position 0 is always the header and each later position maps to
 * item position minus one. The hosting screen supplies state through setters (shop data, login
 * state, favorite flag) and reacts through the listener interfaces. Those listeners are looked up
 * when a click happens, not when a row is bound, so they may be set or replaced after the list is
 * shown.
 */
package jp.quadatec.app.ui.coupon.detail;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponShopDetailItemBinding;
import jp.quadatec.app.databinding.CouponShopDetailShopItemBinding;
import jp.quadatec.app.util.DateTimeUtil;

public class CouponShopDetailAdapter extends BaseRecyclerViewAdapter<CouponShopDetailModel, RecyclerView.ViewHolder> {

    /**
     * View-type constants returned by getItemViewType and switched on in onCreateViewHolder; TOP
     * is the shop header and OTHER is a coupon row.
     */
    @SuppressWarnings("ResourceType")
    @IntDef({ViewType.TOP, ViewType.OTHER})
    private @interface ViewType {
        int TOP = 1;
        int OTHER = 2;
    }

    /**
     * Each listener may stay null; every click handler wraps it in Optional, so a missing listener
     * makes the click do nothing.
     */
    private OnClickItemListener mOnClickItemListener = null;
    private OnClickShopNameListener mOnClickShopNameListener;
    private OnClickTermsListener mOnClickTermsListener = null;
    private OnClickShopMapListener mOnClickShopMapListener = null;
    private OnClickUseButtonErrorListener mOnClickUseButtonErrorListener;
    private UseCouponListener mUseCouponListener = null;
    private OnClickFavoriteListener mOnClickFavoriteListener = null;
    /**
     * Read by the header row on every bind, so setShopMaster must be called before the list is
     * laid out, because the header row exists even when the item list is null.
     */
    private ShopMaster mShopMaster;
    /**
     * Checked when the use button is clicked, not at bind time, so a change takes effect on the
     * next click without rebinding.
     */
    private boolean mIsLogIn;
    /**
     * Copied into the header binding only in onBindViewHolder, and the setter does not notify the
     * adapter, so the caller must refresh the header row itself.
     */
    private boolean mIsFavorite;

    public CouponShopDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate with attachToRoot false, because RecyclerView attaches the row
        // view itself.
        switch (viewType) {
            case ViewType.TOP: {
                CouponShopDetailShopItemBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.coupon_shop_detail_shop_item,
                        parent,
                        false);
                return new ShopViewHolder(binding);
            }
            case ViewType.OTHER: {
                CouponShopDetailItemBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.coupon_shop_detail_item,
                        parent,
                        false);
                return new CouponViewHolder(binding);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row kind is chosen by holder class rather than by view type, which keeps each
        // binding cast matched to the layout inflated in onCreateViewHolder.
        if (holder instanceof ShopViewHolder) {
            CouponShopDetailShopItemBinding binding = ((ShopViewHolder) holder).getBinding();
            binding.setImageUrl(mShopMaster.mShopIcon);
            binding.setShopName(mShopMaster.mShopName);
            binding.setShopNameKana(mShopMaster.mShopNameKana);
            binding.setIsFavorite(mIsFavorite);
            // The click lambdas read mShopMaster when they run, not when bound, so a later
            // setShopMaster affects clicks even before a rebind.
            binding.shopNameLabel.setOnClickListener(view -> Optional.ofNullable(mOnClickShopNameListener)
                    .ifPresent(listener -> listener.onClickShopName(mShopMaster.mShopText.mDetail)));
            binding.positionMarker.setOnClickListener(view -> Optional.ofNullable(mOnClickShopMapListener)
                    .ifPresent(listener -> listener.onClickShopMap(mShopMaster)));
            binding.favorite.setOnClickListener(view -> Optional.ofNullable(mOnClickFavoriteListener)
                    .ifPresent(listener -> listener.onClickFavorite()));
        } else if (holder instanceof CouponViewHolder) {
            CouponShopDetailItemBinding binding = ((CouponViewHolder) holder).getBinding();
            // position 0 is the shop header
            CouponShopDetailModel item = getItem(position - 1);
            // Only the exact string "true" marks the coupon as new; any other value, including
            // "TRUE", shows it as not new.
            binding.setIsNew(item.mCouponMaster.mCouponNew.equals("true"));
            binding.setCouponName(item.mCouponMaster.mCouponName);

            // Every CR and every LF is removed, so a CRLF pair is dropped as two single matches
            // and the HTML body ends up on one line.
            String detailHtml = item.mCouponMaster.mCouponText.mDetail.replaceAll("\\r|\\n|\\r\\n", "");
            // The HTML is loaded as inline data against an about:blank base, and the transparent
            // background lets the row's own background show behind it.
            binding.webView.loadDataWithBaseURL("about:blank", detailHtml, "text/html", "utf-8", null);
            binding.webView.setBackgroundColor(Color.TRANSPARENT);

            binding.setExpirationMemo(item.mCouponMaster.mCouponText.mEndDt);
            binding.infoLayout.setOnClickListener(view -> Optional.ofNullable(mOnClickTermsListener)
                    .ifPresent(listener -> listener.onClickTerms(item.mCouponMaster.mCouponText.mTerms)));
            // Clicks are screened in order: when logged out the error listener gets id 0, when
            // canUseCoupon refuses it gets id 1, and only otherwise is the inline yes/no
            // confirmation shown in place of the use button.
            binding.useCouponCardButton.setOnClickListener(view -> {
                if (!mIsLogIn) {
                    Optional.ofNullable(mOnClickUseButtonErrorListener)
                            .ifPresent(listener -> listener.onClickUseErrorButton(0));
                } else if (!canUseCoupon(item.mCouponMaster)) {
                    Optional.ofNullable(mOnClickUseButtonErrorListener)
                            .ifPresent(listener -> listener.onClickUseErrorButton(1));
                } else {
                    binding.confirmButton.setVisibility(View.GONE);
                    binding.Confirmation.setVisibility(View.VISIBLE);
                }
            });
            // On yes, the use callback fires first and then the confirmation is folded back, so a
            // listener that rebinds this row sees the button state it started from.
            binding.yesButton.setOnClickListener(view -> {
                Optional.ofNullable(mUseCouponListener)
                        .ifPresent(listener -> listener.useCoupon(item.mCouponMaster));
                binding.confirmButton.setVisibility(View.VISIBLE);
                binding.Confirmation.setVisibility(View.GONE);

            });
            binding.noButton.setOnClickListener(view -> {
                binding.confirmButton.setVisibility(View.VISIBLE);
                binding.Confirmation.setVisibility(View.GONE);
            });
            // The remaining-use text follows four cases. A master count of "0" hides the counter.
            // A null usedNum shows the master count. A usedNum of "0" marks the coupon used and
            // hides the counter. Any other usedNum is shown, for example "あと 2回 利用可能です" when
            // usedNum is "2".
            if (item.mCouponMaster.mCouponUseCount.equals("0")) {
                binding.useNum.setVisibility(View.INVISIBLE);
            } else if(item.usedNum == null){
                binding.setUseNum("あと " + item.mCouponMaster.mCouponUseCount + "回 利用可能です");
                binding.useNum.setVisibility(View.VISIBLE);
                binding.setIsUsed(false);
            } else if(item.usedNum.equals("0")){
                binding.setIsUsed(true);
                binding.useNum.setVisibility(View.INVISIBLE);
            } else {
                binding.setUseNum("あと " + item.usedNum + "回 利用可能です");
                binding.useNum.setVisibility(View.VISIBLE);
                binding.setIsUsed(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so 3 coupons give a count of 4 and a coupon at position 2
        // binds item 1. A null list still yields the header alone.
        if (getItemList() != null)
            return getItemList().size() + 1;
        else
            return 1;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public void setOnClickShopNameListener(OnClickShopNameListener listener) {
        mOnClickShopNameListener = listener;
    }

    public void setOnClickTermsListener(OnClickTermsListener listener) {
        mOnClickTermsListener = listener;
    }

    public void setOnClickUseButtonErrorListener(OnClickUseButtonErrorListener listener) {
        mOnClickUseButtonErrorListener = listener;
    }

    public void setUseCouponListener(UseCouponListener listener) {
        mUseCouponListener = listener;
    }

    public void setOnClickShopMapListener(OnClickShopMapListener listener) {
        mOnClickShopMapListener = listener;
    }

    public void setOnClickFavoriteListener(OnClickFavoriteListener listener) {
        mOnClickFavoriteListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions from 1 to getItemCount() - 1 are coupons; anything outside that range falls
        // back to the base class's view type.
        if (position == 0) {
            return ViewType.TOP;
        } else if (position > 0 && position < getItemCount()) {
            return ViewType.OTHER;
        }

        return super.getItemViewType(position);
    }

    public void setShopMaster(ShopMaster shopMaster) {
        mShopMaster = shopMaster;
    }

    public void setIsLogIn(boolean isLogIn) {
        mIsLogIn = isLogIn;
    }

    private boolean canUseCoupon(CouponMaster couponMaster) {
        // The comparison is between strings, so it follows time order only when mCouponUseDate
        // uses the same zero-padded "yyyy-MM-dd HH:mm:ss" layout as the current-time string.
        final String CURRENT_DATE_TIME = DateTimeUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");

        String couponUseDate = Objects.toString(couponMaster.mCouponUseDate, "");
        // The coupon counts as usable only when the current time is strictly after mCouponUseDate,
        // so an equal timestamp is still refused; a null use date counts as no limit.
        return CURRENT_DATE_TIME.compareTo(couponUseDate) > 0;
    }

    private void onClickYesButton() {

    }

    public void setIsFavorite(boolean isFavorite) {
        mIsFavorite = isFavorite;
    }

    public class ViewHolder extends BindingViewHolder<CouponShopDetailItemBinding> {
        public ViewHolder(CouponShopDetailItemBinding binding) {
            super(binding);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(CouponMaster model);
    }

    public interface OnClickShopNameListener {
        void onClickShopName(String shopHidden);
    }

    public interface OnClickTermsListener {
        void onClickTerms(String couponTerms);
    }

    public interface OnClickShopMapListener {
        void onClickShopMap(ShopMaster shopMaster);
    }

    public interface OnClickUseButtonErrorListener {
        void onClickUseErrorButton(int errorId);
    }

    public interface UseCouponListener {
        void useCoupon(CouponMaster couponMaster);
    }

    public interface OnClickFavoriteListener {
        void onClickFavorite();
    }

    /**
     * Wraps the shop header binding; onBindViewHolder fills it from mShopMaster and mIsFavorite.
     */
    private class ShopViewHolder extends BindingViewHolder<CouponShopDetailShopItemBinding> {
        ShopViewHolder(CouponShopDetailShopItemBinding binding) {
            super(binding);
        }
    }

    /**
     * Wraps a coupon row binding; its click handlers capture the bound item, so each row acts on
     * its own coupon.
     */
    private class CouponViewHolder extends BindingViewHolder<CouponShopDetailItemBinding> {
        CouponViewHolder(CouponShopDetailItemBinding binding) {
            super(binding);
        }
    }
}
