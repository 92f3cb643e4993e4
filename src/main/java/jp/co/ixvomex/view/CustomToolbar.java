/*
 * Builds a custom toolbar by inflating its own layout into an androidx Toolbar and wiring the
 * layout's buttons to click handlers. Clicks on back, close, menu, notice bell and reload are
 * forwarded to an OnClickToolbarButtonListener, which is taken from the host Activity when the
 * view is attached to a window. The history and favorite buttons receive their listeners directly
 * from the caller. The public show and hide methods only toggle visibility or swap images on views
 * from the binding, so screens set up the toolbar by calling them after construction.
 */
package jp.co.ixvomex.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ToolbarBinding;

public class CustomToolbar extends Toolbar {

    private static final String TAG = CustomToolbar.class.getSimpleName();
    private ToolbarBinding mBinding;
    /**
     * Receives the interface callbacks. It is null until onAttachedToWindow finds a host Activity
     * that implements the interface, and while it is null every click handler below does nothing.
     */
    private OnClickToolbarButtonListener mOnClickToolbarButtonListener;

    public CustomToolbar(final Context context) {
        this(context, null);
    }

    public CustomToolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToRoot true adds the toolbar layout as a child of this view. The
        // binding then gives direct access to its buttons, labels and layouts.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toolbar, this, true);
        // Close and back both go to the same back callback, so the listener cannot tell which one
        // was pressed.
        mBinding.toolbarCloseButton.setOnClickListener(v -> onClickBackButton());
        mBinding.toolbarBackButton.setOnClickListener(v -> onClickBackButton());
        mBinding.toolbarMenuButton.setOnClickListener(v -> onClickMenuButton());
        mBinding.noticeBell.setOnClickListener(v -> onClickNoticeBell());
        mBinding.reloadButton.setOnClickListener(v -> onClickReloadButton());

        // Clears Toolbar's default start and end content insets so the inflated layout can reach
        // both edges.
        setContentInsetsRelative(0, 0);
        mOnClickToolbarButtonListener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is resolved on attach, and only when the view's context is itself an
        // Activity that implements the interface. Otherwise the earlier value, null from the
        // constructor, is kept.
        if (getActivity() != null && getActivity() instanceof OnClickToolbarButtonListener) {
            mOnClickToolbarButtonListener = (OnClickToolbarButtonListener) getActivity();
        }
    }

    private void onClickBackButton() {
        Optional.ofNullable(mOnClickToolbarButtonListener)
                .ifPresent(OnClickToolbarButtonListener::onClickBackButton);
    }

    /**
     * Protected, unlike the other click handlers, so a subclass can override the menu behaviour.
     */
    protected void onClickMenuButton() {
        Optional.ofNullable(mOnClickToolbarButtonListener)
                .ifPresent(OnClickToolbarButtonListener::onClickMenuButton);
    }

    private void onClickNoticeBell() {
        Optional.ofNullable(mOnClickToolbarButtonListener)
                .ifPresent(OnClickToolbarButtonListener::onClickNoticeBell);
    }

    private void onClickOrganizeButton() {
        Optional.ofNullable(mOnClickToolbarButtonListener)
                .ifPresent(OnClickToolbarButtonListener::onClickOrganizeButton);
    }

    private void onClickReloadButton() {
        Optional.ofNullable(mOnClickToolbarButtonListener)
                .ifPresent(OnClickToolbarButtonListener::onClickReloadButton);
    }

    public void showMenuButton() {
        mBinding.toolbarMenuButton.setVisibility(View.VISIBLE);
    }

    public void hideMenuButton() {
        mBinding.toolbarMenuButton.setVisibility(View.GONE);
    }

    public void showCloseButton() {
        mBinding.toolbarCloseButton.setVisibility(View.VISIBLE);
    }

    public void hideCloseButton() { mBinding.toolbarCloseButton.setVisibility(View.GONE); }

    public void showBackButton() {
        mBinding.toolbarBackButton.setVisibility(View.VISIBLE);
    }

    public void hideBackButton() {
        mBinding.toolbarBackButton.setVisibility(View.GONE);
    }

    /**
     * Both setTitle overloads write to the inflated title label, not to Toolbar's built-in title
     * view.
     */
    public void setTitle(String title) {
        mBinding.toolbarTitleLabel.setText(title);
    }

    @Override
    public void setTitle(int title) {
        mBinding.toolbarTitleLabel.setText(title);
    }

    public void showAppIcon() {
        mBinding.appIcon.setVisibility(View.VISIBLE);
    }

    public void hideAppIcon() {
        mBinding.appIcon.setVisibility(View.GONE);
    }

    public void showNoticeBell() {
        mBinding.noticeBell.setVisibility(View.VISIBLE);
    }

    public void hideNoticeBell() {
        mBinding.noticeBell.setVisibility(View.GONE);
    }

    /**
     * The bell's visibility is not changed here; showNoticeIcon and hideNoticeIcon only swap its
     * image between the on and off drawables.
     */
    public void showNoticeIcon() {
        mBinding.noticeBell.setImageResource(R.mipmap.ap_06_01_btn_notice_on);
    }

    public void hideNoticeIcon() {
        mBinding.noticeBell.setImageResource(R.mipmap.ap_06_01_btn_notice_off);
    }

    public void showReloadButton() {
        mBinding.reloadLayout.setVisibility(View.VISIBLE);
    }

    public void hideReloadButton() {
        mBinding.reloadLayout.setVisibility(View.GONE);
    }

    public void showWalkTutorialButton() {
        mBinding.walkLayout.setVisibility(View.VISIBLE);
    }

    public void hideWalkTutorialButton() {
        mBinding.walkLayout.setVisibility(View.GONE);
    }

    /**
     * Returns null when the context is not an Activity instance, for example a wrapping context.
     */
    private Activity getActivity() {
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    public void showOrganizeButton(View.OnClickListener onClickListener) { }

    /**
     * History and favorite take their click listener on each call instead of going through
     * OnClickToolbarButtonListener. For history the listener goes on the button, for favorite on
     * the whole layout.
     */
    public void showHistoryButton(View.OnClickListener onClickListener) {
        mBinding.historyLayout.setVisibility(View.VISIBLE);
        mBinding.historyButton.setOnClickListener(onClickListener);
    }

    public void hideHistoryButton() {
        mBinding.historyLayout.setVisibility(View.GONE);
    }

    public void showFavoriteButton(View.OnClickListener onClickListener) {
        mBinding.favoriteLayout.setVisibility(View.VISIBLE);
        mBinding.favoriteLayout.setOnClickListener(onClickListener);
    }

    public void hideFavoriteButton() {
        mBinding.favoriteLayout.setVisibility(View.GONE);
    }

    public void hideOrganizeButton() { }

    public interface OnClickToolbarButtonListener {

        void onClickBackButton();

        void onClickMenuButton();

        void onClickNoticeBell();

        void onClickOrganizeButton();

        void onClickReloadButton();

    }

}
