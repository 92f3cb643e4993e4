/*
 * Implements the event_calendar_date binding. Each of three setters stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then updates only the views whose inputs
 * changed. The date is shown as two digits, the colour id is resolved through the root view's
 * Context and applied to both text views, and the weekday string is copied in unchanged. A fourth
 * bit, set by invalidateAll, forces all three updates.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.ixvomex.view.CustomTextView;

public class EventCalendarDateBindingImpl extends EventCalendarDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped. The root LinearLayout and both text views are reached by slot index
        // only.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public EventCalendarDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the date text and 2 is the weekday text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventCalendarDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        // Clears the tags on the resolved views, tags the root with this binding, then marks
        // everything dirty for the first pass.
        this.date.setTag(null);
        this.dayOfWeek.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (16 == variableId) {
            setDate((int) variable);
        }
        else if (18 == variableId) {
            setDayOfWeek((String) variable);
        }
        else if (115 == variableId) {
            setTextColorId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(int Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setDayOfWeek(String DayOfWeek) {
        this.mDayOfWeek = DayOfWeek;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x4 on its own selects only the colour step. The date and weekday text stay as they are.
     */
    public void setTextColorId(int TextColorId) {
        this.mTextColorId = TextColorId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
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
        int date = mDate;
        java.lang.String dayOfWeek = mDayOfWeek;
        int textColorId = mTextColorId;
        int dateColorTextColorId = 0;
        java.lang.String dateAndroidStringFormat02dDateInteger = null;

        // 0x9 means the date bit or the invalidate bit. %02d zero-pads to two digits: 5 becomes
        // "05", 12 stays "12", and values over 99 keep all their digits.
        if ((dirtyFlags & 0x9L) != 0) {

                // read String.format("%02d", date)
                dateAndroidStringFormat02dDateInteger = java.lang.String.format("%02d", date);
        }
        // 0xc means the colour bit or the invalidate bit. textColorId must name a colour resource
        // whenever this runs, including the first pass started from the constructor.
        if ((dirtyFlags & 0xcL) != 0) {
                // read ContextCompat.getColor(getRoot().getContext(), textColorId)
                dateColorTextColorId = ContextCompat.getColor(getRoot().getContext(), textColorId);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.date, dateAndroidStringFormat02dDateInteger);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.date.setTextColor(dateColorTextColorId);
            this.dayOfWeek.setTextColor(dateColorTextColorId);
        }
        // 0xa means the weekday bit or the invalidate bit. The string is passed through without
        // formatting, so a null reaches TextViewBindingAdapter.setText as null.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.dayOfWeek, dayOfWeek);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): dayOfWeek
        flag 2 (0x4L): textColorId
        flag 3 (0x8L): null
    flag mapping end*/
}
