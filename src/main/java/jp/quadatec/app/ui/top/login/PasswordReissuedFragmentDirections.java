/*
 * Provides the navigation action from the completion screen to the guide screen, and it carries no
 * arguments.
 */
package jp.quadatec.app.ui.top.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class PasswordReissuedFragmentDirections {
  private PasswordReissuedFragmentDirections() {
  }

  public static NavDirections showGuide() {
    return new ActionOnlyNavDirections(R.id.show_guide);
  }
}
