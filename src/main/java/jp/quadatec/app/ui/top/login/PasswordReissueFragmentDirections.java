/*
 * Provides the single navigation action from the reissue form to the completion screen, and it
 * carries no arguments.
 */
package jp.quadatec.app.ui.top.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class PasswordReissueFragmentDirections {
  private PasswordReissueFragmentDirections() {
  }

  public static NavDirections showPasswordReissued() {
    return new ActionOnlyNavDirections(R.id.show_password_reissued);
  }
}
