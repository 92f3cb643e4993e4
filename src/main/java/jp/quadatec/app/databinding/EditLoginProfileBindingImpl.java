/*
 * Drives the login profile screen by forwarding state into the nested UserProfileBinding.
 * setProfile sets bit 0x2 and invalidateAll sets 0x4 and invalidates the nested binding. Changes
 * reported by the nested binding set 0x1 through onFieldChange. executeBindings then passes the
 * profile and a fixed setIsNewRegistration(false) into the nested binding and runs its bindings,
 * so the nested binding is always refreshed after the parent. Lifecycle owner and pending-binding
 * checks are passed on to userProfile as well.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class EditLoginProfileBindingImpl extends EditLoginProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Allows 8 slots; the user_profile layout is included inside the view in slot 1, and its
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"user_profile"},
            new int[] {2},
            new int[] {R.layout.user_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message1, 3);
        sViewsWithIds.put(R.id.message2, 4);
        sViewsWithIds.put(R.id.send_button, 5);
        sViewsWithIds.put(R.id.logout_link, 6);
        sViewsWithIds.put(R.id.unsubscribe_link, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public EditLoginProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditLoginProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the nested binding observable field 0, which is handled
        // by onFieldChange.
        super(bindingComponent, root, 1
            , (jp.co.ixvomex.view.CustomButton) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomButton) bindings[5]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.quadatec.app.databinding.UserProfileBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers userProfile as a child, so that its requests to rebind are passed up to this
        // binding.
        setContainedBinding(this.userProfile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 covers the one-time work. The nested binding is invalidated too, so that
                // it also redraws everything.
                mDirtyFlags = 0x4L;
        }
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
        // The nested binding is checked too, so this reports pending work even when only the child
        // has unapplied changes.
        if (userProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setProfile((jp.quadatec.app.network.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable jp.quadatec.app.network.model.User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Example: 0x2 & 0x6 = 2 passes the new user to userProfile, while 0x2 & 0x4 = 0
            // leaves the registration flag as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the nested binding registered by the constructor; other ids are
                // ignored.
                return onChangeUserProfile((jp.quadatec.app.databinding.UserProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfile(jp.quadatec.app.databinding.UserProfileBinding UserProfile, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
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
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quadatec.app.network.model.User profile = mProfile;
        // The false flag is set only on full invalidation, since it never changes afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
                userProfile.setIsNewRegistration(false);
        }
        // Mask 0x6 matches both a new profile (0x2) and a full invalidation (0x4), so a fresh
        // binding always pushes the current profile, including null.
        if ((dirtyFlags & 0x6L) != 0) {
                userProfile.setProfile(profile);
        }
        // Runs the child's pending bindings in the same pass, so its views match the profile set
        // just above.
        executeBindingsOn(userProfile);
    }
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
}
