/*
 * Shows a web page in a WebView, with its URL read from app settings under home → live_url.
 * onCreateView inflates once, reads the URL and attaches the ad-hiding scroll listener if
 * setAdvView was already called. displayWebView configures clients, settings, the back button and
 * downloads, then loads the page; it needs mBinding, so it must run after onCreateView. Link taps
 * open external URLs in other apps, while other URLs load in place or open a new web view screen
 * depending on mIsFirstLoad. For file uploads, onRequestPermissionsResult launches a picker and
 * onActivityResult hands the picked Uri to the chrome client.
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

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

/**
 * HomeTabLiveCamFragment
 */
public class HomeTabLiveCamFragment extends BaseFragment implements CustomWebChromeClient.OnLackOfInformationListener {

    /**
     * Retained until onDestroy; a non-null value means the views already exist and onCreateView
     * reuses them.
     */
    private WebViewBinding mBinding = null;

    private ViewPager mAdvView;
    private Preferences mPref;
    private String mUrl = "";
    /**
     * Created in displayWebView; the permission and activity-result callbacks call it without a
     * null check, so they rely on displayWebView having run.
     */
    private CustomWebChromeClient mCustomWebChromeClient = null;
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * While true, in-app links load inside this WebView; otherwise they open a new web view
     * screen.
     */
    private boolean mIsFirstLoad = true;
    private boolean mReloadOnResume;

    public void setAdvView(final ViewPager advView) {
        this.mAdvView = advView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);
        this.mPref = getPreferences();
        // If settings are null, empty or lack the key, indexing or get throws, the catch runs and
        // mUrl stays "".
        AppSettings[] appSettings = mPref.loadAppSettings();

        try {
            // URLのセット
            mUrl = appSettings[0].mApp.get("home").get("live_url").toString();
        } catch (Exception e) {
        }

