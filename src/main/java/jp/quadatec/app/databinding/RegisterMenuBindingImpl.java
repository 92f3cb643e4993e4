/*
 * Binds the register-menu layout's views and fills seven of them with localized text looked up
 * through LanguageResource under the "2_1_register" group. The constructor maps the view tree into
 * a ten-slot array, passes the typed views to RegisterMenuBinding, clears their tags and marks
 * everything dirty. executeBindings later reads and clears the single dirty bit and sets the
 * texts. The class declares no variables and observes no fields, so the dirty bit is set again
 * only by invalidateAll.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;

public class RegisterMenuBindingImpl extends RegisterMenuBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get fixed slots here:
        // register_pinton_button at 8 and message at 9, the two slots outside 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_pinton_button, 8);
        sViewsWithIds.put(R.id.message, 9);
    }
    /**
     * All bits set, so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mboundView0;

    public RegisterMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: the root at 0, seven tagged views at 1 to 7 and the two
        // id-only views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegisterMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example guestButton
        // comes from slot 5 and the id-only message from slot 9. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[5]
            , (CustomTextView) bindings[9]
            , (CustomButton) bindings[7]
            , (CustomButton) bindings[1]
            , (CustomButton) bindings[3]
            , (CustomButton) bindings[4]
            , (CustomButton) bindings[8]
            , (CustomTextView) bindings[2]
            , (CustomButton) bindings[6]
            );
        // Tags are reset on every view in slots 0 to 7; the id-only views in slots 8 and 9 keep
        // theirs.
        this.guestButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicyLink.setTag(null);
        this.registerAccountButton.setTag(null);
        this.registerAtFacebookButton.setTag(null);
        this.registerAtTwitterButton.setTag(null);
        this.snsLoginHeader.setTag(null);
        this.termLink.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first pass fills all seven texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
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
        boolean variableSet = true;
            // Accepts any variable id and stores nothing, so every call reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll that runs after this
            // point sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each text is fetched at bind time from group "2_1_register" with a fixed key, so new
            // values appear only after invalidateAll triggers another pass.
            TextViewBindingAdapter.setText(this.guestButton, LanguageResource.get("2_1_register","use_as_guest"));
            TextViewBindingAdapter.setText(this.privacyPolicyLink, LanguageResource.get("2_1_register","privacy_policy"));
            TextViewBindingAdapter.setText(this.registerAccountButton, LanguageResource.get("2_1_register","register_account"));
            TextViewBindingAdapter.setText(this.registerAtFacebookButton, LanguageResource.get("2_1_register","register_at_facebook"));
            TextViewBindingAdapter.setText(this.registerAtTwitterButton, LanguageResource.get("2_1_register","register_at_twitter"));
            TextViewBindingAdapter.setText(this.snsLoginHeader, LanguageResource.get("2_1_register","sns_login"));
            TextViewBindingAdapter.setText(this.termLink, LanguageResource.get("2_1_register","terms"));
        }
    }
}
