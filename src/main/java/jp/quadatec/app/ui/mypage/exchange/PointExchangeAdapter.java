/*
 * Shows a fixed list of ten rows on the point exchange screen. Each row gets the same text, a
 * point value taken from its position and a background that alternates from row to row. The item
 * type is Void, so the list the owner sets is never read. The row count comes only from
 * getItemCount, and every bound value comes only from the row index.
 */
package jp.quadatec.app.ui.mypage.exchange;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.PointExchangeItemBinding;

public class PointExchangeAdapter extends BaseRecyclerViewAdapter<Void, PointExchangeAdapter.ViewHolder> {

    public PointExchangeAdapter(Context context) {
        super(context);
    }

    @Override
    public PointExchangeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PointExchangeItemBinding binding = DataBindingUtil.inflate(
                this.getLayoutInflater(),
                R.layout.point_exchange_item,
                parent,
                false
        );
        // Every row starts unselected, and nothing in this adapter changes the flag afterwards.
        binding.setIsSelected(false);
        return new PointExchangeAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the holder's current adapter position rather than the position parameter, and binds
        // nothing when it is NO_POSITION (-1) or past the fixed count.
        final int idx = holder.getAdapterPosition();
        if (idx < 0 || getItemCount() <= idx) {
            return;
        }
        final PointExchangeItemBinding binding = holder.getBinding();
        binding.setText("\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8\u30c6\u30ad\u30b9\u30c8");
        // The shown point is one-based, so index 0 shows 1 and index 9 shows 10.
        binding.setPoint(idx + 1);

        // Index 0, the first row, takes the odd drawable and index 1 the even one, so backgrounds
        // alternate in one-based row order.
        final int bgId = (idx % 2 == 0) ?
                R.drawable.background_point_exchange_odd :
                R.drawable.background_point_exchange_even;
        binding.getRoot().setBackgroundResource(bgId);
    }

    @Override
    public int getItemCount() {
        // Always ten, whatever item list was set; the fragment sets an empty list, so rows never
        // come from items.
        return 10;
    }

    public class ViewHolder extends BindingViewHolder<PointExchangeItemBinding> {

        /**
         * Constructor
         *
         * @param binding Data Binding
         */
        public ViewHolder(PointExchangeItemBinding binding) {
            super(binding);
        }
    }
}
