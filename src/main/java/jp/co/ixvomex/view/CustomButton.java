/*
 * Both behaviors come from the same XML attributes read in the constructor: the aspect-ratio
 * delegate is kept for measuring, and the font is applied once.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that applies an aspect-ratio rule while measuring and a custom font from its attributes.
 */
public class CustomButton extends AppCompatButton {
    DelegateViewAspectRatio mAspectRatio;

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAspectRatio = new DelegateViewAspectRatio(this, attrs);

        CustomFontDelegate.setTypeface(this, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The delegate returns replacement specs, width at index 0 and height at 1, and the button
        // measures with those.
        int[] measureSpecs = mAspectRatio.getMeasureSpecs(widthSpec, heightSpec);
        super.onMeasure(measureSpecs[0], measureSpecs[1]);
    }
}
