package com.solnovik.exampletest.ui.notebook.wrong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean.DataBean.BigTopicListBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.AnswerSheetResultActivity3;
import com.solnovik.exampletest.xingce.alltrue.ui.activity.AnswerSheetResultActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wrong-question book (nothing in the built app opens it): a cover per served label, its questions, its splash, a test's result. */
@RunWith(RobolectricTestRunner.class)
public class WrongQuestionBookTest {

    /**
     * Each test gets a new empty folder, so the JSON a test writes there is all that backend
     * serves to it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aLabelsCoverOpensItsServedQuestions() throws Exception {
        // The label endpoint serves the ids [4,7]. The cover whose text carries 7 is the second of
        // them, which is why the intent it starts must carry position 1.
        write(folder.getRoot(), "bacon-bank/wrongQuestionBook/labelIds.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":[4,7]}");
        write(folder.getRoot(), "bacon-bank/wrongQuestionBook/questions.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"pageSize\":10,\"size\":1,"
                + "\"dataList\":[{\"questionId\":\"w1\",\"questionStem\":\"Pick the wrong sentence\",\"difficulty\":\"2\"}]}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            Activity book = Robolectric.buildActivity(WrongQuestionBookActivity.class).setup().get();
            View cover = waitFor(() -> findText(book.getWindow().getDecorView(), "已收录7条"));
            // The matched view is the text itself. The loop climbs its parents to the first
            // clickable one, because the click is handled there and not on the text.
            while (!cover.isClickable()) {
                cover = (View) cover.getParent();
            }
            cover.performClick();
            // The shadow only records the intent the click started and does not launch it, so the
            // question screen is built from that intent on the next line.
            Intent started = shadowOf(book).getNextStartedActivity();
            assertEquals(1, started.getIntExtra("position", -1));

            Activity questions = Robolectric.buildActivity(WrongQuestionBookDetailUpdateActivity.class, started).setup().get();
            assertNotNull(waitFor(() -> findText(questions.getWindow().getDecorView(), "Pick the wrong sentence")));
            // contains compares whole lines, so the path, the parameter order and every value must
            // match exactly. The ternary turns an absent request into null so that assertNotNull
            // fails if it never arrives.
            assertNotNull(waitFor(() -> backend.requests().contains(
                    "GET /bacon-bank/wrongQuestionBook/questions?currentPage=2&pageNumber=1&pageSize=10") ? true : null));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theAnalysisShowsTheServedQuestionAndItsParsing() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            Activity from = Robolectric.buildActivity(WrongQuestionBookActivity.class).setup().get();
            // start gets the question id w1 and the answer id a1 and queues its intent on the from
            // activity, which is then used to build the analysis screen.
            WrongQuestionBookParsingActivity.start(from, "w1", "a1");
            Activity parsing = Robolectric.buildActivity(WrongQuestionBookParsingActivity.class,
                    shadowOf(from).getNextStartedActivity()).setup().get();
            assertNotNull(waitFor(() -> findText(parsing.getWindow().getDecorView(), "Which sentence is wrong?")));
            // The parsing text keeps its two leading spaces, and findText matches them exactly.
            assertNotNull(findText(parsing.getWindow().getDecorView(), "  The second sentence drops its verb."));
            assertNotNull(findText(parsing.getWindow().getDecorView(), "B"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theSplashShowsTheServedSetAndStartOpensThePractice() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            // The number extra is 12, which is the count that must appear in the text 12人已通过.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WrongQuestionBookSplashActivity.class)
                    .putExtra("trainId", "t79").putExtra("module_name", "xingce").putExtra("number", 12);
            Activity splash = Robolectric.buildActivity(WrongQuestionBookSplashActivity.class, intent).setup().get();
            assertNotNull(waitFor(() -> findText(splash.getWindow().getDecorView(), "Wrong questions, set 1")));
            assertNotNull(findText(splash.getWindow().getDecorView(), "Ten questions you missed"));
            assertNotNull(findText(splash.getWindow().getDecorView(), "12人已通过"));
            // The start button queues the practice screen. Only the class name of that intent is
            // checked.
            splash.findViewById(R.id.tv_first_start).performClick();
            assertEquals(WrongQuestionPracticeActivity1.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theResultsWrongAnswersOpenOnlyTheMissedQuestions() throws Exception {
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            List<BigTopicListBean> answered = new Gson().fromJson("["
                    + "{\"title\":\"言语理解\",\"topicList\":[{\"id\":\"q1\",\"materialList\":[],\"optionList\":[{\"content\":\"坚持\",\"answer\":\"0\"},{\"content\":\"坚守\",\"answer\":\"1\",\"selected\":true}]}]},"
                    + "{\"title\":\"数量关系\",\"topicList\":[{\"id\":\"q2\",\"materialList\":[],\"optionList\":[{\"content\":\"3\",\"answer\":\"1\"},{\"content\":\"4\",\"answer\":\"0\",\"selected\":true}]}]}]",
                    new TypeToken<List<BigTopicListBean>>() { }.getType());
            Activity from = Robolectric.buildActivity(WrongQuestionBookActivity.class).setup().get();
            AnswerSheetResultActivity2.show(from, answered, 2);
            Activity result = Robolectric.buildActivity(AnswerSheetResultActivity2.class, shadowOf(from).getNextStartedActivity()).setup().get();
            result.findViewById(R.id.tv_view_wrong).performClick();
            // The wrong-answer button passes the missed topics as a parcelable list under
            // bigTopicListBeans.
            ArrayList<BigTopicListBean> missed = shadowOf(result).getNextStartedActivity().getParcelableArrayListExtra("bigTopicListBeans");
            assertEquals(1, missed.size());
            assertEquals("数量关系", missed.get(0).getTitle());
        } finally {
            // Runs whatever the result screen left queued on the main thread before the backend
            // stops.
            shadowOf(Looper.getMainLooper()).idle();
            backend.stop();
        }
    }

    @Test
    public void aPracticesResultRecordsItsMissedQuestion() throws Exception {
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            // q1 has select_true and q2 does not, so only q2, with its material m1, should be
            // reported as a pitfall.
            List<WrongPracticeList.DataBean> answered = new Gson().fromJson("[{\"id_\":\"q1\",\"isSelected\":true,\"select_true\":true},"
                    + "{\"id_\":\"q2\",\"isSelected\":true,\"question_material_result\":[{\"id_\":\"m1\"}]}]",
                    new TypeToken<List<WrongPracticeList.DataBean>>() { }.getType());
            Activity from = Robolectric.buildActivity(WrongQuestionBookActivity.class).setup().get();
            AnswerSheetResultActivity3.show(from, answered, 2);
            Robolectric.buildActivity(AnswerSheetResultActivity3.class, shadowOf(from).getNextStartedActivity()).setup();
            // The whole request line, body included, must match byte for byte, including key order
            // and the empty exam_two_type_. Building the result screen is enough to send it, with
            // no click needed.
            assertNotNull(waitFor(() -> backend.requests().contains("POST /app_user/ass/insert_pitfalls_question "
                    + "{\"question_list_\":[{\"question_id\":\"q2\",\"material_id\":[\"m1\"]}],\"exam_two_type_\":\"\"}") ? true : null));
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
            backend.stop();
        }
    }
}
