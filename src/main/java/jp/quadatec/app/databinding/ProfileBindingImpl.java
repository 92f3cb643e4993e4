/*
 * Binds the profile screen: it shows one of two included child bindings according to the login
 * flag and hands the User to the logged-in child. Setters set dirty bits and request a rebind.
 * executeBindings sets the children's root visibility when the login bit or the all-dirty bit is
 * present, and pushes the profile when its bit or the all-dirty bit is present. It then runs the
 * children's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * recurse into both children, so the three bindings act as one.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileBindingImpl extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root FrameLayout, whose included layouts profile_login and
        // profile_guest fill slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"profile_login", "profile_guest"},
            new int[] {1, 2},
            new int[] {jp.quadatec.app.R.layout.profile_login,
                jp.quadatec.app.R.layout.profile_guest});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count declared with sIncludes; the included children arrive in the array
        // as bindings, not views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared for the two children, which onFieldChange handles as ids 0
        // and 1. Slot 2 is guestLayout and slot 1 is loginLayout.
        super(bindingComponent, root, 2
            , (jp.quadatec.app.databinding.ProfileGuestBinding) bindings[2]
            , (jp.quadatec.app.databinding.ProfileLoginBinding) bindings[1]
            );
        // Makes each child a contained binding of this one; executeBindings later runs them
        // through executeBindingsOn.
        setContainedBinding(this.guestLayout);
        setContainedBinding(this.loginLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-dirty bit. It lies in both masks, 0x18 and 0x14, so a full pass
                // sets both visibilities and the profile.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their own views are rewritten on the next pass.
        loginLayout.invalidateAll();
        guestLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so a caller waiting until nothing is pending also
        // waits for the children.
        if (loginLayout.hasPendingBindings()) {
            return true;
        }
        if (guestLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48 and 101 match those the setters pass to notifyPropertyChanged; any other id
        // returns false. A null for the login flag fails on unboxing.
        if (48 == variableId) {
            setIsLoggedIn((boolean) variable);
        }
        else if (101 == variableId) {
            setProfile((jp.quadatec.app.network.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            // Bit 0x8 joins 0x10 in mask 0x18, which drives the two visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable jp.quadatec.app.network.model.User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x4 joins 0x10 in mask 0x14, which forwards the profile.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner, so lifecycle-aware data inside them follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        loginLayout.setLifecycleOwner(lifecycleOwner);
        guestLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is loginLayout and 1 is guestLayout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginLayout((jp.quadatec.app.databinding.ProfileLoginBinding) object, fieldId);
            case 1 :
                return onChangeGuestLayout((jp.quadatec.app.databinding.ProfileGuestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginLayout(jp.quadatec.app.databinding.ProfileLoginBinding LoginLayout, int fieldId) {
        switch (fieldId) {
            // For field id 0 this sets bit 0x1 and returns true; other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGuestLayout(jp.quadatec.app.databinding.ProfileGuestBinding GuestLayout, int fieldId) {
        switch (fieldId) {
            // Same as the login case, with bit 0x2 for the guest child.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quadatec.app.network.model.User profile = mProfile;
        boolean isLoggedIn = mIsLoggedIn;
        int guestLayoutVisibility = 0;
        int loginLayoutVisibility = 0;

        // Entered only when bit 0x8 (setIsLoggedIn) or 0x10 (invalidateAll) is present. For
        // example, a setProfile call alone leaves mask 0x4, so both this block and the visibility
        // writes below are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isLoggedIn) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // the guest layout is shown only while logged out, the login layout only while logged in
                guestLayoutVisibility = ((isLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                loginLayoutVisibility = ((isLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.guestLayout.getRoot().setVisibility(guestLayoutVisibility);
            this.loginLayout.getRoot().setVisibility(loginLayoutVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The profile may be null and is passed down as is; the guest child receives no
            // profile.
            this.loginLayout.setProfile(profile);
        }
        // Children run their own pending bindings last, after this pass has handed them new
        // values.
        executeBindingsOn(loginLayout);
        executeBindingsOn(guestLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
