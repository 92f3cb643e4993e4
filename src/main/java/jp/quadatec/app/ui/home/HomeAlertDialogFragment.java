/*
 * Non-cancelable dialog that shows a title and an HTML message on a transparent, full-width
 * window; it closes only through its close button. The Builder packs the title and message into
 * the arguments bundle. onCreateView reads them, wraps the message in an HTML page with white body
 * text and loads it Base64-encoded into the message view. onActivityCreated then adjusts the
 * dialog window's background and size.
 */
package jp.quadatec.app.ui.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.annimon.stream.Optional;

import java.util.Objects;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeAlertDialogBinding;

public class HomeAlertDialogFragment extends DialogFragment {

    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_MESSAGE = "MESSAGE";

    private HomeAlertDialogBinding mBinding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_alert_dialog, container, false);

        Optional.ofNullable(getArguments()).ifPresent(bundle -> {
            mBinding.title.setText(bundle.getString(KEY_TITLE));
            // A null message becomes an empty body, and every CR and LF is removed, so a message
            // "one\r\ntwo" is shown as "onetwo".
            String html = "<html><head><style type=\"text/css\">body{color: #fff;}</style></head><body>" + Objects.toString(bundle.getString(KEY_MESSAGE), "").replaceAll("\\r|\\n|\\r\\n", "") + "</body></html>";
            // getBytes uses the platform default charset. The "base64" encoding argument to
            // loadData means the markup itself needs no percent-escaping.
            String encodeData = Base64.encodeToString(html.getBytes(), Base64.DEFAULT);
            mBinding.message.loadData(encodeData, null, "base64");
            // Clears the view's default background so the page is drawn over the layout behind it.
            mBinding.message.setBackgroundColor(Color.TRANSPARENT);
        });

        mBinding.closeButton.setOnClickListener(v -> dismiss());

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Back presses and taps outside no longer dismiss the dialog; only the close button does.
        setCancelable(false);

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Falls back to fresh layout params if the window reports none, then stretches the
            // width to the parent and sizes the height to the content.
            WindowManager.LayoutParams layoutParams = Optional.ofNullable(dialog.getWindow().getAttributes()).orElseGet(WindowManager.LayoutParams::new);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    public static class Builder {

        private String mTitle = null;
        private String mMessage = null;

        public Builder() {
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        /**
         * A null title or message is stored as is; a null message later renders as an empty page
         * body.
         */
        public HomeAlertDialogFragment build() {
            HomeAlertDialogFragment fragment = new HomeAlertDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_TITLE, this.mTitle);
            bundle.putString(KEY_MESSAGE, this.mMessage);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

}
