/*
 * An image view that clips its drawing to a rounded rectangle with a corner radius from an XML
 * dimension, and wraps any click listener so clicks reach it only while
 * ClickEventDelegate.canClick() returns true.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import jp.co.ixvomex.ClickEventDelegate;
import jp.quadatec.app.R;

public class CustomImageView extends AppCompatImageView {
    private static final String TAG = CustomImageView.class.getSimpleName();

    /**
     * The path and rect are reused on every draw, so onDraw allocates nothing.
     */
    private Path mPath;
    private RectF mRect;

    private int mRadius;

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPath = new Path();
        mRect = new RectF();

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView);
        try {
            // Index 0 of the CustomImageView styleable; a default of 0 clips to a plain rectangle.
            mRadius = arr.getDimensionPixelSize(0, 0);

        } catch (Exception e) {
            // mRadius stays 0 when reading fails.
            e.printStackTrace();
        } finally {
            arr.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds come from the measured size on every draw, so the clip follows size changes.
        mRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image inside the rounded corners; with a 16 px
        // radius each corner is cut on a 16 px arc.
        canvas.clipPath(mPath);

        super.onDraw(canvas);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        // Null clears the listener directly instead of wrapping it.
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }

        super.setOnClickListener(view -> {
            // Clicks are dropped, not queued, while canClick returns false.
            if (ClickEventDelegate.canClick()) {
                listener.onClick(view);
            }
        });
    }
}
