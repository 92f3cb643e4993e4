/*
 * Exercises the reporter feature for a logged-in member. Opening it from the navigation drawer
 * must load the web form under the server's API root. The native screens are reached through
 * navigation directions and checked separately. The input test posts three times and expects the
 * missing-fields dialog, then the missing-attachment dialog, then success once a photo has come
 * back from a document picker answered by the Documents provider. The terms tests check that the
 * text loads again after leaving and returning, and that an unreachable server gives the network
 * error dialog and hides the agree button.
 */
package jp.quadatec.app.ui.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;

import jp.co.ixvomex.retsta.ReTSTA;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.mypage.MemberSession;

/** Reporter: the drawer's web form, and the native flow (terms, input with its checks, post). */
@RunWith(RobolectricTestRunner.class)
public class ReporterTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Only the menu action is triggered here; callers wait for ReporterFragment themselves before
     * touching it.
     */
    private static MainActivity openReporter() {
        MainActivity main = MemberSession.logIn(MemberSession.DEMO_MAIL, MemberSession.DEMO_PASSWORD);
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.reporter_fragment, 0);
        return main;
    }

    @Test
    public void reporterOpensTheConfiguredWebForm() {
        MainActivity main = openReporter();
        ReporterFragment reporter = MemberSession.waitFor(main, ReporterFragment.class);
        WebView web = reporter.getView().findViewById(R.id.web_view);
        assertEquals(TestServer.get().apiRoot() + "/web/reporter", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void nativeReportChecksItsInputThenPostsThePhoto() {
        MainActivity main = openReporter();
        MemberSession.waitFor(main, ReporterFragment.class);
        // Terms and input are opened through their directions rather than through the web screen,
        // so only the native flow is under test.
        main.showNextScreen(ReporterFragmentDirections.showReporterTermsFragment());
        MemberSession.waitFor(main, ReporterTermsFragment.class);
        main.showNextScreen(ReporterTermsFragmentDirections.showReporterInputFragment());
        ReporterInputFragment input = MemberSession.waitFor(main, ReporterInputFragment.class);
        input.getView().findViewById(R.id.post_button).performClick();
        // The empty form is posted first, and confirming the dialog clears it so the next expected
        // dialog text is not confused with this one.
        assertTrue(MemberSession.until(() -> "未入力の項目があります".equals(MemberSession.dialogText())));
        MemberSession.confirmDialog();
        // Any non-empty text fills the four fields; with them set, the next expected dialog
        // concerns the attachment instead.
        for (int id : new int[]{R.id.category, R.id.title, R.id.date, R.id.place}) {
            ((TextView) input.getView().findViewById(id)).setText("x");
        }
        // The main looper runs once so work posted by the setText calls has happened before the
        // second post.
        MemberSession.until(() -> true);
        input.getView().findViewById(R.id.post_button).performClick();
        assertTrue(MemberSession.until(() -> "ファイルを添付してください".equals(MemberSession.dialogText())));
        MemberSession.confirmDialog();

        // The picker hands back a photo from the device's document provider; then the report is sent.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With read permission granted, the attach tap must start an activity for result whose
        // action is ACTION_OPEN_DOCUMENT.
        input.getView().findViewById(R.id.attach_file_button).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The provider is registered before the result is delivered, and its authority matches the
        // host of the returned content URI, so the app's reads of that URI reach Documents.
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.documents/photo")));
        MemberSession.until(() -> true);
        input.getView().findViewById(R.id.post_button).performClick();
        assertTrue(MemberSession.until(() -> "投稿が完了しました".equals(MemberSession.dialogText())));
    }

    @Test
    public void termsLeftAndOpenedAgainShowTheirText() {
        MainActivity main = openReporter();
        MemberSession.waitFor(main, ReporterFragment.class);
        main.showNextScreen(ReporterFragmentDirections.showReporterTermsFragment());
        MemberSession.waitFor(main, ReporterTermsFragment.class);
        // Leaving and reopening checks that a second terms screen still gets its body text, not
        // only the first one opened.
        main.onBackPressed();
        MemberSession.waitFor(main, ReporterFragment.class);
        main.showNextScreen(ReporterFragmentDirections.showReporterTermsFragment());
        ReporterTermsFragment terms = MemberSession.waitFor(main, ReporterTermsFragment.class);
        TextView body = terms.getView().findViewById(R.id.body_text);
        // body comes from the second terms fragment's view and is polled until it has at least one
        // character.
        assertTrue(MemberSession.until(() -> body.getText().length() > 0));
    }

    @Test
    public void termsThatFailToLoadShowAnErrorAndNoAgreeButton() {
        MainActivity main = openReporter();
        MemberSession.waitFor(main, ReporterFragment.class);
        // The current root is parsed into scheme and authority so the finally block can restore
        // it; the application key is reused unchanged.
        URI root = URI.create(ReTSTA.getInstance(main).getApiRootUrl());
        String key = ReTSTA.getApplicationKey();
        ReTSTA.setInitData("http", "127.0.0.1:1", key); // no network: nothing answers there
        try {
            main.showNextScreen(ReporterFragmentDirections.showReporterTermsFragment());
            ReporterTermsFragment terms = MemberSession.waitFor(main, ReporterTermsFragment.class);
            assertTrue(MemberSession.until(() -> MemberSession.dialogText() != null));
            assertEquals("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。", MemberSession.dialogText());
            // Not equal to VISIBLE accepts both INVISIBLE and GONE.
            assertNotEquals(View.VISIBLE, terms.getView().findViewById(R.id.agree_button).getVisibility());
        } finally {
            // The root is restored even when an assertion fails, because the SDK setting outlives
            // this test and would leave later tests without a server.
            ReTSTA.setInitData(root.getScheme(), root.getRawAuthority(), key);
        }
    }

    /** The device's document provider: one small photo. */
    public static class Documents extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each query writes a new 4x4 PNG to a temp file and returns one row with its path,
            // byte size and MIME type, whatever uri, projection or selection is asked for.
            try {
                File photo = File.createTempFile("photo", ".png");
                Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
                try (FileOutputStream out = new FileOutputStream(photo)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_size", "mime_type"});
                cursor.addRow(new Object[]{photo.getPath(), photo.length(), "image/png"});
                return cursor;
            } catch (IOException e) {
                // query cannot declare IOException, so a failed write is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }

        /**
         * onCreate returns true so the provider counts as loaded; the write methods change nothing
         * and return null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
