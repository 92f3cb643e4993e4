/*
 * Fills the reward list item views from six flags and a timing string. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the object lock (isPrize 0x1, isComplete 0x2, timing
 * 0x4, isGet 0x8, isPoint 0x20, isInstep 0x40), notifies its id and schedules a rebind, while 0x80
 * marks a full invalidate. executeBindings takes and clears the mask, reads the fields once,
 * derives visibilities, texts and a tag image, and writes only the views whose source bits are
 * set. Higher bits record which branch of each condition was taken.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class QrCardRewardListItemBindingImpl extends QrCardRewardListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions take slots 9 to 12, so slots 0 to 8 hold the root and
        // the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reward_img, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.shop_name, 11);
        sViewsWithIds.put(R.id.description, 12);
    }
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView2;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView3;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView4;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView6;
    @NonNull
    private final jp.co.ixvomex.view.CustomImageView mboundView7;

    public QrCardRewardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the bindings array for slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QrCardRewardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in declared order, so each slot must match the
        // layout mapping: for example slot 8 is getText and slot 5 is the second timing row.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[12]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.co.ixvomex.view.CustomTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags on the expression-bound views, which mapBindings located by
        // those tags.
        this.getText.setTag(null);
        this.mboundView2 = (jp.co.ixvomex.view.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (jp.co.ixvomex.view.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.co.ixvomex.view.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (jp.co.ixvomex.view.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (jp.co.ixvomex.view.CustomImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rewardItemLayout.setTag(null);
        this.timing2Layout.setTag(null);
        this.timingLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidate bit, so the first pass computes every view from the
        // current values, false or null by default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Dispatches on the generated variable id. Each boolean branch unboxes its argument, so
        // passing null for one of them throws NullPointerException.
        if (60 == variableId) {
            setIsPrize((boolean) variable);
        }
        else if (37 == variableId) {
            setIsComplete((boolean) variable);
        }
        else if (117 == variableId) {
            setTiming((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setIsGet((boolean) variable);
        }
        else if (70 == variableId) {
            setIsUsed((boolean) variable);
        }
        else if (58 == variableId) {
            setIsPoint((boolean) variable);
        }
        else if (44 == variableId) {
            setIsInstep((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrize(boolean IsPrize) {
        this.mIsPrize = IsPrize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsComplete(boolean IsComplete) {
        this.mIsComplete = IsComplete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTiming(@Nullable java.lang.String Timing) {
        this.mTiming = Timing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setIsGet(boolean IsGet) {
        this.mIsGet = IsGet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsUsed(boolean IsUsed) {
        this.mIsUsed = IsUsed;
    }
    @Override
    public void setIsPoint(boolean IsPoint) {
        this.mIsPoint = IsPoint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsInstep(boolean IsInstep) {
        this.mIsInstep = IsInstep;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask is cleared before the fields are read, so a setter that runs after that point
        // leaves its bit set for the next pass.
        boolean isPrize = mIsPrize;
        boolean isComplete = mIsComplete;
        java.lang.String timing = mTiming;
        boolean isGet = mIsGet;
        boolean isPoint = mIsPoint;
        boolean isInstep = mIsInstep;
        int completeVisibility = 0;
        int getTextVisibility = 0;
        int tagVisibility = 0;
        boolean notGet = false;
        int tagResId = 0;
        java.lang.String completeCountText = null;
        java.lang.String countText = null;
        int timing2Visibility = 0;
        int timingVisibility = 0;
        int tagImageResId = 0;
        java.lang.String timingText = null;

        // 0x87 matches isPrize, isComplete, timing or a full invalidate. The nested checks record
        // which isComplete branch each derived value used.
        if ((dirtyFlags & 0x87L) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                dirtyFlags |= isComplete ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x82L) != 0) {
                dirtyFlags |= isComplete ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x86L) != 0) {
                dirtyFlags |= isComplete ? 0x80000000L : 0x40000000L;
            }
            // A complete reward hides both views fed by completeVisibility; otherwise they keep
            // the default 0, which is VISIBLE.
            if ((dirtyFlags & 0x82L) != 0 && isComplete) {
                completeVisibility = android.view.View.GONE;
            }
        }
        // 0xc8 matches isGet, isInstep or a full invalidate.
        if ((dirtyFlags & 0xc8L) != 0) {
            dirtyFlags |= isGet ? 0x800L : 0x400L;
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= isGet ? 0x200002000L : 0x100001000L;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                // getText and the tag image swap. isGet true makes getText VISIBLE and the tag
                // INVISIBLE, false does the reverse, and INVISIBLE keeps each view's layout space.
                getTextVisibility = isGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                tagVisibility = isGet ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            notGet = !isGet;
            if ((dirtyFlags & 0xc8L) != 0) {
                dirtyFlags |= notGet ? 0x200L : 0x100L;
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            dirtyFlags |= isPoint ? 0x200000L : 0x100000L;
        }
        // 0xd00000 is set when the not-point branch or either isComplete branch was recorded
        // above. The prize-dependent tag and texts are therefore computed only when a later write
        // needs them.
        if ((dirtyFlags & 0xd00000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= isPrize ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= isPrize ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= isPrize ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // This tag depends only on isPrize; an isPoint of true replaces it with the point
                // tag further down.
                tagResId = isPrize ? R.mipmap.ap_12_02_img_tag_oubo : R.mipmap.ap_12_02_img_tag_coupon;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                // Both strings choose by isPrize between two fixed texts. countText first holds
                // the not-complete text and takes completeCountText only when the reward is
                // complete.
                completeCountText = isPrize ? "\u3067\u5fdc\u52df" : "\u3067\u7372\u5f97";
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                countText = isPrize ? "\u500b\u3067\u5fdc\u52df" : "\u500b\u3067\u7372\u5f97";
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Computed before isInstep is overwritten below, so the second timing row appears only
            // for a reward that is in progress and not yet obtained.
            boolean showTiming2 = notGet && isInstep;
            // an obtained reward hides the timing row the same way as one in progress
            if (isGet) {
                isInstep = true;
            }
            dirtyFlags |= showTiming2 ? 0x2000000L : 0x1000000L;
            dirtyFlags |= isInstep ? 0x20000000L : 0x10000000L;
            timing2Visibility = showTiming2 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // Example: isGet true hides both timing rows. isGet false with isInstep true shows
            // only the second row, and both false shows only the first.
            timingVisibility = isInstep ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Example: isPoint true gives ap_12_02_img_tag_point; isPoint false with isPrize true
            // gives ap_12_02_img_tag_oubo, and with isPrize false gives ap_12_02_img_tag_coupon.
            tagImageResId = isPoint ? R.mipmap.ap_12_02_img_tag_point : tagResId;
        }
        if ((dirtyFlags & 0x83L) != 0) {
            if (isComplete) {
                countText = completeCountText;
            }
        }
        else {
            countText = null;
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // A complete reward shows a fixed text instead of the timing value, which may be null.
            timingText = isComplete ? "\u30b3\u30f3\u30d7\u30ea\u30fc\u30c8" : timing;
        }
        // All view writes happen after every value is derived, and each is guarded by the bits
        // that produced its value, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x88L) != 0) {
            this.getText.setVisibility(getTextVisibility);
            this.mboundView7.setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView2.setVisibility(completeVisibility);
            this.mboundView6.setVisibility(completeVisibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timingText);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, countText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The tag image is set through a custom binding adapter for its image view type.
            jp.co.ixvomex.CustomBindingAdapters.setImageResource(this.mboundView7, tagImageResId);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.timing2Layout.setVisibility(timing2Visibility);
            this.timingLayout.setVisibility(timingVisibility);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
