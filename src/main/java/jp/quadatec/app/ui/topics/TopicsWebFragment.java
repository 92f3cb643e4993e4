/*
 * Shows one web page, whose URL comes from the fragment arguments, in a WebView with a back button
 * that is shown only while the page has history to go back to. Links tapped in the page never load
 * in place: URLs that StvUrlUtil recognises are rewritten and then either handed to another app or
 * opened as a new screen, and all other links are dropped. If an ad ViewPager is set before the
 * view is built, scrolling slides that pager down out of sight and brings it back on scrolling up
 * or at the page bottom. The binding lives from the first onCreateView until onDestroy and is
 * reused in between.
 */
package jp.quadatec.app.ui.topics;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;
import java.util.Map;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

public class TopicsWebFragment extends BaseFragment {
    private static final String KEY_URL = "KEY_URL";
    private WebViewBinding mBinding = null;
    private CustomWebChromeClient mCustomWebChromeClient;
    private String mUrl;

    private ViewPager mAdvView;

    /**
     * Must be called before onCreateView for the scroll listener to be attached. The listener
     * reads this field on every scroll, so later calls only change which view it moves.
     */
    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    /**
     * Stores the URL in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static TopicsWebFragment getInstance(String url) {
        TopicsWebFragment fragment = new TopicsWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL,url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reusing the binding keeps the loaded page and its back history when the view is
        // recreated, for example on return from the back stack, since mBinding is cleared only in
        // onDestroy.
        if(mBinding != null){
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);
        if(mAdvView != null){
            mBinding.webView.setOnScrollChangeListener(new OnScrollListener());
        }
        // With no arguments mUrl stays null, so nothing is loaded and the controller layout keeps
        // its layout visibility.
        try {
            if(getArguments() != null){
                mUrl = getArguments().getString(KEY_URL);
            }
        }catch (Exception e) {

        }

        //初期状態で前へに戻るボタンは無効化
        mBinding.previousButton.setEnabled(false);
        final WebView webView = mBinding.webView;
        webView.setWebViewClient(new CustomWebViewClient(){

            // Once enabled, the back button is never disabled again; it is hidden instead when
            // there is no history.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                try {
                    if(mBinding != null){
                        if (view.canGoBack()) {
                            mBinding.previousButton.setEnabled(true);
                            mBinding.previousButton.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.previousButton.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.setVisibility(View.VISIBLE);
                try {
                    if(mBinding != null){
                        if (view.canGoBack()) {
                            mBinding.previousButton.setEnabled(true);
                            mBinding.previousButton.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.previousButton.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {

                }
            }

            // Forwards the request form to the string form so both callbacks follow the same
            // routing.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view,request.getUrl().toString());
            }

            // Returns true in every case, so the WebView never navigates itself. Any exception,
            // such as having no app for the intent, is dropped and the tap does nothing.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if(StvUrlUtil.isUrl(url)){
                        url = StvUrlUtil.getWebUrl(getContext(),url);
                        if(StvUrlUtil.isExternalUrl(url)){
                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }else{
                            showNextScreen(WebViewFragment2.getNavDirections(url,""));
                        }
                    }
                } catch (Exception ignored) {
                }
                return true;
            }

            // The handler is left untouched, so no credentials are ever supplied.
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            }
        });
        webView.setWebChromeClient(mCustomWebChromeClient = new CustomWebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache and then setting LOAD_NO_CACHE makes every load fetch from the
        // network.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        // This setting is static, so it applies to every WebView in the process. It is on only for
        // debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
                (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Downloads go to whichever app handles the URL. If no app can, the download is silently
        // ignored instead of crashing.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException ignored) {}
        });

        mBinding.previousButton.setOnClickListener(backView -> {
            if(webView.canGoBack()){
                webView.goBack();
            }
        });

        if(mUrl != null) {
            // Loads the page with the referer headers from HtmlUtil and shows the controls only
            // when there is a URL.
            Map<String, String> referer = HtmlUtil.getWebViewHeaderReferer();
            webView.loadUrl(mUrl, referer);
            mBinding.controllerLayout.setVisibility(View.VISIBLE);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        // The page callbacks check mBinding for null, so late callbacks after this point do
        // nothing.
        mBinding = null;
        super.onDestroy();
    }

    /**
     * スクロールした時の処理
     */
    private class OnScrollListener implements View.OnScrollChangeListener {
        /**
         * Holds the last accepted scroll direction, which is used to skip repeated moves the same
         * way. The animator is kept so that a new slide can cancel one still running.
         */
        private boolean isScrollDown = false;
        private ValueAnimator animator =null;
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            try {


                //一番下までのスクロールかチェック
                WebView webView = null;
                if(v instanceof WebView){
                    webView = (WebView) v;
                }
                if(webView == null){
                    return;
                }
                boolean isBottom = false;

                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // getContentHeight is in CSS pixels, so it is scaled to screen pixels. Example:
                // 1000 × 3.0 = 3000; with a measured height of 1920 and scrollY 1070, 2990 + 20 ≥
                // 3000, so this counts as the bottom.
                int height = (int)Math.floor(webView.getContentHeight() * displayMetrics.scaledDensity);
                if(height <= webView.getMeasuredHeight()+webView.getScrollY()+20){
                    isBottom = true;
                }

                //18dp以上のscrollから有効スクロール判定
                float pixel = 18;
                // At a density scale of 3, a move must be at least 54 px to count.
                int threshold = (int) (DisplayUtil.getDensityScale(getActivity())*pixel);

                int diff = scrollY - oldScrollY;
                // Away from the bottom, small moves and moves in the same direction as the last
                // accepted one are ignored, so a slide starts only on a change of direction. At
                // the bottom every event goes on to show the pager.
                if(!isBottom){
                    if(Math.abs(diff) < threshold) {
                        return;
                    }
                    if((isScrollDown && diff > 0) || (!isScrollDown && diff < 0)){
                        return;
                    }
                }

                isScrollDown = diff > 0;


                int height2 = mAdvView.getMeasuredHeight();
                int cy = (int) mAdvView.getTranslationY();
                //最大height:400でアニメーションする
                int duration = 400;
                int start = cy;
                int end = 0;
                // Duration scales with the distance left, and a full pager height takes 400 ms.
                // Example: height2 200, cy 50. Scrolling down gives (200−50)·400/200 = 300 ms to
                // 200; otherwise 50·400/200 = 100 ms back to 0.
                if(!isBottom && diff >= 0){

                    duration = (int)((height2 - cy) * 400f / height2);
                    end = height2;
                }else{
                    duration = (int)(cy * 400f / height2);
                    end = 0;
                }

                // Cancelling first stops two animators from fighting over translationY. The new
                // one starts from wherever the old one left off.
                if(animator != null){
                    animator.cancel();
                }
                Logger.debug(getClassName(),String.format(Locale.getDefault(),"start: %d, end: %d, duration: %d, height: %d", start,end,duration,height2));
                animator = ValueAnimator.ofInt(start, end);
                animator.addUpdateListener(animation -> {
                    Object value = animation.getAnimatedValue();
                    if(!(value instanceof Integer)){
                        return;
                    }
                    int position = (Integer)value;
                    mAdvView.setTranslationY(position);
                    // The pager is set GONE only once it has moved its full height down, and it is
                    // shown again as soon as it starts to come back.
                    if(position >= height2){
                        mAdvView.setVisibility(View.GONE);
                    }else{
                        mAdvView.setVisibility(View.VISIBLE);
                    }
                });
                animator.setDuration(duration);
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
