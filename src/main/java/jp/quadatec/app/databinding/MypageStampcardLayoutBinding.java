/*
 * Declares the stamp card section's six views and two bindable values: the card list adapter and a
 * RecyclerView layout manager. It also offers static ways to inflate or bind
 * R.layout.mypage_stampcard_layout. A concrete subclass resolves the views, passes them to the
 * protected constructor and implements the two abstract setters, which decide when the list sees
 * new values. The getters return the protected fields, so they give the last value set, or null
 * before any. Overloads without a component argument forward with DataBindingUtil's default
 * component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.stampcard.StampQrCardListAdapter;

public abstract class MypageStampcardLayoutBinding extends ViewDataBinding {

     @NonNull
    public final CustomImageView btnStampHowto;
     @NonNull
    public final CustomImageView noItemMessage;
     @NonNull
    public final RadioGroup radioGroup;
     @NonNull
    public final ConstraintLayout stampCardArea;
     @NonNull
    public final RecyclerView stampCardListView;
     @NonNull
    public final CustomTextView stampcardTitle;
     /**
      * Written by the subclass's setAdapter and returned by getAdapter; it is null until set.
      */
     @Bindable
    protected StampQrCardListAdapter mAdapter;
     /**
      * Held apart from the adapter so that either one can be replaced on its own.
      */
     @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    /**
     * The parameters are in alphabetical field order. btnStampHowto and noItemMessage are both
     * CustomImageView, so passing them swapped would compile but bind the wrong views.
     */
    protected MypageStampcardLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomImageView btnStampHowto, CustomImageView noItemMessage, RadioGroup radioGroup, ConstraintLayout stampCardArea, RecyclerView stampCardListView, CustomTextView stampcardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStampHowto = btnStampHowto;
        this.noItemMessage = noItemMessage;
        this.radioGroup = radioGroup;
        this.stampCardArea = stampCardArea;
        this.stampCardListView = stampCardListView;
        this.stampcardTitle = stampcardTitle;
    }

     /**
      * Declared abstract because storing the adapter and scheduling the list update belong to the
      * subclass.
      */
     public abstract void setAdapter(@Nullable StampQrCardListAdapter adapter);

     public @Nullable RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
     }

     /**
      * Declared abstract for the same reason as setAdapter; this setter is the subclass's way to
      * change the list's layout manager.
      */
     public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

     public @Nullable StampQrCardListAdapter getAdapter() {
        return mAdapter;
     }

    @NonNull
    public static MypageStampcardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the section is added to root. Otherwise root only supplies the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageStampcardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MypageStampcardLayoutBinding>inflateInternal(inflater, R.layout.mypage_stampcard_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MypageStampcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageStampcardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the section is inflated detached and
        // without parent layout parameters.
        return ViewDataBinding.<MypageStampcardLayoutBinding>inflateInternal(inflater, R.layout.mypage_stampcard_layout, null, false, component);
    }

    public static MypageStampcardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MypageStampcardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a mypage_stampcard_layout layout for the cast to this type
        // to hold.
        return (MypageStampcardLayoutBinding)bind(component, view, R.layout.mypage_stampcard_layout);
    }

}
