/*
 * Runs the five-training essay unit's list screens, one class from this package and one from
 * moreTurn, against a backend that serves files written into a temporary folder. The first test
 * goes from the unit list to an essay's first step and checks its requirement text, the local test
 * record and the start of the second step. The other two check which request the moreTurn list
 * sends for its unit id and flag, after a new intent, after a rebuild from its intent, and on a
 * plain start. tap comes from EssayPaperTest, and started intents are read back from the shadows
 * to build the next screen.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static com.solnovik.exampletest.ui.essay.EssayPaperTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.dao2.TestRecodeRepo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The five-training big-essay course unit: the unit's essays, the first step of one, its local record. */
@RunWith(RobolectricTestRunner.class)
public class FiveTrainingEssayTest {

    /**
     * Each test's only data folder; its written files are the whole backend data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aUnitsEssayOpensItsFirstStepAndIsRecorded() throws Exception {
        File data = folder.getRoot();
        // Two unit rows; the first, exam_id_ fe-1, is later looked up in the local record store.
        write(data, "app_user/course/shenlun_video_list.json", "{\"state\":1,\"data\":{\"five_train_node_list\":{\"rows\":["
                + "{\"exam_id_\":\"fe-1\",\"title_\":\"乡村振兴\",\"describe_\":\"大申论一\",\"topic_count_\":1,\"custom_number_\":5},"
                + "{\"exam_id_\":\"fe-2\",\"title_\":\"城市治理\",\"describe_\":\"大申论二\",\"topic_count_\":1,\"custom_number_\":3}]}}}");
        // One requirement with two content_list_ entries, which the first step shows numbered.
        write(data, "app_user/course/five_training/shenlun_first.json", "{\"state\":1,\"data\":[{\"title_\":\"以乡村振兴为题写一篇文章。\","
                + "\"content_list_\":[\"自选角度\",\"不少于1000字\"],\"require_id_\":\"fr-1\",\"judge\":[]}]}");
        write(data, "app_user/course/five_training/shenlun_material.json", "{\"state\":1,\"data\":[{\"content_\":\"材料一：村里建起了合作社。\"}]}");
        BackendStandIn backend = startBackend(data);
        try {
            // A bare Activity acts as the caller so that the intent from startWithParams can be
            // read from its shadow.
            Activity messages = Robolectric.buildActivity(Activity.class).setup().get(); // a system message's link, as SystemMessageFragment opens it
            ShenlunVideoListActivity.startWithParams(messages, 1, "ft-1", false);
            ShenlunVideoListActivity list = Robolectric.buildActivity(ShenlunVideoListActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
            assertNotNull(waitFor(() -> findText(list.getWindow().getDecorView(), "大申论一")));
            tap(list, "乡村振兴");
            B_Shenlun_FirstActivity first = Robolectric.buildActivity(B_Shenlun_FirstActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            // The expected text is the heading and then each content_list_ entry numbered from
            // (1), each ending in a newline.
            assertNotNull(waitFor(() -> findText(first.getWindow().getDecorView(), "要求:\n(1) 自选角度\n(2) 不少于1000字\n")));
            // Opening the essay must store a record keyed by fe-1 and an empty second key, named
            // after the essay title; it is polled until present.
            assertEquals("乡村振兴", waitFor(() -> TestRecodeRepo.getInstance().findTestRecode("fe-1", "")).getTestName());
            tap(first, "下一步");
            // "下一步" must start the second-step screen.
            assertEquals(B_Shenlun_SecondActivity.class.getName(), waitFor(() -> shadowOf(first).getNextStartedActivity()).getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theUnitListRelaunchedForAnotherUnitAsksForThatUnit() throws Exception {
        File data = folder.getRoot();
        // Serves the path that the moreTurn list calls for a unit when isSecond is false.
        write(data, "app_user/course/find_five_training_essay.json", "{\"state\":1,\"data\":{\"is_purchase\":1,\"five_train_node_list\":{\"rows\":["
                + "{\"exam_id_\":\"fe-1\",\"title_\":\"乡村振兴\",\"describe_\":\"大申论一\",\"topic_count_\":1,\"custom_number_\":5,\"whether_free_\":\"0\"}]}}}");
        BackendStandIn backend = startBackend(data);
        try {
            Activity course = Robolectric.buildActivity(Activity.class).setup().get();
            com.solnovik.exampletest.moreTurn.bigshenlun.activity.ShenlunVideoListActivity.show(course, 1, "ft-1", false);
            ActivityController<com.solnovik.exampletest.moreTurn.bigshenlun.activity.ShenlunVideoListActivity> controller = Robolectric.buildActivity(
                    com.solnovik.exampletest.moreTurn.bigshenlun.activity.ShenlunVideoListActivity.class, shadowOf(course).getNextStartedActivity()).setup();
            assertNotNull(waitFor(() -> findText(controller.get().getWindow().getDecorView(), "大申论一")));
            // A second launch that carries dissertationType 0, fiveTrainingId ft-2 and isSecond
            // false.
            Intent other = new Intent(course, com.solnovik.exampletest.moreTurn.bigshenlun.activity.ShenlunVideoListActivity.class);
            other.putExtra("dissertationType", 0);
            other.putExtra("fiveTrainingId", "ft-2");
            other.putExtra("isSecond", false);
            // newIntent delivers the intent to the running screen instead of making a new one.
            controller.newIntent(other);
            // With type 0 and isSecond false the body must carry ft-2 and two_type_ "3"; the last
            // test expects "2" for type 1 with isSecond true.
            Predicate<String> asksForTheOtherUnit = r -> r.startsWith("POST /app_user/course/find_five_training_essay ")
                    && r.contains("\"fiveTrainingId\":\"ft-2\"") && r.contains("\"two_type_\":\"3\"");
            assertNotNull(waitFor(() -> backend.requests().stream().filter(asksForTheOtherUnit).findFirst().orElse(null)));
            // a configuration change makes the screen anew from its intent
            backend.requests().clear();
            // Rebuilt from the running screen's getIntent, so this passes only if the screen kept
            // the ft-2 intent as its own.
            Robolectric.buildActivity(com.solnovik.exampletest.moreTurn.bigshenlun.activity.ShenlunVideoListActivity.class, controller.get().getIntent()).setup();
            assertNotNull(waitFor(() -> backend.requests().stream().filter(asksForTheOtherUnit).findFirst().orElse(null)));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theUnitListAsksOnlyForItsUnit() throws Exception {
        File data = folder.getRoot();
        write(data, "app_user/course/find_five_training_essay_not_none.json", "{\"state\":1,\"data\":{\"is_purchase\":1,\"five_train_node_list\":{\"rows\":["
                + "{\"exam_id_\":\"fe-1\",\"title_\":\"乡村振兴\",\"describe_\":\"大申论一\",\"topic_count_\":1,\"custom_number_\":5,\"whether_free_\":\"0\"}]}}}");
        BackendStandIn backend = startBackend(data);
        try {
            Activity training = Robolectric.buildActivity(Activity.class).setup().get();
            com.solnovik.exampletest.moreTurn.bigshenlun.activity.ShenlunVideoListActivity.show(training, 1, "ft-1", true);
            Activity list = Robolectric.buildActivity(com.solnovik.exampletest.moreTurn.bigshenlun.activity.ShenlunVideoListActivity.class,
                    shadowOf(training).getNextStartedActivity()).setup().get();
            assertNotNull(waitFor(() -> findText(list.getWindow().getDecorView(), "大申论一")));
            // The prefix filter also catches find_five_training_essay, so a call to it would break
            // this exact one-element list; the body must be two_type_ "2" then ft-1, in that
            // order.
            assertEquals(List.of("POST /app_user/course/find_five_training_essay_not_none {\"two_type_\":\"2\",\"fiveTrainingId\":\"ft-1\"}"),
                    backend.requests().stream().filter(r -> r.startsWith("POST /app_user/course/find_five_training_essay")).collect(Collectors.toList()));
        } finally {
            backend.stop();
        }
    }
}
