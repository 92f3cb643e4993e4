/*
 * Shows one stamp card on a StampView and, when a stamp pressed onto the view fully matches, sends
 * a push request and walks the user through the results. onCreateView decodes the card from the
 * JSON navigation argument and registers the fragment as the view's listener. onMatchStamp records
 * the latest match so its angle can be sent, and onReleaseStamp filters fully matched stamps,
 * checks the card's use start date and rally order, then calls pushStampCard. The success callback
 * fills mInfoDataList with completion, next card, point and coupon entries. showInfoDialogList
 * then shows them one dialog at a time and navigates back once the list is empty.
 */
package jp.quadatec.app.ui.stampcard.detail;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.StampCardPush;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.retsta.view.StampView;
import jp.co.ixvomex.retsta.view.data.CheckedStamp;
import jp.co.ixvomex.retsta.view.data.DrawnStamp;
import jp.co.ixvomex.retsta.view.data.MatchedStamp;
import jp.co.ixvomex.retsta.view.data.StampedHistory;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.StampCardPushBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.InfoDialogFragment;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.VibrateUtil;

public class StampCardPushFragment extends BaseFragment implements StampView.StampViewListener {
    /**
     * Queue of result dialogs still to show. It is replaced with a new list on each successful
     * push, and showInfoDialogList takes entries from index 0.
     */
    private ArrayList<StampInfoData> mInfoDataList = new ArrayList<>();

    /**
     * One pending result dialog. mImage and mText feed the dialog, and an mType of
     * "stamp_complete" is also passed on as the dialog type.
     */
    private class StampInfoData {
        private String mType;
        private String mText;
        private String mImage;
        private String mKey;
    }

    private StampCardPushBinding mBinding = null;
    /**
     * Latest match reported by onMatchStamp; its angle is sent with the push. While it is still
     * null the angle sent is 0.
     */
    private MatchedStamp mMatchedStamp = null;
    /**
     * Duration handed to VibrateUtil.vibrate just before a push request starts.
     */
    private static final int VIBRATE_DURATION = 200;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // mBinding is cleared only in onDestroy, so a second onCreateView on the same instance
        // reuses the existing binding. It restores only the title and skips parsing the arguments
        // again.
        if (mBinding != null) {
            setTitle(mBinding.getStampCard().mStampCard.mStampCardName);
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.stamp_card_push, container, false);
        // If there are no arguments the binding holds no card, and onReleaseStamp later returns
        // early because getStampCard() is null.
        Optional.ofNullable(getArguments())
                .ifPresent(bundle -> {
                    StampCard stampCard = null;
                    // A parse or argument failure is logged and leaves stampCard null, so the
                    // return below skips all view setup.
                    try {
                        String stampCardJson = StampCardFragmentArgs.fromBundle(bundle).getStampCardJson();
                        Gson gson = new Gson();
                        stampCard = gson.fromJson(stampCardJson, StampCard.class);
                        mBinding.setStampCard(stampCard);
                    } catch (Exception e) {
                        Logger.error(getClassName(), e.getMessage(), e);
                    }

                    if (stampCard == null) {
                        return;
                    }

                    setTitle(stampCard.mStampCard.mStampCardName);
                    mBinding.stampView.setStampCard(stampCard);
                    mBinding.stampView.setIsDebug(false);
                    mBinding.stampView.setStampViewListener(this);

                    // Counts cells already pushed, for the debug log only. Stream.ofNullable turns
                    // a null cell list into an empty stream, which gives 0.
                    int count = (int) Stream.ofNullable(stampCard.mStampCard.mStampCardCell.mCell)
                            .filter(cell -> cell.mIsPush)
                            .count();
                    Logger.debug(getClassName(), "StampView スタンプ押した数 : " + count);
                });

