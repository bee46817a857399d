/*
 * Builds the thinking, generalization and administrative-documents training screens against the
 * shared stubs/server/data folder, served by a BackendStandIn for each test. It checks each
 * screen's served topic title and the exact answers request that screen sends. openTheFirstAnswer
 * reuses the thinking screen's two loaded answers to open AnswerActivity through AppRouter, and
 * the comment and excerpt tests start from there. One test writes an answer whose picture name
 * holds braces into a temporary folder, which is served alongside the shared data.
 */
package com.solnovik.exampletest.ui.thinkingTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.EMPTY_REFRESH;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.ui.documents.AdministrativeDocumentsActivity;
import com.solnovik.exampletest.ui.generalization.GeneralizationActivity;
import com.solnovik.lib_common.intent.PushIntentUtils;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.notebook.widget.ExcerptBookListDialog;
import com.solnovik.exampletest.ui.thinkingTraining.dialog.CommentDialog;
import com.solnovik.exampletest.utils.AppPrefs;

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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * Against the start command's data folder: thinking, generalization and administrative-documents
 * training show the served topic and ask for its first page of answers (page 1, ten a page, newest first); the thinking
 * topic's 写回答 opens the answer screen; an answer's comments ask their first page (page 1, ten a page).
 */
@RunWith(RobolectricTestRunner.class)
public class TopicTrainingTest {

