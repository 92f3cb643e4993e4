/*
 * An image view whose measuring goes through a DelegateViewAspectRatio built from the same XML
 * attributes. Each onMeasure hands both incoming specs to that delegate and measures with the pair
 * it returns, so this class holds no size rules of its own.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AspectImageView extends AppCompatImageView {

    // ***********************************************************************************************
    //
    // Fields
    //
    // ***********************************************************************************************
    private DelegateViewAspectRatio mDelegateViewAspectRatio;


    // ***********************************************************************************************
    //
    // Constructors
    //
    // ***********************************************************************************************
    public AspectImageView(Context context) {
        // Passing null attributes still creates the delegate, so onMeasure works for views built
        // in code.
        this(context, null);
    }

    public AspectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // onMeasure uses this field without a null check, so every constructor path must reach
        // this line, the one-argument one through this(...).
        mDelegateViewAspectRatio = new DelegateViewAspectRatio(this, attrs);
    }


    // ***********************************************************************************************
    //
    // Methods
    //
    // ***********************************************************************************************
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The returned array must hold at least two entries: index 0 becomes the width spec and
        // index 1 the height spec.
        int[] specs = mDelegateViewAspectRatio.getMeasureSpecs(widthMeasureSpec, heightMeasureSpec);

        super.onMeasure(specs[0], specs[1]);
    }
}
