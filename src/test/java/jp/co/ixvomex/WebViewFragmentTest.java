package jp.co.ixvomex;

import static jp.quadatec.app.ui.ContentScreens.openMain;
import static jp.quadatec.app.ui.ContentScreens.shown;
import static jp.quadatec.app.ui.ContentScreens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.ContentScreens;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.mypage.MyPageFragment;
import jp.quadatec.app.ui.mypage.profile.EditLoginProfileFragment;

/** C11 the in-app web page (point exchange from home): file upload, and the prompt for a missing profile. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static WebView exchangePage(MainActivity a) {
        a.findViewById(R.id.icon1).performClick();
        WebViewFragment page = shown(a, WebViewFragment.class);
        WebView web = page.getView().findViewById(R.id.web_view);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    @Test
    public void pageUploadsAFileAfterThePermissionIsGranted() {
        MainActivity a = openMain();
        WebView web = exchangePage(a);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(TestServer.get().apiRoot() + "/web/exchange"));

        Uri[][] chosen = new Uri[1][];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        shadowOf(a.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        a.onRequestPermissionsResult(1001, asked, granted);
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
        String message = (String) new Preferences(a).loadAppSettings()[0].mApp.get("guest").get("alert_message");
        JsResult result = new JsResult(r -> { });
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onJsAlert(web, shadowOf(web).getLastLoadedUrl(), message, result);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void missingProfileSendsAGuestToMyPageAndAMemberToTheProfileEditor() {
        MainActivity a = openMain();
        guestAlert(a, exchangePage(a));
        shown(a, MyPageFragment.class);

        MainActivity b = openMain();
        ContentScreens.logInMember();
        guestAlert(b, exchangePage(b));
        shown(b, EditLoginProfileFragment.class);
    }
}
