/*
 * Shows the detail screen for one coupon passed in the navigation arguments. It finds the coupon's
 * master record by key and fills the bound layout with its name, HTML detail text, image and
 * expiry, plus the linked shop's contact data. It then checks the displayed state against the
 * server: the user's coupon list sets the limited, used, remaining-uses and new flags, and a task
 * delayed by 500 ms loads favorites. Using the coupon runs network, login, start-date and expiry
 * checks, then a confirm dialog, then the use API. A successful use shows a result dialog and
 * refreshes the remaining count from the coupon history. mBinding and mCouponData are shared by
 * the async callbacks and set to null in onDestroy, so most callbacks check them first.
 */
package jp.quadatec.app.ui.coupon.detail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.CouponDetailBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.coupon.CouponData;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.InfoDialogFragment;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.NetworkUtil;
import jp.quadatec.app.util.StvUrlUtil;

import org.json.JSONArray;

/**
 * Acts as the link listener for the terms dialog, so links tapped there open through onClickLink.
 */
public class CouponDetailFragment extends BaseFragment implements CouponInfoDialogFragment.OnClickLinkListener {

	private static final float MAP_ZOOM_RATIO = 17;

	/**
	 * Kept so that a reused view can restore the screen title and onClickLink can pass it to the
	 * web view screen.
	 */
	private String mTitle = null;
	private CouponData mCouponData = null;
	/**
	 * Holds one entry per favorite coupon key, rebuilt by JSONtoFavoriteList and JSONtoFavorite.
	 */
	private List<Favorite> mFavoriteList = null;
	private boolean mIsFavorite;
	private ShopMaster mShopMaster = null;
	/**
	 * Id of the favorites record whose title is "coupon", sent back with every favorites save.
	 */
	private String mId = null;
	/**
	 * Parsed from the master's use count; the remaining-uses text is only shown while this is
	 * nonzero, and it stays 0 when parsing fails.
	 */
	private int mUseCount = 0;
	/**
	 * Non-null means the view was already built, so onCreateView returns it as is instead of
	 * inflating and fetching again.
	 */
	private CouponDetailBinding mBinding = null;
	private ProgressDialogFragment mProgressDialogFragment = new ProgressDialogFragment();

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// On reuse, nothing is fetched again; only the title is restored from mTitle.
		if (mBinding != null) {
			// 生成済みのビューを再利用する
			setTitle(mTitle);
			return mBinding.getRoot();
		}

		mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_detail, container, false);

		// The dialog is dismissed inside a delayed task further down. A second delayed task
		// before fetchCouponList dismisses it when the arguments or the coupon master are missing.
		mProgressDialogFragment.show(getChildFragmentManager(), getClassName());

		Optional.ofNullable(getArguments()).ifPresent(bundle -> Optional.ofNullable(CouponDetailFragmentArgs.fromBundle(bundle)).ifPresent(args -> {

			mCouponData = args.getCouponData();

			// A null key or id becomes an empty string, so the master lookups below compare
			// against "" instead of null.
			final String couponKey = Objects.toString(mCouponData.mCouponKey, "");
			final String couponId = Objects.toString(mCouponData.mCouponId, "");
			final boolean isUsed = mCouponData.mIsUsed;

			// クーポンキーに一致するクーポンマスタを探す
			final CouponMaster couponMaster = Stream.ofNullable(getReTSTADataManager().getCouponMaster())
					.filter(master -> master != null && master.mCouponKey.equals(couponKey))
					.findFirst()
					.orElseGet(() -> null);
			// With no master, the layout stays unfilled and fetchFavoriteList is never scheduled;
			// only the outer delayed dismiss and fetchCouponList still run.
			if (couponMaster == null) {
				return;
			}

			try {
				// A value that is not a number leaves mUseCount at 0, which hides the
				// remaining-uses text everywhere.
				mUseCount = Integer.parseInt(couponMaster.mCouponUseCount);
			} catch (final Exception ignore) {
			}

			// クーポンに紐づく店舗マスタを探す
			mShopMaster = Stream.ofNullable(getReTSTADataManager().getShopMaster())
					.filter(master -> master != null && master.mShopKey.equals(couponMaster.mShopKey))
					.findFirst()
					.orElseGet(() -> null);

			// The assignment also stores the name in mTitle for later reuse.
			setTitle(mTitle = couponMaster.mCouponName);

			mBinding.setCouponName(couponMaster.mCouponName);

			// 改行を除去し、アクセストークンを埋め込む
			String detail = couponMaster.mCouponText.mDetail;
			// The regex tries "\r" first, so a "\r\n" pair is removed as two single matches and
			// every line break is dropped; the token placeholder is replaced literally, not as a
			// pattern.
			detail = detail
					.replaceAll("\\r|\\n|\\r\\n", "")
					.replace("{access_token}", getReTSTADataManager().getUserAccessToken());

			// Both overloads go through the String version, so old and new WebView callbacks
			// behave the same, and returning true keeps the WebView itself from ever navigating.
			mBinding.couponDetail.setWebViewClient(new CustomWebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					return shouldOverrideUrlLoading(view, request.getUrl().toString());
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// 外部URLは外部アプリで開き、それ以外はアプリ内のWebViewで開く
					if (StvUrlUtil.isExternalUrl(url)) {
						final Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));
						startActivity(intent);
					} else {

						// If the web URL cannot be built, the tap is silently ignored.
						try {
							final String webUrl = StvUrlUtil.getWebUrl(getContext(), url);

							showNextScreen(WebViewFragment2.getNavDirections(webUrl, "", true));
						} catch (Exception e) {

						}
					}

					return true;
				}
			});
			mBinding.couponDetail.loadDataWithBaseURL("about:blank", detail, "text/html", "utf-8", null);


			// WebViewの背景を透明にする
			mBinding.couponDetail.setBackgroundColor(Color.TRANSPARENT);

			mBinding.setExpirationMemo(couponMaster.mCouponText.mEndDt);

			mBinding.setImageUrl(couponMaster.mCouponImg);

			mBinding.useCouponCardButton.setOnClickListener(v -> {
				onClickUseCouponButton(couponMaster, couponId);
			});

			mBinding.yesButton.setOnClickListener(v -> {
				onClickYesButton();
			});

			mBinding.noButton.setOnClickListener(v -> {
				onClickNoButton();
			});

			if (mShopMaster != null) {
				mBinding.setShopName(mShopMaster.mShopName);
			}


			// 有効期限の表示

			String expirationDate;
			// For the "free" limit type the end date is shown as stored; otherwise the later of
			// end date and use date is picked by comparing text.
			if (couponMaster.mCouponLimitType.equals("free")) {
				expirationDate = couponMaster.mEndDt;
			} else {
				// 終了日時と利用開始日時の遅い方を表示する
				final String expirationDateTime = Objects.toString(couponMaster.mEndDt, "");
				final String couponUseDate = Objects.toString(couponMaster.mCouponUseDate, "");
				// Text order matches time order only for zero-padded "yyyy-MM-dd HH:mm:ss" values,
				// and an empty value loses to any non-empty one.
				expirationDate = expirationDateTime.compareTo(couponUseDate) > 0 ? expirationDateTime : couponUseDate;
			}
			mBinding.setExpirationDate(expirationDate);

			// 利用条件のダイアログを表示する
			mBinding.terms.setOnClickListener(v -> {

				// The dialog receives the terms HTML and the user's access token through its
				// arguments.
				final CouponInfoDialogFragment dialog = new CouponInfoDialogFragment();
				dialog.setOnClickLinkListener(this);
				final Bundle bundle2 = new Bundle();
				final String title = "利用条件";
				bundle2.putString("title", title);
				bundle2.putString("body", couponMaster.mCouponText.mTerms);
				bundle2.putString("token", getReTSTADataManager().getUserAccessToken());
				dialog.setArguments(bundle2);
				dialog.show(getChildFragmentManager(), getClassName());
			});

			// With no shop, the map button shows its off image, gets no click listener, and the
			// shop block is hidden.
			if (mShopMaster == null) {
				mBinding.shopMap.setImageResource(R.mipmap.ap_11_02_btn_map_off);
				mBinding.shopInfoLayout.setVisibility(View.GONE);
			} else {
				mBinding.shopInfoLayout.setVisibility(View.VISIBLE);

				// Any value other than the exact string "true" counts as inactive; the shop block
				// then stays visible but none of its fields are filled.
				if (!mShopMaster.mIsActive.equals("true")) {
					// 無効な店舗は地図ボタンを無効表示にする
					mBinding.shopMap.setImageResource(R.mipmap.ap_11_02_btn_map_off);
				} else {
					mBinding.shopMap.setImageResource(R.mipmap.ap_11_02_btn_map_on);
					mBinding.shopMap.setOnClickListener(v -> {
						// The field is read at click time, so the map screen gets whatever shop
						// master is current then.
						showNextScreen(CouponDetailFragmentDirections.showCouponShopMapFragment(mShopMaster));
					});
					mBinding.shopInfoLayout.setVisibility(View.VISIBLE);

					// 店舗画像
					if (!mShopMaster.mShopIcon.isEmpty()) {
						Glide.with(mBinding.shopImage)
								.load(mShopMaster.mShopIcon)
								.into(mBinding.shopImage);
					} else {
						mBinding.shopImage.setVisibility(View.GONE);
					}

					// 郵便番号
					if (mShopMaster.mShopZip.isEmpty()) {
						mBinding.shopZipLayout.setVisibility(View.GONE);
					} else {
						mBinding.shopZipLayout.setVisibility(View.VISIBLE);
						mBinding.shopZip.setText(mShopMaster.mShopZip);
					}

					// 店舗名
					mBinding.shopText.setText(mShopMaster.mShopName);

					// 住所
					if (mShopMaster.mShopAddress.isEmpty()) {
						mBinding.shopAddrLayout.setVisibility(View.GONE);
					} else {
						mBinding.shopAddrLayout.setVisibility(View.VISIBLE);
						mBinding.shopAddr.setText(mShopMaster.mShopAddress);
					}

					//電話番号 タップで発信画面を開く
					if (mShopMaster.mShopTel.isEmpty()) {
						mBinding.shopTelLayout.setVisibility(View.GONE);
					} else {
						mBinding.shopTelLayout.setVisibility(View.VISIBLE);
						final String tel = mShopMaster.mShopTel;
						SpannableString spannableString = new SpannableString(tel);
						ClickableSpan clickableSpan = new ClickableSpan() {
							@Override
							public void onClick(View widget) {
								final String url = "tel:" + tel;
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
								startActivity(intent);
							}
						};
						// The span covers the whole number, and tapping it opens the dialer
						// through a "tel:" URI with ACTION_VIEW.
						spannableString.setSpan(clickableSpan, 0, tel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

						ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0000ee"));
						spannableString.setSpan(foregroundColorSpan, 0, tel.length(), 0);

						mBinding.shopTel.setText(spannableString);
						// ClickableSpan only receives taps when the TextView uses
						// LinkMovementMethod.
						mBinding.shopTel.setMovementMethod(LinkMovementMethod.getInstance());
					}

					// 営業時間
					if (mShopMaster.mShopOpenSchedule.mDetail == null ||
							mShopMaster.mShopOpenSchedule.mDetail.isEmpty()) {
						mBinding.shopTimeLayout.setVisibility(View.GONE);
					} else {
						mBinding.shopTimeLayout.setVisibility(View.VISIBLE);
						// The opening-hours text is stored as HTML, so it is rendered as styled
						// text instead of showing raw tags.
						mBinding.shopTime.setText(Html.fromHtml(mShopMaster.mShopOpenSchedule.mDetail));
					}

					// 店舗のフリーテキスト
					String shopText = mShopMaster.mShopText.mDetail;

					shopText = shopText
							.replaceAll("\\r|\\n|\\r\\n", "")
							.replace("{access_token}", getReTSTADataManager().getUserAccessToken());

					mBinding.shopFreeText.setWebViewClient(new CustomWebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
							return shouldOverrideUrlLoading(view, request.getUrl().toString());
						}

						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							// 外部URLは外部アプリで開き、それ以外はアプリ内のWebViewで開く
							if (StvUrlUtil.isExternalUrl(url)) {
								final Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse(url));
								startActivity(intent);
							} else {

								try {
									final String webUrl = StvUrlUtil.getWebUrl(getContext(), url);

									showNextScreen(WebViewFragment2.getNavDirections(webUrl, "", true));
								} catch (Exception e) {

								}
							}

							return true;
						}
					});
					// The shop text gets the same line-break removal, token replacement and link
					// routing as the coupon detail above.
					mBinding.shopFreeText.loadDataWithBaseURL("about:blank", shopText, "text/html", "utf-8", null);

					// WebViewの背景を透明にする
					mBinding.shopFreeText.setBackgroundColor(Color.TRANSPARENT);
				}
			}

			// Favorites load only after the 500 ms delay; the null checks cover a fragment
			// destroyed in between.
			mBinding.getRoot().postDelayed(() -> {
				if (mProgressDialogFragment.isVisible()) {
					mProgressDialogFragment.dismiss();
				}
				if (mBinding != null && mCouponData != null) {
					fetchFavoriteList();
				}
			}, 500);
		}));

		// Dismisses the dialog also when the arguments or the master were missing and the inner
		// delayed task was never posted.
		mBinding.getRoot().postDelayed(() -> {
			if (mProgressDialogFragment.isVisible()) {
				mProgressDialogFragment.dismiss();
			}
		}, 500);

		// This runs even when the arguments or the master were missing.
		fetchCouponList();

		return mBinding.getRoot();
	}

	@Override
	public void onResume() {

		super.onResume();
	}

	/**
	 * Setting mBinding and mCouponData to null makes any late API callback return without touching
	 * the view.
	 */
	@Override
	public void onDestroy() {

		// 画像の参照を解放する
		if (mBinding != null) {
			// Clearing the drawable and the bitmap drops the image view's reference to the loaded
			// image.
			mBinding.couponImage.setImageDrawable(null);
			mBinding.couponImage.setImageBitmap(null);
		}
		mBinding = null;
		mCouponData = null;

		super.onDestroy();
	}

	/**
	 * 利用開始日時を過ぎていればtrue
	 */
	private boolean canUseCoupon(final CouponMaster couponMaster) {

		final String couponUseDate = Objects.toString(couponMaster.mCouponUseDate, "");

		// The current time and the use date are compared as text, so both must use the same
		// zero-padded layout. A null use date becomes an empty string, so the coupon is usable.
		return DateTimeUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss").compareTo(couponUseDate) > 0;
	}

	/**
	 * 通信・ログイン・利用開始日時・有効期限を確認し、利用確認ダイアログを表示する
	 */
	private void onClickUseCouponButton(final CouponMaster couponMaster, final String couponId) {
		// The checks run in a fixed order (network, login, start date, expiry), and the first
		// failing one shows its dialog and stops.
		if (!NetworkUtil.isConnected(getContext())) {
			final AlertDialogFragment dialog = new AlertDialogFragment();
			dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
			dialog.show(getChildFragmentManager(), getClassName());
			return;
		}
		if (!getPreferences().loadIsLoggedIn()) {
			// 未ログインの場合は会員登録またはログインを促す
			final AlertDialogFragment dialog = new AlertDialogFragment();
			dialog.setMessage("クーポンは会員様限定のサービスとなります。会員登録またはログインしますか？");
			dialog.setButtonFlags(3);
			// Confirming sends the user to the my-page screen with true as its argument, where
			// they can register or log in.
			dialog.setPositiveButton((dialogInterface, i) -> {
				showNextScreen(CouponDetailFragmentDirections.showMyPageFragment(true));
			});
			dialog.show(getChildFragmentManager(), getClassName());
			return;
		}

		if (!canUseCoupon(couponMaster)) {
			final AlertDialogFragment dialog = new AlertDialogFragment();
			dialog.setMessage(getString(R.string.coupon_cannot_use_yet));
			dialog.setButtonFlags(1);
			dialog.show(getChildFragmentManager(), getClassName());
			return;
		}

		if (isExpiredCoupon()) {
			final AlertDialogFragment dialog = new AlertDialogFragment();
			dialog.setMessage("クーポンの有効期限が切れているためご利用いただけません。");
			dialog.setButtonFlags(1);
			dialog.show(getChildFragmentManager(), getClassName());
			return;
		}

		// Choosing the detail action in the confirm dialog calls useCoupon, which checks expiry
		// again before sending the request.
		final CouponUseConfirmDialog confirmDialog = new CouponUseConfirmDialog();
		confirmDialog.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
			@Override
			public void onClickDetail() {
				useCoupon();
			}
		});
		confirmDialog.show(getChildFragmentManager(), getClassName());
	}

	/**
	 * Handles the inline confirmation panel's yes button; useCoupon repeats this expiry check, so
	 * either path refuses an expired coupon.
	 */
	private void onClickYesButton() {


		if (isExpiredCoupon()) {
			final AlertDialogFragment dialog = new AlertDialogFragment();
			dialog.setMessage("クーポンの有効期限が切れているためご利用いただけません。");
			dialog.setButtonFlags(1);
			dialog.show(getChildFragmentManager(), getClassName());
			return;
		}

		useCoupon();
	}

	/**
	 * Puts the inline confirmation back to its first state (confirm button shown, panel hidden);
	 * useCoupon also calls this after a successful use.
	 */
	private void onClickNoButton() {

		mBinding.confirmButton.setVisibility(View.VISIBLE);
		mBinding.Confirmation.setVisibility(View.GONE);
	}

	/**
	 * Fetches the coupons held by the user and sets the limited, used, remaining-count and new
	 * flags for this coupon's key.
	 */
	private void fetchCouponList() {
		getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
			@Override
			public void onSuccess(Coupon[] coupons) {
				// An empty or null list returns here, before the not-found branch, so the flags
				// keep whatever values they had.
				if (mBinding == null || mCouponData == null) {
					return;
				}
				if (coupons == null || coupons.length == 0) {
					return;
				}

				boolean existExtra = false;
				for (final Coupon coupon : coupons) {
					// Only the first held coupon with the same key is used, because of the break
					// at the end of this block.
					if (coupon.mCouponKey.equals(mCouponData.mCouponKey)) {
						final CouponMaster couponMaster = Stream.ofNullable(getReTSTADataManager().getCouponMaster())
								.filter(master -> master != null && master.mCouponKey.equals(mCouponData.mCouponKey))
								.findFirst()
								.orElseGet(() -> null);

						if (couponMaster == null) {
							return;
						}
						// A limit above 0 caps total use. For example, limit 100 and total count
						// "100" gives 100 >= 100, so the coupon is shown as limited and not as
						// used.
						if (couponMaster.mCouponUseLimit > 0) {
							if (coupon.mCouponTotalUseCount != null) {
								if (Integer.parseInt(coupon.mCouponTotalUseCount) >= couponMaster.mCouponUseLimit) {
									// 利用上限数に達している
									mBinding.setIsLimited(true);
									mBinding.setIsUsed(false);
									mBinding.useNum.setVisibility(View.INVISIBLE);
								}
							}
						}
						// The remaining count is shown only when the coupon is not limited and the
						// master defines a use count. A count of 3 shows "あと 3回 利用可能です", 0 marks
						// the coupon used, and a negative count changes nothing.
						if (!mBinding.getIsLimited() && (mUseCount != 0)) {
							if (coupon.mCouponUseCount > 0) {
								mBinding.setUseNum("あと " + coupon.mCouponUseCount + "回 利用可能です");
								mBinding.useNum.setVisibility(View.VISIBLE);
								mBinding.setIsUsed(false);
							} else if (coupon.mCouponUseCount == 0) {
								mBinding.setIsUsed(true);
								mBinding.useNum.setVisibility(View.INVISIBLE);
							}
						}
						existExtra = true;
						// The server id replaces the one from the arguments, and the button is
						// rebound with it, so later use requests name this held coupon.
						mCouponData.mCouponId = coupon.mId;
						mBinding.useCouponCardButton.setOnClickListener(v -> {
							onClickUseCouponButton(couponMaster, coupon.mId);
						});
						if (couponMaster.mCouponNew.equals("true")) {
							// 作成から7日未満なら新着とする
							try {
								Calendar calendar = Calendar.getInstance();
								final Calendar createdCalendar = Calendar.getInstance();
								SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
								Date date = sdf.parse(coupon.mCreatedDt);
								createdCalendar.setTime(date);
								// Whole days, cut toward zero: created 6 days 23 hours ago gives
								// 6, which is new; exactly 7 days gives 7, which is not. A date
								// that fails to parse leaves the new flag unchanged.
								long diff = (calendar.getTimeInMillis() - createdCalendar.getTimeInMillis()) / (24 * 60 * 60 * 1000);
								mBinding.setIsNew(diff < 7);
							} catch (Exception ignore) {
							}
						}
						break;
					}
				}
				// A coupon key missing from a non-empty held list is shown as used, with no count.
				if (!existExtra) {
					// 取得済みのクーポンに含まれない場合は利用済みとする
					mBinding.setIsUsed(true);
					mBinding.useNum.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void onError(final ApiResponse error) {
				if (error == null) {
					Logger.warn(getClassName(), "Error at fetchCouponList()");
				} else {
					Logger.warn(getClassName(),
							String.format(Locale.getDefault(), "Code:%d, Body:%s", error.mCode, error.mBody));
				}
			}
		});
	}

	/**
	 * クーポン利用履歴を取得して利用可能回数の表示を更新する
	 */
	private void fetchCouponHistoryList(final boolean isAlreadyGet) {
		// isAlreadyGet is true after a use, so a missing history then just shows the full count
		// instead of adding the coupon.
		getReTSTADataManager().fetchCouponHistory(getContext(), new ReTSTADataManager.ApiResult<CouponHistory[]>() {
			@Override
			public void onSuccess(final CouponHistory[] histories) {
				if (mBinding == null || mCouponData == null) {
					return;
				}

				// An empty history means the coupon was never acquired; without isAlreadyGet it is
				// added, and the full mUseCount is shown when nonzero.
				if (histories == null || histories.length == 0) {
					if (!isAlreadyGet) {
						addCoupon();
					}
					if (mUseCount != 0) {
						mBinding.setUseNum("あと " + String.valueOf(mUseCount) + "回 利用可能です");
						mBinding.useNum.setVisibility(View.VISIBLE);
					}
					return;
				}

				String couponUseCount = null;

				boolean alreadyGet = false;
				// Takes the use count from the first history entry with the same key.
				for (final CouponHistory history : histories) {
					if (history.mCouponKey.equals(mCouponData.mCouponKey)) {
						alreadyGet = true;
						couponUseCount = history.mCouponUseCount;
						break;
					}
				}

				// After a use, the history count decides the display: null shows the full
				// mUseCount, "0" marks the coupon used, and any other text is shown as the
				// remaining count.
				if (isAlreadyGet) {
					if (mUseCount != 0) {
						if (couponUseCount == null) {
							mBinding.setUseNum("あと " + String.valueOf(mUseCount) + "回 利用可能です");
							mBinding.useNum.setVisibility(View.VISIBLE);
							mBinding.setIsUsed(false);
						} else if (couponUseCount.equals("0")) {
							// 残り回数がなければ利用済みとする
							mBinding.setIsUsed(true);
							mBinding.useNum.setVisibility(View.INVISIBLE);
						} else {
							mBinding.setUseNum("あと " + couponUseCount + "回 利用可能です");
							mBinding.useNum.setVisibility(View.VISIBLE);
							mBinding.setIsUsed(false);
						}
					}
				} else {
					// Without isAlreadyGet, a history entry means the coupon was acquired before
					// and counts as used; no entry means it is added now.
					if (alreadyGet) {
						mBinding.setIsUsed(true);
						mBinding.useNum.setVisibility(View.INVISIBLE);
					} else {
						addCoupon();
					}
				}
			}

			@Override
			public void onError(final ApiResponse error) {
				if (error == null) {
					Logger.warn(getClassName(), "Error at fetchCouponHistoryList()");
				} else {
					Logger.warn(getClassName(),
							String.format(Locale.getDefault(), "Code:%d, Body:%s", error.mCode, error.mBody));
				}
			}
		});
	}

	/**
	 * Registers this coupon key for the user and stores the new coupon id, so useCoupon sends that
	 * id; errors are ignored.
	 */
	private void addCoupon() {
		getReTSTADataManager().addCoupon(getContext(), mCouponData.mCouponKey, null, new ReTSTADataManager.ApiResult<Coupon>() {
			@Override
			public void onSuccess(final Coupon coupons) {
				if (mBinding == null || mCouponData == null) {
					return;
				}
				if (coupons == null) {
					return;
				}
				if (mUseCount != 0) {
					mBinding.setUseNum("あと " + String.valueOf(mUseCount) + "回 利用可能です");
					mBinding.useNum.setVisibility(View.VISIBLE);
				}
				mCouponData.mCouponId = coupons.mId;
			}

			@Override
			public void onError(final ApiResponse error) {

			}
		});
	}

	private void useCoupon() {
		if (isExpiredCoupon()) {
			final AlertDialogFragment dialog = new AlertDialogFragment();
			dialog.setMessage("クーポンの有効期限が切れているためご利用いただけません。");
			dialog.setButtonFlags(1);
			dialog.show(getChildFragmentManager(), getClassName());
			return;
		}
		// Read at call time, so it picks up an id that fetchCouponList or addCoupon replaced after
		// the screen opened.
		final String couponId = mCouponData.mCouponId;

		getReTSTADataManager().useCoupon(getContext(), couponId, new ReTSTADataManager.ApiResult<Void>() {
			@Override
			public void onSuccess(final Void result) {
				if (mBinding == null || mCouponData == null) {
					return;
				}
				onClickNoButton();
				// The used time is formatted in local time to minute precision for the result
				// dialog.
				final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
				final String usedDate = sdf.format(Calendar.getInstance().getTime());

				final CouponMaster couponMaster = Stream.ofNullable(getReTSTADataManager().getCouponMaster())
						.filter(master -> master != null && master.mCouponKey.equals(mCouponData.mCouponKey))
						.findFirst()
						.orElseGet(() -> null);
				final DialogFragment dialog = new CouponGetDialogFragment();
				final Bundle bundle = new Bundle();
				bundle.putString("shop_name", mBinding.getShopName());
				bundle.putString("coupon_name", mBinding.getCouponName());
				bundle.putString("used_date", usedDate);
				bundle.putString("result_img", couponMaster.mCouponResultImg);
				dialog.setArguments(bundle);
				dialog.show(getChildFragmentManager(), getClassName());
				// Refreshes the remaining count with isAlreadyGet set, so an empty history does
				// not add the coupon again.
				fetchCouponHistoryList(true);
			}

			@Override
			public void onError(final ApiResponse error) {
				final AlertDialogFragment dialog = new AlertDialogFragment();
				// A 500 status is shown as the use limit being reached; any other error, including
				// none at all, shows the network message.
				if (error != null && error.mCode == 500) {
					// 利用上限数に達している
					dialog.setMessage("このクーポンは利用上限数に達したためご利用いただけません。");
				} else {
					dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
				}
				dialog.show(getChildFragmentManager(), getClassName());
				if (error == null) {
					Logger.warn(getClassName(), "Error at onClickUseCouponButton()");
				} else {
					Logger.warn(getClassName(),
							String.format(Locale.getDefault(), "Code:%d, Body:%s", error.mCode, error.mBody));
				}
			}
		});
	}

	/**
	 * Rebuilds mFavoriteList from the server and marks the coupon as a favorite when its key is in
	 * the list; errors leave the flag unchanged.
	 */
	private void fetchFavoriteList() {

		getReTSTADataManager().fetchFavorites(getContext(), new ReTSTADataManager.ApiResult<Favorite[]>() {

			@Override
			public void onSuccess(Favorite[] favorites) {
				if (mBinding == null || mCouponData == null) {
					return;
				}
				JSONtoFavoriteList(favorites);
				// JSONtoFavoriteList already sets the flag when it finds the key, so this loop
				// only sets it again.
				if (mFavoriteList != null) {
					for (Favorite favorite : mFavoriteList) {
						if (favorite.mFavoriteData.equals(mCouponData.mCouponKey)) {
							mBinding.setIsFavorite(true);
							mIsFavorite = true;
							break;
						}
					}
				}
			}

			@Override
			public void onError(final ApiResponse error) {
			}
		});
	}

	/**
	 * このクーポンをお気に入りに追加して保存する
	 */
	private void saveFavorite() {
		// Sends the whole key list, the stored keys plus this coupon, under record id mId; the
		// returned record rebuilds mFavoriteList.
		final List<Favorite> beforeFav = mFavoriteList;
		final List<String> list = new ArrayList<>();
		if (mFavoriteList != null) {
			for (Favorite favorite : mFavoriteList) {
				list.add(favorite.mFavoriteData);
			}
			list.add(mCouponData.mCouponKey);
		}
		list.toString();
		getReTSTADataManager().saveFavorite(getContext(), mId, "coupon", list,
				new ReTSTADataManager.ApiResult<Favorite>() {
					@Override
					public void onSuccess(Favorite result) {
						JSONtoFavorite(result);
						if (mBinding == null) {
							return;
						}
						mBinding.setIsFavorite(true);
						mIsFavorite = true;
					}

					@Override
					public void onError(final ApiResponse error) {
						// On failure, mFavoriteList goes back to the reference taken before the
						// request.
						mFavoriteList = beforeFav;
					}
				});
	}

	private void removeFavorite() {
		final List<Favorite> beforeFav = mFavoriteList;

		// Needs mFavoriteList to be non-null. The break is needed because removing from an
		// ArrayList during a for-each makes the next iteration throw
		// ConcurrentModificationException.
		for (Favorite favorite : mFavoriteList) {
			if (favorite.mFavoriteData.equals(mCouponData.mCouponKey)) {
				mFavoriteList.remove(favorite);
				break;
			}
		}

		// The keys left after removal are sent as the complete favorites list for record mId.
		final List<String> list = new ArrayList<>();
		for (Favorite favorite : mFavoriteList) {
			list.add(favorite.mFavoriteData);
		}

		getReTSTADataManager().saveFavorite(getContext(), mId, "coupon", list,
				new ReTSTADataManager.ApiResult<Favorite>() {
					@Override
					public void onSuccess(Favorite result) {
						JSONtoFavorite(result);
						if (mBinding == null) {
							return;
						}
						mBinding.setIsFavorite(false);
						mIsFavorite = false;
					}

					@Override
					public void onError(final ApiResponse error) {
						mFavoriteList = beforeFav;
					}
				});
	}

	/**
	 * お気に入り一覧のJSON配列を展開してリストにする
	 */
	public void JSONtoFavoriteList(Favorite[] favorites) {
		// Each record titled "coupon" holds a JSON array of coupon keys, and each element becomes
		// its own entry with the record's id and title. For example, data ["A","B"] gives two
		// entries, A and B. A parse failure keeps the entries added so far, and if several records
		// match, mId takes the last one.
		mFavoriteList = new ArrayList<>();
		for (Favorite favorite : favorites) {
			if (favorite.mFavoriteTitle.equals("coupon")) {
				mId = favorite.mId;
				try {
					final JSONArray jsonArray = new JSONArray(favorite.mFavoriteData);
					for (int i = 0; i < jsonArray.length(); i++) {
						Favorite favoriteCache = new Favorite();
						favoriteCache.mId = favorite.mId;
						favoriteCache.mFavoriteTitle = favorite.mFavoriteTitle;
						favoriteCache.mFavoriteData = jsonArray.get(i).toString();
						// Sets the favorite flag as soon as this coupon's key appears, so it needs
						// mBinding and mCouponData to be set.
						if (favoriteCache.mFavoriteData.equals(mCouponData.mCouponKey)) {
							mIsFavorite = true;
							mBinding.setIsFavorite(true);
						}
						mFavoriteList.add(favoriteCache);
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 保存結果のJSON配列を展開してリストにする
	 */
	public void JSONtoFavorite(Favorite favorite) {
		// Same expansion for a single saved record, without touching the favorite flag; a record
		// with another title leaves the list empty.
		mFavoriteList = new ArrayList<>();
		if (favorite.mFavoriteTitle.equals("coupon")) {
			mId = favorite.mId;
			try {
				final JSONArray jsonArray = new JSONArray(favorite.mFavoriteData);
				for (int i = 0; i < jsonArray.length(); i++) {
					Favorite favoriteCache = new Favorite();
					favoriteCache.mId = favorite.mId;
					favoriteCache.mFavoriteTitle = favorite.mFavoriteTitle;
					favoriteCache.mFavoriteData = jsonArray.get(i).toString();
					mFavoriteList.add(favoriteCache);
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 終了日時を過ぎていればtrue
	 */
	public boolean isExpiredCoupon() {
		// Compares now with the master's end date parsed as "yyyy-MM-dd HH:mm:ss". A missing
		// master, a null end date or another format all return false, meaning not expired. An end
		// date 1 ms in the past gives diff 1, so expired; an end date equal to now gives 0, so not
		// expired.
		boolean expired = false;
		try {
			final Calendar calendar = Calendar.getInstance();
			final String couponKey = Objects.toString(mCouponData.mCouponKey, "");
			final CouponMaster couponMaster = Stream.ofNullable(getReTSTADataManager().getCouponMaster())
					.filter(master -> master != null && master.mCouponKey.equals(couponKey))
					.findFirst()
					.orElseGet(() -> null);
			if (couponMaster == null) {
				return false;
			}
			final Calendar startCalendar = Calendar.getInstance();
			final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			final Date date = sdf.parse(couponMaster.mEndDt);
			startCalendar.setTime(date);
			final long diff = calendar.getTimeInMillis() - startCalendar.getTimeInMillis();
			expired = diff > 0;
		} catch (final Exception e) {
		}
		return expired;
	}

	@Override
	public void onClickLink(String url) {
		// Opens the tapped terms link in the in-app web view, with the coupon's name as the title.
		showNextScreen(WebViewFragment2.getNavDirections(StvUrlUtil.getWebUrl(getContext(), url), mTitle, true), false);
	}
}
