/*
 * Scans QR codes with the back camera and routes each value it reads by its form. URLs that carry
 * a link query parameter go to deep link handling. Values starting with "qrcard" are
 * pipe-separated stamp card codes, checked against the user's held cards. Any other value is sent
 * to the QR code use API, and the response is shown in a dialog. The flag mIsLoading gates the
 * detector callback: accepting a value sets it, and dialog close buttons, navigation or failure
 * paths clear it so the next scan is handled. The camera and detector are rebuilt in onResume and
 * released in onPause. For deep-linked stamp codes the user doesn't hold, a login, linkage, coupon
 * master and card master reload chain runs before the card check is polled again.
 */
package jp.quadatec.app.ui.camera;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.WebViewFragment;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.QrCodeUseResponse;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.QrCodeBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.InfoDialogFragment;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

/**
 * Registers itself as the preview surface's SurfaceHolder callback, but only after camera
 * permission is confirmed, so surfaceCreated is what actually starts the camera on the current
 * holder.
 */
public class QRCodeFragment extends BaseFragment implements SurfaceHolder.Callback {
    /**
     * Formats the login time that userLogin saves to preferences; no locale is passed, so the
     * default locale applies.
     */
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle("二次元コードカメラ");

        // mBinding is cleared only in onDestroy, so a fragment returning from the back stack
        // reuses its cached root here. Arguments, listeners and the login flag set on the first
        // pass then stay as they were.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mPref = getPreferences();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.qr_code, container, false);

        // Shared progress dialog for the polling loop in fetchQrCards: it is shown on the first
        // retry and dismissed by whichever branch ends the loop with retryCnt above zero.
        // useQrCode creates its own dialog per call instead.
        mProgressDialogFragment = new ProgressDialogFragment();

        // Arguments are optional; if parsing fails, the error is logged and mPrevQrCardFragment
        // stays false, so a successful stamp scan opens the card screen rather than going back to
        // it.
        Optional.ofNullable(getArguments()).ifPresent(args -> {
            try {
                QRCodeFragmentArgs extractedArgs = QRCodeFragmentArgs.fromBundle(args);
                mPrevQrCardFragment = extractedArgs.getIsPrevQrCardFragment();
            } catch (Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
            }
        });

