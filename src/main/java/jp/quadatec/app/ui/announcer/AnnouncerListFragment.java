/*
 * Shows a two-column grid of announcers from the "actor" general master, keeping only entries that
 * have a profile or blog link, and opens the detail screen on tap through either the home route or
 * this screen's own route. displayAnnouncerList limits reloads to one per minute using a timestamp
 * stored in preferences. onCreateView clears that timestamp, so the first load after view creation
 * always runs. Outside the home tab the fragment loads the list itself; in the home tab another
 * caller must invoke displayAnnouncerList. If an ad pager was set before the view was created,
 * scrolling slides it out of view or back into view.
 */
package jp.quadatec.app.ui.announcer;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.ActorMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.AnnouncerListBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.home.HomeFragmentDirections;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.Logger;

public class AnnouncerListFragment extends BaseFragment implements AnnouncerListAdapter.OnClickItemListener {

    /**
     * Read from the "IS_HOME_TAB" argument; it decides the title, who triggers the first load, and
     * which navigation route a tap uses.
     */
    private boolean mIsHomeTab;
    /**
     * Must be set before onCreateView for the scroll listener to be attached, and the listener
     * reads it on every scroll.
     */
    private ViewPager mAdvView;
    /**
     * The same pattern is used to save and to parse the preferences timestamp, so changing it on
     * only one side breaks the one-minute check.
     */
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Survives view recreation and is cleared only in onDestroy; the fetch callback checks it for
     * null because the result can arrive after that.
     */
    private AnnouncerListBinding mBinding;

