package com.solnovik.exampletest.ui.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.google.gson.Gson;
import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.NoteExamBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.note.NoteActivity;
import com.solnovik.exampletest.ui.note.exam.activity.AddNoteExamActivity;
import com.solnovik.exampletest.ui.note.learning.activity.AddNoteLearningActivity;
import com.solnovik.exampletest.ui.note.learning.activity.NoteLearningDetailActivity;
import com.solnovik.exampletest.ui.note.tips.AddNoteTipsActivity;
import com.solnovik.exampletest.ui.note.tips.RecommendNoteActivity;
import com.solnovik.exampletest.ui.note.tips.RecommendTipsCommentActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.AddExcerptActivity1;
import com.solnovik.exampletest.ui.notebook.excerpt.AddExcerptBookActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.ExcerptBookDetailListActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.ExcerptBookListActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.ExcerptDetailListActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.ExcerptSearchActivity1;
import com.solnovik.exampletest.ui.notebook.featured.FeatureBookDetailListActivity;
import com.solnovik.exampletest.ui.notebook.navigation.NavigationActivity1;
import com.solnovik.exampletest.ui.notebook.navigation.NavigationActivity4;
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/** From the notebook hub: the notes (tips, exam and learning notes; an exam note and a tip saved from their title bars; a question's recommended tips and a tip's comments; the exam notes' pull and load-more), the excerpt books, the featured questions; method navigation. */
@RunWith(RobolectricTestRunner.class)
public class NoteBookTest {

    /**
     * Opens the success envelope of the note and collection stubs; each use appends the data value
     * and one closing brace, for example OK + "[...]}".
     */
    private static final String OK = "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":";
    /**
     * Opens a page object inside OK; callers append the dataList array and then two braces, one
     * closing this object and one closing the envelope.
     */
    private static final String PAGE = "{\"pageSize\":10,\"size\":2,\"dataList\":";

    /**
     * Each test gets its own empty folder, so files written by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started in serve and stopped in stop. Its request log holds one line per request: the
     * method, the path with its query and, for a body, a space and the body, which is the form
     * that the contains checks below spell out.
     */
    private BackendStandIn backend;
    /**
     * Built in serve; open clicks its entries, and the router and start helpers use it as the
     * caller.
     */
    private Activity hub;

