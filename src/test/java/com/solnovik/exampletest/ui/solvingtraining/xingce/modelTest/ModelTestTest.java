/*
 * Follows the model test from a push payload to the paper screen, and checks that recreating the
 * paper list keeps a single list fragment. Both tests use a backend started on the checked-in
 * stubs/server/data directory and a fixed screen size. Each hop builds the next activity from the
 * intent the previous one started, and the test waits wherever a list fills or a start follows
 * network work.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.PushRouter2;
import com.solnovik.exampletest.ui.longclass.LongCourseDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity1;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

/** The model test: a long course's image block opens the served mock papers, one opened through the training splash in the paper screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ModelTestTest {

    @Test
    public void aModelPaperOpensInThePaperScreen() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            // The push is the base64 of a JSON object with type 10001 and data id lw1, and NO_WRAP
            // keeps the encoded text on one line. Routing must accept it and start the long course
            // screen.
            String push = Base64.encodeToString("{\"type\":10001,\"data\":{\"id\":\"lw1\"}}".getBytes(), Base64.NO_WRAP);
            assertTrue(PushRouter2.routeBase64Payload(RuntimeEnvironment.getApplication(), push));
            Activity course = Robolectric.buildActivity(LongCourseDetailActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
            // The block at adapter position 2 is waited for because the list fills after loading;
            // clicking its sub-image opens the model test papers.
            RecyclerView blocks = course.findViewById(R.id.rv_imageView);
            waitFor(() -> blocks.findViewHolderForAdapterPosition(2)).itemView.findViewById(R.id.sub_imageview).performClick();
            Activity papers = Robolectric.buildActivity(ModelTestActivity.class,
                    shadowOf(course).getNextStartedActivity()).setup().visible().get();
            // Waiting on the second paper's title ensures the list has loaded before the first
            // title is looked up without waiting.
            assertNotNull(waitFor(() -> findText(papers.getWindow().getDecorView(), "2024年行测模拟卷（二）")));
            // The loop that follows climbs from this title to its first clickable ancestor, which
            // is the view clicked.
            View paper = findText(papers.getWindow().getDecorView(), "2024年行测模拟卷（一）");
            while (!paper.isClickable()) paper = (View) paper.getParent();
            paper.performClick();
            Intent splashIntent = shadowOf(papers).getNextStartedActivity();
            // The splash receives the paper's id mp1. It then starts the paper screen with record
            // r2, after posting the question message and the topic details for mp1.
            assertEquals("mp1", splashIntent.getStringExtra("exam_id"));
            Activity splash = Robolectric.buildActivity(CxeBasisTrainingSplashActivity1.class, splashIntent).setup().get();
            Intent paperIntent = waitFor(() -> shadowOf(splash).getNextStartedActivity());
            assertEquals(XinCeTestDetailActivity.class.getName(), paperIntent.getComponent().getClassName());
            assertEquals("r2", paperIntent.getStringExtra("record_id"));
            // The long digit string is matched exactly as it appears in the request body.
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/v1.7.3/real_question_message")
                    && r.contains("00000000000000000001001600050000")));
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/v1.7.5/training/topic_details")
                    && r.contains("\"exam_id\":\"mp1\"")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void turningThePhoneKeepsOneListOfPapers() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            Activity training = Robolectric.buildActivity(Activity.class).setup().get(); // the training tab's entry starts it so
            // start launches the list from the given activity, so the intent it started is what
            // the controller is built from.
            ModelTestActivity.start(training);
            ActivityController<ModelTestActivity> papers = Robolectric.buildActivity(ModelTestActivity.class,
                    shadowOf(training).getNextStartedActivity()).setup().visible();
            assertNotNull(waitFor(() -> findText(papers.get().getWindow().getDecorView(), "2024年行测模拟卷（一）")));
            // recreate takes the activity through destroy and create as a rotation would, and the
            // list must show again afterwards.
            papers.recreate();
            assertNotNull(waitFor(() -> findText(papers.get().getWindow().getDecorView(), "2024年行测模拟卷（一）")));
            // This counts the list fragments in the recreated activity. Exactly one means
            // recreation did not add a second list.
            int lists = 0;
            for (Fragment fragment : papers.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ModelTestXingceFragment) {
                    lists++;
                }
            }
            assertEquals(1, lists);
        } finally {
            backend.stop();
        }
    }
}
