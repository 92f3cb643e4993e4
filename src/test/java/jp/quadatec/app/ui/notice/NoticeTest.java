/*
 * Checks the notice list opened from the toolbar bell and the read marks kept in the local
 * database. shownNotices waits for NoticeFragment, its first child page and a filled recycler
 * view, then returns the Notice array handed to that page under "LIST". The test opens the first
 * notice and checks that the database keeps exactly that one. It then goes back and reopens the
 * bell to see that only that notice is marked read.
 */
package jp.quadatec.app.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.database.StvDatabaseHelper;
import jp.quadatec.app.network.model.Notice;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.mypage.MemberSession;
import jp.quadatec.app.ui.notice.detail.NoticeDetailFragment;

/** Notices from the toolbar bell: list, detail, and the read state kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Reads the notices from the page's arguments rather than from the rows, so the read flags are
     * the ones handed to the list.
     */
    private static Notice[] shownNotices(MainActivity main) {
        NoticeFragment notices = MemberSession.waitFor(main, NoticeFragment.class);
        assertTrue(MemberSession.until(() -> !notices.getChildFragmentManager().getFragments().isEmpty()
                && main.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildCount() > 0));
        Fragment page = notices.getChildFragmentManager().getFragments().get(0);
        return (Notice[]) page.getArguments().getSerializable("LIST");
    }

    @Test
    public void bellOpensNoticesAndReadingOneIsRemembered() {
        MainActivity main = MemberSession.logIn(MemberSession.DEMO_MAIL, MemberSession.DEMO_PASSWORD);
        main.findViewById(R.id.notice_bell).performClick();
        Notice first = shownNotices(main)[0];
        assertFalse(first.mIsRead);
        // The test relies on no notice being stored yet, so the first notice must start unread.
        assertTrue(new StvDatabaseHelper(main).loadNoticeList().isEmpty());

        ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        NoticeDetailFragment detail = MemberSession.waitFor(main, NoticeDetailFragment.class);
        assertEquals(first.mId, ((Notice) detail.getArguments().getSerializable("notice")).mId);
        // Opening the detail must store exactly one notice, and it must be the one that was
        // opened.
        List<Notice> kept = new StvDatabaseHelper(main).loadNoticeList();
        assertEquals(1, kept.size());
        assertEquals(first.mId, kept.get(0).mId);

        main.onBackPressed();
        NoticeFragment notices = MemberSession.waitFor(main, NoticeFragment.class);
        // Waits for a new screen other than the earlier NoticeFragment, so shownNotices reads the
        // reloaded list, not the stale one.
        main.onClickNoticeBell();
        assertTrue(MemberSession.until(() -> MemberSession.screen(main).getView() != null && MemberSession.screen(main) != notices));
        for (Notice notice : shownNotices(main)) {
            // For each notice the read flag must equal whether it is the opened one; the id is the
            // assertion message.
            assertEquals(notice.mId, notice.mId.equals(first.mId), notice.mIsRead);
        }
    }
}
