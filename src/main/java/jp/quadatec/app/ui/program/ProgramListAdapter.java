/*
 * Shows a filterable list of programs, each row with a WebView and a favorite toggle, backed by a
 * ReTSTADataManager instance. The constructor shows a progress dialog on the main thread and
 * starts two fetches: the program master and the user's favorites. A CountDownLatch of two lets a
 * helper thread wait for both fetches to report before the dialog is dismissed. Favorites live in
 * mFavoriteList, with one entry per program id, and are matched against each bound row. Toggling a
 * favorite sends the whole updated id list and rebuilds mFavoriteList from the server's reply. The
 * host forwards onResume, onPause and onDestroy so that each attached row's WebView follows the
 * screen's lifecycle.
 */
package jp.quadatec.app.ui.program;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramListItemBinding;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.Logger;

import org.json.JSONArray;

public class ProgramListAdapter extends BaseRecyclerViewAdapter<Program, ProgramListAdapter.ViewHolder> {

    private final static String TAG = "ProgramListAdapter";

    /**
     * Unfiltered program list from the last fetch; getItemList derives the visible rows from it on
     * every call.
     */
    @Nullable
    private List<Program> mProgramList;
    @NonNull
    private ReTSTADataManager mReTSTADataManager;
    private OnClickItemListener mOnClickItemListener = null;
    /**
     * One Favorite per favorited program id, expanded from the server's JSON array; null until the
     * first favorites fetch returns.
     */
    private List<Favorite> mFavoriteList = null;
    /**
     * Id of the server-side favorites record, taken from the last parsed "program" record and sent
     * with every save.
     */
    private String mId = null;

    private ProgressDialogFragment mProgressDialogFragment;
    private FragmentManager mFragmentManager;
    /**
     * Counted down once by each fetch callback, success or error; the dialog is dismissed only
     * when both have reported.
     */
    private CountDownLatch mCountDownLatch;

