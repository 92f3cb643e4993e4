/*
 * Shows offers as list rows with a thumbnail, a NEW badge and a click callback. Each bind reads
 * the offer at the holder's live position and loads its image through Glide, or falls back to a
 * placeholder. It then compares the offer's start time with the instant the adapter was built to
 * decide whether the badge shows. setIntervalNew and setOnItemClickListener set the shared state
 * that these binds read.
 */
package jp.quadatec.app.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.Offer;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeOfferItemBinding;
import jp.quadatec.app.util.Logger;

/**
 * 特典アダプタ
 */
public class HomeOfferAdapter
    extends BaseRecyclerViewAdapter<Offer, HomeOfferAdapter.ViewHolder> {

    private static final String TAG = "HomeOfferAdapter";

    /**
     * Age limit in days for the NEW badge; zero or below hides the badge on every row.
     */
    private double mIntervalNew = 0.0;

    /**
     * リスナ
     */
    public interface OnItemClickListener {
        /**
         * アイテム選択
         * @param offer お得情報
         */
        void onClickItem(Offer offer);
    }
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Fixed at construction, so every row's age is measured against the same instant rather than
     * the time it is bound.
     */
    private Calendar mCurrent;

    HomeOfferAdapter(Context context) {
        super(context);
        mCurrent = Calendar.getInstance();
    }

    /**
     * ViewHolder作成
     * @param viewGroup ViewGroup
     * @param viewType  種別
     * @return          HomeOfferAdapter.ViewHolder
     */
    @NonNull
    @Override
    public HomeOfferAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        HomeOfferItemBinding binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.home_offer_item, viewGroup, false);

        return new ViewHolder(binding);
    }

    /**
     * ViewHolderアタッチ
     * @param holder HomeOfferAdapter.ViewHolder
     * @param position ItemPosition
     */
    @Override
    public void onBindViewHolder(@NonNull HomeOfferAdapter.ViewHolder holder, int position) {
        // Uses the holder's live adapter position and skips the bind when it is out of range, such
        // as the -1 reported for a holder no longer attached.
        int pos = holder.getAdapterPosition();
        if (pos < 0 || getItemCount() <= pos) {
            return;
        }

        Offer offer = getItem(pos);

        HomeOfferItemBinding binding = holder.getBinding();
        binding.setOffer(offer);

        if (offer.mImage != null && 0 < offer.mImage.length()) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
            RequestOptions placeholderOptions = new RequestOptions()
                .placeholder(R.mipmap.ap_00_00_img_noimage);

            Glide.with(binding.thumbnail)
                .load(offer.mImage)
                .apply(options)
                .apply(placeholderOptions)
                .into(binding.thumbnail);
        } else {
            // Cancels any Glide request still aimed at this recycled view, so a previous offer's
            // image cannot land after the placeholder is set.
            Glide.with(binding.thumbnail).clear(binding.thumbnail);
            binding.thumbnail.setImageResource(R.mipmap.ap_00_00_img_noimage);
        }

        try {
            Calendar startDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            );
            // Throws on a start date that does not match the pattern, or on a null one; the catch
            // below only logs it.
            startDate.setTime(sdf.parse(offer.mStartDt));

            if (0 < mIntervalNew) {
                // Elapsed milliseconds are integer-divided into whole days before comparing, e.g.
                // 36 hours gives 1 day, which is new for an interval of 2 but not of 1; a start
                // later than the adapter's creation gives a negative age and counts as new.
                boolean isNew = (
                    (mCurrent.getTimeInMillis() - startDate.getTimeInMillis())
                        / (1000 * 60 * 60 * 24)
                ) < mIntervalNew;
                binding.newIcon.setVisibility(isNew ? View.VISIBLE : View.GONE);
            } else {
                binding.newIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }

        // Captures this bind's offer; the listener field is read only when the row is tapped, and
        // a null listener does nothing.
        binding.getRoot().setOnClickListener(v -> {
            Optional.ofNullable(mOnItemClickListener)
                .ifPresent(onItemClickListener -> {
                    onItemClickListener.onClickItem(offer);
                });
        });

        // Applies the setOffer binding now instead of on the next frame, so a reused row does not
        // briefly show the previous offer's text.
        binding.executePendingBindings();
    }

    /**
     * ViewHolderレタッチ
     * @param holder HomeOfferAdapter.ViewHolder
     */
    @Override
    public void onViewRecycled(@NonNull HomeOfferAdapter.ViewHolder holder) {
        final HomeOfferItemBinding binding = holder.getBinding();
        // Drops the thumbnail image when the row leaves the screen, so the recycled view holds
        // none until its next bind.
        binding.thumbnail.setImageDrawable(null);
        binding.thumbnail.setImageBitmap(null);

        super.onViewRecycled(holder);
    }

    /**
     * 位置アイテムデータ取得
     * @param position レイアウトの位置
     * @return アイテム
     */
    @Override
    public Offer getItem(int position) {
        return getItemList().get(position);
    }

    /**
     * リストデータ取得
     * @return List<Offer> リストのデータ
     */
    @Override
    public List<Offer> getItemList() {
        return mItemList;
    }

    /**
     * イベントリスナ設定
     * @param listener OnItemClickListener
     */
    public void setOnItemClickListener(
        OnItemClickListener listener
    ) {
        mOnItemClickListener = listener;
    }

    /**
     * New期間設定
     * @param intervalNew New期間
     */
    public void setIntervalNew(double intervalNew) {
        mIntervalNew = intervalNew;
    }

    protected class ViewHolder extends BindingViewHolder<HomeOfferItemBinding> {
        public ViewHolder(HomeOfferItemBinding binding) {
            super(binding);
        }
    }
}
