/*
 * Drives the search screen end to end against the backend started from a temporary folder. The
 * test writes the search and question responses as JSON under request-like paths, types a keyword,
 * then follows the first result into the question player. Assertions read the backend's request
 * log, the result list's child count, the saved search history and the started intent, so each
 * step depends on the one before it.
 */
package com.solnovik.exampletest.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.exam.DoTopicActivity;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.utils.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search sends the typed keyword, lists the served questions, keeps the keyword in the history and opens the results' questions. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * TemporaryFolder gives each test a fresh folder for the response files, so data written here
     * never carries into another test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aTypedKeywordFindsTheServedQuestions() throws Exception {
        // The two entries in dataList are what the later check for exactly two result rows counts;
        // only the first carries a froms list.
        write(folder.getRoot(), "bacon-bank/v2/search.json", "{\"code\":\"0000\",\"data\":{\"pageNumber\":1,\"pageSize\":20,\"size\":2,\"dataList\":["
                + "{\"type\":1,\"content\":\"First served question\",\"questionId\":\"q-1\",\"froms\":[\"Paper A\"]},{\"type\":1,\"content\":\"Second served question\",\"questionId\":\"q-2\"}]}}");
        // Both ids must be present, because opening one result posts every listed id, q-1 and q-2,
        // and the player then shows the first question's option text.
        write(folder.getRoot(), "bacon-bank/v2/questions.json", "{\"code\":\"0000\",\"data\":{\"sceneCode\":\"S1\",\"sceneName\":\"题目解析\",\"moduleList\":[{\"moduleName\":\"Verbal\",\"taskQuestions\":["
                + "{\"testQuestionId\":\"q-1\",\"type\":1,\"stemContent\":\"First served question\",\"answers\":[],\"options\":[{\"name\":\"A\",\"text\":\"First option\"}]},"
                + "{\"testQuestionId\":\"q-2\",\"type\":1,\"stemContent\":\"Second served question\",\"answers\":[],\"options\":[{\"name\":\"A\",\"text\":\"Second option\"}]}]}]}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            // The type extra of 1 is expected to come back as type=1 in the search query.
            Intent intent = new Intent().putExtra("type", 1);
            Activity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
            ((EditText) screen.findViewById(R.id.et_search)).setText("logic");
            // Setting the text alone, with no submit, is expected to send the GET; the prefix
            // match ignores anything after type=1. A miss returns null rather than false, matching
            // how these tests treat a non-null waitFor result as success.
            assertNotNull(waitFor(() -> backend.requests().stream().anyMatch(r -> r.startsWith("GET /bacon-bank/v2/search?keyword=logic&type=1")) ? true : null));
            RecyclerView results = screen.findViewById(R.id.rv_search_result);
            assertNotNull(waitFor(() -> results.getChildCount() == 2 ? true : null));
            assertTrue(AppPrefs.getSearchHistory().contains("logic"));
            // Clicking row 0 must start the player with q-1 first in questionIds.
            results.getChildAt(0).performClick();
            Intent question = shadowOf(screen).getNextStartedActivity();
            assertEquals(DoTopicActivity.class.getName(), question.getComponent().getClassName());
            assertEquals("q-1", question.getStringArrayListExtra("questionIds").get(0));
            // Building the player from that same intent checks that its extras are enough to load
            // and show the first question's option.
            Activity player = Robolectric.buildActivity(DoTopicActivity.class, question).setup().get();
            assertNotNull(waitFor(() -> findText(player.getWindow().getDecorView(), "First option")));
            // This is an exact string match, so the body must list the ids in result order with no
            // spaces.
            assertTrue(backend.requests().contains("POST /bacon-bank/v2/questions {\"questionIds\":[\"q-1\",\"q-2\"]}"));
        } finally {
            // Stopping in finally releases the backend even when an assertion fails partway
            // through.
            backend.stop();
        }
    }
}
