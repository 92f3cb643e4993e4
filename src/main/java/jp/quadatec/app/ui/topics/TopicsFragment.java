/*
 * Shows topic categories as pager pages, one page per category entry read from the app settings
 * stored in preferences. Each entry becomes a web page if a URL is configured for its key, and a
 * native topic list otherwise. Every page is handed the same advertisement pager. The home-tab
 * flag, read from the arguments, suppresses both the title and the automatic page build, so
 * displayTopicList must then be called from outside.
 */
package jp.quadatec.app.ui.topics;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.TopicsBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class TopicsFragment extends BaseFragment {
    private static final int SCROLL_CATEGORY_MENU_PER_SECOND = 80;
    private static final int SCROLL_CATEGORY_MENU_FPS = 30;
    private static final int PAUSE_SCROLL_CATEGORY_MENU_MILLISECOND = 1000;
    private static final List<Category> CATEGORY_LIST = new ArrayList<>();
    /**
     * Set from the "IS_HOME_TAB" argument; on a new instance it stays false when no arguments are
     * supplied.
     */
    private boolean mIsHomeTab;
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    private TopicsBinding mBinding = null;
    private CategoryMenuAdapter mCategoryMenuAdapter = null;
    private ViewPager mAdvView;

    /**
     * Call this before displayTopicList, because each page receives the pager reference when it is
     * created. If it was never set, null is passed on.
     */
    public void setAdvView(ViewPager view) {
        this.mAdvView = view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mIsHomeTab = bundle.getBoolean("IS_HOME_TAB");
        }

        if (!mIsHomeTab) {
            setTitle(getLanguageResource("7_1_topics", "header"));
        }

        // Pages are built only on the first inflation. Later view creations reuse the binding
        // together with the adapter already set on it.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.topics, container, false);
            if (!mIsHomeTab)
                displayTopicList();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        mCategoryMenuAdapter = null;
        super.onDestroy();
    }

    public void displayTopicList() {
        // A new adapter is created on each call, so calling this again replaces every page.
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        Optional.ofNullable(getPreferences().loadAppSettings()).ifPresent(st -> {
            // With an empty settings array, the method returns before any adapter is set.
            if (st.length == 0)
                return;
            try {
                // Only the first settings entry is read. Its news.category value is parsed as a
                // JSON array of objects that map keys to display names, and news.urls maps those
                // same keys to URLs.
                String settingCategory = st[0].mApp.get("news").get("category").toString();
                Map<String, String> settingCategoryUrl = (Map<String, String>) st[0].mApp.get("news").get("urls");

                // For example, [{"a":"News"},{"b":"Sale"}] produces two pages titled News and
                // Sale, in array order and then in the order of each object's key iterator.
                JSONArray json_array = new JSONArray(settingCategory);
                for (int i = 0; i < json_array.length(); i++) {
                    JSONObject jsonObject = json_array.getJSONObject(i);
                    Iterator<String> iter = jsonObject.keys();
                    while (iter.hasNext()) {
                        try {
                            String key = iter.next();
                            String value = jsonObject.getString(key);

                            String category_url = "";
                            try {
                                // A key with no URL makes get return null and toString throw. The
                                // empty catch leaves the URL empty, which selects the native list
                                // page.
                                category_url = settingCategoryUrl.get(key).toString();
                            } catch (Exception e) {
                            }
                            if (category_url.isEmpty()) {
                                TopicsListItemFragment fragment = null;
                                fragment = TopicsListItemFragment.getInstance(key, mIsHomeTab);
                                fragment.setAdvView(mAdvView);
                                adapter.addItem(value, fragment);
                            } else {
                                TopicsWebFragment w_fragment = null;
                                w_fragment = TopicsWebFragment.getInstance(category_url);
                                w_fragment.setAdvView(mAdvView);
                                adapter.addItem(value, w_fragment);
                            }
                        } catch (Exception e) {
                            // A bad entry is logged and skipped; the remaining entries still
                            // become pages.
                            Logger.error(getClassName(), e.getMessage(), e);
                        }
                    }
                }
                // The tab strip is hidden when there is at most one page, that is, a single
                // category or none.
                if (adapter.getCount() <= 1) {
                    mBinding.tabLayout.setVisibility(View.GONE);
                } else {
                    mBinding.tabLayout.setVisibility(View.VISIBLE);
                }
                mBinding.setAdapter(adapter);
            } catch (Exception e) {
                // Any failure while reading the settings is logged, and the adapter is then not
                // set.
                Logger.error(getClassName(), e.getMessage(), e);
            }
        });
    }

    /**
     * Pairs a display name with a category key; it is the item type of the category menu.
     */
    public static class Category {
        public String mDisplayName;
        public String mCategory;

        public Category(String displayName, String category) {
            mDisplayName = displayName;
            mCategory = category;
        }
    }
}