        // The binding variable switches the layout between the guest and logged-in views; the
        // guest buttons are only wired when logged out, and onResume checks the login state again
        // before touching the camera.
        boolean isLoggedIn = getPreferences().loadIsLoggedIn();
        mBinding.setIsLoggedIn(isLoggedIn);
        if (!isLoggedIn) {
            mBinding.guestLayout.showLoginButton.setOnClickListener((View view) -> {
                showLogInScreen();
            });

            mBinding.guestLayout.showRegisterNewUserButton.setOnClickListener((View view) -> {
                showRegisterUserScreen();
            });
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guests never get a camera: this return comes before the permission check and detector
        // setup, so onPause finds both camera and detector null.
        if (mBinding == null || !getPreferences().loadIsLoggedIn()) return;

        // Kept so onRequestPermissionsResult can register the callback after a grant, and so
        // onPause can unregister it.
        mSurfaceHolder = mBinding.loginLayout.surfaceView.getHolder();

        // mIsLoading starts true, so detections are ignored until permission is confirmed here.
        // When permission is missing, it is requested only if no result has arrived yet; after the
        // user answers once, later resumes don't ask again.
        if (ContextCompat.checkSelfPermission(getContext(), permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mSurfaceHolder.addCallback(this);
            mIsLoading = false;
        } else if (!mIsRequestedPermission) {
            requestPermissions(new String[]{permission.CAMERA}, PermissionRequestCode.CAMERA);
        }

        // Order matters: initCameraSource hands mBarcodeDetector to the CameraSource builder, so
        // the detector must exist first. Both are rebuilt on every resume because onPause releases
        // and nulls them.
        initBarcodeDetector();
        initCameraSource();

        // onPause hides the surface view, which destroys its surface; showing it again recreates
        // the surface, so surfaceCreated runs and starts the newly built camera source.
        mBinding.loginLayout.surfaceView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The camera is stopped before it is released. The processor is detached before the
        // detector is released, so no further frames reach DetectorProcessor. The fields are
        // nulled so that surfaceCreated's null check skips starting a released source.
        if (mCameraSource != null) {
            mCameraSource.stop();
            mCameraSource.release();
        }

        if (mBarcodeDetector != null) {
            mBarcodeDetector.setProcessor(null);
            mBarcodeDetector.release();
        }

        if (mSurfaceHolder != null) {
            mSurfaceHolder.removeCallback(this);
        }

        mCameraSource = null;
        mBarcodeDetector = null;

        mBinding.loginLayout.surfaceView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // The binding is dropped here rather than when the view is torn down, which keeps the
        // cached root alive across view recreation. receiveDetections checks it for null because
        // detections can still arrive late.
        mBinding = null;

        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Three outcomes: an explicit denial shows a dialog asking the user to allow the camera in
        // settings, leaving mIsLoading true so nothing is scanned. A grant registers the surface
        // callback and enables scanning. An empty result, meaning the request was interrupted,
        // navigates up.
        if (requestCode == PermissionRequestCode.CAMERA) {
            mIsRequestedPermission = true;

            // 結果が空の場合（リクエストの中断時）は前の画面へ戻る
            int result = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
            // The denial default for result only matters when the array is empty, and that case
            // fails both length checks and falls to the navigate-up branch.
            if (grantResults.length > 0 && result != PackageManager.PERMISSION_GRANTED) {
                InfoDialogFragment fragment = new InfoDialogFragment();
                fragment.setText("カメラへのアクセスが許可されていません<br>アプリの設定からアクセスを許可してください。");

                fragment.show(getChildFragmentManager(), getClassName());
            } else if (grantResults.length > 0 && result == PackageManager.PERMISSION_GRANTED) {
                mSurfaceHolder.addCallback(this);
                mIsLoading = false;
            } else {
                Optional.ofNullable(getActivity()).ifPresent(Activity::onNavigateUp);
            }
        }
    }

    /**
     * サーフェスが作成されたときに呼び出されます。
     */
    @RequiresPermission(permission.CAMERA)
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // @RequiresPermission is only a lint hint, so the permission is checked again at runtime
        // before CameraSource.start is called.
        if (ContextCompat.checkSelfPermission(getContext(), permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Any running preview is stopped before the source starts on this holder. Start failures
        // are logged and the preview simply stays dark.
        if (mBarcodeDetector != null && mCameraSource != null) {
            try {
                mCameraSource.stop();
                mCameraSource.start(surfaceHolder);
            } catch (Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
            }
        }
    }

    /**
     * サーフェスが変更されたときに呼び出されます。
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Enlarges the surface so the preview covers it without distortion, using the larger
        // ratio. Example: preview 480x640 on a 1080x1920 surface gives ratioX 2.25 and ratioY 3.0,
        // so scale is 3.0 and the scaled size is 1440x1920. The view becomes 1440 wide with
        // leftMargin -360, so the overflow is cut from the left and top edges rather than centred.
        // When the resized surface reports 1440x1920 again, both deltas are 0 and nothing changes.
        // Any exception is logged and the layout is left as it was.
        try {
            Size previewSize = getCameraSourcePreviewSize();

            float ratioX = (float) width / previewSize.getWidth();
            float ratioY = (float) height / previewSize.getHeight();
            float scale = Math.max(ratioX, ratioY);

            Size scaledSize = new Size(Math.round((float) previewSize.getWidth() * scale), Math.round((float) previewSize.getHeight() * scale));

            float deltaX = scaledSize.getWidth() - width;
            float deltaY = scaledSize.getHeight() - height;

            if (deltaX != 0 || deltaY != 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.loginLayout.surfaceView.getLayoutParams();
                params.width = scaledSize.getWidth();
                params.height = scaledSize.getHeight();
                params.leftMargin = width - params.width;
                params.topMargin = height - params.height;

                mBinding.loginLayout.surfaceView.setLayoutParams(params);
            }
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * サーフェスが破棄されたときに呼び出されます。
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    /**
     * 読み取り用のプレビュー上の矩形を取得します。
     *
     * @return プレビュー上の矩形
     */
    private Rect getPreviewRect() {
        // Maps the visible part of the enlarged surface view into preview pixel coordinates.
        // Negative margins become positive offsets. Example: preview width 480 and view width 1440
        // give scale 1/3; marginStart -360 yields left 120, and with marginEnd 0, right is 480.
        Size previewSize = getCameraSourcePreviewSize();

        float scale = (float) previewSize.getWidth() / mBinding.loginLayout.surfaceView.getWidth();
        Rect frameRect = new Rect();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.loginLayout.surfaceView.getLayoutParams();
        frameRect.left = Math.round(-params.getMarginStart() * scale);
        frameRect.right = Math.round((mBinding.loginLayout.surfaceView.getWidth() + params.getMarginEnd()) * scale);
        frameRect.top = Math.round(-params.topMargin * scale);
        frameRect.bottom = Math.round((mBinding.loginLayout.surfaceView.getHeight() + params.bottomMargin) * scale);

        return frameRect;
    }

    /**
     * プレビューサイズを取得します。
     *
     * @return CameraSourceプレビューのサイズ
     */
    private Size getCameraSourcePreviewSize() {
        // Camera sizes and display sizes can differ in orientation, so width and height are
        // swapped when the two disagree. Example: a 1280x720 preview on a portrait 1080x2340
        // display returns 720x1280. If the display size is unavailable, the camera's size is
        // returned unchanged.
        Size size = mCameraSource.getPreviewSize();
        Point point = DisplayUtil.getRealDisplaySize(getActivity());

        if (point == null
                || size.getWidth() > size.getHeight() && point.x > point.y
                || size.getWidth() < size.getHeight() && point.x < point.y) {
            return size;
        } else {
            return new Size(size.getHeight(), size.getWidth());
        }
    }

    /**
     * バーコードリーダーを初期化します。
     */
    private void initBarcodeDetector() {
        // Only the QR_CODE format is enabled, so no other barcode types reach the processor. The
        // processor receives every frame's detections through receiveDetections.
        BarcodeDetector.Builder builder = new BarcodeDetector.Builder(getContext());
        builder.setBarcodeFormats(Barcode.QR_CODE);

        mBarcodeDetector = builder.build();
        mBarcodeDetector.setProcessor(new DetectorProcessor());
    }

    /**
     * カメラソースを初期化します。
     */
    private void initCameraSource() {
        // Back camera with autofocus, fed by the detector it is built with; it is not started here
        // but in surfaceCreated.
        CameraSource.Builder builder = new CameraSource.Builder(getContext(), mBarcodeDetector);
        builder.setAutoFocusEnabled(true);
        builder.setFacing(CameraSource.CAMERA_FACING_BACK);

        mCameraSource = builder.build();
    }

    /**
     * Detectorの処理を行うクラスです。
     */
    private class DetectorProcessor implements Detector.Processor<Barcode> {
        /**
         * 検出結果を受信したときに呼び出されます。
         */
        @Override
        public void receiveDetections(Detector.Detections<Barcode> detections) {
            // mIsLoading is the only gate on scanning. Frames arriving while it is true are
            // dropped, from the first frame until permission is confirmed, and from accepting a
            // value until a dialog or navigation clears it.
            if (mIsLoading) return;

            try {
                if (mBinding == null) return;

                // Gathers every detected item in the order of the detections array; only the first
                // usable value is processed, because the second loop returns after dispatching it.
                List<Barcode> targets = new ArrayList<>();

                for (int i = 0; i < detections.getDetectedItems().size(); i++) {
                    Barcode barcode = detections.getDetectedItems().valueAt(i);

                    Rect frame = barcode.getBoundingBox();
                    Rect previewRect = getPreviewRect();

                    targets.add(barcode);
                }

                // The first barcode with a non-empty displayValue wins. mIsLoading is set before
                // dispatch so later frames are ignored while its request runs. The URL test comes
                // first, so only non-URL values starting with "qrcard" go to the stamp route.
                for (Barcode target : targets) {
                    String value = target.displayValue;

                    if (value == null || value.isEmpty()) continue;

                    mIsLoading = true;

                    if (StvUrlUtil.isUrl(value)) {
                        processUrl(value);
                    } else if (value.indexOf("qrcard") == 0) {
                        useQrStampCode(value, false, false);
                    } else {
                        useQrCode(value, false);
                    }

                    return;
                }
            } catch (Exception e) {
                return;
            }
        }

        /**
         * プロセッサが解放されたときに呼び出されます。
         */
        @Override
        public void release() {
        }

        /**
         * 二次元コードの利用APIを呼び出します。
         *
         * @param value 二次元コード
         * @param sure  スポンサー情報表示後のフラグ
         */
        private void useQrCode(String value, boolean sure) {
            // プログレスダイアログを表示
            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            // Each call shows its own progress dialog, which both callbacks dismiss; sure is sent
            // as the string "true" or "false".
            progressDialogFragment.show(getChildFragmentManager(), getClassName());

            getReTSTADataManager().useQrCode(getContext(), value, String.valueOf(sure), new ReTSTADataManager.ApiResult<QrCodeUseResponse>() {
                /**
                 * APIの呼び出しに成功したときに呼び出されます。
                 */
                @Override
                public void onSuccess(QrCodeUseResponse data) {
                    progressDialogFragment.dismiss();
                    // A null response body is handled like a 404, so the user sees the
                    // not-issued-by-this-app message.
                    if (data == null) {
                        onError(new ApiResponse(404, "not found"));
                        return;
                    }

                    // スポンサー情報を表示
                    if (data.mSponsor != null) {
                        // A response with sponsor data shows the sponsor's name, reason, contents
                        // and remarks before anything else; mIsLoading stays true while this
                        // dialog is open.
                        QRCodeSponsorInfoDialogFragment fragment = new QRCodeSponsorInfoDialogFragment();
                        fragment.setSponsorName(data.mSponsor.mSponsorData.mName);
                        fragment.setReason(data.mSponsor.mSponsorData.mReason);
                        fragment.setContents(data.mSponsor.mSponsorData.mContents);
                        fragment.setEtc(data.mSponsor.mSponsorData.mEtc);
                        fragment.setOnClickCloseListener(new QRCodeSponsorInfoDialogFragment.OnClickCloseListener() {

                            /**
                             * 閉じるボタンのコールバック
                             */
                            @Override
                            public void onClickClose() {
                                // Closing waits 1000 ms before re-arming, so frames of a code
                                // still in view during that second are dropped.
                                mBinding.getRoot().postDelayed(()->{
                                    mIsLoading = false;
                                }, 1000);
                            }
                        });
                        fragment.setOnClickOKListener(new QRCodeSponsorInfoDialogFragment.OnClickOKListener() {
                            /**
                             * OKボタンのコールバック
                             */
                            @Override
                            public void onClickOK() {
                                // OK repeats the call with sure set to true; scanning stays paused
                                // until the second response's dialog is closed.
                                useQrCode(value, true);
                            }
                        });
                        fragment.show(getChildFragmentManager(), getClassName());
                    } else {
                        // ポップアップ
                        InfoDialogFragment fragment = new InfoDialogFragment();
                        // Without sponsor data, the response's title, image and detail text are
                        // shown in an info popup.
                        fragment.setTitle(data.mQrcodeTitle);
                        fragment.setImageUrl(data.mQrcodeImg);
                        fragment.setText(data.mQrcodeDetail);
                        fragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                            @Override
                            public void onClickClose() {
                                mBinding.getRoot().postDelayed(()->{
                                    mIsLoading = false;
                                }, 1000);
                            }
                        });

                        // リダイレクトURLがセットされている場合には詳細ボタンを表示する
                        if(data.mRedirectUrl != null && !data.mRedirectUrl.isEmpty()) {

                            // リダイレクト先を開くボタンのタップ処理
                            fragment.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
                                @Override
                                public void onClickDetail() {
                                    // Tapping detail re-arms scanning at once, unlike close.
                                    // External URLs open through ACTION_VIEW in a browser; other
                                    // URLs open in the in-app web view after a 100 ms post.
                                    mIsLoading = false;

                                    String url = StvUrlUtil.getWebUrl(getContext(), data.mRedirectUrl);

                                    // 外部ブラウザへ遷移
                                    if (StvUrlUtil.isExternalUrl(url)) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(url));
                                        startActivity(intent);
                                    } else {
                                        mBinding.getRoot().postDelayed(() -> {
                                            NavDirections nav = WebViewFragment2.getNavDirections(url, "", true);
                                            showNextScreen(nav, false);
                                        }, 100);
                                    }                                }
                            });
                        }

                        fragment.show(getChildFragmentManager(), getClassName());
                    }
                }

