/*
 * Builds a tabbed pager of media pages from the "movies" section of the stored app settings. Each
 * entry of its category array is an object whose first key is the category id and whose value is
 * the tab title. A "web" key becomes a web-view page on web_url; any other key becomes a list page
 * wired to the ad pager, the activity's video layout and this fragment's link handler. Tab
 * selection changes resume or stop the affected page. As a home tab, the fragment sets no title
 * and builds nothing until displayMediaList is called.
 */
package jp.quadatec.app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.MediaListBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaFragment extends BaseFragment implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, MediaListContentsFragment.OnClickListener{

    private static final int PAUSE_SCROLL_CATEGORY_MENU_MILLISECOND = 1000;
    private static final int SCROLL_CATEGORY_MENU_FPS = 30;
    private static final int SCROLL_CATEGORY_MENU_PER_SECOND = 80;

    private static final List<Category> CATEGORY_LIST = new ArrayList<>();

    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private MediaListBinding mBinding = null;
    private CategoryMenuAdapter mCategoryMenuAdapter = null;
    private MediaListAdapter mMediaListAdapter = null;
    /**
     * Handed to every list page so that link clicks come back to onClickLink here.
     */
    private MediaListContentsFragment.OnClickListener mOnClickListener = this;

    private String mFirstCategory;
    private Map<String, String > mCategoryMap;
    private ViewPager mAdvView;
    /**
     * Tab position of mFirstCategory in the parsed array; stays 0 when no entry matches.
     */
    private int mFirstCategoryIndex;
    private boolean mIsHomeTab;
    private Preferences mPref;

    public MediaFragment() {
    }

    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle b = getArguments();
        if(b != null) {
            // Home-tab mode defers building the pages to an explicit displayMediaList call.
            mIsHomeTab = getArguments().getBoolean("IS_HOME_TAB");
        }

        try {
            // Navigation-argument parsing failures are swallowed, leaving mFirstCategory
            // unchanged.
            Optional.ofNullable(getArguments()).ifPresent(we -> Optional.ofNullable(MediaFragmentArgs.fromBundle(we)).ifPresent(category -> mFirstCategory = category.getCategory()));
        } catch (Exception e) {
        }
        if (!mIsHomeTab) {
            setTitle("動画");
        }
        // The existing binding is reused when the view is recreated, so its pager and tabs
        // survive.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.media_list, container, false);
        }

        mPref = getPreferences();
        if (!mIsHomeTab) {
            displayMediaList(null);
        }

        getPreferences().saveHomeLastGetDatetime("media","");
        
        mBinding.tabLayout.addOnTabSelectedListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mBinding != null && mBinding.getMediaListAdapter() != null) {
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null && mBinding.getMediaListAdapter() != null) {
            // Stops playback in the list adapter before the fragment leaves the foreground.
            mBinding.getMediaListAdapter().onPause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null && mBinding.getMediaListAdapter() != null) {
            mBinding.getMediaListAdapter().onPause();
        }
        mBinding = null;
        mCategoryMenuAdapter = null;

        super.onDestroy();
    }

    /**
     * A non-null category overrides the one from the arguments; null keeps it, then the pages are
     * rebuilt from the settings.
     */
    public void displayMediaList(String intentCategory) {
        if (intentCategory != null) {
            mFirstCategory = intentCategory;
        }

        initMediaContents();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The page type is found by trying one cast and falling back to the other; a page of
        // neither type is ignored.
        CustomFragmentPagerAdapter adapter = mBinding.getAdapter();
        try {
            ((MediaListContentsFragment) adapter.getItem(tab.getPosition())).onResume();
        } catch (Exception e){
            try {
                ((MediaListContentsWebViewFragment) adapter.getItem(tab.getPosition())).onResume();
            } catch (Exception e2) {}
        }
    }

    private void initMediaContents() {
        Optional.ofNullable(mPref.loadAppSettings())
                .ifPresent(appSettings -> {
                    // Null or empty settings leave the pager untouched.
                    if (appSettings.length == 0) return;

                    CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
                    try {
                        mFirstCategoryIndex = 0;
                        // The category value is re-serialised with Gson so that org.json can walk
                        // it as an array of objects.
                        String tabJson = new Gson().toJson(appSettings[0].mApp.get("movies").get("category"));
                        String webUrl = (String) appSettings[0].mApp.get("movies").get("web_url");
                        JSONArray mJsonArray = new JSONArray(tabJson);

                        for (int i=0; i< mJsonArray.length(); i++) {
                            JSONObject  json = mJsonArray.getJSONObject(i);
                            Iterator<String> iterator = json.keys();
                            String key = "";
                            String name = "";
                            // Only the first key of each object is read. For example,
                            // [{"new":"New"},{"web":"Web"}] with mFirstCategory "web" yields two
                            // tabs and index 1.
                            if (iterator.hasNext()) {
                                key = iterator.next();
                                name = json.getString(key);
                                if (key.equals(mFirstCategory)) {
                                    mFirstCategoryIndex = i;
                                }
                                if (key.equals("web")) {
                                    adapter.addItem(name, MediaListContentsWebViewFragment.getInstance(webUrl));
                                } else {
                                    // The third argument is true only for the "Limited" key. The
                                    // video layout is looked up in the host activity's view tree,
                                    // not this fragment's.
                                    MediaListContentsFragment fragment = MediaListContentsFragment.getInstance(key, name, key.equals("Limited"));
                                    RelativeLayout videoLayout = getActivity().findViewById(R.id.video_layout);
                                    fragment.setAdvView(mAdvView);
                                    fragment.setVideoLayout(videoLayout);
                                    fragment.setOnClickListener(mOnClickListener);
                                    adapter.addItem(name, fragment);
                                }
                            }
                        }

                        // A single page needs no tab strip.
                        if (adapter.getCount() <= 1) {
                            mBinding.tabLayout.setVisibility(View.GONE);
                        }
                        // Keeping every page offscreen means switching tabs does not recreate the
                        // pages or lose their state.
                        mBinding.mediaViewPager.setOffscreenPageLimit(adapter.getCount());
                        mBinding.setAdapter(adapter);
                        if (mFirstCategory != null) {
                            // The selection is delayed 100 ms so that the tabs attached by
                            // setAdapter exist. The null check covers the fragment being destroyed
                            // meanwhile. Clearing mFirstCategory stops later rebuilds from
                            // re-selecting it.
                            mBinding.tabLayout.postDelayed(() -> {
                                if (mBinding == null) return;
                                mBinding.tabLayout.getTabAt(mFirstCategoryIndex).select();
                                mFirstCategory = null;
                            }, 100);
                        }
                    } catch (Exception e) {
                        // Any failure is logged; if it happens before setAdapter, the previous
                        // pager contents stay.
                        Logger.error(this.getClassName(), e.getMessage(), e);
                    }
                });
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // A list page stops its movie, and a web page gets onPause; other page types are ignored.
        CustomFragmentPagerAdapter adapter = mBinding.getAdapter();
        try {
            ((MediaListContentsFragment) adapter.getItem(tab.getPosition())).stopMovie();
        } catch (Exception e){
            try {
                ((MediaListContentsWebViewFragment) adapter.getItem(tab.getPosition())).onPause();
            } catch (Exception e2) {}
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Pairs a display title with a category id; CategoryMenuAdapter shows mDisplayName on each
     * chip.
     */
    public static class Category {
        public String mDisplayName;
        public String mCategory;

        public Category(String displayName, String category) {
            mDisplayName = displayName;
            mCategory = category;
        }
    }

    @Override
    public void onClickLink(Cms cms) {
        try {
            // Opens the item's link with any app that handles ACTION_VIEW; failures, such as no
            // handler being present, are ignored.
            Uri uri = Uri.parse(cms.mCmsLink);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClickDetail(Cms cms) {
    }
}
