/*
 * Shows a dialog that steps through five coupon how-to images in a ViewPager, with a Next button
 * and a close button. onCreateView inflates the binding once and fills a CustomPagerAdapter with
 * one page view per TUTORIAL_DATA entry. A page-change listener keeps the radio group and the Next
 * button in step with the current page. onResume sets the pager's height from the first page's
 * measured height, and onDestroy empties the adapter and drops the binding.
 */
package jp.quadatec.app.ui.coupon;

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
import jp.quadatec.app.databinding.CouponTutorialDialogBinding;
import jp.quadatec.app.databinding.CouponTutorialDialogPageBinding;
import jp.quadatec.app.util.Logger;

public class CouponTutorialDialogFragment extends CustomDialogFragment {

    /**
     * Kept across onCreateView calls so the pages are built only once. It is reset to null in
     * onDestroy.
     */
    private CouponTutorialDialogBinding mBinding = null;
    /**
     * Pages appear in array order. Index length - 1, here 4, is the final page for both the Next
     * button and the page listener.
     */
    private static final Tutorial[] TUTORIAL_DATA = {
            new Tutorial(R.mipmap.ap_11_08_img_coupon_howto01,
                    "",
                    ""),
            new Tutorial(R.mipmap.ap_11_09_img_coupon_howto02,
                    "",
                    ""),
            new Tutorial(R.mipmap.ap_11_10_img_coupon_howto03,
                    "",
                    ""),
            new Tutorial(R.mipmap.ap_11_11_img_coupon_howto04,
                    "",
                    ""),
            new Tutorial(R.mipmap.ap_11_12_img_coupon_howto05,
                    "",
                    "")
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.coupon_tutorial_dialog, container, false);

        // A freshly inflated binding has no adapter yet, so this block builds the pages each time
        // a binding is inflated.
        if (mBinding.getAdapter() == null) {
            CustomPagerAdapter adapter = new CustomPagerAdapter<>(getContext());

            mBinding.setAdapter(adapter);

            for (int index = 0; index < TUTORIAL_DATA.length; index++) {
                // Inflated against the pager for its layout params but not attached. The adapter
                // takes the view below.
                CouponTutorialDialogPageBinding pageBinding = DataBindingUtil.inflate(
                        getLayoutInflater(),
                        R.layout.coupon_tutorial_dialog_page,
                        mBinding.viewPager,
                        false);
                final Tutorial tutorial = TUTORIAL_DATA[index];
                pageBinding.imageView.setImageResource(tutorial.mImageId);

                // 最初にラジオボタンを選択する
                View view = pageBinding.radioGroup.getChildAt(index);
                if (view != null) {
                    pageBinding.radioGroup.check(view.getId());
                }
                adapter.addView(pageBinding.getRoot());
            }
        }

        mBinding.nextButton.setText("次へ");
        mBinding.nextButton.setOnClickListener(view -> {
            // The index is compared at click time. With five pages, a click on index 4 dismisses
            // the dialog, and a click on 0 to 3 moves one page forward.
            if (mBinding.viewPager.getCurrentItem() == TUTORIAL_DATA.length - 1) {
                // 最後ページの「次へ」は「閉じる」
                CouponTutorialDialogFragment.this.dismiss();
            } else {
                mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() + 1);
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ラジオボタンを現在のインデックスに更新する
                View view = mBinding.radioGroup.getChildAt(position);
                if (view != null) {
                    mBinding.radioGroup.check(view.getId());
                }

                // INVISIBLE, unlike GONE, keeps the button's space, so the rest of the layout does
                // not move on the last page.
                if (position == TUTORIAL_DATA.length - 1) {
                    // 最後ページの「次へ」は表示しない
                    mBinding.nextButton.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.nextButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.closeButton.setOnClickListener(view -> CouponTutorialDialogFragment.this.dismiss());

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 先頭ページをもとに高さを調整
        if (mBinding != null) {
            try {
                // Measuring with UNSPECIFIED specs lets page 0 report its natural height without
                // limits from the pager. That height then becomes the pager's fixed height.
                mBinding.getAdapter().getViewAt(0).measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int height = mBinding.getAdapter().getViewAt(0).getMeasuredHeight();
                // Width 0 in a ConstraintLayout means match constraints, so the pager spans its
                // constraints horizontally.
                ViewGroup.LayoutParams params = Optional.ofNullable(mBinding.viewPager.getLayoutParams())
                        .orElseGet(() -> new ConstraintLayout.LayoutParams(
                                0,
                                height));
                params.width = 0;
                params.height = height;
                mBinding.viewPager.setLayoutParams(params);
            } catch (Exception e) {
                Logger.error(getClass().getSimpleName(), e.getMessage(), e);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // Clears the pages and detaches the adapter before the binding is dropped, so the next
            // onCreateView builds fresh pages.
            mBinding.getAdapter().clearViews();
            mBinding.setAdapter(null);
        }
        mBinding = null;
        super.onDestroy();
    }

    /**
     * チュートリアル情報
     */
    private static class Tutorial {
        public int mImageId;
        public String mTitleId;
        public String mBodyId;

        public Tutorial(int imageId,
                        String titleId,
                        String bodyId) {
            mImageId = imageId;
            mTitleId = titleId;
            mBodyId = bodyId;
        }
    }
}