                /**
                 * REST APIのエラーが発生したときに呼び出されます。
                 */
                @Override
                public void onError(ApiResponse apiResponse) {
                    // Maps status codes to messages: 404 means not issued by this app, 405 or 406
                    // means outside the valid period, 500 means already used, 501 means the
                    // planned count was reached, and 502 means data-sharing consent was withdrawn.
                    // A null response or any other code gets the generic communication error.
                    progressDialogFragment.dismiss();

                    String text = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                    if (apiResponse != null) {
                        if (apiResponse.mCode == 404) {
                            text = "当アプリで発行している二次元コードではないためご利用いただけません。";
                        } else if (apiResponse.mCode == 405 || apiResponse.mCode == 406) {
                            text = "こちらの二次元コードは有効期間外のためご利用いただけません。";
                        } else if (apiResponse.mCode == 500) {
                            text = "こちらの二次元コードは既にご利用いただいております。";
                        } else if (apiResponse.mCode == 501) {
                            text = "こちらの二次元コードは予定数に達したためご利用いただけません。";
                        } else if (apiResponse.mCode == 502) {
                            text = "こちらの二次元コードはデータ提供に対する同意が撤回されているためご利用いただけません。";
                        }
                    }

                    InfoDialogFragment fragment = new InfoDialogFragment();
                    fragment.setText(text);
                    fragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                        @Override
                        public void onClickClose() {
                            // Unlike the success popups, closing an error re-arms scanning with no
                            // delay.
                            mIsLoading = false;
                        }
                    });

                    fragment.show(getChildFragmentManager(), getClassName());
                }
            });
        }
    }

    /**
     * Only a URL whose "link" query parameter is non-empty is handled; any other URL gets the
     * not-issued message. Any exception re-arms scanning without a dialog.
     */
    private void processUrl(String value) {
        try {
            Logger.debug("deeplinkTest", "processUrl qrCode:" + value);
            Uri uri = Uri.parse(value);

            String link = uri.getQueryParameter("link");
            if (link != null && !link.isEmpty()) {
                processDeepLink(link);
            } else {
                InfoDialogFragment fragment = new InfoDialogFragment();
                fragment.setText("当アプリで発行している二次元コードではないためご利用いただけません。");
                fragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                    @Override
                    public void onClickClose() {
                        mIsLoading = false;
                    }
                });

                fragment.show(getChildFragmentManager(), getClassName());
            }
        } catch (Exception e) {
            mIsLoading = false;
            return;
        }
    }

    /**
     * スタンプカードの二次元コードを処理する
     */
    private void useQrStampCode(String value, boolean isDeeplink, boolean isReload) {
        // A stamp code must split on "|" into exactly four fields: index 1 is the card key and
        // index 3 is the cell code. Example: "qrcard|K1|x|C3" gives key K1 and cell C3. Any other
        // field count re-arms scanning silently.
        Logger.debug("deeplinkTest", "useQrStampCode qrCode:" + value + " isDeeplink:" + isDeeplink + " isReload:" + isReload);
        String[] codes = value.split("\\|");
        if (codes.length != 4) {
            mIsLoading = false;
        } else {
            fetchQrCards(codes, isDeeplink, isReload, 0);
        }
    }

    private int mTotalPoint = 0;

    /**
     * 所持しているスタンプカードかチェック
     *
     * @param codes       二次元コード(Deeplinkへの遷移用に再度処理をする)
     * @param isDeeplink  trueの場合は Deeplink からの処理
     * @param isReload    データを取り直したか
     * @param retryCnt    再試行回数
     */
    private void fetchQrCards(String[] codes, boolean isDeeplink, boolean isReload, int retryCnt) {
        Logger.debug("deeplinkTest", "fetchQrCards codes:" + codes + " isDeeplink:" + isDeeplink + " isReload:" + isReload + " retryCnt:" + retryCnt);
        // Card key that both the held-card search and the master lookup match on.
        final String qrCardKey = codes[1];

        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
            @Override
            public void onSuccess(QrCard[] data) {
                // Searches the freshly fetched held cards. If a matching card's cell for codes[3]
                // is already pushed, a dialog is shown and nothing else runs. When several held
                // cards share the key, the last one's id is kept.
                Logger.debug("deeplinkTest", "所持カード件数:" + data.length);
                String qrCardId = null;
                QrCard currentCard = null;
                for (QrCard qrCard : data) {
                    Logger.debug("deeplinkTest", "所持カード QrCardKey:" + qrCard.mQrCardKey );
                    if (qrCard.mQrCardKey.equals(qrCardKey)) {
                        for (QrCard.QrCardCell.Cell cell : qrCard.mQrCardCell.mCell) {

                            // スタンプカードが押印済みかチェック
                            if (cell.mCode.equals(codes[3])) {
                                // Push state arrives as a string and is compared with "true"; the
                                // break after it only ends the cell scan.
                                if (cell.mIsPush.equals("true")) {
                                    InfoDialogFragment fragment = new InfoDialogFragment();
                                    fragment.setText("こちらの二次元コードは既に読み取りされています。");
                                    fragment.setClickCloseListener(
                                            new InfoDialogFragment.OnClickCloseListener() {
                                                @Override
                                                public void onClickClose() { mIsLoading = false; }
                                            }
                                    );
                                    fragment.show(getChildFragmentManager(), getClassName());
                                    return;
                                }
                                break;
                            }
                        }

                        qrCardId = qrCard.mId;
                        currentCard = qrCard;
                    }
                }

                // A retryCnt above zero means the polling loop showed the shared progress dialog,
                // so it is dismissed now that the card is found.
                if (qrCardId != null) {
                    Logger.debug("deeplinkTest", "fetchQrCards カード所持");
                    if (retryCnt > 0)
                        mProgressDialogFragment.dismiss();

                    // QRコードマスターを検索する
                    QrCardMaster qrCardMaster = Stream.ofNullable(ReTSTADataManager.getInstance(getContext()).getQrCardMaster())
                            .filter(value -> value != null)
                            .filter(value -> Objects.toString(value.mQrCardKey, "").equals(qrCardKey))
                            .findFirst().orElseGet(() -> null);

                    // The master is the first cached entry whose key matches; a null key compares
                    // as an empty string.
                    if (qrCardMaster != null) {
                        // カードの場合のみ前段レベルの押印を済んでいるかチェック
                        if(qrCardMaster.mQrCardType.equals("card") && currentCard != null){
                            for(QrCard.QrCardCell.Cell cell: currentCard.mQrCardCell.mCell) {
                                if(cell.mIsPush.equals("false")){
                                    if(!cell.mCode.equals(codes[3])) {
                                        InfoDialogFragment fragment = new InfoDialogFragment();
                                        fragment.setText("こちらのスタンプカードは左上のスタンプから順に押印する必要があります。");
                                        fragment.setClickCloseListener(
                                                new InfoDialogFragment.OnClickCloseListener() {
                                                    @Override
                                                    public void onClickClose() { mIsLoading = false; }
                                                }
                                        );
                                        fragment.show(getChildFragmentManager(), getClassName());
                                        return;
                                    }else{
                                        break;
                                    }
                                }
                            }
                        }

                        // Scanning is re-armed before navigating, and the cell code and card id
                        // are saved to preferences.
                        mIsLoading = false;

                        // スタンプ利用情報をSPに保存
                        mPref.saveQrCardCode(codes[3]);
                        mPref.saveQrCardId(qrCardId);

                        // Both branches do the same thing: mPrevQrCardFragment chooses between
                        // going back to the card screen and opening it with the id, each posted
                        // 100 ms later.
                        if (isDeeplink) {
                            if (mPrevQrCardFragment) {
                                mBinding.getRoot().postDelayed(() ->
                                    showPreviousScreen(QRCodeFragmentDirections.backToQrCardFragment()), 100);
                            } else {
                                // Copied because qrCardId is reassigned in the loop above and so
                                // can't be captured by the lambda.
                                final String qid = qrCardId;
                                mBinding.getRoot().postDelayed(() ->
                                    showNextScreen(QRCodeFragmentDirections.showQrCardFragment(qid)), 100);
                            }
                        } else {
                            if (mPrevQrCardFragment) {
                                mBinding.getRoot().postDelayed(() ->
                                        showPreviousScreen(QRCodeFragmentDirections.backToQrCardFragment()), 100);
                            } else {
                                final String qid = qrCardId;
                                mBinding.getRoot().postDelayed(() ->
                                        showNextScreen(QRCodeFragmentDirections.showQrCardFragment(qid)), 100);
                            }
                        }
                    }
                } else {
                    // Card not held. A first deep-link pass runs the login and reload chain, which
                    // ends by calling fetchQrCards again with isReload true.
                    Logger.debug("deeplinkTest", "fetchQrCards カード未所持");
                    if (isDeeplink && !isReload) {
                        userLogin(codes);
                    } else {
                        // A direct scan fails at once; a reload pass polls. Example: retryCnt 0
                        // shows the progress dialog and posts retry 1 a second later, continuing
                        // until retryCnt 5 still finds no card, which dismisses the dialog and
                        // shows the message. That is at most six fetches over about five seconds.
                        if (!isReload || retryCnt >= 5) {

                            // プログレスダイアログを閉じる
                            if (retryCnt > 0)
                                mProgressDialogFragment.dismiss();

                            // QRコードマスターを検索してスタンプが存在するかチェック
                            QrCardMaster qrCardMaster = Stream.ofNullable(ReTSTADataManager.getInstance(getContext()).getQrCardMaster())
                                    .filter(value -> value != null)
                                    .filter(value -> Objects.toString(value.mQrCardKey, "").equals(qrCardKey))
                                    .findFirst().orElseGet(() -> null);

                            // Both branches show the same message; they differ only in the debug
                            // log.
                            if (qrCardMaster != null) {
                                Logger.debug("deeplinkTest", "データは存在するが未所持");

                                InfoDialogFragment fragment = new InfoDialogFragment();
                                fragment.setText("こちらの二次元コードはご利用いただけません。所持しているスタンプカードをご確認ください。");
                                fragment.setClickCloseListener(
                                        new InfoDialogFragment.OnClickCloseListener() {
                                            @Override
                                            public void onClickClose() { mIsLoading = false; }
                                        }
                                );
                                fragment.show(getChildFragmentManager(), getClassName());
                            } else {
                                Logger.debug("deeplinkTest", "データは存在しない");

                                InfoDialogFragment fragment = new InfoDialogFragment();
                                fragment.setText("こちらの二次元コードはご利用いただけません。所持しているスタンプカードをご確認ください。");
                                fragment.setClickCloseListener(
                                        new InfoDialogFragment.OnClickCloseListener() {
                                            @Override
                                            public void onClickClose() { mIsLoading = false; }
                                        }
                                );
                                fragment.show(getChildFragmentManager(), getClassName());
                            }
                        } else {
                            // The dialog is shown only once, on the first retry; the branches
                            // above dismiss it whenever retryCnt is above zero.
                            if (retryCnt == 0) {
                                mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
                            }

                            // Posted on the root view, so the next poll runs about 1000 ms later.
                            mBinding.getRoot().postDelayed(() -> {
                                fetchQrCards(codes, isDeeplink, isReload, retryCnt + 1);
                            }, 1000);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                // An error ends the polling loop, so the shared progress dialog is closed if a
                // retry had shown it.
                if (retryCnt > 0)
                    mProgressDialogFragment.dismiss();

                if (apiResponse != null) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code: %d, Body: %s", apiResponse.mCode, apiResponse.mBody));
                } else {
                    Logger.warn(getClassName(), "Connection Error");
                }

                InfoDialogFragment fragment = new InfoDialogFragment();
                fragment.setText("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                fragment.setClickCloseListener(
                        new InfoDialogFragment.OnClickCloseListener() {
                            @Override
                            public void onClickClose() { mIsLoading = false; }
                        }
                );
                fragment.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    /**
     * For the "stv" scheme, a host containing "qrcard" is itself used as the stamp code with
     * isDeeplink true, and a host containing "exchanger" opens point exchange with the link's
     * query. Other links are converted to web URLs and opened in a browser or the in-app web view.
     * A link without a scheme throws here, and the catch in processUrl re-arms scanning.
     */
    private void processDeepLink(String link) {
        Logger.debug("deeplinkTest", "processDeepLink param:" + link);

        Uri uri = Uri.parse(link);
        if (uri.getScheme().equals("stv")) {
            String host = uri.getHost();
            if (host.indexOf("qrcard") >= 0) {
                useQrStampCode(host, true, false);
            } else if (host.indexOf("exchanger") >= 0) {
                getActivity().runOnUiThread(()-> {
                    showExchangeFragment(uri.getQuery());
                });
            }
        } else {
            String url = StvUrlUtil.getWebUrl(getContext(), link);
            // 外部ブラウザへ遷移
            if (StvUrlUtil.isExternalUrl(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else {
                mBinding.getRoot().postDelayed(() -> {
                    showNextScreen(WebViewFragment2.getNavDirections(url, "", true), true);
                    // The nested post re-arms scanning 500 ms after the web view navigation is
                    // issued.
                    mBinding.getRoot().postDelayed(() -> { mIsLoading = false; }, 500);
                }, 100);
            }
        }
    }

    /**
     * Logs in again with the stored user key. On success it appends the returned points, coupons
     * and stamp cards to the JSON lists in the "pref" preferences, then continues the chain with
     * fetchUserInfo. Failures to parse or save are ignored so the chain still goes on. A login
     * error shows the error dialog, which re-arms scanning.
     */
    private void userLogin(String[] codes) {
        Logger.debug("deeplinkTest", "userLogin codes:" + codes);

        try {
            Date nowDatetime = new Date();

            String userKey = getReTSTADataManager().getUserKey();
            getReTSTADataManager().loginUser(getContext(), userKey, new ReTSTADataManager.ApiResult<UserInfo>() {
                @Override
                public void onSuccess(UserInfo data) {

                    try {
                        // A missing key reads as "", which Gson parses to null, so a fresh empty
                        // list is created for it below.
                        SharedPreferences sharedPref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                        Gson gson = new Gson();
                        String jsonPoint = sharedPref.getString("points", "");
                        PrefPoint prefPoint = gson.fromJson(jsonPoint, PrefPoint.class);
                        String jsonCoupon = sharedPref.getString("coupons", "");
                        PrefCoupon prefCoupon = gson.fromJson(jsonCoupon, PrefCoupon.class);
                        String jsonStampCard = sharedPref.getString("stampcards", "");
                        PrefStampCard prefStampCard = gson.fromJson(jsonStampCard, PrefStampCard.class);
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
                        for (UserInfo.Point point: data.getPointList()) {
                            prefPoint.points.add((point));
                        }
                        for (UserInfo.Coupon coupon: data.getCouponList()) {
                            prefCoupon.coupon.add(coupon);
                        }
                        for (UserInfo.StampCard stampcard: data.getStampCardList()) {
                            prefStampCard.stampcard.add(stampcard);
                        }

                        // Three separate synchronous commits; the fetched items are appended to
                        // whatever was stored before, never replacing it.
                        sharedPref.edit().putString("points", gson.toJson(prefPoint)).commit();
                        sharedPref.edit().putString("coupons", gson.toJson(prefCoupon)).commit();
                        sharedPref.edit().putString("stampcards", gson.toJson(prefStampCard)).commit();
                    } catch (Exception ignored) {}

                    fetchUserInfo(codes);
                }

                @Override
                public void onError(ApiResponse apiResponse) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", apiResponse.mCode, apiResponse.mBody));
                    showErrorDialog();
                }
            });
            // ログイン日時を保存
            mPref.saveLastLoginDatetime(sdFormat.format(nowDatetime));
        } catch (Exception ignored) {}
    }

    private void fetchUserInfo(String[] codes) {
        Logger.debug("deeplinkTest", "fetchUserInfo codes:" + codes);
        try {
            // The linkage type is "email" when logged in and "original" otherwise; the same value
            // is used to pick the matching entry from the response.
            final String linkageType = mPref.loadIsLoggedIn() ? "email" : "original";
            getReTSTADataManager().fetchLinkage(getContext(), linkageType, null, new ReTSTADataManager.ApiResult<Linkage[]>() {
                @Override
                public void onSuccess(Linkage[] list) {
                    try {
                        // An empty or null response clears the saved linkage data, and the chain
                        // still continues.
                        if (list == null || list.length == 0) {
                            mPref.saveLinkageData(null);
                        } else {
                            Linkage linkage = Stream.of(list)
                                    .filter(value -> value.mLinkageType != null)
                                    .filter(value -> value.mLinkageType.equals(linkageType))
                                    .findFirst().orElseGet(() -> null);
                            if (linkage == null) { return; }

                            mPref.saveLinkageData(linkage.mLinkageData);
                        }

                        reloadCouponMaster(codes);

                        return;
                    } catch (Exception ignored) {}

                    showErrorDialog();
                }

                @Override
                public void onError(ApiResponse apiResponse) {
                    Logger.warn(getClassName(), Objects.toString(apiResponse, ""));
                    showErrorDialog();
                }
            });
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void reloadCouponMaster(String[] codes) {
        Logger.debug("deeplinkTest", "reloadCouponMaster codes:" + codes);

        // All filters are passed as null; the returned list isn't used here, and only success
        // continues to reloadQRCard.
        getReTSTADataManager().fetchCouponMaster(getContext(), null, null, null, null, null, null, null, new ReTSTADataManager.ApiResult<CouponMaster[]>() {
            @Override
            public void onSuccess(CouponMaster[] list) {
                reloadQRCard(codes);
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", apiResponse.mCode, apiResponse.mBody));
                showErrorDialog();
            }
        });
    }

    private void reloadQRCard(String[] codes) {
        Logger.debug("deeplinkTest", "reloadQRCard codes:" + codes);

        // Last step of the reload chain: on success, the card check runs again with isDeeplink and
        // isReload both true and retryCnt 0, which polls if the card still isn't held.
        getReTSTADataManager().fetchQrCardMaster(getContext(), null, null, null, new ReTSTADataManager.ApiResult<QrCardMaster[]>() {
            @Override
            public void onSuccess(QrCardMaster[] list) {
                fetchQrCards(codes, true, true, 0);
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", apiResponse.mCode, apiResponse.mBody));
                showErrorDialog();
            }
        });
    }

    /**
     * Error dialog of the reload chain; like the other error dialogs, its button clears
     * mIsLoading so the camera reads codes again.
     */
    private void showErrorDialog() {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
        fragment.setPositiveButton((dialog, which) -> mIsLoading = false);
        fragment.show(getChildFragmentManager(), getClassName());
    }

    /**
     * Reached only from the guest layout buttons wired in onCreateView.
     */
    private void showLogInScreen() {
        LoginActivity.startActivity(getContext(), 2);
    }

    private void showRegisterUserScreen() {
        LoginActivity.startActivity(getContext(), 1);
    }

    /**
     * Replaces the {access_token} placeholder in the stored exchange URL with the URL-encoded
     * token, then appends the deep link's query after "&". Example: token "a b" becomes "a+b", and
     * query "x=1" is added as "&x=1". An empty result opens nothing, and any exception is ignored.
     */
    private void showExchangeFragment(String query) {
        getActivity().runOnUiThread(()-> {
            try {
                String exchangerUrl = mPref.loadPointExchangeURL()
                        .replace("{access_token}", URLEncoder.encode(getReTSTADataManager().getUserAccessToken(), "UTF-8"));

                if (!exchangerUrl.equals("")) {
                    if (query != null && !query.isEmpty()) {
                        exchangerUrl += "&" + query;
                    }

                    showNextScreen(WebViewFragment.getNoReloadNavDirections(exchangerUrl, "ポイント交換"), true);
                }
            } catch (Exception ignore) { }
        });
    }

    /**
     * Loaded in onCreateView; holds login state, the stamp card code and id, linkage data and the
     * exchange URL.
     */
    private Preferences mPref;

    /**
     * パーミッションリクエストコードの定義
     */
    public @interface PermissionRequestCode {
        /**
         * Request code that onRequestPermissionsResult matches to recognise the camera request.
         */
        int CAMERA = 1;
    }

    private boolean mIsRequestedPermission = false; // リクエストが終了した時にtrueとする。
    /**
     * Read from the navigation arguments; true makes a successful stamp scan go back to the card
     * screen instead of opening it.
     */
    private boolean mPrevQrCardFragment = false;

    private QrCodeBinding mBinding = null;
    /**
     * Surface holder of the preview, kept so the callback can be added after a permission grant
     * and removed in onPause.
     */
    private SurfaceHolder mSurfaceHolder = null;
    private CameraSource mCameraSource = null;
    private BarcodeDetector mBarcodeDetector = null;
    private ProgressDialogFragment mProgressDialogFragment;
    /**
     * Starts true so no detections are handled before camera permission is confirmed in onResume
     * or onRequestPermissionsResult.
     */
    private boolean mIsLoading = true;

}
