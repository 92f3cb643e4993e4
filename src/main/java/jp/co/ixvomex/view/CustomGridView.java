package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid view that, unless its height is fixed, grows to show every row, so it can sit inside a
 * scrolling screen (the stamp grids of the stamp and QR cards).
 */
public class CustomGridView extends GridView {

    public CustomGridView(Context context) {
        this(context, null);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An EXACTLY height is kept as given; any other mode becomes AT_MOST at 2147483647 >> 2 =
        // 536870911 px, so every row is laid out at full height.
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            // The largest size a measure spec can carry, so every row is measured.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
