/*
 * Typed handle for the profile layout, which embeds two child bindings, loginLayout and
 * guestLayout. Its two bindable properties, the login state and the User profile, are set through
 * abstract setters. The concrete subclass uses them to choose which child is visible and to pass
 * the profile down. Static inflate and bind factories resolve R.layout.profile and return this
 * type.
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

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * Child bindings of included layouts; each is a full binding with its own properties, not a
     * plain view.
     */
    @NonNull
    public final ProfileGuestBinding guestLayout;
    @NonNull
    public final ProfileLoginBinding loginLayout;
    /**
     * Backing fields read by the getters; they stay false and null until a setter runs.
     */
    @Bindable
    protected boolean mIsLoggedIn;
    @Bindable
    protected User mProfile;

    /**
     * Keeps the two child bindings supplied by the subclass, which extracts them from its mapped
     * array.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ProfileGuestBinding guestLayout, ProfileLoginBinding loginLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestLayout = guestLayout;
        this.loginLayout = loginLayout;
    }

    /**
     * Abstract: the concrete setter also flags the children's visibility for refresh.
     */
    public abstract void setIsLoggedIn(boolean isLoggedIn);

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    /**
     * Abstract: the concrete setter flags the profile for forwarding to loginLayout.
     */
    public abstract void setProfile(User profile);

    public User getProfile() {
        return mProfile;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each inflate path reaches inflateInternal with R.layout.profile.
     */
    @Deprecated
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileBinding>inflateInternal(inflater,
                R.layout.profile, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        return ViewDataBinding.<ProfileBinding>inflateInternal(inflater,
                R.layout.profile, null, false, component);
    }

    /**
     * Wraps a view already inflated from the profile layout, using the default component.
     */
    public static ProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts ViewDataBinding.bind's result, so view must come from the profile layout.
     */
    @Deprecated
    public static ProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProfileBinding)bind(component, view, R.layout.profile);
    }
}
