/*
 * Carries the single required "event" argument of the event detail dialog between a Bundle or
 * SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle read it and throw when
 * it is missing or null. toBundle and toSavedStateHandle write it under the same key, and Builder
 * collects it for a new instance. The value sits in a raw map, which is why the methods suppress
 * unchecked warnings.
 */
package jp.quadatec.app.ui.event.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.network.model.Event;

/**
 * Arguments of the event detail dialog: the event under "event".
 */
public class EventDetailDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EventDetailDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EventDetailDialogFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setEvent calls on the Builder do not change an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EventDetailDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EventDetailDialogFragmentArgs __result = new EventDetailDialogFragmentArgs();
    // Sets the class loader so the stored Event can be unmarshalled with the app's classes.
    bundle.setClassLoader(EventDetailDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("event")) {
      Event event;
      // This check runs on the Event class, not on the value; if Event is neither Parcelable nor
      // Serializable, every bundle holding the key throws.
      if (Parcelable.class.isAssignableFrom(Event.class) || Serializable.class.isAssignableFrom(Event.class)) {
        event = (Event) bundle.get("event");
      } else {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null is rejected just like a missing key.
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event", event);
    } else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EventDetailDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    EventDetailDialogFragmentArgs __result = new EventDetailDialogFragmentArgs();
    if (savedStateHandle.contains("event")) {
      Event event;
      // There is no type check here; a stored value of another type fails with a
      // ClassCastException at this assignment.
      event = savedStateHandle.get("event");
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event", event);
    } else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Event getEvent() {
    // Non-null for instances made by fromBundle, fromSavedStateHandle or Builder(Event), because
    // each of them rejects a null event.
    return (Event) arguments.get("event");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("event")) {
      Event event = (Event) arguments.get("event");
      // Parcelable is preferred over Serializable; a null event also takes this branch. The key is
      // left out only when the map lacks it.
      if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
        __result.putParcelable("event", Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(Event.class)) {
        __result.putSerializable("event", Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("event")) {
      Event event = (Event) arguments.get("event");
      // Mirrors toBundle, so the value goes into the handle with the same Parcelable-first choice.
      if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
        __result.set("event", Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(Event.class)) {
        __result.set("event", Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    EventDetailDialogFragmentArgs that = (EventDetailDialogFragmentArgs) object;
    // Equality needs the key present on both sides or on neither, and then defers to Event.equals.
    if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
      return false;
    }
    if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, an event hash of 7 gives 31 * 1 + 7 = 38; a null event gives 31.
    result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventDetailDialogFragmentArgs{"
        + "event=" + getEvent()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EventDetailDialogFragmentArgs original) {
      // Copies the original's entries, so edits on this Builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Event event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
    }

    @NonNull
    public EventDetailDialogFragmentArgs build() {
      // Passes the Builder's map to the copying constructor, so one Builder can build several
      // independent instances.
      EventDetailDialogFragmentArgs result = new EventDetailDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEvent(@NonNull Event event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
      // Returns the same Builder so calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Event getEvent() {
      return (Event) arguments.get("event");
    }
  }
}
