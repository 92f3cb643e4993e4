/*
 * Gates click handling with one process-wide flag: the first canClick call turns it off and
 * re-enables it 600 ms later on the main thread, so clicks in between are refused.
 */
package jp.co.ixvomex;

import android.os.Handler;
import android.os.Looper;

public class ClickEventDelegate {

    /**
     * Delay in milliseconds passed to postDelayed.
     */
    private static final int CLICK_INTERVAL = 600;
    private static boolean sIsEnabled = true;

    /**
     * onClickイベントを発火する前に、呼び出す
     * 連続的にクリックされることを防ぎ、誤操作を防御する
     * @return 有効であればtrueを返す
     */
    public static boolean canClick() {
        if (!sIsEnabled) {
            return false;
        }

        // 有効期限を設定
        sIsEnabled = false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> sIsEnabled = true, CLICK_INTERVAL);

        return true;
    }
}
