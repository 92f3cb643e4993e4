/*
 * Watches touches on linked text. When a listener is set and a finger lifts over a URLSpan, it
 * passes that link's URL as a Uri to the listener and consumes the event. In every other case
 * LinkMovementMethod handles the touch.
 */
package jp.quadatec.app.util;

import android.net.Uri;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A LinkMovementMethod that hands a tapped URL to a listener instead of opening it.
 */
public class MutableLinkMovementMethod extends LinkMovementMethod {

    public interface OnUrlClickListener {
        void onUrlClick(TextView textView, Uri uri);
    }

    private OnUrlClickListener mOnUrlClickListener;

    /**
     * Returns a new instance on each call, so a listener set on one TextView's instance is not
     * shared with others.
     */
    public static MutableLinkMovementMethod getInstance() {
        return new MutableLinkMovementMethod();
    }

    public void setOnUrlClickListener(OnUrlClickListener listener) {
        mOnUrlClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mOnUrlClickListener != null) {
            // Converts the touch point into text layout coordinates; e.g. x=100 with left padding
            // 16 and scrollX 0 gives 84.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = widget.getLayout().getLineForVertical(y);
            int offset = widget.getLayout().getOffsetForHorizontal(line, x);
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            if (links.length != 0) {
                // Clears the link's selection highlight, then reports the first span at the
                // offset.
                Selection.removeSelection(buffer);
                mOnUrlClickListener.onUrlClick(widget, Uri.parse(links[0].getURL()));
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
