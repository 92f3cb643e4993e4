/*
 * Shows the images of one Cms in a three-column grid and opens a dialog at the tapped image.
 * getInstance stores the Cms in the arguments, and onCreateView reads it back once to fill the
 * adapter. The binding is kept until onDestroy, so a recreated view reuses it. The fragment is the
 * adapter's click listener only between onResume and onPause.
 */
package jp.quadatec.app.ui.event.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EventDetailGalleryBinding;
import jp.quadatec.app.ui.BaseFragment;

public class EventDetailGalleryFragment extends BaseFragment implements EventDetailGalleryAdapter.OnClickItemListener {

    private static final String KEY_CMS = "cms";
    private EventDetailGalleryBinding mBinding = null;
    private EventDetailGalleryAdapter mEventDetailGalleryAdapter = null;
    private Cms mCms = null;


    /**
     * Use this rather than the constructor: the Cms goes into the arguments Bundle, which the
     * framework restores when it recreates the fragment.
     */
    public static EventDetailGalleryFragment getInstance(Cms cms) {
        EventDetailGalleryFragment fragment = new EventDetailGalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CMS, cms);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A view created again, such as on return from the back stack, gets the already filled
        // grid, and the arguments are not read a second time.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.event_detail_gallery, container, false);

        GridLayoutManager lManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mBinding.setLayoutManager(lManager);

        mEventDetailGalleryAdapter = new EventDetailGalleryAdapter(getContext());
        mBinding.setAdapter(mEventDetailGalleryAdapter);

        if (getArguments() != null) {
            mCms = (Cms) getArguments().getSerializable(KEY_CMS);

            if (mCms != null) {
                // The image array is copied into a new ArrayList, so the adapter's list is not
                // backed by the Cms array.
                mEventDetailGalleryAdapter.setItemList(new ArrayList<>(Arrays.asList(mCms.mCmsImage)));
            }
        }

        return mBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Registering here and clearing in onPause means taps are handled only while the fragment
        // is resumed.
        if (mEventDetailGalleryAdapter != null) {
            mEventDetailGalleryAdapter.setOnClickItemListener(this);
        }
    }


    @Override
    public void onPause() {
        if (mEventDetailGalleryAdapter != null) {
            mEventDetailGalleryAdapter.setOnClickItemListener(null);
        }
        super.onPause();
    }


    @Override
    public void onDestroy() {
        if (mBinding != null) {
            mBinding.setLayoutManager(null);
            mBinding.setAdapter(null);
        }
        if (mEventDetailGalleryAdapter != null) {
            mEventDetailGalleryAdapter.setOnClickItemListener(null);
        }
        mBinding = null;
        super.onDestroy();
    }


    @Override
    public void onClickImage(int position) {
        // The dialog gets the whole Cms and the tapped index; mCms is whatever onCreateView read,
        // or null when no arguments were set.
        EventDetailGalleryDialogFragment allowFragment = EventDetailGalleryDialogFragment.getInstance(mCms, position);
        allowFragment.show(getChildFragmentManager(), getClassName());
    }
}
