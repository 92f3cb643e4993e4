/*
 * Binds HomeOffer items into list rows. Rows without an id are hidden; otherwise the row loads its
 * thumbnail with Glide or shows a placeholder, and shows a NEW badge while the offer's start is
 * within mIntervalNew days. Row taps go to the registered listener. mCurrent, captured when the
 * adapter is constructed, is the "now" used for every NEW check.
 */
package jp.quadatec.app.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeTabOfferItemBinding;
import jp.quadatec.app.network.model.HomeOffer;
import jp.quadatec.app.util.Logger;

public class HomeTabOfferAdapter extends BaseRecyclerViewAdapter<HomeOffer, HomeTabOfferAdapter.ViewHolder> {

    /**
     * NEW period in days; zero or less hides every NEW badge.
     */
    private double mIntervalNew = 0;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Captured once in the constructor, so every row compares against that instant until a new
     * adapter is created.
     */
    private Calendar mCurrent = null;
    private static final String TAG = "TopicsListAdapter";

    HomeTabOfferAdapter(Context context) {
        super(context);

        mCurrent = Calendar.getInstance();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final HomeTabOfferItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_tab_offer_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTabOfferAdapter.ViewHolder holder, int position) {
        // Uses the holder's adapter position; NO_POSITION (-1) or an out-of-range value skips
        // binding and the row keeps its old content.
        int pos = holder.getAdapterPosition();
        if (pos >= 0 && getItemCount() > pos) {
            final HomeOffer offer = getItem(pos);
            final HomeTabOfferItemBinding binding = holder.getBinding();

            if (offer.mId == null) {
                // IDの無いレコードは非表示
                binding.offerLayout.setVisibility(View.GONE);
            } else {
                binding.offerLayout.setVisibility(View.VISIBLE);
                binding.setOffer(offer);
                if ((offer.mImage != null) && (offer.mImage.length() > 0)) {
                    // サムネイル画像
                    Glide.with(binding.thumbnail)
                            .load(offer.mImage)
                            .apply(new RequestOptions().placeholder(R.mipmap.ap_00_00_img_noimage))
                            .into(binding.thumbnail);
                } else {
                    // Clearing cancels any pending Glide load on a recycled view so an old image
                    // cannot arrive later over the placeholder.
                    Glide.with(binding.thumbnail).clear(binding.thumbnail);
                    binding.thumbnail.setImageResource(R.mipmap.ap_00_00_img_noimage);
                }

                // NEWアイコン制御
                try {
                    // The start is parsed in the device time zone; a null or malformed value
                    // throws, is logged, and the badge keeps its previous visibility.
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    final Calendar calendar = Calendar.getInstance();
                    calendar.setTime(sdf.parse(offer.mStartDt));

                    if (mIntervalNew > 0) {
                        // "日"単位で、開始日からNEW判定期間内であれば、NEWアイコンを表示
                        long diff = mCurrent.getTimeInMillis() - calendar.getTimeInMillis();
                        // Integer division truncates to whole days: 20 hours gives 0 and shows the
                        // badge for interval 1, while 36 hours gives 1 and hides it; a future
                        // start gives negative days and shows it.
                        long days = diff / (1000 * 60 * 60 * 24);
                        binding.newIcon.setVisibility((days < mIntervalNew) ? View.VISIBLE : View.GONE);
                    } else {
                        // NEW無し
                        binding.newIcon.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e.getMessage(), e);
                }

                // The listener is read at click time, so one set after binding still receives
                // clicks.
                binding.getRoot().setOnClickListener(v -> Optional.ofNullable(mOnItemClickListener)
                        .ifPresent(listener -> listener.onClickOffer(offer)));
                // Applies the offer binding immediately so a reused row does not briefly show old
                // data.
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull HomeTabOfferAdapter.ViewHolder holder) {
        final HomeTabOfferItemBinding binding = holder.getBinding();
        // Dropping the image on recycle releases the bitmap held by the row.
        binding.thumbnail.setImageDrawable(null);
        binding.thumbnail.setImageBitmap(null);
        super.onViewRecycled(holder);
    }

    @Override
    public HomeOffer getItem(int position) {
        // No bounds check here; callers such as onBindViewHolder check the position first.
        return getItemList().get(position);
    }

    @Override
    public List<HomeOffer> getItemList() {
        return mItemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * @param intervalNew NEW判定期間（「日」単位）
     */
    public void setIntervalNew(double intervalNew) {
        this.mIntervalNew = intervalNew;
    }

    /**
     * ViewHolder
     */
    protected class ViewHolder extends BindingViewHolder<HomeTabOfferItemBinding> {
        public ViewHolder(HomeTabOfferItemBinding binding) {
            super(binding);
        }
    }

    /**
     * OnItemClickListener
     */
    public interface OnItemClickListener {
        void onClickOffer(HomeOffer offer);
    }
}
