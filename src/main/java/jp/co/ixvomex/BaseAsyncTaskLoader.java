package jp.co.ixvomex;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.loader.content.AsyncTaskLoader;

public abstract class BaseAsyncTaskLoader<D> extends AsyncTaskLoader<D> {

    private D mResult = null;
    private boolean mIsStart = false;

    public BaseAsyncTaskLoader(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        // キャッシュがあれば、返す
        if (mResult != null) {
            // Cached result is re-delivered on every start, and a non-null result is refreshed
            // when onContentChanged was signalled while stopped or by an explicit forceLoad.
            deliverResult(mResult);
            if (takeContentChanged()) {
                forceLoad();
            }
            return;
        }

        // 初回ロード時か、データの変更時にバックグラウンドで取得
        if (!mIsStart || takeContentChanged()) {
            // Loads only on the first start, or when onContentChanged was signalled while stopped.
            forceLoad();
        }
    }

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        // Set after super so a later start without content change reuses the cache instead of
        // reloading.
        mIsStart = true;
    }

    @Override
    public void deliverResult(D result) {
        // キャッシュする
        mResult = result;
        super.deliverResult(mResult);
    }
}
