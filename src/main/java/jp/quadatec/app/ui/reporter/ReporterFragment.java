/*
 * Shows a viewer-submission web form in a WebView. On the first view creation it reads the
 * "reporter" entry of the first stored app settings and uses its url, or, when that url is null or
 * empty, builds one from the form id and the user's access token; it then loads the page without
 * cache and with referer headers. Internal links are reloaded after filling user key and access
 * token placeholders, while external links and downloads go to other apps through ACTION_VIEW
 * intents. File picking for the page goes through permission and activity results that hand the
 * choice to the chrome client.
 */
package jp.quadatec.app.ui.reporter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import java.net.URLEncoder;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.OnHeaderBackPressedListener;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.quadatec.app.Constants;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.StvUrlUtil;

public class ReporterFragment extends BaseFragment implements CustomWebChromeClient.OnLackOfInformationListener, OnHeaderBackPressedListener {
  /**
   * Reused across view recreation so the loaded page and its history survive; cleared in
   * onDestroy.
   */
  private WebViewBinding mBinding;

  private CustomWebChromeClient mCustomWebChromeClient;

  private ValueCallback<Uri[]> mFilePathCallback;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Placed before the reuse check, so the title is set on every view creation.
    setTitle("視聴者投稿");

    if (mBinding != null) {
      return mBinding.getRoot();
    }

    mBinding = DataBindingUtil.inflate(inflater, R.layout.web_view, container, false);

    Preferences preferences = new Preferences(getContext());
    AppSettings[] appSettings = preferences.loadAppSettings();

    String    url       = null;
    String    title     = null;
    String    accessToken  = ReTSTADataManager.getInstance(getContext()).getUserAccessToken();

    // Requires loadAppSettings to return at least one entry whose mApp has a "reporter" map;
    // otherwise this line throws.
    url = (String) appSettings[0].mApp.get("reporter").get("url");
    title = (String) appSettings[0].mApp.get("reporter").get("title");

    if (url == null || url.isEmpty()) {
      String formId = (String) appSettings[0].mApp.get("reporter").get("form_id");
      // FORM_URL takes the form id and then the access token, in that order.
      url = String.format(Constants.SiteUrl.FORM_URL, formId, accessToken);
    }

    // Stays disabled until a page starts with back history.
    mBinding.previousButton.setEnabled(false);

    WebView webView = mBinding.webView;
    webView.setWebViewClient(new CustomWebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // Once enabled the button is never disabled again here; when there is no history it is
        // only hidden.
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

        // Makes the WebView visible once a page has finished loading.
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
        // Delegates to the String overload so both callback versions route links the same way.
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

            // Both values are URL-encoded before substitution, so a key containing a space becomes
            // "+" in the final URL.
            String userKey = URLEncoder.encode(manager.getUserKey(), "UTF-8");
            String accessToken = URLEncoder.encode(manager.getUserAccessToken(), "UTF-8");

            url = url.replace("{user_key}", userKey);
            url = url.replace("{access_token}", accessToken);

            view.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());

          } catch (Exception e) {
            // nop
          }
        }
        // Returns true in every branch, so the WebView never loads the request itself; internal
        // pages are loaded again via loadUrl with the referer headers.
        return true;
      }

      @Override
      public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // HTTP auth requests are deliberately left unanswered
      }
    });

    mCustomWebChromeClient = new CustomWebChromeClient();
    webView.setWebChromeClient(mCustomWebChromeClient);

    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);

    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);

    // Clearing the cache and then setting LOAD_NO_CACHE makes every load come from the network.
    webView.clearCache(true);

    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    mBinding.previousButton.setOnClickListener(view -> {
      if (webView.canGoBack()) {
        webView.goBack();
      }
    });

    // Downloads are handed to any app that handles the URL; if none exists the error is swallowed
    // and nothing happens.
    webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(downloadUrl));
      try {
        startActivity(intent);
      } catch (ActivityNotFoundException ignored) {}
    });

    mBinding.controllerLayout.setVisibility(View.VISIBLE);

    // Uses the same referer headers as the internal link loads.
    webView.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());

    return mBinding.getRoot();
  }

  @Override
  public void onDestroy() {
    mBinding = null;

    super.onDestroy();
  }

  @Override
  public void onResume() {
    // mBinding is null before the view exists and after onDestroy, hence the check.
    if (mBinding != null) {
      mBinding.webView.onResume();
    }
    super.onResume();
  }

  @Override
  public void onLackOfInformation() {
    getPreferences().loadIsLoggedIn();
  }

  @Override
  public boolean onHeaderBackPressed() {
    // Pops the fragment back stack rather than the WebView history, and returns true to mark the
    // press as handled.
    getFragmentManager().popBackStack();
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE) {
      // A cancelled or empty pick passes null to the chrome client.
      if (data == null || data.getData() == null) {
        mCustomWebChromeClient.setSelectedFile(null);

      } else {
        Uri uri = data.getData();
        mCustomWebChromeClient.setSelectedFile(new Uri[]{uri});
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
      boolean granted = true;
      // With an empty grantResults array the loop is skipped and granted stays true, so the picker
      // still opens.
      if (grantResults.length > 0) {
        for (int i=0; i<permissions.length; i++) {
          String permission = permissions[i];
          switch (permission) {
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
              // Only these three storage and media permissions count; if READ_MEDIA_IMAGES is
              // granted but READ_MEDIA_VIDEO denied, granted becomes false.
              granted = granted && (grantResults[i] == PackageManager.PERMISSION_GRANTED);
              break;

            default:
              break;
          }
        }
      }
      if (granted) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        // The chosen file comes back in onActivityResult under the READ_STORAGE code.
        startActivityForResult(intent, CustomWebChromeClient.RequestCode.READ_STORAGE);
      } else {
        // A denial passes null so no file is selected.
        mCustomWebChromeClient.setSelectedFile(null);
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
