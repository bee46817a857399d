package com.solnovik.exampletest.ui.replaylearning;

import static org.junit.Assert.assertNotNull;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static com.solnovik.exampletest.ui.course.CourseGoodsTest.open;
import static com.solnovik.exampletest.ui.course.CourseGoodsTest.root;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.router.AppRouter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Replay learning (job 49): the day's review tasks by kind and the learning time, as the learning-task service serves
 * them. Nothing in the tree opens the screen; the test starts it through the router's own entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ReplayLearningTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void todaysReviewTasksAreListedByKind() throws Exception {
        File data = folder.getRoot();
        write(data, "kant-learningTask/app/v1/replay/tasks.json", "{\"code\":\"0000\",\"data\":[{\"startTime\":0,\"endTime\":9000000000000000,"
                + "\"learningTaskCountByType\":[{\"name\":\"Course review\",\"contentType\":1,\"count\":2},"
                + "{\"name\":\"Essay review\",\"contentType\":2,\"count\":1}]}]}");
        write(data, "kant-learningTask/app/v1/replay/duration.json", "{\"code\":\"0000\",\"data\":{\"totalDuration\":3600,"
                + "\"weekDuration\":600,\"level\":\"Steady\",\"statusName\":\"on track\"}}");
        BackendStandIn backend = startBackend(data);
        try {
            ReplayLearningActivity replay = open(ReplayLearningActivity.class, AppRouter::openReplayLearning);
            assertNotNull(waitFor(() -> findText(root(replay), "Course review")));
            assertNotNull(findText(root(replay), "Essay review"));
        } finally {
            backend.stop();
        }
    }
}
