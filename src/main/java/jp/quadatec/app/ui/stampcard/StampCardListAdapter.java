/*
 * Binds a list of stamp cards to RecyclerView rows, joining each card to its card master by card
 * key and to a shop master through the master's shop key. The master arrays are read from the data
 * manager in the constructor and read again on every setItemList, which also drops null cards and
 * cards with no matching master. Each bind fills the row binding with the masters, the
 * organize-mode flag, a usage-period string built by getExpirationDate and a description parsed
 * from the master's JSON text, then loads the card image. Row taps and the select and delete
 * buttons pass the row index to an optional listener.
 */
package jp.quadatec.app.ui.stampcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.StampCardListItemBinding;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.GsonUtil;
import jp.quadatec.app.util.Logger;

/**
 * スタンプカードリストのアダプタ
 */
public class StampCardListAdapter extends BaseRecyclerViewAdapter<StampCard, StampCardListAdapter.ViewHolder> {

    /**
     * Log tag used by every catch block in this adapter.
     */
    private static final String TAG = StampCardListAdapter.class.getSimpleName();

    /**
     * アイテムクリックリスナ
     */
    public interface OnClickItemListener {

        /**
         * タップイベントの拡張インタフェース
         */
        void onClickStampCard(int index);

        /**
         * 選択イベントの拡張インタフェース
         */
        void onSelectStampCard(int index);

        /**
         * 削除イベントの拡張インタフェース
         */
        void onDeleteStampCard(int index);
    }

    /**
     * Index last passed to setSelectedIndex, or -1 when nothing is selected; it is used to clear
     * the previous highlight before a new one is set.
     */
    private int mSelectedIndex;

    /**
     * Null until onAttachedToRecyclerView runs; setSelectedIndex relies on it and its catch logs
     * the failure if it is still null.
     */
    private RecyclerView mRecyclerView;

    /**
     * Passed to every row on bind, so changing it needs the full refresh done in
     * setIsOrganizationMode.
     */
    private boolean mIsOrganizationMode;

    private ReTSTADataManager mDataManager;

    /**
     * Snapshot of card masters used for lookups in bind, filtering and period calculation;
     * setItemList refreshes it so the lookups match the list being shown.
     */
    private StampCardMaster[] mStampCardMasters;

    private ShopMaster[] mShopMasters;

    private OnClickItemListener mOnClickItemListener;

