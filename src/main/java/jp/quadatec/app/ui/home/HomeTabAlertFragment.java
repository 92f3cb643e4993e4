/*
 * Hosts the home alert page in a WebView and slides a banner ViewPager out of view as the user
 * scrolls down. The banner comes back on upward scrolls or at the bottom of the page. The URL
 * comes from the first stored AppSettings entry under home and alert_url. setAdvView must run
 * before the view is first created for the banner to react, and displayWebView must run after it,
 * since it uses the binding; displayWebView also builds the chrome client to which the permission
 * and activity-result callbacks hand picked files. The binding is kept until onDestroy, so a
 * recreated view reuses the same WebView.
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
 * アプリホーム画面APIお知らせ
 */
public class HomeTabAlertFragment extends BaseFragment
    implements CustomWebChromeClient.OnLackOfInformationListener {

    /**
     * Banner that the scroll listener moves down by its own height to hide it.
     */
    private ViewPager mAdvView;

    private Preferences mPref;
    /**
     * Stays empty when the settings lookup below fails.
     */
    private String mUrl = "";
    private boolean mReloadOnResume;
    private ValueCallback<Uri[]> mFilePathCallback;
    private boolean mIsFirstLoad = true;

    /**
     * Reused by onCreateView when present and cleared in onDestroy, so the loaded page survives
     * view re-creation.
     */
    private WebViewBinding mBinding = null;

    private CustomWebChromeClient mCustomWebChromeClient = null;

    /**
     * リスナクラス
     */
    private class OnScrollListener
        implements View.OnScrollChangeListener {
        /** スクロール方向が下向きかどうか (true: 下向き, false: 上向き) */
        private boolean isScrollDown = false;
        /**
         * Slide animation in progress; it is cancelled before a new one starts, so two animators
         * never drive translationY at once.
         */
        private ValueAnimator animator = null;

        OnScrollListener() {
        }

        /**
         * WebView スクロール通知
         * @param v スクロール発生時の WebView
         * @param scrollX 新しい X スクロール位置
         * @param scrollY 新しい Y スクロール位置
         * @param oldScrollX 前の X スクロール位置
         * @param oldScrollY 前の Y スクロール位置
         */
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            try{
                WebView webView;

                if (v instanceof WebView) {
                    webView = (WebView) v;
                } else {
                    return;
                }

                // getContentHeight is in CSS pixels, so it is scaled by the display density and
                // compared with the visible bottom edge plus 20 pixels of slack: content of 1000
                // at density 2 is 2000, and a 1500-pixel view scrolled to 490 reaches 2010, which
                // counts as the bottom.
                DisplayMetrics dm = getResources().getDisplayMetrics();
                boolean reachBottom =
                    ((int) Math.floor(webView.getContentHeight() * dm.scaledDensity) <=
                    webView.getMeasuredHeight() + webView.getScrollY() + 20);

                int diff = scrollY - oldScrollY;
                // Smallest scroll step, 18 scaled by the density factor from DisplayUtil, that can
                // change the banner state.
                int tolerance =
                    (int) (18.0F * DisplayUtil.getDensityScale(getActivity()));
                /* 許容値未満の差分は無視 */
                if ((! reachBottom) && (Math.abs(diff) < tolerance)) {
                    return;
                /* 同じ向きへのスクロール継続は無視 */
                } else if ((! reachBottom) && (((isScrollDown) && (0 < diff))
                        || ((! isScrollDown) && (diff < 0)))) {
                    return;
                }

                // Records the new direction; at the bottom both filters above are skipped, so the
                // banner comes back even on small moves, and a zero diff counts as upward.
                isScrollDown = (0 < diff);

                int slidePixel = mAdvView.getMeasuredHeight();
                int currentY   = (int) mAdvView.getTranslationY();
                int nextY;
                int duration;

                // Upward scrolls and the page bottom slide the banner back to 0, while downward
                // scrolls slide it to its full height. The time is a share of 400 ms matching the
                // distance left, e.g. a 300-pixel banner sitting at 150 takes 200 ms either way.
                if ((reachBottom) || (diff < 0)) {
                    nextY   = 0;
                    duration = (int)((400.0F * (float) currentY) / slidePixel);
                } else {
                    nextY   = slidePixel;
                    duration = (int)((400.0F * (float) (slidePixel - currentY)) / slidePixel);
                }

                if (animator != null) {
                    animator.cancel();
                }

                Logger.debug(
                    getClassName(),
                    String.format(Locale.getDefault(), "start: %d, end: %d, duration: %d, height: %d",
                        currentY, nextY, duration, slidePixel));
                animator = ValueAnimator.ofInt(currentY, nextY);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        Object value = animation.getAnimatedValue();
                        if (!(value instanceof  Integer)) {
                            return;
                        }

                        int translationY = (Integer) value;
                        mAdvView.setTranslationY(translationY);
                        // Becomes GONE only once fully slid out, and visible again as soon as it
                        // starts back.
                        if (translationY >=  slidePixel) {
                            mAdvView.setVisibility(View.GONE);
                        } else {
                            mAdvView.setVisibility(View.VISIBLE);
                        }
                    }
                });
                animator.setDuration(duration);
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * AdvViewセッター
     * @param view AdvView
     */
    public void setAdvView(ViewPager view) {
        mAdvView = view;
    }

    /**
     * View作成
     * @param savedInstanceState Bundle
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Returns the existing root, so the WebView and its page are kept instead of being
        // inflated again.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);

        mPref = getPreferences();
        AppSettings[] appSettings = mPref.loadAppSettings();
        try {
            // Reads the home map of the first settings entry; a missing entry or key throws and is
            // swallowed, leaving mUrl as it was.
            mUrl = appSettings[0].mApp.get("home")
                .get("alert_url").toString();
        } catch (Exception e) {
        }

        // スクロールイベント時のみ表示非表示制御
        if (null != mAdvView) {
            // The listener is attached only when mAdvView was already set at this first inflation,
            // since later calls return early above.
            mBinding.webView.setOnScrollChangeListener(new OnScrollListener());
        }

        return mBinding.getRoot();
    }

    /**
     * 最初の画面以外でバックキー押下時、前画面を表示
     * @return boolean
     */
    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * 画面復帰時の処理
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            // Resumes the WebView along with the fragment, after onPause paused it.
            mBinding.webView.onResume();
        }
    }

    @Override
    public void onPause() {
        // Pauses the WebView before the fragment's own pause handling.
        if (mBinding != null) {
            mBinding.webView.onPause();
        }

        super.onPause();
    }

    /**
     * クライアント・イベント解除
     */
    @Override
    public void onDestroy() {
        if(mBinding != null) {
            // Detaches the button listener and both clients before destroying the WebView, so no
            // callback reaches this fragment afterwards; the binding is then dropped so a new view
            // would be inflated.
            mBinding.previousButton.setOnClickListener(null);
            mBinding.webView.setWebViewClient(null);
            mBinding.webView.setWebChromeClient(null);
            mBinding.webView.destroy();
        }
        mBinding = null;
        mCustomWebChromeClient = null;
        super.onDestroy();
    }


    /**
     * アクティビティ復帰
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data 結果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The chooser started in onRequestPermissionsResult returns here; a single picked URI is
        // passed on as a one-element array, and null when nothing came back.
        if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE) {
            // ファイルデータあり
            if (data != null && data.getData() != null) {
                Uri result = data.getData();
                mCustomWebChromeClient.setSelectedFile(new Uri[]{result});
               // ファイルデータなし
            } else {
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }
    }

    /**
     * パーミッションチェック後処理
     * @param requestCode requestCode
     * @param permissions アクセス許可
     * @param grantResults アクセス許可
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
            // 選択ファイルアプリ遷移
            boolean hasPermission = true;

            if (0 < grantResults.length) {
                for (int i = 0; i < permissions.length; i++) {
                    switch (permissions[i]) {
                        case Manifest.permission.READ_MEDIA_IMAGES:
                        case Manifest.permission.READ_MEDIA_VIDEO:
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                hasPermission = false;
                            }
                            break;
                        default:
                    }
                }
            }

            // 許可が得られなければ終了
            if (hasPermission) {
                // Opens a chooser for any openable content type; its result comes back through
                // onActivityResult under READ_STORAGE.
                Intent gallery_intent = new Intent(Intent.ACTION_GET_CONTENT);
                gallery_intent.addCategory(Intent.CATEGORY_OPENABLE);
                gallery_intent.setType("*/*");
                startActivityForResult(gallery_intent, CustomWebChromeClient.RequestCode.READ_STORAGE);
            } else {
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }

        // Called for every request code, after the file-picker case is handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void displayWebView() {
        // Disabled until a page load finds history to go back to.
        mBinding.previousButton.setEnabled(false);
        WebView webView = mBinding.webView;

        webView.setWebViewClient(new CustomWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The back button is shown and enabled only while the WebView has history;
                // otherwise it is hidden.
                if(view.canGoBack()) {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Makes the WebView visible once a page has loaded.
                view.setVisibility(View.VISIBLE);
                if(view.canGoBack()) {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Routes the request-based callback through the string overload, so both take the
                // same path.
                return shouldOverrideUrlLoading(webView, request.getUrl().toString());
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true for every URL means the WebView never navigates on its own.
                // mIsFirstLoad is never cleared in this class, so internal links load in place,
                // where the previous button can take the page back.
                if (StvUrlUtil.isUrl(url)) {
                    // External links go to another app through ACTION_VIEW; strings that
                    // StvUrlUtil does not treat as URLs are consumed and nothing is loaded.
                    if (StvUrlUtil.isExternalUrl(url)) {
                        // 外部ブラウザ起動
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else {
                        if (mIsFirstLoad) {
                            webView.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());
                        } else {
                            url = StvUrlUtil.getWebUrl(getContext(), url);
                            // This branch opens the link in a new WebViewFragment2 screen instead
                            // of this WebView.
                            showNextScreen(WebViewFragment2.getNavDirections(url, "", true));
                        }
                    }
                }
                return true;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                                  String host, String realm) {
                // BASIC認証要求には何もしない
            }
        });

        // WebChromeClient(ファイル選択時に必要)
        mCustomWebChromeClient = new CustomWebChromeClient();
        // 情報不足時のコールバック設定
        mCustomWebChromeClient.setLackOfInformationListener(this);
        webView.setWebChromeClient(mCustomWebChromeClient);
        // JavaScript and DOM storage are enabled, and a wide viewport with overview mode fits wide
        // pages to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);


        webView.getSettings().setDomStorageEnabled(true);
        // Clearing the cache and then disabling it makes every load fetch the alert page fresh.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Lets a secure page load some insecure content, such as images, as the WebView sees fit.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Downloads are handed to an external app; when none can handle the URL, the
        // ActivityNotFoundException is ignored and nothing happens.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // 外部ブラウザ起動
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {}
        });

        mBinding.previousButton.setOnClickListener(view -> {
            // Goes back within the WebView history only when there is any.
            if(webView.canGoBack()) {
                webView.goBack();
            }
        });
        // Loads the alert URL with the referer headers from HtmlUtil and shows the controller
        // layout.
        if(null != mUrl) {
            webView.loadUrl(mUrl, HtmlUtil.getWebViewHeaderReferer());
            mBinding.controllerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLackOfInformation() {

    }
}
