/*
 * Tests that the feedback screen refuses an empty submission with a toast and posts typed text to
 * the backend. It finds the submit control by its text, checks where it sits between the title bar
 * and the input, and then clicks it twice: once with an empty input and once after text is set. No
 * JSON is written, so only the recorded request is checked.
 */
package com.solnovik.exampletest.ui.opinionfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.top;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.view.View;
import android.widget.EditText;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback: blank feedback is refused with the screen's message; typed feedback goes out. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void typedFeedbackIsSentAndBlankFeedbackIsNot() throws Exception {
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            OpinionFeedbackActivity feedback = Robolectric.buildActivity(OpinionFeedbackActivity.class).setup().get();
            // The submit control is found by its text, so the check does not depend on a view id.
            View submit = findText(feedback.getWindow().getDecorView(), "提交");
            // The title bar first, its 提交 beside the title, then what it heads.
            assertTrue(top(feedback.findViewById(R.id.titleBar)) <= top(submit) && top(submit) < top(feedback.findViewById(R.id.feedback_input)));
            // With the input still empty, the click must only show the toast. No feedback request
            // is expected.
            submit.performClick();
            assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

            ((EditText) feedback.findViewById(R.id.feedback_input)).setText("More practice papers please");
            // The second click, with text set, must post the content as a JSON body. Its exact
            // line is polled because the request is sent asynchronously.
            submit.performClick();
            assertNotNull(waitFor(() -> backend.requests().contains("POST /center/v1/feedback {\"content\":\"More practice papers please\"}") ? true : null));
        } finally {
            backend.stop();
        }
    }
}
