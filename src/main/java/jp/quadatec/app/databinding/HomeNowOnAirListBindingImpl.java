/*
 * Binds the on-air screen and does three things on each rebind: it sets the TV button image from
 * the filter, installs the pager's adapter and links the tab bar to the pager. setAdapter and
 * setFilter each raise their own dirty bit, 0x1 and 0x2, and request a rebind. invalidateAll
 * raises 0x4 for a full pass. executeBindings copies and clears the flags under the lock, then
 * applies each view update only when one of the bits it depends on is set. A filter change
 * therefore never resets the adapter, and the tabs are linked only on a full pass.
 */
package jp.quadatec.app.databinding;
import jp.quadatec.app.R;
import jp.quadatec.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class HomeNowOnAirListBindingImpl extends HomeNowOnAirListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the cooperation button is located by id, at slot 4; the constructor casts slots 0
        // to 3 directly.
        sViewsWithIds.put(R.id.under_program_cooperation_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeNowOnAirListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, TV button, tab bar, pager and cooperation button, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeNowOnAirListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (jp.co.ixvomex.view.CustomViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (jp.co.ixvomex.view.CustomButton) bindings[4]
            );
        // Tags on the views that carry expressions are cleared once captured; the cooperation
        // button, found only by id, is left as it is.
        this.buttonTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowOnAirViewPager.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call lands here, so the first rebind runs with 0x4 and
                // performs every update, including the tab link.
                mDirtyFlags = 0x4L;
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
        // Each known id is routed to its typed setter; a value of the wrong type makes the cast
        // throw ClassCastException, and unknown ids return false.
        if (BR.adapter == variableId) {
            setAdapter((jp.co.ixvomex.view.CustomFragmentPagerAdapter) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable jp.co.ixvomex.view.CustomFragmentPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is read by the adapter step of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable java.lang.String Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x2 is read only by the TV button image step of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filter);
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
        jp.co.ixvomex.view.CustomFragmentPagerAdapter adapter = mAdapter;
        java.lang.String filter = mFilter;
        // These defaults survive only when neither the filter bit nor the full-refresh bit is set,
        // and in that case neither value is used.
        boolean filterEqualsJavaLangStringTv = false;
        int filterEqualsJavaLangStringTvButtonTvImageResource = 0;

        // 0x6 is the filter bit or the full-refresh bit. Example: setFilter of tv gives flags 0x2,
        // the check passes, equals returns true and ap_06_01_btn_tv_on is chosen; a filter of TV
        // or null gives false and ap_06_01_btn_tv_off.
        if ((dirtyFlags & 0x6L) != 0) {
                if (filter != null) {
                    // read filter.equals("tv")
                    filterEqualsJavaLangStringTv = filter.equals("tv");
                }
                // read filter.equals("tv") ? R.mipmap.ap_06_01_btn_tv_on : R.mipmap.ap_06_01_btn_tv_off
                filterEqualsJavaLangStringTvButtonTvImageResource = ((filterEqualsJavaLangStringTv) ? (R.mipmap.ap_06_01_btn_tv_on) : (R.mipmap.ap_06_01_btn_tv_off));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same mask as the block above, so the image is set only when a resource id
            // has just been computed.
            jp.co.ixvomex.CustomBindingAdapters.setImageResource(this.buttonTv, filterEqualsJavaLangStringTvButtonTvImageResource);
        }
        // 0x5 is the adapter bit or the full-refresh bit. After setFilter alone the flags are 0x2,
        // 0x2 & 0x5 is zero, and the pager keeps its current adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            this.nowOnAirViewPager.setAdapter(adapter);
        }
        // Only a full refresh reaches this step. It runs after the adapter step, so the tab bar is
        // set up against the pager's adapter from the same pass; a later setAdapter alone does not
        // call setupWithViewPager again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tabLayout.setupWithViewPager(this.nowOnAirViewPager);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): filter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
