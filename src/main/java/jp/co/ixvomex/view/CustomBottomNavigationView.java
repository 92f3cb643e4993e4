/*
 * A bottom navigation bar that, once attached to a window, walks its menu item views to add a
 * tap-throttling touch listener and to size every item icon as a square at the bottom navigation
 * height dimension. The throttle uses one mIsClickable flag shared by all items, so an accepted
 * tap on any item blocks taps on every item for CLICKABLE_INTERVAL milliseconds. Icon tinting is
 * switched off so icons draw in their own colours.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.annimon.stream.Optional;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.quadatec.app.R;

public class CustomBottomNavigationView extends BottomNavigationView {
    private static final String TAG = CustomBottomNavigationView.class.getSimpleName();

    /**
     * Milliseconds the whole bar stays locked after an accepted tap.
     */
    private static final int CLICKABLE_INTERVAL = 1000;

    /**
     * Shared by every item's touch listener; cleared on an accepted release and set back to true
     * by a delayed callback.
     */
    private boolean mIsClickable = true;

    public CustomBottomNavigationView(Context context) {
        super(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null tint list leaves the icon drawables' own colours in place.
        setItemIconTintList(null);

        // Only BottomNavigationMenuView children are processed; the item views are looked for one
        // level further down inside them.
        for (int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            View bottomNavigationView = getChildAt(childIndex);
            if (!(bottomNavigationView instanceof BottomNavigationMenuView)) {
                continue;
            }
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView;
            for (int itemIndex = 0; itemIndex < bottomNavigationMenuView.getChildCount(); itemIndex++) {
                View bottomNavigationItemView = bottomNavigationMenuView.getChildAt(itemIndex);
                if (!(bottomNavigationItemView instanceof BottomNavigationItemView)) {
                    continue;
                }
                BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationItemView;

                // タップ連打対策
                itemView.setOnTouchListener((v, event) -> {
                    // Only the release is filtered, so down and move events still pass through and
                    // press feedback shows even while the bar is locked.
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    if (!mIsClickable) {
                        // Returning true consumes the release, so the item's click is not
                        // performed while the bar is locked.
                        return true;
                    }
                    mIsClickable = false;
                    // The flag is cleared before the unlock is posted, so releases at 0 ms and 400
                    // ms give one click, and a release after the 1000 ms callback has run gives
                    // another.
                    new Handler().postDelayed(() -> mIsClickable = true, CLICKABLE_INTERVAL);
                    // Returning false lets the item's own touch handling run, which performs the
                    // click.
                    return false;
                });

                View view = itemView.findViewById(R.id.icon);
                // If the icon has no layout params yet, a new params object is made so width and
                // height can still be set.
                ViewGroup.LayoutParams layoutParams = Optional.ofNullable(view.getLayoutParams())
                        .orElseGet(() -> new DrawerLayout.LayoutParams(getContext(), null));
                // Width and height take the same pixel size, which makes the icon square.
                layoutParams.width  = layoutParams.height =
                        getResources().getDimensionPixelSize(R.dimen.bottom_navigation_view_height);
                view.setLayoutParams(layoutParams);
            }
        }
    }
}
