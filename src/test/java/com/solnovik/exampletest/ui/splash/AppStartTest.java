/*
 * Drives the app's first screen under Robolectric in two cases. In the first run, JSON files
 * written into a temporary folder are served by a BackendStandIn, the privacy consent is accepted,
 * and the started MainActivity is built and its tabs walked. In the second, a returning user's
 * saved consent and login flags make the splash skip both the dialog and the login request. Each
 * test stops its backend in a finally block, and the second also clears the preferences it set so
 * they do not carry into later tests.
 */
package com.solnovik.exampletest.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.utils.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The app's start: splash, privacy consent, visitor login against the backend stand-in, then the main screen with its
 * four tabs, the training tab showing a course and the Mine tab the user that the stand-in served from the test's
 * data folder.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * A fresh folder for each test; the first test writes the served JSON files into it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void consentAndVisitorLoginOpenTheMainScreenWithItsFourTabs() throws Exception {
        File data = folder.getRoot();
        // The file paths follow the request paths the app sends, as the POST /oauth/v1/login check
        // below shows for this first file.
        write(data, "oauth/v1/login.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"accessToken\":\"visitor-token\",\"userId\":\"7\"}}");
        write(data, "mall-goods/app/v2/goods/live/curriculum/recommendationCourse.json",
                "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"list\":[{\"goodsId\":\"3\",\"name\":\"Served course\",\"description\":\"From the data folder\",\"totalCourse\":\"12\"}]}}");
        write(data, "oauth/v1/user/info.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"name\":\"Visitor 7\"}}");
        write(data, "bacon-bank/v2/statistics/questions.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"total\":5}}");
        // Started before the splash is built, so the login that the consent sets off can reach it.
        BackendStandIn backend = startBackend(data);
        try {
            FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
            // Read as the latest dialog right after setup, before anything else could open another
            // one.
            Dialog privacy = ShadowDialog.getLatestDialog();
            assertNotNull("privacy dialog shown", privacy);
            // Allowing consent is what starts both the visitor login and the move to MainActivity.
            privacy.findViewById(R.id.sb_allow).performClick();

            // The start is not immediate: waitFor is handed the next started intent, which
            // Robolectric reports as null until the splash has started one.
            Intent started = waitFor(() -> shadowOf(splash).getNextStartedActivity());
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            // Shows that the main screen came after a real login request reached the backend.
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /oauth/v1/login")));

            // Built from the splash's own intent, so any extras it put there reach MainActivity.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
            TabLayout tabs = main.findViewById(R.id.home_tabLayout);
            assertEquals(4, tabs.getTabCount());
            // The course name comes from recommendationCourse.json above, so finding it shows the
            // training tab loaded from the backend.
            assertNotNull(waitFor(() -> findText(main.getWindow().getDecorView(), "Served course")));
            // Walks the tabs from 3 down to 0 and ends back on the first. Idling the main looper
            // after each select lets the tab switch and its content load before the position
            // check.
            for (int i = 3; i >= 0; i--) {
                tabs.getTabAt(i).select();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(i, tabs.getSelectedTabPosition());
                if (i == 3) {
                    // The name shown here comes from user/info.json above.
                    assertNotNull("the Mine tab shows the served user", waitFor(() -> findText(main.getWindow().getDecorView(), "Visitor 7")));
                }
            }
            // After the walk back to tab 0, the served course must still be on screen.
            assertNotNull(findText(main.getWindow().getDecorView(), "Served course"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aUserWhoLoggedInBeforeGoesStraightToTheMainScreen() throws Exception {
        // No files are written, because this path must send no login, which the request check
        // below confirms.
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            AppPrefs.acceptPrivacy();
            AppPrefs.markLoggedIn();
            FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
            // With consent already saved, no dialog is shown at all.
            assertNull(ShadowDialog.getLatestDialog());
            Intent started = waitFor(() -> shadowOf(splash).getNextStartedActivity());
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(backend.requests().stream().noneMatch(r -> r.startsWith("POST /oauth/v1/login")));
        } finally {
            backend.stop();
            // Both flags are undone: logout clears the login mark and removing allowPrivacy clears
            // the consent.
            AppPrefs.logout();
            PrefsHelper.getDefaultInstance().remove("allowPrivacy");
        }
    }
}
