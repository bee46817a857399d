package com.solnovik.exampletest.ui.notebook.summary;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 78: the study summaries, served and added. */
@RunWith(RobolectricTestRunner.class)
public class SummaryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theServedSummariesShowAndAnAddedExamSummaryGoesOutWithItsText() throws Exception {
        write(folder.getRoot(), "app_user/ass/find_note_total.json", "{\"state\":1,\"total\":1,\"data\":"
                + "[{\"id_\":\"s1\",\"title_\":\"Mock 1\",\"content_\":\"Slow on graphs\",\"create_time_\":\"2023-11-14\"}]}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            Activity list = Robolectric.buildActivity(SummeryListActivity.class).setup().get();
            assertNotNull(waitFor(() -> findText(list.getWindow().getDecorView(), "Slow on graphs")));
            assertTrue(backend.requests().get(0).contains("/app_user/ass/find_note_total"));

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSummaryActivity.class).putExtra("position", 2);
            Activity add = Robolectric.buildActivity(AddSummaryActivity.class, intent).setup().get();
            ((EditText) add.findViewById(R.id.et_title)).setText("Mock 2 review");
            ((EditText) add.findViewById(R.id.et_question3)).setText("Graphs first");
            add.findViewById(R.id.tv_share).performClick();
            String sent = waitFor(() -> backend.requests().stream().filter(r -> r.contains("/app_user/ass/insert_exam_total")).findFirst().orElse(null));
            assertTrue(sent.contains("Mock 2 review") && sent.contains("Graphs first"));
            assertTrue(waitFor(() -> add.isFinishing() ? true : null));
        } finally {
            backend.stop();
        }
    }
}
