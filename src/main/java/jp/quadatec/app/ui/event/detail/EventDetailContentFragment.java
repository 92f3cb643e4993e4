/*
 * Shows one CMS event as a page: the event is passed in as a serializable fragment argument, and
 * when the view is built it is bound to the layout. The category value decides which badge is
 * shown and what label text is set. The first image is loaded as a thumbnail, and a detail button
 * is wired to the event's link. Every link tapped in the body WebView is passed to an external
 * ACTION_VIEW intent. The binding lives until onDestroy, so a second onCreateView returns the same
 * view tree.
 */
package jp.quadatec.app.ui.event.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;

import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EventDetailContentBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;

public class EventDetailContentFragment extends BaseFragment {

    /**
     * Argument key written by getInstance and read back in onCreateView; both sides must use the
     * same key.
     */
    private static final String KEY_EVENT = "event";

    /**
     * Cleared only in onDestroy, not when the view is destroyed, so it survives view recreation,
     * for example inside a pager.
     */
    private EventDetailContentBinding mBinding = null;

    /**
     * インスタンスを取得
     *
     * @param event イベント／プレミアム
     */
    public static EventDetailContentFragment getInstance(Cms event) {
        EventDetailContentFragment fragment = new EventDetailContentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_EVENT, event);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Reuse the existing view tree instead of inflating again, so listeners and the loaded
        // content are kept.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.event_detail_content, container, false);

        Cms event = null;
        if (getArguments() != null) event = (Cms) getArguments().getSerializable(KEY_EVENT);
        // With no arguments or no event, the bare layout is returned with no data bound and no
        // listeners set.
        if (event == null) return mBinding.getRoot();

        mBinding.setCms(event);
        // A transparent WebView background lets the layout's own background show through.
        mBinding.body.setBackgroundColor(0x0);
        mBinding.datetime.setText(event.mCmsBody);

        // カテゴリ
        switch (Objects.toString(event.mCmsCategory, "")) {
            // Category "1" shows only category2 and "2" shows only category; null becomes "" and,
            // like "3" or any other value, hides both.
            case "1":
                mBinding.category.setVisibility(View.GONE);
                mBinding.category2.setVisibility(View.VISIBLE);
                break;
            case "2":
                mBinding.category.setVisibility(View.VISIBLE);
                mBinding.category2.setVisibility(View.GONE);
                break;
            default:
                mBinding.category.setVisibility(View.GONE);
                mBinding.category2.setVisibility(View.GONE);
                break;
        }

        // サムネイル
        if (event.mCmsImage != null && event.mCmsImage.length > 0) {
            // Only the first image is used, and dontTransform turns off Glide transformations,
            // including those it would take from the view's scale type.
            Glide.with(getContext())
                    .load(event.mCmsImage[0].mUrl)
                    .apply(new RequestOptions().dontTransform())
                    .into(mBinding.thumbnail);
        }

        // 詳細
        if (Objects.toString(event.mCmsLink, "").isEmpty()) {
            // A null link is turned into "" by Objects.toString, so both null and empty hide the
            // button.
            mBinding.showDetailButton.setVisibility(View.GONE);
        } else {
            // event is assigned more than once above, so the lambda cannot capture it; this final
            // copy is captured instead.
            final Cms finalEvent = event;
            mBinding.showDetailButton.setOnClickListener((l) -> {
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(finalEvent.mCmsLink));
                    startActivity(intent);
                } catch (Exception e) {
                    // A failure such as no app being able to handle the URI is logged and
                    // swallowed, so the tap does nothing.
                    Logger.error(getClassName(), e.getMessage(), e);
                }
            });
        }

        // Sets the label text; a category other than "1", "2" or "3" leaves category null and sets
        // null text.
        if (event.mCmsCategory != null) {
            String category = null;
            switch (event.mCmsCategory) {
                case "1":
                    category = "試写会";
                    break;
                case "2":
                    category = "イベント";
                    break;
                case "3":
                    category = "スポーツイベント";
                    break;
            }
            mBinding.category.setText(category);
        }

        // web
        mBinding.body.setWebViewClient(new CustomWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    Logger.error(getClassName(), e.getMessage(), e);
                }
                // Returning true stops the WebView from loading the URL itself, so in-page
                // navigation always leaves for the external handler.
                return true;
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the binding so the next onCreateView inflates a fresh layout.
        mBinding = null;
        super.onDestroy();
    }
}
