/*
 * Navigation actions from this screen; the one action returns to the stamp card screen by its
 * action id.
 */
package jp.quadatec.app.ui.stampcard.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class StampCardPushFragmentDirections {
  private StampCardPushFragmentDirections() {
  }

  @NonNull
  public static NavDirections backToStampCardFragment() {
    return new ActionOnlyNavDirections(R.id.back_to_stamp_card_fragment);
  }
}
