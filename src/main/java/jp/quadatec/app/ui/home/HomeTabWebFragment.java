/*
 * Hosts one web page inside a home tab: the URL arrives in the fragment arguments, onCreateView
 * inflates and caches the binding, and displayWebView then configures the WebView and its
 * navigation and loads the page. The WebViewClient keeps every navigation under the code's
 * control. File requests from the chrome client are served in two steps:
 * onRequestPermissionsResult starts a content picker, and onActivityResult hands the picked Uri
 * back. If a ViewPager was supplied through setAdvView before the view is created, a scroll
 * listener slides it out of sight when the page scrolls down and back in when it scrolls up or
 * reaches the bottom.
 */
package jp.quadatec.app.ui.home;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

public class HomeTabWebFragment extends BaseFragment implements CustomWebChromeClient.OnLackOfInformationListener {
    private static final String KEY_URL = "url";

    /**
     * Optional banner pager moved by OnScrollListener; it must be set before onCreateView, because
     * the listener is attached only there.
     */
    private ViewPager mAdvView;

    /**
     * Kept across view recreations so the same WebView and its loaded page are returned; released
     * only in onDestroy.
     */
    private WebViewBinding mBinding = null;
    private String mUrl;
    /**
     * While true, internal links load in this WebView; when false they open as a new screen
     * instead.
     */
    private boolean mIsFirstLoad = true;
    private boolean mReloadOnResume;
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Created in displayWebView; the permission and activity-result callbacks dereference it, so
     * they rely on displayWebView having run.
     */
    private CustomWebChromeClient mCustomWebChromeClient = null;

    public HomeTabWebFragment() {
    }

    public void setAdvView(ViewPager viewPager) {
        mAdvView = viewPager;
    }

    /**
     * The URL goes into the arguments bundle so it survives fragment recreation by the system.
     */
    public static HomeTabWebFragment getInstance(String url) {

        HomeTabWebFragment fragment = new HomeTabWebFragment();
        Bundle args = new Bundle();

        args.putSerializable(KEY_URL, url);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Read on every view creation; with no arguments the URL becomes an empty string rather
        // than null.
        mUrl = getArguments() != null ? getArguments().getString(KEY_URL) : "";

        // 既に生成されている場合はそのまま返す
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);

