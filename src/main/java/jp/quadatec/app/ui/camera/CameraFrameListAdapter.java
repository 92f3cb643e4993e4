/*
 * Lists frame images from Cms.Image items through data binding: each row gets its image URL, and a
 * tap reports that image to the single listener set with setOnClickItemListener.
 */
package jp.quadatec.app.ui.camera;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CameraFrameListItemBinding;

/**
 * フレーム一覧のアダプタ
 */
public class CameraFrameListAdapter extends BaseRecyclerViewAdapter<Cms.Image, CameraFrameListAdapter.ViewHolder> {

    private OnClickItemListener mOnClickItemListener = null;

    public CameraFrameListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CameraFrameListItemBinding binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.camera_frame_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is looked up by the holder's adapter position; a null item returns early, so a
        // recycled row keeps its earlier image and click handler.
        final Cms.Image image = getItem(holder.getAdapterPosition());
        if (image == null) return;
        final CameraFrameListItemBinding binding = holder.getBinding();
        binding.setImageUrl(image.mUrl);
        // The listener field is read at tap time, so it can be set after binding, and taps do
        // nothing while it is null.
        binding.getRoot().setOnClickListener((view) ->
                Optional.ofNullable(mOnClickItemListener).ifPresent((listener) ->
                        listener.onClickEvent(image)));
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        /**
         * フレームをクリック
         *
         * @param image フレーム画像
         */
        void onClickEvent(Cms.Image image);
    }

    public class ViewHolder extends BindingViewHolder<CameraFrameListItemBinding> {

        public ViewHolder(CameraFrameListItemBinding binding) {
            super(binding);
        }
    }
}
