/*
 * Checks the course goods screens under Robolectric: the written-exam tab of MainActivity,
 * enrolment in a free course from its detail, and paying for an order that shows no success dialog
 * afterwards. Each test starts a backend on a folder of JSON answers, either a fresh temporary one
 * or stubs/server/data, and stops it in finally. The file also holds helpers that the other course
 * tests import. root gives an activity's decor view for text searches. open, with its Route
 * interface, lets a router call start a screen from a plain activity and builds the started screen
 * from the recorded intent.
 */
package com.solnovik.exampletest.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.course.activity.GeneralCoursesActivity;
import com.solnovik.exampletest.ui.course.activity.MyCourseDetailActivity;
import com.solnovik.exampletest.ui.course.fragment.CourseGoodByWriteFragment;
import com.solnovik.exampletest.ui.goods.GoodsConfirmOrderActivity;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.utils.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/**
 * Course goods: the written-exam tab lists the served goods, the free course's own detail enrols
 * the user and opens the taken course, and paying for a course leaves the order unpaid, as the pay service's
 * stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CourseGoodsTest {

    /**
     * Opens a response with code 0000 and the data key. Each use appends the data object plus one
     * more closing brace, so OK + "{\"sign\":\"order o1\"}}" closes both data and the whole
     * response.
     */
    private static final String OK = "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":";

    /**
     * A fresh folder per test keeps each test's answers to itself.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Searching from the decor view covers every view in the activity's window, not only its
     * content view.
     */
    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void writtenExamTabListsTheServedGoods() throws Exception {
        File data = folder.getRoot();
        write(data, "mall-goods/app/v1/goods.json", OK + "{\"pageNumber\":1,\"pageSize\":10,\"size\":2,\"dataList\":["
                + "{\"id\":\"g1\",\"name\":\"Paid course\",\"category\":\"1\",\"type\":1,\"price\":99.0,\"totalCourses\":2},"
                + "{\"id\":\"g2\",\"name\":\"Free course\",\"category\":\"1\",\"type\":1,\"price\":0.0,\"totalCourses\":1}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(1).select();
            assertNotNull(waitFor(() -> findText(root(main), "Paid course")));
            // The goods priced 0.0 is expected to show this label instead of a price.
            assertNotNull(findText(root(main), "免费"));
            assertTrue(backend.requests().contains("GET /mall-goods/app/v1/goods?pageNumber=1&type=1&labelIds="));
            // get() throws when no CourseGoodByWriteFragment is attached, which fails the test
            // before the layout check.
            TextView title = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CourseGoodByWriteFragment)
                    .findFirst().get().requireView().findViewById(R.id.tv_title);
            assertTrue(title.getTop() >= ((View) title.getParent()).getPaddingTop()); // below the status bar's padding, drawn whole
        } finally {
            backend.stop();
        }
    }

    @Test
    public void freeCourseIsEnrolledFromItsDetail() throws Exception {
        // The shared stubs/server/data folder is used here because it serves the detail of goods
        // g2.
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            // The user is marked logged in before the detail opens, so the enrol tap is taken as
            // theirs.
            AppPrefs.markLoggedIn();
            GeneralCoursesActivity detail = open(GeneralCoursesActivity.class, activity -> AppRouter.openGeneralCourses(activity, "g2"));
            assertNotNull("the free goods' own detail", waitFor(() -> findText(root(detail), "Free essay starter class")));
            View enrol = findText(root(detail), "免费领取");
            assertNotNull(enrol);
            enrol.performClick();
            // The enrol request must carry only the goods id, g2.
            assertNotNull(waitFor(() -> backend.requests().contains("POST /mall-goods/app/v1/goods/free {\"goodsId\":\"g2\"}") ? true : null));
            // The null check covers the time before any dialog exists. Once one does, the expected
            // text is looked for in that dialog's own window.
            assertNotNull(waitFor(() -> ShadowDialog.getLatestDialog() == null ? null
                    : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "课程领取成功")));
            assertNotNull(findText(root(detail), "进入学习"));
            // Advances the main looper's clock by three seconds, so work the app posts after the
            // success dialog runs and MyCourseDetailActivity is found as the next started
            // activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(MyCourseDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void payingForACourseLeavesTheOrderUnpaid() throws Exception {
        File data = folder.getRoot();
        // The confirm answer gives order id o1, which the pay request is expected to carry.
        write(data, "mall-goods/app/v1/order/confirm.json", OK + "{\"id\":\"o1\",\"goods\":{\"name\":\"Paid course\"},\"price\":99.0}}");
        write(data, "mall-goods/app/v1/order/pay/alipay.json", OK + "{\"sign\":\"order o1\"}}");
        BackendStandIn backend = startBackend(data);
        try {
            GoodsConfirmOrderActivity order = open(GoodsConfirmOrderActivity.class,
                    activity -> AppRouter.openGoodsConfirmOrder(activity, "g1", 0, ""));
            assertNotNull(waitFor(() -> findText(root(order), "Paid course")));
            order.findViewById(R.id.sb_pay).performClick();
            // A prefix match, since the pay body may hold more fields after the order id.
            assertNotNull(waitFor(() -> backend.requests().stream().anyMatch(r -> r.startsWith("POST /mall-goods/app/v1/order/pay/alipay {\"orderId\":\"o1\"")) ? true : null));
            // Runs the main looper's pending work so the pay answer has been handled before the
            // dialog check.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull("no payment succeeds", ShadowDialog.getLatestDialog());
        } finally {
            backend.stop();
        }
    }

    /**
     * A single-method interface, so a lambda or a method reference such as AppRouter::openMyCourse
     * can serve as the route.
     */
    public interface Route {
        void open(Activity from);
    }

    /** Opens the screen that the app's router starts from a plain activity, as the app does. */
    public static <T extends Activity> T open(Class<T> type, Route route) {
        // A plain launcher activity is enough, because under Robolectric its startActivity call is
        // only recorded.
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        route.open(start);
        // getNextStartedActivity gives the intent the route started; if the route started none,
        // this is null and the next line fails.
        Intent intent = shadowOf(start).getNextStartedActivity();
        // Fails at once if the route opened a different screen than the caller expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the same intent hands its extras to the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
