/*
 * Drives the e-mail log-in screen through a chain of asynchronous ReTSTA data manager calls. The
 * log-in button checks that both fields are filled, fetches the linkage record for the e-mail, and
 * compares the MD5 of the typed password with the hash in that record. On a match it marks the
 * user logged in and re-registers notification topics and areas. Then LoginUser merges the points,
 * coupons and stamp cards into the "pref" store, saveFcmLinkage sends the FCM token, and
 * checkTermsUpdate either opens the terms screen or restarts MainActivity. mProgressDialog is
 * shared along this chain: it is shown at the start and dismissed in the callbacks, and
 * checkTermsUpdate replaces it with a fresh instance.
 */
package jp.quadatec.app.ui.top.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.LinkageLogin;
import jp.co.ixvomex.retsta.data.Profile;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.LogInBinding;
import jp.quadatec.app.network.model.FcmInfo;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.ui.top.TermsAgreeListener;
import jp.quadatec.app.util.HashUtil;
import jp.quadatec.app.util.Logger;

/**
 * ログイン入力画面.
 */
public class LogInInputFragment extends BaseFragment
  implements TermsAgreeListener.OnAgreeTermsListener {

  /**
   * Set in onCreateView and cleared in onDestroy; the network callbacks read it to show messages
   * and the password.
   */
  private LogInBinding mBinding = null;
  /**
   * Shared progress dialog for the whole log-in chain. onDestroy sets it to null, which is why
   * most callbacks test it for null before dismissing.
   */
  private ProgressDialogFragment mProgressDialog = new ProgressDialogFragment();

  /**
   * ログイン入力画面を作成.
   * @return ログイン入力画面
   */
  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Header text is looked up in the language resources by screen key and item key.
    setTitle(getLanguageResource("3_2_login_input", "header"));
    mBinding = DataBindingUtil.inflate(inflater, R.layout.log_in, container, false);
    // Removing the state list animator drops the button's elevation animation on press.
    mBinding.logInButton.setStateListAnimator(null);

    mBinding.logInButton
      .setOnClickListener(clickedView -> onClickLoginButton());
    mBinding.forgotPasswordLink.setOnClickListener(this::onClickForgotPasswordLink);
    mBinding.registerButton.setOnClickListener(this::onClickShowRegisterButton);

    //パスワードを表示する
    mBinding.checkDisplayPassword.setOnClickListener(clickedView -> onClickDisplayPassword());

    return mBinding.getRoot();
  }

  /**
   * 画面が削除されるときの処理.
   */
  @Override
  public void onDestroy() {
    // Dropping both references lets the view and the dialog be released; later callbacks that
    // check for null then skip their dismiss.
    mBinding = null;
    mProgressDialog = null;
    super.onDestroy();
  }

  /**
   * 利用規約の同意後の処理.
   */
  @Override
  public void onAgreeTerms() {
    // Invoked through TermsAgreeListener after the user agrees on the terms screen; if the
    // fragment has no activity, nothing happens.
    Optional.ofNullable(getActivity())
      .ifPresent(activity -> {
        final Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes the log-in activities from the stack, so Back from
        // MainActivity does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
      });
  }

  /**
   * ログインボタンクリック時の処理.
   */
  private void onClickLoginButton() {
    loginLinkageUser();
  }
  
  /**
   * ログイン処理（リンケージサービス ログイン API）
   * メールアドレスを送信し、取得したパスワードハッシュと入力パスワードを照合。
   */
  private void loginLinkageUser() {
    // Clears the error from any previous attempt before validating again.
    mBinding.errorMessageLabel.setVisibility(View.GONE);
    mBinding.messageLabel.setVisibility(View.VISIBLE);

    final String mail_address = Objects.toString(mBinding.mailAddressInput.getText(), null);
    final String password     = Objects.toString(mBinding.passwordInput.getText(), null);

    // An empty field stops here with an inline message; no network call is made and no dialog is
    // shown.
    if (mail_address.isEmpty() || password.isEmpty()) {
      mBinding.errorMessageLabel.setText("入力されていない項目が無いかご確認ください。");
      mBinding.errorMessageLabel.setVisibility(View.VISIBLE);
    } else {
      // Shown only when a request is about to be sent; it stays up until the password check fails
      // or LoginUser gets its answer.
      mProgressDialog.show(getChildFragmentManager(), getClassName());
      
      //ログイン処理（リンケージサービス ログイン API）
      //メールアドレスを送信。
      getReTSTADataManager().loginLinkage(getContext() ,"email", mail_address,
          new ReTSTADataManager.ApiResult<LinkageLogin>() {
              @Override
              public void onSuccess(final LinkageLogin result) {

              // Re-reads the field when the callback runs and falls back to an empty string, so
              // the hash function always receives a non-null value.
              final String p_password = Objects.toString(mBinding.passwordInput.getText(), "");
              final String check_password = HashUtil.stringToMd5(p_password);
          
              // mLinkageData is parsed as JSON into User, and its hash is compared by plain string
              // equality, so both sides must use the same encoding and letter case.
              final User user = new Gson().fromJson(result.mLinkageData, User.class);
              final String pw_hash = user.getPasswordHash();

              // A null hash or a mismatch gives the same inline wrong-credential message as a 404,
              // without telling which part failed.
              if(check_password == null || !check_password.equals(pw_hash)) {
                if (mProgressDialog != null && mProgressDialog.isVisible()) {
                  mProgressDialog.dismiss();
                }
                String message = getLanguageResource("3_2_login_input", "wrong_message");
                showErrorMessage(message);
              } else {
                // The logged-in flag is saved before the later calls run, so it stays true even if
                // they fail. After it, each channel that is stored as permitted, except
                // on_time_weather, is subscribed again.
                getPreferences().saveIsLoggedIn(true);
                
                //個別トピック設定
                //自分宛トピック設定
               
                for (NotificationChannelSettings.Channel channel
                  : NotificationChannelSettings.Channel.values()) {

                  //保存された通知登録を取得
                  if(NotificationChannelSettings.isPermittedTopicName(getContext(), channel.getId())
                      && channel.getId().equals("on_time_weather") == false ) {

                    //保存された通知をセットするために再登録
                    FirebaseMessaging.getInstance().subscribeToTopic(channel.getId());
                  }
                }

                //地域トピック設定
                if (user.mCity != null && !user.mCity.isEmpty()) {
                  // The city fills segment area slot 0 only when it is non-empty.
                  NotificationChannelSettings.setSegmentArea(getContext(), user.mCity, 0);
                }

                //地域通知設定
                if(NotificationChannelSettings.isPermittedTopicName(getContext(), NotificationChannelSettings.Channel.TOPICS_ALL.getId())){
                    // Area alerts are set only while the TOPICS_ALL channel is permitted; the
                    // on-time area also needs on_time_weather itself to be permitted.
                    getPreferences();
                    if(NotificationChannelSettings.isPermittedTopicName(getContext(), "on_time_weather")) {
                        NotificationChannelSettings.setOnTimeArea(getContext(), user.mRegion, 0);
                    }
                    //前回設定
                    if (user != null) {
                        // The main region takes alert slot 0, and each extra region takes the next
                        // slot; e.g. two extra regions land in slots 1 and 2.
                        NotificationChannelSettings.setLAlertArea(getContext(), user.mRegion, 0);
                      Logger.debug("setting", "setLAlertArea:" + user.mRegion);
                      //追加設定
                      if(user.mAlertRegions != null) {
                        // Starts at 1 because slot 0 already holds mRegion.
                        int i = 1;
                        for (String al : user.mAlertRegions) {
                          NotificationChannelSettings.setLAlertArea(getContext(), al, i);
                          Logger.debug("setting", "setLAlertArea:" + al);
                          i++;
                        }
                      }
                    }
                }

                //2.保存及び送信にチェックが付いている場合（個別トピック毎の処理）
                NotificationChannelSettings.setUserProfileTopic(getContext(), user);
                
                // Only the cached points are dropped before LoginUser rebuilds them; coupons and
                // stamp cards are not removed, so LoginUser appends to whatever they already hold.
                final SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                // commit applies the removal synchronously before LoginUser reads the same store.
                pref.edit().remove("points").commit();
                
                // The chain continues only after a password match.
                LoginUser();
              }
              }

              @Override
              public void onError(final ApiResponse response) {
                  // Any failure of the linkage call ends the chain on this screen.
                  mProgressDialog.dismiss();
                Logger.warn(getClassName(), java.util.Objects.toString(response, ""));
                // A null response or any code other than 404 gets a network-error dialog; a 404
                // (no record for the e-mail) gets the inline wrong-credential message.
                if(response == null) {
                  AlertDialogFragment dialog = new AlertDialogFragment();
                  dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                  dialog.show(getChildFragmentManager(), getClassName());
                } else if(response.mCode == 404) {
                    String message = getLanguageResource("3_2_login_input", "wrong_message");
                    showErrorMessage(message);
                } else {
                  AlertDialogFragment dialog = new AlertDialogFragment();
                  dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                  dialog.show(getChildFragmentManager(), getClassName());                   
                }
                
              }
          });
    }
  }

  /**
   * ログイン処理（リンケージサービス ユーザ要素情報取得処理 API）
   * ユーザキーを使用してユーザ要素情報を取得。
   */
  private void LoginUser() {    
      // The user key is read from the data manager; loginLinkageUser does not pass it in.
      final String user_key = getReTSTADataManager().getUserKey();
      
      //ログイン処理（リンケージサービス ユーザ要素情報取得処理 API）
      //ユーザキーを使用してユーザ要素情報を取得。
      getReTSTADataManager().loginUser(getContext(), user_key, new ReTSTADataManager.ApiResult<UserInfo>() {
          @Override
          public void onSuccess(final UserInfo info) {
              // Dismissed here, so the token save runs with no dialog until checkTermsUpdate shows
              // a new one.
              if (mProgressDialog != null && mProgressDialog.isVisible()) {
                  mProgressDialog.dismiss();
              }
              
              // Same private "pref" file that loginLinkageUser cleared.
              final SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
              final Gson gson = new Gson();
              // A missing key reads as an empty string, for which Gson returns null; the null
              // checks below then start empty lists.
              final String jsonpoint = pref.getString("points","");
              final String jsoncoupon = pref.getString("coupons","");
              final String jsonstampcard = pref.getString("stampcards","");
              PrefPoint point = gson.fromJson(jsonpoint, PrefPoint.class);
              PrefCoupon coupon = gson.fromJson(jsoncoupon, PrefCoupon.class);
              PrefStampCard stampcard = gson.fromJson(jsonstampcard, PrefStampCard.class);
             
              Logger.debug("checkLoginBonus", "");
              
              if(point == null){
                point = new PrefPoint();
                point.points = new ArrayList<>();
              }
              if(coupon == null){
                coupon = new PrefCoupon();
                coupon.coupon = new ArrayList<>();
              }        
              if(stampcard == null){
                stampcard = new PrefStampCard();
                stampcard.stampcard = new ArrayList<>();
              }

              // Server items are appended in the order the UserInfo lists return them.
              for (UserInfo.Point pointitem : info.getPointList()) {
                    point.points.add(pointitem);
              }

              for (UserInfo.Coupon couponitem : info.getCouponList()) {
                    coupon.coupon.add(couponitem);
              }
              
              for (UserInfo.StampCard stampcarditem : info.getStampCardList()) {
                    stampcard.stampcard.add(stampcarditem);
              }                  
              
              // Three separate edits, each committed synchronously in turn before the FCM step
              // starts.
              pref.edit().putString("points", gson.toJson(point)).commit();     
              pref.edit().putString("coupons", gson.toJson(coupon)).commit();  
              pref.edit().putString("stampcards",  gson.toJson(stampcard)).commit();  

              //FCM登録
              saveFcmLinkage();
          }
          @Override
          public void onError(final ApiResponse response) {
              if (mProgressDialog != null && mProgressDialog.isVisible()) {
                  mProgressDialog.dismiss();
              }
              Logger.warn(getClassName(), java.util.Objects.toString(response, ""));
              // Same error mapping as the linkage call: a 404 gets the inline message, and
              // everything else gets the dialog.
              if(response == null) {
                  AlertDialogFragment dialog = new AlertDialogFragment();
                  dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                  dialog.show(getChildFragmentManager(), getClassName());
              } else if(response.mCode == 404) {
                  String message = getLanguageResource("3_2_login_input", "wrong_message");
                  showErrorMessage(message);
              } else {
                  AlertDialogFragment dialog = new AlertDialogFragment();
                  dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                  dialog.show(getChildFragmentManager(), getClassName());                
              }
          
          }
      });
  }
    
  /**
   * ログイン画面で、FCMトークンをリンケージサービスに送信
   */
  private void saveFcmLinkage() {
    // The token comes from local preferences and is sent inside FcmInfo under the platform name
    // "firebase".
    final String fcm_token = getPreferences().loadFcmToken();
    final String user_key = getReTSTADataManager().getUserKey();
    final String platform = "firebase";  
    
    //プッシュ通知用のFCMトークンを登録
    //取得したユーザIDとFCMトークンを送信。
    
    if (user_key != null && !user_key.isEmpty()) {
      // Reached only with a non-empty user key; otherwise the method returns and neither the terms
      // check nor MainActivity follows.
      final FcmInfo info = new FcmInfo();
      
      info.mFcmToken = fcm_token;
      
      //プッシュ通知
      getReTSTADataManager().saveLinkage(getContext(), platform, user_key, info,
          new ReTSTADataManager.ApiResult<Linkage>() {
            @Override
            public void onSuccess(final Linkage result) {
              // Terms are checked only after the token has been saved.
              checkTermsUpdate();
            }
            @Override
            public void onError(final ApiResponse response) {
              // If the token save fails, a network-error dialog is shown and the terms are not
              // checked.
              if (mProgressDialog != null && mProgressDialog.isVisible()) {
                mProgressDialog.dismiss();
              }
              AlertDialogFragment dialog = new AlertDialogFragment();
              dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
              dialog.show(getChildFragmentManager(), getClassName());                
            }
          });
    }
  }

    /**
     * 規約の更新の確認
     */
  private void checkTermsUpdate() {
    // The stored agreement date chooses the branch: missing or empty means the user has not agreed
    // yet.
    final String agreedDateString = getPreferences().loadTermsAgreedDate();

    if (agreedDateString == null || agreedDateString.isEmpty()) {
      // 同意日が保存されていない場合は新規同意
      TermsAgreeListener.getInstance().setOnAgreeTermsListener(this);
      // Registers this fragment so that onAgreeTerms runs after agreement, then opens the terms
      // screen with a null user.
      showNextScreen(LogInInputFragmentDirections.showTerms(null));
    } else {
      /*
       * 最終同意日が保存されていた場合はサーバーの最終更新日と最終同意日を比較し、
       * サーバーの最終更新のほうが大きい場合は更新
       */
      mProgressDialog = new ProgressDialogFragment();
      // A new dialog instance is needed because LoginUser dismissed the previous one.
      mProgressDialog.show(getChildFragmentManager(), getClassName());

      // Requests the published android terms entries; each result map is then read under the key
      // "android".
      getReTSTADataManager().fetchCms(getContext(), "terms",
          null, "android", "terms", null, "publish" ,
          new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {

              @Override
            public void onSuccess(final List<Map<String, Cms[]>> results) {
              if (mProgressDialog != null && mProgressDialog.isVisible()) {
                mProgressDialog.dismiss();
              }

              // With nothing to compare against, the user goes straight to MainActivity.
              if (results == null || results.size() == 0) {                
              Optional.ofNullable(getActivity())
                .ifPresent(activity -> {
                  final Intent intent = new Intent(activity, MainActivity.class);
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                  startActivity(intent);
                  activity.finish();
                });
              } else {
              final List<Cms> termsList = new ArrayList<>();
              // Collects every Cms entry under "android" across all result maps, keeping their
              // order.
              Stream.ofNullable(results)
                .forEach(result -> {
                  Optional.ofNullable(result.get("android"))
                    .ifPresent(fetchedTerms -> {
                      if (fetchedTerms != null && fetchedTerms.length > 0) {
                        termsList.addAll(Arrays.asList(fetchedTerms));
                      }
                    });
                });

              final String lastAgreedTermDateString = getPreferences().loadTermsAgreedDate();               
              // Only the first collected entry's issue date is compared.
              final String termsDate  = termsList.isEmpty() ? null : termsList.get(0).mIssueDt;

              // The dates are compared as strings: if the stored date sorts before the issue date,
              // the terms are treated as newer and shown again; an equal or later date goes to
              // MainActivity.
              if (!termsList.isEmpty() && lastAgreedTermDateString.compareTo(termsDate) < 0) {
                TermsAgreeListener.getInstance().setOnAgreeTermsListener(LogInInputFragment.this);
                showNextScreen(LogInInputFragmentDirections.showTerms(null));
              } else {
                // Also reached when the results held no android entries.
                Optional.ofNullable(getActivity())
                  .ifPresent(activity -> {
                    final Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    activity.finish();
                });
              }
            }
          }

            @Override
            public void onError(final ApiResponse response) {
              if (mProgressDialog != null && mProgressDialog.isVisible()) {
                mProgressDialog.dismiss();
              }
              // If the terms fetch fails, the user stays on this screen with a dialog even though
              // already marked as logged in.
              AlertDialogFragment dialog = new AlertDialogFragment();
              dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
              dialog.show(getChildFragmentManager(), getClassName()); 
            }
        });
    }
  }

  /**
   * パスワード再発行リンクのクリック時の処理.
   * 
   * @param view クリックされたView
   */
  private void onClickForgotPasswordLink(final View view) {
    // Opens the password reissue screen through an action with no arguments.
    showNextScreen(LogInInputFragmentDirections.showPasswordReissue());
  }

  /**
   * 新規会員登録ボタンクリック時の処理.
   * 
   * @param view クリックされたView
   */
  private void onClickShowRegisterButton(final View view) {
    showNextScreen(LogInInputFragmentDirections.showRegisterInput());
  }

  /**
   * エラーメッセージの表示.
   * 
   * @param message 入力エラーメッセージ
   */
  private void showErrorMessage(final String message) {
    // Shows the message inline below the inputs instead of in a dialog.
    mBinding.errorMessageLabel.setText(message);
    mBinding.errorMessageLabel.setVisibility(View.VISIBLE);
  }
  
  /**
   * エラーダイアログの表示
   * @param message 表示するメッセージ
   */
  private void showErrorDialog(final String message) {
    // Dialog form of showErrorMessage, shown through the child fragment manager with the class
    // name as the tag.
    AlertDialogFragment dialog = new AlertDialogFragment();
    dialog.setMessage(message);
    dialog.show(getChildFragmentManager(), getClassName());
  }
  
  /**
   * プロファイル登録（リンケージサービス プロファイル保存処理 API）
   * ユーザ種別、ユーザ属性を送信。
   * 
   * @param profile （ユーザ要素情報）
   */
  private void saveProfile(final Profile profile) {
    //プロファイル情報登録（リンケージサービス プロファイル保存処理 API）
    //ユーザ種別、ユーザ属性を送信。
    getReTSTADataManager().saveProfile(getContext(), profile, new ReTSTADataManager.ApiResult<Void>() {
        // Success is ignored and a failure is only logged; the result affects no other step.
        @Override
        public void onSuccess(final Void v) {
        }
        
        @Override
        public void onError(final ApiResponse response) {
          Logger.warn(getClassName(), Objects.toString(response, null));
        }
    });
  }
    
    /**
     * パスワードを表示する
     */
    private void onClickDisplayPassword() {
      // Switches between plain text and password input, then puts the cursor back at the end of
      // the text after the input type changes.
      if(mBinding.checkDisplayPassword.isChecked()){
        mBinding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.passwordInput.setSelection(mBinding.passwordInput.getText().length());
        
      }else{
        mBinding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.passwordInput.setSelection(mBinding.passwordInput.getText().length());
      }
    }
}
