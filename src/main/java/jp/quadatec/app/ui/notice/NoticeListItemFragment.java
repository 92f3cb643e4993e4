/*
 * Shows one page of the notice list. getInstance packs a category and an array of notices into the
 * arguments; onCreateView reads them back into a RecyclerView adapter; tapping a notice marks it
 * read, saves it through StvDatabaseHelper and opens its detail. After the list is built and after
 * each newly read notice, checkUnread tells an optional listener whether any unread notice
 * remains, along with an index that is 1 for the private category named in the app settings and 0
 * otherwise.
 */
package jp.quadatec.app.ui.notice;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.Arrays;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.quadatec.app.R;
import jp.quadatec.app.database.StvDatabaseHelper;
import jp.quadatec.app.databinding.NoticeBinding;
import jp.quadatec.app.databinding.NoticeItemBinding;
import jp.quadatec.app.network.model.Notice;
import jp.quadatec.app.ui.BaseFragment;

/**
 * お知らせ一覧（1カテゴリ分のページ）
 */
public class NoticeListItemFragment extends BaseFragment {
    private static final String KEY_CATEGORY = "CATEGORY";
    private static final String KEY_LIST = "LIST";

    private NoticeBinding mBinding = null;
    private NoticeAdapter mAdapter = null;
    private String mCategory;
    private UnreadCheckListener mUnreadCheckListener = null;

    /**
     * The array is put as a Serializable, so onCreateView reads it back with getSerializable and a
     * cast to Notice[].
     */
    public static NoticeListItemFragment getInstance(String category, Notice[] list, String lastDate) {
        NoticeListItemFragment fragment = new NoticeListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CATEGORY, category);
        bundle.putSerializable(KEY_LIST, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener must be set before onCreateView runs to receive the first unread check made
     * there.
     */
    public void setUnreadCheckListener(UnreadCheckListener listener) {
        mUnreadCheckListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A binding kept from an earlier onCreateView is reused, so the adapter and list are built
        // only once until onDestroy clears the binding.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.notice, container, false);

        Notice[] list = null;
        if (getArguments() != null) {
            mCategory = getArguments().getString(KEY_CATEGORY);
            list = (Notice[]) getArguments().getSerializable(KEY_LIST);
        }

        mAdapter = new NoticeAdapter(getContext());
        // A missing array gives the adapter a null list, which checkUnread treats as having no
        // unread notices.
        mAdapter.setItemList(list != null ? Arrays.asList(list) : null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);

        checkUnread();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    /**
     * 既読にして詳細を表示
     */
    private void onClickNotice(Notice notice) {
        // Only an unread notice is saved and triggers a refresh and a new unread check; a notice
        // already read goes straight to its detail.
        if (!notice.mIsRead) {
            notice.mIsRead = true;
            new StvDatabaseHelper(getContext()).saveNotice(notice);
            // Rebinds the rows so each one's read state, set through setIsRead, is shown again.
            mAdapter.notifyDataSetChanged();
            checkUnread();
        }
        showNextScreen(NoticeFragmentDirections.showNoticeDetail(notice));
    }

    /**
     * 未読の有無を通知（プライベートカテゴリは1、それ以外は0）
     */
    private void checkUnread() {
        boolean unread = mAdapter.getItemList() != null
                && Stream.of(mAdapter.getItemList()).anyMatch(notice -> !notice.mIsRead);
        int index = 0;
        // Any exception while loading or reading the settings is swallowed and leaves the index at
        // 0, so such a page is reported as non-private.
        try {
            AppSettings[] appSettings = getPreferences().loadAppSettings();
            if (mCategory != null && mCategory.equals(appSettings[0].mApp.get("notice").get("privateCategory"))) {
                index = 1;
            }
        } catch (Exception e) {
        }
        // Copied into a final local because the lambda below can capture only effectively final
        // values.
        final int finalIndex = index;
        Optional.ofNullable(mUnreadCheckListener).ifPresent(listener -> listener.unreadCheck(finalIndex, unread));
    }

    private class NoticeAdapter extends BaseRecyclerViewAdapter<Notice, BindingViewHolder<NoticeItemBinding>> {

        NoticeAdapter(Context context) {
            super(context);
        }

        @Override
        public BindingViewHolder<NoticeItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            NoticeItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.notice_item, parent, false);
            return new BindingViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder<NoticeItemBinding> holder, int position) {
            // Reads the item at the holder's current adapter position and skips binding when
            // getItem returns null.
            final Notice notice = getItem(holder.getAdapterPosition());
            if (notice == null) return;
            NoticeItemBinding binding = holder.getBinding();
            binding.setNotice(notice);
            binding.setIsRead(notice.mIsRead);
            // Each bind sets a new click listener that captures this row's notice.
            binding.getRoot().setOnClickListener(v -> onClickNotice(notice));
        }
    }

    public interface UnreadCheckListener {
        /**
         * index is 1 for the private category and 0 otherwise; unread is true when any notice on
         * the page has mIsRead false.
         */
        void unreadCheck(int index, boolean unread);
    }
}
