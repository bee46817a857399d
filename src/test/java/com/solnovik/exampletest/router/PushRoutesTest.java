package com.solnovik.exampletest.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.activity.GeneralCoursesActivity;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.ui.splash.FirstActivity;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.lib_common.intent.PushIntentUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ways in from a host: a link whose base64 param names a course, and a notification's message type. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aLinkWithAParamOpensTheCourseItNames() throws Exception {
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            // Privacy acceptance and a visitor token are stored before the splash is built, so it
            // starts with both already in place.
            AppPrefs.acceptPrivacy();
            AppPrefs.setVisitorToken("visitor-token");
            // The param is the base64 of a JSON object with type 10000 and data id "42". NO_WRAP
            // keeps the encoding free of line breaks, so it fits in the URI's query.
            String param = Base64.encodeToString("{\"type\":10000,\"data\":{\"id\":\"42\"}}".getBytes(), Base64.NO_WRAP);
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shangan://open?param=" + param));
            FirstActivity splash = Robolectric.buildActivity(FirstActivity.class, link).setup().get();
            // Read through waitFor, since the splash may start its next activity only after setup
            // has returned.
            Intent course = waitFor(() -> shadowOf(splash).getNextStartedActivity());
            assertEquals(GeneralCoursesActivity.class.getName(), course.getComponent().getClassName());
            // The id "42" from the param's data must arrive as the course activity's string extra.
            assertEquals("42", course.getStringExtra(PushIntentUtils.STRING_KEY));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aNotificationsMessageTypeOpensItsListOnTheWritingTab() throws Exception {
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            // A plain activity serves only as the context that startWithMsgType starts from.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MainActivity.startWithMsgType(host, "2");
            Intent notification = shadowOf(host).getNextStartedActivity();
            // Robolectric does not launch started activities itself. The recorded intent, given an
            // "id" extra of "7", is built into the real MainActivity.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, notification.putExtra("id", "7")).setup().get();
            Intent list = waitFor(() -> shadowOf(main).getNextStartedActivity());
            assertEquals(ShenlunVideoListActivity.class.getName(), list.getComponent().getClassName());
            // Message type "2" must leave the home tab layout on position 1.
            assertEquals(1, ((TabLayout) main.findViewById(R.id.home_tabLayout)).getSelectedTabPosition());
        } finally {
            backend.stop();
        }
    }
}
