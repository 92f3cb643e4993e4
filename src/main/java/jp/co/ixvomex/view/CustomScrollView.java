/*
 * ScrollView that scrolls itself from every touch it intercepts while always letting the event go
 * on to its children. It ignores children's requests to stop interception, so it keeps receiving
 * moves even while a child is handling a gesture.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    private static final String TAG = CustomScrollView.class.getSimpleName();

    private int mRadius;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 自身でもスクロール処理を行い、
        // trueを返すと子にタッチイベントが渡されないので、falseを返す
        onTouchEvent(ev);
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // 子からのインターセプト禁止要求は無視する
    }
}
