/*
 * Gives typed access to the views of the stamp_card_list_item layout and declares seven bindable
 * values for one card row: organize mode, selection, image URL, stamp card data, shop data,
 * description and date. The static inflate and bind methods create an instance through
 * ViewDataBinding, using the default component unless another is given. Each setter is abstract
 * and implemented by StampCardListItemBindingImpl, which decides which values reach the views. The
 * getters here return only the stored fields.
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

import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.quadatec.app.R;

public abstract class StampCardListItemBinding extends ViewDataBinding {

    @NonNull
    public final jp.co.ixvomex.view.CustomImageView cardImage;

    @NonNull
    public final jp.co.ixvomex.view.CustomRelativeLayout cardLayout;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView date;

    @NonNull
    public final jp.co.ixvomex.view.CustomButton deleteButton;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView selectButton;

    @NonNull
    public final View shadowImage;

    @NonNull
    public final jp.co.ixvomex.view.ShadowImageView shadowImage2;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView stampCardName;

    @NonNull
    public final LinearLayout stampInfo;

    @NonNull
    public final View view15;

    /**
     * The implementation reads this to show deleteButton and selectButton when true and hide them
     * (GONE) when false. It defaults to false.
     */
    @Bindable
    protected boolean mIsOrganizeMode;

    @Bindable
    protected String mImageUrl;

    /**
     * Only its mStampCardName is shown, in stampCardName. A null master sets that text to null.
     */
    @Bindable
    protected StampCardMaster mStampCardMaster;

    @Bindable
    protected ShopMaster mShopMaster;

    /**
     * When true the implementation hides view15. When false, the default, view15 is visible.
     */
    @Bindable
    protected boolean mIsSelected;

    /**
     * Raw text that the implementation passes through HtmlUtil.fromHtml before showing it in a
     * text view that has no public field here.
     */
    @Bindable
    protected String mDescription;

    @Bindable
    protected String mDate;

    /**
     * Stores the views found in the inflated layout in final fields. _localFieldCount passes to
     * ViewDataBinding unchanged.
     */
    protected StampCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        jp.co.ixvomex.view.CustomImageView cardImage, jp.co.ixvomex.view.CustomRelativeLayout cardLayout,
        jp.co.ixvomex.view.CustomTextView date, jp.co.ixvomex.view.CustomButton deleteButton, View divider,
        ImageView selectButton, View shadowImage, jp.co.ixvomex.view.ShadowImageView shadowImage2,
        jp.co.ixvomex.view.CustomTextView stampCardName, LinearLayout stampInfo, View view15) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.cardLayout = cardLayout;
        this.date = date;
        this.deleteButton = deleteButton;
        this.divider = divider;
        this.selectButton = selectButton;
        this.shadowImage = shadowImage;
        this.shadowImage2 = shadowImage2;
        this.stampCardName = stampCardName;
        this.stampInfo = stampInfo;
        this.view15 = view15;
    }

    /**
     * The implementation stores the flag, marks it dirty and requests a rebind. Every setter
     * follows this pattern except setImageUrl and setShopMaster, which only store the value.
     */
    public abstract void setIsOrganizeMode(boolean isOrganizeMode);

    public boolean getIsOrganizeMode() {
        return mIsOrganizeMode;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setStampCardMaster(@Nullable StampCardMaster stampCardMaster);

    @Nullable
    public StampCardMaster getStampCardMaster() {
        return mStampCardMaster;
    }

    public abstract void setShopMaster(@Nullable ShopMaster shopMaster);

    @Nullable
    public ShopMaster getShopMaster() {
        return mShopMaster;
    }

    public abstract void setIsSelected(boolean isSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setDate(@Nullable String date);

    @Nullable
    public String getDate() {
        return mDate;
    }

    @NonNull
    public static StampCardListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload, which inflates
        // R.layout.stamp_card_list_item.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StampCardListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StampCardListItemBinding>inflateInternal(inflater, R.layout.stamp_card_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static StampCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StampCardListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<StampCardListItemBinding>inflateInternal(inflater, R.layout.stamp_card_list_item, null, false, component);
    }

    /**
     * Binds an existing view inflated from stamp_card_list_item rather than inflating a new one.
     */
    public static StampCardListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StampCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StampCardListItemBinding)bind(component, view, R.layout.stamp_card_list_item);
    }
}
