/*
 * Lists topic records, each row showing a title, a thumbnail loaded with Glide, a formatted issue
 * date and a new-topic badge. The visible items are rebuilt on every call to getItemList by
 * filtering the stored list to the current category, unless the filter is null, empty or "all".
 * getItemCount and getItem both go through this filtered view. The badge compares each issue date
 * with the time the adapter was created, against a day threshold set through setIntervalNew.
 */
package jp.quadatec.app.ui.topics;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.TopicItemBinding;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.Logger;

public class TopicsListAdapter extends BaseRecyclerViewAdapter<TopicCms, TopicsListAdapter.ViewHolder> {
    private static final String TAG = "TopicsListAdapter";

    protected class ViewHolder extends BindingViewHolder<TopicItemBinding> {
        public ViewHolder(TopicItemBinding binding) {
            super(binding);
        }
    }

    public interface OnItemClickListener {
        void onClickTopic(TopicCms topic);
    }

    /**
     * Threshold in days for the new badge; it defaults to one day.
     */
    private double mIntervalNew = 1;
    private OnItemClickListener mOnItemClickListener = null;
    private String mCategory = null;

    /**
     * Captured once at construction, so ages are measured from that moment for as long as the
     * adapter lives.
     */
    private Calendar mCurrent = Calendar.getInstance();

    TopicsListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopicItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.topic_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int dataPosition = holder.getAdapterPosition();
        // The holder's position can be -1, or past the filtered count after the data changes; such
        // binds are skipped.
        if (dataPosition < 0 || getItemCount() <= dataPosition) {
            return;
        }
        TopicCms item = getItem(dataPosition);
        TopicItemBinding binding = holder.getBinding();
        if (dataPosition == 0) {
            binding.title.setMaxLines(2);
            binding.title.setLines(2);
        } else {
            binding.title.setMaxLines(2);
            binding.title.setLines(2);
        }

        binding.newsLayout.setVisibility(View.VISIBLE);
        binding.setTitle(item.mCms.mCmsTitle);

        // Only the first image's URL is used, and the placeholder is shown while it loads.
        if (item.mCms.mCmsImage != null && item.mCms.mCmsImage.length > 0 && item.mCms.mCmsImage[0].mUrl != null) {
            Glide.with(binding.thumbnail)
                    .load(item.mCms.mCmsImage[0].mUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.noimage))
                    .into(binding.thumbnail);
        } else {
            // Clearing cancels any load still pending from the holder's previous item before the
            // fallback image is set.
            Glide.with(binding.thumbnail).clear(binding.thumbnail);
            binding.thumbnail.setImageResource(R.mipmap.noimage);
        }
        try {
            // Converts the issue date, read as Tokyo time in yyyy-MM-dd HH:mm:ss form, to
            // yyyy.MM.dd HH:mm. If parsing fails, the raw string is shown instead.
            Calendar calendar = DateTimeUtil.convertDateStringToCalendar(item.mCms.mIssueDt, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
            SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            binding.period.setText(sdFormat.format(calendar.getTime()));
        } catch (Exception e) {
            binding.period.setText(item.mCms.mIssueDt);
        }
        boolean isNew = true;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(item.mCms.mIssueDt));
            long diff = mCurrent.getTimeInMillis() - calendar.getTimeInMillis();
            // Age is counted in whole days by integer division. A topic 36 hours old gives 1,
            // which is not below the default threshold of 1, so it gets no badge. A topic 20 hours
            // old gives 0 and shows the badge.
            isNew = diff / DateUtils.DAY_IN_MILLIS < mIntervalNew;
            binding.newIcon.setVisibility(isNew ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
        // The listener is looked up at click time, so a listener set after binding still receives
        // clicks.
        binding.getRoot().setOnClickListener(view -> Optional.ofNullable(mOnItemClickListener).ifPresent(l -> l.onClickTopic(item)));

        binding.executePendingBindings();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        TopicItemBinding binding = holder.getBinding();
        // Drops the image references so that recycled rows stop holding the previous thumbnail.
        binding.thumbnail.setImageDrawable(null);
        binding.thumbnail.setImageBitmap(null);
        super.onViewRecycled(holder);
    }

    @Override
    public TopicCms getItem(int position) {
        // The position indexes the filtered list, which is rebuilt on each call.
        return getItemList().get(position);
    }

    @Override
    public int getItemCount() {
        // The category is dereferenced here, so setCategoryFilter needs to run before the adapter
        // is asked for its count.
        if (mCategory.equals("national_news")) {
            int nationNewsCount = 0;
            if (getItemList() != null)
                nationNewsCount = getItemList().size() > 15 ? 15 : getItemList().size();

            return nationNewsCount;
        }

        return getItemList() != null ? getItemList().size() : 0;
    }

    @Override
    public List<TopicCms> getItemList() {
        if (mCategory != null && !mCategory.isEmpty() && !mCategory.equals("all")) {
            // Items without a Cms record always pass the filter; items with one must match the
            // category exactly. Stream.ofNullable yields an empty list when nothing is stored.
            return Stream.ofNullable(mItemList).filter(e -> {
                if (e.mCms != null) {
                    return e.mCms.mCmsCategory.equals(mCategory);
                }
                return true;
            }).toList();
        } else {
            return mItemList;
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public void setCategoryFilter(String category) {
        mCategory = category;
        // A full refresh is needed because the filtered list can change in both size and content.
        notifyDataSetChanged();
    }

    /** 任意の位置にアドッド */
    public void addItem(int intervalCount, TopicCms itemCms) {
        try {
            // Inserts into the unfiltered list. An index equal to the current size appends, and a
            // larger index is ignored. Any other failure, such as a negative index, is swallowed
            // and leaves the list unchanged.
            if (mItemList.size() < intervalCount) return;

            mItemList.add(intervalCount, itemCms);

            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }


    /**
     * Because ages are whole days, any value above 0 and up to 1 behaves like 1: both 0.5 and 1
     * badge only topics under 24 hours old. The new value applies from the next bind.
     */
    public void setIntervalNew(double intervalNew) {
        mIntervalNew = intervalNew;
    }
}
