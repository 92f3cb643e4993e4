/*
 * Binds the login menu layout, which holds no variables. It resolves nine view slots, clears the
 * lookup tags, and on a bind pass writes button, link and header texts from LanguageResource
 * entries under "3_1_login". The single dirty bit 0x1 is set only by invalidateAll, which the
 * constructor calls. executeBindings takes and clears it before writing, so the texts are written
 * at setup and again only on a later full refresh.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;

public class LogInMenuBindingImpl extends LogInMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only message is located by id, into slot 8; slots 1 to 7 are found through the tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;

    public LogInMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots, 0 to 8; slot 0 is the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    private LogInMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: guestButton is
        // slot 5, loginAccountButton slot 1, message slot 8.
        super(bindingComponent
            , root
            , 0
            , (jp.co.ixvomex.view.CustomButton) bindings[5]
            , (jp.co.ixvomex.view.CustomButton) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomButton) bindings[3]
            , (jp.co.ixvomex.view.CustomButton) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomButton) bindings[6]
            );
        // message is absent from these calls; it was found by id rather than by tag.
        this.guestButton.setTag(null);
        this.loginAccountButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicyLink.setTag(null);
        this.registerAtFacebookButton.setTag(null);
        this.registerAtTwitterButton.setTag(null);
        this.snsLoginHeader.setTag(null);
        this.termLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, standing for all the fixed texts at once.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so no id changes any state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a refresh requested during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Skipped when the bit is clear, so the texts are not rewritten on passes with nothing
        // pending.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.guestButton, LanguageResource.get("3_1_login","use_as_guest"));
            TextViewBindingAdapter.setText(this.loginAccountButton, LanguageResource.get("3_1_login","log_in"));
            TextViewBindingAdapter.setText(this.privacyPolicyLink, LanguageResource.get("3_1_login","privacy_policy"));
            TextViewBindingAdapter.setText(this.registerAtFacebookButton, LanguageResource.get("3_1_login","login_at_facebook"));
            TextViewBindingAdapter.setText(this.registerAtTwitterButton, LanguageResource.get("3_1_login","login_at_twitter"));
            TextViewBindingAdapter.setText(this.snsLoginHeader, LanguageResource.get("3_1_login","sns_login"));
            TextViewBindingAdapter.setText(this.termLink, LanguageResource.get("3_1_login","terms"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
