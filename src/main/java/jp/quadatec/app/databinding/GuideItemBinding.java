/*
 * Declares the binding type for a guide_item row, which exposes a header layout with header text,
 * an open/close image button, a body text and a divider. One bindable boolean, isOpened, is read
 * through getIsOpened. It is set through an abstract setter that a subclass implements to store
 * the value and update the views. Static inflate and bind overloads build or attach the binding
 * for R.layout.guide_item, falling back to DataBindingUtil.getDefaultComponent().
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

public abstract class GuideItemBinding extends ViewDataBinding {
    public final jp.co.ixvomex.view.CustomTextView body;
    public final android.view.View divider;
    public final jp.co.ixvomex.view.CustomTextView header;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.ImageView openCloseButton;
    /**
     * Defaults to false until setIsOpened or setVariable supplies a value.
     */
    @Bindable
    protected boolean mIsOpened;
    protected GuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView body
        , android.view.View divider
        , jp.co.ixvomex.view.CustomTextView header
        , android.widget.LinearLayout headerLayout
        , android.widget.ImageView openCloseButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.divider = divider;
        this.header = header;
        this.headerLayout = headerLayout;
        this.openCloseButton = openCloseButton;
    }
    /**
     * Implementations must store the value in mIsOpened, because getIsOpened returns that field
     * directly.
     */
    public abstract void setIsOpened(boolean isOpened);
    public boolean getIsOpened() {
        return mIsOpened;
    }

    public static GuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and with attachToRoot true the inflated row is added to
        // it.
        return (GuideItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guide_item, root, attachToRoot, bindingComponent);
    }

    public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (GuideItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guide_item, null, false, bindingComponent);
    }

    public static GuideItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuideItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from R.layout.guide_item.
        return (GuideItemBinding)bind(bindingComponent, view, jp.quadatec.app.R.layout.guide_item);
    }
}
