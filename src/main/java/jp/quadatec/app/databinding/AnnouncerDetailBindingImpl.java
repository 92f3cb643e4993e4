/*
 * Concrete binding for the announcer detail layout that locates its 31 views once, at
 * construction, and passes them to the abstract base. The static table links each view id to a
 * slot in the array that mapBindings fills from the root, with slot 0 holding the root ScrollView.
 * The constructor then routes those slots into the base fields. No variables are bound, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears a
 * single bit.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnnouncerDetailBindingImpl extends AnnouncerDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.quadatec.app.R.id.view_pager, 1);
        sViewsWithIds.put(jp.quadatec.app.R.id.previous_button, 2);
        sViewsWithIds.put(jp.quadatec.app.R.id.next_button, 3);
        sViewsWithIds.put(jp.quadatec.app.R.id.information_layout, 4);
        sViewsWithIds.put(jp.quadatec.app.R.id.name_layout, 5);
        sViewsWithIds.put(jp.quadatec.app.R.id.name, 6);
        sViewsWithIds.put(jp.quadatec.app.R.id.name_ruby, 7);
        sViewsWithIds.put(jp.quadatec.app.R.id.birthday_layout, 8);
        sViewsWithIds.put(jp.quadatec.app.R.id.birthday_label, 9);
        sViewsWithIds.put(jp.quadatec.app.R.id.birthday, 10);
        sViewsWithIds.put(jp.quadatec.app.R.id.blood_layout, 11);
        sViewsWithIds.put(jp.quadatec.app.R.id.blood_label, 12);
        sViewsWithIds.put(jp.quadatec.app.R.id.blood, 13);
        sViewsWithIds.put(jp.quadatec.app.R.id.birthplace_layout, 14);
        sViewsWithIds.put(jp.quadatec.app.R.id.birthplace_label, 15);
        sViewsWithIds.put(jp.quadatec.app.R.id.birthplace, 16);
        sViewsWithIds.put(jp.quadatec.app.R.id.origin_college_layout, 17);
        sViewsWithIds.put(jp.quadatec.app.R.id.origin_college_label, 18);
        sViewsWithIds.put(jp.quadatec.app.R.id.origin_college, 19);
        sViewsWithIds.put(jp.quadatec.app.R.id.favorite_food_layout, 20);
        sViewsWithIds.put(jp.quadatec.app.R.id.favorite_food_label, 21);
        sViewsWithIds.put(jp.quadatec.app.R.id.favorite_food, 22);
        sViewsWithIds.put(jp.quadatec.app.R.id.responsible_program_layout, 23);
        sViewsWithIds.put(jp.quadatec.app.R.id.responsible_program_label, 24);
        sViewsWithIds.put(jp.quadatec.app.R.id.responsible_program, 25);
        sViewsWithIds.put(jp.quadatec.app.R.id.pr_layout, 26);
        sViewsWithIds.put(jp.quadatec.app.R.id.pr_label, 27);
        sViewsWithIds.put(jp.quadatec.app.R.id.pr, 28);
        sViewsWithIds.put(jp.quadatec.app.R.id.label, 29);
        sViewsWithIds.put(jp.quadatec.app.R.id.body, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AnnouncerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the Object array indexed by the
        // slot numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AnnouncerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order. For example,
        // R.id.birthday maps to slot 10, so bindings[10] is the first argument and becomes the
        // birthday field.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[16]
            , (jp.co.ixvomex.view.CustomTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (jp.co.ixvomex.view.CustomTextView) bindings[13]
            , (jp.co.ixvomex.view.CustomTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (jp.co.ixvomex.view.CustomTextView) bindings[30]
            , (jp.co.ixvomex.view.CustomTextView) bindings[22]
            , (jp.co.ixvomex.view.CustomTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[29]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[19]
            , (jp.co.ixvomex.view.CustomTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (jp.co.ixvomex.view.CustomTextView) bindings[28]
            , (jp.co.ixvomex.view.CustomTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageButton) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[25]
            , (jp.co.ixvomex.view.CustomTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the plain tag the root carried into mapBindings; setRootTag then attaches this
        // binding to the root so it can later be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // report work.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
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
        // Returns true for any variableId without storing anything, as this class holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so no change
        // is ever handled.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
