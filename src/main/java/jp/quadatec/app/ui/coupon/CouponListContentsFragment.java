/*
 * Shows one category's coupons in a two-column grid, built from coupon, history and favourite
 * arrays passed in through fragment arguments. getInstance packs the arrays into a Bundle.
 * onCreateView reads them back into a CouponListAdapter, and refreshCouponList later replaces them
 * with new data. Coupon taps open the detail screen, and favourite taps are forwarded by key to
 * this fragment's own OnClickFavoriteListener. After each data change the empty-state layout is
 * toggled from the adapter's filtered item count.
 */
package jp.quadatec.app.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponListContentsBinding;
import jp.quadatec.app.ui.BaseFragment;

public class CouponListContentsFragment extends BaseFragment implements CouponListAdapter.OnClickItemListener , CouponListAdapter.OnClickFavoriteListener {

    private CouponListContentsBinding mBinding = null;

    private CouponListAdapter mListAdapter = null;

    private ProgressDialogFragment mProgressDialogFragment;

    private Coupon[] mCouponList;
    private Favorite[] mFavoriteList;
    private CouponHistory[] mCouponHistoryList;

    private String mCategory;
    private String mId;

    private ReTSTADataManager mDataManager;

    // 表示用カテゴリ
    private static final String KEY_CATEGORY = "CATEGORY";
    private static final String KEY_COUPON = "COUPON";
    private static final String KEY_COUPON_HISTORY = "HISTORY";
    private static final String KEY_FAVORITE = "FAVORITE";
    private OnClickFavoriteListener mOnClickFavoriteListener;

    /**
     * The arrays are stored as Serializable arguments, so they come back when the system recreates
     * the fragment from its arguments.
     */
    public static CouponListContentsFragment getInstance(String category, Coupon[] data, CouponHistory[] historyData, Favorite[] favoriteData) {

        CouponListContentsFragment fragment = new CouponListContentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CATEGORY, category);
        bundle.putSerializable(KEY_COUPON, data);
        bundle.putSerializable(KEY_COUPON_HISTORY, historyData);
        bundle.putSerializable(KEY_FAVORITE, favoriteData);
        fragment.setArguments(bundle);

        return fragment;
    }

    public CouponListContentsFragment() {
        mProgressDialogFragment = new ProgressDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle(getLanguageResource("16_4_coupon_list", "header"));

        // When the view is requested again while the binding still exists, the title is set again
        // but the old root and adapter are reused and the arguments are not reread.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mDataManager = ReTSTADataManager.getInstance(getContext());

        mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_list_contents, container, false);

        // A failed argument read is swallowed and leaves the arrays as they were.
        try {
            if (getArguments() != null) {
                mCategory = getArguments().getString(KEY_CATEGORY);
                mCouponList = (Coupon[]) getArguments().getSerializable(KEY_COUPON);
                mCouponHistoryList = (CouponHistory[]) getArguments().getSerializable(KEY_COUPON_HISTORY);
                mFavoriteList = (Favorite[]) getArguments().getSerializable(KEY_FAVORITE);
            }
        } catch (Exception ex) {

        }

        // Two columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        mBinding.setLayoutManager(manager);

        mListAdapter = new CouponListAdapter(getContext());
        // Each array is copied into a list the adapter converts to CouponData; history goes in
        // separately so the adapter appends it after current coupons.
        mListAdapter.setCouponList(new ArrayList<>(Arrays.asList(mCouponList)));
        mListAdapter.setUsedCouponList(new ArrayList<>(Arrays.asList(mCouponHistoryList)));
        mListAdapter.setFavoriteList(new ArrayList<>(Arrays.asList(mFavoriteList)));
        // Only the item listener is attached here; the favourite listener is attached in onResume.
        mListAdapter.setOnClickItemListener(this);
        mBinding.setAdapter(mListAdapter);

        // The count is taken after the adapter's filter, so a category whose coupons are all
        // outside their validity window still shows the empty layout.
        if(mListAdapter.getItemCount() <= 0) {
            mBinding.noitemLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.noitemLayout.setVisibility(View.GONE);
        }

        DividerItemDecoration decoration = new DividerItemDecoration(
                getContext(),
                manager.getOrientation());
        // The transparent divider is applied only when the drawable resolves; otherwise the
        // decoration keeps its default drawable.
        Optional.ofNullable(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_2dp))
                .ifPresent(decoration::setDrawable);
        mBinding.setItemDecoration(decoration);

        return mBinding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();

        if (mBinding != null && mBinding.getAdapter() != null) {
            // Attaches this fragment as the adapter's favourite listener on every resume.
            mBinding.getAdapter().setOnClickFavoriteListener(this);
        }

        if(mListAdapter.getItemCount() <= 0) {
            mBinding.noitemLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.noitemLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        if (mBinding != null && mBinding.getAdapter() != null) {
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {

        // Empties the adapter's lists and detaches the listener, layout manager, adapter and
        // decoration before dropping the binding.
        if (mBinding != null) {
            mListAdapter.setCouponList(null);
            mListAdapter.setUsedCouponList(null);
            mListAdapter.setOnClickItemListener(null);
            mBinding.setLayoutManager(null);
            mBinding.setAdapter(null);
            mBinding.setItemDecoration(null);
        }
        mBinding = null;

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickCoupon(CouponData coupon) {
        // Passes the tapped CouponData to the detail screen through the navigation action.
        showNextScreen(CouponListFragmentDirections.showCouponDetail(coupon));
    }
    /**
     * Carries only the coupon key; the adapter's favourite state and position stop at this
     * fragment.
     */
    public interface OnClickFavoriteListener {
        void onClickFavorite(String favoriteKey);
    }

    public void setOnClickFavoriteListener(OnClickFavoriteListener listener) {
        mOnClickFavoriteListener = listener;
    }

    @Override
    public void onClickFavorite(String favoriteKey, boolean isFavorite, int position) {
        // Forwards the key only and drops isFavorite and position.
        Optional.ofNullable(mOnClickFavoriteListener)
                .ifPresent(listener -> listener.onClickFavorite(favoriteKey));
    }

    /**
     * Reloads the masters first, so the validity filter and ordering in the adapter use the new
     * master data when the lists are replaced.
     */
    public void refreshCouponList(Coupon[] couponList, CouponHistory[] couponHistoryList, Favorite[] favoriteList) {
        mListAdapter.refreshMaster();
        mListAdapter.setCouponList(new ArrayList<>(Arrays.asList(couponList)));
        mListAdapter.setUsedCouponList(new ArrayList<>(Arrays.asList(couponHistoryList)));
        mListAdapter.setFavoriteList(new ArrayList<>(Arrays.asList(favoriteList)));

        if(mListAdapter.getItemCount() <= 0) {
            mBinding.noitemLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.noitemLayout.setVisibility(View.GONE);
        }
        // setFavoriteList does not notify, so this extra refresh rebinds rows with the new
        // favourite state.
        mListAdapter.notifyDataSetChanged();
    }
}
