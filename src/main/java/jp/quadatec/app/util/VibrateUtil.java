/*
 * Vibrates the device once for a given number of milliseconds. It picks the older or newer
 * Vibrator API by SDK level, and errors are logged instead of thrown.
 */
package jp.quadatec.app.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibrateUtil {

  private static final String TAG = "VibrateUtil";

  public static void vibrate(Context context, long milliseconds) {
    try {
      Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
      // A device without a vibrator service returns without doing anything.
      if (vibrator == null) {
        return;
      }

      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        vibrator.vibrate(milliseconds);
      } else {
        // Here -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device's default strength is used.
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, -1));
      }
    } catch (Exception e) {
      // Any failure, such as a SecurityException when the VIBRATE permission is missing, is logged
      // and not passed on to the caller.
      Logger.error(TAG, e.getMessage(), e);
    }
  }
}
