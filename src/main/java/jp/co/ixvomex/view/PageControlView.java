/*
 * Draws a row of dot indicators, one per ViewPager page, and keeps the dot for the current page
 * selected. setViewPager reads the adapter's page count, builds the dots and registers a
 * page-change listener. That listener's onPageSelected moves the selected state as the pager
 * moves, and the dot drawable's selector decides how a selected dot looks.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import jp.quadatec.app.R;

public class PageControlView extends LinearLayout {
    public static final String TAG = PageControlView.class.getSimpleName();

    private ViewPager mViewPager;
    private ImageView[] mDotViews;

    public PageControlView(Context context) {
        this(context, null);
    }

    public PageControlView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.page_controller_view, this);
    }

    /**
     * A null pager, or a pager with no adapter, leaves the existing children and dots in place,
     * though the stored pager is still replaced.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        if (mViewPager == null) {
            return;
        }
        final PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        final int pageCount = adapter.getCount();
        // Clears the layout inflated in the constructor and any dots from an earlier call before
        // the new dots are added.
        removeAllViews();
        mDotViews = new ImageView[pageCount];
        for (int i = 0; i < mDotViews.length; i++) {
            mDotViews[i] = createDotView();
            // Only the first dot starts selected, whatever the pager's current item is.
            mDotViews[i].setSelected(i == 0);
            addView(mDotViews[i]);
        }
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    private ImageView createDotView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_page_control_dot));
        // Each dot is a square whose side is the page_controller_dot_size dimension.
        final int dotSize = getResources().getDimensionPixelSize(R.dimen.page_controller_dot_size);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(dotSize, dotSize));
        return imageView;
    }

    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter == null) {
                return;
            }
            // The loop takes the adapter's current count but indexes the dot array built in
            // setViewPager, so the two must agree.
            int pageCount = adapter.getCount();
            for (int i = 0; i < pageCount; i++) {
                mDotViews[i].setSelected(i == position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
}
