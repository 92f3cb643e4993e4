/*
 * Hosts the event list for a screen that is either a standalone page or a home tab, chosen by the
 * IS_HOME_TAB argument. As a page it sets its title and fills a pager with a single list page at
 * once; as a home tab the pager is filled only when displayEventList is called. displayEventList
 * skips the work if the stored last-fetch time is under a minute old, and onCreateView clears that
 * time after any first fill. A selected event opens the detail screen, an external app or an
 * in-app web view, depending on its link.
 */
package jp.quadatec.app.ui.event;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import jp.co.ixvomex.WebViewFragment;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EventBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

public class EventFragment extends BaseFragment implements OnSelectEventListener {

    /**
     * True when the IS_HOME_TAB argument is set; stays false when there are no arguments.
     */
    private boolean mIsHomeTab;
    private Preferences mPref;
    // 前回データ取得日時の日付フォーマット
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    private EventBinding mBinding = null;
    private EventListFragment mEventListFragment = null;
    private Calendar mCurrentDate = Calendar.getInstance();
    /**
     * Passed on to the list fragment each time displayEventList runs.
     */
    private ViewPager mAdvView;

    public EventFragment() {
        mCurrentDate.set(Calendar.HOUR_OF_DAY, 0);
        mCurrentDate.set(Calendar.MINUTE, 0);
        mCurrentDate.set(Calendar.SECOND, 0);
    }

    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            mIsHomeTab = getArguments().getBoolean("IS_HOME_TAB");
        }
        if (mIsHomeTab == false) {
            setTitle("イベント・プレゼント・試写会");
        }

        // A kept binding means the pager is already set up, so it is returned as it is.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.event, container, false);
        mPref = getPreferences();
        // The page variant fills the pager now, which needs mPref from the line above. The stored
        // time is cleared afterwards, so an earlier fill never throttles the next displayEventList
        // call.
        if (mIsHomeTab == false) {
            displayEventList();
        }
        // 前回取得日時を消す
        mPref.saveHomeLastGetDatetime("event", "");

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is attached only while resumed and removed in onPause, so selections are
        // handled only while this fragment is in the foreground.
        if (mEventListFragment != null) {
            mEventListFragment.setOnSelectEventListener(this);
        }
    }

    @Override
    public void onPause() {
        if (mEventListFragment != null) {
            mEventListFragment.setOnSelectEventListener(null);
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }

    @Override
    public void onSelectEvent(@NonNull final Cms event) {
try {
        // A null or empty link opens the in-app detail screen with the whole event.
        if (Objects.toString(event.mCmsLink, "").isEmpty()) {
            showNextScreen(EventFragmentDirections.showEventDetailFragment(event));
        } else {
            try {

                final String linkValue = event.mCmsLink;
                // External links go to whatever app handles ACTION_VIEW for the URL. Other links
                // are turned into a web URL and shown in the in-app web view under the event
                // title.
                if (StvUrlUtil.isExternalUrl(linkValue)) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(linkValue));
                    startActivity(intent);

                } else {
                    showNextScreen(
                            WebViewFragment.getNavDirections(
                                    StvUrlUtil.getWebUrl(getContext(), event.mCmsLink),
                                    event.mCmsTitle),false);
                }

            } catch (Exception e) {
                // Failures, such as no app handling the intent, are only logged.
                Logger.error(getClassName(), e.getMessage(), e);
            }
        }
} catch (Exception e) {
}
    }

    /* イベント一覧表示 */
    public void displayEventList() {
        // 前回取得日時チェックの実行（前回取得日時が1分以内なら処理しない）
        String lastPreTime = getPreferences().loadHomeLastGetDatetime("event");
        // Requires onCreateView to have run, since mBinding and mPref are used below.
        Date dtNow = new Date();
        if (!lastPreTime.isEmpty()) {
            try {
                Date dtPre = sdFormat.parse(lastPreTime);
                // 1分以内のときは処理をしない
                if ((dtNow.getTime() - dtPre.getTime()) < 60000) {
                    // Example: a fill stored at 10:00:00 and a call at 10:00:45 are 45000 ms
                    // apart, so the call returns. A stored value that will not parse falls
                    // through, and the pager is filled.
                    return;
                }
            } catch (Exception pe) {
            }
        }

        // Each fill sets a new adapter, while the list fragment instance is created once and
        // reused.
        final CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        mBinding.setPagerAdapter(adapter);

        mEventListFragment = (mEventListFragment != null) ? mEventListFragment : new EventListFragment();
        mEventListFragment.setAdvView(mAdvView);
        adapter.addItem("一覧", mEventListFragment);

        // コンテンツ一覧取得日時の保存処理
        mPref.saveHomeLastGetDatetime("event", sdFormat.format(dtNow));
    }
}
