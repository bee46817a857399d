/*
 * Checks the version check against a local backend that serves a latest-version answer and a
 * package file from a temporary folder. Two tests open the main screen and read the update dialog
 * it raises. One of them presses update and follows the download to the install intent and the
 * saved file. A third runs the check from settings twice, the second time with the version file
 * deleted. Because one test turns on real service binding through a system property, stop clears
 * it again.
 */
package com.solnovik.exampletest.update.fileload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.setting.SettingActivity;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Checking for an update: the version that the server answers is offered for install, forced or optional; its update
 * button downloads the served package through the bound download service and starts its install.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void serve() throws Exception {
        // isUpdate 1 marks the version as forced. The url's path matches the package file written
        // next, so its download shows in the request log as GET /download/exampletest.apk.
        write(folder.getRoot(), "center/v1/version/latest.json",
                "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"version\":\"2.0\",\"desc\":\"Faster start\",\"url\":\"http://api.example/download/exampletest.apk\",\"isUpdate\":1}}");
        write(folder.getRoot(), "download/exampletest.apk", "the package of 2.0");
        backend = startBackend(folder.getRoot());
    }

    @After
    public void stop() {
        backend.stop();
        // The property is process-wide; clearing it keeps later tests from binding real services.
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    public void theMainScreenOffersAForcedUpdateWithoutAWayToClose() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Faster start")));
        Dialog update = ShadowDialog.getLatestDialog();
        // The dialog shows the served version 2.0 and its desc next to each other.
        assertNotNull(findText(update.getWindow().getDecorView(), "版本号：2.0"));
        // A forced update hides the whole close row and its icon, so nothing but the update button
        // remains.
        assertEquals(View.GONE, update.findViewById(R.id.ll_close).getVisibility());
        assertFalse(update.findViewById(R.id.iv_close).isShown());
        assertNotNull(findText(update.getWindow().getDecorView(), "立即更新"));
    }

    @Test
    public void theUpdateButtonDownloadsTheServedPackageAndStartsItsInstall() throws Exception {
        // As on a phone: the bound download service hands its own binder, and the user lets the app install packages.
        System.setProperty("robolectric.bindRealServices", "true");
        // With install permission already granted, the update path goes straight to the install
        // intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Faster start")));
        // Pressing update starts the download of the served url.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_update).performClick();

        Intent install = waitFor(() -> {
            // Installs are started from the application context. Other started activities are
            // skipped until one carries the package-archive type.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && "application/vnd.android.package-archive".equals(started.getType()) ? started : null;
        });
        // The package is handed over as a content URI of the app's own file provider authority.
        assertTrue(install.getData().toString().startsWith("content://com.solnovik.exampletest.fileProvider/"));
        assertTrue(backend.requests().contains("GET /download/exampletest.apk"));
        File apk = new File(PhotoConfig.getSaveDir(), ApiConstants.APK_FILE_NAME);
        // The saved file must hold exactly the served bytes, read back as UTF-8.
        assertEquals("the package of 2.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void settingsOffersTheServedVersionOrSaysItIsTheLatest() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_update).performClick();
        assertNotNull(waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Faster start")));

        // Deleted between the two checks, so the second check no longer gets the served version.
        new File(folder.getRoot(), "center/v1/version/latest.json").delete();
        // Runs the main looper's pending work from the first check before the second click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        settings.findViewById(R.id.tv_update).performClick();
        // Without a version to offer, settings answers with a toast instead of a dialog.
        assertNotNull(waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
    }
}
