/*
 * Holds typed references to the twenty views of the toolbar layout and provides static factories
 * that inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.toolbar. Those return the concrete binding whose constructor supplies the views,
 * and callers then use the public fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking overloads carry the
 * actual work.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Binding for the toolbar layout that CustomToolbar inflates: the close, back and menu buttons, the title or app icon, and the notice, reload, favorite, history and walk options.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it keeps pointing at a view of the
     * tree this binding was made for. Inflating again yields a new binding with new views.
     */
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final FrameLayout buttonLayout;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final FrameLayout favoriteLayout;
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final ImageView historyButton;
    @NonNull
    public final FrameLayout historyLayout;
    @NonNull
    public final ImageView noticeBell;
    @NonNull
    public final ImageView noticeIcon;
    @NonNull
    public final FrameLayout optionLayout;
    @NonNull
    public final ImageView reloadButton;
    @NonNull
    public final FrameLayout reloadLayout;
    @NonNull
    public final FrameLayout spaceLayout;
    /**
     * The androidx Toolbar widget itself, which holds the button and option layouts of this
     * binding.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomImageView toolbarBackButton;
    @NonNull
    public final CustomImageView toolbarCloseButton;
    @NonNull
    public final CustomImageView toolbarMenuButton;
    @NonNull
    public final CustomTextView toolbarTitleLabel;
    @NonNull
    public final View underLine;
    @NonNull
    public final FrameLayout walkLayout;

    /**
     * The arguments are positional. A subclass must pass the views in exactly this order, or a
     * view lands in the wrong field without any cast error when the types match, for example
     * swapping two of the many FrameLayouts. _localFieldCount is passed on as the number of
     * observed fields.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appIcon,
        FrameLayout buttonLayout,
        ImageView favoriteButton,
        FrameLayout favoriteLayout,
        FrameLayout headerLayout,
        ImageView historyButton,
        FrameLayout historyLayout,
        ImageView noticeBell,
        ImageView noticeIcon,
        FrameLayout optionLayout,
        ImageView reloadButton,
        FrameLayout reloadLayout,
        FrameLayout spaceLayout,
        Toolbar toolbar,
        CustomImageView toolbarBackButton,
        CustomImageView toolbarCloseButton,
        CustomImageView toolbarMenuButton,
        CustomTextView toolbarTitleLabel,
        View underLine,
        FrameLayout walkLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.buttonLayout = buttonLayout;
        this.favoriteButton = favoriteButton;
        this.favoriteLayout = favoriteLayout;
        this.headerLayout = headerLayout;
        this.historyButton = historyButton;
        this.historyLayout = historyLayout;
        this.noticeBell = noticeBell;
        this.noticeIcon = noticeIcon;
        this.optionLayout = optionLayout;
        this.reloadButton = reloadButton;
        this.reloadLayout = reloadLayout;
        this.spaceLayout = spaceLayout;
        this.toolbar = toolbar;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarCloseButton = toolbarCloseButton;
        this.toolbarMenuButton = toolbarMenuButton;
        this.toolbarTitleLabel = toolbarTitleLabel;
        this.underLine = underLine;
        this.walkLayout = walkLayout;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it. With true, it is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.toolbar and builds the binding through the data
        // binding library. The type argument only fixes the declared return type, while the
        // runtime class comes from the library.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means no layout parameters come from a parent.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from the toolbar layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a ViewDataBinding, which is narrowed here to ToolbarBinding for the caller.
        return (ToolbarBinding)bind(component, view, R.layout.toolbar);
    }
}
