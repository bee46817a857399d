package com.solnovik.exampletest.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.content.Intent;
import android.os.Looper;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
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

/** Settings for a logged-in user: the push switch, changing the password, logging out and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void loggedIn() throws Exception {
        backend = startBackend(folder.getRoot());
        AppPrefs.setUsername("13800138000");
        AppPrefs.setToken("user-token");
        AppPrefs.markLoggedIn();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void pushSwitchIsSentAndChangingThePasswordOpensItForTheUsersPhone() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        boolean on = AppPrefs.isMessageSwitchOn();
        settings.findViewById(R.id.tv_message_on).performClick();
        assertEquals(!on, AppPrefs.isMessageSwitchOn());
        assertNotNull(waitFor(() -> backend.requests().contains("POST /oauth/v1/user/status {\"status\":" + (on ? 0 : 1) + "}") ? true : null));

        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.fl_change_password).performClick();
        Intent change = shadowOf(settings).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("13800138000", change.getStringExtra("phone"));
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click, in this JVM's later tests too
    }

    @Test
    public void logOutAndDeleteTheAccountEndTheLogin() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_commit).performClick();
        assertFalse(AppPrefs.isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        AppPrefs.markLoggedIn();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        settings.findViewById(R.id.rl_layout_account).performClick();
        Intent delete = shadowOf(settings).getNextStartedActivity();
        assertEquals(LogoutAccountActivity.class.getName(), delete.getComponent().getClassName());
        LogoutAccountActivity logout = Robolectric.buildActivity(LogoutAccountActivity.class, delete).setup().get();
        logout.findViewById(R.id.cb_agreen).performClick();
        logout.findViewById(R.id.sb_logout).performClick();
        assertNotNull(waitFor(() -> logout.isFinishing() ? true : null));
        assertFalse(AppPrefs.isLoggedIn());
        assertTrue(backend.requests().contains("POST /oauth/v1/user/unregister"));
    }
}
