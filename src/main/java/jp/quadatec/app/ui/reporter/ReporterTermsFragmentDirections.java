/*
 * Provides the single navigation action, with no arguments, from the terms screen to the reporter
 * input screen.
 */
package jp.quadatec.app.ui.reporter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class ReporterTermsFragmentDirections {
  private ReporterTermsFragmentDirections() {
  }

  @NonNull
  public static NavDirections showReporterInputFragment() {
    return new ActionOnlyNavDirections(R.id.show_reporter_input_fragment);
  }
}
