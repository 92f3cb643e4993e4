/*
 * Shows one web page whose URL is given through getInstance, with a back control and support for
 * fullscreen video. onCreateView builds a VideoEnabledWebChromeClient tied to the layout's
 * non-video area and to the activity's video_layout container. It sets the window's fullscreen and
 * keep-screen-on flags when video enters fullscreen, clears them when it leaves, and loads the URL
 * with a referer header. Back presses and the previous button step through the page history first,
 * and the lifecycle callbacks pause, resume and finally destroy the web view.
 */
package jp.quadatec.app.ui.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.VideoEnabledWebChromeClient;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CustomWebViewBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;

public class MediaListContentsWebViewFragment extends BaseFragment {

    private static final String KEY_URL = "URL";
    private Activity mActivity;
    private CustomWebViewBinding mBinding;
    private String mUrl;
    private CustomWebChromeClient mCustomWebChromeClient;
    private VideoEnabledWebChromeClient webChromeClient;
    public MediaListContentsWebViewFragment() {
        mBinding = null;
        mCustomWebChromeClient = null;
    }
    public static MediaListContentsWebViewFragment getInstance(String url) {
        MediaListContentsWebViewFragment fragment = new MediaListContentsWebViewFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater      inflater ,
            ViewGroup           container,
            Bundle              state
    ) {
        super.onCreateView(inflater, container, state);

        if (mBinding == null) {
            // まだインフレートしていない場合のみ設定する。
            mBinding = DataBindingUtil.inflate(inflater, R.layout.custom_web_view, container, false);
        }
        mActivity = getActivity();
        // Any exception during setup is swallowed and the inflated view is still returned,
        // possibly with nothing loaded.
        try {
            if (getArguments() != null) {
                mUrl = this.getArguments().getString(KEY_URL);

                mBinding.previousButton.setEnabled(true);
                WebView webView = mBinding.webView;
                RelativeLayout videoLayout = mBinding.nonVideoLayout;
                // Looked up in the host activity, so the fullscreen video container depends on
                // that activity's layout.
                ViewGroup videoLayoutParent = (ViewGroup)getActivity().findViewById(R.id.video_layout);

                // This client ignores progress callbacks; the progress bar is handed to
                // CustomWebViewClient below.
                webChromeClient = new VideoEnabledWebChromeClient(videoLayout, videoLayoutParent, null, mBinding.webView, mActivity) {

                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                    }
                };
                webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
                    @Override
                    public void toggledFullscreen(boolean fullscreen) {
                        // Entering fullscreen hides the status bar, keeps the screen on and dims
                        // the system bars; leaving clears both flags and restores normal system UI
                        // visibility.
                        if (fullscreen) {
                            android.view.WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                            attrs.flags |= android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
                            attrs.flags |= android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                            mActivity.getWindow().setAttributes(attrs);
                            mActivity.getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LOW_PROFILE);
                        } else {
                            android.view.WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                            attrs.flags &= ~android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
                            attrs.flags &= ~android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                            mActivity.getWindow().setAttributes(attrs);
                            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                        }
                    }
                });
                mBinding.webView.setWebChromeClient(webChromeClient);
                mBinding.webView.setWebViewClient(new CustomWebViewClient(mBinding.progressBar));
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                // The cache is cleared and then disabled, so each load fetches fresh content.
                webView.clearCache(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Downloads are handed to an external app with ACTION_VIEW; nothing opens if no
                // activity can handle the URL.
                webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {}
                });
                // Does nothing when there is no earlier page.
                mBinding.previousButton.setOnClickListener( v -> {if (webView.canGoBack()) { webView.goBack(); };});

                webView.loadUrl(mUrl, HtmlUtil.getWebViewHeaderReferer());

                mBinding.controllerLayout.setVisibility(View.VISIBLE);
            }
        } catch(Exception e){
        }
        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {

        // WebViewで戻れる場合は前のページに戻る
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            // Returns false after stepping back inside the page; only when no history remains does
            // the base class decide.
            return false;
        }

        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            mBinding.webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null) {
            mBinding.webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // The listener and both clients are detached before the web view is destroyed, so it
            // stops calling back into this fragment.
            mBinding.previousButton.setOnClickListener(null);
            mBinding.webView.setWebViewClient(null);
            mBinding.webView.setWebChromeClient(null);
            mBinding.webView.destroy();
        }
        mBinding = null;
        super.onDestroy();
    }
}
