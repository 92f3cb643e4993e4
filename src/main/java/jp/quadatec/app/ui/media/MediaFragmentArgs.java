/*
 * Holds the single required "category" string for the movie list screen and converts it to and
 * from a Bundle or a SavedStateHandle. The fromBundle and fromSavedStateHandle readers throw
 * IllegalArgumentException when the key is missing or its value is null, so a built instance
 * always holds a category. The Builder creates or copies instances; build hands its map to a
 * private constructor that copies the entries.
 */
package jp.quadatec.app.ui.media;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the movie list screen: the category to show first under "category".
 */
public class MediaFragmentArgs implements NavArgs {
    /**
     * Argument name to value; after any public way of building, it holds exactly one entry under
     * "category".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static readers, which fill the map themselves.
     */
    private MediaFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MediaFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so a Builder changed after build does not affect the instance it
        // already returned.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MediaFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MediaFragmentArgs __result = new MediaFragmentArgs();
        // Set before reading so the Bundle unparcels with this class's loader.
        bundle.setClassLoader(MediaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("category")) {
            String category;
            category = bundle.getString("category");
            // A key that is present but null fails just like a missing key, through a separate
            // message.
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("category", category);
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MediaFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MediaFragmentArgs __result = new MediaFragmentArgs();
        // Same rules as fromBundle: a missing key or a null value throws.
        if (savedStateHandle.contains("category")) {
            String category;
            category = savedStateHandle.get("category");
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("category", category);
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategory() {
        return (String) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true for instances built by the public paths.
        if (arguments.containsKey("category")) {
            String category = (String) arguments.get("category");
            __result.putString("category", category);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Returns a new handle each call, holding the category under the same key.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("category")) {
            String category = (String) arguments.get("category");
            __result.set("category", category);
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
        MediaFragmentArgs that = (MediaFragmentArgs) object;
        // Presence is checked first, then the value with a null-safe equals.
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MediaFragmentArgs{"
                + "category=" + getCategory()
                + "}";
    }

    /**
     * Mutable builder; each build call produces a separate MediaFragmentArgs.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull MediaFragmentArgs original) {
            // Copies the existing arguments so they can be changed without altering the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String category) {
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("category", category);
        }

        @NonNull
        public MediaFragmentArgs build() {
            // The map is copied in the constructor, so this builder can be reused after build.
            MediaFragmentArgs result = new MediaFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCategory(@NonNull String category) {
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("category", category);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCategory() {
            return (String) arguments.get("category");
        }
    }
}
