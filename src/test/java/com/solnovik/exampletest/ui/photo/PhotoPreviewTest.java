/*
 * Tests the shared photo preview, opened from a picture attached to a comment. A small PNG is
 * written to the temporary folder and its file URI is served as the comment's only picture. The
 * comments screen is started from a plain host activity. The test clicks the first image in the
 * picture list and expects a PhotoPreviewActivity intent carrying that URI. The preview is then
 * built, a tap is simulated once its drawable has loaded, and the activity must be finishing
 * afterwards.
 */
package com.solnovik.exampletest.ui.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.ashore.activity.CommentsActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared photo preview: a picture in a served comment opens it full screen, and a tap on the photo goes back. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aCommentsPictureOpensThePreviewWhichATapCloses() throws Exception {
        // A real 40 by 30 PNG file gives the image loader something it can decode, so the
        // preview's drawable can be set.
        File file = folder.newFile("p1.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file URI string is both the served picture URL and the value expected back in the
        // imageUrl extra.
        String picture = Uri.fromFile(file).toString();
        write(folder.getRoot(), "app_user/ass/find_file_comment.json", "{\"state\":1,\"data\":{\"page\":1,\"records\":1,\"rows\":"
                + "[{\"id\":\"k1\",\"nickName\":\"Lin\",\"createTime\":0,\"content\":\"See my notes\",\"commentPictureList\":[\"" + picture
                + "\"],\"commentLikeTotal\":0,\"userLikeStatus\":\"0\",\"sonCommentResult\":[]}]}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            // A bare Activity is enough to call start, which only needs a context to queue the
            // comments intent.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CommentsActivity.start(host, "c-7");
            CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            View root = comments.getWindow().getDecorView();
            assertNotNull(waitFor(() -> findText(root, "See my notes")));
            // The comment list request must carry the id given to start, c-7, with page 1 and page
            // size 10, in this key order.
            assertTrue(backend.requests().contains("POST /app_user/ass/find_file_comment {\"contingencyId\":\"c-7\",\"page_number\":1,\"page_size\":10}"));

            RecyclerView pictures = root.findViewById(R.id.rv_comments_images);
            // The picture list fills in after the response arrives, so its first child is polled
            // before being clicked.
            waitFor(() -> pictures.getChildAt(0)).performClick();
            Intent preview = shadowOf(comments).getNextStartedActivity();
            assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
            assertEquals(picture, preview.getStringExtra("imageUrl"));

            PhotoPreviewActivity photo = Robolectric.buildActivity(PhotoPreviewActivity.class, preview).setup().get();
            PhotoView view = photo.findViewById(R.id.photo_view);
            // The tap is sent only after a drawable is present, so it lands on a loaded image.
            assertNotNull(waitFor(() -> view.getDrawable()));
            long now = SystemClock.uptimeMillis();
            // A down and an up at the same point, 50 ms apart, form a single tap on the PhotoView.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
            // Finishing may be posted rather than immediate, so it is polled first and then
            // asserted.
            waitFor(() -> photo.isFinishing() ? true : null);
            assertTrue(photo.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
