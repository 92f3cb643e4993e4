/*
 * Acts as the navigator for the fragments in the login graph. Every showNextScreen variant funnels
 * into navigate, which does nothing while the NavController is missing, and most of them add a
 * sideways slide. onCreate finds the NavHostFragment, changes the start destination only on a
 * fresh start in registration mode, and keeps the toolbar back button in step with the current
 * destination. A back press goes first to the visible inner fragment, then up the navigation
 * stack, and it finishes the activity at the root. The binding and navigation references are
 * dropped in onDestroy.
 */
package jp.quadatec.app.ui.top;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.annimon.stream.Optional;

import java.util.List;

import jp.co.ixvomex.OnBackPressedListener;
import jp.co.ixvomex.OnChangedScreen;
import jp.co.ixvomex.view.CustomToolbar;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.LoginActivityBinding;
import jp.quadatec.app.ui.BaseActivity;
import jp.quadatec.app.ui.BaseFragment;

/**
 * Hosts the login, registration and guest screens (login_nav_graph). The mode given to
 * startActivity picks the first screen: 1 opens the registration menu, 0 (after logout or
 * unsubscribe) and 2 open the login menu.
 */
public class LoginActivity extends BaseActivity
        implements CustomToolbar.OnClickToolbarButtonListener,
        BaseFragment.ToolbarControlListener,
        OnChangedScreen {

    /**
     * onCreate reads this extra with a default of 0, so an intent that lacks it behaves like mode
     * 0.
     */
    private static final String KEY_MODE = "mode";
    /**
     * This is the only mode that changes the start destination; every other value keeps the
     * graph's own start screen.
     */
    private static final int MODE_REGISTER = 1;

    @Nullable
    private LoginActivityBinding mBinding = null;
    @Nullable
    private NavHostFragment mNavHostFragment = null;
    @Nullable
    private NavController mNavController = null;

    public static void startActivity(Context context, int mode) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KEY_MODE, mode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int mode = getIntent().getIntExtra(KEY_MODE, 0);

        mBinding = LoginActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        CustomToolbar toolbar = mBinding.toolbar;

        // If the fragment is absent or is not a NavHostFragment, both navigation fields stay null,
        // every navigate call becomes a no-op, and back simply finishes the activity.
        Optional.ofNullable(getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .ifPresent(tmpNavHostFragment -> {
                    if (!(tmpNavHostFragment instanceof NavHostFragment)) {
                        return;
                    }

                    mNavHostFragment = (NavHostFragment) tmpNavHostFragment;
                    mNavController = mNavHostFragment.getNavController();

                    // On recreation the controller restores its own graph and back stack, so the
                    // graph is replaced only when savedInstanceState is null; replacing it then
                    // would reset the stack.
                    if (savedInstanceState == null && mode == MODE_REGISTER) {
                        NavGraph graph = mNavController.getNavInflater().inflate(R.xml.login_nav_graph);
                        graph.setStartDestination(R.id.register_menu_fragment);
                        mNavController.setGraph(graph);
                    }

                    // The back button is shown below the first screen, and on the first screen
                    // when the login screens were opened from inside the app.
                    mNavController.addOnDestinationChangedListener((tmpNavController, tmpNavDestination, tmpBundle) -> {
                        // For example, mode 0 on the start destination hides the button, while
                        // mode 2 on the same destination shows it, and any deeper destination
                        // shows it in every mode.
                        if (tmpNavDestination.getId() != tmpNavController.getGraph().getStartDestination() || mode != 0) {
                            toolbar.showBackButton();
                        } else {
                            toolbar.hideBackButton();
                        }
                    });
                });

        // The menu, app icon and notice controls stay hidden for all of these screens, and the
        // matching click callbacks below do nothing.
        toolbar.hideMenuButton();
        toolbar.hideAppIcon();
        toolbar.hideNoticeIcon();
        toolbar.hideNoticeBell();
    }

    @Override
    public void onBackPressed() {
        if (mNavHostFragment == null) {
            finish();
            return;
        }

        Fragment innerFragment = null;
        List<Fragment> fragments = mNavHostFragment.getChildFragmentManager().getFragments();
        // The last fragment in the child manager is taken to be the one on screen; an empty list
        // leaves it null and goes straight to navigation.
        if (fragments.size() > 0) {
            innerFragment = fragments.get(fragments.size() - 1);
        }

        if (innerFragment instanceof OnBackPressedListener) {
            // A false return means the fragment has consumed the press, so no navigation or finish
            // happens.
            if (!((OnBackPressedListener) innerFragment).onBackPressed()) {
                return;
            }
        }

        // On the first screen the activity is closed and the screen that opened it shows again.
        if (!mNavHostFragment.getNavController().navigateUp()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        mBinding = null;
        mNavHostFragment = null;
        mNavController = null;

        super.onDestroy();
    }

    /**
     * Fragments call this from their own back buttons; it does nothing before the controller has
     * been found.
     */
    public void popBackStack() {
        Optional.ofNullable(mNavController).ifPresent(NavController::popBackStack);
    }

    /**
     * A forward move slides in from the right and out to the left, and popping plays the mirror
     * image.
     */
    private NavOptions slideOptions() {
        NavOptions.Builder builder = new NavOptions.Builder();
        builder.setEnterAnim(R.anim.slide_from_right);
        builder.setExitAnim(R.anim.slide_to_left);
        builder.setPopEnterAnim(R.anim.slide_from_left);
        builder.setPopExitAnim(R.anim.slide_to_right);
        return builder.build();
    }

    /**
     * This is the single path to the controller, so a null controller turns every navigation into
     * a silent no-op instead of an exception.
     */
    private void navigate(@IdRes int actionId, @Nullable Bundle args, @Nullable NavOptions navOptions) {
        Optional.ofNullable(mNavController).ifPresent(tmpNavController -> tmpNavController.navigate(actionId, args, navOptions));
    }

    @Override
    public void showNextScreen(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments(), slideOptions());
    }

    /**
     * The isFromWeb flag has no effect here; both overloads navigate the same way.
     */
    @Override
    public void showNextScreen(NavDirections directions, boolean isFromWeb) {
        showNextScreen(directions);
    }

    @Override
    public void showNextScreen(@IdRes int actionId) {
        navigate(actionId, null, slideOptions());
    }

    @Override
    public void showNextScreen(@IdRes int actionId, boolean isFromWeb) {
        showNextScreen(actionId);
    }

    @Override
    public void showNextScreen(@IdRes int actionId, Bundle args, NavOptions navOptions) {
        // Options supplied by the caller replace the slide entirely, and the slide is used only
        // when null is passed.
        navigate(actionId, args, navOptions != null ? navOptions : slideOptions());
    }

    @Override
    public void showPreviousScreen(NavDirections directions) {
        // Null options give the default transition without the slide.
        navigate(directions.getActionId(), directions.getArguments(), null);
    }

    @Override
    public void setTitle(String title) {
        Optional.ofNullable(mBinding).ifPresent(b -> b.toolbar.setTitle(title));
    }

    @Override
    public void showNoticeIcon() {
    }

    @Override
    public void hideNoticeIcon() {
    }

    @Override
    public void showToolbar() {
        // Unlike setTitle, these two dereference mBinding directly, so they must be called between
        // onCreate and onDestroy.
        mBinding.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideToolbar() {
        mBinding.toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onClickBackButton() {
        // The toolbar's back button takes the same path as the system back button, so an inner
        // fragment can veto it.
        onBackPressed();
    }

    @Override
    public void onClickMenuButton() {
    }

    @Override
    public void onClickNoticeBell() {
    }

    @Override
    public void onClickOrganizeButton() {
    }

    @Override
    public void onClickReloadButton() {
    }
}
