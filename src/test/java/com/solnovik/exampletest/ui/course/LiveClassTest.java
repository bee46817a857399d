package com.solnovik.exampletest.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static com.solnovik.exampletest.ui.course.CourseGoodsTest.open;
import static com.solnovik.exampletest.ui.course.CourseGoodsTest.root;

import android.content.Intent;
import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity;
import com.solnovik.exampletest.ui.course.activity.LiveCourseActivity;
import com.solnovik.exampletest.ui.course.activity.LiveCourseDetailActivity;
import com.solnovik.exampletest.utils.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Live classes (job 52): the live course list by tag, a course's detail, and joining its live room through the live
 * SDK's login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveClassTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void liveCourseFromTheListJoinsItsLiveRoom() throws Exception {
        File data = folder.getRoot();
        write(data, "app_user/v1.7.6/course/find_course_live_list.json", "{\"state\":1,\"data\":[{\"id\":\"t1\",\"tag\":\"Reasoning\"}]}");
        write(data, "app_user/v1.7.4/course/home/find_live_list.json", "{\"state\":1,\"data\":{\"rows\":["
                + "{\"courseId\":\"lc1\",\"title_\":\"Live class one\",\"status\":\"2\",\"type_\":1,\"isPay\":\"1\",\"tags\":[],\"teacherList\":[]},"
                + "{\"courseId\":\"lc2\",\"title_\":\"Live class two\",\"status\":\"1\",\"type_\":1,\"isPay\":\"1\",\"tags\":[],\"teacherList\":[]}]}}");
        write(data, "app_user/v1.8.0/course/home/find_live_list/new/find.json", "{\"state\":1,\"data\":{\"courseId\":\"lc1\","
                + "\"title_\":\"Live class one\",\"status\":\"2\",\"type_\":\"1\",\"is_course_pay\":\"1\",\"live\":\"room-1\",\"playback\":\"\"}}");
        write(data, "app_user/2/cc_live/find_live_user.json", "{\"state\":1,\"data\":{\"name\":\"Viewer\",\"password\":\"token\"}}");
        BackendStandIn backend = startBackend(data);
        try {
            AppPrefs.markLoggedIn();
            LiveCourseActivity list = open(LiveCourseActivity.class, AppRouter::openLiveCourse);
            View item = waitFor(() -> findText(root(list), "Live class one"));
            assertNotNull(item);
            assertTrue(backend.requests().contains("POST /app_user/v1.7.4/course/home/find_live_list {\"id\":\"t1\",\"type\":\"0\",\"pageNumber\":1,\"pageSize\":20}"));
            while (!item.isClickable()) {
                item = (View) item.getParent();
            }
            item.performClick();
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(LiveCourseDetailActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("lc1", started.getStringExtra("courseId"));

            LiveCourseDetailActivity detail = open(LiveCourseDetailActivity.class, from -> AppRouter.openLiveCourseDetail(from, "lc1"));
            assertNotNull(waitFor(() -> findText(root(detail), "正在直播中")));
            View watch = findText(root(detail), "观看直播");
            assertNotNull(watch);
            assertTrue(backend.requests().contains("POST /app_user/2/cc_live/find_live_user {}"));
            watch.performClick();
            Intent room = waitFor(() -> shadowOf(detail).getNextStartedActivity());
            assertEquals(LivePlayActivity.class.getName(), room.getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }
}
