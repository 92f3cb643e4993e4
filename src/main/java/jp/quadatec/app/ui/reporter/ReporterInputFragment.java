/*
 * Drives the viewer-report input screen. It inflates a data-bound form once and reuses it, lets
 * the user pick a category from a popup, lets them attach one image or video, and posts the form.
 * Attaching goes through showFileSelector, which first asks for storage read permission and is
 * called again from onRequestPermissionsResult once that is granted. The picked Uri comes back in
 * onActivityResult, where it is size-checked, previewed and stored in the binding.
 * onClickPostButton then checks the fields and the stored Uri, and either sends the file at once
 * when logged in or passes the form and file on to the next screen.
 */
package jp.quadatec.app.ui.reporter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ReporterInputBinding;
import jp.quadatec.app.network.model.Report;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.FileUtil;
import jp.quadatec.app.util.Logger;

/**
 * 視聴者投稿の入力画面のFragmentです
 */
public class ReporterInputFragment extends BaseFragment {

    /**
     * Request codes shared by the permission request and the document picker, so each callback can
     * tell its own result apart; SOURCE retention means the annotation only serves lint checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ RequestCode.READ_EXTERNAL_STORAGE, RequestCode.SELECTED_FILE })
    private @interface RequestCode {
        int READ_EXTERNAL_STORAGE = 100;
        int SELECTED_FILE = 101;
    }

    /**
     * 300 * 1024 * 1024 = 314,572,800 bytes, the limit the "300MB" message refers to; the product
     * still fits in an int before it is widened to long.
     */
    private static final long MAX_FILE_SIZE = (300 * 1024 * 1024);
    /**
     * Form identifier passed to sendForm, so the upload is filed under this form.
     */
    private static final String REPORTER_FORM_ID = "1";
    /**
     * Held across view recreation and cleared only in onDestroy, so returning to this fragment
     * reuses the same view and keeps what was typed and attached.
     */
    private ReporterInputBinding mBinding = null;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("ケンミンリポーター");

        // A binding that survives from an earlier onCreateView is returned as it is, so the popup
        // and click listeners below are wired only once.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.reporter_input, container, false);
        // Login state is read once here for the layout; onClickPostButton reads it again, so a
        // login made later still decides how the report is posted.
        final boolean isLoggedIn = getPreferences().loadIsLoggedIn();
        mBinding.setIsLoggedIn(isLoggedIn);

