/*
 * Exposes the four views of the program_dedicated_sns_other_post layout: an icon, a name, a
 * message and the LinearLayout around the message. It declares no bindable variables, so callers
 * write view contents straight through these fields. Every inflate and bind overload passes this
 * layout id to ViewDataBinding. The forms without a component fall back to DataBindingUtil's
 * default.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ProgramDedicatedSnsOtherPostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final CustomTextView message;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final CustomTextView name;

    /**
     * The view handles are final and are set once from the views mapped out of the inflated
     * layout.
     */
    protected ProgramDedicatedSnsOtherPostBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, CustomTextView message, LinearLayout messageLayout,
        CustomTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
        this.messageLayout = messageLayout;
        this.name = name;
    }

    @NonNull
    public static ProgramDedicatedSnsOtherPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramDedicatedSnsOtherPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for
        // program_dedicated_sns_other_post.
        return (ProgramDedicatedSnsOtherPostBinding) ViewDataBinding.<ProgramDedicatedSnsOtherPostBinding>inflateInternal(inflater, R.layout.program_dedicated_sns_other_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProgramDedicatedSnsOtherPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramDedicatedSnsOtherPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return (ProgramDedicatedSnsOtherPostBinding) ViewDataBinding.<ProgramDedicatedSnsOtherPostBinding>inflateInternal(inflater, R.layout.program_dedicated_sns_other_post, null, false, bindingComponent);
    }

    public static ProgramDedicatedSnsOtherPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgramDedicatedSnsOtherPostBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must have been inflated from program_dedicated_sns_other_post, since that
        // layout id picks the binding class.
        return (ProgramDedicatedSnsOtherPostBinding)bind(bindingComponent, view, R.layout.program_dedicated_sns_other_post);
    }
}
