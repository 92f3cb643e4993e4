/*
 * Declares the views and bindable values of one coupon page, plus the static entry points that
 * create it. The inflate overloads build the layout and its concrete binding through
 * inflateInternal, and bind wraps a view that is already inflated. The three bindable fields are
 * read back by the plain getters, so a getter returns whatever the subclass last stored, or null
 * before any set. The inflate and bind overloads without a component forward to the deprecated
 * ones, passing DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.coupon.CouponListAdapter;

/**
 * Binding for the coupon_list_contents layout: one page of coupons in a RecyclerView, and the view shown when it is empty.
 */
public abstract class CouponListContentsBinding extends ViewDataBinding {
    /**
     * These views are found in the layout once, when the binding is built; they are final, so they
     * stay tied to this one view tree.
     */
    @NonNull
    public final LinearLayout noitemLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView text1;
    @NonNull
    public final CustomTextView text2;
    /**
     * The value is kept here so getAdapter can return it without asking the RecyclerView.
     */
    @Bindable
    protected CouponListAdapter mAdapter;
    /**
     * Like the adapter, this is stored for the getter; it is null until setLayoutManager has been
     * called.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected DividerItemDecoration mItemDecoration;

    protected CouponListContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout noitemLayout,
        RecyclerView recyclerView,
        CustomTextView text1,
        CustomTextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noitemLayout = noitemLayout;
        this.recyclerView = recyclerView;
        this.text1 = text1;
        this.text2 = text2;
    }

    public abstract void setAdapter(@Nullable CouponListAdapter adapter);

    @Nullable
    public CouponListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

    @Nullable
    public DividerItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static CouponListContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponListContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add the root view itself.
        return ViewDataBinding.<CouponListContentsBinding>inflateInternal(inflater, R.layout.coupon_list_contents, root, attachToRoot, component);
    }

    @NonNull
    public static CouponListContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponListContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root is inflated detached and without layout parameters from a
        // container.
        return ViewDataBinding.<CouponListContentsBinding>inflateInternal(inflater, R.layout.coupon_list_contents, null, false, component);
    }

    public static CouponListContentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponListContentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base ViewDataBinding that the shared bind helper returns to this
        // layout's type.
        return (CouponListContentsBinding)bind(component, view, R.layout.coupon_list_contents);
    }
}
