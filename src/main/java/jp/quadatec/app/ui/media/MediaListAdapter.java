/*
 * Binds a capped list of Cms items to RecyclerView rows that each show a thumbnail plus either a
 * link card, a native VideoView clip or an embedded YouTube player in a WebView. Binding decides
 * the row type from mCmsType and mCmsLink, marks recent items as new, and wires click and touch
 * handlers. All playback control works on the rows currently attached to the RecyclerView saved in
 * onAttachedToRecyclerView, so onPause, stopAllMovie, onResume and allPause only reach visible
 * rows. Starting one row pauses the other visible rows by comparing mCmsKey. The host must supply
 * the listener, Activity and fullscreen video layout through the setters before rows are tapped.
 */
package jp.quadatec.app.ui.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.VideoEnabledWebChromeClient;
import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.MediaListItemBinding;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

public class MediaListAdapter extends BaseRecyclerViewAdapter<Cms, MediaListAdapter.ViewHolder> {

    private static final String TAG = "MediaListAdapter";
    /**
     * Upper bound returned by getItemCount, so rows past this index are never bound even when the
     * backing list is longer.
     */
    private static final int LIST_MAX_COUNT = 300;
    private static final String MEDIA_HTML = "Media.html";

    private OnClickListener mOnClickListener;
    private Context mContext;
    private String mCategoryName;
    /**
     * Age limit in days below which an item is flagged new; with the default 1, only items issued
     * less than 24 hours before mCurrent qualify.
     */
    private double mIntervalNew = 1;
    private RecyclerView mRecyclerView = null;
    /**
     * Reference time for the new flag, fixed when the adapter is built, so an item's age is
     * measured against that moment rather than against the time of each bind.
     */
    private Calendar mCurrent = Calendar.getInstance();
    private Activity mActivity;
    /**
     * Overwritten on every YouTube thumbnail tap, so it holds the client of the most recently
     * started embed.
     */
    private VideoEnabledWebChromeClient webChromeClient;
    /**
     * Container handed to the chrome client for showing video full screen outside the list.
     */
    private RelativeLayout mVideoLayout;

