/*
 * Exposes the views of the coupon history list screen as fields and holds three layout variables
 * whose setters are left to a subclass. Callers get an instance from one of the static inflate or
 * bind factories, all of which end in a ViewDataBinding helper called with
 * R.layout.coupon_history_list. The caller then passes in an adapter, a layout manager and a
 * divider through the setters, and the getters only read back the last values stored.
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

import jp.quadatec.app.R;
import jp.quadatec.app.ui.coupon.CouponHistoryListAdapter;

/**
 * Binding for the coupon_history_list layout: the history RecyclerView with its adapter, layout manager and divider, and the view shown when there is no history.
 */
public abstract class CouponHistoryListBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor from views the subclass located in the
     * inflated layout, and are never reassigned afterwards.
     */
    @NonNull
    public final LinearLayout noitemView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass setters store values here and the getters below read them back; the fields are
     * protected so the subclass can read them when it applies values to the list.
     */
    @Bindable
    protected CouponHistoryListAdapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected DividerItemDecoration mItemDecoration;

    protected CouponHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout noitemView,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noitemView = noitemView;
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(@Nullable CouponHistoryListAdapter adapter);

    @Nullable
    public CouponHistoryListAdapter getAdapter() {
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

    /**
     * Passes DataBindingUtil.getDefaultComponent() to the overload below; attachToRoot decides
     * whether the inflated tree is added to root, as with LayoutInflater.
     */
    @NonNull
    public static CouponHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component given here goes straight to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static CouponHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CouponHistoryListBinding>inflateInternal(inflater, R.layout.coupon_history_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static CouponHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CouponHistoryListBinding>inflateInternal(inflater, R.layout.coupon_history_list, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the cast in the overload below holds only if the view
     * came from coupon_history_list.
     */
    public static CouponHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CouponHistoryListBinding)bind(component, view, R.layout.coupon_history_list);
    }
}
