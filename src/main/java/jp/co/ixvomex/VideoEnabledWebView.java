/*
 * Only passes its constructors through to WebView, so it can be created in code or inflated from
 * layout attributes.
 */
package jp.co.ixvomex;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 *  全画面の動画再生（VideoEnabledWebChromeClient）に使うWebView
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        this(context, null);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
