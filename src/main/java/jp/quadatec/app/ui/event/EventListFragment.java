/*
 * Shows published events in a vertical list. onCreateView builds the binding and adapter once and
 * starts a fetch of the "events" CMS; later calls return the same root while the binding exists.
 * The result flattens every Cms under each map's "android" key into one list, hands it to the
 * adapter and shows the empty text when nothing came back. Taps go through the adapter to the
 * listener set with setOnSelectEventListener, which is read at tap time.
 */
package jp.quadatec.app.ui.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EventListContentsBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;

/**
 * イベント一覧
 */
public class EventListFragment extends BaseFragment {

    private EventListContentsBinding mBinding = null;
    private EventListAdapter mAdapter = null;
    @Nullable
    private OnSelectEventListener mOnSelectEventListener = null;
    private ViewPager mAdvView;

    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    public void setOnSelectEventListener(@Nullable final OnSelectEventListener listener) {
        mOnSelectEventListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is reused without a new fetch until onDestroy clears the binding.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.event_list_contents, container, false);

        mAdapter = new EventListAdapter(getContext());
        try {
            AppSettings[] appSettings = getPreferences().loadAppSettings();
            // Any failure, such as no settings, a missing "event" or "interval_new" key or a value
            // that is not a Double, is swallowed, and setIntervalNew is then simply not called.
            mAdapter.setIntervalNew((double) appSettings[0].mApp.get("event").get("interval_new"));
        } catch (Exception e) {
        }
        mAdapter.setOnClickItemListener(event -> Optional.ofNullable(mOnSelectEventListener)
                .ifPresent(listener -> listener.onSelectEvent(event)));
        mBinding.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.setAdapter(mAdapter);

        fetchEventList();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    private void fetchEventList() {
        getReTSTADataManager().fetchCms(getContext(), "events", null, "android", null, null, "publish", new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
            @Override
            public void onSuccess(List<Map<String, Cms[]>> result) {
                // The answer can arrive after onDestroy; the cleared binding makes it a no-op.
                if (mBinding == null) {
                    return;
                }
                List<Cms> list = new ArrayList<>();
                // A null result, null maps or maps without "android" add nothing, and an empty
                // list shows noitemText.
                if (result != null) {
                    for (Map<String, Cms[]> contents : result) {
                        if (contents != null && contents.get("android") != null) {
                            for (Cms cms : contents.get("android")) {
                                list.add(cms);
                            }
                        }
                    }
                }
                mAdapter.setItemList(list);
                mBinding.noitemText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(ApiResponse response) {
                // Errors are only logged; the list and the empty text stay as they were.
                Logger.warn(getClassName(), Objects.toString(response, null));
            }
        });
    }
}
