package com.solnovik.exampletest.widget.guide;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionalEvaluationUpdateActivity1;
import com.solnovik.exampletest.utils.AppPrefs;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The paper's first-use guide (job 86): its six pages, each with its next button, then never again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PaperGuideTest {

    private XinCeTestDetailActivity openPaper() throws Exception {
        AppRouter.openOptionalEvaluationUpdate(RuntimeEnvironment.getApplication());
        Activity pick = Robolectric.buildActivity(OptionalEvaluationUpdateActivity1.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        pick.findViewById(R.id.as_iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick.findViewById(R.id.btn_start).performClick();
        Intent paperIntent = waitFor(() -> shadowOf(pick).getNextStartedActivity());
        XinCeTestDetailActivity paper = Robolectric.buildActivity(XinCeTestDetailActivity.class, paperIntent).setup().visible().get();
        waitFor(() -> findText(paper.getWindow().getDecorView(), "坚守"));
        return paper;
    }

    @Test
    public void theGuideShowsItsPagesOnceAndEachNextButtonMovesOn() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            AppPrefs.markLoggedIn();
            XinCeTestDetailActivity paper = openPaper();
            for (int page = 0; page < 6; page++) {
                ImageView next = paper.getWindow().getDecorView().findViewById(R.id.iv_next);
                assertNotNull("guide page " + page + " and its next button", next.getDrawable());
                next.performClick();
            }
            assertNull(paper.getWindow().getDecorView().findViewById(R.id.iv_next));
            assertNull(openPaper().getWindow().getDecorView().findViewById(R.id.iv_next));
        } finally {
            backend.stop();
        }
    }
}
