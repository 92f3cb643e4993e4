/*
 * Handles a WebView's progress bar, JavaScript alert and confirm dialogs, window closing and file
 * chooser requests on behalf of the hosting activity. Alerts and confirms appear as
 * AlertDialogFragment instances on the activity's support fragment manager, and their buttons
 * resolve the page's JsResult. File choosing takes two steps: onShowFileChooser stores the page's
 * callback and either requests storage or media permissions or starts an ACTION_GET_CONTENT
 * activity, and the activity must later pass the picked URIs to setSelectedFile, which delivers
 * them once and drops the callback.
 */
package jp.co.ixvomex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.quadatec.app.Preferences;

/**
 *  WebChrome表示に使用する特別なClient
 *  カスタムしたダイアログを表示させる
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CustomWebChromeClient extends WebChromeClient {

    private static final String TAG  = CustomWebChromeClient.class.getSimpleName();

    /** パーミッションリクエスト用 リクエストコード */
    public @interface RequestCode {
        /**
         * READ_STORAGE serves as both the picker request code and the permission request code, so
         * the activity's result handlers see the same value for both.
         */
        int READ_STORAGE = 1001;
        int REQUEST_MULTI_PERMISSIONS = READ_STORAGE;
    }

    /** ファイル選択設定した時に対応するコールバック情報 */
    private ValueCallback<Uri[]> mFilePathCallback;

    private ProgressBar mProgressBar;

    public interface OnLackOfInformationListener {
        void onLackOfInformation();
    }
    private OnLackOfInformationListener mLackOfInformationListener;

    public CustomWebChromeClient() {
        this(null);
    }

    public CustomWebChromeClient(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(newProgress);
            // The bar is only ever hidden here; showing it again for a new load is up to the
            // caller.
            if (newProgress >= 100) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        final Context context = view.getContext();

        // FragmentActivity以外で呼ばれることはない前提で実装
        if (context instanceof AppCompatActivity) {
            FragmentManager fm = ((AppCompatActivity)context).getSupportFragmentManager();

            // ゲスト時エラーの場合は、設定のメッセージを表示する
            String guestMessage = (String) new Preferences(context).loadAppSettings()[0].mApp
                    .get("guest").get("alert_message");

            AlertDialogFragment fragment = new AlertDialogFragment();
            // An alert text equal to the guest alert_message from app settings gets the guest
            // handling; any other text gets a dialog whose positive button confirms.
            if (message.equals(guestMessage)) {
                if (new Preferences(context).loadIsLoggedIn()) {
                    // ログイン中は、メッセージは消さず、一部ボタンを消す
                    fragment.setMessage(message);
                    // The logged-in case passes 1 and sets no negative handler, while 3 is used
                    // wherever both a positive and a negative handler are set.
                    fragment.setButtonFlags(1);
                } else {
                    fragment.setMessage(guestMessage);
                    fragment.setButtonFlags(3);
                    fragment.setNegativeButton((di, which) -> { result.confirm(); });
                }
                // In both guest cases the positive button notifies mLackOfInformationListener, if
                // set, before confirming so the page resumes.
                fragment.setPositiveButton((d, which) -> { Optional.ofNullable(mLackOfInformationListener).ifPresent(OnLackOfInformationListener::onLackOfInformation); result.confirm();});
            } else {
                fragment.setMessage(message);
                fragment.setPositiveButton((d, which) -> result.confirm());
            }
            fragment.show(fm, TAG);
        }

        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        final Context context = view.getContext();

        // FragmentActivity以外で呼ばれることはない前提で実装
        if (context instanceof AppCompatActivity) {
            FragmentManager fm = ((AppCompatActivity)context).getSupportFragmentManager();

            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setMessage(message);
            fragment.setButtonFlags(3);
            // Positive confirms and negative cancels, which JavaScript's confirm() sees as true
            // and false.
            fragment.setPositiveButton((d, which) -> result.confirm());
            fragment.setNegativeButton((d, which) -> result.cancel());
            fragment.show(fm, TAG);
        }

        return true;
    }

    @Override
    public void onCloseWindow(WebView window) {
        // Instead of removing the WebView, closing a window steps its history back one page.
        super.onCloseWindow(window);

        // windowを閉じる場合は、履歴を戻す
        window.goBack();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Kept for setSelectedFile, the only place it is delivered; a new chooser request replaces
        // any callback still waiting.
        mFilePathCallback = filePathCallback;

        final Context context = webView.getContext();

        // アプリケーションがActivityコンテキストを持っていない場合は何もしない（多分ありえない）
        if (!(context instanceof Activity)) {
            // False tells the WebView that this client will not invoke the callback.
            return false;
        }

        final Activity activity = (Activity) context;

        // 未許可の場合は許可ダイアログを表示し、ファイル取得へはいかない
        //　Permissionがなければ、許可を要求する
        List<String> requestPermissionList = new ArrayList<>();
        // From Android 13 storage access is split into per-media permissions, so images and video
        // are checked separately; older versions check READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // When any permission is missing, the request is sent and true is returned without opening
        // a picker, and the stored callback keeps waiting.
        if (!requestPermissionList.isEmpty()) {
            // 許可されていないので、許可を促すアイテムをだす
            activity.requestPermissions(requestPermissionList.toArray(new String[0]), RequestCode.REQUEST_MULTI_PERMISSIONS);
            return true;
        }

        // The user may pick any openable file, and the activity receives it in onActivityResult
        // with request code READ_STORAGE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        activity.startActivityForResult(intent, RequestCode.READ_STORAGE);

        return true;
    }

    //  ファイル選択アクティビティ（ACTION_GET_CONTENT）実行結果をセットするメソッド
    public void setSelectedFile(Uri[] filePathArray) {

        // 実行アクティビティのURIをWebViewに通知

        if(mFilePathCallback != null) {
            // Null is valid here and tells the WebView the choice was cancelled; clearing the
            // field afterwards makes later calls do nothing until a new chooser request.
            mFilePathCallback.onReceiveValue(filePathArray);
            mFilePathCallback = null;
        }
    }

    public void setLackOfInformationListener(OnLackOfInformationListener listener) {
        mLackOfInformationListener = listener;
    }
}
