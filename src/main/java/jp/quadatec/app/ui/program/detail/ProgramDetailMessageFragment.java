/*
 * Shows a form page in a WebView, with a back button that steps through the WebView's history.
 * getInstance stores the form URL in the argument Bundle, and onCreateView reads it back.
 * onCreateView then installs a WebViewClient that keeps internal links in the WebView, sending
 * them with a referer header, and hands external links to another app. It also installs a chrome
 * client that later receives the file picked by the user through onActivityResult. The bindings
 * are created once and reused across view recreation until onDestroy clears them. Further helpers
 * check a message input form, fill a confirmation view from it and handle file choice and storage
 * permission results.
 */
package jp.quadatec.app.ui.program.detail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramDetailMessageConfirmBinding;
import jp.quadatec.app.databinding.ProgramDetailMessageInputBinding;
import jp.quadatec.app.databinding.WebViewBinding;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HtmlUtil;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.StvUrlUtil;

public class ProgramDetailMessageFragment
        extends BaseFragment
{
    // ==============================================================================================
    // パブリック メソッド
    // ==============================================================================================
    public static ProgramDetailMessageFragment getInstance(String formUrl) {
        // The URL is kept in the arguments rather than a field, so it survives recreation of the
        // fragment. A null formUrl is stored as well and later makes onCreateView return the
        // layout without loading anything.
        ProgramDetailMessageFragment fragment =  new ProgramDetailMessageFragment();
        Bundle args = new Bundle();
        args.putString(KEY_FORM_URL, formUrl);
        fragment.setArguments(args);
        return fragment;
    }

    // ==============================================================================================
    // Fragment
    // ==============================================================================================
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        super.onCreateView( inflater, container, savedInstanceState );
        // Returns the existing view hierarchy when the view is rebuilt, so the WebView keeps its
        // page and history. The binding is cleared only in onDestroy.
        if( mBinding != null ) return mBinding.getRoot();

        // バインド
        mBinding = DataBindingUtil.inflate( inflater, R.layout.web_view, container, false );

        // フォームURL取得
        String formUrl = null;
        if( getArguments() != null ) formUrl = getArguments().getString( KEY_FORM_URL );
        // Without a URL no clients are attached, no page loads and the controller layout is left
        // as the layout file sets it.
        if( formUrl == null ) return mBinding.getRoot();
        mBinding.webView.setWebViewClient(new CustomWebViewClient()
        {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap)
            {
                super.onPageStarted( webView, s, bitmap );
                // The callback can arrive after onDestroy has cleared mBinding; the button update
                // is skipped then.
                if (mBinding == null) return;
                // The previous button shows only when there is history. On the first loaded page
                // canGoBack is false, so the button is hidden.
                if (webView.canGoBack())
                {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                }
                else
                {
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s)
            {
                super.onPageFinished( webView, s);
                // Uses the WebView passed in, so the page becomes visible even when mBinding is
                // already null.
                webView.setVisibility(View.VISIBLE);
                if (mBinding == null) return;
                if (webView.canGoBack())
                {
                    mBinding.previousButton.setEnabled(true);
                    mBinding.previousButton.setVisibility(View.VISIBLE);
                }
                else
                {
                    mBinding.previousButton.setVisibility(View.GONE);
                }
            }
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request)
            {
                // The request-based variant, used on API 24 and above, forwards to the string
                // variant so that both apply the same routing.
                return shouldOverrideUrlLoading(webView, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url)
            {
                // URLs that StvUrlUtil treats as external open through ACTION_VIEW in whatever app
                // handles them. All other URLs load in this WebView with the referer header from
                // HtmlUtil.
                if (StvUrlUtil.isExternalUrl(url))
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    startActivity(intent);
                }
                else
                {
                    webView.loadUrl( url, HtmlUtil.getWebViewHeaderReferer() );
                }

                // Returning true tells the WebView that this method has handled the navigation, so
                // it does not load the URL a second time.
                return true;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view,
                    HttpAuthHandler handler,
                    String host,
                    String realm)
            {
            }
        });

        // Kept in a field because onActivityResult must pass the picked file back to this same
        // client instance.
        mCustomWebChromeClient = new CustomWebChromeClient();
        mBinding.webView.setWebChromeClient(mCustomWebChromeClient);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.loadUrl(formUrl, HtmlUtil.getWebViewHeaderReferer());

        // Clears cached resources, including those on disk, and makes later loads skip the cache
        // so the form is fetched fresh.
        mBinding.webView.clearCache(true);
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mBinding.previousButton.setOnClickListener(view ->
        {
            // Goes back one page; on the first page canGoBack is false and the click does nothing.
            if (mBinding.webView.canGoBack())
            {
                mBinding.webView.goBack();
            }
        });

        // The controller bar with the previous button appears only when a form URL was given.
        mBinding.controllerLayout.setVisibility(View.VISIBLE);
        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed()
    {
        return super.onBackPressed();
    }

    @Override
    public void onDestroy()
    {
        // Releasing the bindings here, not when the view is destroyed, is what lets onCreateView
        // reuse mBinding while the fragment instance lives.
        mBinding = null;
        mInputBinding = null;
        mConfirmBinding = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the storage read request is handled. A cancelled or empty pick passes null to the
        // chrome client; otherwise the chosen URI is wrapped in a one-element array.
        if(requestCode == CustomWebChromeClient.RequestCode.READ_STORAGE ) {
            if( data == null || data.getData() == null ) {
                mCustomWebChromeClient.setSelectedFile(null);
                return;
            }
            mCustomWebChromeClient.setSelectedFile(new Uri[] {data.getData()});
        }
    }

    // ==============================================================================================
    // プライベート メソッド
    // ==============================================================================================
    /**
     * @brief GetContentで取得したURIをパース.
     */
    private void parseFile( Intent intent ) {
        try {
            String dataStr = intent.getDataString();
            if( dataStr == null ) return;
            String filename = null;
            if( dataStr.startsWith( "content://" ) ) {
                String[] project = { MediaStore.Images.Media.DISPLAY_NAME };
                Cursor cursor = Objects.requireNonNull(getContext()).getContentResolver().query( Uri.parse( dataStr ), project, null, null, null );
                if( cursor != null && cursor.moveToFirst() ) {
                    filename = cursor.getString( 0 );
                }
                Objects.requireNonNull( cursor ).close();
            }
            else {
                filename = intent.getDataString().replaceAll("^.*/([^/]+?)$", "$1");
            }
            mInputBinding.setAttachFileName( filename );
        }
        catch( Exception e ) {
            Logger.error( getClassName(), e.getMessage(), e );
        }
    }

    /**
     * @brief Android標準のファイルセレクタを呼び出す.
     */
    private void showFileSelector() {

        // Lets the user pick any openable file. The result returns through onActivityResult under
        // the READ_STORAGE request code.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory( Intent.CATEGORY_OPENABLE );
        intent.setType( "*/*");
        startActivityForResult(intent, CustomWebChromeClient.RequestCode.READ_STORAGE);
    }

    /**
     * 確認画面を表示する
     */
    private void showConfirm()
    {
        // Logged-in users skip the pen name, age, postal code and address checks; title and
        // message are always required. Because && binds tighter than ||, each check reads as
        // "logged in, or the value is present". The postal code must hold at least two elements.
        // Every failing check produces the same message, so the dialog does not say which field is
        // missing.
        String errorMessage = null;
        // ペンネームまたはログイン状態チェック
        if( mInputBinding.getIsLoggedIn() || mInputBinding.getPenName() != null && ! mInputBinding.getPenName().isEmpty() )
        {
            // 年齢または、ログイン
            if( mInputBinding.getIsLoggedIn() || mInputBinding.getAge() != null )
            {
                // メッセージタイトル
                if( mInputBinding.getTitle() != null && ! mInputBinding.getTitle().isEmpty() )
                {
                    // メッセージ
                    if( mInputBinding.getMessage() != null && ! mInputBinding.getMessage().isEmpty() )
                    {
                        // 郵便番号
                        if( mInputBinding.getIsLoggedIn() || mInputBinding.getPostalCode() != null && mInputBinding.getPostalCode().size() >= 2 )
                        {
                            // 住所
                            if( mInputBinding.getIsLoggedIn() || mInputBinding.getAddress() != null && ! mInputBinding.getAddress().isEmpty() )
                            {}
                            else {
                                errorMessage = "未入力の項目があります";
                            }

                        }
                        else {
                            errorMessage = "未入力の項目があります";
                        }
                    }
                    else {
                        errorMessage = "未入力の項目があります";
                    }
                }
                else {
                    errorMessage = "未入力の項目があります";
                }


            }
            else {
                errorMessage = "未入力の項目があります";
            }
        }
        else {
            errorMessage = "未入力の項目があります";
        }

        // On failure an alert is shown with the child fragment manager. On success the input
        // values are copied unchanged into the confirm binding, including an attach file name that
        // may be null when no file was chosen.
        if( errorMessage != null ) {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setButtonFlags( 1 );
            fragment.setMessage( errorMessage );
            fragment.show( getChildFragmentManager(), getClassName() );
        } else {
            mConfirmBinding.setPenName( mInputBinding.getPenName() );
            mConfirmBinding.setAge( mInputBinding.getAge() );
            mConfirmBinding.setTitle( mInputBinding.getTitle() );
            mConfirmBinding.setMessage( mInputBinding.getMessage() );
            mConfirmBinding.setPostalCode( mInputBinding.getPostalCode() );
            mConfirmBinding.setAddress( mInputBinding.getAddress() );
            mConfirmBinding.setAttachFileName( mInputBinding.getAttachFileName() );
        }
    }

    /**
     * @brief 送信完了ダイアログを表示する.
     */
    private void sendMessage() {

        // The positive button calls this fragment's onBackPressed, which defers to BaseFragment.
        // This dialog is shown through getFragmentManager, not the child manager used for the
        // validation alert.
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setMessage( "メッセージを送信しました" );
        fragment.setPositiveButton( (dialog, which) -> {
            onBackPressed();
        });
        fragment.show( Objects.requireNonNull(
                getFragmentManager()), getClassName() );

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the multi-permission request is handled here, and every request code still reaches
        // super at the end. If the permission is granted, a GET_CONTENT picker opens for any file
        // type. Otherwise a settings hint is shown and any pending file callback is answered with
        // null, so the WebView's chooser request is finished.
        if (requestCode == CustomWebChromeClient.RequestCode.REQUEST_MULTI_PERMISSIONS) {
            // Only the first result is checked. An empty array, which Android returns when the
            // request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, CustomWebChromeClient.RequestCode.READ_STORAGE);
            }
            else {
                AlertDialogFragment fragment = new AlertDialogFragment();
                fragment.setButtonFlags(1);
                fragment.setMessage("Androidの「設定」からファイルとメディアの設定を変更してください。");
                fragment.show(getChildFragmentManager(), getClassName());

                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
            }

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // ==============================================================================================
    // プライベート パラメータ
    // ==============================================================================================
    // フォームURLキー
    private static final String KEY_FORM_URL = "FORM_URL";
    // 番組キー
    private static final String KEY_PROGRAM = "PROGRAM";
    // バインディング
    private WebViewBinding mBinding = null;
    /**
     * Input and confirmation bindings, read and written by showConfirm and parseFile and cleared
     * in onDestroy.
     */
    private ProgramDetailMessageInputBinding mInputBinding = null;
    private ProgramDetailMessageConfirmBinding mConfirmBinding = null;
    // プログラム
    private Program mProgram = null;

    /**
     * The pending WebView file callback; it is answered with null and cleared when permission is
     * denied.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private CustomWebChromeClient mCustomWebChromeClient = null;
}
