/*
 * Concrete binding for profile_guest. The constructor maps seventeen views, the root ScrollView
 * plus sixteen referenced views, into fields. The four properties are stored only for the getters
 * and are not written to any view. The dirty mask therefore just records that a pass is pending:
 * executeBindings clears it without touching views, and invalidateAll sets it again and requests a
 * rebind.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class ProfileGuestBindingImpl extends ProfileGuestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot the constructor reads, and the root at slot 0 needs no
        // entry. For example, R.id.region_button is slot 3 and becomes regionButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guest_region_layout, 1);
        sViewsWithIds.put(R.id.region_label, 2);
        sViewsWithIds.put(R.id.region_button, 3);
        sViewsWithIds.put(R.id.message1, 4);
        sViewsWithIds.put(R.id.memo_layout, 5);
        sViewsWithIds.put(R.id.etc_layout, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.guest_register_layout, 8);
        sViewsWithIds.put(R.id.guest_history_label, 9);
        sViewsWithIds.put(R.id.view9, 10);
        sViewsWithIds.put(R.id.guest_login_layout, 11);
        sViewsWithIds.put(R.id.guest_edit_label, 12);
        sViewsWithIds.put(R.id.view6, 13);
        sViewsWithIds.put(R.id.guest_setting_layout, 14);
        sViewsWithIds.put(R.id.guest_setting_label, 15);
        sViewsWithIds.put(R.id.view7, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ProfileGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProfileGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, so slots appear
        // out of sequence: slot 6 is etcLayout, 12 is guestEditLabel and 1 is guestRegionLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[12]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomButton) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            );
        // The root element must be a ScrollView for this cast to succeed.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes ids 101, 27, 97 and 126 to the four setters; 101 and 97 are also the profile and
        // point ids in the other bindings. Other ids return false, and a null for the int property
        // fails on unboxing.
        boolean variableSet = true;
        if (101 == variableId) {
            setProfile((jp.quadatec.app.network.model.User) variable);
        }
        else if (27 == variableId) {
            setFacebookUserName((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setPoint((int) variable);
        }
        else if (126 == variableId) {
            setTwitterUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable jp.quadatec.app.network.model.User Profile) {
        this.mProfile = Profile;
    }
    @Override
    public void setFacebookUserName(@Nullable java.lang.String FacebookUserName) {
        this.mFacebookUserName = FacebookUserName;
    }
    @Override
    public void setPoint(int Point) {
        this.mPoint = Point;
    }
    @Override
    public void setTwitterUserName(@Nullable java.lang.String TwitterUserName) {
        this.mTwitterUserName = TwitterUserName;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to any view, so clearing the mask is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