        return mBinding.getRoot();

    }

    @Override
    public void onDestroy() {
        // With the binding cleared, API callbacks that arrive after destruction stop at their
        // mBinding == null checks.
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onDrawStamp(DrawnStamp drawnStamp, Canvas canvas) {
    }

    @Override
    public void onBeforeStamp(StampedHistory stampedHistory) {
        Logger.debug(getClassName(), "onBeforeStamp");
    }

    @Override
    public void onAfterStamp(StampedHistory stampedHistory) {
        Logger.debug(getClassName(), "onAfterStamp");
    }

    @Override
    public void onMatchStamp(MatchedStamp matchedStamp) {
        Logger.debug(getClassName(), "onMatchStamp");
        // Kept until the next match and read in onReleaseStamp. The (int) cast there truncates the
        // angle, so 45.7 is sent as 45.
        mMatchedStamp = matchedStamp;
    }

    @Override
    public void onReleaseStamp(List<CheckedStamp> checkedStampList, int code) {
        Logger.debug(getClassName(), "onReleaseStamp");
        Logger.debug(getClassName(), "Code : " + code);

        // Only code 0 goes on to a push. Any other code ends handling after logging.
        if (code != 0) {
            return;
        }

        StampCard stampCard = mBinding.getStampCard();
        if (stampCard == null) {
            return;
        }

        // Keeps only stamps whose match count equals their coordinate count, meaning every
        // coordinate matched. For example, a stamp with 5 coordinates and mMatchCount 4 is
        // dropped. Null entries and stamps without coordinates are dropped too.
        List<CheckedStamp> matchedList = Stream.ofNullable(checkedStampList)
                .filter(checkedStamp -> checkedStamp != null &&
                        checkedStamp.mStamp != null &&
                        checkedStamp.mStamp.mCoordinates != null &&
                        checkedStamp.mMatchCount == checkedStamp.mStamp.mCoordinates.size())
                .toList();

        if (matchedList == null || matchedList.size() == 0) {
            return;
        }

        // The loop ends with a return once a request has started, so at most one push is sent per
        // release. Stamps skipped by the date or rally checks let the loop move on to the next
        // candidate.
        for (CheckedStamp checkedStamp : matchedList) {
            // After the filter above, a count of 0 remains only for a stamp whose coordinate list
            // is empty (0 == 0). Such a stamp is skipped.
            if (checkedStamp == null || checkedStamp.mMatchCount == 0) {
                continue;
            }

            //ご利用開始日チェック
            String dateStr = Objects.toString(Stream.ofNullable(getReTSTADataManager().getStampCardMaster())
                    .filter(stampCardMaster -> stampCardMaster != null && stampCardMaster.mStampCardKey.equals(stampCard.mStampCardKey))
                    .findFirst()
                    .map(stampCardMaster -> stampCardMaster.mStampCardUseDate)
                    .orElse(null), "");
            // Parses the start date in Tokyo time with the given pattern. If the conversion yields
            // null, the date check below is passed.
            Calendar useStartDate = DateTimeUtil.convertDateStringToCalendar(dateStr, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
            // While the current time is still before the start date, an info dialog is shown and
            // this stamp is not pushed.
            if (useStartDate != null && Calendar.getInstance().compareTo(useStartDate) < 0) {
                InfoDialogFragment dialogFragment = new InfoDialogFragment();
                dialogFragment.setText("このカードはまだご利用できません。ご利用開始日までお待ちください。");
                dialogFragment.show(getChildFragmentManager(), getClassName());
                continue;
            }

            final String stampId = checkedStamp.mStamp.mStampId;
            // For rally cards this is the order number to push, and it is null when none applies.
            Integer target = getStampCardOrder(stampCard, stampId);

            // A rally card is only pushed when a valid order was found. Other card types always go
            // on, with target left null.
            if (stampCard.mStampCard.mStampCardType.equals("rally")
                    && target == null) {
                continue;
            }

            VibrateUtil.vibrate(getContext(), VIBRATE_DURATION);

            // Captured by both callbacks, and each dismisses it once the binding is still present.
            final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            progressDialogFragment.setMessage("Loading...");
            progressDialogFragment.show(getChildFragmentManager(), getClassName());

            // Uses the angle from the most recent onMatchStamp, or 0 if no match has been
            // recorded.
            final int angle = mMatchedStamp != null ? (int) mMatchedStamp.mAngle : 0;

            getReTSTADataManager().pushStampCard(getContext(),
                    stampCard.mId,
                    angle,
                    target,
                    new ReTSTADataManager.ApiResult<StampCardPush>() {
                        @Override
                        public void onSuccess(StampCardPush stampCardPush) {
                            // The fragment was destroyed while the request was in flight, so
                            // nothing on screen is touched.
                            if (mBinding == null) {
                                return;
                            }
                            progressDialogFragment.dismiss();

                            // A fresh list drops any entries left over from an earlier push before
                            // the new results are queued.
                            mInfoDataList = new ArrayList<>();
                            mBinding.stampView.pushStampCard(stampId, stampCardPush, angle);

                            // On completion up to three entries are queued in this order: the
                            // completion message, the next card if the response has one, and the
                            // complete point if the master defines one. A coupon entry is appended
                            // after these whether or not the card finished.
                            if (stampCardPush.mIsFinish) {
                                getPreferences().saveIsCompleteStampcard(true);
                                mBinding.stampView.setFinished();
                                StampInfoData stampInfoData = new StampInfoData();
                                stampInfoData.mType = "stamp_complete";
                                stampInfoData.mText = "スタンプコンプリートおめでとうございます！";
                                mInfoDataList.add(stampInfoData);

                                StampCard nextStampCard = stampCardPush.getNextStampCard();
                                if (nextStampCard != null) {
                                    StampInfoData nextStampCardData = new StampInfoData();
                                    nextStampCardData.mType = "next_stampcard";
                                    nextStampCardData.mImage = nextStampCard.mStampCard.mStampCardImg;
                                    nextStampCardData.mText = String.format("スタンプカード「%s」が配布されました", nextStampCard.mStampCard.mStampCardName);
                                    mInfoDataList.add(nextStampCardData);
                                }

                                StampCardMaster.StampCardCell stampCardCell = Stream.ofNullable(getReTSTADataManager().getStampCardMaster())
                                        .filter(stampCardMaster -> stampCardMaster != null && stampCardMaster.mStampCardKey.equals(stampCard.mStampCardKey))
                                        .findFirst()
                                        .map(stampCardMaster -> stampCardMaster.mStampCardCell)
                                        .orElse(null);
                                // A point entry is added only for a non-empty value other than
                                // "0". For example, "0" adds nothing and "100" adds an entry.
                                if (stampCardCell != null && !stampCardCell.mCompletePoint.equals("0") && !stampCardCell.mCompletePoint.isEmpty()) {
                                    StampInfoData pointData = new StampInfoData();
                                    pointData.mType = "point";
                                    pointData.mImage = stampCardCell.mCompletePointImg;
                                    pointData.mText = stampCardCell.mCompletePointText;
                                    mInfoDataList.add(pointData);
                                }
                            }
                            StampCardPush.Coupon coupon = stampCardPush.getCoupon();
                            if (coupon != null) {
                                // Sets the binding's coupon flag before the coupon dialog is
                                // queued.
                                mBinding.setIsShowCoupon(true);
                                StampInfoData couponData = new StampInfoData();
                                couponData.mType = "coupon";
                                couponData.mImage = coupon.mResult.mCouponImg;
                                couponData.mText = coupon.mResult.mCouponText;
                                couponData.mKey = coupon.mCouponKey;
                                mInfoDataList.add(couponData);
                            }

                            // When results are queued, the dialog chain starts at once. Otherwise
                            // a plain "stamp_get" dialog is shown, and on close it checks the list
                            // again, either starting the chain or navigating back.
                            if (mInfoDataList.size() > 0) {
                                showInfoDialogList();
                            } else {
                                InfoDialogFragment stampGetDialogFragment = new InfoDialogFragment();
                                stampGetDialogFragment.setType( "stamp_get");
                                stampGetDialogFragment.setText(
                                        "スタンプを獲得しました"
                                );
                                stampGetDialogFragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                                    @Override
                                    public void onClickClose() {
                                        if (mInfoDataList.size() > 0) {
                                            showInfoDialogList();
                                        } else {
                                            showPreviousScreen(StampCardPushFragmentDirections.backToStampCardFragment());
                                        }
                                    }
                                });
                                stampGetDialogFragment.show(getChildFragmentManager(), getClassName());
                            }
                        }

                        @Override
                        public void onError(ApiResponse response) {
                            if (mBinding == null) {
                                return;
                            }
                            progressDialogFragment.dismiss();
                            String message = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                            if (response != null && response.mCode == 404) {
                                message = "カードがありません";
                            }
                            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                            alertDialogFragment.setMessage(message);
                            alertDialogFragment.show(getChildFragmentManager(), getClassName());
                        }
                    }
            );
            // Ends the release after the first stamp that started a request, so no other matched
            // stamp is pushed.
            return;
        }
    }

    /**
     * Returns the order number to push for rally cards, and null for every other type. It scans
     * for the first cell with this stamp id that is not yet pushed, stopping with null if that
     * cell has no order. For example, cells A(pushed, "1") and A(unpushed, "2") give 2. An
     * exception such as a null cell list is logged and also gives null.
     */
    private Integer getStampCardOrder(StampCard stampCard, String stampId) {
        Integer target = null;
        if (stampCard.mStampCard.mStampCardType.equals("rally")) {
           try {
               for (StampCardMaster.StampCardCell.Cell cell : stampCard.mStampCard.mStampCardCell.mCell) {
                   if (cell != null
                           && cell.mStampId != null
                           && cell.mStampId.equals(stampId)
                           && !cell.mIsPush) {
                       if (cell.mOrder == null) {
                           break;
                       }
                       // \d matches only ASCII digits here, so a non-numeric order is passed over
                       // and the scan continues. An all-digit value too large for int, such as
                       // "3000000000", makes parseInt throw, which the catch below turns into
                       // null.
                       if (Objects.toString(cell.mOrder, "").matches("^\\d+$")) {
                           target = Integer.parseInt(cell.mOrder);
                           break;
                       }
                   }
               }
           } catch (Exception e) {
               Logger.error(getClassName(), e.getMessage(), e);
           }
        }
        return target;
    }

    protected void onClickShowStoreCouponButton() {
        showNextScreen(StampCardFragmentDirections.showCouponList());
    }

    /**
     * Shows the head of mInfoDataList. Closing it removes that entry and calls this method again,
     * so each queued dialog appears in turn. For example, [completion, coupon] shows two dialogs
     * and then navigates back, and an empty list navigates back at once.
     */
    private void showInfoDialogList() {
        if (mInfoDataList.size() > 0) {
            StampInfoData data = mInfoDataList.get(0);
            InfoDialogFragment dialogFragment = new InfoDialogFragment();
            dialogFragment.setImageUrl(data.mImage);
            dialogFragment.setText(data.mText);
            // Only the completion entry sets a dialog type; the other entries keep the dialog's
            // default type.
            if (data.mType.equals("stamp_complete")) {
                dialogFragment.setType(data.mType);
            }
            dialogFragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                @Override
                public void onClickClose() {
                    mInfoDataList.remove(0);
                    showInfoDialogList();
                }
            });
            dialogFragment.show(getChildFragmentManager(), getClassName());
        } else {
            showPreviousScreen(StampCardPushFragmentDirections.backToStampCardFragment());
        }
    }
}
