package jp.quadatec.app.ui.event;

import static jp.quadatec.app.ui.ContentScreens.homeTab;
import static jp.quadatec.app.ui.ContentScreens.openMain;
import static jp.quadatec.app.ui.ContentScreens.shown;
import static jp.quadatec.app.ui.ContentScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.event.detail.EventDetailFragment;

/** C8 events: the home tab's list and an event's detail. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void eventListOpensTheEventDetail() {
        MainActivity a = openMain();
        EventFragment tab = homeTab(a, EventFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        String title = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button).performClick();

        EventDetailFragment detail = shown(a, EventDetailFragment.class);
        waitFor(() -> detail.getView().findViewById(R.id.event_name) != null);
        assertEquals(title, ((TextView) detail.getView().findViewById(R.id.event_name)).getText().toString());
    }
}
