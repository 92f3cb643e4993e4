/*
 * Supplies the argument-free navigation action from the reporter screen to the reporter terms
 * screen.
 */
package jp.quadatec.app.ui.reporter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class ReporterFragmentDirections {
  private ReporterFragmentDirections() {
  }

  @NonNull
  public static NavDirections showReporterTermsFragment() {
    return new ActionOnlyNavDirections(R.id.show_reporter_terms_fragment);
  }
}
