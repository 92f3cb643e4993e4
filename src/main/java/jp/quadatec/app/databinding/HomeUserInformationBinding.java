/*
 * Gives typed access to the views of the home_user_information layout and holds two bindable
 * inputs, a point count and a user name, which a concrete subclass pushes into those views.
 * Callers get an instance from a static inflate method, which inflates the layout, or from bind,
 * which wraps a view hierarchy that was already inflated. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to a deprecated overload that
 * takes the component as an Object. The view fields are final and set once by the protected
 * constructor.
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

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class HomeUserInformationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView banner1;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final LinearLayout layoutBanner;

    @NonNull
    public final LinearLayout layoutIcon;

    @NonNull
    public final CustomTextView point;

    @NonNull
    public final LinearLayout pointLayout;

    @NonNull
    public final CustomTextView pointUnit;

    @NonNull
    public final CustomImageView titleImage;

    /**
     * Last value given to setPoint and returned by getPoint; HomeUserInformationBindingImpl
     * formats it into the point text view.
     */
    @Bindable
    protected int mPoint;

    /**
     * Last value given to setUserName and returned by getUserName.
     */
    @Bindable
    protected String mUserName;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments come in this fixed
     * order, so a subclass must pass its casts in the same order.
     */
    protected HomeUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView banner1, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
        LinearLayout layoutBanner, LinearLayout layoutIcon, CustomTextView point,
        LinearLayout pointLayout, CustomTextView pointUnit, CustomImageView titleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner1 = banner1;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.layoutBanner = layoutBanner;
        this.layoutIcon = layoutIcon;
        this.point = point;
        this.pointLayout = pointLayout;
        this.pointUnit = pointUnit;
        this.titleImage = titleImage;
    }

    /**
     * The subclass stores the value and also schedules the point view to be refreshed.
     */
    public abstract void setPoint(int point);

    public abstract void setUserName(String userName);

    public String getUserName() {
        return mUserName;
    }

    public int getPoint() {
        return mPoint;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root at most
     * supplies layout parameters and the layout stays detached.
     */
    @NonNull
    public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.home_user_information and returns the binding made for
        // it, typed as this class.
        return ViewDataBinding.<HomeUserInformationBinding>inflateInternal(inflater, R.layout.home_user_information, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached: root is null and attachToRoot is false.
     */
    @NonNull
    public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeUserInformationBinding>inflateInternal(inflater, R.layout.home_user_information, null, false, component);
    }

    /**
     * For a view that already holds this layout's hierarchy; uses the default component.
     */
    public static HomeUserInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static HomeUserInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the given layout id. The cast holds as long
        // as view was inflated from home_user_information.
        return (HomeUserInformationBinding)bind(component, view, R.layout.home_user_information);
    }
}
