/*
 * Builds the NavDirections objects used from My Page and its profile page to reach profile
 * editing, program details, coupons, stamp cards, QR cards and argument-free screens. Factories
 * with no arguments return an ActionOnlyNavDirections; the rest return a nested class that stores
 * its arguments in a raw HashMap and builds a new Bundle from it in getArguments. Object arguments
 * are null-checked in both constructor and setter, and model objects go into the Bundle as
 * Parcelable or Serializable according to their declared class. These nested classes share names
 * with those used by the home screen but are separate types, so equals never matches across the
 * two sets.
 */
package jp.quadatec.app.ui.mypage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.coupon.CouponData;

/**
 * Navigation actions from My Page and the profile page shown in it.
 */
public class MyPageFragmentDirections {
    /**
     * Private so only the static factories are used.
     */
    private MyPageFragmentDirections() {
    }

    /**
     * Same action ID as the home screen's QR member action; only the action ID is sent.
     */
    @NonNull
    public static NavDirections showMemberQrFragment() {
        return new ActionOnlyNavDirections(R.id.show_member_qr_fragment);
    }

    /**
     * Login and guest editing take the same User argument but go through different actions, so the
     * caller's choice of factory decides which edit screen opens.
     */
    @NonNull
    public static ShowEditLoginProfile showEditLoginProfile(@NonNull User profile) {
        return new ShowEditLoginProfile(profile);
    }

    @NonNull
    public static ShowEditGuestProfile showEditGuestProfile(@NonNull User profile) {
        return new ShowEditGuestProfile(profile);
    }

    @NonNull
    public static ShowProgramDetailFragment showProgramDetailFragment(@NonNull Program program, boolean isUnderCooperation) {
        return new ShowProgramDetailFragment(program, isUnderCooperation);
    }

