package jp.co.ixvomex;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Objects;
import java.util.regex.Pattern;

public class PasswordInputFilter implements InputFilter {

    /**
     * Matches any character a password may not hold; passwords are half-width letters and digits.
     */
    private static final String NOT_PASSWORD_CHARACTER_REGEX = "[^a-zA-Z0-9]";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String value = Objects.toString(source, "");
        // Returning source untouched keeps its spans; only input holding a disallowed character is
        // rebuilt.
        if (!Pattern.compile(NOT_PASSWORD_CHARACTER_REGEX).matcher(value).find()) {
            return source;
        }

        // Drops each disallowed character, so "ab-1" becomes "ab1".
        return value.replaceAll(NOT_PASSWORD_CHARACTER_REGEX, "");
    }
}
