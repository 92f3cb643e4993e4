/*
 * Supplies the navigation action that leads from the enquete screen to its posted-confirmation
 * screen.
 */
package jp.quadatec.app.ui.program.detail.live.enquete;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class ProgramDetailEnqueteFragmentDirections {
    private ProgramDetailEnqueteFragmentDirections() {
    }

    @NonNull
    public static NavDirections showProgramDetailEnquetePostedFragment() {
        // Carries no arguments; the destination comes from the action id alone.
        return new ActionOnlyNavDirections(R.id.show_program_detail_enquete_posted_fragment);
    }
}