        final String[] categoryList = new String[]{"テスト1", "テスト2", "テスト3"};
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                getContext(),
                R.layout.spinner_dropdown_item,
                categoryList
        );
        final ListPopupWindow listPopupMenu = new ListPopupWindow(getContext());
        listPopupMenu.setAdapter(arrayAdapter);
        // The chosen item goes into the binding's category, which onClickPostButton later copies
        // into the Report.
        listPopupMenu.setOnItemClickListener((parent, v, pos, id) -> {
            mBinding.setCategory(arrayAdapter.getItem(pos));
            listPopupMenu.dismiss();
        });
        listPopupMenu.setAnchorView(mBinding.category);
        // Tapping the category field toggles the popup: a second tap while it is showing closes it
        // instead of reopening it.
        mBinding.category.setOnClickListener(v -> {
            if (listPopupMenu.isShowing()) {
                listPopupMenu.dismiss();
            } else {
                listPopupMenu.show();
            }
        });

        mBinding.attachFileButton.setOnClickListener(v -> showFileSelector());
        mBinding.postButton.setOnClickListener(v -> onClickPostButton());

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // Results for other request codes, and cancelled pickers that return no data, fall through
        // without any message.
        if (requestCode == RequestCode.SELECTED_FILE) {
            if (result != null && result.getData() != null) {
                final Uri uri = result.getData();
                // A negative size means the size could not be found and ends in the read-failure
                // message below.
                final long size = FileUtil.getFileSize(getContext(), uri);
                // A null MIME type becomes "", so the contains checks below match neither branch.
                final String mime = Objects.toString(FileUtil.getMimeType(getContext(), uri), "");
                String message = null;

                // Example: a 400 MB video gives a size of 419,430,400, which is above
                // MAX_FILE_SIZE, so only the size message is shown and the previous attachment
                // stays in place.
                if (size >= 0) {
                    if (size > MAX_FILE_SIZE) {
                        message = "ファイルサイズが300MBを超えています";
                    } else {
                        if (mime.contains("image")) {
                            Bitmap bitmap = null;
                            try {
                                // The thumbnail view's measured size is passed so the bitmap is
                                // decoded for that area; before layout these values can be 0.
                                final int width = mBinding.thumbnail.getMeasuredWidth();
                                final int height = mBinding.thumbnail.getMeasuredHeight();
                                bitmap = FileUtil.loadBitmap(getContext(), uri, width, height);
                                // The Uri is stored only after a preview succeeds, so a failed
                                // load keeps whatever was attached before.
                                if (bitmap != null) {
                                    mBinding.thumbnail.setImageBitmap(bitmap);
                                    mBinding.setUri(uri);
                                }
                            } catch (Exception ignored) {
                                bitmap = null;
                            }
                            if (bitmap == null) {
                                message = "ファイルを読み込めませんでした";
                            }
                        } else if (mime.contains("video")) {
                            // For videos a frame thumbnail is shown, and only a non-null thumbnail
                            // stores the Uri.
                            final Bitmap thumbnail = FileUtil.loadVideoThumbnail(getContext(), uri);
                            if (thumbnail != null) {
                                mBinding.thumbnail.setImageBitmap(thumbnail);
                                mBinding.setUri(uri);
                            }
                        }
                    }
                } else {
                    message = "ファイルを読み込めませんでした";
                }

                if (message != null) {
                    new AlertDialogFragment.Builder()
                            .setButtonFlags(1)
                            .setMessage(message)
                            .build()
                            .show(getChildFragmentManager(), getClassName());
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only one permission is requested, so checking the first grant result is enough; on grant
        // the picker opens right away, and on denial nothing happens.
        if (requestCode == RequestCode.READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showFileSelector();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 外部ストレージからファイルを選択する画面を表示します.
     */
    private void showFileSelector() {
        // Without read permission the picker waits until onRequestPermissionsResult grants it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, RequestCode.READ_EXTERNAL_STORAGE);
        } else {
            final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The wildcard type together with EXTRA_MIME_TYPES lets the picker offer only images
            // and videos.
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{ "image/*", "video/*" });
            startActivityForResult(intent, RequestCode.SELECTED_FILE);
        }
    }

    /**
     * 投稿ボタンが押下された際の処理を行います.
     */
    private void onClickPostButton() {
        // 入力必須の項目が入力済みか確認
        final Report post = new Report(
                mBinding.getCategory(),
                mBinding.getTitle(),
                mBinding.getDate(),
                mBinding.getPlace()
        );
        // Missing form fields are reported before the attachment is checked, and each failure
        // shows one dialog and stops.
        if (!post.isEnteredRequiredItems()) {
            new AlertDialogFragment.Builder()
                    .setMessage("未入力の項目があります")
                    .setButtonFlags(1)
                    .build()
                    .show(getChildFragmentManager(), getClassName());
            return;
        }

        final List<Object> reportList = new ArrayList<>();
        // The Uri set in onActivityResult is turned into a File here; no attachment, or one that
        // cannot be loaded, gives null.
        final File file = FileUtil.loadFile(getContext(), mBinding.getUri());
        if (file == null) {
            new AlertDialogFragment.Builder()
                    .setMessage("ファイルを添付してください")
                    .setButtonFlags(1)
                    .build()
                    .show(getChildFragmentManager(), getClassName());
            return;
        }
        // The list carries only the file; the form fields travel separately in the Report when the
        // next screen is used.
        reportList.add(file);

        // Logged-in users post straight away; others go on to enter their details, taking the
        // report and a copy of the list as an ArrayList, the type the navigation action takes.
        if (getPreferences().loadIsLoggedIn()) {
            postReport(reportList);
        } else {
            showNextScreen(ReporterInputFragmentDirections.showReporterInfoInputFragment(post, new ArrayList<>(reportList)));
        }
    }

    /**
     * 投稿を行います.
     * @param reportList 投稿するデータ
     */
    private void postReport(@NonNull List<Object> reportList) {
        // The progress dialog is dismissed in both callbacks before the result dialog is shown.
        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().sendForm(
                getContext(), REPORTER_FORM_ID, reportList, new ReTSTADataManager.ApiResult<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        progressDialog.dismiss();
                        // On success, confirming the dialog goes back to the reporter top screen.
                        new AlertDialogFragment.Builder()
                                .setMessage("投稿が完了しました")
                                .setButtonFlags(1)
                                .setPositiveButtonClickListener((dialog, which) ->
                                        showPreviousScreen(ReporterInputFragmentDirections.backToReporterTop())
                                )
                                .build()
                                .show(getChildFragmentManager(), getClassName());
                    }

                    @Override
                    public void onError(ApiResponse apiResponse) {
                        progressDialog.dismiss();
                        // The raw API response is logged for diagnosis, while the user sees only a
                        // general error.
                        Logger.warn(ReporterInputFragment.this.getClassName(), Objects.toString(apiResponse, ""));
                        new AlertDialogFragment.Builder()
                                .setMessage("エラーが発生しました")
                                .setButtonFlags(1)
                                .build()
                                .show(getChildFragmentManager(), getClassName());
                    }
                }
        );
    }
}
