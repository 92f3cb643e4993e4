/*
 * Swaps a page's full-screen video in and out of the given layouts: onShowCustomView puts the
 * framework's view into videoLayout and hides the normal layout, and onHideCustomView undoes both
 * and ends the view. mVideoView and mVideoViewCallback are the shared state, and a non-null
 * mVideoView means a video is full screen, so show and hide must alternate. The optional
 * ToggledFullscreenCallback hears of each change only after the views are swapped.
 */
package jp.co.ixvomex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 *  動画の全画面表示に対応したWebChromeClient
 *  全画面の動画は videoLayout に表示し、その間 nonVideoLayout を隠す
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    /** 全画面表示の切り替えを通知する */
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View mNonVideoLayout;
    private final ViewGroup mVideoLayout;
    private final View mLoadingView;

    /**
     * Non-null only between an accepted onShowCustomView and the next onHideCustomView.
     */
    private View mVideoView;
    private CustomViewCallback mVideoViewCallback;
    private ToggledFullscreenCallback mToggledFullscreenCallback;

    /**
     * @param nonVideoLayout 通常時に表示しているレイアウト
     * @param videoLayout    全画面の動画を表示するレイアウト（Activityのvideo_layout）
     * @param loadingView    動画の読み込み中に表示するビュー（nullの場合は標準）
     * @param webView        動画を再生するWebView（このクラスを設定する側で使う）
     * @param activity       表示中のActivity（全画面の切り替えは ToggledFullscreenCallback で行う）
     */
    public VideoEnabledWebChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView, WebView webView, Activity activity) {
        mNonVideoLayout = nonVideoLayout;
        mVideoLayout = videoLayout;
        mLoadingView = loadingView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        mToggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // 表示先がない、または既に全画面の場合は表示しない
        if (mVideoLayout == null || mVideoView != null) {
            // The refused view's callback is ended at once, so only one video view is ever held.
            callback.onCustomViewHidden();
            return;
        }
        mVideoView = view;
        mVideoViewCallback = callback;

        if (mNonVideoLayout != null) {
            // INVISIBLE keeps the normal layout's size while it is hidden.
            mNonVideoLayout.setVisibility(View.INVISIBLE);
        }
        mVideoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoLayout.setVisibility(View.VISIBLE);

        if (mToggledFullscreenCallback != null) {
            mToggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // With no video shown there is nothing to undo, so extra hide calls do nothing.
        if (mVideoView == null) {
            return;
        }
        mVideoLayout.removeView(mVideoView);
        mVideoLayout.setVisibility(View.INVISIBLE);
        if (mNonVideoLayout != null) {
            mNonVideoLayout.setVisibility(View.VISIBLE);
        }

        // WebView側に全画面の終了を伝える
        CustomViewCallback callback = mVideoViewCallback;
        // State is cleared before the callback runs, so a show request that the callback causes is
        // not refused as a second video.
        mVideoView = null;
        mVideoViewCallback = null;
        if (callback != null) {
            callback.onCustomViewHidden();
        }

        if (mToggledFullscreenCallback != null) {
            mToggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // The given view is made visible each time it is handed out; without one, the framework
        // default is used.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            return mLoadingView;
        }
        return super.getVideoLoadingProgressView();
    }
}
