/*
 * Serves a list of ready-made views to a ViewPager, and each view is its own page key.
 * instantiateItem adds the view at a position to the container, and destroyItem removes it.
 * addView notifies the pager of the change but clearViews does not, so a caller that clears the
 * list must call notifyDataSetChanged itself.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomPagerAdapter<V extends View> extends PagerAdapter {
    private Context mContext;
    private List<V> mViewList;

    public CustomPagerAdapter(@NonNull Context context) {
        mContext = context;
        mViewList = new ArrayList<>();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // An out-of-range position gets a fresh, unattached empty View rather than an exception.
        if (position < 0 || getCount() <= position) {
            return new View(mContext);
        }

        View itemView = mViewList.get(position);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            container.removeView((View)object);
        }
    }

    @Override
    public int getCount() {
        return (mViewList != null) ? mViewList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity matching works because instantiateItem returns the page view itself.
        return view == object;
    }

    public Context getContext() {
        return mContext;
    }

    public void addView(V view) {
        mViewList.add(view);
        notifyDataSetChanged();
    }

    public void clearViews() {
        mViewList.clear();
    }

    public V getViewAt(int position) {
        if (position < 0 || mViewList.size() <= position) {
            return null;
        }

        return mViewList.get(position);
    }

    protected List<V> getViewList() {
        return mViewList;
    }
}
