/*
 * Describes one drawer menu row: four views of the drawer_menu_item layout plus five bindable
 * values. These are three booleans, an integer text style and a title string. The getters return
 * the stored fields directly. Each setter is abstract, so the concrete binding can record which
 * value changed and schedule a rebind. The static inflate and bind overloads resolve to
 * R.layout.drawer_menu_item and use DataBindingUtil's default component unless a deprecated
 * overload is given one.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomCheckedTextView;
import jp.quadatec.app.R;

public abstract class DrawerMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView copyrightIcon;
    @NonNull
    public final CustomCheckedTextView designMenuItemText;
    @NonNull
    public final ImageView externalLinkIcon;
    @NonNull
    public final ConstraintLayout itemLayout;
    /**
     * These fields are read by the concrete binding's executeBindings. Writing one directly
     * changes no view, because only a setter marks the value dirty and requests a rebind.
     */
    @Bindable
    protected boolean mIsCopyright;
    @Bindable
    protected boolean mIsExternalLink;
    @Bindable
    protected boolean mShouldShowDivider;
    /**
     * Handed unchanged to a custom text-style adapter on the menu text; no range check is made
     * here.
     */
    @Bindable
    protected int mTextStyle;
    /**
     * May be null; it is passed unchanged to the text adapter for designMenuItemText.
     */
    @Bindable
    protected String mTitle;
    protected DrawerMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView copyrightIcon, CustomCheckedTextView designMenuItemText, ImageView externalLinkIcon, ConstraintLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyrightIcon = copyrightIcon;
        this.designMenuItemText = designMenuItemText;
        this.externalLinkIcon = externalLinkIcon;
        this.itemLayout = itemLayout;
    }
    /**
     * Each setter is abstract so the subclass can set its own dirty bit; the paired getter only
     * reads the field.
     */
    public abstract void setIsCopyright(boolean isCopyright);
    public boolean getIsCopyright() {
        return mIsCopyright;
    }
    public abstract void setIsExternalLink(boolean isExternalLink);
    public boolean getIsExternalLink() {
        return mIsExternalLink;
    }
    public abstract void setShouldShowDivider(boolean shouldShowDivider);
    public boolean getShouldShowDivider() {
        return mShouldShowDivider;
    }
    public abstract void setTextStyle(int textStyle);
    public int getTextStyle() {
        return mTextStyle;
    }
    public abstract void setTitle(String title);
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; attachToRoot decides whether the row is added to
        // root or only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DrawerMenuItemBinding)ViewDataBinding.<DrawerMenuItemBinding>inflateInternal(inflater, R.layout.drawer_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Builds a standalone row with no parent, for example for a caller that attaches it later
        // itself.
        return (DrawerMenuItemBinding)ViewDataBinding.<DrawerMenuItemBinding>inflateInternal(inflater, R.layout.drawer_menu_item, null, false, bindingComponent);
    }
    public static DrawerMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DrawerMenuItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from drawer_menu_item.
        return (DrawerMenuItemBinding)bind(bindingComponent, view, R.layout.drawer_menu_item);
    }
}
