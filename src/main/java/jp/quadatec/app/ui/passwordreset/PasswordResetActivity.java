/*
 * Hosts the password reset flow in a NavHostFragment below a custom toolbar whose menu, back, icon
 * and notice controls are hidden. An intent that carries deep-link data but not the "isLaunching"
 * extra is forwarded to SplashActivity with the same data. Child fragments ask for screen changes
 * through the showNextScreen overloads, which all build the same slide animations and pass them to
 * private navigate helpers. Back handling asks the top child fragment first and then navigates up,
 * finishing when there is nothing to pop. Many toolbar and listener callbacks have empty bodies.
 */
package jp.quadatec.app.ui.passwordreset;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.annimon.stream.Optional;

import java.util.List;

import jp.co.ixvomex.OnBackPressedListener;
import jp.co.ixvomex.OnChangedScreen;
import jp.co.ixvomex.view.CustomToolbar;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.PasswordResetActivityBinding;
import jp.quadatec.app.ui.BaseActivity;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.splash.SplashActivity;

public class PasswordResetActivity extends BaseActivity
				implements CustomToolbar.OnClickToolbarButtonListener,
				BaseFragment.ToolbarControlListener,
				OnChangedScreen {

	@Nullable
	private PasswordResetActivityBinding mBinding = null;
	@Nullable
	private NavHostFragment mNavHostFragment = null;
	@Nullable
	private NavController mNavController = null;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The extra defaults to false, so any intent that has data but lacks the extra is
		// redirected.
		boolean isLaunching = getIntent().getBooleanExtra("isLaunching", false);
		Uri deepLinkUri = getIntent().getData();
		if (!isLaunching && deepLinkUri != null) {
			Intent intent = new Intent(PasswordResetActivity.this, SplashActivity.class);
			intent.setData(deepLinkUri);
			startActivity(intent);
			// finish() does not return from onCreate, so the layout and toolbar setup below still
			// runs for this instance.
			finish();
		}

		mBinding = PasswordResetActivityBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());

		CustomToolbar toolbar = mBinding.toolbar;

		// If the container is missing or is not a NavHostFragment, both mNavHostFragment and
		// mNavController stay null.
		Optional.ofNullable(getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
						.ifPresent(tmpNavHostFragment -> {

							if (!(tmpNavHostFragment instanceof NavHostFragment)) {
								return;
							}

							mNavHostFragment = (NavHostFragment) tmpNavHostFragment;

							mNavController = mNavHostFragment.getNavController();

							// The back button is hidden again after every destination change, so
							// no screen in this flow shows it.
							mNavController.addOnDestinationChangedListener((tmpNavController, tmpNavDestination, tmpBundle) -> toolbar.hideBackButton());
						});

		toolbar.hideMenuButton();
		toolbar.hideBackButton();
		toolbar.hideAppIcon();
		toolbar.hideNoticeIcon();
		toolbar.hideNoticeBell();
	}

	@Override
	public void onBackPressed() {

		Fragment innerFragment = null;

		// The last fragment in the host's child manager is taken as the current screen.
		// mNavHostFragment must be set here.
		List<Fragment> fragments = mNavHostFragment.getChildFragmentManager().getFragments();
		if (fragments.size() > 0) {
			innerFragment = fragments.get(fragments.size() - 1);
		}

		if (innerFragment instanceof OnBackPressedListener) {
			// A listener that returns false consumes the press. PasswordResetCompletedFragment,
			// for example, always returns false, so back does nothing on that screen.
			if (!((OnBackPressedListener) innerFragment).onBackPressed()) {
				return;
			}
		}

		// navigateUp returns false at the start destination. The activity then closes instead.
		if (!mNavHostFragment.getNavController().navigateUp()) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {

		mBinding = null;
		mNavHostFragment = null;

		super.onDestroy();
	}

	/**
	 * Goes through the mNavController field, which is null-checked, while the other helpers go
	 * through mNavHostFragment.
	 */
	private void navigate(NavDirections directions, NavOptions navOptions) {
		// Passes the arguments carried by the directions along with the action.
		Optional.ofNullable(mNavController).ifPresent(tmpNavController -> tmpNavController.navigate(directions.getActionId(), directions.getArguments(), navOptions));
	}

	/**
	 * Missing direction arguments are replaced with an empty Bundle. Any exception thrown by
	 * navigate, for example for an action unknown from the current destination, is caught and
	 * dropped.
	 */
	private void navigate(NavDirections directions, NavOptions navOptions, boolean isFromWeb) {
		try {

			Optional.ofNullable(mNavHostFragment.getNavController())
							.ifPresent(tmpNavController -> {

								Bundle args = Optional.ofNullable(directions.getArguments()).orElseGet(Bundle::new);
								tmpNavController.navigate(directions.getActionId(), args, navOptions);
							});

		} catch (Exception e) {
		}
	}

	/**
	 * Navigates with null arguments.
	 */
	private void navigate(@IdRes int actionId, NavOptions navOptions) {
		Optional.ofNullable(mNavHostFragment.getNavController()).ifPresent(tmpNavController -> tmpNavController.navigate(actionId, null, navOptions));
	}

	/**
	 * Unlike the overload above, this passes an empty Bundle and catches any exception.
	 */
	private void navigate(@IdRes int actionId, NavOptions navOptions, boolean isFromWeb) {
		try {

			Optional.ofNullable(mNavHostFragment.getNavController())
							.ifPresent(tmpNavController -> {

								Bundle args = new Bundle();
								tmpNavController.navigate(actionId, args, navOptions);
							});

		} catch (Exception e) {
		}
	}

	/**
	 * Passes the caller's arguments through unchanged.
	 */
	private void navigate(@IdRes int actionId, Bundle args, NavOptions navOptions) {
		Optional.ofNullable(mNavHostFragment.getNavController()).ifPresent(tmpNavController -> tmpNavController.navigate(actionId, args, navOptions));
	}

	/**
	 * 次の画面へ遷移する
	 */
	@Override
	public void showNextScreen(NavDirections directions) {

		// New screens slide in from the right as the old one leaves to the left. Popping reverses
		// both directions. The other overloads repeat the same four animations.
		NavOptions.Builder builder = new NavOptions.Builder();
		builder.setEnterAnim(R.anim.slide_from_right);
		builder.setExitAnim(R.anim.slide_to_left);
		builder.setPopEnterAnim(R.anim.slide_from_left);
		builder.setPopExitAnim(R.anim.slide_to_right);

		navigate(directions, builder.build());
	}

	@Override
	public void showNextScreen(NavDirections directions, boolean isFromWeb) {

		try {

			NavOptions.Builder builder = new NavOptions.Builder();
			builder.setEnterAnim(R.anim.slide_from_right);
			builder.setExitAnim(R.anim.slide_to_left);
			builder.setPopEnterAnim(R.anim.slide_from_left);
			builder.setPopExitAnim(R.anim.slide_to_right);

			navigate(directions, builder.build(), isFromWeb);

		} catch (Exception e) {
		}
	}

	@Override
	public void showNextScreen(@IdRes int actionId) {

		NavOptions.Builder builder = new NavOptions.Builder();
		builder.setEnterAnim(R.anim.slide_from_right);
		builder.setExitAnim(R.anim.slide_to_left);
		builder.setPopEnterAnim(R.anim.slide_from_left);
		builder.setPopExitAnim(R.anim.slide_to_right);

		navigate(actionId, builder.build());
	}

	@Override
	public void showNextScreen(@IdRes int actionId, boolean isFromWeb) {

		try {

			NavOptions.Builder builder = new NavOptions.Builder();
			builder.setEnterAnim(R.anim.slide_from_right);
			builder.setExitAnim(R.anim.slide_to_left);
			builder.setPopEnterAnim(R.anim.slide_from_left);
			builder.setPopExitAnim(R.anim.slide_to_right);

			navigate(actionId, builder.build(), isFromWeb);

		} catch (Exception e) {
		}
	}

	@Override
	public void showNextScreen(@IdRes int actionId, Bundle args, NavOptions navOptions) {
		NavOptions.Builder builder = new NavOptions.Builder();
		builder.setEnterAnim(R.anim.slide_from_right);
		builder.setExitAnim(R.anim.slide_to_left);
		builder.setPopEnterAnim(R.anim.slide_from_left);
		builder.setPopExitAnim(R.anim.slide_to_right);

		navigate(actionId, args, builder.build());
	}

	@Override
	public void showPreviousScreen(NavDirections directions) {
	}

	@Override
	public void setTitle(String title) {
		// mBinding is set in onCreate and cleared in onDestroy, so this works only between those
		// two calls.
		mBinding.toolbar.setTitle(title);
	}

	@Override
	public void showNoticeIcon() {
	}

	@Override
	public void onClickBackButton() {
		// The toolbar's back button follows the same path as the system back key.
		onBackPressed();
	}

	@Override
	public void onClickMenuButton() {
	}

	@Override
	public void onClickNoticeBell() {

	}

	@Override
	public void onClickReloadButton() {

	}

	@Override
	public void onClickOrganizeButton() {

	}

	@Override
	public void hideNoticeIcon() {

	}

	@Override
	public void hideToolbar() {

	}

	@Override
	public void showToolbar() {

	}
}
