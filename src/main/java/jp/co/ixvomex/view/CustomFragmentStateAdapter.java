/*
 * A state-saving ViewPager adapter that keeps an ordered list of tab entries, each an optional
 * title paired with a fragment, and serves pages, titles and the count from it. List changes call
 * notifyDataSetChanged; pages then report POSITION_NONE and are rebuilt unless setIsUseCache(true)
 * switches them to POSITION_UNCHANGED. Replacing or clearing fragments also removes the old ones
 * through the fragment manager given to the constructor.
 */
package jp.co.ixvomex.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.quadatec.app.util.Logger;

public class CustomFragmentStateAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = CustomFragmentPagerAdapter.class.getSimpleName();

    private final FragmentManager mFragmentManager;
    private final List<TabItem>   mTabItems;
    private boolean mIsUseCache;

    public CustomFragmentStateAdapter(FragmentManager fragmentManager) {
        // The one-argument super constructor keeps the default behaviour instead of resuming only
        // the current fragment.
        super(fragmentManager);
        mFragmentManager = fragmentManager;
        mTabItems        = new ArrayList<>();
        // False to start, so each data change rebuilds every page.
        mIsUseCache = false;
    }

    public void addItem(String tabName, Fragment fragment) {
        TabItem tabItem = new TabItem(tabName, fragment);
        mTabItems.add(tabItem);
        // Appended in call order with no duplicate check.
        notifyDataSetChanged();
    }

    public void addItem(Fragment fragment) {
        addItem(null, fragment);
    }

    public void replaceFragment(int position, Fragment fragment) {
        // Positions outside the list are ignored silently.
        if (position >= 0 && mTabItems.size() > position) {
            Fragment replacedFragment = mTabItems.get(position).mFragment;
            FragmentTransaction tran = mFragmentManager.beginTransaction();
            tran.remove(replacedFragment);
            // commit throws once the host has saved its state, and nothing here catches it.
            tran.commit();
            mTabItems.get(position).mFragment = fragment;
            // The entry is updated first so the rebuilt page uses the new fragment.
            notifyDataSetChanged();
        }
    }

    public void removeAllFragment() {
        // Any error is logged and swallowed; if it occurs before clear, the entries stay.
        try {
            FragmentTransaction tran = mFragmentManager.beginTransaction();
            for (TabItem tabItem : mTabItems) {
                tran.remove(tabItem.mFragment);
            }
            // Cleared before commit, so the count is 0 when the pager is notified.
            mTabItems.clear();
            tran.commit();
            notifyDataSetChanged();

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (position >= 0 && mTabItems.size() > position) {
            return mTabItems.get(position).mFragment;
        }
        // Null for positions outside the list.
        return null;
    }

    public void setTabName(int position, String tabName) {
        if (position >= 0 && mTabItems.size() > position) {
            mTabItems.get(position).mTabName = tabName;
            notifyDataSetChanged();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= 0 && mTabItems.size() > position) {
            return mTabItems.get(position).mTabName;
        }
        return null;
    }

    @Override
    public int getCount() {
        return mTabItems != null ? mTabItems.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // One answer for every page; the object argument is not looked at.
        return mIsUseCache ? PagerAdapter.POSITION_UNCHANGED : PagerAdapter.POSITION_NONE;
    }

    /**
     * キャッシュを使用するかどうかを設定する<br>
     * キャッシュを使用する場合は<code>true</code> を設定する
     */
    public void setIsUseCache(boolean isUseCache) {
        this.mIsUseCache = isUseCache;
    }

    /**
     * Mutable holder; its fields are rewritten in place by setTabName and replaceFragment.
     */
    class TabItem {
        String      mTabName;
        Fragment    mFragment;

        TabItem(String tabName, Fragment fragment) {
            mTabName = tabName;
            mFragment = fragment;
        }
    }
}
