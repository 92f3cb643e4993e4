/*
 * Builds the point exchange screen: a vertical list of exchange rows from PointExchangeAdapter,
 * the user's point total from the data manager, and an exchange button. onCreateView inflates only
 * once and returns the cached root on later calls, so list setup and the point fetch run only on
 * first creation. onDestroy detaches the adapter, layout manager and decoration from the binding
 * and clears both fields. Pressing the button opens a confirmation dialog, and its positive button
 * opens a second dialog reporting completion.
 */
package jp.quadatec.app.ui.mypage.exchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ixvomex.OnHeaderBackPressedListener;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Point;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.PointExchangeBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;

/**
 * ポイント交換
 */
public class PointExchangeFragment extends BaseFragment implements OnHeaderBackPressedListener {

    /**
     * Kept across view recreations so onCreateView can return the existing root; it is null after
     * onDestroy, which the fetch callback checks before writing the point.
     */
    private PointExchangeBinding mBinding;
    private PointExchangeAdapter mRecyclerViewAdapter;

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Set before the early return so the title is applied on every view creation, not only the
        // first.
        setTitle("ポイント交換");

        // A recreated view reuses the whole setup, including the adapter and the points already
        // shown, and does not fetch again.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.point_exchange,
                container,
                false
        );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.VERTICAL,
                false
        );
        mBinding.setLayoutManager(linearLayoutManager);

        mRecyclerViewAdapter = new PointExchangeAdapter(getContext());
        mBinding.setAdapter(mRecyclerViewAdapter);

        // Capacity ten but size zero; the adapter ignores this list and always reports ten rows.
        ArrayList<Void> itemList = new ArrayList<>(10);
        mRecyclerViewAdapter.setItemList(itemList);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getContext(),
                linearLayoutManager.getOrientation()
        );
        // When the drawable resolves to null, setDrawable is skipped and the decoration keeps its
        // default divider.
        Optional.ofNullable(ContextCompat.getDrawable(this.getContext(), R.drawable.divider_transparent_8dp))
                .ifPresent(itemDecoration::setDrawable);
        mBinding.setItemDecoration(itemDecoration);
        mBinding.exchangeButton.setOnClickListener(v -> onClickExchangeButton());
        // The result arrives through a callback, possibly after onDestroy, which is why onSuccess
        // checks mBinding.
        fetchPoint();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            mBinding.setAdapter(null);
            mBinding.setLayoutManager(null);
            mBinding.setItemDecoration(null);
        }
        mBinding = null;
        mRecyclerViewAdapter = null;
        super.onDestroy();
    }

    /**
     * ポイントを取得
     */
    private void fetchPoint() {
        getReTSTADataManager().fetchPoint(getContext(), new ReTSTADataManager.ApiResult<Point>() {

            /**
             * {@inheritDoc}
             */
            @Override
            public void onSuccess(@Nullable Point pointData) {
                // Returns when the fragment was destroyed before the response or no data came
                // back; the bound point value then stays as it was.
                if (PointExchangeFragment.this.mBinding == null || pointData == null) {
                    return;
                }
                PointExchangeFragment.this.mBinding.setPoint(pointData.mTotal);
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public void onError(@Nullable ApiResponse response) {
                // Objects.toString turns a null response into an empty string, so the logger is
                // never given null.
                Logger.warn(PointExchangeFragment.this.getClassName(), Objects.toString(response, ""));
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onHeaderBackPressed() {
        // The header back button always pops the fragment back stack and reports the press as
        // handled.
        getFragmentManager().popBackStack();
        return true;
    }


    /**
     * 交換ボタンが押された際の処理.
     */
    private void onClickExchangeButton() {
        final AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setButtonFlags(3);
        fragment.setMessage("ポイントを消費すると取り消すことができません。\nよろしいですか？");
        // The completion dialog opens only from the positive button; both dialogs use the child
        // fragment manager and the same tag.
        fragment.setPositiveButton((dialog, which) -> this.onCompletedExchange());
        fragment.show(getChildFragmentManager(), getClassName());
    }

    /**
     * ポイント交換が完了した際の処理
     */
    private void onCompletedExchange() {
        final AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setMessage("引き換え完了");
        fragment.show(getChildFragmentManager(), getClassName());
    }
}
