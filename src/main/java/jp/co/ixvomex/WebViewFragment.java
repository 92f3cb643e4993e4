/*
 * Shows a web page passed in through navigation arguments inside a WebView, with an in-page back
 * button tied to the WebView history. The static factories pack a title, a URL and three flags
 * into the arguments: show button, no reload on resume, and no control back. onCreateView reads
 * the arguments and inflates the binding only once, then reuses both when the view is recreated.
 * Tapped links open in another app, load in place, or push WebViewFragment2. File picking runs
 * from the permission result to a content picker, then to onActivityResult, which hands the Uri to
 * the chrome client.
 */
package jp.co.ixvomex;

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
import android.webkit.HttpAuthHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.util.Objects;

import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.StvUrlUtil;

public class WebViewFragment extends BaseFragment implements CustomWebChromeClient.OnLackOfInformationListener, OnHeaderBackPressedListener {

  /**
   * One request code serves both the permission request and the picker activity, so
   * onRequestPermissionsResult and onActivityResult both switch on it.
   */
  private static final int REQUEST_PERMISSION_SELECT_FILE = 1001;

  /**
   * Holds the URL loaded at creation; a tapped link equal to it loads in place instead of opening
   * a new screen.
   */
  private String mUrl = "";
  private boolean mReloadOnResume;
  /**
   * Set false after a file is picked so that the resume on return from the picker does not reload
   * the page; onResume sets it back to true, so only one resume is skipped.
   */
  private boolean mIsReloadWebView = true;

  private WebViewBinding mBinding = null;
  private TopWebViewFragmentArgs mArgs = null;
  private CustomWebChromeClient mCustomWebChromeClient = null;
  private ValueCallback<Uri[]> mFilePathCallback;

  public WebViewFragment() {
  }

  /**
   * The builder takes title, url, shouldShowButton, noReloadOnResume, noControlBack in that order,
   * so this screen shows the button, reloads on every resume and keeps back control.
   */
  public static NavDirections getWebReloadNavDirections(String url, String title){
    return new NavDirections(){

      @Override
      public int getActionId()
      {
        return R.id.web_view_fragment;
      }

      @Override
      public Bundle getArguments()
      {
        return new TopWebViewFragmentArgs.Builder(title, url, true, false, false).build().toBundle();
      }
    };
  }

  public static NavDirections getNavDirections(String url, String title){
    return getNavDirections(url, title, true);
  }

  public static NavDirections getNavDirections(String url, String title ,boolean shouldShowButton){
    return getNavDirections(url, title, shouldShowButton, false);
  }
  /**
   * noReloadOnResume is always false for screens built here.
   */
  public static NavDirections getNavDirections(String url, String title, boolean shouldShowButton, boolean noControlBack){
    return new NavDirections(){

      @Override
      public int getActionId()
      {
        return R.id.web_view_fragment;
      }

      @Override
      public Bundle getArguments()
      {
        return new TopWebViewFragmentArgs.Builder(title, url, shouldShowButton, false, noControlBack).build().toBundle();
      }
    };
  }

  public static NavDirections getNoReloadNavDirections(String url, String title){
    return new NavDirections(){

      @Override
      public int getActionId()
      {
        return R.id.web_view_fragment;
      }

      @Override
      public Bundle getArguments()
      {
        return new TopWebViewFragmentArgs.Builder(title, url, true, true, false).build().toBundle();
      }
    };
  }

