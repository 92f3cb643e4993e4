/*
 * RelativeLayout that passes its measure specs through a DelegateViewAspectRatio, built from the
 * XML attributes, before the normal measure pass lays out its children.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {
    private DelegateViewAspectRatio mDelegateViewAspectRatio;

    public CustomRelativeLayout(Context context) {
        this(context, null);
    }

    public CustomRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mDelegateViewAspectRatio = new DelegateViewAspectRatio(this, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the specs the delegate returns rather than those from the
        // parent.
        int[] measureSpecs = mDelegateViewAspectRatio.getMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measureSpecs[0], measureSpecs[1]);
    }
}
