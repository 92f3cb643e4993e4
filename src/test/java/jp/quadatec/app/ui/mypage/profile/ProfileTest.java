/*
 * Tests that create a new member with a known password, open the profile editor from My Page, and
 * check that each form rejects bad input with a dialog before it accepts good input. The helpers
 * look views up in the current screen's own view (MemberSession.screen) rather than in the whole
 * activity, and they set text directly. answer() presses a button, then reads and dismisses the
 * dialog that follows. After a mail or password change, the test logs in again with the new
 * credentials to prove the change reached the server.
 */
package jp.quadatec.app.ui.mypage.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.util.Arrays;
import java.util.UUID;

import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.mypage.MemberSession;
import jp.quadatec.app.ui.mypage.MyPageFragment;
import jp.quadatec.app.util.AuthCodeInputFragment;

/** Edit profile, change mail address, change password: from My Page's edit link, as a fresh member. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The same value is given to newMember and later typed as the current password, so the
     * "current password" checks only pass if the two stay equal.
     */
    private static final String PASSWORD = "secret12";

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * A new member is expected to show the nickname "たろう", and the test waits for it before
     * opening the editor. Returns the EditLoginProfileFragment that waitFor found.
     */
    private static Fragment openEdit(MainActivity main) {
        main.findViewById(R.id.my_page_fragment).performClick();
        MemberSession.waitFor(main, MyPageFragment.class);
        assertTrue(MemberSession.until(() -> "たろう".equals(text(main, R.id.nick_name))));
        main.findViewById(R.id.edit_layout).performClick();
        return MemberSession.waitFor(main, EditLoginProfileFragment.class);
    }

    /**
     * The search is limited to the current screen's view, so a view with the same id in a fragment
     * behind it is not found. Returns null when the view is missing or is not a TextView.
     */
    private static String text(MainActivity main, int id) {
        View view = MemberSession.screen(main).getView().findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /**
     * Sets the text directly with no key events.
     */
    private static void type(MainActivity main, int id, String value) {
        ((TextView) MemberSession.screen(main).getView().findViewById(id)).setText(value);
    }

    private static void click(MainActivity main, int id) {
        MemberSession.screen(main).getView().findViewById(id).performClick();
    }

    /** Presses a button and returns the message of the dialog that answers it. */
    private static String answer(MainActivity main, int button) {
        // The message is copied before confirmDialog() closes the dialog, and the copy is
        // returned.
        click(main, button);
        assertTrue(MemberSession.until(() -> MemberSession.dialogText() != null));
        String message = MemberSession.dialogText();
        MemberSession.confirmDialog();
        return message;
    }

    @Test
    public void editProfileChecksItsFieldsThenSaves() {
        MainActivity main = MemberSession.newMember(PASSWORD);
        openEdit(main);
        // Each step fixes the field the previous dialog complained about and puts a bad value into
        // the next field, so each dialog can be traced to one field.
        type(main, R.id.nickname_input, "");
        assertTrue(answer(main, R.id.send_button).startsWith("※印は必須項目"));
        type(main, R.id.nickname_input, "じろう");
        // Hiragana in the reading field is refused, and the katakana form of the same word is
        // accepted on the next pass.
        type(main, R.id.last_name_ruby_input, "みほん");
        assertTrue(answer(main, R.id.send_button).contains("全角カタカナ"));
        type(main, R.id.last_name_ruby_input, "ミホン");
        // A second postal code part of "01" is refused, while "0011" is accepted.
        type(main, R.id.postal_code_second_input, "01");
        assertTrue(answer(main, R.id.send_button).contains("郵便番号"));
        type(main, R.id.postal_code_second_input, "0011");
        // "011-000" is refused as a phone number, while "0111234567" is accepted.
        type(main, R.id.phone_number_input, "011-000");
        assertTrue(answer(main, R.id.send_button).contains("電話番号"));
        type(main, R.id.phone_number_input, "0111234567");
        click(main, R.id.job_button);
        // The job is picked by looking up its label's index in R.array.jobs, so reordering that
        // array does not change the choice.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(
                Arrays.asList(main.getResources().getStringArray(R.array.jobs)).indexOf("自営業・自由業"));

        click(main, R.id.send_button);
        MemberSession.waitFor(main, MyPageFragment.class);
        assertTrue(MemberSession.until(() -> "じろう".equals(text(main, R.id.nick_name))));
        // Gender is never touched in the form, so the expected value comes from the member as
        // created.
        assertEquals("男性", text(main, R.id.gender));
        assertEquals("自営業・自由業", text(main, R.id.job));
    }

    @Test
    public void changeMailAddressWithTheMailedCode() {
        MainActivity main = MemberSession.newMember(PASSWORD);
        openEdit(main);
        click(main, R.id.edit_mail_address_button);
        MemberSession.waitFor(main, EditMailAddressFragment.class);
        // Eight characters from a random UUID make the new address unique for each run.
        String mail = "n" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        // The member's current address is typed first, so the first send must be refused as
        // unchanged.
        type(main, R.id.mail_address_input, MemberSession.lastMail);
        type(main, R.id.password_input, PASSWORD);
        // The consent box is clicked once and stays checked through the retries below.
        click(main, R.id.check_box_consent);
        assertTrue(answer(main, R.id.send_button).startsWith("現在と同じメールアドレス"));
        type(main, R.id.mail_address_input, mail);
        type(main, R.id.password_input, "wrong123");
        assertTrue(answer(main, R.id.send_button).startsWith("ご登録済みのパスワードと一致しません"));
        type(main, R.id.password_input, PASSWORD);
        click(main, R.id.send_button);

        AuthCodeInputFragment codeScreen = MemberSession.waitFor(main, AuthCodeInputFragment.class);
        String code = codeScreen.getArguments().getString("code");
        // The wrong code always differs from the real one: if the real code is "000000" the test
        // types "111111", and otherwise it types "000000".
        type(main, R.id.input_code, "000000".equals(code) ? "111111" : "000000");
        assertTrue(answer(main, R.id.send_button).startsWith("正しい認証コード"));
        type(main, R.id.input_code, code);
        // The success dialog is dismissed and its message ignored; returning to My Page is what
        // the test checks.
        answer(main, R.id.send_button);
        MemberSession.waitFor(main, MyPageFragment.class);

        MemberSession.logInAgain(mail, PASSWORD);
    }

    @Test
    public void changePasswordChecksTheCurrentOneThenSaves() {
        MainActivity main = MemberSession.newMember(PASSWORD);
        openEdit(main);
        click(main, R.id.edit_password_button);
        MemberSession.waitFor(main, EditPasswordFragment.class);
        assertEquals("パスワード変更", ((TextView) main.findViewById(R.id.toolbar_title_label)).getText().toString());
        type(main, R.id.password_input, "wrong123");
        type(main, R.id.new_password_input, "newpass34");
        type(main, R.id.new_password_confirm_input, "newpass34");
        click(main, R.id.check_box_consent);
        // The actual message is passed as the assertion message, so a failure shows what the
        // dialog said.
        String m = answer(main, R.id.send_button);
        assertTrue(m, m.startsWith("ご登録済みのパスワードと一致しません"));
        type(main, R.id.password_input, PASSWORD);
        // The current password is now right, and the confirmation differs from the new password by
        // one character.
        type(main, R.id.new_password_confirm_input, "newpass35");
        assertTrue(answer(main, R.id.send_button).contains("一致しませんでした"));
        type(main, R.id.new_password_confirm_input, "newpass34");
        assertEquals("パスワードを変更しました。", answer(main, R.id.send_button));
        MemberSession.waitFor(main, MyPageFragment.class);

        // Logs in again with the new password to show the server accepted it.
        MemberSession.logInAgain(MemberSession.lastMail, "newpass34");
    }
}
