/*
 * Shows one category of media items in a vertical list, or a guest screen instead when login is
 * required and the user is not logged in. getInstance stores the category, its display name and
 * the login flag as arguments, and onCreateView reads them back before it chooses the guest path
 * or the list path. initMediaList builds the adapter, then fetchMovies either reuses a list saved
 * less than a minute earlier or requests one over the network, sorts it and saves it; both paths
 * end in displayMediaData. For the banner scrolling and the video layout to take effect, the host
 * must call setAdvView and setVideoLayout before the view is created, because onCreateView and
 * initMediaList each read those fields once.
 */
package jp.quadatec.app.ui.media;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.MediaListContentsBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.Logger;

public class MediaListContentsFragment extends BaseFragment implements MediaListAdapter.OnClickListener {
    private static final int SCROLL_CATEGORY_MENU_FPS = 30;
    private static final int SCROLL_CATEGORY_MENU_PER_SECOND = 80;
    private static final int PAUSE_SCROLL_CATEGORY_MENU_MILLISECOND = 1000;

    private static final String KEY_CATEGORY        = "CATEGORY";
    private static final String KEY_CATEGORY_NAME   = "CATEGORY_NAME";
    private static final String KEY_CHECK_LOGIN     = "CHECK_LOGIN";
    /**
     * Inflated once and reused by later onCreateView calls until onDestroy clears it;
     * displayMediaData checks it for null because a network reply can arrive after that.
     */
    private MediaListContentsBinding mBinding;
    private MediaListAdapter mMediaListAdapter;
    private CategoryMenuAdapter mCategoryMenuAdapter;
    private OnClickListener mOnClickListener;

    private Preferences mPref;
    private String mCategory;
    public String mCategoryName;
    public  boolean mCheckLogin;
    private Cms[] mMedias;
    private static final List<Category> CATEGORY_LIST = new ArrayList<>();
    private Map<String, String> mCategoryMap;
    /**
     * The same pattern writes and parses the last-fetch time, so the saved text and the parse must
     * keep this form; it uses the default locale and time zone.
     */
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private RelativeLayout mVideoLayout;
    /**
     * Banner that the list's scroll listener slides down out of sight and back again; when it is
     * null, no scroll listener is attached.
     */
    private ViewPager mAdvView;
    public MediaListContentsFragment() {
        mBinding = null;
        mMediaListAdapter = null;
        mCategoryMenuAdapter = null;
    }
    // メディアカテゴリの表示名とIDを保持します。
    public static class Category {
        // カテゴリー表示名
        public String mDisplayName;
        // カテゴリー ID
        public String mCategory;

        public Category(String displayName, String category) {
            mDisplayName = displayName;
            mCategory    = category;
        }
    }

