/*
 * Makes a non-empty item list appear endless by reporting Integer.MAX_VALUE items and mapping each
 * position back into the list with a modulo.
 */
package jp.co.ixvomex;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InfinityRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerViewAdapter<T, VH> {

    public InfinityRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mItemList != null && !mItemList.isEmpty() ? Integer.MAX_VALUE : 0;
    }

    @Override
    public T getItem(int position) {
        if (mItemList == null || position < 0 || getItemCount() <= position) {
            return null;
        }

        // With 3 items, position 7 maps to 7 % 3 = 1, the second item.
        return super.getItem(position % mItemList.size());
    }
}
