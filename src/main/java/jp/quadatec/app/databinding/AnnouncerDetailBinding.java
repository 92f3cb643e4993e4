/*
 * Holds typed references to the views of the announcer detail layout and offers static helpers
 * that inflate that layout or wrap an existing view of it. The views are a view pager with
 * previous and next buttons, then label and value text rows for name, birthday, blood, birthplace,
 * origin college, favorite food, responsible program and PR, plus a label and a body text. Each
 * inflate and bind helper ends in ViewDataBinding's inflateInternal or bind with the
 * announcer_detail layout id. That call builds the concrete subclass, which passes its views to
 * the protected constructor, and callers then read the public final fields directly.
 */
package jp.quadatec.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import jp.co.ixvomex.view.CustomTextView;

public abstract class AnnouncerDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Most rows come as three fields: a ...Layout container, a ...Label text and a value text. The
     * name row pairs name with nameRuby and has no label, while label and body stand alone without
     * a layout.
     */
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView birthday;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView birthdayLabel;
    @NonNull
    public final android.widget.LinearLayout birthdayLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView birthplace;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView birthplaceLabel;
    @NonNull
    public final android.widget.LinearLayout birthplaceLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView blood;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView bloodLabel;
    @NonNull
    public final android.widget.LinearLayout bloodLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView body;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView favoriteFood;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView favoriteFoodLabel;
    @NonNull
    public final android.widget.LinearLayout favoriteFoodLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout informationLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView label;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView name;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView nameRuby;
    @NonNull
    public final android.widget.ImageButton nextButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView originCollege;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView originCollegeLabel;
    @NonNull
    public final android.widget.LinearLayout originCollegeLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pr;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView prLabel;
    @NonNull
    public final android.widget.LinearLayout prLayout;
    @NonNull
    public final android.widget.ImageButton previousButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView responsibleProgram;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView responsibleProgramLabel;
    @NonNull
    public final android.widget.LinearLayout responsibleProgramLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Stores each view exactly as passed. The subclass supplies them from its index-mapped array,
     * so this parameter order must stay in step with the argument order there, or views land in
     * the wrong fields or fail the casts.
     */
    protected AnnouncerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView birthday, CustomTextView birthdayLabel, LinearLayout birthdayLayout, CustomTextView birthplace, CustomTextView birthplaceLabel, LinearLayout birthplaceLayout, CustomTextView blood, CustomTextView bloodLabel, LinearLayout bloodLayout, CustomTextView body, CustomTextView favoriteFood, CustomTextView favoriteFoodLabel, LinearLayout favoriteFoodLayout, ConstraintLayout informationLayout, CustomTextView label, CustomTextView name, LinearLayout nameLayout, CustomTextView nameRuby, ImageButton nextButton, CustomTextView originCollege, CustomTextView originCollegeLabel, LinearLayout originCollegeLayout, CustomTextView pr, CustomTextView prLabel, LinearLayout prLayout, ImageButton previousButton, CustomTextView responsibleProgram, CustomTextView responsibleProgramLabel, LinearLayout responsibleProgramLayout, ViewPager viewPager) {
        // _localFieldCount tells the base class how many observable fields the binding tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthday = birthday;
        this.birthdayLabel = birthdayLabel;
        this.birthdayLayout = birthdayLayout;
        this.birthplace = birthplace;
        this.birthplaceLabel = birthplaceLabel;
        this.birthplaceLayout = birthplaceLayout;
        this.blood = blood;
        this.bloodLabel = bloodLabel;
        this.bloodLayout = bloodLayout;
        this.body = body;
        this.favoriteFood = favoriteFood;
        this.favoriteFoodLabel = favoriteFoodLabel;
        this.favoriteFoodLayout = favoriteFoodLayout;
        this.informationLayout = informationLayout;
        this.label = label;
        this.name = name;
        this.nameLayout = nameLayout;
        this.nameRuby = nameRuby;
        this.nextButton = nextButton;
        this.originCollege = originCollege;
        this.originCollegeLabel = originCollegeLabel;
        this.originCollegeLayout = originCollegeLayout;
        this.pr = pr;
        this.prLabel = prLabel;
        this.prLayout = prLayout;
        this.previousButton = previousButton;
        this.responsibleProgram = responsibleProgram;
        this.responsibleProgramLabel = responsibleProgramLabel;
        this.responsibleProgramLayout = responsibleProgramLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static AnnouncerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need not supply one. With attachToRoot
        // true the inflated view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnnouncerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates announcer_detail and returns the binding created for it. The
        // cast holds only because that layout maps to this class.
        return (AnnouncerDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.quadatec.app.R.layout.announcer_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AnnouncerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached and without parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnnouncerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AnnouncerDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.quadatec.app.R.layout.announcer_detail, null, false, bindingComponent);
    }
    public static AnnouncerDetailBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from announcer_detail. The view must be that layout's
        // root, since bind resolves the binding by the given layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AnnouncerDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AnnouncerDetailBinding)bind(bindingComponent, view, jp.quadatec.app.R.layout.announcer_detail);
    }
}
