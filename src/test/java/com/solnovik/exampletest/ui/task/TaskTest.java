package com.solnovik.exampletest.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Job 19, against the start command's data folder: learning tasks, the day's tasks on the task screen, homework, and adding a task. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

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
    public void theTaskScreenShowsTheDaysServedTasks() throws Exception {
        Activity screen = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView tasks = screen.findViewById(R.id.rv_task);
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
        screen.findViewById(R.id.tv_right).performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
    }
}
