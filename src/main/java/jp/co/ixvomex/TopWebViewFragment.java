/*
 * Shows a web page inside the app as a navigation destination: the static factories build
 * NavDirections whose argument bundle is parsed in onCreateView into TopWebViewFragmentArgs, which
 * supplies the title, the URL to load and whether to reload on resume. The binding and its WebView
 * are built once and reused if onCreateView runs again, so the loaded page and its history survive
 * until onDestroy releases them. A back button in the layout steps through the WebView's history
 * and is shown only while there is history to go back to. File selection is handled with the
 * shared CustomWebChromeClient: a granted permission result opens a content picker, and the picked
 * Uri, or null on cancel or denial, is handed back to that client.
 */
package jp.co.ixvomex;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;

/**
 * WebView画面のFragment
 */
public class TopWebViewFragment extends BaseFragment
    implements OnHeaderBackPressedListener
{
    /** データバインド */
    private WebViewBinding mBinding = null;

    //****************************************************************

    /** 受け渡しパラメータ */
    private TopWebViewFragmentArgs mArgs = null;

    /**
     * 遷移先情報取得
     * @param url URL
     * @param title タイトル
     * @return アクションドレクティング
     */
    public static NavDirections getNavDirections(String url, String title) {
        // The button is shown by default, and the next overload adds noControlBack false.
        return getNavDirections(url, title, true);
    }

    /**
     * 遷移先情報取得
     * @param url URL
     * @param title タイトル
     * @param shouldShowButton ボタン表示設定
     * @return アクションドレクティング
     */
    public static NavDirections getNavDirections(String url, String title,
                                                 boolean shouldShowButton) {
        return getNavDirections(url, title, shouldShowButton, false);
    }

    /**
     * 遷移先情報取得
     * @param url URL
     * @param title タイトル
     * @param shouldShowButton ボタン表示設定
     * @param noControlBack  バックは参照ブラウザのみで有効としたい場合はtrue
     * @return アクションドレクティング
     */
    public static NavDirections getNavDirections(
        String url, String title, boolean shouldShowButton, boolean noControlBack) {
        // Arguments are rebuilt on each getArguments call. Because noReloadOnResume is always
        // false here, the page reloads every time the screen resumes.
        return new NavDirections() {
            @NonNull
            @Override
            public Bundle getArguments() {
                // The Builder throws IllegalArgumentException for a null title or url, so such a
                // value fails only when the navigation reads the arguments, not when these
                // directions are created.
                return new TopWebViewFragmentArgs.Builder(
                    title,
                    url,
                    shouldShowButton,
                    false,
                    noControlBack)
                    .build()
                    .toBundle();
            }

            @Override
            public int getActionId() {
                // The action id is the destination id itself, so navigating with it goes straight
                // to this screen.
                return R.id.top_web_view_Fragment;
            }
        };
    }

    /**
     * 画面リロードを行わない設定の遷移先情報取得
     * @param url URL
     * @param title タイトル
     * @return アクションドレクティング
     */
    public static NavDirections getNoReloadNavDirections(String url, String title) {
        return new NavDirections() {
            @NonNull
            @Override
            public Bundle getArguments() {
                // Same as the four-argument factory with the button shown and noControlBack false,
                // except noReloadOnResume is true, so onResume keeps the current page instead of
                // reloading it.
                return new TopWebViewFragmentArgs.Builder(title, url, true, true, false)
                    .build()
                    .toBundle();
            }

            @Override
            public int getActionId() {
                return R.id.top_web_view_Fragment;
            }
        };
    }

    //****************************************************************

    //****************************************************************
    // ＜ライフサイクル＞

    private boolean mReloadOnResume;

    /**
     * Kept in a field because the permission and activity result callbacks below must pass the
     * chosen file to the same client instance installed on the WebView.
     */
    private CustomWebChromeClient mCustomWebChromeClient = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle saveInstance) {
        super.onCreateView(inflater, container, saveInstance);

        // Arguments are parsed only once; fromBundle throws IllegalArgumentException if any of the
        // five keys is missing.
        if (mArgs == null && getArguments() != null) {
            mArgs = TopWebViewFragmentArgs.fromBundle(getArguments());
        }

        if (mArgs != null) {
            setTitle(mArgs.getTitle());
        }

        // When the view is requested again, for example on returning to this screen, the existing
        // root is returned so the WebView keeps its page and history instead of being rebuilt.
        if (mBinding != null) { return mBinding.getRoot(); }

        //----------------------------------------------------------------

        mBinding = DataBindingUtil.inflate(
            getLayoutInflater(), R.layout.web_view, container, false);
        // Stays disabled until a page start or finish finds history to go back to.
        mBinding.previousButton.setEnabled(false);

        WebView webView = mBinding.webView;
        // Both callbacks run the same check because history can change when a page starts and
        // again when it finishes; with no history the button is hidden with GONE rather than left
        // disabled.
        webView.setWebViewClient(new CustomWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (view.canGoBack()) {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                }else{
                    mBinding.previousButton.setVisibility(View.GONE);

                }
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The WebView is made visible once a page has finished loading.
                view.setVisibility(View.VISIBLE);
                if (view.canGoBack()) {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                }else{
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }

        });

        mCustomWebChromeClient = new CustomWebChromeClient();
        webView.setWebChromeClient(mCustomWebChromeClient);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Clearing the cache, including files on disk, together with LOAD_NO_CACHE below makes
        // every load, reloads included, fetch from the network.
        webView.clearCache(true);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // In compatibility mode the WebView may load some insecure content inside a secure page.
        webView.getSettings().setMixedContentMode(
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // ダウンロード対象のURLは外部アプリで開く
        DownloadListener dlListener = (url, userAgent, contentDisposition, mimetype, contentLength) ->
        {
            // Download links are handed to another app with a view intent; nothing opens if no app
            // can handle the URL.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // 対応する外部アプリがない場合は何もしない
            }
        };
        webView.setDownloadListener(dlListener);

        // Does nothing when there is no history, even though the button is only visible when there
        // is.
        mBinding.previousButton.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });

        //----------------------------------------------------------------

        if (mArgs != null) {

            // The URL is loaded with the extra HTTP request headers returned by HtmlUtil.
            webView.loadUrl(mArgs.getUrl(), HtmlUtil.getWebViewHeaderReferer());

            mArgs.getShouldShowButton();
            // Whenever arguments are present, the controller layout is shown whatever
            // shouldShowButton holds.
            mBinding.controllerLayout.setVisibility(View.VISIBLE);

        }

        //----------------------------------------------------------------

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        // Defers unchanged to BaseFragment.
        return super.onBackPressed();
    }

    @Override
    public boolean onHeaderBackPressed() {
        // Pops the fragment manager's back stack directly and returns true to report the press as
        // handled.
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mBinding != null) {
            // The WebView is resumed first, then reloaded unless noReloadOnResume is set; with
            // directions from getNavDirections that flag is false, so each return refetches the
            // page.
            mBinding.webView.onResume();
            if (! mArgs.getNoReloadOnResume()) {
                mBinding.webView.reload();
            }
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null) {
            // The WebView is paused before the base class handles the pause.
            mBinding.webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // The listener and clients are detached before destroy so no callback reaches this
            // fragment after the WebView is released.
            mBinding.previousButton.setOnClickListener(null);
            mBinding.webView.setWebViewClient(null);
            mBinding.webView.setWebChromeClient(null);
            mBinding.webView.destroy();
        }
        // Clearing the binding makes a later onCreateView build a fresh WebView.
        mBinding = null;

        mArgs = null;
        mCustomWebChromeClient =null;

        super.onDestroy();
    }

    //****************************************************************

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker gives null data or no Uri, which is reported to the chrome client as
        // null; otherwise it receives a one-element array with the picked Uri.
        if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE) {
            if (data == null || data.getData() == null) {
                mCustomWebChromeClient.setSelectedFile(null);
                return;
            }
            Uri result = data.getData();
            mCustomWebChromeClient.setSelectedFile(new Uri[]{result});
        }
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
            // Only the first grant result is checked. When granted, a picker for any openable
            // content type is started, and its result returns to onActivityResult under
            // READ_STORAGE; when denied or empty, null is reported at once.
            if (grantResults.length > 0
                && grantResults[0] == PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, CustomWebChromeClient.RequestCode.READ_STORAGE);
            } else {
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }

        // The base class still sees every permission result, including those handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //****************************************************************
}
