/*
 * Holds the notice list's three optional arguments, a String "key", a Notice "notice" and a String
 * "category", and moves them between a HashMap and a Bundle or SavedStateHandle. Both factories
 * put every key into the map and store null for any key the source lacks, so a parsed instance
 * always holds all three keys. toBundle and toSavedStateHandle write back each key present in the
 * map, nulls included. The Builder can start empty and set only some keys, and equals compares key
 * presence as well as values, so a built instance that lacks a key differs from a parsed one that
 * holds null for it.
 */
package jp.quadatec.app.ui.notice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.quadatec.app.network.model.Notice;

/**
 * Arguments of the notice list: an optional notice key, notice and category, each null when absent.
 */
public class NoticeFragmentArgs implements NavArgs {
	/**
	 * Raw map from key name to value; null values are allowed, and whether a key is present
	 * matters to equals and to the write-back methods.
	 */
	private final HashMap arguments = new HashMap();

	private NoticeFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private NoticeFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static NoticeFragmentArgs fromBundle(@NonNull Bundle bundle) {
		NoticeFragmentArgs __result = new NoticeFragmentArgs();
		// Lets the Bundle find the Notice class from this app's classes when it reads a parcel.
		bundle.setClassLoader(NoticeFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("key")) {
			String key;
			// Bundle.getString returns null when the stored value is null or is not a String.
			key = bundle.getString("key");
			__result.arguments.put("key", key);
		} else {
			// Missing keys are stored as explicit nulls rather than skipped, so containsKey is
			// true for all three keys and the toBundle methods write them back.
			__result.arguments.put("key", null);
		}
		if (bundle.containsKey("notice")) {
			Notice notice;
			// The type test uses the declared Notice class; if Notice implemented neither
			// interface, any bundle holding "notice" would be refused.
			if (Parcelable.class.isAssignableFrom(Notice.class) || Serializable.class.isAssignableFrom(Notice.class)) {
				// There is no null check, so a notice that is present but null is accepted because
				// the argument is nullable.
				notice = (Notice) bundle.get("notice");
			} else {
				throw new UnsupportedOperationException(Notice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			__result.arguments.put("notice", notice);
		} else {
			__result.arguments.put("notice", null);
		}
		if (bundle.containsKey("category")) {
			String category;
			category = bundle.getString("category");
			__result.arguments.put("category", category);
		} else {
			__result.arguments.put("category", null);
		}
		return __result;
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static NoticeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		NoticeFragmentArgs __result = new NoticeFragmentArgs();
		if (savedStateHandle.contains("key")) {
			String key;
			// SavedStateHandle.get returns the stored object directly, so no type test is needed.
			key = savedStateHandle.get("key");
			__result.arguments.put("key", key);
		} else {
			__result.arguments.put("key", null);
		}
		if (savedStateHandle.contains("notice")) {
			Notice notice;
			notice = savedStateHandle.get("notice");
			__result.arguments.put("notice", notice);
		} else {
			__result.arguments.put("notice", null);
		}
		if (savedStateHandle.contains("category")) {
			String category;
			category = savedStateHandle.get("category");
			__result.arguments.put("category", category);
		} else {
			__result.arguments.put("category", null);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public String getKey() {
		// Returns null both when the key is absent and when it is present with a null value.
		return (String) arguments.get("key");
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public Notice getNotice() {
		return (Notice) arguments.get("notice");
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public String getCategory() {
		return (String) arguments.get("category");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("key")) {
			String key = (String) arguments.get("key");
			// A null key is still written, so the resulting Bundle contains "key" mapped to null.
			__result.putString("key", key);
		}
		if (arguments.containsKey("notice")) {
			Notice notice = (Notice) arguments.get("notice");
			// A null notice is written with putParcelable, which needs no type; a non-null notice
			// is written as a Parcelable or, if Notice does not implement it, as a Serializable.
			if (Parcelable.class.isAssignableFrom(Notice.class) || notice == null) {
				__result.putParcelable("notice", Parcelable.class.cast(notice));
			} else if (Serializable.class.isAssignableFrom(Notice.class)) {
				__result.putSerializable("notice", Serializable.class.cast(notice));
			} else {
				throw new UnsupportedOperationException(Notice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		if (arguments.containsKey("category")) {
			String category = (String) arguments.get("category");
			__result.putString("category", category);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		// Follows the same key order and rules as toBundle, but writes into a new
		// SavedStateHandle.
		if (arguments.containsKey("key")) {
			String key = (String) arguments.get("key");
			__result.set("key", key);
		}
		if (arguments.containsKey("notice")) {
			Notice notice = (Notice) arguments.get("notice");
			if (Parcelable.class.isAssignableFrom(Notice.class) || notice == null) {
				__result.set("notice", Parcelable.class.cast(notice));
			} else if (Serializable.class.isAssignableFrom(Notice.class)) {
				__result.set("notice", Serializable.class.cast(notice));
			} else {
				throw new UnsupportedOperationException(Notice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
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
		NoticeFragmentArgs that = (NoticeFragmentArgs) object;
		// For each argument in turn, presence is compared first and then the value, with two nulls
		// counting as equal; for example, args built with only setKey("a") differ from fromBundle
		// of a bundle holding only "key"="a", because the parsed instance also holds "notice" and
		// "category".
		if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
			return false;
		}
		if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
			return false;
		}
		if (arguments.containsKey("notice") != that.arguments.containsKey("notice")) {
			return false;
		}
		if (getNotice() != null ? !getNotice().equals(that.getNotice()) : that.getNotice() != null) {
			return false;
		}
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
		// Key presence is not mixed in; with all three values null the result is
		// 31*(31*(31*1+0)+0)+0 = 29791.
		result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
		result = 31 * result + (getNotice() != null ? getNotice().hashCode() : 0);
		result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "NoticeFragmentArgs{"
				+ "key=" + getKey()
				+ ", notice=" + getNotice()
				+ ", category=" + getCategory()
				+ "}";
	}

	public static final class Builder {
		/**
		 * Unlike the factories, a new builder's map starts empty, and only the setters that are
		 * called add keys.
		 */
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(@NonNull NoticeFragmentArgs original) {
			// Copies the entries of an existing instance, including keys stored with null.
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder() {
		}

		@NonNull
		public NoticeFragmentArgs build() {
			NoticeFragmentArgs result = new NoticeFragmentArgs(arguments);
			return result;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setKey(@Nullable String key) {
			// The setters accept null and still add the key, so setKey(null) and never calling it
			// produce instances that are not equal.
			this.arguments.put("key", key);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setNotice(@Nullable Notice notice) {
			this.arguments.put("notice", notice);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setCategory(@Nullable String category) {
			this.arguments.put("category", category);
			return this;
		}

		@SuppressWarnings("unchecked")
		@Nullable
		public String getKey() {
			return (String) arguments.get("key");
		}

		@SuppressWarnings("unchecked")
		@Nullable
		public Notice getNotice() {
			return (Notice) arguments.get("notice");
		}

		@SuppressWarnings("unchecked")
		@Nullable
		public String getCategory() {
			return (String) arguments.get("category");
		}
	}
}
