/*
 * Walks the essay paper screens under Robolectric. Each test writes JSON responses into a
 * temporary folder, or uses the stubs/server/data folder, and starts a backend over them. It then
 * moves from screen to screen by building each activity from the intent the previous one started.
 * Five flows are covered: a province paper from TrainingShenlunActivity through ReviewPageActivity
 * to EssayWriteActivity, including the question status saved on the device; a model-test paper
 * handed in, and handed in again after a refusal; day-task answers saved or handed in; an answer
 * list whose paper was refused; and AlltruePresenter passing an answer list to its view. Every
 * backend is stopped in finally. The public tap helper is shared with DayThinkTest.
 */
package com.solnovik.exampletest.ui.essay;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.alltrue.constract.AllmaterialConstract;
import com.solnovik.exampletest.ui.alltrue.model.AllmaterialModel;
import com.solnovik.exampletest.ui.alltrue.presenter.AlltruePresenter;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity.MaterialAnswerListActivity;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity.MaterialListActivityUpdate;
import com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest.ModelTestActivity;
import com.solnovik.exampletest.ui.training.activity.TrainingShenlunActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Essay past papers (by province, and the model test's essay papers handed in) and writing an answer to one of their questions. */
@RunWith(RobolectricTestRunner.class)
public class EssayPaperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Waits until some view shows the text, then climbs to the nearest clickable ancestor, because
     * the text is often in a plain TextView inside a clickable row or button. If no ancestor is
     * clickable, the climb stops at the top of the view tree and that view gets the click.
     */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View view = waitFor(() -> findText(activity.getWindow().getDecorView(), text));
        assertNotNull(text + " shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void aProvincesEssayPaperIsReadAndAnswered() throws Exception {
        File data = folder.getRoot();
        // Three responses: the province list, that province's papers, and the paper's questions.
        // topic-1 is served with status 0, and the test later expects status 1 to be stored for
        // it.
        write(data, "bacon-bank/essay/pastPaper/areas.json", "{\"code\":\"0000\",\"data\":[{\"id\":\"11\",\"name\":\"北京\"}]}");
        write(data, "baconbank-app/v2/pastPaper/essay.json", "{\"code\":\"0000\",\"data\":[{\"examPaperId\":\"essay-1\",\"title\":\"2023年北京市申论真题\"}]}");
        write(data, "bacon-bank/v2/essay/questions.json", "{\"code\":\"0000\",\"data\":{\"id\":\"issue-1\",\"materialList\":[{\"content\":\"材料一\"}],"
                + "\"questionList\":[{\"id\":\"topic-1\",\"content\":\"概括垃圾分类取得的成效。\",\"status\":0}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            // The router is given the application as its context, so the started intent is read
            // from the application's shadow, not from an activity's.
            AppRouter.openTrainingShenlun(RuntimeEnvironment.getApplication());
            TrainingShenlunActivity hub = Robolectric.buildActivity(TrainingShenlunActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            tap(hub, "2023年北京市申论真题");
            // Read without a wait, so the test relies on the paper tap starting ReviewPageActivity
            // during the click itself.
            Intent reviewIntent = shadowOf(hub).getNextStartedActivity();
            // The paper id from the served list must reach the next screen unchanged.
            assertEquals("essay-1", reviewIntent.getStringExtra("examPaperId"));
            ReviewPageActivity review = Robolectric.buildActivity(ReviewPageActivity.class, reviewIntent).setup().get();
            assertNotNull(waitFor(() -> findText(review.getWindow().getDecorView(), "概括垃圾分类取得的成效。")));
            tap(review, "开始训练");
            EssayWriteActivity writing = Robolectric.buildActivity(EssayWriteActivity.class, shadowOf(review).getNextStartedActivity()).setup().get();
            tap(writing, "保存");
            assertEquals("the code's message for an empty answer", "请输入内容", ShadowToast.getTextOfLatestToast());
            Thread.sleep(2100); // the user types: @SingleClick takes one tap of a view in 2 s
            ((EditText) writing.findViewById(R.id.moxie_et_write)).setText("分类投放率提高，环境明显改善。");
            tap(writing, "保存");
            // The submit request must name the question, topic-1, and carry the typed text.
            assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /bacon-bank/v2/essay/answer/submit")
                    && r.contains("topic-1") && r.contains("分类投放率提高")).findFirst().orElse(null)));
            // Matched as an exact JSON fragment, so any change in field order or spacing makes
            // this check fail. topic-1 was served with status 0 and must be stored with status 1
            // after the save.
            assertNotNull("the answered question's status, stored on the device", waitFor(() ->
                    AppPrefs.getSmallTotalTopic().contains("{\"topicId\":\"topic-1\",\"status\":1}") ? "stored" : null));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aModelTestsEssayPaperIsHandedInAndItsReferenceAnswersShown() throws Exception {
        // Reads the files in stubs/server/data, relative to the working directory; the paper
        // title, question and reference answer asserted below come from there.
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            Activity course = Robolectric.buildActivity(Activity.class).setup().get();
            ModelTestActivity.start(course);
            // visible() is used on these screens so their views are attached and shown before the
            // tabs and list rows are tapped.
            Activity papers = Robolectric.buildActivity(ModelTestActivity.class, shadowOf(course).getNextStartedActivity()).setup().visible().get();
            // Switches to the essay tab first; the paper is then tapped in that tab's list.
            tap(papers, "申论");
            tap(papers, "2024年行测模拟卷（一）");
            Activity paper = Robolectric.buildActivity(MaterialListActivityUpdate.class, shadowOf(papers).getNextStartedActivity()).setup().visible().get();
            assertNotNull(waitFor(() -> findText(paper.getWindow().getDecorView(), "根据材料1，概括该社区推行垃圾分类的做法。（10分）")));
            ((EditText) paper.findViewById(R.id.et_summarize)).setText("入户讲解，设督导员，积分奖励。");
            tap(paper, "交卷");
            // The hand-in request is looked up without a wait, because the answer list screen only
            // opens once the hand-in has gone out.
            Intent answers = waitFor(() -> shadowOf(paper).getNextStartedActivity());
            assertEquals(MaterialAnswerListActivity.class.getName(), answers.getComponent().getClassName());
            // The request must name question rq1 and carry the answer typed into et_summarize.
            assertNotNull(backend.requests().stream().filter(r -> r.startsWith("POST /app_user/ass/alltrue_submit_answer")
                    && r.contains("\"id_\":\"rq1\"") && r.contains("入户讲解，设督导员，积分奖励。")).findFirst().orElse(null));
            Activity result = Robolectric.buildActivity(MaterialAnswerListActivity.class, answers).setup().visible().get();
            assertNotNull(waitFor(() -> findText(result.getWindow().getDecorView(), "做法：志愿者入户讲解分类知识；社区设督导员；以积分奖励参与的居民。")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aModelTestsEssayPaperHandedInAgainAfterARefusalSendsEachAnswerOnce() throws Exception {
        File data = folder.getRoot();
        // A refusal with state 0 for the hand-in path. This folder is passed before the stubs
        // folder, and the test depends on this file being served for that path while every other
        // response comes from the stubs.
        write(data, "app_user/ass/alltrue_submit_answer.json", "{\"state\":0,\"msg\":\"请稍后再交卷\"}");
        BackendStandIn backend = startBackend(data, new File("stubs/server/data"));
        try {
            Activity course = Robolectric.buildActivity(Activity.class).setup().get();
            ModelTestActivity.start(course);
            Activity papers = Robolectric.buildActivity(ModelTestActivity.class, shadowOf(course).getNextStartedActivity()).setup().visible().get();
            tap(papers, "申论");
            tap(papers, "2024年行测模拟卷（一）");
            Activity paper = Robolectric.buildActivity(MaterialListActivityUpdate.class, shadowOf(papers).getNextStartedActivity()).setup().visible().get();
            assertNotNull(waitFor(() -> findText(paper.getWindow().getDecorView(), "根据材料1，概括该社区推行垃圾分类的做法。（10分）")));
            ((EditText) paper.findViewById(R.id.et_summarize)).setText("入户讲解，设督导员，积分奖励。");
            tap(paper, "交卷");
            // The refusal's msg must be what the user sees.
            assertNotNull(waitFor(() -> "请稍后再交卷".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
            Thread.sleep(2100); // the user tries again
            tap(paper, "交卷");
            // skip(1) passes over the refused first hand-in, so "again" is the second hand-in
            // request.
            String again = waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /app_user/ass/alltrue_submit_answer"))
                    .skip(1).findFirst().orElse(null));
            assertNotNull("the second hand-in", again);
            // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one
            // counts the matches: one match gives 2 pieces, so 1; a repeated answer would give 3
            // pieces, so 2.
            assertEquals("the answer in the second hand-in", 1, again.split("\"id_\":\"rq1\"", -1).length - 1);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aDayTasksEssayAnswerIsSavedAndTheReviewPageShownAgain() throws Exception {
        File data = folder.getRoot();
        // Two questions, so after topic-1 there is a next topic to return to.
        write(data, "bacon-bank/v2/essay/questions.json", "{\"code\":\"0000\",\"data\":{\"id\":\"issue-1\",\"materialList\":[{\"content\":\"材料一\"}],"
                + "\"questionList\":[{\"id\":\"topic-1\",\"content\":\"概括垃圾分类取得的成效。\",\"status\":0},{\"id\":\"topic-2\",\"content\":\"谈谈启示。\",\"status\":0}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            // The same arguments are used in both day-task tests; only the served answers differ
            // between them.
            AppRouter.openReviewPage(RuntimeEnvironment.getApplication(), "ep-1", 4, true, "learn-3", 15);
            ReviewPageActivity review = Robolectric.buildActivity(ReviewPageActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            tap(review, "开始训练");
            EssayWriteActivity writing = Robolectric.buildActivity(EssayWriteActivity.class, shadowOf(review).getNextStartedActivity()).setup().get();
            ((EditText) writing.findViewById(R.id.moxie_et_write)).setText("分类投放率提高。");
            tap(writing, "保存");
            // In this flow a saved answer goes to answers/save, not to the essay/answer/submit
            // path of the province test.
            assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /bacon-bank/v2/essay/answers/save")
                    && r.contains("topic-1") && r.contains("分类投放率提高。")).findFirst().orElse(null)));
            Intent next = waitFor(() -> shadowOf(writing).getNextStartedActivity());
            // Index 1 is the second topic, topic-2. The default of -1 makes a missing extra fail
            // the check.
            assertEquals("the review page, at the next topic", 1, next.getIntExtra("index", -1));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aDayTasksAnswerGivenBeforeIsHandedInAsTheUserWroteIt() throws Exception {
        File data = folder.getRoot();
        write(data, "bacon-bank/v2/essay/questions.json", "{\"code\":\"0000\",\"data\":{\"id\":\"issue-1\",\"materialList\":[{\"content\":\"材料一\"}],"
                + "\"questionList\":[{\"id\":\"topic-1\",\"content\":\"概括垃圾分类取得的成效。\",\"status\":0},{\"id\":\"topic-2\",\"content\":\"谈谈启示。\",\"status\":0}]}}");
        // Gives topic-1 an answer saved earlier, which this flow must hand in unchanged.
        write(data, "bacon-bank/v2/essay/answers/mine.json", "{\"code\":\"0000\",\"data\":[{\"questionId\":\"topic-1\",\"answeredContent\":\"分类投放率提高。\"}]}");
        BackendStandIn backend = startBackend(data);
        try {
            AppRouter.openReviewPage(RuntimeEnvironment.getApplication(), "ep-1", 4, true, "learn-3", 15);
            ReviewPageActivity review = Robolectric.buildActivity(ReviewPageActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // This test taps "继续训练" where the first day-task test taps "开始训练"; here topic-1
            // already has an answer.
            tap(review, "继续训练");
            EssayWriteActivity writing = Robolectric.buildActivity(EssayWriteActivity.class, shadowOf(review).getNextStartedActivity()).setup().get();
            ((EditText) writing.findViewById(R.id.moxie_et_write)).setText("从小处做起。");
            tap(writing, "保存");
            String submit = waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /bacon-bank/v2/essay/answers/submit")).findFirst().orElse(null));
            assertNotNull("the paper handed in", submit);
            // The request itself is the assertion message, so a failure shows what was sent.
            // topic-1 must keep its earlier content, not the newly typed text.
            assertTrue(submit, submit.contains("\"questionId\":\"topic-1\",\"content\":\"分类投放率提高。\""));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theMaterialButtonOfAnAnswerListWhosePaperWasNotServedShowsNoMaterial() throws Exception {
        File data = folder.getRoot();
        // The paper request is refused with state 0 and this msg.
        write(data, "app_user/ass/real_question_essay.json", "{\"state\":0,\"msg\":\"试卷不存在\"}");
        BackendStandIn backend = startBackend(data);
        try {
            Activity papers = Robolectric.buildActivity(Activity.class).setup().get();
            // Written with its full name because the imported MaterialAnswerListActivity is a
            // different class in another package.
            com.solnovik.exampletest.ui.alltrue.activity.MaterialAnswerListActivity.show(papers, "essay-9");
            FragmentActivity answers = Robolectric.buildActivity(com.solnovik.exampletest.ui.alltrue.activity.MaterialAnswerListActivity.class,
                    shadowOf(papers).getNextStartedActivity()).setup().visible().get();
            assertNotNull(waitFor(() -> "试卷不存在".equals(ShadowToast.getTextOfLatestToast()) ? "shown" : null));
            answers.findViewById(R.id.tv_material).performClick();
            // Runs pending main-looper work, so any fragment transaction posted by the click has
            // already happened before the check.
            shadowOf(Looper.getMainLooper()).idle();
            // No fragment under this tag means no material was shown.
            assertNull(answers.getSupportFragmentManager().findFragmentByTag("MaterialAnswerListActivity"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theAnswerListOfARealEssayQuestionIsHandedToTheViewAsAnswers() throws Exception {
        File data = folder.getRoot();
        // A successful answer list whose data holds only an id and the title read back below.
        write(data, "app_user/ass/real_question_essay_answer.json", "{\"state\":1,\"msg\":\"ok\",\"data\":{\"id_\":\"rq1\",\"title_\":\"概括做法\"}}");
        BackendStandIn backend = startBackend(data);
        try {
            // A one-slot array, so the anonymous view can store the bean it receives in a local
            // variable that stays effectively final.
            AllmaterialAnswer_bean[] shown = new AllmaterialAnswer_bean[1];
            // Only returnAllmaterialAnswerList records anything; every other callback is left
            // empty.
            AllmaterialConstract.View view = new AllmaterialConstract.View() {
                @Override public void returnAllmaterial_beanList(Allmaterial_bean bean) { }
                @Override public void returnAllmaterialAnswerList(AllmaterialAnswer_bean bean) { shown[0] = bean; }
                @Override public void returnAllTrueAnswer(BaseResult result) { }
                @Override public void showLoading() { }
                @Override public void hideLoading() { }
                @Override public void showError(String errorMsg) { }
                @Override public void showError(int errorCode) { }
                @Override public void showMsg(String msg) { }
                @Override public void showMsg(int msgId) { }
            };
            // Uses the real AllmaterialModel, so the request goes to the backend with rq1 as its
            // JSON body.
            new AlltruePresenter(new AllmaterialModel(), view).getAlltruematerialAnswerList(Constants.Real_question_essay_answer, "{\"id_\":\"rq1\"}");
            // Yields null until the bean arrives, then its title; this checks that the response
            // was read as an answer list.
            assertEquals("概括做法", waitFor(() -> shown[0] == null ? null : shown[0].getData().getTitle_()));
        } finally {
            backend.stop();
        }
    }
}
