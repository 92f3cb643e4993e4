/*
 * Shows a contact form in a WebView and routes the user onward when the page reports missing
 * information. The binding and WebView are built once per fragment instance and reused across view
 * recreation. The custom WebViewClient keeps internal pages inside the WebView, filling in user
 * key and access token placeholders, and hands external URLs to other apps. The first page comes
 * from the stored app settings. Permission and activity results return the picked file to the
 * chrome client, and onDestroy detaches the clients and destroys the WebView.
 */
package jp.quadatec.app.ui.contact;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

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
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Constants;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

public class ContactFragment extends BaseFragment
        implements CustomWebChromeClient.OnLackOfInformationListener,
        OnHeaderBackPressedListener {

    /**
     * Cached binding, kept across onCreateView calls so the same WebView and its history survive
     * view recreation; cleared only in onDestroy.
     */
    private WebViewBinding mBinding = null;

    /**
     * Kept as a field so the permission and activity-result callbacks can pass the chosen file, or
     * null, back to the chrome client.
     */
    private CustomWebChromeClient mCustomWebChromeClient = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle("ご意見・ご感想");
        // On view recreation, such as returning from the back stack, the existing root is returned
        // and all setup and the initial load are skipped.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);
        // Starts disabled; the page callbacks enable and show it once the WebView has history to
        // go back to.
        mBinding.previousButton.setEnabled(false);

        WebView mWebView = mBinding.webView;
        mWebView.setWebViewClient(new CustomWebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 前へ戻るボタンの制御
                if (view.canGoBack()) {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                } else {
                    // With no history the button is only hidden; its enabled flag is left
                    // unchanged.
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The back-button check runs again after the page finishes, so the button reflects
                // the history of the completed navigation.
                view.setVisibility(View.VISIBLE);

                // 前へ戻るボタンの制御
                if (view.canGoBack()) {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }

            @SuppressWarnings("squid:S1166")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Delegates to the String overload so both callback variants apply the same
                // routing.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @SuppressWarnings("squid:S1166")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs that StvUrlUtil classes as external open in another app via ACTION_VIEW;
                // all others stay in this WebView.
                if (StvUrlUtil.isExternalUrl(url)) {
                    // 外部ブラウザを起動する
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    try {
                        ReTSTADataManager dataManager = ReTSTADataManager
                                .getInstance(getContext());
                        // Placeholders are swapped for URL-encoded values. For example, a key "a
                        // b" becomes "a+b". If reading or encoding a value throws, the catch drops
                        // the navigation and nothing loads.
                        url = url.replace("{user_key}",
                                URLEncoder.encode(dataManager.getUserKey(), "UTF-8"));
                        url = url.replace("{access_token}",
                                URLEncoder.encode(dataManager.getUserAccessToken(), "UTF-8"));

                        view.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());
                    } catch (Exception e) { /**/ }
                }
                // Returning true in both branches stops the WebView from navigating on its own, so
                // internal pages load only through the explicit loadUrl call with the referer
                // header.
                return true;
            }
        });

        mCustomWebChromeClient = new CustomWebChromeClient();
        // Registering this fragment lets the chrome client call onLackOfInformation.
        mCustomWebChromeClient.setLackOfInformationListener(this);
        mWebView.setWebChromeClient(mCustomWebChromeClient);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // The cache is cleared and disabled, so every load of the form goes to the network.
        mWebView.clearCache(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Downloads are handed to another app via ACTION_VIEW. If no app can handle them, the
        // download is silently dropped.
        mWebView.setDownloadListener((url, s1, s2, s3, l) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {}
        });

        // 前へ戻るボタンの押下処理
        mBinding.previousButton.setOnClickListener(v -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            }
        });

        // Picks the first page from appSettings[0].mApp["contact"]. A non-empty form_id and the
        // user's access token fill the two FORM_URL format slots in that order. An empty form_id
        // loads the configured contact URL instead.
        try {
            Preferences preferences = new Preferences(getContext());
            AppSettings[] appSettings = preferences.loadAppSettings();

            String formId = (String) appSettings[0].mApp.get("contact").get("form_id");
            if (!formId.isEmpty()) {
                ReTSTADataManager dataManager = getReTSTADataManager();
                String accessToken = dataManager.getUserAccessToken();

                String url = String.format(Constants.SiteUrl.FORM_URL, formId, accessToken);
                mWebView.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());
            } else {
                mWebView.loadUrl((String) appSettings[0].mApp.get("contact").get("url"),
                        HtmlUtil.getWebViewHeaderReferer());
            }
        } catch (Exception e) {
            // Any failure in the first attempt, such as a missing entry, a null form_id or a
            // failed cast, falls back to the plain contact URL. If that also throws, no page is
            // loaded.
            try {
                Preferences preferences = new Preferences(getContext());
                AppSettings[] appSettings = preferences.loadAppSettings();
                mWebView.loadUrl((String) appSettings[0].mApp.get("contact").get("url"),
                        HtmlUtil.getWebViewHeaderReferer());
            } catch (Exception e1) { /**/ }
        }

        mBinding.controllerLayout.setVisibility(View.VISIBLE);
        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        // Defers entirely to BaseFragment; the system back press is not mapped to WebView history
        // here.
        return super.onBackPressed();
    }

    @Override
    public boolean onHeaderBackPressed() {
        // The header back button leaves the screen by popping the fragment back stack, whatever
        // the WebView history, and reports the press as handled.
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers calls before the view is built and after onDestroy has cleared the
        // binding.
        if (mBinding != null) {
            mBinding.webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null) {
            // The WebView is paused before super.onPause, mirroring the order used in onResume.
            mBinding.webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // The listener and clients are detached before destroy, so no further callbacks reach
            // this fragment.
            mBinding.previousButton.setOnClickListener(null);
            mBinding.webView.setWebViewClient(null);
            mBinding.webView.setWebChromeClient(null);

            mBinding.webView.destroy();
        }
        // With the binding cleared, a later onCreateView would inflate and configure a fresh
        // WebView.
        mBinding = null;
        mCustomWebChromeClient = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ファイル選択の結果
        if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE) {
            if (data == null || data.getData() == null) {
                mCustomWebChromeClient.setSelectedFile(null);
                return;
            }
            Uri selectedFile = data.getData();
            mCustomWebChromeClient.setSelectedFile(new Uri[]{selectedFile});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
            boolean granted = true;
            // granted starts true and only a denied storage or media permission clears it. An
            // empty grantResults therefore counts as granted, and other permissions are ignored.
            // For example, images granted and video denied gives false, and null is returned to
            // the chrome client.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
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
            // On grant, a system picker for any openable file type opens, and its result comes
            // back through onActivityResult under READ_STORAGE.
            if (granted) {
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

    @Override
    public void onLackOfInformation() {
        // ログイン状態で情報が足りないなら、設定されているメールアドレスを表示する。
        if (getPreferences().loadIsLoggedIn()) {
            fetchLinkages();
        }
        // 基本情報が未登録なら、ログイン情報を登録する画面を表示させる
        else {
            showNextScreen(WebViewFragmentDirections.showRegisterInput());
        }
    }

    /**
     * 連携情報を取得
     */
    private void fetchLinkages() {
        // The progress dialog is dismissed in both callbacks below.
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        dialog.setMessage("Loading...");
        dialog.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().fetchLinkage(getContext(), null, null, new ReTSTADataManager.ApiResult<Linkage[]>() {

                    @Override
                    public void onSuccess(Linkage[] linkages) {
                        dialog.dismiss();
                        // A null or empty response only closes the dialog and shows nothing.
                        if (linkages == null || linkages.length == 0) {
                            return;
                        }

                        // Login state is read again when the response arrives. Logged-in users
                        // take the first linkage of type "email", otherwise "original". Null
                        // entries are skipped, and a null type compares as "".
                        boolean loggedIn = getPreferences().loadIsLoggedIn();
                        Linkage linkageData = Stream.of(linkages)
                                .filter(linkage -> {
                                    String name = loggedIn ? "email" : "original";
                                    return linkage != null && Objects.toString(linkage.mLinkageType, "").equals(name);
                                }).findFirst().orElseGet(() -> null);
                        if (linkageData == null) {
                            return;
                        }

                        // The matched linkage's JSON data is parsed into a User and passed to the
                        // edit-login-profile screen.
                        NavDirections directions = WebViewFragmentDirections.showEditLoginProfileFragment(new Gson().fromJson(linkageData.mLinkageData, User.class));
                        showNextScreen(directions);
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        dialog.dismiss();
                        // Errors are only logged; the user sees just the dialog closing.
                        Logger.error(getClassName(), Objects.toString(error, ""));
                    }
                });
    }
}
