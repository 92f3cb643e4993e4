/*
 * Shows an announcer's profile: a photo URL, name, kana reading and an HTML detail text rendered
 * in a WebView. getInstance stores the actor as a Serializable under "profile". onCreateView reads
 * it back, removes line breaks from the HTML and binds the fields. The fragment depends on an
 * actor having been supplied through getInstance.
 */
package jp.quadatec.app.ui.announcer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.retsta.data.ActorMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.AnnouncerProfileBinding;
import jp.quadatec.app.ui.BaseFragment;

/**
 * アナウンサー詳細Fragment
 */
public class AnnouncerDetailProfileFragment extends BaseFragment {

    /**
     * Bundle key shared by getInstance, which writes the actor, and onCreateView, which reads it.
     */
    private static final String KEY_PROFILE = "profile";

    private AnnouncerProfileBinding mBinding;
    private CustomWebChromeClient mCustomWebChromeClient;
    private ActorMaster mActor;

    public AnnouncerDetailProfileFragment() {
    }

    public static AnnouncerDetailProfileFragment getInstance(final ActorMaster actor) {
        final AnnouncerDetailProfileFragment fragment = new AnnouncerDetailProfileFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PROFILE, actor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Any exception while reading the argument is swallowed, and mActor keeps its earlier
        // value.
        try {
            if (getArguments() != null)
                mActor = (ActorMaster)getArguments().getSerializable(KEY_PROFILE);
        } catch (Exception ignored) {}

        mBinding = DataBindingUtil.inflate(inflater, R.layout.announcer_profile, container, false);

        // 改行を取り除く
        final String detailText = mActor.mGeneralData.mText.mDetail.replaceAll("\\r|\\n|\\r\\n", "");
        // The HTML string is loaded as inline data with "about:blank" as its base URL, and no
        // network URL is fetched for the document itself.
        mBinding.profileWebView.loadDataWithBaseURL("about:blank", detailText, "text/html", "utf-8", null);
        // A colour value of 0 is fully transparent, so the layout behind the WebView shows
        // through.
        mBinding.profileWebView.setBackgroundColor(0);

        mBinding.setImageUrl(mActor.mGeneralData.mImage.mMain);
        mBinding.setName(mActor.mGeneralName);
        mBinding.setKana(mActor.mGeneralData.mName.mKana);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }
}
