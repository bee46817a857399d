/*
 * Drives two daily-think screens under Robolectric. The first test writes one day's detail JSON
 * into a temporary folder and starts a backend over it. It then opens JinLianDetailActivity the
 * way a message link does and checks the topic and comments shown, the like request for the first
 * comment, the empty-comment toast and the request that publishes a typed comment. The second test
 * calls MaterialDetailActivity.compressAndUpload with a file that does not exist, then checks that
 * the failure toast appears and the loading dialog is closed. The backend is stopped in finally,
 * so a failed assertion does not leave it running.
 */
package com.solnovik.exampletest.ui.daythink;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static com.solnovik.exampletest.ui.essay.EssayPaperTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** Daily think: the day's topic and its comments, a like, a published comment. */
@RunWith(RobolectricTestRunner.class)
public class DayThinkTest {

    /**
     * A fresh folder for each test, so data files written by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds one comment row as JSON text. The id fills both "id_" and "commentId". Every row gets
     * praiseStatus "0" and praiseCount 2, which is why tapping the first row's like is expected to
     * send an "add" action.
     */
    private static String comment(String id, String name, String text) {
        return "{\"id_\":\"" + id + "\",\"commentId\":\"" + id + "\",\"userName\":\"" + name + "\",\"commentContent\":\"" + text
                + "\",\"praiseStatus\":\"0\",\"praiseCount\":2,\"children\":[],\"commentPicturelist\":[],\"qscff\":[]}";
    }

    @Test
    public void theDaysTopicIsReadLikedAndCommented() throws Exception {
        File data = folder.getRoot();
        // The releaseDate string is the same millisecond value, 1702598400000, that start is given
        // below and that the publish request must carry. The two rows put cm-1 first in the list.
        write(data, "app_user/training/sum_com_from_app/jin_lian_update_detail.json", "{\"state\":1,\"data\":{\"releaseDate\":\"1702598400000\","
                + "\"topic\":{\"content\":[\"如何看待“慢就业”？\"],\"png\":[]},\"review\":{\"content\":[\"点评：理性看待。\"]},"
                + "\"share\":{\"content\":[{\"contentTitle\":\"金句\",\"contentSonList\":[\"青年强则国家强。\"]}],\"png\":[]},"
                + "\"comments\":{\"page\":1,\"records\":2,\"total\":1,\"rows\":[" + comment("cm-1", "小王", "慢就业要有规划。") + ","
                + comment("cm-2", "小李", "不能变成不就业。") + "]}}}");
        BackendStandIn backend = startBackend(data);
        try {
            // A bare Activity is enough, because start only needs a context whose started intent
            // the shadow can hand back.
            Activity messages = Robolectric.buildActivity(Activity.class).setup().get(); // a message's link, as PersonMessageFragment opens it
            JinLianDetailActivity.start(messages, 1702598400000L, true);
            // getNextStartedActivity returns the intent that start queued on the plain activity,
            // so the detail screen is built from exactly what start put in it.
            JinLianDetailActivity detail = Robolectric.buildActivity(JinLianDetailActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
            // Waits on the last row's text, so the list is filled before the topic is then looked
            // up without a wait.
            assertNotNull(waitFor(() -> findText(detail.getWindow().getDecorView(), "不能变成不就业。")));
            assertNotNull(findText(detail.getWindow().getDecorView(), "如何看待“慢就业”？\n"));
            // findViewById searches in child order, so the first iv_praise under rv_comment
            // belongs to the first row, cm-1; that is the id the like request must name.
            detail.findViewById(R.id.rv_comment).findViewById(R.id.iv_praise).performClick();
            assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /app_user/ass/praise_comment")
                    && r.contains("\"comment_id_\":\"cm-1\"") && r.contains("\"action\":\"add\"")).findFirst().orElse(null)));
            detail.findViewById(R.id.iv_publish).performClick();
            // Waited on, because the publish screen may be started after a posted step rather than
            // inside the click.
            Intent publishing = waitFor(() -> shadowOf(detail).getNextStartedActivity());
            assertEquals(PublishCommentUpdateActivity.class.getName(), publishing.getComponent().getClassName());
            PublishCommentUpdateActivity publish = Robolectric.buildActivity(PublishCommentUpdateActivity.class, publishing).setup().get();
            tap(publish, "发布");
            assertEquals("the code's message for an empty comment", "内容不能为空", ShadowToast.getTextOfLatestToast());
            Thread.sleep(2100); // the user types: @SingleClick takes one tap of a view in 2 s
            ((EditText) publish.findViewById(R.id.et_dynamic)).setText("慢就业也要积极准备。");
            tap(publish, "发布");
            // The request must carry both the typed text and the day's date, which ties the
            // comment to that day.
            assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /app_user/training/sum_com_from_app/update_comment")
                    && r.contains("慢就业也要积极准备。") && r.contains("1702598400000")).findFirst().orElse(null)));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aMaterialsNotePictureThatFailsToCompressEndsTheLoadingAndSaysSo() throws Exception {
        // The "list" extra gives the screen a single material line to show; the screen is opened
        // directly, with no backend running.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MaterialDetailActivity.class)
                .putStringArrayListExtra("list", new ArrayList<>(Collections.singletonList("青年强则国家强。")));
        MaterialDetailActivity material = Robolectric.buildActivity(MaterialDetailActivity.class, open).setup().get();
        // What the note pad's submit hands over: its title and a picture that is no longer on the disk.
        material.compressAndUpload(new File(folder.getRoot(), "gone.jpg").getPath(), "金句", "");
        // The lambda returns null until the latest toast is the failure text, so waitFor keeps
        // polling until the compress error has been reported.
        assertNotNull("the user is told", waitFor(() -> "图片压缩失败".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        // Checked only after the toast has appeared, so the dialog must already be closed by the
        // time the failure is reported.
        assertFalse("the loading is gone", material.loadingDialog.isShowing());
    }
}
