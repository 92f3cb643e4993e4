/*
 * Describes the navigation action to the event detail screen and its one argument, a non-null Cms
 * stored under the key event. showEventDetailFragment is the only way to build it. getArguments
 * turns the stored event into a Bundle for the navigation library, and equals, hashCode and
 * toString all use that event and the action id.
 */
package jp.quadatec.app.ui.event;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;

public class EventFragmentDirections {
  private EventFragmentDirections() {
  }

  @NonNull
  public static ShowEventDetailFragment showEventDetailFragment(@NonNull Cms event) {
    return new ShowEventDetailFragment(event);
  }

  @SuppressWarnings("unchecked")
  public static class ShowEventDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts event, so the key is present
     * from construction on.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks for null at run time, because the annotation alone does not stop Java callers from
     * passing null.
     */
    private ShowEventDetailFragment(@NonNull Cms event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
    }

    /**
     * Replaces the event and returns this, so calls can be chained.
     */
    @NonNull
    public ShowEventDetailFragment setEvent(@NonNull Cms event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Picks the Bundle type from the class, not the instance: Parcelable if Cms implements it,
      // else Serializable, else it throws. A null event takes the Parcelable branch, where casting
      // null succeeds.
      if (arguments.containsKey("event")) {
        Cms event = (Cms) arguments.get("event");
        if (Parcelable.class.isAssignableFrom(Cms.class) || event == null) {
          __result.putParcelable("event", (Parcelable) Parcelable.class.cast(event));
        } else if (Serializable.class.isAssignableFrom(Cms.class)) {
          __result.putSerializable("event", (Serializable) Serializable.class.cast(event));
        } else {
          throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Cms getEvent() {
      // Unchecked cast that holds because only Cms values are ever put under this key.
      return (Cms) arguments.get("event");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ShowEventDetailFragment that = (ShowEventDetailFragment) object;
      if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
        return false;
      }
      // Events are compared with Cms.equals, so equality follows however Cms defines it.
      if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same two values that equals compares, so equal directions hash alike.
      int result = 1;
      result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowEventDetailFragment(actionId=" + getActionId() + "){"
          + "event=" + getEvent()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id from the navigation resources.
      return R.id.show_event_detail_fragment;
    }
  }
}
