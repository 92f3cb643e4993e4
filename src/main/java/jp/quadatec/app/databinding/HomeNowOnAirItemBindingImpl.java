/*
 * Shows one row of the on-air list: the program name goes straight into its text view, and the
 * start time, passed through String.format, goes into the time view. setProgramName and
 * setStartTime each store their value, OR in their own dirty bit (0x1 and 0x2) and request a
 * rebind. invalidateAll, which the constructor calls, sets 0x8. executeBindings takes and clears
 * the flags under the lock and rewrites only the views whose own bit or the invalidate bit is set.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeNowOnAirItemBindingImpl extends HomeNowOnAirItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the root and both text views carry binding tags and land in slots 0
        // to 2, with time in slot 1 and programName in slot 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeNowOnAirItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeNowOnAirItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programName.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 103, 112 and 21 route to the program name, start time and end time setters; any
        // other id returns false.
        if (103 == variableId) {
            setProgramName((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramName(@Nullable java.lang.String ProgramName) {
        this.mProgramName = ProgramName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setStartTime(@Nullable java.lang.String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            // Held under the lock because executeBindings reads and zeroes mDirtyFlags in one
            // synchronized block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;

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
        java.lang.String programName = mProgramName;
        java.lang.String startTime = mStartTime;
        java.lang.String javaLangStringStartTime = null;

        if ((dirtyFlags & 0xbL) != 0) {

                // Only the start-time bit or the invalidate bit (mask 0xa) triggers formatting.
                // "%s" turns a start of "10:00" into "10:00" and a null start time into the text
                // "null".
                if ((dirtyFlags & 0xaL) != 0) {

                        // read String.format("%s", startTime)
                        javaLangStringStartTime = java.lang.String.format("%s", startTime);
                }
        }
        // 0x9 pairs the program-name bit with the invalidate bit, so setting only the start time
        // leaves the name view untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, programName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, javaLangStringStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
