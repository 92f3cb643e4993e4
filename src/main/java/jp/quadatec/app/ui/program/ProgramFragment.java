/*
 * Hosts a tabbed ViewPager that shows either a program list (on the home tab) or a TV guide, and
 * opens the detail screen when a program is clicked. onCreateView reads IS_HOME_TAB, clears the
 * stored "program" fetch time and inflates the binding once. Off the home tab it builds the pages
 * at once; on the home tab it waits for an outside call to displayProgramList. displayProgramList
 * skips a rebuild if the stored time is under 60 seconds old, adds the page after a post, and
 * records the time. The category chosen in the list is remembered and passed to the TV guide when
 * page 1 is selected.
 */
package jp.quadatec.app.ui.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramBinding;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;

public class ProgramFragment extends BaseFragment
        implements ProgramListAdapter.OnClickItemListener,
        ProgramListFragment.OnClickCategoryListener {

    //##### begin static members
    public static final String KEY_START_SCREEN = "start_screen";

    /**
     * Values are pager page indices passed to setCurrentItem.
     */
    @IntDef({StartScreen.PROGRAM_LIST, StartScreen.TV_GUIDE})
    public @interface StartScreen {
        int PROGRAM_LIST = 0;
        int TV_GUIDE = 1;
    }

    //##### begin private members
    private boolean mIsHomeTab;
    private ViewPager mAdvView;
    /**
     * Used both to write and to parse the stored timestamp, so the values match, in the default
     * locale and time zone.
     */
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Last category reported by the list fragment; it starts as "tv".
     */
    private String mCategory = "tv";

    private ProgramBinding mBinding = null;
    private ProgramListFragment mProgramListFragment = null;
    private TVGuideFragment mTVGuideFragment = null;
    private CustomFragmentPagerAdapter mPagerAdapter;

    /**
     * Only takes effect if called before displayProgramList first creates the list fragment, since
     * the view is passed only at creation.
     */
    public void setAdvView(ViewPager v) {
        mAdvView = v;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger.debug("onCreateView", "onCreateView");
        Bundle args = getArguments();
        if (null != args) {
            mIsHomeTab = args.getBoolean("IS_HOME_TAB");
        }
        // Clearing the timestamp means the first displayProgramList after the view is created is
        // never skipped by the 60-second check.
        getPreferences().saveHomeLastGetDatetime("program", "");
        if (!mIsHomeTab) {
            setTitle("番組情報");
        }

        // The binding survives view recreation until onDestroy, so a returning view reuses the
        // existing root without inflating or rebuilding the pages.
        if (null != mBinding) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.program, container, false);
        if (!mIsHomeTab) {
            // On the home tab the pages are built only when a caller invokes displayProgramList.
            displayProgramList();
        }
        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (null != mBinding) {
            // Detaches the adapter and tabs from the pager before the references are dropped.
            mBinding.viewPager.setAdapter(null);
            mBinding.tabLayout.setupWithViewPager(null);
        }
        if (null != mProgramListFragment) {
            mProgramListFragment.setOnClickProgramListener(null);
        }
        mBinding = null;
        mProgramListFragment = null;
        mTVGuideFragment = null;
        mPagerAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mProgramListFragment) {
            // Program clicks are routed to this fragment only between onResume and onPause.
            mProgramListFragment.setOnClickProgramListener(this);
        }
    }

    @Override
    public void onPause() {
        if (null != mProgramListFragment) {
            mProgramListFragment.setOnClickProgramListener(null);
        }
        super.onPause();
    }

    @Override
    public void onClickProgram(Program program) {
        //番組詳細画面へ遷移
        showNextScreen(ProgramFragmentDirections.showProgramDetailFragment(program, false));
    }

    @Override
    public void onClickCategory(String category) {
        mCategory = category;
    }

    /**
     * 番組一覧表示処理
     */
    public void displayProgramList(){
        // Does nothing before onCreateView or after onDestroy, while the binding is null.
        if (null != mBinding) {
            // 番組一覧の最終取得日時を読込
            String lastGetDatetime = getPreferences().loadHomeLastGetDatetime("program" );

            // 日付比較のためDateを生成
            Date nowDate = new Date();

            Date lastDate = null;
            // An empty string, as written in onCreateView, or a value that fails to parse leaves
            // lastDate null and forces a rebuild.
            if (!lastGetDatetime.isEmpty()) {
                // 最終取得日時書式設定
                try {
                    lastDate = sdFormat.parse(lastGetDatetime);
                } catch (Exception ignore) {
                }

                if (null != lastDate) {
                    // Example: stored 30 s ago gives 30000, which is under 60000, so it returns;
                    // stored 61 s ago gives 61000, so the pages are rebuilt.
                    long diffTime = nowDate.getTime() - lastDate.getTime();
                    // 最終取得日時から60秒以内であればリロードしない
                    if (diffTime < 1000 * 60) {
                        return;
                    }
                }
            }

            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
            // A fresh adapter is made on each rebuild, but the child fragments below are created
            // only once and then reused.
            mPagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
            mBinding.viewPager.setAdapter(mPagerAdapter);


            if (mProgramListFragment == null) {
                mProgramListFragment = new ProgramListFragment();
                mProgramListFragment.setAdvView(mAdvView);
                mProgramListFragment.setOnClickProgramListener(this);
                mProgramListFragment.setOnClickCategoryListener(this);
            }
            if (mTVGuideFragment == null) {
                mTVGuideFragment = new TVGuideFragment();
            }

            // Pages are added on a later pass of the message queue, after the pager's post.
            mBinding.viewPager.post(() -> {

                if (mIsHomeTab) {
                    // Only one page is added: the list on the home tab, the TV guide elsewhere.
                    mPagerAdapter.addItem("番組一覧", mProgramListFragment);
                } else {
                    mPagerAdapter.addItem("番組表", mTVGuideFragment);
                }
                mPagerAdapter.setIsUseCache(true);

                // Without arguments the current item is left as it is; otherwise the page comes
                // from KEY_START_SCREEN, defaulting to 0 (PROGRAM_LIST).
                Optional.ofNullable(getArguments()).ifPresent(bundle -> {

                    @StartScreen
                    int startScreen = bundle.getInt(KEY_START_SCREEN, 0);

                    mBinding.viewPager.setCurrentItem(startScreen,false);
                });

            });
            mBinding.viewPager.setOffscreenPageLimit(2);

            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Passes the remembered category to the TV guide when page index 1 is
                    // selected.
                    if (position == 1) {
                        mTVGuideFragment.setUrl(mCategory);
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

            });
            // 最終取得日時を更新
            getPreferences().saveHomeLastGetDatetime("program", sdFormat.format(nowDate));
        }
    }
}
