/*
 * Shows a dialog that lists frame images in a two-column grid. The caller creates it with
 * getInstance, which stores the array in the fragment arguments, and then registers a listener
 * with setmOnClickListener. onCreateView reads the array back and fills the adapter. Each item tap
 * goes from the adapter through onClickEvent to that listener, and the close button dismisses the
 * dialog.
 */
package jp.quadatec.app.ui.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;

import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CameraFrameSelectBinding;

/**
 * フレーム選択ダイアログ
 *
 */
public class CameraFrameSelectDialogFragment extends CustomDialogFragment implements CameraFrameListAdapter.OnClickItemListener {

    /**
     * Bundle key under which getInstance stores the image array and onCreateView reads it back.
     */
    private static final String KEY_LIST = "LIST";
    OnClickItemListener mOnClickListener;
    private Cms.Image[] mImageList;

    private CameraFrameSelectBinding mBinding = null;

    public static CameraFrameSelectDialogFragment getInstance(Cms.Image[] list) {
        CameraFrameSelectDialogFragment fragment = new CameraFrameSelectDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_LIST, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            mImageList = (Cms.Image[]) getArguments().getSerializable(KEY_LIST);
        }
        // The binding is kept when the view is created again, so the earlier view is returned
        // unchanged. It is cleared only in onDestroy.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.camera_frame_select, container, false);
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager layout = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layout);
        // アダプター生成
        CameraFrameListAdapter adapter = new CameraFrameListAdapter(getContext());
        adapter.setOnClickItemListener(this);
        // アダプターをリサイクラービューに設定
        mBinding.recyclerView.setAdapter(adapter);
        // Arrays.asList wraps the array, so the adapter shows the items in the order they were
        // passed.
        adapter.setItemList(Arrays.asList(mImageList));
        mBinding.closeButton.setOnClickListener(view -> dismiss());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onClickEvent(Cms.Image image) {
        mOnClickListener.onClickFrame(image);
    }

    public void setmOnClickListener(OnClickItemListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickItemListener {
        void onClickFrame(Cms.Image url);
    }
}
