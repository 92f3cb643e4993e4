/*
 * Hosts the weather page in a WebView and slides an external banner pager out of view and back as
 * the page scrolls. onCreateView builds the binding once, attaches the scroll listener when a
 * banner pager was set beforehand, and reads the weather URL from app settings. displayWeather
 * must then be called to configure the WebView and load that URL. While the first-load flag is
 * set, site links load in place with the referer header; otherwise they open a new screen, and
 * external links always go to another app. The chrome client that displayWeather creates receives
 * permission and file picker results and is given this fragment as its lack-of-information
 * listener.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

/**
 * ホーム
 * 天気画面
 */
public class HomeTabWeatherFragment extends BaseFragment implements CustomWebChromeClient.OnLackOfInformationListener {
    private static final String KEY_URL = "url";

    /**
     * Chooses how site links are handled in shouldOverrideUrlLoading: true loads them in this
     * WebView, false opens a new screen.
     */
    private boolean mIsFirstLoad = true;
    /**
     * Kept across view recreation and cleared only in onDestroy, so a recreated view reuses the
     * same WebView; the null checks in the lifecycle methods rely on this.
     */
    private WebViewBinding mBinding = null;
    /**
     * Created by displayWeather; the permission and activity result callbacks pass the picked
     * file, or null, to it.
     */
    private CustomWebChromeClient mCustomWebChromeClient = null;
    /**
     * Set in onCreateView from settings; when null, displayWeather loads nothing and leaves the
     * controller layout as it is.
     */
    private String mUrl;

    /**
     * Must be set before onCreateView, since the scroll listener is attached only when this is
     * non-null at that point.
     */
    private ViewPager mAdvView;
    private ValueCallback<Uri[]> mFilePathCallback;
    private boolean mReloadOnResume;

    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // binding済みの場合
        if (mBinding != null) {
            // Returning early also skips re-reading the weather URL, so mUrl keeps the value from
            // the first inflation.
            return mBinding.getRoot();
        }

