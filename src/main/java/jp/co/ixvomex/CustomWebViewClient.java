/*
 * Each page load toggles the optional bar: onPageStarted sets it VISIBLE and onPageFinished sets
 * it GONE, so it leaves no gap in the layout; both call the base WebViewClient first, and with a
 * null bar they do nothing more.
 */
package jp.co.ixvomex;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 *  WebView表示に使用する共通のClient
 *  ProgressBarが渡された場合は、ページ読み込み中だけ表示する
 *  (URLの振り分けは、利用側でshouldOverrideUrlLoadingを上書きして行う)
 */
public class CustomWebViewClient extends WebViewClient {

    private final ProgressBar mProgressBar;

    /**
     * Builds a client with no bar, so page events only reach the base class.
     */
    public CustomWebViewClient() {
        this(null);
    }

    public CustomWebViewClient(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
