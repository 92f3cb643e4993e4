/*
 * Maps the nine named views of the stamp card layout, plus the ScrollView root, into the base
 * class fields, and stores a StampCard passed in directly or through setVariable. The constructor
 * calls invalidateAll, which sets bit 0x2 and asks for a rebind. executeBindings only clears the
 * flags and writes nothing to the views.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.StampCard;
import jp.quadatec.app.R;

public class PhysicsStampCardBindingImpl extends PhysicsStampCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ties each view id to its slot in the bindings array. mapBindings puts the view with that
        // id at the given index, and the private constructor reads those indexes; for example,
        // R.id.description goes to index 7 and becomes the WebView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_button_layout, 1);
        sViewsWithIds.put(R.id.btn_push_stamp, 2);
        sViewsWithIds.put(R.id.card_image, 3);
        sViewsWithIds.put(R.id.expire_date, 4);
        sViewsWithIds.put(R.id.grid_layout, 5);
        sViewsWithIds.put(R.id.description_layout, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.present_img, 8);
        sViewsWithIds.put(R.id.reward_list, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PhysicsStampCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root ScrollView and indexes 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PhysicsStampCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (jp.co.ixvomex.view.CustomImageView) bindings[3]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomGridView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.co.ixvomex.view.CustomImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared, because the other nine views are located by id rather
        // than by binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the stampCard bit in the flag mapping below; invalidateAll marks only that
            // bit, not 0x1.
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
        // 109 is the only id this binding accepts, routed to setStampCard; any other id returns
        // false so the caller knows the variable was not taken.
        if (109 == variableId) {
            setStampCard((StampCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStampCard(@Nullable StampCard StampCard) {
        // Stores the card without touching mDirtyFlags or calling requestRebind, so setting it
        // schedules no binding pass.
        this.mStampCard = StampCard;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all flags makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): stampCard
    flag mapping end*/
}
