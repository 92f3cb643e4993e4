/*
 * Holds the single required "notice" argument of the notice detail screen in a map and converts it
 * to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when "notice" is absent or null. The Builder checks for null the same
 * way in its Notice constructor and in setNotice. When writing, the notice is stored as a
 * Parcelable if Notice implements Parcelable, and as a Serializable otherwise. Equality and
 * hashing depend only on the notice.
 */
package jp.quadatec.app.ui.notice.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.network.model.Notice;

public class NoticeDetailFragmentArgs implements NavArgs {
	/**
	 * A raw map, and "notice" is the only key any method here stores.
	 */
	private final HashMap arguments = new java.util.HashMap();

	/**
	 * Used by the static factories, which then fill the map directly.
	 */
	private NoticeDetailFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private NoticeDetailFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	public static NoticeDetailFragmentArgs fromBundle(Bundle bundle) {
		NoticeDetailFragmentArgs __result = new NoticeDetailFragmentArgs();
		// The bundle must use this class's loader to unmarshal Notice, an app class.
		bundle.setClassLoader(NoticeDetailFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("notice")) {
			// This checks the Notice type, not the stored value. If Notice implemented neither
			// interface, a present key would still end in UnsupportedOperationException.
			if (Parcelable.class.isAssignableFrom(Notice.class) || Serializable.class.isAssignableFrom(Notice.class)) {
				Notice notice = (Notice) bundle.get("notice");
				if (notice == null) {
					throw new IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.");
				}
				__result.arguments.put("notice", notice);
			} else {
				throw new UnsupportedOperationException(Notice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"notice\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public static NoticeDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
		NoticeDetailFragmentArgs __result = new NoticeDetailFragmentArgs();
		// Unlike fromBundle, this path makes no Parcelable or Serializable check and only casts
		// what the handle holds.
		if (savedStateHandle.contains("notice")) {
			Notice notice = (Notice) savedStateHandle.get("notice");
			if (notice == null) {
				throw new IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("notice", notice);
		} else {
			throw new IllegalArgumentException("Required argument \"notice\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public Notice getNotice() {
		return (Notice) arguments.get("notice");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// If the map has no "notice", an empty Bundle is returned.
		if (arguments.containsKey("notice")) {
			Notice notice = (Notice) arguments.get("notice");
			// A null notice also takes the Parcelable branch, because Class.cast accepts null.
			if (Parcelable.class.isAssignableFrom(Notice.class) || notice == null) {
				__result.putParcelable("notice", (Parcelable) Parcelable.class.cast(notice));
			} else if (Serializable.class.isAssignableFrom(Notice.class)) {
				__result.putSerializable("notice", (Serializable) Serializable.class.cast(notice));
			} else {
				throw new UnsupportedOperationException(Notice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		// Same branching as toBundle, but the values are written into a new SavedStateHandle.
		if (arguments.containsKey("notice")) {
			Notice notice = (Notice) arguments.get("notice");
			if (Parcelable.class.isAssignableFrom(Notice.class) || notice == null) {
				__result.set("notice", (Parcelable) Parcelable.class.cast(notice));
			} else if (Serializable.class.isAssignableFrom(Notice.class)) {
				__result.set("notice", (Serializable) Serializable.class.cast(notice));
			} else {
				throw new UnsupportedOperationException(Notice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
		NoticeDetailFragmentArgs that = (NoticeDetailFragmentArgs) object;
		// Key presence is compared first, then the notices with a null-safe equals.
		if (arguments.containsKey("notice") != that.arguments.containsKey("notice")) {
			return false;
		}
		if (getNotice() != null ? !getNotice().equals(that.getNotice()) : that.getNotice() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int __result = 1;
		// Starts from 1, so a notice whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null notice
		// gives 31.
		__result = 31 * __result + (getNotice() != null ? getNotice().hashCode() : 0);
		return __result;
	}

	@Override
	public String toString() {
		return "NoticeDetailFragmentArgs{"
						+ "notice=" + getNotice()
						+ "}";
	}

	/**
	 * A mutable map of arguments. Each build() copies it into a new args object.
	 */
	public static final class Builder {
		private final HashMap arguments = new java.util.HashMap();

		public Builder(NoticeDetailFragmentArgs original) {
			// Takes over the original's entries, so the builder starts with that notice.
			this.arguments.putAll(original.arguments);
		}

		public Builder(@NonNull Notice notice) {
			if (notice == null) {
				throw new IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.");
			}
				this.arguments.put("notice", notice);
		}

		@NonNull
		public NoticeDetailFragmentArgs build() {
			// Can be called repeatedly. Each result gets its own copy of the current map.
			NoticeDetailFragmentArgs result = new NoticeDetailFragmentArgs(arguments);
			return result;
		}

		@NonNull
		public Builder setNotice(@NonNull Notice notice) {
			if (notice == null) {
				throw new IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("notice", notice);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public Notice getNotice() {
			return (Notice) arguments.get("notice");
		}
	}
}
