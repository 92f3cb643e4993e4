/*
 * Implements the notice_list binding. It resolves the layout's views into an index table and keeps
 * a bit mask of which bound values changed. When executeBindings runs, it applies only the
 * affected view updates. Each setter stores its value, sets its bit under the instance lock,
 * notifies listeners and requests a rebind. executeBindings then takes and clears the mask under
 * the same lock before reading the fields. The two unread flags drive the visibility of two image
 * views and the adapter goes to the ViewPager; the initial-binding bit also links the TabLayout to
 * the ViewPager.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;

public class NoticeListBindingImpl extends NoticeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no bound expressions take slots 5 to 8, after slots 0 to 4 used by
        // the other bound views.
        sViewsWithIds.put(R.id.tab_button_1, 5);
        sViewsWithIds.put(R.id.tab_button_text_1, 6);
        sViewsWithIds.put(R.id.tab_button_2, 7);
        sViewsWithIds.put(R.id.tab_button_text_2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public NoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a nine-element array whose slots match the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange, which handles none; the tab
        // buttons come from slots 5 and 7, their texts from 6 and 8, the TabLayout from 1 and the
        // ViewPager from 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag each bound view carried for the lookup is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // setRootTag stores this binding on the root so bind(view) can find it later;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set, yet every update runs on that pass, because each
                // mask tested in executeBindings (0x12, 0x14, 0x10, 0x18) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value before the
        // constructor's invalidateAll replaces it.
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
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout; a null for either boolean id throws NullPointerException on unboxing.
        if (16 == variableId) {
            setDate((String) variable);
        }
        else if (69 == variableId) {
            setIsUnreadNotice((boolean) variable);
        }
        else if (68 == variableId) {
            setIsUnreadMessage((boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((jp.co.ixvomex.view.CustomFragmentPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        // Stores the value for getDate only; it sets no dirty bit and requests no rebind.
        this.mDate = Date;
    }
    @Override
    public void setIsUnreadNotice(boolean IsUnreadNotice) {
        this.mIsUnreadNotice = IsUnreadNotice;
        // Setting the bit under the lock keeps it from being lost if executeBindings swaps the
        // mask at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setIsUnreadMessage(boolean IsUnreadMessage) {
        this.mIsUnreadMessage = IsUnreadMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable jp.co.ixvomex.view.CustomFragmentPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // executeBindings tests 0x8 together with the initial bit before calling setAdapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter running during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isUnreadNotice = mIsUnreadNotice;
        boolean isUnreadMessage = mIsUnreadMessage;
        CustomFragmentPagerAdapter adapter = mAdapter;

        int androidxDatabindingViewDataBindingSafeUnboxIsUnreadNoticeViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsUnreadMessageViewVISIBLEViewGONE = 0;

        // Example: after setIsUnreadNotice(true) alone the mask is 0x2; 0x2 & 0x12 is nonzero, so
        // the first image view becomes VISIBLE, while 0x14, 0x10 and 0x18 all give zero and leave
        // the other views untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsUnreadNoticeViewVISIBLEViewGONE = ((isUnreadNotice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsUnreadMessageViewVISIBLEViewGONE = ((isUnreadMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUnreadNoticeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUnreadMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only with the initial bit, so the tabs are linked to the pager once per
            // invalidateAll, before the adapter is assigned below.
            this.tabLayout.setupWithViewPager(this.viewPager);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The adapter is passed through as is; on the first pass it is whatever was set before
            // the rebind ran, which may be null.
            this.viewPager.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isUnreadNotice
        flag 2 (0x4L): isUnreadMessage
        flag 3 (0x8L): adapter
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
