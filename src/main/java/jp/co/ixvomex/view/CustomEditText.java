/*
 * An edit text that keeps its XML maxLength, applies the CustomFontDelegate typeface, and measures
 * its own height from font metrics and a clamped line count unless the height spec is EXACTLY.
 * Extra input filters can be added without dropping the ones already set.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomEditText extends AppCompatEditText {
    private static final String TAG = CustomEditText.class.getSimpleName();

    /**
     * Integer.MAX_VALUE when maxLength is absent or cannot be read.
     */
    private int mMaxLength;
    /**
     * Scratch paint used only to read font metrics at the current text size.
     */
    private Paint mPaint;


    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.maxLength });
        try {
            mMaxLength = arr.getInteger(0, Integer.MAX_VALUE);

        } catch (Exception e) {
            e.printStackTrace();
            mMaxLength = Integer.MAX_VALUE;
        } finally {
            // Recycled in every case, including after a failed read.
            arr.recycle();
        }

        mPaint = new Paint();
        CustomFontDelegate.setTypeface(this, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Under EXACTLY the given height is used unchanged; AT_MOST and UNSPECIFIED both use the
        // computed height, even when it exceeds an AT_MOST limit.
        if (hMode != MeasureSpec.EXACTLY) {
            mPaint.setTextSize(getTextSize());
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            // top is negative above the baseline, so the absolute values add up to one line from
            // top to descent.
            float oneLineHeight = Math.abs(metrics.top) + Math.abs(metrics.descent);
            int paddingHeight = getPaddingTop() + getPaddingBottom();
            int numberOfLine = getLineCount();

            // The line count is clamped to the range from minLines to maxLines; with minLines 1
            // and no layout yet, a count of 0 becomes 1.
            if (getLineCount() < getMinLines()) {
                numberOfLine = getMinLines();

            } else if (getLineCount() > getMaxLines()) {
                numberOfLine = getMaxLines();
            }
            // Each line gets 1.2 times the metric height; a 20 px top, a 5 px descent, 2 lines and
            // 16 px of padding give round(30 * 2 + 16) = 76.
            height = Math.round(
                    ((oneLineHeight * 1.2f) * numberOfLine) + paddingHeight);
        }

        // The width is the spec size whatever its mode.
        setMeasuredDimension(width, height);
    }

    public void addInputFilter(InputFilter filter) {
        // The filters are copied into an ArrayList because Arrays.asList has a fixed size.
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(getFilters()));
        filters.add(filter);
        // The new filter is placed after the existing ones.
        setFilters(filters.toArray(new InputFilter[]{}));
    }

    public int getMaxLength() {
        return mMaxLength;
    }
}
