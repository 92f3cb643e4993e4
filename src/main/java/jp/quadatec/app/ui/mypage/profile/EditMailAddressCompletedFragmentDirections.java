/*
 * Provides the single argument-free navigation action from the mail change completion screen to
 * the guide screen.
 */
package jp.quadatec.app.ui.mypage.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class EditMailAddressCompletedFragmentDirections {
  private EditMailAddressCompletedFragmentDirections() {
  }

  @NonNull
  public static NavDirections showGuide() {
    return new ActionOnlyNavDirections(R.id.show_guide);
  }
}
