/*
 * Tests that the student task screen leads to the class ranking. The screen's right icon opens
 * ClassRankingActivity, and the test expects the class name and a student name from the shared
 * stub data to appear.
 */
package com.solnovik.exampletest.ui.ranking;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.app.Activity;
import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.task.TaskActivity;
import com.solnovik.exampletest.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A student's task screen (from the training tab) leads to the class ranking, which shows the served class and ranks. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @Test
    public void theTaskScreenLeadsToTheServedClassRanking() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            // The student flag is set before the task screen is built, so its setup runs with the
            // user marked as a student.
            AppPrefs.setStudent(true);
            Activity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
            // The right icon of the title queues the ranking intent, which the next line uses to
            // build the ranking screen.
            tasks.findViewById(R.id.iv_right).performClick();
            View screen = Robolectric.buildActivity(ClassRankingActivity.class, shadowOf(tasks).getNextStartedActivity())
                    .setup().get().getWindow().getDecorView();
            // The ranking loads asynchronously, so the class name is polled first. Once it shows,
            // the student name is checked directly.
            assertNotNull(waitFor(() -> findText(screen, "冲刺一班")));
            assertNotNull(findText(screen, "学员甲"));
        } finally {
            backend.stop();
        }
    }
}
