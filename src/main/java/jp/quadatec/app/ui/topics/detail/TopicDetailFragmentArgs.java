/*
 * Holds the single required "topic" argument, a Cms, for the topic detail screen and moves it to
 * and from a Bundle or a SavedStateHandle. The value lives in a raw HashMap under the key "topic".
 * fromBundle and fromSavedStateHandle reject a missing or null topic, and the Builder either
 * starts from a topic or copies an existing instance. equals, hashCode and toString depend only on
 * that topic.
 */
package jp.quadatec.app.ui.topics.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.Cms;

public class TopicDetailFragmentArgs implements NavArgs {

  /**
   * Raw map from argument name to value; "topic" is the only key this class writes.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Both constructors are private, so instances come only from the two factories or the Builder.
   */
  private TopicDetailFragmentArgs() {}

  private TopicDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's own map do not reach an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TopicDetailFragmentArgs fromBundle(Bundle bundle) {
    TopicDetailFragmentArgs __result = new TopicDetailFragmentArgs();
    // Sets the class loader so that the Cms value stored in the bundle can be unmarshalled with
    // the app's classes.
    bundle.setClassLoader(TopicDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("topic")) {
      Cms topic;
      // This test depends only on the declared type of Cms; if Cms is neither Parcelable nor
      // Serializable, it throws whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(Cms.class) || Serializable.class.isAssignableFrom(Cms.class)) {
        topic = (Cms) bundle.get("topic");
      } else {
        throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is rejected with the same exception type as a
      // missing key.
      if (topic == null) {
        throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topic", topic);
    } else {
      throw new IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TopicDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    TopicDetailFragmentArgs __result = new TopicDetailFragmentArgs();
    if (savedStateHandle.contains("topic")) {
      Cms topic;
      // There is no Parcelable or Serializable check here; the generic get is cast to Cms on
      // assignment.
      topic = savedStateHandle.get("topic");
      if (topic == null) {
        throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topic", topic);
    } else {
      throw new IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Cms getTopic() {
    // The factories and both Builder constructors only ever store a non-null topic, so instances
    // made through them return non-null.
    return (Cms) arguments.get("topic");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("topic")) {
      Cms topic = (Cms) arguments.get("topic");
      // A null topic also takes this branch; Parcelable.class.cast(null) returns null, so null is
      // stored instead of failing.
      if (Parcelable.class.isAssignableFrom(Cms.class) || topic == null) {
        __result.putParcelable("topic", (Parcelable) Parcelable.class.cast(topic));
      } else if (Serializable.class.isAssignableFrom(Cms.class)) {
        __result.putSerializable("topic", (Serializable) Serializable.class.cast(topic));
      } else {
        throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("topic")) {
      Cms topic = (Cms) arguments.get("topic");
      // Follows the same type rules as toBundle, but writes into a new SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(Cms.class) || topic == null) {
        __result.set("topic", (Parcelable) Parcelable.class.cast(topic));
      } else if (Serializable.class.isAssignableFrom(Cms.class)) {
        __result.set("topic", (Serializable) Serializable.class.cast(topic));
      } else {
        throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    TopicDetailFragmentArgs that = (TopicDetailFragmentArgs) object;
    // Key presence is compared first, then the topics are compared null-safely with Cms.equals.
    if (arguments.containsKey("topic") != that.arguments.containsKey("topic")) {
      return false;
    }
    if (getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the topic hash, so a null topic gives 31.
    result = 31 * result + (getTopic() != null ? getTopic().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TopicDetailFragmentArgs{" +
        "topic=" + getTopic() +
        "}";
  }

  /**
   * Mutable counterpart of the args; build() snapshots its current map into a new instance.
   */
  public static final class Builder {

    private final HashMap arguments = new HashMap();

    public Builder(TopicDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null up front, so build() never produces args without a topic.
     */
    public Builder(Cms topic) {
      if (topic == null) {
        throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic", topic);
    }

    @NonNull
    public TopicDetailFragmentArgs build() {
      // The constructor copies the map, so if this Builder is reused afterwards, args it already
      // built do not change.
      TopicDetailFragmentArgs result = new TopicDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTopic(@NonNull Cms topic) {
      if (topic == null) {
        throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic", topic);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Cms getTopic() {
      return (Cms) arguments.get("topic");
    }
  }
}
