/*
 * Shows an event summary in a dialog. Its data comes from arguments built by getInstance and read
 * back in onCreateView, which binds the event, a date range and a logo. The close button only
 * dismisses. The detail button first hands the stored event to an optional listener and then
 * dismisses. onActivityCreated then stretches the dialog window to the full screen width over a
 * transparent background.
 */
package jp.quadatec.app.ui.event.detail;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import java.util.Objects;

import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EventDetailDialogBinding;
import jp.quadatec.app.network.model.Event;

public class EventDetailDialogFragment extends CustomDialogFragment {

    private EventDetailDialogBinding mBinding = null;
    private OnClickListener mOnClickListener = null;
    /**
     * Kept after onCreateView so the detail button can pass the same event to the listener.
     */
    private Event mEvent = null;

    /**
     * インスタンスを取得
     *
     * @param event イベント・プレミアムデータ
     */
    public static EventDetailDialogFragment getInstance(Event event) {
        final EventDetailDialogFragment fragment = new EventDetailDialogFragment();
        final Bundle args = new EventDetailDialogFragmentArgs.Builder(event).build().toBundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // データバインディング
        mBinding = DataBindingUtil.inflate(inflater, R.layout.event_detail_dialog, container, false);

        // 表示データ
        if (getArguments() != null) {
            final EventDetailDialogFragmentArgs args = EventDetailDialogFragmentArgs.fromBundle(getArguments());
            mEvent = args.getEvent();
            mBinding.setEvent(mEvent);

            // Only the first entry of mCmsOther supplies the date range and logo; a null or empty
            // array leaves both unset.
            if (mEvent.mCmsOther != null && mEvent.mCmsOther.length > 0) {
                final String start = Objects.toString(mEvent.mCmsOther[0].mStartDateTime, "");
                final String end = Objects.toString(mEvent.mCmsOther[0].mEndDateTime, "");
                // Example: start "1-2" and end "3-4" give "1/2〜3/4" after the replace below; with
                // only an end it is "〜3/4", and with neither it is "".
                final String datetime = (start.isEmpty() ? "" : start) + (end.isEmpty() ? "" : ("〜" + end));
                mBinding.setDatetime(datetime.replaceAll("-", "/"));
                Glide.with(getContext()).load(mEvent.mCmsOther[0].mImage).into(mBinding.logo);
            }
        }

        // 閉じるボタン
        mBinding.closeButton.setOnClickListener((view) -> dismiss());

        // 詳細ボタン
        mBinding.showDetailButton.setOnClickListener((l) -> {
            // With no listener set, the button only dismisses the dialog.
            Optional.ofNullable(mOnClickListener).ifPresent((listener) -> listener.onClickShowDetailButton(mEvent));
            dismiss();
        });
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog and its window exist by this callback; if either is missing, the layout is
        // left as it is.
        final Dialog dialog = getDialog();
        if (dialog == null) return;
        final Window window = dialog.getWindow();
        if (window == null) return;
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Width is set in pixels to the whole display width, overriding the default dialog width.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    /**
     * The listener is not part of the arguments, so a recreated fragment has none until this is
     * called again.
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public interface OnClickListener {
        void onClickShowDetailButton(Event event);
    }
}
