/*
 * Concrete binding for the keyword-entry layout. The constructor collects eight views into an
 * array, passes seven to the parent, clears their lookup tags and calls invalidateAll, which sets
 * dirty bit 0x2 and schedules executeBindings. That pass fills the labels, the message texts and
 * the two input hints from LanguageResource under the 9_15_program_detail_present group, once per
 * invalidation. isLoggedIn is stored by its setter but read by no binding, so setting it marks
 * nothing dirty.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class ProgramDetailPresentKeywordBindingImpl extends ProgramDetailPresentKeywordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding tag are found by id through this map; only the confirm
     * button, at array slot 7, is looked up this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.confirm_button, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ProgramDetailPresentKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 8-slot array: slot 0 is the root ScrollView, slots
        // 1 to 6 hold the tagged views and slot 7 holds the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgramDetailPresentKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomEditText) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomEditText) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            );
        // Lookup tags are cleared once the views are found; confirmButton is left alone because it
        // was found by id, not by tag.
        this.keywordInput.setTag(null);
        this.keywordLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.message2.setTag(null);
        this.messageInput.setTag(null);
        this.messageLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2, the one bit
                // executeBindings tests.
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
        // Any other id returns false so the caller knows this layout lacks that variable; a null
        // value with id 48 throws NullPointerException when unboxed to boolean.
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
        // Flags are copied and cleared under the lock, so an invalidation arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2 and all six texts and hints are set; a
        // later pass with nothing invalidated sees 0 and changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.keywordInput.setHint(jp.quadatec.app.language.LanguageResource.get("9_15_program_detail_present", "keyword_placeholder"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordLabel, jp.quadatec.app.language.LanguageResource.get("9_15_program_detail_present", "keyword"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, jp.quadatec.app.language.LanguageResource.get("9_15_program_detail_present", "message"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message2, jp.quadatec.app.language.LanguageResource.get("9_15_program_detail_present", "message2"));
            this.messageInput.setHint(jp.quadatec.app.language.LanguageResource.get("9_15_program_detail_present", "program_impression_opinion_placeholder"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLabel, jp.quadatec.app.language.LanguageResource.get("9_15_program_detail_present", "program_impression_opinion"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
