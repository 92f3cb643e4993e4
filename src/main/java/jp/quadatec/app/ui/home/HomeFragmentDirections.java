/*
 * Builds the NavDirections objects that the home screen hands to the Navigation component. Each
 * static factory returns either an ActionOnlyNavDirections, for actions with no arguments, or an
 * instance of a nested class that keeps its arguments in a raw HashMap keyed by argument name.
 * When navigating, getActionId supplies the graph action and getArguments turns that map into a
 * new Bundle. Strings and booleans are copied straight across, and model objects are written as
 * Parcelable or Serializable according to their declared class. Non-null arguments are checked in
 * both the constructor and the setter, so a null fails at the call site with
 * IllegalArgumentException. Setters change the same instance and return it, so arguments can be
 * adjusted between the factory call and navigation.
 */
package jp.quadatec.app.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.ActorMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.Notice;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.ui.coupon.CouponData;

/**
 * Navigation actions from the home screen and the pages shown in its tabs.
 */
public class HomeFragmentDirections {
  /**
   * Private so the class only serves as a holder for the static factories below.
   */
  private HomeFragmentDirections() {
  }

  /**
   * No arguments travel with this action, so the returned object's Bundle is empty and only the
   * action ID matters.
   */
  @NonNull
  public static NavDirections showCouponList() {
    return new ActionOnlyNavDirections(R.id.show_coupon_list);
  }

  /**
   * The flag is a primitive, so there is nothing to null-check; it is always present in the
   * resulting Bundle.
   */
  @NonNull
  public static ShowMyPageFragment showMyPageFragment(boolean isPrevScreen) {
    return new ShowMyPageFragment(isPrevScreen);
  }

  /**
   * All three arguments may be null and none is checked, unlike the other factories that take
   * objects.
   */
  @NonNull
  public static ShowNotice showNotice(@Nullable String key, @Nullable Notice notice, @Nullable String category) {
    return new ShowNotice(key, notice, category);
  }

  /**
   * Passing null here throws IllegalArgumentException from the constructor before any navigation
   * happens.
   */
  @NonNull
  public static ShowGuestRegisterLoginFragment showGuestRegisterLoginFragment(@NonNull String title) {
    return new ShowGuestRegisterLoginFragment(title);
  }

  @NonNull
  public static ShowProgramDetailFragment showProgramDetailFragment(@NonNull Program program, boolean isUnderCooperation) {
    return new ShowProgramDetailFragment(program, isUnderCooperation);
  }

  @NonNull
  public static ShowCouponDetail showCouponDetail(@NonNull CouponData couponData) {
    return new ShowCouponDetail(couponData);
  }

  @NonNull
  public static NavDirections showGuideFragment() {
    return new ActionOnlyNavDirections(R.id.show_guide_fragment);
  }

  @NonNull
  public static NavDirections showMemberQrFragment() {
    return new ActionOnlyNavDirections(R.id.show_member_qr_fragment);
  }

  @NonNull
  public static NavDirections showStampCardList() {
    return new ActionOnlyNavDirections(R.id.show_stamp_card_list);
  }

  /**
   * The stamp card travels as a JSON string, so the receiving screen must parse it again; no
   * parsing or validation happens here.
   */
  @NonNull
  public static ShowStampCard showStampCard(@NonNull String stampCardJson) {
    return new ShowStampCard(stampCardJson);
  }

  @NonNull
  public static ShowQrCard showQrCard(@NonNull String cardId) {
    return new ShowQrCard(cardId);
  }

  @NonNull
  public static NavDirections showPointGuideFragment() {
    return new ActionOnlyNavDirections(R.id.show_point_guide_fragment);
  }

  @NonNull
  public static ShowAnnouncerDetailFragment showAnnouncerDetailFragment(@NonNull ActorMaster actor) {
    return new ShowAnnouncerDetailFragment(actor);
  }