        // Attached only when the ad pager is already set, because the listener uses mAdvView
        // directly.
        if(mAdvView != null) {
            final OnScrollListener onScrollListener = new OnScrollListener();
            mBinding.webView.setOnScrollChangeListener(onScrollListener);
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

        // Pairing WebView onResume/onPause with the fragment lifecycle pauses the page's extra
        // processing, such as JavaScript, while the fragment is not in front.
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
            // Detaching the listener and clients before destroy drops the view's references back
            // to this fragment.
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // WebViewに添付ファイルを渡すIntentからの返り値
        if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE) {
            if (intent != null && intent.getData() != null) {
                Uri[] results = new Uri[1];
                results[0] = intent.getData();
                mCustomWebChromeClient.setSelectedFile(results);
            } else {
                mCustomWebChromeClient.setSelectedFile(null);
            }
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // WebViewに添付ファイルを渡すIntent起動が許可されたかどうか
        if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
            // Starts as accepted; only the three storage and media permissions can reject it,
            // other entries are ignored, and an empty grantResults array leaves it accepted.
            boolean accepted = true;
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    switch (permission) {
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                        case Manifest.permission.READ_MEDIA_IMAGES:
                        case Manifest.permission.READ_MEDIA_VIDEO:
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                accepted = false;
                            }
                            break;
                    }
                }
            }

            if (accepted) {
                // 添付ファイル選択ダイアログ表示
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, CustomWebChromeClient.RequestCode.READ_STORAGE);
            } else {
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * WebViewを表示
     */
    public void displayWebView() {

        // Disabled until a page callback finds back history.
        mBinding.previousButton.setEnabled(false);

        final WebView webView = mBinding.webView;

        webView.setWebViewClient(new CustomWebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Button state follows back history both when a page starts and when it finishes,
                // so it stays correct across redirects.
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
                view.setVisibility(View.VISIBLE);
                //ページが完了したらボタンをアクティブに
                if (view.canGoBack()) {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload delegates to the string overload so both platform
                // paths share one rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {

                if (StvUrlUtil.isUrl(urlString)) {
                    // External URLs are handed to another app with ACTION_VIEW.
                    if (StvUrlUtil.isExternalUrl(urlString)) {
                        // 外部アプリ起動で開く
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(urlString));
                        startActivity(intent);
                    } else {
                        if(mIsFirstLoad) {
                            // Reloads in this WebView with the extra headers from HtmlUtil
                            // attached.
                            view.loadUrl(urlString, HtmlUtil.getWebViewHeaderReferer());
                        } else{
                            // 相対パス変換
                            String newUrl = StvUrlUtil.getWebUrl(getContext(), urlString);

                            // 遷移先画面に飛ぶ(Popup表示)
                            NavDirections directions = WebViewFragment2.getNavDirections(newUrl, "", true);
                            showNextScreen(directions);
                        }
                    }
                }
                // Returning true always stops the WebView's own navigation, so every URL loads
                // only through the branches above; strings that are not URLs load nothing.
                return true;
            }

            @Override
            public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
            }
        });

        // Stored in a field so the permission and activity-result callbacks can return the file
        // choice to it.
        mCustomWebChromeClient = new CustomWebChromeClient();
        mCustomWebChromeClient.setLackOfInformationListener(this);
        webView.setWebChromeClient(mCustomWebChromeClient);

        // JavaScript許可
        webView.getSettings().setJavaScriptEnabled(true);

        // WebViewでviewportタグ有効
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // WebViewでlocalstorage有効化
        webView.getSettings().setDomStorageEnabled(true);

        // キャッシュを削除してから読み込みます。 WebViewのキャッシュは明示的にクリアする必要があります。
        webView.clearCache(true);

        // WebViewのキャッシュを使わないようにします。
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // httpsで読み込んだ画面でも、httpの画像などの読み込みを許可する
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // ダウンロードできるようにするためにリスナーを追加する
        webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
            // Downloads go to another app via ACTION_VIEW; if none can handle it, the exception is
            // swallowed and nothing happens.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(downloadUrl));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {}
        });
        // 前のページへのイベント
        mBinding.previousButton.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });

        if (mUrl != null) {
            // WebViewを表示する
            webView.loadUrl(mUrl, HtmlUtil.getWebViewHeaderReferer());
            // The controller bar with the back button is shown once loading starts.
            mBinding.controllerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLackOfInformation() {

    }

    /**
     * Same ad-hiding logic as for a ScrollView, but bottom detection uses the WebView's content
     * height.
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

                DisplayMetrics metric = getResources().getDisplayMetrics();

                // Content height is scaled by scaledDensity to compare with view pixels: 2000 ×
                // 2.0 = 4000.
                final int contentHeight = (int) Math.floor(webView.getContentHeight() * metric.scaledDensity);

                // Counts as bottom within 20 px of the end: height 1000 plus scrollY 2985 plus 20
                // is 4005 ≥ 4000.
                final boolean isScrollBottom = (contentHeight <= webView.getMeasuredHeight() + webView.getScrollY() + 20);

                int scroll = scrollY - oldScrollY;

                int scrollMin = (int) (18 * DisplayUtil.getDensityScale(getActivity()));

                // Away from the bottom, moves under the threshold or in the same direction as the
                // last accepted one are ignored.
                if (!isScrollBottom) {
                    if (Math.abs(scroll) < scrollMin) {
                        return;
                    }

                    if (isScrollDown && scroll > 0) {
                        return;
                    }

                    if (!isScrollDown && scroll < 0) {
                        return;
                    }
                }

                isScrollDown = scroll > 0;

                final int curHeight = mAdvView.getMeasuredHeight();
                final int curTranslate = (int) mAdvView.getTranslationY();

                int startPoint = curTranslate;
                int endPoint = curHeight;
                // Hiding slides the pager down to its full height, with the duration proportional
                // to the remaining distance: an offset of 50 of 200 gives 300 ms.
                int duration = (int) (400 * (endPoint - curTranslate) / (float) curHeight) ;

                // Scrolling up or reaching the bottom slides it back to 0, with a duration of
                // 400·offset/height.
                if (isScrollBottom || scroll < 0){
                    startPoint = curTranslate;
                    endPoint = 0;
                    duration = (int) (400 * curTranslate / (float) curHeight);
                }

                if (animator != null) {
                    animator.cancel();
                }

                Logger.debug(getClassName(), String.format(Locale.getDefault(), "start: %d, end: %d, duration: %d, height: %d", startPoint, endPoint, duration, curHeight));

                animator = ValueAnimator.ofInt(startPoint, endPoint);

                animator.addUpdateListener(animation -> {

                    if (!(animation.getAnimatedValue() instanceof Integer)) {
                        return;
                    }
                    final int height = (int) animation.getAnimatedValue();

                    mAdvView.setTranslationY(height);

                    // At full offset the pager is GONE, otherwise VISIBLE.
                    if (height >= curHeight) {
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