    @Before
    public void serve() throws Exception {
        // File paths mirror request paths plus .json. Tests below also write files after the
        // backend has started and expect them to be served, and some name a file with the full
        // query to answer one page apart from the plain path.
        write(folder.getRoot(), "note/v1/tips/categories.json", OK + "[{\"id\":\"c1\",\"name\":\"Verbal\"}]}");
        write(folder.getRoot(), "note/v1/tips.json", OK + PAGE + "[{\"id\":\"t1\",\"tips\":\"Keywords first\"},{\"id\":\"t2\",\"tips\":\"Check the units\"}]}}");
        write(folder.getRoot(), "note/v1/exams.json", OK + PAGE + "[{\"id\":\"e1\",\"name\":\"Spring mock\"},{\"id\":\"e2\",\"name\":\"Provincial exam\"}]}}");
        write(folder.getRoot(), "note/v1/note/types.json", OK + "[{\"id\":\"b1\",\"name\":\"Phrases\",\"isDefault\":1},{\"id\":\"b2\",\"name\":\"Reading\"}]}");
        write(folder.getRoot(), "note/v1/notes.json", OK + PAGE + "[{\"id\":\"n1\",\"content\":\"Practice daily\",\"star\":1},{\"id\":\"n2\",\"content\":\"Read twice\"}]}}");
        write(folder.getRoot(), "bacon-bank/v2/collection/topics.json", OK + PAGE
                + "[{\"questionId\":\"f1\",\"questionStem\":\"Fill the blank\",\"difficulty\":\"2\"},{\"questionId\":\"f2\",\"questionStem\":\"Read the chart\",\"difficulty\":\"3\"}]}}");
        backend = startBackend(folder.getRoot());
        // The hub only needs setup, not visible, since its entries are clicked directly.
        hub = Robolectric.buildActivity(NoteBookActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Runs even after a failing test, so the next serve can start a fresh backend.
        backend.stop();
    }

    @Test
    public void theNotesShowTipsAndExamNotesAndAnAddedLearningNoteGoesOutWithItsTitle() throws Exception {
        // The notes screen loads both the tips and the exam lists, so the second item of each stub
        // must show.
        Activity notes = open(R.id.ll_conclusion, NoteActivity.class);
        assertNotNull(waitFor(text(notes, "Check the units")));
        assertNotNull(waitFor(text(notes, "Provincial exam")));

        Activity add = Robolectric.buildActivity(AddNoteLearningActivity.class).setup().get();
        TextView save = add.findViewById(R.id.tv_right);
        save.performClick();
        // A save with an empty title only raises a toast. The title field is the et_answer nested
        // inside the nq_exam_name view.
        assertEquals("请输入标题名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.nq_exam_name).findViewById(R.id.et_answer)).setText("Week 3 review");
        // waitFor treats null as not yet, so the ternary maps false to null to keep it polling
        // until the question list has rows.
        assertNotNull(waitFor(() -> ((RecyclerView) add.findViewById(R.id.rv_questions)).getAdapter().getItemCount() > 0 ? true : null));
        save.performClick();
        // The second save raises a confirm dialog, and its continue button sends the insert
        // request that must carry the typed title.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续保存").performClick();
        assertNotNull(waitFor(() -> backend.requests().stream()
                .filter(r -> r.startsWith("POST /app_user/ass/insert_exam_total") && r.contains("Week 3 review")).findFirst().orElse(null)));
    }

    @Test
    public void aLearningNoteOpensWithItsTitleAndAnswers() throws Exception {
        // These learning-note endpoints use the other envelope, with state and underscore-suffixed
        // field names, unlike the OK stubs.
        write(folder.getRoot(), "app_user/ass/find_note_total.json", "{\"state\":1,\"total\":1,\"data\":[{\"id_\":\"l1\",\"title_\":\"Week 1 review\"}]}");
        write(folder.getRoot(), "app_user/ass/find_total_detail.json", "{\"state\":1,\"msg\":\"ok\",\"data\":{\"total_content_\":"
                + "[{\"id_\":\"l1\",\"title_\":\"Week 1 review\",\"tp_get_\":\"Read the axes first\",\"tp_remind_\":\"Check the units\"}]}}");
        Activity notes = open(R.id.ll_conclusion, NoteActivity.class);
        // The learning tab must be tapped before its row exists; tap climbs from the label to a
        // clickable ancestor.
        tap(findText(notes.getWindow().getDecorView(), "学习总结"));
        tap(waitFor(text(notes, "Week 1 review")));
        Activity detail = Robolectric.buildActivity(NoteLearningDetailActivity.class, shadowOf(notes).getNextStartedActivity()).setup().get();
        assertNotNull(waitFor(text(detail, "Read the axes first")));
        assertNotNull(findText(detail.getWindow().getDecorView(), "Week 1 review"));
        // The detail request body must name the row's id l1, and the detail shows both the title
        // and the answer fields.
        assertTrue(backend.requests().contains("POST /app_user/ass/find_total_detail {\"id_\":\"l1\"}"));
    }

    @Test
    public void anExamNoteAndATipGoOutFromTheSaveOfTheirTitleBars() throws Exception {
        Activity exam = Robolectric.buildActivity(AddNoteExamActivity.class).setup().get();
        ((EditText) exam.findViewById(R.id.nq_exam_name).findViewById(R.id.et_answer)).setText("Spring mock review");
        // The save is a title-bar text button found by its label, not by an id.
        findText(exam.getWindow().getDecorView(), "保存").performClick();
        assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /note/v1/exam/save")
                && r.contains("\"examName\":\"Spring mock review\"")).findFirst().orElse(null)));

