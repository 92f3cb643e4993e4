/*
 * Carries the five navigation arguments of the WebView screen (title, url, shouldShowButton,
 * noReloadOnResume and noControlBack) in one map keyed by those names, and converts them to and
 * from a Bundle or a SavedStateHandle. Both readers require all five keys and non-null strings,
 * checking in that order and throwing IllegalArgumentException naming the first one that fails.
 * Builder either takes all five values or copies an existing instance, and build hands over a copy
 * of its map, so one builder can produce several independent instances. Equality and hashing cover
 * all five values, and the boolean getters unbox, so each needs its key present.
 */
package jp.co.ixvomex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class TopWebViewFragmentArgs implements NavArgs {
	/**
	 * Keys are the argument names; values are String for title and url and Boolean for the flags,
	 * so every getter casts.
	 */
	private final HashMap arguments = new HashMap();

	/**
	 * Used only by the two readers, which fill all five keys before returning the instance.
	 */
	private TopWebViewFragmentArgs() {

	}

	private TopWebViewFragmentArgs(HashMap argumentsMap) {
		// The entries are copied, so later changes to the builder's map do not reach this
		// instance.
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static TopWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
		TopWebViewFragmentArgs __result = new TopWebViewFragmentArgs();
		// The bundle is given this class's loader so values can be unmarshalled when read.
		bundle.setClassLoader(TopWebViewFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("title")) {
			String title;
			// String implements Serializable, so this condition is false and the exception is
			// never thrown for these String arguments.
			if (!Parcelable.class.isAssignableFrom(String.class) && !Serializable.class.isAssignableFrom(String.class)) {
				throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			} else {
				// A value under "title" that is not a String fails here with ClassCastException.
				title = (String) bundle.get("title");
				if (title == null) {
					throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
				} else {
					__result.arguments.put("title", title);
					if (bundle.containsKey("url")) {
						String url;
						if (!Parcelable.class.isAssignableFrom(String.class) && !Serializable.class.isAssignableFrom(String.class)) {
							throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
						} else {
							url = (String) bundle.get("url");
							if (url == null) {
								throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
							} else {
								__result.arguments.put("url", url);
								if (bundle.containsKey("shouldShowButton")) {
									// containsKey is checked first, so a missing flag is an error
									// rather than silently becoming false; a value of another type
									// stored under the key still reads as false.
									boolean shouldShowButton = bundle.getBoolean("shouldShowButton");
									__result.arguments.put("shouldShowButton", shouldShowButton);
									if (bundle.containsKey("noReloadOnResume")) {
										boolean noReloadOnResume = bundle.getBoolean("noReloadOnResume");
										__result.arguments.put("noReloadOnResume", noReloadOnResume);
										if (bundle.containsKey("noControlBack")) {
											boolean noControlBack = bundle.getBoolean("noControlBack");
											__result.arguments.put("noControlBack", noControlBack);
											// Reached only when all five keys are present. For
											// example, a bundle holding only title and url throws
											// for shouldShowButton and never checks the two later
											// keys.
											return __result;
										} else {
											throw new IllegalArgumentException("Required argument \"noControlBack\" is missing and does not have an android:defaultValue");
										}
									} else {
										throw new IllegalArgumentException("Required argument \"noReloadOnResume\" is missing and does not have an android:defaultValue");
									}
								} else {
									throw new IllegalArgumentException("Required argument \"shouldShowButton\" is missing and does not have an android:defaultValue");
								}
							}
						}
					} else {
						throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
					}
				}
			}
		} else {
			throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
		}
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static TopWebViewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		TopWebViewFragmentArgs __result = new TopWebViewFragmentArgs();
		if (savedStateHandle.contains("title")) {
			// Unlike fromBundle there is no class loader step, because SavedStateHandle returns
			// the stored objects directly.
			String title = (String) savedStateHandle.get("title");
			if (title == null) {
				throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
			} else {
				__result.arguments.put("title", title);
				if (savedStateHandle.contains("url")) {
					String url = (String) savedStateHandle.get("url");
					if (url == null) {
						throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
					} else {
						__result.arguments.put("url", url);
						if (savedStateHandle.contains("shouldShowButton")) {
							// The stored value is cast to Boolean and unboxed, so a null value
							// throws NullPointerException and a non-Boolean throws
							// ClassCastException.
							boolean shouldShowButton = (Boolean) savedStateHandle.get("shouldShowButton");
							__result.arguments.put("shouldShowButton", shouldShowButton);
							if (savedStateHandle.contains("noReloadOnResume")) {
								boolean noReloadOnResume = (Boolean) savedStateHandle.get("noReloadOnResume");
								__result.arguments.put("noReloadOnResume", noReloadOnResume);
								if (savedStateHandle.contains("noControlBack")) {
									boolean noControlBack = (Boolean) savedStateHandle.get("noControlBack");
									__result.arguments.put("noControlBack", noControlBack);
									return __result;
								} else {
									throw new IllegalArgumentException("Required argument \"noControlBack\" is missing and does not have an android:defaultValue");
								}
							} else {
								throw new IllegalArgumentException("Required argument \"noReloadOnResume\" is missing and does not have an android:defaultValue");
							}
						} else {
							throw new IllegalArgumentException("Required argument \"shouldShowButton\" is missing and does not have an android:defaultValue");
						}
					}
				} else {
					throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
				}
			}
		} else {
			throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
		}
	}

	@NonNull
	public String getTitle() {
		// Returns null only if the key is absent; instances from the shown readers and the
		// five-value builder always hold it.
		return (String) this.arguments.get("title");
	}

	@NonNull
	public String getUrl() {
		return (String) this.arguments.get("url");
	}

	public boolean getShouldShowButton() {
		// Unboxing throws NullPointerException if the key is absent.
		return (Boolean) this.arguments.get("shouldShowButton");
	}

	public boolean getNoReloadOnResume() {
		return (Boolean) this.arguments.get("noReloadOnResume");
	}

	public boolean getNoControlBack() {
		return (Boolean) this.arguments.get("noControlBack");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		// Only keys present in the map are written, so an absent key stays absent in the bundle.
		Bundle __result = new Bundle();
		if (this.arguments.containsKey("title")) {
			String title = (String) this.arguments.get("title");
			// For a non-null String this branch always runs and the value is stored as
			// Serializable, which fromBundle reads back with get and a cast.
			if (!Parcelable.class.isAssignableFrom(String.class) && title != null) {
				if (Serializable.class.isAssignableFrom(String.class)) {
					__result.putSerializable("title", (Serializable) Serializable.class.cast(title));
				} else {
					throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				__result.putParcelable("title", (Parcelable) Parcelable.class.cast(title));
			}
		}

		if (this.arguments.containsKey("url")) {
			String url = (String) this.arguments.get("url");
			if (!Parcelable.class.isAssignableFrom(String.class) && url != null) {
				if (Serializable.class.isAssignableFrom(String.class)) {
					__result.putSerializable("url", (Serializable) Serializable.class.cast(url));
				} else {
					throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				__result.putParcelable("url", (Parcelable) Parcelable.class.cast(url));
			}
		}

		if (this.arguments.containsKey("shouldShowButton")) {
			// Flags are written as plain booleans, matching the getBoolean calls in fromBundle.
			__result.putBoolean("shouldShowButton", (Boolean) this.arguments.get("shouldShowButton"));
		}

		if (this.arguments.containsKey("noReloadOnResume")) {
			__result.putBoolean("noReloadOnResume", (Boolean) this.arguments.get("noReloadOnResume"));
		}

		if (this.arguments.containsKey("noControlBack")) {
			__result.putBoolean("noControlBack", (Boolean) this.arguments.get("noControlBack"));
		}

		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		// Keys and values mirror toBundle, so fromSavedStateHandle can read the result back.
		SavedStateHandle __result = new SavedStateHandle();
		if (this.arguments.containsKey("title")) {
			String title = (String) this.arguments.get("title");
			if (!Parcelable.class.isAssignableFrom(String.class) && title != null) {
				if (Serializable.class.isAssignableFrom(String.class)) {
					__result.set("title", (Serializable) Serializable.class.cast(title));
				} else {
					throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				__result.set("title", (Parcelable) Parcelable.class.cast(title));
			}
		}

		if (this.arguments.containsKey("url")) {
			String url = (String) this.arguments.get("url");
			if (!Parcelable.class.isAssignableFrom(String.class) && url != null) {
				if (Serializable.class.isAssignableFrom(String.class)) {
					__result.set("url", (Serializable) Serializable.class.cast(url));
				} else {
					throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				__result.set("url", (Parcelable) Parcelable.class.cast(url));
			}
		}

		if (this.arguments.containsKey("shouldShowButton")) {
			// Unboxed here and reboxed by set, so the handle stores Boolean values that
			// fromSavedStateHandle can cast back.
			boolean shouldShowButton = (Boolean) this.arguments.get("shouldShowButton");
			__result.set("shouldShowButton", shouldShowButton);
		}

		if (this.arguments.containsKey("noReloadOnResume")) {
			boolean noReloadOnResume = (Boolean) this.arguments.get("noReloadOnResume");
			__result.set("noReloadOnResume", noReloadOnResume);
		}

		if (this.arguments.containsKey("noControlBack")) {
			boolean noControlBack = (Boolean) this.arguments.get("noControlBack");
			__result.set("noControlBack", noControlBack);
		}

		return __result;
	}

	/**
	 * Two instances are equal only when each key is present in both or in neither and every
	 * present value matches; the fields are compared in order and the first difference returns
	 * false.
	 */
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			TopWebViewFragmentArgs that = (TopWebViewFragmentArgs) object;
			if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
				return false;
			} else if (this.getTitle() != null) {
				if (!this.getTitle().equals(that.getTitle())) {
					return false;
				}
			} else if (that.getTitle() != null) {
				return false;
			}

			if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
				return false;
			} else if (this.getUrl() != null) {
				if (!this.getUrl().equals(that.getUrl())) {
					return false;
				}
			} else if (that.getUrl() != null) {
				return false;
			}

			// The boolean getters are only reached after the key-presence check for that flag has
			// passed.
			if (this.arguments.containsKey("shouldShowButton") != that.arguments.containsKey("shouldShowButton")) {
				return false;
			} else if (this.getShouldShowButton() != that.getShouldShowButton()) {
				return false;
			} else if (this.arguments.containsKey("noReloadOnResume") != that.arguments.containsKey("noReloadOnResume")) {
				return false;
			} else if (this.getNoReloadOnResume() != that.getNoReloadOnResume()) {
				return false;
			} else if (this.arguments.containsKey("noControlBack") != that.arguments.containsKey("noControlBack")) {
				return false;
			} else {
				// The last flag decides the result once every earlier field has matched.
				return this.getNoControlBack() == that.getNoControlBack();
			}
		} else {
			return false;
		}
	}

	public int hashCode() {
		// Each field folds in as result times 31 plus its hash, with a flag adding 1 for true and
		// 0 for false. Two instances differing only in noControlBack therefore have hashes exactly
		// 1 apart, and differing only in noReloadOnResume, 31 apart.
		int result = 1;
		result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
		result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
		result = 31 * result + (this.getShouldShowButton() ? 1 : 0);
		result = 31 * result + (this.getNoReloadOnResume() ? 1 : 0);
		result = 31 * result + (this.getNoControlBack() ? 1 : 0);
		return result;
	}

	public String toString() {
		// Calls every getter, so it needs all five keys present.
		return "TopWebViewFragmentArgs{title=" + this.getTitle() + ", url=" + this.getUrl() + ", shouldShowButton=" + this.getShouldShowButton() + ", noReloadOnResume=" + this.getNoReloadOnResume() + ", noControlBack=" + this.getNoControlBack() + "}";
	}

	public static final class Builder {
		/**
		 * A separate map from any built instance; build copies it again.
		 */
		private final HashMap arguments;

		public Builder(@NonNull TopWebViewFragmentArgs original) {
			this.arguments = new HashMap();
			// Copies the original's entries, so builder changes leave the original instance
			// untouched.
			this.arguments.putAll(original.arguments);
		}

		public Builder(@NonNull String title, @NonNull String url, boolean shouldShowButton, boolean noReloadOnResume, boolean noControlBack) {
			this.arguments = new HashMap();
			// The checks run even though the parameters are marked @NonNull, because that
			// annotation does not stop a null at run time.
			if (title == null) {
				throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
			} else if (url == null) {
				throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
			} else {
				// All five keys are set here, so build on a builder made this way always yields an
				// instance every getter can read.
				this.arguments.put("title", title);
				this.arguments.put("url", url);
				this.arguments.put("shouldShowButton", shouldShowButton);
				this.arguments.put("noReloadOnResume", noReloadOnResume);
				this.arguments.put("noControlBack", noControlBack);
			}
		}

		@NonNull
		public TopWebViewFragmentArgs build() {
			// The new instance copies the map, so setters called after build change only later
			// builds.
			TopWebViewFragmentArgs result = new TopWebViewFragmentArgs(this.arguments);
			return result;
		}

		@NonNull
		public TopWebViewFragmentArgs.Builder setTitle(@NonNull String title) {
			// The setters keep the same non-null rule as the constructor for title and url.
			if (title == null) {
				throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("title", title);
				return this;
			}
		}

		@NonNull
		public TopWebViewFragmentArgs.Builder setUrl(@NonNull String url) {
			if (url == null) {
				throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("url", url);
				return this;
			}
		}

		@NonNull
		public TopWebViewFragmentArgs.Builder setShouldShowButton(boolean shouldShowButton) {
			// Any boolean is accepted; it is stored boxed and replaces the previous value.
			this.arguments.put("shouldShowButton", shouldShowButton);
			return this;
		}

		@NonNull
		public TopWebViewFragmentArgs.Builder setNoReloadOnResume(boolean noReloadOnResume) {
			this.arguments.put("noReloadOnResume", noReloadOnResume);
			return this;
		}

		@NonNull
		public TopWebViewFragmentArgs.Builder setNoControlBack(boolean noControlBack) {
			this.arguments.put("noControlBack", noControlBack);
			return this;
		}

		@NonNull
		public String getTitle() {
			// Reads the builder's own map, showing values set so far before build is called.
			return (String) this.arguments.get("title");
		}

		@NonNull
		public String getUrl() {
			return (String) this.arguments.get("url");
		}

		public boolean getShouldShowButton() {
			// Unboxing throws NullPointerException if the original copied into this builder lacked
			// the key.
			return (Boolean) this.arguments.get("shouldShowButton");
		}

		public boolean getNoReloadOnResume() {
			return (Boolean) this.arguments.get("noReloadOnResume");
		}

		public boolean getNoControlBack() {
			return (Boolean) this.arguments.get("noControlBack");
		}
	}
}
