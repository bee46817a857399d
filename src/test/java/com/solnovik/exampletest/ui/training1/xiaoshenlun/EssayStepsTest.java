/*
 * @Before writes the exam list, question list, question info and save responses into a temporary
 * folder and starts the backend, which @After stops. openTheQuestions follows the app's routing:
 * AppRouter opens a small-essay or big-essay URI, the exam list screen is built from the
 * application's next started intent, and tapping the paper builds X_FirstChooseActivity.
 * openTheQuestion goes on to the material screen and starts training. Later screens are built from
 * the intent each previous screen started, and assertLogged checks the saved steps in the
 * backend's request log. Some tests write extra responses partway through, before the screen that
 * reads them is built.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static com.solnovik.exampletest.ui.essay.EssayPaperTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.training1.bigshenlun.D_FirstChooseTopicActivity;
import com.solnovik.exampletest.ui.training.activity.DTListActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.D_Model_Activity;
import com.solnovik.exampletest.ui.training1.bigshenlun.D_ReferenceTextActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.D_WriteTopicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Small-essay and big-essay step-by-step training from the essay hub's modules: a paper's question, its requirements, the first steps, the pieces step. */
@RunWith(RobolectricTestRunner.class)
public class EssayStepsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The backend's root, kept so tests can add or replace responses after setup.
     */
    private File data;
    private BackendStandIn backend;

    @Before
    public void serveAPapersQuestion() throws Exception {
        data = folder.getRoot();
        String essay = "app_user/2/question_training/";
        // One paper, whose title is the text openTheQuestions taps.
        write(data, essay + "exam/find_exam_list.json", "{\"state\":1,\"data\":{\"total\":1,\"rows\":[{\"examId\":\"se-1\",\"examTitle\":\"2023年国考申论\"}]}}");
        write(data, essay + "essay/find_question_list.json", "{\"state\":1,\"data\":{\"total\":1,\"rows\":[{\"essayId\":\"es-1\",\"title_\":\"概括问题\",\"order\":1,\"status\":\"0\"}]}}");
        // Two requirements; the first carries one content line, which openTheQuestion expects
        // under its title.
        write(data, essay + "essay/find_question_info.json", "{\"state\":1,\"data\":{\"materialList\":[{\"content\":\"材料一：社区垃圾分类。\"}],"
                + "\"requireList\":[{\"requireId\":\"r-1\",\"title\":\"概括社区的做法。\",\"contentList\":[\"不超过200字\"],\"number\":1,\"status\":\"0\"},"
                + "{\"requireId\":\"r-2\",\"title\":\"谈谈启示。\",\"contentList\":[],\"number\":2,\"status\":\"0\"}]}}");
        write(data, "app_user/2/problem_training/essay/save.json", "{\"state\":1,\"data\":{\"trainingId\":\"t-1\"}}");
        backend = startBackend(data);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private X_FirstChooseActivity openTheQuestions(int dissertationType) throws Exception {
        // 0 selects the small-essay URI; any other value selects the big-essay one.
        AppRouter.openUri(RuntimeEnvironment.getApplication(), dissertationType == 0 ? "shangan://push.smallshenlun" : "shangan://push.bigshenlun");
        // The router starts from the application context, so the intent is read from the
        // application's shadow and not from an activity's.
        ShenlunExamListActivity list = Robolectric.buildActivity(ShenlunExamListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        tap(list, "2023年国考申论");
        return Robolectric.buildActivity(X_FirstChooseActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private X_MaterialActivity openTheQuestion(int dissertationType) throws Exception {
        X_FirstChooseActivity questions = openTheQuestions(dissertationType);
        tap(questions, "概括问题");
        X_MaterialActivity material = Robolectric.buildActivity(X_MaterialActivity.class, shadowOf(questions).getNextStartedActivity()).setup().get();
        // Waiting for the first requirement's title and its content line, joined by a newline,
        // shows that the question info has been bound.
        assertNotNull(waitFor(() -> findText(material.getWindow().getDecorView(), "概括社区的做法。\n不超过200字")));
        // This tap leaves the next step's intent on the material screen's shadow, which the
        // callers build from.
        tap(material, "开始训练");
        return material;
    }

    private void assertLogged(String request, String... parts) throws InterruptedException {
        // Passes only when some logged line starts with the method and path and contains every
        // given fragment; the request string serves as the failure message.
        assertNotNull(request, waitFor(() -> backend.requests().stream().filter(r -> r.startsWith(request)
                && java.util.Arrays.stream(parts).allMatch(r::contains)).findFirst().orElse(null)));
    }

    private static String nextScreen(Activity activity) throws InterruptedException {
        // Waits for the activity's next started intent and returns only the class name of its
        // target.
        return waitFor(() -> shadowOf(activity).getNextStartedActivity()).getComponent().getClassName();
    }

    @Test
    public void aSmallEssayRequirementIsStartedAndItsFirstStepSaved() throws Exception {
        // The judgment question serves two options, of which 概括做法 has answer 1; the test picks
        // that one.
        write(data, "app_user/2/question_training/essay/find_question_judgment_info.json", "{\"state\":1,\"data\":{\"question_topic\":"
                + "{\"title\":\"概括社区的做法。\",\"contentList\":[]},\"question_judgment\":[{\"choiceId\":\"c-1\",\"title\":\"本题要求做什么？\","
                + "\"parsing\":\"概括做法。\",\"optionList\":[{\"content\":\"提出对策\",\"answer\":\"0\"},{\"content\":\"概括做法\",\"answer\":\"1\"}]}]}}");
        X_MaterialActivity material = openTheQuestion(0);
        // Small essays are expected to log examType 5; the big-essay test expects 6.
        assertLogged("POST /app_user/2/growth_travel/insert_user_exam_record", "\"examType\":\"5\"");
        X_FirstActivity first = Robolectric.buildActivity(X_FirstActivity.class, shadowOf(material).getNextStartedActivity()).setup().get();
        tap(first, "概括做法");
        tap(first, "下一步");
        // After the pick and next, the save must carry the first requirement's id and an orderList
        // of [1].
        assertLogged("POST /app_user/2/problem_training/essay/save", "\"requireId\":\"r-1\"", "\"orderList\":[1]");
        // Written before the point screen is built, so its request finds this list.
        write(data, "app_user/2/question_training/essay/find_question_user_mining_point_list.json", "{\"state\":1,\"data\":[\"社区设立居民议事会\"]}");
        // The next start is waited for, since it comes after the save.
        X_GetPointActivity points = Robolectric.buildActivity(X_GetPointActivity.class, waitFor(() -> shadowOf(first).getNextStartedActivity())).setup().get();
        assertNotNull(waitFor(() -> findText(points.getWindow().getDecorView(), "社区设立居民议事会")));
    }

    @Test
    public void aQuestionOfARefreshedListOpensItself() throws Exception {
        X_FirstChooseActivity questions = openTheQuestions(0);
        assertNotNull(waitFor(() -> findText(questions.getWindow().getDecorView(), "概括问题")));
        // Replaces the question list after the first load, so only a refresh can bring in the new
        // row.
        write(data, "app_user/2/question_training/essay/find_question_list.json",
                "{\"state\":1,\"data\":{\"total\":1,\"rows\":[{\"essayId\":\"es-2\",\"title_\":\"提出对策\",\"order\":2,\"status\":\"0\"}]}}");
        SmartRefreshLayout list = questions.findViewById(R.id.refreshLayout);
        // autoRefresh's boolean result is turned into the supplier's non-null value.
        assertNotNull(waitFor(() -> list.autoRefresh() ? true : null));
        tap(questions, "提出对策");
        // The started intent's questionId must be the refreshed row's essayId es-2, not es-1 from
        // the first load.
        assertEquals("es-2", waitFor(() -> shadowOf(questions).getNextStartedActivity()).getStringExtra("questionId"));
    }

    @Test
    public void aBigEssayTitleIsChosenAndWritten() throws Exception {
        write(data, "app_user/2/question_training/essay/find_select_title_list.json",
                "{\"state\":1,\"data\":[{\"title_\":\"以……推动……\"},{\"title_\":\"让……成为……\"}]}");
        // The served chosen title is the second of the two titles in the list above.
        write(data, "app_user/2/question_training/essay/find_write_title.json",
                "{\"state\":1,\"data\":{\"selectTitleList\":\"让……成为……\",\"writeTitle\":\"\"}}");
        X_MaterialActivity material = openTheQuestion(1);
        assertLogged("POST /app_user/2/growth_travel/insert_user_exam_record", "\"examType\":\"6\"");
        D_FirstChooseTopicActivity choose = Robolectric.buildActivity(D_FirstChooseTopicActivity.class, shadowOf(material).getNextStartedActivity()).setup().get();
        tap(choose, "让……成为……");
        // Choosing a title saves it under number 8; writing the title below saves it under number
        // 9.
        assertLogged("POST /app_user/2/problem_training/essay/save", "\"selectTitleList\":\"让……成为……\"", "\"number\":8");
        D_WriteTopicActivity writing = Robolectric.buildActivity(D_WriteTopicActivity.class, waitFor(() -> shadowOf(choose).getNextStartedActivity())).setup().get();
        assertNotNull(waitFor(() -> findText(writing.getWindow().getDecorView(), "让……成为……")));
        ((EditText) writing.findViewById(R.id.edit_tv)).setText("让垃圾分类成为新时尚");
        tap(writing, "下一步");
        assertLogged("POST /app_user/2/problem_training/essay/save", "\"writeTitle\":\"让垃圾分类成为新时尚\"", "\"number\":9");
        // After the written title is saved, the next screen is D_Model_Activity.
        assertEquals(D_Model_Activity.class.getName(), nextScreen(writing));
    }

    @Test
    public void aPointTypedIntoAPiecesFirstChildRowIsSaved() throws Exception {
        // One block with two child rows, of which the test edits only the first.
        write(data, "app_user/2/question_training/essay/find_question_user_splitting_block_list.json",
                "{\"state\":1,\"data\":[{\"parentText\":\"社区的做法\",\"childText\":[\"设立议事会\",\"推行积分制\"]}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the pieces screen directly, with paper, question, training and requirement ids
        // matching the served data.
        X_DepartPieceActivity.start(host, "se-1", "es-1", "t-1", "r-1", 0, 4, null, "概括社区的做法。", false);
        X_DepartPieceActivity pieces = Robolectric.buildActivity(X_DepartPieceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // findText is expected to return the editable row that holds the first child's text, hence
        // the cast.
        EditText first = (EditText) waitFor(() -> findText(pieces.getWindow().getDecorView(), "设立议事会"));
        assertNotNull("the piece's first child row", first);
        first.setText("设立居民议事会");
        pieces.findViewById(R.id.bt_right).performClick();
        // The save must keep both child rows in order, with only the first changed.
        assertLogged("POST /app_user/2/problem_training/essay/save", "\"childText\":[\"设立居民议事会\",\"推行积分制\"]");
    }

    @Test
    public void theEssayBankStartedAgainForBigEssaysShowsThem() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DTListActivity.start(host, 0);
        // The controller is kept so that the second start can reach the same instance through
        // newIntent.
        ActivityController<DTListActivity> bank = Robolectric.buildActivity(DTListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        DTListActivity.start(host, 1);
        // Delivers the intent for type 1 to the screen that is already running; its title must
        // then switch to the long-essay bank string.
        bank.newIntent(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.long_dissertation_bank),
                ((TextView) bank.get().findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aBigEssaysReferenceTextIsSavedOnSaveAndExit() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        D_ReferenceTextActivity.start(host, "se-1", "es-1", "t-1", "r-1", 14, null, "概括社区的做法。", "");
        D_ReferenceTextActivity reference = Robolectric.buildActivity(D_ReferenceTextActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Tapping finish opens a dialog; confirming it triggers the save checked below.
        reference.findViewById(R.id.tv_finish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The save must carry the requirement id and status 1.
        assertLogged("POST /app_user/2/problem_training/essay/save", "\"requireId\":\"r-1\"", "\"status\":1");
    }
}
