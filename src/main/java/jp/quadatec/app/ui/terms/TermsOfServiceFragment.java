/*
 * Loads the terms of service from the CMS through the ReTSTA data manager and shows it as HTML in
 * a WebView. onCreateView inflates the binding and calls fetchTermTexts only the first time. The
 * fetch shows a progress dialog and, on success, installs a link handler and loads the body of the
 * first "android" entry. The binding field is shared state: onDestroy clears it and the response
 * callback checks it before touching views.
 */
package jp.quadatec.app.ui.terms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;
import java.util.Map;

import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.TermsPageBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.StvUrlUtil;

public class TermsOfServiceFragment extends BaseFragment {

    /**
     * Kept across view recreation, so a later onCreateView returns the already loaded page without
     * a second fetch; cleared in onDestroy.
     */
    private TermsPageBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getLanguageResource("18_1_terms_of_service", "header"));

        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.terms_page, container, false);

        fetchTermTexts();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }

    private void fetchTermTexts() {

        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        // The dialog is tagged with the class name and stays up until onSuccess or onError
        // dismisses it.
        progressDialog.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().fetchCms(getContext(), "terms", null, "android", "terms", null, "publish", new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
            @Override
            public void onSuccess(List<Map<String, Cms[]>> response) {
                // The response can arrive after onDestroy cleared the binding; returning here
                // keeps the callback from touching views of a destroyed fragment.
                if (mBinding == null) {
                    return;
                }

                progressDialog.dismiss();

                // A null list shows nothing. Each map with a non-empty "android" array reinstalls
                // the client and reloads the page, so the last such map wins, and only element 0
                // of each array is used.
                Stream.ofNullable(response).forEach(res -> {
                    Optional.ofNullable(res.get("android")).
                            ifPresent(cmsArray -> {
                                if (cmsArray != null && cmsArray.length > 0) {

                                    {
                                        HtmlUtil.fromHtml(cmsArray[0].mCmsBody);

                                        mBinding.webView.setWebViewClient(new CustomWebViewClient() {
                                            @Override
                                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                                // This overload only reduces the request to its URL
                                                // string, so both overloads take the same path.
                                                return shouldOverrideUrlLoading(view, request.getUrl().toString());
                                            }

                                            @Override
                                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                url = StvUrlUtil.getWebUrl(getContext(), url);
                                                // After getWebUrl rewrites the link, external URLs
                                                // leave the app through an ACTION_VIEW intent and
                                                // others open in WebViewFragment2 with the terms of
                                                // service header as title. Returning true stops the
                                                // WebView from loading the link itself in either
                                                // case.
                                                if (StvUrlUtil.isExternalUrl(url)) {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                                    intent.setData(Uri.parse(url));
                                                    startActivity(intent);
                                                } else {
                                                    NavDirections navDirections = WebViewFragment2.getNavDirections(url, getLanguageResource("18_1_terms_of_service", "header"), true);
                                                    showNextScreen(navDirections,false);
                                                }
                                                return true;
                                            }
                                        });

                                        // Every carriage return and line feed is removed, and each
                                        // "{access_token}" placeholder is replaced with the
                                        // current user's token before loading.
                                        String htmlText = cmsArray[0].mCmsBody.replaceAll("\\r|\\n|\\r\\n", "").replace("{access_token}", getReTSTADataManager().getUserAccessToken());
                                        mBinding.webView.loadDataWithBaseURL("about:blank", htmlText, "text/html", "utf-8", null);
                                        // 背景色を透過系に設定
                                        mBinding.webView.setBackgroundColor(0);
                                    }
                                }
                            });
                });
            }

            @Override
            public void onError(ApiResponse error) {
                // On failure the dialog closes and the page stays empty; nothing is retried.
                progressDialog.dismiss();
            }
        });
    }
}
