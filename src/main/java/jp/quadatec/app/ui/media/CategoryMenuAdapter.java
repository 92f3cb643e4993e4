/*
 * Binds MediaFragment.Category items to radio-button chips in a looping RecyclerView. Binding maps
 * the unbounded adapter position back onto the list. A click records the selected item index,
 * redraws all rows, scrolls the chip to the start edge and notifies the registered listener. The
 * RecyclerView reference is kept only between attach and detach.
 */
package jp.quadatec.app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.InfinityRecyclerViewAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.TopicsCategoryItemBinding;

public class CategoryMenuAdapter extends InfinityRecyclerViewAdapter<MediaFragment.Category, CategoryMenuAdapter.ViewHolder> {

    /**
     * Holds an item index, not an adapter position, so every repeated copy of that category in the
     * loop shows as checked.
     */
    private int mSelectedIndex = 0;
    private OnClickItemListener mOnClickListener = null;
    private RecyclerView mRecyclerView = null;

    public CategoryMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopicsCategoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.topics_category_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Wraps the position into the list range: with 5 categories, adapter position 12 gives
        // item 2. The list must not be empty, or the modulo divides by zero.
        position = holder.getAdapterPosition() % mItemList.size();
        final int pos = position;
        MediaFragment.Category category = getItem(position);

        TopicsCategoryItemBinding binding = holder.getBinding();
        binding.radioButton.setText(category.mDisplayName);
        binding.radioButton.setChecked(pos == mSelectedIndex);
        binding.radioButton.setOnClickListener(view -> {
            mSelectedIndex = pos;
            // A full refresh is needed because the previously checked chip may be any visible row.
            notifyDataSetChanged();
            if (mRecyclerView != null) {
                // The scroll distance is the chip's left edge minus the start padding. For
                // example, left 300 and padding 40 scroll 260 px, which aligns the chip with the
                // content start.
                int offset = view.getLeft() - mRecyclerView.getPaddingStart();
                mRecyclerView.smoothScrollBy(offset, 0);
            }
            OnClickItemListener listener = mOnClickListener;
            if (listener != null) {
                listener.onClickItem(category);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = null;

        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void setOnClickItemListener(CategoryMenuAdapter.OnClickItemListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Does not refresh rows; the caller must notify the adapter before the new check state shows.
     */
    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
    }

    protected class ViewHolder extends BindingViewHolder<TopicsCategoryItemBinding> {
        public ViewHolder(TopicsCategoryItemBinding binding) {
            super(binding);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(MediaFragment.Category category);
    }
}
