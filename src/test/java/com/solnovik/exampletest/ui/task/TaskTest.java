/*
 * Checks the task screens with Robolectric against the shared stubs/server/data folder, which a
 * BackendStandIn serves for each test between start and stop. Most tests only wait for served text
 * or an item count. The last test swaps in its own backend, fed from a temporary folder that holds
 * a single offline task. It then checks the exact request that setting that task's duration sends.
 */
package com.solnovik.exampletest.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Against the start command's data folder: learning tasks, the day's tasks on the task screen, homework, and adding a task. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /**
     * Used only by the offline-duration test, which writes its own day.json here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = startBackend(new File("stubs/server/data"));
    }

    @After
    public void stop() {
        // Stops whichever backend the field holds at the end, including one that a test swapped
        // in.
        backend.stop();
    }

    @Test
    public void theTaskScreenShowsTheDaysServedTasks() throws Exception {
        Activity screen = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView tasks = screen.findViewById(R.id.rv_task);
        // Passes once the adapter holds at least two served tasks; the condition is turned into
        // true or null for waitFor, and assertNotNull checks the result.
        assertNotNull(waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() >= 2 ? true : null));
    }

    @Test
    public void homeworkIsListed() throws Exception {
        Activity screen = Robolectric.buildActivity(HomeWorkActivity.class).setup().get();
        assertNotNull(waitFor(() -> findText(screen.getWindow().getDecorView(), "icon 面试结构化作业")));
    }

    @Test
    public void addingATaskWithoutAStartTimeShowsTheCodesMessage() {
        Activity screen = Robolectric.buildActivity(AddTaskActivity.class).setup().get();
        // tv_right submits the new task; with no start time picked, the screen answers with a
        // toast instead.
        screen.findViewById(R.id.tv_right).performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingAnOfflineTasksDurationSendsIt() throws Exception {
        // The shared backend is stopped first, so that the one started on the temporary folder
        // takes its place.
        backend.stop();
        write(folder.getRoot(), "kant-learningTask/app/v2/learning-task/day.json", "{\"code\":\"0000\",\"data\":{\"tasks\":["
                + "{\"id\":\"offline-1\",\"name\":\"整理错题\",\"status\":1,\"contentType\":0,\"finish\":0,\"startHour\":\"10:00\",\"endHour\":\"11:00\"}]}}");
        backend = startBackend(folder.getRoot());
        AppPrefs.markLoggedIn();
        Activity screen = Robolectric.buildActivity(TaskActivity.class).setup().get();
        View row = waitFor(() -> findText(screen.getWindow().getDecorView(), "整理错题"));
        // Climbs from the task's name up to the row view that contains its status control.
        while (row.findViewById(R.id.sb_task_status) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.sb_task_status).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seek_bar_use_time)).setProgress(45);
        // The seek bar was set to 45 just above, so the confirmed duration must be 45.
        ShadowDialog.getLatestDialog().findViewById(R.id.sb_confirm).performClick();
        // The whole request line must match exactly, body included: id offline-1, duration 45 and
        // count 0.
        assertNotNull(waitFor(() -> backend.requests().contains(
                "POST /kant-learningTask/app/v1/learning-task-user/offlineTaskDuration {\"id\":\"offline-1\",\"duration\":45,\"count\":0}") ? true : null));
    }
}
