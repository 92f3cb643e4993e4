/*
 * Shows the user's currently valid stamp cards and QR cards in a vertically scrolling wallet list,
 * lets the user remove cards one at a time, and deletes the removed ones on the server when the
 * complete button is pressed. On first view creation it fetches stamp cards, then chains into the
 * QR card fetch; each card is kept only if its master's start/end period contains the current
 * time, and the merged list is sorted by use date before it reaches the adapter. Removals are only
 * queued in mDeleteStampCardList while the user edits. The complete button issues one remove call
 * per queued entry, and a background thread waits on a latch that those callbacks count down
 * before the progress dialog closes and the screen goes back.
 */
package jp.quadatec.app.ui.stampcard;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.walletview.WalletView;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.MypageStampcardItemBinding;
import jp.quadatec.app.databinding.StampCardListItemBinding;
import jp.quadatec.app.databinding.StampCardListOrganizationBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.Logger;

/**
 * スタンプカード整理リスト
 */
public class StampCardListOrganizationFragment extends BaseFragment
        implements StampQrCardListAdapter.OnClickItemListener {

    private static final int WALLET_VIEW_ITEM_HEIGHT = 200;
    private static final int WALLET_VIEW_ANIMATION_DURATION = 500;

    /**
     * Resets every visible wallet card's offsets when the scroll state changes, so translations
     * applied to cards do not stay in place after scrolling. Only a WalletView is handled; any
     * other RecyclerView gets the default behaviour.
     */
    private class OnScrollListener extends RecyclerView.OnScrollListener {

        public OnScrollListener() {
            super();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (!(recyclerView instanceof WalletView)) {
                super.onScrollStateChanged(recyclerView, newState);
                return;
            }

            WalletView walletView = (WalletView) recyclerView;
            // getChildren can hold null slots, which are skipped.
            for (View child : walletView.getChildren()) {
                if (child == null) {
                    continue;
                }

                // The running animation is cleared first so it cannot keep drawing the card at a
                // shifted position after the translation is reset below.
                child.clearAnimation();

                RecyclerView.ViewHolder holder = walletView.getChildViewHolder(child);

                if (holder instanceof StampQrCardListAdapter.ViewHolder) {
                    MypageStampcardItemBinding binding = ((StampQrCardListAdapter.ViewHolder) holder).getBinding();
                    // The inner card layout carries its own horizontal offset, separate from the
                    // row view, so both levels must be reset.
                    binding.cardLayout.setTranslationX(0.0f);
                }

                child.setTranslationX(0.0f);
                child.setTranslationY(0.0f);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!(recyclerView instanceof WalletView)) {
                super.onScrolled(recyclerView, dx, dy);
                return;
            }

            WalletView walletView = (WalletView) recyclerView;

        }
    }

    /**
     * Held across onCreateView calls and removed from the wallet view in onDestroy, so the same
     * instance is added and later removed.
     */
    private OnScrollListener mOnScrollListener = null;

    /**
     * A non-null binding means the view was already built, and onCreateView then returns its root
     * without rebuilding or refetching.
     */
    private StampCardListOrganizationBinding mBinding = null;

    private StampQrCardListAdapter mStampQrCardListViewAdapter = null;

    /**
     * Rebuilt by each fetchPossessedStampCards call: stamp cards are added first, QR cards after
     * them, then the whole list is sorted and handed to the adapter.
     */
    private List<StampQrCardData> mCardList = null;

    /**
     * Shown when the fetch starts and dismissed in either callback of fetchQrCards, which is the
     * last stage of the fetch chain.
     */
    private ProgressDialogFragment mProgressDialogFragment = null;
    /**
     * Cards removed from the adapter by onDeleteStampCard are kept here until the complete button
     * sends the server deletions; each removal adds one entry.
     */
    private List<StampQrCardData> mDeleteStampCardList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The title is set before the early return so it is applied on every view creation; on the
        // first creation the later setTitle call replaces it.
        setTitle(getLanguageResource("16_1_my_stamp_card_list", "header"));
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mProgressDialogFragment = new ProgressDialogFragment();

        // スタンプカードエリア
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.stamp_card_list_organization, null, false);
        setTitle("スタンプカード整理");
        DisplayUtil.getDensityScale(getActivity());

        // 縦にスクロールのレイアウトに設置
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.setLayoutManager(layoutManager);

        mStampQrCardListViewAdapter = new StampQrCardListAdapter(getContext());
        mBinding.setAdapter(mStampQrCardListViewAdapter);
        mStampQrCardListViewAdapter.setOnClickItemListener(this);

        // wallet view
        mOnScrollListener = (mOnScrollListener == null ? new OnScrollListener() : mOnScrollListener);
        mBinding.walletView.addOnScrollListener(mOnScrollListener);
        mBinding.completeButton.setOnClickListener(view -> onClickCompleteButton());

        // スタンプ情報の取得
        fetchPossessedStampCards();

        return mBinding.getRoot();
    }

    /**
     * Unregisters the scroll listener before the references are dropped, so the wallet view stops
     * calling into this fragment. Clearing mBinding makes a later onCreateView build the view and
     * fetch again.
     */
    @Override
    public void onDestroy() {
        if (mBinding != null && mOnScrollListener != null) {
            mBinding.walletView.removeOnScrollListener(mOnScrollListener);
        }
        mBinding = null;
        mOnScrollListener = null;
        mStampQrCardListViewAdapter = null;
        super.onDestroy();
    }

    /**
     * スタンプカード選択
     *
     * @param position
     */
    @Override
    public void onSelectStampCard(int position) {
        View view = mBinding.walletView.getChildByPosition(position);
    }

    /**
     * スタンプカード選択解除
     *
     * @param position
     */
    private void unselectStampCard(int position) {
    }

    /**
     * スタンプカード削除
     *
     * @param position
     */
    @Override
    public void onDeleteStampCard(int position) {
        // The item is read before removeItem, while the position still refers to it. It is only
        // queued here; the server deletion waits for the complete button.
        StampQrCardData deleteStampCardData = mStampQrCardListViewAdapter.getItem(position);
        mDeleteStampCardList.add(deleteStampCardData);
        mStampQrCardListViewAdapter.removeItem(position);
        // After the removal, every visible card's offsets are set back to zero, as the scroll
        // listener does, so no card stays shifted.
        WalletView walletView = mBinding.walletView;
        for(View child : walletView.getChildren()) {
            if (null != child) {
                //位置を初期値に戻す
                child.setTranslationX(0f);
                child.setTranslationY(0f);
                RecyclerView.ViewHolder holder = walletView.getChildViewHolder(child);
                if(holder instanceof StampCardListAdapter.ViewHolder) {
                    StampCardListItemBinding binding = ((StampCardListAdapter.ViewHolder)holder).getBinding();
                    binding.cardLayout.setTranslationX(0f);
                }
            }
        }
    }

    /**
     * 完了ボタン処理
     */
    private void onClickCompleteButton(){
        // 削除対象があるかチェック
        if (null == mDeleteStampCardList || 0 == mDeleteStampCardList.size()) {
            // With nothing queued, the screen simply pops the back stack and makes no server
            // calls.
            getFragmentManager().popBackStack();
            return;
        }
        // The latch starts at the number of queued entries. A null entry counts it down directly,
        // and each remove callback counts it down on success or on error. Example: three queued
        // cards, two removals succeed and one fails, giving three count-downs, so the waiting
        // thread proceeds.
        final CountDownLatch countDownLatch = new CountDownLatch(mDeleteStampCardList.size());
        final ProgressDialogFragment fragment = new ProgressDialogFragment();
        // A separate dialog instance from mProgressDialogFragment, used only for the deletion
        // wait.
        fragment.show(getChildFragmentManager(), getClassName());
        // Waits on a separate thread because await() blocks. The dialog dismissal and back
        // navigation are then posted to the main thread through a main-looper handler.
        new Thread(() -> {
            try {
                countDownLatch.await();
            } catch(Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
            }
            // After the latch opens, a 500 ms delay runs on the main thread, then the dialog is
            // dismissed if it is still visible. onBackPressed is called only if the fragment still
            // has an activity.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (fragment.isVisible()) {
                    fragment.dismiss();
                }
                Optional.ofNullable(getActivity()).ifPresent(Activity::onBackPressed);
            }, 500);
        }).start();

        // The waiting thread is started before the calls are issued. A count-down that happens
        // before await begins still counts, so callback timing does not matter.
        for (StampQrCardData stampQrCardData : mDeleteStampCardList) {
            String stampCardKey = null;
            if (null == stampQrCardData) {
                countDownLatch.countDown();
                continue;
            }
            //スタンプカードを削除する
            if(null != stampQrCardData.mStampCard) {
                // When an entry holds both kinds of card, the stamp card branch wins. The server
                // key is the card's mId, not its stamp card key.
                stampCardKey = stampQrCardData.mStampCard.mId;
                getReTSTADataManager().removeStamp(getContext(), stampCardKey, new ReTSTADataManager.ApiResult<Void>() {
                    @Override
                    public void onSuccess(Void object) {
                        countDownLatch.countDown();
                    }
                    @Override
                    public void onError(ApiResponse error) {
                        //削除できない場合はとりあえずカウントダウンしてログに出しておく
                        countDownLatch.countDown();
                        // The error body is logged only when the error and its body are present.
                        if (error != null && error.mBody != null) {
                            Logger.warn(getClassName(), error.mBody);
                        }
                    }
                });
            } else if(null != stampQrCardData.mQrCard) {
                //QrCardを削除する
                stampCardKey = stampQrCardData.mQrCard.mId;
                getReTSTADataManager().removeQrCard(getContext(), stampCardKey, new ReTSTADataManager.ApiResult<Void>() {
                    @Override
                    public void onSuccess(Void object) {
                        countDownLatch.countDown();
                    }
                    @Override
                    public void onError(ApiResponse error) {
                        //削除できない場合はとりあえずカウントダウンしてログに出しておく
                        countDownLatch.countDown();
                        if (error != null && error.mBody != null) {
                            Logger.warn(getClassName(), error.mBody);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onClickStampCard(StampQrCardData item) {
    }

    /**
     * スタンプカードリストを取得
     */
    private void fetchPossessedStampCards() {
        // Shown here and dismissed at the end of fetchQrCards, whichever callback runs there.
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());

        // A fresh list for each fetch, so a refetch does not append to older results.
        mCardList = new ArrayList<>();
        getReTSTADataManager().fetchStamps(getContext(), new ReTSTADataManager.ApiResult<StampCard[]>() {
            @Override
            public void onSuccess(StampCard[] object) {
                // A stamp card is kept only when a master with the same key exists and the current
                // time lies between its start and end dates, both inclusive. Example: if the end
                // date is earlier than now, calEndDate.compareTo(calNow) is negative and the card
                // is dropped. A card with no master also stays unavailable.
                for (StampCard card : object) {
                    String stampCardKey = card.mStampCardKey;
                    boolean isCardAvailable = false;
                    Calendar calNow = Calendar.getInstance();

                    // Takes the first master whose key matches; an absent master list or no match
                    // yields null.
                    StampCardMaster cardMaster = Stream.ofNullable(getReTSTADataManager().getStampCardMaster()).filter(data -> data != null && card.mStampCardKey.equals(data.mStampCardKey)).findFirst().orElseGet(() -> null);
                    if (cardMaster != null) {
                        Calendar calStartDate = DateTimeUtil.convertDateStringToCalendar(
                                Objects.toString(cardMaster.mStartDt, ""),
                                "yyyy-MM-dd HH:mm:ss",
                                DateTimeUtil.TIME_ZONE.TOKYO,
                                Locale.JAPAN);
                        Calendar calEndDate = DateTimeUtil.convertDateStringToCalendar(
                                Objects.toString(cardMaster.mEndDt, ""),
                                "yyyy-MM-dd HH:mm:ss",
                                DateTimeUtil.TIME_ZONE.TOKYO,
                                Locale.JAPAN);

                        if (calNow.compareTo(calStartDate) >= 0 && calEndDate.compareTo(calNow) >= 0) {
                            isCardAvailable = true;
                        } else {
                            isCardAvailable = false;
                        }
                    }
                    if(true == isCardAvailable) {
                        StampQrCardData stampCardData = new StampQrCardData();
                        stampCardData.mStampCard = card;
                        mCardList.add(stampCardData);
                    }
                }
                // QRカード
                fetchQrCards();
            }

            @Override
            public void onError(ApiResponse error) {
                // The QR stage still runs after a stamp fetch error, so the list is still bound
                // and the dialog still closed. In that case mCardList has no stamp cards.
                fetchQrCards();
                if (error != null) {
                    String message = String.format(Locale.getDefault(), "Code: %d, Body: %s", error.mCode, error.mBody);
                    Logger.warn(getClassName(), message);
                } else {
                    Logger.warn(getClassName(), "Connection Error");
                }
            }
        });
    }

    /**
     * Second stage of the fetch chain. It filters QR cards by their master's period, in the same
     * way as stamp cards, then sorts the combined list, binds it, toggles the empty-state view and
     * closes the progress dialog.
     */
    private void fetchQrCards() {
        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
            @Override
            public void onSuccess(QrCard[] object) {
                for (QrCard card : object) {
                    String stampCardKey = card.mQrCardKey;
                    Calendar calNow = Calendar.getInstance();
                    boolean isCardAvailable;

                    // Here the availability check sits inside the master check, so a QR card
                    // without a master is never added.
                    QrCardMaster cardMaster = Stream.ofNullable(getReTSTADataManager().getQrCardMaster()).filter(data -> data != null && card.mQrCardKey.equals(data.mQrCardKey)).findFirst().orElseGet(() -> null);
                    if (cardMaster != null) {
                        Calendar calStartDate = DateTimeUtil.convertDateStringToCalendar(
                                Objects.toString(cardMaster.mStartDt, ""),
                                "yyyy-MM-dd HH:mm:ss",
                                DateTimeUtil.TIME_ZONE.TOKYO,
                                Locale.JAPAN);
                        Calendar calEndDate = DateTimeUtil.convertDateStringToCalendar(
                                Objects.toString(cardMaster.mEndDt, ""),
                                "yyyy-MM-dd HH:mm:ss",
                                DateTimeUtil.TIME_ZONE.TOKYO,
                                Locale.JAPAN);

                        if (calNow.compareTo(calStartDate) >= 0 && calEndDate.compareTo(calNow) >= 0) {
                            isCardAvailable = true;
                        } else {
                            isCardAvailable = false;
                        }
                        if(true == isCardAvailable) {
                            StampQrCardData stampCardData = new StampQrCardData();
                            stampCardData.mQrCard = card;
                            mCardList.add(stampCardData);
                        }
                    }
                }

                // Orders cards by their master's use date. Cards used at or before now come before
                // those with later use dates; past ones are ordered newest first, later ones
                // earliest first. Example: at 12:00, with use times of 10:00, 11:00 and 13:00 on
                // the same day, the order is 11:00, 10:00, 13:00. The masters are looked up again
                // for every comparison.
                Collections.sort(mCardList, (lhs, rhs) -> {

                    String lhsUseDt = "";
                    // An entry without a stamp card is read as a QR card.
                    if(null != lhs.mStampCard) {
                        StampCardMaster cardMaster = Stream.ofNullable(getReTSTADataManager().getStampCardMaster()).filter(data -> data != null && lhs.mStampCard.mStampCardKey.equals(data.mStampCardKey)).findFirst().orElseGet(() -> null);
                        if (null != cardMaster) {
                            lhsUseDt = cardMaster.mStampCardUseDate;
                        }
                    } else {
                        QrCardMaster cardMaster = Stream.ofNullable(getReTSTADataManager().getQrCardMaster()).filter(data -> data != null && lhs.mQrCard.mQrCardKey.equals(data.mQrCardKey)).findFirst().orElseGet(() -> null);
                        if (null != cardMaster) {
                            lhsUseDt = cardMaster.mQrCardUseDate;
                        }
                    }
                    String rhsUseDt = "";
                    if(null != rhs.mStampCard) {
                        StampCardMaster cardMaster = Stream.ofNullable(getReTSTADataManager().getStampCardMaster()).filter(data -> data != null && rhs.mStampCard.mStampCardKey.equals(data.mStampCardKey)).findFirst().orElseGet(() -> null);
                        if (null != cardMaster) {
                            rhsUseDt = cardMaster.mStampCardUseDate;
                        }
                    } else {
                        QrCardMaster cardMaster = Stream.ofNullable(getReTSTADataManager().getQrCardMaster()).filter(data -> data != null && rhs.mQrCard.mQrCardKey.equals(data.mQrCardKey)).findFirst().orElseGet(() -> null);
                        if (null != cardMaster) {
                            rhsUseDt = cardMaster.mQrCardUseDate;
                        }
                    }
                    if(null == lhsUseDt || null == rhsUseDt) {
                        return -1;
                    }
                    Calendar calNow = Calendar.getInstance();
                    Calendar calLhs = DateTimeUtil.convertDateStringToCalendar(
                            Objects.toString(lhsUseDt, ""),
                            "yyyy-MM-dd HH:mm:ss",
                            DateTimeUtil.TIME_ZONE.TOKYO,
                            Locale.JAPAN);
                    Calendar calRhs = DateTimeUtil.convertDateStringToCalendar(
                            Objects.toString(rhsUseDt, ""),
                            "yyyy-MM-dd HH:mm:ss",
                            DateTimeUtil.TIME_ZONE.TOKYO,
                            Locale.JAPAN);

                    //優先度整理
                    //両方とも利用日が現在日時以前の場合は利用日の新しい順
                    if(calNow.compareTo(calLhs) >= 0 && calNow.compareTo(calRhs) >= 0) {
                        // Both are plain strings; with the zero-padded "yyyy-MM-dd HH:mm:ss"
                        // pattern, text order matches time order. Swapping the operands gives
                        // newest first.
                        return rhsUseDt.compareTo(lhsUseDt);
                    }
                    //lhsのみ利用日が現在日時以前の場合はlhsを優先
                    if(calNow.compareTo(calLhs) >= 0 && calNow.compareTo(calRhs) < 0) {
                        return -1;
                    }
                    //rhsのみ利用日が現在日時以前の場合はrhsを優先
                    if(calNow.compareTo(calLhs) < 0 && calNow.compareTo(calRhs) >= 0) {
                        return 1;
                    }
                    return lhsUseDt.compareTo(rhsUseDt);
                });
                // The binding's adapter is the same instance created in onCreateView.
                mBinding.getAdapter().setItemList(mCardList);
                // The empty-state layout is shown when no card passed the availability filters.
                if (mBinding.getAdapter().getItemCount() > 0) {
                    mBinding.noitemLayout.setVisibility(View.GONE);
                } else {
                    mBinding.noitemLayout.setVisibility(View.VISIBLE);
                }
                // Dismissed only while visible, since the dialog may already be gone.
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }

            }

            @Override
            public void onError(ApiResponse error) {
                // On a QR fetch error the list is not bound, so stamp cards already collected in
                // mCardList are not shown.
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }
                if (error != null) {
                    String message = String.format(Locale.getDefault(), "Code: %d, Body: %s", error.mCode, error.mBody);
                    Logger.warn(getClassName(), message);
                } else {
                    Logger.warn(getClassName(), "Connection Error");
                }
            }
        });
    }

    /**
     * Loads each stamp card's master image on a background thread and stores it at the same index
     * as its card. A card with no matching master, or whose load fails, leaves null at its index.
     * The finished list is then posted to the adapter on the main thread, and the progress dialog
     * is dismissed there.
     */
    private void fetchAllImages(List<StampCard> list) {
        new Thread(() -> {
            try {
                // Wrapping an all-null array gives a list already sized to the card count, so
                // set(index) works. An empty ArrayList would throw on set.
                List<Drawable> drawableList = new ArrayList<>(Arrays.asList(new Drawable[list.size()]));
                int i = 0;
                for (StampCard data : list) {
                    String stampCardKey = data.mStampCardKey;
                    // The counter is copied to a final local so the lambda can use it.
                    final int index = i;
                    Stream.ofNullable(getReTSTADataManager().getStampCardMaster()).filter(master -> master != null && stampCardKey.equals(master.mStampCardKey)).findFirst().ifPresent(master -> {
                        try {
                            // submit().get() blocks until Glide finishes the load, which is why
                            // this loop runs off the main thread.
                            Drawable f = Glide.with(getContext()).load(master.mStampCardImg).submit().get();
                            drawableList.set(index, f);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    i++;
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        mStampQrCardListViewAdapter.setDrawableList(drawableList);
                        if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                            mProgressDialogFragment.dismiss();
                        }
                    } catch (Exception e) {
                        Logger.error(getClassName(), e.getMessage(), e);
                    }
                });
            } catch (Exception e) {
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }
                Logger.error(getClassName(), e.getMessage(), e);
            }
        }).start();
    }
}
