/*
 * Tests push handling by building the app's messaging service with Robolectric and feeding it
 * RemoteMessage objects directly. The resulting notification is then looked up by title in the
 * shadow NotificationManager. The shared server from TestServer.get() is started once for the
 * class. Each test first logs in or creates a member through MemberSession, and the test checks
 * which topics end up subscribed on FirebaseMessaging. The targeting test then pushes messages
 * filtered by age, gender or work, and asserts which of them produce a notification for that
 * member.
 */
package jp.quadatec.app.service.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import jp.quadatec.app.Preferences;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.mypage.MemberSession;
import jp.quadatec.app.ui.splash.SplashActivity;

/** Push: a message as the push service hands it over, token refresh, topics; targeting by age, gender and job. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static CustomFirebaseMessagingService service() {
        // Each call builds and creates a new service instance, so no state is carried between
        // messages.
        return Robolectric.buildService(CustomFirebaseMessagingService.class).create().get();
    }

    private static void push(String title, String key, String value) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", "本文");
        data.put("start", "coupon");
        // A null key sends an untargeted message that carries only title, body and start.
        if (key != null) data.put(key, value);
        // Each message has both a data map and a notification part with the same title, and is
        // addressed from "/topics/news".
        service().onMessageReceived(new RemoteMessage("/topics/news", data, new RemoteMessage.Notification(title, "本文", null)));
    }

    private static boolean delivered(String title, String key, String value) {
        push(title, key, value);
        // Delivery is judged only by whether a notification with that title exists afterwards, so
        // each title must be unique within a test.
        return shown(title) != null;
    }

    /** The notification shown last with that title, or null. */
    private static Notification shown(String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // Returns the first notification, in the order the shadow lists them, whose title
            // equals the given one. A missing title becomes the string "null" and never matches.
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) return n;
        }
        return null;
    }

    @Test
    public void memberGetsTopicsTokenAndNotificationOpeningTheApp() {
        MemberSession.logIn(MemberSession.DEMO_MAIL, MemberSession.DEMO_PASSWORD);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(
                java.util.Arrays.asList(NotificationChannelSettings.AGE_ALL, NotificationChannelSettings.GENDER_ALL, NotificationChannelSettings.JOB_ALL)));

        service().onNewToken("token-2");
        // The refreshed token must be stored in the app preferences.
        assertEquals("token-2", new Preferences(RuntimeEnvironment.getApplication()).loadFcmToken());

        push("お知らせ", null, null);
        Notification notification = shown("お知らせ");
        // The tap intent must open SplashActivity and pass the message's start value on as an
        // extra.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("coupon", open.getStringExtra("start"));
    }

    @Test
    public void dataOnlyMessageIsShown() {
        MemberSession.logIn(MemberSession.DEMO_MAIL, MemberSession.DEMO_PASSWORD);
        Map<String, String> data = new HashMap<>();
        data.put("title", "データのみ");
        data.put("body", "本文");
        // No notification part is given here, so the title and body can come only from the data
        // map.
        service().onMessageReceived(new RemoteMessage("/topics/news", data, null));
        assertNotNull(shown("データのみ"));
    }

    @Test
    public void targetedMessagesReachOnlyMatchingProfiles() {
        MemberSession.newMember("secret12", "own"); // male, self-employed, 35
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(
                java.util.Arrays.asList(NotificationChannelSettings.GENDER_MALE, NotificationChannelSettings.JOB_OWN)));

        // Each filter value is a JSON array string sent under the key gender, age or work.
        assertTrue(delivered("男性向け", "gender", "[\"male\"]"));
        assertFalse(delivered("女性向け", "gender", "[\"female\"]"));
        assertFalse(delivered("20代向け", "age", "[\"20\"]"));
        // Several age values are expected to reach the member when one of them matches. Later,
        // "all" is expected to reach everyone.
        assertTrue(delivered("30代向け", "age", "[\"30\",\"40\"]"));
        assertFalse(delivered("学生向け", "work", "[\"school\"]"));
        assertFalse(delivered("会社員向け", "work", "[\"office\"]"));
        assertTrue(delivered("自営業向け", "work", "[\"own\"]"));
        assertTrue(delivered("全員", "age", "[\"all\"]"));
    }
}
