/*
 * Shows an enquete's results page in a web view, building the page URL from the enquete id found
 * in the navigation arguments. The arguments are read on every onCreateView call. The layout is
 * inflated and the page loaded only while no binding exists, which holds from creation until the
 * first view is built, and again after onDestroy.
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

import java.util.Locale;

import jp.co.ixvomex.retsta.data.EnqueteInformation;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramDetailEnqueteResultBinding;
import jp.quadatec.app.ui.BaseFragment;

public class ProgramDetailEnqueteResultFragment extends BaseFragment {
    /**
     * The enquete id replaces %s and becomes the whole query string of the page URL.
     */
    private static final String ENQUETE_WEB_PAGE_URL = "http://survey-host.example/enquete/?%s";

    @Nullable private ProgramDetailEnqueteResultBinding mBinding = null;
    @Nullable private EnqueteInformation mEnqueteInformation = null;

    /* Fragment ---------------------------------------------------------------------------------*/
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("\u30a2\u30f3\u30b1\u30fc\u30c8");

        // With no arguments, mEnqueteInformation keeps its value (null on first creation) and no
        // page is loaded. Arguments that lack enquete make fromBundle throw.
        if (getArguments() != null) {
            ProgramDetailEnqueteResultFragmentArgs mArgs = ProgramDetailEnqueteResultFragmentArgs.fromBundle(getArguments());
            mEnqueteInformation = mArgs.getEnquete();
        }

        return Optional.ofNullable(mBinding)
                .orElseGet(() -> {
                    mBinding = DataBindingUtil.inflate(inflater, R.layout.program_detail_enquete_result, container, false);
                    if (mEnqueteInformation != null) {
                        // For an id of 42, the format gives this constant with ?42 at its end.
                        String url = String.format(Locale.getDefault(), ENQUETE_WEB_PAGE_URL, mEnqueteInformation.mId);
                        // Loads the results page from this URL.
                        mBinding.webView.loadUrl(url);
                    }
                    return mBinding;
                })
                .getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }
}
