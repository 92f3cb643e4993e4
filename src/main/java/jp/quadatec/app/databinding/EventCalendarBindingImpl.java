/*
 * Implements the event_calendar binding. The constructor locates the views, and the year and month
 * setters record a dirty bit and request a rebind. executeBindings takes and clears the dirty bits
 * under the object's lock. When any bit is set, it formats year and month into the date text view.
 * mDirtyFlags is the only state the setters and the binding pass share, which is why every access
 * to it is synchronized.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public class EventCalendarBindingImpl extends EventCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and the
        // date text, have no entry here; mapBindings fills them without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_header, 2);
        sViewsWithIds.put(R.id.previous_month_button, 3);
        sViewsWithIds.put(R.id.next_month_button, 4);
        sViewsWithIds.put(R.id.horizontal_scroll_button, 5);
        sViewsWithIds.put(R.id.vertical_scroll_view, 6);
        sViewsWithIds.put(R.id.date_grid_layout, 7);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 8);
        sViewsWithIds.put(R.id.grid_layout, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 to 9 used in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot to the base constructor in its parameter order. For example, slot 3 becomes
     * previousMonthButton and slot 4 becomes nextMonthButton, matching the ids registered above.
     */
    private EventCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (CustomTextView) bindings[1]
            , (androidx.gridlayout.widget.GridLayout) bindings[7]
            , (androidx.gridlayout.widget.GridLayout) bindings[9]
            , (ImageView) bindings[5]
            , (HorizontalScrollView) bindings[8]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (ScrollView) bindings[6]
            );
        // Clears the tags on the date view and the root layout once they are resolved. It then
        // tags the root with this binding and starts the first full bind.
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (133 == variableId) {
            setYear((int) variable);
        }
        else if (85 == variableId) {
            setMonth((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the year, sets bit 0x1, notifies observers of the property and asks for a rebind. The
     * text itself changes only when executeBindings runs.
     */
    public void setYear(int Year) {
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setMonth(int Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags in one locked step. A setter that runs during this pass
        // leaves its bit set for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int year = mYear;
        int month = mMonth;
        java.lang.String dateAndroidStringFormatMYearLjavaLangStringIntegerValueOfYearMonth = null;

        // 0x7 covers the year bit, the month bit and the invalidate bit. %4d pads the year to four
        // characters and %2d pads the month to two, so year 987 and month 3 give " 987年 3月".
        if ((dirtyFlags & 0x7L) != 0) {

                // read String.format("%4d年%2d月", year, month)
                dateAndroidStringFormatMYearLjavaLangStringIntegerValueOfYearMonth = java.lang.String.format("%4d年%2d月", year, month);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.date, dateAndroidStringFormatMYearLjavaLangStringIntegerValueOfYearMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): year
        flag 1 (0x2L): month
        flag 2 (0x4L): null
    flag mapping end*/
}
