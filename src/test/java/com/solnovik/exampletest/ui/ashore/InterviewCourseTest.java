package com.solnovik.exampletest.ui.ashore;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.router.PushRouter2;
import com.solnovik.exampletest.ui.ashore.activity.AshoreCourseUpdateActivity;
import com.solnovik.exampletest.ui.ashore.activity.PairPracticeActivity;
import com.solnovik.exampletest.ui.ashore.activity.ScheduleUpdateActivity;
import com.solnovik.exampletest.ui.course.activity.InterviewCourseDetailsActivity;
import com.solnovik.exampletest.utils.MediaViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/** The interview course: a push opens the served (unbought) course; once paid, its schedule and a pair practice with its served topic. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InterviewCourseTest {

    /**
     * Waits up to waitFor's limit for a shown text, then climbs from the label to its nearest
     * clickable ancestor, because the row or button holding the label takes the click rather than
     * the label itself; some ancestor is expected to be clickable.
     */
    private static void tap(Activity activity, String text) throws InterruptedException {
        View view = waitFor(() -> findText(activity.getWindow().getDecorView(), text));
        assertNotNull(text + " shown", view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void aPaidCourseOpensItsScheduleAndPairPractice() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            // The push is the JSON of type 10002 for course ic1, Base64-encoded; NO_WRAP keeps the
            // encoded payload on one line, without the line breaks the default flags add.
            String push = Base64.encodeToString("{\"type\":10002,\"data\":{\"id\":\"ic1\"}}".getBytes(), Base64.NO_WRAP);
            // The router is expected to accept the payload; the screen it starts is recorded on
            // the application, which is where getNextStartedActivity reads it from.
            assertTrue(PushRouter2.routeBase64Payload(RuntimeEnvironment.getApplication(), push));
            Activity course = Robolectric.buildActivity(InterviewCourseDetailsActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
            // Waiting for the buy text waits for the served course to be drawn, so nothing below
            // runs on a half-loaded page.
            assertNotNull(waitFor(() -> findText(course.getWindow().getDecorView(), "立即购买")));
            EventBus.getInstance().post(new NamedBundle("course_paied")); // what the payment's success screen posts
            // Running the main looper delivers the posted event before the click, so the buy
            // button then opens the schedule, as the assertions below expect, instead of starting
            // a purchase.
            shadowOf(Looper.getMainLooper()).idle();
            course.findViewById(R.id.btn_buy).performClick();
            Intent scheduleIntent = shadowOf(course).getNextStartedActivity();
            // The course id from the push is carried through to the schedule's intent.
            assertEquals("ic1", scheduleIntent.getStringExtra("interviewClassId"));
            Activity schedule = Robolectric.buildActivity(ScheduleUpdateActivity.class, scheduleIntent).setup().visible().get();
            assertNotNull(waitFor(() -> findText(schedule.getWindow().getDecorView(), "自我介绍模板")));
            tap(schedule, "学员对练：综合分析");
            Intent practiceIntent = shadowOf(schedule).getNextStartedActivity();
            assertEquals(PairPracticeActivity.class.getName(), practiceIntent.getComponent().getClassName());
            Activity practice = Robolectric.buildActivity(PairPracticeActivity.class, practiceIntent).setup().visible().get();
            assertNotNull(waitFor(() -> findText(practice.getWindow().getDecorView(), "请谈谈你对基层工作的理解。")));
            // The topic list request must already have gone out, carrying ct2.
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/2/interview_v14_course/find_course_topic_list") && r.contains("ct2")));
            // The record insert may arrive later, so it is polled; the ternary turns false into
            // null, which keeps waitFor trying.
            assertNotNull(waitFor(() -> backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/2/interview_v14_course/insert_course_record")
                    && r.contains("ct2")) ? true : null));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void scrollingTheAshoreCoursesDownMakesTheirToolbarOpaque() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            AppRouter.openAshoreCourseUpdate(RuntimeEnvironment.getApplication(), false);
            Activity page = Robolectric.buildActivity(AshoreCourseUpdateActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
            Toolbar toolbar = page.findViewById(R.id.toolbar);
            NestedScrollView scrollView = page.findViewById(R.id.scrollView);
            // The layout in the build gives the toolbar no background and the scroll view no content; the page's own has both.
            toolbar.setBackgroundColor(Color.WHITE);
            View content = new View(page);
            // A 3000 dp child gives a scroll range far beyond the 200 dp scrolled below.
            content.setMinimumHeight(MediaViewUtils.dipToPxInt(3000));
            scrollView.addView(content);
            // This pass lays out the added content first; NestedScrollView clamps scrollTo to the
            // laid-out range, so scrolling before layout would leave it at 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            scrollView.scrollTo(0, MediaViewUtils.dipToPxInt(200));
            shadowOf(Looper.getMainLooper()).idle();
            // At 200 dp down the white background set above is fully opaque (alpha 255); back at
            // the top it is fully transparent (alpha 0).
            assertEquals(255, toolbar.getBackground().getAlpha());
            scrollView.scrollTo(0, 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, toolbar.getBackground().getAlpha());
        } finally {
            backend.stop();
        }
    }
}
