/*
 * Follows live classes under Robolectric, from the list through purchase to the live room, then
 * the older live room and the replay, whose vote and chat travel over a socket. The purchase test
 * first serves the course detail as unpaid. It then rewrites the same file as paid and posts the
 * course_paied event, so the detail reloads and offers the watch button. The socket tests start a
 * LiveSocketStandIn and publish its address in the exampletest.socket system property before the
 * screen opens. They wait for the app's first message and only then push; the property is cleared
 * and the socket stopped in finally.
 */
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

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.backend.LiveSocketStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity;
import com.solnovik.exampletest.ui.course.activity.LiveCourseActivity;
import com.solnovik.exampletest.ui.course.activity.LiveCourseDetailActivity;
import com.solnovik.exampletest.ui.course.ui.activity.WatchActivity;
import com.solnovik.exampletest.ui.course.ui.activity.WatchPlayBackActivity2;
import com.solnovik.exampletest.ui.mall.activtity.ConfirmOrderActivity1;
import com.solnovik.exampletest.utils.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/**
 * Live classes: the live course list by tag, a course's detail, its purchase (the order confirmation) and,
 * once paid, joining its live room through the live SDK's login. The older live room: a vote that the class's
 * socket pushes, and the choice sent; the older replay's chat: a classmate's message that the socket brings, and a
 * typed one sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveClassTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void liveCourseFromTheListIsBoughtThenJoinsItsLiveRoom() throws Exception {
        File data = folder.getRoot();
        String detailFile = "app_user/v1.8.0/course/home/find_live_list/new/find.json";
        // The detail is left open after "is_course_pay": so the test can close it twice: detail +
        // "\"0\"}}" serves the unpaid course and detail + "\"1\"}}" the paid one.
        String detail = "{\"state\":1,\"data\":{\"courseId\":\"lc1\",\"title_\":\"Live class one\",\"status\":\"2\",\"type_\":\"1\","
                + "\"commodity_id_\":\"goods-lc1\",\"commodity_type_id_\":\"type-lc1\",\"price_\":9900,\"live\":\"room-1\",\"playback\":\"\",\"is_course_pay\":";
        // The tag id t1 reappears as the id of the list request below.
        write(data, "app_user/v1.7.6/course/find_course_live_list.json", "{\"state\":1,\"data\":[{\"id\":\"t1\",\"tag\":\"Reasoning\"}]}");
        write(data, "app_user/v1.7.4/course/home/find_live_list.json", "{\"state\":1,\"data\":{\"rows\":["
                + "{\"courseId\":\"lc1\",\"title_\":\"Live class one\",\"status\":\"2\",\"type_\":1,\"isPay\":\"0\",\"tags\":[],\"teacherList\":[]},"
                + "{\"courseId\":\"lc2\",\"title_\":\"Live class two\",\"status\":\"1\",\"type_\":1,\"isPay\":\"0\",\"tags\":[],\"teacherList\":[]}]}}");
        write(data, detailFile, detail + "\"0\"}}");
        // Answers the live login request, which is asserted once the course is paid.
        write(data, "app_user/2/cc_live/find_live_user.json", "{\"state\":1,\"data\":{\"name\":\"Viewer\",\"password\":\"token\"}}");
        BackendStandIn backend = startBackend(data);
        try {
            // The user is logged in first, so the buy and watch taps are taken as theirs.
            AppPrefs.markLoggedIn();
            LiveCourseActivity list = open(LiveCourseActivity.class, AppRouter::openLiveCourse);
            View item = waitFor(() -> findText(root(list), "Live class one"));
            assertNotNull(item);
            // The list request names tag t1, type 0, page 1 and a page size of 20.
            assertTrue(backend.requests().contains("POST /app_user/v1.7.4/course/home/find_live_list {\"id\":\"t1\",\"type\":\"0\",\"pageNumber\":1,\"pageSize\":20}"));
            // The title text itself takes no taps, so the loop climbs to the first ancestor that
            // does, the row.
            while (!item.isClickable()) {
                item = (View) item.getParent();
            }
            item.performClick();
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(LiveCourseDetailActivity.class.getName(), started.getComponent().getClassName());
            // The started intent must carry the tapped row's id as courseId.
            assertEquals("lc1", started.getStringExtra("courseId"));

            // The detail is opened afresh through the router with the same id, rather than from
            // the captured intent.
            LiveCourseDetailActivity course = open(LiveCourseDetailActivity.class, from -> AppRouter.openLiveCourseDetail(from, "lc1"));
            // The status "2" served for lc1 is expected to show as this live label.
            assertNotNull(waitFor(() -> findText(root(course), "正在直播中")));
            findText(root(course), "立即购买").performClick();
            // The buy tap is expected to start ConfirmOrderActivity1.
            Intent order = waitFor(() -> shadowOf(course).getNextStartedActivity());
            assertEquals(ConfirmOrderActivity1.class.getName(), order.getComponent().getClassName());

            write(data, detailFile, detail + "\"1\"}}"); // the course once its payment went through
            EventBus.getInstance().post(new NamedBundle("course_paied")); // what the payment's success screen posts
            // After the event the detail is fetched again, reads is_course_pay "1" and shows the
            // watch text.
            View watch = waitFor(() -> findText(root(course), "观看直播"));
            assertNotNull(watch);
            assertTrue(backend.requests().contains("POST /app_user/2/cc_live/find_live_user {}"));
            Thread.sleep(2100); // the button's single-click guard lets the same button act again after two seconds
            watch.performClick();
            // Tapping watch is expected to open LivePlayActivity.
            Intent room = waitFor(() -> shadowOf(course).getNextStartedActivity());
            assertEquals(LivePlayActivity.class.getName(), room.getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void olderLiveRoomShowsThePushedVoteAndSendsTheChoice() throws Exception {
        // No answer files are written, since the test needs only the recorded vote request.
        BackendStandIn backend = startBackend(folder.getRoot());
        LiveSocketStandIn socket = new LiveSocketStandIn(System.out);
        // Set before the screen opens so the app's socket is pointed at this address. It is
        // cleared in finally so it does not carry into later tests in the same JVM.
        System.setProperty("exampletest.socket", socket.address());
        try {
            Activity start = Robolectric.buildActivity(Activity.class).setup().get();
            WatchActivity.show(start, 1, "room-1", "c1", "Live class one", "", new ArrayList<>());
            WatchActivity watch = Robolectric.buildActivity(WatchActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
            // The first received message shows the app has connected, so the push that follows
            // cannot arrive before there is a client.
            assertNotNull(waitFor(() -> socket.received().isEmpty() ? null : socket.received().get(0)));
            socket.push("{\"vote_record_id_\":\"v1\",\"vote_content_\":[\"Agree\",\"Disagree\"]}");
            // The vote dialog is the fragment tagged ssss. Both null checks keep the wait going
            // until the fragment is added and its view is built.
            View vote = waitFor(() -> {
                androidx.fragment.app.Fragment dialog = watch.getSupportFragmentManager().findFragmentByTag("ssss");
                return dialog == null || dialog.getView() == null ? null : dialog.getView();
            });
            // The tap target is the tv_index view under the same parent as the Disagree text;
            // tv_upload then sends the choice.
            View choice = waitFor(() -> findText(vote, "Disagree"));
            ((View) choice.getParent()).findViewById(R.id.tv_index).performClick();
            vote.findViewById(R.id.tv_upload).performClick();
            // The vote body holds the record id and only the chosen option.
            assertNotNull(waitFor(() -> backend.requests().contains("POST /app_user/ass/user/insert_user_vote_record "
                    + "{\"vote_record_id_\":\"v1\",\"vote_content_\":[\"Disagree\"]}") ? true : null));
            // The toast may come after the request, so it is waited for too.
            assertEquals("投票成功", waitFor(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()) ? "投票成功" : null));
        } finally {
            System.clearProperty("exampletest.socket");
            socket.stop();
            backend.stop();
        }
    }

    @Test
    public void replayChatShowsAClassmatesMessageAndSendsTheTypedOne() throws Exception {
        // No backend here, because the replay's chat goes only through the socket.
        LiveSocketStandIn socket = new LiveSocketStandIn(System.out);
        System.setProperty("exampletest.socket", socket.address());
        try {
            Activity start = Robolectric.buildActivity(Activity.class).setup().get();
            WatchPlayBackActivity2.show(start, "c1", "Replay one", "", "", "", new ArrayList<>(), "room-1");
            WatchPlayBackActivity2 replay = Robolectric.buildActivity(WatchPlayBackActivity2.class, shadowOf(start).getNextStartedActivity()).setup().get();
            String join = waitFor(() -> socket.received().isEmpty() ? null : socket.received().get(0));
            // The join message must name the room passed last to show, room-1. join is also the
            // assertion message, so a failure prints it.
            assertTrue(join, join.contains("\"event_action\":\"join_room_number\"") && join.contains("\"room_number\":\"room-1\""));
            // A chat message from another client, sent to @all.
            socket.push("{\"status\":\"success\",\"message\":\"\",\"from\":\"user\",\"data\":{\"client_name\":\"Teacher Li\","
                    + "\"client_id\":\"t1\",\"time_stamp\":1,\"send_object\":\"@all\",\"text_message\":\"Welcome back\",\"file_path\":\"\",\"identity_that\":\"1\"}}");
            // The chat's view is read from the activity's chatFragment field.
            View chat = replay.chatFragment.getView();
            assertNotNull(waitFor(() -> findText(chat, "Welcome back")));
            ((EditText) chat.findViewById(R.id.et_msg)).setText("Thank you");
            // Sending must put a send_message event holding the typed text on the socket.
            chat.findViewById(R.id.tv_send).performClick();
            assertNotNull(waitFor(() -> socket.received().stream().anyMatch(text -> text.contains("\"event_action\":\"send_message\"")
                    && text.contains("\"text_message\":\"Thank you\"")) ? true : null));
            // The sent message must also appear in the user's own chat list.
            assertNotNull(findText(chat, "Thank you"));
        } finally {
            System.clearProperty("exampletest.socket");
            socket.stop();
        }
    }
}
