/*
 * Adapter for home coupon sliders that repeats its items endlessly once there are two or more.
 * onBindViewHolder maps each virtual row to a real HomeSlider by the remainder against the real
 * list size. It loads the slider's image with Glide and sets its title, and a tap forwards the
 * item to the optional listener.
 */
package jp.quadatec.app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeCouponItemBinding;
import jp.quadatec.app.network.model.HomeSlider;

public class HomeCouponAdapter extends BaseRecyclerViewAdapter<HomeSlider, HomeCouponAdapter.ViewHolder> {

    public class ViewHolder extends BindingViewHolder<HomeCouponItemBinding> {
        public ViewHolder(HomeCouponItemBinding binding) {
            super(binding);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(HomeSlider homeSlider);
    }

    private OnClickItemListener mOnClickItemListener = null;

    public HomeCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeCouponItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_coupon_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, with four sliders, adapter position 9 becomes 9 % 4 = 1, the second slider.
        position = holder.getAdapterPosition() % super.getItemCount();
        HomeCouponItemBinding binding = holder.getBinding();
        final HomeSlider item = this.getItem(position);
        // Images load only for a non-empty URL; otherwise the view is cleared so a recycled
        // holder shows no older image.
        if (item.mImageURL != null && item.mImageURL.length() > 0) {
            Glide
                    .with(mContext)
                    .load(item.mImageURL)
                    .into(binding.icon0);
        } else {
            Glide.with(mContext).clear(binding.icon0);
            binding.icon0.setImageDrawable(null);
        }
        binding.textName.setText(item.mTitle);
        // The listener is read when the tap happens, not when the row is bound, so it can be set
        // or replaced at any time.
        binding.getRoot().setOnClickListener(v -> Optional.ofNullable(mOnClickItemListener).ifPresent(onClickItemListener -> onClickItemListener.onClickItem(item)));
    }

    @Override
    public int getItemCount() {
        List<HomeSlider> itemList = getItemList();
        // A list of zero or one slider reports its real size, so a single coupon is shown once
        // instead of repeating; larger lists report Integer.MAX_VALUE.
        if (itemList != null && itemList.size() <= 1) {
            return itemList.size();
        }
        return Integer.MAX_VALUE;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }
}
