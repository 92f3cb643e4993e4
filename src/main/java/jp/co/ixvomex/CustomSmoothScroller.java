/*
 * Smooth-scrolls a RecyclerView so the target item lines up with the start of the list rather than
 * the nearest edge.
 */
package jp.co.ixvomex;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 *  RecyclerViewの自動スクロールの挙動に合わせて、作成
 *  項目選択後にスクロールする仕様に、変更する。
 */
public class CustomSmoothScroller extends LinearSmoothScroller {

    /**
     * Package-private; like any SmoothScroller, it needs a target position before it is started.
     */
    CustomSmoothScroller(Context context) {
        super(context);
    }

    /**
     * RecyclerView上で選択された項目を上の項目とする
     *
     * @return vertical
     */
    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

}
