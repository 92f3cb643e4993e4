/*
 * Shows the program guide web page in a WebView. The address comes from the app settings, is
 * passed through StvUrlUtil.getWebUrl and is loaded with a referer header from HtmlUtil.
 * Navigation never happens inside the view: links that StvUrlUtil accepts open outside the app,
 * and the previous button follows the WebView's back history. File picking for the page is done by
 * CustomWebChromeClient, and this fragment relays the permission result and the picked file back
 * to it. The binding is built once and kept until onDestroy destroys the WebView.
 */
package jp.quadatec.app.ui.program;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.TvGuideBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.StvUrlUtil;

public class TVGuideFragment extends BaseFragment {

    private TvGuideBinding mBinding = null;

    private String mListUrl;
    private CustomWebChromeClient mCustomWebChromeClient;

    public TVGuideFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view;
        if (mBinding != null) {
            view = mBinding.getRoot();
        } else {
            mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tv_guide, container, false);
            view = mBinding.getRoot();
            setTitle("本日の番組表");

            WebView webView = mBinding.webView;
            // Disabled until a page with back history starts loading; afterwards it is only
            // hidden, never disabled again.
            mBinding.previousButton.setEnabled(false);
            webView.setWebViewClient(new CustomWebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Checked on both start and finish so the button matches the history of the
                    // page loading and of the page shown.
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
                    if (view.canGoBack()) {
                        mBinding.previousButton.setEnabled(true);
                        mBinding.previousButton.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.previousButton.setVisibility(View.GONE);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Passes the request form to the string form so both paths share one rule.
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true for every URL cancels all in-view navigation. Only URLs that
                    // StvUrlUtil.isUrl accepts are converted and handed to an app that handles
                    // ACTION_VIEW; the rest are dropped.
                    if (StvUrlUtil.isUrl(url)) {
                        url = StvUrlUtil.getWebUrl(getContext(), url);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                }

                @Override
                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                }
            });

            mCustomWebChromeClient = new CustomWebChromeClient();
            webView.setWebChromeClient(mCustomWebChromeClient);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(true);

            // Clearing the cache and turning it off makes each load fetch the guide anew.
            webView.clearCache(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // This switch is static, so it applies to every WebView in the process. It is on only
            // in debuggable builds.
            WebView.setWebContentsDebuggingEnabled(
                    (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

            mBinding.previousButton.setOnClickListener(v -> {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            });

            // Reads "list_url" under "program" in the first saved settings entry; the cast means a
            // value of another type throws ClassCastException.
            mListUrl = (String) getPreferences().loadAppSettings()[0].mApp.get("program").get("list_url");
            mListUrl = StvUrlUtil.getWebUrl(getContext(), mListUrl);
            mBinding.webView.loadUrl(mListUrl, HtmlUtil.getWebViewHeaderReferer());

            mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Position 0 reloads the list and position 1 calls setUrl("radio").
                    switch (tab.getPosition()) {
                        case 0:
                            setUrl("tv");
                            break;
                        case 1:
                            setUrl("radio");
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

            });
        }
        return view;
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            // Forwarding the lifecycle lets the WebView pause and resume its work while the
            // fragment is not shown.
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
            // Detaching the listener and clients before destroy keeps late callbacks from reaching
            // this fragment once it is gone.
            mBinding.previousButton.setOnClickListener(null);
            mBinding.webView.setWebViewClient(null);
            mBinding.webView.setWebChromeClient(null);
            mBinding.webView.destroy();
        }
        // Clearing the binding makes the next onCreateView build and load a new WebView.
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the picker started in onRequestPermissionsResult. Only one Uri is passed on,
        // and a result without data leaves the chrome client untouched.
        if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE && data != null) {
            if (data.getData() != null) {
                Uri uri = data.getData();
                mCustomWebChromeClient.setSelectedFile(new Uri[]{uri});
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. If it is granted, a picker for any openable file
        // type opens; otherwise the chrome client is given null.
        if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(i, CustomWebChromeClient.RequestCode.READ_STORAGE);
        } else if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
            mCustomWebChromeClient.setSelectedFile(null);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Reloads the list URL from the settings for "tv"; any other type leaves the current page as
     * it is.
     */
    public void setUrl(String type) {
        if (type.equals("tv")) {
            mBinding.webView.loadUrl(mListUrl, HtmlUtil.getWebViewHeaderReferer());
        }
    }
}
