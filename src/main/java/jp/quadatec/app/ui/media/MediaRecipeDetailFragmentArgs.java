/*
 * Carries one required, non-null Cms argument named "cms" for a navigation destination, kept in an
 * untyped map. fromBundle and fromSavedStateHandle read it back and throw IllegalArgumentException
 * when it is missing or null. toBundle and toSavedStateHandle write it as Parcelable when Cms
 * implements that interface, and otherwise as Serializable. Builder makes a new instance from a
 * Cms or from a copy of an existing one, and equality and hashing depend only on that Cms.
 */
package jp.quadatec.app.ui.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.Cms;

public class MediaRecipeDetailFragmentArgs implements NavArgs {
    /**
     * The key "cms" must match in every read and write below.
     */
    private final HashMap arguments = new HashMap();

    private MediaRecipeDetailFragmentArgs() {
    }

    private MediaRecipeDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static MediaRecipeDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MediaRecipeDetailFragmentArgs __result = new MediaRecipeDetailFragmentArgs();
        // Setting the class loader lets the bundle rebuild the app's Cms class when it unmarshals.
        bundle.setClassLoader(MediaRecipeDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cms")) {
            Cms cms;
            // The type check runs at run time; if Cms were neither Parcelable nor Serializable,
            // any call with the key present would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Cms.class) || Serializable.class.isAssignableFrom(Cms.class)) {
                cms = (Cms) bundle.get("cms");
            } else {
                throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (cms == null) {
                throw new IllegalArgumentException("Argument \"cms\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cms", cms);
        } else {
            throw new IllegalArgumentException("Required argument \"cms\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static MediaRecipeDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MediaRecipeDetailFragmentArgs __result = new MediaRecipeDetailFragmentArgs();
        if (savedStateHandle.contains("cms")) {
            Cms cms;
            // No type check here: the stored object is cast to Cms at the assignment, and a value
            // of another type throws ClassCastException.
            cms = savedStateHandle.get("cms");
            if (cms == null) {
                throw new IllegalArgumentException("Argument \"cms\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cms", cms);
        } else {
            throw new IllegalArgumentException("Required argument \"cms\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Cms getCms() {
        // Not null for instances from fromBundle, fromSavedStateHandle or Builder(Cms), since each
        // one rejects a null value.
        return (Cms) arguments.get("cms");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("cms")) {
            Cms cms = (Cms) arguments.get("cms");
            // A null value takes the Parcelable branch, since casting null succeeds.
            if (Parcelable.class.isAssignableFrom(Cms.class) || cms == null) {
                __result.putParcelable("cms", (Parcelable) Parcelable.class.cast(cms));
            } else if (Serializable.class.isAssignableFrom(Cms.class)) {
                __result.putSerializable("cms", (Serializable) Serializable.class.cast(cms));
            } else {
                throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("cms")) {
            Cms cms = (Cms) arguments.get("cms");
            if (Parcelable.class.isAssignableFrom(Cms.class) || cms == null) {
                __result.set("cms", (Parcelable) Parcelable.class.cast(cms));
            } else if (Serializable.class.isAssignableFrom(Cms.class)) {
                __result.set("cms", (Serializable) Serializable.class.cast(cms));
            } else {
                throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        MediaRecipeDetailFragmentArgs that = (MediaRecipeDetailFragmentArgs) object;
        // Key presence is compared first, then the values with Cms.equals, with two nulls counted
        // as equal.
        if (arguments.containsKey("cms") != that.arguments.containsKey("cms")) {
            return false;
        }
        if (getCms() != null ? !getCms().equals(that.getCms()) : that.getCms() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a Cms whose hashCode is 5 gives 31*1+5 = 36; a null gives 31.
        result = 31 * result + (getCms() != null ? getCms().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MediaRecipeDetailFragmentArgs{"
                + "cms=" + getCms()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(Cms cms) {
            if (cms == null) {
                throw new IllegalArgumentException("Argument \"cms\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cms", cms);
        }

        public Builder(@NonNull MediaRecipeDetailFragmentArgs original) {
            // Copies the original's entries into this builder's own map, so setCms does not change
            // the original.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public MediaRecipeDetailFragmentArgs build() {
            // The constructor copies the map again, so later setCms calls leave instances already
            // built unchanged.
            MediaRecipeDetailFragmentArgs result = new MediaRecipeDetailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCms(@NonNull Cms cms) {
            if (cms == null) {
                throw new IllegalArgumentException("Argument \"cms\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cms", cms);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Cms getCms() {
            return (Cms) arguments.get("cms");
        }
    }
}
