/*
 * Walks the first-use guide of an evaluation paper against a backend that serves the checked-in
 * data folder. On a fixed screen size it opens the paper as a logged-in user, clicks the next
 * button on each of six guide pages, then checks that the guide is gone. It also checks that the
 * guide stays gone when the paper is opened again.
 */
package com.solnovik.exampletest.widget.guide;

import static com.solnovik.exampletest.testing.AppTests.openOptionalEvaluationPaper;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.utils.AppPrefs;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The paper's first-use guide: its six pages, each with its next button, then never again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PaperGuideTest {

    @Test
    public void theGuideShowsItsPagesOnceAndEachNextButtonMovesOn() throws Exception {
        // Serves the data folder relative to the working directory, not a temporary one.
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            // The paper is opened as a logged-in user, and the guide is checked in that state.
            AppPrefs.markLoggedIn();
            XinCeTestDetailActivity paper = openOptionalEvaluationPaper();
            for (int page = 0; page < 6; page++) {
                ImageView next = paper.getWindow().getDecorView().findViewById(R.id.iv_next);
                // Each page must show its next button with an image set. The message names the
                // page that lacks one.
                assertNotNull("guide page " + page + " and its next button", next.getDrawable());
                next.performClick();
            }
            assertNull(paper.getWindow().getDecorView().findViewById(R.id.iv_next));
            // A second opening shows no guide, so having seen it must persist beyond the first
            // activity.
            assertNull(openOptionalEvaluationPaper().getWindow().getDecorView().findViewById(R.id.iv_next));
        } finally {
            // In finally, so a failed assertion still stops the backend.
            backend.stop();
        }
    }
}
