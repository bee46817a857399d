/*
 * Exercises course-finding screens under Robolectric on a fixed 411dp by 891dp screen. Most tests
 * write their own server answers into a fresh temporary folder before starting the backend on it.
 * Screens are reached as the app reaches them: through a Base64 push payload routed by
 * PushRouter2, or through AppRouter or a screen's own start method via CourseGoodsTest.open. They
 * are then read with findText over the window's decor view. Assertions pair what renders with the
 * exact request lines the backend recorded, JSON bodies included. The two big-class tests need no
 * backend and share one helper that hosts a fragment in a bare activity.
 */
package com.solnovik.exampletest.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.EMPTY_REFRESH;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.top;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static com.solnovik.exampletest.ui.course.CourseGoodsTest.open;
import static com.solnovik.exampletest.ui.course.CourseGoodsTest.root;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.router.PushRouter2;
import com.solnovik.exampletest.ui.course.activity.CoreMethodDetailsActivity;
import com.solnovik.exampletest.ui.course.activity.SearchCourseActivity;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.ui.course.ui.activity.LongClassPlanDetailActivity;
import com.solnovik.exampletest.ui.course.ui.activity.LongClassPlanDetailActivity2;
import com.solnovik.exampletest.ui.longclass.LongClassPlanDetailActivity1;
import com.solnovik.exampletest.ui.longclass.LongCourseDetailActivity;
import com.solnovik.exampletest.ui.mydownload.MyDownloadActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Finding courses: the long written course opened from a push and from its plan's list, the core-method
 * course opened from a push with its schedule's lessons, course
 * search, and my downloads: a delete with nothing chosen gets its message, a file chosen by its
 * mark is deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CourseFindingTest {

    /**
     * A new folder per test keeps the JSON written by one test from answering requests in another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds the payload a push carries. For push(10001, "lw1") the JSON
     * {"type":10001,"data":{"id":"lw1"}} is encoded as UTF-8 and then as Base64 without line
     * breaks, the form routeBase64Payload takes here.
     */
    private static String push(int type, String id) {
        String json = "{\"type\":" + type + ",\"data\":{\"id\":\"" + id + "\"}}";
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void pushOpensTheLongCourseAndTheCoreMethodCourse() throws Exception {
        File data = folder.getRoot();
        // Each answer is written under the path of the request it serves plus .json, so this one
        // answers POST /app_user/v1.6.0/course/bishi/find, which is asserted further down.
        write(data, "app_user/v1.6.0/course/bishi/find.json", "{\"state\":1,\"data\":{\"id_\":\"lw1\",\"is_show_\":\"1\",\"is_pay\":0,"
                + "\"price\":19900,\"paymentNumber\":\"88\",\"endDay\":12,\"pageList\":[{\"type_\":\"1\",\"content_\":\"Essay system course\"}]}}");
        write(data, "app_user/v1.6.5/core_method_class/find.json", "{\"state\":1,\"data\":{\"id\":\"cm1\",\"name\":\"Core method class\","
                + "\"type\":1,\"price\":9900,\"number\":64,\"teacherList\":[],\"introductionCourse\":[]}}");
        write(data, "app_user/v1.6.2/core_method_class/find_curriculum.json", "{\"state\":1,\"data\":[{\"id\":\"b1\",\"nDay\":1,"
                + "\"timePeriod\":[{\"timePeriodStr\":\"上午\",\"content\":[{\"title\":\"Analogy basics\",\"time\":\"09:00-10:00\",\"status\":2}]}]}]}");
        BackendStandIn backend = startBackend(data);
        try {
            // The push of type 10001 must route to LongCourseDetailActivity, since open fails on
            // any other started class. routeBase64Payload must also report that it handled the
            // payload.
            LongCourseDetailActivity longCourse = open(LongCourseDetailActivity.class,
                    from -> assertTrue(PushRouter2.routeBase64Payload(from, push(10001, "lw1"))));
            assertNotNull(waitFor(() -> findText(root(longCourse), "Essay system course")));
            // The served price 19900 is expected on screen as 199.00, a division by 100 shown with
            // two decimals.
            assertNotNull(findText(root(longCourse), "199.00"));
            // The title bar over the course's rows (a title row shows no player), its buy bar worded.
            assertTrue(top(findText(root(longCourse), "详情")) < top(findText(root(longCourse), "Essay system course")));
            // The course's only row is a title row, so the video view must not be shown.
            assertFalse(root(longCourse).findViewById(R.id.sampleCoverVideo).isShown());
            assertNotNull(findText(root(longCourse), "购买"));
            // The detail request carries the pushed id as id_.
            assertTrue(backend.requests().contains("POST /app_user/v1.6.0/course/bishi/find {\"id_\":\"lw1\"}"));

            // Type 10003 with id cm1 must open CoreMethodDetailsActivity, which then shows both
            // the class and a lesson from its curriculum answer.
            CoreMethodDetailsActivity coreMethod = open(CoreMethodDetailsActivity.class,
                    from -> assertTrue(PushRouter2.routeBase64Payload(from, push(10003, "cm1"))));
            assertNotNull(waitFor(() -> findText(root(coreMethod), "Core method class")));
            assertNotNull(waitFor(() -> findText(root(coreMethod), "Analogy basics"))); // a lesson of its schedule
            // The served number 64 is expected inside the bought-count text.
            assertNotNull(findText(root(coreMethod), "64人已购买"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void longClassPlanListsTheServedClassesAndOpensOne() throws Exception {
        File data = folder.getRoot();
        write(data, "app_user/course/long_course.json", "{\"state\":1,\"data\":{\"total\":2,\"rows\":["
                + "{\"name\":\"Essay plan\",\"introduceAssociated\":{\"id_\":\"lw1\"}},{\"name\":\"Reasoning plan\",\"introduceAssociated\":{\"id_\":\"lw2\"}}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            // The plan list asks for long_course with an empty body, and its two rows come from
            // the file written above.
            LongClassPlanDetailActivity1 plan = open(LongClassPlanDetailActivity1.class, LongClassPlanDetailActivity1::start);
            RecyclerView rows = plan.findViewById(R.id.rv_class);
            // Waiting for the second holder ensures both rows are bound before the request check
            // and the tap.
            RecyclerView.ViewHolder second = waitFor(() -> rows.findViewHolderForAdapterPosition(1));
            assertTrue(backend.requests().contains("POST /app_user/course/long_course {}"));
            second.itemView.performClick();
            Intent detail = shadowOf(plan).getNextStartedActivity();
            assertEquals(LongCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The started detail carries the tapped row's introduceAssociated object as a
            // parcelable extra, so the second row gives lw2, not lw1.
            LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean chosen = detail.getParcelableExtra("introduceAssociatedBean");
            assertEquals("lw2", chosen.getId_());

            // This answer is written while the backend already runs; the week plan's text
            // appearing shows it is read when its request arrives.
            write(data, "app_user/course/find_course_home_generalize.json", "{\"state\":1,\"data\":{\"course_content_list\":["
                    + "{\"title_\":\"Week 1: material reading\",\"introduction_\":\"Read the material twice\"}]}}");
            // LongClassPlanDetailActivity2.show is expected to start LongClassPlanDetailActivity,
            // which open checks by class name.
            LongClassPlanDetailActivity weekPlan = open(LongClassPlanDetailActivity.class, LongClassPlanDetailActivity2::show);
            assertNotNull(waitFor(() -> findText(root(weekPlan), "Week 1: material reading")));
            assertNotNull(findText(root(weekPlan), "Read the material twice"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void typedKeywordSearchesTheCourses() throws Exception {
        File data = folder.getRoot();
        write(data, "mall-goods/app/v1/goods/search.json", "{\"code\":\"0000\",\"data\":{\"pageNumber\":1,\"pageSize\":20,\"size\":1,"
                + "\"dataList\":[{\"id\":\"g3\",\"name\":\"Essay skills\",\"hightlightsName\":\"Essay skills\",\"type\":1,\"price\":49.0}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            // The 1 given to openSearchCourse comes back as type=1 in the search query.
            SearchCourseActivity search = open(SearchCourseActivity.class, from -> AppRouter.openSearchCourse(from, 1));
            ((EditText) search.findViewById(R.id.et_search)).setText("Essay");
            // Setting the text with no submit tap is expected to start the search and show the
            // served result.
            assertNotNull(waitFor(() -> findText(root(search), "Essay skills")));
            // The query holds the typed keyword and asks for page 1 with a size of 20.
            assertTrue(backend.requests().contains("GET /mall-goods/app/v1/goods/search?keyword=Essay&type=1&pageNumber=1&pageSize=20"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void myDownloadsAskForAChoiceThenDeleteTheFileChosenByItsMark() throws Exception {
        File data = folder.getRoot();
        write(data, "bacon-bank/v2/download/list.json", "{\"code\":\"0000\",\"data\":{\"pageNumber\":1,\"pageSize\":20,\"size\":1,"
                + "\"dataList\":[{\"id\":\"d1\",\"name\":\"Lesson 1 handout\",\"pdfUrl\":\"files/l1.pdf\",\"createTime\":0}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            MyDownloadActivity downloads = open(MyDownloadActivity.class, MyDownloadActivity::start);
            assertNotNull(waitFor(() -> findText(root(downloads), "Lesson 1 handout")));
            // Once a row is shown, the EMPTY_REFRESH text from AppTests must be absent.
            assertNull(findText(root(downloads), EMPTY_REFRESH));
            downloads.findViewById(R.id.tv_delete).performClick();
            // With nothing chosen, the delete tap only shows this toast, and no delete request
            // leaves the app.
            assertEquals("请选择删除条目", ShadowToast.getTextOfLatestToast());
            assertTrue(backend.requests().stream().noneMatch(r -> r.startsWith("POST /bacon-bank/v2/download/delete")));

            // The toolbar's right view is tapped first. The main looper is then idled so the rows
            // redraw before the mark is looked up.
            downloads.findViewById(R.id.toolbar_right).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getChildAt(0) is the first laid-out row, which here is the only file, d1.
            View mark = ((RecyclerView) downloads.findViewById(R.id.rv_download)).getChildAt(0).findViewById(R.id.iv_file_choose);
            while (!mark.isClickable()) { // a tap on the file's mark goes to the view around it that takes taps
                mark = (View) mark.getParent();
            }
            mark.performClick();
            downloads.findViewById(R.id.tv_delete).performClick();
            // The lambda yields "gone" only once the file's name is no longer found, so the wait
            // ends when the row is removed.
            assertNotNull(waitFor(() -> findText(root(downloads), "Lesson 1 handout") == null ? "gone" : null));
            // The delete body lists the chosen file ids, here just d1.
            assertTrue(backend.requests().contains("POST /bacon-bank/v2/download/delete {\"ids\":[\"d1\"]}"));
        } finally {
            backend.stop();
        }
    }

    /**
     * The two BigClassFragment classes live in different packages and are held to the same checks.
     */
    @Test
    public void bigClassListShowsItsClasses() throws Exception {
        assertShowsTheBuiltClasses(new com.solnovik.exampletest.ui.fragment.courseFragment.BigClassFragment());
    }

    @Test
    public void courseBigClassListShowsItsClasses() throws Exception {
        assertShowsTheBuiltClasses(new com.solnovik.exampletest.ui.course.fragment.BigClassFragment());
    }

    /**
     * No backend is started and no answer is written for these tests, so the class text and the
     * five rows appear with nothing served by this test.
     */
    private static void assertShowsTheBuiltClasses(androidx.fragment.app.Fragment bigClass) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        // commitNow adds the fragment at once under the window's content view, so its views exist
        // before the wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bigClass).commitNow();
        assertNotNull(waitFor(() -> findText(root(host), "一线多途综合班")));
        // The list must hold exactly five items.
        assertEquals(5, ((RecyclerView) host.findViewById(R.id.rv_class)).getAdapter().getItemCount());
    }
}
