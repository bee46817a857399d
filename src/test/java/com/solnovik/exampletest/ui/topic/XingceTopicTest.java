/*
 * Drives the xingce question screens under Robolectric against a local backend. Each test first
 * writes the JSON that the answer-parsing request returns into a temporary folder, then starts the
 * backend over that folder and the shared stub directory. Each screen is built from the intent the
 * previous one recorded on its shadow. The first test picks two options, submits, and reads the
 * parsing screen's selection marks; the second opens the parsing screen directly and reads its
 * material text. Both stop the backend in a finally block, so a failed assertion still frees it.
 */
package com.solnovik.exampletest.ui.topic;

import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;

/** A xingce question answered: the options picked in a multiple-choice question show as picked in its parsing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class XingceTopicTest {

    /**
     * A new folder for each test, so the JSON one test writes never reaches another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The row at position, scrolled on screen as a user scrolls to it. */
    private static View row(RecyclerView list, int position) {
        // The RecyclerView binds holders only for rows inside its layout, so the row is scrolled
        // in first; idling the main looper then runs the pending layout, after which
        // findViewHolderForAdapterPosition can return the bound holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theOptionsPickedInAMultipleChoiceShowInItsParsing() throws Exception {
        // Three options served, with the first and third carrying answer 1, and
        // isMultipleSelection set to 1, so the question screen accepts two picked rows.
        write(folder.getRoot(), "app_user/ass/real_question_choice/answer_parsing.json", "{\"state\":1,\"data\":[{\"title\":\"下列说法正确的是\","
                + "\"isMultipleSelection\":\"1\",\"degree\":\"2\",\"parsing\":\"甲、丙正确。\",\"underlineTextList\":[],\"optionList\":["
                + "{\"content\":\"甲\",\"answer\":\"1\"},{\"content\":\"乙\",\"answer\":\"0\"},{\"content\":\"丙\",\"answer\":\"1\"}],"
                + "\"fileList\":[],\"materialList\":[],\"methodList\":[],\"parsingFileList\":[],\"errorLableList\":[],\"userErrorLabelList\":[]}]}");
        BackendStandIn backend = startBackend(folder.getRoot(), new File("stubs/server/data"));
        try {
            // A plain Activity only launches the screen: XingceUpdateActivity.start records its
            // intent on this caller's shadow, and the next line builds the real question screen
            // from that intent with its extras.
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            XingceUpdateActivity.start(caller, "t-1", "a-1");
            Activity question = Robolectric.buildActivity(XingceUpdateActivity.class, shadowOf(caller).getNextStartedActivity()).setup().visible().get();
            RecyclerView options = question.findViewById(R.id.rv_answer);
            // The supplier yields null until the adapter has laid out at least one row.
            assertNotNull(waitFor(() -> options.getChildCount() > 0 ? true : null));
            // Rows 0 and 2 are the two options served with answer 1.
            row(options, 0).performClick();
            row(options, 2).performClick();
            // The click on tv_share leaves the XingceAnswerActivity intent on the question
            // screen's shadow, which is read below.
            question.findViewById(R.id.tv_share).performClick();

            Activity parsing = Robolectric.buildActivity(XingceAnswerActivity.class, shadowOf(question).getNextStartedActivity()).setup().visible().get();
            RecyclerView answers = parsing.findViewById(R.id.rv_answer);
            assertNotNull(waitFor(() -> answers.getChildCount() > 0 ? true : null));
            // Rows 0 and 2 must show as selected and row 1 must not, matching the two rows tapped
            // above.
            assertTrue(row(answers, 0).findViewById(R.id.iv_result).isSelected());
            assertFalse(row(answers, 1).findViewById(R.id.iv_result).isSelected());
            assertTrue(row(answers, 2).findViewById(R.id.iv_result).isSelected());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aMaterialWithTwoUnderlinedPhrasesIsShownOnce() throws Exception {
        // A single-choice question with one material whose content holds both phrases from its
        // underline_text_list_.
        write(folder.getRoot(), "app_user/ass/real_question_choice/answer_parsing.json", "{\"state\":1,\"data\":[{\"title\":\"下列说法正确的是\","
                + "\"isMultipleSelection\":\"0\",\"degree\":\"2\",\"parsing\":\"甲正确。\",\"underlineTextList\":[],\"optionList\":["
                + "{\"content\":\"甲\",\"answer\":\"1\"}],\"fileList\":[],\"materialList\":[{\"content_\":\"社区设立议事会，推行积分制。\","
                + "\"underline_text_list_\":[\"议事会\",\"积分制\"],\"fileList\":[]}],"
                + "\"methodList\":[],\"parsingFileList\":[],\"errorLableList\":[],\"userErrorLabelList\":[]}]}");
        BackendStandIn backend = startBackend(folder.getRoot(), new File("stubs/server/data"));
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            // Opens the parsing screen directly with an empty id list, skipping the question
            // screen.
            XingceAnswerActivity.startWithIds(caller, "t-1", "a-1", new ArrayList<>());
            Activity parsing = Robolectric.buildActivity(XingceAnswerActivity.class, shadowOf(caller).getNextStartedActivity()).setup().visible().get();
            TextView material = parsing.findViewById(R.id.tv_material);
            // The supplier returns the text only once the view has some; comparing the whole
            // string makes the test fail if either phrase were added a second time.
            assertEquals("社区设立议事会，推行积分制。", waitFor(() -> material.length() > 0 ? material.getText().toString() : null));
        } finally {
            backend.stop();
        }
    }
}
