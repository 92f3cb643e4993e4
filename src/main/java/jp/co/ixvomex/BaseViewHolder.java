/*
 * Wraps a single item view of type V in a RecyclerView holder, keeping a typed reference so
 * callers reach it without casting and can attach a click listener to the whole item.
 */
package jp.co.ixvomex;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<V extends View> extends RecyclerView.ViewHolder {

    private V mView;

    public BaseViewHolder(@NonNull V view) {
        super(view);

        mView = view;

        // item全体に対するLayoutパラメータが存在すれば、幅をMATCH_PARENTにする
        if (mView.getLayoutParams() != null) {
            // Any existing params are replaced by fresh ones with no margins, while a view that
            // has none keeps none here.
            mView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }

    public V getView() {
        return mView;
    }

    public void setOnClickViewListener(View.OnClickListener listener) {
        if (mView != null) {
            mView.setOnClickListener(listener);
        }
    }
}
