package com.solnovik.exampletest.ui.ranking;

import static org.junit.Assert.assertNotNull;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.view.View;

import com.solnovik.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 26: the class ranking and the mock ranking show the served ranks. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = startBackend(folder.getRoot());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theClassRankingShowsTheServedClass() throws Exception {
        write(folder.getRoot(), "kant-learningTask/app/v1/ranking/class.json", "{\"code\":\"0000\",\"data\":{\"className\":\"Class one\",\"weekScore\":86,"
                + "\"rankingList\":[{\"name\":\"Student one\",\"score\":120},{\"name\":\"Student two\",\"score\":98}]}}");
        View screen = Robolectric.buildActivity(ClassRankingActivity.class).setup().get().getWindow().getDecorView();
        assertNotNull(waitFor(() -> findText(screen, "Class one")));
        assertNotNull(findText(screen, "Student one"));
    }

    @Test
    public void theMockRankingShowsTheServedRanks() throws Exception {
        write(folder.getRoot(), "bacon-bank/v2/task/ranking.json", "{\"code\":\"0000\",\"data\":{\"totalScore\":78.5,"
                + "\"ranks\":[{\"rankNumber\":1,\"name\":\"Student one\",\"totalScore\":92.0},{\"rankNumber\":2,\"name\":\"Student two\",\"totalScore\":78.5,\"isMy\":1}]}}");
        View screen = Robolectric.buildActivity(MockRankingActivity.class).setup().get().getWindow().getDecorView();
        assertNotNull(waitFor(() -> findText(screen, "Student two")));
        assertNotNull(findText(screen, "Student one"));
    }
}
