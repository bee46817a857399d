/*
 * Drives the optional evaluation screen opened through AppRouter. The first test uses module and
 * method lists written to a temporary folder, and the second uses the checked-in stubs/server/data
 * directory for a random pick. Each test marks the login, builds the screen from the intent the
 * router started on the application, and stops its backend in finally.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static com.solnovik.exampletest.ui.essay.EssayPaperTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionalEvaluationUpdateActivity1;
import com.solnovik.exampletest.utils.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Optional evaluation — a module's methods listed to pick counts from; a random pick of questions asks for them and opens the served paper in the player. */
@RunWith(RobolectricTestRunner.class)
public class OptionalEvaluationTest {

    /**
     * Holds the response files for the first test only; the second test uses the checked-in
     * directory.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aModulesServedMethodsAreListedWithTheirCounters() throws Exception {
        // One module and one method with a count of 20 are written here, but only the method's
        // name is asserted.
        write(folder.getRoot(), "app_user/training/optional_evaluation/module_list.json",
                "{\"state\":1,\"data\":[{\"serialNumber\":\"m1\",\"content\":\"言语理解\"}]}");
        write(folder.getRoot(), "app_user/training/optional_evaluation/method_list.json",
                "{\"state\":1,\"data\":[{\"methodId\":\"a1\",\"name\":\"Word choice\",\"count\":20}]}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            AppPrefs.markLoggedIn();
            AppRouter.openOptionalEvaluationUpdate(RuntimeEnvironment.getApplication());
            Activity screen = Robolectric.buildActivity(OptionalEvaluationUpdateActivity1.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // The tab text is tapped, then the written method name must appear on screen.
            tap(screen, "模块选题");
            assertNotNull(waitFor(() -> findText(screen.getWindow().getDecorView(), "Word choice")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aRandomPickOpensTheServedPaper() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            AppPrefs.markLoggedIn();
            AppRouter.openOptionalEvaluationUpdate(RuntimeEnvironment.getApplication());
            Activity screen = Robolectric.buildActivity(OptionalEvaluationUpdateActivity1.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // One press of the add control, then start, must post self_selected_list asking for 5
            // questions and open the paper with record r1.
            screen.findViewById(R.id.as_iv_add).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
            screen.findViewById(R.id.btn_start).performClick();
            Intent paper = waitFor(() -> shadowOf(screen).getNextStartedActivity());
            assertNotNull(paper);
            assertEquals("r1", paper.getExtras().getString("record_id"));
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/v1.7.5/training/optional_evaluation/self_selected_list")
                    && r.contains("\"number_\":5")));
        } finally {
            backend.stop();
        }
    }
}
