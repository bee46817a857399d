package com.solnovik.exampletest.ui.moreturn.xingce;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnAnswerSheetActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.XingceIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The five-step xingce course: a round of a module opened, its question answered and handed in to the answer sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MoreTurnXingceTest {

    /**
     * Polls for a view showing the text under root and fails with the text in the message when
     * waitFor gives back null, so callers can use the result without a null check.
     */
    private static View shown(View root, String text) throws InterruptedException {
        View view = waitFor(() -> findText(root, text));
        assertNotNull(text + " shown", view);
        return view;
    }

    @Test
    public void aRoundAnsweredOpensItsAnswerSheet() throws Exception {
        // The finally block stops the backend even when an assertion fails, so the next test can
        // start its own.
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            // A bare activity serves only as the caller for the start helper; the intent it
            // records is then fed to the real index activity.
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            XingceIndexActivity.start(caller, "ft1", false);
            Activity index = Robolectric.buildActivity(XingceIndexActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().visible().get();
            // Waiting for the module name first means the index data has arrived before the round
            // row is looked for.
            shown(index.getWindow().getDecorView(), "数量关系");
            View round = shown(index.getWindow().getDecorView(), "第一轮：选词填空");
            while (!(round.getParent() instanceof RecyclerView)) round = (View) round.getParent();
            // The loop above climbs from the label to the RecyclerView's direct child, so this
            // click reaches the row's item click handler rather than the text view.
            round.performClick();
            Intent testIntent = shadowOf(index).getNextStartedActivity();
            // The started intent must carry the round's node id n1, and the list request must have
            // been sent with twoType t1.
            assertEquals("n1", testIntent.getStringExtra("fiveTrainNodeId"));
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/v1.7.5/course/five_training/five_train_node_list")
                    && r.contains("\"twoType\":\"t1\"")));

            // The test screen is built from the intent that the index started, so it sees the same
            // extras.
            MoreTurnTestActivity test = Robolectric.buildActivity(MoreTurnTestActivity.class, testIntent).setup().visible().get();
            View option = shown(test.getWindow().getDecorView(), "持之以恒");
            while (!(option.getParent() instanceof RecyclerView)) option = (View) option.getParent();
            // The option row is climbed to in the same way as the round row, so the click counts
            // as picking the option.
            option.performClick();
            // Picking raises a dialog; the commit button is looked up in the latest dialog's
            // window, because it is not in the activity's own views.
            View commit = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Commit the paper");
            commit.performClick();
            // waitFor keeps polling until the test screen has started its next activity, which has
            // to be the answer sheet.
            Intent sheet = waitFor(() -> shadowOf(test).getNextStartedActivity());
            assertEquals(MoreTurnAnswerSheetActivity.class.getName(), sheet.getComponent().getClassName());
            // The submit body must carry record rec1, with mq1 answered 1 and marked correct,
            // values that come from the stub data.
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/v1.7.5/answer_record/submitAll")
                    && r.contains("\"record_id\":\"rec1\"") && r.contains("\"question_id\":\"mq1\",\"select_answer\":\"1\",\"is_correct\":1")));
            Activity answers = Robolectric.buildActivity(MoreTurnAnswerSheetActivity.class, sheet).setup().visible().get();
            shown(answers.getWindow().getDecorView(), "选词填空第一轮");
        } finally {
            backend.stop();
        }
    }
}
