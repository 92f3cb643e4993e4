/*
 * Declares the stamp card row's five views and its one boolean variable, and offers static ways to
 * inflate or bind R.layout.mypage_stampcard_item. The protected constructor stores views resolved
 * by the concrete subclass, which also implements setIsOpen. getIsOpen returns the stored flag,
 * which is false until something sets it. The inflate and bind overloads without a component
 * argument forward with DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class MypageStampcardItemBinding extends ViewDataBinding {

     @NonNull
    public final ImageView cardImage;
     @NonNull
    public final ConstraintLayout cardLayout;
     @NonNull
    public final CustomTextView textCardOpen;
     @NonNull
    public final TextView textName;
     @NonNull
    public final View view;
     /**
      * A primitive, so unlike the object variables in the other layouts it cannot be null. It
      * starts as false.
      */
     @Bindable
    protected boolean mIsOpen;

    /**
     * The parameters are in alphabetical field order. In the subclass, cardLayout is the root
     * ConstraintLayout taken from slot 0.
     */
    protected MypageStampcardItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView cardImage, ConstraintLayout cardLayout, CustomTextView textCardOpen, TextView textName, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.cardLayout = cardLayout;
        this.textCardOpen = textCardOpen;
        this.textName = textName;
        this.view = view;
    }

     public boolean getIsOpen() {
        return mIsOpen;
     }

     public abstract void setIsOpen(boolean isOpen);

    @NonNull
    public static MypageStampcardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. Otherwise root only supplies the layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageStampcardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MypageStampcardItemBinding>inflateInternal(inflater, R.layout.mypage_stampcard_item, root, attachToRoot, component);
    }

    @NonNull
    public static MypageStampcardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageStampcardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the row is inflated detached.
        return ViewDataBinding.<MypageStampcardItemBinding>inflateInternal(inflater, R.layout.mypage_stampcard_item, null, false, component);
    }

    public static MypageStampcardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MypageStampcardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a mypage_stampcard_item layout for the cast to this type to
        // hold.
        return (MypageStampcardItemBinding)bind(component, view, R.layout.mypage_stampcard_item);
    }

}
