/*
 * Empty fragment; all of its behavior comes from BaseFragment.
 */
package jp.quadatec.app.ui.forecast;

import jp.quadatec.app.ui.BaseFragment;

public class ForecastCameraFragment extends BaseFragment {
}
