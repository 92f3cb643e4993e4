/*
 * Shows the user's application, participation and posting history in a WebView. The page URL comes
 * from the app settings, with the user's access token formatted into it. The binding is built once
 * and reused across view recreations until onDestroy releases it. The WebView client keeps the
 * previous button in step with the page history, and the fragment forwards file-picker results or
 * null to the chrome client. When the chrome client calls onLackOfInformation, the fragment opens
 * registration or fetches linkages and opens profile editing.
 */
package jp.quadatec.app.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.util.Objects;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragmentDirections;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;

public class ApplicationHistoryFragment extends BaseFragment implements CustomWebChromeClient.OnLackOfInformationListener {
  /**
   * Stays non-null across onCreateView calls until onDestroy; a non-null value means the view tree
   * and WebView already exist.
   */
  private WebViewBinding mBinding = null;

  private CustomWebChromeClient mCustomWebChromeClient = null;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    setTitle("応募・参加・投稿履歴");

    if (mBinding != null) {
      // すでに生成済みの場合は再生成しない
      return mBinding.getRoot();
    }

    mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);
    // Starts disabled; the page callbacks enable it once the WebView has back history.
    mBinding.previousButton.setEnabled(false);

    WebView webView = mBinding.webView;
    webView.setWebViewClient(new CustomWebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          super.onPageStarted(view, url, favicon);
          // This check runs both when a page starts and when it finishes. Without back history the
          // button is hidden, not disabled.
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
    });
    mCustomWebChromeClient = new CustomWebChromeClient();
    mCustomWebChromeClient.setLackOfInformationListener(this);
    webView.setWebChromeClient(mCustomWebChromeClient);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    // キャッシュの削除
    webView.clearCache(true);
    // Together with clearCache, this makes each load fetch from the network instead of a stored
    // copy.
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    // Downloads are handed to whatever app handles ACTION_VIEW for the URL; if none exists,
    // nothing happens.
    webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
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

    // history_url is read from the first settings entry's profile map and used as a format string
    // for the token.
    String historyUrl = (String) getPreferences().loadAppSettings()[0].mApp.get("profile").get("history_url");

    try {
      // The access token is substituted into the URL's format specifier. If formatting or loading
      // throws, the controller layout stays hidden and no error is shown.
      webView.loadUrl(String.format(historyUrl, getReTSTADataManager().getUserAccessToken()), HtmlUtil.getWebViewHeaderReferer());
      mBinding.controllerLayout.setVisibility(View.VISIBLE);
    } catch (Exception e) {
        // エラーダイアログを出さない
    }

    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    // Null-checked because onDestroy clears the binding.
    if (mBinding != null) {
      mBinding.webView.onPause();
    }
    super.onPause();
  }

  @Override
  public void onDestroy() {
    // The listener and both clients are detached before the WebView is destroyed, and clearing
    // mBinding makes the next onCreateView rebuild everything.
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
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);

    if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE) {
      // A cancelled or empty pick still reports null to the chrome client.
      if (intent == null || intent.getData() == null) {
        // Webページからのイベントを停止
        mCustomWebChromeClient.setSelectedFile(null);
        return;
      }
      // ファイル選択を取得
      Uri result = intent.getData();
      // Webページへイベントを送信
      mCustomWebChromeClient.setSelectedFile(new Uri[] { result });
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
      // Only the first permission result is checked. On grant, the picker opens for any openable
      // type under READ_STORAGE, and its result returns through onActivityResult.
      if (grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(i, CustomWebChromeClient.RequestCode.READ_STORAGE);
      } else {
        // A denied or empty result reports null to the chrome client.
        mCustomWebChromeClient.setSelectedFile(null);
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onLackOfInformation() {
    // Logged-in users go to the linkage lookup; everyone else is sent to registration input.
    boolean isAlreadySignIn = getPreferences().loadIsLoggedIn();
    if (isAlreadySignIn) {
      fetchLinkages();
    } else {
      showNextScreen(WebViewFragmentDirections.showRegisterInput());
    }
  }

  private void fetchLinkages() {
    ProgressDialogFragment progressDialog = new ProgressDialogFragment();
    progressDialog.setMessage("Loading...");
    // The dialog is shown before the request and dismissed in both callbacks.
    progressDialog.show(getChildFragmentManager(), getClassName());

    getReTSTADataManager().fetchLinkage(getContext(), null, null, new ReTSTADataManager.ApiResult<Linkage[]>() {
      @Override
      public void onSuccess(Linkage[] linkages) {
        progressDialog.dismiss();

        if (Objects.isNull(linkages) || linkages.length == 0) {
          return;
        }
        // The login state is read again when the response arrives: true selects the "email"
        // linkage and false selects "original". Null array elements are skipped, and the first
        // match wins.
        boolean isAlreadySignIn = getPreferences().loadIsLoggedIn();
        Linkage linkage = Stream.of(linkages)
                .filter(obj ->
                        Optional.ofNullable(obj)
                                .filter(candidate -> Objects.toString(candidate.mLinkageType, "").equals(isAlreadySignIn ? "email" : "original"))
                                .isPresent()
                )
                .findFirst()
                .orElseGet(() -> null);
        if (linkage == null) {
          return;
        }
        // The chosen linkage's mLinkageData is parsed as JSON into a User, which becomes the
        // profile-edit screen's argument.
        showNextScreen(WebViewFragmentDirections
                .showEditLoginProfileFragment(
                        new Gson().fromJson(linkage.mLinkageData, User.class)
                ));
      }

      @Override
      public void onError(ApiResponse error) {
        progressDialog.dismiss();
        // An error is only logged, in its string form, after the dialog is dismissed.
        Logger.error(getClassName(), Objects.toString((error), ""));
      }
    });
  }

  @Override
  public boolean onBackPressed() {
    // バックキーイベントを消費する
    return true;
  }
}
