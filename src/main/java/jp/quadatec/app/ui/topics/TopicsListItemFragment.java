/*
 * Shows one category's "news" CMS topics in a two-column grid and opens the chosen topic. The view
 * setup reads the category from the arguments and the item count from the stored app settings,
 * then fetches the topics behind a progress dialog. The callback sorts the topics by order,
 * highest first, and hands them to the adapter. When an ad ViewPager is given through setAdvView
 * before the view is created, a scroll listener slides it off the bottom while scrolling down and
 * back while scrolling up. The callbacks treat a null binding as a sign that the fragment has been
 * destroyed.
 */
package jp.quadatec.app.ui.topics;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.TopicsListContentsBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

import org.json.JSONObject;

public class TopicsListItemFragment extends BaseFragment
        implements TopicsListAdapter.OnItemClickListener {
    /**
     * Argument key for the category; the home-tab flag uses the literal key "IS_HOME_TAB" in both
     * getInstance and onCreateView.
     */
    private static final String KEY_CATEGORY = "CATEGORY";
    private static final int PAUSE_SCROLL_CATEGORY_MENU_MILLISECOND = 1000;
    private static final int SCROLL_CATEGORY_MENU_FPS = 30;
    private static final int SCROLL_CATEGORY_MENU_PER_SECOND = 80;
    private static final List<Category> CATEGORY_LIST = new ArrayList<>();

    /**
     * Pager that the scroll listener moves through translationY; it must be set before
     * onCreateView, or no listener is attached.
     */
    private ViewPager mAdvView;
    /**
     * Item count sent to the fetch as a string, read from news.count in the settings for this
     * category; it stays 0 when that value is missing or cannot be parsed.
     */
    private int mCount = 0;

    /**
     * Kept across view recreation because onCreateView inflates only while this is null; onDestroy
     * clears it, and the fetch callbacks return early when it is null.
     */
    private TopicsListContentsBinding mBinding = null;
    private String mCategory;

    private CategoryMenuAdapter mCategoryMenuAdapter = null;

    private TopicsListAdapter mTopicsListAdapter = null;
    private Cms[] mTopics;
    /**
     * Sorted list from the last successful fetch; getAdData reads it, so it must be set before
     * that call.
     */
    private List<TopicCms> mContentsList;
    private boolean mIsHomeTab;

    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    /**
     * Packs the category and home-tab flag into the arguments so they are restored with the
     * fragment and read again in onCreateView.
     */
    public static TopicsListItemFragment getInstance(String category,boolean IsHomeTab) {
        TopicsListItemFragment fragment = new TopicsListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CATEGORY,category);
        bundle.putBoolean("IS_HOME_TAB",IsHomeTab);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A retained binding means a recreated view returns the same root with its list state, and
        // no new inflation happens.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.topics_list_contents,container,false);
        }
        if(mAdvView != null){
            mBinding.topicsListView.setOnScrollChangeListener(new OnScrollListener());
        }
        // Arguments must be read before initTopicsListView, which uses mCategory for the adapter
        // filter, the count lookup and the fetch.
        try {
            if(getArguments() != null){
                mCategory = getArguments().getString(KEY_CATEGORY);
                mIsHomeTab = getArguments().getBoolean("IS_HOME_TAB");
            }
        }catch (Exception e) {

        }

        initTopicsListView();
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        // Detaching the layout manager and adapter drops the RecyclerView's references to them
        // before the binding is released.
        if (mBinding != null) {
            mBinding.topicsListView.setLayoutManager(null);
            mBinding.topicsListView.setAdapter(null);

        }
        mBinding = null;

        mCategoryMenuAdapter = null;

        super.onDestroy();
    }

    // ============================================================
    // 初期化
    // ============================================================

    private void initTopicsListView() {
        // レイアウトマネージャの設定
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Position 0 takes both spans, so the first topic fills a full row; later topics sit two
        // to a row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        mBinding.topicsListView.setLayoutManager(layoutManager);

        // アダプターの設定
        mTopicsListAdapter = new TopicsListAdapter(getContext());
        // If the settings lack news.interval_new, or the value is not a Double, the exception is
        // swallowed and the adapter keeps its default.
        Optional.ofNullable(getPreferences().loadAppSettings()).ifPresent(appSettings -> {
            if (appSettings.length == 0) return;
            final AppSettings appSetting = appSettings[0];
            try {
                Map<String, Object> news = appSetting.mApp.get("news");
                mTopicsListAdapter.setIntervalNew((Double) news.get("interval_new"));
            } catch (Exception e) {
            }
        });

        mBinding.topicsListView.setAdapter(mTopicsListAdapter);
        mTopicsListAdapter.setOnItemClickListener(this);
        mTopicsListAdapter.setCategoryFilter(mCategory);
        Optional.ofNullable(getPreferences().loadAppSettings()).ifPresent(appSettings -> {
            try {
                final AppSettings appSetting = appSettings[0];
                Map<String, Object> news = appSetting.mApp.get("news");
                // news.count is turned into a string and parsed as a JSON object keyed by
                // category; for example, {"sports":6} with category "sports" gives 6. An empty
                // settings array or a missing key is caught, and mCount stays as it was.
                JSONObject jsonObject = new JSONObject(news.get("count").toString());
                mCount = jsonObject.getInt(mCategory);
            } catch (Exception e) {

            }

        });

        // 話題一覧情報取得
        fetchTopics();
    }

    // ============================================================
    // 情報取得
    // ============================================================
    private void fetchTopics() {
        // The dialog is shown before the request and dismissed in both callbacks, unless the
        // fragment has already been destroyed.
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.show(getChildFragmentManager(), getClassName());

        // Requests content type "news" for platform "android", filtered by this category, with
        // "all" and the count from the settings.
        getReTSTADataManager().fetchCms(
                getContext(),
                "news",
                null,
                "android",
                mCategory,
                null,
                "all",
                String.valueOf(mCount),
                new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                    @Override
                    public void onSuccess(List<Map<String, Cms[]>> result) {
                        // After onDestroy the dialog has left with this screen.
                        if (mBinding == null) return;
                        progressDialog.dismiss();

                        List<TopicCms> list = new ArrayList<>();
                        // Flattens the "android" array from each result map into TopicCms
                        // wrappers; a null result or maps without that key give an empty list.
                        Stream.ofNullable(result)
                                .forEach(map -> Optional.ofNullable(map.get("android")).ifPresent(cmsArray -> {
                                    if (cmsArray == null) return;
                                    for (Cms cms : cmsArray) {
                                        TopicCms topicCms = new TopicCms();
                                        topicCms.mCms = cms;
                                        list.add(topicCms);
                                    }
                                }));
                        // Orders by mCmsOrder from highest to lowest, so orders 1, 3, 2 become 3,
                        // 2, 1; for a pair in which either order is null, the comparator returns
                        // -1.
                        Collections.sort(list, (o1, o2) -> {
                            if (o1.mCms.mCmsOrder == null || o2.mCms.mCmsOrder == null) return -1;
                            return o2.mCms.mCmsOrder.compareTo(o1.mCms.mCmsOrder);
                        });
                        mTopicsListAdapter.setItemList(list);
                        mContentsList = list;
                        // With index 3, a list of three topics or fewer is passed to the adapter
                        // again; a longer list is left as it is.
                        getAdData(3);
                        int width = mBinding.getRoot().getMeasuredWidth();
                        width = width - getResources().getDimensionPixelSize(R.dimen.topics_list_category_tab_width);
                    }

                    @Override
                    public void onError(ApiResponse apiResponse) {
                        if (mBinding == null) return;
                        progressDialog.dismiss();
                        // On failure the list keeps whatever it showed before, and only the
                        // response is logged.
                        Logger.warn(getClassName(), apiResponse.toString());
                    }
                }
        );
    }

    // ============================================================
    // 話題クリック
    // ============================================================

    @Override
    public void onClickTopic(TopicCms item) {
        // A non-empty link goes to the browser through ACTION_VIEW if it is external, or to the
        // in-app web view with the topic title otherwise; any exception, such as no app to handle
        // the intent, is logged. A null or empty link opens the topic detail screen with the Cms.
        if(item.mCms.mCmsLink != null && !item.mCms.mCmsLink.isEmpty()){
            try{
                if(StvUrlUtil.isExternalUrl(item.mCms.mCmsLink)){
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item.mCms.mCmsLink));
                    startActivity(intent);
                }else{
                    showNextScreen(WebViewFragment2.getNavDirections(item.mCms.mCmsLink,item.mCms.mCmsTitle),false);
                }
            }catch (Exception e){
                Logger.error(getClassName(),e.getMessage(),e);
            }
        }else{
            //topic/detailへ
            showNextScreen(TopicsFragmentDirections.showTopicDetail(item.mCms));
        }

    }

    // ============================================================
    // インナークラス
    // ============================================================

    /**
     * カテゴリ情報クラス
     */
    public static class Category {
        public String mDisplayName;
        public String mCategory;

        /**
         * Pairs a label shown to the user with the category key used for filtering and requests.
         */
        public Category(String displayName, String category) {
            mDisplayName = displayName;
            mCategory = category;
        }
    }

    /**
     * スクロールした時の処理
     */
    private class OnScrollListener implements View.OnScrollChangeListener {
        /**
         * Direction of the last scroll that got past the checks; while the list can still scroll,
         * further scrolls in the same direction are ignored.
         */
        private boolean isScrollDown = false;
        /**
         * The running animation is cancelled before a new one starts, so two animators never set
         * the translation at once.
         */
        private ValueAnimator animator =null;
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            try {
                //さらに下へスクロールできるかチェック
                RecyclerView recyclerView = null;
                if(v instanceof RecyclerView){
                    recyclerView = (RecyclerView)v;
                }
                if(recyclerView == null){
                    return;
                }

                // At the bottom of the list this is false, which skips the threshold and direction
                // checks and always slides the ad back in.
                boolean canScrollDown = recyclerView.canScrollVertically(1);
                //18dp以上のscrollから有効スクロール判定
                float pixel = 18;
                // 18dp converted to pixels; for example, a density scale of 3 gives a threshold of
                // 54px.
                int threshold = (int) (DisplayUtil.getDensityScale(getActivity())*pixel);

                int diff = scrollY - oldScrollY;
                if(canScrollDown){
                    if(Math.abs(diff) < threshold) {
                        return;
                    }
                    if((isScrollDown && diff > 0) || (!isScrollDown && diff < 0)){
                        return;
                    }
                }

                isScrollDown = diff > 0;


                int height = mAdvView.getMeasuredHeight();
                int cy = (int) mAdvView.getTranslationY();
                //最大height:400でアニメーションする
                int duration = 400;
                int start = cy;
                int end = 0;
                // Hiding moves the pager down to its full height, with time in proportion to the
                // distance left. With height 200 and cy 50, this runs 300ms to 200; showing from
                // cy 50 takes 100ms back to 0.
                if(canScrollDown && diff >= 0){

                    duration = (int)((height - cy) * 400f / height);
                    end = height;
                }else{
                    duration = (int)(cy * 400f / height);
                    end = 0;
                }

                if(animator != null){
                    animator.cancel();
                }
                Logger.debug(getClassName(),String.format(Locale.getDefault(),"start: %d, end: %d, duration: %d, height: %d", start,end,duration,height));
                animator = ValueAnimator.ofInt(start, end);
                animator.addUpdateListener(animation -> {
                    Object value = animation.getAnimatedValue();
                    if(!(value instanceof Integer)){
                        return;
                    }
                    int position = (Integer)value;
                    mAdvView.setTranslationY(position);
                    // The pager becomes GONE once it is fully pushed out and VISIBLE again as soon
                    // as it starts moving back.
                    if(position >= height){
                        mAdvView.setVisibility(View.GONE);
                    }else{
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
     * When index is at or past the size of mContentsList, the list is set on the adapter again;
     * otherwise nothing happens. mContentsList must not be null, which holds in onSuccess because
     * it is assigned just before this call.
     */
    private void getAdData(int index) {

        Logger.debug("getAdData", "index:" + index);
        if (index >= mContentsList.size()) {
            mTopicsListAdapter.setItemList(mContentsList);
            return;
        }
    }
}
