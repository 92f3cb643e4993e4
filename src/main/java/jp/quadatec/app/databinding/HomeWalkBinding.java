/*
 * Gives typed access to the views of the home_walk layout and holds two bindable inputs, a user
 * name and a step count, which a concrete subclass pushes into those views. Callers get an
 * instance from a static inflate method, which inflates home_walk, or from bind, which wraps an
 * already inflated view. Each overload without a component argument passes DataBindingUtil's
 * default component to a deprecated overload that takes it as an Object. The view fields are final
 * and set once by the protected constructor.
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
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class HomeWalkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;

    @NonNull
    public final CustomButton challengeButton;

    @NonNull
    public final LinearLayout layoutIcon;

    @NonNull
    public final LinearLayout layoutLine;

    @NonNull
    public final CustomTextView point;

    @NonNull
    public final CustomTextView pointUnit;

    @NonNull
    public final CustomButton rankingButton;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final CustomButton torophyButton;

    @NonNull
    public final CustomTextView weekLabel;

    /**
     * Last value given to setUserName and returned by getUserName.
     */
    @Bindable
    protected String mUserName;

    /**
     * Last value given to setStep and returned by getStep; HomeWalkBindingImpl formats it into the
     * point text view.
     */
    @Bindable
    protected int mStep;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. A subclass must pass the views in this
     * exact order.
     */
    protected HomeWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView background, CustomButton challengeButton, LinearLayout layoutIcon,
        LinearLayout layoutLine, CustomTextView point, CustomTextView pointUnit,
        CustomButton rankingButton, CustomTextView title, CustomButton torophyButton,
        CustomTextView weekLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.challengeButton = challengeButton;
        this.layoutIcon = layoutIcon;
        this.layoutLine = layoutLine;
        this.point = point;
        this.pointUnit = pointUnit;
        this.rankingButton = rankingButton;
        this.title = title;
        this.torophyButton = torophyButton;
        this.weekLabel = weekLabel;
    }

    public abstract void setUserName(String userName);

    public String getUserName() {
        return mUserName;
    }

    /**
     * The subclass stores the step and schedules a refresh of the point view.
     */
    public abstract void setStep(int step);

    public int getStep() {
        return mStep;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static HomeWalkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static HomeWalkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.home_walk and returns its binding, typed as this
        // class.
        return ViewDataBinding.<HomeWalkBinding>inflateInternal(inflater, R.layout.home_walk, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: root is null and attachToRoot is false.
     */
    @NonNull
    public static HomeWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static HomeWalkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeWalkBinding>inflateInternal(inflater, R.layout.home_walk, null, false, component);
    }

    /**
     * For a view that already holds the home_walk hierarchy, using the default component.
     */
    public static HomeWalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static HomeWalkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from home_walk, because the base bind looks up
        // the binding by that layout id.
        return (HomeWalkBinding)bind(component, view, R.layout.home_walk);
    }
}
