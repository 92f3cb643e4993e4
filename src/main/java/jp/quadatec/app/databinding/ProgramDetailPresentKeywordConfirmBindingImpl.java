/*
 * Concrete binding for the keyword confirmation layout. The constructor fills an eight-slot view
 * array and passes seven of the views to the parent. It then clears the tags of the tag-found
 * views and calls invalidateAll to set dirty bit 0x2 and schedule a pass. executeBindings then
 * calls CustomBindingAdapters.setRequired with true and null on the keyword label, the message
 * label and the user info view, once per invalidation. isLoggedIn is only stored and sets no dirty
 * bit.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class ProgramDetailPresentKeywordConfirmBindingImpl extends ProgramDetailPresentKeywordConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views are found by id into slots 4 to 7; slots 1 to 3 come from binding tags and slot 0
     * is the root ScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.keyword, 5);
        sViewsWithIds.put(R.id.message_input, 6);
        sViewsWithIds.put(R.id.send_button, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ProgramDetailPresentKeywordConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgramDetailPresentKeywordConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            );
        // Only views found by tag had tags to clear; message, keyword, messageInput and sendButton
        // were found by id.
        this.keywordLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageLabel.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Other ids return false; a null value with id 48 fails unboxing with
        // NullPointerException.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps an invalidation that lands during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x2 is set, which happens after invalidateAll but not after a bare
        // setIsLoggedIn.
        if ((dirtyFlags & 0x2L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.keywordLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.messageLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.userInfo, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
