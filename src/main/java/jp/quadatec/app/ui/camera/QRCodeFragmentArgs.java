/*
 * Reads and writes the QR code screen's single required argument, isPrevQrCardFragment. fromBundle
 * and fromSavedStateHandle build an instance from incoming state and throw
 * IllegalArgumentException when the key is absent. toBundle and toSavedStateHandle write the value
 * back under the same key. Builder starts from a value or an existing instance and produces new
 * instances. equals and hashCode depend only on the stored boolean.
 */
package jp.quadatec.app.ui.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QRCodeFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The public factories and Builder always put the key before returning,
   * so getIsPrevQrCardFragment finds it.
   */
  private final HashMap arguments = new HashMap();

  private QRCodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QRCodeFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later Builder changes do not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QRCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QRCodeFragmentArgs __result = new QRCodeFragmentArgs();
    bundle.setClassLoader(QRCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isPrevQrCardFragment")) {
      boolean isPrevQrCardFragment;
      isPrevQrCardFragment = bundle.getBoolean("isPrevQrCardFragment");
      __result.arguments.put("isPrevQrCardFragment", isPrevQrCardFragment);
    } else {
      // The argument has no default value, so a bundle without the key fails here instead of
      // yielding a default.
      throw new IllegalArgumentException("Required argument \"isPrevQrCardFragment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QRCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    QRCodeFragmentArgs __result = new QRCodeFragmentArgs();
    if (savedStateHandle.contains("isPrevQrCardFragment")) {
      boolean isPrevQrCardFragment;
      // The stored object is unboxed into the primitive boolean.
      isPrevQrCardFragment = savedStateHandle.get("isPrevQrCardFragment");
      __result.arguments.put("isPrevQrCardFragment", isPrevQrCardFragment);
    } else {
      throw new IllegalArgumentException("Required argument \"isPrevQrCardFragment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPrevQrCardFragment() {
    return (boolean) arguments.get("isPrevQrCardFragment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances built by the factories or Builder always hold the key, so the bundle always
    // receives the value.
    if (arguments.containsKey("isPrevQrCardFragment")) {
      boolean isPrevQrCardFragment = (boolean) arguments.get("isPrevQrCardFragment");
      __result.putBoolean("isPrevQrCardFragment", isPrevQrCardFragment);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isPrevQrCardFragment")) {
      boolean isPrevQrCardFragment = (boolean) arguments.get("isPrevQrCardFragment");
      __result.set("isPrevQrCardFragment", isPrevQrCardFragment);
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
    QRCodeFragmentArgs that = (QRCodeFragmentArgs) object;
    // Two instances are equal when both hold the key with the same boolean. The action id plays no
    // part here, unlike in CameraMenuFragmentDirections.
    if (arguments.containsKey("isPrevQrCardFragment") != that.arguments.containsKey("isPrevQrCardFragment")) {
      return false;
    }
    if (getIsPrevQrCardFragment() != that.getIsPrevQrCardFragment()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getIsPrevQrCardFragment() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QRCodeFragmentArgs{"
        + "isPrevQrCardFragment=" + getIsPrevQrCardFragment()
        + "}";
  }

  /**
   * Copies the arguments from an instance or starts from a value. Setters change only the
   * builder's own map, and each build call makes a separate instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull QRCodeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isPrevQrCardFragment) {
      this.arguments.put("isPrevQrCardFragment", isPrevQrCardFragment);
    }

    @NonNull
    public QRCodeFragmentArgs build() {
      QRCodeFragmentArgs result = new QRCodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsPrevQrCardFragment(boolean isPrevQrCardFragment) {
      this.arguments.put("isPrevQrCardFragment", isPrevQrCardFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPrevQrCardFragment() {
      return (boolean) arguments.get("isPrevQrCardFragment");
    }
  }
}