    /**
     * Holds only the files that the braces test writes.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = startBackend(new File("stubs/server/data"));
    }

    @After
    public void stop() {
        // Stops whichever backend the field holds at the end, including a replacement started
        // inside a test.
        backend.stop();
    }

    @Test
    public void thinkingTrainingShowsTheDaysTopic() throws Exception {
        View screen = assertTopic(ThinkingTrainingActivity.class, "如何看待青年返乡创业");
        // Topic th1's first answers page is asked as page 1, size 10 and sortType 0, and the whole
        // line must match.
        assertNotNull(waitFor(() -> backend.requests().contains("GET /replication-center/app/v1/answers?topicId=th1&pageNumber=1&pageSize=10&sortType=0") ? true : null));
        BaseQuickAdapter<?, ?> answers = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_answers)).getAdapter();
        // Exactly two answers must be loaded into the adapter from the served data.
        assertNotNull(waitFor(() -> answers.getData().size() == 2 ? true : null));
    }

    @Test
    public void theTopicsWriteAnswerOpensTheAnswerScreenForIt() throws Exception {
        Activity thinking = Robolectric.buildActivity(ThinkingTrainingActivity.class).setup().get();
        View write = waitFor(() -> findText(thinking.getWindow().getDecorView(), "写回答"));
        // Climbs from the 写回答 label to its nearest clickable ancestor.
        while (!write.isClickable()) {
            write = (View) write.getParent();
        }
        write.performClick();
        // Read at once, so the answer screen must be started within the click.
        Intent answer = shadowOf(thinking).getNextStartedActivity();
        assertEquals(PublishAnswerActivity.class.getName(), answer.getComponent().getClassName());
        // The topic id travels in the PushIntentUtils.STRING_KEY extra.
        assertEquals("th1", answer.getStringExtra(PushIntentUtils.STRING_KEY));
    }

    /**
     * Shared start of the answer tests: waits for both answers on the thinking screen, then opens
     * AnswerActivity with them.
     */
    private View openTheFirstAnswer() throws Exception {
        View screen = assertTopic(ThinkingTrainingActivity.class, "如何看待青年返乡创业");
        BaseQuickAdapter<AnswerBean, ?> answers = (BaseQuickAdapter<AnswerBean, ?>) ((RecyclerView) screen.findViewById(R.id.rv_answers)).getAdapter();
        assertNotNull(waitFor(() -> answers.getData().size() == 2 ? true : null));
        // Opened through AppRouter with a copy of the loaded answers, so the intent it starts is
        // taken from the application rather than from an activity.
        AppRouter.openAnswerList(RuntimeEnvironment.getApplication(), "th1", new ArrayList<>(answers.getData()), 0, 2, 1, 0);
        return Robolectric.buildActivity(AnswerActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
    }

    @Test
    public void anAnswersCommentsAskTheirFirstPageAndShowInTheRefreshLayoutThatItsScreenBinds() throws Exception {
        View root = openTheFirstAnswer();
        // 评论(0) means the first answer has no comments in the served data.
        assertNotNull(waitFor(() -> findText(root, "评论(0)")));
        // The EMPTY_REFRESH text must be absent from the answer screen.
        assertNull(findText(root, EMPTY_REFRESH));
        // The comment list must sit directly inside the refreshlayout view that the screen looks
        // up.
        assertSame(root.findViewById(R.id.refreshlayout), root.findViewById(R.id.rv_answer_and_comments).getParent());
        // Tapping the reply box is what opens the comments in a CommentDialog.
        root.findViewById(R.id.et_reply).performClick();
        // Found by type among all shown dialogs, since other dialogs may also be open.
        Dialog comments = waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CommentDialog).findFirst().orElse(null));
        assertNotNull(waitFor(() -> findText(comments.getWindow().getDecorView(), "全部评论(0)")));
        // The comments of answer a1 are asked as page 1, size 10, sortType 0 and sign 0.
        assertNotNull(waitFor(() -> backend.requests().contains(
                "GET /replication-center/app/v1/comments?answerId=a1&pageNumber=1&pageSize=10&sortType=0&sign=0") ? true : null));
        assertNull(findText(comments.getWindow().getDecorView(), EMPTY_REFRESH));
    }

    @Test
    public void excerptingSelectedAnswerTextOpensTheExcerptDialog() throws Exception {
        // Marked logged in before the answer screen is opened.
        AppPrefs.markLoggedIn();
        View root = openTheFirstAnswer();
        // A long press on the answer text brings up the selection menu that offers 摘录.
        waitFor(() -> findText(root, "返乡创业带动乡村振兴。")).performLongClick();
        // The menu has its own window, so every root view that WindowManagerGlobal knows is
        // searched for 摘录, and the first match is clicked.
        waitFor(() -> Arrays.stream(WindowManagerGlobal.getInstance().getViewRootNames())
                .map(name -> findText(WindowManagerGlobal.getInstance().getRootView(name), "摘录"))
                .filter(Objects::nonNull).findFirst().orElse(null)).performClick();
        // The excerpt dialog is picked out by its type among the shown dialogs.
        assertNotNull(waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ExcerptBookListDialog).findFirst().orElse(null)));
    }

    @Test
    public void generalizationTrainingShowsTheWeeksTopic() throws Exception {
        assertTopic(GeneralizationActivity.class, "概括材料中的主要问题");
    }

    @Test
    public void aGeneralizationAnswerWhosePictureNameHoldsBracesIsShown() throws Exception {
        // The picture name holds braces, and the test checks that such an answer is still shown.
        String answer = "{\"id\":\"a9\",\"nickName\":\"学员丙\",\"content\":\"基层服务不足。\",\"date\":\"2026-12-15\","
                + "\"picture\":\"https://img.example.com/answers/{a9}.png\"}";
        // Both today's topic and the answers list serve this one answer.
        write(folder.getRoot(), "replication-center/app/v1/topic/today.json", "{\"code\":\"0000\",\"data\":{\"id\":\"g1\","
                + "\"title\":\"概括材料中的主要问题\",\"answers\":[" + answer + "],\"resourses\":[]}}");
        write(folder.getRoot(), "replication-center/app/v1/answers.json", "{\"code\":\"0000\",\"data\":{\"dataList\":[" + answer + "]}}");
        backend.stop();
        // The temporary folder is passed first and the shared data folder second.
        backend = startBackend(folder.getRoot(), new File("stubs/server/data"));
        View screen = assertTopic(GeneralizationActivity.class, "概括材料中的主要问题");
        RecyclerView answers = screen.findViewById(R.id.rv_answers);
        // The topic header fills the screen: the answer below it is bound once scrolled to.
        answers.scrollToPosition(((BaseQuickAdapter<?, ?>) answers.getAdapter()).getHeaderLayoutCount());
        // Waits until the answer that was scrolled to has been bound and its text shows.
        assertNotNull(waitFor(() -> findText(screen, "基层服务不足。")));
    }

    @Test
    public void documentsTrainingShowsTheWeeksTopic() throws Exception {
        assertTopic(AdministrativeDocumentsActivity.class, "概括材料中的主要问题");
        // The documents screen must ask for the first answers page of topic g1.
        assertNotNull(waitFor(() -> backend.requests().contains("GET /replication-center/app/v1/answers?topicId=g1&pageNumber=1&pageSize=10&sortType=0") ? true : null));
    }

    /**
     * Builds the given screen with no extras, waits for its topic title to show, and returns the
     * decor view for further lookups.
     */
    private static View assertTopic(Class<? extends Activity> type, String topic) throws InterruptedException {
        View screen = Robolectric.buildActivity(type).setup().get().getWindow().getDecorView();
        assertNotNull(waitFor(() -> findText(screen, topic)));
        return screen;
    }
}
