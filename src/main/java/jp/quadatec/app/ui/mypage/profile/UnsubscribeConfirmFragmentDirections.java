/*
 * Builds the navigation actions that lead out of the unsubscribe confirm screen. Each action
 * carries no arguments and is named only by its resource id, and the private constructor keeps the
 * class from being instantiated.
 */
package jp.quadatec.app.ui.mypage.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class UnsubscribeConfirmFragmentDirections {
  private UnsubscribeConfirmFragmentDirections() {
  }

  /**
   * Used by the cancel button to return to the profile editing screen.
   */
  public static NavDirections backToEditLoginProfileFragment() {
    return new ActionOnlyNavDirections(R.id.back_to_edit_login_profile_fragment);
  }

  public static NavDirections showUnsubscribeCompletedFragment() {
    return new ActionOnlyNavDirections(R.id.show_unsubscribe_completed_fragment);
  }
}
