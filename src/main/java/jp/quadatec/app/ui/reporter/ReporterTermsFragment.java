/*
 * Shows the reporter terms, loaded as HTML from the CMS, and reveals the agree button only once
 * the user has reached the end of the text. Two listeners drive the button. A scroll listener
 * handles the user scrolling, and a global layout listener handles layout changes, such as the
 * text arriving or text short enough that no scroll ever happens. Both decide through
 * isViewScrolledBottom. Agreeing opens the reporter web page, with the user's access token, in a
 * web view.
 */
package jp.quadatec.app.ui.reporter;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.ixvomex.WebViewFragment;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Constants;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ReporterTermsBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;

/**
 * 視聴者投稿の規約一覧画面のFragmentです
 */
public class ReporterTermsFragment extends BaseFragment {

    /**
     * Kept across view recreation and set to null in onDestroy; the listeners and network
     * callbacks check it to learn that the screen is gone.
     */
    private ReporterTermsBinding mBinding = null;
    /**
     * Kept so the same listener object can be removed in onDestroy or once loading fails.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = null;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("視聴者投稿");

        // A surviving binding is returned as it is, so listeners are not added twice and the terms
        // are not fetched again.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.reporter_terms, container, false);

        mBinding.scrollView.setOnScrollChangeListener(
                (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // The button is hidden with INVISIBLE rather than GONE, so toggling it does
                    // not shift the layout around it.
                    if (view instanceof ScrollView) {
                        mBinding.agreeButton.setVisibility(
                                isViewScrolledBottom((ScrollView) view) ? View.VISIBLE : View.INVISIBLE);
                    }
                }
        );
        // Layout passes cover cases with no scroll event, such as the body text arriving or text
        // that fits on screen, where the button must show without any scrolling.
        mBinding.bodyText.getViewTreeObserver().addOnGlobalLayoutListener(
                mOnGlobalLayoutListener = () -> {
                    // The view is detached by onDestroy, where the removal no longer reaches the
                    // window's observer, so the listener can still fire after the binding is gone.
                    if (mBinding == null) return;
                    mBinding.agreeButton.setVisibility(
                            isViewScrolledBottom(mBinding.scrollView) ? View.VISIBLE : View.INVISIBLE
                    );
                }
        );

        mBinding.agreeButton.setOnClickListener(v -> showInputScreen());

        fetchTermTexts();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null && mOnGlobalLayoutListener != null) {
            mBinding.bodyText.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
        mBinding = null;
        mOnGlobalLayoutListener = null;
        super.onDestroy();
    }

    private boolean isViewScrolledBottom(ScrollView scrollView) {
        // The last child is taken as the scrolled content, and its bottom marks the end of the
        // text.
        final View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        // Example: content bottom 2000, view height 800, padding 0. At scrollY 1200 the diff is 0,
        // which counts as the bottom; at scrollY 1000 the diff is 200, which does not.
        final int diff = (view.getBottom()-(scrollView.getHeight()+scrollView.getScrollY()-scrollView.getPaddingBottom()));
        return diff <= 0;
    }

    private void fetchTermTexts() {
        final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getChildFragmentManager(), getClassName());
        // Requests the static CMS content named "reporter_terms" for android in publish state.
        getReTSTADataManager().fetchCms(
                getContext(), "static", "reporter_terms", "android", null, null, "publish",
                new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                    @Override
                    public void onSuccess(List<Map<String, Cms[]>> list) {
                        // After onDestroy the dialog has left with this screen and cannot be
                        // dismissed any more.
                        if (mBinding == null) return;
                        progressDialogFragment.dismiss();
                        // For each map, the first non-null item in its android entry supplies the
                        // HTML body, which replaces the text, so when several maps have one the
                        // last of them wins.
                        for (final Map<String, Cms[]> cmsMap : list) {
                            if (cmsMap == null) continue;
                            final Cms[] cmsList = cmsMap.get("android");
                            // A map without an "android" entry stops the whole scan, not just the
                            // scan of that map.
                            if (cmsList == null) break;
                            for (final Cms cms : cmsList) {
                                if (cms != null) {
                                    final Spanned text = HtmlUtil.fromHtml(cms.mCmsBody);
                                    mBinding.bodyText.setText(text);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiResponse apiResponse) {
                        if (mBinding == null) return;
                        progressDialogFragment.dismiss();
                        // Without the terms there is nothing to agree to: the button stays hidden
                        // (the layout check would show it under the empty text) and the error is
                        // shown, as on the app's own terms screen.
                        mBinding.bodyText.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
                        mBinding.agreeButton.setVisibility(View.INVISIBLE);
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                        dialog.show(getChildFragmentManager(), getClassName());
                    }
                }
        );
    }

    /**
     * 視聴者投稿の入力画面を表示します
     */
    private void showInputScreen() {
        // The reporter page URL template is filled with the current access token, so the web page
        // opens for this user.
        final String url = String.format(
                Locale.getDefault(), Constants.SiteUrl.REPORTER, getReTSTADataManager().getUserAccessToken());
        showNextScreen(WebViewFragment.getNoReloadNavDirections(url, "視聴者投稿"));
    }
}
