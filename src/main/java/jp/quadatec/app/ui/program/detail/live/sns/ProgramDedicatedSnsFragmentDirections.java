/*
 * Defines the navigation action from this screen to the post screen, which carries a board ID
 * under "bbsId". The static factory builds a ShowProgramDedicatedSnsPostFragment. That object
 * reports R.id.show_program_dedicated_sns_post_fragment as its action ID and packs the ID into a
 * Bundle through getArguments. ProgramDedicatedSnsFragment passes it to showNextScreen.
 */
package jp.quadatec.app.ui.program.detail.live.sns;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.R;

public class ProgramDedicatedSnsFragmentDirections {
  /**
   * Private so that instances are never made; only the static factory is used.
   */
  private ProgramDedicatedSnsFragmentDirections() {
  }

  @NonNull
  public static ShowProgramDedicatedSnsPostFragment showProgramDedicatedSnsPostFragment(
      @NonNull String bbsId) {
    return new ShowProgramDedicatedSnsPostFragment(bbsId);
  }

  public static class ShowProgramDedicatedSnsPostFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowProgramDedicatedSnsPostFragment(@NonNull String bbsId) {
      // Rejects null explicitly because the annotation alone does not stop a null argument.
      // showPostScreen avoids this by checking mBbsId first.
      if (bbsId == null) {
        throw new IllegalArgumentException("Argument \"bbsId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bbsId", bbsId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowProgramDedicatedSnsPostFragment setBbsId(@NonNull String bbsId) {
      if (bbsId == null) {
        throw new IllegalArgumentException("Argument \"bbsId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bbsId", bbsId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bbsId")) {
        String bbsId = (String) arguments.get("bbsId");
        // String is not Parcelable, so the ID is written with putSerializable. The null branch is
        // not reached, since both the constructor and setBbsId reject null.
        if (Parcelable.class.isAssignableFrom(String.class) || bbsId == null) {
          __result.putParcelable("bbsId", (Parcelable) Parcelable.class.cast(bbsId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("bbsId", (Serializable) Serializable.class.cast(bbsId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed action resource that the navigation graph resolves to the post screen.
      return R.id.show_program_dedicated_sns_post_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBbsId() {
      return (String) arguments.get("bbsId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowProgramDedicatedSnsPostFragment that = (ShowProgramDedicatedSnsPostFragment) object;
      if (arguments.containsKey("bbsId") != that.arguments.containsKey("bbsId")) {
        return false;
      }
      if (getBbsId() != null ? !getBbsId().equals(that.getBbsId()) : that.getBbsId() != null) {
        return false;
      }
      // Also compares the action ID, which is the same constant for every instance.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash over the ID, with null counting as 0, plus the constant action ID, matching the
      // fields equals compares.
      result = 31 * result + (getBbsId() != null ? getBbsId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowProgramDedicatedSnsPostFragment(actionId=" + getActionId() + "){"
          + "bbsId=" + getBbsId()
          + "}";
    }
  }
}
