package com.solnovik.exampletest.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.storage.LoginPermission;
import com.solnovik.exampletest.permission.repository.LoginPermissionRepository;
import com.solnovik.exampletest.ui.login.activity.CodeLoginActivity;
import com.solnovik.exampletest.utils.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The login gate: the Mine tab's click handler carries @CheckLogin, which the build's weaver joins to CheckLoginAspect.
 * A visitor whose stored permissions name the tab's code is routed to login (one-key login is unavailable here, so
 * the SMS-code screen); once logged in, the tab opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void visitorTappingAGatedTabIsSentToLoginAndALoggedInUserIsNot() throws Exception {
        write(folder.getRoot(), "oauth/v1/user/info.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"name\":\"Ming\"}}");
        write(folder.getRoot(), "bacon-bank/v2/statistics/questions.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"total\":1}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            AppPrefs.logout(); // a visitor, whatever an earlier test in this JVM stored
            LoginPermissionRepository permissions = LoginPermissionRepository.Companion.getInstance();
            permissions.insertList(Collections.singletonList(new LoginPermission("03000000", "Mine")));
            waitFor(() -> permissions.hasPermission("03000000") ? true : null);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabLayout tabs = main.findViewById(R.id.home_tabLayout);

            tabs.getTabAt(3).getCustomView().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent login = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(CodeLoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals(0, tabs.getSelectedTabPosition());

            AppPrefs.markLoggedIn();
            Thread.sleep(2100); // @SingleClick takes one tap of a view in 2 s
            tabs.getTabAt(3).getCustomView().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, tabs.getSelectedTabPosition());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }
}
