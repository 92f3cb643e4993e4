package jp.quadatec.app.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.retsta.ReTSTA;
import jp.quadatec.app.Constants;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.databinding.SplashActivityBinding;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.BaseActivity;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.language.BasicLanguageActivity;
import jp.quadatec.app.ui.passwordreset.PasswordResetActivity;
import jp.quadatec.app.util.DateTimeUtil;

/**
 * The launcher. Points the ReTSTA SDK at the server, runs InitLoader, then opens the first screen:
 * the language choice on the first start, otherwise MainActivity. A deep link or a push "start"
 * value that came in is passed on with "isLaunching" set, so the receiving activity handles it
 * instead of coming back here. The password reset link goes to PasswordResetActivity.
 */
public class SplashActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Boolean> {
    private static final String TAG = SplashActivity.class.getSimpleName();
    private static final int LOADER_ID = 0;
    private static final String HOST_PASSWORD_RESET = "password_reset";
    // The hosts MainActivity.onLaunchScheme routes; it sends any other back here, so that one only opens home.
    private static final List<String> MAIN_HOSTS = Arrays.asList("mypage", "quiz", "enquete", "prize", "media", "quicq-end");

    private SplashActivityBinding mBinding;
    private Preferences mPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The scheme and the raw authority are passed separately, so a port in SERVER_ROOT stays
        // in the authority and the path is dropped.
        URI serverRoot = URI.create(Constants.SERVER_ROOT);
        ReTSTA.getInstance(this).init(serverRoot.getScheme(), serverRoot.getRawAuthority(), Constants.APP_API_KEY);
        NotificationChannelSettings.createNotificationChannel(this);

        mPreferences = new Preferences(this);
        // NoticeFragment skips push notices issued before the install date.
        if (mPreferences.loadInstallDate() == null) {
            mPreferences.saveInstallDate(DateTimeUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        }

        mBinding.reloadButton.setVisibility(View.GONE);
        mBinding.reloadButton.setOnClickListener(v -> {
            // Hidden before the restart so it cannot be tapped again while the loader runs;
            // onFailure shows it again.
            mBinding.reloadButton.setVisibility(View.GONE);
            // restartLoader, not initLoader: initLoader would hand back the finished failed result
            // instead of running the init again.
            LoaderManager.getInstance(this).restartLoader(LOADER_ID, null, this);
        });

        // initLoader reconnects to a loader that is already running after a configuration change,
        // so the init is not run twice.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
    }

    @Override
    protected void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    @NonNull
    @Override
    public Loader<Boolean> onCreateLoader(int id, @Nullable Bundle args) {
        // The FCM token is read each time the loader is created, so a reload picks up a token
        // saved since.
        return new InitLoader(this, this::onRequiredUpdate, this::onFailure, mPreferences.loadFcmToken());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Boolean> loader, Boolean result) {
        // On false the loader has already shown its error dialog; onFailure follows its button.
        if (result == null || !result || isFinishing()) {
            // isFinishing stops the first screen from being opened while the activity is already
            // closing.
            return;
        }
        showFirstScreen();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Boolean> loader) {
    }

    private void showFirstScreen() {
        Uri data = getIntent().getData();
        Intent intent;
        // The password reset link is checked before the login state, so it opens even when nobody
        // is logged in.
        if (data != null && HOST_PASSWORD_RESET.equals(data.getHost())) {
            intent = new Intent(this, PasswordResetActivity.class);
            intent.putExtra("isLaunching", true);
            intent.setData(data);
        } else if (!mPreferences.loadIsLogIn()) {
            // Home has not been shown since the install or the last log-out (InitLoader's included).
            intent = new Intent(this, BasicLanguageActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
            // An open MainActivity receives the link in onNewIntent; a "start" value needs a new one, whose home opens it.
            String start = getIntent().getStringExtra("start");
            intent.setFlags(start == null ? Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP : Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isLaunching", true);
            intent.putExtra("start", start);
            intent.setData(data != null && MAIN_HOSTS.contains(data.getHost()) ? data : null);
        }
        startActivity(intent);
        // Finishing keeps the splash off the back stack, so back from the first screen does not
        // land here.
        finish();
    }

    /**
     * The loader waits here for good, so the app is closed after the notice.
     */
    private void onRequiredUpdate() {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setMessage("新しいバージョンのアプリがあります。アップデートしてからご利用ください。");
        dialog.setButtonFlags(AlertDialogFragment.ButtonFlag.OK);
        // The dialog offers only OK, and OK closes the activity.
        dialog.setPositiveButton((d, which) -> finish());
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Called when the loader's error dialog is closed: the reload button starts the loader again.
     */
    private void onFailure() {
        if (mBinding != null) {
            mBinding.reloadButton.setVisibility(View.VISIBLE);
        }
    }
}
