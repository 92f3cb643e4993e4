/*
 * Shows the programs the user has marked as favorites. The constructor opens a progress dialog and
 * starts two fetches: the full program master and the favorites record. Each callback counts down
 * a latch of two, and a background thread waits on it and then dismisses the dialog on the main
 * looper. JSONtoFavoriteList expands the favorites record's JSON array of program ids into one
 * Favorite per id. getItemList filters the stored programs to those whose id is in that list and
 * reports through ChangeListDisplayListener whether any remain. Each row renders program detail
 * HTML in a WebView, sends links to external apps and turns other clicks into row clicks.
 */
package jp.quadatec.app.ui.mypage.favorite;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramListItemBinding;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.util.Logger;

import org.json.JSONArray;

/**
 * お気に入り番組の表示
 */
public class FavoriteAdapter extends BaseRecyclerViewAdapter<Program, FavoriteAdapter.ViewHolder> {

    /** TAG */
    private final static String TAG = "FavoriteAdapter";

    private ReTSTADataManager mReTSTADataManager;
    private FavoriteAdapter.OnClickItemListener mOnClickItemListener;
    private FavoriteAdapter.ChangeListDisplayListener mChangeListDisplay;
    /**
     * One entry per favorited program id, expanded from the favorites record; while null,
     * Stream.ofNullable yields nothing, so every program is filtered out.
     */
    private List<Favorite> mFavoriteList;
    /**
     * Id of the favorites record titled "program", used as the record id when the remaining
     * favorites are written back.
     */
    private String mProgramId;
    private ProgressDialogFragment mProgressDialogFragment;
    /**
     * Starts at two, one count per fetch; every success and error callback counts down, so the
     * waiting thread is released once both fetches have answered.
     */
    private CountDownLatch mCountDownLatch;

