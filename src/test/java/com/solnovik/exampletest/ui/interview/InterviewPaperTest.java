/*
 * Robolectric tests that drive the interview screens against JSON answers written into a temporary
 * folder and served by a backend started from it. The hub is opened through
 * AppRouter.openInterView and then built from the intent that call started. Each later screen is
 * built from the intent its predecessor started, so every hop between activities is checked
 * through the real intent. tap and arrowOf both wait for a text to appear before acting, because
 * the lists fill only after requests return. One test expands a three-level category tree by its
 * arrows; the other opens a question and its parsing, then walks from area to paper list to paper
 * and checks the final intent's extras.
 */
package com.solnovik.exampletest.ui.interview;

import static com.solnovik.exampletest.testing.AppTests.EMPTY_REFRESH;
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
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.interview.activity.InterViewActivity;
import com.solnovik.exampletest.ui.interview.activity.InterViewAreaListActivity;
import com.solnovik.exampletest.ui.interview.activity.InterViewListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Interview practice by category and past papers by area: a question, its parsing, an area's papers. */
@RunWith(RobolectricTestRunner.class)
public class InterviewPaperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Finds the view showing text, then climbs its parents until one is clickable, because the
     * text usually sits inside a row whose listener is on the row; the climb also stops when the
     * parent is no longer a View.
     */
    static void tap(Activity activity, String text) throws InterruptedException {
        View view = waitFor(() -> findText(activity.getWindow().getDecorView(), text));
        assertNotNull(text + " shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The expand arrow of the list row that shows text. */
    static View arrowOf(Activity activity, String text) throws InterruptedException {
        View view = waitFor(() -> findText(activity.getWindow().getDecorView(), text));
        assertNotNull(text + " shown", view);
        // Climbs until the parent is the RecyclerView, so view ends as the row item itself; the
        // text must lie inside a RecyclerView row for the casts to hold.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // The arrow is looked up inside that row only, so rows sharing one layout cannot be
        // confused.
        return view.findViewById(R.id.iv_right_arrow);
    }

    @Test
    public void aCategoryOpensDownToItsLastLevel() throws Exception {
        File data = folder.getRoot();
        write(data, "baconbank-app/v2/interview/types.json", "{\"code\":\"0000\",\"data\":[{\"id\":\"t1\",\"name\":\"综合分析\"}]}");
        // A three-level tree: c1 holds c11, which holds c111; each level has to be expanded by its
        // parent's arrow before the next name can be found.
        write(data, "baconbank-app/v2/interview/categories.json", "{\"code\":\"0000\",\"data\":[{\"id\":\"c1\",\"name\":\"社会现象类\",\"totalQuestions\":12,"
                + "\"children\":[{\"id\":\"c11\",\"name\":\"民生热点\",\"totalQuestions\":5,"
                + "\"children\":[{\"id\":\"c111\",\"name\":\"教育公平\",\"totalQuestions\":2}]}]}]}");
        BackendStandIn backend = startBackend(data);
        try {
            AppRouter.openInterView(RuntimeEnvironment.getApplication());
            // openInterView starts the hub from the application context, so the intent is taken
            // from the application's shadow rather than from an activity.
            InterViewActivity hub = Robolectric.buildActivity(InterViewActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // Expanding c1 puts c11's row in the list so that its own arrow can be found, which is
            // why the two clicks must come in this order.
            arrowOf(hub, "社会现象类").performClick();
            arrowOf(hub, "民生热点").performClick();
            assertNotNull("the last level shown", waitFor(() -> findText(hub.getWindow().getDecorView(), "教育公平")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aCategorysQuestionAndAnAreasPapers() throws Exception {
        File data = folder.getRoot();
        write(data, "baconbank-app/v2/interview/types.json", "{\"code\":\"0000\",\"data\":[{\"id\":\"t1\",\"name\":\"综合分析\"},{\"id\":\"t2\",\"name\":\"组织管理\"}]}");
        write(data, "baconbank-app/v2/interview/categories.json", "{\"code\":\"0000\",\"data\":[{\"id\":\"c1\",\"name\":\"社会现象类\",\"totalQuestions\":12},"
                + "{\"id\":\"c2\",\"name\":\"名言警句类\",\"totalQuestions\":8}]}");
        write(data, "baconbank-app/v2/interview/questions.json", "{\"code\":\"0000\",\"data\":[{\"id\":\"q1\",\"stemContent\":\"谈谈你对垃圾分类的看法。\","
                + "\"parsingContent\":\"先表明态度，再分析原因。\",\"inspectionPoint\":\"综合分析能力\"}]}");
        write(data, "baconbank-app/v2/interviewPastPaper/areas.json", "{\"code\":\"0000\",\"data\":[{\"areaId\":\"11\",\"name\":\"北京\",\"total\":3}]}");
        write(data, "baconbank-app/v2/interviewPastPaper/area/papers.json", "{\"code\":\"0000\",\"data\":[{\"examPaperId\":\"ip-1\",\"name\":\"2023年北京市面试真题\",\"totalQuestions\":4}]}");
        BackendStandIn backend = startBackend(data);
        try {
            AppRouter.openInterView(RuntimeEnvironment.getApplication());
            InterViewActivity hub = Robolectric.buildActivity(InterViewActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // The second type name is a tab title; the visible-rect check asserts that the tab
            // strip is laid out on screen, not merely present in the hierarchy.
            View tab = waitFor(() -> findText(hub.getWindow().getDecorView(), "组织管理"));
            assertTrue("the hub's tabs on screen", tab.getGlobalVisibleRect(new Rect()));
            // No view may show the EMPTY_REFRESH text once the tabs are up.
            assertNull(findText(hub.getWindow().getDecorView(), EMPTY_REFRESH));
            tap(hub, "社会现象类");
            InterviewDoTopicActivity topic = Robolectric.buildActivity(InterviewDoTopicActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
            // The stem is shown with a prefix in full-width parentheses ahead of the served
            // stemContent, so the expected text differs from the JSON.
            assertNotNull(waitFor(() -> findText(topic.getWindow().getDecorView(), "（论述题）谈谈你对垃圾分类的看法。")));
            // The request must carry the tapped category's id c1 and the question type; startsWith
            // leaves any further parameters free.
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("GET /baconbank-app/v2/interview/questions?id=c1&type=interview_question_type")));
            tap(topic, "查看解析");
            assertNotNull(waitFor(() -> findText(topic.getWindow().getDecorView(), "先表明态度，再分析原因。")));

            // The hub is still live, so the past-papers entry is tapped on it directly; each
            // following screen is built from the intent its predecessor started.
            tap(hub, "历年真题");
            InterViewAreaListActivity areas = Robolectric.buildActivity(InterViewAreaListActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
            tap(areas, "北京");
            InterViewListActivity papers = Robolectric.buildActivity(InterViewListActivity.class, shadowOf(areas).getNextStartedActivity()).setup().get();
            tap(papers, "2023年北京市面试真题");
            // The paper screen is not built; only the intent's extras are checked, namely the
            // paper id ip-1 and the topic type rather than the question type used for categories.
            Intent paper = shadowOf(papers).getNextStartedActivity();
            assertEquals("ip-1", paper.getStringExtra("id"));
            assertEquals("interview_topic_type", paper.getStringExtra("type"));
        } finally {
            backend.stop();
        }
    }
}
