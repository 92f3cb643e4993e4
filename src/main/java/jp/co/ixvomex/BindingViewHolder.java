/*
 * Holds a data binding object for one RecyclerView item, using the binding's root as the item view
 * and handing the binding to the adapter that fills it.
 */
package jp.co.ixvomex;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private B mBinding;

    public BindingViewHolder(@NonNull B binding) {
        super(binding.getRoot());

        mBinding = binding;

        // 項目全体に対するLayoutパラメータが存在しなければ、幅をMATCH_PARENTにする
        if (itemView.getLayoutParams() == null) {
            // A root inflated without params gets these, so it fills the list's width and wraps
            // its height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }

    public B getBinding() {
        return mBinding;
    }
}
