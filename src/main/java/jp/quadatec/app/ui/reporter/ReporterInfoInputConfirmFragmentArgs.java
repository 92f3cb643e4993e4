/*
 * Holds the two required arguments of the confirm screen, a Report under "formData" and an
 * ArrayList under "fileList", in a key-to-value map, and converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read both keys and throw when either is
 * absent or null, so every instance they return carries both values. toBundle and
 * toSavedStateHandle write the values back under the same keys. Builder fills its own map and
 * build() copies it into a new instance, so later Builder changes do not reach an instance already
 * built.
 */
package jp.quadatec.app.ui.reporter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import jp.quadatec.app.network.model.Report;

public class ReporterInfoInputConfirmFragmentArgs implements NavArgs {
  /**
   * Every read and write in this class uses the literal keys "formData" and "fileList", so
   * renaming one means changing every occurrence together, including in the screens that pass
   * these values.
   */
  private final HashMap arguments = new HashMap();

  private ReporterInfoInputConfirmFragmentArgs() {
  }

  /**
   * Copies the entries of argumentsMap into this instance's own map, so the caller's map, such as
   * a Builder's, can keep changing without affecting this object.
   */
  private ReporterInfoInputConfirmFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReporterInfoInputConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReporterInfoInputConfirmFragmentArgs __result = new ReporterInfoInputConfirmFragmentArgs();
    // Sets the class loader before any get so the Bundle can rebuild the stored Report with the
    // app's classes.
    bundle.setClassLoader(ReporterInfoInputConfirmFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formData")) {
      // The check is on the declared class Report, not on the value, so which branch runs depends
      // only on whether Report implements Parcelable or Serializable, never on the Bundle's
      // contents.
      if (Parcelable.class.isAssignableFrom(Report.class) || Serializable.class.isAssignableFrom(Report.class)) {
        Report formData = (Report) bundle.get("formData");
        // A key that is present but holds null is rejected like a missing key, only with a
        // different message.
        if (formData == null) {
          throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("formData", formData);
      } else {
        throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default, so a Bundle without "formData" fails here before "fileList" is ever
      // looked at.
      throw new IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fileList")) {
      // java.util.ArrayList implements Serializable, so this test passes and the else branch below
      // is not reached.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        // The elements are neither checked nor cast; the list is kept as a raw ArrayList whatever
        // it holds.
        ArrayList fileList = (ArrayList) bundle.get("fileList");
        if (fileList == null) {
          throw new IllegalArgumentException("Argument \"fileList\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("fileList", fileList);
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"fileList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReporterInfoInputConfirmFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, no class loader is set and no interface check is made; values are cast
    // straight from the handle, so a value of the wrong type fails with ClassCastException.
    ReporterInfoInputConfirmFragmentArgs __result = new ReporterInfoInputConfirmFragmentArgs();
    if (savedStateHandle.contains("formData")) {
      Report formData = (Report) savedStateHandle.get("formData");
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formData", formData);
    } else {
      throw new IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fileList")) {
      ArrayList fileList = (ArrayList) savedStateHandle.get("fileList");
      if (fileList == null) {
        throw new IllegalArgumentException("Argument \"fileList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileList", fileList);
    } else {
      throw new IllegalArgumentException("Required argument \"fileList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Report getFormData() {
    // Both factory methods and both Builder constructors put this key or throw, so for any
    // instance of this class the result is not null.
    return (Report) arguments.get("formData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ArrayList getFileList() {
    return (ArrayList) arguments.get("fileList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("formData")) {
      Report formData = (Report) arguments.get("formData");
      // When Report implements both interfaces, Parcelable wins; the cast is checked against the
      // interface, not the concrete class.
      if (Parcelable.class.isAssignableFrom(Report.class) || formData == null) {
        __result.putParcelable("formData", (Parcelable) Parcelable.class.cast(formData));
      } else if (Serializable.class.isAssignableFrom(Report.class)) {
        __result.putSerializable("formData", (Serializable) Serializable.class.cast(formData));
      } else {
        throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fileList")) {
      ArrayList fileList = (ArrayList) arguments.get("fileList");
      // ArrayList is not Parcelable and the map never holds a null list, so the list is written
      // with putSerializable in the branch below.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || fileList == null) {
        __result.putParcelable("fileList", (Parcelable) Parcelable.class.cast(fileList));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.putSerializable("fileList", (Serializable) Serializable.class.cast(fileList));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A fresh handle is built each time, so it holds exactly the entries present in this map and
    // nothing else.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formData")) {
      Report formData = (Report) arguments.get("formData");
      if (Parcelable.class.isAssignableFrom(Report.class) || formData == null) {
        // Same order of preference as toBundle: Parcelable first, then Serializable, stored with
        // set() under the same key.
        __result.set("formData", (Parcelable) Parcelable.class.cast(formData));
      } else if (Serializable.class.isAssignableFrom(Report.class)) {
        __result.set("formData", (Serializable) Serializable.class.cast(formData));
      } else {
        throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fileList")) {
      ArrayList fileList = (ArrayList) arguments.get("fileList");
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || fileList == null) {
        __result.set("fileList", (Parcelable) Parcelable.class.cast(fileList));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.set("fileList", (Serializable) Serializable.class.cast(fileList));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReporterInfoInputConfirmFragmentArgs that = (ReporterInfoInputConfirmFragmentArgs) object;
    // Key presence is compared before the values, so one side missing a key while the other holds
    // it counts as unequal.
    if (arguments.containsKey("formData") != that.arguments.containsKey("formData")) {
      return false;
    }
    // Values are compared with Report.equals and ArrayList.equals; two lists are equal when they
    // hold equal elements in the same order.
    if (getFormData() != null ? !getFormData().equals(that.getFormData()) : that.getFormData() != null) {
      return false;
    }
    if (arguments.containsKey("fileList") != that.arguments.containsKey("fileList")) {
      return false;
    }
    if (getFileList() != null ? !getFileList().equals(that.getFileList()) : that.getFileList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier scheme over the same two values equals compares; with formData hash 5
    // and fileList hash 7 the result is 31 * (31 * 1 + 5) + 7 = 1123.
    result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
    result = 31 * result + (getFileList() != null ? getFileList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Produces ReporterInfoInputConfirmFragmentArgs{formData=..., fileList=...} using each value's
    // own toString.
    return "ReporterInfoInputConfirmFragmentArgs{"
        + "formData=" + getFormData()
        + ", fileList=" + getFileList()
        + "}";
  }

  public static final class Builder {
    /**
     * A separate mutable map; build() copies it, so one Builder can be changed and built again
     * without altering earlier results.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Report formData, @NonNull ArrayList fileList) {
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formData", formData);
      if (fileList == null) {
        throw new IllegalArgumentException("Argument \"fileList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileList", fileList);
    }

    public Builder(@NonNull ReporterInfoInputConfirmFragmentArgs original) {
      // Starts from the original's values; later setter calls change only this Builder's map, not
      // the original's.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ReporterInfoInputConfirmFragmentArgs build() {
      ReporterInfoInputConfirmFragmentArgs result = new ReporterInfoInputConfirmFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFormData(@NonNull Report formData) {
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formData", formData);
      return this;
    }

    @NonNull
    public Builder setFileList(@NonNull ArrayList fileList) {
      if (fileList == null) {
        throw new IllegalArgumentException("Argument \"fileList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileList", fileList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Report getFormData() {
      return (Report) arguments.get("formData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList getFileList() {
      return (ArrayList) arguments.get("fileList");
    }
  }
}
