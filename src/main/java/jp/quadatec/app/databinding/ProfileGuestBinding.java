/*
 * Typed handle for the profile_guest layout, which the profile binding embeds as guestLayout and
 * shows while logged out. It exposes sixteen views of several widget types and four bindable
 * properties: a User, a point count and two user-name strings. The concrete subclass supplies the
 * setters. Static inflate and bind factories resolve R.layout.profile_guest and return this type.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public abstract class ProfileGuestBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor; the subclass casts each mapped
     * view to the field's type, so the layout elements must match these types.
     */
    @NonNull
    public final ConstraintLayout etcLayout;
    @NonNull
    public final CustomTextView guestEditLabel;
    @NonNull
    public final CustomTextView guestHistoryLabel;
    @NonNull
    public final LinearLayout guestLoginLayout;
    @NonNull
    public final LinearLayout guestRegionLayout;
    @NonNull
    public final LinearLayout guestRegisterLayout;
    @NonNull
    public final CustomTextView guestSettingLabel;
    @NonNull
    public final LinearLayout guestSettingLayout;
    @NonNull
    public final LinearLayout memoLayout;
    @NonNull
    public final CustomTextView message1;
    @NonNull
    public final CustomButton regionButton;
    @NonNull
    public final CustomTextView regionLabel;
    /**
     * These four are typed only as View, so only View methods are available on them.
     */
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    public final View view9;
    /**
     * Bindable backing fields; the getters return them directly, so each reads the last value
     * stored, or null or 0 by default.
     */
    @Bindable
    protected User mProfile;
    @Bindable
    protected int mPoint;
    @Bindable
    protected String mFacebookUserName;
    @Bindable
    protected String mTwitterUserName;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass passes its
     * array slots in this order.
     */
    protected ProfileGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout etcLayout, CustomTextView guestEditLabel, CustomTextView guestHistoryLabel,
                                  LinearLayout guestLoginLayout, LinearLayout guestRegionLayout,
                                  LinearLayout guestRegisterLayout, CustomTextView guestSettingLabel,
                                  LinearLayout guestSettingLayout, LinearLayout memoLayout, CustomTextView message1,
                                  CustomButton regionButton, CustomTextView regionLabel, View view5, View view6,
                                  View view7, View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etcLayout = etcLayout;
        this.guestEditLabel = guestEditLabel;
        this.guestHistoryLabel = guestHistoryLabel;
        this.guestLoginLayout = guestLoginLayout;
        this.guestRegionLayout = guestRegionLayout;
        this.guestRegisterLayout = guestRegisterLayout;
        this.guestSettingLabel = guestSettingLabel;
        this.guestSettingLayout = guestSettingLayout;
        this.memoLayout = memoLayout;
        this.message1 = message1;
        this.regionButton = regionButton;
        this.regionLabel = regionLabel;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view9 = view9;
    }

    /**
     * Implemented by the subclass, which decides whether a change also triggers a view refresh.
     */
    public abstract void setProfile(User profile);

    public User getProfile() {
        return mProfile;
    }

    public abstract void setPoint(int point);

    public int getPoint() {
        return mPoint;
    }

    /**
     * Takes any string, including null; the getter returns the stored value unchanged.
     */
    public abstract void setFacebookUserName(String facebookUserName);

    public String getFacebookUserName() {
        return mFacebookUserName;
    }

    /**
     * Same contract as setFacebookUserName, for the second user-name property.
     */
    public abstract void setTwitterUserName(String twitterUserName);

    public String getTwitterUserName() {
        return mTwitterUserName;
    }

    /**
     * Inflates with the default binding component; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ProfileGuestBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each inflate path reaches inflateInternal with R.layout.profile_guest.
     */
    @Deprecated
    @NonNull
    public static ProfileGuestBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileGuestBinding>inflateInternal(inflater,
                R.layout.profile_guest, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileGuestBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<ProfileGuestBinding>inflateInternal(inflater,
                R.layout.profile_guest, null, false, component);
    }

    /**
     * Wraps a view already inflated from profile_guest instead of inflating a new one.
     */
    public static ProfileGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts ViewDataBinding.bind's result, so view must come from the profile_guest layout.
     */
    @Deprecated
    public static ProfileGuestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProfileGuestBinding)bind(component, view, R.layout.profile_guest);
    }
}
