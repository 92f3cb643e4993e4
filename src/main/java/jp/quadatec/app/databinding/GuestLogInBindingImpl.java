/*
 * Binds the form to a User profile in both directions. A rebind pass copies nickname, gender,
 * birthday and two postal code parts into the inputs and fills the labels from LanguageResource.
 * When the user edits an input, a listener writes the new value back into the same profile object.
 * setProfile marks bit 0x1; invalidateAll, called from the constructor, marks bit 0x2, which makes
 * a pass also install the text watchers and static texts. executeBindings takes and clears the
 * mask under the lock and then applies only the groups whose bits are set.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class GuestLogInBindingImpl extends GuestLogInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the postal code label is found by id rather than by tag. It takes slot 15, the last
    // entry in the 16-slot bindings array.
    sViewsWithIds.put(R.id.postal_code_label, 15);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener birthdayButtonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the button's current text and stores it in mBirthday of whichever profile is set
        // at that moment. With no profile set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mProfile.mBirthday
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthdayButton);
            // localize variables for thread safety
            // mProfile
            jp.quadatec.app.network.model.User mProfile = GuestLogInBindingImpl.this.mProfile;
            // mProfile != null
            boolean mProfileJavaLangObjectNull = false;
            // mProfile.mBirthday = callbackArg_0
            java.lang.String mProfileBirthdayCallbackArg_0 = callbackArg_0;



            // Tests the local copy of the field taken above, so a setProfile on another thread
            // cannot make the reference null between this check and the assignment.
            mProfileJavaLangObjectNull = (mProfile) != (null);
            if (mProfileJavaLangObjectNull) {




                mProfile.mBirthday = ((java.lang.String) (mProfileBirthdayCallbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener genderRadioGroupandroidRadioGroupItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the group's selection changes. The string that CustomBindingAdapters.getItem
        // returns for the group goes into mGender, and nothing is stored when no profile is set.
        @Override
        public void onChange() {
            // Inverse of mProfile.mGender
            java.lang.String callbackArg_0 = jp.co.ixvomex.CustomBindingAdapters.getItem(genderRadioGroup);
            // localize variables for thread safety
            // mProfile
            jp.quadatec.app.network.model.User mProfile = GuestLogInBindingImpl.this.mProfile;
            // mProfile != null
            boolean mProfileJavaLangObjectNull = false;
            // mProfile.mGender = callbackArg_0
            java.lang.String mProfileGenderCallbackArg_0 = callbackArg_0;



            mProfileJavaLangObjectNull = (mProfile) != (null);
            if (mProfileJavaLangObjectNull) {




                mProfile.mGender = ((java.lang.String) (mProfileGenderCallbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener nicknameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the nickname input's text into mNickname each time it changes. Without a profile,
        // the edit lives only in the view.
        @Override
        public void onChange() {
            // Inverse of mProfile.mNickname
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameInput);
            // localize variables for thread safety
            // mProfile.mNickname = callbackArg_0
            java.lang.String mProfileNicknameCallbackArg_0 = callbackArg_0;
            // mProfile != null
            boolean mProfileJavaLangObjectNull = false;
            // mProfile
            jp.quadatec.app.network.model.User mProfile = GuestLogInBindingImpl.this.mProfile;



            mProfileJavaLangObjectNull = (mProfile) != (null);
            if (mProfileJavaLangObjectNull) {




                mProfile.mNickname = ((java.lang.String) (mProfileNicknameCallbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener postalCodeFirstInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the first input's text into slot 0 of the profile's existing postal code list
        // through setTo. No list is created here, so when mPostalCode is null the edit is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of getFromList(mProfile.mPostalCode, 0)
            //         is setTo(mProfile.mPostalCode, 0, callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalCodeFirstInput);
            // localize variables for thread safety
            // mProfile != null
            boolean mProfileJavaLangObjectNull = false;
            // mProfile.mPostalCode
            java.util.List<java.lang.String> mProfilePostalCode = null;
            // mProfile.mPostalCode != null
            boolean mProfilePostalCodeJavaUtilListNull = false;
            // mProfile
            jp.quadatec.app.network.model.User mProfile = GuestLogInBindingImpl.this.mProfile;



            mProfileJavaLangObjectNull = (mProfile) != (null);
            if (mProfileJavaLangObjectNull) {


                // The list is read from the profile at edit time, so a list that setProfile or
                // other code swapped in after the last rebind is the one that receives the value.
                mProfilePostalCode = mProfile.mPostalCode;

                mProfilePostalCodeJavaUtilListNull = (mProfilePostalCode) != (null);
                if (mProfilePostalCodeJavaUtilListNull) {

                    setTo(mProfilePostalCode, 0, callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the first part but targets slot 1, so the two inputs map in order onto the first two
     * list elements.
     */
    private androidx.databinding.InverseBindingListener postalCodeSecondInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of getFromList(mProfile.mPostalCode, 1)
            //         is setTo(mProfile.mPostalCode, 1, callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalCodeSecondInput);
            // localize variables for thread safety
            // mProfile.mPostalCode != null
            boolean mProfilePostalCodeJavaUtilListNull = false;
            // mProfile != null
            boolean mProfileJavaLangObjectNull = false;
            // mProfile.mPostalCode
            java.util.List<java.lang.String> mProfilePostalCode = null;
            // mProfile
            jp.quadatec.app.network.model.User mProfile = GuestLogInBindingImpl.this.mProfile;



            mProfileJavaLangObjectNull = (mProfile) != (null);
            if (mProfileJavaLangObjectNull) {


                mProfilePostalCode = mProfile.mPostalCode;

                mProfilePostalCodeJavaUtilListNull = (mProfilePostalCode) != (null);
                if (mProfilePostalCodeJavaUtilListNull) {

                    setTo(mProfilePostalCode, 1, callbackArg_0);
                }
            }
        }
    };

  public GuestLogInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the length of the bindings array, covering slots 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private GuestLogInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot number ties a view in the layout to a parent field in that field's alphabetical
    // position. For example, slot 8 becomes birthdayButton and slot 15 becomes postalCodeLabel.
    super(bindingComponent, root, 0
      , (jp.co.ixvomex.view.CustomButton) bindings[8]
      , (jp.co.ixvomex.view.CustomTextView) bindings[7]
      , (jp.co.ixvomex.view.CustomButton) bindings[14]
      , (jp.co.ixvomex.view.CustomRadioButton) bindings[12]
      , (jp.co.ixvomex.view.CustomTextView) bindings[9]
      , (jp.co.ixvomex.view.TabRadioGroup) bindings[10]
      , (jp.co.ixvomex.view.CustomRadioButton) bindings[11]
      , (jp.co.ixvomex.view.CustomTextView) bindings[1]
      , (jp.co.ixvomex.view.CustomTextView) bindings[2]
      , (jp.co.ixvomex.view.CustomTextView) bindings[13]
      , (jp.co.ixvomex.view.CustomEditText) bindings[4]
      , (jp.co.ixvomex.view.CustomTextView) bindings[3]
      , (jp.co.ixvomex.view.CustomEditText) bindings[5]
      , (jp.co.ixvomex.view.CustomTextView) bindings[15]
      , (jp.co.ixvomex.view.CustomEditText) bindings[6]
      );
    // Clears the tag on each view located through the bindings array. postalCodeLabel, found
    // through sViewsWithIds, is the only mapped view whose tag is left untouched.
    this.birthdayButton.setTag(null);
    this.birthdayLabel.setTag(null);
    this.confirmButton.setTag(null);
    this.femaleRadio.setTag(null);
    this.genderLabel.setTag(null);
    this.genderRadioGroup.setTag(null);
    this.maleRadio.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.message1.setTag(null);
    this.message2.setTag(null);
    this.message3.setTag(null);
    this.nicknameInput.setTag(null);
    this.nicknameLabel.setTag(null);
    this.postalCodeFirstInput.setTag(null);
    this.postalCodeSecondInput.setTag(null);
    setRootTag(root);
    // Runs a full invalidate so the first pass fills the inputs, installs the watchers and sets
    // every label even if setProfile is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings tests masks 0x3 and 0x2. Because 0x2 & 0x3 = 0x2, this one bit triggers
        // both the profile group and the static group.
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
    // Routes variable id 101 to setProfile. Passing anything other than a User or null makes the
    // cast throw ClassCastException, and any other id returns false.
    if (101 == variableId) {
      setProfile((jp.quadatec.app.network.model.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(@Nullable jp.quadatec.app.network.model.User Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      // Bit 0x1 matches only mask 0x3. A new profile therefore refreshes the five profile-bound
      // views without reinstalling the watchers or reloading the label texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change is ever
    // handled here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the mask and resets it under the lock. A setProfile that runs during the pass sets its
    // bit for the following pass rather than losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.quadatec.app.network.model.User Profile = mProfile;
    java.lang.String profileNickname = null;
    java.lang.String profileGender = null;
    java.util.List<java.lang.String> profilePostalCode = null;
    java.lang.String profilePostalCodeFromList1 = null;
    java.lang.String profilePostalCodeFromList0 = null;
    java.lang.String profileBirthday = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null profile, every local stays null, so the pass below sets null text on the
        // inputs and gender group rather than keeping what they showed.
        if (Profile != null) {
            // read Profile.mNickname
            profileNickname = Profile.mNickname;
            // read Profile.mGender
            profileGender = Profile.mGender;
            // read Profile.mPostalCode
            profilePostalCode = Profile.mPostalCode;
            // read Profile.mBirthday
            profileBirthday = Profile.mBirthday;
        }


        if((dirtyFlags & 0x3L) != 0) {

                // Slot 0 feeds the first postal input and slot 1 the second. The list is only read
                // through getFromList when it is not null.
                if (profilePostalCode != null) {
                    // read getFromList(profile.mPostalCode, 1)
                    profilePostalCodeFromList1 = getFromList(profilePostalCode, 1);
                    // read getFromList(profile.mPostalCode, 0)
                    profilePostalCodeFromList0 = getFromList(profilePostalCode, 0);
                }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // On the first pass, these texts are set before the watchers further down are installed,
        // so the initial fill does not write back. On later passes, a changed text goes through
        // its watcher, which stores the equal string back into the profile.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayButton, profileBirthday);
        // Unlike the text inputs, the gender listener is handed to the adapter together with the
        // value on every profile refresh, not only on the 0x2 pass.
        jp.co.ixvomex.CustomBindingAdapters.setItem(this.genderRadioGroup, profileGender, genderRadioGroupandroidRadioGroupItemAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, profileNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeFirstInput, profilePostalCodeFromList0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeSecondInput, profilePostalCodeFromList1);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Only the 0x2 bit from invalidateAll reaches this group. Label texts are read from
        // LanguageResource by section and key only at a full invalidate, so newly loaded language
        // strings appear only after invalidateAll.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdayButton, null, null, null, birthdayButtonandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayLabel, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "birthday"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "confirm"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.femaleRadio, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "female"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderLabel, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "gender"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maleRadio, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "male"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message1, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "message1"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message2, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "message2"));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message3, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "message3"));
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, nicknameInputandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameLabel, jp.quadatec.app.language.LanguageResource.get("3_9_guest_log_in", "nickname"));
        // The nickname label is the only view in this layout passed to setRequired, with the value
        // true.
        jp.co.ixvomex.CustomBindingAdapters.setRequired(this.nicknameLabel, true, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeFirstInput, null, null, null, postalCodeFirstInputandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeSecondInput, null, null, null, postalCodeSecondInputandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profile
      flag 1 (0x2L): null
    flag mapping end*/
}
