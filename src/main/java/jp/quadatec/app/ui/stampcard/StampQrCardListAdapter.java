/*
 * Binds stamp-card and QR-card rows into a RecyclerView that scrolls endlessly. With two or more
 * items the reported count is Integer.MAX_VALUE, and each adapter position wraps onto the real
 * list by modulo. The data manager supplies the stamp, QR and shop master arrays at construction,
 * and reloadStampCardMaster re-reads the first two. Each bind looks up the row's master by key to
 * fill its name, image and open status, and card clicks go to the listener from
 * setOnClickItemListener.
 */
package jp.quadatec.app.ui.stampcard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.MypageStampcardItemBinding;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.Logger;

public class StampQrCardListAdapter extends BaseRecyclerViewAdapter<StampQrCardData, StampQrCardListAdapter.ViewHolder> {
    private static final String TAG = "StampQrCardListAdapter";
    private ReTSTADataManager mDataManager;
    private StampCardMaster[] mStampCardMasters;
    private QrCardMaster[] mQrCardMasters;
    private ShopMaster[] mShopMasters;
    private OnClickItemListener mOnClickItemListener;
    private RecyclerView mRecyclerView;
    private int mSelectedIndex = -1;
    private List<Drawable> mDrawableList;
    private boolean mIsOrganizationMode;

    /**
     * コンストラクタ
     * @param context
     */
    public StampQrCardListAdapter(Context context) {
        super(context);
        // The master arrays are read once here, so stamp and QR master changes reach the rows only
        // after reloadStampCardMaster.
        mDataManager = ReTSTADataManager.getInstance(context);
        mStampCardMasters = mDataManager.getStampCardMaster();
        mQrCardMasters = mDataManager.getQrCardMaster();
        mShopMasters = mDataManager.getShopMaster();
        mOnClickItemListener = null;
        mDrawableList = null;
    }

    /**
     * ViewHolderを作成してViewHolderのインスタンスを返す
     *
     * @param parent
     * @param viewType
     * @return ViewHolderのインスタンス
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MypageStampcardItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mypage_stampcard_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * 要素を描画する
     *
     * @param holder ViewHolderのインスタンス
     * @param position 要素の位置
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 表示する要素の位置を求める
        int itemPosition = holder.getAdapterPosition();
        // A base count of 0 returns early, which also keeps the modulo below from dividing by
        // zero.
        if (super.getItemCount() == 0) {
            return;
        }
        // Wraps the endless position onto the list: a base count of 3 and adapter position 7 give
        // 7 % 3 = 1. NO_POSITION, -1, stays -1 and the check below rejects it.
        itemPosition = itemPosition % super.getItemCount();
        // 一応チェック
        if (0 > itemPosition || getItemCount() <= itemPosition) {
            return;
        }

        MypageStampcardItemBinding binding = holder.getBinding();
        try {
            // The click handler set next reads mOnClickItemListener at click time, so a listener
            // set after binding still gets clicks, and a null listener makes clicks do nothing.
            StampQrCardData stampQrCardData = mItemList.get(itemPosition);
            // カードをクリックした場合の処理設定
            binding.cardLayout.setOnClickListener(view -> Optional.ofNullable(mOnClickItemListener).ifPresent(onClickItemListener -> onClickItemListener.onClickStampCard(stampQrCardData)));
            // With mStampCard null, mQrCard must be set; otherwise the exception is caught below
            // and the row's name and image stay unbound.
            if (stampQrCardData.mStampCard != null) {
                // スタンプカード用レイアウト
                String stampCardKey = Objects.toString(stampQrCardData.mStampCard.mStampCardKey, "");
                // Finds the first non-null master whose key equals the card's key. A null array
                // gives an empty stream and a null card key is compared as "", so no match yields
                // null instead of throwing.
                StampCardMaster stampCardMaster = Stream.ofNullable(mStampCardMasters)
                        .filter(value -> value != null && stampCardKey.equals(value.mStampCardKey))
                        .findFirst().orElseGet(() -> null);

                // カード名
                if (stampCardMaster != null) {
                    binding.textName.setText(stampCardMaster.mStampCardName);
                }

                // カード画像を読み込む
                if (stampCardMaster != null) {
                    Glide.with(binding.cardImage).load(stampCardMaster.mStampCardImg).into(binding.cardImage);
                }

                // 稼働ステータス表示
                if (stampCardMaster != null) {
                    String useDateSt = Objects.toString(stampCardMaster.mStampCardUseDate, "");
                    // The use date is parsed as Tokyo time in yyyy-MM-dd HH:mm:ss. A current time
                    // before it shows the not-yet-open label, and a time at or after it shows the
                    // open label.
                    Calendar useDateCal = DateTimeUtil.convertDateStringToCalendar(useDateSt, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                    Calendar nowCal = Calendar.getInstance();
                    if (nowCal.compareTo(useDateCal) < 0) {
                        binding.textCardOpen.setBackgroundColor(Color.parseColor("#AFAFAF"));
                        binding.textCardOpen.setText("開催前");
                    } else {
                        binding.textCardOpen.setBackgroundColor(Color.parseColor("#FF0049"));
                        binding.textCardOpen.setText("開催中");
                    }
                }
            }
            else {
                // QRカード用レイアウト
                String qrCardKey = Objects.toString(stampQrCardData.mQrCard.mQrCardKey, "");
                // Same key lookup as the stamp-card branch, run against the QR masters.
                QrCardMaster qrCardMaster = Stream.ofNullable(mQrCardMasters)
                        .filter(value -> value != null && qrCardKey.equals(value.mQrCardKey))
                        .findFirst().orElseGet(() -> null);

                // カード名
                if (qrCardMaster != null) {
                    binding.textName.setText(qrCardMaster.mQrCardName);
                }

                // カード画像を読み込む
                if (qrCardMaster != null) {
                    Glide.with(binding.cardImage).load(qrCardMaster.mQrCardImg).into(binding.cardImage);
                }

                // 稼働ステータス表示
                if (qrCardMaster != null) {
                    String useDateSt = Objects.toString(qrCardMaster.mQrCardUseDate, "");
                    // Same status rule as the stamp-card branch, using the QR master's use date.
                    Calendar useDateCal = DateTimeUtil.convertDateStringToCalendar(useDateSt, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                    Calendar nowCal = Calendar.getInstance();
                    if (nowCal.compareTo(useDateCal) < 0) {
                        binding.textCardOpen.setBackgroundColor(Color.parseColor("#AFAFAF"));
                        binding.textCardOpen.setText("開催前");
                    } else {
                        binding.textCardOpen.setBackgroundColor(Color.parseColor("#FF0049"));
                        binding.textCardOpen.setText("開催中");
                    }
                }
            }
        }
        catch(Exception ex) {
            // Blanking the status text keeps a recycled row from showing the status of the row it
            // showed before.
            Logger.error(TAG, ex.getMessage(), ex);
            binding.textCardOpen.setText("");
        }
    }

    /**
     * 要素の除去
     * @param index 要素を除去するindex
     */
    @Override
    public void removeItem(int index) {
        // For two or more items getItemCount is Integer.MAX_VALUE, so this check rejects only
        // negative indexes there. A too-large index is passed on to the base class.
        if (index < 0 || getItemCount() <= index) {
            return;
        }
        // Removing the drawable at the same index first keeps the drawable list aligned with the
        // items.
        if (mDrawableList != null && index < mDrawableList.size()) {
            mDrawableList.remove(index);
        }
        super.removeItem(index);
    }

