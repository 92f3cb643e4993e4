/*
 * Shows the password-reissue completion screen. Each occurrence of the guide phrase in the second
 * message label becomes a colored, tappable link that navigates to the guide screen. mBinding
 * holds the inflated layout and is released in onDestroy.
 */
package jp.quadatec.app.ui.top.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.PasswordReissuedBinding;
import jp.quadatec.app.ui.BaseFragment;

public class PasswordReissuedFragment extends BaseFragment {
    private PasswordReissuedBinding mBinding;

    public PasswordReissuedFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        String[] headerResource = {"3_6_password_reissue_completed", "header"};
        String title = this.getLanguageResource(headerResource);
        this.setTitle(title);
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.password_reissued, container, false);
        this.setGuideLink(this.mBinding.messageLabel2);
        return this.mBinding.getRoot();
    }

    public void onDestroy() {
        this.mBinding = null;
        super.onDestroy();
    }

    /**
     * Works on the label's current text, so the layout must set that text before this runs. If the
     * phrase is not found, the text is set back unchanged.
     */
    protected void setGuideLink(TextView label) {
        String text = label.getText().toString();
        Pattern pattern = Pattern.compile("利用ガイド");
        Matcher matcher = pattern.matcher(text);
        SpannableString spannableString = new SpannableString(text);

        // Every match is styled, not just the first: if the phrase appears twice, two separate
        // ranges each get their own click span and color span.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ClickableSpan() {
                public void onClick(View view) {
                    PasswordReissuedFragment.this.showNextScreen(PasswordReissuedFragmentDirections.showGuide());
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0049")), start, end, 0);
        }

        label.setText(spannableString);
        // Without LinkMovementMethod the TextView does not deliver touches to ClickableSpan, so
        // the link would not respond.
        label.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
