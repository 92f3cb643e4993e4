package jp.co.ixvomex.walletview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.co.ixvomex.view.CustomRecyclerView;

/**
 * List of the stamp and QR cards; lets the screens reach the card views by adapter position or
 * all at once.
 */
public class WalletView extends CustomRecyclerView {

    public WalletView(Context context) {
        this(context, null);
    }

    public WalletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return the card views on screen now, in layout order
     */
    public List<View> getChildren() {
        // A new list each call; only views currently attached as children are included, not
        // recycled or off-screen cards.
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        return children;
    }

    /**
     * @param position adapter position of a card
     * @return its view, or null when it is not on screen
     */
    public View getChildByPosition(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        // Also null for any position the RecyclerView has no holder for, such as one out of range.
        return holder == null ? null : holder.itemView;
    }
}
