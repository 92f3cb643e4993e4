/*
 * Provides the single navigation action from the contact confirm screen back to the contact top
 * screen, carrying no arguments.
 */
package jp.quadatec.app.ui.contact;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class ContactConfirmFragmentDirections {
  private ContactConfirmFragmentDirections() {
  }

  @NonNull
  public static NavDirections backToContactTop() {
    return new ActionOnlyNavDirections(R.id.back_to_contact_top);
  }
}
