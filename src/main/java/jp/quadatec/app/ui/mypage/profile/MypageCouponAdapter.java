/*
 * Shows HomeSlider items as coupon rows in a list that repeats without end once it holds at least
 * two items, mapping each position onto the real list by modulo. Rows show the item's title, load
 * its image into icon0 with Glide when the URL is non-empty, and report clicks to a listener if
 * one is set.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.MypageCouponItemBinding;
import jp.quadatec.app.network.model.HomeSlider;

public class MypageCouponAdapter extends BaseRecyclerViewAdapter<HomeSlider, MypageCouponAdapter.ViewHolder> {

    public class ViewHolder extends BindingViewHolder<MypageCouponItemBinding> {
        public ViewHolder(MypageCouponItemBinding binding) {
            super(binding);
        }
    }

    private OnClickItemListener mOnClickItemListener = null;

    public interface OnClickItemListener {
        void onClickItem(HomeSlider homeSlider);
    }


    public MypageCouponAdapter(Context c) {
        super(c);
    }

    @NonNull
    @Override
    public MypageCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MypageCouponItemBinding view = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mypage_coupon_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MypageCouponAdapter.ViewHolder holder, int position) {
        // Uses the holder's adapter position rather than the position argument; with a base count
        // of 2, position 5 maps to item 1.
        int realPosition = holder.getAdapterPosition() % super.getItemCount();
        MypageCouponItemBinding binding = holder.getBinding();
        HomeSlider item = getItem(realPosition);

        if (item.mImageURL != null && item.mImageURL.length() > 0) {
            Glide.with(mContext).load(item.mImageURL).into(binding.icon0);
        }
        binding.textName.setText(item.mTitle);
        binding.getRoot().setOnClickListener(v -> {
            Optional.ofNullable(mOnClickItemListener).ifPresent(it -> it.onClickItem(item));
        });
    }

    @Override
    public int getItemCount() {
        List<HomeSlider> itemList = getItemList();
        // A null list counts as 0 rows and a single item as 1, so looping starts only at two
        // items.
        return itemList == null ? 0 : itemList.size() <= 1 ? itemList.size() : Integer.MAX_VALUE;
    }

    public void setOnClickItemListener(OnClickItemListener l) {
        mOnClickItemListener = l;
    }
}
