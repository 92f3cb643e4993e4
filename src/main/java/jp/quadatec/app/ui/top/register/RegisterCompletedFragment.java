/*
 * Shows the registration-completed screen: each time its view is created it sets the logged-in
 * flag in the preferences, inflates the layout and turns the guide phrase inside the message into
 * a tappable link that opens the guide. The home button shows a progress dialog and restarts
 * MainActivity in a new, cleared task, and every back press is answered with false.
 */
package jp.quadatec.app.ui.top.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.RegisterCompletedBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.MainActivity;

/**
 * 会員登録完了画面
 */
public class RegisterCompletedFragment extends BaseFragment {

    private RegisterCompletedBinding mBinding;

    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container,
                             final @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle("新規会員登録");

        // Runs in onCreateView, so the logged-in flag is already set when this screen appears,
        // before any button is pressed.
        getPreferences().saveIsLoggedIn(true);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.register_completed, container, false);
        initMessage();
        mBinding.showHomeButton.setOnClickListener(view -> {
            if (getActivity() != null) {
                new ProgressDialogFragment().show(getChildFragmentManager(), getClassName());
                FragmentActivity activity = getActivity();
                // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so
                // the new MainActivity starts as the only one and the home screen is built again
                // from the start.
                Intent intent = new Intent(activity, MainActivity.class);
                // ホーム画面再表示
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                if(activity instanceof MainActivity) {
                    getActivity().finish();
                    startActivity(intent);
                } else {
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });

return mBinding.getRoot();
    }

    private void initMessage() {
        final String messageText = getLanguageResource("2_5_register_completed", "message");
        final String guideText = getLanguageResource("2_5_register_completed", "guide");

        SpannableStringBuilder message = new SpannableStringBuilder();
        message.append(messageText);

        // indexOf returns -1 when the guide phrase is missing, and the check also gives no link to
        // a phrase found at index 0. For a guide phrase that starts at 12 and is 4 characters
        // long, the span covers 12 to 16, with the end excluded.
        int idx = messageText.indexOf(guideText);
        if (idx > 0) {
            message.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    showNextScreen(RegisterCompletedFragmentDirections.showGuide());
                }
            }, idx, idx + guideText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mBinding.message.setText(message);
        // LinkMovementMethod passes taps on to the ClickableSpan; without it the text still shows,
        // but onClick never fires.
        mBinding.message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
