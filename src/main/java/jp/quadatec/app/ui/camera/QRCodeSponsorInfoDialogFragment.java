/*
 * Shows a dialog telling the user that data will be provided to a named party, with the reason,
 * contents and other notes each shown only when set. The caller fills the texts and listeners
 * through the setters before the dialog builds its view, because onCreateView reads them only when
 * it first inflates the binding. The close button always appears and dismisses the dialog, while
 * the OK button appears only when an OK listener was set.
 */
package jp.quadatec.app.ui.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.QrCodeSponsorInfoDialogBinding;

public class QRCodeSponsorInfoDialogFragment extends CustomDialogFragment {

  /**
   * OKボタンタップ通知用リスナ
   */
  public interface OnClickOKListener {
    void onClickOK();
  }

  /**
   * CLOSEボタンタップ通知用リスナ
   */
  public interface OnClickCloseListener {
    void onClickClose();
  }

  /**
   * Fields start empty so a section whose setter was never called is hidden instead of showing
   * blank text.
   */
  private String mSponsorName = "";
  private String mReason = "";
  private String mContents = "";
  private String mEtc = "";
  private OnClickOKListener mClickOKListener;
  private OnClickCloseListener mClickCloseListener;
  private QrCodeSponsorInfoDialogBinding mBinding = null;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // DataBinding生成
    if (mBinding != null) {
      // A binding kept from an earlier call is returned as is, so setters called after the first
      // inflation do not reach the views.
      return mBinding.getRoot();
    }
    mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qr_code_sponsor_info_dialog,  container, false);

    try {
      mBinding.sponsorName.setText(String.format("以下の目的で「%s」へデータを提供いたします。内容をご確認ください。", mSponsorName));
    } catch(Exception e) {}

    // Each optional section hides its views when its text is empty; the reason has only a text
    // view, while contents and notes also hide their labels.
    if (mReason.isEmpty()) {
      mBinding.reasonText.setVisibility(View.GONE);
    } else {
      mBinding.reasonText.setText(mReason);
      mBinding.reasonText.setVisibility(View.VISIBLE);
    }

    if (mContents.isEmpty()) {
      mBinding.contentsLabel.setVisibility(View.GONE);
      mBinding.contentsText.setVisibility(View.GONE);
    } else {
      mBinding.contentsLabel.setVisibility(View.VISIBLE);
      mBinding.contentsText.setVisibility(View.VISIBLE);
      mBinding.contentsText.setText(mContents);
    }

    if (mEtc.isEmpty()) {
      mBinding.etcLabel.setVisibility(View.GONE);
      mBinding.etcText.setVisibility(View.GONE);
    } else {
      mBinding.etcLabel.setVisibility(View.VISIBLE);
      mBinding.etcText.setVisibility(View.VISIBLE);
      mBinding.etcText.setText(mEtc);
    }

    mBinding.closeButton.setOnClickListener(v -> {
      // Dismisses first, then notifies, so the listener runs after the dialog has started closing.
      dismiss();
      if (mClickCloseListener != null) {
        mClickCloseListener.onClickClose();
      }
    });

    // Decided at inflation time: a listener set afterwards neither shows the button nor handles
    // its tap.
    if (mClickOKListener != null) {
      mBinding.okButton.setVisibility(View.VISIBLE);
      mBinding.okButton.setOnClickListener(v -> {
        dismiss();
        mClickOKListener.onClickOK();
      });
    } else {
      mBinding.okButton.setVisibility(View.GONE);
    }

    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    // Releases the binding together with the fragment.
    mBinding = null;
    super.onDestroy();
  }

  /**
   * 提供先の名前を指定する。
   * @param sponsorName 名前
   */
  public void setSponsorName(String sponsorName) {
    mSponsorName = sponsorName;
  }

  /**
   * 提供の理由を指定する。
   * @param reason 理由
   */
  public void setReason(String reason) {
    mReason = reason;
  }

  /**
   * 提供のコンテンツ（具体的に指定すべき値）を指定する。
   * @param contents コンテンツ
   */
  public void setContents(String contents) {
    mContents = contents;
  }

  /**
   * 提供のその他注意点を指定する。
   * @param etc その他
   */
  public void setEtc(String etc) {
    mEtc = etc;
  }

  /**
   * OKボタンタップの通知リスナを指定する。
   * 指定するとOKボタンタップ時の動作を指定することとなる。
   * @param listener
   */
  public void setOnClickOKListener(OnClickOKListener listener) {
    mClickOKListener = listener;
  }

  /**
   * CLOSEボタンタップの通知リスナを指定する。
   * 指定するとCLOSEボタンタップ時の動作を指定することとなる。
   * @param listener
   */
  public void setOnClickCloseListener(OnClickCloseListener listener) {
    mClickCloseListener = listener;
  }
}
