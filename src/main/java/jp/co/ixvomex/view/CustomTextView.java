/*
 * Text view that adds a fixed dimension to its bottom padding, applies the font from its
 * attributes, drops the font's extra padding and measures through a DelegateViewAspectRatio. It
 * wraps click listeners so each click runs only when ClickEventDelegate.canClick() allows it at
 * that moment.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import jp.co.ixvomex.ClickEventDelegate;
import jp.quadatec.app.R;

public class CustomTextView extends AppCompatTextView {
    private DelegateViewAspectRatio mAspectRatio;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 下部のpaddingを追加する
        int paddingBottom = getResources().getDimensionPixelSize(R.dimen.custom_text_view_padding_bottom);
        // The extra padding is added once, on top of any XML padding, and a later setPadding call
        // replaces it.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + paddingBottom);

        mAspectRatio = new DelegateViewAspectRatio(this, attrs);

        CustomFontDelegate.setTypeface(this, attrs);

        setIncludeFontPadding(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int[] specs = mAspectRatio.getMeasureSpecs(widthSpec, heightSpec);
        super.onMeasure(specs[0], specs[1]);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // A null listener is cleared directly instead of being wrapped.
        if (l == null) {
            super.setOnClickListener(null);
        } else {
            super.setOnClickListener(view -> {
                if (ClickEventDelegate.canClick()) {
                    l.onClick(view);
                }
            });
        }
    }
}
