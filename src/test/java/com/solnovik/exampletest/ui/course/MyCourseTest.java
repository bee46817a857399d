/*
 * Covers the user's own courses under Robolectric: the tag list and its per-tag fragments, a
 * series' classroom with live and replay chapters, a course detail's lessons, saving progress of a
 * full-screen video, and course work. Screens are opened through AppRouter or a start method via
 * CourseGoodsTest.open. The local tap helper clicks a text's nearest clickable ancestor. Most
 * tests start a backend on a fresh temporary folder holding the answers they need and stop it in
 * finally; the course work test starts none.
 */
package com.solnovik.exampletest.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static com.solnovik.exampletest.ui.course.CourseGoodsTest.open;
import static com.solnovik.exampletest.ui.course.CourseGoodsTest.root;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.cclive.LiveCoursesActivity;
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity;
import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity;
import com.solnovik.exampletest.ui.course.activity.MyCourseActivity;
import com.solnovik.exampletest.ui.course.activity.MyCourseDetailActivity;
import com.solnovik.exampletest.ui.video.FullScreenPlayVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * My courses and the classroom of a series: the course list by tag, a series' chapters, and
 * a chapter's live class or replay opened through the live SDK's login; a course detail's lessons, one played full
 * screen and one marked learned; a course video watched full screen saves how far it got when the user leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MyCourseTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Waits for the text and fails with the text as the message if it never shows. It then climbs
     * to the first ancestor that takes taps, since a row's label may not, clicks that view and
     * returns it.
     */
    private static View tap(Activity activity, String text) throws InterruptedException {
        View view = waitFor(() -> findText(root(activity), text));
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return view;
    }

    @Test
    public void mySeriesOpensItsChaptersLiveAndReplay() throws Exception {
        File data = folder.getRoot();
        write(data, "app_user/course/find_course_lable_list.json", "{\"state\":1,\"data\":[{\"content_\":\"Written exam\"}]}");
        write(data, "app_user/v1.7.4/user_course/course_list.json", "{\"state\":1,\"data\":{\"rows\":["
                + "{\"courseId\":\"s1\",\"courseTitle\":\"Series one\",\"laberList\":[],\"teacherList\":[]}]}}");
        // Chapter n1 has courseStatus 1 and n2 has courseStatus 2; the taps below expect the first
        // to open the live room and the second the replay.
        write(data, "app_user/2/course/user_course/find_live_course_note_list.json", "{\"state\":1,\"data\":{\"liveCourseNodeList\":[],"
                + "\"courseNodeList\":[{\"id\":\"n1\",\"title\":\"Live chapter\",\"courseType\":\"2\",\"courseStatus\":\"1\",\"roomId\":\"r1\"},"
                + "{\"id\":\"n2\",\"title\":\"Replay chapter\",\"courseType\":\"2\",\"courseStatus\":\"2\",\"roomId\":\"r2\",\"liveId\":\"rec2\"}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            MyCourseActivity mine = open(MyCourseActivity.class, AppRouter::openMyCourse);
            tap(mine, "Series one");
            // Tapping the series records an intent carrying courseId s1, which then builds the
            // classroom.
            Intent series = shadowOf(mine).getNextStartedActivity();
            assertEquals("s1", series.getStringExtra("courseId"));
            LiveCoursesActivity classroom = Robolectric.buildActivity(LiveCoursesActivity.class, series).setup().get();

            tap(classroom, "Live chapter");
            assertEquals(LivePlayActivity.class.getName(), shadowOf(classroom).getNextStartedActivity().getComponent().getClassName());
            // Runs work posted within the next two seconds of main-looper time before the second
            // chapter is tapped.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            tap(classroom, "Replay chapter");
            assertEquals(ReplayPlayActivity.class.getName(), shadowOf(classroom).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void tappingTheSecondTagShowsThatTagsCourseList() throws Exception {
        File data = folder.getRoot();
        // Two tags are served, so two per-tag fragments can be looked up below.
        write(data, "app_user/course/find_course_lable_list.json", "{\"state\":1,\"data\":[{\"content_\":\"Written exam\"},"
                + "{\"content_\":\"Interview\"}]}");
        BackendStandIn backend = startBackend(data);
        try {
            MyCourseActivity mine = open(MyCourseActivity.class, AppRouter::openMyCourse);
            androidx.recyclerview.widget.RecyclerView tags = mine.findViewById(com.solnovik.exampletest.R.id.rv_type);
            // Waits until the tag list has an adapter before scrolling it.
            assertNotNull(waitFor(tags::getAdapter));
            tags.scrollToPosition(1); // the row holds one tag across the screen: the user swipes to the second
            waitFor(() -> tags.findViewHolderForAdapterPosition(1)).itemView.performClick();
            // Idling lets the fragment switch run before visibility is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Fragments are tagged by position, so fragment1 belongs to the second tag and
            // fragment0 to the first.
            androidx.fragment.app.Fragment second = mine.getSupportFragmentManager().findFragmentByTag("fragment1");
            assertNotNull(second);
            assertEquals(true, second.isVisible());
            assertEquals(false, mine.getSupportFragmentManager().findFragmentByTag("fragment0").isVisible());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void courseDetailListsItsLessonsPlaysOneAndMarksOneLearned() throws Exception {
        File data = folder.getRoot();
        // Two lessons, both markable; only v1 carries a handout.
        write(data, "mall-goods/app/v1/goods/curriculum/detail.json", "{\"code\":\"0000\",\"data\":{\"id\":\"cu1\",\"name\":\"Free course\","
                + "\"totalCourses\":2,\"courses\":[{\"id\":\"v1\",\"name\":\"Lesson one\",\"videoType\":1,\"url\":\"video/v1.mp4\",\"markable\":1,"
                + "\"handouts\":{\"name\":\"Handout one\",\"url\":\"h/one.pdf\"}},"
                + "{\"id\":\"v2\",\"name\":\"Lesson two\",\"videoType\":1,\"url\":\"video/v2.mp4\",\"markable\":1}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            MyCourseDetailActivity detail = open(MyCourseDetailActivity.class, from -> AppRouter.openMyCourseDetail(from, "cu1"));
            View lessonOne = waitFor(() -> findText(root(detail), "Lesson one"));
            assertNotNull(lessonOne);
            ((View) lessonOne.getParent()).findViewById(com.solnovik.exampletest.R.id.btn_start).performClick();
            // btn_start in lesson one's row is expected to open FullScreenPlayVideoActivity.
            Intent video = shadowOf(detail).getNextStartedActivity();
            assertEquals(FullScreenPlayVideoActivity.class.getName(), video.getComponent().getClassName());

            // Taps the first mark text found. Lesson two's own mark is then found under the parent
            // of its name, and its request is the one checked.
            tap(detail, "标记已学");
            View markTwo = waitFor(() -> findText((View) findText(root(detail), "Lesson two").getParent(), "标记已学"));
            markTwo.performClick();
            // The mark request names the curriculum cu1, the lesson v2 and status 1.
            assertNotNull(waitFor(() -> backend.requests().contains("POST /mall-goods/app/v1/goods/course/markLearning "
                    + "{\"curriculumId\":\"cu1\",\"courseId\":\"v2\",\"status\":1}") ? true : null));
            // Lesson two's row must then show the learned text.
            assertNotNull(waitFor(() -> findText((View) findText(root(detail), "Lesson two").getParent(), "已学习")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void leavingACourseVideoSavesTheProgress() throws Exception {
        // No answers are written, since only the recorded progress request is checked.
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            // Opens lesson v1 of curriculum cu1 with its video path and name.
            FullScreenPlayVideoActivity video = open(FullScreenPlayVideoActivity.class,
                    from -> AppRouter.openFullScreenPlayVideo(from, "cu1", "v1", "video/v1.mp4", "Lesson one", true, ""));
            // Leaving with back is what sends the progress.
            video.onBackPressed();
            // Matched by prefix up to rate, since the rate value depends on how far playback got.
            assertNotNull(waitFor(() -> backend.requests().stream()
                    .filter(r -> r.startsWith("POST /mall-goods/app/v1/goods/course/learningProgress {\"curriculumId\":\"cu1\",\"courseId\":\"v1\",\"rate\":"))
                    .findFirst().orElse(null)));
            // The screen must also finish after saving.
            assertNotNull(waitFor(() -> video.isFinishing() ? true : null));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void myCourseWorkOpensOnTheFirstTypesList() throws Exception {
        // No backend is started for this test.
        com.solnovik.exampletest.ui.course.activity.MyCourseWorkActivity work = open(
                com.solnovik.exampletest.ui.course.activity.MyCourseWorkActivity.class,
                com.solnovik.exampletest.ui.course.activity.MyCourseWorkActivity::start);
        // Runs pending main-looper work so the first fragment is shown before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment first = work.getSupportFragmentManager().findFragmentByTag("fragment0");
        assertNotNull(first);
        assertEquals(true, first.isVisible());
    }
}
