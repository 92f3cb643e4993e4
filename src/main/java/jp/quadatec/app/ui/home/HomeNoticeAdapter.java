/*
 * Adapter for home notices backed by Cms items; it reports Integer.MAX_VALUE rows so the notices
 * repeat without end. Binding maps each virtual row to a real item by remainder, hands the Cms
 * object to the layout and forwards taps to the optional listener.
 */
package jp.quadatec.app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeNoticeItemBinding;

public class HomeNoticeAdapter extends BaseRecyclerViewAdapter<Cms, HomeNoticeAdapter.ViewHolder> {

    public class ViewHolder extends BindingViewHolder<HomeNoticeItemBinding> {
        public ViewHolder(HomeNoticeItemBinding binding) {
            super(binding);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(Cms cms);
    }

    private OnClickItemListener mOnClickItemListener;

    public HomeNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeNoticeItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_notice_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Maps the virtual position onto the real list; an empty list has nothing to bind.
        if (super.getItemCount() == 0) {
            return;
        }
        // For example, with two notices, adapter position 5 maps to 5 % 2 = 1, the second notice.
        position = holder.getAdapterPosition() % super.getItemCount();
        Cms type = this.getItem(position);
        HomeNoticeItemBinding binding = holder.getBinding();
        binding.setCms(type);
        // The listener is resolved at tap time, so it can be set after the rows are bound.
        binding.getRoot().setOnClickListener(v -> Optional.ofNullable(mOnClickItemListener).ifPresent(onClickItemListener -> onClickItemListener.onClickItem(type)));
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    @Override
    public int getItemCount() {
        // Unlike the other home adapters, this count does not depend on the list at all, even with
        // zero or one item.
        return Integer.MAX_VALUE;
    }

}
