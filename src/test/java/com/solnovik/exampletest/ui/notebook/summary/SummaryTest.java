package com.solnovik.exampletest.ui.notebook.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** The study summaries, served and added. */
@RunWith(RobolectricTestRunner.class)
public class SummaryTest {

    /**
     * Each test writes into a fresh folder, so stubs and the photo file never carry over.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theServedSummariesShowAndAnAddedExamSummaryGoesOutWithItsText() throws Exception {
        // Written before the backend starts, so the list's first load already finds it.
        write(folder.getRoot(), "app_user/ass/find_note_total.json", "{\"state\":1,\"total\":1,\"data\":"
                + "[{\"id_\":\"s1\",\"title_\":\"Mock 1\",\"content_\":\"Slow on graphs\",\"create_time_\":\"2023-11-14\"}]}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            Activity list = Robolectric.buildActivity(SummeryListActivity.class).setup().get();
            assertNotNull(waitFor(() -> findText(list.getWindow().getDecorView(), "Slow on graphs")));
            // get(0) checks that the list request is the first one the backend received.
            assertTrue(backend.requests().get(0).contains("/app_user/ass/find_note_total"));

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSummaryActivity.class).putExtra("position", 2);
            Activity add = Robolectric.buildActivity(AddSummaryActivity.class, intent).setup().get();
            ((EditText) add.findViewById(R.id.et_title)).setText("Mock 2 review");
            ((EditText) add.findViewById(R.id.et_question3)).setText("Graphs first");
            // The share button sends the insert; the request is found by its path, since the list
            // request is also in the log.
            add.findViewById(R.id.tv_share).performClick();
            String sent = waitFor(() -> backend.requests().stream().filter(r -> r.contains("/app_user/ass/insert_exam_total")).findFirst().orElse(null));
            assertTrue(sent.contains("Mock 2 review") && sent.contains("Graphs first"));
            // waitFor gives back true once the screen is finishing, which assertTrue unboxes.
            assertTrue(waitFor(() -> add.isFinishing() ? true : null));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aTipsSummaryShowsItsServedDetailAndASavedEditReplacesIt() throws Exception {
        // The detail carries the saved text and one question row q1, whose id must return in the
        // saved body.
        write(folder.getRoot(), "app_user/ass/find_total_detail.json", "{\"state\":1,\"data\":{\"total_content_\":\"Draw the table first\","
                + "\"total_picture_result_\":[],\"question_rows\":[{\"id_\":\"q1\",\"content_\":\"Which ratio is larger?\",\"tp_options_result\":[]}]}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            // id_ t1 and type 1 are read from the intent; t1 is the id that the later delete must
            // name.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudySummaryShowActivity33.class).putExtra("id_", "t1").putExtra("type", "1");
            Activity detail = Robolectric.buildActivity(StudySummaryShowActivity33.class, intent).setup().get();
            assertNotNull(waitFor(() -> findText(detail.getWindow().getDecorView(), "Which ratio is larger?")));
            EditText content = detail.findViewById(R.id.et_input1);
            // The served content prefills the edit field before any edit.
            assertEquals("Draw the table first", content.getText().toString());
            content.setText("Compare the cross products");
            // Saving an edit sends a new insert with the edited text and the question ids as a
            // JSON array, plus a delete naming t1, so the edit replaces the old note.
            detail.findViewById(R.id.tv_share).performClick();
            String sent = waitFor(() -> backend.requests().stream().filter(r -> r.contains("/app_user/ass/insert_tips_total")).findFirst().orElse(null));
            assertTrue(sent.contains("Compare the cross products") && sent.contains("[\"q1\"]"));
            assertTrue(backend.requests().stream().anyMatch(r -> r.contains("/app_user/ass/delete_total_note") && r.contains("t1")));
            assertTrue(waitFor(() -> detail.isFinishing() ? true : null));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aTrainingSummaryGoesOutWithThePickedTrainingAndAPhoto() throws Exception {
        // Two trainings are served; only the first, e1, is chosen below.
        write(folder.getRoot(), "app_user/ass/find_all_essay_question.json", "{\"state\":1,\"total\":2,\"data\":["
                + "{\"id_\":\"e1\",\"title_\":\"Essay drill 1\",\"content_list_\":[\"Thesis first\"]},{\"id_\":\"e2\",\"title_\":\"Essay drill 2\",\"content_list_\":[]}]}");
        // A small real file gives the picked media a path that exists; the sent body must name
        // photo.jpg.
        File photo = folder.newFile("photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            Activity show = Robolectric.buildActivity(TrainingSummaryShowActivity.class).setup().get();
            assertNotNull(waitFor(() -> findText(show.getWindow().getDecorView(), "Essay drill 2")));
            // The first add_more comes before choosing row 0, which is e1; the second, a frame
            // later, starts the add screen with that choice.
            show.findViewById(R.id.add_more).performClick();
            ((RecyclerView) show.findViewById(R.id.rv_summary)).getChildAt(0).findViewById(R.id.iv_choose).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // a later frame: ButterKnife drops a second tap within one
            show.findViewById(R.id.add_more).performClick();

            Activity add = Robolectric.buildActivity(AddSummaryTrainingActivity.class, shadowOf(show).getNextStartedActivity()).setup().get();
            ((EditText) add.findViewById(R.id.et_input1)).setText("Plan before writing");
            ViewGroup photos = add.findViewById(R.id.previewImageView);
            // The last child of the preview grid is the add cell; its dialog's item at index 1
            // starts the picker whose result the test supplies.
            photos.getChildAt(photos.getChildCount() - 1).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            LocalMedia picked = new LocalMedia();
            picked.setPath(photo.getAbsolutePath());
            ArrayList<LocalMedia> media = new ArrayList<>();
            media.add(picked);
            // The result is handed back under the extra_result_media key as a list holding the one
            // photo.
            shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra("extra_result_media", media));
            add.findViewById(R.id.tv_share).performClick();
            String sent = waitFor(() -> backend.requests().stream().filter(r -> r.contains("/app_user/ass/insert_tips_total")).findFirst().orElse(null));
            // The body must carry the typed text, the chosen e1 as a JSON array and the photo's
            // file name.
            assertTrue(sent.contains("Plan before writing") && sent.contains("[\"e1\"]") && sent.contains("photo.jpg"));
            assertTrue(waitFor(() -> add.isFinishing() ? true : null));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aLoadMoreAddsTheNextPageOfTrainingsOnce() throws Exception {
        write(folder.getRoot(), "app_user/ass/find_all_essay_question.json", "{\"state\":1,\"total\":2,\"data\":["
                + "{\"id_\":\"e1\",\"title_\":\"Essay drill 1\",\"content_list_\":[\"Thesis first\"]},{\"id_\":\"e2\",\"title_\":\"Essay drill 2\",\"content_list_\":[]}]}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            Activity show = Robolectric.buildActivity(TrainingSummaryShowActivity.class).setup().get();
            assertNotNull(waitFor(() -> findText(show.getWindow().getDecorView(), "Essay drill 2")));
            // Every page request gets the same two-row file, so one load-more should make four
            // rows.
            SmartRefreshLayout list = show.findViewById(R.id.smart_refresh);
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) show.findViewById(R.id.rv_summary)).getAdapter();
            // The load-more is tried only once the first load has settled, since a busy layout
            // refuses it.
            assertNotNull(waitFor(() -> list.getState() == RefreshState.None ? true : null));
            assertTrue(list.autoLoadMore());
            assertNotNull(waitFor(() -> rows.getData().size() > 2 ? true : null));
            // Exactly 4, not more, shows the next page was added once.
            assertEquals(4, rows.getData().size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aSavedTrainingSummaryShowsItsEssayAndAnEditGoesOut() throws Exception {
        write(folder.getRoot(), "app_user/ass/find_total_detail.json", "{\"state\":1,\"data\":{\"content_\":\"Keep the thesis short\","
                + "\"essay_result\":{\"title_\":\"Essay drill 1\",\"content_list_\":[\"Thesis first\"],\"parsing_list_\":[\"Say it once\"]},"
                + "\"question_material_result\":[],\"total_picture_result_\":[]}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            // The screen reads the summary id s4, the essay id e1 and the modify flag from the
            // intent; e1 must come back in the saved body.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SummaryTrainingDetailActivity.class)
                    .putExtra("id_", "s4").putExtra("question_essay_data_id", "e1").putExtra("modify", true);
            Activity detail = Robolectric.buildActivity(SummaryTrainingDetailActivity.class, intent).setup().get();
            assertNotNull(waitFor(() -> findText(detail.getWindow().getDecorView(), "Essay drill 1")));
            EditText content = detail.findViewById(R.id.et_name);
            // The saved content prefills et_name once the essay title has shown.
            assertEquals("Keep the thesis short", content.getText().toString());
            content.setText("One claim per paragraph");
            // The edited text and the essay id e1 go out in the insert, and the screen then
            // finishes.
            detail.findViewById(R.id.tv_share).performClick();
            String sent = waitFor(() -> backend.requests().stream().filter(r -> r.contains("/app_user/ass/insert_tips_total")).findFirst().orElse(null));
            assertTrue(sent.contains("One claim per paragraph") && sent.contains("[\"e1\"]"));
            assertTrue(waitFor(() -> detail.isFinishing() ? true : null));
        } finally {
            backend.stop();
        }
    }
}
