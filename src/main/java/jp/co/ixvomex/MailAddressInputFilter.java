/*
 * Removes every character outside printable ASCII, from space through tilde, from typed or pasted
 * text before it reaches the field.
 */
package jp.co.ixvomex;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Objects;
import java.util.regex.Pattern;

public class MailAddressInputFilter implements InputFilter {

    private static final String NOT_MAIL_ADDRESS_CHARACTER_REGEX = "[^ -~]";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String value = Objects.toString(source, "");
        // Source with nothing to remove is returned as is, keeping its spans; otherwise a plain
        // string without the offending characters is returned, e.g. "aあb" becomes "ab".
        if (!Pattern.compile(NOT_MAIL_ADDRESS_CHARACTER_REGEX).matcher(value).find()) {
            return source;
        }

        return value.replaceAll(NOT_MAIL_ADDRESS_CHARACTER_REGEX, "");
    }
}
