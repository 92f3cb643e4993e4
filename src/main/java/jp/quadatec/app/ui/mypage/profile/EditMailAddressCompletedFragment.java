/*
 * Shows the completion message after a mail address change and turns each occurrence of the phrase
 * 利用ガイド in that message into a tappable link to the guide screen. The binding is created once and
 * kept until onDestroy, so a later onCreateView returns the same view without building the spans
 * again.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EditMailAddressCompletedBinding;
import jp.quadatec.app.ui.BaseFragment;

public class EditMailAddressCompletedFragment extends BaseFragment {
    private EditMailAddressCompletedBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("メールアドレス変更");

        // When the fragment comes back with its binding still held, the existing view is returned
        // as is.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.edit_mail_address_completed, container, false);
        //region add onClick
        String sourceText = mBinding.message.getText().toString();
        // Each match gets its own ClickableSpan over its start to end range; if the phrase is
        // absent, no span is added and the text shows unchanged.
        Matcher matcher = Pattern.compile("利用ガイド").matcher(sourceText);
        SpannableString spannableString = new SpannableString(sourceText);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    showNextScreen(EditMailAddressCompletedFragmentDirections.showGuide());
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        mBinding.message.setText(spannableString);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it the
        // spans would not react.
        mBinding.message.setMovementMethod(LinkMovementMethod.getInstance());
        //endregion

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The binding is released here rather than when the view is destroyed, which is why the
        // view survives between onCreateView calls.
        mBinding = null;
        super.onDestroy();
    }
}
