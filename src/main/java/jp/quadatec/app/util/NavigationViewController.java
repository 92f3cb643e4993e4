/*
 * Connects navigation menus to a Jetpack NavController in both directions. A click on a menu item
 * navigates to the graph destination with the same id. A destination-changed listener then moves
 * the menu's checked item to follow whatever destination is current. The drawer variant also
 * closes its DrawerLayout after a click. One bottom-bar variant asks for confirmation before it
 * leaves the profile edit screen and keeps the coupon tab selected on the coupon shop map. A menu
 * item works only when its id equals a destination id in the graph.
 */
package jp.quadatec.app.util;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.annimon.stream.Optional;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.view.CustomNavigationView;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.mypage.profile.EditLoginProfileFragment;

public class NavigationViewController {

    private static ShowProgramListener mShowProgramListener;

    public static void setShowProgramListener(ShowProgramListener li) {
        mShowProgramListener = li;
    }

    /**
     * Sets up a {@link CustomNavigationView} with a {@link NavController}.
     *
     */
    public static void setupWithNavController(@NonNull final CustomNavigationView navigationView, final NavController navController) {

        // The listener returns true on every path, so the view treats each click as handled and
        // marks the item as selected.
        navigationView.setNavigationItemSelectedListener(item -> {
            final int itemId = item.getItemId();
            // A click on the destination that is already current is consumed, so no duplicate copy
            // is pushed onto the back stack.
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == itemId) {
                // The item is already selected
                return true;
            }

            // Look for a matching destination
            NavDestination child = findDestination(navController, itemId);
            if (child == null) {
                // Unknown item. ignore.
                return true;
            }

            // Close the drawer with a short delay
            navigationView.postDelayed(() -> {
                // This runs 10 ms after the click, by which time navigate below has already been
                // called. It closes the drawer only when the navigation view sits directly inside
                // a DrawerLayout.
                ViewParent parent = navigationView.getParent();
                if (parent instanceof DrawerLayout) {
                    ((DrawerLayout) parent).closeDrawer(navigationView);
                }
            }, 10);

            navController.navigate(child.getId());
            return true;
        });
        // Destinations that have no menu item select R.id.none, which clears the visible selection
        // in the drawer.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            MenuItem item = navigationView.getMenu().findItem(destination.getId());
            if (item == null) {
                navigationView.setCheckedItem(R.id.none);
                return;
            }
            navigationView.setCheckedItem(item.getItemId());
        });
    }

    /**
     * Differs from the two-argument variant in three ways: it allows home to be reselected, it
     * asks before leaving the profile edit screen, and it keeps the coupon tab selected on the
     * coupon shop map.
     */
    public static void setupWithNavController(@NonNull final BottomNavigationView bottomNavigationView, final NavController navController, final FragmentManager fragmentManager) {
        final BottomNavigationView.OnNavigationItemSelectedListener listener = new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                final int itemId = item.getItemId();
                // Home is excluded from the already-selected check, so tapping home while on home
                // navigates to it again.
                if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == itemId && itemId != R.id.home_fragment) {
                    // The item is already selected
                    return true;
                }

                NavDestination node = navController.getGraph().findNode(itemId);
                if (node == null) {
                    // Unknown item. ignore.
                    return true;
                }

                // Only the first fragment in the given manager is checked to decide whether the
                // profile edit screen is showing.
                List<Fragment> fragmentList = fragmentManager.getFragments();
                Fragment goingFragment = fragmentList.get(0);

                // Leaving the profile edit screen first shows a confirmation dialog warning that
                // the changes will be discarded, with 3 passed as its button flags.
                if (goingFragment instanceof EditLoginProfileFragment) {
                    final AlertDialogFragment dialog = new AlertDialogFragment();
                    dialog.setMessage("このまま移動すると変更の内容は破棄されます。現在のページから移動しますか？");
                    dialog.setButtonFlags(3);
                    // Navigation happens only when the user confirms. The negative button has no
                    // action and only closes the dialog.
                    dialog.setPositiveButton((dialogInterface, i) -> navController.navigate(itemId));
                    dialog.setNegativeButton(null);
                    dialog.show(fragmentManager, ((EditLoginProfileFragment)goingFragment).getClassName());
                    // Returning false keeps the current tab highlighted while the dialog is open.
                    // If the user confirms, the destination listener moves the highlight.
                    return false;
                }

                navController.navigate(itemId);

                return true;
            }
        };
        bottomNavigationView.setOnNavigationItemSelectedListener(listener);
        // Keeps the bar's selection in step with destinations reached by any route, such as the
        // back button or in-screen links.
        navController.addOnDestinationChangedListener((NavController controller, NavDestination destination, Bundle arguments) -> {
            // The click listener is detached while the selection changes, because
            // setSelectedItemId would otherwise call it and start a second navigation.
            bottomNavigationView.setOnNavigationItemSelectedListener(null);
            final Menu menu = bottomNavigationView.getMenu();
            MenuItem item = menu.findItem(destination.getId());
            // Items are made checkable again before selection, because a previous destination
            // outside the menu may have turned checking off.
            if (item != null) {
                NavigationViewController.setCheckable(bottomNavigationView, true);
                // Update the selected item;
                bottomNavigationView.setSelectedItemId(item.getItemId());
            } else {

                // クーポン店舗マップ画面では選択状態をクーポン一覧画面に合わせる
                if (destination.getId() == R.id.coupon_shop_map_fragment) {
                    // The coupon list tab is highlighted on the map screen. If the menu lacks that
                    // item, findItem gives null and the resulting exception is ignored, leaving
                    // the selection unchanged.
                    try {
                        MenuItem menuItem = menu.findItem(R.id.coupon_list_fragment);
                        bottomNavigationView.setSelectedItemId(menuItem.getItemId());
                    } catch (Exception e) {}
                } else {
                    // Turning off checking on every item shows no tab as selected for destinations
                    // that are not in the bar.
                    NavigationViewController.setCheckable(bottomNavigationView, false);
                }
            }
            // The listener is reattached only after the selection update, so later user taps
            // navigate again.
            bottomNavigationView.setOnNavigationItemSelectedListener(listener);
        });
    }

    /**
     * Sets up a {@link BottomNavigationView} with a {@link NavController}.
     *
     */
    public static void setupWithNavController(@NonNull final BottomNavigationView bottomNavigationView, final NavController navController) {
        // Plain bottom-bar variant: no home reselection, no confirmation dialog and no coupon
        // special case.
        final BottomNavigationView.OnNavigationItemSelectedListener listener = new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                final int itemId = item.getItemId();
                // Reselecting the current tab, home included, does nothing.
                if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == itemId) {
                    // The item is already selected
                    return true;
                }

                NavDestination node = navController.getGraph().findNode(itemId);
                if (node == null) {
                    // Unknown item. ignore.
                    return true;
                }

                navController.navigate(itemId);

                return true;
            }
        };
        bottomNavigationView.setOnNavigationItemSelectedListener(listener);
        navController.addOnDestinationChangedListener((NavController controller, NavDestination destination, Bundle arguments) -> {
            bottomNavigationView.setOnNavigationItemSelectedListener(null);
            final Menu menu = bottomNavigationView.getMenu();
            MenuItem item = menu.findItem(destination.getId());
            if (item != null) {
                NavigationViewController.setCheckable(bottomNavigationView, true);
                // Update the selected item;
                bottomNavigationView.setSelectedItemId(item.getItemId());
            } else {
                NavigationViewController.setCheckable(bottomNavigationView, false);
            }
            bottomNavigationView.setOnNavigationItemSelectedListener(listener);
        });
    }

    /**
     * Each item is updated one by one; Optional skips any position where getItem returns null.
     */
    private static void setCheckable(final BottomNavigationView navigationView, boolean checkable) {
        final Menu menu = navigationView.getMenu();
        for (int idx = 0; idx < menu.size(); idx++) {
            Optional.ofNullable(menu.getItem(idx)).ifPresent((item) -> item.setCheckable(checkable));
        }
    }

    /**
     * Looks up the id only in the graph returned by getGraph and returns the node, or null when
     * the id is unknown.
     */
    private static NavDestination findDestination(NavController controller, @IdRes int itemId) {

        NavDestination destination = controller.getGraph().findNode(itemId);
        if (destination != null) {
            return destination;
        }
        return null;
    }

    public interface ShowProgramListener {
        void showProgram();
    }

}
