/*
 * Supplies the argument-free navigation actions used by the registration menu. Each factory wraps
 * one action id in an ActionOnlyNavDirections, whose argument Bundle is empty, and returns a fresh
 * object on every call.
 */
package jp.quadatec.app.ui.top.register;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class RegisterMenuFragmentDirections {
    private RegisterMenuFragmentDirections() {
    }

    public static NavDirections showRegisterInput() {
        return new ActionOnlyNavDirections(R.id.show_register_input);
    }

    public static NavDirections showTermsOfService() {
        return new ActionOnlyNavDirections(R.id.show_terms_of_service);
    }

    public static NavDirections showGuestLogIn() {
        return new ActionOnlyNavDirections(R.id.show_guest_log_in);
    }

    public static NavDirections showPrivacyPolicyFragment() {
        return new ActionOnlyNavDirections(R.id.show_privacy_policy_fragment);
    }
}
