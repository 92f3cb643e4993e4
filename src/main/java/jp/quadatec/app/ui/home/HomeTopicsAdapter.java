/*
 * Binds CMS topic items to home news rows in a list that appears endless: getItemCount reports
 * Integer.MAX_VALUE while positions are wrapped onto the real list, so scrolling cycles through
 * the same topics. Each row shows its topic through data binding, loads the first image with Glide
 * or a placeholder, and forwards clicks to an optional listener.
 */
package jp.quadatec.app.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeNewsItemBinding;

public class HomeTopicsAdapter extends BaseRecyclerViewAdapter<Cms, HomeTopicsAdapter.ViewHolder> {
    private static final String TAG = "TopicsListAdapter";

    /**
     * Receives the Cms item of the clicked row.
     */
    public interface OnItemClickListener {
        void onClickTopic(Cms topic);
    }

    private double mIntervalNew = 0;
    private OnItemClickListener mOnItemClickListener = null;
    private Calendar mCurrent = Calendar.getInstance();

    HomeTopicsAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeNewsItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_news_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // super.getItemCount() is the real list size, and the modulo maps a virtual position onto
        // it. With 5 items, position 12 shows item 2. An empty list binds nothing.
        if (super.getItemCount() == 0) {
            return;
        }
        // getAdapterPosition returns -1 for a holder no longer bound to a position; -1 % n stays
        // -1, so the next check drops it.
        int index = holder.getAdapterPosition() % super.getItemCount();
        if (index < 0 || getItemCount() <= index) {
            return;
        }
        Cms delivery = getItem(index);

        HomeNewsItemBinding binding = holder.getBinding();
        binding.setTopic(delivery);

        //サムネイル画像
        if (delivery.mCmsImage != null && delivery.mCmsImage.length > 0 && delivery.mCmsImage[0].mUrl != null) {
            Glide.with(binding.thumbnail)
                    .load(delivery.mCmsImage[0].mUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.ap_00_00_img_noimage))
                    .into(binding.thumbnail);
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // topic's image cannot replace the placeholder.
            Glide.with(binding.thumbnail).clear(binding.thumbnail);
            binding.thumbnail.setImageResource(R.mipmap.ap_00_00_img_noimage);
        }

        // The listener is read at click time, so one set after binding still receives clicks.
        binding.getRoot().setOnClickListener(v -> Optional.ofNullable(mOnItemClickListener).ifPresent(listener -> listener.onClickTopic(delivery)));
        // Applies the bound topic immediately rather than on the next frame, so the row does not
        // briefly show old content.
        binding.executePendingBindings();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        HomeNewsItemBinding binding = holder.getBinding();
        // Releases the image held by the row when it is recycled.
        binding.thumbnail.setImageDrawable(null);
        binding.thumbnail.setImageBitmap(null);

        super.onViewRecycled(holder);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setIntervalNew(double seconds) {
        mIntervalNew = seconds;
    }

    @Override
    public int getItemCount() {
        // Reports a practically endless count so the list can keep scrolling; the real size comes
        // from super.getItemCount().
        return Integer.MAX_VALUE;
    }

    protected class ViewHolder extends BindingViewHolder<HomeNewsItemBinding> {
        public ViewHolder(HomeNewsItemBinding binding) {
            super(binding);
        }
    }
}
