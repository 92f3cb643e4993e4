/*
 * Robolectric tests that drive MainActivity into the My Page tab and check what it shows and where
 * its buttons lead. Each test gets an activity from MemberSession, either the logged-in demo
 * member or a freshly created member, and passes it through openMyPage. It then clicks views by id
 * and polls with MemberSession.until or waitFor until the expected fragment or content appears.
 * TestServer.get() is called once per class before any test, and the point exchange test reads
 * apiRoot() from it later.
 */
package jp.quadatec.app.ui.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.ixvomex.WebViewFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.mypage.profile.MemberQRFragment;
import jp.quadatec.app.ui.program.detail.ProgramDetailFragment;

/** E1 my page, E2 favourite programs, E6 member QR, E8 point exchange: opened from the bottom tab. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    /**
     * The returned server is discarded; only the call made before any test runs matters here.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Returns the same activity it was given, so calls can be chained as
     * openMyPage(MemberSession.logIn(...)).
     */
    private static MainActivity openMyPage(MainActivity main) {
        main.findViewById(R.id.my_page_fragment).performClick();
        MemberSession.waitFor(main, MyPageFragment.class);
        // Waiting for MyPageFragment alone is not enough: the tests read the nickname and point
        // views, so both must already hold text before the page counts as open.
        assertTrue(MemberSession.until(() -> main.findViewById(R.id.nick_name) != null
                && ((TextView) main.findViewById(R.id.nick_name)).length() > 0
                && ((TextView) main.findViewById(R.id.point)).length() > 0));
        return main;
    }

    @Test
    public void myPageShowsMemberPointsCardsAndHistory() {
        MainActivity main = openMyPage(MemberSession.logIn(MemberSession.DEMO_MAIL, MemberSession.DEMO_PASSWORD));
        assertEquals("はなこ", ((TextView) main.findViewById(R.id.nick_name)).getText().toString());
        // The point text must be digits only: "120" passes, while "" or "1,200" fails.
        assertTrue(((TextView) main.findViewById(R.id.point)).getText().toString().matches("\\d+"));
        RecyclerView coupons = main.findViewById(R.id.coupon_list_view);
        RecyclerView cards = main.findViewById(R.id.stamp_card_list_view);
        // Both lists get their adapters after the page has opened, so the test polls for them
        // instead of checking once.
        assertTrue(MemberSession.until(() -> coupons.getAdapter() != null && cards.getAdapter() != null));

        main.findViewById(R.id.coupon_history_layout).performClick();
        assertTrue(MemberSession.until(() -> MemberSession.screen(main) instanceof jp.quadatec.app.ui.coupon.CouponHistoryListFragment));
    }

    @Test
    public void favouriteProgramsTabListsTheMembersFavourites() {
        // A newly created member is used, so the favourite saved below is the one the favourites
        // tab is expected to show.
        MainActivity main = MemberSession.newMember("secret12");
        AtomicBoolean saved = new AtomicBoolean();
        // Saves program id "102" as a favourite through the data manager, not the UI. Only
        // onSuccess sets the flag, so an error leaves it false and the wait below fails.
        ReTSTADataManager.getInstance(main).saveFavorite(main, null, "program", Collections.singletonList("102"),
                new ReTSTADataManager.ApiResult<Favorite>() {
                    @Override public void onSuccess(Favorite result) { saved.set(true); }
                    @Override public void onError(ApiResponse response) { }
                });
        assertTrue(MemberSession.until(saved::get));
        // My Page is opened only after the save is confirmed, so the favourites tab loads a list
        // that already holds the program.
        openMyPage(main);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Both views only have to exist; their visibility is not checked.
        assertTrue(MemberSession.until(() -> main.findViewById(R.id.favorite_noitem_layout) != null
                && main.findViewById(R.id.program_name) != null));
        assertEquals("夕方ワイド", ((TextView) main.findViewById(R.id.program_name)).getText().toString());
        ((android.view.View) main.findViewById(R.id.program_name).getParent()).performClick();
        MemberSession.waitFor(main, ProgramDetailFragment.class);
    }

    @Test
    public void memberQrShowsThePassportCode() {
        MainActivity main = openMyPage(MemberSession.logIn(MemberSession.DEMO_MAIL, MemberSession.DEMO_PASSWORD));
        main.findViewById(R.id.btn_member_qr).performClick();
        MemberSession.waitFor(main, MemberQRFragment.class);
        ImageView qr = main.findViewById(R.id.image_view);
        // The QR image counts as ready once the ImageView holds a BitmapDrawable, so the test
        // polls for that.
        assertTrue(MemberSession.until(() -> qr.getDrawable() instanceof BitmapDrawable));
        assertTrue(((TextView) main.findViewById(R.id.limit_date_text)).getText().toString().startsWith("コードの有効時間"));
    }

    @Test
    public void pointExchangeOpensTheExchangerPage() {
        MainActivity main = openMyPage(MemberSession.logIn(MemberSession.DEMO_MAIL, MemberSession.DEMO_PASSWORD));
        main.findViewById(R.id.icon1).performClick();
        WebViewFragment web = MemberSession.waitFor(main, WebViewFragment.class);
        assertEquals(TestServer.get().apiRoot() + "/web/exchange?t=" + ReTSTADataManager.getInstance(main).getUserAccessToken() + "&prize",
                web.getArguments().getString("url"));
    }

    /**
     * Each click on the info switch must update two things together: the local channel permission
     * and the Firebase topic subscription for "info". The test expects the switch to start
     * checked. After the second click both are expected to be back in their starting state.
     */
    @Test
    public void settingsSwitchStoresTheChannelAndItsTopic() {
        MainActivity main = openMyPage(MemberSession.logIn(MemberSession.DEMO_MAIL, MemberSession.DEMO_PASSWORD));
        main.findViewById(R.id.setting_layout).performClick();
        MemberSession.waitFor(main, SettingsFragment.class);
        SwitchCompat info = main.findViewById(R.id.switch_push_info);
        assertTrue(info.isChecked());
        info.performClick();
        assertFalse(NotificationChannelSettings.isPermitted(main, NotificationChannelSettings.Channel.INFO));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("info"));
        info.performClick();
        assertTrue(NotificationChannelSettings.isPermitted(main, NotificationChannelSettings.Channel.INFO));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("info"));
    }
}
