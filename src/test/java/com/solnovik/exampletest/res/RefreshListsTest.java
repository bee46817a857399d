/*
 * Opens several app screens against a local backend, each screen the way its caller opens it, and
 * checks that the screen's list sits directly in its refresh layout. Each test starts its backend
 * on the sample data under stubs/server/data and stops it afterwards. Most screens are reached
 * through calls that start an activity on the application. started() then builds and sets up the
 * activity named by the last intent. Where a screen needs an answer the sample data lack,
 * serveOnly restarts the backend on a temporary folder that holds just that file.
 */
package com.solnovik.exampletest.res;

import static com.solnovik.exampletest.testing.AppTests.EMPTY_REFRESH;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.write;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.RecommendTipsBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.ashore.activity.CommentsActivity;
import com.solnovik.exampletest.ui.ashore.fragment.ScheduleIntroductionFragment;
import com.solnovik.exampletest.ui.notebook.summary.SummaryTopicListActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.ProvinceTestPaperActivity;
import com.solnovik.lib_common.intent.PushIntentUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The screens reached past the README's start commands (a push's route, a purchase, a question's
 * tips, the mock sign-up, the notebooks), opened as their callers open them: each one's refresh layout holds the
 * list that the screen binds, and no empty refresh layout shows its warning.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshListsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Activities started on the application are recorded by its shadow, and started() reads them
     * from there.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = startBackend(new File("stubs/server/data"));
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Serves only the answer that a screen reads where the sample data have none. */
    private void serveOnly(String path, String json) throws Exception {
        // The running backend is stopped first, and the field is then pointed at the new one, so
        // the stop in @After stops whichever backend is current.
        backend.stop();
        write(folder.getRoot(), path, json);
        backend = startBackend(folder.getRoot());
    }

    /** The activity that the app started last, set up. */
    @SuppressWarnings("unchecked")
    private Activity started() throws ClassNotFoundException {
        // getNextStartedActivity returns the next recorded intent and removes it, so each call
        // matches one screen opened before it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The class is loaded from the intent's component name, and the activity is built with
        // that same intent so its extras reach the screen.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void assertListInRefresh(Activity screen, int refresh, int list) {
        assertListInRefresh(screen.getWindow().getDecorView(), refresh, list);
    }

    private static void assertListInRefresh(View root, int refresh, int list) {
        // Idling first lets loads posted to the main thread finish binding the list before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // The refresh layout must be the list's direct parent, not just an ancestor further up.
        assertSame(root.findViewById(refresh), root.findViewById(list).getParent());
        // A null from findText means no view on screen shows the EMPTY_REFRESH text.
        assertNull(findText(root, EMPTY_REFRESH));
    }

    @Test
    public void pastMockExams() throws Exception {
        AppRouter.openMockLast(app);
        assertListInRefresh(started(), R.id.refreshLayout, R.id.recycler_view);
    }

    @Test
    public void aQuestionsRecommendedTipsAndATipsComments() throws Exception {
        AppRouter.openRecommendNote(app, "q-1");
        assertListInRefresh(started(), R.id.refresh_layout, R.id.rv_note);
        // The tips bean is built from JSON, giving the comments screen the id, content and user
        // name its caller would pass.
        AppRouter.openRecommendTipsComment(app, new Gson().fromJson("{\"id\":\"t1\",\"content\":\"Read the stem first.\",\"userName\":\"Teacher Li\"}", RecommendTipsBean.class));
        assertListInRefresh(started(), R.id.refresh_layout, R.id.rv_comments);
    }

    @Test
    public void anInterviewCoursesCommentsAndItsIntroduction() throws Exception {
        // CommentsActivity.start is called with an activity, so a plain host activity is set up to
        // call it from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommentsActivity.start(host, "c-7");
        assertListInRefresh(started(), R.id.smart_refreshlayout, R.id.recyclerview);
        Fragment introduction = ScheduleIntroductionFragment.newInstance("ic1");
        Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, introduction).commitNow();
        assertListInRefresh(introduction.getView(), R.id.refreshLayout, R.id.recyclerView);
    }

    @Test
    public void theCoursesOfAPushAndTheMoreTab() throws Exception {
        AppRouter.openCourseList(app, "Courses", "1", "1");
        assertListInRefresh(started(), R.id.refreshLayout, R.id.recycleView);
        // The sample data have no answer for the trainee check, so only this one is served before
        // the More tab opens.
        serveOnly("app_user/v1.7.3/user/is_trainee.json", "{\"state\":1,\"msg\":\"ok\",\"data\":{\"trainee\":false}}");
        AppRouter.openAllMoreTab(app);
        assertListInRefresh(started(), R.id.refreshLayout, R.id.recyclerView);
    }

    @Test
    public void aProvincesPapers() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("actualType", 1);
        bundle.putString("areaId", "11");
        // The bundle's actualType and areaId become the started activity's extras, which the
        // papers screen reads.
        PushIntentUtils.startActivityWithBundle(app, ProvinceTestPaperActivity.class, bundle);
        assertListInRefresh(started(), R.id.smart_refresh_layout, R.id.rv_testpapers);
    }

    @Test
    public void anExcerptSearchAndTheSummaryTopics() throws Exception {
        AppRouter.openExcerptSearch(app, "n-1");
        assertListInRefresh(started(), R.id.smartrefreshlayout, R.id.recyclerView);
        // With only this file served, the choice-question list comes back empty, yet the summary
        // topics screen must still show no empty-refresh text.
        serveOnly("app_user/ass/find_all_choice_question.json", "{\"state\":1,\"msg\":\"ok\",\"data\":[]}");
        // The activity is started from the application, not from an activity, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        app.startActivity(new Intent(app, SummaryTopicListActivity.class).putExtra("position", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertListInRefresh(started(), R.id.smartRefreshLayout, R.id.recycleView);
    }
}
