package com.solnovik.exampletest.ui.correct;

import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.essay.ReviewPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Essay marking: the records, the essays handed in, submitting an essay with the credits left, then buying credits when none are left. */
@RunWith(RobolectricTestRunner.class)
public class EssayCorrectTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Unlike a bare climb, it stops at the first ancestor that is not a View and clicks the last
     * View reached, so it also works on a dialog's decor view.
     */
    static void tap(View root, String text) throws InterruptedException {
        View view = waitFor(() -> findText(root, text));
        assertNotNull(text + " shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void submitAnEssayThenBuyCredits() throws Exception {
        File data = folder.getRoot();
        // One credit left, which the submit screen shows as 1次.
        write(data, "bacon-bank/v2/essay/correct/quantity.json", "{\"code\":\"0000\",\"data\":{\"quantity\":1}}");
        // Two credit packs; each has an id and a goodsEntityId, and the order below carries the
        // id.
        write(data, "bacon-bank/v2/essay/correct/goods.json", "{\"code\":\"0000\",\"data\":[{\"id\":\"g-5\",\"goodsEntityId\":\"5\",\"price\":50},"
                + "{\"id\":\"g-10\",\"goodsEntityId\":\"10\",\"price\":90}]}");
        // The records list, with one finished record.
        write(data, "app_user/training/correct_records.json", "{\"state\":1,\"data\":{\"total\":1,\"rows\":[{\"id_\":\"r1\",\"exam_title_\":\"2023年北京市申论\","
                + "\"correcting_title_\":\"以绿色发展推动城市更新\",\"name_\":\"考生甲\",\"level_\":\"2\",\"status_\":\"2\",\"create_time_\":1767225600000}]}}");
        write(data, "app_user/training/correcting_record_list.json", "{\"state\":1,\"data\":{\"total\":1,\"rows\":[{\"id_\":\"r2\",\"exam_title_\":\"2022年国考申论\","
                + "\"correcting_title_\":\"让基层治理更有温度\",\"name_\":\"我\",\"level_\":\"1\",\"status_\":\"1\",\"create_time_\":1767225600000}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            AppRouter.openDtCorrectRecode(RuntimeEnvironment.getApplication());
            Activity records = Robolectric.buildActivity(DtCorrectRecodeActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertNotNull(waitFor(() -> findText(records.getWindow().getDecorView(), "以绿色发展推动城市更新")));
            tap(records.getWindow().getDecorView(), "发起批改");
            SubmitCorrectActivity submit = Robolectric.buildActivity(SubmitCorrectActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
            assertNotNull(waitFor(() -> findText(submit.getWindow().getDecorView(), "1次")));
            tap(submit.getWindow().getDecorView(), "提交");
            // A tap with an empty title is stopped by the screen with this toast; nothing is sent.
            assertEquals("the code's message for an empty title", "请输入标题", ShadowToast.getTextOfLatestToast());
            Thread.sleep(2100); // the user types: @SingleClick takes one tap of a view in 2 s
            ((EditText) submit.findViewById(R.id.et_title)).setText("论生态保护");
            ((EditText) submit.findViewById(R.id.et_content)).setText("绿水青山就是金山银山。");
            // The credit answer is rewritten to zero for the requests that follow.
            write(data, "bacon-bank/v2/essay/correct/quantity.json", "{\"code\":\"0000\",\"data\":{\"quantity\":0}}");
            tap(submit.getWindow().getDecorView(), "提交");
            // The submit request carries both the typed title and the typed content.
            assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /bacon-bank/v2/essay/correct/submit")
                    && r.contains("论生态保护") && r.contains("绿水青山就是金山银山。")).findFirst().orElse(null)));

            Thread.sleep(2100); // the same button again, later
            // The recharge button is on the records screen, still open under the submit screen.
            tap(records.getWindow().getDecorView(), "次数充值");
            // The credit packs dialog is found among all shown dialogs by the text of the
            // 10-credit pack.
            View prices = waitFor(() -> ShadowDialog.getShownDialogs().stream().map(d -> d.getWindow().getDecorView())
                    .filter(v -> findText(v, "10次批改") != null).findFirst().orElse(null));
            assertNotNull("the served credit packs", prices);
            tap(prices, "10次批改");
            tap(prices, "购买");
            Intent order = shadowOf(records).getNextStartedActivity();
            // The order carries the chosen pack's id, g-10, not its goodsEntityId.
            assertEquals("g-10", order.getStringExtra("goodsId"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aHandedInEssayIsReviewedButNotWrittenWithoutCredits() throws Exception {
        File data = folder.getRoot();
        // One handed-in paper, ep-2, still at status 0.
        write(data, "bacon-bank/v2/essay/correct/homeworks.json", "{\"code\":\"0000\",\"data\":{\"pageNumber\":1,\"pageSize\":20,\"size\":1,"
                + "\"dataList\":[{\"id\":\"ep-2\",\"title\":\"2024年省考申论\",\"createTime\":1767225600000,\"status\":0}]}}");
        // The paper's questions, with one topic whose text the review screen shows.
        write(data, "bacon-bank/v2/essay/questions.json", "{\"code\":\"0000\",\"data\":{\"id\":\"issue-2\",\"materialList\":[{\"content\":\"材料一\"}],"
                + "\"questionList\":[{\"id\":\"topic-1\",\"content\":\"概括垃圾分类取得的成效。\",\"status\":0}]}}");
        BackendStandIn backend = startBackend(data);
        try {
            AppRouter.openNewMyCorrect(RuntimeEnvironment.getApplication());
            Activity mine = Robolectric.buildActivity(NewMyCorrectActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // Tapping the paper's title opens its review with the paper's id.
            tap(mine.getWindow().getDecorView(), "2024年省考申论");
            Intent reviewIntent = shadowOf(mine).getNextStartedActivity();
            assertEquals("ep-2", reviewIntent.getStringExtra("examPaperId"));
            Activity review = Robolectric.buildActivity(ReviewPageActivity.class, reviewIntent).setup().get();
            assertNotNull(waitFor(() -> findText(review.getWindow().getDecorView(), "概括垃圾分类取得的成效。")));
            tap(review.getWindow().getDecorView(), "开始训练");
            // No credit answer is written for this test; the start button shows this toast instead
            // of opening the writing page.
            assertEquals("the credit check", "你的批改次数不足，请先充值", ShadowToast.getTextOfLatestToast());
            assertNull("no writing page", shadowOf(review).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theEssaysHandedInForMarkingShowInTheirRefreshLayout() throws Exception {
        // Two handed-in essays, one at status 0 and one at status 1.
        write(folder.getRoot(), "bacon-bank/v2/essay/correct/mine.json", "{\"code\":\"0000\",\"data\":{\"pageNumber\":1,\"pageSize\":20,\"size\":2,\"dataList\":["
                + "{\"name\":\"2024年省考申论\",\"createTime\":1767225600000,\"status\":0},{\"name\":\"2023年国考申论\",\"createTime\":1767225600000,\"status\":1}]}}");
        BackendStandIn backend = startBackend(folder.getRoot());
        try {
            AppRouter.openNewMyCorrect(RuntimeEnvironment.getApplication());
            Activity mine = Robolectric.buildActivity(NewMyCorrectActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            tap(mine.getWindow().getDecorView(), "我提交的");
            Activity handedIn = Robolectric.buildActivity(MyCorrectActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
            assertNotNull(waitFor(() -> findText(handedIn.getWindow().getDecorView(), "2023年国考申论")));
            // The list has to be the refresh layout's direct child, that is, its content view,
            // rather than a view of its own.
            assertSame(handedIn.findViewById(R.id.refreshLayout), handedIn.findViewById(R.id.rv_correct).getParent());
        } finally {
            backend.stop();
        }
    }
}
