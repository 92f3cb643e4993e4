/*
 * Drives the camera features through the app's own screens. A member created with
 * MemberSession.newMember, with the camera permission and a back camera, opens the camera menu and
 * then either scans codes on the QR screen or picks an AR frame. The tap and wait helpers come
 * from CouponTest. scan creates the preview surface by hand and hands a Barcode straight to the
 * detector's processor, so the app's own result handling runs. DeviceCamera shadows Camera so that
 * takePicture produces a real JPEG. The AR tests turn on the GPS preference, grant location
 * permissions and simulate a position, to check both use inside the frame's area and refusal
 * outside it.
 */
package jp.quadatec.app.ui.camera;

import static jp.quadatec.app.ui.coupon.CouponTest.current;
import static jp.quadatec.app.ui.coupon.CouponTest.settle;
import static jp.quadatec.app.ui.coupon.CouponTest.tap;
import static jp.quadatec.app.ui.coupon.CouponTest.until;
import static jp.quadatec.app.ui.coupon.CouponTest.waitFor;
import static jp.quadatec.app.ui.coupon.CouponTest.waitForText;
import static jp.quadatec.app.ui.coupon.CouponTest.windows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.SurfaceView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.mypage.MemberSession;
import jp.quadatec.app.ui.stampcard.detail.QrCardFragment;

