/*
 * Shows an informational dialog with an optional title, an optional image, HTML body text in a
 * WebView, a close button and an optional detail button. Callers set content and listeners through
 * the setters before the view is created. onCreateView reads them once, builds the layout through
 * data binding and keeps the binding. onDestroy drops the binding, so the next view creation reads
 * the fields again.
 */
package jp.quadatec.app.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.InfoDialogBinding;

public class InfoDialogFragment extends CustomDialogFragment {
    private OnClickDetailListener mClickDetailListener;
    private OnClickCloseListener mClickCloseListener;
    private String mDetailText = null;
    private String mType = "";
    private String mImageURL = null;
    private String mText = null;
    private String mTitle;
    private InfoDialogBinding mBinding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // When a binding already exists, its root is returned unchanged. Setter calls made after
        // the first creation do not show until onDestroy clears the binding.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.info_dialog, container, false);

        if (mTitle != null) {
            mBinding.setTitle(mTitle);
            mBinding.title.setVisibility(View.VISIBLE);
        }

        // The two stamp types show a bundled image and ignore the URL. Any other non-empty type
        // behaves like an empty type and shows the URL image only when the URL is non-empty.
        if (!mType.isEmpty()) {
            switch (mType) {
                case "stamp_get":
                    mBinding.fixedImage.setImageResource(R.mipmap.stamp_get);
                    // INVISIBLE keeps the space of the URL image in the layout, while the fixed
                    // image is shown in its place.
                    mBinding.infoImage.setVisibility(View.INVISIBLE);
                    mBinding.fixedImage.setVisibility(View.VISIBLE);
                    break;
                case "stamp_complete":
                    mBinding.fixedImage.setImageResource(R.mipmap.stamp_complete);
                    mBinding.infoImage.setVisibility(View.INVISIBLE);
                    mBinding.fixedImage.setVisibility(View.VISIBLE);
                    break;
                default:
                    if (mImageURL != null && !mImageURL.isEmpty()) {
                        mBinding.setImageUrl(mImageURL);
                        mBinding.infoImage.setVisibility(View.VISIBLE);
                    }
            }
        } else {
            if (mImageURL != null && !mImageURL.isEmpty()) {
                mBinding.setImageUrl(mImageURL);
                mBinding.infoImage.setVisibility(View.VISIBLE);
            }
        }

        // The body is rendered as HTML with about:blank as the base URL, so relative links in it
        // do not resolve against any server.
        if (mText != null) {
            // The pattern removes every CR and LF. A CRLF pair is removed as two single-character
            // matches, because the alternatives are tried left to right.
            String str = mText.replaceAll("\\r|\\n|\\r\\n", "");
            mBinding.webView.loadDataWithBaseURL("about:blank", str, "text/html", "utf-8", null);
            // A color of 0 is fully transparent, so the dialog background shows through behind the
            // HTML.
            mBinding.webView.setBackgroundColor(0);
        }

        // The dialog is dismissed before the close callback runs. Any exception from either step
        // is swallowed.
        mBinding.closeButton.setOnClickListener(v -> {
            try {
                dismiss();

                if (mClickCloseListener != null) {
                    mClickCloseListener.onClickClose();
                }
            } catch (Exception ignore) {

            }
        });

        // The detail button is shown only when a listener was set. Its click dismisses the dialog
        // and then calls the listener, with no exception handling.
        if (mClickDetailListener != null) {
            mBinding.detailButton.setVisibility(View.VISIBLE);
            mBinding.detailButton.setOnClickListener(v -> {
                dismiss();
                mClickDetailListener.onClickDetail();
            });
        } else {
            // With no detail button, the close button gets a fixed Japanese "close" label in place
            // of its layout text.
            mBinding.detailButton.setVisibility(View.GONE);
            mBinding.closeButton.setText("閉じる");
        }

        // The custom label is applied even when the detail button is hidden.
        if (mDetailText != null) {
            mBinding.detailButton.setText(mDetailText);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Nulling the binding here ensures that a later onCreateView on the same instance inflates a
     * new layout from the current fields.
     */
    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    /**
     * The type is compared against the two stamp names when the view is created.
     */
    public void setType(String mType) {
        this.mType = mType;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setImageUrl(String url) {
        mImageURL = url;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setClickDetailListener(OnClickDetailListener listener) {
        mClickDetailListener = listener;
    }

    public void setClickCloseListener(OnClickCloseListener listener) {
        mClickCloseListener = listener;
    }

    public void setDetailText(String text) {
        mDetailText = text;
    }

    public interface OnClickDetailListener {
        void onClickDetail();
    }

    public interface OnClickCloseListener {
        void onClickClose();
    }
}
