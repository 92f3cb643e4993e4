/*
 * Checks that an event row on the home tab opens a detail screen with the same title and a
 * category badge. The test adds its own event to the server's live content list, opens the app and
 * waits for the list to bind its first row, then takes the entry out again. The title read from
 * the row is compared with the detail's title, so the check does not depend on what the copied
 * entry's title is.
 */
package jp.quadatec.app.ui.event;

import static jp.quadatec.app.ui.ContentScreens.homeTab;
import static jp.quadatec.app.ui.ContentScreens.openMain;
import static jp.quadatec.app.ui.ContentScreens.shown;
import static jp.quadatec.app.ui.ContentScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.ContentScreens;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.event.detail.EventDetailFragment;

/** Events: the home tab's list and an event's detail. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void eventListOpensTheEventDetail() {
        // An event of the test's own of category "1" (preview), first in the list.
        JsonArray cms = ContentScreens.state("cms");
        JsonObject preview = null;
        // Each entry whose cms_path is "events" overwrites preview, so the last such entry is the
        // one copied; deepCopy leaves that entry untouched while the copy's fields change.
        for (JsonElement e : cms) {
            if ("events".equals(e.getAsJsonObject().get("cms_path").getAsString())) preview = e.getAsJsonObject().deepCopy();
        }
        preview.addProperty("id", "9002");
        preview.addProperty("cms_key", "k9002");
        preview.addProperty("cms_category", "1");
        preview.addProperty("issue_dt", "2025-01-01 00:00:00");
        cms.add(preview);
        MainActivity a = openMain();
        EventFragment tab = homeTab(a, EventFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // The added entry is needed only while the list loads; removing it in finally, even when
        // the wait fails, keeps it out of the shared content that later tests read.
        try {
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    && list.findViewHolderForAdapterPosition(0) != null);
        } finally {
            cms.remove(preview);
        }
        String title = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button).performClick();

        EventDetailFragment detail = shown(a, EventDetailFragment.class);
        waitFor(() -> detail.getView().findViewById(R.id.event_name) != null);
        assertEquals(title, ((TextView) detail.getView().findViewById(R.id.event_name)).getText().toString());
        // Category "1", set on the copy, must show as a visible second badge with this label.
        TextView badge = detail.getView().findViewById(R.id.category2);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("試写会", badge.getText().toString());
    }
}
