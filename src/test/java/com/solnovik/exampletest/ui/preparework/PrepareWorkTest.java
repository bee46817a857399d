/*
 * Tests the preparation screens: the skill list, reached through the router, opens a skill's
 * detail with the skill as a parcelable extra. A second test checks that the voice preview
 * fragment starts MusicService and shows the track length returned after play. The private find
 * helper searches every view in the tree, including pager pages that are not shown.
 */
package com.solnovik.exampletest.ui.preparework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.preparework.fragment.PrepareVoiceFragment;
import com.solnovik.exampletest.ui.preparework.service.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/** The preparation method lists the served exam skills of its first tab, and a skill opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class PrepareWorkTest {

    @Test
    public void aServedSkillOpensItsDetail() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            // The router starts the screen from the application context, so its intent is read
            // from the application's shadow rather than from an activity's.
            AppRouter.openPrepareWork(RuntimeEnvironment.getApplication());
            Activity screen = Robolectric.buildActivity(PrepareWorkActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // find is used instead of findText because the skill sits on a pager page the frame
            // has not laid out.
            View skill = waitFor(() -> find(screen.getWindow().getDecorView(), "言语理解速读法"));
            assertNotNull(skill);
            while (!skill.isClickable()) {
                skill = (View) skill.getParent();
            }
            skill.performClick();
            Intent detail = shadowOf(screen).getNextStartedActivity();
            assertEquals(PrepareDetailActivity.class.getName(), detail.getComponent().getClassName());
            // Only the presence of the examSkill extra is checked, not its fields.
            assertNotNull(detail.getParcelableExtra("examSkill"));
        } finally {
            backend.stop();
        }
    }

    /** The voice preview starts MusicService with its track; a tap on play gets the track's length back from it. */
    @Test
    public void theVoicePreviewPlaysThroughMusicService() {
        // Every media source reports a 200 000 ms duration, so the expected total is 200 s, that
        // is 3 min 20 s, shown as 03:20.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200_000, 0));
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        PrepareVoiceFragment voice = PrepareVoiceFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, voice).commitNow();
        // Adding the fragment starts the service. Its intent is taken from the application shadow
        // and handed to buildService so the service gets the same extras.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // startCommand is given flags 0 and start id 1, and runs the service's start handling
        // after create.
        Robolectric.buildService(MusicService.class, start).create().startCommand(0, 1);
        voice.getView().findViewById(R.id.ivPlayOrPause).performClick();
        // Drains the main looper so the duration that comes back after the play click has been
        // written to the view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("03:20", ((TextView) voice.getView().findViewById(R.id.tvTotalTime)).getText().toString());
    }

    /** The text view with the text on the pager's page, shown or not: the pager lays out its pages after the test's frame. */
    private static View find(View view, String text) {
        // contentEquals compares the characters of the view's text, so styled text with the same
        // characters also matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order, and the first match wins. Visibility is
            // never checked, so hidden pages are searched too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null means no TextView in this subtree holds the text.
        return null;
    }
}
