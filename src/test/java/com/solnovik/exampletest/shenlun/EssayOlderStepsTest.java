/*
 * Three tests of the older essay steps. The first builds the logic-diagram activity directly from
 * an intent carrying the analysis step's extras and type 0. It taps the right-hand text and
 * expects the second diagram activity. The second writes a stub answer, opens the analysis step
 * through its show helper and waits for the analysis item. It then builds the compared activity
 * with no intent and expects the second model essay from that same stub. The third opens the
 * check-points category dialog and looks for one category in it.
 */
package com.solnovik.exampletest.shenlun;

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

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.step1.LAnalysisChooseActivity;
import com.solnovik.exampletest.shenlun.step1.L_Second_UpdateActivity;
import com.solnovik.exampletest.shenlun.step1.LdtComparedActivity;
import com.solnovik.exampletest.shenlun.step1.LdtLogicDiagramActivity;
import com.solnovik.exampletest.shenlun.step1.LdtLogicDiagramSecondActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The older essay steps: the logic diagram's way on to writing, the parsing kept for comparing. */
@RunWith(RobolectricTestRunner.class)
public class EssayOlderStepsTest {

    /**
     * Holds the stub answer that the second test writes for the backend.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theFourRowLogicDiagramGoesOnToWriting() throws Exception {
        // The analysis step opens the diagram with type 0, which builds four rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LdtLogicDiagramActivity.class)
                .putExtra("title_source", "材料一")
                .putExtra("title_content", "社区垃圾分类。")
                .putExtra("title_require", "谈谈启示。")
                .putExtra("mTitle", "分类从门口开始")
                .putParcelableArrayListExtra("dataBeans", new ArrayList<>())
                .putExtra("yinyan", "引言")
                .putExtra("fenxi", "分析")
                .putExtra("essayTrainId", "es-1")
                .putExtra("type", 0);
        LdtLogicDiagramActivity diagram = Robolectric.buildActivity(LdtLogicDiagramActivity.class, intent).setup().get();
        // The diagram must start its second activity straight from this tap, without any backend,
        // since none is started here.
        diagram.findViewById(R.id.tv_right).performClick();
        assertEquals(LdtLogicDiagramSecondActivity.class.getName(),
                shadowOf(diagram).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSecondModelEssayOfTheParsingIsShownForComparing() throws Exception {
        // Written before the backend starts, under the root it will serve. parsing_list_ holds two
        // items, and the later check looks for the second.
        write(folder.getRoot(), "app_user/ass/find_big_essay_introduction.json", "{\"state\":1,\"data\":{\"introduction_\":[\"引言一\"],"
                + "\"countermeasures_\":[\"对策一\"],\"analysis_\":[\"分析一\"],\"parsing_list_\":[\"范文一\",\"范文二\"],"
                + "\"thinking_map_list_\":[\"logic.png\"],\"review_\":\"点评\"}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // The two empty lists and type 0 mirror the extras that the first test passes by hand.
            LAnalysisChooseActivity.show(host, "材料一", "社区垃圾分类。", "谈谈启示。", "分类从门口开始", new ArrayList<>(), new ArrayList<>(),
                    "引言", "分析", "es-1", 0);
            // The intent that show recorded on the host is built into the real analysis activity.
            LAnalysisChooseActivity analysis = Robolectric.buildActivity(LAnalysisChooseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            // Waiting for the analysis item shows that the stub answer has been loaded.
            assertNotNull(waitFor(() -> findText(analysis.getWindow().getDecorView(), "分析一")));
            // Built with no intent, yet expected to show a text found only in the stub. What it
            // compares must therefore come from what the analysis step loaded, not from extras.
            LdtComparedActivity compared = Robolectric.buildActivity(LdtComparedActivity.class).setup().get();
            assertNotNull(findText(compared.getWindow().getDecorView(), "范文二"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theCheckPointsCategoryChoiceOpensWithItsCategories() throws Exception {
        L_Second_UpdateActivity points = Robolectric.buildActivity(L_Second_UpdateActivity.class).setup().get();
        // Called directly rather than through a tap. The newest dialog must be showing and hold
        // the expected category text.
        points.showChooseDialog();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "原因"));
    }
}