    @StringDef({Filter.TV, Filter.RADIO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Filter {
        String TV = "tv";
        String RADIO = "radio";
    }

    /**
     * Visible rows are those whose mGeneralGenre equals this value; defaults to TV.
     */
    private String mFilter = Filter.TV;

    /**
     * Set only while the adapter is attached; the lifecycle forwarders do nothing while it is
     * null.
     */
    private RecyclerView mRecyclerView = null;

    /**
     * Shared by all rows, so only one favorite save can be in flight at a time; a callback clears
     * it on both success and error.
     */
    private boolean mIsFavoriteSaveing = false;

    public ProgramListAdapter(@NonNull Context context, FragmentManager fragmentManager) {
        super(context);
        mReTSTADataManager = ReTSTADataManager.getInstance(context);

        mFragmentManager = fragmentManager;
        mCountDownLatch = new CountDownLatch(2);
        Handler handler = new Handler(Looper.getMainLooper());
        // Blocks off the main thread until both fetches report, then posts the dismiss back to the
        // main thread. The countdowns come from fetches started inside the post that creates the
        // dialog, so the dismiss is always queued after the dialog is assigned.
        new Thread(() -> {
            try {
                mCountDownLatch.await();
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
            }
            handler.post(() -> {
                mProgressDialogFragment.dismiss();
            });
        }).start();

        // The dialog is created and shown inside a main-thread post, and both fetches are started
        // from that same post.
        handler.post(() -> {
            mProgressDialogFragment = new ProgressDialogFragment();
            mProgressDialogFragment.show(fragmentManager, TAG);

            fetchProgramList();
            fetchFavoriteList();
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgramListItemBinding binding = DataBindingUtil.inflate(
            getLayoutInflater(),
            R.layout.program_list_item,
            parent,
            false
        );
        return new ViewHolder(binding);
    }

    /**
     * Re-reads the holder's adapter position and returns early when it falls outside the filtered
     * list. This guards against a position that has gone stale after a filter or data change.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition < 0 || getItemCount() <= adapterPosition) {
            return;
        }

        Program program = getItem(adapterPosition);
        ProgramListItemBinding binding = holder.getBinding();
        binding.setProgram(program);

        // Finds the first favorite entry whose stored id equals this program's id; no match means
        // the program is not a favorite.
        Favorite favorite = Stream.ofNullable(mFavoriteList)
                .filter(favoriteData -> favoriteData != null &&
                        favoriteData.mFavoriteData != null &&
                        favoriteData.mFavoriteData.equals(program.mId))
                .findFirst().orElseGet(() -> null);

        binding.setIsFavorite(favorite != null);

        // Re-enabling on every bind is how a row's button recovers after a save, because each save
        // callback calls notifyItemChanged.
        binding.favoriteState.setEnabled(true);
        binding.favoriteState.setOnClickListener(v -> {
            if (!mIsFavoriteSaveing) {
                mIsFavoriteSaveing = true;
                binding.favoriteState.setEnabled(false);

                // The favorite captured at bind time decides the action: an existing entry is
                // removed, otherwise the program id is added.
                if (favorite != null) {
                    removeFavorite(adapterPosition, favorite);
                } else {
                    saveFavorite(adapterPosition);
                }
            }
        });

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Exposed to page scripts as "android". Bridge calls do not arrive on the main thread, so
        // the click is posted to the main looper before performClick. That triggers the row's
        // click listener set below.
        Object object = new Object() {
            @JavascriptInterface
            public void onClick() {
                new Handler(Looper.getMainLooper()).post(() -> {
                    binding.getRoot().performClick();
                });
            }
        };
        binding.webView.addJavascriptInterface(
                object,
                "android"
        );
        // Every navigation is handed to an external ACTION_VIEW intent and returns true, so the
        // WebView itself never follows a link. A missing handler app is only logged.
        binding.webView.setWebViewClient(new CustomWebViewClient() {
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Logger.warn(TAG, Objects.toString(e.getMessage(), ""));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load this injects a window click listener. Clicks on anything
                // other than an image or a link call the bridge, so tapping plain page content
                // opens the program just as tapping the row does.
                String javascript = "window.addEventListener('click', function(e) {" +
                        "    if (e.target.tagName !== 'IMG' && e.target.tagName !== 'A') {" +
                        "        android.onClick();" +
                        "    }" +
                        "    return false;" +
                        "});";
                view.evaluateJavascript(javascript, null);
            }
        });
        // Each bind clears the cache and sets no-cache mode, so page content is fetched fresh
        // rather than served from the cache.
        binding.webView.clearCache(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Captures the program bound here; nothing is reported when no listener has been set.
        binding.getRoot().setOnClickListener(v -> {
            Optional.ofNullable(mOnClickItemListener).ifPresent(listener -> {
                listener.onClickProgram(program);
            });
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    protected class ViewHolder extends BindingViewHolder<ProgramListItemBinding> {
        ViewHolder(ProgramListItemBinding binding) {
            super(binding);
        }
    }

    public void setOnClickItemListener(@Nullable OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    /**
     * Fetches the "program" master, keeps only programs that are active and currently airing, and
     * replaces the item list. When data is null, the countdown still happens and the list stays as
     * it was.
     */
    private void fetchProgramList() {

        mReTSTADataManager.fetchGeneralMaster(
                mContext,
                "program",
                Program[].class,
                new ReTSTADataManager.ApiResult<Program[]>() {
                    @Override
                    public void onSuccess(Program[] data) {
                        Optional.ofNullable(mCountDownLatch)
                            .ifPresent(CountDownLatch::countDown);
                        if (data == null) {
                            return;
                        }
                        Calendar now = Calendar.getInstance();
                        List<Program> programList = Stream.of(data).filter(program -> {
                            // Activity is a string compared with "true"; programs without a
                            // category are dropped here, matching the rule in getItemList.
                            if (program.mIsActive.equals("true")) {

                                if (program.mGeneralData.mCategory == null) {
                                    return false;
                                }

                                // Start and end are parsed as Tokyo time in the pattern yyyy-MM-dd
                                // HH:mm:ss; null fields are passed as empty strings.
                                Calendar startDt = DateTimeUtil.convertDateStringToCalendar(
                                        Objects.toString(program.mStartDt, ""),
                                        "yyyy-MM-dd HH:mm:ss",
                                        DateTimeUtil.TIME_ZONE.TOKYO,
                                        Locale.JAPAN
                                );
                                Calendar endDt = DateTimeUtil.convertDateStringToCalendar(
                                        Objects.toString(program.mEndDt, ""),
                                        "yyyy-MM-dd HH:mm:ss",
                                        DateTimeUtil.TIME_ZONE.TOKYO,
                                        Locale.JAPAN
                                );

                                // A null start or a start later than now drops the program, and so
                                // does an end earlier than now. A null end counts as open-ended.
                                // For example, a start one hour ago with no end is kept, while a
                                // start tomorrow is dropped.
                                if (startDt == null || now.compareTo(startDt) < 0) {
                                    return false;
                                } else if (endDt != null &&
                                    endDt.compareTo(now) < 0) {
                                    return false;
                                } else {
                                    return true;
                                }

                            } else {
                                return false;
                            }
                        }).toList();
                        setItemList(programList);
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        Optional.ofNullable(mCountDownLatch)
                            .ifPresent(CountDownLatch::countDown);
                        Logger.warn(TAG, Objects.toString(response.mBody, ""));
                    }
                }
        );
    }

    /**
     * Loads the favorites records, rebuilds mFavoriteList and rebinds every row so the favorite
     * markers match.
     */
    private void fetchFavoriteList() {

        mReTSTADataManager.fetchFavorites(
                mContext,
                new ReTSTADataManager.ApiResult<Favorite[]>() {
                    @Override
                    public void onSuccess(Favorite[] data) {
                        Optional.ofNullable(mCountDownLatch)
                                .ifPresent(CountDownLatch::countDown);
                        JSONtoFavoriteList(data);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        Optional.ofNullable(mCountDownLatch)
                                .ifPresent(CountDownLatch::countDown);
                        Logger.warn(TAG, Objects.toString(response, ""));
                    }
                }

        );
    }

    /**
     * Adds the program at this position by sending every current favorite id plus the new one, so
     * the request replaces the whole stored list. For example, stored ids p1 and p2 followed by
     * adding p3 sends [p1, p2, p3].
     */
    private void saveFavorite(int position) {
        Program program = getItem(position);

        // saveFavorite does not change mFavoriteList before the request, so keeping the reference
        // is enough to restore it on error.
        List<Favorite> beforeFav = mFavoriteList;
        List<String> postFavoriteList = new ArrayList<>();
        if (mFavoriteList != null) {
            for (Favorite favoriteData : mFavoriteList) {
                postFavoriteList.add(favoriteData.mFavoriteData);
            }
        }
        postFavoriteList.add(program.mId);

        postFavoriteList.toString();
        mReTSTADataManager.saveFavorite(
            mContext,
            mId,
            "program",
            postFavoriteList,
            new ReTSTADataManager.ApiResult<Favorite>() {
                @Override
                public void onSuccess(Favorite favorite) {
                    // The returned record is the saved state; rebuilding the list from it lets the
                    // rebind of this row show the new marker.
                    JSONtoFavorite(favorite);
                    notifyItemChanged(position);
                    mIsFavoriteSaveing = false;
                }

                @Override
                public void onError(ApiResponse response) {
                    Logger.warn(TAG, Objects.toString(response, ""));

                    // The error path restores the list and rebinds the row, which re-enables its
                    // button. It then shows an alert saying the connection failed and clears the
                    // in-flight flag.
                    mFavoriteList = beforeFav;
                    notifyItemChanged(position);
                    AlertDialogFragment dialog = new AlertDialogFragment();
                    dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                    dialog.show(mFragmentManager, TAG);
                    mIsFavoriteSaveing = false;
                }
            }
        );

    }

    /**
     * Removes the program at this position by sending the remaining ids. Callers reach it only
     * from a bound favorite, so mFavoriteList is non-null there.
     */
    private void removeFavorite(int position, Favorite favorite) {

        // copy so the list can be restored when saving fails
        List<Favorite> beforeFav = new ArrayList<>(mFavoriteList);
        // removeIf drops every entry with this program's id, duplicates included, before the
        // remaining ids are collected.
        mFavoriteList.removeIf(f -> getItem(position).mId.equals(f.mFavoriteData));
        List<String> postFavoriteList = new ArrayList<>();
        for (Favorite favoriteData : mFavoriteList) {
            postFavoriteList.add(favoriteData.mFavoriteData);
        }
        mReTSTADataManager.saveFavorite(
            mContext,
            mId,
            "program",
            postFavoriteList,
            new ReTSTADataManager.ApiResult<Favorite>() {
                @Override
                public void onSuccess(Favorite favorite) {
                    JSONtoFavorite(favorite);
                    notifyItemChanged(position);
                    mIsFavoriteSaveing = false;
                }

                @Override
                public void onError(ApiResponse response) {
                    Logger.warn(TAG, Objects.toString(response, ""));

                    mFavoriteList = beforeFav;
                    notifyItemChanged(position);
                    AlertDialogFragment dialog = new AlertDialogFragment();
                    dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                    dialog.show(mFragmentManager, TAG);
                    mIsFavoriteSaveing = false;
                }
            }
        );

    }

    /**
     * Resumes the WebView of each row currently attached to the RecyclerView; holders that have
     * been recycled or detached are not reached.
     */
    public void onResume() {
        if (mRecyclerView == null) {
            return;
        }
        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                if (holder instanceof ViewHolder) {
                    ((ViewHolder) holder).getBinding().webView.onResume();
                }
            }
        }
    }

    /**
     * Pauses the WebView of each attached row, walking the same attached children as onResume.
     */
    public void onPause() {
        if (mRecyclerView == null) {
            return;
        }
        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                if (holder instanceof ViewHolder) {
                    ((ViewHolder) holder).getBinding().webView.onPause();
                }
            }
        }
    }

