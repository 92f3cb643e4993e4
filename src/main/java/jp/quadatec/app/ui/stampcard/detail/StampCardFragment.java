/*
 * Shows one stamp card: the card arrives as JSON in the navigation arguments, is bound to the
 * layout, and is redrawn on every resume. It is redrawn either locally, with all cells marked
 * pushed while the completion flag in preferences is set, or from the user's fetched cards by
 * matching the card key. displayStampCard fills the header image, stamping-period label, HTML
 * description and push button, draws the stamp grid, then runs two fetches in sequence (coupon
 * history, then prize information) before building the reward list. Earned coupon rows that are
 * not used up open coupon detail after the user's coupons are fetched. The card held by mBinding
 * is the shared state most methods read; the binding survives view re-creation and is dropped only
 * in onDestroy.
 */
package jp.quadatec.app.ui.stampcard.detail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.PrizeInformation;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.retsta.view.data.MatchedStamp;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.PhysicsStampCardBinding;
import jp.quadatec.app.databinding.QrCardRewardListItemBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.coupon.CouponData;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.GsonUtil;
import jp.quadatec.app.util.InfoDialogFragment;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

/**
 * スタンプカード詳細画面のフラグメントです。
 */
public class StampCardFragment extends BaseFragment {

	private static final int VIBRATE_DURATION = 200;

	/**
	 * Card parsed from the navigation arguments; later redraws replace the card held by the
	 * binding, not this field.
	 */
	private StampCard mStampCard;
	private Preferences mPref;
	/**
	 * Set only by the coupon history fetch, which is the only path that reaches dispRewardList, so
	 * the reward list can read it when graying out used-up coupons.
	 */
	private CouponHistory[] mCouponHistoryList;
	/**
	 * Stored when the prize fetch succeeds, which is the step that triggers dispRewardList.
	 */
	private PrizeInformation[] mPrizeInformationList;

	/**
	 * Shown while fetchCouponList waits on the network and dismissed in both of its callbacks.
	 */
	private ProgressDialogFragment mProgressDialogFragment;
	/**
	 * Replaced with a new adapter on every dispStamp call.
	 */
	private StampCardStampListAdapter mStampListAdapter;
	/**
	 * Queue of dialog contents: showInfoDialogList shows the head entry and removes it when that
	 * dialog is closed.
	 */
	private ArrayList<StampInfoData> mInfoDataList = new ArrayList<>();

	/**
	 * Kept across onCreateView calls so that coming back to this fragment reuses the inflated view
	 * and its card; set to null in onDestroy.
	 */
	private PhysicsStampCardBinding mBinding = null;
	private MatchedStamp mMatchedStamp = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// When the binding already exists, the view is being recreated, so only the title is
		// restored from the bound card and the arguments are not parsed again.
		if (mBinding != null) {
			setTitle(mBinding.getStampCard().mStampCard.mStampCardName);
			return mBinding.getRoot();
		}

		mBinding = DataBindingUtil.inflate(
			inflater, R.layout.physics_stamp_card, container, false
		);

		mPref = getPreferences();
		// Clearing the flag makes the first display after creation fetch cards from the API; while
		// the flag is true, displayContents marks every cell as pushed instead.
		mPref.saveIsCompleteStampcard(false);

		mProgressDialogFragment = new ProgressDialogFragment();

		// If there are no arguments, or the JSON cannot be parsed, the error is logged and no card
		// is bound.
		Optional.ofNullable(getArguments())
			.ifPresent(bundle -> {
				try {
					String stampCardJson = StampCardFragmentArgs.fromBundle(bundle).getStampCardJson();
					mStampCard = new Gson().fromJson(stampCardJson, StampCard.class);
					mBinding.setStampCard(mStampCard);
				} catch (Exception e) {
					Logger.error(getClassName(), e.getMessage(), e);
				}
			});

