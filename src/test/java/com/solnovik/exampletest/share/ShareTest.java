/*
 * Two sharing tests. The first builds a web page with ShareWeb.Builder and shares it to
 * WeChatFriend through the ShareManager singleton. Its listener records a platform only in
 * onComplete, and the test waits for that record. The second starts the backend on the stubs
 * folder and opens an exam report for "task-101". Once the report's expected text shows, it
 * captures System.out around a tap on the right-hand icon and looks for the printed share line.
 */
package com.solnovik.exampletest.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.exam.ExamReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicReference;

/** Sharing a web page to a WeChat chat: the platform takes it, and the app hears that the share completed; the exam report's share icon shares its picture. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void aSharedWebPageCompletesOnTheChosenPlatform() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareWeb.Builder page = new ShareWeb.Builder();
        page.setTitle("Invite a friend");
        page.setUrl("http://share.example/invite/13800138000");
        // An AtomicReference is shared by the callback, on whatever thread it runs, and the test
        // that polls it.
        AtomicReference<SharePlatform> completed = new AtomicReference<>();
        ShareManager.getInstance().share(activity, SharePlatform.WeChatFriend, page.build(), new ShareStatusListener() {
            @Override
            public void onStart(SharePlatform platform) {
            }

            @Override
            public void onComplete(SharePlatform platform) {
                completed.set(platform);
            }

            // An error or a cancel records nothing, so the reference stays null and the wait gets
            // no platform.
            @Override
            public void onError(SharePlatform platform, Throwable throwable) {
            }

            @Override
            public void onCancel(SharePlatform platform) {
            }
        });
        assertNotNull(waitFor(completed::get));
        assertEquals(SharePlatform.WeChatFriend, completed.get());
    }

    @Test
    public void theReportsShareIconSharesItsPictureOnTheFirstPlatform() throws Exception {
        // The relative path resolves against the test run's working directory.
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        // The real stdout is kept so finally can put it back.
        PrintStream out = System.out;
        ByteArrayOutputStream taken = new ByteArrayOutputStream();
        try {
            ExamReportActivity report = Robolectric.buildActivity(ExamReportActivity.class,
                    new Intent().putExtra("taskId", "task-101")).setup().get();
            assertNotNull(waitFor(() -> findText(report.getWindow().getDecorView(), "答题类型：言语理解专项")));
            // Redirected only once the report has loaded, so the capture holds just what the tap
            // prints. The stream autoflushes.
            System.setOut(new PrintStream(taken, true));
            report.findViewById(R.id.iv_right).performClick();
        } finally {
            // Restored before the assertion, so later output reaches the real console again.
            System.setOut(out);
            backend.stop();
        }
        // The captured output doubles as the failure message, so a mismatch shows what was
        // printed.
        assertTrue(taken.toString(), taken.toString().contains("[share] WEIXIN: text=null image=bitmap"));
    }
}