    public void setAdvView(ViewPager view) {
        mAdvView = view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Bundle args = this.getArguments();
        if (args != null) {
            mIsHomeTab = args.getBoolean("IS_HOME_TAB");
        }

        if (!mIsHomeTab) {
            setTitle("アナウンサー");
        }

        // Clearing the stored time means the one-minute check in displayAnnouncerList cannot skip
        // the first load after a view is created.
        getPreferences().saveHomeLastGetDatetime("announcer", "");

        // A reused binding returns its existing root, skipping inflation, listener setup and the
        // reload.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.announcer_list, container, false);

        if (mAdvView != null) {
            mBinding.recyclerView.setOnScrollChangeListener(new OnScrollListener());
        }

        // The home tab loads the list itself
        if (!mIsHomeTab) displayAnnouncerList();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onClickAnnouncer(ActorMaster announcer) {
        if (mIsHomeTab) {
            showNextScreen(HomeFragmentDirections.showAnnouncerDetailFragment(announcer));
        } else {
            showNextScreen(AnnouncerListFragmentDirections.showAnnouncerDetailFragment(announcer));
        }
    }

    private void fetchActorMaster() {

        // onSuccess reads the adapter from the binding, so displayAnnouncerList must have bound it
        // before a result is delivered.
        getReTSTADataManager().fetchGeneralMaster(getContext(), "actor", ActorMaster[].class, new ReTSTADataManager.ApiResult<ActorMaster[]>() {
            @Override
            public void onSuccess(ActorMaster[] result) {
                if (mBinding == null) return;
                // A null result array gives an empty list. An entry with an empty profile and an
                // empty blog is dropped, while an entry with either link non-empty is kept.
                List<ActorMaster> list = Stream.ofNullable(result).filter(actorMaster -> !actorMaster.mGeneralData.mLink.mProfile.isEmpty() || !actorMaster.mGeneralData.mLink.mBlog.isEmpty()).toList();
                mBinding.getAdapter().setItemList(list);
                mBinding.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(ApiResponse error) {
                Logger.warn(getClassName(), error.toString());
            }
        });
    }

    /**
     * Public so the home tab can trigger the load; mBinding must already exist, so call it only
     * after onCreateView.
     */
    public void displayAnnouncerList() {
        // Access within 1 minute

        String lastGetDatetime = getPreferences().loadHomeLastGetDatetime("announcer");
        Date now = new Date();

        // An empty or unparseable timestamp falls through to a fresh fetch, because parse errors
        // are swallowed.
        if (!lastGetDatetime.isEmpty()) {
            try {
                Date last = sdFormat.parse(lastGetDatetime);
                // With a last time of 10:00:00 and now 10:00:45, 45000 < 60000, so the method
                // returns and keeps the current adapter and list.
                if (now.getTime() - last.getTime() < 60 * 1000) {
                    return;
                }
            } catch (Exception ignore) {
            }
        }

        fetchActorMaster();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        mBinding.setLayoutManager(layoutManager);

        AnnouncerListAdapter adapter = new AnnouncerListAdapter(getContext());
        mBinding.setAdapter(adapter);
        adapter.setOnClickItemListener(this);

        mBinding.setItemDecoration(null);
        // Stores now only after a fetch has started, so calls within the next minute are skipped.
        getPreferences().saveHomeLastGetDatetime("announcer", sdFormat.format(now));
    }

    /**
     * Hides the ad by animating translationY from its current value to the ad's measured height,
     * and shows it by animating back to 0.
     */
    private class OnScrollListener implements View.OnScrollChangeListener {
        /**
         * The last direction acted on; further moves in the same direction are ignored until the
         * direction flips.
         */
        private boolean isScrollDown = false;
        private ValueAnimator animator = null;

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (!(v instanceof RecyclerView)) {
                return;
            }

            try {
                RecyclerView listView = (RecyclerView) v;

                // At the bottom of the list the distance and direction checks are bypassed and the
                // ad is always shown.
                final boolean enableScroll = listView.canScrollVertically(1);        // Is the scroll possible?

                int dy = scrollY - oldScrollY;
                // For example, a density of 3.0 gives a 54 px threshold.
                int offset = (int) (18 * DisplayUtil.getDensityScale(getActivity()));    // Ignore scrolls shorter than 18dp

                if (enableScroll) {
                    // Skip if the scroll direction has not changed

                    if (Math.abs(dy) < offset) return;
                    if ((isScrollDown && dy > 0) || (!isScrollDown && dy < 0)) return;
                }

                isScrollDown = dy > 0;

                final int mAdvViewHeight = mAdvView.getMeasuredHeight(); // Measured height of the ad view
                final int translate = (int) mAdvView.getTranslationY();

                final int start;
                int end;
                int duration;

                // Duration scales with the distance left. With a height of 300 and a translation
                // of 150, showing takes 400*150/300 = 200 ms, and hiding takes 400*(300-150)/300 =
                // 200 ms.
                if (!enableScroll || dy < 0) {
                    start = translate;
                    end = 0;
                    duration = (int) (400.0f * start / mAdvViewHeight);
                } else {
                    start = translate;
                    end = mAdvViewHeight;
                    duration = (int) (400.0f * (mAdvViewHeight - start) / mAdvViewHeight);
                }

                // Animation processing
                if (animator != null) {
                    // Cancelling keeps two animators from fighting over translationY; the new one
                    // starts from wherever the old one stopped.
                    animator.cancel();
                }

                Logger.debug(getClassName(), String.format(Locale.getDefault(), "start: %d, end: %d, duration: %d, height: %d", start, end, duration, mAdvViewHeight));
                animator = ValueAnimator.ofInt(start, end);
                animator.addUpdateListener(animation -> {
                    Object v1 = animation.getAnimatedValue();
                    if (!(v1 instanceof Integer)) {
                        return;
                    }
                    int height = (int) v1;
                    mAdvView.setTranslationY(height);
                    // At full translation the ad becomes GONE so it takes no layout space, and any
                    // smaller value makes it visible again.
                    if (height >= mAdvViewHeight) {
                        mAdvView.setVisibility(View.GONE);
                    } else {
                        mAdvView.setVisibility(View.VISIBLE);
                    }
                });
                animator.setDuration(duration);
                animator.start();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
