/*
 * Shows the comments of the first bulletin board linked to a program, titled from the program's
 * name, with buttons to post or to register. onCreateView reads the navigation arguments, inflates
 * the binding once and attaches ProgramDedicatedSnsAdapter. fetchBbsList stores the first board's
 * ID in mBbsId and hands it to fetchBbsDetail, which fills the adapter. mBbsId is the shared
 * state: onResume reloads comments with it when logged in, and showPostScreen needs it to
 * navigate.
 */
package jp.quadatec.app.ui.program.detail.live.sns;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.Objects;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.BbsDetail;
import jp.co.ixvomex.retsta.data.BbsInformation;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramDedicatedSnsBinding;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.Logger;

public class ProgramDedicatedSnsFragment extends BaseFragment {

    /**
     * Kept across view recreation: onCreateView reuses it when set, and only onDestroy clears it.
     */
    private ProgramDedicatedSnsBinding mBinding = null;
    /**
     * Taken from the arguments only while still null, so a Program already held survives later
     * onCreateView calls.
     */
    private Program mProgram = null;
    /**
     * ID of the first board from fetchBbsList; it stays null until that call returns a non-empty
     * array, which keeps posting and resume reloads inactive.
     */
    private String mBbsId = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        String programId = null;
        if (getArguments() != null) {
            ProgramDedicatedSnsFragmentArgs args = ProgramDedicatedSnsFragmentArgs.fromBundle(getArguments());
            mProgram = (mProgram == null) ? args.getProgram() : mProgram;
            programId = args.getProgramId();
            // With a Program, the title is set at once and the list is fetched after inflation
            // below. With only an ID, the program master is fetched to find the title, and the
            // list fetch starts right away.
            if (mProgram != null) {
                setTitle(mProgram.mGeneralName + "専用SNS");
            } else if (programId != null) {
                fetchProgram(programId);
                fetchBbsList(programId);
            }
        }

        // On a repeat call the existing root is returned, so the adapter, decoration and listeners
        // below are set up only once per binding.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.program_dedicated_sns, container, false);

        // Login state drives the layout's isRegistered variable; onResume re-reads it because
        // login happens in another activity.
        boolean isRegistered = getPreferences().loadIsLoggedIn();
        mBinding.setIsRegistered(isRegistered);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.setLayoutManager(layoutManager);

        ProgramDedicatedSnsAdapter adapter = new ProgramDedicatedSnsAdapter(getContext());
        mBinding.setAdapter(adapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        // The custom divider is applied only if the drawable resolves; otherwise
        // DividerItemDecoration keeps its default divider.
        Optional.ofNullable(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_16dp)).ifPresent(itemDecoration::setDrawable);
        mBinding.setItemDecoration(itemDecoration);

        mBinding.postButton.setOnClickListener(v -> showPostScreen());
        mBinding.registerUserButton.setOnClickListener(v -> showRegisterUserScreen());

        // Fetched here, after the adapter is attached, because fetchBbsDetail writes the comments
        // into mBinding's adapter.
        if (mProgram != null) {
            fetchBbsList(mProgram.mId);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            mBinding.setIsRegistered(getPreferences().loadIsLoggedIn());
        }
        // Reloads comments on every resume once a board is known, for example after returning from
        // the post screen or from login.
        if (getPreferences().loadIsLoggedIn() && mBbsId != null) {
            fetchBbsDetail(mBbsId);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the adapter, layout manager and decoration before the binding is dropped.
        if (mBinding != null) {
            mBinding.setAdapter(null);
            mBinding.setLayoutManager(null);
            mBinding.setItemDecoration(null);
        }
        mBinding = null;

        super.onDestroy();
    }

    private void fetchProgram(String programId) {
        getReTSTADataManager().fetchGeneralMaster(getContext(), "program", Program[].class, new ReTSTADataManager.ApiResult<Program[]>() {
            @Override
            public void onSuccess(Program[] response) {
                if (response == null) {
                    return;
                }

                // Takes the first non-null Program whose mId equals the requested ID; if none
                // matches, the title stays unchanged.
                Stream.ofNullable(response)
                    .filter(program -> program != null && programId.equals(program.mId))
                    .findFirst().ifPresent(program -> {
                        setTitle(program.mGeneralName + "専用SNS");
                    });
            }

            @Override
            public void onError(ApiResponse response) {
                // A failed master fetch is only logged; the screen stays without a program title.
                Logger.warn(getClassName(), Objects.toString(response.mBody, ""));
            }
        });
    }

    private void fetchBbsList(String programId) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().fetchBbsInformationList(getContext(), null, programId, new ReTSTADataManager.ApiResult<BbsInformation[]>() {
            @Override
            public void onSuccess(BbsInformation[] response) {
                // Both callbacks dismiss the progress dialog shown above, so it never outlives the
                // request.
                progressDialogFragment.dismiss();

                if (response == null || response.length == 0) {
                    return;
                }

                // Only the first board in the response is used; a null or empty array leaves
                // mBbsId null and the list empty.
                mBbsId = response[0].mId;

                fetchBbsDetail(mBbsId);
            }

            @Override
            public void onError(ApiResponse response) {
                progressDialogFragment.dismiss();
                Logger.warn(getClassName(), Objects.toString(response, ""));

                // Failure shows a fixed message, and its positive button navigates back with the
                // given direction.
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.setMessage("エラーが発生しました。");
                alertDialogFragment.setPositiveButton((dialog, which) -> {
                    showPreviousScreen(ProgramDedicatedSnsPostFragmentDirections.backToProgramDedicatedSnsFragment());
                });
                alertDialogFragment.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    private void fetchBbsDetail(String bbsId) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().fetchBbsDetail(getContext(), bbsId, new ReTSTADataManager.ApiResult<BbsDetail>() {
            @Override
            public void onSuccess(BbsDetail response) {
                progressDialogFragment.dismiss();

                // A missing detail or comment array leaves the list currently shown unchanged.
                if (response == null || response.mBbsComments == null) {
                    return;
                }

                // Replaces the items of the adapter that onCreateView attached to the binding.
                mBinding.getAdapter().setItemList(response.mBbsComments);
            }

            @Override
            public void onError(ApiResponse response) {
                progressDialogFragment.dismiss();
                Logger.warn(getClassName(), Objects.toString(response, ""));

                // Same failure handling as fetchBbsList: log, then a dialog whose button navigates
                // back.
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.setMessage("エラーが発生しました。");
                alertDialogFragment.setPositiveButton((dialog, which) -> {
                    showPreviousScreen(ProgramDedicatedSnsPostFragmentDirections.backToProgramDedicatedSnsFragment());
                });
                alertDialogFragment.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    private void showPostScreen() {
        // Does nothing until fetchBbsList has found a board, because the post screen needs its ID.
        if (mBbsId == null) {
            return;
        }
        ProgramDedicatedSnsFragmentDirections.ShowProgramDedicatedSnsPostFragment showProgramDedicatedSnsPostFragment = ProgramDedicatedSnsFragmentDirections.showProgramDedicatedSnsPostFragment(mBbsId);
        showNextScreen(showProgramDedicatedSnsPostFragment);
    }

    private void showRegisterUserScreen() {
        // Opens the login activity, passing 1; when the user comes back, onResume re-reads the
        // login flag.
        LoginActivity.startActivity(getContext(), 1);
    }
}
