/*
 * A checked text view that measures through a DelegateViewAspectRatio and takes the typeface
 * CustomFontDelegate picks from the XML textStyle. Both helpers read the attribute set given to
 * the two-argument constructor; the one-argument constructor reaches it with null attributes.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class CustomCheckedTextView extends AppCompatCheckedTextView {

    // ***********************************************************************************************
    //
    // Fields
    //
    // ***********************************************************************************************
    DelegateViewAspectRatio mAspectRatio;


    // ***********************************************************************************************
    //
    // Constructor
    //
    // ***********************************************************************************************
    public CustomCheckedTextView(Context context) {
        this(context, null);
    }
    public CustomCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // onMeasure uses this without a null check, so it is created in the one constructor every
        // path goes through.
        mAspectRatio = new DelegateViewAspectRatio(this, attrs);
        // Besides the typeface, this call turns off font padding and changes line spacing.
        CustomFontDelegate.setTypeface(this, attrs);
    }


    // ***********************************************************************************************
    //
    // Methods
    //
    // ***********************************************************************************************
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] specs = mAspectRatio.getMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
        // Index 0 of the delegate's result is the width spec and index 1 the height spec.
        super.onMeasure(specs[0], specs[1]);
    }
}