        // ウェブビューのバインド
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);

        // スクロール制御用リスナー設定
        if (mAdvView != null) {
            mBinding.webView.setOnScrollChangeListener(new OnScrollListener());
        }

        // 天気URLを取得
        Preferences preferences = new Preferences(this.getContext());
        // Read from the first stored app settings entry under "home" then "weather_url".
        mUrl = (String) preferences.loadAppSettings()[0].mApp.get("home").get("weather_url");

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 画面復帰時にWebViewのonResume
        if (mBinding != null) {
            mBinding.webView.onResume();
        }
    }

    @Override
    public void onPause() {
        // バックグラウンドへ遷移した際に、WebViewのonPauseを実行し、音声・動画の再生を停止させる
        if (mBinding != null) {
            mBinding.webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Listeners and clients are detached before destroy so that late callbacks do not reach
        // this fragment or its cleared binding.
        if (mBinding != null) {
            mBinding.previousButton.setOnClickListener(null);
            mBinding.webView.setWebViewClient(null);
            mBinding.webView.setWebChromeClient(null);
            mBinding.webView.destroy();
        }
        // Clearing both fields lets the next onCreateView inflate a new layout and makes
        // displayWeather create a new chrome client.
        mBinding = null;
        mCustomWebChromeClient = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker request is handled. A null intent or one without a URI reports no
        // selection; otherwise the single URI is passed as a one-element array. resultCode is not
        // consulted.
        if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE) {
            if ((data == null) || (data.getData() == null)) {
                mCustomWebChromeClient.setSelectedFile(null);
                return;
            }
            Uri selectedFileUrl = data.getData();
            mCustomWebChromeClient.setSelectedFile(new Uri[]{selectedFileUrl});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
            // Starts as granted. A denial of any of the three storage or media permissions clears
            // it, and other permissions are ignored. An empty grantResults array skips the loop,
            // so the picker opens.
            boolean isAllPermitted = true;
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    switch (permissions[i]) {
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                isAllPermitted = false;
                            }
                            break;

                        case Manifest.permission.READ_MEDIA_IMAGES:
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                isAllPermitted = false;
                            }
                            break;

                        case Manifest.permission.READ_MEDIA_VIDEO:
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                isAllPermitted = false;
                            }
                            break;
                    }
                }
            }

            if (isAllPermitted) {
                // Picker for any openable content of any type; its result returns through
                // onActivityResult with READ_STORAGE.
                Intent fileChooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
                fileChooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
                fileChooserIntent.setType("*/*");
                startActivityForResult(fileChooserIntent, CustomWebChromeClient.RequestCode.READ_STORAGE);
            } else {
                // A denial reports no selection to the chrome client.
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Requires onCreateView to have run, because it dereferences the binding and uses mUrl. The
     * back button starts disabled, and the client callbacks enable and show it once the WebView
     * has history.
     */
    public void displayWeather() {
        // ナビゲーションボタン
        mBinding.previousButton.setEnabled(false);

        // ウェブビュー
        WebView webView = mBinding.webView;
        webView.setWebViewClient(new CustomWebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);

                // 前のページが存在するかチェック
                if (view.canGoBack()) {
                    // Both page start and page finish re-check history, so the button follows
                    // navigation inside the WebView, including its own goBack.
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                } else {
                    // Without history the button is removed from the layout rather than disabled.
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 読み込み後ウェブビューを表示する（読み込み途中のウェブページを見せない）
                view.setVisibility(View.VISIBLE);

                // 前のページが存在するかチェック
                if (view.canGoBack()) {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Delegates to the string overload so both entry points share one decision.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                // Every branch returns true, so the WebView never follows a link on its own.
                // External URLs go to the ACTION_VIEW handler. Site URLs are either loaded here by
                // an explicit loadUrl or rewritten through StvUrlUtil.getWebUrl and opened as a
                // new WebViewFragment2 screen.
                if (StvUrlUtil.isExternalUrl(urlString)) {
                    // 外部のURLの場合はLINKに飛ぶ
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(urlString));
                    startActivity(intent);
                } else {
                    if (mIsFirstLoad) {
                        // 初回ロードで内部URLの場合は直接ロード
                        view.loadUrl(urlString, HtmlUtil.getWebViewHeaderReferer());
                    } else {
                        // 自サイトのURLの場合はウェブビューで遷移する
                        // token付きのURLに更新
                        urlString = StvUrlUtil.getWebUrl(getContext(), urlString);
                        NavDirections directions = WebViewFragment2.getNavDirections(urlString, "", true);
                        HomeTabWeatherFragment.this.showNextScreen(directions);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {}

        });

        mCustomWebChromeClient = new CustomWebChromeClient();
        // Registers this fragment as the lack-of-information listener; its onLackOfInformation
        // body is empty.
        mCustomWebChromeClient.setLackOfInformationListener(this);
        webView.setWebChromeClient(mCustomWebChromeClient);

        // javascriptを許可
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // DOM storage is enabled for this page in addition to JavaScript, which the offer tab does
        // not do.
        webView.getSettings().setDomStorageEnabled(true);

        // キャッシュを使用しない
        webView.clearCache(true);
        // Clearing the cache and disabling cache use make each call fetch the current weather page
        // from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // HTTPSのページ内からHTTPのリソースを参照可能にする
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Downloads go to an external app by URL; if no app accepts the intent, the exception is
        // ignored.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {}
        });

        // 前のページに戻るボタンをクリックした際の挙動を定義
        mBinding.previousButton.setOnClickListener(v -> {
            // Guarded so a tap with no history does nothing.
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });

        // 天気URLの読み込み
        if (mUrl != null) {
            // URLを読み込み
            webView.loadUrl(mUrl, HtmlUtil.getWebViewHeaderReferer());

            // アクセスボタン表示
            mBinding.controllerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by OnLackOfInformationListener; left empty, so the notification changes nothing on
     * this screen.
     */
    @Override
    public void onLackOfInformation() {
    }

    /**
     * On each scroll, decides whether to slide the banner pager down out of view or back to rest
     * by animating its translationY between 0 and its measured height. It keeps the last direction
     * acted on and the running animator.
     */
    private class OnScrollListener implements View.OnScrollChangeListener {
        /**
         * Direction of the last scroll that triggered an animation; scrolls the same way are
         * ignored until it flips.
         */
        private boolean isScrollDown = false;
        /**
         * The running animation, cancelled before a new one starts so that two never drive
         * translationY at once.
         */
        private ValueAnimator animator = null;

        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            try {
                WebView webView = null;
                if (view instanceof WebView) {
                    webView = (WebView) view;
                }
                if (webView == null) {
                    return;
                }
                DisplayMetrics screenSize = getResources().getDisplayMetrics();
                // Content height is scaled to screen pixels: with scaledDensity 3 and a content
                // height of 1000, the page is 3000 px tall.
                int scaledWebpageHeight = (int) Math.floor(screenSize.scaledDensity * webView.getContentHeight());
                // True when the viewport bottom is within 20 px of the page end; for example, a
                // measured height of 2000 plus scrollY 985 plus 20 gives 3005, which is at least
                // 3000.
                boolean isScrollEnd = (scaledWebpageHeight <= webView.getMeasuredHeight() + webView.getScrollY() + 20);

                int scrollValue = scrollY - oldScrollY;
                // The threshold is 18 times DisplayUtil.getDensityScale, so 54 px for a scale of
                // 3.
                int scrollSize = (int) (DisplayUtil.getDensityScale(HomeTabWeatherFragment.this.getActivity()) * 18);

                // Near the page end both filters are skipped, so any scroll there brings the
                // banner back.
                if (!isScrollEnd) {
                    // スクロール量が閾値未満なら何もしない
                    if (Math.abs(scrollValue) < scrollSize) {
                        return;
                    }

                    // 前回と同じスクロールの方向なら何もしない
                    if (isScrollDown && scrollValue > 0 ||
                            !isScrollDown && scrollValue < 0) {
                        return;
                    }
                }
                // A zero delta counts as upward here.
                isScrollDown = scrollValue > 0;

                int viewHeight = mAdvView.getMeasuredHeight();
                int startValue = (int) mAdvView.getTranslationY();
                int endValue = 0;
                int duration = 0;
                // Duration is proportional to the remaining distance, with a full height taking
                // 400 ms. For a 150 px pager at translation 50, showing takes 133 ms and hiding
                // takes 400*100/150 = 266 ms.
                if (isScrollEnd || scrollValue < 0) {
                    // 表示するモーション
                    endValue = 0;
                    duration = (int) (400.0f * startValue / viewHeight);
                } else {
                    // 非表示にするモーション
                    endValue = viewHeight;
                    duration = (int) (400.0f * (viewHeight - startValue) / viewHeight);
                }

                // アニメーションを生成
                if (animator != null) {
                    animator.cancel();
                }
                Logger.debug(getClassName(), String.format(
                        Locale.getDefault(), "start: %d, end: %d, duration: %d, height: %d",
                        startValue, endValue, duration, viewHeight));
                animator = ValueAnimator.ofInt(startValue, endValue);
                final int finalHeight = viewHeight;
                animator.addUpdateListener(animation -> {
                    Object value = animation.getAnimatedValue();
                    if (!(value instanceof Integer)) {
                        return;
                    }
                    int size = (Integer) value;
                    mAdvView.setTranslationY(size);
                    // At full translation the pager is set GONE so it takes no space; any smaller
                    // value makes it visible again.
                    if (size >= finalHeight) {
                        mAdvView.setVisibility(View.GONE);
                    } else {
                        mAdvView.setVisibility(View.VISIBLE);
                    }
                });
                animator.setDuration(duration);
                animator.start();
            } catch (Exception e) {
                // Any failure while computing or starting the animation is printed, and that
                // scroll event is dropped.
                e.printStackTrace();
            }
        }
    }
}
