/*
 * Holds MyPageFragment's single navigation argument, isPrevScreen, in a map, reads it from a
 * Bundle or a SavedStateHandle, and writes it back to either. Both readers require the key and
 * throw IllegalArgumentException when it is absent, while the Builder creates new instances or
 * copies existing ones. equals, hashCode and toString all depend on this one value.
 */
package jp.quadatec.app.ui.mypage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyPageFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the only key used is "isPrevScreen", stored as a boxed
     * Boolean.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the factories, which put the key before returning.
     */
    private MyPageFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MyPageFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MyPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MyPageFragmentArgs result = new MyPageFragmentArgs();
        // Sets the class loader before any read so the bundle can unparcel its contents.
        bundle.setClassLoader(MyPageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isPrevScreen")) {
            boolean isPrevScreen;
            isPrevScreen = bundle.getBoolean("isPrevScreen");
            result.arguments.put("isPrevScreen", isPrevScreen);
        } else {
            // The argument has no default, so a missing key is an error; MyPageFragment catches it
            // and keeps isPrevScreen false.
            throw new IllegalArgumentException("Required argument \"isPrevScreen\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MyPageFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MyPageFragmentArgs result = new MyPageFragmentArgs();
        if (savedStateHandle.contains("isPrevScreen")) {
            boolean isPrevScreen;
            isPrevScreen = savedStateHandle.<Boolean>get("isPrevScreen");
            result.arguments.put("isPrevScreen", isPrevScreen);
        } else {
            throw new IllegalArgumentException("Required argument \"isPrevScreen\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPrevScreen() {
        // Unboxes the stored Boolean; every public way of creating an instance puts this key.
        return (boolean) arguments.get("isPrevScreen");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // Writes the key only when it is present.
        if (arguments.containsKey("isPrevScreen")) {
            boolean isPrevScreen = (boolean) arguments.get("isPrevScreen");
            result.putBoolean("isPrevScreen", isPrevScreen);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey("isPrevScreen")) {
            boolean isPrevScreen = (boolean) arguments.get("isPrevScreen");
            result.set("isPrevScreen", isPrevScreen);
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyPageFragmentArgs that = (MyPageFragmentArgs) object;
        // Compares whether the key is present first, then its value.
        if (arguments.containsKey("isPrevScreen") != that.arguments.containsKey("isPrevScreen")) {
            return false;
        }
        if (getIsPrevScreen() != that.getIsPrevScreen()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 32 when isPrevScreen is true and 31 when it is false.
        result = 31 * result + (getIsPrevScreen() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyPageFragmentArgs{"
                + "isPrevScreen=" + getIsPrevScreen()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull MyPageFragmentArgs original) {
            // Copies the original's map, so later setter calls do not change the original.
            this.arguments.putAll(original.arguments);
        }

        public Builder(boolean isPrevScreen) {
            this.arguments.put("isPrevScreen", isPrevScreen);
        }

        @NonNull
        public MyPageFragmentArgs build() {
            // The private constructor copies this map, so later setter calls on the Builder do not
            // alter instances already built.
            MyPageFragmentArgs result = new MyPageFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setIsPrevScreen(boolean isPrevScreen) {
            arguments.put("isPrevScreen", isPrevScreen);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsPrevScreen() {
            return (boolean) arguments.get("isPrevScreen");
        }
    }
}
