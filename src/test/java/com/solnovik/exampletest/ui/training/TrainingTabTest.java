package com.solnovik.exampletest.ui.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.view.View;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the training tab, the main screen's first, shows the served banners, today's tasks, the live course and the recommended course. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTabTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theTrainingTabShowsWhatTheBackendServes() throws Exception {
        write(folder.getRoot(), "replication-center/app/v1/banner/index.json",
                "{\"code\":\"0000\",\"data\":[{\"id\":1,\"bannerInformation\":{\"type\":\"5\",\"uri\":\"APP2\"}},{\"id\":2,\"bannerInformation\":{\"type\":\"1\"}}]}");
        write(folder.getRoot(), "kant-learningTask/app/v2/learning-task/day.json",
                "{\"code\":\"0000\",\"data\":{\"tasks\":[{\"id\":\"t1\",\"name\":\"Served task\",\"status\":1,\"contentType\":9,\"taskContent\":{\"name\":\"Ten questions\"}}]}}");
        write(folder.getRoot(), "mall-goods/app/v2/goods/live/curriculum/startedLiveCourse.json",
                "{\"code\":\"0000\",\"data\":{\"goodsId\":\"5\",\"name\":\"Evening class\",\"status\":2}}");
        write(folder.getRoot(), "mall-goods/app/v2/goods/live/curriculum/recommendationCourse.json",
                "{\"code\":\"0000\",\"data\":{\"list\":[{\"goodsId\":\"3\",\"name\":\"Served course\",\"description\":\"Ten lessons\",\"totalCourse\":\"10\"}]}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = main.getWindow().getDecorView();
            assertNotNull(waitFor(() -> findText(screen, "Served task")));
            assertNotNull(findText(screen, "Ten questions"));
            assertNotNull(waitFor(() -> findText(screen, "Evening class正在直播～")));
            assertNotNull(waitFor(() -> findText(screen, "Served course")));
            BannerViewPager<?> banners = main.findViewById(R.id.bannerViewDash);
            assertEquals(2, banners.getData().size());
        } finally {
            backend.stop();
        }
    }
}
