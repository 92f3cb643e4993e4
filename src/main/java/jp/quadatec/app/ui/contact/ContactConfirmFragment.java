/*
 * Shows the contact form entered on the previous screen for confirmation and sends it on a button
 * tap. The filled-in form and the form definition arrive as navigation arguments. sendForm posts
 * the values under the form's id while a progress dialog is shown. Afterwards a success dialog
 * leads back to the contact top screen, or an error dialog is shown.
 */
package jp.quadatec.app.ui.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.FormInformationDetail;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ContactConfirmBinding;
import jp.quadatec.app.network.model.ContactForm;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.Logger;

public class ContactConfirmFragment extends BaseFragment {

  private ContactConfirmBinding mBinding;
  /**
   * Form definition from the arguments; its id addresses the request and its result detail becomes
   * the success message.
   */
  private FormInformationDetail mContactFormInfo;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    setTitle("ご感想・お問い合わせ");

    // Returning a kept binding keeps the bound form and the click listener instead of reading the
    // arguments again.
    if (mBinding != null) {
      return mBinding.getRoot();
    }

    mBinding = DataBindingUtil.inflate(inflater, R.layout.contact_confirm, container, false);

    // fromBundle throws if either argument is missing or null, so past this block both values are
    // set.
    if (getArguments() != null) {
      ContactConfirmFragmentArgs args = ContactConfirmFragmentArgs.fromBundle(getArguments());
      ContactForm contactFormData = args.getContactFormData();
      mBinding.setContactFormData(contactFormData);
      mContactFormInfo = args.getContactFormInfo();
    }

    mBinding.sendButton.setOnClickListener(v -> sendContactForm());

    return mBinding.getRoot();
  }

  @Override
  public void onDestroy() {
    mBinding = null;
    super.onDestroy();
  }


  private void sendContactForm() {
    ContactForm form = mBinding.getContactFormData();

    // The list is passed to sendForm positionally, so adding or moving a field changes which value
    // each position holds.
    ArrayList formValues = new ArrayList() {
      {
        add(form.mType);
        add(form.mName);
        add(form.mMailAddress);
        add(form.mPhoneNumber);
        add(form.mCity);
        add(form.mMessage);
      }
    };

    ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
    // Shown before the request and dismissed in both callbacks, so it closes once a result
    // arrives. After onDestroy (back, or the device turned) the dialog has left with this screen
    // and the callbacks do nothing.
    progressDialogFragment.show(getChildFragmentManager(), getClassName());

    getReTSTADataManager().sendForm(getContext(), mContactFormInfo.mId, formValues, new ReTSTADataManager.ApiResult<Void>() {
      @Override
      public void onSuccess(Void data) {
        // mBinding is null only after onDestroy, so a late result returns before touching dialogs
        // or the fragment manager.
        if (mBinding == null) return;
        progressDialogFragment.dismiss();

        // 送信成功
        AlertDialogFragment dialog =
            new AlertDialogFragment.Builder()
                .setMessage(HtmlUtil.fromHtml(mContactFormInfo.mFormResultDetail))
                .setPositiveButtonClickListener((dialogInterface, which) -> {
                  showPreviousScreen(ContactConfirmFragmentDirections.backToContactTop());
                })
                .build();

        // The message is the form definition's result detail rendered from HTML; its OK button
        // returns to the contact top screen.
        dialog.show(getChildFragmentManager(), getClassName());
      }

      @Override
      public void onError(ApiResponse errorResponse) {
        if (mBinding == null) return;
        progressDialogFragment.dismiss();

        // ERROR
        Logger.error(getClassName(), Objects.toString(errorResponse, ""));
        // The response was logged through Objects.toString, which turns null into an empty string;
        // the user sees only a fixed message.
        AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .setMessage("エラーが発生しました。")
                .build();
        dialog.show(getChildFragmentManager(), getClassName());
      }
    });
  }
}