    /**
     * Destroys the WebView of each attached row; it should be called last, since the destroyed
     * WebViews are not reused here.
     */
    public void onDestroy() {
        if (mRecyclerView == null) {
            return;
        }
        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                if (holder instanceof ViewHolder) {
                    ((ViewHolder) holder).getBinding().webView.destroy();
                }
            }
        }
    }

    /**
     * Replaces mFavoriteList with entries from records titled "program". Each record's
     * mFavoriteData is a JSON array string, and every element becomes its own Favorite. For
     * example, ["p1","p2"] yields two entries with data p1 and p2.
     */
    public void JSONtoFavoriteList(Favorite[] favoriteList) {
        // The list is reset before the null check, so a null response leaves an empty list rather
        // than the previous one.
        mFavoriteList = new ArrayList<>();
        if (favoriteList == null) {
            return;
        }

        for (Favorite favoriteData : favoriteList) {
            if (favoriteData != null && "program".equals(favoriteData.mFavoriteTitle)) {
                JSONArray JSONArray;

                // When several "program" records arrive, their entries are merged and mId keeps
                // the last record's id.
                mId = favoriteData.mId;
                // If an array fails to parse, the entries already added from it stay and the rest
                // of that record is skipped.
                try {
                    JSONArray = new JSONArray(favoriteData.mFavoriteData);
                    for (int i = 0; i < JSONArray.length(); ++i) {
                        Favorite dbData = new Favorite();
                        dbData.mId = favoriteData.mId;
                        dbData.mFavoriteTitle = favoriteData.mFavoriteTitle;
                        dbData.mFavoriteData = JSONArray.get(i).toString();
                        mFavoriteList.add(dbData);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Rebuilds mFavoriteList from the single record returned by a save, expanding it the same way
     * as JSONtoFavoriteList. A record with another title leaves the list empty.
     */
    public void JSONtoFavorite(Favorite favoriteData) {
        mFavoriteList = new ArrayList<>();

        if (favoriteData.mFavoriteTitle.equals("program")) {
            JSONArray JSONArray;

            mId = favoriteData.mId;
            try {
                JSONArray = new JSONArray(favoriteData.mFavoriteData);
                for (int i = 0; i < JSONArray.length(); ++i) {
                    Favorite dbData = new Favorite();
                    dbData.mId = favoriteData.mId;
                    dbData.mFavoriteTitle = favoriteData.mFavoriteTitle;
                    dbData.mFavoriteData = JSONArray.get(i).toString();
                    mFavoriteList.add(dbData);
                }
            } catch (Exception e) {

            }
        }
    }

    @NonNull
    @Override
    public List<Program> getItemList() {
        // Builds a fresh filtered copy on each call, so getItemCount and getItem each rescan the
        // whole program list. Rows need a non-null category and a genre equal to mFilter.
        List<Program> list = new ArrayList<>();
        if (mProgramList != null) {
            list.addAll(mProgramList);
        }

        return Stream.ofNullable(list).filter(program -> {
            if (program.mGeneralData.mCategory != null) {
                if (mFilter.equals(Filter.TV)) {
                    return program.mGeneralGenre.equals(mFilter);
                } else {
                    return program.mGeneralGenre.equals(mFilter);
                }
            } else {
                return false;
            }
        }).toList();
    }

    /**
     * Indexes into the filtered list, so a position means the same row as in getItemCount;
     * out-of-range positions return null.
     */
    @Nullable
    @Override
    public Program getItem(int position) {
        List<Program> list = getItemList();
        if (list != null && 0 <= position && position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }

    /**
     * Filtering changes every position, so the whole data set is reported as changed.
     */
    public void setFilter(@Filter String value) {
        mFilter = value;
        notifyDataSetChanged();
    }

    /**
     * Stores the unfiltered list; the filter is applied each time rows are read.
     */
    @Override
    public void setItemList(List<Program> list) {
        mProgramList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getItemList().size();
    }

    /**
     * Receives the program of a tapped row, from either the row itself or the bridge in its
     * WebView.
     */
    public interface OnClickItemListener extends Serializable {
        void onClickProgram(Program program);
    }

}
