/*
 * Keeps the profile_login views in step with the bound user and point by tracking pending work in
 * a bit mask. Each setter stores its value, sets a bit in mDirtyFlags and calls requestRebind.
 * Later, executeBindings copies and clears the mask under the object's lock, builds display
 * strings and writes only the text views whose bits are set. The two included layouts are observed
 * as local fields 0 and 1, and invalidation, the lifecycle owner and binding execution are passed
 * on to them. The constructor ends with invalidateAll, so the first pass also sets the fixed
 * labels.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.network.model.User;

public class ProfileLoginBindingImpl extends ProfileLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up 43 binding slots. Slot 0 is the root ScrollView, slots 1 to 9 are views found by
        // their layout tag, slots 10 and 11 are the included layouts, and slots 12 to 42 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Both includes sit inside the view in slot 1, and their bindings land in slots 10 and 11.
        // The names, slots and layout ids must stay in matching order.
        sIncludes.setIncludes(1,
            new String[] {"mypage_coupon_layout", "mypage_stampcard_layout"},
            new int[] {10, 11},
            new int[] { R.layout.mypage_coupon_layout,
                            R.layout.mypage_stampcard_layout});
        // Maps each view id to its slot. The casts in the private constructor depend on these slot
        // numbers, so any change here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_layout, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.birthday, 14);
        sViewsWithIds.put(R.id.area_label, 15);
        sViewsWithIds.put(R.id.area, 16);
        sViewsWithIds.put(R.id.married_label, 17);
        sViewsWithIds.put(R.id.btn_member_qr, 18);
        sViewsWithIds.put(R.id.point_layout, 19);
        sViewsWithIds.put(R.id.point_title, 20);
        sViewsWithIds.put(R.id.btn_point_howto, 21);
        sViewsWithIds.put(R.id.point_linear_layout, 22);
        sViewsWithIds.put(R.id.layoutIcon, 23);
        sViewsWithIds.put(R.id.icon1, 24);
        sViewsWithIds.put(R.id.icon2, 25);
        sViewsWithIds.put(R.id.etc_layout, 26);
        sViewsWithIds.put(R.id.view5, 27);
        sViewsWithIds.put(R.id.history_layout, 28);
        sViewsWithIds.put(R.id.history_label, 29);
        sViewsWithIds.put(R.id.view9, 30);
        sViewsWithIds.put(R.id.point_history_layout, 31);
        sViewsWithIds.put(R.id.point_history_label, 32);
        sViewsWithIds.put(R.id.view10, 33);
        sViewsWithIds.put(R.id.coupon_history_layout, 34);
        sViewsWithIds.put(R.id.coupon_history_label, 35);
        sViewsWithIds.put(R.id.view11, 36);
        sViewsWithIds.put(R.id.edit_layout, 37);
        sViewsWithIds.put(R.id.edit_label, 38);
        sViewsWithIds.put(R.id.view6, 39);
        sViewsWithIds.put(R.id.setting_layout, 40);
        sViewsWithIds.put(R.id.setting_label, 41);
        sViewsWithIds.put(R.id.view7, 42);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets mapBindings walk the view tree once to fill all 43 slots, then passes the array to the
     * private constructor.
     */
    public ProfileLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ProfileLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the coupon and stamp card bindings, which
        // matches the cases in onFieldChange. Each cast assumes the slot layout from the static
        // block; a slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 2
            , (jp.co.ixvomex.view.CustomTextView) bindings[16]
            , (jp.co.ixvomex.view.CustomTextView) bindings[15]
            , (jp.co.ixvomex.view.CustomTextView) bindings[14]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomImageView) bindings[18]
            , (jp.co.ixvomex.view.CustomImageView) bindings[21]
            , (jp.co.ixvomex.view.CustomTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (jp.quadatec.app.databinding.MypageCouponLayoutBinding) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[17]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (jp.co.ixvomex.view.CustomTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (jp.co.ixvomex.view.CustomTextView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (jp.quadatec.app.databinding.MypageStampcardLayoutBinding) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[30]
            );
        // These views, along with the root and mboundView1, were found by tag rather than by id,
        // so their tags are cleared once they have been captured.
        this.birthdayLabel.setTag(null);
        // Registers the coupon binding as contained in this binding before the first rebind.
        // stampCardLayout gets the same call further down.
        setContainedBinding(this.couponLayout);
        this.gender.setTag(null);
        this.genderLabel.setTag(null);
        this.job.setTag(null);
        this.jobLabel.setTag(null);
        this.married.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nickName.setTag(null);
        this.point.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.stampCardLayout);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. executeBindings tests it inside the masks 0x44 and
                // 0x50 and on its own for the labels, so this one bit covers all work, and plain
                // assignment loses nothing that matters.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, so a full refresh also redraws their
        // views.
        couponLayout.invalidateAll();
        stampCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the coupon and stamp card change bits, even
            // though those bits cause no text write here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when the local mask is clear, so pending work in a child
        // still makes this return true.
        if (couponLayout.hasPendingBindings()) {
            return true;
        }
        if (stampCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. Unknown ids return false, so the
        // caller learns that this layout does not use that variable.
        if (101 == variableId) {
            setProfile((jp.quadatec.app.network.model.User) variable);
        }
        else if (27 == variableId) {
            setFacebookUserName((java.lang.String) variable);
        }
        else if (97 == variableId) {
            // Unboxes an Integer, so a null value for this id throws NullPointerException and a
            // value of any other type throws ClassCastException.
            setPoint((Integer) variable);
        }
        else if (126 == variableId) {
            setTwitterUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which executeBindings reads together with the full-refresh bit as 0x44. It
     * then notifies observers of property 101 and schedules the rebind.
     */
    public void setProfile(@Nullable jp.quadatec.app.network.model.User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setFacebookUserName(@Nullable String FacebookUserName) {
        this.mFacebookUserName = FacebookUserName;
    }
    /**
     * Bit 0x10 pairs with the full-refresh bit as 0x50, which reformats only the point text and
     * leaves the profile texts alone.
     */
    public void setPoint(int Point) {
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setTwitterUserName(@Nullable String TwitterUserName) {
        this.mTwitterUserName = TwitterUserName;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so they observe with the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        couponLayout.setLifecycleOwner(lifecycleOwner);
        stampCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the coupon binding and 1 is the stamp card binding. Any other id is
        // not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponLayout((jp.quadatec.app.databinding.MypageCouponLayoutBinding) object, fieldId);
            case 1 :
                return onChangeStampCardLayout((jp.quadatec.app.databinding.MypageStampcardLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponLayout(jp.quadatec.app.databinding.MypageCouponLayoutBinding CouponLayout, int fieldId) {
        // Accepts only fieldId 0 and ignores other property ids on the child. Returning true asks
        // the framework to rebind, even though bit 0x1 itself writes no view here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStampCardLayout(jp.quadatec.app.databinding.MypageStampcardLayoutBinding StampCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter running during this pass sets
        // bits in the fresh mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each value once into a local, so all text in this pass comes from the same profile
        // and point.
        User profile = mProfile;
        int point = mPoint;
        String profileJob = null;
        String profileNickname = null;
        String profileMarried = null;
        String profileGender = null;
        boolean profileJobIsNull = false;
        boolean profileMarriedIsNull = false;
        boolean profileGenderIsNull = false;
        boolean profileJobIsEmpty = false;
        boolean profileGenderIsEmpty = false;
        boolean jobUnselected = false;
        String pointText = null;
        String genderText = null;

        // Mask 0x44 means the profile changed or a full refresh is due; with a null profile, all
        // four strings stay null. The null checks are stored as extra bits from 0x800 upward in
        // the local copy only. They never reach mDirtyFlags and serve as branch markers for the
        // steps below.
        if ((dirtyFlags & 0x44L) != 0) {
                if (profile != null) {
                    profileJob = profile.mJob;
                    profileNickname = profile.mNickname;
                    profileMarried = profile.mMarried;
                    profileGender = profile.mGender;
                }
                profileJobIsNull = profileJob == null;
                profileMarriedIsNull = profileMarried == null;
                profileGenderIsNull = profileGender == null;
            if(profileJobIsNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if(profileMarriedIsNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if(profileGenderIsNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // Formats the point as a plain decimal in the default locale, so 1500 becomes
                // "1500" with no grouping separator.
                pointText = java.lang.String.format("%d", point);
        }

        // 0x8000 is set only when gender was non-null, so the empty check runs only on a non-null
        // string. For example, gender "" sets 0x400 and gender "F" sets 0x200.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (profile != null) {
                    profileGender = profile.mGender;
                }
                if (profileGender != null) {
                    profileGenderIsEmpty = profileGender.equals("");
                }
                dirtyFlags |= profileGenderIsEmpty ? 0x400L : 0x200L;
        }
        // Job is checked for empty only when the 0x800 marker recorded it as non-null.
        if ((dirtyFlags & 0x800L) != 0 && profileJob != null) {
                profileJobIsEmpty = profileJob.isEmpty();
        }

        // a missing or empty value is shown as the "not selected" label
        if ((dirtyFlags & 0x44L) != 0) {
                // Married gets the placeholder only when it is null, so an empty married string is
                // shown as it is. Job gets the placeholder when it is null or empty; for example,
                // job "" makes jobUnselected true.
                if (profileMarriedIsNull) {
                    profileMarried = "\u672a\u9078\u629e";
                }
                jobUnselected = profileJobIsNull ? true : profileJobIsEmpty;
                dirtyFlags |= jobUnselected ? 0x100L : 0x80L;
                if (jobUnselected) {
                    profileJob = "\u672a\u9078\u629e";
                }
        }
        else {
                // When the profile bits are clear, these texts are not written below, so the
                // locals are just reset to null.
                profileMarried = null;
                profileJob = null;
        }
        // Gender is replaced with the placeholder in two places: an empty string here, and null
        // when genderText is built below. A value such as "F" passes through unchanged.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (profileGenderIsEmpty) {
                    profileGender = "\u672a\u9078\u629e";
                }
        }
        else {
                profileGender = null;
        }
        // Covers the null case that the 0x8000 branch skipped. For example, gender null makes
        // genderText the placeholder.
        if ((dirtyFlags & 0x44L) != 0) {
                genderText = profileGenderIsNull ? "\u672a\u9078\u629e" : profileGender;
        }

        // The label texts depend on no variable, so they are written only on a full refresh such
        // as the one from the constructor. A later setProfile on its own leaves them untouched.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayLabel, LanguageResource.get("11_1_my_page", "birthday"));
            TextViewBindingAdapter.setText(this.genderLabel, LanguageResource.get("11_1_my_page", "gender"));
            TextViewBindingAdapter.setText(this.jobLabel, LanguageResource.get("11_1_my_page", "job"));
        }
        // Writes all four profile texts together; a null string from a null profile is passed
        // straight to the adapter.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.gender, genderText);
            TextViewBindingAdapter.setText(this.job, profileJob);
            TextViewBindingAdapter.setText(this.married, profileMarried);
            TextViewBindingAdapter.setText(this.nickName, profileNickname);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.point, pointText);
        }
        // The included bindings run their own pending work at the end of every pass, whatever bits
        // were set here.
        executeBindingsOn(couponLayout);
        executeBindingsOn(stampCardLayout);
    }
}
