/*
 * Builds the one argument-less navigation action that leads from the unsubscribe screen to the
 * confirm screen, named by its resource id.
 */
package jp.quadatec.app.ui.mypage.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class UnsubscribeFragmentDirections {
  private UnsubscribeFragmentDirections() {
  }

  public static NavDirections showUnsubscribeConfirmFragment() {
    return new ActionOnlyNavDirections(R.id.show_unsubscribe_confirm_fragment);
  }
}
