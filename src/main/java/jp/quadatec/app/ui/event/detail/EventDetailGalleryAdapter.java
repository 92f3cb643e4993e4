/*
 * Binds a list of Cms.Image items to gallery rows in a RecyclerView. Each row loads its image URL
 * with Glide. A tap reports the row's position to an optional listener, which the host uses to
 * open the matching image.
 */
package jp.quadatec.app.ui.event.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EventDetailGalleryItemBinding;

public class EventDetailGalleryAdapter extends BaseRecyclerViewAdapter<Cms.Image, EventDetailGalleryAdapter.ViewHolder> {

    /**
     * Read when a row is tapped, not when it is bound, so setting it after binding still takes
     * effect.
     */
    private OnClickItemListener mOnClickItemListener = null;

    public EventDetailGalleryAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final EventDetailGalleryItemBinding binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.event_detail_gallery_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder's adapter position is used and checked against the item count; NO_POSITION
        // (-1) or a stale index binds nothing.
        final int index = holder.getAdapterPosition();
        if (index < 0 || getItemCount() <= index) return;
        final Cms.Image image = getItem(index);
        // A null item leaves the row with whatever image and click listener it showed before.
        if (image == null) return;
        final EventDetailGalleryItemBinding binding = holder.getBinding();
        Glide.with(mContext)
                .load(image.mUrl)
                .into(binding.imageView);
        // index is captured at bind time, so the click reports the position the row had when it
        // was last bound.
        binding.getRoot().setOnClickListener((view) ->
                Optional.ofNullable(mOnClickItemListener).ifPresent((listener) ->
                        listener.onClickImage(index)));
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        /**
         * 画像をクリック
         *
         * @param index インデックス
         */
        void onClickImage(int index);
    }

    /**
     * Only carries the item binding; all work is done in onBindViewHolder.
     */
    public class ViewHolder extends BindingViewHolder<EventDetailGalleryItemBinding> {

        public ViewHolder(EventDetailGalleryItemBinding binding) {
            super(binding);
        }
    }
}
