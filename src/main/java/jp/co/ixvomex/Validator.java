package jp.co.ixvomex;

import android.util.Patterns;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** バリデーションチェッカー */
public class Validator {
    
    /**
     * 未入力チェック
     * @param view 検査View
     * @return true：入力済み, false：未入力
     */
    public static boolean require(EditText view) {
        // A null text becomes null here and an empty one fails isEmpty, so both count as not
        // entered.
        String value = Objects.toString(view.getText(), null);
        return value != null && !value.isEmpty();
    }
    
    /**
     * 抜けチェック
     * @param view 検査View
     * @return true:選択済み
     */
    public static boolean require(RadioGroup view) {
        // No checked button gives id -1, which findViewById does not find, so nothing selected
        // returns false.
        return view.findViewById(view.getCheckedRadioButtonId()) != null;
    }
    
    /**
     * 確認入力
     * @param view 検査対象View
     * @param conf 比較対象View
     * @return 一致した場合true
     */
    public static boolean confirmingEntry(EditText view, EditText conf) {
        String value = Objects.toString(view.getText().toString(), null);
        String confirm = Objects.toString(conf.getText().toString(), null);
        // Text must match exactly, case and whitespace included; two empty fields count as a
        // match.
        return value != null && value.equals(confirm);
    }
    
    /**
     * 最小長さチェック
     * @param view 検査View
     * @param length 最小長
     * @return 最小長以上であればtrue
     */
    public static boolean minLength(EditText view, int length) {
        String value = Objects.toString(view.getText(), "");
        // Length counts UTF-16 chars, so a character outside the basic plane counts as two.
        return value.length() >= length;
    }

    /**
     * 最大長さチェック
     * @param view 検査View
     * @param length 最大長
     * @return 最大長以下であればtrue
     */
    public static boolean maxLength(EditText view, int length) {
        String value = Objects.toString(view.getText(), "");
        return value.length() <= length;
    }

    /**
     * カタカナ
     * @param view カタカナのみのEditText
     * @return カタカナのみtrue
     */
    public static boolean katakanaOnly(EditText view) {
        // The range runs from small ァ to ヶ plus the long vowel mark; empty text fails because at
        // least one character is required.
        return Pattern.matches("^["
                + "ァ-ヶ" // カタカナ
                + "ー"   // 長音
                + "]+$", view.getText());
    }

    /**
     * メールアドレス
     * @param view メールアドレスを入力するEditText
     * @return メールアドレスであればtrue
     */
    public static boolean mailAddress(EditText view) {
        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(
            Objects.toString(view.getText(), ""));
        return matcher.matches();
    }

    /**
     * 英数字
     * @param view 英数字EditText
     * @return 一致した場合true
     */
    public static boolean alphanumeric(EditText view) {
        // ASCII letters and digits only; full-width digits and letters fail, and so does empty
        // text.
        return Pattern.matches("^[A-Za-z0-9]+$", view.getText());
    }

    /**
     * 正規表現
     * @param view 正規表現の一致を確認EditText
     * @param regex 正規表現
     * @return 一致した場合true
     */
    public static boolean matches(TextView view, String regex) {
        return Pattern.matches(regex, view.getText());
    }

    public static boolean RFCMailAddress(EditText view) {
        final String RFC822 = "^([\\w!#$%&'*+\\-\\/=?^`{|}~]+(\\.[\\w!#$%&'*+\\-\\/=?^`{|}~]+)*"
            + "|\"([\\w!#$%&'*+\\-\\/=?^`{|}~. ()<>\\[\\]:;@,]|\\[\\\"])+\")@"
            + "(([a-zA-Z\\d\\-]+\\.)+[a-zA-Z]+|\\[(\\d{1,3}(\\.\\d{1,3}){3}|"
            + "IPv6:[\\da-fA-F]{0,4}(:[\\da-fA-F]{0,4}){1,5}"
            + "(:\\d{1,3}(\\.\\d{1,3}){3}|(:[\\da-fA-F]{0,4}){0,2}))\\])$";

        // Null text is checked as empty and so fails; the pattern allows dotted local parts, a
        // quoted local part, domain names, or a bracketed IPv4 or IPv6 literal.
        return Objects.toString(view.getText(), "").matches(RFC822);
    }
}
