/*
 * Implements the event_calendar_list_view binding: a ScrollView holding a GridLayout that includes
 * event_calendar_date twice. It has no variables of its own; its work is forwarding to the two
 * included EventCalendarDateBinding children. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and on both children. The children's own dirty bits
 * decide what they redraw.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class EventCalendarListViewBindingImpl extends EventCalendarListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. Inside slot 1, the GridLayout, the two includes of event_calendar_date
        // become slots 2 and 3, and mapBindings creates their bindings from these entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"event_calendar_date", "event_calendar_date"},
            new int[] {2, 3},
            new int[] {R.layout.event_calendar_date,
                R.layout.event_calendar_date});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.gridlayout.widget.GridLayout mboundView1;
    @Nullable
    private final jp.quadatec.app.databinding.EventCalendarDateBinding mboundView11;
    @Nullable
    private final jp.quadatec.app.databinding.EventCalendarDateBinding mboundView12;

    public EventCalendarListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map, so slots 0 and 1 are filled without an id lookup and slots 2 and 3
        // come from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventCalendarListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.gridlayout.widget.GridLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding registers each child with this binding as its container.
        this.mboundView11 = (jp.quadatec.app.databinding.EventCalendarDateBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (jp.quadatec.app.databinding.EventCalendarDateBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full refresh also re-formats both dates and
        // reapplies their colours. The 0x1 set here also replaces the all-ones starting value of
        // mDirtyFlags.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child has dirty bits set.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the placeholder bit exists here, so the flags are simply cleared. executeBindingsOn
        // then runs each child's own pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
