/*
 * Gives typed access to the views of the stamp_card_list layout and holds two bindable values for
 * that screen: a RecyclerView layout manager and a StampQrCardListAdapter. The static inflate and
 * bind methods create an instance through ViewDataBinding, passing the default binding component
 * unless the caller gives one. The setters are abstract. StampCardListBindingImpl stores each
 * value, marks it dirty and later hands it to walletView. The getters here only return the stored
 * field.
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

import jp.co.ixvomex.view.TabRadioGroup;
import jp.co.ixvomex.walletview.WalletView;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.stampcard.StampQrCardListAdapter;

public abstract class StampCardListBinding extends ViewDataBinding {

    @NonNull
    public final jp.co.ixvomex.view.CustomRadioButton allTab;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout noitemLayout;

    @NonNull
    public final LinearLayout reloadButton;

    @NonNull
    public final TabRadioGroup tabRadioGroup;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView text1;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView text2;

    @NonNull
    public final LinearLayout tutorialButton;

    @NonNull
    public final WalletView walletView;

    /**
     * Holds the last layout manager passed to setLayoutManager and is null until one is set.
     * getLayoutManager reads it back unchanged.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    /**
     * Holds the last adapter passed to setAdapter and is null until one is set.
     */
    @Bindable
    protected StampQrCardListAdapter mAdapter;

    /**
     * Receives the views already found in the inflated layout and keeps them in final fields, so
     * each reference stays fixed for the binding's lifetime. _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected StampCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        jp.co.ixvomex.view.CustomRadioButton allTab, LinearLayout buttonLayout,
        LinearLayout noitemLayout, LinearLayout reloadButton, TabRadioGroup tabRadioGroup,
        jp.co.ixvomex.view.CustomTextView text1, jp.co.ixvomex.view.CustomTextView text2,
        LinearLayout tutorialButton, WalletView walletView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTab = allTab;
        this.buttonLayout = buttonLayout;
        this.noitemLayout = noitemLayout;
        this.reloadButton = reloadButton;
        this.tabRadioGroup = tabRadioGroup;
        this.text1 = text1;
        this.text2 = text2;
        this.tutorialButton = tutorialButton;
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
    public static StampCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate R.layout.stamp_card_list the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StampCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StampCardListBinding>inflateInternal(inflater, R.layout.stamp_card_list, root, attachToRoot, component);
    }

    @NonNull
    public static StampCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StampCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<StampCardListBinding>inflateInternal(inflater, R.layout.stamp_card_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from stamp_card_list instead of inflating a new one.
     */
    public static StampCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StampCardListBinding bind(@NonNull View view, @Nullable Object component) {
        return (StampCardListBinding)bind(component, view, R.layout.stamp_card_list);
    }
}
