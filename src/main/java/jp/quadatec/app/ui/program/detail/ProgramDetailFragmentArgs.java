/*
 * Holds the program detail screen's two navigation arguments in a map: a non-null Program under
 * "program" and a boolean under "isUnderCooperation". It converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle need both keys and throw
 * IllegalArgumentException when one is missing or the program is null. toBundle and
 * toSavedStateHandle write only the keys present. Builder creates an instance from values or from
 * a copy of another instance; equals, hashCode and toString use both values.
 */
package jp.quadatec.app.ui.program.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.network.model.Program;

public class ProgramDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value: a Program, and a Boolean boxed from the primitive.
   */
  private final HashMap arguments = new HashMap();

  private ProgramDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProgramDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgramDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProgramDetailFragmentArgs result = new ProgramDetailFragmentArgs();
    // Sets the class loader so the bundle can rebuild the Program object with this app's classes
    // when it is read.
    bundle.setClassLoader(ProgramDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("program")) {
      // The program is read only if Program is Parcelable or Serializable; otherwise
      // UnsupportedOperationException is thrown even though the key exists.
      if (Parcelable.class.isAssignableFrom(Program.class) || Serializable.class.isAssignableFrom(Program.class)) {
        Program program = (Program) bundle.get("program");
        if (program == null) {
          throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("program", program);
      } else {
        throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isUnderCooperation")) {
      // The key is checked first, so this read never falls back to getBoolean's default false.
      boolean isUnderCooperation = bundle.getBoolean("isUnderCooperation");
      result.arguments.put("isUnderCooperation", isUnderCooperation);
    } else {
      throw new IllegalArgumentException("Required argument \"isUnderCooperation\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgramDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ProgramDetailFragmentArgs result = new ProgramDetailFragmentArgs();
    if (savedStateHandle.contains("program")) {
      Program program = savedStateHandle.get("program");
      if (program == null) {
        throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("program", program);
    } else {
      throw new IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isUnderCooperation")) {
      // The stored Boolean is unboxed here into the primitive.
      boolean isUnderCooperation = savedStateHandle.get("isUnderCooperation");
      result.arguments.put("isUnderCooperation", isUnderCooperation);
    } else {
      throw new IllegalArgumentException("Required argument \"isUnderCooperation\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Program getProgram() {
    return (Program) arguments.get("program");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsUnderCooperation() {
    // The cast unboxes the stored Boolean. Every instance made by fromBundle, fromSavedStateHandle
    // or the value Builder holds this key.
    return (boolean) arguments.get("isUnderCooperation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle result = new Bundle();
    if (arguments.containsKey("program")) {
      Program program = (Program) arguments.get("program");
      // A null program takes the Parcelable branch; casting null succeeds and null is written
      // under "program".
      if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
        result.putParcelable("program", (Parcelable) Parcelable.class.cast(program));
      } else if (Serializable.class.isAssignableFrom(Program.class)) {
        result.putSerializable("program", (Serializable) Serializable.class.cast(program));
      } else {
        throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isUnderCooperation")) {
      boolean isUnderCooperation = (boolean) arguments.get("isUnderCooperation");
      result.putBoolean("isUnderCooperation", isUnderCooperation);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle result = new SavedStateHandle();
    if (arguments.containsKey("program")) {
      Program program = (Program) arguments.get("program");
      // Same branch order as toBundle: Parcelable first, then Serializable, otherwise it throws.
      if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
        result.set("program", (Parcelable) Parcelable.class.cast(program));
      } else if (Serializable.class.isAssignableFrom(Program.class)) {
        result.set("program", (Serializable) Serializable.class.cast(program));
      } else {
        throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isUnderCooperation")) {
      boolean isUnderCooperation = (boolean) arguments.get("isUnderCooperation");
      result.set("isUnderCooperation", isUnderCooperation);
    }
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProgramDetailFragmentArgs that = (ProgramDetailFragmentArgs) object;
    // Two instances are equal only if each key is present in both or absent in both, and the
    // present values match; the Program is compared with its own equals.
    if (arguments.containsKey("program") != that.arguments.containsKey("program")) {
      return false;
    }
    if (getProgram() != null ? !getProgram().equals(that.getProgram()) : that.getProgram() != null) {
      return false;
    }
    if (arguments.containsKey("isUnderCooperation") != that.arguments.containsKey("isUnderCooperation")) {
      return false;
    }
    if (getIsUnderCooperation() != that.getIsUnderCooperation()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, each value is folded in as 31 * result + part. For example, a null program
    // with false gives 31 * 31 = 961. A program with hash h and true gives 31 * (31 + h) + 1 = 962
    // + 31h.
    result = 31 * result + (getProgram() != null ? getProgram().hashCode() : 0);
    result = 31 * result + (getIsUnderCooperation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProgramDetailFragmentArgs{"
        + "program=" + getProgram()
        + ", isUnderCooperation=" + getIsUnderCooperation()
        + "}";
  }

  /**
   * Builds instances field by field; the value constructor sets both keys, so build() from it
   * always gives a complete set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Program program, boolean isUnderCooperation) {
      if (program == null) {
        throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("program", program);
      this.arguments.put("isUnderCooperation", isUnderCooperation);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProgramDetailFragmentArgs original) {
      // Copies the map entries, so later setters change only this builder; the Program object
      // itself is shared, not duplicated.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ProgramDetailFragmentArgs build() {
      // The private constructor copies the map, so builder changes made after build() do not reach
      // the returned instance.
      ProgramDetailFragmentArgs result = new ProgramDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProgram(@NonNull Program program) {
      // Rejects null at runtime as well, matching the @NonNull contract that fromBundle also
      // enforces.
      if (program == null) {
        throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("program", program);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsUnderCooperation(boolean isUnderCooperation) {
      this.arguments.put("isUnderCooperation", isUnderCooperation);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Program getProgram() {
      return (Program) arguments.get("program");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsUnderCooperation() {
      // Unboxes the stored Boolean, which both builder constructors set from a complete source.
      return (boolean) arguments.get("isUnderCooperation");
    }
  }
}