  /**
   * Direction to My Page carrying one boolean; the factory is the only way to create it because
   * the constructor is private.
   */
  public static class ShowMyPageFragment implements NavDirections {
    /**
     * Argument name to value; the same names become the Bundle keys, and primitives are stored
     * boxed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowMyPageFragment(boolean isPrevScreen) {
      // Autoboxed to Boolean; because the key is set here, getIsPrevScreen can always unbox
      // without a NullPointerException.
      this.arguments.put("isPrevScreen", isPrevScreen);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowMyPageFragment setIsPrevScreen(boolean isPrevScreen) {
      this.arguments.put("isPrevScreen", isPrevScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a Bundle taken earlier does not see later setter
      // changes.
      Bundle __result = new Bundle();
      // Only keys present in the map are written, so the Bundle mirrors exactly what was put in.
      if (arguments.containsKey("isPrevScreen")) {
        boolean isPrevScreen = (boolean) arguments.get("isPrevScreen");
        __result.putBoolean("isPrevScreen", isPrevScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // ID of the action in the navigation graph resource; it is the same for every instance of
      // this class.
      return R.id.show_my_page_fragment;
    }

    public boolean getIsPrevScreen() {
      return (boolean) arguments.get("isPrevScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof, so equality needs the exact same nested class, not just
      // the same action ID.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowMyPageFragment that = (ShowMyPageFragment) object;
      // Presence is compared first so that an absent key and a stored value are never treated as
      // equal.
      if (arguments.containsKey("isPrevScreen") != that.arguments.containsKey("isPrevScreen")) {
        return false;
      }
      if (getIsPrevScreen() != that.getIsPrevScreen()) {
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
      // True adds 1 and false adds 0; with true the result is 31 * 32 + actionId, that is 992 +
      // actionId.
      result = 31 * result + (getIsPrevScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Used for logging and debugging only; it reads values through the getters.
      return "ShowMyPageFragment(actionId=" + getActionId() + "){"
          + "isPrevScreen=" + getIsPrevScreen()
          + "}";
    }
  }

  /**
   * Direction to a notice screen whose three arguments are all optional; null is a legal value for
   * each.
   */
  public static class ShowNotice implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowNotice(@Nullable String key, @Nullable Notice notice, @Nullable String category) {
      // Nulls are stored as real entries, so containsKey is true and getArguments still writes
      // each key, with a null value.
      this.arguments.put("key", key);
      this.arguments.put("notice", notice);
      this.arguments.put("category", category);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowNotice setKey(@Nullable String key) {
      this.arguments.put("key", key);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowNotice setNotice(@Nullable Notice notice) {
      this.arguments.put("notice", notice);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowNotice setCategory(@Nullable String category) {
      this.arguments.put("category", category);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      }
      if (arguments.containsKey("notice")) {
        Notice notice = (Notice) arguments.get("notice");
        // The branch depends on the declared class Notice, not on the runtime object; a null value
        // takes the Parcelable branch because Class.cast accepts null.
        if (Parcelable.class.isAssignableFrom(Notice.class) || notice == null) {
          __result.putParcelable("notice", Parcelable.class.cast(notice));
        } else if (Serializable.class.isAssignableFrom(Notice.class)) {
          __result.putSerializable("notice", Serializable.class.cast(notice));
        } else {
          // Reached only when Notice is neither Parcelable nor Serializable, and then it fails
          // when the Bundle is built, not when the direction is created.
          throw new UnsupportedOperationException(Notice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A null category is written as a null string under the key rather than being left out.
      if (arguments.containsKey("category")) {
        String category = (String) arguments.get("category");
        __result.putString("category", category);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.show_notice;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getKey() {
      return (String) arguments.get("key");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Notice getNotice() {
      return (Notice) arguments.get("notice");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategory() {
      return (String) arguments.get("category");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowNotice that = (ShowNotice) object;
      if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and a null never matches a non-null value.
      if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
        return false;
      }
      if (arguments.containsKey("notice") != that.arguments.containsKey("notice")) {
        return false;
      }
      // Notices are compared with Notice.equals, so the result follows that class's own definition
      // of equality.
      if (getNotice() != null ? !getNotice().equals(that.getNotice()) : that.getNotice() != null) {
        return false;
      }
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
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
      // Each null contributes 0; with all three null the result is 31 * 29791 + actionId, that is
      // 923521 + actionId.
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + (getNotice() != null ? getNotice().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the notice with its own toString, so the output depends on the Notice class.
      return "ShowNotice(actionId=" + getActionId() + "){"
          + "key=" + getKey()
          + ", notice=" + getNotice()
          + ", category=" + getCategory()
          + "}";
    }
  }

  /**
   * Direction to the guest register/login screen with a required title string.
   */
  public static class ShowGuestRegisterLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowGuestRegisterLoginFragment(@NonNull String title) {
      // @NonNull is only an annotation, so the check is made at run time to keep null out of the
      // map.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowGuestRegisterLoginFragment setTitle(@NonNull String title) {
      // The setter repeats the constructor's check, so the map never holds a null title after
      // creation.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction; the guard matches the pattern used for optional arguments.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.show_guest_register_login_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Unchecked cast from the raw map; only a String is ever put under this key.
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowGuestRegisterLoginFragment that = (ShowGuestRegisterLoginFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // The null branch cannot be reached through the public API, since title is never null.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // Worked example: title "A" has hash 65, giving 31 * 96 + actionId, that is 2976 + actionId.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowGuestRegisterLoginFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }
  }

  /**
   * Direction to a program's detail screen with the program object and a cooperation flag.
   */
  public static class ShowProgramDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowProgramDetailFragment(@NonNull Program program, boolean isUnderCooperation) {
      // Only program is checked; the flag is primitive and cannot be null.
      if (program == null) {
        throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("program", program);
      // Both keys are filled here, so getIsUnderCooperation can always unbox safely.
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
      // Changes only the flag and leaves the program entry as it is.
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
        // As with the other model objects, the serialisation route follows the declared class
        // Program; program cannot be null here because it is checked on entry.
        if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
          __result.putParcelable("program", Parcelable.class.cast(program));
        } else if (Serializable.class.isAssignableFrom(Program.class)) {
          __result.putSerializable("program", Serializable.class.cast(program));
        } else {
          // Thrown at Bundle-building time if Program supports neither interface.
          throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isUnderCooperation")) {
        // Unboxed from the map and stored as a primitive boolean in the Bundle.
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
      // Returns the same object reference held in the map; changes made to it through this
      // reference are seen by later getArguments calls.
      return (Program) arguments.get("program");
    }

    public boolean getIsUnderCooperation() {
      // Safe to unbox because the constructor always stores this key.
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
      if (arguments.containsKey("isUnderCooperation") != that.arguments.containsKey("isUnderCooperation")) {
        return false;
      }
      // Primitive comparison; reached only after the program entries have matched.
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
      // The program hash is combined first and the flag second, so the same values always give the
      // same hash in this order.
      result = 31 * result + (getProgram() != null ? getProgram().hashCode() : 0);
      result = 31 * result + (getIsUnderCooperation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Program is printed with its own toString.
      return "ShowProgramDetailFragment(actionId=" + getActionId() + "){"
          + "program=" + getProgram()
          + ", isUnderCooperation=" + getIsUnderCooperation()
          + "}";
    }
  }

  /**
   * Direction to a coupon's detail screen; the coupon object is required.
   */
  public static class ShowCouponDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowCouponDetail(@NonNull CouponData couponData) {
      // Rejects null so the receiving screen always gets a coupon.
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
      // Replaces the coupon, which changes what a later getArguments call writes.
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
        // The Bundle stores either a Parcelable or a Serializable form of the coupon depending on
        // CouponData's declared type.
        if (Parcelable.class.isAssignableFrom(CouponData.class) || couponData == null) {
          __result.putParcelable("couponData", Parcelable.class.cast(couponData));
        } else if (Serializable.class.isAssignableFrom(CouponData.class)) {
          __result.putSerializable("couponData", Serializable.class.cast(couponData));
        } else {
          // Reached only if CouponData implements neither interface; then navigation with this
          // direction fails as soon as the Bundle is built.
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
      // Coupons are matched with CouponData.equals, which decides whether two directions count as
      // the same.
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
      // Coupon hash first, then the action ID, multiplied by 31 as in the other classes.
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
   * Direction to a single stamp card, carried as a JSON string.
   */
  public static class ShowStampCard implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowStampCard(@NonNull String stampCardJson) {
      // An empty string passes this check; only null is rejected.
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
        // Copied as a string; the Bundle holds the JSON text unchanged.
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
      // Compares the JSON text exactly, so two strings for the same card with different spacing
      // count as different directions.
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
   * Direction to a QR card identified by a string ID.
   */
  public static class ShowQrCard implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowQrCard(@NonNull String cardId) {
      // Null is refused here; the ID's format is not checked.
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
      this.arguments.put("cardId", cardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardId")) {
        // Written under "cardId", the same name the map uses.
        String cardId = (String) arguments.get("cardId");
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
      // IDs are compared with String.equals, so the comparison is case-sensitive.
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
      // Worked example: cardId "A" (hash 65) gives 31 * 96 + actionId, that is 2976 + actionId.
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

  /**
   * Direction to a performer's detail screen carrying an ActorMaster object.
   */
  public static class ShowAnnouncerDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowAnnouncerDetailFragment(@NonNull ActorMaster actor) {
      // The actor is required, and null is rejected here rather than in the receiving screen.
      if (actor == null) {
        throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actor", actor);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowAnnouncerDetailFragment setActor(@NonNull ActorMaster actor) {
      if (actor == null) {
        throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actor", actor);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("actor")) {
        ActorMaster actor = (ActorMaster) arguments.get("actor");
        // The Parcelable or Serializable choice depends on the declared type ActorMaster, so it is
        // the same for every call.
        if (Parcelable.class.isAssignableFrom(ActorMaster.class) || actor == null) {
          __result.putParcelable("actor", Parcelable.class.cast(actor));
        } else if (Serializable.class.isAssignableFrom(ActorMaster.class)) {
          __result.putSerializable("actor", Serializable.class.cast(actor));
        } else {
          // Fails only when the Bundle is built, if ActorMaster supports neither form.
          throw new UnsupportedOperationException(ActorMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.show_announcer_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActorMaster getActor() {
      return (ActorMaster) arguments.get("actor");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowAnnouncerDetailFragment that = (ShowAnnouncerDetailFragment) object;
      if (arguments.containsKey("actor") != that.arguments.containsKey("actor")) {
        return false;
      }
      // Matching follows ActorMaster.equals.
      if (getActor() != null ? !getActor().equals(that.getActor()) : that.getActor() != null) {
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
      // The actor's hash is mixed with the constant action ID.
      result = 31 * result + (getActor() != null ? getActor().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowAnnouncerDetailFragment(actionId=" + getActionId() + "){"
          + "actor=" + getActor()
          + "}";
    }
  }
}
