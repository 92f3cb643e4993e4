/*
 * Shows one notice received as a navigation argument. The notice's HTML body goes into a WebView,
 * a plain-text copy of the body and the notice itself are bound to the layout, and a link button
 * appears when the notice has a link. Link taps inside the body and taps on the button take the
 * same route: the URL is resolved through StvUrlUtil, then opened either in an external viewer
 * with ACTION_VIEW or in an in-app web screen titled with the notice title. A progress dialog is
 * shown while the view is built and is dismissed after a fixed delay.
 */
package jp.quadatec.app.ui.notice.detail;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.annimon.stream.Optional;

import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.NoticeDetailBinding;
import jp.quadatec.app.network.model.Notice;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.StvUrlUtil;

public class NoticeDetailFragment extends BaseFragment {

    private NoticeDetailBinding mBinding;

    /**
     * Created once for each fragment instance. It is shown in onCreateView and dismissed later
     * from a delayed callback posted on the root view.
     */
    private ProgressDialogFragment mProgressDialogFragment = new ProgressDialogFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle(getLanguageResource("15_2_notice_detail", "header"));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.notice_detail, container, false);

        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());

        Optional.ofNullable(getArguments()).ifPresent(arguments -> {

            // fromBundle throws IllegalArgumentException if the "notice" key is missing or holds
            // null, so the code below can rely on a non-null notice.
            Notice notice = NoticeDetailFragmentArgs.fromBundle(arguments).getNotice();

            // The client returns true for every URL, so the WebView never navigates by itself.
            // Each tap leaves this screen, either to an external viewer or to a new in-app screen.
            mBinding.webView.setWebViewClient(new CustomWebViewClient() {
                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // API 24 and later call this overload, which passes the URL as a string to the
                    // other overload so both paths share one handler.
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // The result of getWebUrl, not the raw tapped URL, is what both the external
                    // check and the in-app screen receive.
                    String targetUrl = StvUrlUtil.getWebUrl(getContext(), url);

                    if (StvUrlUtil.isExternalUrl(targetUrl)) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(targetUrl));
                        startActivity(intent);

                    } else {

                        NavDirections directions = WebViewFragment2.getNavDirections(targetUrl, notice.mTitle, true);
                        showNextScreen(directions, false);
                    }

                    // Returning true stops the WebView from loading the URL itself.
                    return true;
                }
            });

            // Line breaks are stripped before loading; a null body loads as an empty page.
            String html = notice.mBody == null ? "" : notice.mBody.replaceAll("\\r|\\n|\\r\\n", "");
            // The "{access_token}" placeholder in the body is filled with the current user's token
            // before loading. A body without the placeholder is left unchanged.
            html = html.replace("{access_token}", getReTSTADataManager().getUserAccessToken());
            // The HTML is loaded from the string, with an about:blank base URL and no history URL,
            // instead of being fetched.
            mBinding.webView.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
            // Colour 0 is fully transparent, so the layout's background shows behind the page.
            mBinding.webView.setBackgroundColor(0);
            mBinding.webView.getSettings().setBuiltInZoomControls(true);

            mBinding.setNotice(notice);

            // The plain-text body is set only when the body is non-empty, so a null or "" body
            // leaves the binding's body unset.
            if (notice.mBody != null && !notice.mBody.equals("")) {
                Spanned result = HtmlUtil.fromHtml(notice.mBody);
                mBinding.setBody(result.toString());
            }

            // The dialog is dismissed 800 ms after setup, whether or not the page has finished
            // loading. The isVisible check skips dismissal when the dialog is no longer showing.
            mBinding.getRoot().postDelayed(() -> {
                if (mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }
            }, 800);

            // The button's visibility is changed only here, so with a null or empty link it keeps
            // the layout's default.
            if (notice.mLink != null && !notice.mLink.isEmpty()) {

                mBinding.btnLink.setVisibility(View.VISIBLE);
                mBinding.btnLink.setOnClickListener(view -> {

                    String targetUrl = StvUrlUtil.getWebUrl(getContext(), notice.mLink);

                    if (StvUrlUtil.isExternalUrl(targetUrl)) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(targetUrl));
                        startActivity(intent);

                    } else {

                        NavDirections directions = WebViewFragment2.getNavDirections(targetUrl, notice.mTitle, true);
                        showNextScreen(directions, false);
                    }
                });
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {

        mBinding = null;

        // If a view is still attached, every child of its parent is removed, not only this
        // fragment's root.
        View root = getView();
        if (root != null) {

            ViewGroup parent = (ViewGroup) root.getParent();

            if (parent != null) {
                parent.removeAllViews();
            }
        }

        super.onDestroy();
    }
}
