/*
 * Builds the navigation action from the announcer list to the announcer detail screen. The factory
 * returns a ShowAnnouncerDetailFragment that holds a non-null ActorMaster under the key "actor".
 * getArguments turns it into a Bundle entry as either a Parcelable or a Serializable. equals and
 * hashCode compare the actor and the action id.
 */
package jp.quadatec.app.ui.announcer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.ActorMaster;
import jp.quadatec.app.R;

public class AnnouncerListFragmentDirections {
  private AnnouncerListFragmentDirections() {
  }

  public static ShowAnnouncerDetailFragment showAnnouncerDetailFragment(
      ActorMaster actor) {
    return new ShowAnnouncerDetailFragment(actor);
  }

  public static class ShowAnnouncerDetailFragment implements NavDirections {
    /**
     * Holds a single entry under "actor"; the constructor and setter reject null, so a null value
     * never gets in through them.
     */
    private final HashMap arguments = new HashMap();

    private ShowAnnouncerDetailFragment(ActorMaster actor) {
      if (actor == null) {
        throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actor", actor);
    }

    /**
     * Replaces the actor and returns this for chaining.
     */
    public ShowAnnouncerDetailFragment setActor(ActorMaster actor) {
      if (actor == null) {
        throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actor", actor);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("actor")) {
        ActorMaster actor = (ActorMaster) arguments.get("actor");
        // Parcelable is tried first, so it wins if ActorMaster implements both. If it implements
        // neither, navigation fails here with UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ActorMaster.class) || actor == null) {
          bundle.putParcelable("actor", Parcelable.class.cast(actor));
        } else if (Serializable.class.isAssignableFrom(ActorMaster.class)) {
          bundle.putSerializable("actor", Serializable.class.cast(actor));
        } else {
          throw new UnsupportedOperationException(ActorMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return bundle;
    }

    @SuppressWarnings("unchecked")
    public ActorMaster getActor() {
      return (ActorMaster) arguments.get("actor");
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
      ShowAnnouncerDetailFragment that = (ShowAnnouncerDetailFragment) object;
      if (arguments.containsKey("actor") != that.arguments.containsKey("actor")) {
        return false;
      }
      // Null-safe comparison that delegates to ActorMaster.equals.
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
      // A null actor contributes 0; the action id is then folded in with the usual multiplier of
      // 31.
      result = 31 * result + (getActor() != null ? getActor().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowAnnouncerDetailFragment(actionId=" + getActionId() + "){" +
          "actor=" + getActor() +
          "}";
    }

    @Override
    public int getActionId() {
      // The same constant is used by equals, hashCode and toString, so all instances share it.
      return R.id.show_announcer_detail_fragment;
    }
  }
}
