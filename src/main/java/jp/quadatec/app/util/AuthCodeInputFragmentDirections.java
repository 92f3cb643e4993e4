/*
 * Supplies the two argument-free navigation actions that leave the auth code input screen. Each
 * wraps only an action id: one back to registration input, one back to my page.
 */
package jp.quadatec.app.util;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

/**
 * Navigation actions from the auth code input screen.
 */
public class AuthCodeInputFragmentDirections {
  private AuthCodeInputFragmentDirections() {
  }

  @NonNull
  public static NavDirections prevRegisterInputFragment() {
    return new ActionOnlyNavDirections(R.id.prev_register_input_fragment);
  }

  @NonNull
  public static NavDirections backToMyPageFragment() {
    return new ActionOnlyNavDirections(R.id.back_to_my_page_fragment);
  }
}
