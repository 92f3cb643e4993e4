/*
 * Holds the single required "event" argument for the event detail screen in a raw map. It can be
 * built from a Bundle, from a SavedStateHandle or through Builder, and written back to either
 * form. The "event" key must match on both sides. Reading rejects a missing or null event with
 * IllegalArgumentException. Writing stores the event as Parcelable when Cms implements Parcelable,
 * and as Serializable otherwise.
 */
package jp.quadatec.app.ui.event.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.Cms;

public class EventDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the only key used is "event".
   */
  private final HashMap arguments = new HashMap();

  private EventDetailFragmentArgs() {
  }

  private EventDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EventDetailFragmentArgs fromBundle(Bundle bundle) {
    EventDetailFragmentArgs __result = new EventDetailFragmentArgs();
    // Sets the class loader so a custom Cms instance can be unmarshalled from the bundle.
    bundle.setClassLoader(EventDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("event")) {
      // Checks the class type, not the value; it fails only if Cms implements neither interface.
      if (!Parcelable.class.isAssignableFrom(Cms.class) && !Serializable.class.isAssignableFrom(Cms.class)) {
        throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get works for both the Parcelable and the Serializable form written by toBundle.
      Cms event = (Cms) bundle.get("event");
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event", event);
    }
    else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EventDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    EventDetailFragmentArgs __result = new EventDetailFragmentArgs();
    // Same rules as fromBundle, but no class loader or type check is needed for a
    // SavedStateHandle.
    if (savedStateHandle.contains("event")) {
      Cms event = (Cms) savedStateHandle.get("event");
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event", event);
    }
    else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Cms getEvent() {
    return (Cms) arguments.get("event");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("event")) {
      Cms event = (Cms) arguments.get("event");
      // A null event takes the Parcelable path, where casting null succeeds; otherwise the form is
      // picked from the Cms class.
      if (Parcelable.class.isAssignableFrom(Cms.class) || event == null) {
        __outBundle.putParcelable("event", Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(Cms.class)) {
        __outBundle.putSerializable("event", Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // If the map has no event the bundle is returned empty; instances built through Builder always
    // have one.
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("event")) {
      Cms event = (Cms) arguments.get("event");
      if (Parcelable.class.isAssignableFrom(Cms.class) || event == null) {
        __outSavedStateHandle.set("event", Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(Cms.class)) {
        __outSavedStateHandle.set("event", Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EventDetailFragmentArgs that = (EventDetailFragmentArgs) object;
    if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
      return false;
    }
    // Null-safe equality: two null events are equal, and otherwise Cms.equals decides.
    if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a null event the result is 31 * 1 + 0 = 31; otherwise 31 plus the event's
    // hash.
    result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventDetailFragmentArgs{"
        + "event=" + getEvent()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * A null event is rejected here, so every instance built from this constructor holds a
     * non-null event.
     */
    public Builder(Cms event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
    }

    public Builder(EventDetailFragmentArgs original) {
      // Copies the entries so changes to the builder do not affect the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public EventDetailFragmentArgs build() {
      // The constructor copies the map, so later setEvent calls on this builder do not change an
      // already built instance.
      EventDetailFragmentArgs result = new EventDetailFragmentArgs(arguments);
      return result;
    }

    public Builder setEvent(Cms event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Cms getEvent() {
      return (Cms) arguments.get("event");
    }
  }
}
