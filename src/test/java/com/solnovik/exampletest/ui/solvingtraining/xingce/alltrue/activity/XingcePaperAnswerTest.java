/*
 * Covers answering a xingce paper returned by openOptionalEvaluationPaper against a backend
 * started on the checked-in stubs/server/data directory, plus one adapter check that needs no
 * backend. The paper tests share handIn, which picks an option row and commits from the answer
 * sheet, and then follow the started intents into the result and analysis screens. The fixed
 * screen size in the config gives dialogs and lists a real layout, which the back-button test
 * checks through a button's width. Each backend test marks the login before opening the paper and
 * stops the backend in finally.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.openOptionalEvaluationPaper;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.XinceCommentAdapter;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Answering a xingce paper: an option chosen, the paper handed in from the answer sheet, the result and the analysis, a comment added under it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class XingcePaperAnswerTest {

    @Test
    public void aPaperHandedInShowsItsResultAndAnalysis() throws Exception {
        // This relative path resolves against the working directory of the test run.
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            AppPrefs.markLoggedIn();
            XinCeTestDetailActivity paper = openOptionalEvaluationPaper();
            View option = waitFor(() -> findText(paper.getWindow().getDecorView(), "坚守"));
            assertNotNull("the served question's option shown", option);
            // The option showing the quoted text is picked. The submit body must record it for q1
            // as answer 2, marked correct, and record r1 must then get a finish request.
            Intent resultIntent = handIn(paper, option);
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/v1.7.5/answer_record/submitAll")
                    && r.contains("\"question_id\":\"q1\",\"select_answer\":\"2\",\"is_correct\":1")));
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/v1.7.5/answer_record/finish") && r.contains("r1")));

            AnswerSheetResultUpdateActivity result = Robolectric.buildActivity(AnswerSheetResultUpdateActivity.class, resultIntent).setup().get();
            // One right answer at a 50.0% rate means the record counts two questions. The unpicked
            // q2 is expected in an add_wrong_question request.
            assertNotNull(waitFor(() -> findText(result.getWindow().getDecorView(), "正确率:50.0%")));
            assertNotNull(findText(result.getWindow().getDecorView(), "答对:1题"));
            assertNotNull(waitFor(() -> backend.requests().stream().anyMatch(r -> r.contains("add_wrong_question") && r.contains("q2")) ? true : null));
            // View all opens the analysis screen, which must show the served explanation for the
            // picked option.
            result.findViewById(R.id.tv_view_all).performClick();
            Intent analysis = shadowOf(result).getNextStartedActivity();
            assertEquals(XinCeTestDetailAnswerActivity.class.getName(), analysis.getComponent().getClassName());
            XinCeTestDetailAnswerActivity answers = Robolectric.buildActivity(XinCeTestDetailAnswerActivity.class, analysis).setup().visible().get();
            assertNotNull(waitFor(() -> findText(answers.getWindow().getDecorView(), "“坚守”与“初心”搭配恰当。")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void backAsksFirstAndTheConfirmedExitSavesTheAnswers() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            AppPrefs.markLoggedIn();
            XinCeTestDetailActivity paper = openOptionalEvaluationPaper();
            assertNotNull(waitFor(() -> findText(paper.getWindow().getDecorView(), "坚守")));
            // The first back press shows the exit dialog instead of leaving. Cancel must be laid
            // out with a non-zero width, and clicking it must close the dialog.
            paper.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            View cancel = waitFor(() -> findText(exit.getWindow().getDecorView(), "取消"));
            assertTrue("取消 laid out", cancel.getWidth() > 0);
            cancel.performClick();
            assertFalse(exit.isShowing());
            // A second back press followed by Confirm must save the answers for record r1 through
            // submitAll, but must not send a finish request.
            paper.onBackPressed();
            findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
            assertNotNull(waitFor(() -> backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/v1.7.5/answer_record/submitAll")
                    && r.contains("\"record_id\":\"r1\"")) ? true : null));
            assertTrue(backend.requests().stream().noneMatch(r -> r.startsWith("POST /app_user/v1.7.5/answer_record/finish")));
        } finally {
            backend.stop();
        }
    }

    /**
     * Only the adapter's insert notification is checked here, so no backend or activity is used.
     */
    @Test
    public void aCommentAddedIsAnnouncedAsInsertedWhereItWasAdded() {
        List<XinCe_Comment.DataBean> comments = new ArrayList<>();
        comments.add(new XinCe_Comment.DataBean());
        XinceCommentAdapter adapter = new XinceCommentAdapter(R.layout.item_question_comment, comments);
        List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        // Adding at data index 0 of a one-item list must produce exactly one insert event,
        // starting at adapter position 1. A second event, or any other start, fails the list
        // equality.
        adapter.addComment(0, new XinCe_Comment.DataBean());
        assertEquals(List.of(1), inserted);
    }

    @Test
    public void aResultRecountedForANewIntentCountsThatAttemptOnly() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            AppPrefs.markLoggedIn();
            XinCeTestDetailActivity paper = openOptionalEvaluationPaper();
            View option = findText(paper.getWindow().getDecorView(), "坚守");
            Intent resultIntent = handIn(paper, option);
            // The controller is kept so the same activity can receive a new intent after its first
            // count.
            ActivityController<AnswerSheetResultUpdateActivity> result = Robolectric.buildActivity(AnswerSheetResultUpdateActivity.class, resultIntent).setup();
            assertNotNull(waitFor(() -> findText(result.get().getWindow().getDecorView(), "正确率:50.0%")));
            // Delivering the same result intent again must recount: add_wrong_question is sent a
            // second time, yet the screen still reads one right and 50.0%. A count stacked on the
            // first would show 2 right.
            result.newIntent(resultIntent);
            assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.contains("add_wrong_question")).count() == 2 ? true : null));
            assertEquals("答对:1题", ((TextView) result.get().findViewById(R.id.tv_right)).getText().toString());
            assertEquals("正确率:50.0%", ((TextView) result.get().findViewById(R.id.tv_correct)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** Picks the option's row, hands the paper in from its answer sheet and returns the intent of the result screen. */
    private static Intent handIn(XinCeTestDetailActivity paper, View option) throws InterruptedException {
        while (!(option.getParent() instanceof RecyclerView)) option = (View) option.getParent();
        // The loop climbs from the option's text to the view that is a direct child of the
        // RecyclerView, and that row is clicked; the option must sit inside a RecyclerView.
        option.performClick();
        paper.findViewById(R.id.iv_answer_sheet).performClick();
        // Drained so the answer-sheet dialog exists before its commit button is looked up through
        // the activity's answerSheetDialog field.
        shadowOf(Looper.getMainLooper()).idle();
        paper.answerSheetDialog.getView().findViewById(R.id.tv_commit).performClick();
        // The result screen's intent is waited for rather than read at once after the commit.
        return waitFor(() -> shadowOf(paper).getNextStartedActivity());
    }
}
