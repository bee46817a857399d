/*
 * Tests of startup task ordering. Each task extends BaseTask, names its dependencies by class and
 * appends a label to a shared list when run. TaskDispatcher.start must run dependencies first
 * whatever order the tasks were added in, and a later dispatcher must run only its own tasks.
 * TaskScheduler.sortTasks must throw IllegalStateException both for a dependency absent from the
 * given classes and for a task that depends on itself.
 */
package com.solnovik.exampletest.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.solnovik.exampletest.startup.sort.TaskScheduler;
import com.solnovik.exampletest.startup.sort.task.BaseTask;
import com.solnovik.exampletest.startup.sort.task.Task;
import com.solnovik.exampletest.startup.sort.task.TaskDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    /**
     * Static, so it is shared by every test, and synchronized in case tasks run off the test
     * thread. Only the second test clears it, in finally. Whatever the test order, the first test
     * therefore starts with an empty list.
     */
    static final List<String> ran = Collections.synchronizedList(new ArrayList<>());

    public static class First extends BaseTask {
        @Override
        public void run() {
            ran.add("first");
        }
    }

    public static class Second extends BaseTask {
        @Override
        public List<Class<? extends Task>> getDependencies() {
            return Collections.singletonList(First.class);
        }

        @Override
        public void run() {
            ran.add("second");
        }
    }

    public static class Third extends BaseTask {
        @Override
        public List<Class<? extends Task>> getDependencies() {
            // First is reached both directly and through Second, yet the expected list holds one
            // "first", so a task runs once however many tasks depend on it.
            return Arrays.asList(Second.class, First.class);
        }

        @Override
        public void run() {
            ran.add("third");
        }
    }

    public static class Alone extends BaseTask {
        @Override
        public void run() {
            ran.add("alone");
        }
    }

    /**
     * Depends on itself, the smallest cycle.
     */
    public static class Loop extends BaseTask {
        @Override
        public List<Class<? extends Task>> getDependencies() {
            return Collections.singletonList(Loop.class);
        }

        @Override
        public void run() {
        }
    }

    @Test
    public void runsEachTaskAfterTheTasksItDependsOn() {
        // Added in reverse dependency order, so the order recorded in ran can only come from the
        // sort.
        List<BaseTask> tasks = Arrays.asList(new Third(), new Second(), new First());
        TaskDispatcher dispatcher = new TaskDispatcher().addTask(tasks.get(0)).addTask(tasks.get(1)).addTask(tasks.get(2));
        dispatcher.start();
        assertEquals(Arrays.asList("first", "second", "third"), ran);
        // The scheduler's record of depended-on tasks lasts the process (the app's own start adds to it).
        assertTrue(dispatcher.getFinishedTasks().containsAll(tasks));
    }

    @Test
    public void aLaterStartRunsOnlyItsOwnTasks() {
        try {
            // These tasks finish and enter the scheduler's record. Clearing ran afterwards leaves
            // only the second start's output, which must not re-run them.
            new TaskDispatcher().addTask(new Second()).addTask(new First()).start();
            ran.clear();
            new TaskDispatcher().addTask(new Alone()).start();
            assertEquals(Collections.singletonList("alone"), ran);
        } finally {
            ran.clear();
        }
    }

    @Test
    public void refusesADependencyThatIsNotInTheList() {
        List<BaseTask> tasks = Collections.singletonList(new Second());
        // The class list holds only Second, so First, its dependency, is missing. The message
        // names both tasks by their simple names.
        List<Class<? extends BaseTask>> classes = Collections.singletonList(Second.class);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> TaskScheduler.sortTasks(tasks, classes));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Second depends on First"));
    }

    @Test
    public void refusesACycle() {
        List<BaseTask> tasks = Collections.singletonList(new Loop());
        List<Class<? extends BaseTask>> classes = Collections.singletonList(Loop.class);
        // For the cycle, only the exception type is checked, not its message.
        assertThrows(IllegalStateException.class, () -> TaskScheduler.sortTasks(tasks, classes));
    }
}
