/*
 * Declares the typed view handle for the point_exchange_item layout. It holds four views and three
 * bindable properties: a selection flag, a text and a point count. The property setters are
 * abstract, and a subclass pushes the values into the views. Callers get an instance from the
 * static inflate or bind factories, which all end in ViewDataBinding's layout-id lookup, then set
 * properties and let the binding refresh the views.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class PointExchangeItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView needPoint;
    @NonNull
    public final CustomTextView pointUnit;
    @NonNull
    public final ToggleButton selectButton;
    @NonNull
    public final CustomTextView title;
    /**
     * Backing fields for the bindable properties. The getters below return them directly, so each
     * holds whatever the concrete setter last stored, which is false, null or 0 before any set.
     */
    @Bindable
    protected boolean mIsSelected;
    @Bindable
    protected String mText;
    @Bindable
    protected int mPoint;

    /**
     * Keeps views already located by the subclass; _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected PointExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CustomTextView needPoint, CustomTextView pointUnit, ToggleButton selectButton,
                                       CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.needPoint = needPoint;
        this.pointUnit = pointUnit;
        this.selectButton = selectButton;
        this.title = title;
    }

    /**
     * Abstract so the concrete class decides whether storing the value also schedules a view
     * refresh.
     */
    public abstract void setIsSelected(boolean isSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

    public abstract void setPoint(int pointExchangePoint);

    public int getPoint() {
        return mPoint;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the inflated view is not added to it.
     */
    @NonNull
    public static PointExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each inflate path lands here or in the parentless overload below, passing
     * R.layout.point_exchange_item so the returned object matches that layout.
     */
    @Deprecated
    @NonNull
    public static PointExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PointExchangeItemBinding>inflateInternal(inflater,
                R.layout.point_exchange_item, root, attachToRoot, component);
    }

    @NonNull
    public static PointExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the inflated root is neither attached nor given a container's layout
     * parameters.
     */
    @Deprecated
    @NonNull
    public static PointExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<PointExchangeItemBinding>inflateInternal(inflater,
                R.layout.point_exchange_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static PointExchangeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type, so view must come from the
     * point_exchange_item layout.
     */
    @Deprecated
    public static PointExchangeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PointExchangeItemBinding)bind(component, view, R.layout.point_exchange_item);
    }
}
