/*
 * Base screen that records whether it is in the foreground and turns the back button into a
 * press-twice-to-exit control. onCreate installs a process-wide uncaught exception handler that
 * closes every activity in this task, logs the error and then hands it to the handler that was the
 * default before. onDestroy puts that earlier handler back, but only while this activity's handler
 * is still the default, so a handler installed later by another activity is left alone. The
 * back-press flag is shared between onBackPressed and a delayed main-thread callback that clears
 * it after three seconds.
 */
package jp.quadatec.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import jp.quadatec.app.Preferences;
import jp.quadatec.app.util.Logger;

abstract public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    /**
     * バックボタン押下してから2回目が押されるまで有効時間
     */
    private static final int PRESS_BACK_TO_END_MILLISECOND = 3 * 1000;
    /**
     * バックボタン押下フラグ
     */
    private boolean mIsPressBackToEnd;
    /**
     * フォアグランド状態 true:フォアグランド, false:バックグランド
     */
    private boolean mIsForeground;
    private Preferences mPreferences;
    private Thread.UncaughtExceptionHandler mPrevHandler;
    private Thread.UncaughtExceptionHandler mCrashHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsPressBackToEnd = false;
        mIsForeground = true;
        this.mPreferences = new Preferences(this);

        // Default
        Thread.UncaughtExceptionHandler bk = Thread.getDefaultUncaughtExceptionHandler();
        // Kept so onDestroy can restore exactly the handler this activity wrapped, which may be
        // null if no default was set.
        mPrevHandler = bk;
        // The task's activities are finished before logging, and the earlier default handler is
        // called last, so its own behaviour still runs after this cleanup.
        mCrashHandler = (t, e) -> {
            ActivityCompat.finishAffinity(BaseActivity.this);
            Logger.error(e.getClass().getSimpleName(), e.getMessage(), e);

            // Default
            if (bk != null) {
                bk.uncaughtException(t, e);
            }
        };
        // The handler is process-wide, so an exception on any thread reaches it, not only
        // exceptions on this activity's thread.
        Thread.setDefaultUncaughtExceptionHandler(mCrashHandler);
    }

    @Override
    protected void onDestroy() {
        // This puts back the handler that was in place before onCreate wrapped it, if this
        // activity's handler is still the process-wide default.
        if (Thread.getDefaultUncaughtExceptionHandler() == mCrashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(mPrevHandler);
        }
        mPreferences = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsForeground = false;
    }

    /**
     * 1回目の戻るボタン押下→トースト
     * 2回目の戻るボタン押下→アプリ終了
     */
    @Override
    public void onBackPressed() {
        // 起動時と初回は押下されていない
        if (!mIsPressBackToEnd) {
            // The flag stays true until the delayed callback below clears it, so a second press
            // within 3000 ms reaches the else branch.
            mIsPressBackToEnd = true;
            // Toast表示
            Toast.makeText(this, "もう一度押すとアプリケーションを終了します", Toast.LENGTH_SHORT).show();

            // タイマー起動
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    mIsPressBackToEnd = false, PRESS_BACK_TO_END_MILLISECOND);
        } else {
            // This finishes this activity and all activities below it in the same task.
            finishAffinity();
        }
    }

    @SuppressWarnings("WeakerAccess")
    protected boolean isForeground() {
        // Becomes true in onCreate and onResume and false in onPause.
        return mIsForeground;
    }
}
