/*
 * Draws and spaces dividers between RecyclerView items, letting each item view type have its own
 * drawable with a catch-all fallback. setDrawable resets the list to one catch-all and addDrawable
 * adds an entry for one type; getDividerDrawable picks a type match first, then a catch-all, else
 * none, so until one of them is called, items on the linear and grid paths get neither a divider
 * nor an offset. GridLayoutManager extends LinearLayoutManager, so onDraw paints dividers through
 * the linear path for both, while getItemOffsets gives grids half-width side gaps from span
 * positions; other layout managers fall back to DividerItemDecoration.
 */
package jp.co.ixvomex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * item間に分割線をつける
 */
public class CustomDividerItemDecoration extends DividerItemDecoration {

    private static final String TAG = CustomDividerItemDecoration.class.getSimpleName();

    /**
     * Searched in insertion order, so when addDrawable is called twice for one type, only the
     * first entry is ever returned.
     */
    private final List<Divider> mDividerList;

    /**
     * オリエンテーション（横・縦)
     */
    private final int mOrientation;

    /**
     * 最後の項目の下に分割線を表示するか
     */
    private final boolean mIsShowLastDivider;

    private class Divider {

        /**
         * 分割線
         */
        final Drawable mDrawable;

        /**
         * Marks a catch-all entry; an adapter view type that is itself -1 would also match it in
         * the first lookup pass.
         */
        static final int VIEW_TYPE_ALL = -1;

        /**
         * OnDrawの要素をフィルタリングするために使用
         * 適用するtypeを指定する。
         * すべてのtypeに適用する場合は、VIEW_TYPE_ALLを指定する
         * EndSpacingView（最後の似ている場所）のitemViewTypeを指定すれば、
         * すべて描画されてしまう
         *
         * 指定しなければ、無効になる
         */
        int mViewType;

        /**
         * 指定するViewTypeのみに適用
         * @param drawable 適用する分割線
         * @param viewType 指定するViewType 無効にする場合は、VIEW_TYPE_ALLを指定する
         */
        Divider(Drawable drawable, int viewType) {
            mDrawable = drawable;
            mViewType = viewType;
        }

        /**
         * すべてのViewTypeに適用
         * @param drawable 適用する分割線
         */
        Divider(Drawable drawable) {
            this(drawable, VIEW_TYPE_ALL);
        }
    }

