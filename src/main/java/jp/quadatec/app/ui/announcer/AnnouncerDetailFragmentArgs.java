/*
 * Holds the single required "actor" navigation argument for the announcer detail screen, stored in
 * a map under the key "actor". fromBundle and fromSavedStateHandle read the argument and validate
 * it, and toBundle and toSavedStateHandle write it back out. Builder creates new instances or
 * copies existing ones. A missing or null actor gives an IllegalArgumentException at every entry
 * point, so an instance built through these paths always carries an actor. equals and hashCode
 * depend only on that actor.
 */
package jp.quadatec.app.ui.announcer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.ActorMaster;

public class AnnouncerDetailFragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is "actor". Its values are cast back to ActorMaster when read.
   */
  private final HashMap arguments = new HashMap();

  private AnnouncerDetailFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later builder calls do not change an instance that was
   * already built.
   */
  private AnnouncerDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AnnouncerDetailFragmentArgs fromBundle(Bundle bundle) {
    AnnouncerDetailFragmentArgs __result = new AnnouncerDetailFragmentArgs();
    // The class loader is set so the bundle can unmarshal the app's ActorMaster class instead of
    // failing on an unknown class.
    bundle.setClassLoader(AnnouncerDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("actor")) {
      ActorMaster actor;
      // A type check on the class itself, so its result is the same on every call. Only a type
      // that is neither Parcelable nor Serializable reaches the exception.
      if (Parcelable.class.isAssignableFrom(ActorMaster.class) || Serializable.class.isAssignableFrom(ActorMaster.class)) {
        actor = (ActorMaster) bundle.get("actor");
      } else {
        throw new UnsupportedOperationException(ActorMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected just like a missing key.
      if (actor == null) {
        throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("actor", actor);
    } else {
      throw new IllegalArgumentException("Required argument \"actor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AnnouncerDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AnnouncerDetailFragmentArgs __result = new AnnouncerDetailFragmentArgs();
    if (savedStateHandle.contains("actor")) {
      ActorMaster actor;
      // SavedStateHandle returns the stored object directly, so no class loader or type check is
      // needed before the cast.
      actor = (ActorMaster) savedStateHandle.get("actor");
      if (actor == null) {
        throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("actor", actor);
    } else {
      throw new IllegalArgumentException("Required argument \"actor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ActorMaster getActor() {
    return (ActorMaster) arguments.get("actor");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("actor")) {
      ActorMaster actor = (ActorMaster) arguments.get("actor");
      // Parcelable is tried first. A null actor also takes this branch, so null is stored as a
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(ActorMaster.class) || actor == null) {
        __result.putParcelable("actor", Parcelable.class.cast(actor));
      } else if (Serializable.class.isAssignableFrom(ActorMaster.class)) {
        // Reached only when ActorMaster is Serializable but not Parcelable.
        __result.putSerializable("actor", Serializable.class.cast(actor));
      } else {
        throw new UnsupportedOperationException(ActorMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("actor")) {
      ActorMaster actor = (ActorMaster) arguments.get("actor");
      if (Parcelable.class.isAssignableFrom(ActorMaster.class) || actor == null) {
        // The same branch order as toBundle, writing into a new SavedStateHandle instead.
        __result.set("actor", Parcelable.class.cast(actor));
      } else if (Serializable.class.isAssignableFrom(ActorMaster.class)) {
        __result.set("actor", Serializable.class.cast(actor));
      } else {
        throw new UnsupportedOperationException(ActorMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    AnnouncerDetailFragmentArgs that = (AnnouncerDetailFragmentArgs) object;
    // Two instances differ when only one of them has the key, even if getActor() returns null for
    // both.
    if (arguments.containsKey("actor") != that.arguments.containsKey("actor")) {
      return false;
    }
    // Compares actors with equals, treating two null actors as equal.
    if (getActor() != null ? !getActor().equals(that.getActor()) : that.getActor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mixes the actor's hash into a starting value of 1. For example, a null actor gives 31 * 1 +
    // 0 = 31.
    result = 31 * result + (getActor() != null ? getActor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AnnouncerDetailFragmentArgs{"
        + "actor=" + getActor()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AnnouncerDetailFragmentArgs original) {
      // Copies the map entries, so setActor on this builder leaves the original unchanged. The
      // ActorMaster object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    public Builder(ActorMaster actor) {
      if (actor == null) {
        throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actor", actor);
    }

    @SuppressWarnings("unchecked")
    public AnnouncerDetailFragmentArgs build() {
      AnnouncerDetailFragmentArgs result = new AnnouncerDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setActor(ActorMaster actor) {
      // Rejects null just like the constructor, so a builder always holds a non-null actor.
      if (actor == null) {
        throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actor", actor);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActorMaster getActor() {
      return (ActorMaster) arguments.get("actor");
    }
  }
}
