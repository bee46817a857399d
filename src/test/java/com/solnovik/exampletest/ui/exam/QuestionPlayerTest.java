/*
 * Exercises the task question player DoTopicActivity and the ExamReportActivity it opens, under
 * Robolectric, against a backend over a temporary folder holding a two-question task and its
 * report. One test answers both questions, hands in the paper, and checks the report, its
 * no-wrong-answers toast and the full analysis. Others check that questions served without
 * "answers" still open and that a long-pressed option is not sent, and that back asks first, with
 * cancel staying and confirm sending the finish request and closing the player. The last test
 * shows AnswerSheetDialog numbering the topics and passing a tapped one to its callback. tap has
 * one overload for activities and one for dialogs.
 */
package com.solnovik.exampletest.ui.exam;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.widget.dialog.AnswerSheetDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** The question player: a task's served questions, an answer sent on the way to the next, the paper handed in, the report. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPlayerTest {

    /**
     * One module with two questions: tq-1, whose right answer is B, and tq-2, whose right answer
     * is A. Only tq-1 has analysis text. Both start with empty "answers" arrays.
     */
    static final String QUESTIONS = "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"sceneCode\":\"S1\",\"sceneName\":\"言语理解专项\","
            + "\"moduleList\":[{\"moduleName\":\"言语理解\",\"taskQuestions\":["
            + "{\"taskQuestionId\":\"tq-1\",\"testQuestionId\":\"q-1\",\"stemContent\":\"没有错别字的一项是\",\"answers\":[],\"rightAnswers\":[\"B\"],\"analysisContent\":\"B项书写正确。\","
            + "\"options\":[{\"name\":\"A\",\"text\":\"再接再励\"},{\"name\":\"B\",\"text\":\"迫不及待\"}]},"
            + "{\"taskQuestionId\":\"tq-2\",\"testQuestionId\":\"q-2\",\"stemContent\":\"最恰当的一项是\",\"answers\":[],\"rightAnswers\":[\"A\"],"
            + "\"options\":[{\"name\":\"A\",\"text\":\"坚持 努力\"},{\"name\":\"B\",\"text\":\"坚决 勉力\"}]}]}]}}";

    /**
     * Two of two answers right, with one question listed with answerStatus 1; the report therefore
     * has no wrong answers to analyse.
     */
    static final String REPORT = "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"sceneCode\":\"S1\",\"sceneName\":\"言语理解专项\",\"totalAnswer\":2,\"rightAnswer\":2,"
            + "\"moduleMethodList\":[],\"methodLevelList\":[],\"moduleList\":[{\"moduleName\":\"言语理解\",\"taskQuestions\":[{\"taskQuestionId\":\"tq-1\",\"answerStatus\":1}]}]}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Same steps as EssayPaperTest.tap: wait for the text, climb to a clickable ancestor, click.
     */
    static void tap(Activity activity, String text) throws InterruptedException {
        View view = waitFor(() -> findText(activity.getWindow().getDecorView(), text));
        assertNotNull(text + " shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void answersGoOutAndTheHandedInPaperOpensTheReportAndItsAnalysis() throws Exception {
        File data = folder.getRoot();
        write(data, "bacon-bank/v2/task/questions.json", QUESTIONS);
        write(data, "bacon-bank/v2/task/report.json", REPORT);
        BackendStandIn backend = startBackend(data);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // task-101 is the id the finish request is later checked for in the exit test.
            AppRouter.openDoTopicByTask(app, "task-101");
            Intent intent = shadowOf(app).getNextStartedActivity();
            DoTopicActivity player = Robolectric.buildActivity(DoTopicActivity.class, intent).setup().get();
            // Picking option B on the first question must send a per-question submit whose body
            // contains "B".
            tap(player, "迫不及待");
            assertNotNull(waitFor(() -> backend.requests().stream()
                    .filter(r -> r.startsWith("POST /bacon-bank/v2/task/question/submit") && r.contains("\"B\"")).findFirst().orElse(null)));
            // Answers the second question with A, then hands in; the hand-in request must name
            // tq-2.
            tap(player, "坚持 努力");
            tap(player, "交卷");
            assertNotNull(waitFor(() -> backend.requests().stream()
                    .filter(r -> r.startsWith("POST /bacon-bank/v2/task/submit") && r.contains("tq-2")).findFirst().orElse(null)));
            Intent report = waitFor(() -> shadowOf(player).getNextStartedActivity());
            assertEquals(ExamReportActivity.class.getName(), report.getComponent().getClassName());

            ExamReportActivity reportScreen = Robolectric.buildActivity(ExamReportActivity.class, report).setup().get();
            assertNotNull(waitFor(() -> findText(reportScreen.getWindow().getDecorView(), "答题类型：言语理解专项")));
            tap(reportScreen, "错题解析");
            // The toast uses its own layout, so its text is read from the toast_content view
            // rather than from the shadow's toast text.
            assertEquals("the code's message for a paper without wrong answers", "没有错题",
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_content)).getText().toString());
            tap(reportScreen, "全部解析");
            Intent analysis = shadowOf(reportScreen).getNextStartedActivity();
            DoTopicActivity analysisScreen = Robolectric.buildActivity(DoTopicActivity.class, analysis).setup().get();
            // B项书写正确。 is tq-1's analysis, so the analysis screen opens at the first question.
            assertNotNull(waitFor(() -> findText(analysisScreen.getWindow().getDecorView(), "B项书写正确。")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aQuestionServedWithNoAnswersOpensAndAStruckOutOptionIsNotSent() throws Exception {
        // String.replace removes every occurrence, so both questions are served with no "answers"
        // field at all.
        write(folder.getRoot(), "bacon-bank/v2/task/questions.json", QUESTIONS.replace("\"answers\":[],", ""));
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppRouter.openDoTopicByTask(app, "task-101");
            DoTopicActivity player = Robolectric.buildActivity(DoTopicActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            View option = waitFor(() -> findText(player.getWindow().getDecorView(), "再接再励"));
            assertNotNull(option);
            // Climbs to the nearest long-clickable ancestor of the option's text, which is the
            // view that takes the long press.
            while (!option.isLongClickable()) {
                option = (View) option.getParent();
            }
            // The long press on A comes before B is tapped; no request may then carry "A".
            option.performLongClick();
            tap(player, "迫不及待");
            assertNotNull(waitFor(() -> backend.requests().stream()
                    .filter(r -> r.startsWith("POST /bacon-bank/v2/task/question/submit") && r.contains("\"B\"")).findFirst().orElse(null)));
            // Checked only after B's request has been seen, so a request for A sent before B's
            // would already have been recorded.
            assertTrue(backend.requests().stream().noneMatch(r -> r.startsWith("POST /bacon-bank/v2/task/question/submit") && r.contains("\"A\"")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void backAsksFirstAndTheConfirmedExitSendsTheTask() throws Exception {
        write(folder.getRoot(), "bacon-bank/v2/task/questions.json", QUESTIONS);
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppRouter.openDoTopicByTask(app, "task-101");
            DoTopicActivity player = Robolectric.buildActivity(DoTopicActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            assertNotNull(waitFor(() -> findText(player.getWindow().getDecorView(), "迫不及待")));
            // The first back press shows the exit dialog; cancel must close it and leave the
            // player running.
            player.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            tap(exit, "取消");
            assertFalse(exit.isShowing());
            assertFalse(player.isFinishing());
            player.onBackPressed();
            // A second back press, now confirmed, must send the finish request for task-101.
            tap(ShadowDialog.getLatestDialog(), "确认");
            assertNotNull(waitFor(() -> backend.requests().stream()
                    .filter(r -> r.startsWith("POST /bacon-bank/v2/task/finish") && r.contains("task-101")).findFirst().orElse(null)));
            // The lambda returns null until the player is finishing, so waitFor waits for the
            // close.
            assertTrue(waitFor(() -> player.isFinishing() ? true : null));
        } finally {
            backend.stop();
        }
    }

    /** Taps text on a dialog once its window has been laid out. */
    static void tap(Dialog dialog, String text) throws InterruptedException {
        View view = waitFor(() -> findText(dialog.getWindow().getDecorView(), text));
        assertNotNull(text + " shown", view);
        // Unlike the activity tap, this one clicks the found view itself and first requires a
        // measured width, so tapping before layout fails the test.
        assertTrue(text + " laid out", view.getWidth() > 0);
        view.performClick();
    }

    @Test
    public void theAnswerSheetNumbersTheTopicsAndATappedOneIsShown() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The sheet is hosted by a bare activity; only showTopic records anything, while save and
        // commit do nothing.
        AnswerSheetDialog sheet = new AnswerSheetDialog(host);
        BaseTopicalInfo[] shown = new BaseTopicalInfo[1];
        sheet.setAnswerSheetCallback(new AnswerSheetDialog.AnswerSheetCallback() {
            @Override
            public void showTopic(BaseTopicalInfo topic) {
                shown[0] = topic;
            }

            @Override
            public void save() {
            }

            @Override
            public void commit() {
            }
        });
        // Two blank topics, which the sheet numbers 1 and 2; tapping "2" must pass the second one.
        ArrayList<BaseTopicalInfo> topics = new ArrayList<>();
        topics.add(new BaseTopicalInfo());
        topics.add(new BaseTopicalInfo());
        sheet.show(topics);
        tap(sheet, "2");
        // assertSame checks identity, so the callback must get the very object from the list.
        assertSame(topics.get(1), shown[0]);
    }
}
