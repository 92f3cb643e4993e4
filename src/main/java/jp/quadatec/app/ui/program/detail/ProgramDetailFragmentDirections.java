/*
 * Builds navigation requests from the program detail screen to four destinations: an SNS screen, a
 * survey screen, a survey result screen and a present screen. Each static factory at the bottom
 * creates one nested NavDirections object. Its private constructor stores the arguments in a
 * private map under fixed string keys. Setters overwrite entries in that map and return the same
 * object, so calls can be chained. When navigation runs, getArguments copies the map into a
 * Bundle, choosing putParcelable or putSerializable for each argument type, and getActionId tells
 * the navigation library which action to follow.
 */
package jp.quadatec.app.ui.program.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.EnqueteInformation;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.Program;

public class ProgramDetailFragmentDirections {
  public static class ShowProgramDedicatedSnsFragment implements NavDirections {
    /**
     * Holds the keys "program" and "programId". The constructor puts both, even when a value is
     * null, so the containsKey checks in getArguments and equals pass for every instance of this
     * class.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from showProgramDedicatedSnsFragment. Null is accepted for
     * both values and is stored as a null entry rather than being left out.
     */
    private ShowProgramDedicatedSnsFragment(@Nullable Program program,
        @Nullable String programId) {
      this.arguments.put("program", program);
      this.arguments.put("programId", programId);
    }

    /**
     * Replaces the stored program, null allowed, and returns this same instance, so a caller can
     * adjust the arguments before passing the object to the navigation controller.
     */
    @NonNull
    public ProgramDetailFragmentDirections.ShowProgramDedicatedSnsFragment setProgram(
        @Nullable Program program) {
      this.arguments.put("program", program);
      return this;
    }

