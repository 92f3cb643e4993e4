/*
 * Drives the running app under Robolectric through helpers shared with the coupon and camera
 * tests, which tap views, wait for text, count windows and scan codes. TestServer.get() runs once
 * before any test. Each test enters through openWallet or openQrCard, then checks which fragment
 * is current and which text shows. Stamp presses are built by touch as raw multi-pointer
 * MotionEvents and fed to the stamp view in the order a device reports fingers. Result dialogs
 * appear as extra windows that closeDialogs shuts; one test edits the shared master state from
 * ContentScreens and restores it in a finally block.
 */
package jp.quadatec.app.ui.stampcard;

import static jp.quadatec.app.ui.camera.CameraTest.allowCamera;
import static jp.quadatec.app.ui.camera.CameraTest.scan;
import static jp.quadatec.app.ui.coupon.CouponTest.current;
import static jp.quadatec.app.ui.coupon.CouponTest.find;
import static jp.quadatec.app.ui.coupon.CouponTest.settle;
import static jp.quadatec.app.ui.coupon.CouponTest.windows;
import static jp.quadatec.app.ui.coupon.CouponTest.openApp;
import static jp.quadatec.app.ui.coupon.CouponTest.tap;
import static jp.quadatec.app.ui.coupon.CouponTest.until;
import static jp.quadatec.app.ui.coupon.CouponTest.tapText;
import static jp.quadatec.app.ui.coupon.CouponTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.ContentScreens;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.coupon.detail.CouponDetailFragment;
import jp.quadatec.app.ui.mypage.MemberSession;
import jp.quadatec.app.ui.stampcard.detail.QrCardFragment;
import jp.quadatec.app.ui.stampcard.detail.StampCardFragment;
import jp.quadatec.app.ui.stampcard.detail.StampCardPushFragment;

