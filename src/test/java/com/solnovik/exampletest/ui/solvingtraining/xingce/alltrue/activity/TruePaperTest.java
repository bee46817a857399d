/*
 * Walks the past-paper flow from the router through the province list, the paper list, the
 * question player and a download, against a backend started on a temporary folder. The response
 * files are written after the backend starts, so the first paper's pdfUrl can point at the
 * backend's own address. Each screen is built from the intent the previous one started, and tap
 * finds the views it clicks by their shown text.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.exam.DoTopicActivity;
import com.solnovik.exampletest.ui.training.activity.XingCeAllTrueActivity;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Xingce past papers: provinces, a province's papers, a paper opened in the question player, a paper downloaded. */
@RunWith(RobolectricTestRunner.class)
public class TruePaperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Waits for a view showing the text, then climbs to the nearest clickable ancestor, because
     * the text may sit in a plain child of the row that takes the click. If no ancestor is
     * clickable, it clicks the top view reached. Each call searches afresh, so repeated taps on
     * the same text may land on different views.
     */
    static void tap(Activity activity, String text) throws InterruptedException {
        View view = waitFor(() -> findText(activity.getWindow().getDecorView(), text));
        assertNotNull(text + " shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void aProvincesPaperOpensInThePlayerAndDownloads() throws Exception {
        File data = folder.getRoot();
        BackendStandIn backend = startBackend(data);
        write(data, "bacon-bank/v2/task/area.json", "{\"code\":\"0000\",\"data\":[{\"id\":11,\"name\":\"北京\"},{\"id\":31,\"name\":\"上海\"}]}");
        // Only the first paper has a pdfUrl, which is why the later download acts on it. The
        // second paper is the one tapped to open in the player.
        write(data, "bacon-bank/v2/task/question.json", "{\"code\":\"0000\",\"data\":[{\"id\":\"paper-11\",\"name\":\"2023年北京市行测真题\",\"pdfUrl\":\""
                + backend.url() + "/files/paper-11.pdf\"},{\"id\":\"paper-12\",\"name\":\"2022年北京市行测真题\"}]}");
        // The POST variant answers the start of a paper with task-101, which the player intent
        // must carry.
        write(data, "bacon-bank/v2/task/question.POST.json", "{\"code\":\"0000\",\"data\":{\"taskId\":\"task-101\"}}");
        // This is the file at the pdfUrl above; the saved copy only has to be non-empty.
        write(data, "files/paper-11.pdf.json", "%PDF-1.4 paper");
        try {
            AppRouter.openXingCeAllTrue(RuntimeEnvironment.getApplication(), null);
            XingCeAllTrueActivity provinces = Robolectric.buildActivity(XingCeAllTrueActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // Tapping the second province must pass its id 31 as a string extra.
            tap(provinces, "上海");
            Intent papersIntent = shadowOf(provinces).getNextStartedActivity();
            assertEquals("31", papersIntent.getStringExtra("areaId"));
            TrueXingceActivity papers = Robolectric.buildActivity(TrueXingceActivity.class, papersIntent).setup().get();
            // The paper list shows the written papers whatever the province. Tapping the second
            // one posts its id paper-12 and then opens the player.
            tap(papers, "2022年北京市行测真题");
            Intent player = waitFor(() -> shadowOf(papers).getNextStartedActivity());
            assertEquals(DoTopicActivity.class.getName(), player.getComponent().getClassName());
            assertEquals("task-101", player.getStringExtra("taskId"));
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /bacon-bank/v2/task/question ") && r.contains("paper-12")));

            // The download text is tapped twice, and tap searches afresh each time; the success
            // dialog checked next is expected only after both taps.
            tap(papers, "下载");
            tap(papers, "下载");
            assertNotNull(waitFor(() -> ShadowDialog.getLatestDialog() != null
                    ? findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "试卷下载成功，请在\n「我的-我的下载」中查看哦～") : null));
            assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /bacon-bank/v2/download/create") && r.contains("2023年北京市行测真题")));
            // The download is saved under the photo save directory, named after the first paper
            // with a .pdf suffix.
            assertTrue(new File(PhotoConfig.getSaveDir(), "2023年北京市行测真题.pdf").length() > 0);
        } finally {
            backend.stop();
        }
    }
}
