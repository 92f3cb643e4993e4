/*
 * Abstract binding for the qr_card layout. It exposes ten views as final fields and declares three
 * bindable variables: a QrCard, a description string and an isShowCoupon flag. The getters are
 * here and the setters are left to the subclass. Each inflate and bind overload goes through
 * ViewDataBinding with R.layout.qr_card, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.view.CustomGridView;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class QrCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnInfo;
    @NonNull
    public final LinearLayout btnReader;
    @NonNull
    public final CustomImageView cardImage;
    @NonNull
    public final WebView description;
    @NonNull
    public final LinearLayout descriptionLayout;
    @NonNull
    public final CustomTextView expireDate;
    @NonNull
    public final CustomGridView gridLayout;
    @NonNull
    public final LinearLayout headerButtonLayout;
    @NonNull
    public final CustomImageView presentImg;
    @NonNull
    public final LinearLayout rewardList;
    /**
     * The three variables hold whatever the subclass setters store, and the getters return them
     * unchanged: null for the objects and false for the flag until a setter runs.
     */
    @Bindable
    protected QrCard mQrCard;
    @Bindable
    protected String mDescription;
    @Bindable
    protected boolean mIsShowCoupon;

    /**
     * Views arrive already located in the inflated layout. The subclass's slot order must match
     * this parameter order, or the casts will assign the wrong view.
     */
    protected QrCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnInfo, LinearLayout btnReader, CustomImageView cardImage, WebView description,
        LinearLayout descriptionLayout, CustomTextView expireDate, CustomGridView gridLayout,
        LinearLayout headerButtonLayout, CustomImageView presentImg, LinearLayout rewardList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInfo = btnInfo;
        this.btnReader = btnReader;
        this.cardImage = cardImage;
        this.description = description;
        this.descriptionLayout = descriptionLayout;
        this.expireDate = expireDate;
        this.gridLayout = gridLayout;
        this.headerButtonLayout = headerButtonLayout;
        this.presentImg = presentImg;
        this.rewardList = rewardList;
    }

    public abstract void setQrCard(QrCard qrCard);

    public abstract void setDescription(String description);

    public abstract void setIsShowCoupon(boolean isShowCoupon);

    @Nullable
    public QrCard getQrCard() {
        return mQrCard;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public boolean getIsShowCoupon() {
        return mIsShowCoupon;
    }

    @NonNull
    public static QrCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QrCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_card, root, attachToRoot, component);
    }

    @NonNull
    public static QrCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and has no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (QrCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_card, null, false, component);
    }

    public static QrCardBinding bind(@NonNull View view) {
        // Expects view to be the root of an inflated qr_card layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QrCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (QrCardBinding) bind(component, view, R.layout.qr_card);
    }
}
