/*
 * Shows the first unsubscribe screen, where a consent checkbox controls whether the button to the
 * confirm screen is enabled. Pressing that button goes on to UnsubscribeConfirmFragment, while
 * cancel pops the back stack through MainActivity. The button's state follows the checkbox only
 * through click events, so its state before the first click comes from the layout.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.UnsubscribeBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.MainActivity;

public class UnsubscribeFragment extends BaseFragment {

    private UnsubscribeBinding mBinding = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A view kept from an earlier creation is returned as is, so the title and listeners are
        // set only on the first inflation.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        setTitle("退会");


        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsubscribe, container, false);

        mBinding.showConfirmButton.setOnClickListener(view -> showNextScreen(UnsubscribeFragmentDirections.showUnsubscribeConfirmFragment()));
        mBinding.checkBoxConsent.setOnClickListener(view -> onCheckBoxClicked());

        mBinding.cancelButton.setOnClickListener(view -> {
            FragmentActivity activity = getActivity();
            // Under any other host activity the cancel button does nothing.
            if(activity instanceof MainActivity) {
                ((MainActivity) activity).popBackStack();
            }
        });



        return mBinding.getRoot();
    }

    /**
     * Runs after each click has toggled the checkbox, so the button is enabled exactly while
     * consent is checked.
     */
    public void onCheckBoxClicked()
    {
        if( mBinding.checkBoxConsent.isChecked()){mBinding.showConfirmButton.setEnabled(true);
        }
        else{
            mBinding.showConfirmButton.setEnabled(false);
        }
    }
}
