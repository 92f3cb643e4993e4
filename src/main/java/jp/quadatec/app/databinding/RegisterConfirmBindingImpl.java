/*
 * Concrete binding for register_confirm: it maps the inflated views into the typed fields and
 * copies one User into them. setProfile and invalidateAll only set bits in mDirtyFlags under the
 * object lock and then request a rebind. The runtime later calls executeBindings, which takes a
 * snapshot of the bits, clears them, derives display strings from the profile and writes them to
 * the text views. Bit 0x1 means the profile changed, and bit 0x2 means a full refresh that also
 * sets the localized labels and required markers. Bits from 0x4 upward are set only inside
 * executeBindings, to record which branch each derived value took.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Objects;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.network.model.User;

public class RegisterConfirmBindingImpl extends RegisterConfirmBinding {

    /**
     * There are no included layouts, so mapBindings receives null for these.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag and get the fixed slots
        // 24 to 31 in the bindings array. executeBindings never writes to any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 24);
        sViewsWithIds.put(R.id.message2, 25);
        sViewsWithIds.put(R.id.password_text, 26);
        sViewsWithIds.put(R.id.view13, 27);
        sViewsWithIds.put(R.id.postal_code_label, 28);
        sViewsWithIds.put(R.id.phone_number_label, 29);
        sViewsWithIds.put(R.id.back_button, 30);
        sViewsWithIds.put(R.id.register_button, 31);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public RegisterConfirmBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size and covers slot indices 0 to 31, so every index read by the next
        // constructor lies inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RegisterConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. For
        // example, areaLabel comes from slot 19, backButton from slot 30 and view13 from slot 27.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[20]
            , (CustomButton) bindings[30]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[25]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[7]
            , (CustomButton) bindings[31]
            , (View) bindings[27]
            );
        // Clears the tags mapBindings used to locate the tagged views. The id-mapped views in
        // slots 24 to 31 are not in this list.
        this.areaLabel.setTag(null);
        this.areaText.setTag(null);
        this.birthdayLabel.setTag(null);
        this.birthdayText.setTag(null);
        this.genderLabel.setTag(null);
        this.genderText.setTag(null);
        this.jobLabel.setTag(null);
        this.jobText.setTag(null);
        this.mailAddressLabel.setTag(null);
        this.mailAddressText.setTag(null);
        this.marriedLabel.setTag(null);
        this.marriedText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameLabel.setTag(null);
        this.nameRubyLabel.setTag(null);
        this.nameRubyText.setTag(null);
        this.nameText.setTag(null);
        this.nicknameLabel.setTag(null);
        this.nicknameText.setTag(null);
        this.passwordLabel.setTag(null);
        this.phoneNumber.setTag(null);
        this.postalCode.setTag(null);
        this.regionLabel.setTag(null);
        this.regionText.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Forces a first pass that fills the labels and profile texts even if setProfile is never
        // called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in. That is enough because 0x2 falls under the same 0x3
     * mask that recomputes everything bit 0x1 would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setProfile or invalidateAll call until executeBindings zeroes the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 101 is accepted and routed to setProfile. Any other id returns false and
     * changes nothing, and a non-User value for id 101 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setProfile((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the dirty bit is set, so a pass that sees the bit also sees the
     * new profile. notifyPropertyChanged informs listeners of id 101, and requestRebind schedules
     * executeBindings instead of running it now.
     */
    public void setProfile(@Nullable User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the base receives 0), so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a setProfile that arrives during this
     * pass sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User profile = this.mProfile;
        String profileJob = null;
        String profileMarried = null;
        String profileGender = null;
        String profileBirthday = null;
        String profileNickname = null;
        String profilePhoneNumber = null;
        String profileMailAddress = null;
        String profilePostalCode = null;
        String regionDisplay = null;
        String nameDisplay = null;
        String nameRubyDisplay = null;
        String areaDisplay = null;
        boolean marriedIsNull = false;
        boolean genderIsNull = false;
        boolean birthdayIsNull = false;
        boolean jobIsNotEmpty = false;
        boolean birthdayIsEmpty = false;

        // Profile-derived values are computed only when bit 0x1 or 0x2 is set. With a null
        // profile, every source string stays null and the fallbacks below apply.
        if ((dirtyFlags & 0x3L) != 0) {
            String profileFirstName = null;
            String profileRegion = null;
            String profileCity = null;
            String profileAddress = null;
            String profileLastName = null;
            String profileFirstNameRuby = null;
            String profileLastNameRuby = null;
            String profilePrefecture = null;

            if (profile != null) {
                profileJob = profile.mJob;
                profileFirstName = profile.mFirstName;
                profileNickname = profile.mNickname;
                profilePostalCode = profile.getPostalCode();
                profileRegion = profile.mRegion;
                profileCity = profile.mCity;
                profileFirstNameRuby = profile.mFirstNameRuby;
                profileAddress = profile.mAddress;
                profilePhoneNumber = profile.mPhoneNumber;
                profileMarried = profile.mMarried;
                profileGender = profile.mGender;
                profileLastName = profile.mLastName;
                profilePrefecture = profile.mPrefecture;
                profileMailAddress = profile.mMailAddress;
                profileBirthday = profile.mBirthday;
                profileLastNameRuby = profile.mLastNameRuby;
            }

            // The length stays 0 for a null job, so a null job and an empty job both count as not
            // set.
            int profileJobLength = 0;
            if (profileJob != null) {
                profileJobLength = profileJob.length();
            }
            regionDisplay = User.CityMap.get(profileRegion);
            String profileCityName = User.CityMap.get(profileCity);
            // Objects.toString turns a null address, prefecture or city name into an empty string,
            // so a missing part adds nothing to areaDisplay.
            String addressDisplay = Objects.toString(profileAddress, "");
            marriedIsNull = profileMarried == null;
            genderIsNull = profileGender == null;
            // String.format renders a null argument as the text null. A profile with only a last
            // name therefore shows that name, a space, and null.
            nameDisplay = String.format("%s %s", profileLastName, profileFirstName);
            String prefectureDisplay = Objects.toString(profilePrefecture, "");
            birthdayIsNull = profileBirthday == null;
            nameRubyDisplay = String.format("%s %s", profileLastNameRuby, profileFirstNameRuby);

            if ((dirtyFlags & 0x3L) != 0) {
                // Branch bits are 0x80 or 0x40 for married null or set, 0x800 or 0x400 for gender,
                // 0x200 or 0x100 for birthday, and 0x8 or 0x4 for job. Of these, only 0x100 is
                // read again below.
                dirtyFlags |= marriedIsNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= genderIsNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= birthdayIsNull ? 0x200L : 0x100L;
            }
            jobIsNotEmpty = profileJobLength > 0;
            String cityDisplay = Objects.toString(profileCityName, "");
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= jobIsNotEmpty ? 0x8L : 0x4L;
            }
            // Example: prefecture "P", a city code that CityMap resolves to "C", and a null
            // address give "P C\n" followed by an empty second line.
            areaDisplay = String.format("%s %s\n%s", prefectureDisplay, cityDisplay, addressDisplay);
        }

        String jobDisplay = null;
        String marriedDisplay = null;
        String genderDisplay = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Job, married and gender all fall back to the same fixed text when they are not set.
            // Job also falls back when it is empty; married and gender fall back only when null.
            jobDisplay = jobIsNotEmpty ? profileJob : "\u672a\u9078\u629e";
            marriedDisplay = marriedIsNull ? "\u672a\u9078\u629e" : profileMarried;
            genderDisplay = genderIsNull ? "\u672a\u9078\u629e" : profileGender;
        }

        // Runs only for a non-null birthday. It reads the birthday from the profile again, then
        // marks an empty string with 0x20 and a real value with 0x10.
        if ((dirtyFlags & 0x100L) != 0) {
            if (profile != null) {
                profileBirthday = profile.mBirthday;
            }
            if (profileBirthday != null) {
                birthdayIsEmpty = profileBirthday.equals("");
            }
            dirtyFlags |= birthdayIsEmpty ? 0x20L : 0x10L;
        }

        String birthdayDisplay = null;
        // Runs only for a non-empty birthday. A value that is not four, two and two digits
        // separated by slashes passes through unchanged; for example, 1990-01-02 stays as it is.
        if ((dirtyFlags & 0x10L) != 0 && profileBirthday != null) {
            // "yyyy/MM/dd" to a Japanese-style date
            birthdayDisplay = profileBirthday.replaceAll("^(\\d{4})/(\\d{2})/(\\d{2})$", "$1\u5e74$2\u6708$3\u65e5");
        }
        // Trace of the three cases. An empty birthday gets the fallback text here. A null birthday
        // has no 0x100 bit, so the else branch clears the value and the next block supplies the
        // fallback. A real date keeps its reformatted value through both blocks.
        if ((dirtyFlags & 0x100L) != 0) {
            if (birthdayIsEmpty) {
                birthdayDisplay = "\u672a\u9078\u629e";
            }
        }
        else {
            birthdayDisplay = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (birthdayIsNull) {
                birthdayDisplay = "\u672a\u9078\u629e";
            }
        }
        else {
            birthdayDisplay = null;
        }

        // Labels and required markers depend only on bit 0x2, so they are written on invalidateAll
        // but not on a plain setProfile.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.areaLabel, LanguageResource.get("2_2_register_account", "address"));
            TextViewBindingAdapter.setText(this.birthdayLabel, LanguageResource.get("2_2_register_account", "birthday"));
            TextViewBindingAdapter.setText(this.genderLabel, LanguageResource.get("2_2_register_account", "gender"));
            TextViewBindingAdapter.setText(this.jobLabel, LanguageResource.get("2_2_register_account", "job"));
            CustomBindingAdapters.setRequired(this.mailAddressLabel, true, null);
            TextViewBindingAdapter.setText(this.marriedLabel, LanguageResource.get("2_2_register_account", "married_unmarried"));
            TextViewBindingAdapter.setText(this.nameLabel, LanguageResource.get("2_2_register_account", "name"));
            TextViewBindingAdapter.setText(this.nameRubyLabel, LanguageResource.get("2_2_register_account", "name_ruby"));
            CustomBindingAdapters.setRequired(this.nicknameLabel, true, null);
            CustomBindingAdapters.setRequired(this.passwordLabel, true, null);
            CustomBindingAdapters.setRequired(this.regionLabel, true, null);
        }
        // Mail address, nickname, phone number and postal code are passed through as they are,
        // including when null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.areaText, areaDisplay);
            TextViewBindingAdapter.setText(this.birthdayText, birthdayDisplay);
            TextViewBindingAdapter.setText(this.genderText, genderDisplay);
            TextViewBindingAdapter.setText(this.jobText, jobDisplay);
            TextViewBindingAdapter.setText(this.mailAddressText, profileMailAddress);
            TextViewBindingAdapter.setText(this.marriedText, marriedDisplay);
            TextViewBindingAdapter.setText(this.nameRubyText, nameRubyDisplay);
            TextViewBindingAdapter.setText(this.nameText, nameDisplay);
            TextViewBindingAdapter.setText(this.nicknameText, profileNickname);
            TextViewBindingAdapter.setText(this.phoneNumber, profilePhoneNumber);
            TextViewBindingAdapter.setText(this.postalCode, profilePostalCode);
            TextViewBindingAdapter.setText(this.regionText, regionDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