    @NonNull
    public ProgramDetailFragmentDirections.ShowProgramDedicatedSnsFragment setProgramId(
        @Nullable String programId) {
      this.arguments.put("programId", programId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so later setter calls are reflected the next time
      // navigation reads the arguments.
      Bundle __outBundle = new Bundle();
      // A null program takes the putParcelable branch whatever Program's type, so the key is still
      // written with a null value. A non-null program uses putParcelable if Program implements
      // Parcelable, otherwise putSerializable if it is Serializable. If it is neither, navigation
      // fails here with UnsupportedOperationException.
      if (arguments.containsKey("program")) {
        Program program = (Program) arguments.get("program");
        if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
          __outBundle.putParcelable("program", (Parcelable) Parcelable.class.cast(program));
        } else if (Serializable.class.isAssignableFrom(Program.class)) {
          __outBundle.putSerializable("program", (Serializable) Serializable.class.cast(program));
        } else {
          throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // String does not implement Parcelable but does implement Serializable. A non-null id is
      // therefore written with putSerializable, while a null id goes through putParcelable with a
      // null value.
      if (arguments.containsKey("programId")) {
        String programId = (String) arguments.get("programId");
        if (Parcelable.class.isAssignableFrom(String.class) || programId == null) {
          __outBundle.putParcelable("programId", (Parcelable) Parcelable.class.cast(programId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outBundle.putSerializable("programId", (Serializable) Serializable.class.cast(programId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Program getProgram() {
      // Returns null both when null was passed and when the program was never changed from a null
      // constructor argument; the stored entry exists in either case.
      return (Program) arguments.get("program");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProgramId() {
      return (String) arguments.get("programId");
    }

    @Override
    public int getActionId() {
      // A constant resource id, the same for every instance. It lets the navigation graph pick the
      // destination and is folded into equals and hashCode.
      return R.id.show_program_dedicated_sns_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProgramDetailFragmentDirections.ShowProgramDedicatedSnsFragment that = (ProgramDetailFragmentDirections.ShowProgramDedicatedSnsFragment) object;
      if (arguments.containsKey("program") != that.arguments.containsKey("program")) {
        return false;
      }
      if (getProgram() != null ? !getProgram().equals(that.getProgram()) : that.getProgram() != null) {
        return false;
      }
      if (arguments.containsKey("programId") != that.arguments.containsKey("programId")) {
        return false;
      }
      if (getProgramId() != null ? !getProgramId().equals(that.getProgramId()) : that.getProgramId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same values that equals compares, multiplying by 31 at each step, so equal
      // requests hash alike. For example, with both values null: 1 becomes 31, then 961, then
      // 29791 plus the action id. Int overflow simply wraps.
      int result = 1;
      result = 31 * result + (getProgram() != null ? getProgram().hashCode() : 0);
      result = 31 * result + (getProgramId() != null ? getProgramId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Meant for logging; a null value prints as "null".
      return "ShowProgramDedicatedSnsFragment(actionId=" + getActionId() + "){" +
          "program=" + getProgram() +
          ", programId=" + getProgramId() +
          "}";
    }
  }

  public static class ShowProgramDetailEnqueteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at construction, so the "url" entry is present with a non-null value from the
     * start.
     */
    private ShowProgramDetailEnqueteFragment(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public ProgramDetailFragmentDirections.ShowProgramDetailEnqueteFragment setUrl(@NonNull
        String url) {
      // Same null check as the constructor, which keeps getUrl non-null for the life of the
      // object.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Because the constructor and setter refuse null and String is Serializable, the url is
      // written with putSerializable.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        if (Parcelable.class.isAssignableFrom(String.class) || url == null) {
          __outBundle.putParcelable("url", (Parcelable) Parcelable.class.cast(url));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outBundle.putSerializable("url", (Serializable) Serializable.class.cast(url));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      // The cast from the raw map is unchecked. Only the constructor and setUrl write this key,
      // and both store a String.
      return (String) arguments.get("url");
    }

    @Override
    public int getActionId() {
      return R.id.show_program_detail_enquete_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProgramDetailFragmentDirections.ShowProgramDetailEnqueteFragment that = (ProgramDetailFragmentDirections.ShowProgramDetailEnqueteFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // Same scheme as the other requests: 31 times (31 plus the url hash), plus the action id.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowProgramDetailEnqueteFragment(actionId=" + getActionId() + "){" +
          "url=" + getUrl() +
          "}";
    }
  }

  public static class ShowProgramDetailEnqueteResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Requires a non-null survey information object. The map stores the reference itself, so
     * changes made to that object before navigation show up in the Bundle.
     */
    private ShowProgramDetailEnqueteResultFragment(@NonNull EnqueteInformation enquete) {
      if (enquete == null) {
        throw new IllegalArgumentException("Argument \"enquete\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("enquete", enquete);
    }

    @NonNull
    public ProgramDetailFragmentDirections.ShowProgramDetailEnqueteResultFragment setEnquete(
        @NonNull EnqueteInformation enquete) {
      if (enquete == null) {
        throw new IllegalArgumentException("Argument \"enquete\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("enquete", enquete);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("enquete")) {
        EnqueteInformation enquete = (EnqueteInformation) arguments.get("enquete");
        // Which Bundle method is used depends on whether EnqueteInformation implements Parcelable
        // or Serializable. If it implements neither, building the arguments throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(EnqueteInformation.class) || enquete == null) {
          __outBundle.putParcelable("enquete", (Parcelable) Parcelable.class.cast(enquete));
        } else if (Serializable.class.isAssignableFrom(EnqueteInformation.class)) {
          __outBundle.putSerializable("enquete", (Serializable) Serializable.class.cast(enquete));
        } else {
          throw new UnsupportedOperationException(EnqueteInformation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EnqueteInformation getEnquete() {
      return (EnqueteInformation) arguments.get("enquete");
    }

    @Override
    public int getActionId() {
      return R.id.show_program_detail_enquete_result_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProgramDetailFragmentDirections.ShowProgramDetailEnqueteResultFragment that = (ProgramDetailFragmentDirections.ShowProgramDetailEnqueteResultFragment) object;
      if (arguments.containsKey("enquete") != that.arguments.containsKey("enquete")) {
        return false;
      }
      // Survey equality relies on EnqueteInformation.equals; if that class does not override it,
      // two requests are equal only when they hold the same instance.
      if (getEnquete() != null ? !getEnquete().equals(that.getEnquete()) : that.getEnquete() != null) {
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
      result = 31 * result + (getEnquete() != null ? getEnquete().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowProgramDetailEnqueteResultFragment(actionId=" + getActionId() + "){" +
          "enquete=" + getEnquete() +
          "}";
    }
  }

  public static class ShowProgramDetailPresentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The present screen needs a program id, so null is refused here and in the setter.
     */
    private ShowProgramDetailPresentFragment(@NonNull String programId) {
      if (programId == null) {
        throw new IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("programId", programId);
    }

    @NonNull
    public ProgramDetailFragmentDirections.ShowProgramDetailPresentFragment setProgramId(
        @NonNull String programId) {
      if (programId == null) {
        throw new IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("programId", programId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("programId")) {
        String programId = (String) arguments.get("programId");
        // The id is never null, so it always goes through putSerializable, with String being
        // Serializable.
        if (Parcelable.class.isAssignableFrom(String.class) || programId == null) {
          __outBundle.putParcelable("programId", (Parcelable) Parcelable.class.cast(programId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outBundle.putSerializable("programId", (Serializable) Serializable.class.cast(programId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProgramId() {
      return (String) arguments.get("programId");
    }

    @Override
    public int getActionId() {
      return R.id.show_program_detail_present_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProgramDetailFragmentDirections.ShowProgramDetailPresentFragment that = (ProgramDetailFragmentDirections.ShowProgramDetailPresentFragment) object;
      if (arguments.containsKey("programId") != that.arguments.containsKey("programId")) {
        return false;
      }
      if (getProgramId() != null ? !getProgramId().equals(that.getProgramId()) : that.getProgramId() != null) {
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
      result = 31 * result + (getProgramId() != null ? getProgramId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowProgramDetailPresentFragment(actionId=" + getActionId() + "){" +
          "programId=" + getProgramId() +
          "}";
    }
  }

  /**
   * Private so the outer class serves only as a holder for the static factories below.
   */
  private ProgramDetailFragmentDirections() {
  }

  @NonNull
  public static ShowProgramDetailEnqueteFragment showProgramDetailEnqueteFragment(
      @NonNull String url) {
    // A null url reaches the constructor, which throws IllegalArgumentException.
    return new ShowProgramDetailEnqueteFragment(url);
  }

  @NonNull
  public static ShowProgramDetailEnqueteResultFragment showProgramDetailEnqueteResultFragment(
      @NonNull EnqueteInformation enquete) {
    // Null is refused by the constructor with IllegalArgumentException, as with the other non-null
    // factories.
    return new ShowProgramDetailEnqueteResultFragment(enquete);
  }

  @NonNull
  public static ShowProgramDetailPresentFragment showProgramDetailPresentFragment(
      @NonNull String programId) {
    return new ShowProgramDetailPresentFragment(programId);
  }

  @NonNull
  public static ShowProgramDedicatedSnsFragment showProgramDedicatedSnsFragment(
      @Nullable Program program, @Nullable String programId) {
    // Both values may be null here; either can be replaced afterwards through the setters.
    return new ShowProgramDedicatedSnsFragment(program, programId);
  }
}
