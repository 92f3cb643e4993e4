/*
 * Shows a list of published event items fetched from the CMS. Items are filtered so that only
 * entries whose publication limit has not passed remain, and they are then sorted by display
 * order. onCreateView builds the binding, a one-column list and a HomeTopicsAdapter only once;
 * tapping an item opens its link in a web view screen. displayEventList must run after
 * onCreateView, because its asynchronous callback writes into mAdapter. A nested scroll listener
 * slides the external ad pager mAdvView down on downward scrolls and back up on upward scrolls or
 * at the bottom.
 */
package jp.quadatec.app.ui.home;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeTabEventBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.Logger;

public class HomeTabEventFragment extends BaseFragment {

    private HomeTopicsAdapter mAdapter;
    /**
     * Kept until onDestroy; a non-null value means the views and adapter already exist, so
     * onCreateView just hands back the same root.
     */
    private HomeTabEventBinding mBinding = null;
    /**
     * Supplied from outside through setAdvView; the scroll listener reads its height and
     * translation without a null check, so it must be set before scroll events arrive.
     */
    private ViewPager mAdvView;

    public void setAdvView(final ViewPager advView) {
        this.mAdvView = advView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // View バインディングを取得する
        if (mBinding == null) {
            // Inflating only while the binding is null keeps the adapter and its loaded items when
            // the fragment's view is recreated but the fragment itself survives.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.home_tab_event, container, false);

            // A span count of 1 makes the grid behave as a plain single-column vertical list.
            final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
            mBinding.listView.setLayoutManager(layoutManager);

            mAdapter = new HomeTopicsAdapter(getContext());
            Optional.ofNullable(getPreferences()
                    .loadAppSettings())
                    .ifPresent(appSettings -> {
                        // An empty settings array leaves the adapter's NEW interval at its
                        // default.
                        if (appSettings.length == 0) {
                            return;
                        }
                        try {
                            // Reads app → event → interval_new; a missing level or a value that is
                            // not a Double throws, and the empty catch keeps the default interval.
                            double intervalNew = (double) appSettings[0].mApp.get("event").get("interval_new");
                            mAdapter.setIntervalNew(intervalNew);
                        } catch (Exception e) {
                        }
                    });
            mBinding.listView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new HomeTopicsAdapter.OnItemClickListener() {
                @Override
                public void onClickTopic(Cms topic) {
                    // The item's link and title become the URL and title of the next web view
                    // screen.
                    NavDirections directions = WebViewFragment2.getNavDirections(topic.mCmsLink, topic.mCmsTitle);
                    showNextScreen(directions, false);
                }
            });
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cleared here rather than when the view is destroyed, so the retained binding is reused
        // until the fragment itself goes away.
        mBinding = null;
        super.onDestroy();
    }

