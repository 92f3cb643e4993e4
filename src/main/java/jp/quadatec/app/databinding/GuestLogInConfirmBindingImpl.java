/*
 * Fills a guest sign-in confirmation screen. Ten views under a LinearLayout root show localized
 * labels, button texts and four fields of a User: postal code, nickname, gender and birthday.
 * Callers hand in the User through setProfile or setVariable, which set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the object's lock and writes only
 * the groups of views those bits cover. Label texts are written only on a full rebind, while the
 * four profile fields are rewritten on a full rebind or after a profile change.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.network.model.User;

public class GuestLogInConfirmBindingImpl extends GuestLogInConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GuestLogInConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-slot array: slot 0 is the root
        // LinearLayout, and slots 1 through 10 hold the views that the next constructor passes to
        // the superclass in the order it lists them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GuestLogInConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (jp.co.ixvomex.view.CustomButton) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            );
        // Tags are cleared on each bound view once mapBindings has found it, and setRootTag then
        // ties the root to this binding.
        this.backButton.setTag(null);
        this.birthday.setTag(null);
        this.birthdayLabel.setTag(null);
        this.gender.setTag(null);
        this.genderLabel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.nickname.setTag(null);
        this.nicknameLabel.setTag(null);
        this.postalCode.setTag(null);
        this.postalCodeLabel.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass writes both the label texts and the
        // profile fields, with null profile values until a User is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of OR-ing them in, because 0x2 alone lies
                // inside both masks used by executeBindings (0x3 and 0x2) and so makes every block
                // run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit counts as pending; the gender bits 0x4 and 0x8 are only added to the
            // local copy in executeBindings and never stored here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101 is the same id setProfile passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (101 == variableId) {
            setProfile((jp.quadatec.app.network.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable User Profile) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // User; a null User is accepted and clears all four profile views.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to the superclass is 0),
        // so change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setProfile call during this pass
            // sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // profile
        User profile = mProfile;
        // profile.postalCode
        String profilePostalCode = null;
        // profile.mNickname
        String profileMNickname = null;
        // profile.mGender
        String profileMGender = null;
        // profile.mBirthday
        String profileMBirthday = null;
        // profile.mGender == null
        boolean profileMGenderJavaLangObjectNull1 = false;
        // profile.mGender == null ? "未選択" : profile.mGender
        String javaLangStringProfileMGenderJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null profile all four strings stay null, so the gender view falls into the
            // placeholder case below.
            if (profile != null) {
                    profilePostalCode = profile.getPostalCode();
                    profileMNickname = profile.mNickname;
                    profileMGender = profile.mGender;
                    profileMBirthday = profile.mBirthday;
            }
            // For example, a User whose mGender is null adds bit 0x8 and the gender view shows the
            // fixed placeholder literal; a non-null mGender adds 0x4 and is shown as is.
            profileMGenderJavaLangObjectNull1 = (profileMGender) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(profileMGenderJavaLangObjectNull1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                javaLangStringProfileMGenderJavaLangObjectNull = (profileMGenderJavaLangObjectNull1) ? ("未選択") : (profileMGender);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Labels and button texts are looked up in LanguageResource by screen key and entry
            // key, only on a full rebind, so setProfile alone never re-reads them.
            TextViewBindingAdapter.setText(this.backButton, LanguageResource.get("3_10_guest_log_in_input_confirm", "back"));
            TextViewBindingAdapter.setText(this.birthdayLabel, LanguageResource.get("3_9_guest_log_in", "birthday"));
            TextViewBindingAdapter.setText(this.genderLabel, LanguageResource.get("3_9_guest_log_in", "gender"));
            TextViewBindingAdapter.setText(this.nextButton, LanguageResource.get("3_10_guest_log_in_input_confirm", "next"));
            TextViewBindingAdapter.setText(this.nicknameLabel, LanguageResource.get("3_9_guest_log_in", "nickname"));
            // Marks the nickname label as required through CustomBindingAdapters.setRequired, with
            // true and a null third argument.
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.nicknameLabel, true, null);
            // The postal code label is a fixed literal and does not go through LanguageResource.
            TextViewBindingAdapter.setText(this.postalCodeLabel, "郵便番号");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The postal code comes through getPostalCode(), while nickname, gender and birthday
            // are read directly as fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, profileMBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, javaLangStringProfileMGenderJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, profileMNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCode, profilePostalCode);
        }
    }
    // dirty flags: 0x1 profile, 0x2 full rebind, 0x4/0x8 gender set/unset
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
