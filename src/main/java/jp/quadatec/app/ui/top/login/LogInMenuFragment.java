/*
 * Builds the login menu screen and routes its account login, guest login, terms and privacy links
 * to navigation actions from LogInMenuFragmentDirections. It also acts as the terms-agreement
 * listener: once terms are agreed, it restarts MainActivity as the root of a new task.
 * checkTermsUpdate compares the stored agreement date with the issue date of the published terms
 * from the CMS. It then either opens the terms screen, registering itself with TermsAgreeListener
 * first, or goes straight to MainActivity.
 */
package jp.quadatec.app.ui.top.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.LogInMenuBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.top.TermsAgreeListener;

public class LogInMenuFragment extends BaseFragment implements TermsAgreeListener.OnAgreeTermsListener {
    private LogInMenuBinding mBinding;

    public LogInMenuFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The header title is looked up by a screen key and an item key pair from the language
        // resources.
        String[] headerResource = {"3_1_login", "header"};
        String title = getLanguageResource(headerResource);
        setTitle(title);

        // If this fragment instance already inflated its view, the same root is returned, so the
        // layout and click listeners are not created a second time.
        if(mBinding != null){
            return mBinding.getRoot();
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.log_in_menu, container, false);
        mBinding.loginAccountButton.setOnClickListener(view -> showNextScreen(LogInMenuFragmentDirections.showLogInInput()));
        mBinding.guestButton.setOnClickListener(v -> showNextScreen(LogInMenuFragmentDirections.showGuestLogIn()));

        mBinding.termLink.setOnClickListener(view -> showNextScreen(LogInMenuFragmentDirections.showTermsOfService()));
        mBinding.privacyPolicyLink.setOnClickListener(view -> showNextScreen(LogInMenuFragmentDirections.showPrivacyPolicyFragment()));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The lambdas capture this fragment, so clearing them drops the views' references to it
        // before the fragment goes away.
        if(mBinding != null){
            mBinding.loginAccountButton.setOnClickListener(null);
            mBinding.guestButton.setOnClickListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onAgreeTerms() {
        // getActivity() is null once the fragment is detached, so the restart is skipped in that
        // case. NEW_TASK with CLEAR_TASK makes MainActivity the only activity in a fresh task, and
        // finish() ends the current host.
        Optional.ofNullable(getActivity()).ifPresent(a->{
            Intent i = new Intent(a, MainActivity.class);
            i.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
            startActivity(i);
            a.finish();
        });
    }

    private void checkTermsUpdate(){
        String agreedDate = getPreferences().loadTermsAgreedDate();
        // A null or empty agreement date means the terms were never accepted, so the terms screen
        // opens without a user argument. Registering first ensures that agreeing there calls back
        // onAgreeTerms.
        if(agreedDate == null || agreedDate.isEmpty()){
            TermsAgreeListener.getInstance().setOnAgreeTermsListener(this);
            showNextScreen(LogInMenuFragmentDirections.showTerms(null));
        }
        else {
            // The progress dialog stays up while the CMS request runs and is dismissed at the
            // start of both callbacks.
            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            progressDialogFragment.show(getChildFragmentManager(), getClassName());
            getReTSTADataManager().fetchCms(getContext(), "static", "terms", "android", null, null, "publish", new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                @Override
                public void onSuccess(List<Map<String, Cms[]>> data) {
                    progressDialogFragment.dismiss();
                    // With no terms content published, there is nothing to re-agree to, so the app
                    // proceeds directly to MainActivity.
                    if (data == null || data.size() == 0) {
                        Optional.ofNullable(LogInMenuFragment.this.getActivity()).ifPresent(a -> {
                            Intent i = new Intent(a, MainActivity.class);
                            i.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                            startActivity(i);
                            a.finish();
                        });
                    }
                    else{
                        // The entry arrays stored under the "android" key of each map are
                        // flattened into one list in response order.
                        final List<Cms> cmsList = new ArrayList<>();
                        Stream.ofNullable(data).forEach(d->{
                            Optional.of(d.get("android")).ifPresent(cmss->{
                                if(cmss != null && cmss.length > 0){
                                    cmsList.addAll(Arrays.asList(cmss));
                                }
                            });
                        });
                        // The dates are compared as strings, which matches chronological order
                        // only when both use the same fixed-width format. If the stored agreement
                        // string sorts before the first entry's mIssueDt, the terms are newer and
                        // must be agreed again.
                        if (getPreferences().loadTermsAgreedDate().compareTo(cmsList.get(0).mIssueDt) < 0) {
                            TermsAgreeListener.getInstance().setOnAgreeTermsListener(LogInMenuFragment.this);
                            showNextScreen(LogInMenuFragmentDirections.showTerms(null));
                        }
                        else {
                            Optional.ofNullable(LogInMenuFragment.this.getActivity()).ifPresent(a -> {
                                Intent i = new Intent(a, MainActivity.class);
                                i.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                                startActivity(i);
                                a.finish();
                            });
                        }
                    }
                }

                @Override
                public void onError(ApiResponse error) {
                    // Any fetch failure shows a communication-error alert and leaves the user on
                    // this screen.
                    progressDialogFragment.dismiss();
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    alertDialogFragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                    alertDialogFragment.show(getChildFragmentManager(), getClassName());
                }
            });
        }
    }
}
