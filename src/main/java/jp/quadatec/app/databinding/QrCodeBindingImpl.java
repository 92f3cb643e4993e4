/*
 * Switches the QR code screen between its guest and login includes according to isLoggedIn. The
 * setter raises bit 0x4. executeBindings makes the guest root GONE and the login root VISIBLE when
 * logged in, the reverse otherwise, and then runs each child's pending bindings. Invalidation,
 * pending checks and the lifecycle owner are forwarded to both children, so the parent and its
 * includes act as one unit. Bits 0x1 and 0x2 come from change notices of the children, and 0x8
 * marks a full invalidate.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class QrCodeBindingImpl extends QrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root FrameLayout; slots 1 and 2 receive the guest and login bindings
        // built from the two included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"qr_code_guest", "qr_code_login"},
            new int[] {1, 2},
            new int[] {R.layout.qr_code_guest,
                R.layout.qr_code_login});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the child bindings this parent observes, with login as field 0
        // and guest as field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (jp.quadatec.app.databinding.QrCodeGuestBinding) bindings[1]
            , (jp.quadatec.app.databinding.QrCodeLoginBinding) bindings[2]
            );
        // Ties each child to this binding, so a rebind request from a child is routed through the
        // parent.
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
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full refresh also rewrites every view inside
        // the includes.
        guestLayout.invalidateAll();
        loginLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has any, even when this binding's own mask is
        // clear.
        if (guestLayout.hasPendingBindings()) {
            return true;
        }
        if (loginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setIsLoggedIn((boolean) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        guestLayout.setLifecycleOwner(lifecycleOwner);
        loginLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A child's field id 0 is its whole-object change. Only that id raises the parent's bit
        // and returns true; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginLayout((jp.quadatec.app.databinding.QrCodeLoginBinding) object, fieldId);
            case 1 :
                return onChangeGuestLayout((jp.quadatec.app.databinding.QrCodeGuestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginLayout(jp.quadatec.app.databinding.QrCodeLoginBinding LoginLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuestLayout(jp.quadatec.app.databinding.QrCodeGuestBinding GuestLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoggedIn = mIsLoggedIn;
        int isLoggedInViewGONEViewVISIBLE = 0;
        int isLoggedInViewGONEViewVISIBLE2 = 0;

        // 0xc matches isLoggedIn or a full invalidate; the child-change bits 0x1 and 0x2 on their
        // own leave visibility untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    if (isLoggedIn) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
            }

                // read Boolean.valueOf(isLoggedIn) ? View.GONE : View.VISIBLE
                isLoggedInViewGONEViewVISIBLE = ((isLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Boolean.valueOf(isLoggedIn) ? View.VISIBLE : View.GONE
                isLoggedInViewGONEViewVISIBLE2 = ((isLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: isLoggedIn true makes the guest root GONE and the login root VISIBLE. GONE
            // also removes the hidden include from layout.
            this.guestLayout.getRoot().setVisibility(isLoggedInViewGONEViewVISIBLE);
            this.loginLayout.getRoot().setVisibility(isLoggedInViewGONEViewVISIBLE2);
        }
        // Runs after the visibility writes and whatever the mask holds, so each child applies its
        // own pending changes in the same pass.
        executeBindingsOn(guestLayout);
        executeBindingsOn(loginLayout);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginLayout
        flag 1 (0x2L): guestLayout
        flag 2 (0x4L): isLoggedIn
        flag 3 (0x8L): null
    flag mapping end*/
}
