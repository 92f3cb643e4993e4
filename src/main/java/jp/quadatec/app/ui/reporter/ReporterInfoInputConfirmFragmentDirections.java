/*
 * Offers the single navigation action out of the confirm screen, back_to_reporter_top, which
 * carries no arguments.
 */
package jp.quadatec.app.ui.reporter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class ReporterInfoInputConfirmFragmentDirections {
  private ReporterInfoInputConfirmFragmentDirections() {
  }

  @NonNull
  public static NavDirections backToReporterTop() {
    return new ActionOnlyNavDirections(R.id.back_to_reporter_top);
  }
}
