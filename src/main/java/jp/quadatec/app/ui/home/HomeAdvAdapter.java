/*
 * Shows home advertisements as a looping list. With two or more ads it reports Integer.MAX_VALUE
 * rows. Each virtual row is mapped back to a real ad by taking the remainder against the real item
 * count. A row binds the ad's image URL and title, and a tap hands that AdvData to the optional
 * click listener.
 */
package jp.quadatec.app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import java.util.List;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeAdvertiseBinding;

public class HomeAdvAdapter extends BaseRecyclerViewAdapter<AdvData, HomeAdvAdapter.ViewHolder> {

    public class ViewHolder extends BindingViewHolder<HomeAdvertiseBinding> {
        public ViewHolder(HomeAdvertiseBinding binding) {
            super(binding);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(AdvData advData);
    }

    private OnClickItemListener mOnClickItemListener = null;

    public HomeAdvAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeAdvertiseBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_advertise, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // super.getItemCount() is the real list size, not the overridden huge count. For example,
        // with three ads, adapter position 7 gives 7 % 3 = 1, the second ad.
        position = holder.getAdapterPosition() % super.getItemCount();
        HomeAdvertiseBinding binding = holder.getBinding();
        AdvData item = this.getItem(position);
        // Only a non-null, non-empty URL is passed to the binding.
        if (item.mImageUrl != null && item.mImageUrl.length() > 0) {
            binding.setImageUrl(item.mImageUrl);
        }
        binding.setTitle(item.mTitle);
        // The listener is looked up at click time, so one set after binding still receives taps;
        // with none set, taps do nothing.
        binding.getRoot().setOnClickListener(v -> Optional.ofNullable(mOnClickItemListener).ifPresent(onClickItemListener -> onClickItemListener.onClickItem(item)));
    }

    @Override
    public int getItemCount() {
        List<AdvData> advDataList = getItemList();
        // A null list, zero or one item disables the wrap so a single ad does not repeat.
        if (advDataList == null || advDataList.size() <= 1) {
            return super.getItemCount();
        }
        return Integer.MAX_VALUE;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

}
