/*
 * Concrete binding for home_fortune that writes the three bindable strings into their
 * CustomTextViews. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * instance lock, notifies property listeners and requests a rebind. executeBindings snapshots and
 * clears the flags, then calls TextViewBindingAdapter.setText only for the views whose own bit or
 * the full-rebind bit 0x8 is set. The constructor maps ten views, clears the tags on the four
 * reached without an id entry and marks everything dirty, so the first pass writes all three
 * texts, nulls included.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class HomeFortuneBindingImpl extends HomeFortuneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the six unbound views need id entries; slots 1 to 3 (the three bound text views)
        // and slot 0 (the root) are located by mapBindings without them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fortune_label, 4);
        sViewsWithIds.put(R.id.rank_layout, 5);
        sViewsWithIds.put(R.id.fortune_lank_unit, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.lucky_item_label, 9);
    }

    public HomeFortuneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots match the ten view fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeFortuneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order; the first argument,
        // fortuneLabel, comes from slot 4.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        // These four are the views reached without an id entry; their layout tags are cleared once
        // they have been located.
        this.fortuneLank.setTag(null);
        this.fortuneLayout.setTag(null);
        this.fortuneLuckyItem.setTag(null);
        this.fortuneText.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 set, so the first pass writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks (0x9, 0xc and 0xa), so the next pass rewrites
                // every text.
                mDirtyFlags = 0x8L;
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
        // Variable ids 31, 30 and 77 map to the three strings; any other id leaves the state
        // unchanged and returns false.
        if (31 == variableId) {
            setFortuneLank((String) variable);
        }
        else if (30 == variableId) {
            setFortuneBody((String) variable);
        }
        else if (77 == variableId) {
            setLuckyItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFortuneLank(@Nullable String FortuneLank) {
        this.mFortuneLank = FortuneLank;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x9 mask, so this setter alone updates the fortuneLank
            // view and no other.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the text itself waits for the rebind.
        notifyPropertyChanged(31);
        // Calls made before the next frame share one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setFortuneBody(@Nullable String FortuneBody) {
        this.mFortuneBody = FortuneBody;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0xa mask, which guards fortuneText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setLuckyItem(@Nullable String LuckyItem) {
        this.mLuckyItem = LuckyItem;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0xc mask, which guards fortuneLuckyItem.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs after this
            // point sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fortuneLank = mFortuneLank;
        java.lang.String fortuneBody = mFortuneBody;
        java.lang.String luckyItem = mLuckyItem;

        // Example: setFortuneBody followed by setLuckyItem before a frame gives 0x6; 0x6 & 0x9 is
        // 0, so fortuneLank is skipped, while 0x6 & 0xc and 0x6 & 0xa are nonzero, so both other
        // texts are set.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fortuneLank, fortuneLank);
        }
        // 0xc is the luckyItem bit 0x4 combined with the full bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fortuneLuckyItem, luckyItem);
        }
        // 0xa is the fortuneBody bit 0x2 combined with the full bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fortuneText, fortuneBody);
        }
    }
    /**
     * Every bit is set at field initialization; the constructor's invalidateAll replaces the value
     * with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fortuneLank
        flag 1 (0x2L): fortuneBody
        flag 2 (0x4L): luckyItem
        flag 3 (0x8L): null
    flag mapping end*/
}
