/*
 * Concrete binding for the edit-password screen. It locates the views, binds the current-password
 * input both ways to the profile's mRawPassword observable, and sets placeholder hints and
 * required markers from LanguageResource. The setters, the field-change callbacks and
 * executeBindings share one bitmask, mDirtyFlags, under the object's lock. Bit 0x1 means
 * mRawPassword changed, 0x2 means a new profile was set, and 0x4 means every view must be redrawn.
 * Setters and callbacks only set bits and request a rebind; executeBindings later takes the bits
 * and updates only the views they cover.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.network.model.User;

public class EditPasswordBindingImpl extends EditPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have ids but no binding expressions to slots 7 to 16 of the bindings array.
   * Slots 0 to 6 hold the root and the six views with expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.message_password, 7);
    sViewsWithIds.put(R.id.password_label, 8);
    sViewsWithIds.put(R.id.check_display_password, 9);
    sViewsWithIds.put(R.id.new_password_label, 10);
    sViewsWithIds.put(R.id.check_display_new_password, 11);
    sViewsWithIds.put(R.id.check_display_new_password_confirm, 12);
    sViewsWithIds.put(R.id.message_layout, 13);
    sViewsWithIds.put(R.id.message, 14);
    sViewsWithIds.put(R.id.check_box_consent, 15);
    sViewsWithIds.put(R.id.send_button, 16);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  // Inverse Binding Event Handlers
  private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs when the user edits the current-password field and copies the text into
      // profile.mRawPassword. If no profile or field is set yet, the edit is dropped and only the
      // view keeps it.
      String textAttrChanged = TextViewBindingAdapter.getTextString(passwordInput);
      User androidTextProfileMRawPa = mProfile;
      if (androidTextProfileMRawPa != null) {
        ObservableField<String> androidTextProfileMRawPaGet = androidTextProfileMRawPa.mRawPassword;
        if (androidTextProfileMRawPaGet != null) {
          androidTextProfileMRawPaGet.set(textAttrChanged);
        }
      }
    }
  };
  // End of Inverse Binding Event Handlers
  // State
  private long mDirtyFlags = -1L;
  public EditPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 17 slots, one for each index used below and in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private EditPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, index 0, which executeBindings registers as
    // profile.mRawPassword.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[15]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.CheckBox) bindings[12]
        , (android.widget.CheckBox) bindings[9]
        , (jp.co.ixvomex.view.CustomTextView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (jp.co.ixvomex.view.CustomTextView) bindings[7]
        , (jp.co.ixvomex.view.CustomEditText) bindings[6]
        , (jp.co.ixvomex.view.CustomTextView) bindings[5]
        , (jp.co.ixvomex.view.CustomEditText) bindings[4]
        , (jp.co.ixvomex.view.CustomTextView) bindings[10]
        , (jp.co.ixvomex.view.CustomTextView) bindings[3]
        , (jp.co.ixvomex.view.CustomEditText) bindings[2]
        , (jp.co.ixvomex.view.CustomTextView) bindings[8]
        , (jp.co.ixvomex.view.CustomTextView) bindings[1]
        , (jp.co.ixvomex.view.CustomButton) bindings[16]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.newPasswordConfirmInput.setTag(null);
    this.newPasswordConfirmLabel.setTag(null);
    this.newPasswordInput.setTag(null);
    this.newPasswordLabel2.setTag(null);
    this.passwordInput.setTag(null);
    this.passwordLabel2.setTag(null);
    setRootTag(root);
    // Sets only bit 0x4, so the first executeBindings pass fills in the hints, the required marks,
    // the text watcher and the password text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because bit 0x4 already drives every block; any pending 0x1
        // or 0x2 bit would be redundant.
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
    // Only the profile variable id, 101, is handled. Any other id returns false, telling the
    // caller that the variable does not belong to this layout.
    if (101 == variableId) {
      setProfile((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProfile(@Nullable User Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      // Example: with no bits pending, a new profile leaves 0x2. executeBindings then re-registers
      // the observer and resets the password text, but skips the hints, which need 0x4.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProfileMRawPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProfileMRawPassword(androidx.databinding.ObservableField<java.lang.String> ProfileMRawPassword, int fieldId) {
    // Only a change reported with field id 0 sets bit 0x1 and returns true. Other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so changes made during this pass set fresh bits
      // and schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> profileMRawPassword = null;
    java.lang.String profileMRawPasswordGet = null;
    jp.quadatec.app.network.model.User profile = mProfile;

    if ((dirtyFlags & 0x7L) != 0) {
        if (profile != null) {
            // read profile.mRawPassword
            profileMRawPassword = profile.mRawPassword;
        }
        // Moves the observer from any earlier mRawPassword field to the current one, or drops it
        // when the profile or field is null, so only the current field reaches onFieldChange.
        updateRegistration(0, profileMRawPassword);

        if (profileMRawPassword != null) {
            // read profile.mRawPassword.get()
            profileMRawPasswordGet = profileMRawPassword.get();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.newPasswordConfirmInput.setHint(LanguageResource.get("11_6_edit_password", "password_placeholder"));
        CustomBindingAdapters.setRequired(this.newPasswordConfirmLabel, true, null);
        this.newPasswordInput.setHint(LanguageResource.get("11_6_edit_password", "password_placeholder"));
        CustomBindingAdapters.setRequired(this.newPasswordLabel2, true, null);
        this.passwordInput.setHint(LanguageResource.get("11_6_edit_password", "password_placeholder"));
        // Installs the inverse listener only on a full pass, so it is attached once rather than on
        // every profile change.
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        CustomBindingAdapters.setRequired(this.passwordLabel2, true, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs for any of the three bits, so a null profile or field passes null text to the
        // input.
        TextViewBindingAdapter.setText(this.passwordInput, profileMRawPasswordGet);
    }
  }
}
