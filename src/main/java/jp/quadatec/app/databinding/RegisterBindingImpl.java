/*
 * Maps the register layout's views, including an included user profile binding, and pushes the
 * profile into that nested binding. State lives in three dirty bits guarded by the instance lock:
 * 0x1 when the nested binding reports a change, 0x2 when setProfile runs, and 0x4 on
 * invalidateAll. executeBindings snapshots and clears the bits, then calls into userProfile based
 * on them, and finally runs userProfile's own pending bindings. Lifecycle owners and
 * pending-binding checks are also forwarded to the nested binding.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public class RegisterBindingImpl extends RegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the ScrollView root, slot 1 the LinearLayout, slot 2 the include,
        // and 3 to 8 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 contains one include, tagged user_profile, whose binding from
        // R.layout.user_profile is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"user_profile"},
            new int[] {2},
            new int[] {R.layout.user_profile});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots do not follow name order. message2 is in slot 6, after message3 and message4,
        // so the constructor reads bindings[6] for message2.
        sViewsWithIds.put(R.id.message1, 3);
        sViewsWithIds.put(R.id.message3, 4);
        sViewsWithIds.put(R.id.message4, 5);
        sViewsWithIds.put(R.id.message2, 6);
        sViewsWithIds.put(R.id.send_button, 7);
        sViewsWithIds.put(R.id.login_button, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public RegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because userProfile is observed as local field 0. Each argument is
        // read from the slot its id was assigned above.
        super(bindingComponent, root, 1
            , (jp.co.ixvomex.view.CustomButton) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.quadatec.app.databinding.UserProfileBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding so that its changes arrive in onFieldChange with local
        // field id 0.
        setContainedBinding(this.userProfile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with only 0x4, so the next pass takes the full branch.
                // That branch sets isNewRegistration and re-sends the profile.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so it also redoes all of its bindings.
        userProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own flags are
        // clear.
        if (userProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 is the same id setProfile passes to notifyPropertyChanged; any other id is
        // reported as not set.
        if (101 == variableId) {
            setProfile((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Marks 0x2 so the next executeBindings forwards the new profile to userProfile,
            // without repeating the setIsNewRegistration call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle.
        userProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is userProfile, as registered by setContainedBinding.
                return onChangeUserProfile((jp.quadatec.app.databinding.UserProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfile(jp.quadatec.app.databinding.UserProfileBinding UserProfile, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Any other id returns false, and no rebind is triggered
            // for it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Takes and clears the flags under the lock, so changes made during the pass land in a
            // fresh set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User profile = mProfile;
        // After construction the flags are 0x4, so the first pass calls setIsNewRegistration(true)
        // and then passes the profile, possibly null.
        if ((dirtyFlags & 0x4L) != 0) {
            this.userProfile.setIsNewRegistration(true);
        }
        // Masks bits 0x2 and 0x4. After a later setProfile the flags are 0x2: 0x2 & 0x6 is
        // non-zero, so the profile is forwarded, while 0x2 & 0x4 is zero, so setIsNewRegistration
        // is skipped. Bit 0x1 alone matches neither mask.
        if ((dirtyFlags & 0x6L) != 0) {
            this.userProfile.setProfile(profile);
        }
        // Runs the nested binding's pending bindings now, so its views reflect the values just
        // set.
        executeBindingsOn(userProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