        // The scroll listener is attached only on first inflation and only if setAdvView ran
        // beforehand.
        if (mAdvView != null) {
            mBinding.webView.setOnScrollChangeListener(new OnScrollListener());
        }

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView paused in onPause; the binding is null if no view was ever created.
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
        // Listeners and clients are detached before destroy so the WebView stops calling back into
        // this fragment.
        if (mBinding != null) {
            mBinding.previousButton.setOnClickListener(null);
            mBinding.webView.setWebViewClient(null);
            mBinding.webView.setWebChromeClient(null);
            mBinding.webView.destroy();
        }
        mBinding = null;
        mCustomWebChromeClient = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file-chooser request is handled: a returned Uri is passed on as a one-element
        // array, and a cancelled or empty pick passes null, so the chooser gets an answer either
        // way.
        if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE) {
            if (data != null && data.getData() != null) {
                Uri file = data.getData();
                mCustomWebChromeClient.setSelectedFile(new Uri[]{file});
            } else {
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
            boolean isAllPermissionsGranted = true;
            // Only the storage and media read permissions are checked, and other permissions in
            // the request do not affect the result. If grantResults is empty, the loop is skipped
            // and the flag stays true.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    switch (permissions[i]) {
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                        case Manifest.permission.READ_MEDIA_IMAGES:
                        case Manifest.permission.READ_MEDIA_VIDEO:
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                isAllPermissionsGranted = false;
                            }
                            break;
                    }
                }
            }

            // Opens the system picker for any openable file type; its result returns through
            // onActivityResult with READ_STORAGE.
            if (isAllPermissionsGranted) {
                Intent pickFile = new Intent(Intent.ACTION_GET_CONTENT);
                pickFile.addCategory(Intent.CATEGORY_OPENABLE);
                pickFile.setType("*/*");
                startActivityForResult(pickFile, CustomWebChromeClient.RequestCode.READ_STORAGE);
            } else {
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Must run after onCreateView, because it dereferences mBinding. Calling it again replaces
     * both clients and reloads mUrl.
     */
    public void displayWebView() {

        // Stays disabled until a page load finds back history.
        mBinding.previousButton.setEnabled(false);
        final WebView webView = mBinding.webView;
        webView.setWebViewClient(new CustomWebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload funnels into the String one so both paths share one
                // routing rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Routing: URLs that StvUrlUtil classes as external go to another app, and
                // internal ones load here or on a new screen. tel: and mailto: go to the matching
                // app, and anything else is dropped.
                if (StvUrlUtil.isUrl(url)) {
                    if (StvUrlUtil.isExternalUrl(url)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else {
                        if (mIsFirstLoad) {
                            view.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());
                        } else {
                            String nextUrl = StvUrlUtil.getWebUrl(getContext(), url);
                            NavDirections directions = WebViewFragment2.getNavDirections(nextUrl, "", true);
                            showNextScreen(directions);
                        }
                    }
                } else {
                    if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                }
                // Returning true for every URL means the WebView never navigates by itself; all
                // loads happen through the branches above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Same back-button update as onPageFinished, so the button reflects history as
                // soon as a load begins.
                if (view.canGoBack()) {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Makes the WebView visible once any page has finished loading.
                view.setVisibility(View.VISIBLE);

                if (view.canGoBack()) {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            }
        });

        // Kept in a field so the permission and activity-result callbacks can feed the chosen file
        // back to it; this fragment takes its lack-of-information callback.
        mCustomWebChromeClient = new CustomWebChromeClient();
        mCustomWebChromeClient.setLackOfInformationListener(this);
        webView.setWebChromeClient(mCustomWebChromeClient);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The cache is cleared and caching is disabled, so every load fetches content from the
        // network.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Compatibility mode lets HTTPS pages load some HTTP subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Downloads are handed to whatever app views the URL; with no such app the exception is
        // swallowed and nothing happens.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException ignored) {}
        });

        // Steps back within the WebView's own history, not the fragment back stack.
        mBinding.previousButton.setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });

        // The controller bar holding the back button is shown only when there is a URL to load.
        if (mUrl != null) {
            webView.loadUrl(mUrl, HtmlUtil.getWebViewHeaderReferer());
            mBinding.controllerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLackOfInformation() {
        // do nothing.
    }

    /**
     * Slides mAdvView vertically through translationY: 0 means fully shown and its measured height
     * means fully hidden. isScrollDown and animator persist between events, so repeated scrolls in
     * one direction are ignored and a new slide cancels the one in flight.
     */
    private class OnScrollListener implements View.OnScrollChangeListener {
        private boolean isScrollDown = false;
        private ValueAnimator animator = null;

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            try {
                WebView webView = null;
                if (v instanceof WebView) {
                    webView = (WebView) v;
                }
                if (webView == null) {
                    return;
                }

                final DisplayMetrics metrics = getResources().getDisplayMetrics();
                // Content height is in CSS pixels, so it is scaled to screen pixels before the
                // comparison with visible height plus scroll offset; the 20 px slack counts
                // near-bottom as bottom.
                int webViewHeight = (int) Math.floor(webView.getContentHeight() * metrics.scaledDensity);
                int webviewOnScreen = webView.getMeasuredHeight() + webView.getScrollY();
                boolean isBottom = webViewHeight <= webviewOnScreen + 20;
                int deltaY = scrollY - oldScrollY;
                // 18 times the density scale in pixels; with a scale of 3 the threshold is 54 px.
                int threshold = (int) (DisplayUtil.getDensityScale(getActivity()) * 18f);

                // WebViewの一番下に来ている場合以外は、差分が設定した閾値より大きい場合のみ処理を進める。
                if (!isBottom && Math.abs(deltaY) < threshold) return;

                // 現在設定されている向きと同じ向きのスクロールの場合は処理させない
                if (!isBottom && ((isScrollDown && deltaY > 0) || (!isScrollDown && deltaY < 0))) {
                    return;
                }

                // Recorded before animating so the next event can be compared against this
                // direction.
                isScrollDown = deltaY > 0;
                int visibleHeight = mAdvView.getMeasuredHeight();
                final int start = (int) mAdvView.getTranslationY();
                int duration;
                int end;
                // Reaching the bottom always brings the view back, as does scrolling up. Duration
                // scales the remaining distance against a 400 ms full slide: with height 200 and
                // start 50, showing takes 50*400/200 = 100 ms and hiding takes 150*400/200 = 300
                // ms.
                if (isBottom || deltaY < 0) {
                    end = 0;
                    duration = (int) (start * 400f / visibleHeight);
                } else {
                    end = visibleHeight;
                    duration = (int) ((visibleHeight - start) * 400f / visibleHeight);
                }

                // Cancels the previous slide so two animators do not fight over translationY; the
                // new one starts from the current offset.
                if (animator != null) {
                    animator.cancel();
                }
                Logger.debug(getClassName(), String.format(Locale.getDefault(), "start: %d, end: %d, duration: %d, height: %d", start, end, duration, visibleHeight));
                animator = ValueAnimator.ofInt(start, end);
                animator.addUpdateListener(animation -> {
                    final Object value = animation.getAnimatedValue();
                    if (!(value instanceof Integer)) return;

                    final Integer integer = (Integer) value;
                    mAdvView.setTranslationY(integer);
                    // Once fully translated out, the view is set GONE so it takes no layout or
                    // touches; any smaller offset makes it visible again.
                    if (integer >= visibleHeight) {
                        mAdvView.setVisibility(View.GONE);
                    } else {
                        mAdvView.setVisibility(View.VISIBLE);
                    }
                });
                animator.setDuration(duration);
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
