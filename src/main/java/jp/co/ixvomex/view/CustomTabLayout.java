/*
 * Tab layout in which each tab gets a CustomTextView as its custom view. The view is styled from
 * the tab text appearance and colors read in the constructor, and titled from the adapter of the
 * ViewPager given to setupWithViewPager. The pager must be stored before tabs are built, because
 * getCustomView reads it as each tab is created. After every layout pass, all tab texts are set to
 * the smallest text size found among them, so the tabs share one size.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.quadatec.app.R;

public class CustomTabLayout extends TabLayout {
    private static final String TAG = CustomTabLayout.class.getSimpleName();

    /**
     * Order matters, because a ColorStateList uses the first state set that matches. The colors
     * array in getCustomView lists the selected color first to line up with this.
     */
    private static final int[][] STATES = new int[][]{
            new int[]{android.R.attr.state_selected},
            new int[]{-android.R.attr.state_selected},
    };

    private ViewPager mViewPager;

    private int mTabTextAppearance;
    private int mTabTextColor;
    private int mTabSelectedTextColor;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, R.style.Widget_Design_TabLayout);

        try {
            mTabTextAppearance = typedArray.getResourceId(R.styleable.TabLayout_tabTextAppearance, R.style.TextAppearance_Design_Tab);
            // Colors are kept as resource ids and resolved through ContextCompat.getColor when
            // each tab view is built.
            mTabTextColor = typedArray.getResourceId(R.styleable.TabLayout_tabTextColor, R.style.TextAppearance_Design_Tab);
            mTabSelectedTextColor = typedArray.getResourceId(R.styleable.TabLayout_tabSelectedTextColor, R.style.TextAppearance_Design_Tab);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    @NonNull
    @Override
    public TabLayout.Tab newTab() {
        // The base class creates tabs through newTab, including those built from the pager
        // adapter, so each tab gets a freshly styled text view.
        Tab tab = super.newTab();
        tab.setCustomView(getCustomView());
        return tab;
    }

    protected TextView getCustomView() {
        TextView textView = new CustomTextView(getContext());
        TextViewCompat.setTextAppearance(textView, mTabTextAppearance);
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        PagerAdapter adapter = (mViewPager != null) ? mViewPager.getAdapter() : null;
        if (adapter != null) {
            // The new tab has not been added yet, so the current tab count is the index it takes
            // when appended. With two tabs present, the third is titled with the title of page 2.
            textView.setText(adapter.getPageTitle(getTabCount()));
        }

        // Indices 0, 2, 3 and 4 are positions in the CustomView styleable array, read from the
        // text appearance style. Missing attributes fall back to 0 px size, scale 1.0, centered
        // gravity and a single line.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(mTabTextAppearance, R.styleable.CustomView);

        try {
            int textSize = typedArray.getDimensionPixelSize(0, 0);
            float textScaleX = typedArray.getFloat(3, 1.0f);
            int gravity = typedArray.getInt(2, Gravity.CENTER);
            boolean singleLine = typedArray.getBoolean(4, true);

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextScaleX(textScaleX);
            textView.setGravity(gravity);
            textView.setSingleLine(singleLine);

            int[] colors = new int[]{
                    ContextCompat.getColor(getContext(), mTabSelectedTextColor),
                    ContextCompat.getColor(getContext(), mTabTextColor),
            };

            ColorStateList colorStateList = new ColorStateList(STATES, colors);
            textView.setTextColor(colorStateList);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }

        return textView;
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // The pager is stored before the super call, so the tabs it builds from the adapter get
        // their page titles in getCustomView (the base setText does not reach the custom view).
        mViewPager = viewPager;

        super.setupWithViewPager(viewPager);
    }

    /**
     * Out-of-range indexes and tabs whose custom view is not a TextView are ignored.
     */
    public void setTabName(int index, String name) {
        int tabCount = getTabCount();

        if (index < 0 || tabCount <= index) {
            return;
        }

        Tab tab = getTabAt(index);
        if (tab == null) {
            return;
        }

        View view = tab.getCustomView();

        if (view instanceof TextView) {
            ((TextView) view).setText(name);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Works in two passes: find the smallest text size over tabs with a TextView, then apply
        // it to all of them. For example, sizes of 42, 36 and 40 px all become 36 px. This method
        // never raises a size, so a shrunk tab stays small until something else sets its size.
        int tabChildCount = getTabCount();
        float minTextSize = Float.MAX_VALUE;
        // 生成されたTabViewの文字サイズを最小のものに合致させる
        for (int pos = 0; pos < tabChildCount; ++pos) {
            Tab tab = getTabAt(pos);
            if (tab == null) {
                continue;
            }

            View view = tab.getCustomView();
            if (view != null && view instanceof TextView) {
                TextView text = (TextView) view;

                float size = text.getTextSize();
                if (size < minTextSize) {
                    minTextSize = size;
                }
            }
        }

        // No tab has a TextView custom view, so there is no size to apply.
        if (minTextSize == Float.MAX_VALUE) {
            return;
        }

        for (int pos = 0; pos < tabChildCount; ++pos) {
            Tab tab = getTabAt(pos);
            if (tab == null) {
                continue;
            }

            View view = tab.getCustomView();
            if (view != null && view instanceof TextView) {
                TextView text = (TextView) view;
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            }
        }
    }
}
