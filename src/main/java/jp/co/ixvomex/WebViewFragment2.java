package jp.co.ixvomex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

/**
 * The same web view screen as WebViewFragment, opened on the web_view_fragment2 destination
 * (shown with a close button and without the bottom navigation).
 */
public class WebViewFragment2 extends WebViewFragment {

  /**
   * Defaults shouldShowButton to true and noControlBack to false.
   */
  public static NavDirections getNavDirections(String url, String title){
    return getNavDirections(url, title, true);
  }

  public static NavDirections getNavDirections(String url, String title, boolean shouldShowButton){
    return getNavDirections(url, title, shouldShowButton, false);
  }

  public static NavDirections getNavDirections(String url, String title, boolean shouldShowButton, boolean noControlBack){
    return new NavDirections(){

      @Override
      public int getActionId()
      {
        // Returns the destination id itself, so navigating goes straight to web_view_fragment2
        // without an action.
        return R.id.web_view_fragment2;
      }

      @Override
      public Bundle getArguments()
      {
        // Builds a new Bundle on each call; the fourth argument is always false here.
        return new TopWebViewFragmentArgs.Builder(title, url, shouldShowButton, false, noControlBack).build().toBundle();
      }
    };
  }
}
