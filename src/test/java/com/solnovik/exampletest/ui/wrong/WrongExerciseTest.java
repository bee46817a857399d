/*
 * Drives the wrong-question screens against a local backend that answers from JSON files in a
 * temporary folder. Each test builds activities with Robolectric, taps views found by their text,
 * and checks the exact requests the backend recorded and, for reasons, the Room rows. serve writes
 * the shared answers before every test and stop shuts the backend after it, so no server outlives
 * a test. The helper suppliers return null until their view or request shows up, and the waitFor
 * polls depend on that.
 */
package com.solnovik.exampletest.ui.wrong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.storage.WrongQuestionReason;
import com.solnovik.exampletest.stroge.database.AppDataBase;
import com.solnovik.exampletest.ui.exam.DoTopicActivity;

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

import java.util.function.Supplier;

/** The wrong exercises by frequency and by method, the list with its hot searches, a practice task, and wrong reasons. */
@RunWith(RobolectricTestRunner.class)
public class WrongExerciseTest {

    /**
     * Opening of every success envelope: each body appends its data and one closing brace, so OK +
     * "[4,2,1]}" makes a complete object.
     */
    private static final String OK = "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void serve() throws Exception {
        write(folder.getRoot(), "note/v1/wrongQuestion/frequency.json", OK + "[4,2,1]}");
        write(folder.getRoot(), "note/v1/wrongQuestion/hotSearch.json", OK + "[{\"id\":\"h1\",\"searchName\":\"Percentages\"},{\"id\":\"h2\",\"searchName\":\"Logic\"}]}");
        // Two questions, each with its stem. The list test looks for both stems, so a question
        // that is dropped or renamed fails it.
        write(folder.getRoot(), "note/v1/wrongQuestions.json", OK + "{\"pageSize\":10,\"size\":2,\"dataList\":["
                + "{\"questionId\":\"q1\",\"origin\":\"Paper 1\",\"questionStem\":\"Next: 2, 4, 8, ?\"},"
                + "{\"questionId\":\"q2\",\"origin\":\"Paper 2\",\"questionStem\":\"The odd one out\"}]}}");
        write(folder.getRoot(), "note/v1/wrongQuestion/task/create.json", OK + "{\"taskId\":\"t1\"}}");
        write(folder.getRoot(), "note/v1/wrongQuestion/reason/create.json", OK + "{\"id\":\"r3\"}}");
        // Started after the files are written. The method test writes methods.json after start and
        // still gets it served.
        backend = startBackend(folder.getRoot());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aFrequencyOpensItsQuestionsWhichAHotSearchFiltersAndAPracticeTaskTakes() throws Exception {
        Activity exercise = Robolectric.buildActivity(WrongExerciseActivity.class).setup().get();
        // The frequency list [4,2,1] gives one entry per count. Tapping the entry for 2 is what
        // later sends noteId=2 with sort=1.
        tap(waitFor(text(exercise, "错2次")));
        // Robolectric records a started activity without running it, so the list screen is built
        // by hand from that intent.
        Intent started = shadowOf(exercise).getNextStartedActivity();
        // The intent carries the tapped frequency into the list, which then asks for its
        // questions.
        Activity list = Robolectric.buildActivity(WrongQuestionListActivity.class, started).setup().get();
        assertNotNull(waitFor(text(list, "The odd one out")));
        assertNotNull(findText(list.getWindow().getDecorView(), "Next: 2, 4, 8, ?"));

        // Logic is hot search h2. Tapping it refetches from page 1 with hotSearchId=h2 added to
        // the same sort and noteId.
        tap(waitFor(text(list, "Logic")));
        assertNotNull(waitFor(request("GET /note/v1/wrongQuestions?sort=1&noteId=2&hotSearchId=h2&pageNumber=1")));

        list.findViewById(R.id.btn_training).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        findText(settings.getWindow().getDecorView(), "确定").performClick();
        // The body repeats the list's filters, with noteId as the string "2" here against the bare
        // number in the query. questionSize 15 and isSort 0 are whatever the dialog holds when it
        // is confirmed untouched.
        assertNotNull(waitFor(request("POST /note/v1/wrongQuestion/task/create {\"sort\":1,\"noteId\":\"2\",\"hotSearchId\":\"h2\",\"questionSize\":15,\"isSort\":0}")));
        // The served taskId t1 leads to the practice screen, which is started from the list.
        Intent task = waitFor(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(DoTopicActivity.class.getName(), task.getComponent().getClassName());
    }

    @Test
    public void theMethodClassificationShowsTheServedMethodsInItsRefreshLayout() throws Exception {
        write(folder.getRoot(), "note/v1/wrongQuestion/methods.json", OK + "[{\"id\":\"m1\",\"name\":\"Substitution\",\"questionCount\":3},"
                + "{\"id\":\"m2\",\"name\":\"Number traits\",\"questionCount\":2}]}");
        Activity exercise = Robolectric.buildActivity(WrongExerciseActivity.class).setup().get();
        exercise.findViewById(R.id.tv_type).performClick();
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        // The type switch opens a separate window. The last root name is taken as that newest
        // window, and its method-classification entry is tapped.
        tap(findText(WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]), "方法分类"));
        assertNotNull(waitFor(text(exercise, "Number traits")));
        // The list's direct parent must be the refresh layout, not some wrapper between the two.
        assertSame(exercise.findViewById(R.id.refresh_layout), exercise.findViewById(R.id.rv_list).getParent());
    }

    @Test
    public void anAddedReasonIsStoredAndShownAndADeletedOneLeavesTheDatabase() throws Exception {
        Activity reasons = Robolectric.buildActivity(AddWrongReasonActivity.class).setup().get();
        reasons.findViewById(R.id.sb_add).performClick();
        assertEquals("请输入标签内容", ShadowToast.getTextOfLatestToast());
        // An empty tag is stopped at a toast before any create request goes out.
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("reason/create")));

        ((EditText) reasons.findViewById(R.id.et_reason)).setText("Guessed");
        reasons.findViewById(R.id.sb_add).performClick();
        assertNotNull(waitFor(request("POST /note/v1/wrongQuestion/reason/create {\"name\":\"Guessed\"}")));
        // The served id r3 must become the stored row's id, so the row is saved only after the
        // create answer arrives.
        WrongQuestionReason stored = waitFor(() -> AppDataBase.getInstance().getWrongQuestionReasonDao().queryAllNormal().stream().findFirst().orElse(null));
        assertEquals("r3", stored.getId());
        assertEquals("Guessed", stored.getName());
        // Tapping the shown row opens the confirm dialog that the next step accepts.
        tap(waitFor(() -> findText(reasons.findViewById(R.id.rv_reason), "Guessed")));

        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertNotNull(waitFor(request("POST /note/v1/wrongQuestion/reason/delete {\"id\":\"r3\"}")));
        // The lambda answers null while rows remain, so waitFor keeps polling until the delete has
        // reached the database.
        assertNotNull(waitFor(() -> AppDataBase.getInstance().getWrongQuestionReasonDao().queryAllNormal().isEmpty() ? true : null));
    }

    /** Taps a row as a finger does: the clickable view that holds the text. */
    private static void tap(View view) {
        // Climbs from the text view to the row that owns the click. Precondition: some ancestor
        // must be clickable before the walk runs out of views.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static Supplier<android.widget.TextView> text(Activity activity, String text) {
        // Searches the decor view again on every call, so a row inflated after an answer arrives
        // is still found.
        return () -> findText(activity.getWindow().getDecorView(), text);
    }

    private Supplier<String> request(String request) {
        // Matches the whole recorded line, method, path with query, and body, so any change in
        // parameter order or JSON field order breaks the match.
        return () -> backend.requests().contains(request) ? request : null;
    }
}