/** Camera: scan, and the AR frame menu, through the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** Opens the camera menu from the drawer as a new member, logged in, who has allowed the back camera. */
    public static MainActivity openCameraMenu() {
        MainActivity main = MemberSession.newMember(MemberSession.DEMO_PASSWORD);
        allowCamera(main);
        // The menu is reached by navigating the current screen's nav controller straight to the
        // camera menu destination, then polling with until.
        NavHostFragment.findNavController(current(main)).navigate(R.id.camera_menu_fragment);
        assertTrue(until(() -> current(main) instanceof CameraMenuFragment));
        // the frames have loaded and the loading dialog is gone, as before a user can tap the menu
        assertTrue(until(() -> current(main).requireView().findViewById(R.id.ar_image).hasOnClickListeners()));
        return main;
    }

    /** A device with a back camera the app may use. */
    public static void allowCamera(MainActivity main) {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Camera id 0 is registered as back-facing, so the app finds a back camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** The camera preview starts (its surface is created) and the QR detector reports one code, as on a device. */
    @SuppressWarnings("unchecked")
    public static void scan(MainActivity main, String value) throws Exception {
        assertTrue(until(() -> current(main) instanceof QRCodeFragment));
        QRCodeFragment screen = (QRCodeFragment) current(main);
        SurfaceView surface = main.findViewById(R.id.surface_view);
        SurfaceHolder holder = surface.getHolder();
        // Calling surfaceCreated on every registered callback does what the system does when the
        // preview surface appears.
        for (SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(holder);
        }
        // The detector is read from the screen's private mBarcodeDetector field.
        Field detectorField = QRCodeFragment.class.getDeclaredField("mBarcodeDetector");
        detectorField.setAccessible(true);
        Object detector = detectorField.get(screen);
        Detector.Processor<Barcode> processor = null;
        // The processor is found by type among Detector's declared fields. If no field matches,
        // processor stays null and the receiveDetections call below throws.
        for (Field f : Detector.class.getDeclaredFields()) {
            if (f.getType() == Detector.Processor.class) {
                f.setAccessible(true);
                processor = (Detector.Processor<Barcode>) f.get(detector);
            }
        }
        Barcode code = new Barcode();
        code.format = Barcode.QR_CODE;
        code.rawValue = code.displayValue = value;
        // Four corners form a 100 by 100 square at the origin, giving the code a bounding box.
        code.cornerPoints = new Point[]{new Point(0, 0), new Point(100, 0), new Point(100, 100), new Point(0, 100)};
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, code);
        // The final argument marks the detector as operational. settle then runs the work the app
        // posts in response.
        processor.receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
        settle();
    }

    @Test
    public void plainCodeAsksSponsorConsentThenGivesTheCoupon() throws Exception {
        MainActivity main = openCameraMenu();
        tap(main, R.id.qr_image);
        scan(main, "STV-COUPON-2");
        // A coupon code first shows a consent step, and the OK button there must lead to the
        // coupon.
        tap(main, R.id.ok_button);
        assertNotNull(waitForText(main, "パン10%引きクーポン"));
    }

    @Test
    public void plainCodeIsTakenOnceAndOnlyWithinItsDates() throws Exception {
        MainActivity main = openCameraMenu();
        tap(main, R.id.qr_image);
        scan(main, "STV-POINT-1");
        assertNotNull(waitForText(main, "10ポイントをプレゼント"));
        tap(main, R.id.close_button);
        // A second scan of the same code must show a different message than the first, and a code
        // outside its dates must show a third.
        scan(main, "STV-POINT-1");
        assertNotNull(waitForText(main, "既にご利用いただいております"));
        tap(main, R.id.close_button);
        scan(main, "STV-OLD-3");
        assertNotNull(waitForText(main, "有効期間外のため"));
    }

    @Test
    public void deepLinkToAQrCardCodeStampsThatCard() throws Exception {
        MainActivity main = openCameraMenu();
        tap(main, R.id.qr_image);
        scan(main, "http://127.0.0.1/app?link=" + Uri.encode("stv://qrcard|qc1|1|A1"));
        assertTrue(until(() -> current(main) instanceof QrCardFragment));
        assertNotNull(waitForText(main, "スタンプを獲得しました。"));
    }

    @Test
    public void codesOfAnotherFormAreNotTaken() throws Exception {
        MainActivity main = openCameraMenu();
        tap(main, R.id.qr_image);
        scan(main, "qrcard|qc1|A1");
        // a card code without its four fields is passed over: nothing is shown and the reader reads on
        assertEquals(1, windows(main).size());
        // A plain web link is expected to produce a message rather than be passed over silently.
        scan(main, "http://example.com/page");
        assertNotNull(waitForText(main, "当アプリで発行している二次元コードではないため"));
    }

    /** The back camera as on a device: a shot hands its JPEG (a small picture) to the callback on the main thread. */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        /**
         * The Camera being shadowed is passed back to the picture callback, as a real camera
         * passes itself.
         */
        @RealObject
        private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream shot = new ByteArrayOutputStream();
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, shot);
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(shot.toByteArray(), camera));
        }
    }

    @Test
    @Config(shadows = DeviceCamera.class)
    public void arFrameMenuOpensTheChosenFrameWhereItMayBeUsed() {
        MainActivity main = openCameraMenu();
        // Location use is turned on in the preferences and both location permissions are granted
        // before the tap; settle runs any work pending first.
        new Preferences(main).saveGpsFunction(true);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        settle();
        tap(main, R.id.ar_image);
        // the device reports a position inside the frame's area
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.0622);
        here.setLongitude(141.3545);
        // simulateLocation hands this position to the app's location listeners.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // the frame list of the dialog, laid out as the device's next frame would
        RecyclerView frames = (RecyclerView) waitFor(main, v -> v.getId() == R.id.recyclerView);
        // Measuring and laying the list out at 300 by 300 explicitly creates its child views, so
        // getChildAt(0) returns the first frame's row.
        frames.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        frames.layout(0, 0, 300, 300);
        frames.getChildAt(0).performClick();
        // The click must start ARCameraActivity with a url extra ending in the chosen frame's
        // image path.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ARCameraActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("url").endsWith("/img/cms8.png"));
        // the AR camera, registered with the app: the preview starts, a shot shows as the thumbnail and goes to the pictures
        assertNotNull(main.getPackageManager().resolveActivity(started, 0));
        ARCameraActivity camera = Robolectric.buildActivity(ARCameraActivity.class, started).setup().get();
        SurfaceView surface = camera.findViewById(R.id.surface_view);
        // As in scan, the preview surface is created by calling every registered callback.
        for (SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(surface.getHolder());
        }
        ImageView frame = camera.findViewById(R.id.picture), thumbnail = camera.findViewById(R.id.thumbnail);
        // The frame image from the url must be shown before the shot is taken.
        assertTrue(until(() -> frame.getDrawable() != null));
        camera.findViewById(R.id.photograph).performClick();
        assertTrue(until(() -> thumbnail.getDrawable() != null));
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Writes to ".../images/media/1" go into saved, so a non-empty stream shows the picture
        // was written. The test relies on the insert getting id 1.
        shadowOf(camera.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        camera.findViewById(R.id.save).performClick();
        assertTrue(saved.size() > 0);
    }

    @Test
    public void arFrameMenuRefusesOutsideItsArea() {
        // With fine and coarse permissions, the position comes from the GPS provider.
        assertRefusedFarAway(LocationManager.GPS_PROVIDER, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void arFrameMenuRefusesOutsideItsAreaWithApproximateLocationOnly() {
        // With coarse permission only, the position comes from the network provider.
        assertRefusedFarAway(LocationManager.NETWORK_PROVIDER, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** With the given location permissions, the AR menu asks for a position and refuses one far from its area. */
    private static void assertRefusedFarAway(String provider, String... permissions) {
        MainActivity main = openCameraMenu();
        new Preferences(main).saveGpsFunction(true);
        shadowOf(main.getApplication()).grantPermissions(permissions);
        settle();
        tap(main, R.id.ar_image);
        Location far = new Location(provider);
        // A position far from the frame's area, which must produce the refusal message.
        far.setLatitude(35.68);
        far.setLongitude(139.76);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(far);
        assertNotNull(waitForText(main, "フレームカメラを利用できる場所ではありません。"));
    }
}
