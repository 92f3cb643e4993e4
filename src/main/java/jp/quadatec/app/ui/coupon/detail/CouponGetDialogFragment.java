/*
 * Shows a dialog confirming a coupon, filling in shop name, coupon name and used date from its
 * argument Bundle. It shows either a result image or a position marker, depending on whether
 * "result_img" is empty. When a result image is present, onResume saves the window's screen
 * brightness and raises it to full, and onPause restores the saved value, so the two work as a
 * pair. The binding is inflated once and reused until onDestroy clears it.
 */
package jp.quadatec.app.ui.coupon.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponGetDialogBinding;

public class CouponGetDialogFragment extends CustomDialogFragment {
  /**
   * Kept across onCreateView calls so a recreated view returns the same root; cleared in
   * onDestroy.
   */
  private CouponGetDialogBinding mBinding = null;
  /**
   * Image URL from the arguments. Whether it is empty decides both which view is visible and
   * whether brightness is changed.
   */
  private String mResultImg;
  /**
   * Brightness saved in onResume and restored in onPause.
   */
  private float mScreenBrightness;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    if (mBinding != null) {
      return mBinding.getRoot();
    }

    mBinding = DataBindingUtil.inflate(getLayoutInflater(),
        R.layout.coupon_get_dialog,
        container,
        false);

    Bundle bundle = getArguments();
    if (bundle != null) {
      // All three text keys must be present; otherwise nothing is bound, including the image.
      if (bundle.containsKey("shop_name")
          && bundle.containsKey("coupon_name")
          && bundle.containsKey("used_date")) {
        mBinding.setShopName(bundle.getString("shop_name"));
        mBinding.setCouponName(bundle.getString("coupon_name"));
        mBinding.setUsedDate(bundle.getString("used_date"));

        mResultImg = bundle.getString("result_img");
        mBinding.setImageUrl(mResultImg);
        // A non-empty URL shows the result image and hides the marker; an empty one does the
        // reverse.
        if (!mResultImg.isEmpty()) {
          mBinding.positionMarker.setVisibility(View.GONE);
          mBinding.resultImg.setVisibility(View.VISIBLE);
        } else {
          mBinding.positionMarker.setVisibility(View.VISIBLE);
          mBinding.resultImg.setVisibility(View.GONE);
        }
      }
    }
    mBinding.closeButton.setOnClickListener((View view) -> dismiss());

    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();

    Window window = null;
    WindowManager.LayoutParams attrs = null;
    if (!mResultImg.isEmpty()) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        window = getActivity().getWindow();
      }
      if (window != null) {
        attrs = window.getAttributes();
      }
      if (window != null && attrs != null) {
        mScreenBrightness = attrs.screenBrightness;
        // 1f is the top of the 0 to 1 brightness range. The earlier value, which may be negative
        // to mean no override, was saved so onPause can undo this.
        attrs.screenBrightness = 1f;
        window.setAttributes(attrs);
      }
    }
  }

  @Override
  public void onPause() {
    Window window = null;
    WindowManager.LayoutParams attrs = null;
    if (!mResultImg.isEmpty()) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        window = getActivity().getWindow();
      }
      if (window != null) {
        attrs = window.getAttributes();
      }
      if (window != null && attrs != null) {
        // Restores the value saved in onResume before the superclass pause runs.
        attrs.screenBrightness = mScreenBrightness;
        window.setAttributes(attrs);
      }
    }
    super.onPause();
  }

  @Override
  public void onDestroy() {
    mBinding = null;
    super.onDestroy();
  }

  private static class CouponInfo {
    public String mShopName;
    public String mCouponName;
    public String mUsedDate;

    public CouponInfo(String shopName, String couponName, String usedDate) {
      mShopName = shopName;
      mCouponName = couponName;
      mUsedDate = usedDate;
    }
  }
}
