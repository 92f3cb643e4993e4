/*
 * Supplies the argument-free navigation action, show_log_out_completed_fragment, that
 * LogOutFragment follows once logout finishes.
 */
package jp.quadatec.app.ui.mypage.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class LogOutFragmentDirections {

    private LogOutFragmentDirections() {
    }

    @NonNull
    public static NavDirections showLogOutCompletedFragment() {
        return new ActionOnlyNavDirections(R.id.show_log_out_completed_fragment);
    }
}
