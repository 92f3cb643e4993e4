/*
 * Binds the settings screen layout. It looks up the 46 views of the inflated layout once and hands
 * most of them to the base class as fields. On each binding pass it writes two texts: a fixed
 * version literal and a label fetched from LanguageResource. A dirty-bit field, guarded by
 * synchronizing on the instance, links invalidateAll, hasPendingBindings and executeBindings. The
 * one variable setter stores its value without touching those bits.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;

public class SettingsBindingImpl extends SettingsBinding {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 3 to 45
        // are filled by id, while slots 0 to 2 are left to views found by binding tags, which is
        // why no id here maps to 0, 1 or 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.push_notification_label, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.push_setting_label, 5);
        sViewsWithIds.put(R.id.push_setting_memo_label, 6);
        sViewsWithIds.put(R.id.switch_push_setting, 7);
        sViewsWithIds.put(R.id.view10, 8);
        sViewsWithIds.put(R.id.push_info_label, 9);
        sViewsWithIds.put(R.id.push_info_memo_label, 10);
        sViewsWithIds.put(R.id.switch_push_info, 11);
        sViewsWithIds.put(R.id.push_movie_label, 12);
        sViewsWithIds.put(R.id.push_movie_memo_label, 13);
        sViewsWithIds.put(R.id.switch_push_movie, 14);
        sViewsWithIds.put(R.id.push_program_label, 15);
        sViewsWithIds.put(R.id.push_program_memo_label, 16);
        sViewsWithIds.put(R.id.switch_push_program, 17);
        sViewsWithIds.put(R.id.push_present_label, 18);
        sViewsWithIds.put(R.id.push_present_memo_label, 19);
        sViewsWithIds.put(R.id.switch_push_present, 20);
        sViewsWithIds.put(R.id.push_coupon_label, 21);
        sViewsWithIds.put(R.id.push_coupon_memo_label, 22);
        sViewsWithIds.put(R.id.switch_push_coupon, 23);
        sViewsWithIds.put(R.id.push_topic_label, 24);
        sViewsWithIds.put(R.id.push_topic_memo_label, 25);
        sViewsWithIds.put(R.id.switch_push_topics, 26);
        sViewsWithIds.put(R.id.push_update_label, 27);
        sViewsWithIds.put(R.id.push_update_memo_label, 28);
        sViewsWithIds.put(R.id.switch_push_update, 29);
        sViewsWithIds.put(R.id.view9, 30);
        sViewsWithIds.put(R.id.on_time_news_label, 31);
        sViewsWithIds.put(R.id.on_time_news_memo_label, 32);
        sViewsWithIds.put(R.id.switch_on_time_news, 33);
        sViewsWithIds.put(R.id.on_time_weather_label, 34);
        sViewsWithIds.put(R.id.on_time_weather_memo_label, 35);
        sViewsWithIds.put(R.id.switch_on_time_weather, 36);
        sViewsWithIds.put(R.id.view2, 37);
        sViewsWithIds.put(R.id.gps_label, 38);
        sViewsWithIds.put(R.id.view3, 39);
        sViewsWithIds.put(R.id.gps_info_label, 40);
        sViewsWithIds.put(R.id.gps_info_memo_label, 41);
        sViewsWithIds.put(R.id.switch_gps_info, 42);
        sViewsWithIds.put(R.id.view4, 43);
        sViewsWithIds.put(R.id.view5, 44);
        sViewsWithIds.put(R.id.view6, 45);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 46 passed to mapBindings is the array length, one slot for each index from 0 to 45.
        // A new entry in sViewsWithIds therefore needs a larger count and a matching argument in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // Each slot is cast to the type the base constructor expects, so changing a view's type in
        // the layout fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[40]
            , (jp.co.ixvomex.view.CustomTextView) bindings[41]
            , (jp.co.ixvomex.view.CustomTextView) bindings[38]
            , (jp.co.ixvomex.view.CustomTextView) bindings[31]
            , (jp.co.ixvomex.view.CustomTextView) bindings[32]
            , (jp.co.ixvomex.view.CustomTextView) bindings[34]
            , (jp.co.ixvomex.view.CustomTextView) bindings[35]
            , (jp.co.ixvomex.view.CustomTextView) bindings[21]
            , (jp.co.ixvomex.view.CustomTextView) bindings[22]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[12]
            , (jp.co.ixvomex.view.CustomTextView) bindings[13]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[18]
            , (jp.co.ixvomex.view.CustomTextView) bindings[19]
            , (jp.co.ixvomex.view.CustomTextView) bindings[15]
            , (jp.co.ixvomex.view.CustomTextView) bindings[16]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[24]
            , (jp.co.ixvomex.view.CustomTextView) bindings[25]
            , (jp.co.ixvomex.view.CustomTextView) bindings[27]
            , (jp.co.ixvomex.view.CustomTextView) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[42]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[30]
            );
        // Clears the binding tags by which slots 1 and 2 were found, once those views are held as
        // fields.
        this.applicationVersion.setTag(null);
        this.applicationVersionLabel.setTag(null);
        // Slot 0 is the root ScrollView; it is kept privately rather than passed to the base
        // class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding so DataBindingUtil can look the binding
        // up from the view; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 rather than OR-ing it in; this is the only bit
                // executeBindings tests. Because the constructor calls this method, it also
                // overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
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
        // Only the variable id 62 is handled here. Any other id leaves the binding unchanged and
        // returns false, so callers can tell the value was not applied.
        if (62 == variableId) {
            setIsRegionSetting((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRegionSetting(boolean IsRegionSetting) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read the field.
        this.mIsRegionSetting = IsRegionSetting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the base class is
        // 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step. A setter that runs
            // during this pass then sets a bit the next pass will see, instead of that bit being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so both texts are written on the first pass and
        // again after each full invalidation, never in between.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicationVersion, "2.0.4");
            // The label text is looked up from LanguageResource by section and key each time this
            // branch runs, so a later invalidateAll rewrites it with whatever that lookup returns
            // at that time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicationVersionLabel, LanguageResource.get("16_1_settings", "app_version"));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