    /**
     * 表示リストの設定
     *
     * @param itemList リスト
     */
    @Override
    public void setItemList(List<StampQrCardData> itemList) {
        super.setItemList(itemList);
    }

    /**
     * 要素をクリックした時のイベントリスナーを設定
     *
     * @param onClickItemListener イベントリスナー
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
        notifyDataSetChanged();
    }

    /**
     * リストに表示するdrawable
     *
     * @param drawableList drawableリスト
     */
    public void setDrawableList(List<Drawable> drawableList) {
        mDrawableList = drawableList;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * スタンプカードデータの再読み込み
     */
    public void reloadStampCardMaster() {
        // Shop masters are not re-read here, and rows already bound keep their text until they are
        // bound again.
        mStampCardMasters = mDataManager.getStampCardMaster();
        mQrCardMasters = mDataManager.getQrCardMaster();
    }

    /**
     * 表示対象要素数の取得
     * @return 表示対象要素数
     */
    @Override
    public int getItemCount() {
        // Zero or one item reports the real size, so a single card does not repeat. A null list
        // falls through to Integer.MAX_VALUE.
        List<StampQrCardData> dataList = getItemList();
        if (dataList != null) {
            if (dataList.size() <= 1) {
                return dataList.size();
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * ViewHolder クラス
     */
    public class ViewHolder extends BindingViewHolder<MypageStampcardItemBinding> {
        /**
         * コンストラクタ
         * @param binding バインディング
         */
        public ViewHolder(MypageStampcardItemBinding binding) {
            super(binding);
        }
    }

    /**
     * アイテムイベントリスナー
     */
    public interface OnClickItemListener {
        /**
         * 要素をクリックした場合の処理
         */
        public void onClickStampCard(StampQrCardData stampCard);

        /**
         * 要素を削除した場合の処理
         */
        public void onDeleteStampCard(int index);

        /**
         * 要素を選択した場合の処理
         */
        public void onSelectStampCard(int index);
    }
}
