/*
 * Shows the user's SNS linkage state behind the Facebook and Twitter buttons and lets the user
 * remove an existing linkage. The LinkageList comes from the navigation arguments and is bound to
 * the layout; after that, the list held by the binding is the working copy. Tapping a linked type
 * asks for confirmation. removeLinkages then calls ReTSTADataManager and, on success, removes the
 * matching entry, rebinds the list and pushes the remaining linkages to ProfileManager. The async
 * callbacks check mBinding for null because the fragment may be destroyed before a response
 * arrives.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;

import java.util.Objects;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.LinkageSnsBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;

public class LinkageSnsFragment extends BaseFragment {

    private LinkageSnsBinding mBinding;

    {
        mBinding = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("マイページ");

        // Without fragment arguments the layout gets a null list. Arguments that lack "linkages"
        // make fromBundle throw.
        LinkageList linkages = getArguments() != null ? LinkageSnsFragmentArgs.fromBundle(getArguments()).getLinkages() : null;

        // The binding is kept until onDestroy, so a later view creation returns the same root and
        // does not attach the listeners twice. The list parsed above is not rebound in that case.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.linkage_sns, container, false);
        mBinding.setLinkageList(linkages);
        mBinding.linkageFacebookButton.setOnClickListener(v -> onClickLinkageButton("facebook"));
        mBinding.linkageTwitterButton.setOnClickListener(v -> onClickLinkageButton("twitter"));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Listeners are detached and the binding is dropped only when the fragment itself is
        // destroyed, which matches the reuse in onCreateView.
        if (mBinding != null) {
            mBinding.linkageFacebookButton.setOnClickListener(null);
            mBinding.linkageTwitterButton.setOnClickListener(null);
        }

        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onClickLinkageButton(String linkageType) {
        // A type already present in the bound list counts as linked, so a tap on it offers to
        // remove that linkage.
        if (mBinding.getLinkageList().isLoggedIn(linkageType)) {
            confirmRemoveLinkage(linkageType);
            return;
        }

        switch (linkageType) {
            case "facebook":
                break;
            case "twitter":
                break;
        }
    }

    private void confirmRemoveLinkage(String linkageType) {
        // Removal starts only from the positive button's click listener.
        new AlertDialogFragment.Builder()
                .setMessage("連携を解除します、よろしいですか？")
                .setButtonFlags(3)
                .setPositiveButtonClickListener((dialog, which) -> removeLinkages(linkageType))
                .build()
                .show(getChildFragmentManager(), this.getClassName());
    }

    private void saveLinkages(String linkageType, String userId, String token) {
        LinkageList linkageList = mBinding.getLinkageList();
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        dialog.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().saveLinkage(getContext(), linkageType, userId, token, new ReTSTADataManager.ApiResult<Linkage>() {
            @Override
            public void onSuccess(Linkage data) {
                linkageList.add(data);
                if (mBinding != null) {
                    dialog.dismiss();
                    mBinding.setLinkageList(linkageList);
                }

                Linkage[] snsLinkages = linkageList.toArray(new Linkage[0]);
                ProfileManager.getInstance().setSnsLinkages(snsLinkages);
            }

            @Override
            public void onError(ApiResponse response) {
                dialog.dismiss();

                Logger.warn(getClassName(), Objects.toString(response, ""));

                String message = "連携できませんでした。";
                if (response != null
                        && response.mCode == 500
                        && response.mBody.equals("linkage_id already used.")) {
                    switch (linkageType) {
                        case "facebook":
                            message = "既に使用されているFacebookアカウントです。";
                            break;
                        case "twitter":
                            message = "既に使用されているTwitterアカウントです。";
                            break;
                        default:
                            message = "SNSアカウントは既に使用されています。";
                    }
                }

                AlertDialogFragment alertDialog = new AlertDialogFragment();
                alertDialog.setMessage(message);
                alertDialog.setButtonFlags(1);
                alertDialog.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    private void removeLinkages(String linkageType) {
        // The list is captured before the request, so the callbacks update this same object even
        // if mBinding is cleared in the meantime.
        LinkageList linkageList = mBinding.getLinkageList();
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        dialog.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().removeLinkage(getContext(), linkageType, new ReTSTADataManager.ApiResult<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (mBinding != null) {
                    dialog.dismiss();
                }

                // Removes only the first entry of the removed type. The list is changed in place,
                // and rebinding is skipped once the view is gone.
                Stream.ofNullable(linkageList)
                        .filter(it -> it != null && linkageType.equals(it.mLinkageType)).findFirst()
                        .ifPresent(it -> {
                            linkageList.remove(it);
                            if (mBinding != null) {
                                mBinding.setLinkageList(linkageList);
                            }
                        });

                // ProfileManager receives the array after removal whether or not a matching entry
                // was found.
                Linkage[] linkages = linkageList.toArray(new Linkage[0]);
                ProfileManager.getInstance().setSnsLinkages(linkages);
            }

            @Override
            public void onError(ApiResponse response) {
                // On failure the list is left unchanged and the response is only logged.
                dialog.dismiss();

                Logger.warn(getClassName(), Objects.toString(response, ""));
            }
        });
    }
}
