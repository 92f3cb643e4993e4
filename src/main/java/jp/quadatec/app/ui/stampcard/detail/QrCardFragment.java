/*
 * Shows one QR stamp card and handles a scanned code for it. fetchQrCards loads the user's cards
 * and picks the one whose id came from navigation. It draws the stamp grid, image, stamping period
 * and HTML description, then chains fetchCouponHistoryList, fetchPrizeList and dispRewardList to
 * build the reward rows. When onResume has loaded a pending code from preferences, the same fetch
 * callback checks it against the card: already stamped, stamping order, start date and, for cells
 * with a geofence, the device location. It then calls pushQrCard and queues result dialogs in
 * mInfoDataList. The scanned code is shared state in mCode, and each path that ends an attempt
 * clears it.
 */
package jp.quadatec.app.ui.stampcard.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.PrizeInformation;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.QrCardPush;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.QrCardBinding;
import jp.quadatec.app.databinding.QrCardRewardListItemBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.coupon.CouponData;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.InfoDialogFragment;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

/**
 * Listens for location fixes for geofenced cells. It also serves as the info dialog's web view
 * listener, so a URL from that dialog opens in the in-app web view.
 */
public class QrCardFragment extends BaseFragment implements LocationListener,
        QrCardInfoDialogFragment.ShowWebViewListener {

    /**
     * Name of the card found by the last fetch. showWebView uses it as the web view title.
     */
    private String mTitle;

    // ナビゲーションからもらうカードのID
    private String mQrCardId;

    /**
     * Null until getDeviceLocation registers for updates, so locationStop checks for null before
     * removing updates.
     */
    private LocationManager mLocationManager;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult reacts only to this
     * value.
     */
    private final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 10000;

    /**
     * Stores the card id and the pending scanned code between visits to this screen.
     */
    private Preferences mPref;
    /**
     * Card masters read once when the view is first built; each lookup matches on mQrCardKey.
     */
    private QrCardMaster[] mQrCardMasters;
    /**
     * Filled by fetchPrizeList just before dispRewardList, which iterates it to resolve prize
     * rewards.
     */
    private PrizeInformation[] mPrizeInformationList;
    /**
     * Filled by fetchCouponHistoryList; dispRewardList reads it to grey out coupons already used.
     */
    private CouponHistory[] mCouponHistoryList;
    private ReTSTADataManager mDataManager;
    private ProgressDialogFragment mProgressDialogFragment;
    /**
     * Null until the first onCreateView and again after onDestroy. A non-null binding on a later
     * onCreateView means the view is being reused.
     */
    private QrCardBinding mBinding = null;
    /**
     * The card whose mId equals mQrCardId. It stays null if no fetched card matches, and the code
     * check is skipped in that case.
     */
    private QrCard mQrCard =null;
    private QrCardStampListAdapter mStampListAdapter;

    /**
     * Scanned code waiting to be stamped; an empty string means nothing is pending. Every path
     * that ends an attempt (push success or error, out of area, missing permission or location)
     * resets it to "".
     */
    private String mCode = "";

    /**
     * FIFO queue of dialogs shown after a push. The head is shown, then removed when closed.
     */
    private ArrayList<StampInfoData> mInfoDataList = new ArrayList<>();

    /**
     * Starts the id as "" so the id comparison in fetchQrCards never runs against null before the
     * arguments are read.
     */
    public QrCardFragment() {
        mQrCardId = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // When the fragment returns from the back stack it keeps its binding. It refetches the
        // card instead of inflating again, and that fetch also handles any code onResume has
        // loaded.
        if (mBinding != null) {
            // 画面をリロード
            fetchQrCards();
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.qr_card, container, false);

        mProgressDialogFragment = new ProgressDialogFragment();
        mDataManager = ReTSTADataManager.getInstance(getContext());
        mQrCardMasters = mDataManager.getQrCardMaster();
        mPref = getPreferences();

        // Without arguments the id keeps its previous value. The id is saved to preferences
        // because onResume reloads it from there.
        Optional.ofNullable(getArguments()).ifPresent(bundle -> {
            try {
                mQrCardId = QrCardFragmentArgs.fromBundle(bundle).getCardId();

                // Save the id which need to fetch later
                mPref.saveQrCardId(mQrCardId);
            } catch (Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
            }
        });

        // The adapter starts empty; dispStamp replaces its items once the card has been fetched.
        ArrayList<QrCardStampData> mStampList = new ArrayList<>();
        mStampListAdapter = new QrCardStampListAdapter(getContext(), R.layout.qr_card_stamp_list_item, mStampList);
        mBinding.gridLayout.setAdapter(mStampListAdapter);

        fetchQrCards();

        return mBinding.getRoot();
    }

    /**
     * Reloads the id and the pending code, then clears the stored code so the same scan is handled
     * at most once.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mBinding != null) {
            mQrCardId = mPref.loadQrCardId();
            mCode = mPref.loadQrCardCode();
            mPref.saveQrCardCode("");
        }
    }

    /**
     * Drops the binding and removes location updates, so the location manager no longer calls back
     * into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        mBinding = null;
        locationStop();
        super.onDestroy();
    }

    /**
     * Shows the shared progress dialog and fetches all of the user's cards. Only the card matching
     * mQrCardId is used; the pending code is then validated against that card.
     */
    private void fetchQrCards() {
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
            @Override
            public void onSuccess(QrCard[] result) {
                // Only the first card with a matching id is used; the loop breaks after it.
                for (QrCard c : result) {
                    if (c.mId.equals(mQrCardId)) {
                        mQrCard = c;

                        setTitle(c.mQrCardName);
                        mTitle = c.mQrCardName;

                        // A null card key becomes "", and the filter calls equals on that key, so
                        // masters with a null key never match.
                        String key = Objects.toString(c.mQrCardKey, "");
                        QrCardMaster master = Stream.ofNullable(mQrCardMasters)
                                .filter(m -> (m != null && key.equals(m.mQrCardKey)))
                                .findFirst()
                                .orElseGet(() -> null);

                        // The stamp grid is drawn even without a master. The image, period,
                        // description, reader button and reward chain are set up only when a
                        // master is found.
                        dispStamp();

                        if (master != null) {
                            Glide.with(mBinding.cardImage)
                                    .load(master.mQrCardImg)
                                    .into(mBinding.cardImage);

                            mBinding.expireDate.setText(getExpirationDate(c));

                            // Every link tapped in the description is consumed (returns true).
                            // URLs that StvUrlUtil classes as external go to the system viewer via
                            // ACTION_VIEW; others open in the in-app web view, titled with the
                            // master's card name. The request-based overload delegates to the
                            // string one, so both callbacks behave the same.
                            mBinding.description.setWebViewClient(new CustomWebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                                }

                                @Override
                                public boolean shouldOverrideUrlLoading(final WebView view, final String url2) {
                                    String url = StvUrlUtil.getWebUrl(getContext(), url2);

                                    if (StvUrlUtil.isExternalUrl(url)) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(url));

                                        startActivity(intent);
                                    } else {
                                        NavDirections directions = WebViewFragment2.getNavDirections(url, master.mQrCardName, true);
                                        showNextScreen(directions, false);
                                    }

                                    return true;
                                }
                            });

                            // Each CR and LF is removed before loading; for example "a\r\nb"
                            // becomes "ab".
                            String description = Objects.toString(master.mQrCardText.mDetail, "")
                                    .replaceAll("\\r|\\n|\\r\\n", "");

                            // The HTML is loaded with an about:blank base URL. A background colour
                            // of 0 (fully transparent) lets the layout behind the WebView show
                            // through.
                            mBinding.description.loadDataWithBaseURL("about:blank", description, "text/html", "utf-8", null);
                            mBinding.description.setBackgroundColor(0);

                            // The stored code is cleared before opening the reader, so a stale
                            // code is not handled when this screen resumes.
                            mBinding.btnReader.setOnClickListener(v -> {
                                getPreferences().saveQrCardCode("");

                                NavDirections directions = QrCardFragmentDirections.showQrCodeFragment(true);
                                showNextScreen(directions);
                            });

                            fetchCouponHistoryList();
                        }
                        break;
                    }
                }

                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }

                // With no pending code, or no matching card, the fetch only refreshes the display.
                if (mCode == null || mCode.isEmpty() || mQrCard == null) {
                    return;
                }

                // check whether the code was already read
                QrCard.QrCardCell.Cell[] cells = mQrCard.mQrCardCell.mCell;
                // If the code matches a cell already pushed (the string "true"), a dialog says it
                // was already read and processing stops. A matching unpushed cell ends the scan,
                // and an unknown code falls through to the later checks.
                for (QrCard.QrCardCell.Cell cell : cells) {
                    if (cell.mCode.equals(mCode)) {
                        if (cell.mIsPush.equals("true")) {
                            InfoDialogFragment dialogFragment = new InfoDialogFragment();
                            dialogFragment.setText("こちらの二次元コードは既に読み取りされています。");
                            dialogFragment.show(getChildFragmentManager(), getClassName());

                            return;
                        }

                        break;
                    }
                }

                String key = mQrCard.mQrCardKey;
                // This lookup reads the master list from the data manager again instead of using
                // mQrCardMasters.
                QrCardMaster master = Stream.ofNullable(ReTSTADataManager.getInstance(getContext()).getQrCardMaster()).filter(q -> (q != null))
                        .filter(q -> Objects.toString(q.mQrCardKey, "").equals(key))
                        .findFirst()
                        .orElseGet(() -> null);

                if (master != null) {
                    // check card order
                    if (master.mQrCardType.equals("card")) {
                        // For cards of type "card", the first cell in array order whose flag is
                        // "false" must carry the scanned code. For example, with cells A pushed, B
                        // and C not pushed, scanning C shows the order dialog while scanning B
                        // continues. If every cell is pushed, this check passes.
                        for (QrCard.QrCardCell.Cell cell : cells) {
                            if (cell.mIsPush.equals("false")) {
                                if (!cell.mCode.equals(mCode)) {
                                    InfoDialogFragment dialogFragment = new InfoDialogFragment();
                                    dialogFragment.setText("こちらのスタンプカードは左上のスタンプから順に押印する必要があります。");
                                    dialogFragment.show(getChildFragmentManager(), getClassName());

                                    return;
                                }

                                break;
                            }
                        }
                    }

                    // checkPushQrCard repeats the order check and adds the start-date and geofence
                    // checks before pushing.
                    checkPushQrCard();
                }
            }

            // A failed card fetch only dismisses the progress dialog and logs; the user sees no
            // message.
            @Override
            public void onError(final ApiResponse response) {
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }

                if (response != null) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code: %d, Body: %s", response.mCode, response.mBody));
                } else {
                    Logger.warn(getClassName(), "Connection Error");
                }
            }
        });
    }

    /**
     * Builds the stamping-period label from the master's use date and the card's end date. It
     * returns null on any exception thrown inside the try.
     */
    private String getExpirationDate(QrCard qrCard) {
        try {
            QrCardMaster master = Stream.ofNullable(mQrCardMasters)
                    .filter(m -> (m != null))
                    .filter(m -> Objects.toString(m.mQrCardKey, "").equals(qrCard.mQrCardKey))
                    .findFirst()
                    .orElseGet(() -> null);

            // a missing master or limit type throws here and yields null
            switch (master.mQrCardLimitType) {
                default:
                    break;
            }

            // A value that starts with four, two and two digits joined by hyphens keeps only those
            // digits, joined by dots, and the rest is dropped. A value in another form passes
            // through unchanged, and null becomes "", giving an empty side in the label.
            String from = Objects.toString(master.mQrCardUseDate, "")
                    .replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");
            String to = Objects.toString(qrCard.mEndDt, "")
                    .replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");

            return String.format(Locale.getDefault(), "押印期間 %s〜%s", from, to);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * For "rally" stamp cards, returns the numeric order of the first unpushed cell with the given
     * stamp id. It returns null for other card types, for no match, or for a matching cell with a
     * null order. A cell whose order is not all digits ("3a") is passed over and the search
     * continues, so "12" gives 12. Exceptions are logged and yield null.
     */
    private Integer getStampCardOrder(StampCard stampCard, final String stampId) {
        if (!stampCard.mStampCard.mStampCardType.equals("rally")) {
            return null;
        }

        try {
            for (StampCardMaster.StampCardCell.Cell cell : stampCard.mStampCard.mStampCardCell.mCell) {
                if (cell == null) {
                    continue;
                }

                if (cell.mStampId != null && cell.mStampId.equals(stampId) && !cell.mIsPush) {
                    if (cell.mOrder == null) {
                        return null;
                    }

                    if (Objects.toString(cell.mOrder, "").matches("^\\d+$")) {
                        return Integer.parseInt(cell.mOrder);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }

        return null;
    }

    /**
     * Navigates to the store coupon list using the stamp card screen's navigation action.
     */
    protected void onClickShowStoreCouponButton() {
        NavDirections directions = StampCardFragmentDirections.showCouponList();
        showNextScreen(directions);
    }

    /**
     * Shows the head of the queue. Its close listener removes that head and calls this method
     * again, so the dialogs appear one after another in insertion order until the queue is empty.
     */
    private void showInfoDialogList() {
        if (mInfoDataList.size() > 0) {
            StampInfoData infoData = mInfoDataList.get(0);

            InfoDialogFragment dialogFragment = new InfoDialogFragment();
            dialogFragment.setImageUrl(infoData.mImage);
            dialogFragment.setText(infoData.mText);
            dialogFragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                @Override
                public void onClickClose() {
                    mInfoDataList.remove(0);
                    showInfoDialogList();
                }
            });
            dialogFragment.show(getChildFragmentManager(), getClassName());
        }
    }

    /**
     * Rebuilds the reward rows from scratch. Each card reward can add a point row, a coupon row
     * and a prize row. Each cell can add a stamp-time point row and a coupon row. The present
     * image shows only when at least one row was added.
     */
    private void dispRewardList() {
        mBinding.rewardList.removeAllViews();

        String key = Objects.toString(mQrCard.mQrCardKey, "");
        QrCardMaster qrCardMaster = Stream.ofNullable(mQrCardMasters)
                .filter(m -> (m != null && key.equals(m.mQrCardKey)))
                .findFirst()
                .orElseGet(() -> null);
        mBinding.presentImg.setVisibility(View.GONE);

        if (qrCardMaster != null) {
            // Counts pushed cells. A reward with timing t counts as got once t <= finishNum, and
            // gets the complete mark when t equals the master's cell count. For example, with 10
            // master cells and 4 pushed, timing "5" is not yet got and timing "10" is marked
            // complete.
            int finishNum = 0;
            QrCard.QrCardCell.Cell[] cells = mQrCard.mQrCardCell.mCell;
            for (QrCard.QrCardCell.Cell cell : cells) {
                if (cell.mIsPush != null && cell.mIsPush.equals("true")) {
                    finishNum++;
                }
            }

            // The total comes from the master's cell array, not from the card's own cells.
            final int total = qrCardMaster.mQrCardCell.mCell.length;
            List<QrCardRewardListData> dataList = new ArrayList<>();

            for (QrCard.QrCardReward reward : mQrCard.mQrCardReward) {
                // An empty point count or "0" means the reward has no points, so no point row is
                // added.
                if (!reward.mPointNum.isEmpty() && !reward.mPointNum.equals("0")) {
                    QrCardRewardListData data = new QrCardRewardListData();

                    data.mType = "point";
                    data.mTiming = reward.mTiming;

                    if (Integer.parseInt(reward.mTiming) == total) {
                        data.mIsComplete = true;
                    } else {
                        data.mIsComplete = false;
                    }

                    data.mIsGet = Integer.parseInt(reward.mTiming) <= finishNum;
                    data.mShopName = "";
                    data.mDescription = reward.mPointNum + "ポイントプレゼント";

                    dataList.add(data);
                }

                // The coupon row is added only when its coupon master is found. If no shop key
                // matches, the shop name is left unset.
                if (reward.mCoupon != null) {
                    QrCardRewardListData data = new QrCardRewardListData();

                    data.mType = "coupon";
                    data.mTiming = reward.mTiming;

                    if (Integer.parseInt(reward.mTiming) == total) {
                        data.mIsComplete = true;
                    } else {
                        data.mIsComplete = false;
                    }

                    data.mIsGet = Integer.parseInt(reward.mTiming) <= finishNum;

                    ShopMaster shopMaster = Stream.of(ReTSTADataManager.getInstance(getContext()).getShopMaster())
                            .filter(m -> m.mShopKey.equals(reward.mCoupon.mShopKey))
                            .findFirst()
                            .orElseGet(() -> null);

                    if (shopMaster != null) {
                        data.mShopName = shopMaster.mShopName;
                    }

                    CouponMaster master = Stream.ofNullable(ReTSTADataManager.getInstance(getContext()).getCouponMaster())
                            .filter(m -> m != null && m.mCouponKey.equals(reward.mCoupon.mCouponKey))
                            .findFirst()
                            .orElseGet(() -> null);

                    if (master != null) {
                        data.mCouponId = master.mId;
                        data.mCouponKey = master.mCouponKey;
                        data.mCouponUseCount = master.mCouponUseCount;
                        data.mImgUrl = master.mCouponImg;
                        data.mDescription = master.mCouponName;

                        dataList.add(data);
                    }
                }

                // The prize id is looked up in the prize list from fetchPrizeList; an id that is
                // missing there adds no row.
                if (!reward.mPrizeId.isEmpty() && !reward.mPrizeId.equals("0")) {
                    PrizeInformation prizeInformation = null;

                    for (PrizeInformation info : mPrizeInformationList) {
                        if (reward.mPrizeId.equals(info.mId)) {
                            prizeInformation = info;
                            break;
                        }
                    }

                    if (prizeInformation != null) {
                        QrCardRewardListData data = new QrCardRewardListData();

                        data.mType = "prize";
                        data.mTiming = reward.mTiming;

                        if (Integer.parseInt(reward.mTiming) == total) {
                            data.mIsComplete = true;
                        } else {
                            data.mIsComplete = false;
                        }

                        data.mIsGet = Integer.parseInt(reward.mTiming) <= finishNum;
                        data.mShopName = "";
                        data.mDescription = prizeInformation.mPrizeTitle;

                        dataList.add(data);
                    }
                }
            }

            // Rows from cells are given when that stamp is pushed. Their timing "0" marks them as
            // in-step rows below, and the got and complete flags both follow the cell's push flag.
            for (QrCard.QrCardCell.Cell cell : mQrCard.mQrCardCell.mCell) {
                if (!cell.mPointNum.isEmpty() && !cell.mPointNum.equals("0")) {
                    QrCardRewardListData data = new QrCardRewardListData();

                    data.mType = "reward_point";
                    data.mTiming = "0";
                    data.mIsGet = cell.mIsPush.equals("true");

                    if (cell.mIsPush.equals("true")) {
                        data.mIsComplete = true;
                    } else {
                        data.mIsComplete = false;
                    }

                    // Shows the stamped image once got, and the empty-cell background otherwise.
                    if (data.mIsGet) {
                        data.mImgUrl = cell.mImg;
                    } else {
                        data.mImgUrl = cell.mBg;
                    }

                    data.mShopName = "";
                    data.mDescription = cell.mPointNum + "ポイントプレゼント";

                    dataList.add(data);
                }

                if (!cell.mCouponId.isEmpty() && !cell.mCouponId.equals("0")) {
                    QrCardRewardListData data = new QrCardRewardListData();

                    data.mType = "coupon";
                    data.mTiming = "0";
                    data.mIsGet = cell.mIsPush.equals("true");

                    if (cell.mIsPush.equals("true")) {
                        data.mIsComplete = true;
                    } else {
                        data.mIsComplete = false;
                    }

                    ShopMaster shopMaster = Stream.of(ReTSTADataManager.getInstance(getContext()).getShopMaster())
                            .filter(m -> m.mShopKey.equals(cell.mCoupon.mShopKey))
                            .findFirst()
                            .orElseGet(() -> null);

                    if (shopMaster != null) {
                        data.mShopName = shopMaster.mShopName;
                    }

                    CouponMaster couponMaster = Stream.ofNullable(ReTSTADataManager.getInstance(getContext()).getCouponMaster())
                            .filter(m -> m != null && m.mCouponKey.equals(cell.mCoupon.mCouponKey))
                            .findFirst()
                            .orElseGet(() -> null);

                    if (couponMaster != null) {
                        data.mCouponId = couponMaster.mId;
                        data.mCouponKey = couponMaster.mCouponKey;
                        data.mCouponUseCount = couponMaster.mCouponUseCount;

                        // A got coupon shows the cell's stamp image. Otherwise it shows the cell
                        // background, or the coupon master's image when that background is empty.
                        if (data.mIsGet) {
                            data.mImgUrl = cell.mImg;
                        } else if (cell.mBg.isEmpty()) {
                            data.mImgUrl = couponMaster.mCouponImg;
                        } else {
                            data.mImgUrl = cell.mBg;
                        }

                        data.mDescription = couponMaster.mCouponName;

                        dataList.add(data);
                    }
                }
            }

            for (QrCardRewardListData data : dataList) {
                QrCardRewardListItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qr_card_reward_list_item, mBinding.rewardList, false);

                itemBinding.setIsGet(data.mIsGet);

                // A got coupon is greyed and left without a click handler when a history entry has
                // the same key and a use count of "0", while the master's use count is not "0".
                // Otherwise tapping the row opens that coupon through fetchCouponList.
                if (data.mIsGet && data.mType.equals("coupon")) {
                    boolean isUsed = false;

                    for (CouponHistory couponHistory : mCouponHistoryList) {
                        if (couponHistory.mCouponKey.equals(data.mCouponKey) && !data.mCouponUseCount.equals("0")) {
                            if (couponHistory.mCouponUseCount.equals("0")) {
                                itemBinding.rewardItemLayout.setBackgroundColor(Color.parseColor("#D9D9D9"));
                                isUsed = true;
                            }
                        }
                    }

                    if (!isUsed) {
                        itemBinding.rewardItemLayout.setOnClickListener(view -> fetchCouponList(data.mCouponId));
                    }
                }

                itemBinding.setIsComplete(data.mIsComplete);

                // Point rows from cells fall back to the bundled point image when they have no
                // image URL. Card-level point rows always use that bundled image, prize rows use
                // the entry image and their own label, and coupon rows load their URL.
                if (data.mType.equals("reward_point")) {
                    itemBinding.setIsPoint(true);
                    itemBinding.getText.setText("獲得済み");

                    if (data.mImgUrl.isEmpty()) {
                        itemBinding.rewardImg.setImageResource(R.mipmap.ap_12_01_img_reward_point);
                    } else {
                        Glide.with(itemBinding.rewardImg)
                                .load(data.mImgUrl)
                                .into(itemBinding.rewardImg);
                    }
                } else if (data.mType.equals("point")) {
                    itemBinding.setIsPoint(true);
                    itemBinding.getText.setText("獲得済み");
                    itemBinding.rewardImg.setImageResource(R.mipmap.ap_12_01_img_reward_point);
                } else if (data.mType.equals("prize")) {
                    itemBinding.setIsPoint(false);
                    itemBinding.setIsPrize(true);
                    itemBinding.getText.setText("応募済み");
                    itemBinding.rewardImg.setImageResource(R.mipmap.ap_12_01_img_reward_oubo);
                } else {
                    itemBinding.setIsPoint(false);
                    itemBinding.getText.setText("獲得済み");

                    Glide.with(itemBinding.rewardImg)
                            .load(data.mImgUrl)
                            .into(itemBinding.rewardImg);
                }

                itemBinding.setTiming(data.mTiming);

                // Timing "0" is how cell rows are told apart from card-level rewards, which carry
                // a real timing.
                if (!data.mTiming.equals("0")) {
                    itemBinding.setIsInstep(false);
                } else {
                    itemBinding.setIsInstep(true);
                }

                itemBinding.shopName.setText(data.mShopName);
                itemBinding.description.setText(data.mDescription);

                mBinding.rewardList.addView(itemBinding.getRoot());
            }

            if (dataList.size() > 0) {
                mBinding.presentImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the grid's column count from the card's column string. Each cell always gets its
     * background; the stamp image is filled only when the cell's flag is "true", otherwise it is
     * "".
     */
    private void dispStamp() {
        mBinding.gridLayout.setNumColumns(Integer.parseInt(mQrCard.mQrCardCell.mCols));

        List<QrCardStampData> dataList = new ArrayList<>();

        for (QrCard.QrCardCell.Cell cell : mQrCard.mQrCardCell.mCell) {
            QrCardStampData data = new QrCardStampData();

            data.mCellImg = cell.mBg;

            if (cell.mIsPush != null && cell.mIsPush.equals("true")) {
                data.mStampImg = cell.mImg;
            } else {
                data.mStampImg = "";
            }

            dataList.add(data);
        }

        mStampListAdapter.setItemList(dataList);
    }

    /**
     * Runs the final checks before pushing. The card's use date is parsed as Tokyo time; a current
     * time earlier than it shows a not-yet-usable dialog and stops.
     */
    private void checkPushQrCard() {
        Calendar today = Calendar.getInstance();
        QrCardMaster qrCardMaster = Stream.ofNullable(getReTSTADataManager().getQrCardMaster())
                .filter(m -> (m != null && mQrCard.mQrCardKey.equals(m.mQrCardKey)))
                .findFirst()
                .orElseGet(() -> null);

        // check usable date
        if (qrCardMaster != null) {
            Calendar useDate = DateTimeUtil.convertDateStringToCalendar(Objects.toString(qrCardMaster.mQrCardUseDate, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);

            if (today.compareTo(useDate) < 0) {
                InfoDialogFragment infoDialog = new InfoDialogFragment();
                infoDialog.setText("このカードはまだご利用できません。ご利用開始日までお待ちください。");
                infoDialog.show(getChildFragmentManager(), getClassName());

                return;
            }
        }

        // check card order
        if (qrCardMaster.mQrCardType.equals("card")) {
            // Repeats the stamping-order rule: only the first unpushed cell may take the scanned
            // code.
            for (QrCard.QrCardCell.Cell cell : mQrCard.mQrCardCell.mCell) {
                if (cell.mIsPush.equals("false")) {
                    if (!cell.mCode.equals(mCode)) {
                        InfoDialogFragment infoDialog = new InfoDialogFragment();
                        infoDialog.setText("こちらのスタンプカードは左上のスタンプから順に押印する必要があります。");
                        infoDialog.show(getChildFragmentManager(), getClassName());

                        return;
                    }

                    break;
                }
            }
        }

        // a cell with a geofence needs the device location before pushing
        for (QrCard.QrCardCell.Cell cell : mQrCard.mQrCardCell.mCell) {
            // Only the cell for the scanned code is checked, and it counts as geofenced only when
            // latitude, longitude and radius are all non-empty. If the in-app GPS setting is off,
            // the user is told and the push stops. Otherwise the push is left to onLocationChanged
            // after the permission and location requests.
            if (cell.mCode.equals(mCode) && !cell.mGeocodeLat.isEmpty() && !cell.mGeocodeLon.isEmpty() && !cell.mGeocodeOpacity.isEmpty()) {
                if (!getPreferences().loadGpsFunction()) {
                    InfoDialogFragment dialogFragment = new InfoDialogFragment();
                    dialogFragment.setText("位置情報を取得できませんでした。アプリ内の設定や通信環境をご確認の上、再度お試しください。");
                    dialogFragment.show(getChildFragmentManager(), getClassName());

                    return;
                }

                getLocationPermission();
                return;
            }
        }

        // Reached when the scanned code has no geofenced cell, including when no cell matches the
        // code.
        pushQrCard();
    }

    /**
     * Sends the card id and scanned code to the server. On success it updates the local cell's
     * push flag from the response instead of refetching. It then redraws the stamps, reloads the
     * reward chain and queues result dialogs.
     */
    private void pushQrCard() {

        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.setMessage("Loading...");
        progressDialog.show(getChildFragmentManager(), this.getClassName());

        getReTSTADataManager().pushQrCard(getContext(), mQrCardId, mCode, new ReTSTADataManager.ApiResult<QrCardPush>() {
            @Override
            public void onSuccess(QrCardPush result) {
                progressDialog.dismiss();
                // The code is cleared both in memory and in preferences, so a resume does not
                // stamp it again.
                mCode = "";

                mPref.saveQrCardCode("");

                // A new list drops any dialogs left over from an earlier push.
                mInfoDataList = new ArrayList<>();

                for (QrCard.QrCardCell.Cell qrCell : mQrCard.mQrCardCell.mCell) {
                    if (qrCell.mId.equals(result.mPushCell.mId)) {
                        qrCell.mIsPush = result.mPushCell.mIsPush;
                        break;
                    }
                }

                dispStamp();
                fetchCouponHistoryList();

                // The stamp dialog is queued first, with a completion message when mIsClear is
                // set. Card, point, coupon and prize dialogs follow in that order.
                StampInfoData infoData = new StampInfoData();

                infoData.mType = "stamp";
                infoData.mImage = result.mPushCell.mImg;

                if (result.mIsClear) {
                    infoData.mText = "スタンプコンプリートおめでとうございます！";
                } else {
                    infoData.mText = "スタンプを獲得しました。";
                }

                mInfoDataList.add(infoData);

                if (result.mQrCard.length > 0) {
                    for (QrCardPush.QrCard qrCard : result.mQrCard) {
                        infoData = new StampInfoData();

                        infoData.mType = "qr_card";
                        infoData.mImage = qrCard.mQrCardImg;
                        infoData.mText = qrCard.mQrCardText;

                        mInfoDataList.add(infoData);
                    }
                }

                if (result.mPoint.length > 0) {
                    for (QrCardPush.Point point : result.mPoint) {
                        try {
                            // Points with a count of "0" or less get no dialog.
                            if (Integer.parseInt(point.mPointNum) > 0) {
                                infoData = new StampInfoData();

                                infoData.mType = "point";
                                infoData.mImage = point.mPointImg;
                                infoData.mText = point.mPointText;

                                mInfoDataList.add(infoData);
                            }
                        } catch (Exception e) {
                            // skip points whose count is not a number
                        }
                    }
                }

                if (result.mCoupon.length > 0) {
                    for (QrCardPush.Coupon coupon : result.mCoupon) {
                        infoData = new StampInfoData();

                        infoData.mType = "coupon";
                        infoData.mImage = coupon.mCouponImg;
                        infoData.mText = coupon.mCouponText;
                        infoData.mKey = coupon.mCouponId;

                        mInfoDataList.add(infoData);
                    }
                }

                if (result.mPrize.length > 0) {
                    for (QrCardPush.Prize prize : result.mPrize) {
                        infoData = new StampInfoData();

                        infoData.mType = "prize";
                        infoData.mImage = prize.mPrizeImg;
                        infoData.mText = prize.mPrizeText;

                        mInfoDataList.add(infoData);
                    }
                }

                showInfoDialogList();
            }

            // A 404 reports that there is no card. A 500 sets an empty message, so no dialog is
            // shown. Any other code, or a null response, shows a generic error.
            @Override
            public void onError(final ApiResponse response) {
                if (progressDialog != null && progressDialog.isVisible()) {
                    progressDialog.dismiss();
                }

                mCode = "";

                String message = "";

                if (response != null) {
                    switch (response.mCode) {
                        case 404:
                            message = "カードがありません。";
                            break;
                        case 500:
                            message = "";
                            break;
                        default:
                            message = "エラーが発生しました。";
                    }
                } else {
                    message = "エラーが発生しました。";
                }

                if (!message.isEmpty()) {
                    AlertDialogFragment dialogFragment = new AlertDialogFragment();
                    dialogFragment.setMessage(message);
                    dialogFragment.show(getChildFragmentManager(), getClassName());
                }
            }
        });
    }

    /**
     * couponId is a coupon master id. It is mapped to the master's key, then the user's coupon
     * with that key is opened in the coupon detail screen as unused. If nothing matches, only the
     * progress dialog is dismissed.
     */
    private void fetchCouponList(final String couponId) {
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(Coupon[] result) {
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }

                CouponMaster couponMaster = Stream.ofNullable(ReTSTADataManager.getInstance(getContext())
                        .getCouponMaster())
                        .filter(m -> (m != null && m.mId.equals(couponId)))
                        .findFirst()
                        .orElseGet(() -> null);

                if (couponMaster != null) {
                    for (Coupon coupon : result) {
                        if (coupon.mCouponKey.equals(couponMaster.mCouponKey)) {
                            CouponData couponData = new CouponData();

                            couponData.mCouponKey = coupon.mCouponKey;
                            couponData.mIsUsed = false;

                            // Clears the stored code before leaving, so returning here does not
                            // process an old scan.
                            getPreferences().saveQrCardCode("");

                            NavDirections directions = QrCardFragmentDirections.showCouponDetail(couponData);
                            showNextScreen(directions);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(final ApiResponse response) {
                if (response == null) {
                    Logger.warn(getClassName(), "Error at fetchCouponList()");
                } else {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", response.mCode, response.mBody));
                }

                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }
            }
        });
    }

    /**
     * Like fetchCouponList, but it matches the user's coupon by its own id instead of going
     * through the coupon master.
     */
    private void fetchCouponListByPossessedId(final String couponId) {
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(Coupon[] result) {
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }

                for (Coupon coupon : result) {
                    if (coupon.mId.equals(couponId)) {
                        CouponData couponData = new CouponData();

                        couponData.mCouponKey = coupon.mCouponKey;
                        couponData.mIsUsed = false;

                        getPreferences().saveQrCardCode("");

                        NavDirections directions = QrCardFragmentDirections.showCouponDetail(couponData);
                        showNextScreen(directions);

                        break;
                    }
                }
            }

            @Override
            public void onError(final ApiResponse response) {
                if (response == null) {
                    Logger.warn(getClassName(), "Error at fetchCouponList()");
                } else {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", response.mCode, response.mBody));
                }

                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }
            }
        });
    }

    /**
     * Stops updates first, so only the first fix from either provider is used. Distance is in
     * meters and compared with the cell's radius field. For example, with a radius of "100", 80 m
     * pushes the stamp, while 120 m clears the code and shows an out-of-area dialog. A parse
     * failure or other exception is logged.
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            locationStop();

            double lat = location.getLatitude();
            double lng = location.getLongitude();

            for (QrCard.QrCardCell.Cell cell : mQrCard.mQrCardCell.mCell) {
                if (cell.mCode.equals(mCode) && !cell.mGeocodeLat.isEmpty() && !cell.mGeocodeLon.isEmpty() && !cell.mGeocodeOpacity.isEmpty()) {
                    float objLat = Float.parseFloat(cell.mGeocodeLat);
                    float objLng = Float.parseFloat(cell.mGeocodeLon);

                    float objOpacity = Float.parseFloat(cell.mGeocodeOpacity);
                    float[] results = getDistance(lat, lng, objLat, objLng);

                    if (results.length > 0) {
                        if (results[0] < objOpacity) {
                            pushQrCard();
                        } else {
                            mCode = "";

                            InfoDialogFragment dialogFragment = new InfoDialogFragment();
                            dialogFragment.setText("有効エリア外のためご利用いただけません。有効エリアについては参加概要をご確認ください。");
                            dialogFragment.show(getChildFragmentManager(), getClassName());
                        }
                    } else {
                        mCode = "";
                    }
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    private void getLocationPermission() {
        // The request is made when either fine or coarse location is denied. The pending code
        // is cleared and a dialog is shown at once, so a later grant does not push this scan by
        // itself.
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};

            ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);

            mCode = "";

            InfoDialogFragment dialogFragment = new InfoDialogFragment();
            dialogFragment.setText("位置情報を取得できませんでした。端末の設定や通信環境をご確認の上、再度お試しください。");
            dialogFragment.show(getChildFragmentManager(), getClassName());

            return;
        }

        getDeviceLocation();
    }

    /**
     * Only the first grant result is read. getDeviceLocation checks both permissions again and
     * shows the failure dialog if either one is still missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permission[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getDeviceLocation();
                }
            }
        }
    }

    /**
     * Registers this fragment with both the GPS and network providers, with a minimum interval of
     * 1000 ms and a minimum distance of 1 m. Whichever fix arrives first drives onLocationChanged.
     * Exceptions thrown here are ignored.
     */
    private void getDeviceLocation() {
        try {
            if (ActivityCompat.checkSelfPermission(this.getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this.getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, this);
            } else {
                mCode = "";

                InfoDialogFragment dialogFragment = new InfoDialogFragment();
                dialogFragment.setText("位置情報を取得できませんでした。端末の設定や通信環境をご確認の上、再度お試しください。");
                dialogFragment.show(getChildFragmentManager(), getClassName());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * results[0] is the distance in meters; distanceBetween may also fill the bearings into the
     * later slots.
     */
    public float[] getDistance(double startLat, double startLng, double endLat, double endLng) {
        float[] results = new float[3];

        Location.distanceBetween(startLat, startLng, endLat, endLng, results);

        return results;
    }

    private void locationStop() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    /**
     * First step of the reward chain. On success it stores the history and fetches prizes. On
     * error it dismisses the progress dialog and logs, leaving the reward list as it was.
     */
    private void fetchCouponHistoryList() {
        getReTSTADataManager().fetchCouponHistory(getContext(), new ReTSTADataManager.ApiResult<CouponHistory[]>() {
            @Override
            public void onSuccess(CouponHistory[] result) {
                mCouponHistoryList = result;
                fetchPrizeList();
            }

            @Override
            public void onError(final ApiResponse response) {
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }

                if (response == null) {
                    Logger.warn(getClassName(), "Error at fetchCouponHistoryList()");
                } else {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", response.mCode, response.mBody));
                }
            }
        });
    }

    /**
     * Second step of the chain. Success stores the prizes and rebuilds the reward list; errors
     * only dismiss the progress dialog and log.
     */
    private void fetchPrizeList() {
        getReTSTADataManager().fetchPrizeInformationList(getContext(), null, null, new ReTSTADataManager.ApiResult<PrizeInformation[]>() {
            @Override
            public void onSuccess(PrizeInformation[] result) {
                mPrizeInformationList = result;
                dispRewardList();
            }

            @Override
            public void onError(final ApiResponse response) {
                if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
                    mProgressDialogFragment.dismiss();
                }

                if (response == null) {
                    Logger.warn(getClassName(), "Error at fetchPrizeInformationList()");
                } else {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", response.mCode, response.mBody));
                }
            }
        });
    }

    /**
     * Called by the info dialog; opens the URL in the in-app web view titled with the current card
     * name.
     */
    @Override
    public void showWebView(String url) {
        NavDirections directions = WebViewFragment2.getNavDirections(url, mTitle, true);
        showNextScreen(directions, false);
    }

    /**
     * One queued dialog. mType records its source ("stamp", "qr_card", "point", "coupon" or
     * "prize"), and only coupon entries set mKey, to the coupon id.
     */
    private class StampInfoData {
        private String mType;
        private String mImage;
        private String mText;
        private String mKey;
    }

}