    @NonNull
    public static NavDirections showSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.show_settings_fragment);
    }

    @NonNull
    public static NavDirections showPointGuideFragment() {
        return new ActionOnlyNavDirections(R.id.show_point_guide_fragment);
    }

    @NonNull
    public static NavDirections showCouponHistoryList() {
        return new ActionOnlyNavDirections(R.id.show_coupon_history_list);
    }

    @NonNull
    public static ShowCouponDetail showCouponDetail(@NonNull CouponData couponData) {
        return new ShowCouponDetail(couponData);
    }

    @NonNull
    public static ShowStampCard showStampCard(@NonNull String stampCardJson) {
        return new ShowStampCard(stampCardJson);
    }

    @NonNull
    public static ShowQrCard showQrCard(@NonNull String cardId) {
        return new ShowQrCard(cardId);
    }

    /**
     * Direction to the profile edit screen for a logged-in user.
     */
    public static class ShowEditLoginProfile implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ShowEditLoginProfile(@NonNull User profile) {
            // Null is refused before it reaches the map.
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile", profile);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ShowEditLoginProfile setProfile(@NonNull User profile) {
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile", profile);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("profile")) {
                User profile = (User) arguments.get("profile");
                // The declared class User decides the branch; profile cannot be null at this point
                // since both entry points check it.
                if (Parcelable.class.isAssignableFrom(User.class) || profile == null) {
                    __result.putParcelable("profile", Parcelable.class.cast(profile));
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    __result.putSerializable("profile", Serializable.class.cast(profile));
                } else {
                    // Thrown only if User implements neither Parcelable nor Serializable, and then
                    // only when the Bundle is built.
                    throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The action ID is what separates this class from ShowEditGuestProfile; their
            // arguments are identical.
            return R.id.show_edit_login_profile;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public User getProfile() {
            // Gives back the stored reference; changes made to it appear in later bundles.
            return (User) arguments.get("profile");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                    return true;
            }
            if (object == null || getClass() != object.getClass()) {
                    return false;
            }
            ShowEditLoginProfile that = (ShowEditLoginProfile) object;
            if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
                return false;
            }
            // User equality is delegated to User.equals.
            if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Profile hash first, then the action ID; the two edit classes thus hash differently
            // for the same user unless their IDs collide.
            result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ShowEditLoginProfile(actionId=" + getActionId() + "){"
                    + "profile=" + getProfile()
                    + "}";
        }
    }

    /**
     * Direction to the profile edit screen for a guest user; it has the same arguments and checks
     * as the logged-in variant.
     */
    public static class ShowEditGuestProfile implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ShowEditGuestProfile(@NonNull User profile) {
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile", profile);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ShowEditGuestProfile setProfile(@NonNull User profile) {
            if (profile == null) {
                // Keeps the map free of null, so getProfile never returns null.
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile", profile);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("profile")) {
                User profile = (User) arguments.get("profile");
                // Same Parcelable-or-Serializable choice as for the logged-in profile.
                if (Parcelable.class.isAssignableFrom(User.class) || profile == null) {
                    __result.putParcelable("profile", Parcelable.class.cast(profile));
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    __result.putSerializable("profile", Serializable.class.cast(profile));
                } else {
                    throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Only this ID separates the guest edit action from the login edit action.
            return R.id.show_edit_guest_profile;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public User getProfile() {
            return (User) arguments.get("profile");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                    return true;
            }
            if (object == null || getClass() != object.getClass()) {
                    return false;
            }
            ShowEditGuestProfile that = (ShowEditGuestProfile) object;
            if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
                return false;
            }
            // Null-safe, although profile is never null here.
            if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ShowEditGuestProfile(actionId=" + getActionId() + "){"
                    + "profile=" + getProfile()
                    + "}";
        }
    }

    /**
     * Program detail direction from My Page, with the same arguments as the home screen's but a
     * different class.
     */
    public static class ShowProgramDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ShowProgramDetailFragment(@NonNull Program program, boolean isUnderCooperation) {
            if (program == null) {
                throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("program", program);
            // Storing the flag here makes later unboxing in getIsUnderCooperation safe.
            this.arguments.put("isUnderCooperation", isUnderCooperation);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ShowProgramDetailFragment setProgram(@NonNull Program program) {
            if (program == null) {
                throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("program", program);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ShowProgramDetailFragment setIsUnderCooperation(boolean isUnderCooperation) {
            // Leaves the program untouched.
            this.arguments.put("isUnderCooperation", isUnderCooperation);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("program")) {
                Program program = (Program) arguments.get("program");
                // Branch is fixed by the declared class Program; null cannot occur because it is
                // checked on entry.
                if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
                    __result.putParcelable("program", Parcelable.class.cast(program));
                } else if (Serializable.class.isAssignableFrom(Program.class)) {
                    __result.putSerializable("program", Serializable.class.cast(program));
                } else {
                    throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isUnderCooperation")) {
                // The flag is written as a primitive boolean under its own name.
                boolean isUnderCooperation = (boolean) arguments.get("isUnderCooperation");
                __result.putBoolean("isUnderCooperation", isUnderCooperation);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.show_program_detail_fragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Program getProgram() {
            return (Program) arguments.get("program");
        }

        public boolean getIsUnderCooperation() {
            // Unboxing never fails because the constructor always puts this key.
            return (boolean) arguments.get("isUnderCooperation");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                    return true;
            }
            if (object == null || getClass() != object.getClass()) {
                    return false;
            }
            ShowProgramDetailFragment that = (ShowProgramDetailFragment) object;
            if (arguments.containsKey("program") != that.arguments.containsKey("program")) {
                return false;
            }
            if (getProgram() != null ? !getProgram().equals(that.getProgram()) : that.getProgram() != null) {
                return false;
            }
            // Both keys are always present, so these presence checks never differ between two
            // instances.
            if (arguments.containsKey("isUnderCooperation") != that.arguments.containsKey("isUnderCooperation")) {
                return false;
            }
            if (getIsUnderCooperation() != that.getIsUnderCooperation()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With a null-free program of hash h and the flag true, the result is 31 * (31 * (31 +
            // h) + 1) + actionId.
            result = 31 * result + (getProgram() != null ? getProgram().hashCode() : 0);
            result = 31 * result + (getIsUnderCooperation() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ShowProgramDetailFragment(actionId=" + getActionId() + "){"
                    + "program=" + getProgram()
                    + ", isUnderCooperation=" + getIsUnderCooperation()
                    + "}";
        }
    }

    /**
     * Coupon detail direction from My Page; the coupon history list leads here as well.
     */
    public static class ShowCouponDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ShowCouponDetail(@NonNull CouponData couponData) {
            // Coupon is required; null throws at once.
            if (couponData == null) {
                throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("couponData", couponData);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ShowCouponDetail setCouponData(@NonNull CouponData couponData) {
            if (couponData == null) {
                throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("couponData", couponData);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("couponData")) {
                CouponData couponData = (CouponData) arguments.get("couponData");
                // The serialisation route depends on CouponData's declared interfaces, not on the
                // instance.
                if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
                    __result.putParcelable("couponData", Parcelable.class.cast(couponData));
                } else if (Serializable.class.isAssignableFrom(CouponData.class)) {
                    __result.putSerializable("couponData", Serializable.class.cast(couponData));
                } else {
                    // Fails at Bundle-building time if CouponData supports neither interface.
                    throw new UnsupportedOperationException(CouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.show_coupon_detail;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CouponData getCouponData() {
            return (CouponData) arguments.get("couponData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                    return true;
            }
            if (object == null || getClass() != object.getClass()) {
                    return false;
            }
            ShowCouponDetail that = (ShowCouponDetail) object;
            if (arguments.containsKey("couponData") != that.arguments.containsKey("couponData")) {
                return false;
            }
            // Delegates to CouponData.equals for the match.
            if (getCouponData() != null ? !getCouponData().equals(that.getCouponData()) : that.getCouponData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null coupon would add 0, but the constructor and setter keep it non-null.
            result = 31 * result + (getCouponData() != null ? getCouponData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ShowCouponDetail(actionId=" + getActionId() + "){"
                    + "couponData=" + getCouponData()
                    + "}";
        }
    }

    /**
     * Stamp card direction from My Page; the card is passed as a JSON string.
     */
    public static class ShowStampCard implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ShowStampCard(@NonNull String stampCardJson) {
            // Only null is rejected; the JSON content is not parsed or checked.
            if (stampCardJson == null) {
                throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("stampCardJson", stampCardJson);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ShowStampCard setStampCardJson(@NonNull String stampCardJson) {
            if (stampCardJson == null) {
                throw new IllegalArgumentException("Argument \"stampCardJson\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("stampCardJson", stampCardJson);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("stampCardJson")) {
                String stampCardJson = (String) arguments.get("stampCardJson");
                // The JSON text is stored as it is.
                __result.putString("stampCardJson", stampCardJson);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.show_stamp_card;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getStampCardJson() {
            return (String) arguments.get("stampCardJson");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                    return true;
            }
            if (object == null || getClass() != object.getClass()) {
                    return false;
            }
            ShowStampCard that = (ShowStampCard) object;
            if (arguments.containsKey("stampCardJson") != that.arguments.containsKey("stampCardJson")) {
                return false;
            }
            // Exact string match, so differently formatted JSON for one card counts as unequal.
            if (getStampCardJson() != null ? !getStampCardJson().equals(that.getStampCardJson()) : that.getStampCardJson() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // String hash of the JSON mixed with the action ID.
            result = 31 * result + (getStampCardJson() != null ? getStampCardJson().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ShowStampCard(actionId=" + getActionId() + "){"
                    + "stampCardJson=" + getStampCardJson()
                    + "}";
        }
    }

    /**
     * QR card direction from My Page, identified by a card ID string.
     */
    public static class ShowQrCard implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ShowQrCard(@NonNull String cardId) {
            // Empty IDs pass; only null is refused.
            if (cardId == null) {
                throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cardId", cardId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ShowQrCard setCardId(@NonNull String cardId) {
            if (cardId == null) {
                throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
            }
            // Overwrites the previous ID and returns the same object for chaining.
            this.arguments.put("cardId", cardId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("cardId")) {
                String cardId = (String) arguments.get("cardId");
                // Written under the "cardId" key as a plain string.
                __result.putString("cardId", cardId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.show_qr_card;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCardId() {
            return (String) arguments.get("cardId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                    return true;
            }
            if (object == null || getClass() != object.getClass()) {
                    return false;
            }
            ShowQrCard that = (ShowQrCard) object;
            if (arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
                return false;
            }
            // Case-sensitive String.equals comparison.
            if (getCardId() != null ? !getCardId().equals(that.getCardId()) : that.getCardId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For cardId "A" (hash 65) the result is 31 * 96 + actionId, that is 2976 + actionId.
            result = 31 * result + (getCardId() != null ? getCardId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ShowQrCard(actionId=" + getActionId() + "){"
                    + "cardId=" + getCardId()
                    + "}";
        }
    }
}
