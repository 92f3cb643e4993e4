/*
 * Keeps the guest profile form and a User in sync in both directions. executeBindings copies the
 * user's nickname, birthday and the first two entries of its postal code list into the text views.
 * Four InverseBindingListeners, attached as text watchers, write edited text back into those same
 * User fields. mDirtyFlags records what needs rebinding: bit 0x1 is set by setProfile, and bit 0x2
 * by invalidateAll for the one-time work. executeBindings takes and clears these bits under the
 * instance lock, and each block runs only if its mask matches. Labels are filled from
 * LanguageResource.get, and the nickname label is passed to setRequired.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class EditGuestProfileBindingImpl extends EditGuestProfileBinding  {

    /**
     * The layout includes no other layout, so there are no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 10 to 12 for views found by id; the other slots 1 to 9
        // are found by their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postal_code_label, 10);
        sViewsWithIds.put(R.id.gender_radio_group, 11);
        sViewsWithIds.put(R.id.send_button, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener birthdayButtonandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change on birthdayButton and copies the current text into
        // profile.mBirthday, so the model follows what the view shows.
        @Override
        public void onChange() {
            // Inverse of profile.mBirthday
            //         is profile.mBirthday = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthdayButton);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            jp.quadatec.app.network.model.User profile = mProfile;



            // With no profile set, the text stays in the view only and nothing is stored.
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profile.mBirthday = callbackArg_0;
            }
        }
    };
    /**
     * Same write-back as the birthday listener, but for nicknameInput into profile.mNickname.
     */
    private InverseBindingListener nicknameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.mNickname
            //         is profile.mNickname = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameInput);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            jp.quadatec.app.network.model.User profile = mProfile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profile.mNickname = callbackArg_0;
            }
        }
    };
    /**
     * Writes the first postal code box into element 0 of profile.mPostalCode.
     */
    private InverseBindingListener postalCodeFirstInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.mPostalCode.get(0)
            //         is setTo(profile.mPostalCode, 0, callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalCodeFirstInput);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            jp.quadatec.app.network.model.User profile = mProfile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                // ViewDataBinding.setTo does nothing if the list is null or shorter than the
                // index, so an empty postal code list drops this text instead of throwing.
                setTo(profile.mPostalCode, 0, callbackArg_0);
            }
        }
    };
    /**
     * Writes the second postal code box into element 1 of profile.mPostalCode, under the same null
     * and length rules as the first box.
     */
    private InverseBindingListener postalCodeSecondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.mPostalCode.get(1)
            //         is setTo(profile.mPostalCode, 1, callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalCodeSecondInput);
            // localize variables for thread safety
            // profile
            jp.quadatec.app.network.model.User profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                setTo(profile.mPostalCode, 1, callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with
     * exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 13 slots hold the root at index 0 plus the twelve views passed to the superclass
     * constructor.
     */
    public EditGuestProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index of each cast must match the index recorded for that view; for example, a
     * wrong index for slot 6 would make birthdayButton some other view and fail the cast.
     */
    private EditGuestProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[8]
            , (jp.co.ixvomex.view.CustomEditText) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomEditText) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[10]
            , (jp.co.ixvomex.view.CustomEditText) bindings[4]
            , (jp.co.ixvomex.view.CustomButton) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views. genderRadioGroup,
        // postalCodeLabel and sendButton are found by id and are not in this list.
        this.birthdayButton.setTag(null);
        this.birthdayLabel.setTag(null);
        this.femaleRadio.setTag(null);
        this.genderLabel.setTag(null);
        this.maleRadio.setTag(null);
        // The root ScrollView is kept only so that its tag can be cleared; nothing is bound to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameInput.setTag(null);
        this.nicknameLabel.setTag(null);
        this.postalCodeFirstInput.setTag(null);
        this.postalCodeSecondInput.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so labels, watchers and profile text are set once the
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. That is harmless, because
                // the 0x3 mask in executeBindings also matches 0x2, so the profile text is rebound
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued and has not yet run executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101 is the id that setProfile passes to notifyPropertyChanged, so setting that variable
        // id goes through the same dirty-flag path; any other id is reported as not handled.
        if (101 == variableId) {
            setProfile((jp.quadatec.app.network.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is set, so the next executeBindings reads the new
     * user.
     */
    @Override
    public void setProfile(@Nullable jp.quadatec.app.network.model.User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Example: with flags 0 this sets 0x1. In executeBindings, 0x1 & 0x3 = 1 rebinds the
            // text, while 0x1 & 0x2 = 0 leaves labels and watchers as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so changing a User field in code does not update the views
     * until setProfile or invalidateAll runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setProfile that arrives during
        // this call sets new bits and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileMNickname = null;
        java.util.List<java.lang.String> profileMPostalCode = null;
        java.lang.String profileMBirthday = null;
        // A single read of mProfile, so every value below comes from the same user even if
        // setProfile runs meanwhile.
        jp.quadatec.app.network.model.User profile = mProfile;
        java.lang.String profileMPostalCodeGet0Profile = null;
        java.lang.String profileMPostalCodeGet1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile every text stays null, and the views are cleared rather than
                // keeping the previous user's values.
                if (profile != null) {
                    // read profile.mNickname
                    profileMNickname = profile.mNickname;
                    // read profile.mPostalCode
                    profileMPostalCode = profile.mPostalCode;
                    // read profile.mBirthday
                    profileMBirthday = profile.mBirthday;
                }


                // getFromList returns null for a missing index, so a postal code list with one
                // entry leaves the second box empty.
                if (profileMPostalCode != null) {
                    // read profile.mPostalCode.get(0)
                    profileMPostalCodeGet0Profile = getFromList(profileMPostalCode, 0);
                    // read profile.mPostalCode.get(1)
                    profileMPostalCodeGet1 = getFromList(profileMPostalCode, 1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, so the write-back
            // listeners do not send the same value around in a loop, and the cursor is not reset
            // while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayButton, profileMBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, profileMNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeFirstInput, profileMPostalCodeGet0Profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeSecondInput, profileMPostalCodeGet1);
        }
        // This runs only after invalidateAll, so watchers are attached once per full invalidation
        // instead of on every profile change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdayButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayButtonandroidTextAttrChanged);
            // Label and radio texts come from LanguageResource.get with a section key and an item
            // key, rather than from the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayLabel, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "birthday"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.femaleRadio, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "female"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderLabel, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "gender"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maleRadio, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "male"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameLabel, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "nickname"));
            // Passes true and a null third argument to setRequired for the nickname label only.
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.nicknameLabel, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeFirstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalCodeFirstInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeSecondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalCodeSecondInputandroidTextAttrChanged);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): profile
    //   flag 1 (0x2L): null
}
