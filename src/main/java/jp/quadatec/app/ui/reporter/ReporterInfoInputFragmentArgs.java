/*
 * Holds the two required arguments of the input screen, a Report under "formData" and an ArrayList
 * under "fileList", in a key-to-value map, and converts them to and from a Bundle or a
 * SavedStateHandle. The fragment calls fromBundle on its arguments, which throws when either key
 * is absent or null, then reads both values back through the getters to forward them. toBundle and
 * toSavedStateHandle write the values under the same keys, and Builder fills its own map that
 * build() copies into a new instance.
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

public class ReporterInfoInputFragmentArgs implements NavArgs {
  /**
   * The keys "formData" and "fileList" here match the ones the confirm screen's arguments read, so
   * the same values can be handed on without renaming.
   */
  private final HashMap arguments = new HashMap();

  private ReporterInfoInputFragmentArgs() {
  }

  /**
   * Copies the given entries, so this instance keeps its own map apart from the Builder that
   * supplied it.
   */
  private ReporterInfoInputFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReporterInfoInputFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReporterInfoInputFragmentArgs __result = new ReporterInfoInputFragmentArgs();
    // The class loader must be set before the first get so the stored Report can be rebuilt with
    // the app's classes.
    bundle.setClassLoader(ReporterInfoInputFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formData")) {
      // The test is made on the class Report, not on the value, so it has the same outcome for
      // every Bundle.
      if (Parcelable.class.isAssignableFrom(Report.class) || Serializable.class.isAssignableFrom(Report.class)) {
        Report formData = (Report) bundle.get("formData");
        // A present key holding null is rejected just like a missing key.
        if (formData == null) {
          throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("formData", formData);
      } else {
        throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists, so a Bundle without "formData" throws here and "fileList" is never
      // checked.
      throw new IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fileList")) {
      // java.util.ArrayList implements Serializable, so this test passes and the else branch is
      // not reached.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
        // The list is stored as a raw ArrayList without checking what its elements are.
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
  public static ReporterInfoInputFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Values are cast directly from the handle without a class loader or interface check, so a
    // value of the wrong type fails with ClassCastException.
    ReporterInfoInputFragmentArgs __result = new ReporterInfoInputFragmentArgs();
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
    // Every way of creating an instance puts this key or throws, so the result here is not null.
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
      // Parcelable is chosen first when Report implements it; otherwise the Serializable branch is
      // tried.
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
      // Since ArrayList is not Parcelable and the map holds no null list, fileList is written with
      // putSerializable below.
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
    // A new handle is built on each call and holds only the entries present in this map.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formData")) {
      Report formData = (Report) arguments.get("formData");
      if (Parcelable.class.isAssignableFrom(Report.class) || formData == null) {
        // set() stores the value under the same key fromSavedStateHandle reads back, so a round
        // trip gives equal values.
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
    ReporterInfoInputFragmentArgs that = (ReporterInfoInputFragmentArgs) object;
    // Key presence is compared first, so an instance missing a key never equals one that has it.
    if (arguments.containsKey("formData") != that.arguments.containsKey("formData")) {
      return false;
    }
    // Value equality is delegated to Report.equals and ArrayList.equals, the latter comparing
    // elements in order.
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
    // With formData hash 2 and fileList hash 4 the result is 31 * (31 * 1 + 2) + 4 = 1027,
    // following the same order as equals.
    result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
    result = 31 * result + (getFileList() != null ? getFileList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds ReporterInfoInputFragmentArgs{formData=..., fileList=...} from each value's own
    // toString.
    return "ReporterInfoInputFragmentArgs{"
        + "formData=" + getFormData()
        + ", fileList=" + getFileList()
        + "}";
  }

  public static final class Builder {
    /**
     * Mutable map separate from any built instance; build() copies it, so the Builder can be
     * reused.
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

    public Builder(@NonNull ReporterInfoInputFragmentArgs original) {
      // Copies the original's map; setters afterwards leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ReporterInfoInputFragmentArgs build() {
      ReporterInfoInputFragmentArgs result = new ReporterInfoInputFragmentArgs(arguments);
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
