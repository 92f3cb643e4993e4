/*
 * Radio button that applies the font set in its XML attributes. Before measuring, it passes both
 * measure specs through a DelegateViewAspectRatio built from the same attributes.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CustomRadioButton extends AppCompatRadioButton {
    DelegateViewAspectRatio mAspectRatio;

    public CustomRadioButton(Context context) {
        this(context, null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAspectRatio = new DelegateViewAspectRatio(this, attrs);

        CustomFontDelegate.setTypeface(this, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The superclass measures with the specs the delegate returns, not the ones passed in.
        int[] measureSpecs = mAspectRatio.getMeasureSpecs(widthSpec, heightSpec);
        super.onMeasure(measureSpecs[0], measureSpecs[1]);
    }
}