  /**
   * The parameters come in the order noControlBack, noReloadOnResume, and are swapped when passed
   * to the builder.
   */
  public static NavDirections getNoReloadNavDirections(String url, String title, boolean noControlBack, boolean noReloadOnResume){
    return new NavDirections(){

      @Override
      public int getActionId()
      {
        return R.id.web_view_fragment;
      }

      @Override
      public Bundle getArguments()
      {
        return new TopWebViewFragmentArgs.Builder(title, url, true, noReloadOnResume, noControlBack).build().toBundle();
      }
    };
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Arguments are parsed only on the first call; later view creations reuse mArgs.
    if(mArgs == null && getArguments() != null){
      mArgs = TopWebViewFragmentArgs.fromBundle(getArguments());
    }

    if(mArgs != null){
      setTitle(mArgs.getTitle());
    }

    // When the view is recreated, the existing root is returned, so the WebView keeps its page and
    // history and none of the setup below runs again.
    if (mBinding != null) {
      return mBinding.getRoot();
    }

    mBinding = DataBindingUtil.inflate(
        getLayoutInflater(),
        R.layout.web_view,
        container,
        false);

    // Stays disabled until a page loads with history behind it.
    mBinding.previousButton.setEnabled(false);

    final WebView webView = mBinding.webView;
    final CustomWebViewClient customWebViewClient = new CustomWebViewClient() {

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // The button is updated at both the start and the finish of each load, because canGoBack
        // changes as history grows.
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
      public void onReceivedHttpAuthRequest(
          WebView view,
          HttpAuthHandler handler,
          String host,
          String realm) {
      }

      // On API 24 and above, the request form delegates to the String overload so both paths share
      // one rule.
      @RequiresApi(Build.VERSION_CODES.N)
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
      }

      // Returning true for every URL stops the WebView from navigating on its own. Each link
      // either goes to another app, loads through loadUrl with the referer header, or opens a new
      // screen. For example, with noReloadOnResume false, a link to a URL other than mUrl pushes
      // WebViewFragment2 with the URL from getWebUrl and leaves this page as it is.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (StvUrlUtil.isExternalUrl(url)) {
          final Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(url));
          startActivity(intent);
        } else {
          try {
            // Any exception thrown here is caught below and leaves the current page unchanged.
            if(mArgs.getNoReloadOnResume() || mUrl.equals(url) ) {
              view.loadUrl(
                  url,
                  HtmlUtil.getWebViewHeaderReferer());
            }else{
              url = StvUrlUtil.getWebUrl(getContext(), url);
              showNextScreen(WebViewFragment2.getNavDirections(url, mArgs.getTitle()));
            }

          } catch (Exception e) {
          }
        }
        return true;
      }
    };
    webView.setWebViewClient(customWebViewClient);

    mCustomWebChromeClient = new CustomWebChromeClient();
    mCustomWebChromeClient.setLackOfInformationListener(
        this);
    webView.setWebChromeClient(mCustomWebChromeClient);

    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setDomStorageEnabled(true);
    // The cache is cleared and then disabled, so every load fetches from the network.
    webView.clearCache(true);
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    // Downloads are handed to another app; if no app handles the URL, nothing happens.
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

    // With no arguments, nothing is loaded and the controller layout keeps its inflated
    // visibility.
    if(mArgs != null){
      mUrl = mArgs.getUrl();
      webView.loadUrl(
          mUrl,
          HtmlUtil.getWebViewHeaderReferer());

      boolean shouldShowButton = mArgs.getShouldShowButton();
      mBinding.controllerLayout.setVisibility(shouldShowButton ? View.VISIBLE : View.GONE);
    }

    return mBinding.getRoot();
  }

  @Override
  public boolean onBackPressed()
  {
    return super.onBackPressed();
  }

  /**
   * The header back button behaves exactly like the system back press.
   */
  @Override
  public boolean onHeaderBackPressed(){
    return super.onBackPressed();
  }

  @Override
  public void onResume() {
    super.onResume();

    if (mBinding == null) {
      return;
    }
    mBinding.webView.onResume();

    // Reloads the URL from the arguments, not the current page. So after following links inside
    // the WebView, returning to this screen shows the starting page again, unless reloading is
    // turned off in the arguments or the flag was cleared by a file pick.
    if(!mArgs.getNoReloadOnResume() && mIsReloadWebView){
      mBinding.webView.loadUrl(
          mArgs.getUrl(),
          HtmlUtil.getWebViewHeaderReferer());
    }
    mIsReloadWebView = true;
  }

  @Override
  public void onPause() {
    if (mBinding != null) {
      mBinding.webView.onPause();
    }
    super.onPause();
  }

  /**
   * The clients are detached before destroy so WebView callbacks no longer reach this fragment.
   */
  @Override
  public void onDestroy() {
    if (mBinding != null) {
      mBinding.previousButton.setOnClickListener(null);
      mBinding.webView.setWebViewClient(null);
      mBinding.webView.setWebChromeClient(null);
      mBinding.webView.destroy();
    }
    mBinding = null;
    mArgs = null;
    mCustomWebChromeClient = null;
    super.onDestroy();
  }

  @Override
  public void onActivityResult(
      int requestCode,
      int resultCode,
      Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case REQUEST_PERMISSION_SELECT_FILE: {
        Uri[] uris;

        // Passing null tells the chrome client the chooser was cancelled, so the pending file
        // request is still answered.
        if (data == null || data.getData() == null) {
           //cancel file selection
          mCustomWebChromeClient.setSelectedFile(null);
          return;
        }

        Uri wUri = data.getData();
        // Only data.getData() is read, so the chooser always receives at most one Uri.
        uris = new Uri[]{wUri};

        mCustomWebChromeClient.setSelectedFile(uris);
        // Keeps the onResume that follows this result from reloading the page.
        mIsReloadWebView = false;
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PERMISSION_SELECT_FILE: {
        // Only the storage and media read permissions count; any other permission in the result is
        // ignored. If grantResults is empty, the flag stays true and the picker opens anyway. For
        // example, READ_MEDIA_IMAGES granted with READ_MEDIA_VIDEO denied gives false.
        boolean isAllGranted = true;

        if (grantResults.length > 0) {
          for (int i = 0; i < permissions.length; i++) {
            switch (permissions[i]) {
              case android.Manifest.permission.READ_EXTERNAL_STORAGE:
              case android.Manifest.permission.READ_MEDIA_IMAGES:
              case android.Manifest.permission.READ_MEDIA_VIDEO:
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                  isAllGranted = false;
                }
                break;
              default:
                break;
            }
          }
        }

        if (isAllGranted) {
          // パーミッション許可済み
          Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
          intent.addCategory(Intent.CATEGORY_OPENABLE);
          intent.setType("*/*");
          // The picker result comes back to onActivityResult under the same request code.
          startActivityForResult(intent, REQUEST_PERMISSION_SELECT_FILE);
        } else {
          // On denial, the pending chooser request is answered with null.
          mCustomWebChromeClient.setSelectedFile(null);
        }
        break;
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }


  @Override
  public void onLackOfInformation() {
    // A logged-in user fetches linkages; otherwise the my page screen opens with the flag true.
    if(getPreferences().loadIsLoggedIn()){
      fetchLinkages();
    }else{
      showNextScreen(WebViewFragmentDirections.showMyPageFragment(true));
    }
  }

  private void fetchLinkages(){
    // The dialog is attached to the child fragment manager and dismissed in both the success and
    // error callbacks.
    ProgressDialogFragment progressDialog = new ProgressDialogFragment();
    progressDialog.setMessage("Loading...");
    progressDialog.show(getChildFragmentManager(), getClassName());

    getReTSTADataManager().fetchLinkage(getContext(), null, null, new ReTSTADataManager.ApiResult<Linkage[]>(){

      @Override
      public void onSuccess(Linkage[] results) {
        progressDialog.dismiss();
        // A null or empty result only closes the dialog, with no navigation.
        if(results == null || results.length == 0){
          return;
        }

        boolean isLoggedIn = getPreferences().loadIsLoggedIn();
        // Picks the first non-null linkage whose type is "email" when logged in, or "original"
        // otherwise. A null type compares as "" and never matches.
        Linkage linkage = Stream.of(results).filter(candidate ->{
          String linkageType = isLoggedIn ? "email" : "original";
          return candidate != null && Objects.toString(candidate.mLinkageType, "").equals(linkageType);
        }).findFirst().orElseGet(() -> null);
        // No linkage of the expected type was returned
        if(linkage == null){
          return;
        }
        // The linkage data is parsed as JSON into a User, which is passed to the profile edit
        // screen.
        showNextScreen(WebViewFragmentDirections.showEditLoginProfileFragment(new Gson().fromJson(linkage.mLinkageData, User.class)));
      }

      @Override
      public void onError(ApiResponse error) {
        progressDialog.dismiss();
      }
    });

  }

}
