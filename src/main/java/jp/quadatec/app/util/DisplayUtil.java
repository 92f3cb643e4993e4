package jp.quadatec.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen and soft keyboard helpers.
 */
public final class DisplayUtil {

    /**
     * Hides the soft keyboard of the activity's focused view, if any.
     */
    public static void hideIme(Activity activity) {
        if (activity == null) {
            return;
        }
        // Without a focused view there is no window token to hide the keyboard from.
        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * @return pixels per dp
     */
    public static float getDensityScale(Activity activity) {
        // Unlike the other helpers, this needs a non-null activity. At density 2.0, 48 dp is 96
        // px.
        return activity.getResources().getDisplayMetrics().density;
    }

    /**
     * @return the whole display's size in pixels, or null when it is not known
     */
    public static Point getRealDisplaySize(Activity activity) {
        if (activity == null) {
            return null;
        }
        Point point = new Point();
        // getRealSize includes the system bars, so the result can be larger than the app's window.
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return point;
    }
}
