/*
 * Robolectric tests of the in-app web pages opened from the top tab icons. One test drives the
 * page's file chooser through the permission dialog, first denied and then granted, and checks
 * that the picked file reaches the page's callback. The other delivers a JavaScript alert carrying
 * the stored guest alert message and checks which screen accepting it opens, for a guest and for a
 * logged-in member. answer plays the system dialog's part by replying to the last permission
 * request the activity started.
 */
package jp.co.ixvomex;

import static jp.quadatec.app.ui.ContentScreens.openMain;
import static jp.quadatec.app.ui.ContentScreens.shown;
import static jp.quadatec.app.ui.ContentScreens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.ContentScreens;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.mypage.MyPageFragment;
import jp.quadatec.app.ui.mypage.profile.EditLoginProfileFragment;

/** The in-app web page (point exchange from home): file upload, and the prompt for a missing profile. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** Opens the page of a top tab icon: the exchange page (WebViewFragment) or a link page (WebViewFragment2). */
    private static WebView page(MainActivity a, int icon) {
        // icon1 opens the exchange page and any other icon a link page. The helper waits until the
        // web view has loaded a URL, so callers can read it.
        a.findViewById(icon).performClick();
        WebViewFragment page = icon == R.id.icon1 ? shown(a, WebViewFragment.class) : shown(a, WebViewFragment2.class);
        WebView web = page.getView().findViewById(R.id.web_view);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    /** Answers the permission request pending last as the system's dialog does, all granted or all denied. */
    private static void answer(MainActivity a, boolean grant) {
        // Takes and clears the pending request, then replies with one result per asked permission;
        // two asked permissions give {GRANTED, GRANTED} or {DENIED, DENIED}.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).clearNextStartedActivities();
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[asked.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Also grants in the shadow application, so checkSelfPermission agrees with the reply.
            shadowOf(a.getApplication()).grantPermissions(asked);
        }
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // Runs the queued main-thread work so the result callbacks finish before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageUploadsAFileAfterThePermissionIsGranted() {
        MainActivity a = openMain();
        // Denies the location request first, so later answer calls reach the file permission
        // request and not this stale one.
        answer(a, false); // home's location request, made at start
        WebView web = page(a, R.id.icon1);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(TestServer.get().apiRoot() + "/web/exchange"));

        Uri[][] chosen = new Uri[1][];
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // The chooser params are null; the callback keeps the delivered URIs in chosen[0].
        chrome.onShowFileChooser(web, uris -> chosen[0] = uris, null);
        answer(a, false);
        // After a denial no picker is started.
        assertNull(shadowOf(a).peekNextStartedActivityForResult());

        chrome.onShowFileChooser(web, uris -> chosen[0] = uris, null);
        answer(a, true);
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);

        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri file = Uri.parse("content://media/external/images/1");
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        waitFor(() -> chosen[0] != null);
        assertArrayEquals(new Uri[]{file}, chosen[0]);
        assertEquals(PackageManager.PERMISSION_GRANTED, a.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES));
    }

    private static void guestAlert(MainActivity a, WebView web) {
        // The page's alert text is the guest alert_message from the stored app settings.
        String message = (String) new Preferences(a).loadAppSettings()[0].mApp.get("guest").get("alert_message");
        JsResult result = new JsResult(r -> { });
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onJsAlert(web, shadowOf(web).getLastLoadedUrl(), message, result);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void missingProfileSendsAGuestToMyPageAndAMemberToTheProfileEditor() {
        // Each pass opens a fresh activity. Accepting the alert leads a guest to MyPageFragment
        // and a member to EditLoginProfileFragment, on both the exchange and link pages.
        int[] icons = {R.id.icon1, R.id.icon3};
        for (int icon : icons) {
            MainActivity a = openMain();
            guestAlert(a, page(a, icon));
            shown(a, MyPageFragment.class);
        }
        for (int icon : icons) {
            MainActivity b = openMain();
            ContentScreens.logInMember();
            guestAlert(b, page(b, icon));
            shown(b, EditLoginProfileFragment.class);
        }
    }
}
