/*
 * Shows the program list for one category in a vertical list, with an extra button for the radio
 * category that opens a configured URL. setProgramList converts EPG entries into HomeProgram rows
 * and caches them, so it works whether it is called before or after the view exists; onCreateView
 * applies the cache when it builds the view. fetchProgramList requests the list from StvService
 * instead. It reports the category with the first program id, or an empty id, to the optional
 * cooperation listener. The binding is built once per instance and dropped in onDestroy.
 */
package jp.quadatec.app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;

import java.util.ArrayList;
import java.util.List;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeNowOnAirBinding;
import jp.quadatec.app.network.model.HomeProgram;
import jp.quadatec.app.network.model.PackageHomeTop;
import jp.quadatec.app.network.service.StvService;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeNowOnAirListItemFragment extends BaseFragment {

    private static final String KEY_CATEGORY = "CATEGORY";
    private String mCategory;
    private HomeNowOnAirBinding mBinding = null;
    private OnProgramCooperationListener mProgramCooperationListener;
    private List<HomeProgram> mContentsList;


    public static HomeNowOnAirListItemFragment getInstance(String category) {
        HomeNowOnAirListItemFragment fragment = new HomeNowOnAirListItemFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Arguments are read again on every call; if there is no bundle, or reading it throws, the
        // earlier category is kept.
        try {
            if (getArguments() != null) {
                mCategory = getArguments().getString(KEY_CATEGORY);
            }
        } catch (Exception e) {
            // ignore...
        }

        // Inflation, the layout manager, the adapter and the radio button setup run only when no
        // binding exists yet, so a view returned again keeps its current list.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.home_now_on_air, container, false);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mBinding.setLayoutManager(linearLayoutManager);

            mBinding.setAdapter(new HomeNowOnAirAdapter(getContext()));
            // Applies programs that setProgramList delivered before the view was created.
            if(mContentsList != null) {
                mBinding.getAdapter().setItemList(mContentsList);
            }

            // Only the "radio" category shows the extra button; the category has to be set by this
            // point, since equals is called on it.
            if (mCategory.equals("radio")) {
                mBinding.radikoButton.setVisibility(View.VISIBLE);
                // The URL is read once, from the first app settings entry's home map, and captured
                // by the click handler. Later changes to the settings do not reach a view that
                // already exists.
                final String radikoUrl = (String) getPreferences().loadAppSettings()[0].mApp.get("home").get("radiko_url");
                mBinding.radikoButton.setOnClickListener(v -> {
                    // ACTION_VIEW with the parsed URI lets the system choose an app that handles
                    // it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(radikoUrl));
                    startActivity(intent);
                });
            }
        }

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

    /**
     * Builds a new list on each call, replacing any earlier one. It copies id, title and start and
     * end times from each EPG entry; an empty input yields an empty list.
     */
    public void setProgramList(List<PackageHomeTop.Epg> epgList){
        mContentsList = new ArrayList<>();
        for(PackageHomeTop.Epg epg : epgList){
            HomeProgram homeProgram = new HomeProgram();
            homeProgram.mId = epg.mId;
            homeProgram.mTitle = epg.mTitle;
            homeProgram.mStartDate = epg.mStartDt;
            homeProgram.mEndDate = epg.mEndDt;
            mContentsList.add(homeProgram);
        }

        // Without a view the list only stays cached until onCreateView applies it.
        if(mBinding != null){
            mBinding.getAdapter().setItemList(mContentsList);
        }

    }


    /**
     * Requests programs for the current category asynchronously; the callback reads mCategory and
     * the binding when the response arrives, not when the request is made.
     */
    private void fetchProgramList() {
        StvService service = getReTSTADataManager().getService(getContext(), StvService.class, false);
        Call<List<HomeProgram>> call = service.getHomeProgramList(mCategory);
        call.enqueue(new Callback<List<HomeProgram>>() {
            @Override
            public void onResponse(Call<List<HomeProgram>> call, Response<List<HomeProgram>> response) {
                try {
                    // A null body skips both the adapter update and the listener, so the listener
                    // hears nothing in that case.
                    Optional.ofNullable(response.body()).ifPresent(new Consumer<List<HomeProgram>>() {
                        @Override
                        public void accept(List<HomeProgram> contentsList) {
                            mBinding.getAdapter().setItemList(contentsList);
                            // Reports the first program's id, so entries with ids "a" and "b"
                            // report "a"; an empty list reports an empty id.
                            if (contentsList != null && contentsList.size() > 0) {
                                String programId = contentsList.get(0).mId;
                                if (mProgramCooperationListener != null)
                                    mProgramCooperationListener.onProgramCooperation(mCategory, programId);
                            } else {
                                if (mProgramCooperationListener != null)
                                    mProgramCooperationListener.onProgramCooperation(mCategory, "");
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception while applying the response is logged and reported as an empty
                    // program id, the same signal used for an empty list and for onFailure.
                    Logger.error(getClassName(), e.getMessage(), e);
                    if (mProgramCooperationListener != null)
                        mProgramCooperationListener.onProgramCooperation(mCategory, "");
                }
            }

            @Override
            public void onFailure(Call<List<HomeProgram>> call, Throwable t) {
                Logger.warn(getClassName(), t.getMessage());
                if (mProgramCooperationListener != null)
                    mProgramCooperationListener.onProgramCooperation(mCategory, "");
            }
        });
    }





    public void setProgramCooperationListener(OnProgramCooperationListener programCooperationListener) {
        this.mProgramCooperationListener = programCooperationListener;
    }

    /**
     * Receives the category and the id of its first program, or an empty string when there is none
     * or the request failed.
     */
    public interface OnProgramCooperationListener {
        void onProgramCooperation(String category, String programId);
    }
}
