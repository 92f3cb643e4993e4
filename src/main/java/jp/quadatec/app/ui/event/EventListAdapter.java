/*
 * Binds Cms items to event list rows: a thumbnail, an optional date line, a NEW badge, one
 * coloured label per comma-separated tag and a detail button. Tag colours and the default colour
 * come from the event section of the first stored app settings, read once in the constructor; the
 * NEW test also uses the time taken there. Taps on the button go to the listener set through
 * setOnClickItemListener.
 */
package jp.quadatec.app.ui.event;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EventListItemBinding;

public class EventListAdapter extends BaseRecyclerViewAdapter<Cms, EventListAdapter.ViewHolder> {
    /**
     * Tag name to colour string, parsed with Color.parseColor when binding; null if the settings
     * could not be read.
     */
    private Map<String, String> mTags;
    private Map<String, EventCategory> mCategories;
    private OnClickItemListener mOnClickItemListener;
    /**
     * Time the adapter was created; NEW is judged against this, not against bind time.
     */
    private Calendar mCurrent;
    private String mDefaultColor;
    private String mNewColor;
    /**
     * NEW threshold in days; the default 1 marks items issued less than one whole day before
     * mCurrent.
     */
    private double mIntervalNew = 1;

    public EventListAdapter(@NonNull final Context context) {
        super(context);

        // Any failure here, such as a missing event section or a value of another type, is
        // swallowed and leaves the fields null; rows then get no NEW badge, and tags keep the
        // layout's background.
        try {
            Preferences pref = new Preferences(context);

            AppSettings setting = pref.loadAppSettings()[0];
            mTags = (Map<String, String>) setting.mApp.get("event").get("tag");//タグ
            mCategories = (Map<String, EventCategory>) setting.mApp.get("event").get("category");//カテゴリー
            mDefaultColor = (String) setting.mApp.get("event").get("default_color");//デフォルトイベントカラー
            mNewColor = (String) setting.mApp.get("event").get("new_color");//NEWアイコンカラー

            mCurrent = Calendar.getInstance();
        } catch (Exception e) {}
    }

    @Override
    public EventListAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final EventListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.event_list_item, parent, false);
        return new EventListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final int adapterPosition = holder.getAdapterPosition();
        // Uses the holder's current position and skips binding when it is out of range, such as
        // NO_POSITION (-1) during a pending change.
        if (adapterPosition < 0 || getItemCount() <= adapterPosition) {
            return;
        }

        final Cms cms = getItem(adapterPosition);
        if (cms == null) {
            return;
        }

        final EventListItemBinding binding = holder.getBinding();
        binding.setCms(cms);
        //本文が空なら日時を非表示
        if (cms.mCmsBody == null || cms.mCmsBody.equals("")) {
            binding.datetime.setVisibility(View.GONE);
        } else {
            binding.datetime.setVisibility(View.VISIBLE);
        }
        //サムネイル
        if (cms.mCmsImage == null || cms.mCmsImage.length <= 0) {
            // 画像添付なし。デフォルト画像を設定
            Glide.with(binding.thumbnail).clear(binding.thumbnail);
            // Clearing first cancels any Glide load still pending on this recycled view, so it
            // cannot overwrite the default image later.
            binding.thumbnail.setImageResource(R.mipmap.noimage);
        } else {
            // 画像添付あり
            Glide.with(binding.thumbnail).load(cms.mCmsImage[0].mUrl).apply(new RequestOptions().placeholder(R.mipmap.noimage)).into(binding.thumbnail);
        }

        //タグ・NEW_logo
        binding.flexBox.removeAllViews();
        // The labels were removed just above because a recycled row still holds the previous
        // item's badge and tags.
        try {
            //NEW判定
            Calendar mDatetime = Calendar.getInstance();
            mDatetime.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(cms.mIssueDt));
            // The millisecond difference is divided as a long before it becomes a double, so only
            // whole days count. With the default interval 1, an item issued 20 hours before
            // mCurrent gives 0 and shows NEW, while 30 hours gives 1 and does not. A later issue
            // time gives a negative value and also shows NEW; a missing or unparsable mIssueDt
            // shows no badge.
            double diff_days = (mCurrent.getTimeInMillis() - mDatetime.getTimeInMillis()) / (1000 * 60 * 60 * 24);
            if (diff_days < mIntervalNew) {
                final TextView view = (TextView) getLayoutInflater().inflate(R.layout.event_category_new, binding.flexBox, false);
                view.setText("NEW");
                binding.flexBox.addView(view);
            }
        } catch (Exception e) {}
        if (cms.mCmsTag != null && cms.mCmsTag.length() > 0) {
            //カンマ区切りタグ
            String[] str_tags = cms.mCmsTag.split(",");
            // Tags are used exactly as split, with no trimming, so a colour lookup must match the
            // text between commas.
            for (String tag : str_tags) {
                final TextView view = (TextView) getLayoutInflater().inflate(R.layout.event_category, binding.flexBox, false);
                view.setText(tag);

                try {
                //default
                String bg_color = mDefaultColor;
                // Linear search for the tag's colour, falling back to mDefaultColor when no key
                // matches.
                for (Map.Entry<String, String> set : mTags.entrySet()) {
                    if (set.getKey().equals(tag)) {
                        bg_color = set.getValue();
                        break;
                    }
                }
                //背景変更
                GradientDrawable gradDrawable = new GradientDrawable();
                // If the colour is null or not a valid colour string, the exception is caught and
                // the label keeps the layout's own background but is still added.
                gradDrawable.setColor(Color.parseColor(bg_color));
                //Drawableの四隅の半径を設定
                float radius = 10 * mContext.getResources().getDisplayMetrics().density;//dpをpxに変換
                // 10 dp corner radius in pixels; at density 2.0 this is 20 px.
                gradDrawable.setCornerRadius(radius);
                view.setBackground(gradDrawable);
                } catch (Exception e) {}

                binding.flexBox.addView(view);
            }
        }

        //詳細画面へのリンク用ボタン
        binding.button.setOnClickListener(v -> Optional.ofNullable(mOnClickItemListener).ifPresent(listener -> {
            // The listener is looked up at tap time, so with a null listener the tap does nothing.
            listener.onClickEvent(cms);
        }));
    }

    public void setOnClickItemListener(@Nullable final OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    /**
     * Applies to rows bound afterwards and is compared against whole days.
     */
    public void setIntervalNew(final double newInterval) {
        mIntervalNew = newInterval;
    }

    /**
     * ViewHolderクラス。
     */
    public class ViewHolder extends BindingViewHolder<EventListItemBinding> {
        public ViewHolder(@NonNull final EventListItemBinding binding) {
            super(binding);
        }
    }

    /**
     * Gson fills these fields from the JSON keys color and text.
     */
    public class EventCategory {
        @SerializedName("color")
        public String mColor;
        @SerializedName("text")
        public String mText;
    }

    /**
     * Receives the Cms item of the row whose button was tapped.
     */
    public interface OnClickItemListener {
        void onClickEvent(@NonNull final Cms event);
    }
}
