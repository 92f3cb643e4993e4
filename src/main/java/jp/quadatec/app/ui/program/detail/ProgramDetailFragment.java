/*
 * Shows a program's detail screen as tabbed pages in a ViewPager. It takes the Program from its
 * navigation arguments and adds a detail page. It then asks the server for the program's URL list
 * and, from the entry types, appends a tie-in page and a message page. Activity and permission
 * results are forwarded to the page on screen. Clicks on the tie-in page come back through the
 * listener interface, which is set in onResume and cleared in onPause. onDestroy cancels the
 * pending request and drops the binding and pages, so the next onCreateView builds them again.
 */
package jp.quadatec.app.ui.program.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;
import java.util.Objects;

import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramDetailBinding;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.network.model.StvProgramUrl;
import jp.quadatec.app.network.service.StvService;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.program.detail.live.ProgramDetailLiveFragment;
import jp.quadatec.app.util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 番組詳細画面
 * <p>
 * 引数にProgramオブジェクトを渡すこと
 */
public class ProgramDetailFragment extends BaseFragment implements ProgramDetailLiveFragment.OnClickButtonListener {
    /**
     * Stays empty until a "form" entry arrives; only the first such URL is kept, and an empty
     * value means no message page is added.
     */
    private String mMessageFormUrl = "";

    private ProgramDetailBinding mBinding = null;
    private ProgramDetailDetailFragment mProgramDetailDetailFragment = null;
    private ProgramDetailLiveFragment mProgramDetailLiveFragment = null;
    private ProgramDetailMessageFragment mProgramDetailMessageFragment = null;
    private Program mProgram = null;
    /**
     * The server's URL list, handed to the tie-in page so it can build its buttons.
     */
    private List<StvProgramUrl> mStvProgram = null;
    /**
     * The request in flight, kept so onDestroy can cancel it.
     */
    private Call<List<StvProgramUrl>> mPUrlCall = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // 番組をセット
        if (getArguments() != null) {
            // fromBundle throws IllegalArgumentException if either "program" or
            // "isUnderCooperation" is missing, or if the program is null.
            mProgram = ProgramDetailFragmentArgs.fromBundle(getArguments()).getProgram();
        }

        // タイトル
        setTitle(mProgram.mGeneralName);

        // The binding is cleared only in onDestroy, so a view recreated while this fragment lives
        // reuses the inflated layout and its tabs; it does not inflate again or fetch again.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        // BINDING
        mBinding = DataBindingUtil.inflate(inflater, R.layout.program_detail, container, false);

        // ViewPager
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        // Reuses an existing detail page instead of creating a second one.
        if (mProgramDetailDetailFragment == null) {
            mProgramDetailDetailFragment = ProgramDetailDetailFragment.getInstance(mProgram);
        }
        adapter.addItem("番組詳細", mProgramDetailDetailFragment);
        mBinding.setAdapter(adapter);

