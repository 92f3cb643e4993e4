/*
 * Shows an event's images full screen as swipeable pages. getInstance copies the image array and a
 * start index into the arguments. onCreateView inflates one page per non-null image into a view
 * pager adapter and jumps to the index when it is in range. The left and right buttons step one
 * page at a time and stop at either end. The binding is kept until onDestroy, so recreating the
 * view reuses the existing pages.
 */
package jp.quadatec.app.ui.event.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.view.CustomPagerAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EventDetailGalleryDialogBinding;
import jp.quadatec.app.databinding.EventDetailGalleryDialogItemBinding;

/**
 * イベント詳細のギャラリーダイアログ
 */
public class EventDetailGalleryDialogFragment extends CustomDialogFragment {

    /**
     * Argument keys written by getInstance and read in onCreateView.
     */
    private static final String KEY_IMAGE_LIST = "IMAGE_LIST";
    private static final String KEY_INDEX = "INDEX";

    private EventDetailGalleryDialogBinding mBinding;
    private CustomPagerAdapter<View> mPagerAdapter;

    /**
     * イベント詳細のギャラリーダイアログのインスタンスを取得
     *
     * @param event イベント／プレミアム
     * @param index 選択中のギャラリー画像のインデックス
     * @return EventDetailGalleryDialogFragment
     */
    public static EventDetailGalleryDialogFragment getInstance(Cms event, int index) {
        final EventDetailGalleryDialogFragment fragment = new EventDetailGalleryDialogFragment();
        final Bundle bundle = new Bundle();
        // Copying into an ArrayList gives a Serializable list; event.mCmsImage must not be null,
        // since Arrays.asList rejects a null array.
        bundle.putSerializable(KEY_IMAGE_LIST, new ArrayList<>(Arrays.asList(event.mCmsImage)));
        bundle.putSerializable(KEY_INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Returning the kept view avoids adding every page a second time to the same adapter.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.event_detail_gallery_dialog, container, false);

        // Keeps an existing adapter, or creates one the first time.
        mPagerAdapter = mPagerAdapter == null ? new CustomPagerAdapter<>(getContext()) : mPagerAdapter;
        mBinding.viewPager.setAdapter(mPagerAdapter);

        if (getArguments() == null) return mBinding.getRoot();

        final List<Cms.Image> images =
                (List<Cms.Image>) getArguments().getSerializable(KEY_IMAGE_LIST);
        // getInt returns 0 when the key is missing, so the first page is the fallback.
        final int index = getArguments().getInt(KEY_INDEX);

        if (images != null) {
            for (Cms.Image image : images) {
                // Null images get no page, so the page count can be smaller than the list size.
                if (image == null) continue;
                final EventDetailGalleryDialogItemBinding binding = DataBindingUtil
                        .inflate(inflater, R.layout.event_detail_gallery_dialog_item,
                                container, false);
                binding.setImageUrl(image.mUrl);
                binding.setComment(image.mComment);
                mPagerAdapter.addView(binding.getRoot());
            }
        }
        // Example: with three pages, index 3 or -1 is ignored and the pager stays on page 0.
        if (0 <= index && index < mPagerAdapter.getCount()) {
            mBinding.viewPager.setCurrentItem(index);
        }

        // 閉じるボタン
        mBinding.closeButton.setOnClickListener((l) -> dismiss());

        // 左スライドボタン
        mBinding.slideLeftButton.setOnClickListener((l) -> slidePageLeft());

        // 右スライドボタン
        mBinding.slideRightButton.setOnClickListener((l) -> slidePageRight());

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Removes the close listener that refers back to this fragment before the binding is
        // dropped.
        if (mBinding != null) mBinding.closeButton.setOnClickListener(null);
        mBinding = null;
        mPagerAdapter = null;
        super.onDestroy();
    }

    /**
     * 前ページにスライドする
     */
    private void slidePageLeft() {
        final int curIndex = mBinding.viewPager.getCurrentItem();
        // At page 0 the tap does nothing; there is no wrap to the last page.
        if (curIndex > 0) {
            mBinding.viewPager.setCurrentItem(curIndex - 1);
        }
    }

    /**
     * 次ページにスライドする
     */
    private void slidePageRight() {
        final int curIndex = mBinding.viewPager.getCurrentItem();
        // Example: three pages give maxIndex 2; with no adapter it is -1, so no page change
        // happens.
        final int maxIndex = (mBinding.viewPager.getAdapter() != null ?
                mBinding.viewPager.getAdapter().getCount() : 0) - 1;
        if (curIndex < maxIndex) {
            mBinding.viewPager.setCurrentItem(curIndex + 1);
        }
    }
}
