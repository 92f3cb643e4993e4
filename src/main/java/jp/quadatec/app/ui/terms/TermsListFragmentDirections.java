/*
 * Builds the navigation actions that TermsListFragment's buttons pass to showNextScreen; each
 * carries only an action id and no arguments.
 */
package jp.quadatec.app.ui.terms;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class TermsListFragmentDirections {
  /**
   * The private constructor keeps this a holder of static factory methods only.
   */
  private TermsListFragmentDirections() {
  }

  public static NavDirections showGuide() {
    return new ActionOnlyNavDirections(R.id.show_guide);
  }

  public static NavDirections showPointGuide() {
    return new ActionOnlyNavDirections(R.id.show_point_guide);
  }

  public static NavDirections showPrivacyPolicy() {
    return new ActionOnlyNavDirections(R.id.show_privacy_policy);
  }

  public static NavDirections showTermsOfService() {
    return new ActionOnlyNavDirections(R.id.show_terms_of_service);
  }
}
