/*
 * Robolectric tests of the growth record screens. One test serves a two-task page from a JSON file
 * written into a temporary folder and checks that GrowUpRecodeActivity shows the second task's
 * name and the first task's progress line. One saves an exam record through TestRecodeRepo and
 * checks that GrowRecodeActivity1 lists it. One inserts and then deletes a node through
 * FiveNodeBeanRespository and checks that the loaded list no longer holds its id.
 */
package com.solnovik.exampletest.ui.grow;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.dao2.TestRecodeRepo;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.callBack.LocalFiveNodeBeanCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalFiveNodeBeanSource;
import com.solnovik.exampletest.stroge.sp.repository.FiveNodeBeanRespository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The growth record lists the served training tasks with their progress. */
@RunWith(RobolectricTestRunner.class)
public class GrowUpRecodeTest {

    /**
     * A fresh folder for each test, holding the JSON answer files that startBackend is pointed at.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theGrowthRecordListsTheServedTasks() throws Exception {
        // The page holds two tasks: k1 with total 20 and finished 20, whose progress line is
        // checked below, and k2, whose name is awaited first.
        write(folder.getRoot(), "bacon-bank/v2/tasks.json", "{\"code\":\"0000\",\"data\":{\"pageNumber\":1,\"pageSize\":20,\"size\":2,\"dataList\":["
                + "{\"id\":\"k1\",\"name\":\"Verbal practice\",\"status\":\"1\",\"total\":20,\"finished\":20},{\"id\":\"k2\",\"name\":\"Number practice\",\"status\":\"0\",\"total\":15,\"finished\":6}]}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            Activity screen = Robolectric.buildActivity(GrowUpRecodeActivity.class).setup().get();
            // waitFor polls until the lookup yields a view, because the list fills only after the
            // request returns; once the later row is found, the first row's line is checked
            // without waiting.
            assertNotNull(waitFor(() -> findText(screen.getWindow().getDecorView(), "Number practice")));
            // The expected text is built from k1's counts: total 20 and finished 20.
            assertNotNull(findText(screen.getWindow().getDecorView(), "共20题，已完成20题"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theGrowthRecordListsTheExamsDoneOnTheDevice() throws Exception {
        // The record is stored on the device before the activity starts, so no backend is started
        // and the screen must find it in local storage.
        TestRecodeRepo.getInstance().saveTestRecode(new TestRecode("t-1", 1, "Logic paper", "Xingce", false, ""));
        Activity screen = Robolectric.buildActivity(GrowRecodeActivity1.class).setup().get();
        assertNotNull(waitFor(() -> findText(screen.getWindow().getDecorView(), "Logic paper")));
    }

    @Test
    public void aDeletedNodeRecordIsGoneFromTheStorage() throws Exception {
        // The repository is built directly from its executors and the local data source's
        // singleton, so every step below runs against that storage.
        FiveNodeBeanRespository repository = new FiveNodeBeanRespository(new AppExecutors(), LocalFiveNodeBeanSource.getInstance());
        FiveNodeBean node = new FiveNodeBean("n-1", "t-1", 2, "Logic node", "", 10, 0);
        AtomicReference<List<FiveNodeBean>> stored = new AtomicReference<>();
        // Only the list callback matters here; it hands the loaded list to the AtomicReference,
        // which the test thread then polls because the callback may run on another thread.
        LocalFiveNodeBeanCallBack callback = new LocalFiveNodeBeanCallBack() {
            @Override
            public void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean) {
            }

            @Override
            public void onFiveNodeBeanListLoaded(List<FiveNodeBean> list) {
                stored.set(list);
            }
        };
        // Insert with a null callback, delete the same node, then load the list; the check relies
        // on these running in the order issued.
        repository.insertOrUpdateFiveNodeBean(node, null);
        repository.delete(node);
        repository.getFiveNodeBeanList(callback);
        assertNotNull(waitFor(stored::get));
        // Matching by id rather than asking for an empty list lets nodes stored by other tests
        // remain without failing the check.
        assertTrue(stored.get().stream().noneMatch(n -> n.getId_().equals(node.getId_())));
    }
}
