package com.solnovik.exampletest.shenlun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.step1.LdtLogicDiagramActivity;
import com.solnovik.exampletest.shenlun.step1.LdtLogicDiagramSecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The older essay steps: the logic diagram's way on to writing. */
@RunWith(RobolectricTestRunner.class)
public class EssayOlderStepsTest {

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
        diagram.findViewById(R.id.tv_right).performClick();
        assertEquals(LdtLogicDiagramSecondActivity.class.getName(),
                shadowOf(diagram).getNextStartedActivity().getComponent().getClassName());
    }
}
