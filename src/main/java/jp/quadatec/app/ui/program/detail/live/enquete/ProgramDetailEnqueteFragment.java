/*
 * Shows the URL passed in the navigation arguments in a web view, with a progress bar handed to
 * its web clients, and can move on to the posted-confirmation screen. The binding is created once
 * per fragment instance and reused on later onCreateView calls, so the page is loaded only on the
 * first one.
 */
package jp.quadatec.app.ui.program.detail.live.enquete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramDetailEnqueteBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;

public class ProgramDetailEnqueteFragment extends BaseFragment {

    @Nullable private ProgramDetailEnqueteBinding mBinding = null;

    /* Fragment ---------------------------------------------------------------------------------*/
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("\u30a2\u30f3\u30b1\u30fc\u30c8");

        return Optional.ofNullable(mBinding)
                .orElseGet(() -> {
                    mBinding = DataBindingUtil.inflate(inflater, R.layout.program_detail_enquete, container, false);
                    // Without arguments, the layout is returned with no clients attached and no
                    // page loaded. With arguments that lack url, fromBundle throws.
                    if (getArguments() != null) {
                        ProgramDetailEnqueteFragmentArgs mArgs = ProgramDetailEnqueteFragmentArgs.fromBundle(getArguments());
                        // Both clients get the progress bar and are set before loadUrl, so they
                        // are in place for the first load.
                        mBinding.webView.setWebViewClient(new CustomWebViewClient(mBinding.progressBar));
                        mBinding.webView.setWebChromeClient(new CustomWebChromeClient(mBinding.progressBar));
                        String url =  mArgs.getUrl();
                        // Sends the extra request headers returned by HtmlUtil with this load.
                        mBinding.webView.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());
                    }
                    return mBinding;
                })
                .getRoot();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            mBinding.webView.loadUrl(null);
        }
        mBinding = null;
        super.onDestroy();
    }

    /*package*/ void postEnquete() {
        // Navigates by the action id from the directions class; no arguments travel with it.
        showNextScreen(ProgramDetailEnqueteFragmentDirections.showProgramDetailEnquetePostedFragment());
    }
}
