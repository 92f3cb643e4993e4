/*
 * Reads a width:height ratio from a view's layout attributes once and uses it to rewrite that
 * view's measure specs, so that a single fixed dimension decides the other. The owning view builds
 * it with its attributes in the constructor and passes its width and height specs to
 * getMeasureSpecs. That method returns the width spec at index 0 and the height spec at index 1.
 */
package jp.co.ixvomex.view;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import jp.quadatec.app.R;
import jp.quadatec.app.util.Logger;

/**
 * レイアウト属性で指定された縦横比に合わせて
 * ビューの{@link View.MeasureSpec}を調整するためのクラス
 */
public class DelegateViewAspectRatio {

    private static final String TAG = DelegateViewAspectRatio.class.getSimpleName();

    /**
     * <remarks>
     * レイアウト側で設定するアスペクト比は「横:縦」の順で定義する。
     * </remarks>
     */
    private static final String ASPECT_RATIO_REGEXP = "^\\d+:\\d+$";
    private static final String ASPECT_RATIO_SPLIT = ":";
    /**
     * Stored as height divided by width. A value of 0 means no usable ratio, and getMeasureSpecs
     * then returns the specs unchanged.
     */
    private final float mAspectRatio;

    public DelegateViewAspectRatio(View view, AttributeSet attrs) {
        this.mAspectRatio = getAspectRatio(view, attrs);
    }

    /**
     * 計算後の{@link View.MeasureSpec}計算済みの値を返す
     *
     * @param widthMeasureSpec  横の{@link View.MeasureSpec}
     * @param heightMeasureSpec 縦の{@link View.MeasureSpec}
     * @return width:横、height:縦の{@link View.MeasureSpec}値が変換された数値
     */
    public int[] getMeasureSpecs(int widthMeasureSpec, int heightMeasureSpec) {
        // These locals hold the spec modes, not sizes; only the EXACTLY mode counts as fixed.
        final int widthSize = View.MeasureSpec.getMode(widthMeasureSpec);
        final int heightSize = View.MeasureSpec.getMode(heightMeasureSpec);

        if (Float.compare(this.mAspectRatio, 0.f) != 0) {
            // 横だけが固定
            if (widthSize == View.MeasureSpec.EXACTLY && heightSize != View.MeasureSpec.EXACTLY) {
                int size = View.MeasureSpec.getSize(widthMeasureSpec);
                // Example: a ratio of 16:9 is stored as 0.5625, so an exact width of 320 gives a
                // height of (int)(320 * 0.5625) = 180.
                int modeAdjustHeight = (int) (size * this.mAspectRatio);
                int aspectHeight = View.MeasureSpec.makeMeasureSpec(modeAdjustHeight, View.MeasureSpec.EXACTLY);

                heightMeasureSpec = aspectHeight;
            }

            // 縦だけが固定
            else if (widthSize != View.MeasureSpec.EXACTLY && heightSize == View.MeasureSpec.EXACTLY) {
                int size = View.MeasureSpec.getSize(heightMeasureSpec);
                // Dividing reverses the ratio: with 0.5625, an exact height of 180 gives a width
                // of 320. When both specs or neither spec is EXACTLY, both are returned as they
                // came in.
                int modeAdjustWidth = (int) (size / this.mAspectRatio);
                int aspectWidth = View.MeasureSpec.makeMeasureSpec(modeAdjustWidth, View.MeasureSpec.EXACTLY);

                widthMeasureSpec = aspectWidth;
            }
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }

    /**
     * レイアウト側から指定された縦横比を取得して返す
     *
     * @param view  レイアウト属性を取得するためのビュー変数
     * @param attrs AttributeSet
     * @return 指定された縦横比を小数点表記で返す
     */
    private float getAspectRatio(View view, AttributeSet attrs) {
        float aspectRatio = 0.f;
        TypedArray styledAttributes = view.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatio, 0, 0);
        try {
            String attrValue = styledAttributes.getString(0);
            // Values that are not of the form digits:digits, such as "16/9" or "1.5:1", are
            // ignored and leave the ratio at 0.
            if (attrValue != null && attrValue.matches(ASPECT_RATIO_REGEXP)) {
                String[] split = attrValue.split(ASPECT_RATIO_SPLIT, 0);
                float width = Float.parseFloat(split[0]);
                float height = Float.parseFloat(split[1]);
                aspectRatio = height / width;
            }
            return aspectRatio;
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
            return 0.f;
        } finally {
            // The TypedArray is recycled on every path, including after an exception, which makes
            // the method return 0.
            styledAttributes.recycle();
        }
    }

}
