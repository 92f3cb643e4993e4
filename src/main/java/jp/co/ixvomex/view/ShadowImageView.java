/*
 * An image view that paints a blurred, half-transparent black rounded rectangle behind its image,
 * giving it a soft drop shadow.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import jp.quadatec.app.R;

public class ShadowImageView extends AppCompatImageView {

    private Paint mShadow;
    private RectF mRectF;

    public ShadowImageView(Context context) {
        this(context, null);
    }

    public ShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Paintの作成とblurの指定をします.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mShadow = new Paint();
        mShadow.setStyle(Paint.Style.FILL);
        mShadow.setColor(Color.argb(128, 0, 0, 0));
        // BlurMaskFilter is not drawn on hardware-accelerated canvases, which is why the
        // constructor switches this view to a software layer. The radius of 32 spreads the
        // shadow's edge.
        mShadow.setMaskFilter(new BlurMaskFilter(32, BlurMaskFilter.Blur.NORMAL));

        mRectF = new RectF(0, 0, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int paddingLeft = 0;
        int paddingRight = 0;
        int paddingTop = 0;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        mRectF.right = width - paddingLeft - paddingRight;
        // Example: a view 200 px tall with 20 px of bottom padding gives a shadow bottom of 190,
        // so half of the bottom padding stays below the shadow.
        mRectF.bottom = height - paddingTop - getPaddingBottom() / 2;
        float radius = getResources().getDimensionPixelSize(R.dimen.stampcard_shadow_corner_radius);
        // The shadow is drawn before super.onDraw, so the image is painted on top of it.
        canvas.drawRoundRect(mRectF, radius, radius, mShadow);
        super.onDraw(canvas);
    }

}
