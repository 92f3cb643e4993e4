/*
 * Supplies the completed screen's navigation action by wrapping the show_guide action id in a
 * NavDirections that carries no arguments.
 */
package jp.quadatec.app.ui.top.register;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class RegisterCompletedFragmentDirections {
    private RegisterCompletedFragmentDirections() {
    }

    public static NavDirections showGuide() {
        return new ActionOnlyNavDirections(R.id.show_guide);
    }
}
