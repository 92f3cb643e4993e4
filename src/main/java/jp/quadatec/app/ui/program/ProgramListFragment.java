/*
 * Shows a vertical list of programs filtered by category, switched between "tv" and "radio" by two
 * buttons or two tabs, and can slide the ViewPager in mAdvView out of view as the list scrolls.
 * The binding and ProgramListAdapter are built once in onCreateView and reused for later view
 * creations until onDestroy clears them. The adapter gets the fragment's resume, pause and destroy
 * calls. A category change reaches the binding, the adapter and the category listener in that
 * order.
 */
package jp.quadatec.app.ui.program;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramListBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.Logger;

public class ProgramListFragment extends BaseFragment {

    /**
     * Told of each category change after the list is filtered; null means no one is told.
     */
    private OnClickCategoryListener categoryListener;

    private ProgramListBinding mBinding = null;
    private ProgramListAdapter mProgramListAdapter = null;
    /**
     * Must be set before the first onCreateView, because the scroll listener that moves it is
     * attached only there.
     */
    private ViewPager mAdvView;
    private ProgramListAdapter.OnClickItemListener mOnClickItemListener = null;

    public interface OnClickCategoryListener {
        void onClickCategory(String filter);
    }

    public ProgramListFragment() {
        super();
    }

    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view;
        // A retained binding means the view was built before, so its root and its list state are
        // reused instead of inflating again.
        if (mBinding != null) {
            view = mBinding.getRoot();
        } else {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.program_list, container, false);
            view = mBinding.getRoot();
            mBinding.setFilter("tv");
            mBinding.recyclerView.setHasFixedSize(true);
            if (mAdvView != null) {
                mBinding.recyclerView.setOnScrollChangeListener(new OnScrollListener());
            }
            RecyclerView.ItemAnimator animator = mBinding.recyclerView.getItemAnimator();
            // With change animations off, rows updated in place are redrawn directly instead of
            // cross-faded.
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mBinding.setLayoutManager(layoutManager);

            if (mProgramListAdapter == null) {
                mProgramListAdapter = new ProgramListAdapter(getContext(), getChildFragmentManager());
            }
            mBinding.setAdapter(mProgramListAdapter);

            // Applies a listener that setOnClickProgramListener stored before the adapter existed.
            Optional.ofNullable(mOnClickItemListener)
                    .ifPresent(listener -> mProgramListAdapter.setOnClickItemListener(listener));

            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            Optional.ofNullable(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_8dp))
                    .ifPresent(decoration::setDrawable);
            mBinding.setItemDecoration(decoration);
            mBinding.buttonTv.setOnClickListener(v -> setFilter("tv"));
            mBinding.buttonRadio.setOnClickListener(v -> setFilter("radio"));


            mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Positions match the buttons: 0 is "tv" and 1 is "radio"; any other position
                    // is ignored.
                    switch (tab.getPosition()) {
                        case 0:
                            setFilter("tv");
                            break;
                        case 1:
                            setFilter("radio");
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

            });
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null && mBinding.getAdapter() != null) {
            mBinding.getAdapter().onResume();
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null && mBinding.getAdapter() != null) {
            mBinding.getAdapter().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Nulling the fields after the adapter is told makes the next onCreateView build a new
        // binding and adapter. The stored item listener is dropped too, so it must be set again.
        if (mBinding != null && mBinding.getAdapter() != null) {
            mBinding.getAdapter().onDestroy();
        }
        mBinding = null;
        mProgramListAdapter = null;
        mOnClickItemListener = null;
        super.onDestroy();
    }

    /**
     * Stores the listener for an adapter created later and hands it at once to the current
     * adapter, if there is one.
     */
    public void setOnClickProgramListener(ProgramListAdapter.OnClickItemListener listener) {
        mOnClickItemListener = listener;
        Optional.ofNullable(mProgramListAdapter)
                .ifPresent(adapter -> adapter.setOnClickItemListener(listener));
    }

    /**
     * Slides mAdvView down by its own height when the list scrolls down, and slides it back when
     * the list scrolls up or reaches its bottom.
     */
    private class OnScrollListener implements View.OnScrollChangeListener {
        /**
         * Direction of the last scroll that started an animation. A later scroll in the same
         * direction is ignored, so each direction change animates once.
         */
        boolean isScrollDown = false;
        private ValueAnimator animator = null;

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            try {
                RecyclerView recyclerView = null;
                if (v instanceof RecyclerView) {
                    recyclerView = (RecyclerView) v;
                }
                if (recyclerView == null) {
                    return;
                }

                boolean canScrollDown = recyclerView.canScrollVertically(1);
                // Minimum step is 18 dp in pixels. At density 2.0 it is 36 px, and smaller steps
                // are ignored.
                int threshold = (int) (18.0F * DisplayUtil.getDensityScale(getActivity()));
                int changedAxisY = scrollY - oldScrollY;
                // At the bottom of the list the step and direction checks are skipped, so mAdvView
                // is brought back there.
                if (canScrollDown) {
                    if (Math.abs(changedAxisY) < threshold) {
                        return;
                    }
                    if ((isScrollDown && changedAxisY > 0) || (!isScrollDown && changedAxisY < 0)) {
                        return;
                    }
                }
                isScrollDown = changedAxisY > 0;

                int advHeight = mAdvView.getMeasuredHeight();
                // Starting from the current translation lets a new animation continue from where a
                // cancelled one stopped.
                int start = (int) mAdvView.getTranslationY();
                int end;
                int duration;
                // Duration scales 400 ms by the distance left. With height 200 and start 50,
                // hiding takes (200-50)*400/200 = 300 ms.
                if (canScrollDown && changedAxisY >= 0) {
                    end = advHeight;
                    duration = (int) ((float) (advHeight - start) * 400.0F / (float) advHeight);
                } else {
                    // Showing from start 50 with height 200 takes 50*400/200 = 100 ms.
                    end = 0;
                    duration = (int) ((float) start * 400.0F / advHeight);
                }

                if (animator != null) {
                    // Cancelled first so two animations never set the translation at once.
                    animator.cancel();
                }
                Logger.debug(getClassName(), String.format(Locale.getDefault(), "start: %d, end: %d, duration: %d, height: %d", start, end, duration, advHeight));

                animator = ValueAnimator.ofInt(start, end);
                animator.addUpdateListener((animation) -> {
                    Object animValue = animation.getAnimatedValue();
                    if (!(animValue instanceof Integer)) {
                        return;
                    }

                    int ty = (Integer) animValue;
                    mAdvView.setTranslationY((float) ty);
                    // Once slid out by its full height, the view is set GONE so it takes no layout
                    // space; any smaller offset makes it visible again.
                    if (ty >= advHeight) {
                        mAdvView.setVisibility(View.GONE);
                    } else {
                        mAdvView.setVisibility(View.VISIBLE);
                    }

                });
                animator.setDuration(duration);
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs onCreateView to have run, since the binding and adapter are used unchecked; it is
     * reached only from the listeners set there.
     */
    private void setFilter(String category) {
        mBinding.setFilter(category);
        mProgramListAdapter.setFilter(category);
        if (categoryListener != null) {
            categoryListener.onClickCategory(category);
        }
    }

    public void setOnClickCategoryListener(OnClickCategoryListener categoryListener) {
        this.categoryListener = categoryListener;
    }
}