    /**
     * Optional list kept aligned with the item list by position; removeItem drops the entry at the
     * same index so later entries stay matched to their cards.
     */
    private List<Drawable> mDrawableList;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public StampCardListAdapter(Context context) {
        super(context);
        // -1 marks that no row starts out selected.
        mSelectedIndex = -1;
        mDataManager = ReTSTADataManager.getInstance(context);
        mStampCardMasters = mDataManager.getStampCardMaster();
        mShopMasters = mDataManager.getShopMaster();
        mOnClickItemListener = null;
        mDrawableList = null;
        mIsOrganizationMode = false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        StampCardListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.stamp_card_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder's current adapter position is used instead of the position argument; it can
        // be NO_POSITION (-1), which the range check below rejects so a detached holder is left
        // untouched.
        final int idx = holder.getAdapterPosition();
        if (idx < 0 || getItemCount() <= idx) {
            return;
        }

        StampCardListItemBinding binding = holder.getBinding();

        // レイアウトのパラメータを初期化
        binding.getRoot().setTranslationX(0);
        // Recycled views may still carry offsets from an earlier use, so both the root and the
        // card layout are put back in place and the selection highlight is cleared before new data
        // is bound.
        binding.getRoot().setTranslationY(0);
        binding.cardLayout.setTranslationX(0);
        binding.setIsSelected(false);

        try {
            StampCard stampCard = mItemList.get(idx);

            String stampCardKey = Objects.toString(stampCard.mStampCardKey, "");
            // Linear search for the first non-null master whose key equals the card's key; a null
            // card key is compared as an empty string, and when nothing matches the master stays
            // null.
            StampCardMaster stampCardMaster = Stream.ofNullable(mStampCardMasters)
                    .filter(v -> v != null && stampCardKey.equals(v.mStampCardKey))
                    .findFirst()
                    .orElseGet(() -> null);

            // With no master the shop key becomes empty, so the shop lookup below matches only a
            // shop whose key is null or empty.
            final String shopKey = stampCardMaster != null ? Objects.toString(stampCardMaster.mShopKey, "") : "";
            ShopMaster shopMaster = Stream.ofNullable(mShopMasters)
                    .filter(v -> v != null && shopKey.equals(v.mShopKey))
                    .findFirst()
                    .orElseGet(() -> null);

            binding.setStampCardMaster(stampCardMaster);
            binding.setShopMaster(shopMaster);
            binding.setIsOrganizeMode(mIsOrganizationMode);
            // May receive null when getExpirationDate hits an exception.
            binding.setDate(getExpirationDate(stampCard));

            // スタンプカードの説明文を取得してセット
            if (stampCardMaster != null) {
                try {
                    Gson gson = new Gson();
                    String jsonText = Objects.toString(stampCardMaster.mStampCardText, "");
                    // The card text is expected to be a JSON object. Invalid JSON throws, and an empty
                    // text may yield null, so jsonMap.get fails. Either way the catch below logs the
                    // error, and the image and click listeners are still set.
                    Map<String, Object> jsonMap = gson.fromJson(jsonText, GsonUtil.getMapType(String.class, Object.class));

                    // A missing "detail" entry or a null value becomes an empty description.
                    String description = Objects.toString(jsonMap.get("detail"), "");
                    binding.setDescription(description);
                } catch (Exception e) {
                    Logger.error(TAG, e.getMessage(), e);
                }
            }

            // スタンプカード画像をセット
            if (stampCardMaster != null) {
                // Skipped when there is no master, so a recycled image view keeps whatever image
                // it held before.
                Glide.with(binding.cardImage).load(stampCardMaster.mStampCardImg).into(binding.cardImage);
            }

            // idx is captured at bind time, while the listener field is read at click time, so
            // setting the listener later still takes effect for rows already bound.
            binding.cardLayout.setOnClickListener((View v) -> Optional.ofNullable(mOnClickItemListener).ifPresent(l -> l.onClickStampCard(idx)));
            binding.selectButton.setOnClickListener((View v) -> Optional.ofNullable(mOnClickItemListener).ifPresent(l -> l.onSelectStampCard(idx)));
            binding.deleteButton.setOnClickListener((View v) -> Optional.ofNullable(mOnClickItemListener).ifPresent(l -> l.onDeleteStampCard(idx)));

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void removeItem(int position) {
        // Out-of-range positions are ignored, so neither list is changed.
        if (position < 0 || getItemCount() <= position) {
            return;
        }

        // Drawableリストのアイテムを削除
        if (mDrawableList != null && position < mDrawableList.size()) {
            // Removed before super.removeItem so both lists drop the same index while their
            // positions still line up.
            mDrawableList.remove(position);
        }

        super.removeItem(position);
    }

    @Override
    public void setItemList(List<StampCard> itemList) {
        try {
            mStampCardMasters = mDataManager.getStampCardMaster();
            mShopMasters = mDataManager.getShopMaster();
            // A card is kept only if some non-null master's key, with null treated as empty,
            // equals the card's key; a card whose key is null never matches, because equals(null)
            // is false.
            super.setItemList(Stream.ofNullable(itemList)
                    .filter(v -> v != null) // nullは除外
                    .filter(v -> Stream.ofNullable(mStampCardMasters).filter(w -> w != null)
                            .filter(x -> Objects.toString(x.mStampCardKey, "").equals(v.mStampCardKey)).count() > 0) // マスタにないアイテムは除外
                    .toList());

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
            // On any failure the adapter is given null instead of a partial list.
            super.setItemList(null);
        }
    }

    /**
     * アイテムクリックリスナーをセット
     *
     * @param listener アイテムクリックリスナ
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
        // A full refresh rebinds every visible row.
        this.notifyDataSetChanged();
    }

    /**
     * 編集モードをセット
     *
     * @param isMode 編集モード
     */
    public void setIsOrganizationMode(boolean isMode) {
        mIsOrganizationMode = isMode;
        // Rows read the mode only during binding, so a full rebind is needed to show or hide the
        // organize controls.
        this.notifyDataSetChanged();
    }

    /**
     * 画像リストをセット
     *
     * @param drawableList 画像リスト
     */
    public void setDrawableList(List<Drawable> drawableList) {
        mDrawableList = drawableList;
        this.notifyDataSetChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so setSelectedIndex can reach the child views directly.
        mRecyclerView = recyclerView;
    }

    /**
     * 選択されたアイテムをセット
     *
     * @param index 選択位置
     */
    private void setSelectedIndex(int index) {
        try {
            // Read but not used in the steps below.
            final int childCount = mRecyclerView.getChildCount();

            // 選択状態を解除
            if (mSelectedIndex >= 0) {
                // getChildAt works on the index among the currently attached child views, and the
                // highlight is changed on the binding without a rebind.
                View v = mRecyclerView.getChildAt(mSelectedIndex);
                if (v != null) {
                    StampCardListAdapter.ViewHolder holder = (StampCardListAdapter.ViewHolder) mRecyclerView.getChildViewHolder(v);
                    StampCardListItemBinding binding = holder.getBinding();
                    binding.setIsSelected(false);
                }
            }

            // 選択状態をセット
            if (index >= 0) {
                View v = mRecyclerView.getChildAt(index);
                if (v != null) {
                    StampCardListAdapter.ViewHolder holder = (StampCardListAdapter.ViewHolder) mRecyclerView.getChildViewHolder(v);
                    StampCardListItemBinding binding = holder.getBinding();
                    binding.setIsSelected(true);
                }
            }

            // Saved only after both highlight changes succeed; if an exception is thrown first,
            // the old index is kept.
            mSelectedIndex = index;

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * 有効期限を取得
     *
     * @param stampCard スタンプカード
     * @return 有効期限
     */
    private String getExpirationDate(StampCard stampCard) {
        try {
            // Same key match as in setItemList; if no master is found the switch below throws on
            // null, and the method returns null.
            StampCardMaster stampCardMaster = Stream.ofNullable(mStampCardMasters)
                    .filter(v -> v != null)
                    .filter(v -> Objects.toString(v.mStampCardKey, "").equals(stampCard.mStampCardKey))
                    .findFirst()
                    .orElseGet(() -> null);

            String dateFrom = "";
            String dateTo = "";
            // Switching on a null limit type also throws, so the method returns null in that case
            // as well.
            switch (stampCardMaster.mStampCardLimitType) {

                // 無期限の場合
                case "free": {
                    // The regex keeps the leading year, month and day and drops the rest, turning
                    // "YYYY-MM-DD hh:mm:ss" into "YYYY/MM/DD"; only this case uses slashes, and
                    // every other case uses dots.
                    dateFrom = Objects.toString(stampCardMaster.mStampCardUseDate, "").replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1/$2/$3");
                    dateTo = Objects.toString(stampCard.mStampCard.mEndDt, "").replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1/$2/$3");
                    break;
                }

                // 登録日からの場合
                case "created": {

                    // 開始日
                    String fromDate = stampCard.mStampCard.mCreatedDt.compareTo(stampCardMaster.mStampCardUseDate) < 0 ? stampCardMaster.mStampCardUseDate : stampCard.mStampCard.mCreatedDt;
                    // The start is the later of the card's creation time and the master's use
                    // date; comparing strings works because fixed-width "yyyy-MM-dd HH:mm:ss"
                    // values sort in time order.
                    dateFrom = Objects.toString(fromDate, "").replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");

                    // 終了日
                    Calendar calendar = DateTimeUtil.convertDateStringToCalendar(Objects.toString(fromDate, ""),
                            "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                    // The amount in mStampCardLimitDay is read as day, month or year count
                    // depending on the unit; with a limit of 30 and unit "day", 30 days are added
                    // to the start, and an unknown unit leaves the start unchanged.
                    switch (stampCardMaster.mStampCardLimitUnit) {
                        case "day":
                            calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
                            break;
                        case "month":
                            calendar.add(Calendar.MONTH, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
                            break;
                        case "year":
                            calendar.add(Calendar.YEAR, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
                            break;
                    }
                    // Formats the result back into the same pattern so the string comparison with
                    // the master end time below is valid.
                    String calculatedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
                    // The end is the earlier of the calculated date and the master's end time, so
                    // the period never runs past the master.
                    String toDate = calculatedDate.compareTo(stampCardMaster.mEndDt) < 0 ? calculatedDate : stampCardMaster.mEndDt;
                    dateTo = Objects.toString(toDate, "").replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");

                    break;
                }

                // 保存日からの場合
                case "updated": {

                    // 開始日
                    String fromDate = stampCard.mStampCard.mCreatedDt.compareTo(stampCardMaster.mStampCardUseDate) < 0 ? stampCardMaster.mStampCardUseDate : stampCard.mStampCard.mCreatedDt;
                    dateFrom = Objects.toString(fromDate, "").replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");

                    // 終了日
                    Calendar calendar;
                    // The period is counted from the card's update time, but never from earlier
                    // than the start date chosen above.
                    if (stampCard.mStampCard.mUpdatedDt.compareTo(fromDate) < 0) {
                        calendar = DateTimeUtil.convertDateStringToCalendar(Objects.toString(fromDate, ""),
                                "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                    } else {
                        calendar = DateTimeUtil.convertDateStringToCalendar(Objects.toString(stampCard.mStampCard.mUpdatedDt, ""),
                                "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                    }
                    switch (stampCardMaster.mStampCardLimitUnit) {
                        case "day":
                            calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
                            break;
                        case "month":
                            calendar.add(Calendar.MONTH, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
                            break;
                        case "year":
                            calendar.add(Calendar.YEAR, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
                            break;
                    }
                    String calculatedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
                    // As in the "created" case, the calculated end is capped at the master's end
                    // time.
                    String toDate = calculatedDate.compareTo(stampCardMaster.mEndDt) < 0 ? calculatedDate : stampCardMaster.mEndDt;
                    dateTo = Objects.toString(toDate, "").replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");

                    break;
                }

                // 上記以外の場合
                default: {
                    // For any other limit type the period runs from the master's use date to the
                    // card's own end time, in dot format.
                    dateFrom = Objects.toString(stampCardMaster.mStampCardUseDate, "").replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");
                    dateTo = Objects.toString(stampCard.mStampCard.mEndDt, "").replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");
                    break;
                }
            }

            // The result has the form "押印期間：" + start + "〜" + end; a missing source date leaves
            // its side empty.
            return String.format(Locale.getDefault(), "押印期間：%s〜%s", dateFrom, dateTo);

        } catch (Exception e) {

        }

        // Reached only when an exception was swallowed above, for example a missing master, a null
        // date or a limit that is not a number.
        return null;
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends BindingViewHolder<StampCardListItemBinding> {

        /**
         * コンストラクタ
         *
         * @param binding バインディングクラス
         */
        public ViewHolder(StampCardListItemBinding binding) {
            // Wraps the inflated row binding so onBindViewHolder and setSelectedIndex can get it
            // back through getBinding.
            super(binding);
        }
    }
}