    /**
     * Constructor
     *
     * @param context コンテキスト
     */
    public FavoriteAdapter(Context context, FragmentManager fragmentManager) {
        super(context);
        mReTSTADataManager = ReTSTADataManager.getInstance(context);
        mOnClickItemListener = null;
        mChangeListDisplay = null;
        mFavoriteList = null;
        mProgramId = null;

        mProgressDialogFragment = new ProgressDialogFragment();
        // The dialog is shown from the constructor, so the fragment manager passed in must be able
        // to show dialogs at that moment.
        mProgressDialogFragment.show(fragmentManager, TAG);
        // Created before the fetches start because their callbacks count it down; callbacks find
        // it through Optional, so a missing latch is skipped rather than dereferenced.
        mCountDownLatch = new CountDownLatch(2);

        fetchProgramList();
        fetchFavoriteList();

        // 番組一覧とお気に入りの取得が両方終わったらプログレスを閉じる
        new Thread(() -> {
            try {
                // Blocks the worker thread, not the main thread.
                mCountDownLatch.await();

            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
                return;
            }

            // Dismissal has to run on the main thread, so it is posted to the main looper; the user
            // may have left the app by then (state saved), which a plain dismiss would not survive.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                mProgressDialogFragment.dismissAllowingStateLoss();
            });
        }).start();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public FavoriteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProgramListItemBinding binding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.program_list_item,
                parent,
                false
        );

        return new FavoriteAdapter.ViewHolder(binding);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onBindViewHolder(@NonNull FavoriteAdapter.ViewHolder holder, final int position) {
        // Uses the holder's current position and binds nothing for NO_POSITION (-1) or an index
        // past the filtered count.
        final int idx = holder.getAdapterPosition();
        if (idx < 0 || getItemCount() <= idx) {
            return;
        }

        // getItem rebuilds the filtered list, so the index refers to favorite programs only, not
        // to the full program master.
        final Program item = getItem(idx);
        if (item == null) {
            return;
        }

        final ProgramListItemBinding binding = holder.getBinding();
        binding.setProgram(item);
        // Looks for the favorite whose data equals this program's id. Rows come from the
        // already-filtered list, so a match is found unless mFavoriteList changed after the count
        // was taken.
        final Favorite InListProgramId = Stream.ofNullable(mFavoriteList)
                .filter(favoriteList -> (favoriteList != null && favoriteList.mFavoriteData != null && favoriteList.mFavoriteData.equals(item.mId)))
                .findFirst()
                .orElseGet(() -> null);
        final boolean IsFavorite = (InListProgramId != null);
        binding.setIsFavorite(IsFavorite);


        // JavaScript is needed for the click script that onPageFinished injects.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // JavaScriptから行のクリックを呼び出せるようにする
        binding.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onClick() {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> binding.getRoot().performClick());
            }
        }, "android");
        // 外部リンクを別アプリで開くようにし、クリック処理もJavaScriptで対応
        binding.webView.setWebViewClient(new CustomWebViewClient() {

            /**
             * {@inheritDoc}
             */
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based callback delegates to the string overload so both callback
                // versions handle URLs the same way.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            /**
             * {@inheritDoc}
             */
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Every navigation the page attempts is handed to an external viewer, and
                    // returning true keeps the WebView on the loaded detail HTML.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // When no app can open the URL, the error is logged and the load is still
                    // consumed.
                    Logger.warn(TAG, Objects.toString(e.getMessage(), ""));
                }
                return true;
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 画像とリンク以外がクリックされた場合は行をクリックする
                final String js =
                        "window.addEventListener('click', function(e) {" +
                                "    if (e.target.tagName !== 'IMG' && e.target.tagName !== 'A') {" +
                                "        android.onClick();" +
                                "    }" +
                                "    return false;" +
                                "});";
                // Injected after every page load, including the empty page. Clicks on images and
                // links stay with the page, and any other click reaches the row through the
                // bridge.
                view.evaluateJavascript(js, null);
            }
        });

        // 詳細をブラウザで読み込む
        binding.webView.clearCache(true);
        // The cache is cleared and disabled before each load, so detail HTML is always taken from
        // the current item.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (item.mGeneralData.mText.mDetail != null) {
            // Strips every carriage return and line feed. For "a\r\nb" the single-character
            // alternatives match first and remove both characters, giving "ab".
            String html = item.mGeneralData.mText.mDetail.replaceAll("\\r|\\n|\\r\\n", "");
            binding.webView.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
            binding.webView.setBackgroundColor(Color.TRANSPARENT);

        } else {
            // With no detail an empty page is loaded, so a recycled WebView does not keep showing
            // the previous row's content.
            binding.webView.loadDataWithBaseURL("about:blank", "", "text/html", "utf-8", null);
            binding.webView.setBackgroundColor(Color.TRANSPARENT);
        }

        // クリックイベント
        binding.getRoot().setOnClickListener(v -> Optional.ofNullable(mOnClickItemListener).ifPresent(listener -> listener.onClickProgram(item)));
    }

    /**
     * 指定位置のアイテムを取得する.
     *
     * @param index インデックス
     * @return Program
     */
    @Override
    public Program getItem(int index) {
        List<Program> itemList = getItemList();
        // Returns null for an out-of-range index, which onBindViewHolder treats as nothing to
        // bind.
        return (index >= 0 && index < itemList.size()) ? itemList.get(index) : null;
    }

    /**
     * お気に入りのProgramList取得
     *
     * @return List<Program>
     */
    @Override
    public List<Program> getItemList() {
        // Keeps a program when at least one favorite's data equals its id. For example, programs
        // A, B and C with favorites for B only give [B]. The list is rebuilt on every call and is
        // empty when either source list is null.
        final List<Program> list = Stream.ofNullable(super.getItemList())
                .filter(program -> Stream.ofNullable(mFavoriteList)
                        .filter(favoriteProgram -> (favoriteProgram != null && favoriteProgram.mFavoriteData != null && favoriteProgram.mFavoriteData.equals(program.mId)))
                        .count() > 0)
                .toList();
        // Runs on every call, including each getItemCount, so the listener is told about emptiness
        // whenever the count is queried.
        if (list.size() == 0) {
            Optional.ofNullable(mChangeListDisplay).ifPresent(listener -> listener.changeListDisplay(false));
        } else {
            Optional.ofNullable(mChangeListDisplay).ifPresent(listener -> listener.changeListDisplay(true));
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        // The count follows the filtered list, so rows change whenever mFavoriteList or the stored
        // programs change.
        return getItemList().size();
    }

    /**
     * アイテムがクリックされたことを受け取るリスナー設定
     *
     * @param listener アイテムクリックリスナー
     */
    public void setOnClickItemListener(FavoriteAdapter.OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    /**
     * お気に入りの表示を変更するリスナー設定
     *
     * @param listener お気に入りの表示を変更するリスナー
     */
    public void setChangeListDisplayListener(FavoriteAdapter.ChangeListDisplayListener listener) {
        mChangeListDisplay = listener;
    }

    private void fetchProgramList() {
        mReTSTADataManager.fetchGeneralMaster(mContext, "program", Program[].class, new ReTSTADataManager.ApiResult<Program[]>() {
            @Override
            public void onSuccess(@Nullable Program[] programList) {
                // Counts down before the null check so a null result still releases the latch.
                Optional.ofNullable(mCountDownLatch).ifPresent(CountDownLatch::countDown);
                if (programList == null) {
                    return;
                }

                // Stores all programs unfiltered; filtering to favorites happens only when the
                // list is read.
                setItemList(new ArrayList<>(Arrays.asList(programList)));
            }

            @Override
            public void onError(ApiResponse response) {
                Optional.ofNullable(mCountDownLatch).ifPresent(CountDownLatch::countDown);
                Logger.warn(TAG, Objects.toString(response.mBody, ""));
            }
        });
    }

    private void fetchFavoriteList() {
        mReTSTADataManager.fetchFavorites(mContext, new ReTSTADataManager.ApiResult<Favorite[]>() {
            @Override
            public void onSuccess(@Nullable Favorite[] favoriteList) {
                Optional.ofNullable(mCountDownLatch).ifPresent(CountDownLatch::countDown);
                // A null array still replaces mFavoriteList with an empty list. The data-set
                // change then makes rows re-filter against the new favorites.
                JSONtoFavoriteList(favoriteList);
                notifyDataSetChanged();
            }

            @Override
            public void onError(ApiResponse response) {
                Optional.ofNullable(mCountDownLatch).ifPresent(CountDownLatch::countDown);
                Logger.warn(TAG, Objects.toString(response, ""));
            }
        });
    }

    private void saveFavorite(int position) {
        final Program program = getItem(position);

        // Saves this single program under its general name; on success the returned favorite is
        // appended and only that row is rebound.
        mReTSTADataManager.saveFavorite(mContext, null, program.mGeneralName, program, new ReTSTADataManager.ApiResult<Favorite>() {
            @Override
            public void onSuccess(@Nullable Favorite favorite) {
                mFavoriteList.add(favorite);
                notifyItemChanged(position);
            }

            @Override
            public void onError(ApiResponse response) {
                Logger.warn(TAG, Objects.toString(response, ""));
            }
        });
    }

    private void removeFavorite(int position, Favorite favorite) {
        // A copy is taken before removal so the previous favorites can be restored if the save
        // fails.
        List<Favorite> beforeFav = new ArrayList<>(mFavoriteList);
        mFavoriteList.remove(favorite);
        List<String> programFav = new ArrayList<>();
        for (Favorite favoriteProgram : mFavoriteList) {
            programFav.add(favoriteProgram.mFavoriteData);
        }
        // Sends the remaining program ids as the new content of the record mProgramId; on success
        // the list is rebuilt from the returned record.
        mReTSTADataManager.saveFavorite(mContext, mProgramId, "program", programFav, new ReTSTADataManager.ApiResult<Favorite>() {
            @Override
            public void onSuccess(@Nullable Favorite favorite) {
                JSONtoFavorite(favorite);
                notifyDataSetChanged();
            }

            @Override
            public void onError(ApiResponse response) {
                Logger.warn(TAG, Objects.toString(response, ""));
                // Restores the pre-removal favorites; no change is announced to the view.
                mFavoriteList = beforeFav;
            }
        });
    }

    /**
     * 受け取ったFavorite配列からFavoriteListリストを作成する
     *
     * @param response APIレスポンス
     */
    public void JSONtoFavoriteList(Favorite[] response) {
        // Always starts from a fresh empty list, so a null response clears favorites rather than
        // leaving the list null.
        mFavoriteList = new ArrayList<Favorite>();
        if (response == null) {
            return;
        }
        for (Favorite favoriteResponse : response) {
            // Only records titled "program" are expanded; with several such records, mProgramId
            // holds the last one's id.
            if (favoriteResponse != null && "program".equals(favoriteResponse.mFavoriteTitle)) {
                mProgramId = favoriteResponse.mId;
                /** FavoriteDataの中身を配列化 */
                try {
                    // Parses the record data as a JSON array. Each element becomes a Favorite with
                    // the record's id and title and the element's string form as data, so
                    // ["p1","p2"] yields entries "p1" and "p2". A parse failure is swallowed,
                    // keeping the entries added before it.
                    JSONArray jsonData = new JSONArray(favoriteResponse.mFavoriteData);
                    /** Favorite classに追加 */
                    for (int i = 0; i < jsonData.length(); i++) {
                        Favorite favorite = new Favorite();
                        favorite.mId = favoriteResponse.mId;
                        favorite.mFavoriteTitle = favoriteResponse.mFavoriteTitle;
                        favorite.mFavoriteData = jsonData.get(i).toString();
                        mFavoriteList.add(favorite);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 受け取ったFavoriteからFavoriteListリストを作成する
     *
     * @param response APIレスポンス
     */
    public void JSONtoFavorite(Favorite response) {
        mFavoriteList = new ArrayList<Favorite>();
        // Expands one returned record the same way JSONtoFavoriteList does, starting from an empty
        // list; a record with another title leaves the list empty.
        if (response.mFavoriteTitle.equals("program")) {
            mProgramId = response.mId;
            /** FavoriteDataの中身を配列化 */
            try {
                JSONArray jsonData = new JSONArray(response.mFavoriteData);
                /** Favorite classに追加 */
                for (int i = 0; i < jsonData.length(); i++) {
                    Favorite favorite = new Favorite();
                    favorite.mId = response.mId;
                    favorite.mFavoriteTitle = response.mFavoriteTitle;
                    favorite.mFavoriteData = jsonData.get(i).toString();
                    mFavoriteList.add(favorite);
                }
                // An empty id array also tells the listener directly to show the no-item state.
                if (jsonData.length() == 0) {
                    Optional.ofNullable(mChangeListDisplay).ifPresent(listener -> listener.changeListDisplay(false));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * アイテムがクリックされたことを受け取るリスナー
     */
    public interface OnClickItemListener {

        /**
         * プログラムがクリックされた際の処理.
         *
         * @param program Program
         */
        void onClickProgram(Program program);
    }

    /**
     * お気に入りの表示を変更するリスナー
     */
    public interface ChangeListDisplayListener {

        /**
         * お気に入りの表示を変更する
         *
         * @param show 表示：true, 非表示：false
         */
        void changeListDisplay(boolean show);
    }

    /**
     * ビューホルダ
     */
    protected class ViewHolder extends BindingViewHolder<ProgramListItemBinding> {

        /**
         * Constructor
         *
         * @param binding Data Binding
         */
        ViewHolder(ProgramListItemBinding binding) {
            super(binding);
        }
    }
}
