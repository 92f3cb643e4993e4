/*
 * Feeds a repeating menu of topic categories in which one category is shown as checked. Adapter
 * positions are mapped back onto the item list with a modulo, so the same category can appear at
 * many positions. Tapping a radio button records its data index and redraws all rows. It then
 * scrolls the attached RecyclerView horizontally until the tapped view reaches the start padding
 * edge, and finally reports the category to the registered listener.
 */
package jp.quadatec.app.ui.topics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.InfinityRecyclerViewAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.TopicsCategoryItemBinding;

public class CategoryMenuAdapter extends InfinityRecyclerViewAdapter<TopicsFragment.Category, CategoryMenuAdapter.ViewHolder> {

    protected class ViewHolder extends BindingViewHolder<TopicsCategoryItemBinding> {
        public ViewHolder(TopicsCategoryItemBinding binding) {
            super(binding);
        }
    }


    /**
     * Index into the item list, not an adapter position; it defaults to the first category.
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
        // Example: with 5 categories, adapter position 12 maps to item 12 % 5 = 2. An empty list
        // would make the modulo divide by zero, so binding assumes at least one item exists.
        int dataPosition = holder.getAdapterPosition() % mItemList.size();
        TopicsFragment.Category category = getItem(dataPosition);
        TopicsCategoryItemBinding binding = holder.getBinding();
        binding.radioButton.setText(category.mDisplayName);
        // The comparison uses the data index, so every repeated copy of the selected category is
        // checked.
        binding.radioButton.setChecked(dataPosition == mSelectedIndex);
        binding.radioButton.setOnClickListener(v -> {
            mSelectedIndex = dataPosition;
            // A full refresh is needed so that rows checked earlier, at any position, lose their
            // check.
            notifyDataSetChanged();
            if (mRecyclerView != null) {
                // Distance from the list's start padding to the tapped view. For example, a left
                // edge of 300 with a padding of 20 scrolls by 280 pixels.
                int scrollPx = v.getLeft() - mRecyclerView.getPaddingStart();
                mRecyclerView.smoothScrollBy(scrollPx, 0);
            }
            if (mOnClickListener != null) {
                mOnClickListener.onClickItem(category);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that clicks can scroll the list; it is set back to null on detach.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickListener = listener;
    }

    public interface OnClickItemListener {
        void onClickItem(TopicsFragment.Category category);
    }
}