        // 配信をサーバーから受信
        fetchPUrl(mProgram.mId);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cancelling makes the callback's onFailure see a cancelled call and return early, so it
        // never touches the state cleared below.
        if (mPUrlCall != null) {
            mPUrlCall.cancel();
            mPUrlCall = null;
        }
        mBinding = null;
        mProgramDetailDetailFragment = null;
        mProgramDetailLiveFragment = null;
        mProgramDetailMessageFragment = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // コールバックを取得
        Optional.ofNullable(mProgramDetailLiveFragment).ifPresent(fragment -> fragment.setOnClickButtonListener(this));
    }

    @Override
    public void onPause() {
        // コールバック解除
        Optional.ofNullable(mProgramDetailLiveFragment).ifPresent(fragment -> fragment.setOnClickButtonListener(null));
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        // 現在のフラグメント
        final int currentItem = mBinding.viewPager.getCurrentItem();

        // The back press is passed to the detail page whatever tab is shown, and its result is
        // ignored; the return value comes from the base class.
        mProgramDetailDetailFragment.onBackPressed();

        return super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 現在のビューページ
        final int currentItem = mBinding.viewPager.getCurrentItem();

        // コールバック
        final CustomFragmentPagerAdapter adapter = mBinding.getAdapter();
        if (adapter != null) {
            ((Fragment) adapter.instantiateItem(mBinding.viewPager, mBinding.viewPager.getCurrentItem())).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // コールバック
        final CustomFragmentPagerAdapter adapter = mBinding.getAdapter();
        if (adapter != null) {
            ((Fragment) adapter.instantiateItem(mBinding.viewPager, mBinding.viewPager.getCurrentItem())).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // ライブボタンが押された
    @Override
    public void onClickLiveButton(StvProgramUrl stvProgram) {
        // 次のフラグメント
        if ("bbs".equals(stvProgram.mType)) {
            showNextScreen(ProgramDetailFragmentDirections.showProgramDedicatedSnsFragment(mProgram, mProgram.mId));
            return;
        }
        showNextScreen(WebViewFragment2.getNavDirections(stvProgram.mUrl, stvProgram.mTitle, true));
    }

    // ログイン状態チェック
    private void checkLogin(Runnable runnable) {
        // ダイアログを表示
        final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        // Shows a progress dialog, then fetches the "email" linkage. The runnable runs only if the
        // result holds an entry whose mLinkageType is "email". Otherwise onError is called with
        // 404. An exception from the runnable is passed to onError with code 0, and onError
        // dismisses the dialog and logs the response.
        progressDialogFragment.show(getChildFragmentManager(), getClassName());

        // ログイン状態を確認
        getReTSTADataManager().fetchLinkage(getContext(), "email", null, new ReTSTADataManager.ApiResult<Linkage[]>() {
            @Override
            public void onSuccess(Linkage[] data) {
                // ダイアログを閉じる
                progressDialogFragment.dismiss();
                // Stream.ofNullable treats a null array as empty, and null elements are skipped,
                // so a null result counts as not logged in.
                if (Stream.ofNullable(data).filter(obj -> {
                    return obj != null && "email".equals(obj.mLinkageType);
                }).findFirst().orElseGet(() -> null) == null) {
                    // ログインしていない
                    onError(new ApiResponse(404, "not found"));
                    return;
                }
                // 処理を実行
                try {
                    runnable.run();
                } catch (Exception e) {
                    onError(new ApiResponse(0, e.getMessage()));
                }
            }

            @Override
            public void onError(ApiResponse res) {
                // ダイアログを閉じる
                progressDialogFragment.dismiss();
                // エラーを表示
                Logger.error(getClassName(), Objects.toString(res, ""));
            }
        });
    }

    // 不足しているプロフィールを表示
    private void showShortageProfile() {
        // アラートダイアログを表示
        new AlertDialogFragment.Builder()
                .setMessage("必要なユーザー情報が登録されていません。\nプロフィール編集より以下の情報を登録してください。\n\n・都道府県\n・市町村\n・住所")
                .build().show(getChildFragmentManager(), getClassName());
    }

    // サーバーから配信URLを取得
    private void fetchPUrl(String programId) {
        // ダイアログを表示
        final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        // The dialog is dismissed in onResponse, and in onFailure unless the call was cancelled.
        progressDialogFragment.show(getChildFragmentManager(), getClassName());

        // 配信URLを受信
        StvService service = getReTSTADataManager().getService(getContext(), StvService.class, true);
        mPUrlCall = service.getPUrlList(programId);
        mPUrlCall.enqueue(new Callback<List<StvProgramUrl>>() {
            @Override
            public void onResponse(Call<List<StvProgramUrl>> call, Response<List<StvProgramUrl>> response) {
                // ダイアログを閉じる
                progressDialogFragment.dismissAllowingStateLoss();
                try {
                    // A null body adds no pages. Any exception in this block is logged by the
                    // catch below, and pages not yet added are skipped.
                    Optional.ofNullable(response.body()).ifPresent((obj) -> {
                        if (response.errorBody() != null) {
                            Logger.warn(getClassName(), response.errorBody().toString());
                            return;
                        }

                        mStvProgram = response.body();
                        if (mStvProgram == null) {
                            return;
                        }

                        final CustomFragmentPagerAdapter adapter = mBinding.getAdapter();

                        boolean isContainLive = false;

                        // 番組連動やメッセージの追加
                        for (StvProgramUrl stvProgramUrl : obj) {
                            // Maps each entry type to a code: "form" is 0, the tie-in types
                            // "enquete", "quiz", "prize" and "bbs" are 1 to 4, and anything else
                            // is -1 and ignored. A null mType makes the string switch throw, which
                            // ends in the outer catch.
                            int value;
                            String mType = stvProgramUrl.mType;
                            switch (mType) {
                                case "form":
                                    value = 0;
                                    break;
                                case "enquete":
                                    value = 1;
                                    break;
                                case "quiz":
                                    value = 2;
                                    break;
                                case "prize":
                                    value = 3;
                                    break;
                                case "bbs":
                                    value = 4;
                                    break;
                                default:
                                    value = -1;
                                    break;
                            }

                            // Example: entries [form A, quiz B, form C] give mMessageFormUrl = A
                            // and isContainLive = true. The tabs then become detail, tie-in and
                            // message.
                            switch (value) {
                                case 0:
                                    // メッセージのURL
                                    if (mMessageFormUrl.isEmpty()) {
                                        mMessageFormUrl = stvProgramUrl.mUrl;
                                    }
                                    break;
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    // 番組連動の表示フラグ
                                    isContainLive = true;
                                    break;
                                default:
                                    break;
                            }
                        }

                        // 番組連動を追加
                        if (isContainLive) {
                            // Reuses the existing tie-in page if there is one, then gives it the
                            // listener and the full URL list.
                            mProgramDetailLiveFragment = Optional.ofNullable(mProgramDetailLiveFragment).orElseGet(() -> ProgramDetailLiveFragment.getInstance(programId));
                            mProgramDetailLiveFragment.setOnClickButtonListener(ProgramDetailFragment.this);
                            mProgramDetailLiveFragment.setPUrl(mStvProgram);
                            adapter.addItem("番組連動", mProgramDetailLiveFragment);
                        }

                        // メッセージを追加
                        if (mMessageFormUrl.isEmpty() == false) {
                            mProgramDetailMessageFragment = Optional.ofNullable(mProgramDetailMessageFragment).orElseGet(() -> ProgramDetailMessageFragment.getInstance(mMessageFormUrl));
                            adapter.addItem("メッセージ", mProgramDetailMessageFragment);
                        }

                        // 遷移元で連動を選択した
                        if (adapter.getCount() >= 2) {
                            if (getArguments() != null) {
                                if (ProgramDetailFragmentArgs.fromBundle(getArguments()).getIsUnderCooperation()) {
                                    mBinding.viewPager.setCurrentItem(1, true);
                                }
                            }
                        } else if (adapter.getCount() <= 1) {
                            // 番組詳細のみの場合はタブを隠す
                            mBinding.tabLayout.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    Logger.error(getClassName(), e.getMessage(), e);
                }
            }

            @Override
            public void onFailure(Call<List<StvProgramUrl>> call, Throwable t) {
                // Cancelled in onDestroy, when the dialog has already left with this screen.
                if (call.isCanceled()) {
                    return;
                }
                // ダイアログを閉じる
                progressDialogFragment.dismissAllowingStateLoss();
                Logger.warn(getClassName(), t.getMessage());
            }
        });
    }
}
