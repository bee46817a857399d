/*
 * Exercises the mock-exam screens against a backend that serves only files written into a
 * temporary folder; each test writes just the responses it needs. tap waits for a text, climbs to
 * its first clickable ancestor and clicks it. Started intents are read back from the shadows and
 * built into the next screen. One test chains sign-up, reports, answer report and ranking. Another
 * lays out a result's answer sheet by hand and checks that an unanswered question is posted as
 * wrong. The last hosts a sheet page in a bare activity and checks the position a tap reports.
 */
package com.solnovik.exampletest.ui.mockexam;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.exam.ExamReportActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockReportActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockResultActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockSignUpActivity;
import com.solnovik.exampletest.ui.mockexam.fragment.MockTestFragment;
import com.solnovik.exampletest.ui.ranking.MockRankingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

/** The mock exam: sign-up page, its request for open mocks, my reports, a report's answer report and its ranking, a result's answer sheet. */
@RunWith(RobolectricTestRunner.class)
public class MockExamTest {

    /**
     * The only data folder of each backend here, so paths not written return nothing useful.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Fails with the text in the message if the text never shows. The climb stops at the first
     * clickable view, or at the last View below a non-View parent, and that view is clicked either
     * way.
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
    public void signUpPageReportsAndRanking() throws Exception {
        File data = folder.getRoot();
        // An empty application list, size 0, so the sign-up page has no open mock to offer.
        write(data, "bacon-bank/v2/mock/application/list.json", "{\"code\":\"0000\",\"data\":{\"size\":0,\"dataList\":[]}}");
        // One report: taskId task-7 and rankNumber 12 are what the later checks expect in the
        // intent and the rank label.
        write(data, "bacon-bank/v2/mock/reports.json", "{\"code\":\"0000\",\"data\":{\"pageSize\":10,\"size\":1,\"dataList\":["
                + "{\"name\":\"第一次行测模考\",\"time\":1767225600000,\"totalScore\":\"78.5\",\"rankNumber\":12,\"taskId\":\"task-7\"}]}}");
        write(data, "bacon-bank/v2/task/ranking.json", "{\"code\":\"0000\",\"data\":{\"totalScore\":78.5,\"ranks\":[{\"rankNumber\":1,\"name\":\"考生甲\",\"totalScore\":92}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            // The router starts from the application context, so its intent is read from the
            // application's shadow.
            AppRouter.openMockSignUp(RuntimeEnvironment.getApplication(), false);
            MockSignUpActivity signUp = Robolectric.buildActivity(MockSignUpActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            tap(signUp, "报名参赛");
            // With no open mock, signing up must lead to the past-mocks text.
            assertNotNull("no open mock: the page offers past mocks", waitFor(() -> findText(signUp.getWindow().getDecorView(), "往期模考")));
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("GET /bacon-bank/v2/mock/application/list")));

            tap(signUp, "我的报告");
            MockReportActivity reports = Robolectric.buildActivity(MockReportActivity.class, shadowOf(signUp).getNextStartedActivity()).setup().get();
            tap(reports, "第一次行测模考");
            // Only the intent to ExamReportActivity and its taskId are checked; that screen is not
            // built.
            Intent report = shadowOf(reports).getNextStartedActivity();
            assertEquals(ExamReportActivity.class.getName(), report.getComponent().getClassName());
            assertEquals("task-7", report.getStringExtra("taskId"));
            // The label is built from rankNumber 12 in the written report, and tapping it opens
            // the ranking.
            tap(reports, "排名：12");
            MockRankingActivity ranking = Robolectric.buildActivity(MockRankingActivity.class, shadowOf(reports).getNextStartedActivity()).setup().get();
            // The ranking's one row comes from the written ranking file.
            assertNotNull(waitFor(() -> findText(ranking.getWindow().getDecorView(), "考生甲")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aResultWithAnUnansweredQuestionShowsItOnTheSheetAndSavesItAsWrong() throws Exception {
        File data = folder.getRoot();
        // Two questions under one heading: q1 answered "1" and q2 with no answer field, scored 1
        // right of 2.
        write(data, "app_user/2/mock/find_mock_report.json", "{\"state\":1,\"data\":{\"mockTitle\":\"第一次行测模考\",\"mockStatus\":\"0\","
                + "\"endTime\":1767225600000,\"duration\":600000,\"totalScore\":5,\"rightAnswer\":1,\"totalAnswer\":2,"
                + "\"bigTopicList\":[{\"content\":\"常识判断\",\"topicList\":[{\"id\":\"q1\",\"answer\":\"1\"},{\"id\":\"q2\"}]}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            AppRouter.openMockResult(RuntimeEnvironment.getApplication(), "report-1", "mock-1", "exam-1", false, "行测", false);
            MockResultActivity result = Robolectric.buildActivity(MockResultActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertNotNull("the result shown", waitFor(() -> findText(result.getWindow().getDecorView(), "第一次行测模考")));
            // The screen's layout leaves the sheet no height here, so it is laid out at a phone's size.
            RecyclerView sheet = result.findViewById(R.id.rv_sheet);
            // Exact specs force the sheet to 1080 by 1600 so that its cells get bound and can be
            // found.
            sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            sheet.layout(0, 0, 1080, 1600);
            // The cell labelled "2" is the second question, q2, the unanswered one.
            assertNotNull("the unanswered question on the sheet", findText(sheet, "2"));
            // Saving happens after the report arrives, so the request is polled; it must name q2.
            assertNotNull("the unanswered question saved as wrong", waitFor(() -> backend.requests().stream()
                    .anyMatch(r -> r.startsWith("POST /app_user/ass/wrong_question_type") && r.contains("\"question_id\":\"q2\"")) ? true : null));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aMockSheetPageShowsItsTopicsAndATapReportsTheTopicsTruePosition() throws Exception {
        // Show number 1 is what the cell displays, and true position 7 is what a tap must report;
        // the two values differ so the test can tell them apart.
        TopicListBean topic = new TopicListBean("q1");
        topic.setShowNumber(1);
        topic.setTrue_position(7);
        ArrayList<TopicListBean> topics = new ArrayList<>();
        topics.add(topic);
        MockTestFragment page = MockTestFragment.newInstance(topics, false);
        // A one-element array lets the lambda store the reported position; -1 means nothing was
        // reported.
        int[] chosen = {-1};
        page.setOnPositionSelectListener(position -> chosen[0] = position);
        // visible() attaches the window so the page's views are laid out and can be clicked.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        // commitNow adds the page at once, so its views exist before the search.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View cell = waitFor(() -> findText(host.getWindow().getDecorView(), "1"));
        assertNotNull("the topic on the sheet", cell);
        cell.performClick();
        // The tap must report the topic's true position, 7, not its shown number.
        assertEquals(7, chosen[0]);
    }
}
