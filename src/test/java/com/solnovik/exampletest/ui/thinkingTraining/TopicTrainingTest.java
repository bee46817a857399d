package com.solnovik.exampletest.ui.thinkingTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.documents.AdministrativeDocumentsActivity;
import com.solnovik.exampletest.ui.generalization.GeneralizationActivity;
import com.solnovik.lib_common.intent.PushIntentUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Jobs 20, 21 and 22, against the start command's data folder: thinking, generalization and administrative-documents
 * training show the served topic and ask for its first page of answers (page 1, ten a page, newest first); the thinking
 * topic's 写回答 opens the answer screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicTrainingTest {

    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = startBackend(new File("stubs/server/data"));
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void thinkingTrainingShowsTheDaysTopic() throws Exception {
        View screen = assertTopic(ThinkingTrainingActivity.class, "如何看待青年返乡创业");
        assertNotNull(waitFor(() -> backend.requests().contains("GET /replication-center/app/v1/answers?topicId=th1&pageNumber=1&pageSize=10&sortType=0") ? true : null));
        BaseQuickAdapter<?, ?> answers = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_answers)).getAdapter();
        assertNotNull(waitFor(() -> answers.getData().size() == 2 ? true : null));
    }

    @Test
    public void theTopicsWriteAnswerOpensTheAnswerScreenForIt() throws Exception {
        Activity thinking = Robolectric.buildActivity(ThinkingTrainingActivity.class).setup().get();
        View write = waitFor(() -> findText(thinking.getWindow().getDecorView(), "写回答"));
        while (!write.isClickable()) {
            write = (View) write.getParent();
        }
        write.performClick();
        Intent answer = shadowOf(thinking).getNextStartedActivity();
        assertEquals(PublishAnswerActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("th1", answer.getStringExtra(PushIntentUtils.STRING_KEY));
    }

    @Test
    public void generalizationTrainingShowsTheWeeksTopic() throws Exception {
        assertTopic(GeneralizationActivity.class, "概括材料中的主要问题");
    }

    @Test
    public void documentsTrainingShowsTheWeeksTopic() throws Exception {
        assertTopic(AdministrativeDocumentsActivity.class, "概括材料中的主要问题");
        assertNotNull(waitFor(() -> backend.requests().contains("GET /replication-center/app/v1/answers?topicId=g1&pageNumber=1&pageSize=10&sortType=0") ? true : null));
    }

    private static View assertTopic(Class<? extends Activity> type, String topic) throws InterruptedException {
        View screen = Robolectric.buildActivity(type).setup().get().getWindow().getDecorView();
        assertNotNull(waitFor(() -> findText(screen, topic)));
        return screen;
    }
}