		return mBinding.getRoot();
	}

	@Override
	public void onDestroy() {
		// After this, the async callbacks that reach displayStampCard or dispStamp return early,
		// and the next onCreateView inflates a fresh view.
		mBinding = null;
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning from the stamp push screen redraws the card with its
		// new stamps.
		if (mBinding != null) {
			displayContents();
		}
	}

	/**
	 * Builds the "押印期間 start〜end" label from the matching master's limit rules. Each date is cut
	 * to its leading yyyy-MM-dd and shown as yyyy.MM.dd by the regex; anything after the day is
	 * dropped.
	 */
	private String getExpirationDate(StampCard stamp) {
		try {
			// Finds the master with the same card key; a null master array gives an empty stream,
			// and no match gives null.
			StampCardMaster stampCardMaster = Stream.ofNullable(getReTSTADataManager().getStampCardMaster())
				.filter(i -> i != null && i.mStampCardKey.equals(stamp.mStampCardKey))
				.findFirst().orElseGet(() -> null);

			// "free" and any unknown type run from the master's use date to the card's end date.
			// "created" and "updated" start from a date and add a limit. The result is capped at
			// the master's end date.
			switch (stampCardMaster.mStampCardLimitType) {
				case "free":
					return String.format(Locale.getDefault(), "押印期間 %s〜%s",
						Objects.toString(stampCardMaster.mStampCardUseDate, "")
							.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3"),
						Objects.toString(stamp.mStampCard.mEndDt, "")
							.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3")
					);

				case "created":
					// Both values are "yyyy-MM-dd HH:mm:ss" strings, so string order is time
					// order; the start is the later of card creation and the master's use date.
					String startDateStr = Objects.toString(
						stamp.mStampCard.mCreatedDt.compareTo(stampCardMaster.mStampCardUseDate) < 0
							? stampCardMaster.mStampCardUseDate
							: stamp.mStampCard.mCreatedDt, "");
					Calendar startCalendar = DateTimeUtil.convertDateStringToCalendar(
						startDateStr, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
					String startDate = startDateStr.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");

					// mStampCardLimitDay is a count in the chosen unit, e.g. "30" with "day" adds
					// 30 days. An unknown unit adds nothing, so the end equals the start. A
					// non-numeric count throws and falls to the catch.
					switch (stampCardMaster.mStampCardLimitUnit) {
						case "day":
							startCalendar.add(Calendar.DATE, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
							break;

						case "month":
							startCalendar.add(Calendar.MONTH, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
							break;

						case "year":
							startCalendar.add(Calendar.YEAR, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
							break;
					}

					// Formatted back into the same pattern so it can be compared as a string with
					// the master's end date.
					String endDateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(startCalendar.getTime());
					String endDate;
					// Shows whichever end is earlier: if start plus the limit passes the master's
					// end date, the master's end date is shown.
					if (endDateStr.compareTo(stampCardMaster.mEndDt) < 0) {
						endDate = Objects.toString(endDateStr, "")
							.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");
					} else {
						endDate = Objects.toString(stampCardMaster.mEndDt, "")
							.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");
					}
					return String.format(Locale.getDefault(), "押印期間 %s〜%s", startDate, endDate);

				// Same start rule as "created", but the limit is counted from the last update, or
				// from the start when the update is earlier than the start.
				case "updated":
					String startDate2Str = Objects.toString(
						stamp.mStampCard.mCreatedDt.compareTo(stampCardMaster.mStampCardUseDate) < 0
							? stampCardMaster.mStampCardUseDate
							: stamp.mStampCard.mCreatedDt, "");

					String startDate2 = startDate2Str.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");

					Calendar endCalendar;
					if (stamp.mStampCard.mUpdatedDt.compareTo(startDate2Str) < 0) {
						endCalendar = DateTimeUtil.convertDateStringToCalendar(
							Objects.toString(startDate2Str, ""),
							"yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
					} else {
						endCalendar = DateTimeUtil.convertDateStringToCalendar(
							Objects.toString(stamp.mStampCard.mUpdatedDt, ""),
							"yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
					}
					switch (stampCardMaster.mStampCardLimitUnit) {
						case "day":
							endCalendar.add(Calendar.DATE, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
							break;

						case "month":
							endCalendar.add(Calendar.MONTH, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
							break;

						case "year":
							endCalendar.add(Calendar.YEAR, Integer.parseInt(stampCardMaster.mStampCardLimitDay));
							break;
					}

					String endDate2Str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(endCalendar.getTime());
					String endDate2;
					if (endDate2Str.compareTo(stampCardMaster.mEndDt) < 0) {
						endDate2 = Objects.toString(endDate2Str, "")
							.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");
					} else {
						endDate2 = Objects.toString(stampCardMaster.mEndDt, "")
							.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3");
					}
					return String.format(Locale.getDefault(), "押印期間 %s〜%s", startDate2, endDate2);

				// Unknown limit types are shown like "free".
				default:
					return String.format(Locale.getDefault(), "押印期間 %s〜%s",
						Objects.toString(stampCardMaster.mStampCardUseDate, "")
							.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3"),
						Objects.toString(stamp.mStampCard.mEndDt, "")
							.replaceAll("(\\d{4})-(\\d{2})-(\\d{2}).*", "$1.$2.$3")
					);
			}
		} catch (Exception e) {
			// Any exception while building the label is logged, and the caller sets null as the
			// label text.
			Logger.error(getClassName(), e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Returns the order of the first unpushed cell holding the given stamp id, and only for
	 * "rally" cards. A matching cell with a null order ends the search with null. An order that is
	 * not all digits, e.g. "3a", is skipped and the search continues. "3" returns 3.
	 */
	private Integer getStampCardOrder(StampCard stampCard, String targetStampId) {
		if (!stampCard.mStampCard.mStampCardType.equals("rally")) {
			return null;
		}

		try {
			for (StampCardMaster.StampCardCell.Cell cell : stampCard.mStampCard.mStampCardCell.mCell) {
				if (cell == null || cell.mStampId == null) {
					continue;
				}
				if (cell.mStampId.equals(targetStampId) && !cell.mIsPush) {
					if (cell.mOrder == null) {
						return null;
					}
					if (Objects.toString(cell.mOrder, "").matches("^\\d+$")) {
						return Integer.parseInt(cell.mOrder);
					}
				}
			}
		} catch (Exception e) {
			// Exceptions from missing cell data are logged and end in null.
			Logger.error(getClassName(), e.getMessage(), e);
		}
		return null;
	}

	protected void onClickShowStoreCouponButton() {
		showNextScreen(StampCardFragmentDirections.showCouponList());
	}

	/**
	 * Shows the head of mInfoDataList. Closing that dialog removes it and calls this method again,
	 * so queued dialogs appear one at a time until the list is empty.
	 */
	private void showInfoDialogList() {
		if (mInfoDataList.size() > 0) {
			final StampInfoData stampInfoData = mInfoDataList.get(0);
			InfoDialogFragment mInfoDialogFragment = new InfoDialogFragment();
			mInfoDialogFragment.setImageUrl(stampInfoData.mImage);
			mInfoDialogFragment.setText(stampInfoData.mText);
			// Only "stamp_complete" is passed through as the dialog type.
			if (stampInfoData.mType.equals("stamp_complete")) {
				mInfoDialogFragment.setType(stampInfoData.mType);
			}
			if (stampInfoData.mType.equals("coupon")) {
				// For "coupon" entries, the detail button opens coupon detail using the entry's
				// key as the coupon key, marked unused.
				mInfoDialogFragment.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
					@Override
					public void onClickDetail() {

						CouponData couponData = new CouponData();
						couponData.mCouponKey = stampInfoData.mKey;
						couponData.mIsUsed = false;
						showNextScreen(StampCardFragmentDirections.showCouponDetail(couponData));
					}
				});
			}
			mInfoDialogFragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
				@Override
				public void onClickClose() {
					// Removing the head before recursing is what moves the queue forward; without
					// it the same dialog would show again.
					mInfoDataList.remove(0);
					showInfoDialogList();
				}
			});
			mInfoDialogFragment.show(getChildFragmentManager(),
				getClassName()
			);
		}
	}

	void displayContents() {
		// The card to redraw is the one currently bound, which may be the one from the arguments
		// or from an earlier fetch.
		final StampCard baseStampCard = mBinding.getStampCard();
		if (mBinding != null) {
			if (mPref.loadIsCompleteStampcard()) {
				/** コンプリートしたスタンプカード画面表示 **/
				for (StampCardMaster.StampCardCell.Cell cell : baseStampCard.mStampCard.mStampCardCell.mCell) {
					cell.mIsPush = true;
				}
				displayStampCard(baseStampCard);
			} else {
				/** APIから情報取得してスタンプカード画面表示 **/
				getReTSTADataManager().fetchStamps(getContext(),
					new ReTSTADataManager.ApiResult<StampCard[]>() {
						@Override
						public void onSuccess(StampCard[] response) {
							// Only the first card with the same key is displayed; if none matches,
							// the screen keeps what it shows.
							for (StampCard stamp : response) {
								if (!stamp.mStampCardKey.equals(baseStampCard.mStampCardKey)) {
									continue;
								}

								displayStampCard(stamp);
								break;
							}
						}

						@Override
						public void onError(ApiResponse response) {
							// Errors are only logged; nothing is redrawn.
							if (response != null) {
								Logger.warn(StampCardFragment.this.getClassName(),
									String.format(Locale.getDefault(), "Code: %d, Body: %s",
										response.mCode, response.mBody
									));
							} else {
								Logger.warn(StampCardFragment.this.getClassName(),
									"Connection Error"
								);
							}
						}
					}
				);
			}
		}
	}

	/**
	 * Binding the given card first means dispStamp, dispRewardList and the link handler read this
	 * card. If no master matches the key, only the binding and title are updated.
	 */
	public void displayStampCard(StampCard stampCard) {
		if (mBinding == null) {
			return;
		}
		mBinding.setStampCard(stampCard);
		setTitle(stampCard.mStampCard.mStampCardName);
		String stampCardKey = Objects.toString(stampCard.mStampCardKey, "");
		StampCardMaster stampcardMaster = Stream.ofNullable(getReTSTADataManager().getStampCardMaster())
			.filter(i -> (i != null && stampCardKey.equals(i.mStampCardKey)))
			.findFirst().orElseGet(() -> null);
		if (stampcardMaster == null) {
			return;
		}
		Glide.with(mBinding.cardImage)
			.load(stampcardMaster.mStampCardImg)
			.into(mBinding.cardImage);
		mBinding.expireDate.setText(getExpirationDate(stampCard));

		// Description links are opened by this client and never by the WebView itself (it returns
		// true). External URLs go to another app through ACTION_VIEW; others open in the in-app
		// web view titled with the card name.
		mBinding.description.setWebViewClient(new CustomWebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// The request overload delegates to the string overload, so both entry points
				// behave the same.
				return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				String originUrl = StvUrlUtil.getWebUrl(getContext(), url);
				if (StvUrlUtil.isExternalUrl(originUrl)) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(originUrl));
					startActivity(intent);
				}
				else {
					NavDirections action = WebViewFragment2.getNavDirections(
						originUrl, mBinding.getStampCard().mStampCard.mStampCardName, true
					);
					showNextScreen(action, false);
				}
				return true;
			}
		});
		// mStampCardText is a JSON object whose "detail" value is the HTML shown; a missing key
		// gives an empty string.
		String text = Objects.toString(((Map<String, Object>) new Gson().
			fromJson(stampCard.mStampCard.mStampCardText, GsonUtil.getMapType(String.class, Object.class))).
			get("detail"), "");
		// \r and \n are matched one at a time, so a \r\n pair is removed in two matches and no
		// line breaks remain in the HTML.
		text = text.replaceAll("\\r|\\n|\\r\\n", "");

		mBinding.description.
			loadDataWithBaseURL(
				"about:blank",
				text,
				"text/html",
				"utf-8",
				null
			);
		// Transparent so the layout's background shows behind the description.
		mBinding.description.setBackgroundColor(Color.TRANSPARENT);

		// The push screen receives this card as JSON, as it was when this display ran.
		mBinding.btnPushStamp.
			setOnClickListener(view -> showNextScreen(StampCardFragmentDirections.showStampCardPush(
				new Gson().toJson(stampCard)
			)));

		// The grid is drawn at once, while the reward list waits for the chained history and prize
		// fetches.
		fetchCouponHistoryList();
		dispStamp();
	}

	/**
	 * On success, stores the history and continues with the prize fetch. On error, it only logs,
	 * so the reward list is not rebuilt.
	 */
	private void fetchCouponHistoryList() {
		getReTSTADataManager().
			fetchCouponHistory(getContext(),
				new ReTSTADataManager.ApiResult<CouponHistory[]>() {
					@Override
					public void onSuccess(CouponHistory[] response) {
						mCouponHistoryList = response;
						fetchPrizeList();
					}

					@Override
					public void onError(ApiResponse response) {
						if (response == null) {
							Logger.warn(StampCardFragment.this.getClassName(),
								"Error at fetchCouponHistoryList()"
							);
							return;
						}
						Logger.warn(StampCardFragment.this.getClassName(),
							String.format(Locale.getDefault(),
								"Code:%d, Body:%s", response.mCode, response.mBody
							));
					}
				}
			);
	}

	/**
	 * On success, stores the prize list and builds the reward list. On error, it only logs.
	 */
	private void fetchPrizeList() {
		getReTSTADataManager().
			fetchPrizeInformationList(getContext(), null, null,
				new ReTSTADataManager.ApiResult<PrizeInformation[]>() {
					@Override
					public void onSuccess(PrizeInformation[] response) {
						mPrizeInformationList = response;
						dispRewardList();
					}

					@Override
					public void onError(ApiResponse response) {
						if (response == null) {
							Logger.warn(StampCardFragment.this.getClassName(),
								"Error at fetchPrizeInformationList()"
							);
							return;
						}
						Logger.warn(StampCardFragment.this.getClassName(),
							String.format(Locale.getDefault(),
								"Code:%d, Body:%s", response.mCode, response.mBody
							));
					}
				});
	}

	/**
	 * Builds one grid item per cell, in cell order, with the column count parsed from mCols. A
	 * pushed cell shows its first stamp image at the cell's angle; other cells show only their
	 * background.
	 */
	private void dispStamp() {
		if (mBinding == null) {
			return;
		}
		StampCard stampCard = mBinding.getStampCard();
		ArrayList<StampCardStampData> list = new ArrayList<>();

		mStampListAdapter = new StampCardStampListAdapter(
			getContext(),
			R.layout.qr_card_stamp_list_item,
			list
		);

		mBinding.gridLayout.setAdapter(mStampListAdapter);
		mBinding.gridLayout.setNumColumns(Integer.parseInt(stampCard.mStampCard.mStampCardCell.mCols));

		List<StampCardStampData> itemList = new ArrayList<>();
		for (StampCardMaster.StampCardCell.Cell cell : stampCard.mStampCard.mStampCardCell.mCell) {
			StampCardStampData stamp = new StampCardStampData();

			stamp.mCellImg = cell.mBg;
			if (cell.mIsPush) {
				stamp.mStampImg = cell.mStamps[0].mStampImg;
				stamp.mAngle = cell.mAngle;
			} else {
				stamp.mStampImg = "";
			}
			itemList.add(stamp);
		}
		mStampListAdapter.setItemList(itemList);
	}

	/**
	 * Rebuilds the reward rows for the bound card. The whole body is inside a try whose catch does
	 * nothing, so an exception stops the build and keeps any rows already added.
	 */
	private void dispRewardList() {
		try {
			// Cleared first so repeated calls do not pile up duplicate rows.
			mBinding.rewardList.removeAllViews();

			StampCard stampCard = mBinding.getStampCard();
			String stampCardKey = Objects.toString(stampCard.mStampCardKey, "");
			StampCardMaster stampcardMaster = Stream.ofNullable(getReTSTADataManager().getStampCardMaster())
				.filter(i -> (i != null && stampCardKey.equals(i.mStampCardKey)))
				.findFirst().orElseGet(() -> null);

			// Hidden until at least one reward row is built.
			mBinding.presentImg.setVisibility(View.GONE);

			if (stampcardMaster == null) {
				return;
			}

			// Pushed cells are counted on the bound card, while the reward thresholds below use
			// the master's cell count.
			int pushStampCount = 0;
			for (StampCardMaster.StampCardCell.Cell cell : stampCard.mStampCard.mStampCardCell.mCell) {
				if (cell.mIsPush) {
					pushStampCount++;
				}
			}

			List<QrCardRewardListData> rewardList = new ArrayList<>();

			int countCollectStampMaster = stampcardMaster.mStampCardCell.mCell.length;

			// 特典設定(クリア賞)
			if (!stampcardMaster.mStampCardCell.mCompletePoint.
				equals(
					"0")) {
				// A completion point reward is added when mCompletePoint is not "0". Its timing is
				// the master's cell count, and it is earned once that many cells are pushed, e.g.
				// 10 cells and 10 pushed.
				QrCardRewardListData reward = new QrCardRewardListData();
				reward.mType = "point";
				reward.mTiming = Integer.toString(stampcardMaster.mStampCardCell.mCell.length);
				reward.mIsComplete = true;
				reward.mIsGet = stampcardMaster.mStampCardCell.mCell.length <= pushStampCount;
				reward.mShopName = "";
				reward.mDescription = stampcardMaster.mStampCardCell.mCompletePoint + "ポイントプレゼント";
				rewardList.add(reward);
			}

			if (!stampcardMaster.mStampCardCell.mCompleteCouponId.
				equals(
					"0")) {
				// The completion coupon is looked up in the coupon master by id, and its shop by
				// the coupon's shop key. The shop name is set only when a shop matches.
				QrCardRewardListData reward = new QrCardRewardListData();
				reward.mType = "coupon";
				reward.mTiming = Integer.toString(stampcardMaster.mStampCardCell.mCell.length);
				reward.mIsComplete = true;
				reward.mIsGet = stampcardMaster.mStampCardCell.mCell.length <= pushStampCount;
				CouponMaster couponMaster = Stream.ofNullable(
					ReTSTADataManager.getInstance(getContext()).getCouponMaster())
					.filter(i -> (i != null && i.mId.equals(stampcardMaster.mStampCardCell.mCompleteCouponId)))
					.findFirst().orElseGet(() -> null);

				ShopMaster shopMaster = Stream.of(ReTSTADataManager.getInstance(getContext()).getShopMaster())
					.filter(s -> s.mShopKey.equals(couponMaster.mShopKey)).findFirst().orElseGet(() -> null);
				if (shopMaster != null) {
					reward.mShopName = shopMaster.mShopName;
				}
				reward.mCouponId = couponMaster.mId;
				reward.mCouponKey = couponMaster.mCouponKey;
				reward.mCouponUseCount = couponMaster.mCouponUseCount;
				reward.mImgUrl = couponMaster.mCouponImg;
				reward.mDescription = couponMaster.mCouponName;
				rewardList.add(reward);
			}

			// Per-cell coupons come from the bound card's cells; an empty id or "0" means the cell
			// carries no coupon.
			for (StampCardMaster.StampCardCell.Cell cell : stampCard.mStampCard.mStampCardCell.mCell) {
				if (cell.mCouponId.isEmpty()) {
					continue;
				}
				if (cell.mCouponId.equals("0")) {
					continue;
				}

				QrCardRewardListData reward = new QrCardRewardListData();
				reward.mType = "coupon";
				// Timing "0" marks a reward earned mid-card, shown as in-step below; completion
				// rewards carry the cell count instead.
				reward.mTiming = "0";
				reward.mIsGet = cell.mIsPush;
				reward.mIsComplete = false;
				// Cell coupons are matched by coupon key, whereas the completion coupon is matched
				// by id.
				CouponMaster couponMaster = Stream.ofNullable(
					ReTSTADataManager.getInstance(getContext()).getCouponMaster())
					.filter(i -> (i != null && i.mCouponKey.equals(cell.mCouponKey)))
					.findFirst().orElseGet(() -> null);
				ShopMaster shopMaster = Stream.of(ReTSTADataManager.getInstance(getContext()).getShopMaster())
					.filter(s -> s.mShopKey.equals(couponMaster.mShopKey)).findFirst().orElseGet(() -> null);
				if (shopMaster != null) {
					reward.mShopName = shopMaster.mShopName;
				}
				reward.mCouponId = couponMaster.mId;
				reward.mCouponKey = couponMaster.mCouponKey;
				reward.mCouponUseCount = couponMaster.mCouponUseCount;
				// An earned reward shows the cell's first stamp image; if that cannot be read, the
				// image URL stays unset. An unearned reward shows the cell background, or the
				// coupon image when the background is empty.
				if (reward.mIsGet) {
					try {
						reward.mImgUrl = cell.mStamps[0].mStampImg;
					} catch (Exception e) {}
				} else {
					if (!cell.mBg.isEmpty()) {
						reward.mImgUrl = cell.mBg;
					} else {
						reward.mImgUrl = couponMaster.mCouponImg;
					}
				}
				reward.mDescription = couponMaster.mCouponName;
				rewardList.add(reward);
			}

			for (QrCardRewardListData rewardData : rewardList) {
				// Inflated without attaching, then added to rewardList explicitly at the end of
				// the loop.
				QrCardRewardListItemBinding rewardListItemBinding = DataBindingUtil.inflate(
					getLayoutInflater(),
					R.layout.qr_card_reward_list_item,
					mBinding.rewardList,
					false
				);
				/* 獲得済みかor未獲得か */
				rewardListItemBinding.setIsGet(rewardData.mIsGet);
				/* 獲得済＋クーポンの場合処理 */
				if (rewardData.mIsGet && rewardData.mType.equals("coupon")) {
					/* 使用回数を使い切ったクーポンかの判定 */
					boolean isUsedUp = false;
					// A row turns gray when the history has the same coupon key, the coupon has a
					// use limit (its count is not "0"), and the history's remaining count is "0".
					// Coupons whose count is "0" never turn gray.
					for (CouponHistory couponHistory : mCouponHistoryList) {
						/* 回数限定のクーポンで残り回数が0の場合はグレー表示 */
						if (couponHistory.mCouponKey.equals(rewardData.mCouponKey)
							&& !rewardData.mCouponUseCount.equals("0")
							&& couponHistory.mCouponUseCount.equals("0")) {
							rewardListItemBinding.rewardItemLayout.setBackgroundColor(Color.parseColor("#D9D9D9"));
							isUsedUp = true;
						}
					}
					/* 使い切っていない場合はクーポン詳細へ遷移可能にする */
					if (!isUsedUp) {
						// Tapping fetches the user's coupons before opening detail, through
						// fetchCouponList.
						rewardListItemBinding.rewardItemLayout.setOnClickListener(v -> fetchCouponList(rewardData.mCouponId));
					}
				}
				rewardListItemBinding.setIsComplete(rewardData.mIsComplete);

				// "point" rows always show the bundled point image. Types that match no branch
				// load mImgUrl with Glide.
				if (rewardData.mType.equals("reward_point")) {
					rewardListItemBinding.setIsPoint(true);
					rewardListItemBinding.getText.setText("獲得済み");
					if (rewardData.mImgUrl.isEmpty()) {
						rewardListItemBinding.rewardImg.setImageResource(R.mipmap.ap_12_01_img_reward_point);
					} else {
						Glide.
							with(rewardListItemBinding.rewardImg).
							load(rewardData.mImgUrl).
							into(rewardListItemBinding.rewardImg);
					}
				} else if (rewardData.mType.equals("point")) {
					rewardListItemBinding.setIsPoint(true);
					rewardListItemBinding.getText.setText("獲得済み");
					rewardListItemBinding.rewardImg.setImageResource(R.mipmap.ap_12_01_img_reward_point);
				} else if (rewardData.mType.equals("prize")) {
					rewardListItemBinding.setIsPoint(false);
					rewardListItemBinding.setIsPrize(true);
					rewardListItemBinding.getText.setText("応募済み");
					rewardListItemBinding.rewardImg.setImageResource(R.mipmap.ap_12_01_img_reward_oubo);
				} else {
					rewardListItemBinding.setIsPoint(false);
					rewardListItemBinding.getText.setText("獲得済み");
					Glide.
						with(rewardListItemBinding.rewardImg).
						load(rewardData.mImgUrl).
						into(rewardListItemBinding.rewardImg);
				}
				rewardListItemBinding.setTiming(rewardData.mTiming);
				// Any timing other than "0" is a completion reward; "0" is an in-step reward.
				if (!rewardData.mTiming.equals("0")) {
					rewardListItemBinding.setIsInstep(false);
				} else {
					rewardListItemBinding.setIsInstep(true);
				}

				rewardListItemBinding.shopName.setText(rewardData.mShopName);
				rewardListItemBinding.description.setText(rewardData.mDescription);
				mBinding.rewardList.addView(rewardListItemBinding.getRoot());
			}

			// The present image appears only when at least one reward exists.
			if (rewardList.size() > 0) {
				mBinding.presentImg.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Shows the progress dialog and fetches the user's coupons. On success, it finds the master
	 * with the given id, then the first user coupon with that master's key. It then clears the
	 * saved QR card code and opens coupon detail as unused. If no master or coupon matches, it
	 * only dismisses the dialog.
	 */
	private void fetchCouponList(String couponId) {
		mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
		getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
			@Override
			public void onSuccess(Coupon[] couponList) {
				mProgressDialogFragment.dismiss();
				CouponMaster couponMaster = Stream.ofNullable(
					ReTSTADataManager.getInstance(getContext()).getCouponMaster())
					.filter(i -> (i != null && i.mId.equals(couponId))).
					findFirst().orElseGet(() -> null);
				if (couponMaster == null) {
					return;
				}
				for (Coupon coupon : couponList) {
					if (coupon.mCouponKey.equals(couponMaster.mCouponKey)) {
						CouponData couponData = new CouponData();
						couponData.mCouponKey = coupon.mCouponKey;
						couponData.mIsUsed = false;
						mPref.saveQrCardCode("");
						showNextScreen(QrCardFragmentDirections.showCouponDetail(couponData));
						break;
					}
				}
			}

			@Override
			public void onError(ApiResponse response) {
				if (response == null) {
					Logger.warn(StampCardFragment.this.getClassName(),
						"Error at fetchCouponList()"
					);
				} else {
					Logger.warn(StampCardFragment.this.getClassName(),
						String.format(Locale.getDefault(),
							"Code:%d, Body:%s", response.mCode, response.mBody
						));
				}
				mProgressDialogFragment.dismiss();
			}
		});
	}

	/**
	 * One queued dialog entry for showInfoDialogList: an image URL, text, a type ("stamp_complete"
	 * and "coupon" are handled specially), and a key used as the coupon key for "coupon" entries.
	 */
	private class StampInfoData {

		private String mImage;
		private String mText;
		private String mType;
		private String mKey;

	}

}
