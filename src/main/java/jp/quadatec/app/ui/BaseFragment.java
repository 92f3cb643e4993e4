/*
 * Base fragment that forwards navigation and toolbar requests to its host activity and keeps the
 * per-view helpers its subclasses use. onCreateView creates the Preferences object and fetches the
 * shared ReTSTADataManager, so subclasses must call super.onCreateView before they use either.
 * onDestroyView clears the title and preferences and hides the soft keyboard. Each navigation and
 * toolbar method checks whether the host activity implements OnChangedScreen or
 * ToolbarControlListener. If it does not, the call does nothing and raises no error.
 */
package jp.quadatec.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import jp.co.ixvomex.OnBackPressedListener;
import jp.co.ixvomex.OnChangedScreen;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.util.DisplayUtil;

abstract public class BaseFragment extends Fragment implements OnBackPressedListener {
    private static final String TAG = "BaseFragment";
    /**
     * Non-null only between onCreateView and onDestroyView. getPreferences returns null outside
     * that window.
     */
    private Preferences mPreferences;

    private String mTitle = null;

    /**
     * Set in onCreateView and not cleared in onDestroyView, so it keeps the last manager that was
     * fetched.
     */
    private ReTSTADataManager mReTSTADataManager;

    public BaseFragment() {
        mReTSTADataManager = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPreferences = new Preferences(getContext());
        mReTSTADataManager = ReTSTADataManager.getInstance(getContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The remembered title is applied again when a hidden fragment is shown, because
            // another fragment may have changed the shared toolbar title while this one was
            // hidden.
            setTitle(mTitle);
        }
    }

    @Override
    public void onDestroyView() {
        mTitle = null;
        mPreferences = null;
        // The keyboard is hidden here so it does not stay open over the next screen after this
        // view goes away.
        DisplayUtil.hideIme(getActivity());
        super.onDestroyView();
    }

    /**
     * Implemented by the host activity. Each toolbar helper below calls this interface only when
     * the activity implements it.
     */
    public interface ToolbarControlListener {
        void setTitle(String title);

        void showNoticeIcon();

        void hideNoticeIcon();

        void showToolbar();

        void hideToolbar();
    }

    /**
     * Calls the host activity's navigation. Nothing happens when the fragment is detached, because
     * getActivity() is then null and the instanceof check fails.
     */
    protected void showNextScreen(NavDirections navDirections) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen)getActivity()).showNextScreen(navDirections);
        }
    }

    protected void showNextScreen(NavDirections navDirections, boolean isTopNavigation) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen)getActivity()).showNextScreen(navDirections, isTopNavigation);
        }
    }

    protected void showNextScreen(int actionId) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen)getActivity()).showNextScreen(actionId);
        }
    }

    protected void showNextScreen(int actionId, boolean isTopNavigation) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen)getActivity()).showNextScreen(actionId, isTopNavigation);
        }
    }

    protected void showNextScreen(int actionId, Bundle args, NavOptions navOptions) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen)getActivity()).showNextScreen(actionId, args, navOptions);
        }
    }

    protected void showPreviousScreen(NavDirections navDirections) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen)getActivity()).showPreviousScreen(navDirections);
        }
    }

    public String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * The title is stored even when the activity cannot show it, so onHiddenChanged can apply it
     * later.
     */
    protected void setTitle(String title) {
        mTitle = title;
        if (getActivity() instanceof ToolbarControlListener) {
            ((ToolbarControlListener)getActivity()).setTitle(title);
        }
    }

    protected void showNoticeIcon() {
        if (getActivity() instanceof ToolbarControlListener) {
            ((ToolbarControlListener)getActivity()).showNoticeIcon();
        }
    }

    protected void hideNoticeIcon() {
        if (getActivity() instanceof ToolbarControlListener) {
            ((ToolbarControlListener)getActivity()).hideNoticeIcon();
        }
    }

    protected void showToolbar() {
        if (getActivity() instanceof ToolbarControlListener) {
            ((ToolbarControlListener)getActivity()).showToolbar();
        }
    }

    protected void hideToolbar() {
        if (getActivity() instanceof ToolbarControlListener) {
            ((ToolbarControlListener)getActivity()).hideToolbar();
        }
    }

    protected Preferences getPreferences() {
        return mPreferences;
    }
    protected String getLanguageResource(String key, String defaultValue) {
        return LanguageResource.get(key, defaultValue);
    }

    /**
     * Expects a two-element array of key then default value. An array with fewer than two elements
     * throws ArrayIndexOutOfBoundsException.
     */
    protected String getLanguageResource(String[] resource) {
        return getLanguageResource(resource[0], resource[1]);
    }

    /**
     * RetstaDataの管理クラス取得
     */
    public ReTSTADataManager getReTSTADataManager() {
        return mReTSTADataManager;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true by default. Subclasses override this to return a different value.
        return true;
    }
}
