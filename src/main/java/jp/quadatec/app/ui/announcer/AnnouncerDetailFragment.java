/*
 * Builds the announcer detail screen from the "actor" navigation argument. It sets the toolbar
 * title to the actor's name and creates a pager adapter with up to two web-page tabs, one for the
 * blog link and one for the profile link. A tab is added only when its resolved URL is non-empty.
 * The tab strip is made visible only when both tabs exist.
 */
package jp.quadatec.app.ui.announcer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import jp.co.ixvomex.retsta.data.ActorMaster;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.AnnouncerDetailListBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.topics.TopicsWebFragment;
import jp.quadatec.app.util.StvUrlUtil;

/**
 * アナウンサー詳細Fragment
 */
public class AnnouncerDetailFragment extends BaseFragment {

    private ActorMaster mActor;
    private AnnouncerDetailListBinding mBinding;

    public AnnouncerDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call must come first, because it sets up the preferences and data manager that
        // BaseFragment's helpers use.
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.announcer_detail_list, container, false);

        Optional.ofNullable(getArguments()).ifPresent(x -> {
            // fromBundle throws instead of returning null when "actor" is missing or null, so the
            // inner ifPresent body always runs whenever arguments exist.
            Optional.ofNullable(AnnouncerDetailFragmentArgs.fromBundle(x)).ifPresent(y -> {
                mActor = y.getActor();
                setTitle(mActor.mGeneralName);

                CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());

                // StvUrlUtil resolves the link into a web URL. If it returns null or an empty
                // string, that tab is left out.
                String blogUrl1 = StvUrlUtil.getWebUrl(getContext(), mActor.mGeneralData.mLink.mBlog);
                if (blogUrl1 != null && !blogUrl1.isEmpty()) {
                    adapter.addItem("ブログ", TopicsWebFragment.getInstance(blogUrl1));
                }
                // The profile link also uses TopicsWebFragment, so both tabs show web
                // pages.
                String blogUrl2 = StvUrlUtil.getWebUrl(getContext(), mActor.mGeneralData.mLink.mProfile);
                if (blogUrl2 != null && !blogUrl2.isEmpty()) {
                    adapter.addItem("プロフィール", TopicsWebFragment.getInstance(blogUrl2));
                }
                // The adapter is bound even when it has no tabs, so the pager is shown empty if
                // neither link resolves.
                mBinding.setAdapter(adapter);

                // フラグメント数が1つの場合はTabを非表示にする
                if (adapter.getCount() > 1) {
                    mBinding.tabLayout.setVisibility(View.VISIBLE);
                }
            });
        });

        // With no arguments, the root view is returned without a title or adapter.
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }
}
