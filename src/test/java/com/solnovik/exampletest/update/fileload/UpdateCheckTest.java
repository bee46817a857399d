package com.solnovik.exampletest.update.fileload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Dialog;
import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Checking for an update: the version that the server answers is offered for install, forced or optional. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void serve() throws Exception {
        write(folder.getRoot(), "center/v1/version/latest.json",
                "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"version\":\"2.0\",\"desc\":\"Faster start\",\"url\":\"/app.apk\",\"isUpdate\":1}}");
        backend = startBackend(folder.getRoot());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theMainScreenOffersAForcedUpdateWithoutAWayToClose() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Faster start")));
        Dialog update = ShadowDialog.getLatestDialog();
        assertNotNull(findText(update.getWindow().getDecorView(), "版本号：2.0"));
        assertEquals(View.GONE, update.findViewById(R.id.ll_close).getVisibility());
        assertFalse(update.findViewById(R.id.iv_close).isShown());
        assertNotNull(findText(update.getWindow().getDecorView(), "立即更新"));
    }

    @Test
    public void settingsOffersTheServedVersionOrSaysItIsTheLatest() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_update).performClick();
        assertNotNull(waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Faster start")));

        new File(folder.getRoot(), "center/v1/version/latest.json").delete();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        settings.findViewById(R.id.tv_update).performClick();
        assertNotNull(waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
    }
}
