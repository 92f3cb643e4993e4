/*
 * Shows the point usage guide as CMS-provided HTML in a WebView. The first onCreateView inflates
 * the binding and fetches the "point_guide" content behind a progress dialog. On success it
 * installs a WebViewClient that intercepts every navigation, then loads the HTML with the access
 * token filled in. Intercepted links go either to an external app or to a WebViewFragment2 screen,
 * depending on the converted URL.
 */
package jp.quadatec.app.ui.guide;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.PointGuideBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

/**
 * ポイントガイド
 */
public class PointGuideFragment extends BaseFragment
{
    private PointGuideBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle("ポイント利用方法");

        // The binding is kept until onDestroy, so the fetch and WebView setup happen once per
        // fragment instance.
        if (mBinding == null)
        {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.point_guide, container, false);

            fetchPointGuide();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy()
    {
        mBinding = null;
        super.onDestroy();
    }

    private void fetchPointGuide()
    {
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchCms(getContext(), "static", null, "android", "point_guide", null, null, new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>()
        {
            @Override
            public void onSuccess(@NonNull List<Map<String, Cms[]>> item)
            {
                progressDialog.dismiss();
                try
                {
                    // This throws, and the error is only logged below, if the list is empty, lacks
                    // an "android" entry or that array is empty.
                    Cms contents = item.get(0).get("android")[0];
                    mBinding.webView.setWebViewClient(new CustomWebViewClient()
                    {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
                        {
                            // On API 24 and up the request form is delegated to the string form,
                            // so both paths share one routing rule.
                            return shouldOverrideUrlLoading(view, request.getUrl().toString());
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url)
                        {
                            String convertUrl = StvUrlUtil.getWebUrl(getContext(), url);
                            if (StvUrlUtil.isExternalUrl(convertUrl))
                            {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(convertUrl));
                                startActivity(intent);
                            }
                            else
                            {
                                NavDirections action = WebViewFragment2.getNavDirections(convertUrl, "ポイント利用ガイド", true);
                                showNextScreen(action, false);
                            }
                            // Returning true for every URL means the WebView never navigates by
                            // itself; each link leaves through an intent or a new screen.
                            return true;
                        }
                    });

                    // Each CR and each LF is removed on its own, so a CRLF pair disappears as
                    // well; a CRLF between two tags leaves them adjacent.
                    String html = contents.mCmsBody.replaceAll("\\r|\\n|\\r\\n", "");
                    // Here the token is inserted as is, without the URL encoding the list guide
                    // applies.
                    html = html.replace("{access_token}", getReTSTADataManager().getUserAccessToken());
                    mBinding.webView.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
                    mBinding.webView.setBackgroundColor(Color.WHITE);
                }
                catch (Exception e)
                {
                    Logger.error(getClassName(), e.getMessage(), e);
                }
            }

            @Override
            public void onError(ApiResponse response)
            {
                // The progress dialog is dismissed on both outcomes, and a null response is logged
                // as an empty string.
                progressDialog.dismiss();
                Logger.warn(getClassName(), Objects.toString(response, ""));
            }
        });
    }
}
