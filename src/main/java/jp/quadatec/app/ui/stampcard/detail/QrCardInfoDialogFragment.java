/*
 * Shows a dialog with a title and an HTML body taken from the fragment arguments, with the body
 * rendered in a WebView, plus a close button. Taps on links in the body are intercepted. External
 * links open in a browser through an ACTION_VIEW intent, and other links go to the registered
 * ShowWebViewListener; the dialog closes either way. The binding is created once and reused on
 * later onCreateView calls until onDestroy clears it.
 */
package jp.quadatec.app.ui.stampcard.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.QrCardInfoDialogBinding;
import jp.quadatec.app.util.StvUrlUtil;

public class QrCardInfoDialogFragment extends CustomDialogFragment {

    /**
     * バインディングクラス
     */
    private QrCardInfoDialogBinding mBinding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Reuses the existing view hierarchy while the binding survives, which skips binding the
        // arguments and setting up the listeners again.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qr_card_info_dialog, container, false);

        // 取得データをセットする
        Bundle args = getArguments();

        // Both "title" and "body" must be present; otherwise the WebView stays empty and only the
        // close button is wired.
        if (args != null && args.containsKey("title") && args.containsKey("body")) {
            String title = args.getString("title");
            mBinding.setTitle(title);

            String body = args.getString("body");
            mBinding.webView.setWebViewClient(new CustomWebViewClient() {
                // Sends the request-based callback to the String overload, so both callback forms
                // share one handling path.
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                    return shouldOverrideUrlLoading(webView, request.getUrl().toString());
                }

                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // 外部リンクがクリックされたらブラウザを起動する
                    if (StvUrlUtil.isExternalUrl(url)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else {
                        // If no listener is set, an internal link does nothing except close the
                        // dialog.
                        Optional.ofNullable(mListener).ifPresent(it -> it.showWebView(url));
                    }

                    // Returning true stops the WebView from loading the link itself, and the
                    // dismiss runs after both branches.
                    QrCardInfoDialogFragment.this.dismiss();
                    return true;
                }
            });
            // Removes every CR and LF character, so "a\r\nb" becomes "ab" because each of the two
            // characters matches a single-character alternative.
            body = body.replaceAll("\\r|\\n|\\r\\n", "");
            // The body is loaded as inline HTML text with UTF-8 encoding, not fetched from a URL.
            mBinding.webView.loadDataWithBaseURL("about:blank", body, "text/html", "utf-8", null);

            // An alpha of 0 makes the WebView transparent, so the dialog's own background shows
            // through.
            mBinding.webView.setBackgroundColor(0x00000000);
        }

        // 閉じるボタン
        mBinding.closeButton.setOnClickListener(view -> dismiss());

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clearing the binding here makes the next onCreateView inflate a fresh layout.
        mBinding = null;
        super.onDestroy();
    }

    /**
     * Webviewタップのリスナー
     */
    public interface ShowWebViewListener {
        void showWebView(String url);
    }

    /**
     * Webviewタップのリスナー
     */
    private ShowWebViewListener mListener;

    /**
     * Webviewタップのリスナーセッター
     *
     * @param listener
     */
    public void setShowWebViewListener(ShowWebViewListener listener) {
        // Can be set after the view is created, because the WebView client reads mListener only
        // when a link is tapped.
        mListener = listener;
    }

}