    public void displayEventList() {

        final ReTSTADataManager dataManager = getReTSTADataManager();

        // Requests the "events" CMS content; the result arrives asynchronously in the callback,
        // which replaces the adapter's whole list.
        dataManager.fetchCms(this.getContext(), "events", null, "android", null, null, "publish", new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
            @Override
            public void onSuccess(List<Map<String, Cms[]>> result) {
                // A null result leaves the current list on screen untouched.
                if (result == null) {
                    return;
                }

                try {

                    // Taken once so every item is compared against the same instant.
                    Calendar now = Calendar.getInstance();

                    // テーブルに表示用データを追加（フィルタ）
                    List<Cms> cmsDataList = new ArrayList<>();
                    for (Map<String, Cms[]> resultContents : result) {
                        if (resultContents == null) {
                            continue;
                        }
                        // Only the array stored under the "android" key of each map is read; maps
                        // without it are skipped.
                        Cms[] contents = resultContents.get("android");
                        if (contents == null) {
                            continue;
                        }
                        for (Cms content : contents) {
                            // The per-item try means a bad date drops and logs only that item
                            // while the rest are still processed.
                            try {
                                // 公開期限日をチェック
                                String strLimitDt = Objects.toString(content.mLimitDt,  "");
                                if (strLimitDt.isEmpty()) {
                                    // 公開期限日が空の場合は、即追加
                                    cmsDataList.add(content);
                                }
                                else {
                                    // The limit is parsed as a Tokyo-time day D; adding one day
                                    // moves it to midnight starting D+1, so the item stays listed
                                    // through the whole of day D.
                                    Calendar calLimitDt = DateTimeUtil.convertDateStringToCalendar(strLimitDt, "yyyy-MM-dd", DateTimeUtil.TIME_ZONE.TOKYO, Locale.getDefault());
                                    // 公開期限日の、さらに翌日までの時間を有効期限とする。
                                    calLimitDt.add(Calendar.DAY_OF_MONTH, 1);

                                    if (calLimitDt == null) {
                                        cmsDataList.add(content);
                                    } else {
                                        // A diff of zero or less means now is at or before the end
                                        // of the limit day, so the item is kept.
                                        long diff = now.getTimeInMillis() - calLimitDt.getTimeInMillis();
                                        if (diff <= 0) {
                                            // 制限時間内なら、リストに追加
                                            cmsDataList.add(content);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Logger.error(getClassName(), e.getMessage(), e);
                            }
                        }
                    }

                    // 表示順でソート
                    Collections.sort(cmsDataList, (o1, o2) -> {
                        // When both orders are present, comparing o2 to o1 puts larger order
                        // values first, e.g. orders 3, 1, 2 become 3, 2, 1; if either is null the
                        // result is -1, placing o1 first.
                        int ret = -1;
                        if ((o1.mCmsOrder != null) && (o2.mCmsOrder != null)) {
                            ret = o2.mCmsOrder.compareTo(o1.mCmsOrder);
                        }
                        return ret;
                    });
                    mAdapter.setItemList(cmsDataList);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiResponse response) {
                // On error the list keeps its previous content and only a warning is logged.
                Logger.warn(getClassName(), Objects.toString(response, null));
            }
        });
    }

    /**
     * Hides the ad pager by translating it downward by its own height while a ScrollView is
     * scrolled down, and restores it on upward scrolls or at the bottom.
     */
    private class OnScrollListener implements View.OnScrollChangeListener {

        /**
         * Direction of the last accepted scroll, so repeated moves in the same direction do not
         * restart the animation.
         */
        private boolean isScrollDown = false;

        /**
         * Kept so a new direction can cancel the animation still running.
         */
        private ValueAnimator animator = null;

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            try {
                ScrollView scrollView = null;

                if (v instanceof ScrollView) {
                    scrollView = (ScrollView) v;
                }

                if (scrollView == null) {
                    return;
                }

                // Maximum scrollY, i.e. child bottom minus viewport height; e.g. 3000 − 1000 =
                // 2000, so scrollY 2000 counts as bottom.
                final int scrollRange = scrollView.getChildAt(0).getBottom() - scrollView.getMeasuredHeight();

                final boolean isScrollBottom = scrollRange <= scrollView.getScrollY();

                int scroll = scrollY -oldScrollY;

                // Threshold of 18 multiplied by DisplayUtil's density scale; smaller moves are
                // treated as jitter.
                int scrollMin = (int) (18 * DisplayUtil.getDensityScale(getActivity()));

                // Away from the bottom, small moves and moves continuing the last accepted
                // direction are ignored; at the bottom every event passes, so the ad comes back.
                if (!isScrollBottom) {
                    if (Math.abs(scroll) < scrollMin) {
                        return;
                    }

                    if (isScrollDown && scroll > 0) {
                        return;
                    }

                    if (!isScrollDown && scroll < 0) {
                        return;
                    }
                }

                isScrollDown = scroll > 0;

                final int curHeight = mAdvView.getMeasuredHeight();
                final int curTranslate = (int) mAdvView.getTranslationY();

                // The default case hides the ad, animating from the current offset to its full
                // height, and the duration is proportional to the distance left: height 200 and
                // offset 50 give 400·150/200 = 300 ms.
                int startPoint = curTranslate;
                int endPoint = curHeight;
                int duration = (int) (400 * (endPoint - curTranslate) / (float) curHeight) ;

                // Scrolling up or reaching the bottom animates back to 0; an offset of 150 of 200
                // gives 300 ms, and an offset already at 0 gives 0 ms.
                if (isScrollBottom || scroll < 0){
                    startPoint = curTranslate;
                    endPoint = 0;
                    duration = (int) (400 * curTranslate / (float) curHeight);
                }

                // Cancelling first prevents two animators from setting the translation at once.
                if (animator != null) {
                    animator.cancel();
                }

                Logger.debug(getClassName(), String.format(Locale.getDefault(), "start: %d, end: %d, duration: %d, height: %d", startPoint, endPoint, duration, curHeight));

                animator = ValueAnimator.ofInt(startPoint, endPoint);

                animator.addUpdateListener(animation -> {

                    if (!(animation.getAnimatedValue() instanceof Integer)) {
                        return;
                    }
                    final int height = (int) animation.getAnimatedValue();

                    mAdvView.setTranslationY(height);

                    // At full offset the pager is set GONE; any smaller offset makes it VISIBLE
                    // again.
                    if (height >= curHeight) {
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

    public interface OnProgramCooperationListener {

        void onProgramCooperation(String name, String movieUrl);
    }
    private OnProgramCooperationListener mProgramCooperationListener;
}
