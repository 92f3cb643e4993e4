/*
 * Exposes the two views of the program_dedicated_sns_own_post layout, a message text view and a
 * Space, for callers to fill directly. It has no bindable variables. Each inflate and bind
 * overload passes this layout id to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ProgramDedicatedSnsOwnPostBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView message;

    @NonNull
    public final Space space;

    /**
     * Both view handles are final and assigned once here.
     */
    protected ProgramDedicatedSnsOwnPostBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView message, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.space = space;
    }

    @NonNull
    public static ProgramDedicatedSnsOwnPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramDedicatedSnsOwnPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for
        // program_dedicated_sns_own_post.
        return (ProgramDedicatedSnsOwnPostBinding) ViewDataBinding.<ProgramDedicatedSnsOwnPostBinding>inflateInternal(inflater, R.layout.program_dedicated_sns_own_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProgramDedicatedSnsOwnPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramDedicatedSnsOwnPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached with no parent; the caller is responsible for adding the root view.
        return (ProgramDedicatedSnsOwnPostBinding) ViewDataBinding.<ProgramDedicatedSnsOwnPostBinding>inflateInternal(inflater, R.layout.program_dedicated_sns_own_post, null, false, bindingComponent);
    }

    public static ProgramDedicatedSnsOwnPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgramDedicatedSnsOwnPostBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Only valid for a view inflated from program_dedicated_sns_own_post, because the layout
        // id selects the binding class.
        return (ProgramDedicatedSnsOwnPostBinding)bind(bindingComponent, view, R.layout.program_dedicated_sns_own_post);
    }
}
