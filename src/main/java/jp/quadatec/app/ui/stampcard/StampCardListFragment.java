/*
 * Shows the user's stamp cards and QR cards in one list, keeping only cards whose master record is
 * currently inside its start and end period. The list is sorted by each master's use date. On
 * resume, fetchPossessedStampCards shows a progress dialog, starts a new mCardList and requests
 * stamps. Whether that succeeds or fails, it chains into fetchQrCards, which appends QR cards,
 * sorts, fills the adapter and closes the dialog. The reload button first refreshes the stamp and
 * QR masters, then the user login. It then rebuilds the list and appends the user's points,
 * coupons and stamp cards to shared preferences. Tapping a card navigates to the stamp or QR card
 * screen.
 */
package jp.quadatec.app.ui.stampcard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.walletview.WalletView;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.StampCardListBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.Logger;

public class StampCardListFragment extends BaseFragment
    implements StampQrCardListAdapter.OnClickItemListener {

  // Const
  private static final int WALLET_VIEW_ANIMATION_DURATION = 500;
  private static final int WALLET_VIEW_ITEM_HEIGHT = 200;


  // Private
  private OnScrollListener mOnScrollListener = null;
  /**
   * Once set, onCreateView returns its root instead of inflating again. onResume and the async
   * callbacks treat null as "view is gone" and stop.
   */
  private StampCardListBinding mBinding = null;
  /**
   * -1 means nothing is selected; every scroll state change resets it to -1.
   */
  private int mSelectedIndex;
  private StampQrCardListAdapter mStampQrCardListViewAdapter = null;
  /**
   * Replaced with a new list at the start of each fetch, so results from an earlier fetch are
   * dropped. It is filled by the stamp callback first and then the QR callback, and that order
   * decides which cards are appended first before sorting.
   */
  private List<StampQrCardData> mCardList = null;
  private List<ValueAnimator> mValueAnimatorList = new ArrayList<>();

  /**
   * One dialog instance is reused for every fetch and reload. It is shown at the start of a fetch
   * or reload and dismissed only while it is visible.
   */
  private ProgressDialogFragment mProgressDialogFragment = new ProgressDialogFragment();

  //==========================================================================================
  // public Methods
  //==========================================================================================

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Title
    setTitle(getLanguageResource("16_1_my_stamp_card_list","header"));

    // The cached root keeps the list, adapter and listeners from the first creation; only the
    // title above is set again.
    if (mBinding != null) {
      return mBinding.getRoot();
    }



    // Fields
    mSelectedIndex = -1;

    // Binding
    mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.stamp_card_list, null, false);


    // RecyclerView LayoutManager
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
        LinearLayoutManager.VERTICAL, false);
    mBinding.setLayoutManager(layoutManager);

    // RecyclerView Adapter
    mStampQrCardListViewAdapter = new StampQrCardListAdapter(getContext());
    mBinding.setAdapter(mStampQrCardListViewAdapter);

    // RecyclerView OnClickItemListener
    mStampQrCardListViewAdapter.setOnClickItemListener(this);

    // OnScrollListener
    if (mOnScrollListener == null) {
      mOnScrollListener = new OnScrollListener();
    }
    mBinding.walletView.addOnScrollListener(mOnScrollListener);

    // OnClickListener
    mBinding.tutorialButton.setOnClickListener(view -> {
      StampCardTutorialDialogFragment fragment
          = new StampCardTutorialDialogFragment();
      fragment.show(getChildFragmentManager(), getClassName());
    });

    mBinding.reloadButton.setOnClickListener(view ->{
      reloadStampCardList();
    });

    // Clears any stored QR card code and id each time the view is first built.
    getPreferences().saveQrCardCode("");
    getPreferences().saveQrCardId("");

    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Without a view there is nothing to fill, so no fetch is started.
    if (mBinding == null) {
      return;
    }
    // Refetches on every resume, so returning from a card screen shows current cards.
    fetchPossessedStampCards();
    Thread thread = new Thread(() -> {
      try {
        Thread.sleep(100);
      } catch (Exception e) {
        Logger.error(getClassName(), e.getMessage(), e);
      }
    });
    thread.start();
  }

  @Override
  public void onDestroy() {
    // The listener is detached before the fields are cleared; callbacks that arrive afterwards
    // find mBinding or the adapter null and return early.
    if (mBinding != null && mOnScrollListener != null) {
      mBinding.walletView.removeOnScrollListener(mOnScrollListener);
    }
    mBinding = null;
    mOnScrollListener = null;
    mStampQrCardListViewAdapter = null;

    super.onDestroy();
  }

  //==========================================================================================
  // Override Methods(Implements)
  //==========================================================================================

  @Override
  public void onDeleteStampCard(int position) {

  }

  @Override
  public void onSelectStampCard(int position) {

  }

  @Override
  public void onClickStampCard(StampQrCardData data) {
    // A stamp card takes precedence if both are set. It is passed whole as Gson JSON text, while a
    // QR card is passed only by its id.
    if (data.mStampCard != null){
      StampCardListFragmentDirections.ShowStampCard directions =
              StampCardListFragmentDirections.showStampCard(new Gson().toJson(data.mStampCard));
      showNextScreen(directions);
    }else if (data.mQrCard != null){
      // The stored QR card code is cleared before the QR card screen opens.
      getPreferences().saveQrCardCode("");
      StampCardListFragmentDirections.ShowQrCard directions =
              StampCardListFragmentDirections.showQrCard(data.mQrCard.mId);
      showNextScreen(directions);
    }
  }

  //==========================================================================================
  // Private Methods
  //==========================================================================================

  private void fetchPossessedStampCards() {
    // Starts the two-step load. Stamps are fetched here, then fetchQrCards sorts the combined
    // list, shows it and closes this dialog.
    mProgressDialogFragment.show(getChildFragmentManager(), getClassName());

    // Retrieve Stamp card list on server
    mCardList = new ArrayList<>();
    ReTSTADataManager retstaDataManager = getReTSTADataManager();

    retstaDataManager.fetchStamps(getContext(),
        new ReTSTADataManager.ApiResult<StampCard[]>() {

          @Override
          public void onSuccess(StampCard[] result) {
            // Convert StampCard
            for (StampCard stampCard : result) {
              String stampCardKey = stampCard.mStampCardKey;
              Calendar currentCal = Calendar.getInstance();

                      // Takes the first cached master with the same key; a card with no matching
                      // master is left out of the list.
                      StampCardMaster master =
                              Stream.ofNullable(getReTSTADataManager().getStampCardMaster())
                              .filter(m -> (m != null && stampCard.mStampCardKey.equals(m.mStampCardKey)))
                              .findFirst()
                              .orElseGet(() -> null);
                      if (master != null) {
                        // 指定のフォーマットでカレンダーオブジェクトに変換
                        Calendar stampCardMasterStartDate
                                    = DateTimeUtil.convertDateStringToCalendar(
                                              Objects.toString(master.mStartDt, ""),
                                "yyyy-MM-dd HH:mm:ss",
                                              DateTimeUtil.TIME_ZONE.TOKYO,
                                              Locale.JAPAN);
                        Calendar stampCardMasterEndDate
                                    = DateTimeUtil.convertDateStringToCalendar(
                                              Objects.toString(master.mEndDt, ""),
                                "yyyy-MM-dd HH:mm:ss",
                                              DateTimeUtil.TIME_ZONE.TOKYO,
                                              Locale.JAPAN);
                        // Keeps the card only while now lies within the master's period, with both
                        // ends included. For example, a card whose end time equals the current
                        // instant still shows.
                        if (currentCal.compareTo(stampCardMasterStartDate) >= 0
                            && stampCardMasterEndDate.compareTo(currentCal) >= 0) {
                          StampQrCardData stampQrCardData = new StampQrCardData();
                          stampQrCardData.mStampCard = stampCard;
                          mCardList.add(stampQrCardData);
                        }
                      }
            }

            // Runs after the loop, so QR cards are added after all stamp cards.
            fetchQrCards();
          }


          @Override
          public void onError(ApiResponse response) {
            // QR cards are still loaded when the stamp request fails, so the list can show QR
            // cards alone.
            fetchQrCards();

            if (response != null) {
              String message = String.format(Locale.getDefault(), "Code: %d, Body: %s",
                  response.mCode, response.mBody);
              Logger.warn(getClassName(), message);
            } else {
              Logger.warn(getClassName(), "Connection Error");
            }
          }
        });
  }

  /**
   * Must run after fetchPossessedStampCards has created mCardList, because it appends to that list
   * and then sorts and displays it.
   */
  private void fetchQrCards() {
      ReTSTADataManager retstaDataManager = getReTSTADataManager();
      retstaDataManager.fetchQrCard(
              getContext(),
              new ReTSTADataManager.ApiResult<QrCard[]>() {
                @Override
                public void onSuccess(QrCard[] result) {
                  for (QrCard qrcard : result) {
                    String qrcardKey = qrcard.mQrCardKey;
                    Calendar currentCal = Calendar.getInstance();
                    // Uses the same master lookup and the same inclusive period test as for stamp
                    // cards.
                    QrCardMaster master =
                            Stream.ofNullable(getReTSTADataManager().getQrCardMaster())
                                    .filter(m -> (m != null && qrcard.mQrCardKey.equals(m.mQrCardKey)))
                                    .findFirst()
                                    .orElseGet(() -> null);
                    if (master != null) {
                      // 指定のフォーマットでカレンダーオブジェクトに変換
                      Calendar qrcardMasterStartDate
                              = DateTimeUtil.convertDateStringToCalendar(
                                         Objects.toString(master.mStartDt, ""),
                                "yyyy-MM-dd HH:mm:ss",
                                         DateTimeUtil.TIME_ZONE.TOKYO,
                                         Locale.JAPAN);
                      Calendar qrcardMasterEndDate
                              = DateTimeUtil.convertDateStringToCalendar(
                                         Objects.toString(master.mEndDt, ""),
                                "yyyy-MM-dd HH:mm:ss",
                                         DateTimeUtil.TIME_ZONE.TOKYO,
                                         Locale.JAPAN);
                      if (currentCal.compareTo(qrcardMasterStartDate) >= 0
                              && qrcardMasterEndDate.compareTo(currentCal) >= 0) {
                      StampQrCardData stampQrCardData = new StampQrCardData();
                      stampQrCardData.mQrCard = qrcard;
                      mCardList.add(stampQrCardData);
                    }
                  }
                  }
                  //リストの中身をソートする
                  Collections.sort(mCardList, (v1, v2) -> {
                    // Each side's use date comes from its own master: mStampCardUseDate for a
                    // stamp card, mQrCardUseDate for a QR card. If no master matches, the date
                    // stays empty.
                    String v1UseDate = "";
                    String v2UseDate = "";
                    if(v1.mStampCard != null){
                      StampCardMaster v1Master =
                              Stream.ofNullable(getReTSTADataManager().getStampCardMaster())
                                      .filter(m -> (m != null && v1.mStampCard.mStampCardKey.equals(m.mStampCardKey)))
                                      .findFirst()
                                      .orElseGet(() -> null);
                      if (v1Master != null) {
                        v1UseDate = v1Master.mStampCardUseDate;
                      }
                    }else{
                      QrCardMaster v1Master =
                              Stream.ofNullable(getReTSTADataManager().getQrCardMaster())
                                      .filter(m -> (m != null && v1.mQrCard.mQrCardKey.equals(m.mQrCardKey)))
                                      .findFirst()
                                      .orElseGet(() -> null);
                      if (v1Master != null) {
                        v1UseDate = v1Master.mQrCardUseDate;
                      }
                    }
                    if(v2.mStampCard != null){
                      StampCardMaster v2Master =
                              Stream.ofNullable(getReTSTADataManager().getStampCardMaster())
                                      .filter(m -> (m != null && v2.mStampCard.mStampCardKey.equals(m.mStampCardKey)))
                                      .findFirst()
                                      .orElseGet(() -> null);
                      if (v2Master != null) {
                        v2UseDate = v2Master.mStampCardUseDate;
                      }
                    }else{
                      QrCardMaster v2Master =
                              Stream.ofNullable(getReTSTADataManager().getQrCardMaster())
                                      .filter(m -> (m != null && v2.mQrCard.mQrCardKey.equals(m.mQrCardKey)))
                                      .findFirst()
                                      .orElseGet(() -> null);
                      if (v2Master != null) {
                        v2UseDate = v2Master.mQrCardUseDate;
                      }
                    }

                    // Both dates are parsed as Tokyo time; the left card's date becomes startDate
                    // and the right card's date becomes endDate.
                    if(v1UseDate != null && v2UseDate != null ) {
                      Calendar today = Calendar.getInstance();
                      Calendar startDate
                              = DateTimeUtil.convertDateStringToCalendar(
                              Objects.toString(v1UseDate, ""),
                              "yyyy-MM-dd HH:mm:ss",
                              DateTimeUtil.TIME_ZONE.TOKYO,
                              Locale.JAPAN);
                      Calendar endDate
                              = DateTimeUtil.convertDateStringToCalendar(
                              Objects.toString(v2UseDate, ""),
                              "yyyy-MM-dd HH:mm:ss",
                              DateTimeUtil.TIME_ZONE.TOKYO,
                              Locale.JAPAN);
                      // Passed dates sort before future ones. Passed dates sort newest first, and
                      // future dates sort soonest first. Comparing the strings works as a time
                      // order because fixed-width "yyyy-MM-dd HH:mm:ss" text sorts
                      // chronologically. Example: if A's date has passed and B's has not,
                      // comparing A with B gives -1, so A comes first.
                      if (today.compareTo(startDate) >= 0 && today.compareTo(endDate) >= 0) {
                          //全て期限切れの場合、使用期限の"降順"に並べる。
                          return v2UseDate.compareTo(v1UseDate);
                      } else if (today.compareTo(startDate) >= 0 && today.compareTo(endDate) < 0) {
                          return -1;
                      } else if (today.compareTo(startDate) < 0 && today.compareTo(endDate) >= 0) {
                        return 1;
                      } else {
                          //どちらも使用期限前の場合、使用期限の"昇順"に並べる。
                          return v1UseDate.compareTo(v2UseDate);
                      }
                    }

                    // Reached only when a master's use-date field is null; the left card is then
                    // put first.
                    return -1;
                  });
                  // The view may have been destroyed while the requests were running.
                  if (mBinding == null) {
                    return;
                  }
                  mBinding.getAdapter().setItemList(mCardList);
                  // Shows the empty-state layout when neither request produced a card in its
                  // period.
                  if(mBinding.getAdapter().getItemCount() <= 0 ) {
                    mBinding.noitemLayout.setVisibility(View.VISIBLE);
                  } else {
                    mBinding.noitemLayout.setVisibility(View.GONE);
                  }
                  if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                  }
                }

                @Override
                public void onError(ApiResponse response) {
                    // On QR failure the dialog closes and the adapter keeps its previous items, so
                    // stamp cards gathered in this pass are not shown.
                    if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                        mProgressDialogFragment.dismiss();
                    }

                    if (response != null) {
                        String message = String.format(Locale.getDefault(), "Code: %d, Body: %s",
                                response.mCode, response.mBody);
                        Logger.warn(getClassName(), message);
                    } else {
                        Logger.warn(getClassName(), "Connection Error");
                    }
                }
              });
  }

  public void reloadStampCardList() {
    // Reload runs in order: stamp card masters, then reloadQrCardList for QR masters, then the
    // user login, then the list fetch.
    mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
    ReTSTADataManager.ApiResult<StampCardMaster[]> apiResult = new ReTSTADataManager.ApiResult<StampCardMaster[]>(){
      @Override
      public void onSuccess(StampCardMaster[] result) {
        // Moves on to the QR card masters only after the stamp card masters succeed.
        reloadQrCardList();
      }

      @Override
      public void onError(ApiResponse response) {
        if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
          mProgressDialogFragment.dismiss();
        }
        String message = String.format(
            Locale.getDefault(), "Code : %d, Body : %s", response.mCode, response.mBody);
        Logger.warn(getClassName(), message);
      }
    };
    getReTSTADataManager().fetchStampCardMaster(
        getContext(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        apiResult
    );
  }

  public void reloadQrCardList() {
    ReTSTADataManager.ApiResult<QrCardMaster[]> apiResult
            = new ReTSTADataManager.ApiResult<QrCardMaster[]>() {
      @Override
      public void onSuccess(QrCardMaster[] result) {

        //fetch user info
        if (mStampQrCardListViewAdapter == null) {
          return;
        }
        String userKey = getReTSTADataManager().getUserKey();
        // Lets the adapter pick up the masters just fetched before the list is rebuilt.
        mStampQrCardListViewAdapter.reloadStampCardMaster();
        getReTSTADataManager().loginUser(getContext(), userKey,
            new ReTSTADataManager.ApiResult<UserInfo>() {
              @Override
              public void onSuccess(UserInfo info) {
                if (mBinding == null || getContext() == null) {
                  return;
                }
                // Closed here because fetchPossessedStampCards shows the same dialog again right
                // after.
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                  mProgressDialogFragment.dismiss();
                }
                fetchPossessedStampCards();
                new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                // Values are JSON strings under "points", "coupons" and "stampcards" in the
                // private "pref" file. A missing key yields an empty string, which Gson parses as
                // null, and the null checks below then create holders with empty lists.
                SharedPreferences sharedPreferences =
                    getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                Gson gson = new Gson();
                PrefPoint prefPoint =
                    gson.fromJson(sharedPreferences.getString("points", ""), PrefPoint.class);
                PrefCoupon prefCoupon =
                    gson.fromJson(sharedPreferences.getString("coupons", ""), PrefCoupon.class);
                PrefStampCard prefStampCard =
                    gson.fromJson(sharedPreferences.getString("stampcards", ""), PrefStampCard.class);
                Logger.debug("checkLoginBonus", "");
                if (prefPoint == null) {
                  prefPoint = new PrefPoint();
                  prefPoint.points = new ArrayList<>();
                }
                if (prefCoupon == null) {
                  prefCoupon = new PrefCoupon();
                  prefCoupon.coupon = new ArrayList<>();
                }
                if (prefStampCard == null) {
                  prefStampCard = new PrefStampCard();
                  prefStampCard.stampcard = new ArrayList<>();
                }
                // Server entries are appended to the stored lists rather than replacing them.
                for (UserInfo.Point point : info.getPointList()) {
                  prefPoint.points.add(point);
                }
                for (UserInfo.Coupon coupon : info.getCouponList()) {
                  prefCoupon.coupon.add(coupon);
                }
                for (UserInfo.StampCard stampCard : info.getStampCardList()) {
                  prefStampCard.stampcard.add(stampCard);
                }
                // commit writes synchronously on this thread, with one separate edit per key.
                sharedPreferences.edit().putString("points", gson.toJson(prefPoint)).commit();
                sharedPreferences.edit().putString("coupons", gson.toJson(prefCoupon)).commit();
                sharedPreferences.edit().putString("stampcards", gson.toJson(prefStampCard)).commit();
              }

              @Override
              public void onError(ApiResponse response) {
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                  mProgressDialogFragment.dismiss();
                }
                String message = String.format(
                    Locale.getDefault(), "Code : %d, Body : %s", response.mCode, response.mBody);
                Logger.warn(getClassName(), message);
              }
            });
      }

      @Override
      public void onError(ApiResponse response) {
        if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
          mProgressDialogFragment.dismiss();
        }
        String message = String.format(
            Locale.getDefault(), "Code : %d, Body : %s", response.mCode, response.mBody);
        Logger.warn(getClassName(), message);
      }
    };
    getReTSTADataManager().fetchQrCardMaster(
            getContext(),
            null,
            null,
            null,
            apiResult
    );
  }

  //==========================================================================================
  // Listener
  //==========================================================================================

  private class OnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      // Scrolls from any other RecyclerView go to the default handling.
      if (!(recyclerView instanceof WalletView)) {
        super.onScrolled(recyclerView, dx, dy);
        return;
      }
      WalletView walletView = (WalletView) recyclerView;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      if (!(recyclerView instanceof WalletView)) {
        super.onScrollStateChanged(recyclerView, newState);
        return;
      }
      // Any scroll state change clears the selection and puts every visible child back at zero
      // offset, stopping its running animation.
      WalletView walletView = (WalletView) recyclerView;

      // 再選択ステータス
      mSelectedIndex = -1;

      // 座標とアニメーションのReset
      for (View child : walletView.getChildren()) {
        if (child == null) {
          continue;
        }
        child.clearAnimation();
        child.setTranslationX(0);
        child.setTranslationY(0);
      }
    }


  }
}
