/*
 * Keeps the item list behind a RecyclerView adapter and answers count and lookup from it, treating
 * a null list as empty. setItemList copies the given list and redraws everything, while removeItem
 * edits that copy in place and notifies only the affected range; subclasses bind views from
 * getItem and can inflate with getLayoutInflater.
 */
package jp.co.ixvomex;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected List<T> mItemList;

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
        mItemList = null;
    }

    @Override
    public int getItemCount() {
        return mItemList != null ? mItemList.size() : 0;
    }

    public T getItem(int position) {
        if (mItemList == null || position < 0 || mItemList.size() <= position) {
            return null;
        }

        return mItemList.get(position);
    }

    public void removeItem(int position) {
        if (mItemList == null || position < 0 || mItemList.size() <= position) {
            return;
        }

        mItemList.remove(position);
        notifyItemRemoved(position);
        // Positions after the removed one shift down by one, so they are rebound; with 5 items,
        // removing position 1 leaves 4 and rebinds positions 1 to 3.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public void setItemList(List<T> itemList) {
        mItemList = itemList != null ? new ArrayList<>(itemList) : null;
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        // Returns the adapter's own copy, so edits made through it trigger no notify calls.
        return mItemList;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(mContext);
    }
}
