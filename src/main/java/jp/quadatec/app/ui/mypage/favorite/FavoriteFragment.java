/*
 * Hosts the favorite program list. It creates a FavoriteAdapter, which starts its own fetches and
 * progress dialog, and registers itself as the adapter's display listener so the no-item layout
 * tracks whether the filtered list is empty. The click listener may be set before or after the
 * view exists: it is stored and handed to the adapter on creation, and forwarded at once if the
 * adapter already exists. The binding is created once and reused; onDestroy detaches the list
 * parts and clears the fields.
 */
package jp.quadatec.app.ui.mypage.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Optional;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.FavoriteBinding;
import jp.quadatec.app.ui.BaseFragment;

public class FavoriteFragment extends BaseFragment implements FavoriteAdapter.ChangeListDisplayListener {

    /** データバインディング */
    private FavoriteBinding mBinding;

    /** お気に入り番組一覧のAdapter */
    private FavoriteAdapter mFavoriteAdapter;

    /** アイテムがクリックされた際のリスナー */
    private FavoriteAdapter.OnClickItemListener mOnClickItemListener;

    /**
     * コンストラクタ
     */
    public FavoriteFragment() {
        mBinding = null;
        mFavoriteAdapter = null;
        mOnClickItemListener = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A recreated view reuses the existing adapter, so the fetches and progress dialog are not
        // started again.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.favorite,
                container,
                false
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.VERTICAL,
                false
        );
        mBinding.setLayoutManager(layoutManager);

        // The child fragment manager is where the adapter shows its progress dialog during
        // construction.
        mFavoriteAdapter = new FavoriteAdapter(
                getContext(),
                getChildFragmentManager()
        );
        mBinding.setAdapter(mFavoriteAdapter);
        // May still be null here; the adapter checks for a listener at click time, and a later
        // setOnClickItemListener forwards the real one.
        mFavoriteAdapter.setOnClickItemListener(mOnClickItemListener);
        // The adapter calls back on every filtered-list rebuild, including count queries made
        // during layout.
        mFavoriteAdapter.setChangeListDisplayListener(this);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        Optional.ofNullable(ContextCompat.getDrawable(this.getContext(), R.drawable.divider_transparent_8dp))
                .ifPresent(itemDecoration::setDrawable);
        // When the divider drawable resolves to null, the decoration keeps its default divider.
        mBinding.setItemDecoration(itemDecoration);

        return mBinding.getRoot();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        if (mBinding != null) {
            mBinding.setAdapter(null);
            mBinding.setLayoutManager(null);
            mBinding.setItemDecoration(null);
        }
        mBinding = null;
        mFavoriteAdapter = null;
        super.onDestroy();
    }

    /**
     * リストのアイテムがクリックされた際のリスナーを登録する.
     *
     * @param listener アイテムがクリックされたことを受け取るリスナー
     */
    public void setOnClickItemListener(FavoriteAdapter.OnClickItemListener listener) {
        mOnClickItemListener = listener;
        // Before the view exists, the listener is only stored and applied when onCreateView builds
        // the adapter.
        if (mFavoriteAdapter != null) {
            mFavoriteAdapter.setOnClickItemListener(listener);
        }
    }

    /**
     * お気に入りの表示を変更する
     *
     * @param show 表示:true, 非表示:false
     */
    @Override
    public void changeListDisplay(boolean show) {
        // Only the no-item layout is toggled: false shows it and true hides it, while the list
        // view itself is left visible.
        if (show) {
            mBinding.favoriteNoitemLayout.setVisibility(View.GONE);
        } else {
            mBinding.favoriteNoitemLayout.setVisibility(View.VISIBLE);
        }
    }
}
