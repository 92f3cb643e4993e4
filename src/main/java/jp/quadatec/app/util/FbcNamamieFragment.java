/*
 * Shows a web page in a WebView, starting from the URL stored under the "radio" entry of the saved
 * app settings, and keeps a previous button in step with the WebView history. Every link is
 * intercepted: external URLs go to another app through ACTION_VIEW, and the rest are loaded in
 * place after the {user_key} and {access_token} placeholders are filled from ReTSTADataManager.
 * File choosing for the page runs through CustomWebChromeClient, and the permission and picker
 * results come back through onRequestPermissionsResult and onActivityResult. When that client
 * reports missing information, the fragment either opens registration or fetches linkages and
 * opens profile editing. The binding is built once and kept until onDestroy.
 */
package jp.quadatec.app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.Objects;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.OnHeaderBackPressedListener;
import jp.co.ixvomex.WebViewFragmentDirections;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;

@SuppressLint("SetJavaScriptEnabled")
public class FbcNamamieFragment extends BaseFragment implements
    OnHeaderBackPressedListener, CustomWebChromeClient.OnLackOfInformationListener {

    /**
     * Survives view recreation: while non-null, onCreateView hands back the same root, so the
     * loaded page and its history are kept. Cleared in onDestroy.
     */
    private WebViewBinding mBinding = null;
    /**
     * Held so that onActivityResult and onRequestPermissionsResult can pass the user's file choice
     * back to the client the page is waiting on.
     */
    private CustomWebChromeClient mCustomWebChromeClient = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("なまみえラジオ");

        // Reuses the existing view tree instead of inflating again, which would reset the page.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(
            getLayoutInflater(),
            R.layout.web_view,
            container,
            false
        );
        // Stays disabled until a page load finds back history.
        mBinding.previousButton.setEnabled(false);

        WebView webView = mBinding.webView;
        webView.setWebViewClient(new CustomWebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // History is checked at both start and finish, so the button tracks it during and
                // after each load. With no history the button is hidden rather than just disabled.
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
            @RequiresApi(Build.VERSION_CODES.N)
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                // The URL-string overload holds the single routing rule, and this request-based
                // variant simply delegates to it.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (StvUrlUtil.isExternalUrl(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    try {
                        ReTSTADataManager manager = ReTSTADataManager.getInstance(getContext());
                        // Placeholders are replaced literally with URL-encoded values; a URL
                        // without them passes through unchanged. Example: a user key of "a b"
                        // becomes "a+b". Any exception, such as a null key, skips the load
                        // silently.
                        url = url.replace(
                            "{user_key}",
                            URLEncoder.encode(manager.getUserKey(), "UTF-8")
                        );
                        url = url.replace(
                            "{access_token}",
                            URLEncoder.encode(manager.getUserAccessToken(), "UTF-8")
                        );
                        view.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());
                    } catch (Exception e) {
                        // ignore
                    }
                }
                // Returning true for every URL means the WebView never navigates by itself; each
                // page change goes through the loadUrl above or an external intent.
                return true;
            }
        });

        mCustomWebChromeClient = new CustomWebChromeClient();
        mCustomWebChromeClient.setLackOfInformationListener(this);
        webView.setWebChromeClient(mCustomWebChromeClient);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // The cache is cleared and then turned off, so each load fetches fresh content.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Downloads are handed by URL to whatever app can view them; if none can, the request is
        // dropped.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {}
        });

        mBinding.previousButton.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });

        try {
            // Reads the first app-settings entry, then its "radio" map, then "url". Any missing
            // level throws and is swallowed, leaving the WebView empty. The value goes through
            // StvUrlUtil.getWebUrl before loading.
            String url = (String)new Preferences(getContext()).loadAppSettings()[0].mApp.get("radio").get("url");
            webView.loadUrl(StvUrlUtil.getWebUrl(getContext(), url), HtmlUtil.getWebViewHeaderReferer());
        } catch (Exception e) {
            // ignore
        }

        mBinding.controllerLayout.setVisibility(View.VISIBLE);
        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public boolean onHeaderBackPressed() {
        // Pops the whole fragment off the back stack regardless of WebView history, unlike the
        // previous button.
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            // Resume and pause are forwarded so the WebView stops and restarts its processing
            // along with the fragment.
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
            // Listeners and clients are detached before destroy so the WebView stops calling back
            // into this fragment, and the binding is nulled so a later onCreateView builds a new
            // one.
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
        if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE) {
            // A cancelled picker returns no data; null is still passed on so the client learns
            // that no file was chosen.
            if ((data == null) || (data.getData() == null)) {
                mCustomWebChromeClient.setSelectedFile(null);
            } else {
                Uri uri = data.getData();
                mCustomWebChromeClient.setSelectedFile(new Uri[]{uri});
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
            // Starts true, and only the three storage and media permissions can clear it; other
            // permissions in the result are ignored, and an empty grantResults counts as granted.
            // Example: READ_MEDIA_IMAGES granted with READ_MEDIA_VIDEO denied gives false.
            boolean granted = true;
            if ((grantResults.length > 0)) {
                for (int i=0; i<permissions.length; i++) {
                    switch (permissions[i]) {
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                        case Manifest.permission.READ_MEDIA_IMAGES:
                        case Manifest.permission.READ_MEDIA_VIDEO:
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                granted = false;
                            }
                            break;
                    }
                }
            }
            if (granted) {
                // Opens the system picker for any openable type; the result returns to
                // onActivityResult under READ_STORAGE.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(
                    intent,
                    CustomWebChromeClient.RequestCode.READ_STORAGE
                );
            } else {
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLackOfInformation() {
        // A logged-in user gets the linkage lookup, and anyone else is sent to registration.
        if (getPreferences().loadIsLoggedIn()) {
            fetchLinkages();
        } else {
            WebViewFragmentDirections.ShowRegisterInput action = WebViewFragmentDirections.showRegisterInput();
            showNextScreen(action);
        }
    }

        /**
         * A progress dialog blocks the screen until the API answers, and it is dismissed on both
         * success and error.
         */
        private void fetchLinkages() {
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.setMessage("Loading...");
        progressDialog.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchLinkage(
            getContext(),
            null,
            null,
            new ReTSTADataManager.ApiResult<Linkage[]>() {

                @Override
                public void onSuccess(Linkage[] linkages) {
                    progressDialog.dismiss();
                    // A null or empty result only dismisses the dialog; nothing else happens.
                    if (linkages != null) {
                        if (linkages.length != 0) {
                            // Read again when the result arrives. From onLackOfInformation it was
                            // true at request time, so the filter normally looks for "email".
                            boolean isEmail = getPreferences().loadIsLoggedIn();
                            // Takes the first non-null linkage whose type matches, comparing a
                            // null type as an empty string.
                            Linkage linkageData = Stream.of(linkages)
                                .filter(linkage -> {
                                    String linkageType = isEmail ? "email" : "original";
                                    return (linkage != null) &&
                                        java.util.Objects.toString(
                                            linkage.mLinkageType,
                                            ""
                                        ).equals(linkageType);
                                })
                                .findFirst()
                                .orElseGet(() -> null);
                            // If no linkage matches, there is no profile to edit.
                            if (linkageData == null) {
                                return;
                            }
                            // The linkage's JSON data is parsed into a User and passed to the
                            // profile-editing screen.
                            WebViewFragmentDirections.ShowEditLoginProfileFragment
                                action =
                                WebViewFragmentDirections.showEditLoginProfileFragment(
                                    new Gson().fromJson(
                                        linkageData.mLinkageData,
                                        User.class
                                    )
                                );
                            showNextScreen(action);
                        }
                    }
                }

                @Override
                public void onError(ApiResponse apiResponse) {
                    progressDialog.dismiss();
                    // The class name is used as the log tag; a null response logs an empty string.
                    Logger.error(getClassName(), Objects.toString(apiResponse, ""));
                }
            }
        );
    }
}
