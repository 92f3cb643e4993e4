package jp.quadatec.app.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.net.URI;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.QuicqDialogBinding;
import jp.quadatec.app.util.HtmlUtil;

public class QuicqDialogFragment extends CustomDialogFragment {
    /**
     * Cached across view recreations so onCreateView returns the same WebView; cleared in
     * onDestroy.
     */
    private QuicqDialogBinding mBinding = null;

    private String mUrl;
    private OnClickCloseListener mClickCloseListener;

    public interface OnClickCloseListener {
        void onClickClose();
    }

    public QuicqDialogFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // 既に生成されている場合はそのまま返す
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.quicq_dialog, container, false);
        mBinding.closeButton.setOnClickListener(v -> closeDialog());

        if (mUrl != null) {
            WebView quicqView = mBinding.webView;
            quicqView.setWebViewClient(new CustomWebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Parse errors, a missing scheme or host, and no app for the intent all end in
                    // the catch, leaving the tap with no effect.
                    try {
                        URI uri = new URI(url);
                        if (uri.getScheme().equals("stv")) {
                            String host = uri.getHost();
                            switch (host) {
                                case "quicq-end":
                                    closeDialog();
                                    break;
                            }
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    } catch (Exception ignored) {
                    }
                    // Every URL is claimed, so the WebView never navigates away from the loaded
                    // page.
                    return true;
                }

                @Override
                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                }
            });
            // Transparent so the dialog layout shows through wherever the page leaves areas
            // unpainted.
            quicqView.setBackgroundColor(Color.TRANSPARENT);
            quicqView.setWebChromeClient(new CustomWebChromeClient());
            quicqView.getSettings().setJavaScriptEnabled(true);
            quicqView.getSettings().setLoadWithOverviewMode(true);
            quicqView.getSettings().setUseWideViewPort(true);
            // Cache cleared and disabled, so each dialog opening fetches the page fresh.
            quicqView.clearCache(true);
            quicqView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            quicqView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            quicqView.loadUrl(mUrl, HtmlUtil.getWebViewHeaderReferer());
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    public void setClickCloseListener(OnClickCloseListener listener) {
        mClickCloseListener = listener;
    }

    /**
     * Takes effect only if called before onCreateView first runs, since the WebView is configured
     * and loaded only then.
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Dismisses only when a close listener is set, after notifying it.
     */
    public void closeDialog() {
        if (mClickCloseListener != null) {
            mClickCloseListener.onClickClose();
            dismiss();
        }

    }
}