    public CustomDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);

        mOrientation = orientation;

        mDividerList = new ArrayList<>();
        // Fixed to false, so the last attached child is never drawn a divider.
        mIsShowLastDivider = false;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        // すべての分割線を置き換え、ViewTypeは指定無効のものを追加する
        mDividerList.clear();
        // Clearing first also drops entries added by addDrawable, so setDrawable has to come
        // before any addDrawable calls.
        mDividerList.add(new Divider(drawable));
    }

    // 特定のViewTypeに適用するlineを追加登録
    public void addDrawable(Drawable drawable, int viewType) {
        mDividerList.add(new Divider(drawable, viewType));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Grids take this branch too, and get one divider per child, placed below or beside it
        // according to mOrientation.
        if (layoutManager instanceof LinearLayoutManager) {
            onDrawLinearLayout(c, parent);
        } else {
            super.onDraw(c, parent, state);
        }
    }

    // LinearLayout実装の描画は、DividerItemDecorationのソースを改造して描画
    // ＊補足＊
    // itemView取得時に、サイズを自由に選択すると悪影響になる箇所があった。
    private void onDrawLinearLayout(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            // The index counts attached children, not adapter positions, so the child skipped is
            // the last one on screen, not necessarily the last item.
            if (!mIsShowLastDivider && (i == childCount - 1)) {
                break;
            }

            View child = parent.getChildAt(i);

            if (child == null) {
                continue;
            }

            // Paddingを考慮した上、childのBottomが渡ってくる
            int adapterPosition = parent.getChildAdapterPosition(child);
            int itemViewType = parent.getAdapter().getItemViewType(adapterPosition);

            // 分割線未設定の場合は、何もしない。
            Drawable divider = getDividerDrawable(itemViewType);
            if (divider == null) {
                continue;
            }

            int left;
            int top;
            int right;
            int bottom;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Vertical
                left = parent.getPaddingStart();
                right = parent.getWidth() - parent.getPaddingEnd();
                // The divider starts below the child's bottom margin and follows its translation,
                // so it moves with item animations; e.g. bottom 200, margin 8 and translationY 3.6
                // give top 212 and, for a 2 px drawable, bottom 214.
                top = child.getBottom() + layoutParams.bottomMargin + Math.round(child.getTranslationY());
                bottom = top + divider.getIntrinsicHeight();
            } else {
                // Horizontal
                left = child.getRight() + layoutParams.getMarginEnd();
                right = left + divider.getIntrinsicWidth();
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemViewType = parent.getAdapter().getItemViewType(position);
        Drawable drawable = getDividerDrawable(itemViewType);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();

        // divider未設定の場合は、margin指定は行わない
        if (drawable == null) {
            return;
        }

        int itemWidth = drawable.getIntrinsicWidth();
        int itemHeight = drawable.getIntrinsicHeight();

        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            int spanCount = gridLayoutManager.getSpanCount();

            GridLayoutManager.SpanSizeLookup lookUp = gridLayoutManager.getSpanSizeLookup();

            // ホームタブ用に、スペーサーの変更
            int index = 0;
            // Sums span sizes of positions 0 to position-1, so index is the column start of
            // this item. With 2 columns of size 1, position 3 gets index 3.
            for (int i = 0; i < position; i++) {
                index += lookUp.getSpanSize(i);
            }

            // With spanCount 2 and index 3: not the first row, so top gets the full drawable
            // height; 3 % 2 is 1, so left gets half the width; and 4 % 2 is 0, so it is last in
            // its row and right is 0.
            outRect.top = isFirstRow(index, spanCount) ? 0 : itemHeight;
            outRect.left = isFirstInRow(index, spanCount) ? 0 : itemWidth / 2;
            outRect.right = isLastInRow(index, spanCount) ? 0 : itemWidth / 2;
            outRect.bottom = 0;
        } else if (manager instanceof LinearLayoutManager) {
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // mDividerはLayoutに（広がれる）項目
                // 次の項目と合わせて、いっぱいに領域を広げても、最終項目以外は
                // mDividerのサイズ分、分割線の部分を空けることで、分割線部分が埋もれることはない。
                outRect.set(0, 0, 0, itemHeight);
            } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // A horizontal list reserves the drawable's width at each item's end; an
                // orientation matching neither constant leaves outRect untouched.
                outRect.set(0, 0, itemWidth, 0);
            }
        } else {
            // DividerItemDecoration's own offsets are used here, and they do not consult the
            // per-type list.
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    private boolean isFirstInRow(int index, int spanCount) {
        return index % spanCount == 0;
    }

    private boolean isLastInRow(int index, int spanCount) {
        // True when the next column index starts a row, e.g. index 1 with 2 spans gives 2 % 2 ==
        // 0.
        return isFirstInRow(index + 1, spanCount);
    }

    private boolean isFirstRow(int index, int spanCount) {
        // The first row covers column indices 0 to spanCount - 1.
        return index < spanCount;
    }

    @Nullable
    private Drawable getDividerDrawable(int viewType) {

        // 該当のviewTypeを探す
        for (Divider divider: mDividerList) {
            // An exact type match wins over the catch-all wherever each sits in the list.
            if (divider.mViewType == viewType) {
                return divider.mDrawable;
            }
        }

        // ここまで来たら、すべてのviewTypeを探す
        for (Divider divider: mDividerList) {
            if (divider.mViewType == Divider.VIEW_TYPE_ALL) {
                return divider.mDrawable;
            }
        }

        // viewType定義なしは無効にする
        return null;
    }
}