    public MediaListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public MediaListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MediaListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.media_list_item, parent, false);

        return new ViewHolder(binding);
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the holder's current adapter position and returns early when it is negative (no
        // position) or at or beyond the capped count, so getItem is never called out of range.
        int pos = holder.getAdapterPosition();
        if (pos < 0 || getItemCount() <= pos) {
            return;
        }
        final Cms item = getItem(pos);

        final MediaListItemBinding binding = holder.getBinding();
        binding.setCms(item);
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // A missing or malformed mIssueDt throws here, and the catch leaves the previous new
            // flag in place after logging.
            calendar.setTime(simpleDateFormat.parse(item.mIssueDt));
            long diffTime = mCurrent.getTimeInMillis() - calendar.getTimeInMillis();
            // Integer division truncates to whole days: an item issued 30 hours before mCurrent
            // gives 1, which with mIntervalNew of 1 is not new, while 10 hours gives 0 and is new.
            long checkDay = diffTime / (24 * 60 * 60 * 1000);
            binding.setIsNew(checkDay < mIntervalNew);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }


        try {
            switch (item.mCmsType) {
                // Link rows hand both thumbnail and detail taps to the listener and show the
                // detail button that the other branch hides.
                case "link":
                    binding.setIsLink(true);
                    binding.thumbnail.setOnClickListener(v -> mOnClickListener.onClickLink(item));
                    binding.detailButton.setVisibility(View.VISIBLE);
                    binding.detailButton.setOnClickListener(v -> mOnClickListener.onClickDetail(item));
                    break;
                default:
                    binding.setIsLink(false);
                    String url = item.mCmsLink;
                    String youtubeId = "";
                    binding.detailButton.setVisibility(View.GONE);
                    // The live form is tested before the general youtube.com form because live
                    // URLs carry the ID in the path rather than in a v= parameter; matches needs
                    // the whole string to match, hence the leading and trailing wildcards.
                    if (url.matches(".*youtube\\.com/live.*")) {
                        // For example, a link of the form youtube.com/live/ID?x=1 yields ID,
                        // stopping at the first ? or &.
                        youtubeId = url.replaceAll("^.*youtube\\.com/live/([^?&]+).*", "$1");
                    } else if (url.matches(".*youtube\\.com.*")) {
                        // For example, youtube.com/watch?v=ID&t=10 yields ID, taking everything
                        // after v= up to the next &.
                        youtubeId = url.replaceAll("^.*v=([^&]+).*", "$1");
                    } else if (url.matches(".*youtu\\.be.*")) {
                        // For example, youtu.be/ID?si=x yields ID from the path.
                        youtubeId = url.replaceAll("^.*youtu\\.be/([^?&]+).*", "$1");
                    }
                    // An empty ID means none of the three YouTube patterns matched, so the row
                    // plays the link directly in the VideoView.
                    if (youtubeId.isEmpty()) {
                        binding.setIsYoutube(false);
                        binding.clickView.setVisibility(View.VISIBLE);
                        if (!item.mCmsLink.isEmpty()) {
                            // Returning true marks every playback error as handled, so VideoView
                            // does not show its own error dialog and the row simply does not play.
                            binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    return true;
                                }
                            });
                            binding.videoView.setVideoPath(item.mCmsLink);
                            binding.setIsSetMovie(true);
                            binding.clickView.setOnClickListener(v -> {
                                // Taps toggle on the binding's playing flag; starting pauses every
                                // other visible row first, then hides the thumbnail so the video
                                // surface shows.
                                if (!binding.getIsPlaying()) {
                                    allPause(item.mCmsKey);
                                    binding.videoView.start();
                                    binding.setIsPlaying(true);
                                    binding.thumbnail.setVisibility(View.GONE);
                                } else {
                                    binding.videoView.pause();
                                    binding.setIsPlaying(false);
                                }
                            });
                        } else {
                            binding.setIsSetMovie(false);
                            // With no link there is nothing to play, so the tap target is kept but
                            // does nothing.
                            binding.clickView.setOnClickListener(v -> {
                            });
                        }
                        // Every non-YouTube bind starts in the stopped state, including a recycled
                        // holder that was playing before.
                        binding.setIsPlaying(false);
                    } else {
                        binding.setIsYoutube(true);
                        binding.setIsSetMovie(true);
                        // A recycled holder may still hold a playing embed, so it is cleared and
                        // the row starts in the stopped state.
                        binding.youtubeView.stopLoading();
                        binding.youtubeView.loadUrl("about:blank");
                        binding.setIsPlaying(false);

                        // Copied into an effectively final local so the click lambda can capture
                        // it.
                        String youtubeId2 = youtubeId;
                        // The embed is only loaded on the first thumbnail tap, so rows scrolled
                        // past never start a network load for the player.
                        binding.thumbnail.setOnClickListener(v -> {
                            binding.thumbnail.setVisibility(View.GONE);
                            binding.setIsPlaying(true);
                            binding.youtubeView.getSettings().setJavaScriptEnabled(true);
                            // Cache and cookies are cleared and caching disabled before each load,
                            // so every embed starts without stored state; removeAllCookies affects
                            // the app-wide cookie store, not just this WebView.
                            binding.youtubeView.clearCache(true);
                            binding.youtubeView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                            CookieManager.getInstance().removeAllCookies(null);
                            CookieManager.getInstance().flush();

                            // The progress override is empty, so page load progress produces no UI
                            // change.
                            webChromeClient = new VideoEnabledWebChromeClient(binding.nonVideoLayout, mVideoLayout, null, binding.youtubeView, mActivity) {
                                @Override
                                public void onProgressChanged(WebView view, int progress) {
                                }
                            };

                            webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
                                @Override
                                public void toggledFullscreen(boolean fullscreen) {
                                    // Entering full screen hides the status bar and keeps the
                                    // screen on; leaving clears both flags again, and both paths
                                    // need mActivity to have been set.
                                    if (fullscreen) {
                                        WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                                        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                        attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                                        mActivity.getWindow().setAttributes(attrs);
                                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                                    } else {
                                        WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                                        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                        attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                                        mActivity.getWindow().setAttributes(attrs);
                                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                                    }
                                }
                            });

                            binding.youtubeView.setWebChromeClient(webChromeClient);

                            binding.youtubeView.setWebViewClient(new CustomWebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                    // The request-based callback forwards to the String overload
                                    // so both API paths share one routing rule.
                                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                                }

                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    // Every URL is intercepted and the method returns true, so the
                                    // embed WebView never navigates itself: external web URLs open
                                    // in another app, other web URLs are rewritten by
                                    // StvUrlUtil.getWebUrl and passed to the listener to open in a
                                    // new screen, tel: and mailto: go to the system, and any other
                                    // scheme is dropped.
                                    boolean isUrl = StvUrlUtil.isUrl(url);
                                    if (isUrl) {
                                        boolean isExternal = StvUrlUtil.isExternalUrl(url);
                                        if (isExternal) {
                                            // 外部URLは外部アプリで開く
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(url));
                                            try {
                                                // If no installed app can handle the intent, the tap
                                                // is silently ignored.
                                                mContext.startActivity(intent);
                                            } catch (ActivityNotFoundException ignored) {}
                                        } else {
                                            url = StvUrlUtil.getWebUrl(mContext, url);
                                            mOnClickListener.showNextWebViewFragment(url);
                                        }
                                    } else if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        try {
                                            mContext.startActivity(intent);
                                        } catch (ActivityNotFoundException ignored) {}
                                    }
                                    return true;
                                }

                                @Override
                                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                                }
                            });

                            // WebView読み込み
                            binding.youtubeView.loadUrl(createUrl(youtubeId2), HtmlUtil.getWebViewHeaderReferer());

                            binding.youtubeView.setOnTouchListener((v1, event) -> {
                                ViewParent parent = v1.getParent();
                                // On press the parent is told not to intercept touches, so the
                                // list does not take over drags meant for the player; on release
                                // interception is restored and the other rows are paused.
                                switch (event.getAction()) {
                                    case (MotionEvent.ACTION_DOWN):
                                        Optional.ofNullable(parent)
                                                .ifPresent(parent1 -> {
                                                    parent1.requestDisallowInterceptTouchEvent(true);
                                                });
                                        break;
                                    case (MotionEvent.ACTION_UP):
                                        allPause(item.mCmsKey);
                                        Optional.ofNullable(parent)
                                                .ifPresent(parent1 -> {
                                                    parent1.requestDisallowInterceptTouchEvent(false);
                                                });
                                        break;
                                }
                                // Returning false lets the WebView still receive every event, so
                                // the player's own controls keep working.
                                return false;
                            });

                        });
                        // The overlay tap target is hidden for YouTube rows so taps reach the
                        // thumbnail and then the WebView.
                        binding.clickView.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
        }


        // Uses the first image when present, otherwise a bundled black placeholder, so a recycled
        // row never keeps the previous item's picture.
        if (item.mCmsImage.length != 0 && item.mCmsImage[0] != null) {
            Glide.with(binding.thumbnail).load(item.mCmsImage[0].mUrl).into(binding.thumbnail);
        } else {
            Glide.with(binding.thumbnail).load(R.mipmap.black_image).into(binding.thumbnail);
        }
        // Shown again on every bind because a recycled holder may have hidden it when its video
        // started.
        binding.thumbnail.setVisibility(View.VISIBLE);

        binding.setCategory(mCategoryName);

        // Applies the binding changes immediately, so the row is correct before it is measured and
        // drawn.
        binding.executePendingBindings();
    }

    /**
     * Fragmentがバックグラウンドに入るときの処理
     */
    public void onPause() {
        try {
            // Assumes the adapter is attached; if it is not, the null dereference is caught and
            // logged below.
            int childCount = mRecyclerView.getChildCount();

            for (int cnt = 0; cnt < childCount; cnt++) {
                View view = mRecyclerView.getChildAt(cnt);
                if (view != null) {
                    RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(view);
                    if (viewHolder instanceof MediaListAdapter.ViewHolder) {
                        MediaListItemBinding binding = ((MediaListAdapter.ViewHolder) viewHolder).getBinding();
                        if (binding.getIsYoutube()) {
                            // YouTube rows are sent a JavaScript call to the page's
                            // webViewCallback function, while VideoView rows are paused directly;
                            // both end with the playing flag cleared.
                            binding.youtubeView.loadUrl("javascript:window.webViewCallback();");
                        } else {
                            binding.videoView.pause();
                        }
                        binding.setIsPlaying(false);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * 表示中の全ての動画を停止する
     */
    public void stopAllMovie() {
        try {
            int childCount = mRecyclerView.getChildCount();
            for (int cnt = 0; cnt < childCount; cnt++) {
                View view = mRecyclerView.getChildAt(cnt);
                if (view != null) {
                    RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(view);
                    if (viewHolder instanceof MediaListAdapter.ViewHolder) {
                        MediaListItemBinding binding = ((MediaListAdapter.ViewHolder) viewHolder).getBinding();
                        if (binding.getIsYoutube()) {
                            // Unlike onPause, YouTube rows are suspended through WebView.onPause
                            // and keep their playing flag, so onResume can reverse this; only
                            // VideoView rows are marked stopped.
                            binding.youtubeView.onPause();
                        } else {
                            binding.videoView.pause();
                            binding.setIsPlaying(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Fragmentがアクティブとなるときの処理
     */
    public void onResume() {
        try {
            // Guards against a call before the adapter is attached, which would otherwise leave
            // the loop with no rows to reach.
            if(mRecyclerView != null) {
                int childCount = mRecyclerView.getChildCount();
                for (int cnt = 0; cnt < childCount; cnt++) {
                    View view = mRecyclerView.getChildAt(cnt);
                    if (view != null) {
                        RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(view);
                        if (viewHolder instanceof MediaListAdapter.ViewHolder) {
                            MediaListItemBinding binding = ((MediaListAdapter.ViewHolder) viewHolder).getBinding();
                            if (binding.getIsYoutube()) {
                                // Only YouTube WebViews need resuming, because VideoView rows were
                                // left paused and restart only on a tap.
                                binding.youtubeView.onResume();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    private String createHtml(String youtubeId) {
        StringBuilder builder = new StringBuilder();
        String content;

        try (InputStream inputStream = mContext.getAssets().open(MEDIA_HTML);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            while ((content = bufferedReader.readLine()) != null) {
                builder.append(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder.toString().replace("%id%", youtubeId);
    }

    private String createUrl(String youtubeId) {
        // For an ID of abc this gives the embed URL with abc in place of %id%, asking for inline
        // playback and related videos limited to the same channel.
        String content = "https://www.youtube.com/embed/%id%?playsinline=1&rel=0";
        return content.replace("%id%", youtubeId);
    }

    /**
     * Pauses every visible row whose item key differs from key, so the row that is starting keeps
     * playing; rows outside the screen are not reached.
     */
    private void allPause(String key) {
        try {
            int childCount = mRecyclerView.getChildCount();

            for (int cnt = 0; cnt < childCount; cnt++) {
                View view = mRecyclerView.getChildAt(cnt);
                if (view != null) {
                    RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(view);
                    if (viewHolder instanceof MediaListAdapter.ViewHolder) {
                        MediaListItemBinding binding = ((MediaListAdapter.ViewHolder) viewHolder).getBinding();
                        // Throws if a bound row's Cms or key is null; the exception is caught and
                        // logged, which also stops the loop for the remaining rows.
                        if (!binding.getCms().mCmsKey.equals(key)) {
                            // 他は止める
                            if (binding.getIsYoutube()) {
                                binding.youtubeView.loadUrl("javascript:window.webViewCallback();");
                            } else {
                                binding.videoView.pause();
                                binding.setIsPlaying(false);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    @Override
    public int getItemCount() {
        // For example, a list of 450 items reports 300 rows, 120 items report 120, and a null list
        // reports 0.
        List<Cms> items = getItemList();
        if(items == null) {
            return 0;
        } else if(items.size() > LIST_MAX_COUNT) {
            return LIST_MAX_COUNT;
        } else {
            return items.size();
        }
    }

    /**
     * Callbacks to the host: detail and link taps on link rows, and web URLs from a YouTube embed
     * that should open in a new screen.
     */
    public interface OnClickListener {
        void onClickDetail(Cms item);

        void onClickLink(Cms item);

        void showNextWebViewFragment(String url);
    }

    protected class ViewHolder extends BindingViewHolder<MediaListItemBinding> {

        public ViewHolder(MediaListItemBinding binding) {
            super(binding);
        }

        /**
         * Only clears the playing flag; it does not stop the VideoView or WebView.
         */
        public void close() {
            getBinding().setIsPlaying(false);
        }
    }

    /**
     * Must be called before any row is tapped, because every click handler calls this listener.
     */
    public void setmOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setCategoryName(String item) {
        mCategoryName = item;
    }

    /**
     * Read on each bind, so changing it affects rows bound afterwards; call notifyDataSetChanged
     * to refresh rows already shown.
     */
    public void setIntervalNew(double val) {
        mIntervalNew = val;
    }

    /**
     * Needed before a YouTube row is tapped, because the chrome client and fullscreen callback use
     * it.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setVideoLayout(RelativeLayout layout) {
        mVideoLayout = layout;
    }
}
