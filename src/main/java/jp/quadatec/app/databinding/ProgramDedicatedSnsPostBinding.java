/*
 * Declares the views and bound text for the program_dedicated_sns_post layout: an icon, a
 * nickname, an info line, an editable message and a post button. Nickname, info and message are
 * bindable strings. Callers push them in through the abstract setters, and the subclass keeps them
 * in the protected fields read by the getters. Instances come from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ProgramDedicatedSnsPostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final CustomTextView info;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CustomEditText message;

    @NonNull
    public final CustomTextView nickname;

    @NonNull
    public final CustomButton postButton;

    /**
     * The three strings may be null; they stay null until their setters are called.
     */
    @Bindable
    protected String mNickname;

    @Bindable
    protected String mInfo;

    @Bindable
    protected String mMessage;

    /**
     * All six view handles are final and are assigned once from the mapped views.
     */
    protected ProgramDedicatedSnsPostBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, CustomTextView info, LinearLayout linearLayout,
        CustomEditText message, CustomTextView nickname, CustomButton postButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.info = info;
        this.linearLayout = linearLayout;
        this.message = message;
        this.nickname = nickname;
        this.postButton = postButton;
    }

    public abstract void setNickname(String nickname);

    public String getNickname() {
        return mNickname;
    }

    public abstract void setInfo(String info);

    public String getInfo() {
        return mInfo;
    }

    /**
     * Besides outside callers, the subclass calls this whenever the user edits the message field,
     * so getMessage tracks the typed text.
     */
    public abstract void setMessage(String message);

    public String getMessage() {
        return mMessage;
    }

    @NonNull
    public static ProgramDedicatedSnsPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramDedicatedSnsPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for
        // program_dedicated_sns_post.
        return (ProgramDedicatedSnsPostBinding) ViewDataBinding.<ProgramDedicatedSnsPostBinding>inflateInternal(inflater, R.layout.program_dedicated_sns_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProgramDedicatedSnsPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramDedicatedSnsPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return (ProgramDedicatedSnsPostBinding) ViewDataBinding.<ProgramDedicatedSnsPostBinding>inflateInternal(inflater, R.layout.program_dedicated_sns_post, null, false, bindingComponent);
    }

    public static ProgramDedicatedSnsPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgramDedicatedSnsPostBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from program_dedicated_sns_post, as the layout id decides which
        // binding class is built.
        return (ProgramDedicatedSnsPostBinding)bind(bindingComponent, view, R.layout.program_dedicated_sns_post);
    }
}
