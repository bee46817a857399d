/*
 * @Before writes the same task response, taskId task-7, at each of the three task-creation paths
 * and starts the backend; @After stops it, so each test writes only its list data. Each test opens
 * one training screen and waits for the second served row, which shows the list is bound. It then
 * taps the first row and passes the screen to assertOpensTask. That helper checks both sides: the
 * started intent targets DoTopicActivity with task-7, and the backend log holds a creation request
 * carrying the tapped item's id.
 */
package com.solnovik.exampletest.ui.training;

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
import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.ui.exam.DoTopicActivity;
import com.solnovik.exampletest.ui.methodTraining.MethodTrainingActivity;
import com.solnovik.exampletest.ui.training.activity.ModuleTrainingUpdateActivity;
import com.solnovik.exampletest.ui.training.activity.NewBieTrainingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Newbie, module and method training list what the backend serves; tapping an item creates a
 * task with the item's id and opens the question player on the task that the backend answers.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingToQuestionPlayerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started before each test and stopped after it; assertOpensTask reads its request log.
     */
    private BackendStandIn backend;

    @Before
    public void serveTheTask() throws Exception {
        // Whichever of the three paths a screen posts to, the task it gets back is task-7.
        for (String path : new String[]{"bacon-bank/v2/beginner/task/createForBeginner", "bacon-bank/v1/task/createByQuestionType",
                "bacon-bank/v1/task/createByMethod"}) {
            write(folder.getRoot(), path + ".json", "{\"code\":\"0000\",\"data\":{\"taskId\":\"task-7\"}}");
        }
        backend = startBackend(folder.getRoot());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void newbieTrainingStartsTheServedPaper() throws Exception {
        write(folder.getRoot(), "bacon-bank/v2/questionType/roots.json", "{\"code\":\"0000\",\"data\":[{\"id\":\"r1\",\"name\":\"Verbal\"},{\"id\":\"r2\",\"name\":\"Numbers\"}]}");
        write(folder.getRoot(), "bacon-bank/v1/beginner/examPaper.json",
                "{\"code\":\"0000\",\"data\":{\"pageNumber\":1,\"size\":2,\"dataList\":[{\"examPaperId\":\"p1\",\"name\":\"First paper\"},{\"examPaperId\":\"p2\",\"name\":\"Second paper\"}]}}");
        Activity screen = Robolectric.buildActivity(NewBieTrainingActivity.class).setup().get();
        // Waiting for the second row makes sure the list is filled before the first row is tapped.
        assertNotNull(waitFor(() -> findText(screen.getWindow().getDecorView(), "Second paper")));
        tapRow(screen, "First paper");
        // p1 is the examPaperId of the tapped first paper.
        assertOpensTask(screen, "POST /bacon-bank/v2/beginner/task/createForBeginner", "p1");
    }

    @Test
    public void moduleTrainingStartsTheServedQuestionType() throws Exception {
        write(folder.getRoot(), "bacon-bank/v2/questionType.json",
                "{\"code\":\"0000\",\"data\":[{\"id\":\"m1\",\"name\":\"Verbal reasoning\",\"totalQuestions\":40},{\"id\":\"m2\",\"name\":\"Number series\",\"totalQuestions\":30}]}");
        Activity screen = Robolectric.buildActivity(ModuleTrainingUpdateActivity.class).setup().get();
        assertNotNull(waitFor(() -> findText(screen.getWindow().getDecorView(), "Number series")));
        tapRow(screen, "Verbal reasoning");
        // m1 is the id of the tapped first question type.
        assertOpensTask(screen, "POST /bacon-bank/v1/task/createByQuestionType", "m1");
    }

    @Test
    public void methodTrainingStartsTheServedMethod() throws Exception {
        write(folder.getRoot(), "bacon-bank/v2/method.json",
                "{\"code\":\"0000\",\"data\":[{\"id\":\"k1\",\"name\":\"Elimination\",\"isRecent\":\"0\",\"mastery\":\"1\"},{\"id\":\"k2\",\"name\":\"Substitution\",\"isRecent\":\"0\",\"mastery\":\"2\"}]}");
        Activity screen = Robolectric.buildActivity(MethodTrainingActivity.class).setup().get();
        assertNotNull(waitFor(() -> findText(screen.getWindow().getDecorView(), "Substitution")));
        tapRow(screen, "Elimination");
        // k1 is the id of the tapped first method.
        assertOpensTask(screen, "POST /bacon-bank/v1/task/createByMethod", "k1");
    }

    /** Taps the list row that holds text, as a finger on the row does. */
    private static void tapRow(Activity screen, String text) {
        View view = findText(screen.getWindow().getDecorView(), text);
        // Climbs from the matched text to its nearest ancestor with a click listener, which
        // handles taps for the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void assertOpensTask(Activity screen, String request, String id) throws InterruptedException {
        // The supplier yields null until the screen has started another activity.
        Intent started = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(DoTopicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("task-7", started.getStringExtra("taskId"));
        // A logged line must start with the method and path and contain the id anywhere after, for
        // example a createByMethod post that holds k1.
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith(request) && r.contains(id)));
    }
}
