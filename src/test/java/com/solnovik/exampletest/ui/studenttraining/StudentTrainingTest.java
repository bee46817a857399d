/*
 * Exercises the student-training screens against the shared stubs/server/data folder, which a
 * BackendStandIn started before each test serves until it is stopped after it. Screens are built
 * with Robolectric and tapped by their text or id. They are checked by the text that the served
 * data puts on them, by the intent they start next, or by the request lines the backend recorded.
 * The hardship-help test also checks the form's top-to-bottom order and its two-picture rule. One
 * test binds the older topic adapter directly and uses no backend call.
 */
package com.solnovik.exampletest.ui.studenttraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.top;
import static com.solnovik.exampletest.testing.AppTests.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity1;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.ability.CxeBasisTrainingHomeActivity;
import com.solnovik.exampletest.ui.studenthelp.StudentHelpAddActivity;
import com.solnovik.exampletest.ui.studenthelp.StudentHelpStatusActivity;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.adapter.CxeBasisTrainingAdapter1;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Student training and basic ability training (with the other version's splash), against the start command's data folder: student training leads to basic ability training, which lists the served topics; the hardship-help status shows what the backend serves, and its form goes out with the picked pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentTrainingTest {

    /**
     * Replaced for each test by start, and read by the tests that check recorded requests.
     */
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        // A relative path, so it is resolved against the working directory the tests run in.
        backend = startBackend(new File("stubs/server/data"));
    }

    @After
    public void stop() {
        // Runs after every test, failed ones included, so the next test gets a freshly started
        // backend.
        backend.stop();
    }

    @Test
    public void studentTrainingOpensBasicAbilityTrainingWithItsServedTopics() throws Exception {
        Activity training = Robolectric.buildActivity(StudentTrainingActivity.class).setup().get();
        // tapRow climbs from the label to the nearest ancestor with a click listener, since a row
        // can take its click on a container rather than on its text.
        tapRow(training.getWindow().getDecorView(), "公考基础能力训练");
        // Read straight away, unlike the waited intents elsewhere, so the start must happen within
        // the click itself.
        Intent basic = shadowOf(training).getNextStartedActivity();
        assertEquals(CxeBasisTrainingHomeActivity.class.getName(), basic.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(CxeBasisTrainingHomeActivity.class, basic).setup().get();
        // The topic name is served data and appears only once the list request has returned.
        assertNotNull(waitFor(() -> findText(home.getWindow().getDecorView(), "图形推理基础")));
        tapRow(home.getWindow().getDecorView(), "图形推理基础");
        // A topic row on this home screen leads to CxeBasisTrainingSplashActivity1, not to the
        // splash without the suffix that the next test builds.
        assertEquals(CxeBasisTrainingSplashActivity1.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOtherSplashShowsTheServedTestAndStartsItOver() throws Exception {
        // trainId and module_name are the extras the splash gets; t1 must come back as examId in
        // the recorded request below.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CxeBasisTrainingSplashActivity.class)
                .putExtra("trainId", "t1").putExtra("module_name", "公考基础能力训练");
        Activity splash = Robolectric.buildActivity(CxeBasisTrainingSplashActivity.class, open).setup().get();
        // 十道入门题 is served text; waiting for it makes sure the test data has loaded before the
        // start button is pressed.
        assertNotNull(waitFor(() -> findText(splash.getWindow().getDecorView(), "十道入门题")));
        splash.findViewById(R.id.tv_first_start).performClick();
        Intent paper = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(XinCeTestDetailActivity.class.getName(), paper.getComponent().getClassName());
        // The paper's test_name is 图形推理基础, not the module_name extra passed in.
        assertEquals("图形推理基础", paper.getStringExtra("test_name"));
        // Starting over also records an exam: the body must carry the trainId as examId and an
        // examType of 1.
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/2/growth_travel/insert_user_exam_record")
                && r.contains("\"examId\":\"t1\"") && r.contains("\"examType\":\"1\"")));
    }

    @Test
    public void theHardshipHelpStatusShowsTheServedNotice() throws Exception {
        Activity screen = Robolectric.buildActivity(StudentHelpStatusActivity.class).setup().get();
        // The notice text is served by the backend, not built into the screen.
        assertNotNull(waitFor(() -> findText(screen.getWindow().getDecorView(), "困难学员可申请学费减免")));
    }

    @Test
    public void theHardshipHelpFormGoesOutWithItsFieldsAndTwoPictures() throws Exception {
        Activity status = Robolectric.buildActivity(StudentHelpStatusActivity.class).setup().get();
        // Clicking the expandable notice text is what opens the application form.
        status.findViewById(R.id.expandable_text).performClick();
        // visible() attaches the form to a window, so the views are laid out and the top positions
        // compared below are meaningful.
        Activity form = Robolectric.buildActivity(StudentHelpAddActivity.class, shadowOf(status).getNextStartedActivity()).setup().visible().get();
        assertNotNull(waitFor(() -> findText(form.getWindow().getDecorView(), "困难帮扶申请")));
        // The heading first, each field under the one before with its word beside it, 提交 last.
        int above = top(findText(form.getWindow().getDecorView(), "困难帮扶申请"));
        // words and fields pair by index, so words[i] is the label expected beside fields[i].
        String[] words = {"姓名", "出生日期", "性别", "民族", "手机号", "班级"};
        int[] fields = {R.id.edit_text1, R.id.edit_text2, R.id.edit_text3, R.id.edit_text4, R.id.edit_text5, R.id.edit_text6};
        for (int i = 0; i < fields.length; i++) {
            View field = form.findViewById(fields[i]);
            // above holds the previous field's top, so each field must sit strictly lower than the
            // one before it, and the first one lower than the heading.
            assertTrue(words[i], top(field) > above);
            // The label is searched for only inside the field's parent, so a matching label
            // elsewhere on the form would not pass.
            assertNotNull(words[i], findText((View) field.getParent(), words[i]));
            above = top(field);
        }
        assertTrue(top(form.findViewById(R.id.btn_start)) > above);
        ((EditText) form.findViewById(R.id.edit_text1)).setText("王小明");
        // The birth date is not typed: clicking the field opens a picker, and 确定 confirms the date
        // it shows.
        form.findViewById(R.id.edit_text2).performClick();
        findText(form.getWindow().getDecorView(), "确定").performClick();
        ((EditText) form.findViewById(R.id.edit_text3)).setText("男");
        ((EditText) form.findViewById(R.id.edit_text4)).setText("汉族");
        ((EditText) form.findViewById(R.id.edit_text5)).setText("13800138000");
        ((EditText) form.findViewById(R.id.edit_text6)).setText("冲刺一班");
        // A first submit with no pictures must be refused with the toast that asks for at least
        // two.
        form.findViewById(R.id.btn_start).performClick();
        assertEquals("图片数量不能小于2", ShadowToast.getTextOfLatestToast());
        // Granted before picking, since the pictures are read from storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        for (String name : new String[] {"proof1.jpg", "proof2.jpg"}) {
            // The user picks a picture in the gallery, which hands its path back.
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // The file only has to exist; the check below only looks for its name in the request.
            Files.write(picture.toPath(), new byte[] {1, 2, 3});
            ((RecyclerView) form.findViewById(R.id.recycle_view)).getChildAt(0).findViewById(R.id.iv_add).performClick();
            // Each round taps the add button of the list's child 0, then answers the started
            // intent with RESULT_OK and the picture's path as data, as a gallery would.
            shadowOf(form).receiveResult(waitFor(() -> shadowOf(form).getNextStartedActivity()), Activity.RESULT_OK, new Intent().setData(Uri.parse(picture.getPath())));
        }
        shadowOf(Looper.getMainLooper()).idle(); // a later frame: ButterKnife drops a second tap within one
        form.findViewById(R.id.btn_start).performClick();
        // The submit is found by its path; the lookup returns null until the backend has recorded
        // the request.
        String sent = waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /app_user/ass/student_help_submit")).findFirst().orElse(null));
        // proof2.jpg shows that the second pick was kept, along with the typed name, phone and
        // class.
        assertTrue(sent.contains("proof2.jpg") && sent.contains("王小明") && sent.contains("13800138000") && sent.contains("冲刺一班"));
    }

    /**
     * Climbs parents until one has a click listener. If findText finds nothing, or no ancestor has
     * a listener, the climb fails with an exception instead of clicking.
     */
    static void tapRow(View root, String text) {
        View view = findText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void theOlderBasicAbilityListShowsEachTopicsDescription() {
        // No backend is involved: the bean is filled by hand and bound straight through the
        // adapter.
        XcTrainingTopicList.DataBean topic = new XcTrainingTopicList.DataBean();
        topic.setTitle_("言语理解基础");
        topic.setDescribe_("二十道言语基础题");
        // Wrapped in an ArrayList because List.of returns an immutable list.
        RecyclerView.Adapter adapter = new CxeBasisTrainingAdapter1(new ArrayList<>(List.of(topic)));
        // A bare FrameLayout is enough as the parent for the created row, with viewType 0.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        // The description, not the title, must land in tv_desc.
        assertEquals("二十道言语基础题", ((TextView) row.itemView.findViewById(R.id.tv_desc)).getText().toString());
    }

    @Test
    public void theAllTrueSplashStartsTheMethodTrainingWithItsModuleCode() throws Exception {
        // The class of the same simple name in the xingce.alltrue.ui.activity package, written out
        // in full because the import above names the other one.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.solnovik.exampletest.xingce.alltrue.ui.activity.CxeBasisTrainingSplashActivity.class)
                .putExtra("trainId", "t2").putExtra("module_name", "公考基础方法训练");
        Activity splash = Robolectric.buildActivity(com.solnovik.exampletest.xingce.alltrue.ui.activity.CxeBasisTrainingSplashActivity.class, open).setup().get();
        assertNotNull(waitFor(() -> findText(splash.getWindow().getDecorView(), "十道方法入门题")));
        splash.findViewById(R.id.tv_first_start).performClick();
        Intent paper = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        // The type extra is compared as one whole string, exactly as given.
        assertEquals("00000000000000000001001600020000", paper.getStringExtra("type"));
    }
}
