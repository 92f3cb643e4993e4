/*
 * Hosts an event detail screen. The event is read from navigation arguments, the toolbar title is
 * set from its HTML title, and the event is shown through a pager adapter. The pager holds one
 * page, the content fragment. The binding is kept across view recreation, so returning to the
 * screen only resets the title.
 */
package jp.quadatec.app.ui.event.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EventDetailBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;

public class EventDetailFragment extends BaseFragment {

    private EventDetailBinding mBinding = null;
    private EventDetailContentFragment mEventDetailContentFragment = null;
    private EventDetailGalleryFragment mEventDetailGalleryFragment = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // On reuse, the title is read back from the bound event because other screens may have
        // changed it in the meantime.
        if (mBinding != null) {
            // 作成済みの画面に再度遷移した場合はタイトルを再設定する
            final Cms cms = mBinding.getCms();
            if (cms != null) setTitle(HtmlUtil.fromHtml(cms.mCmsTitle).toString());
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.event_detail, container, false);

        // Without arguments no event is bound, no title is set and the pager has no adapter.
        if (getArguments() == null) return mBinding.getRoot();

        // イベントデータ
        final EventDetailFragmentArgs args = EventDetailFragmentArgs.fromBundle(getArguments());
        final Cms cms = args.getEvent();
        mBinding.setCms(cms);

        // タイトルを動的設定する
        setTitle(HtmlUtil.fromHtml(cms.mCmsTitle).toString());

        // Child fragment manager so the pages belong to this fragment's lifecycle.
        final CustomFragmentPagerAdapter customPagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager());

        // 詳細
        mEventDetailContentFragment = mEventDetailContentFragment == null ?
                EventDetailContentFragment.getInstance(cms) : mEventDetailContentFragment;
        customPagerAdapter.addItem("内容", mEventDetailContentFragment);

        mBinding.viewPager.setAdapter(customPagerAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Detaching the adapter lets the pager release its page fragments before the binding is
        // dropped.
        if (mBinding != null && mBinding.viewPager != null) mBinding.viewPager.setAdapter(null);
        mBinding = null;
        super.onDestroy();
    }
}
