/*
 * Shows a dialog with a title and an HTML body taken from its arguments. The body is rendered in a
 * WebView after line breaks are removed and the "{access_token}" placeholder is replaced with the
 * "token" argument. Link taps are intercepted: URLs that StvUrlUtil treats as external open in
 * another app through an ACTION_VIEW intent, while any other URL goes to the listener set with
 * setOnClickLinkListener and the dialog closes. The binding is inflated once and reused until
 * onDestroy clears it.
 */
package jp.quadatec.app.ui.coupon.detail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponInfoDialogBinding;
import jp.quadatec.app.util.StvUrlUtil;

public class CouponInfoDialogFragment extends CustomDialogFragment {
  private CouponInfoDialogBinding mBinding = null;
  /**
   * Optional; when it is unset, tapping an internal link only dismisses the dialog.
   */
  private CouponInfoDialogFragment.OnClickLinkListener mOnClickLinkListener;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    if (mBinding != null) {
      return mBinding.getRoot();
    }

    mBinding = DataBindingUtil.inflate(getLayoutInflater(),
        R.layout.coupon_info_dialog,
        container,
        false);

    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey("title")
          && bundle.containsKey("body")) {
        String title = bundle.getString("title");
        mBinding.setTitle(title);
        String body = bundle.getString("body");
        String accessToken = bundle.getString("token");
        // Strips every CR and LF character, then replaces each occurrence of the placeholder with
        // the token.
        body = body.replaceAll("\\r|\\n|\\r\\n", "")
            .replace("{access_token}", accessToken);
        mBinding.webView.loadDataWithBaseURL("about:blank", body, "text/html", "utf-8", null);
        // The client takes over link navigation, and both override variants return true, so no
        // link loads inside this WebView.
        mBinding.webView.setWebViewClient(new CustomWebViewClient() {
          @Override
          @SuppressWarnings("deprecated")
          public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based variant forwards to the string variant, so both callback paths
            // share one decision.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
          }

          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Converts the tapped URL with the dialog's context before deciding where it goes.
            String webUrl = StvUrlUtil.getWebUrl(getContext(), url);

            // 外部URLは外部アプリで開く
            if (StvUrlUtil.isExternalUrl(webUrl)) {
              Intent intent = new Intent(Intent.ACTION_VIEW);
              intent.setData(Uri.parse(webUrl));
              startActivity(intent);
            } else {
              Optional.ofNullable(mOnClickLinkListener)
                  .ifPresent(listener -> {
                    listener.onClickLink(webUrl);
                  });
              // Dismisses after the listener is called, whether or not a listener is set.
              dismiss();
            }
            return true;
          }
        });
        mBinding.webView.loadDataWithBaseURL("about:blank", body, "text/html", "utf-8", null);
        // The transparent background lets the dialog layout show behind the HTML.
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
      }
    }
    mBinding.closeButton.setOnClickListener((View view) -> dismiss());

    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    mBinding = null;
    super.onDestroy();
  }

  /**
   * A null value turns link forwarding off; internal links then only close the dialog.
   */
  public void setOnClickLinkListener(OnClickLinkListener linkListener) {
    mOnClickLinkListener = linkListener;
  }

  /**
   * HTMLのリンク選択リスナ
   */
  public interface OnClickLinkListener {
    /**
     * Receives the converted URL of a link that is not external.
     */
    void onClickLink(String url);
  }
}
