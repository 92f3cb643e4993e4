/*
 * Shows the present page in a WebView, loaded once from the configured URL with the user's access
 * token filled in. The view is kept across back-stack returns until the fragment is destroyed.
 * Every link tap is handled here and never loaded in place: hosts outside the app's known domains
 * go to an external viewer, and the rest open as a new web screen. A back button in the layout
 * follows the WebView history. The chrome client gets file picks back through the permission and
 * activity results, and its missing-information callback either opens My Page or fetches linkages
 * to open the profile editor.
 */
package jp.quadatec.app.util;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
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
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.util.Objects;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.OnHeaderBackPressedListener;
import jp.co.ixvomex.WebViewFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;

public class PresentFragment extends BaseFragment
        implements CustomWebChromeClient.OnLackOfInformationListener,
        OnHeaderBackPressedListener {

    /**
     * Kept from the first onCreateView until onDestroy, so a fragment coming back from the back
     * stack reuses the same WebView with its history and loaded page.
     */
    private WebViewBinding mBinding = null;
    /**
     * Held as a field because onActivityResult and onRequestPermissionsResult must hand the chosen
     * file, or null, back to this same client. It is null again after onDestroy.
     */
    private CustomWebChromeClient mCustomWebChromeClient = null;

    /**
     * onCreateView
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //
        // Set title
        //
        setTitle("プレゼント・応募・参加");

        //
        // Inflate layout
        //
        if (mBinding != null) {
            // The view already exists, so it is returned as is: no new inflation, no new clients,
            // no reload.
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);

        // Disabled until a page callback finds WebView history to go back to.
        mBinding.previousButton.setEnabled(false);

        //
        // Set up WebView
        //
        WebView webView = mBinding.webView;
        // All navigation decisions and the back-button state live in this client. The button is
        // shown only while canGoBack() is true, and is checked again on page start and on page
        // finish.
        webView.setWebViewClient(new CustomWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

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
                // Makes the WebView visible only after a page has fully loaded.
                view.setVisibility(View.VISIBLE);

                if (view.canGoBack()) {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On API N and above the request form only passes its URL on to the string
                // overload, so both paths share one rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An external URL is one whose host matches none of the app, ReTSTA or news
                // domains, and it is given to whatever activity handles ACTION_VIEW.
                if (StvUrlUtil.isExternalUrl(url)) {
                    // 外部リンク
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    try {
                        // Its return value is not used. Any exception thrown here or while opening
                        // the next screen is swallowed, so the tap then does nothing.
                        StvUrlUtil.getWebUrl(getContext(), url);
                        showNextScreen(WebViewFragment.getNoReloadNavDirections(url, "プレゼント・応募・参加"));
                    } catch (Exception ignore) {
                    }
                }

                // Returning true in every case stops the WebView from loading the URL itself, so
                // this page never navigates in place.
                return true;
            }
        });
        // It registers this fragment to receive onLackOfInformation.
        mCustomWebChromeClient = new CustomWebChromeClient();
        mCustomWebChromeClient.setLackOfInformationListener(this);
        webView.setWebChromeClient(mCustomWebChromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Remote debugging of web contents is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
                (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // The cache is cleared and caching turned off, so each load goes to the network.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Downloads are handed to an external app by URL. If no app can open it, the download is
        // dropped without notice.
        webView.setDownloadListener(
                (url, userAgent, contentDisposition, mimetype, contentLength) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {}
                });

        //
        // Set click listener
        //
        mBinding.previousButton.setOnClickListener(view1 -> {
            // It only navigates while history exists, so a tap on an empty history does nothing.
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });

        //
        // Load
        //
        Preferences preferences = new Preferences(getContext());
        // Only the first stored AppSettings entry is read.
        AppSettings appSettings = preferences.loadAppSettings()[0];

        ReTSTADataManager reTSTADataManager = ReTSTADataManager.getInstance(getContext());
        String accessToken = reTSTADataManager.getUserAccessToken();

        // The "present" entry's "url" is a format string, and the access token fills its format
        // specifier. If the entry is missing, a NullPointerException is thrown before anything
        // loads.
        String url = String.format((String) appSettings.mApp.get("present").get("url"), accessToken);
        // The referer header from HtmlUtil is sent with this first request only.
        webView.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());

        mBinding.controllerLayout.setVisibility(View.VISIBLE);

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * It pops this fragment off the back stack instead of going back in WebView history. Returning
     * true marks the press as handled.
     */
    @Override
    public boolean onHeaderBackPressed() {
        //noinspection ConstantConditions
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The binding is null before the first inflation and after onDestroy, so the WebView calls
        // are guarded.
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
            mBinding.previousButton.setOnClickListener(null);
            // The clients and the click listener are detached before destroy() so their callbacks
            // can no longer reach this fragment.
            mBinding.webView.setWebViewClient(null);
            mBinding.webView.setWebChromeClient(null);
            mBinding.webView.destroy();
        }
        // Clearing the binding makes the next onCreateView inflate and load a fresh WebView.
        mBinding = null;
        mCustomWebChromeClient = null;

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE) {
            // A cancelled or empty pick is still reported to the chrome client as null, so it
            // receives an answer in every case.
            if (intent == null || intent.getData() == null) {
                mCustomWebChromeClient.setSelectedFile(null);
            } else {
                Uri uri = intent.getData();
                mCustomWebChromeClient.setSelectedFile(new Uri[]{uri});
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
            // Only the first grant result is checked. An empty array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // It opens a picker for any openable file type. The choice comes back through
                // onActivityResult under READ_STORAGE.
                Intent action = new Intent(Intent.ACTION_GET_CONTENT);
                action.addCategory(Intent.CATEGORY_OPENABLE);
                action.setType("*/*");
                startActivityForResult(action, CustomWebChromeClient.RequestCode.READ_STORAGE);
            } else {
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    //
    // Implementation of CustomWebChromeClient.OnLackOfInformationListener
    //

    @Override
    public void onLackOfInformation() {
        // A logged-in user gets the linkage lookup. Anyone else is sent to My Page with
        // isPrevScreen set to true.
        if (getPreferences().loadIsLoggedIn()) {
            fetchLinkages();
        } else {
            showNextScreen(PresentFragmentDirections.showMyPageFragment(true));
        }
    }


    private void fetchLinkages() {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setMessage("Loading...");
        // The dialog is tagged with the class name, and each callback below dismisses it.
        progressDialogFragment.show(getChildFragmentManager(), this.getClassName());

        getReTSTADataManager().fetchLinkage(getContext(), null, null,
                new ReTSTADataManager.ApiResult<Linkage[]>() {
                    @Override
                    public void onSuccess(Linkage[] linkages) {
                        progressDialogFragment.dismiss();

                        // With no linkages the dialog just closes and no screen opens.
                        if (linkages == null || linkages.length == 0) {
                            return;
                        }

                        // Find the linkage matching the login type and open the profile editor
                        Preferences preferences = getPreferences();
                        boolean isLoggedIn = preferences.loadIsLoggedIn();
                        Linkage linkage = Stream.of(linkages)
                                .filter(l -> {
                                    // A logged-in user is matched on linkage type "email",
                                    // otherwise on "original". Null entries and null types never
                                    // match, and the first match wins.
                                    String linkageType = isLoggedIn ? "email" : "original";
                                    return l != null && Objects.toString(l.mLinkageType, "").equals(linkageType);
                                }).findFirst().orElseGet(() -> null);
                        if (linkage == null) {
                            return;
                        }

                        // The linkage data is parsed as JSON into the User passed to the profile
                        // editor.
                        User profile = new Gson().fromJson(linkage.mLinkageData, User.class);
                        showNextScreen(PresentFragmentDirections.showEditLoginProfileFragment(profile));
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        progressDialogFragment.dismiss();
                        // A failure is only logged, and the user stays on this page.
                        Logger.error(getClassName(), Objects.toString(response, ""));
                    }
                });
    }
}
