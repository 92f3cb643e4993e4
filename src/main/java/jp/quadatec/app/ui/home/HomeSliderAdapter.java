/*
 * Feeds a looping image carousel. With two or more slides it reports Integer.MAX_VALUE items, and
 * each requested position is mapped back onto the real list by modulo, so scrolling appears
 * endless. Each bind loads the slide's image with Glide and wires a click that passes the slide to
 * the listener set through setOnClickItemListener, looked up at tap time.
 */
package jp.quadatec.app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeSliderItemBinding;
import jp.quadatec.app.network.model.HomeSlider;

/**
 * アプリホーム画面スライダーアダプタ
 */
public class HomeSliderAdapter
    extends BaseRecyclerViewAdapter<HomeSlider, HomeSliderAdapter.ViewHolder> {

    /**
     * 選択時リスナ
     */
    public interface OnClickItemListener {
        /**
         * アイテム選択
         * @param slider スライダーの項目内容
         */
        void onClickItem(HomeSlider slider);
    }
    private OnClickItemListener mOnClickItemListener = null;

    public HomeSliderAdapter(Context context) {
        super(context);
    }

    /**
     * ViewHolder作成
     * @param viewGroup ViewGroup
     * @param viewType  種別
     * @return          HomeSliderAdapter.ViewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        HomeSliderItemBinding binding =
            DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.home_slider_item,
                viewGroup,
                false
            );

        return new HomeSliderAdapter.ViewHolder(binding);
    }

    /**
     * ViewHolderアタッチ
     * @param holder HomeSliderAdapter.ViewHolder
     * @param position ItemPosition
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the base class count, not the overridden Integer.MAX_VALUE one; returning on zero
        // also keeps the modulo below from dividing by zero.
        if (super.getItemCount() == 0) {
            return;
        }
        // Wraps the virtual position onto the real items, e.g. with a base count of 3, position 7
        // maps to 7 % 3 = 1.
        position = holder.getAdapterPosition() % super.getItemCount();

        final HomeSliderItemBinding binding = holder.getBinding();
        final HomeSlider slider = getItem(position);
        // No image request is made when the URL is null or empty.
        if (slider.mImageURL != null && 0 < slider.mImageURL.length()) {
            Glide.with(mContext)
                .load(slider.mImageURL)
                .into(binding.icon0);
        }

        binding.getRoot().setOnClickListener(view -> {
            Optional.ofNullable(mOnClickItemListener)
                .ifPresent(listener -> {
                    listener.onClickItem(slider);
                });
        });
    }

    /**
     * 項目数を返す
     * @return 項目数(2件以上の場合は無限)
     */
    @Override
    public int getItemCount() {
        List<HomeSlider> list = getItemList();
        if (list != null) {
            // Zero or one slide is reported as is, so a lone slide does not loop; from two slides
            // on the count becomes effectively unlimited, and a null list gives 0.
            return (list.size() <= 1) ? list.size() : Integer.MAX_VALUE;
        }
        return 0;
    }

    /**
     * イベントリスナ設定
     * @param listener OnClickItemListener
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public class ViewHolder extends BindingViewHolder<HomeSliderItemBinding> {
        public ViewHolder(HomeSliderItemBinding binding) {
            super(binding);
        }
    }
}
