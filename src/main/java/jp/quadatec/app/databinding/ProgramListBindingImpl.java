/*
 * Binds a program-list screen: four variables (a filter string, the list adapter, a layout manager
 * and a divider decoration) are stored by their setters. Each setter sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later applies only the changed values. The filter picks
 * the on or off image for the radio and TV buttons, while the other three go to the RecyclerView
 * through CustomBindingAdapters. mDirtyFlags is swapped and cleared under the object's lock, and
 * invalidateAll sets bit 0x10, which every mask in executeBindings includes, so it forces a full
 * rebind.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.DividerItemDecoration;

import jp.quadatec.app.R;

public class ProgramListBindingImpl extends ProgramListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions get fixed slots 4 and 5 in the array
        // mapBindings fills. Slots 0 to 3 are the root and the bound views, as the casts in the
        // private constructor show.
        sViewsWithIds.put(R.id.button_layout, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // item decoration last applied to recyclerView, so it can be replaced
    private DividerItemDecoration mOldItemDecoration;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ProgramListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 6 views, indexed by sViewsWithIds and
        // the layout's binding tags; the private constructor depends on that indexing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgramListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Clears the binding tags on the bound views once mapBindings has located them.
        this.buttonRadio.setTag(null);
        this.buttonTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all four variables together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids come from the generated BR constants and match the ids each setter passes to
        // notifyPropertyChanged. Any id this layout does not declare returns false, so the caller
        // knows nothing was applied.
        if (28 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than being ignored.
            setFilter((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAdapter((jp.quadatec.app.ui.program.ProgramListAdapter) variable);
        }
        else if (74 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (72 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.DividerItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable java.lang.String Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x1 marks the filter. The other setters use 0x2 for the adapter, 0x4 for the
            // layout manager and 0x8 for the decoration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable jp.quadatec.app.ui.program.ProgramListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.DividerItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (local field count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared in one locked step. A setter that runs after
            // this sets its bit again and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filter = mFilter;
        jp.quadatec.app.ui.program.ProgramListAdapter adapter = mAdapter;
        int buttonRadioImageResMipmapApP0601BtnRadioOnButtonRadioImageResMipmapApP0601BtnRadioOff = 0;
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        int buttonTvImageResMipmapApP0601BtnTvOnButtonTvImageResMipmapApP0601BtnTvOff = 0;
        boolean stringValueofFilterEqualsJavaLangStringRadios = false;
        boolean stringValueofFilterEqualsJavaLangStringTvs = false;

        // 0x11 means either the filter changed (0x1) or a full invalidate is pending (0x10).
        if ((dirtyFlags & 0x11L) != 0) {


                // A null filter leaves both comparisons false, so both buttons show their off
                // image.
                if (filter != null) {
                    // read Filter.equals("radio")
                    stringValueofFilterEqualsJavaLangStringRadios = filter.equals("radio");
                    // read Filter.equals("tv")
                    stringValueofFilterEqualsJavaLangStringTvs = filter.equals("tv");
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(stringValueofFilterEqualsJavaLangStringTvs) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(stringValueofFilterEqualsJavaLangStringRadios) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Filter.equals("radio") ? R.mipmap.ap_06_01_btn_radio_on : R.mipmap.ap_06_01_btn_radio_off
                buttonRadioImageResMipmapApP0601BtnRadioOnButtonRadioImageResMipmapApP0601BtnRadioOff = ((stringValueofFilterEqualsJavaLangStringRadios) ? (R.mipmap.ap_06_01_btn_radio_on) : (R.mipmap.ap_06_01_btn_radio_off));
                // read Filter.equals("tv") ? R.mipmap.ap_06_01_btn_tv_on : R.mipmap.ap_06_01_btn_tv_off
                buttonTvImageResMipmapApP0601BtnTvOnButtonTvImageResMipmapApP0601BtnTvOff = ((stringValueofFilterEqualsJavaLangStringTvs) ? (R.mipmap.ap_06_01_btn_tv_on) : (R.mipmap.ap_06_01_btn_tv_off));
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Example: filter "tv" gives the radio button its off image and the TV button its
                // on image, while any other value, such as "all", turns both off.
                jp.co.ixvomex.CustomBindingAdapters.setImageResource(this.buttonRadio, buttonRadioImageResMipmapApP0601BtnRadioOnButtonRadioImageResMipmapApP0601BtnRadioOff);
                jp.co.ixvomex.CustomBindingAdapters.setImageResource(this.buttonTv, buttonTvImageResMipmapApP0601BtnTvOnButtonTvImageResMipmapApP0601BtnTvOff);
        }
        // 0x12 means the adapter changed or a full rebind is pending. The decoration uses 0x18 and
        // the layout manager uses 0x14.
        if ((dirtyFlags & 0x12L) != 0) {
                jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Passes both the decoration applied on the previous pass and the new one.
                jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, this.mOldItemDecoration, itemDecoration);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
        }
        // mOldItemDecoration is updated only after the call above, so that call still receives the
        // previous decoration.
        if ((dirtyFlags & 0x18L) != 0) {
                this.mOldItemDecoration = itemDecoration;
        }
    }
}
