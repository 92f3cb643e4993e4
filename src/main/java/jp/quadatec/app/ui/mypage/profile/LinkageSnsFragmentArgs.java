/*
 * Carries the one required navigation argument, "linkages", a LinkageList, into the SNS linkage
 * screen. It converts that argument between a Bundle, a SavedStateHandle and a typed object. The
 * static factories read and validate the key, getLinkages returns it, and toBundle or
 * toSavedStateHandle write it back under the same key. Builder creates or copies the argument set.
 * LinkageSnsFragment reads the list through fromBundle and getLinkages.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LinkageSnsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name and holds at most the "linkages" entry. Every path that inserts it
     * rejects null.
     */
    private final HashMap arguments = new HashMap();

    private LinkageSnsFragmentArgs() {
    }

    /**
     * Used only by Builder.build(). The entries are copied, so later changes to the Builder's map
     * do not affect this instance.
     */
    private LinkageSnsFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static LinkageSnsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LinkageSnsFragmentArgs __result = new LinkageSnsFragmentArgs();
        // The class loader is set first so the Bundle can rebuild the app's LinkageList and
        // Linkage classes when the value is read back.
        bundle.setClassLoader(LinkageSnsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("linkages")) {
            // LinkageList implements Serializable, so this condition always holds and the
            // UnsupportedOperationException branch is not reached.
            if (Parcelable.class.isAssignableFrom(LinkageList.class) || Serializable.class.isAssignableFrom(LinkageList.class)) {
                LinkageList linkages = (LinkageList) bundle.get("linkages");
                if (linkages == null) {
                    throw new IllegalArgumentException("Argument \"linkages\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("linkages", linkages);
            } else {
                throw new UnsupportedOperationException(LinkageList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // There is no default value, so a missing key is an error rather than an empty list.
            throw new IllegalArgumentException("Required argument \"linkages\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static LinkageSnsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        LinkageSnsFragmentArgs __result = new LinkageSnsFragmentArgs();
        // Same missing-key and null rules as fromBundle, without setting a class loader or
        // checking the type.
        if (savedStateHandle.contains("linkages")) {
            LinkageList linkages = (LinkageList) savedStateHandle.get("linkages");
            if (linkages == null) {
                throw new IllegalArgumentException("Argument \"linkages\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("linkages", linkages);
        } else {
            throw new IllegalArgumentException("Required argument \"linkages\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public LinkageList getLinkages() {
        // Returns null only if the key is absent, which the factory methods and Builder
        // constructors rule out.
        return (LinkageList) arguments.get("linkages");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("linkages")) {
            LinkageList linkages = (LinkageList) arguments.get("linkages");
            // LinkageList extends ArrayList and is not Parcelable, so a non-null list fails this
            // test and is written with putSerializable; only a null value would take the
            // Parcelable branch.
            if (Parcelable.class.isAssignableFrom(LinkageList.class) || linkages == null) {
                __result.putParcelable("linkages", (Parcelable) Parcelable.class.cast(linkages));
            } else if (Serializable.class.isAssignableFrom(LinkageList.class)) {
                __result.putSerializable("linkages", (Serializable) Serializable.class.cast(linkages));
            } else {
                throw new UnsupportedOperationException(LinkageList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Follows the same branch choice as toBundle: a non-null list is stored as Serializable.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("linkages")) {
            LinkageList linkages = (LinkageList) arguments.get("linkages");
            if (Parcelable.class.isAssignableFrom(LinkageList.class) || linkages == null) {
                __result.set("linkages", (Parcelable) Parcelable.class.cast(linkages));
            } else if (Serializable.class.isAssignableFrom(LinkageList.class)) {
                __result.set("linkages", (Serializable) Serializable.class.cast(linkages));
            } else {
                throw new UnsupportedOperationException(LinkageList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        LinkageSnsFragmentArgs that = (LinkageSnsFragmentArgs) object;
        // Equality compares key presence first and then uses the list's equals, which compares
        // Linkage entries element by element and in order.
        if (arguments.containsKey("linkages") != that.arguments.containsKey("linkages")) {
            return false;
        }
        if (getLinkages() != null ? !getLinkages().equals(that.getLinkages()) : that.getLinkages() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses ArrayList.hashCode. An empty list hashes to 1, so the result is 31 * 1 + 1 = 32;
        // with no list it is 31.
        result = 31 * result + (getLinkages() != null ? getLinkages().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LinkageSnsFragmentArgs{"
                + "linkages=" + getLinkages()
                + "}";
    }

    /**
     * Assembles the argument before build(). The LinkageList constructor and setLinkages both
     * reject null.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull LinkageList linkages) {
            if (linkages == null) {
                throw new IllegalArgumentException("Argument \"linkages\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("linkages", linkages);
        }

        public Builder(@NonNull LinkageSnsFragmentArgs original) {
            // Copies the original's map entries into this Builder's own map. The LinkageList
            // object itself is shared, not duplicated.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public LinkageSnsFragmentArgs build() {
            // Each call copies the Builder's current map, so a later setLinkages does not change
            // args that were already built.
            LinkageSnsFragmentArgs result = new LinkageSnsFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setLinkages(@NonNull LinkageList linkages) {
            if (linkages == null) {
                throw new IllegalArgumentException("Argument \"linkages\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("linkages", linkages);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public LinkageList getLinkages() {
            return (LinkageList) arguments.get("linkages");
        }
    }
}
