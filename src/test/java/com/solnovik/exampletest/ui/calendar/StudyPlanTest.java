package com.solnovik.exampletest.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.widget.EditText;
import android.widget.TextView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.dao2.TimeRepo;
import com.solnovik.exampletest.rx.CacheFiles;
import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.ui.dailycard.ui.DailyHistoryCardActivity;
import com.solnovik.exampletest.ui.dailycard.ui.DailyIndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

/**
 * Screens that nothing in the built app opens (the training tab of another version did): the
 * study plan with its exam countdown, the countdown list with a reminder added on the device, the daily check-in card.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanTest {

    /**
     * Served both as the countdown list and as the calendar's countdown; the reminder times lie
     * far ahead, so both entries stay upcoming whenever the tests run.
     */
    private static final String COUNTDOWNS = "{\"state\":1,\"msg\":\"ok\",\"data\":{\"rows\":["
            + "{\"id_\":\"cd1\",\"content_\":\"Written exam\",\"remind_time_\":\"2099-03-20 09:00:00\"},"
            + "{\"id_\":\"cd2\",\"content_\":\"Interview\",\"remind_time_\":\"2099-06-05 09:00:00\"}]}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void serve() throws Exception {
        write(folder.getRoot(), "app_user/ass/count_down_list.json", COUNTDOWNS);
        write(folder.getRoot(), "app_user/ass/calendar_countdown.json", COUNTDOWNS);
        // Two served tasks: one not complete at 1 of 2, one complete at 1 of 1; the card test
        // expects 完成1/2 from these.
        write(folder.getRoot(), "app_user/2/user/user_clock_daily/find_app_list.json", "{\"state\":1,\"msg\":\"ok\",\"data\":["
                + "{\"name\":\"Essay practice\",\"type\":\"申论写作\",\"completeNumber\":1,\"totalNumber\":2,\"isComplete\":\"0\"},"
                + "{\"name\":\"Course video\",\"type\":\"课程视频\",\"completeNumber\":1,\"totalNumber\":1,\"isComplete\":\"1\"}]}");
        backend = startBackend(folder.getRoot());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void thePlanCountsDownToTheServedExamAndKeepsATypedHalfHour() throws Exception {
        // The controller is kept so the screen can be paused, stopped and destroyed later.
        ActivityController<CalendarUpdateActivity> controller = Robolectric.buildActivity(CalendarUpdateActivity.class).setup();
        Activity plan = controller.get();
        // tv_share holds other text until the served countdown fills it, so the wait ends only
        // once the text starts with 倒计时.
        TextView countdown = waitFor(() -> {
            TextView view = plan.findViewById(R.id.tv_share);
            return view.getText().toString().startsWith("倒计时") ? view : null;
        });
        assertNotNull(countdown);
        // Requests are recorded as method, path and body; the calendar asks for its countdown with
        // an empty JSON body.
        assertTrue(backend.requests().contains("POST /app_user/ass/calendar_countdown {}"));

        // The first half hour of 01:00 opens the plan's choices, and 阅读 is picked through its
        // parent, which takes the click.
        click(waitFor(() -> firstHalfAtOne(plan)));
        click((View) waitFor(text(plan, "阅读")).getParent());
        // The cell now shows the chosen label.
        assertEquals("阅读", firstHalfAtOne(plan).getText().toString());
        // The plan is written on the device only after the screen is torn down, so the whole
        // lifecycle is run before the file check.
        controller.pause().stop().destroy();
        // The kept file is named calendar followed by the current four-digit year.
        String year = "calendar" + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        assertNotNull("the plan is kept on the device", waitFor(() -> CacheFiles.exists(year) ? true : null));
        Activity reopened = Robolectric.buildActivity(CalendarUpdateActivity.class).setup().get();
        // The reopened screen has to load the kept plan; the null check comes first because the
        // row may not be laid out yet.
        assertNotNull(waitFor(() -> firstHalfAtOne(reopened) != null && "阅读".contentEquals(firstHalfAtOne(reopened).getText()) ? true : null));
    }

    /** Today's 01:00 row of the plan's grid (the plan opens on today), its first half hour. */
    private static TextView firstHalfAtOne(Activity plan) {
        // Returns null while the 01:00 label isn't shown, which lets waitFor try again.
        View row = findText(plan.getWindow().getDecorView(), "01:00");
        // Climbs from the label to the first ancestor that holds tv_first_time, that is, the
        // hour's row.
        while (row != null && row.findViewById(R.id.tv_first_time) == null) {
            row = (View) row.getParent();
        }
        return row == null ? null : row.findViewById(R.id.tv_first_time);
    }

    @Test
    public void anAddedReminderIsStoredAndListedAfterTheServedCountdowns() throws Exception {
        Activity add = Robolectric.buildActivity(CalendarAddTimeActivity.class).setup().get();
        // Saving before typing anything is refused with a toast.
        click(add.findViewById(R.id.tv_share));
        assertEquals("请添加事件", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.tv_1)).setText("Mock exam");
        // Opening the time picker and confirming with 确定 keeps its default time.
        click(add.findViewById(R.id.showTime));
        click(findText(add.getWindow().getDecorView(), "确定"));
        click(add.findViewById(R.id.tv_share));
        // The result intent is set when the screen saves, so it is polled.
        Intent result = waitFor(() -> shadowOf(add).getResultIntent());
        TimeBean saved = result.getParcelableExtra("timeBean");
        assertEquals("Mock exam", saved.getContent());
        // The saved reminder is also stored in TimeRepo, as the first entry listed.
        assertEquals("Mock exam", TimeRepo.getInstance().listTimes().get(0).getContent());

        Activity list = Robolectric.buildActivity(CalendarCountDownActivity.class).setup().get();
        // The list shows the reminder added on the device as well as a served countdown.
        assertNotNull(waitFor(text(list, "Mock exam")));
        assertNotNull(findText(list.getWindow().getDecorView(), "Written exam"));
    }

    @Test
    public void theDailyCardShowsTheServedTasksAndLinksToItsHistory() throws Exception {
        Activity card = Robolectric.buildActivity(DailyIndexActivity.class).setup().get();
        assertNotNull(waitFor(text(card, "Course video")));
        assertNotNull(findText(card.getWindow().getDecorView(), "完成1/2"));
        // The history link starts the history card screen, checked by class name only.
        click(card.findViewById(R.id.tv_card_history));
        assertEquals(DailyHistoryCardActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    /** ButterKnife lets one click through per pass of the main looper, so each click gets its pass. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wraps findText as a supplier so waitFor can poll for a text on a screen.
     */
    private static Supplier<TextView> text(Activity activity, String text) {
        return () -> findText(activity.getWindow().getDecorView(), text);
    }
}
