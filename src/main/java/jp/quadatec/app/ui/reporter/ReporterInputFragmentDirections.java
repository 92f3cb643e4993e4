/*
 * Builds the navigation actions that leave the reporter input screen: one that carries arguments
 * to the info-input screen, and one without arguments that goes back to the reporter top.
 * ShowReporterInfoInputFragment keeps its arguments in a map under the keys "formData" and
 * "fileList". It rejects nulls in its constructor and in its setters, and turns the arguments into
 * a Bundle only when navigation calls getArguments. equals, hashCode and toString all work from
 * the same two arguments plus the action id.
 */
package jp.quadatec.app.ui.reporter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.Report;

public class ReporterInputFragmentDirections {
  /**
   * The private constructor means the class only offers static factories.
   */
  private ReporterInputFragmentDirections() {
  }

  @NonNull
  public static ShowReporterInfoInputFragment showReporterInfoInputFragment(@NonNull Report formData,
      @NonNull ArrayList fileList) {
    return new ShowReporterInfoInputFragment(formData, fileList);
  }

  @NonNull
  public static NavDirections backToReporterTop() {
    return new ActionOnlyNavDirections(R.id.back_to_reporter_top);
  }

  public static class ShowReporterInfoInputFragment implements NavDirections {
    /**
     * Raw map holding the two arguments under fixed keys; getArguments, the getters and equals all
     * read through these keys.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowReporterInfoInputFragment(@NonNull Report formData,
        @NonNull ArrayList fileList) {
      // Nulls are rejected at once, so a stored argument is never null and the getters always
      // return what was put in.
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formData", formData);
      if (fileList == null) {
        throw new IllegalArgumentException("Argument \"fileList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileList", fileList);
    }

    @NonNull
    public ShowReporterInfoInputFragment setFormData(@NonNull Report formData) {
      if (formData == null) {
        throw new IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formData", formData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowReporterInfoInputFragment setFileList(@NonNull ArrayList fileList) {
      if (fileList == null) {
        throw new IllegalArgumentException("Argument \"fileList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileList", fileList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("formData")) {
        Report formData = (Report) arguments.get("formData");
        // The Report is written in whichever form it supports, with Parcelable checked first; a
        // type that supports neither throws when navigation runs, not when the action is built.
        if (Parcelable.class.isAssignableFrom(Report.class) || formData == null) {
          __outArguments.putParcelable("formData", (Parcelable) Parcelable.class.cast(formData));
        } else if (Serializable.class.isAssignableFrom(Report.class)) {
          __outArguments.putSerializable("formData", (Serializable) Serializable.class.cast(formData));
        } else {
          throw new UnsupportedOperationException(Report.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fileList")) {
        ArrayList fileList = (ArrayList) arguments.get("fileList");
        // ArrayList implements Serializable but not Parcelable, so the file list always goes
        // through putSerializable, which needs every element, such as the File added by the input
        // screen, to be serializable too.
        if (Parcelable.class.isAssignableFrom(ArrayList.class) || fileList == null) {
          __outArguments.putParcelable("fileList", (Parcelable) Parcelable.class.cast(fileList));
        } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
          __outArguments.putSerializable("fileList", (Serializable) Serializable.class.cast(fileList));
        } else {
          throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ShowReporterInfoInputFragment that = (ShowReporterInfoInputFragment) object;
      // Key presence is compared before values, so an action missing an argument never equals one
      // that holds it.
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
      // Combines the same fields that equals compares using the usual multiplier of 31, so equal
      // actions always get equal hashes.
      int result = 1;
      result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
      result = 31 * result + (getFileList() != null ? getFileList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowReporterInfoInputFragment(actionId=" + getActionId() + "){" +
          "formData=" + getFormData() +
          ", fileList=" + getFileList() +
          "}";
    }

    @Override
    public int getActionId() {
      return R.id.show_reporter_info_input_fragment;
    }
  }
}
