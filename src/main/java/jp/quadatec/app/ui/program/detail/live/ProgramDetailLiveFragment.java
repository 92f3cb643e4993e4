/*
 * Shows a row of buttons, one for each program URL whose type is one of five listed kinds, and
 * passes a tapped button's URL to a listener. A host creates it with getInstance, then calls
 * setPUrl with the URL list and setOnClickButtonListener. Either call may come before or after the
 * view exists. setPUrl stores the list and rebuilds the buttons at once if the binding exists;
 * otherwise onCreateView builds them from the stored list when it first inflates the layout. The
 * binding and listener live until onDestroy, so a recreated view reuses the same binding and
 * buttons.
 */
package jp.quadatec.app.ui.program.detail.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import java.io.Serializable;
import java.util.List;

import jp.co.ixvomex.view.CustomButton;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramDetailLiveBinding;
import jp.quadatec.app.network.model.StvProgramUrl;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;

public class ProgramDetailLiveFragment extends BaseFragment {

    @NonNull
    private static final String KEY_PROGRAM_ID = "programId";

    public interface OnClickButtonListener extends Serializable {
        void onClickLiveButton(StvProgramUrl pUrl);
    }

    /**
     * Kept across view recreation and cleared only in onDestroy; createLiveButton does nothing
     * while it is null.
     */
    @Nullable private ProgramDetailLiveBinding mBinding = null;
    @Nullable private OnClickButtonListener mOnClickButtonListener = null;
    /**
     * Set only by setPUrl, and null until then.
     */
    private List<StvProgramUrl> mPUrl;

    @NonNull
    public static ProgramDetailLiveFragment getInstance(@NonNull String programId) {
        ProgramDetailLiveFragment fragment = new ProgramDetailLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PROGRAM_ID, programId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /* Fragment ---------------------------------------------------------------------------------*/
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Reuses the existing binding when there is one, so the layout is inflated and the buttons
        // built once per fragment instance.
        return Optional.ofNullable(mBinding)
                .orElseGet(() -> {
                    mBinding = DataBindingUtil.inflate(inflater, R.layout.program_detail_live, container, false);
                    try {
                        if (getArguments() != null) {
                            getArguments().getString(KEY_PROGRAM_ID, "");
                        }
                        // If setPUrl has not run yet, mPUrl is null and the loop throws. The catch
                        // logs this and the empty layout is still returned; buttons are added when
                        // setPUrl is called later.
                        createLiveButton();
                    } catch (Exception ex) {
                        Logger.error(getClassName(), ex.getMessage(), ex);
                    }
                    return mBinding;
                })
                .getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        mOnClickButtonListener = null;
        super.onDestroy();
    }

    public void setOnClickButtonListener(@NonNull OnClickButtonListener onClickButtonListener) {
        mOnClickButtonListener = onClickButtonListener;
    }

    public void setPUrl(List<StvProgramUrl> list) {
        mPUrl = list;
        createLiveButton();
    }

    private void createLiveButton() {
        if(mBinding != null) {
            // Clears earlier buttons so that repeated setPUrl calls replace the buttons rather
            // than append to them.
            mBinding.buttonLayout.removeAllViews();
            for (StvProgramUrl stvProgramUrl : mPUrl) {
                // Entries of any other type are skipped. For types quiz, movie and bbs, the layout
                // gets two buttons, in list order.
                if (stvProgramUrl.mType.equals("enquete")
                        || stvProgramUrl.mType.equals("quiz")
                        || stvProgramUrl.mType.equals("prize")
                        || stvProgramUrl.mType.equals("present")
                        || stvProgramUrl.mType.equals("bbs")) {
                    CustomButton button = (CustomButton) getLayoutInflater().inflate(R.layout.program_detail_live_button, mBinding.buttonLayout, false);
                    button.setText(stvProgramUrl.mTitle);
                    // The listener is looked up when the button is tapped. A listener set after
                    // the buttons were built still receives clicks, and a tap after onDestroy does
                    // nothing.
                    button.setOnClickListener(v -> Optional.ofNullable(mOnClickButtonListener)
                            .ifPresent(listener -> mOnClickButtonListener.onClickLiveButton(stvProgramUrl)));
                    mBinding.buttonLayout.addView(button);
                }
            }
        }
    }
}
