/*
 * Gives typed access to the views of the stamp_card_list_organization layout. It has the same two
 * bindable values as the main list binding: a RecyclerView layout manager and a
 * StampQrCardListAdapter. The static inflate and bind methods create an instance through
 * ViewDataBinding, using the default component unless one is given. The setters are abstract, so
 * storing and applying the values is left to a subclass, and the getters return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.walletview.WalletView;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.stampcard.StampQrCardListAdapter;

public abstract class StampCardListOrganizationBinding extends ViewDataBinding {

    @NonNull
    public final jp.co.ixvomex.view.CustomImageView completeButton;

    @NonNull
    public final LinearLayout noitemLayout;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView text1;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView text2;

    @NonNull
    public final WalletView walletView;

    /**
     * Null until a subclass setter stores a layout manager. getLayoutManager returns it as is.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    /**
     * Uses the same adapter type that StampCardListBinding declares. It is null until setAdapter
     * stores one.
     */
    @Bindable
    protected StampQrCardListAdapter mAdapter;

    /**
     * Keeps the views found in the inflated layout in final fields. _localFieldCount passes to
     * ViewDataBinding unchanged.
     */
    protected StampCardListOrganizationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, jp.co.ixvomex.view.CustomImageView completeButton,
        LinearLayout noitemLayout, jp.co.ixvomex.view.CustomTextView text1,
        jp.co.ixvomex.view.CustomTextView text2, WalletView walletView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeButton = completeButton;
        this.noitemLayout = noitemLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.walletView = walletView;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setAdapter(@Nullable StampQrCardListAdapter adapter);

    @Nullable
    public StampQrCardListAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static StampCardListOrganizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload, which inflates
        // R.layout.stamp_card_list_organization.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StampCardListOrganizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StampCardListOrganizationBinding>inflateInternal(inflater, R.layout.stamp_card_list_organization, root, attachToRoot, component);
    }

    @NonNull
    public static StampCardListOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the caller must place the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StampCardListOrganizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<StampCardListOrganizationBinding>inflateInternal(inflater, R.layout.stamp_card_list_organization, null, false, component);
    }

    /**
     * Binds a view already inflated from stamp_card_list_organization instead of inflating a new
     * one.
     */
    public static StampCardListOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StampCardListOrganizationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (StampCardListOrganizationBinding)bind(component, view, R.layout.stamp_card_list_organization);
    }
}
