/*
 * Shows a paged tutorial in a dialog, one pager page per entry of a fixed image table, with the
 * pages built into the adapter when the view is first created. The next button moves the pager
 * forward and closes the dialog from the last page. A page-change listener keeps the radio-group
 * indicator in step with the pager and hides the next button on the last page. onResume sizes the
 * pager from its measured first page, and onDestroy empties the adapter and drops the binding.
 */
package jp.quadatec.app.ui.stampcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;

import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.co.ixvomex.view.CustomPagerAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.StampCardTutorialDialogBinding;
import jp.quadatec.app.databinding.StampCardTutorialDialogPageBinding;
import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.util.Logger;

public class StampCardTutorialDialogFragment extends CustomDialogFragment {

    private StampCardTutorialDialogBinding mBinding;
    /**
     * Each entry yields one page and only its image id is applied; the array length fixes the last
     * index, here 5 entries so index 4.
     */
    private static final Tutorial[] TUTORIAL_DATA = {
            new Tutorial(R.mipmap.ap_12_06_img_stamp_howto01, "title1", "body1"),
            new Tutorial(R.mipmap.ap_12_07_img_stamp_howto02, "title2", "body2"),
            new Tutorial(R.mipmap.ap_12_08_img_stamp_howto03, "title3", "body3"),
            new Tutorial(R.mipmap.ap_12_07_img_stamp_howto04, "title4", "body4"),
            new Tutorial(R.mipmap.ap_12_08_img_stamp_howto05, "title4", "body4")
    };

    private static class Tutorial {
        public int mImageId;
        public String mTitleId;
        public String mBodyId;
        public Tutorial(int id, String titleId, String bodyId) {
            mImageId = id;
            mTitleId = titleId;
            mBodyId = bodyId;
        }
    }

    public StampCardTutorialDialogFragment() {
        mBinding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Returning the kept binding skips the page fill and listener setup below, so pages and
        // page-change listeners are not added a second time when the view is recreated.
        if (mBinding != null) {
            // 既にviewが作成してある場合はそれを使用
            return mBinding.getRoot();
        }
        // layoutの読み込み
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.stamp_card_tutorial_dialog, container, false);

        if (mBinding.getAdapter() == null) {
            // adapterの作成
            final CustomPagerAdapter adapter = new CustomPagerAdapter<View>(getContext());
            mBinding.setAdapter(adapter);

            // Viewを追加
            for (int i=0; i< TUTORIAL_DATA.length; i++) {
                // Inflated against the pager for its layout params but not attached, since the
                // adapter adds each page view itself.
                final StampCardTutorialDialogPageBinding bindingItem = DataBindingUtil.inflate(getLayoutInflater(), R.layout.stamp_card_tutorial_dialog_page, mBinding.viewPager, false);
                bindingItem.imageView.setImageResource(TUTORIAL_DATA[i].mImageId);
                adapter.addView(bindingItem.getRoot());
            }
        }

        // 「次へ」ボタンの設定
        mBinding.nextButton.setText(LanguageResource.get("16_9_stamp_rally_tutorial", "next"));
        mBinding.nextButton.setOnClickListener((v) -> {
            // With 5 pages, a click on index 4 dismisses the dialog and a click on index 0 to 3
            // moves to the following index.
            if (mBinding.viewPager.getCurrentItem() == TUTORIAL_DATA.length -1) {
                // 最後のページなのでチュートリアルを閉じる
                dismiss();
            }
            else {
                // 次へ
                mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() + 1);
            }
        });

        // 表示するページが変わった場合
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}
            @Override
            public void onPageScrollStateChanged(int i) {}
            @Override
            public void onPageSelected(int position) {
                // getChildAt gives null when the radio group has fewer children than the position,
                // and the indicator is then left as it was.
                View v = mBinding.radioGroup.getChildAt(position);
                if (v != null) {
                    mBinding.radioGroup.check(v.getId());
                }
                if (position == TUTORIAL_DATA.length -1) {
                    // 最後のページ
                    mBinding.nextButton.setVisibility(View.INVISIBLE);
                }
                else {
                    mBinding.nextButton.setVisibility(View.VISIBLE);
                }
            }
        });

        // 「×」ボタンの設定
        mBinding.closeButton.setOnClickListener((v) -> {
            // チュートリアルを閉じる
            dismiss();
        });

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The binding is null after onDestroy or when no view was made, so there is nothing to
        // size.
        if (mBinding == null) {
            return;
        }

        // Measures the first page with no size limits and gives the pager that height, and a width
        // of 0 lets a ConstraintLayout parent size it from its constraints. Any exception is
        // logged and the pager keeps its current layout.
        try {
            // viewpager のサイズを計算してセットする
            mBinding.getAdapter().getViewAt(0).measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int contentsHeight = mBinding.getAdapter().getViewAt(0).getMeasuredHeight();
            ViewGroup.LayoutParams viewGroupLayoutParams = Optional.ofNullable(mBinding.viewPager.getLayoutParams())
                    .orElseGet(() -> new ConstraintLayout.LayoutParams(0, contentsHeight));
            viewGroupLayoutParams.width = 0;
            viewGroupLayoutParams.height = contentsHeight;
            mBinding.viewPager.setLayoutParams(viewGroupLayoutParams);
        }
        catch(Exception ex) {
            Logger.error(getClass().getSimpleName(), ex.getMessage(), ex);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the pages and the adapter before nulling the binding makes a later onCreateView
        // inflate a new binding rather than reuse this one.
        if (mBinding != null) {
            mBinding.getAdapter().clearViews();
            mBinding.setAdapter(null);
        }
        mBinding = null;
        super.onDestroy();
    }
}
