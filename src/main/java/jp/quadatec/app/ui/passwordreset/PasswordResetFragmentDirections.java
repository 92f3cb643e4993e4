/*
 * Supplies the navigation action from the password reset screen to its completion screen; the
 * action carries no arguments.
 */
package jp.quadatec.app.ui.passwordreset;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class PasswordResetFragmentDirections {
    private PasswordResetFragmentDirections() {
    }

    public static NavDirections showPasswordResetCompleted() {
        return new ActionOnlyNavDirections(R.id.show_password_reset_completed);
    }
}
