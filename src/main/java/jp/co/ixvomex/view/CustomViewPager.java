package jp.co.ixvomex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager whose paging by swipe can be turned off; pages can still be changed from code.
 */
public class CustomViewPager extends ViewPager {
    /**
     * Swiping starts enabled; setCurrentItem still changes pages while it is off.
     */
    private boolean mSwipeEnabled = true;

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off, touches go to the pages' own views instead.
        return mSwipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while off leaves the touch unconsumed, so it never drags pages.
        return mSwipeEnabled && super.onTouchEvent(ev);
    }
}
