/*
 * Exposes the shop name text view as a field and seven layout variables for a single history row,
 * and leaves the setters to a subclass that pushes the values into the views. The static factories
 * inflate or bind R.layout.coupon_history_list_item through the ViewDataBinding helpers and return
 * the typed binding. The caller then sets the variables, and each getter returns whatever was last
 * stored, unchanged.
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

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Binding for the coupon_history_list_item layout: one used coupon with its image, shop, name, end date, remaining uses and favorite mark.
 */
public abstract class CouponHistoryListItemBinding extends ViewDataBinding {
    /**
     * This is the only public view field; the row's other views are held privately by the
     * subclass.
     */
    @NonNull
    public final CustomTextView storeName;
    /**
     * The String fields accept null and are stored as given, so a getter returns null until its
     * setter has run.
     */
    @Bindable
    protected String mShopName;
    @Bindable
    protected String mImageUrl;
    /**
     * This is a primitive, so it reads false until setIsFavorite is called.
     */
    @Bindable
    protected boolean mIsFavorite;
    @Bindable
    protected String mCouponName;
    @Bindable
    protected String mDate;
    /**
     * Held as a String like the other texts, so the caller supplies it already in the form to be
     * shown.
     */
    @Bindable
    protected String mUseNum;
    /**
     * The subclass sets this listener on the row's root view.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected CouponHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView storeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeName = storeName;
    }

    public abstract void setShopName(@Nullable String shopName);

    @Nullable
    public String getShopName() {
        return mShopName;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setIsFavorite(boolean isFavorite);

    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    public abstract void setCouponName(@Nullable String couponName);

    @Nullable
    public String getCouponName() {
        return mCouponName;
    }

    public abstract void setDate(@Nullable String date);

    @Nullable
    public String getDate() {
        return mDate;
    }

    public abstract void setUseNum(@Nullable String useNum);

    @Nullable
    public String getUseNum() {
        return mUseNum;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Passes the default binding component; attachToRoot works as it does in LayoutInflater.
     */
    @NonNull
    public static CouponHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CouponHistoryListItemBinding>inflateInternal(inflater, R.layout.coupon_history_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the returned root
     * view.
     */
    @NonNull
    public static CouponHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CouponHistoryListItemBinding>inflateInternal(inflater, R.layout.coupon_history_list_item, null, false, component);
    }

    /**
     * Binds to an existing view, which must come from coupon_history_list_item for the cast below
     * to hold.
     */
    public static CouponHistoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CouponHistoryListItemBinding)bind(component, view, R.layout.coupon_history_list_item);
    }
}