        // The tips screen takes the question id from its extras, and the body sends it after the
        // content, in exactly that field order.
        Activity tips = Robolectric.buildActivity(AddNoteTipsActivity.class, new Intent().putExtra("questionId", "q1")).setup().get();
        ((EditText) tips.findViewById(R.id.et_tips)).setText("Read the units twice.");
        findText(tips.getWindow().getDecorView(), "保存").performClick();
        assertNotNull(waitFor(() -> backend.requests().contains(
                "POST /note/v1/tips/create {\"content\":\"Read the units twice.\",\"questionId\":\"q1\"}") ? true : null));
    }

    @Test
    public void aQuestionsRecommendedTipsAndATipsCommentsAskForTheirListsOnOpen() throws Exception {
        write(folder.getRoot(), "note/v1/tips/recommend.json", OK + "[{\"id\":\"r1\",\"content\":\"Cross out first\",\"userName\":\"Teacher Li\"},"
                + "{\"id\":\"r2\",\"content\":\"Read aloud\",\"userName\":\"Chen Yu\"}]}");
        write(folder.getRoot(), "note/v1/tips/comments.json", OK + "[{\"id\":\"c1\",\"content\":\"Saved me time\"},{\"id\":\"c2\",\"content\":\"Works for fill-ins too\"}]}");
        AppRouter.openRecommendNote(hub, "q-1"); // as the analysis's 推荐总结 opens it
        // The router call only records the start on the hub; the test builds the screen from that
        // intent.
        Activity tips = Robolectric.buildActivity(RecommendNoteActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertNotNull(waitFor(text(tips, "Chen Yu")));
        // The question id from the router call becomes the questionId query value of the recommend
        // request.
        assertTrue(backend.requests().contains("GET /note/v1/tips/recommend?questionId=q-1"));

        ((RecyclerView) tips.findViewById(R.id.rv_note)).getChildAt(0).performClick();
        // Clicking the first row starts the comments screen for tip r1, whose id is sent as the
        // tipsId query value.
        Activity comments = Robolectric.buildActivity(RecommendTipsCommentActivity.class, shadowOf(tips).getNextStartedActivity()).setup().get();
        assertNotNull(waitFor(text(comments, "Saved me time")));
        assertTrue(backend.requests().contains("GET /note/v1/tips/comments?tipsId=r1"));
    }

    @Test
    public void thePraiseOfATipNotYetLikedLikesIt() throws Exception {
        write(folder.getRoot(), "note/v1/tips/recommend.json", OK + "[{\"id\":\"r1\",\"content\":\"Cross out first\",\"userName\":\"Teacher Li\"}]}");
        AppRouter.openRecommendNote(hub, "q-1");
        Activity tips = Robolectric.buildActivity(RecommendNoteActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertNotNull(waitFor(text(tips, "Teacher Li")));
        ((RecyclerView) tips.findViewById(R.id.rv_note)).getChildAt(0).performClick();
        // create() alone stops the lifecycle at onCreate, so the lookup below happens before
        // layout; the later chained call then runs start, post-create, resume and visible.
        ActivityController<RecommendTipsCommentActivity> comments = Robolectric.buildActivity(RecommendTipsCommentActivity.class, shadowOf(tips).getNextStartedActivity()).create();
        // Looked up before the list lays out its header, which holds a hidden view of the same id.
        TextView praise = comments.get().findViewById(R.id.tv_praise);
        comments.start().postCreate(null).resume().visible();
        // The one served tip carries no liked flag, so the click must send the thumbs-up request
        // with its id r1.
        praise.performClick();
        assertNotNull(waitFor(() -> backend.requests().contains("POST /note/v1/tips/thumbsup {\"id\":\"r1\"}") ? true : null));
    }

    @Test
    public void theExamNotesPulledAfterASaveAskTheirFirstPageAgainAndALoadMoreTheNext() throws Exception {
        // Shared prefix of the exam-list request path; the page number and the page size of 20 are
        // appended both in file names and in request matches.
        String exams = "note/v1/exams?stage=2000&pageNumber=";
        // The first page says three rows in all, two per page, and holds two of them, so a
        // load-more has a page 2 to ask for.
        write(folder.getRoot(), exams + "1&pageSize=20.json", OK + "{\"pageNumber\":1,\"pageSize\":2,\"size\":3,\"dataList\":"
                + "[{\"id\":\"e1\",\"name\":\"Spring mock\"},{\"id\":\"e2\",\"name\":\"Provincial exam\"}]}}");
        Activity notes = open(R.id.ll_conclusion, NoteActivity.class);
        View row = waitFor(text(notes, "Provincial exam"));
        // Climbs from the row text to the enclosing refresh layout, which owns both the pull and
        // the load-more of the exam list.
        while (!(row instanceof AutoSmartRefreshLayout)) {
            row = (View) row.getParent();
        }
        AutoSmartRefreshLayout list = (AutoSmartRefreshLayout) row;
        // The adapter is read straight from the list so names can compare its rows in order.
        BaseQuickAdapter<NoteExamBean, ?> rows = (BaseQuickAdapter<NoteExamBean, ?>) ((RecyclerView) list.findViewById(R.id.rv_exams)).getAdapter();

        // The pages are rewritten after the first load: page 1 now starts with the new e3 and page
        // 2 holds e2, so a refetch shows in the adapter's names.
        write(folder.getRoot(), exams + "1&pageSize=20.json", OK + "{\"pageNumber\":1,\"pageSize\":2,\"size\":3,\"dataList\":"
                + "[{\"id\":\"e3\",\"name\":\"My own title\"},{\"id\":\"e1\",\"name\":\"Spring mock\"}]}}");
        write(folder.getRoot(), exams + "2&pageSize=20.json", OK + "{\"pageNumber\":2,\"pageSize\":2,\"size\":3,\"dataList\":"
                + "[{\"id\":\"e2\",\"name\":\"Provincial exam\"}]}}");
        // The save's list refresh is the layout's pull (autoRefresh), which a layout still closing its last one refuses.
        assertNotNull(waitFor(() -> list.getState() == RefreshState.None ? true : null));
        // Counts the first-page requests so far; the save must add exactly one, for example 1
        // before and 2 after.
        long firstPages = backend.requests().stream().filter(r -> r.startsWith("GET /" + exams + "1&")).count();
        Activity add = Robolectric.buildActivity(AddNoteExamActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.nq_exam_name).findViewById(R.id.et_answer)).setText("My own title");
        findText(add.getWindow().getDecorView(), "保存").performClick();
        // The refreshed rows replace the old ones, so the list reads exactly the new page 1 rather
        // than five names.
        assertNotNull(waitFor(() -> names(rows).equals("[My own title, Spring mock]") ? true : null));
        assertEquals(firstPages + 1, backend.requests().stream().filter(r -> r.startsWith("GET /" + exams + "1&")).count());

        // A load-more also needs the layout idle again, and autoLoadMore returns true only when it
        // starts one.
        assertNotNull(waitFor(() -> list.getState() == RefreshState.None ? true : null));
        assertTrue(list.autoLoadMore());
        // Page 2 is appended after the refreshed rows, giving three names in order, and its
        // request carries pageNumber=2.
        assertNotNull(waitFor(() -> names(rows).equals("[My own title, Spring mock, Provincial exam]") ? true : null));
        assertTrue(backend.requests().contains("GET /" + exams + "2&pageSize=20"));
    }

    /**
     * Renders the row names as a list string, for example [My own title, Spring mock], so a wait
     * can check the whole order with one equals.
     */
    private static String names(BaseQuickAdapter<NoteExamBean, ?> rows) {
        return rows.getData().stream().map(NoteExamBean::getName).collect(Collectors.toList()).toString();
    }

    @Test
    public void anExcerptBookShowsItsExcerptsAndAnAddedExcerptNeedsAStar() throws Exception {
        // The ll_notes entry opens the excerpt books; Reading is book b2 in the types stub.
        Activity books = open(R.id.ll_notes, ExcerptBookListActivity.class);
        tap(waitFor(text(books, "Reading")));
        Intent started = shadowOf(books).getNextStartedActivity();
        Activity excerpts = Robolectric.buildActivity(ExcerptBookDetailListActivity.class, started).setup().get();
        assertNotNull(waitFor(text(excerpts, "Read twice")));
        // The book's detail asks for its type b2, order 0 and page 1 of 10.
        assertTrue(backend.requests().contains("GET /note/v1/notes?type=b2&orderType=0&pageNumber=1&pageSize=10"));

        // The add screen reads the book id from note_id, and that id becomes type b2 in the body.
        Activity add = Robolectric.buildActivity(AddExcerptActivity1.class, new Intent().putExtra("note_id", "b2")).setup().get();
        ((EditText) add.findViewById(R.id.editText)).setText("Less is more");
        View save = findText(add.getWindow().getDecorView(), "保存");
        save.performClick();
        // Content without a rating is stopped by a toast before any request is sent.
        assertEquals("请添加星级", ShadowToast.getTextOfLatestToast());
        ((RatingBar) add.findViewById(R.id.ratingbar)).setRating(3);
        save.performClick();
        // After setRating(3) the body carries star 3 and an empty originId, in that field order.
        assertNotNull(waitFor(() -> backend.requests().contains(
                "POST /note/v1/note/create {\"type\":\"b2\",\"content\":\"Less is more\",\"star\":3,\"originId\":\"\"}") ? true : null));
    }

    @Test
    public void anExcerptSearchLoadsMoreWithItsNextPage() throws Exception {
        // The plain query file answers the first search, and the file named with page 2's full
        // query answers the load-more, so each page returns a different row.
        write(folder.getRoot(), "note/v1/note/query.json", OK + "{\"pageNumber\":1,\"pageSize\":1,\"size\":2,\"dataList\":[{\"id\":\"n2\",\"content\":\"Read twice\"}]}}");
        write(folder.getRoot(), "note/v1/note/query?keyword=Read&type=b2&pageNumber=2&pageSize=10.json", OK + "{\"pageNumber\":2,\"pageSize\":1,\"size\":2,\"dataList\":[{\"id\":\"n3\",\"content\":\"Read aloud\"}]}}");
        Activity search = Robolectric.buildActivity(ExcerptSearchActivity1.class, new Intent().putExtra("note_id", "b2")).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("Read");
        assertNotNull(waitFor(text(search, "Read twice")));
        SmartRefreshLayout list = search.findViewById(R.id.smartrefreshlayout);
        // The load-more is tried only once the layout has left its previous state, since a busy
        // layout refuses it.
        assertNotNull(waitFor(() -> list.getState() == RefreshState.None ? true : null));
        assertTrue(list.autoLoadMore());
        assertNotNull(waitFor(text(search, "Read aloud")));
        // Two rows means page 2 was appended once, neither replacing page 1 nor repeated.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter()).getData().size());
    }

    @Test
    public void sendingFromAnEmptyExcerptBookAsksToPickAnExcerpt() throws Exception {
        // An empty book, total 0, so nothing can be picked.
        write(folder.getRoot(), "app_user/ass/excerpt_item_list.json", "{\"state\":1,\"msg\":\"ok\",\"data\":{\"total\":0,\"rows\":[]}}");
        Activity excerpts = Robolectric.buildActivity(ExcerptDetailListActivity.class,
                new Intent().putExtra("id", "b2").putExtra("topic_tag", "日程")).setup().get();
        assertNotNull(waitFor(text(excerpts, "已收录0条")));
        // Sending with nothing picked raises a toast.
        tap(findText(excerpts.getWindow().getDecorView(), "发送"));
        assertEquals("请选择题目", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExcerptBooksHeaderKeepsTheBooksTotalAfterAPageLoads() throws Exception {
        // The page reports total 3 while the book bean says 25, so the header shows which of the
        // two it keeps.
        write(folder.getRoot(), "app_user/ass/excerpt_item_list.json", "{\"state\":1,\"msg\":\"ok\",\"data\":{\"total\":3,"
                + "\"rows\":[{\"id_\":\"x1\",\"content_\":\"Less is more\"},{\"id_\":\"x2\",\"content_\":\"Read twice\"}]}}");
        // The book is parsed from its served field names, so the bean carries note_total_ 25, and
        // is passed whole in the intent.
        ExcerptBean.DataBean.NoteResultBean book = new Gson().fromJson("{\"id_\":\"b2\",\"name_\":\"Reading\",\"note_total_\":25}",
                ExcerptBean.DataBean.NoteResultBean.class);
        Activity excerpts = Robolectric.buildActivity(ExcerptDetailListActivity.class, new Intent().putExtra("noteResultBean", book)).setup().get();
        // The list adapter appearing marks the load as done; the header must still show the book's
        // 25, not the page's 3.
        assertNotNull(waitFor(() -> ((RecyclerView) excerpts.findViewById(R.id.rv_list)).getAdapter()));
        assertNotNull(findText(excerpts.getWindow().getDecorView(), "已收录25条"));
    }

    @Test
    public void theFeaturedBookListsItsQuestions() throws Exception {
        // The ll_good entry opens the featured questions; the header count follows the page's size
        // of 2.
        Activity featured = open(R.id.ll_good, FeatureBookDetailListActivity.class);
        assertNotNull(waitFor(text(featured, "Fill the blank")));
        assertNotNull(findText(featured.getWindow().getDecorView(), "共2题"));
    }

    @Test
    public void anEmptyFeaturedBookShowsItsEmptyView() throws Exception {
        // The default file is overwritten with an empty dataList before the screen opens, so its
        // first load is empty.
        write(folder.getRoot(), "bacon-bank/v2/collection/topics.json", OK + PAGE + "[]}}");
        Activity featured = open(R.id.ll_good, FeatureBookDetailListActivity.class);
        assertNotNull(waitFor(text(featured, "暂无优题")));
    }

    @Test
    public void theNavigationsConfirmAsksForTheBooksQuestionsAndReturnsThem() throws Exception {
        // An empty method list keeps the screen idle; featured_detail returns the one question the
        // confirm asks for.
        write(folder.getRoot(), "app_user/ass/navigation_method.json", "{\"state\":1,\"msg\":\"ok\",\"data\":[]}");
        write(folder.getRoot(), "app_user/ass/featured_detail.json", "{\"state\":1,\"msg\":\"ok\",\"data\":{\"rows\":[{\"id_\":\"q1\",\"title_\":\"Ratios\"}]}}");
        NavigationActivity4 navigation = Robolectric.buildActivity(NavigationActivity4.class, new Intent().putExtra("note_id_", "b1")).setup().get();
        // Straight to the click handler: ButterKnife's click debounce is static and an earlier test's tap can leave it shut.
        navigation.onViewClicked(navigation.findViewById(R.id.tv_share));
        // The confirm fetches the book's questions and finishes with RESULT_OK; the body must
        // carry note_id_ b1 from the intent.
        assertNotNull(waitFor(() -> navigation.isFinishing() ? true : null));
        assertEquals(Activity.RESULT_OK, shadowOf(navigation).getResultCode());
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /app_user/ass/featured_detail") && r.contains("\"note_id_\":\"b1\"")));
    }

    @Test
    public void methodNavigationShowsTheServedMethodsAndAPickedStepAsksForItsQuestions() throws Exception {
        // The tree has one parent with child 111 and a second parent with no children.
        write(folder.getRoot(), "app_user/ass/navigation_method.json", "{\"state\":1,\"msg\":\"ok\",\"data\":[{\"id_\":11,\"name_\":\"Main idea\","
                + "\"children\":[{\"id_\":111,\"name_\":\"Topic sentence\"}]},{\"id_\":12,\"name_\":\"Ratios\",\"children\":[]}]}");
        NavigationActivity1.start(hub, 0, 1);
        NavigationActivity1 navigation = Robolectric.buildActivity(NavigationActivity1.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // The fragment in show_fragment appears once the tree has arrived; the method tab is
        // tapped only after that.
        assertNotNull("the method tree arrived", waitFor(() -> navigation.getSupportFragmentManager().findFragmentById(R.id.show_fragment)));
        tap(findText(navigation.getWindow().getDecorView(), "方法"));
        assertNotNull(waitFor(text(navigation, "Ratios")));
        // Tapping the parent shows its child, and tapping the child sends the wrong-question
        // request with id_ as the string 111, though it was served as a number, together with
        // type_ 2.
        tap(findText(navigation.getWindow().getDecorView(), "Main idea"));
        tap(waitFor(text(navigation, "Topic sentence")));
        assertNotNull(waitFor(() -> backend.requests().stream().filter(r -> r.startsWith("POST /app_user/ass/wrong_question_list")
                && r.contains("\"id_\":\"111\"") && r.contains("\"type_\":\"2\"")).findFirst().orElse(null)));
    }

    /** Taps a hub entry and opens the screen that it starts. */
    private Activity open(int entry, Class<? extends Activity> screen) {
        // Fails if the click started a different screen, then builds the started one through setup
        // so it begins loading.
        hub.findViewById(entry).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void tap(View view) {
        // Loops until it meets a clickable view, so it must be given a view with a clickable
        // ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static Supplier<TextView> text(Activity activity, String text) {
        // Looks the text up afresh on each poll, so views added by a later load are found.
        return () -> findText(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void aNewBooksCoverThatFailsToCompressOnConfirmEndsTheLoadingAndSaysSo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        AddExcerptBookActivity add = Robolectric.buildActivity(AddExcerptBookActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("Phrases");
        // The picture area opens a dialog; its album entry, found by its string resource, starts
        // the picker that the test then answers.
        add.findViewById(R.id.fl_add_picture).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add.getString(R.string.from_album)).performClick();
        // The gallery hands back the path of a picture that is no longer on the disk.
        shadowOf(add).receiveResult(waitFor(() -> shadowOf(add).getNextStartedActivity()), Activity.RESULT_OK,
                new Intent().setData(Uri.parse(new File(folder.getRoot(), "gone.jpg").getPath())));
        // Straight to the click handler: ButterKnife's click debounce is static and an earlier test's tap can leave it shut.
        add.onViewClicked(add.findViewById(R.id.btn_confirm));
        // Compressing the missing file fails; the screen must show that toast and close its
        // loading dialog.
        assertNotNull("the user is told", waitFor(() -> "图片压缩失败".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        assertFalse("the loading is gone", add.loadingDialog.isShowing());
    }
}
