/*
 * Drives the contact flow end to end against the test server. A logged-in member opens the contact
 * item from the navigation drawer, and the test checks that the web view loaded form 2 with the
 * member's access token. It then fetches that form's detail through the data manager and opens the
 * confirm screen with a filled-in ContactForm. Send must raise the expected dialog, and confirming
 * it returns to the contact screen. A second send is interrupted by recreating the activity, and
 * that part passes as long as nothing throws.
 */
package jp.quadatec.app.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicReference;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.FormInformationDetail;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.network.model.ContactForm;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.mypage.MemberSession;

/** Contact: the drawer's web form, then the confirm screen sending the form. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @BeforeClass
    public static void server() {
        // The shared server is touched once before any test runs; the return value is discarded.
        TestServer.get();
    }

    @Test
    public void contactWebFormThenConfirmAndSend() throws InterruptedException {
        MainActivity main = MemberSession.logIn(MemberSession.DEMO_MAIL, MemberSession.DEMO_PASSWORD);
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.contact_fragment, 0);
        ContactFragment contact = MemberSession.waitFor(main, ContactFragment.class);
        String url = shadowOf((WebView) contact.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
        // The expected URL is built from the same API root and the token the data manager holds
        // after logIn, so it matches only when the fragment loaded form 2 with the current
        // member's token.
        assertEquals(TestServer.get().apiRoot() + "/web/form?form_id=2&access_token="
                + ReTSTADataManager.getInstance(main).getUserAccessToken(), url);

        // The callback result goes through an AtomicReference so the polling wait below can see
        // when it has been set.
        AtomicReference<FormInformationDetail> info = new AtomicReference<>();
        ReTSTADataManager.getInstance(main).fetchFormDetail(main, "2", new ReTSTADataManager.ApiResult<FormInformationDetail>() {
            @Override public void onSuccess(FormInformationDetail result) { info.set(result); }
            @Override public void onError(ApiResponse response) { }
        });
        // onError does nothing, so a failed fetch leaves the reference null, the wait gives up,
        // and this assertion fails before a null detail reaches the confirm screen.
        assertTrue(MemberSession.until(() -> info.get() != null));
        ContactForm form = new ContactForm();
        form.mType = "アプリ";
        form.mName = "見本 花子";
        form.mMailAddress = MemberSession.DEMO_MAIL;
        form.mMessage = "いつも見ています";
        // The confirm screen is reached directly through its direction, with the fetched detail
        // and the form as arguments, so the web form's own input is not involved.
        main.showNextScreen(ContactFragmentDirections.showContactConfirm(info.get(), form));
        ContactConfirmFragment confirm = MemberSession.waitFor(main, ContactConfirmFragment.class);
        confirm.getView().findViewById(R.id.send_button).performClick();
        // The wait only needs some dialog text, and the next line checks its wording, so an error
        // dialog fails the equality instead of timing out.
        assertTrue(MemberSession.until(() -> MemberSession.dialogText() != null));
        assertEquals("送信しました", MemberSession.dialogText());
        MemberSession.confirmDialog();
        MemberSession.waitFor(main, ContactFragment.class);

        // Sent again, the device turned before the answer is run: it finds the screen gone.
        main.showNextScreen(ContactFragmentDirections.showContactConfirm(info.get(), form));
        MemberSession.waitFor(main, ContactConfirmFragment.class).getView().findViewById(R.id.send_button).performClick();
        ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(main), "controller")).recreate();
        // The real sleep gives the pending send reply time to come back, and the final looper run
        // delivers it after the recreate; there is no assertion, so the test fails only if that
        // delivery throws.
        Thread.sleep(1000);
        MemberSession.until(() -> true);
    }
}
