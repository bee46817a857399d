package com.solnovik.exampletest.ui.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Study clocks (nothing in the built app opens the list): the served clocks, one started and counted down to
 * its end, one added.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void serve() throws Exception {
        // Durations are in seconds: 1800 for the first clock, 3600 for the second, which the list
        // shows as 60分钟 (3600 / 60).
        write(folder.getRoot(), "kant-learningTask/app/v1/clock/page.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"pageSize\":10,\"size\":2,"
                + "\"dataList\":[{\"id\":\"k1\",\"title\":\"Morning reading\",\"duration\":1800},{\"id\":\"k2\",\"title\":\"Essay drill\",\"duration\":3600}]}}");
        backend = startBackend(folder.getRoot());
        // The host plays the clock's sounds: every one lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aServedClockStartsAndCountsDownToItsEnd() throws Exception {
        Activity list = Robolectric.buildActivity(ClockListActivity.class).setup().get();
        TextView first = waitFor(() -> findText(list.getWindow().getDecorView(), "Morning reading"));
        assertNotNull(findText(list.getWindow().getDecorView(), "60分钟"));
        ((View) first.getParent().getParent()).findViewById(R.id.iv_start).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        // The list passes the served duration on unchanged, 1800.
        assertEquals(1800, started.getIntExtra("duration", 0));

        // A fresh two-second clock reaches its end within waitFor's limit, and its end dialog is
        // then the latest dialog.
        Robolectric.buildActivity(ClockActivity.class, new Intent().putExtra("duration", 2)).setup();
        Dialog end = waitFor(() -> ShadowDialog.getLatestDialog());
        assertNotNull(findText(end.getWindow().getDecorView(), "倒计时结束"));
    }

    @Test
    public void anAddedClockGoesOutWithItsTitleAndMinutes() throws Exception {
        Activity add = Robolectric.buildActivity(AddClockActivity.class).setup().get();
        TextView save = add.findViewById(R.id.tv_right);
        save.performClick();
        // Saving with no title is refused with a toast before anything is sent.
        assertEquals("请输入任务名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("Reading");
        add.findViewById(R.id.tv_duration).performClick();
        // Confirming the duration picker without moving it keeps its default, which goes out as
        // 300.
        ShadowDialog.getLatestDialog().findViewById(R.id.sb_confirm).performClick();
        save.performClick();
        // The create request is matched on its exact body, title first, then duration.
        assertNotNull(waitFor(() -> backend.requests().contains(
                "POST /kant-learningTask/app/v1/clock/create {\"title\":\"Reading\",\"duration\":300}") ? true : null));
    }
}
