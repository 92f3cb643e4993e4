/*
 * Supplies the argument-free navigation action that returns from the post screen to the board
 * screen.
 */
package jp.quadatec.app.ui.program.detail.live.sns;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class ProgramDedicatedSnsPostFragmentDirections {
  private ProgramDedicatedSnsPostFragmentDirections() {
  }

  @NonNull
  public static NavDirections backToProgramDedicatedSnsFragment() {
    return new ActionOnlyNavDirections(R.id.back_to_program_dedicated_sns_fragment);
  }
}
