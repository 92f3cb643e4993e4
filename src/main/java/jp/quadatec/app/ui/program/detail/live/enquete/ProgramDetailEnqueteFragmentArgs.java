/*
 * Holds the single navigation argument url, a required non-null String, and converts it between a
 * Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read and
 * check the value, throwing IllegalArgumentException when it is missing or null. toBundle and
 * toSavedStateHandle write it back under the same key. The Builder makes instances from a url or
 * from an existing instance. Every path that stores url rejects null, so an instance's url is
 * never null.
 */
package jp.quadatec.app.ui.program.detail.live.enquete;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ProgramDetailEnqueteFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; it holds at most the one key url.
     */
    private final HashMap arguments = new HashMap();

    private ProgramDetailEnqueteFragmentArgs() {
    }

    /**
     * Copies the builder's map, so later builder changes do not reach the built instance.
     */
    private ProgramDetailEnqueteFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ProgramDetailEnqueteFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProgramDetailEnqueteFragmentArgs __result = new ProgramDetailEnqueteFragmentArgs();
        // Sets the class loader before reading, so values of app classes can be rebuilt from the
        // bundle.
        bundle.setClassLoader(ProgramDetailEnqueteFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("url")) {
            String url;
            // String is Serializable, so this condition always holds and the cast branch runs; the
            // else branch is never reached for this type.
            if (Parcelable.class.isAssignableFrom(String.class)
                    || Serializable.class.isAssignableFrom(String.class)) {
                url = (String) bundle.get("url");
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present with a null value is rejected just like a missing key, though
            // with a different message.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static ProgramDetailEnqueteFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ProgramDetailEnqueteFragmentArgs __result = new ProgramDetailEnqueteFragmentArgs();
        if (savedStateHandle.contains("url")) {
            String url;
            // There is no type check here. The value is cast to String by the assignment, so a
            // non-String value under url fails with ClassCastException.
            url = savedStateHandle.get("url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getUrl() {
        return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            // String is not Parcelable and url is never null here, so the putSerializable branch
            // is the one taken.
            if (Parcelable.class.isAssignableFrom(String.class) || url == null) {
                __result.putParcelable("url", Parcelable.class.cast(url));
            } else if (Serializable.class.isAssignableFrom(String.class)) {
                __result.putSerializable("url", Serializable.class.cast(url));
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            if (Parcelable.class.isAssignableFrom(String.class) || url == null) {
                // Uses the same type dispatch as toBundle; SavedStateHandle.set receives the
                // String as a Serializable.
                __result.set("url", Parcelable.class.cast(url));
            } else if (Serializable.class.isAssignableFrom(String.class)) {
                __result.set("url", Serializable.class.cast(url));
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        ProgramDetailEnqueteFragmentArgs that = (ProgramDetailEnqueteFragmentArgs) object;
        // Compares key presence first, then the url values; a null url on both sides counts as
        // equal.
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Matches equals by hashing only url. A url of "a" (hash 97) gives 31 * 1 + 97 = 128, and
        // a null url gives 31.
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProgramDetailEnqueteFragmentArgs{"
                + "url=" + getUrl()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(ProgramDetailEnqueteFragmentArgs original) {
            // Copies the entries, so setUrl on this builder leaves the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String url) {
            // The @NonNull annotation is not enforced at runtime, so null is checked explicitly.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
        }

        @NonNull
        public ProgramDetailEnqueteFragmentArgs build() {
            ProgramDetailEnqueteFragmentArgs result = new ProgramDetailEnqueteFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setUrl(@NonNull String url) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            return this;
        }

        @NonNull
        public String getUrl() {
            return (String) arguments.get("url");
        }
    }
}
