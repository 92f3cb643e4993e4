/*
 * A radio group laid out as a horizontal tab bar, with two modes read from the tabMode attribute.
 * In FIXED mode each child gets an equal share of the width. In SCROLLABLE mode the group moves
 * itself into a HorizontalScrollView when attached, and on each check change it scrolls so that
 * the checked tab sits in the middle of the visible area.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import jp.quadatec.app.R;
import jp.quadatec.app.util.Logger;

public class TabRadioGroup extends RadioGroup{

    private static final String TAG = TabRadioGroup.class.getSimpleName();

    private int mTabMode;
    private HorizontalScrollView mScrollView;

    public TabRadioGroup(final Context context) {
        this(context, null);
    }

    public TabRadioGroup(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TabRadioGroup);
        try {
            // Without the attribute the mode is FIXED. If reading throws, the field keeps its
            // default of 0, which is SCROLLABLE.
            mTabMode = styledAttributes.getInt(0, TabMode.FIXED);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        } finally {
            styledAttributes.recycle();
        }

        if (mTabMode == TabMode.SCROLLABLE) {
            // The scroll view is created only in SCROLLABLE mode. The centring listener, which
            // uses it, is installed only in this same branch.
            mScrollView = new HorizontalScrollView(context, attrs);
            mScrollView.setHorizontalScrollBarEnabled(false);
             // An empty anonymous subclass is enough, because the abstract class already
             // implements onCheckedChanged.
             this.setOnCheckedChangeListener(new OnCheckedChangeListener() {});
        }
    }

    /**
     * TabMode が
     * 0: SCROLLABLEの場合→HorizontalView で囲む
     * 1: FIXEDの場合→均等配置
     */
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        switch (mTabMode) {
            case TabMode.FIXED:
                int count = getChildCount();
                for (int i = 0; i < count; i++) {
                    View view = getChildAt(i);
                    if (view == null) {
                        continue;
                    }
                    RadioGroup.LayoutParams params = (LayoutParams) view.getLayoutParams();
                    // A width of 0 with a weight of 1 makes the horizontal layout split the space
                    // evenly; for example, four tabs each take a quarter.
                    params.width = 0;
                    params.weight = 1;
                    view.setLayoutParams(params);
                }
                break;
            case TabMode.SCROLLABLE:
                // Moving this view triggers onAttachedToWindow again, and the check against
                // mScrollView stops the group from being wrapped a second time.
                if (getParent() == null || getParent() == mScrollView || !(getParent() instanceof ViewGroup)) {
                    break;
                }
                ViewGroup parent = (ViewGroup) getParent();
                int index = parent.indexOfChild(this);
                // The scroll view takes this group's slot and layout params in the parent. The
                // group then becomes the scroll view's child.
                parent.addView(mScrollView, index, getLayoutParams());
                parent.removeView(this);
                mScrollView.addView(this);
                break;
            default:
                break;
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        super.setOnCheckedChangeListener(l);
    }

    public abstract class OnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Checked ids that do not belong to a direct child of the group are ignored.
            int childIndex = group.indexOfChild(group.findViewById(checkedId));
            if (childIndex < 0 ||getChildCount() <= childIndex) {
                return;
            }

            View tab = group.findViewById(checkedId);
            if (tab == null) {
                return;
            }
            int scrollViewWidth = mScrollView.getMeasuredWidth();
            int tabWidth = tab.getMeasuredWidth();

            // Example: a tab whose left edge is at 300 and whose width is 100, inside a scroll
            // view 400 wide, gives 300 + 50 - 200 = 150, which centres the tab.
            int scrollX = tab.getLeft() + tabWidth / 2 - scrollViewWidth / 2;
            mScrollView.smoothScrollTo(scrollX, 0);
        }
    }

    private @interface TabMode {
        int SCROLLABLE = 0;
        int FIXED = 1;
    }
}
