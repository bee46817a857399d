package com.solnovik.exampletest.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.login.activity.CodeLoginActivity;
import com.solnovik.exampletest.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the start on a small phone (360 by 740 dp), by touch: the privacy consent, the main screen's four
 * tabs and the sign-in that a visitor's tap on 训练 opens. Each touch goes to the screen at the control's middle, as a
 * finger's does, and each screen's shown controls have a size and lie on it (or in a part that scrolls).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallPhoneWalkTest {

    @Test
    public void theConsentTheFourTabsAndTheSignInAreReachedByTouch() throws Exception {
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
            Dialog privacy = ShadowDialog.getLatestDialog();
            View consent = privacy.getWindow().getDecorView();
            assertControlsOnScreen(consent);
            touch(consent, privacy.findViewById(R.id.sb_allow));
            Intent started = waitFor(() -> shadowOf(splash).getNextStartedActivity());
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().visible().get();
            View screen = main.getWindow().getDecorView();
            assertNotNull(waitFor(() -> findText(screen, "更多课程")));
            assertControlsOnScreen(screen);
            TabLayout tabs = main.findViewById(R.id.home_tabLayout);
            // Each tab once its served items show: 笔试 and 面试 a course, 我的 the visitor.
            String[] served = {null, "Written exam foundation course", "Written exam foundation course", "Visitor"};
            for (int i = 1; i <= 3; i++) {
                touch(screen, tabs.getTabAt(i).view);
                assertEquals(i, tabs.getSelectedTabPosition());
                String item = served[i];
                assertNotNull(item, waitFor(() -> findText(screen, item)));
                assertControlsOnScreen(screen);
            }
            // A visitor's tap on 训练 goes to the sign-in.
            touch(screen, tabs.getTabAt(0).view);
            Intent login = waitFor(() -> shadowOf(main).getNextStartedActivity());
            assertEquals(CodeLoginActivity.class.getName(), login.getComponent().getClassName());
            Activity signIn = Robolectric.buildActivity(CodeLoginActivity.class, login).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertControlsOnScreen(signIn.getWindow().getDecorView());
        } finally {
            backend.stop();
        }
    }

    /** A finger's tap at the middle of view, sent to the window: it must land on view (or a view inside it). */
    private static void touch(View window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name(view) + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(name(view) + " lies on the screen", x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        assertTrue(name(view) + " takes the touch", window.dispatchTouchEvent(down));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each shown control (a view that takes clicks) has a size, and one outside a part that scrolls lies within the
     * screen.
     */
    private static void assertControlsOnScreen(View screen) {
        List<String> faults = new ArrayList<>();
        check(screen, screen.getWidth(), screen.getHeight(), false, faults);
        assertTrue("controls 0 px or off the screen: " + faults, faults.isEmpty());
    }

    private static void check(View view, int width, int height, boolean scrolled, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && !empty(view)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " is " + view.getWidth() + "x" + view.getHeight());
            } else if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > width || at[1] + view.getHeight() > height)) {
                faults.add(name(view) + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
            }
        }
        boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager
                || view instanceof ViewPager2 || view instanceof RefreshLayout
                || view instanceof com.scwang.smartrefresh.layout.api.RefreshLayout;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), width, height, scrolls, faults);
            }
        }
    }

    /** A container with nothing shown inside (a float that the screen has not filled) is no control yet. */
    private static boolean empty(View view) {
        if (!(view instanceof ViewGroup) || view.getBackground() != null) {
            return false;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
