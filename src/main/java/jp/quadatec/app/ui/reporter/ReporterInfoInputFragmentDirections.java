/*
 * Builds the navigation action from the input screen to the confirm screen.
 * showReporterInfoInputConfirmFragment wraps formData and fileList in a
 * ShowReporterInfoInputConfirmFragment, whose getArguments writes them into a new Bundle under the
 * keys the confirm screen's arguments read, and whose getActionId returns
 * show_reporter_info_input_confirm_fragment. Both values are required and rejected when null, and
 * the setters may replace them before the action is used.
 */
package jp.quadatec.app.ui.reporter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.Report;

public class ReporterInfoInputFragmentDirections {
  private ReporterInfoInputFragmentDirections() {
  }

  /**
   * This is the only way to obtain the action, since its constructor is private.
   */
  @NonNull
  public static ShowReporterInfoInputConfirmFragment showReporterInfoInputConfirmFragment(
      @NonNull Report formData, @NonNull ArrayList fileList) {
    return new ShowReporterInfoInputConfirmFragment(formData, fileList);
  }

  public static class ShowReporterInfoInputConfirmFragment implements NavDirections {
    /**
     * Holds exactly the two keys; the setters replace values in place and return this for
     * chaining.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowReporterInfoInputConfirmFragment(@NonNull Report formData,
        @NonNull ArrayList fileList) {
      // The null checks run in order, so a null formData is reported even when fileList is also
      // null.
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formData", formData);
      if (fileList == null) {
        throw new IllegalArgumentException("Argument \"fileList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileList", fileList);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowReporterInfoInputConfirmFragment setFormData(@NonNull Report formData) {
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formData", formData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowReporterInfoInputConfirmFragment setFileList(@NonNull ArrayList fileList) {
      if (fileList == null) {
        throw new IllegalArgumentException("Argument \"fileList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileList", fileList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes to the returned Bundle do not reach this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("formData")) {
        Report formData = (Report) arguments.get("formData");
        // Report is written with putParcelable when it implements Parcelable, otherwise with
        // putSerializable; the choice depends on the class, not the value.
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
        // ArrayList is not Parcelable and fileList is never null here, so the list is written with
        // putSerializable.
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
    public Report getFormData() {
      return (Report) arguments.get("formData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList getFileList() {
      return (ArrayList) arguments.get("fileList");
    }

    @Override
    public int getActionId() {
      // Every instance returns the same id; equals and hashCode include it alongside the two
      // values.
      return R.id.show_reporter_info_input_confirm_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowReporterInfoInputConfirmFragment that = (ShowReporterInfoInputConfirmFragment) object;
      // Key presence is compared before values, then the two values, then the action id.
      if (arguments.containsKey("formData") != that.arguments.containsKey("formData")) {
        return false;
      }
      if (getFormData() != null ? !getFormData().equals(that.getFormData()) : that.getFormData() != null) {
        return false;
      }
      if (arguments.containsKey("fileList") != that.arguments.containsKey("fileList")) {
        return false;
      }
      if (getFileList() != null ? !getFileList().equals(that.getFileList()) : that.getFileList() != null) {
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
      result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
      result = 31 * result + (getFileList() != null ? getFileList().hashCode() : 0);
      // The action id is folded in last; with formData hash 2, fileList hash 3 and id 10 the
      // result is 31 * (31 * (31 * 1 + 2) + 3) + 10 = 31816.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id before the values, giving
      // ShowReporterInfoInputConfirmFragment(actionId=...){formData=..., fileList=...}.
      return "ShowReporterInfoInputConfirmFragment(actionId=" + getActionId() + "){"
          + "formData=" + getFormData()
          + ", fileList=" + getFileList()
          + "}";
    }
  }
}
