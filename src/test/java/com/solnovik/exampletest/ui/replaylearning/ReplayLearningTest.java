/*
 * Tests the replay learning screens with JSON written to a temporary folder. The main screen lists
 * the review kinds and learning times, a kind's row opens its task detail, and the learning-time
 * block opens the statistics. The main screen is opened through the router by the open helper from
 * the course goods test, and each later screen is built from the intent the main screen queues.
 * The second test checks how served seconds are shown as hours and minutes.
 */
package com.solnovik.exampletest.ui.replaylearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static com.solnovik.exampletest.ui.course.CourseGoodsTest.open;
import static com.solnovik.exampletest.ui.course.CourseGoodsTest.root;

import android.view.View;
import android.widget.TextView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.AppRouter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Replay learning: the day's review tasks by kind and the learning time, as the learning-task service serves
 * them, a kind's tasks (the course reviews) opened from its row, and the learning statistics. Nothing in the tree opens the screen; the test starts it through the router's own entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ReplayLearningTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reviewTasksByKindOpenTheirTasksAndTheStatistics() throws Exception {
        // The duration JSON is also needed in the first test, because the main screen requests it
        // at setup alongside the tasks.
        File data = folder.getRoot();
        // The served window runs from 0 to 9000000000000000 and holds two kinds: contentType 1
        // with 2 tasks and contentType 2 with 1 task.
        write(data, "kant-learningTask/app/v1/replay/tasks.json", "{\"code\":\"0000\",\"data\":[{\"startTime\":0,\"endTime\":9000000000000000,"
                + "\"learningTaskCountByType\":[{\"name\":\"Course review\",\"contentType\":1,\"count\":2},"
                + "{\"name\":\"Essay review\",\"contentType\":2,\"count\":1}]}]}");
        write(data, "kant-learningTask/app/v1/replay/duration.json", "{\"code\":\"0000\",\"data\":{\"totalDuration\":3600,"
                + "\"weekDuration\":600,\"level\":\"Steady\",\"statusName\":\"on track\"}}");
        // The play durations are in milliseconds. 125000 ms is 125 s, shown as 02 : 05, and 60000
        // ms is shown as 01 : 00.
        write(data, "kant-learningTask/app/v1/replay/task/detail.json", "{\"code\":\"0000\",\"data\":["
                + "{\"viewType\":1,\"contentType\":1,\"name\":\"Lesson 1\",\"type\":1,\"playDuration\":125000},"
                + "{\"viewType\":1,\"contentType\":1,\"name\":\"Lesson 2\",\"type\":2,\"recordId\":\"r1\",\"playDuration\":60000}]}");
        write(data, "kant-learningTask/app/v1/replay/statistics.json", "{\"code\":\"0000\",\"data\":{\"totalDuration\":3900,"
                + "\"weekDuration\":600,\"monthDuration\":1800,\"learningDays\":12}}");
        BackendStandIn backend = startBackend(data);
        try {
            ReplayLearningActivity replay = open(ReplayLearningActivity.class, AppRouter::openReplayLearning);
            assertNotNull(waitFor(() -> findText(root(replay), "Course review")));
            assertNotNull(findText(root(replay), "Essay review"));

            View row = findText(root(replay), "Course review");
            // The kind's name is in a text view, so the loop climbs its parents to the clickable
            // row.
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            row.performClick();
            ReplayLearningTaskDetailActivity detail = Robolectric.buildActivity(ReplayLearningTaskDetailActivity.class,
                    shadowOf(replay).getNextStartedActivity()).setup().get();
            // The type 1 task shows as 录播课 and the type 2 task, which has a record id, shows as
            // 回放课, each with its formatted length.
            assertNotNull(waitFor(() -> findText(root(detail), "录播课 | 课程时长：02 : 05")));
            assertNotNull(findText(root(detail), "回放课 | 课程时长：01 : 00"));
            // The detail request must carry contentType 1, the kind of the clicked row, with
            // startTime and endTime exactly as written here.
            assertTrue(backend.requests().contains("GET /kant-learningTask/app/v1/replay/task/detail?startTime=0&endTime=0&contentType=1"));

            replay.findViewById(R.id.rl_learning_time).performClick();
            ReplayLearningStatisticsActivity statistics = Robolectric.buildActivity(ReplayLearningStatisticsActivity.class,
                    shadowOf(replay).getNextStartedActivity()).setup().get();
            // The served learningDays of 12 must appear as 12天.
            assertNotNull(waitFor(() -> findText(root(statistics), "12天")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theLearningTimesShowTheServedSecondsAsHoursAndMinutes() throws Exception {
        // Only one kind is served here, because this test reads the two time fields and never
        // opens a row.
        write(folder.getRoot(), "kant-learningTask/app/v1/replay/tasks.json", "{\"code\":\"0000\",\"data\":[{\"startTime\":0,\"endTime\":9000000000000000,"
                + "\"learningTaskCountByType\":[{\"name\":\"Course review\",\"contentType\":1,\"count\":2}]}]}");
        write(folder.getRoot(), "kant-learningTask/app/v1/replay/duration.json", "{\"code\":\"0000\",\"data\":{\"totalDuration\":3600,"
                + "\"weekDuration\":600,\"level\":\"Steady\",\"statusName\":\"on track\"}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            ReplayLearningActivity replay = open(ReplayLearningActivity.class, AppRouter::openReplayLearning);
            TextView total = replay.findViewById(R.id.tv_learning_total_time);
            // The text is empty until the duration response is applied, so the test polls for any
            // text before comparing.
            assertNotNull(waitFor(() -> total.getText().length() > 0 ? true : null));
            // totalDuration 3600 s is one hour, shown as 1h, and weekDuration 600 s is ten
            // minutes, shown as 10m.
            assertEquals("1h", total.getText().toString());
            assertEquals("10m", ((TextView) replay.findViewById(R.id.tv_week_learning_time)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
