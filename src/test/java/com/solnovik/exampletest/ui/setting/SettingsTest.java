/*
 * Exercises the settings screens of a logged-in user against the backend started from a temporary
 * folder. Every test begins from the same stored login and ends by stopping that backend, and
 * click-driven steps drain the main looper before the next click. The checks combine stored
 * preferences, the backend's request log, the started intents and the latest toast. Each flow
 * moves from one activity to the next by building that activity from the intent the previous one
 * started.
 */
package com.solnovik.exampletest.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.AboutActivity;
import com.solnovik.exampletest.ui.CustomServiceActivity;
import com.solnovik.exampletest.ui.login.activity.ForgetPasswordActivity;
import com.solnovik.exampletest.ui.login.activity.LogoutAccountActivity;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.utils.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings for a logged-in user: the push switch, changing the password, help and about with its customer-service form, logging out and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The backend is started on this folder, and the mine-tab test adds its own response files to
     * it before opening the main screen.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    /**
     * Runs before each test, so every test starts with the backend up and a username, a token and
     * the logged-in mark stored. The password test expects that username back as the phone extra.
     */
    @Before
    public void loggedIn() throws Exception {
        backend = startBackend(folder.getRoot());
        AppPrefs.setUsername("13800138000");
        AppPrefs.setToken("user-token");
        AppPrefs.markLoggedIn();
    }

    /**
     * Paired with the setup so the backend is stopped even when a test fails.
     */
    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void pushSwitchIsSentAndChangingThePasswordOpensItForTheUsersPhone() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The starting state is read rather than assumed, so the test passes from either state.
        boolean on = AppPrefs.isMessageSwitchOn();
        settings.findViewById(R.id.tv_message_on).performClick();
        assertEquals(!on, AppPrefs.isMessageSwitchOn());
        // The body sends the new state: if the switch started on, the body carries status 0; if it
        // started off, status 1.
        assertNotNull(waitFor(() -> backend.requests().contains("POST /oauth/v1/user/status {\"status\":" + (on ? 0 : 1) + "}") ? true : null));

        shadowOf(Looper.getMainLooper()).idle();
        // The change-password row opens the forgotten-password screen, with the stored username as
        // its phone extra.
        settings.findViewById(R.id.fl_change_password).performClick();
        Intent change = shadowOf(settings).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("13800138000", change.getStringExtra("phone"));
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click, in this JVM's later tests too
    }

    @Test
    public void theMineTabsHelpRowOpensAboutWhoseCustomerServiceFormAsksForAPhone() throws Exception {
        // The mine tab's user-info and question-statistics requests get these responses once the
        // screen loads.
        write(folder.getRoot(), "oauth/v1/user/info.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"name\":\"Ming\"}}");
        write(folder.getRoot(), "bacon-bank/v2/statistics/questions.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"total\":1}}");
        // Built only after the responses are written; tab 3 is then clicked through its custom
        // view rather than the tab itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(3).getCustomView().performClick();
        // Drained so the tab's content is in place before the help row is looked up by its text.
        shadowOf(Looper.getMainLooper()).idle();
        findText(main.getWindow().getDecorView(), "帮助与关于").performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        // The about screen is built from the intent the main screen started, and the form after it
        // is built the same way.
        AboutActivity help = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        findText(help.getWindow().getDecorView(), "联系客服").performClick();
        Intent form = shadowOf(help).getNextStartedActivity();
        assertEquals(CustomServiceActivity.class.getName(), form.getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle();
        CustomServiceActivity service = Robolectric.buildActivity(CustomServiceActivity.class, form).setup().get();
        // Submitting with no phone entered must raise the toast checked next.
        findText(service.getWindow().getDecorView(), "提交").performClick();
        assertEquals("电话号码不能为空", ShadowToast.getTextOfLatestToast());
        // Drained again before the test ends, as the password test does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logOutAndDeleteTheAccountEndTheLogin() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The logout button clears the login mark and starts the main screen.
        settings.findViewById(R.id.tv_commit).performClick();
        assertFalse(AppPrefs.isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // Logging back in puts the delete-account path in the same logged-in state the logout path
        // started from.
        AppPrefs.markLoggedIn();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        settings.findViewById(R.id.rl_layout_account).performClick();
        Intent delete = shadowOf(settings).getNextStartedActivity();
        assertEquals(LogoutAccountActivity.class.getName(), delete.getComponent().getClassName());
        LogoutAccountActivity logout = Robolectric.buildActivity(LogoutAccountActivity.class, delete).setup().get();
        // The agreement box is ticked before the logout button is pressed. The screen is then
        // expected to finish, with the login cleared and an unregister post that has nothing after
        // its path.
        logout.findViewById(R.id.cb_agreen).performClick();
        logout.findViewById(R.id.sb_logout).performClick();
        assertNotNull(waitFor(() -> logout.isFinishing() ? true : null));
        assertFalse(AppPrefs.isLoggedIn());
        assertTrue(backend.requests().contains("POST /oauth/v1/user/unregister"));
    }
}
