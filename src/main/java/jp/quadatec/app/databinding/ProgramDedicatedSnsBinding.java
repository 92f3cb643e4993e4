/*
 * Declares the view handles and bindable state for the program_dedicated_sns layout: a post
 * button, a register-user button, an unregistered-user message and a RecyclerView. Callers get an
 * instance through the static inflate or bind methods. Those methods hand the layout id to
 * ViewDataBinding and return the concrete subclass built for it. State goes in through the
 * abstract setters: registration flag, layout manager, adapter and item decoration. The subclass
 * stores each value in the protected fields that the getters read, and applies it to the views on
 * the next binding pass.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.program.detail.live.sns.ProgramDedicatedSnsAdapter;

public abstract class ProgramDedicatedSnsBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton postButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomButton registerUserButton;

    @NonNull
    public final CustomTextView unregisteredMessage;

    /**
     * Java's default leaves this false until setIsRegistered is called, so a new binding shows the
     * unregistered state on its first pass.
     */
    @Bindable
    protected boolean mIsRegistered;

    @Bindable
    protected LayoutManager mLayoutManager;

    @Bindable
    protected ProgramDedicatedSnsAdapter mAdapter;

    @Bindable
    protected DividerItemDecoration mItemDecoration;

    /**
     * The four view references are fixed here and never reassigned; _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected ProgramDedicatedSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton postButton, RecyclerView recyclerView, CustomButton registerUserButton,
        CustomTextView unregisteredMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postButton = postButton;
        this.recyclerView = recyclerView;
        this.registerUserButton = registerUserButton;
        this.unregisteredMessage = unregisteredMessage;
    }

    public abstract void setIsRegistered(boolean isRegistered);

    public boolean getIsRegistered() {
        return mIsRegistered;
    }

    public abstract void setLayoutManager(LayoutManager layoutManager);

    public LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setAdapter(ProgramDedicatedSnsAdapter adapter);

    public ProgramDedicatedSnsAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setItemDecoration(DividerItemDecoration itemDecoration);

    public DividerItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static ProgramDedicatedSnsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramDedicatedSnsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the root-less variant below; the cast holds
        // because inflateInternal builds the binding class registered for this layout id.
        return (ProgramDedicatedSnsBinding) ViewDataBinding.<ProgramDedicatedSnsBinding>inflateInternal(inflater, R.layout.program_dedicated_sns, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProgramDedicatedSnsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramDedicatedSnsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a container itself.
        return (ProgramDedicatedSnsBinding) ViewDataBinding.<ProgramDedicatedSnsBinding>inflateInternal(inflater, R.layout.program_dedicated_sns, null, false, bindingComponent);
    }

    public static ProgramDedicatedSnsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgramDedicatedSnsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the view must come from program_dedicated_sns,
        // because the layout id selects the binding class.
        return (ProgramDedicatedSnsBinding)bind(bindingComponent, view, R.layout.program_dedicated_sns);
    }
}
