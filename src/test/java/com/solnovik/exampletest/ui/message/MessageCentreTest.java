/*
 * Checks the message centre and the unread badge on the main screen against a backend started from
 * files: the sample folder for the badge and a temporary folder with a written message list for
 * the list. Views are checked by text and visibility, and the backend by its recorded request
 * lines. Opening a message must send its read request and start the text screen, with the title
 * above the content.
 */
package com.solnovik.exampletest.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.EMPTY_REFRESH;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.top;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The message centre: the served system messages, and reading one; the Mine tab's unread badge. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    /**
     * Holds the message list written for the list test; the backend serves only this folder there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The unread count is requested when the main screen starts, and the badge must show it the
     * first time its tab is selected.
     */
    @Test
    public void mineTabShowsTheUnreadCountWhenItIsFirstShown() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data")); // one unread message
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The test waits for the count request so that the count is known before the tab is
            // selected.
            assertNotNull(waitFor(() -> backend.requests().contains("GET /center/v1/message/unread/count") ? true : null));
            ((TabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(3).select();
            TextView badge = waitFor(() -> main.findViewById(R.id.unread_msg_number));
            // isShown needs the badge and all its parents visible; the text must be exactly the
            // sample count, 1.
            assertNotNull(waitFor(() -> badge.isShown() && "1".contentEquals(badge.getText()) ? true : null));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void showsTheServedMessagesAndMarksAnOpenedMessageRead() throws Exception {
        // Two messages: m1 has no isRead field and m2 has isRead 1; the checks below expect m1 to
        // be treated as unread.
        write(folder.getRoot(), "center/v1/messages.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"pageNumber\":1,\"pageSize\":2,\"size\":2,"
                + "\"dataList\":[{\"id\":\"m1\",\"title\":\"Welcome\",\"content\":\"Hello\"},{\"id\":\"m2\",\"title\":\"New course\",\"content\":\"Out now\",\"isRead\":1}]}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            MessageHistoryUpdateActivity centre = Robolectric.buildActivity(MessageHistoryUpdateActivity.class).setup().get();
            View root = centre.getWindow().getDecorView();
            assertNotNull(waitFor(() -> findText(root, "New course")));
            RecyclerView list = root.findViewById(R.id.recycleView);
            // Both written rows are listed, so none is dropped or repeated.
            assertEquals(2, list.getAdapter().getItemCount());
            // With rows present, the empty-list text must not appear.
            assertNull(findText(root, EMPTY_REFRESH));
            View welcome = (View) findText(root, "Welcome").getParent();
            View unread = welcome.findViewById(R.id.v_message_unread);
            assertTrue(unread.isShown() && unread.getBackground() != null); // the unread mark shows, the read message has none
            assertFalse(((View) findText(root, "New course").getParent()).findViewById(R.id.v_message_unread).isShown());

            // Opens the unread message, m1.
            welcome.performClick();
            Intent text = waitFor(() -> shadowOf(centre).getNextStartedActivity());
            assertEquals(TextWebActivity.class.getName(), text.getComponent().getClassName());
            // Opening it must post read with m1's id as the whole body.
            assertNotNull(waitFor(() -> backend.requests().contains("POST /center/v1/message/read {\"id\":\"m1\"}") ? true : null));
            View detail = Robolectric.buildActivity(TextWebActivity.class, text).setup().get().getWindow().getDecorView();
            // top gives a view's vertical position, so the title must lie above the content.
            assertTrue(top(findText(detail, "Welcome")) < top(findText(detail, "Hello")));
        } finally {
            backend.stop();
        }
    }
}
