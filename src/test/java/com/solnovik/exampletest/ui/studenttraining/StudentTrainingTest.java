package com.solnovik.exampletest.ui.studenttraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.ui.solvingtraining.xingce.ability.CxeBasisTrainingHomeActivity;
import com.solnovik.exampletest.ui.studenthelp.StudentHelpStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Jobs 23 and 17, against the start command's data folder: student training leads to basic ability training, which lists the served topics; the hardship-help status shows what the backend serves.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentTrainingTest {

    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = startBackend(new File("stubs/server/data"));
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void studentTrainingOpensBasicAbilityTrainingWithItsServedTopics() throws Exception {
        Activity training = Robolectric.buildActivity(StudentTrainingActivity.class).setup().get();
        tapRow(training.getWindow().getDecorView(), "公考基础能力训练");
        Intent basic = shadowOf(training).getNextStartedActivity();
        assertEquals(CxeBasisTrainingHomeActivity.class.getName(), basic.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(CxeBasisTrainingHomeActivity.class, basic).setup().get();
        assertNotNull(waitFor(() -> findText(home.getWindow().getDecorView(), "图形推理基础")));
    }

    @Test
    public void theHardshipHelpStatusShowsTheServedNotice() throws Exception {
        Activity screen = Robolectric.buildActivity(StudentHelpStatusActivity.class).setup().get();
        assertNotNull(waitFor(() -> findText(screen.getWindow().getDecorView(), "困难学员可申请学费减免")));
    }

    static void tapRow(View root, String text) {
        View view = findText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
