/*
 * Shows the usage guide as a vertical list of collapsible entries. On the first view creation it
 * builds the binding, layout manager, GuideAdapter and divider decoration, then loads the guide
 * content from the CMS behind a progress dialog. The fetched JSON becomes the adapter's item list.
 * Link taps inside entries come back through onClickLink and either go to an external app or open
 * an in-app web view, chosen by the host activity.
 */
package jp.quadatec.app.ui.guide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.TopWebViewFragment;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.GuideBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.GsonUtil;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

public class GuideFragment extends BaseFragment implements GuideAdapter.OnClickItemListener, GuideAdapter.OnClickLinkListener
{
    private GuideBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle("利用ガイド");

        // The binding outlives the view, so adapter setup and the network fetch run only on the
        // first onCreateView of this fragment instance; later recreations just return the same
        // root.
        if (mBinding == null)
        {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.guide, container, false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mBinding.setLayoutManager(layoutManager);

            GuideAdapter adapter = new GuideAdapter(getContext());
            adapter.setOnClickItemListener(this);
            adapter.setOnClickLinkListener(this);
            mBinding.setAdapter(adapter);

            //divider
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
            // The decoration keeps its default drawable if the resource lookup returns null.
            Optional.ofNullable(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_8dp)).ifPresent(itemDecoration::setDrawable);
            mBinding.setItemDecoration(itemDecoration);

            fetchGuides();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy()
    {
        if (mBinding != null)
        {
            // The layout manager, adapter and decoration are detached before the binding is
            // dropped, so the list no longer holds the adapter, which holds this fragment as its
            // listener.
            mBinding.setLayoutManager(null);
            mBinding.setAdapter(null);
            mBinding.setItemDecoration(null);
        }
        mBinding = null;
        super.onDestroy();
    }

    private void fetchGuides()
    {
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchCms(getContext(), "static", null, "android", "guide",null, null, new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>()
        {
            @Override
            public void onSuccess(@NonNull List<Map<String, Cms[]>> item)
            {
                progressDialog.dismiss();
                try
                {
                    // Expects the first list element's "android" entry to hold at least one Cms
                    // whose mCmsOther is a JSON array of key/value objects; for example
                    // [{"key":"A","value":"B"}] becomes one Guide titled A with body B. An empty
                    // list, a missing key, an empty array or malformed JSON throws and is only
                    // logged, and the item list is left as it was.
                    List<GuideAdapter.Guide> guides = GsonUtil.fromJson(item.get(0).get("android")[0].mCmsOther, GsonUtil.getListType(GuideAdapter.Guide.class));
                    mBinding.getAdapter().setItemList(guides);
                }
                catch (Exception e)
                {
                    Logger.error(getClassName(), e.getMessage(), e);
                }
            }

            @Override
            public void onError(ApiResponse response)
            {
                progressDialog.dismiss();
                // A null response is logged as an empty message.
                Logger.warn(getClassName(), Objects.toString(response, ""));
            }
        });
    }

    @Override
    public void onClick(int index)
    {

    }

    @Override
    public void onClickLink(String url)
    {
        // The link is converted by StvUrlUtil first, and that converted form decides between an
        // external viewer intent and an in-app screen.
        String convertUrl = StvUrlUtil.getWebUrl(getContext(), url);

        if (StvUrlUtil.isExternalUrl(convertUrl))
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(convertUrl));
            startActivity(intent);
        }
        else
        {
            //ユーザー登録かログインの場合
            if (LoginActivity.class.getName().equals(((Activity)getContext()).getClass().getName()))
            {
                NavDirections action = TopWebViewFragment.getNavDirections(convertUrl, "アプリ利用ガイド", true, true);
                showNextScreen(action, false);
            }
            else
            {
                NavDirections action = WebViewFragment2.getNavDirections(convertUrl, "アプリ利用ガイド", true, true);
                showNextScreen(action, false);
            }
        }
    }
}