    /**
     * The values go into the argument Bundle rather than into fields, so they survive the system
     * recreating the fragment; onCreateView reads them back.
     */
    public static MediaListContentsFragment getInstance(String category, String categoryName, boolean checkLogin) {
        MediaListContentsFragment fragment = new MediaListContentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CATEGORY     , category);
        bundle.putString(KEY_CATEGORY_NAME, categoryName);
        bundle.putBoolean(KEY_CHECK_LOGIN , checkLogin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater      inflater ,
            ViewGroup           container,
            Bundle              state
    ) {
        super.onCreateView(inflater, container, state);

        if (mBinding == null) {
            // まだインフレートしていない場合のみ設定する。
            mBinding = DataBindingUtil.inflate(inflater, R.layout.media_list_contents, container, false);
        }

        mPref = getPreferences();
        // The listener is attached only if setAdvView ran before this call; a later call to
        // setAdvView does not add it.
        if(mAdvView != null){
            mBinding.mediaListView.setOnScrollChangeListener(new OnScrollListener());
        }
        // The arguments are read before the login check, so mCheckLogin holds the value given to
        // getInstance; without arguments it stays false and the list is shown.
        try {
            if (getArguments() != null) {
                this.mCategory      = this.getArguments().getString(KEY_CATEGORY);
                this.mCategoryName  = this.getArguments().getString(KEY_CATEGORY_NAME);
                this.mCheckLogin    = this.getArguments().getBoolean(KEY_CHECK_LOGIN);
            }
        } catch (Exception e) {
            // no-op
        }
        if (mCheckLogin){
            boolean isLoggedIn = getPreferences().loadIsLoggedIn();
            // The login flag is handed to the layout binding; guests get the login and
            // registration buttons wired instead of a list, so no fetch runs for them.
            mBinding.setIsLoggedIn(isLoggedIn);
            if (isLoggedIn) {
                // メンバーの場合才RecyclerView設定
                initMediaList();
            }
            else {
                mBinding.guestLayout.showLoginButton.setOnClickListener(view -> showLogInScreen());
                mBinding.guestLayout.showRegisterNewUserButton.setOnClickListener(view -> showRegisterUserScreen());
            }
        }else{
            mBinding.setIsLoggedIn(true);
            initMediaList();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public boolean onBackPressed(){
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after initMediaList has run; guests have none, so nothing is
        // forwarded for them.
        if (mBinding != null && mBinding.getMediaListAdapter() != null) {
            mBinding.getMediaListAdapter().onResume();
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null && mBinding.getMediaListAdapter() != null) {
            mBinding.getMediaListAdapter().onPause();
            // Playback is stopped on pause, in addition to pausing the adapter.
            stopMovie();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The adapter is paused but not stopped here; the binding is then dropped, so a reply
        // arriving later is ignored by displayMediaData.
        if (mBinding != null && mBinding.getMediaListAdapter() != null) {
            mBinding.getMediaListAdapter().onPause();
        }
        mBinding = null;
        mCategoryMenuAdapter = null;
        super.onDestroy();
    }

    private void initMediaList() {

        // レイアウトマネージャの作成
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.setMediaLayoutManager(layoutManager);

        // アダプタの作成
        mMediaListAdapter = new MediaListAdapter(getContext());
        mMediaListAdapter.setActivity(getActivity());
        // Passes whatever setVideoLayout supplied earlier, which may be null.
        mMediaListAdapter.setVideoLayout(mVideoLayout);

        // Reads movies.interval_new from the first stored AppSettings. An empty array returns
        // early, and a missing key or a non-Double value throws inside the try, which leaves the
        // adapter's interval unchanged.
        Optional.ofNullable(getPreferences().loadAppSettings())
                .ifPresent(
                        appSettings -> {
                            if (appSettings.length==0) return;
                            try{
                                AppSettings appSettings_ = appSettings[0];
                                Double sec = (Double)appSettings_.mApp.get("movies").get("interval_new");
                                this.mMediaListAdapter.setIntervalNew(sec);
                            }catch(Exception e){
                                //no-op
                            }
                        }
                );
        // Clicks on list items come back to this fragment, which forwards them to
        // mOnClickListener.
        mMediaListAdapter.setmOnClickListener(this);
        mMediaListAdapter.setCategoryName(mCategoryName);
        mBinding.setMediaListAdapter(mMediaListAdapter);

        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        Optional.ofNullable(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_8dp))
                .ifPresent(itemDecoration::setDrawable);
        mBinding.setMediaItemDecoration(itemDecoration);
        // Resets the list to the top before any data arrives.
        mBinding.mediaListView.scrollToPosition(0);

        fetchMovies();
    }

    private void fetchMovies(){

        // 一定時間内に保存したデータがある場合、それを再利用します
        String lastGetDatetime = mPref.loadHomeLastGetDatetime("media_"+mCategory);
        Date now = new Date();

        // A parse failure is caught and falls through to a network fetch.
        if (!lastGetDatetime.isEmpty()) {
            try {
                Date date = sdFormat.parse(lastGetDatetime);

                long diffMsec = now.getTime() - date.getTime();
                // Sixty seconds. A list saved 30000 ms ago gives diffMsec 30000 < 60000 and is
                // reused; one saved 90000 ms ago is fetched again. A saved time later than now
                // gives a negative difference and is also reused.
                long baseMsec = 60 * 1000;
                if (diffMsec < baseMsec) {
                    // 一定時間内の場合

                    List<Cms> cmsList = Arrays.asList(mPref.loadMediaCategoryData("media_"+mCategory));
                    displayMediaData(cmsList);
                    return;
                }
            } catch (Exception e) {
                // no-op
            }
        }

        // 一定時間外の場合
        ProgressDialogFragment mProgressDialog = new ProgressDialogFragment();
        // The dialog is dismissed in both onSuccess and onError.
        mProgressDialog.show(getChildFragmentManager(), getClassName());

        String category_ = mCategory;
        // The category "all" is sent as a null filter, while the cache key still uses "all".
        if (category_ != null && category_.equals("all")) {
            category_ = null;
        }
        getReTSTADataManager().fetchCms(getContext(),
                "movies", null, "android", category_, null, "all", "300",
                new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                @Override
                public void onSuccess(List<Map<String, Cms[]>>  cmsList) {
                    mProgressDialog.dismiss();
                    List<Cms> list = new ArrayList<>();
                    // Each map in the reply may carry an array under "android"; these arrays are
                    // joined in reply order, and maps without one are skipped.
                    Stream.ofNullable(cmsList).forEach(
                            cms -> Optional.ofNullable(cms.get("android"))
                                    .ifPresent(mediaArray -> {
                                        if (mediaArray != null) {
                                            list.addAll(Arrays.asList(mediaArray));
                                        }
                                    })
                    );

                    // Descending by mCmsOrder. Items without an order are placed after those
                    // with one.
                    Collections.sort(list, (o1, o2) -> {
                        // Example: orders 3, null, 7 become 7, 3, null. Collections.sort is
                        // stable, so items with equal orders or with no order keep their reply
                        // order.
                        if (o1.mCmsOrder == null && o2.mCmsOrder == null) {
                            return 0;
                        } else if (o1.mCmsOrder == null) {
                            return 1;
                        } else if (o2.mCmsOrder == null) {
                            return -1;
                        } else {
                            return o2.mCmsOrder.compareTo(o1.mCmsOrder);
                        }
                    });


                    Date now = new Date();

                    // The timestamp is saved before the data, under the same key that fetchMovies
                    // checks; the sorted list is stored, so a cached read needs no new sort.
                    mPref.saveHomeLastGetDatetime("media_"+mCategory, sdFormat.format(now));
                    mPref.saveMediaCategoryData("media_"+mCategory, list.toArray(new Cms[list.size()]));

                    displayMediaData(list);
                }

                @Override
                public void onError(ApiResponse response) {
                    mProgressDialog.dismiss();
                    // On error the list stays as it was, and the no-item message is not changed.
                    Logger.warn(getClassName(),  response.toString());
                }
            }
        );
    }

    private void displayMediaData(List<Cms> medias){
        // Returns when the view is gone, which happens when a network reply arrives after
        // onDestroy.
        if (mBinding == null) {
            return;
        }

        // A null list keeps the adapter's previous items, but the no-item message below is still
        // shown.
        if(medias != null){
            mMediaListAdapter.setItemList(medias);
        }

        boolean isAvailableCms = false;
        if (medias != null && medias.size() > 0) {
            isAvailableCms = true;
        }
        if (isAvailableCms) {
            mBinding.noitemMessage.setVisibility(View.GONE);
        } else {
            mBinding.noitemMessage.setVisibility(View.VISIBLE);
        }
    }

    // videoMovieのクリック
    @Override
    public void onClickLink(Cms cms) {
        // mOnClickListener must be set through setOnClickListener before any item is clicked; it
        // is not checked for null here.
        mOnClickListener.onClickLink(cms);
    }

    @Override
    public void onClickDetail(Cms cms) {
        mOnClickListener.onClickDetail(cms);
    }

    // web表示
    @Override
    public void showNextWebViewFragment(String url) {

        // Navigates, through the fragment's navigation helper, to WebViewFragment2 built for this
        // URL.
        NavDirections actionFragment = WebViewFragment2.getNavDirections(url, "", true);
        showNextScreen(actionFragment);

    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    private void showLogInScreen() {
        LoginActivity.startActivity(getContext(), 2);
    }

    private void showRegisterUserScreen() {
        LoginActivity.startActivity(getContext(), 1);
    }


    public interface OnClickListener{
        void onClickLink(Cms cms);
        void onClickDetail(Cms cms);
    }
    public void setAdvView(ViewPager v){
        mAdvView = v;
    }
    private class OnScrollListener implements View.OnScrollChangeListener {

        /**
         * Last accepted direction; further moves in the same direction are ignored, so one
         * animation runs per change of direction.
         */
        private boolean isScrollDown = false;
        /**
         * Kept so that a new animation can cancel the one still running.
         */
        private ValueAnimator animator = null;
        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            try {
                RecyclerView recyclerView = null;
                if (view instanceof RecyclerView) {
                    recyclerView = (RecyclerView)view;
                }
                if (recyclerView == null) {
                    return;
                }

                // Can it still scroll down?
                boolean scrollable = recyclerView.canScrollVertically(1);


                int diffY       = scrollY - oldScrollY;
                // 18 dp in pixels; at density 2.0 this is 36, so smaller scroll steps are ignored.
                int threshold   = (int)(18f * DisplayUtil.getDensityScale(getActivity()));
                if (scrollable) {
                    if (Math.abs(diffY) < threshold) {
                        return;
                    }

                    if ((isScrollDown && diffY > 0) || (!isScrollDown && diffY < 0)) {
                        return;
                    }
                }
                isScrollDown = (diffY > 0);

                int height       = mAdvView.getMeasuredHeight();
                int currentTrans = (int)mAdvView.getTranslationY();
                int finalTrans;
                int duration;
                // The duration scales with the distance left, keeping the speed at one full height
                // per 400 ms. Example: with height 200 and translation 50, scrolling down runs
                // 400*150/200 = 300 ms to 200, and scrolling up runs 400*50/200 = 100 ms back to
                // 0.
                if (!scrollable || diffY < 0) {
                    duration   = (int)(400f * currentTrans / height);
                    // 元の位置に戻す
                    finalTrans = 0;
                } else {
                    duration = (int)(400f * (height - currentTrans) / height);
                    // 下方向に100%隠す
                    finalTrans = height;
                }

                if (animator != null) {
                    animator.cancel();
                }

                Logger.debug(getClassName(),  String.format(Locale.getDefault(), "start: %d, end: %d, duration: %d, height: %d", currentTrans, finalTrans, duration, height));

                animator = ValueAnimator.ofInt(currentTrans, finalTrans);
                animator.addUpdateListener(
                        valueAnimator -> {
                            Object v = valueAnimator.getAnimatedValue();
                            if (!(v instanceof Integer)) return;
                            Integer t = (Integer)v;
                            mAdvView.setTranslationY(t);
                            // Once fully translated, the banner is set to GONE so it takes no
                            // space; any smaller value makes it visible again.
                            if (t >= height) {
                                mAdvView.setVisibility(View.GONE);
                            } else {
                                mAdvView.setVisibility(View.VISIBLE);
                            }
                        }
                );
                animator.setDuration(duration);
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopMovie(){
        if(mMediaListAdapter != null) mMediaListAdapter.stopAllMovie();
    }
    public void setVideoLayout(RelativeLayout v){
        mVideoLayout = v;
    }
}