/** Wallet, stamp card detail and stamp push, QR card detail and stamp by QR, and the QR card rules (order, area, already read) through the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StampCardTest {

    @BeforeClass
    public static void server() {
        // Only the call matters: its result is dropped, and whatever it sets up is in place before
        // the first test opens the app.
        TestServer.get();
    }

    static MainActivity openWallet() {
        // Uses the activity exactly as openApp returns it, with no login step.
        return openWallet(openApp());
    }

    /** The wallet tab of the app as it is open (a guest's, or a member's after the login screen). */
    static MainActivity openWallet(MainActivity main) {
        tap(main, R.id.stamp_card_list_fragment);
        // until reports whether the condition came true, so assertTrue fails the test when the
        // list fragment never becomes current.
        assertTrue(until(() -> current(main) instanceof StampCardListFragment));
        return main;
    }

    @Test
    public void walletListsStampAndQrCards() {
        MainActivity main = openWallet();
        assertNotNull(waitForText(main, "カフェスタンプカード"));
        ((RecyclerView) main.findViewById(R.id.wallet_view)).scrollToPosition(1);
        // The QR card is the wallet's second entry; the scroll above lets the RecyclerView bind
        // that row so its text can be found.
        assertNotNull(waitForText(main, "街めぐりQRラリー"));
    }

    @Test
    public void stampCardDetailShowsRewardsAndOpensPush() {
        MainActivity main = openWallet();
        tapText(main, "カフェスタンプカード");
        assertTrue(until(() -> current(main) instanceof StampCardFragment));
        assertNotNull(waitForText(main, "パン10%引き"));
        tap(main, R.id.btn_push_stamp);
        assertTrue(until(() -> current(main) instanceof StampCardPushFragment));
    }

    @Test
    public void pushingTheStampStampsTheCardUntilItIsComplete() throws Exception {
        // Opens the wallet as a newly made member instead of the guest that openApp gives.
        MainActivity main = openWallet(MemberSession.newMember(MemberSession.DEMO_PASSWORD));
        tapText(main, "カフェスタンプカード");
        // One push per entry, in this order: the first shows the gained-stamp text, the second the
        // bread discount reward, the third the completion message, so three stamps complete the
        // card.
        String[] results = {"スタンプを獲得しました", "パン10%引き", "スタンプコンプリートおめでとうございます！"};
        for (String result : results) {
            tap(main, R.id.btn_push_stamp);
            assertTrue(until(() -> current(main) instanceof StampCardPushFragment));
            // a stamp of another shape is not taken: no result, the push screen stays
            pressStamp(main.findViewById(R.id.stamp_view), WRONG_STAMP);
            settle();
            // With the activity alone, windows has size 1, as closeDialogs relies on; a result
            // dialog would add a window.
            assertEquals(1, windows(main).size());
            pressStamp(main.findViewById(R.id.stamp_view), STAMP);
            assertNotNull(waitForText(main, result));
            closeDialogs(main);
            // Back on the card, so the next pass can tap btn_push_stamp again.
            assertTrue(until(() -> current(main) instanceof StampCardFragment));
        }
        // the card's cake coupon ended before the card did (coupon use rules: expired)
        tapText(main, "スタンプ達成ケーキ");
        assertTrue(until(() -> current(main) instanceof CouponDetailFragment));
        tap(main, R.id.use_coupon_card_button);
        assertNotNull(waitForText(main, "有効期限が切れているため"));
    }

    @Test
    public void aPressTakenOverBeforeTheFingersLiftLeavesNoStampForTheNextTap() throws Exception {
        MainActivity main = openWallet(MemberSession.newMember(MemberSession.DEMO_PASSWORD));
        tapText(main, "カフェスタンプカード");
        tap(main, R.id.btn_push_stamp);
        assertTrue(until(() -> current(main) instanceof StampCardPushFragment));
        View stampView = main.findViewById(R.id.stamp_view);
        // The press ends with a cancel instead of an up, as when a parent takes the gesture over
        // mid-press.
        pressStamp(stampView, STAMP, MotionEvent.ACTION_CANCEL);
        long t = SystemClock.uptimeMillis();
        // A one-finger tap follows with the same pin; if the cancelled press had left its three
        // pins recorded, this up could complete it and open a result.
        stampView.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, STAMP, 1));
        stampView.dispatchTouchEvent(touch(t, MotionEvent.ACTION_UP, STAMP, 1));
        settle();
        assertEquals(1, windows(main).size());
        // A full press afterwards still stamps, so the cancel left the view working.
        pressStamp(stampView, STAMP);
        assertNotNull(waitForText(main, "スタンプを獲得しました"));
    }

    @Test
    public void cardWithoutUseDateOpensAndTakesTheStamp() throws Exception {
        JsonObject card = null;
        for (JsonElement e : ContentScreens.<JsonObject>state("master").getAsJsonArray("stampcard")) {
            if ("sc1".equals(e.getAsJsonObject().get("stampcard_key").getAsString())) {
                card = e.getAsJsonObject();
            }
        }
        // remove returns the old element, which the finally block puts back.
        JsonElement useDate = card.remove("stampcard_use_dt");
        try {
            MainActivity main = openWallet(MemberSession.newMember(MemberSession.DEMO_PASSWORD));
            // with no use date the card sorts after the QR card
            assertNotNull(waitForText(main, "街めぐりQRラリー"));
            ((RecyclerView) main.findViewById(R.id.wallet_view)).scrollToPosition(1);
            // This is why the list is scrolled to position 1 before the stamp card is tapped.
            tapText(main, "カフェスタンプカード");
            assertTrue(until(() -> current(main) instanceof StampCardFragment));
            tap(main, R.id.btn_push_stamp);
            assertTrue(until(() -> current(main) instanceof StampCardPushFragment));
            pressStamp(main.findViewById(R.id.stamp_view), STAMP);
            assertNotNull(waitForText(main, "スタンプを獲得しました"));
        } finally {
            // The master state outlives this test, so later tests see the card with its use date
            // again.
            card.add("stampcard_use_dt", useDate);
        }
    }

    /** The seed stamp's pins (master.json: 0.2,0.2 0.8,0.2 0.5,0.8) on the screen, and a triangle of another shape. */
    static final float[][] STAMP = {{100, 100}, {220, 100}, {160, 220}}, WRONG_STAMP = {{100, 100}, {220, 100}, {160, 300}};

    /** A stamp's three pins pressed on the screen and lifted, as a device reports the fingers. */
    static void pressStamp(View stampView, float[][] pins) throws InterruptedException {
        pressStamp(stampView, pins, MotionEvent.ACTION_UP);
    }

    /** The same press ended by the given action (an ACTION_CANCEL when a parent takes the touch over). */
    static void pressStamp(View stampView, float[][] pins, int lastAction) throws InterruptedException {
        // Every event shares this down time, so the view sees a single gesture.
        long t = SystemClock.uptimeMillis();
        stampView.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, pins, 1));
        // The pointer index sits above ACTION_POINTER_INDEX_SHIFT (8): 5 | 1 << 8 = 261 says the
        // second finger went down, and the event now carries 2 pointers.
        stampView.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), pins, 2));
        stampView.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), pins, 3));
        Thread.sleep(20);
        stampView.dispatchTouchEvent(touch(t, MotionEvent.ACTION_MOVE, pins, 3));
        stampView.dispatchTouchEvent(touch(t, lastAction, pins, 3));
    }


    /** Opens the QR card of the wallet with the camera allowed. */
    static MainActivity openQrCard() {
        MainActivity main = openWallet(MemberSession.newMember(MemberSession.DEMO_PASSWORD));
        // The camera is allowed before the card opens, so the reader button can start a scan.
        allowCamera(main);
        ((RecyclerView) main.findViewById(R.id.wallet_view)).scrollToPosition(1);
        tapText(main, "街めぐりQRラリー");
        assertTrue(until(() -> current(main) instanceof QrCardFragment));
        return main;
    }

    /** The card's reader button, then the scan of a code. */
    static void readCode(MainActivity main, String code) throws Exception {
        tap(main, R.id.btn_reader);
        scan(main, code);
    }

    @Test
    public void qrCardStampsTheCodeReadThenRefusesItAgain() throws Exception {
        MainActivity main = openQrCard();
        // A1 is the card's first code, so it is accepted on an empty card.
        readCode(main, "qrcard|qc1|1|A1");
        assertTrue(until(() -> current(main) instanceof QrCardFragment));
        assertNotNull(waitForText(main, "スタンプを獲得しました。"));
        tap(main, R.id.close_button);
        // The same code read a second time is refused as already read.
        readCode(main, "qrcard|qc1|1|A1");
        assertNotNull(waitForText(main, "既に読み取りされています"));
    }

    @Test
    public void qrCardCodesMustBeReadInOrder() throws Exception {
        MainActivity main = openQrCard();
        // B2 read before A1 is refused as out of order.
        readCode(main, "qrcard|qc1|1|B2");
        assertNotNull(waitForText(main, "順に押印する必要があります"));
    }

    @Test
    public void qrCardCodeWithAnAreaIsTakenOnlyInsideIt() throws Exception {
        MainActivity main = openQrCard();
        // Location is switched on in the app's preferences and both permissions are granted, the
        // state in which B2's area is checked below.
        new Preferences(main).saveGpsFunction(true);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        readCode(main, "qrcard|qc1|1|A1");
        assertNotNull(waitForText(main, "スタンプを獲得しました。"));
        closeDialogs(main);
        // B2 may only be read within 200 m of its shop
        readCode(main, "qrcard|qc1|1|B2");
        // This point and the one below differ by 0.0059° of latitude, about 0.0059 × 111 km ≈ 650
        // m, so at most one of them lies within 200 m of the shop.
        deviceAt(main, 43.0700, 141.3500);
        assertNotNull(waitForText(main, "有効エリア外のため"));
        closeDialogs(main);
        readCode(main, "qrcard|qc1|1|B2");
        deviceAt(main, 43.0641, 141.3501);
        // A1 and B2 together complete the card.
        assertNotNull(waitForText(main, "スタンプコンプリートおめでとうございます！"));
    }

    /** Closes the result dialogs one after another, as the user does. */
    static void closeDialogs(MainActivity main) {
        // Each pass clicks the close button in the first window of the list, settles, and reads
        // the list again, until only the activity's window is left.
        for (List<View> w = windows(main); w.size() > 1; w = windows(main)) {
            find(w.get(0), v -> v.getId() == R.id.close_button).performClick();
            settle();
        }
    }

    static void deviceAt(MainActivity main, double lat, double lon) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        // The Robolectric shadow sets this fix as the last known location and passes it to the
        // listeners registered for it.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /**
     * Only the first count pins are used, so count must not exceed pins.length (3 for both
     * stamps).
     */
    static MotionEvent touch(long down, int action, float[][] pins, int count) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal indices, so a POINTER_DOWN naming index 2 refers to the pointer
            // with id 2.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = pins[i][0];
            coords[i].y = pins[i][1];
        }
        // The event time is now while the down time is the press's start; the trailing arguments
        // give no meta or button state, precision 1, device 0, edge flags 0, source 0 and flags 0.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
