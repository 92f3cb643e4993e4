/*
 * Lets the user post a comment to the board whose id arrives as the bbsId navigation argument. On
 * the first view creation it reads that id, inflates the layout, wires the post button and fetches
 * the user's "email" linkage to fill a nickname and an info line on the binding. postMessage sends
 * the bound message and info for that board through the ReTSTA data manager and, on success,
 * navigates back to the board screen. Both requests show a progress dialog that each of their
 * callbacks dismisses.
 */
package jp.quadatec.app.ui.program.detail.live.sns;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramDedicatedSnsPostBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;

public class ProgramDedicatedSnsPostFragment extends BaseFragment {
  /**
   * Kept across view recreation so later onCreateView calls return the same root; cleared in
   * onDestroy.
   */
  private ProgramDedicatedSnsPostBinding mBinding = null;

  /**
   * Stays null when no arguments bundle was supplied, and is then passed unchanged to
   * postBbsComment.
   */
  private String mBbsId = null;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Because the binding is reused, reading the argument and fetching the profile happen once per
    // fragment instance, not on each view recreation.
    if (mBinding != null) {
      return mBinding.getRoot();
    }

    Bundle arguments = getArguments();
    if (arguments != null) {
      // fromBundle throws IllegalArgumentException when the bbsId key is absent or holds null.
      mBbsId = ProgramDedicatedSnsPostFragmentArgs.fromBundle(arguments).getBbsId();
    }

    mBinding = DataBindingUtil.inflate(inflater, R.layout.program_dedicated_sns_post, container, false);
    mBinding.postButton.setOnClickListener(view -> postMessage());

    // Runs after mBinding is assigned because its success callback writes nickname and info into
    // the binding.
    fetchProfile();

    return mBinding.getRoot();
  }

  @Override
  public void onDestroy() {
    mBinding = null;
    mBbsId = null;

    super.onDestroy();
  }

  private void fetchProfile() {
    ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
    progressDialogFragment.show(getChildFragmentManager(), getClassName());

    getReTSTADataManager().fetchLinkage(getContext(), "email", null, new ReTSTADataManager.ApiResult<Linkage[]>() {
      @Override
      public void onSuccess(Linkage[] response) {
        progressDialogFragment.dismiss();

        // Takes the first non-null element whose mLinkageType is "email"; a null response array
        // yields no element, so linkage becomes null.
        Linkage linkage = Stream.ofNullable(response)
                                  .filter(it -> it != null && it.mLinkageType.equals("email"))
                                  .findFirst()
                                  .orElseGet(() -> null);
        // Without an email linkage the nickname and info stay unset, and a later post sends info
        // as "".
        if (linkage == null) {
          return;
        }

        try {
          Gson gson = new Gson();
          // The linkage data is JSON for a User; a parse failure or a null field throws, is caught
          // below and logged, and may leave only the nickname set.
          User user = gson.fromJson(linkage.mLinkageData, User.class);

          mBinding.setNickname(user.mNickname);

          // Falls back to the "etc" entry of User.CityMap when getCityName returns null.
          String city   = Objects.toString(user.getCityName(), User.CityMap.get("etc"));
          int    age    = user.getAge();
          String gender = user.mGender;
          // The age is integer-divided by 10 and a literal 0 follows it, so age 37 gives 3 and
          // prints "30", and age 9 prints "00".
          String info   = String.format(Locale.getDefault(), "%s\u3000%d0\u4EE3\u3000%s", city, (age/10), gender);

          mBinding.setInfo(info);

        } catch (Exception e) {
          Logger.error(getClassName(), e.getMessage(), e);
        }
      }

      @Override
      public void onError(ApiResponse apiResponse) {
        progressDialogFragment.dismiss();

        // Failures are only logged, leaving nickname and info empty.
        Logger.warn(getClassName(), Objects.toString(apiResponse, ""));
      }
    });
  }

  private void postMessage() {
    ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
    progressDialogFragment.show(getChildFragmentManager(), getClassName());

    // An unset message or info is sent as "", so the server's answer decides.
    String message = Objects.toString(mBinding.getMessage(), "");
    String info = Objects.toString(mBinding.getInfo(), "");

    // Arguments go in the order board id, info, message.
    getReTSTADataManager().postBbsComment(getContext(), mBbsId, info, message, new ReTSTADataManager.ApiResult<Object>() {
      @Override
      public void onSuccess(Object response) {
        progressDialogFragment.dismiss();

        // Only success leaves the screen; on error the dialog closes and the typed message remains
        // for another try.
        NavDirections direction = ProgramDedicatedSnsPostFragmentDirections.backToProgramDedicatedSnsFragment();
        showPreviousScreen(direction);
      }

      @Override
      public void onError(ApiResponse apiResponse) {
        progressDialogFragment.dismiss();

        Logger.warn(getClassName(), Objects.toString(apiResponse, ""));
      }
    });
  }
}
