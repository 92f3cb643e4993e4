/*
 * Renders a program's detail HTML and keeps every tapped link out of the WebView itself, sending
 * it either to an outside app through an ACTION_VIEW intent or to an in-app web screen through
 * showNextScreen. getInstance puts the program into the arguments, and onCreateView reads it back,
 * sets up the WebView client and loads the HTML. The binding outlives the view and is cleared only
 * in onDestroy, so a later onCreateView hands back the page that is already loaded instead of
 * building it again.
 */
package jp.quadatec.app.ui.program.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramDetailDetailBinding;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

/**
 * 番組詳細タブ
 * Shows the program's detail text (HTML) in a WebView.
 */
public class ProgramDetailDetailFragment extends BaseFragment {

    private static final String KEY_PROGRAM = "PROGRAM";

    private ProgramDetailDetailBinding mBinding = null;

    /**
     * The program travels as a Serializable under KEY_PROGRAM, which is the same key onCreateView
     * reads back.
     */
    public static ProgramDetailDetailFragment getInstance(Program program) {
        ProgramDetailDetailFragment fragment = new ProgramDetailDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PROGRAM, program);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Because mBinding is nulled only in onDestroy, coming back to this tab reuses the
        // inflated WebView and its page without reloading.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.program_detail_detail, container, false);

        Program program = null;
        if (getArguments() != null) program = (Program) getArguments().getSerializable(KEY_PROGRAM);
        // Without a program the layout is returned bare: no client is set and nothing is loaded,
        // so the progress bar is never hidden by onPageFinished.
        if (program == null) return mBinding.getRoot();

        mBinding.webView.setWebViewClient(new CustomWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The fragment may already be destroyed when the page finishes, which leaves
                // mBinding null.
                if (mBinding != null) mBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // The URL is first rewritten by StvUrlUtil.getWebUrl, and the external check
                    // runs on that rewritten value. Returning true in every case, including after
                    // a logged failure, means the detail page itself never navigates away.
                    url = StvUrlUtil.getWebUrl(getContext(), url);
                    if (StvUrlUtil.isExternalUrl(url)) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else {
                        showNextScreen(WebViewFragment2.getNavDirections(url, ""));
                    }
                } catch (Exception e) {
                    Logger.error(getClassName(), e.getMessage(), e);
                }
                return true;
            }
        });
        mBinding.webView.getSettings().setJavaScriptEnabled(true);

        // 番組詳細
        String detail = null;
        if (program.mGeneralData != null && program.mGeneralData.mText != null) {
            detail = program.mGeneralData.mText.mDetail;
        }
        // A missing detail at any level of mGeneralData becomes an empty string, so the WebView
        // shows a blank page rather than failing.
        mBinding.webView.loadDataWithBaseURL(null, detail != null ? detail : "", "text/html", "utf-8", null);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }
}
