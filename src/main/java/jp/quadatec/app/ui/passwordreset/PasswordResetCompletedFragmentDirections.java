/*
 * Exposes one argument-free direction, the show_terms action, through ActionOnlyNavDirections. The
 * private constructor prevents instances.
 */
package jp.quadatec.app.ui.passwordreset;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class PasswordResetCompletedFragmentDirections {
	private PasswordResetCompletedFragmentDirections() {
	}

	@NonNull
	public static NavDirections showTerms() {
		return new ActionOnlyNavDirections(R.id.show_terms);
	}
}
