/*
 * Walks through interview-pattern practice under Robolectric, with the backend's answers written
 * as JSON files into a per-test temporary folder before the backend starts from that folder. The
 * test taps a pattern and builds the question screen from the intent that tap started. It then
 * opens the parsing, collects the question and opens the answer sheet, checking rendered text, a
 * toast, the recorded requests and the dictId handed along. The backend is started inside the test
 * instead of in a @Before, so a finally block stops it even when an assertion fails.
 */
package com.solnovik.exampletest.ui.explain;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.answersheet.activity.AnswerSheetActivity;
import com.solnovik.exampletest.ui.explain.pattern.ChoosePatternActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Interview pattern practice: a pattern's questions, a question's parsing, collecting it, the answer sheet. */
@RunWith(RobolectricTestRunner.class)
public class InterviewPatternTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Waits for a view showing the text, then climbs the parents until one is clickable, because
     * the match is often a TextView inside a clickable row or container. If no ancestor is
     * clickable, the top-most View parent receives the click, and a missing text fails the
     * assertion before any climbing.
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
    public void aPatternsQuestionIsExplainedAndCollected() throws Exception {
        File data = folder.getRoot();
        String interview = "app_user/2/interview/";
        // Two rows are served. The first, it-1, is the question shown first: its title is awaited
        // on the question screen, and its id must appear in the collect request.
        write(data, interview + "find_interview_topic_list.json", "{\"state\":1,\"data\":{\"records\":2,\"rows\":["
                + "{\"id\":\"it-1\",\"title\":\"你和同事意见不合，你怎么办？\",\"keyPoint\":\"人际沟通\",\"topicFrom\":\"2023年国考\",\"topicFile\":[],\"isCollect\":0},"
                + "{\"id\":\"it-2\",\"title\":\"领导批评了你，你怎么办？\",\"keyPoint\":\"情绪管理\",\"topicFrom\":\"2022年省考\",\"topicFile\":[],\"isCollect\":0}]}}");
        // The parsing text served here is what must show after tapping the parsing button.
        write(data, interview + "find_interview_topic.json", "{\"state\":1,\"data\":{\"parsing\":\"先沟通，再协商，以工作为重。\"}}");
        write(data, interview + "collect_interview.json", "{\"state\":1,\"data\":\"成功\"}");
        BackendStandIn backend = startBackend(data);
        try {
            Activity patterns = Robolectric.buildActivity(ChoosePatternActivity.class).setup().get();
            tap(patterns, "人际关系题");
            Activity explain = Robolectric.buildActivity(ExplainInterviewActivity.class, shadowOf(patterns).getNextStartedActivity()).setup().get();
            assertNotNull(waitFor(() -> findText(explain.getWindow().getDecorView(), "你和同事意见不合，你怎么办？")));
            // The request is matched together with its JSON body, so the tapped pattern must send
            // exactly this dictId; the same value is later expected as the answer sheet's extra.
            assertNotNull(backend.requests().stream().filter(r -> r.equals("POST /app_user/2/interview/find_interview_topic_list "
                    + "{\"dictId\":\"00000000000000000001002300010000\"}")).findFirst().orElse(null));
            tap(explain, "查看解析");
            assertNotNull(waitFor(() -> findText(explain.getWindow().getDecorView(), "先沟通，再协商，以工作为重。")));
            explain.findViewById(R.id.iv_collect).performClick();
            // The lambda turns the toast check into "" or null, so waitFor and assertNotNull can
            // test a condition and not a view.
            assertNotNull(waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()) ? "" : null));
            // isCollect 1 in the body shows the click collected the question rather than
            // uncollecting it.
            assertNotNull(backend.requests().stream().filter(r -> r.equals("POST /app_user/2/interview/collect_interview {\"id\":\"it-1\",\"isCollect\":1}"))
                    .findFirst().orElse(null));
            tap(explain, "答题卡");
            // The answer sheet is never built; only the started intent's target class and its
            // dictId extra are checked.
            Intent sheet = shadowOf(explain).getNextStartedActivity();
            assertEquals(AnswerSheetActivity.class.getName(), sheet.getComponent().getClassName());
            assertEquals("00000000000000000001002300010000", sheet.getStringExtra("dictId"));
        } finally {
            backend.stop();
        }
    }
}
