/*
 * Home news strip built from Topic items. Each virtual row is mapped to a real topic by remainder.
 * The topic's first CMS image is loaded into the thumbnail with a no-image placeholder, and the
 * rest of the row comes from the Topic binding. A tap passes the topic to the optional onClickNews
 * listener.
 */
package jp.quadatec.app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeNewsItemBinding;
import jp.quadatec.app.network.model.Topic;

/**
 * News list that always loops, even for short lists, because the count is huge whenever there are items.
 */
public class HomeNewsAdapter extends BaseRecyclerViewAdapter<Topic, HomeNewsAdapter.ViewHolder> {

    public class ViewHolder extends BindingViewHolder<HomeNewsItemBinding> {
        public ViewHolder(HomeNewsItemBinding binding) {
            super(binding);
        }
    }

    public interface OnClickItemListener {
        void onClickNews(Topic news);
    }

    private OnClickItemListener mOnClickItemListener = null;

    public HomeNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeNewsItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_news_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The wrap divides by the real list size, which is never zero when binding happens.
        position = holder.getAdapterPosition() % super.getItemCount();
        HomeNewsItemBinding binding = holder.getBinding();
        final Topic item = this.getItem(position);
        // Only the first CMS image is used. A null or empty image array cancels any pending Glide
        // load for this recycled view and shows the no-image picture instead.
        if (item.mCmsImage != null && item.mCmsImage.length > 0) {
            Glide
                    .with(mContext)
                    .load(item.mCmsImage[0].mUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.ap_00_00_img_noimage))
                    .into(binding.thumbnail);
        } else {
            Glide.with(mContext).clear(binding.thumbnail);
            binding.thumbnail.setImageResource(R.mipmap.ap_00_00_img_noimage);
        }
        binding.setTopic(item);
        // The listener is looked up at tap time; with none set, taps are ignored.
        binding.getRoot().setOnClickListener(v -> Optional.ofNullable(mOnClickItemListener).ifPresent(onClickItemListener -> onClickItemListener.onClickNews(item)));
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, otherwise huge so the list loops.
        return super.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }
}
