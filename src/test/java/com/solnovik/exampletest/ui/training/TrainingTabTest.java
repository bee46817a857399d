/*
 * Each test writes the JSON its screen needs under backend request paths in a temporary folder, or
 * uses the shared stub directory, and starts the backend over it. It then drives the real
 * activities, fragments and dialogs under Robolectric. Assertions read three things: views found
 * by text or id, intents recorded on an activity's shadow, and the request lines the backend
 * logged. Activities built through started are kept in one list, which the @After method tears
 * down after every test. The banner test that uses coroutines calls the request function directly
 * instead of going through a screen.
 */
package com.solnovik.exampletest.ui.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.land.network.GetBannerCoroutineKt;
import com.solnovik.exampletest.base.land.network.java.J_ApiResponse;
import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.ui.banner.BannerDetailActivity1;
import com.solnovik.exampletest.ui.banner.BannerHistoryUpdateActivity;
import com.solnovik.exampletest.ui.banner.BannerImageDetailActivity;
import com.solnovik.exampletest.ui.dialog.PopupImageDialog;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockSignUpActivity;
import com.solnovik.exampletest.ui.training.fragment.MainTrainingFragment;
import com.solnovik.exampletest.ui.splash.FirstActivity;
import com.solnovik.exampletest.utils.AppPrefs;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The training tab, the main screen's first, shows the served banners, today's tasks, the live course and the
 * recommended course; the older tab, MainTrainingFragment, shows the module grid, whose mock contest asks the sign-up
 * status and opens the sign-up. A banner routes by its type (an image banner opens the image detail), the start
 * page's served ad, tapped, opens its banner after the main screen, the main screen's served popup opens its banner,
 * and the message history lists the served messages; an unread one is marked and opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingTabTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Controllers registered through started, in build order; only closeScreens reads them.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Closes the screens each test opened, so that no late layout of theirs runs while the next test sets up. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            // Walks each activity down its lifecycle in Android's order: pause, then stop, then
            // destroy.
            controller.pause().stop().destroy();
        }
        // Runs now, inside this test, the work that the teardown posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers the controller for teardown and returns it unchanged, keeping its concrete type,
     * so it can wrap buildActivity inline.
     */
    private <T extends ActivityController<?>> T started(T controller) {
        started.add(controller);
        return controller;
    }

    @Test
    public void theTrainingTabShowsWhatTheBackendServes() throws Exception {
        // Two banners of different types are served; the count checked below expects both to reach
        // the banner view.
        write(folder.getRoot(), "replication-center/app/v1/banner/index.json",
                "{\"code\":\"0000\",\"data\":[{\"id\":1,\"bannerInformation\":{\"type\":\"5\",\"uri\":\"APP2\"}},{\"id\":2,\"bannerInformation\":{\"type\":\"1\"}}]}");
        write(folder.getRoot(), "kant-learningTask/app/v2/learning-task/day.json",
                "{\"code\":\"0000\",\"data\":{\"tasks\":[{\"id\":\"t1\",\"name\":\"Served task\",\"status\":1,\"contentType\":9,\"taskContent\":{\"name\":\"Ten questions\"}}]}}");
        // The live course's name is expected on screen followed by a fixed suffix, as the
        // assertion on that text shows.
        write(folder.getRoot(), "mall-goods/app/v2/goods/live/curriculum/startedLiveCourse.json",
                "{\"code\":\"0000\",\"data\":{\"goodsId\":\"5\",\"name\":\"Evening class\",\"status\":2}}");
        write(folder.getRoot(), "mall-goods/app/v2/goods/live/curriculum/recommendationCourse.json",
                "{\"code\":\"0000\",\"data\":{\"list\":[{\"goodsId\":\"3\",\"name\":\"Served course\",\"description\":\"Ten lessons\",\"totalCourse\":\"10\"}]}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            MainActivity main = started(Robolectric.buildActivity(MainActivity.class)).setup().get();
            View screen = main.getWindow().getDecorView();
            // Each text that depends on a separate request is waited for on its own, so the
            // responses may arrive in any order; the task content is checked without waiting once
            // its task row has been found.
            assertNotNull(waitFor(() -> findText(screen, "Served task")));
            assertNotNull(findText(screen, "Ten questions"));
            assertNotNull(waitFor(() -> findText(screen, "Evening class正在直播～")));
            assertNotNull(waitFor(() -> findText(screen, "Served course")));
            BannerViewPager<?> banners = main.findViewById(R.id.bannerViewDash);
            // A null or empty list counts as not yet loaded, so size is read only from a filled
            // list; 2 matches the two served entries.
            assertEquals(2, waitFor(() -> banners.getData() == null || banners.getData().isEmpty() ? null : banners.getData()).size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theBannerRequestAsksTheNewBannerInterface() throws Exception {
        write(folder.getRoot(), "replication-center/app/v1/banner/index.json",
                "{\"code\":\"0000\",\"data\":[{\"id\":1,\"bannerInformation\":{\"type\":\"1\"}}]}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            // runBlocking calls the Kotlin suspend function from Java: the lambda passes its
            // continuation to requestGetBanner, and the call blocks until the response object is
            // returned.
            J_ApiResponse<List<BannerBean>> banners = BuildersKt.<J_ApiResponse<List<BannerBean>>>runBlocking(
                    EmptyCoroutineContext.INSTANCE, (scope, continuation) -> GetBannerCoroutineKt.requestGetBanner(continuation));
            // One banner served, so one entry is expected.
            assertEquals(1, banners.getData().size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theOlderTabsMockContestModuleOpensTheSignUpByItsStatus() throws Exception {
        // Both the trainee answer and a mock status with isMockEnroll 1 are served; the test
        // expects the sign-up intent to carry isSignUp as true.
        write(folder.getRoot(), "app_user/v1.7.3/user/is_trainee.json", "{\"state\":1,\"data\":{\"trainee\":true}}");
        write(folder.getRoot(), "bacon-bank/v2/mock/application/status.json", "{\"code\":\"0000\",\"data\":{\"isMockEnroll\":\"1\"}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            // The user is marked logged in before the fragment is added.
            AppPrefs.markLoggedIn();
            FragmentActivity host = started(Robolectric.buildActivity(FragmentActivity.class)).setup().get();
            // commitNow attaches the fragment synchronously, so its views exist for the
            // findViewById that follows.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MainTrainingFragment.newInstance()).commitNow();
            RecyclerView modules = host.findViewById(R.id.rv_module);
            // Reading the item count serves only to wait until the grid has an adapter.
            waitFor(modules::getAdapter).getItemCount();
            modules.scrollToPosition(9); // the mock contest, the grid's tenth module
            View module = waitFor(() -> findText(host.getWindow().getDecorView(), "模考大赛"));
            // Climbs from the matched label to the first ancestor that has a click listener, which
            // is the module cell a tap on the label would reach.
            while (!module.hasOnClickListeners()) {
                module = (View) module.getParent();
            }
            module.performClick();
            Intent signUp = waitFor(() -> shadowOf(host).getNextStartedActivity());
            assertEquals(MockSignUpActivity.class.getName(), signUp.getComponent().getClassName());
            assertTrue(signUp.getExtras().getBoolean("isSignUp"));
            // The log is matched by method and path prefix only, so any query string on the status
            // request still matches.
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("GET /bacon-bank/v2/mock/application/status")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theImageBannerOpensTheImageDetail() throws Exception {
        // No file is written; everything comes from the shared stub directory.
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            MainActivity main = started(Robolectric.buildActivity(MainActivity.class)).setup().get();
            BannerViewPager<?> banners = main.findViewById(R.id.bannerViewDash);
            // At least two banners must be loaded before the pager moves to the second page.
            assertNotNull(waitFor(() -> banners.getData() != null && banners.getData().size() >= 2 ? true : null));
            // Casts the banner view's first child to a ViewPager2 and moves it one page forward
            // from its current page.
            ViewPager2 pager = (ViewPager2) banners.getChildAt(0);
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            // onScreen is used because the pager keeps neighbouring pages attached; the supplier
            // yields null until a banner image is actually visible.
            View page = waitFor(() -> onScreen(banners));
            // Climbs to the first clickable ancestor, which receives the tap a user would make.
            while (!page.isClickable()) {
                page = (View) page.getParent();
            }
            page.performClick();
            // The click must start the image detail screen from the main screen.
            assertEquals(BannerImageDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theStartPageAdOpensItsBannerAfterTheMainScreen() throws Exception {
        // A start-page ad of banner type 1 with id 9.
        write(folder.getRoot(), "replication-center/app/v1/banner/start-page.json",
                "{\"code\":\"0000\",\"data\":{\"id\":9,\"url\":\"ad.png\",\"bannerInformation\":{\"type\":\"1\",\"name\":\"Ad\"}}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            // Privacy acceptance and a visitor token are set before the splash screen is built;
            // the skip button turning visible is taken as the sign that the ad has loaded.
            AppPrefs.acceptPrivacy();
            AppPrefs.setVisitorToken("visitor-token");
            FirstActivity splash = started(Robolectric.buildActivity(FirstActivity.class)).setup().get();
            View skip = splash.findViewById(R.id.sb_skip);
            assertNotNull(waitFor(() -> skip.getVisibility() == View.VISIBLE ? true : null));
            // A single tap on the ad image starts two activities, which the two reads below take
            // off the shadow one by one.
            splash.findViewById(R.id.iv_banner).performClick();
            // the latest start first: the ad's banner, started after the main screen
            assertEquals(BannerImageDetailActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            // The second read yields the main screen.
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void thePopupAdOpensItsBannerAndCanBeHidden() throws Exception {
        // A popup of banner type 1 with id 7.
        write(folder.getRoot(), "replication-center/app/v1/banner/popup.json",
                "{\"code\":\"0000\",\"data\":{\"id\":7,\"url\":\"popup.png\",\"bannerInformation\":{\"type\":\"1\",\"name\":\"Popup\"}}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            MainActivity main = started(Robolectric.buildActivity(MainActivity.class)).setup().get();
            // The supplier yields null while the latest dialog is anything other than a
            // PopupImageDialog.
            Dialog popup = waitFor(() -> ShadowDialog.getLatestDialog() instanceof PopupImageDialog ? ShadowDialog.getLatestDialog() : null);
            popup.findViewById(R.id.tv_not_show).performClick();
            // Tapping not-show stores the popup's id, so the served 7 must come back from the
            // prefs.
            assertEquals(7, AppPrefs.getSavePopupImageId());
            // The popup's image still opens the image detail screen after not-show has been
            // tapped.
            popup.findViewById(R.id.iv_image).performClick();
            assertEquals(BannerImageDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theMessageHistoryListsTheServedMessagesAndOpensOne() throws Exception {
        // Uses only the shared stub directory.
        BackendStandIn backend = startBackend(new File("stubs/server/data"));
        try {
            BannerHistoryUpdateActivity history = started(Robolectric.buildActivity(BannerHistoryUpdateActivity.class)).setup().get();
            View screen = history.getWindow().getDecorView();
            // The text found first is the message expected to be unread; the second title only has
            // to be listed.
            View unread = waitFor(() -> findText(screen, "本周直播课安排"));
            assertNotNull(findText(screen, "模考报名开始"));
            // Climbs to the first clickable ancestor, the message row.
            while (!unread.isClickable()) {
                unread = (View) unread.getParent();
            }
            unread.performClick();
            // Opening the unread message must log this exact line, with the body holding its id
            // m1.
            assertNotNull(waitFor(() -> backend.requests().contains("POST /app_user/training/delete_message {\"id\":\"m1\"}") ? true : null));
            // The next start is waited for, since it follows the delete request.
            assertEquals(BannerDetailActivity1.class.getName(),
                    waitFor(() -> shadowOf(history).getNextStartedActivity()).getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    /** The banner image on screen: the pager holds its neighbours' pages too. */
    private static View onScreen(View view) {
        // A match needs the banner_image id, visibility up the tree through isShown, and a
        // non-empty visible rectangle; the last check rejects neighbour pages that are attached
        // and still count as shown.
        if (view.getId() == R.id.banner_image && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        // Searches depth-first in child order and returns the first match, or null when no view in
        // this subtree matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
