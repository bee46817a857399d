/*
 * Runs one timed mock exam and turns the loaded paper into swipeable pages. After reading the
 * launch extras, the activity asks the mock presenter for the test detail, and showTestDetailList
 * builds the pages. That method adds a title page for each titled section plus one
 * MockNormalFragment per question to a ViewPager2, and prepares a MockSendResultBean that is later
 * filled in and submitted. The Anticlockwise widget counts up in practice mode. In test mode it
 * counts down through an optional review phase and then the answering phase, and auto-submits when
 * time runs out. A second presenter handles saving the current question into a note book,
 * including image upload.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.bean.mockexam.BigTopicListBean;
import com.solnovik.exampletest.bean.mockexam.MockAverageBean;
import com.solnovik.exampletest.bean.mockexam.MockCurrentTimeBean;
import com.solnovik.exampletest.bean.mockexam.MockIdBean;
import com.solnovik.exampletest.bean.mockexam.MockIntroduceBean;
import com.solnovik.exampletest.bean.mockexam.MockReportList;
import com.solnovik.exampletest.bean.mockexam.MockResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSendResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSignUpList;
import com.solnovik.exampletest.bean.mockexam.MockTestDetailListBean;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.training.X_ProvinceBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.mockexam.MockExamContract;
import com.solnovik.exampletest.ui.mockexam.fragment.MockNormalFragment;
import com.solnovik.exampletest.ui.mockexam.model.MockModel;
import com.solnovik.exampletest.ui.mockexam.presenter.MockPresenter;
import com.solnovik.exampletest.ui.mockexam.widget.AnswerMockSheetDialog;
import com.solnovik.exampletest.ui.mockexam.widget.Anticlockwise;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.BasisTopicTitleFragment;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.dialog.LoadingDialog;
import com.solnovik.exampletest.widget.dialog.NotePadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.luck.picture.lib.tools.SdkVersionUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the view for two presenters at once, looked up by key from the map built in
 * createPresenters. Most callbacks of both contracts are left empty because this screen only
 * reacts to loading, submission and note-book results.
 */
public class MockExamActivity extends MvpActivity implements FeaturedContract.FeaturedView, MockExamContract.MockExamView {
    private static final String TAG = "MockExamActivity";
    /**
     * Keys under which createPresenters stores the two presenters. Every getPresenter call in this
     * class must use one of these so that its cast matches the stored type.
     */
    private static final String MOCK_EXAM_KEY = "mockExam";
    private static final String FEATURED_BOOK_KEY = "featuredBook";

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_scratch_paper)
    TextView tvScratchPaper;
    @BindView(R.id.tv_answer_sheet)
    TextView tvAnswerSheet;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    @BindView(R.id.chronometer)
    Anticlockwise chronometer;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    /**
     * Pages shown by the ViewPager2 in display order, mixing section title pages and question
     * pages. A question's true_position is its index in this list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Question beans in the order they were added as pages, with no section title entries.
     */
    private List<TopicListBean> topicList = new ArrayList<>();
    /**
     * Stays null until a non-empty paper loads, and the answer-sheet button checks it to decide
     * whether there is anything to show.
     */
    private List<BigTopicListBean> bigTopicList;
    private NotePadDialog addNoteDialog;
    private AnswerMockSheetDialog answerSheetDialog;
    private ScratchPaperPopup popupWindow;
    /**
     * Holds the same map that createPresenters returns, keyed by MOCK_EXAM_KEY and
     * FEATURED_BOOK_KEY.
     */
    private HashMap<String, BasePresenter> presenterMap;
    private String mockId;
    /**
     * Set once the answering countdown ends, so that showLoading shows the scoring message instead
     * of a blank spinner.
     */
    private boolean timeUp;
    private String examId;
    private String examTitle;
    private String mockTitle;
    private Disposable timerDisposable;
    private boolean isTestMode;
    /**
     * Seconds-or-milliseconds-agnostic counters passed straight to chronometer.init; a positive
     * review value starts the review phase before the answering phase.
     */
    private long remainReviewTime;
    private long remainTestTime;
    /**
     * True only while the review countdown runs, which blocks the answer sheet and makes back act
     * normally instead of asking to submit.
     */
    private boolean isReviewing;
    /**
     * Built in showTestDetailList and completed in submitMockResult; while it is null nothing is
     * submitted in test mode.
     */
    private MockSendResultBean sendResultBean;
    /**
     * Accumulated with += over all sections, so it is correct only because the paper is loaded
     * once per activity instance.
     */
    private int totalTopicCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_test;
    }

    @Override
    protected MockPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // All exam context comes from launch extras; missing long extras default to 0, which in
        // test mode leaves the countdown without an initial value.
        examId = getIntent().getStringExtra("exam_id");
        mockId = getIntent().getStringExtra("mock_id");
        remainReviewTime = getIntent().getLongExtra("remain_review_time", 0);
        remainTestTime = getIntent().getLongExtra("remain_test_time", 0);
        LogUtils.logDebugTagged("wwwww", "remain_test_time" + remainTestTime);

        examTitle = getIntent().getStringExtra("exam_title");
        mockTitle = getIntent().getStringExtra("mock_title");

        LogUtils.logDebugTagged("wwwww", "exam_title" + examTitle + "mock_title" + mockTitle);

        // This flag selects between graded submission to the server and the local practice result
        // screen. The detail request sent right after it is what eventually drives page building.
        isTestMode = getIntent().getBooleanExtra("isTest", false);

        ((MockPresenter) getPresenter(MOCK_EXAM_KEY)).loadTestDetail(examId, true);
    }

    /**
     * Opens the result screen with the returned result id and this exam's ids. It then finishes,
     * so back from the result does not return to a submitted exam.
     */
    private void jumpToResult(String id, boolean isSubmitNotRequested) {
        LogUtils.logDebugTagged("eeee", "用时" + chronometer.getUseTime());
        AppRouter.openMockResult(this, id, mockId, examId, isSubmitNotRequested, examTitle, false);
        finish();
    }

    /**
     * The presenter instances are created here and passed this activity as their view, so their
     * callbacks land in the methods below.
     */
    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenterMap = new HashMap<>();
        presenterMap.put(MOCK_EXAM_KEY, new MockPresenter(new MockModel(), this));

        presenterMap.put(FEATURED_BOOK_KEY, new FeaturedPresenter(new FeaturedModel(), this));
        return presenterMap;
    }

    @OnClick({R.id.iv_left, R.id.tv_scratch_paper, R.id.tv_answer_sheet, R.id.tv_collection, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
            case R.id.tv_answer_sheet:
                // The answer sheet is withheld during the review phase.
                if (isReviewing) {
                    ToastUtils2.showToast("正在阅卷");
                    return;
                }

                // Either branch passes the chronometer's current display text to the sheet as its
                // time label.
                if (bigTopicList != null) {
                    if (chronometer.getMode() == 1) {
                        showAnswerSheet(chronometer.getText()
                                .toString());
                    } else {
                        showAnswerSheet(chronometer.getText().toString());
                    }
                } else {
                    ToastUtils2.showToast("没有题目");
                }
                break;
            case R.id.tv_collection:
                // Asks for the note-book list with type 4 and note id "0". The list is shown by
                // showFeatured, where the user picks a book for the current question.
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).loadFeatured(ApiConstants.FEATURED_NOTE_LIST, jsonObject1.toString(), "0");
                break;
            default:
                break;
        }
    }

    /**
     * Creates the scratch-paper popup lazily and reuses it, so anything drawn on it is kept
     * between openings within this activity.
     */
    private void showScratchPaper() {
        if (popupWindow == null) {
            popupWindow = new ScratchPaperPopup(this);
        }
        popupWindow.show(ll_top);
    }

    /**
     * Builds the sheet once from bigTopicList with its close and commit listeners. Commit submits
     * as a user action, so isSubmitNotRequested is false.
     */
    private void showAnswerSheet(String useTime) {
        if (answerSheetDialog == null) {
            answerSheetDialog = AnswerMockSheetDialog.newInstance(bigTopicList, true, useTime,false);
            answerSheetDialog.setListener(new AnswerMockSheetDialog.AnswerSheetListener() {
                @Override
                public void onClose() {
                    answerSheetDialog.dismiss();
                }

                @Override
                public void commit() {
                    submitPaper(false);
                }
            });
            LogUtils.logDebugTagged("sssss", "wwwww");
        }

        // The three checks keep a second show from adding the same fragment while it is already
        // attached, visible or being removed.
        if (!answerSheetDialog.isAdded() &&
            !answerSheetDialog.isVisible() &&
            !answerSheetDialog.isRemoving()) {
            answerSheetDialog.show(getSupportFragmentManager(), TAG);
        }

        hideLoading();
    }

    /**
     * Test info, pages and other contract callbacks that this screen does not use are left empty.
     */
    @Override
    public void showTestInfo(String totalQuantity, long testSecond, long remainReviewSecond) {

    }

    /**
     * Jumps to a page index without animation and closes the answer sheet first. It expects a
     * ViewPager2 position, which is the true_position stored on each question.
     */
    public void scrollToTopic(int position) {
        if (answerSheetDialog != null) {
            answerSheetDialog.dismiss();
        }

        viewPager2.setCurrentItem(position, false);
    }

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> beanList, boolean isFullScreen, boolean isTestMode, int currentPage) {

    }

    @Override
    public void showDetail(FeaturedDetailBean featuredDetailBean, boolean isFullScreen) {

    }

    @Override
    public void showSignUpList(List<MockSignUpList> list, boolean isRefresh, boolean hasMore) {

    }

    @Override
    public void showReportList(List<MockReportList> list, boolean isMocking, boolean isTestMode) {
    }

    @Override
    public void showProvinces(List<X_ProvinceBean> provinceList, String remainTestTime, String remainReviewTime, long currentTime, long test_startTime) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showNameList(List<String> names) {

    }

    @Override
    public void showIntroduce(MockIntroduceBean bean) {

    }

    @Override
    public void showAverageScore(MockAverageBean mockAverageBean) {

    }

    @Override
    public void onSubmitResult(BaseResult baseResult) {

    }

    /**
     * Receives the id of a submitted result. It hides loading, then passes the flag on to
     * jumpToResult, which leaves the exam screen.
     */
    @Override
    public void showMockId(MockIdBean idBean, boolean isTestMode) {
        LogUtils.logDebugTagged("returnMockIdBean", "returnMockIdBean");
        hideLoading();
        jumpToResult(idBean.getId(), isTestMode);
    }

    @Override
    public void onTopicsLoaded() {

    }

    @Override
    public void showMockResult(MockResultBean resultBean) {
    }

    @Override
    public void onReplyResult(BaseResult baseResult) {

    }

    /**
     * Reuses a single NotePadDialog, refreshes its list with the loaded books and highlights
     * noteId. After an upload, that id is the book just created.
     */
    @Override
    public void showFeatured(FeaturedBean featuredBeana, String noteId) {
        if (addNoteDialog == null) {
            addNoteDialog = new NotePadDialog(this, this);
        }

        addNoteDialog.show();
        addNoteDialog.setTitles("收藏到我的优题本", "新建优题本");

        addNoteDialog.showFeaturedNotes(featuredBeana.getData().getNote_result_(), noteId);

        addNoteDialog.showListPanel();

        // The listener is replaced on every call; selecting a book saves the question on the
        // current page.
        addNoteDialog.setListener(new NotePadDialog.NotePadListener() {
            @Override
            public void onNoteSelected(String noteId, String noteTitle) {
                // Only question pages can be saved; if a section title page is showing, the
                // selection is ignored. The request carries the topic and data analysis ids along
                // with the exam title and id.
                if (fragments.get(viewPager2.getCurrentItem()) instanceof MockNormalFragment) {
                    String topicId = (((MockNormalFragment) fragments.get(viewPager2.getCurrentItem())).getTopicId());
                    String dataAnalysisId = (((MockNormalFragment) fragments.get(viewPager2.getCurrentItem())).getDataAnalysisId());

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("note_id_", noteId);
                        jsonObject.put("question_id_", topicId);
                        jsonObject.put("content_", examTitle);
                        jsonObject.put("data_analysis_id_", dataAnalysisId);
                        jsonObject.put("examPaperId", examId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).sendRequest(ApiConstants.ADD_FEATURED_QUESTION, jsonObject.toString());
                }
            }
        });
    }

    @Override
    public void showCurrentTime(long testSecond, long timestamp, String title, String id, String tags, String url, MockCurrentTimeBean mockCurrentTimeBean) {

    }

    /**
     * Builds everything from the loaded paper. A null bean or null section list skips page
     * building but still sets up the chronometer below, and an empty section list shows the empty
     * state and returns before timing starts.
     */
    @Override
    public void showTestDetailList(MockTestDetailListBean mockTestDetailListBean) {
        if (mockTestDetailListBean != null && mockTestDetailListBean.getBigTopicList() != null) {
            LogUtils.logDebug("time _start");

            // An empty list returns here, so the chronometer and its listener are never set up for
            // an empty paper.
            if (mockTestDetailListBean.getBigTopicList().size() == 0) {
                multipleStatusView.showEmpty();
                return;
            }

            // First pass only counts questions, because every question fragment is created with
            // the paper-wide total.
            bigTopicList = mockTestDetailListBean.getBigTopicList();
            for (BigTopicListBean bean : mockTestDetailListBean.getBigTopicList()) {
                if (bean.getTopicList() != null) {
                    totalTopicCount += bean.getTopicList().size();
                }
            }

            // The total count is sent as a string, and the per-section list is attached after the
            // second pass.
            sendResultBean = new MockSendResultBean(mockId, mockTestDetailListBean.getTitle_(),
                examId, examTitle, totalTopicCount + "");

            List<MockSendResultBean.BigTopicListBean> bigTopicListBeanList = new ArrayList<>();

            MockSendResultBean.BigTopicListBean bigTopicResultBean;
            int count = 0;
            // fullQuantityTopic is the 1-based question number across the whole paper, count is
            // the number of title pages added so far, and counter is the 0-based index within the
            // current section.
            int fullQuantityTopic = 1;
            for (BigTopicListBean topicBean : mockTestDetailListBean.getBigTopicList()) {
                // A section gets a title page and a result entry only if both its title and
                // content are non-blank. Otherwise its questions still become pages, but
                // bigTopicResultBean is null for them and their answers are not attached to any
                // section.
                if (StringUtils.isBlank(topicBean.getTitle()) || StringUtils.isBlank(topicBean.getContent())) {
                    bigTopicResultBean = null;
                } else {
                    fragments.add(BasisTopicTitleFragment.newInstance(topicBean.getOrder(), topicBean.getTitle(), topicBean.getContent()));
                    bigTopicResultBean = new MockSendResultBean.BigTopicListBean(topicBean.getExamThreeType(),topicBean.getTitle(), topicBean.getContent(), topicBean.getOrder(),topicBean.getTopicList() == null ? 0 : topicBean.getTopicList().size());
                    bigTopicListBeanList.add(bigTopicResultBean);
                    count++;
                }

                // The answer entries for one section are collected here and set on the section's
                // result entry once the loop finishes.
                if (topicBean.getTopicList() != null) {
                    List<MockSendResultBean.BigTopicListBean.TopicListBean> topicListBeanList = new ArrayList<>();

                    int counter = 0;
                    for (TopicListBean topicListBean : topicBean.getTopicList()) {
                        topicListBeanList.add(new MockSendResultBean.BigTopicListBean.TopicListBean(topicListBean.getId(), topicListBean.getDataAnalysisId()));

                        // Pages are appended right after the section's title page, if one exists,
                        // so the fragments list interleaves titles and questions.
                        fragments.add(MockNormalFragment.newInstance(fullQuantityTopic, counter, totalTopicCount, examId, topicListBean, bigTopicResultBean));
                        topicList.add(topicListBean);

                        topicListBean.setShowNumber(fullQuantityTopic);
                        // Example: the first section has a title and 3 questions, so count is 1
                        // and they get positions 1, 2 and 3 after title page 0. A second, untitled
                        // section with 2 questions gets numbers 4 and 5 and positions 4 and 5. The
                        // positions match the pages' indices in fragments.
                        topicListBean.setTrue_position(fullQuantityTopic - 1 + count);

                        fullQuantityTopic++;
                        counter++;
                    }
                    if (bigTopicResultBean != null) {
                        bigTopicResultBean.setTopic_list(topicListBeanList);
                    }
                }
            }

            // Only titled sections are sent, in paper order.
            sendResultBean.setBig_topic_list(bigTopicListBeanList);

            // Prefetch is turned off on the ViewPager2's internal RecyclerView, so neighbouring
            // pages are not laid out ahead of time.
            viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            ((RecyclerView) viewPager2.getChildAt(0)).getLayoutManager().setItemPrefetchEnabled(false);

            // The adapter hands out the prebuilt fragment instances by position instead of
            // creating new ones.
            viewPager2.setAdapter(new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                    return fragments.size();
                }
            });
        }

        // In test mode, remaining review time takes precedence over remaining test time. If both
        // are zero, the chronometer is not initialised here and only restarted.
        if (isTestMode) {
            if (remainReviewTime > 0) {
                chronometer.init(remainReviewTime, 1);
                chronometer.setCountDown(true);
                isReviewing = true;
            } else if (remainTestTime > 0) {
                chronometer.init(remainTestTime, 1);
                chronometer.setCountDown(true);
            }
        } else {
            // Practice mode uses mode 0 from zero, so the displayed time is elapsed time rather
            // than a countdown.
            chronometer.init(0, 0);
        }

        // One listener handles both countdown ends, telling them apart by isReviewing.
        chronometer.restart();
        chronometer.setListener(new Anticlockwise.CountdownListener() {
            @Override
            public void onCountdownFinished() {
                // When the review countdown ends, the listener shows a toast, moves to page 1 and
                // restarts the same widget with the answering time. isReviewing is cleared first,
                // so the next finish takes the submit branch.
                if (isReviewing) {
                    ToastUtils2.cancelToast();
                    ToastUtils2.showCenterToastWithDuration("阅卷时间结束，开始作答", 1);
                    // The view may already be unbound if the activity is going away, so the switch
                    // to answering is abandoned then.
                    if (viewPager2 == null) {
                        return;
                    }
                    viewPager2.setCurrentItem(1);
                    isReviewing = false;

                    LogUtils.logDebugTagged("ddedee", remainTestTime + "剩余时间");
                    chronometer.init(remainTestTime, 1);
                    chronometer.setCountDown(true);
                    chronometer.setChangeRunnable(true);
                    chronometer.startTicking();
                } else {
                    // When the answering countdown ends, timeUp is set first, so that the loading
                    // dialog shown next carries the scoring message.
                    timeUp = true;

                    LogUtils.logDebugTagged("wwwwww", "模考时间3秒之前");
                    showLoading();
                    //倒计时3秒后自动交卷
                    Observable.interval(0L, 1L, TimeUnit.SECONDS).take(3L).map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            // The interval emits 0, 1 and 2, which this maps to 3, 2 and 1. The
                            // values are only logged, and the submit happens in onComplete.
                            return 3 - aLong;
                        }
                    }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // The subscription is kept so that onDestroy can dispose it and
                                // stop onComplete from submitting after the activity is gone.
                                timerDisposable = disposable;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                LogUtils.logDebugTagged("wwwwww", "模考时间到了" + aLong);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                LogUtils.logDebugTagged("wwwwww", "模考时间到了到时间了");
                                hideLoading();
                                submitPaper(true);
                            }
                        });
                }
            }
        });
    }

    @Override
    public void showTaskId2(T_TaskIdBean tTaskIdBean) {

    }

    /**
     * Presenter messages are shown twice, through the base class and ToastUtils2, and any loading
     * dialog is closed.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils2.showToast(msg);
        isReviewing = false;
        hideLoading();
    }

    @Override
    public void onDeleteResult(BaseResult baseResult) {

    }

    /**
     * The dialog is created lazily and shown only while its host activity is alive, because
     * showing a dialog on a finishing or destroyed activity throws.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        //Activity正在结束或已销毁时不显示
        final Activity activity = (Activity) ((ContextWrapper) loadingDialog.getContext()).getBaseContext();
        // The host activity is taken from the dialog's context through ContextWrapper, so the
        // dialog must be created with an Activity as its base context.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (timeUp) {
                loadingDialog.showWithMessage("考试时间已结束\n成绩统计中");
            } else {
                loadingDialog.showWithMessage("");
            }
        }
    }

    /**
     * Compresses the chosen image with Luban into the app's compress directory, then uploads the
     * result to a new note book under this title and content.
     */
    public void uploadImage(String url, final String title, final String content_) {
        //使用Luban.with()方法来实现压缩
        Luban.with(this)
            .load(url)
            .ignoreBy(100)
            .setTargetDir(PhotoConfig.getCompressDir())
            .filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // Empty paths and GIF files are excluded from compression by this filter.
                    // Luban's ignoreBy(100) also leaves files of 100 KB or less uncompressed.
                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                }
            })
            .setCompressListener(new OnCompressListener() {

                // The upload is sent with type "4". Its outcome is handled in onUploadResult.
                @Override
                public void onSuccess(File file) {
                    ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).uploadFile(ApiConstants.UPLOAD_FEATURED_IMAGE, file, title, content_, "4", "1");
                }

                // A failed compression stops the flow here: loading is hidden and a toast is
                // shown, with no upload.
                @Override
                public void onError(Throwable e) {
                    e.getMessage();
                    hideLoading();
                    ToastUtils2.showToast("图片压缩失败");
                }

                @Override
                public void onStart() {
                    showLoading();
                }
            })
            .launch();
    }

    /**
     * Photo results are handed to the shared picker helper. The chosen path only matters if the
     * note dialog exists, because it is stored there for a later upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onPhotoResult(String imagePath, int sourceCode) {
                final String realPath;
                // Only source 1411 with SdkVersionUtils.isQ() true goes through PhotoPathResolver. Other paths
                // are used as given.
                if (sourceCode == 1411 && SdkVersionUtils.isQ()) {
                    realPath = PhotoPathResolver.resolvePath(MockExamActivity.this, imagePath);
                } else {
                    realPath = imagePath;
                }
                if (addNoteDialog != null) {
                    addNoteDialog.setPicturePath(realPath);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils2.showToast(error);
            }
        });
    }

    /**
     * On success, reloads the note-book list with the id of the book just created, so showFeatured
     * highlights it. Any other state shows the server message.
     */
    @Override
    public void onUploadResult(BaseResult baseResult, String noteId) {
        if (baseResult.getState() == 1) {
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).loadFeatured(ApiConstants.FEATURED_NOTE_LIST, jsonObject1.toString(), noteId);
        } else {
            ToastUtils2.showToast(baseResult.getMsg());
        }
    }

    /**
     * Outside the review phase, back asks for confirmation. The positive button submits the paper,
     * and the negative button closes the screen without submitting.
     */
    @Override
    public void onBackPressed() {
        // During review there is nothing to submit yet, so back behaves as usual.
        if (!isReviewing) {
            new AlertDialog.Builder(this)
                .setMessage("你还有题目未做完，" +
                    " 确认交卷吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        submitPaper(false);
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                }).create().show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Stops the chronometer and drops its listener so no countdown callback runs after
     * destruction, and cancels any pending auto-submit.
     */
    @Override
    protected void onDestroy() {
        if (chronometer != null) {
            chronometer.stopTiming();
            chronometer.releaseListener();
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * Lets code holding this activity check whether the review phase is still running.
     */
    public boolean isReviewing() {
        return isReviewing;
    }

    public void onTopicClicked(TopicListBean bean) {
        goNextTopic(bean);
    }

    /**
     * Advances one page with animation. On the last page, it offers to submit instead of moving.
     */
    private void goNextTopic(TopicListBean topicBean) {
        // The adapter's item count includes title pages, so "last" means the last page overall.
        if (viewPager2.getCurrentItem() != viewPager2.getAdapter().getItemCount() - 1) {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
        } else {
            //最后一题了
            showUnfinishedDialog(getString(R.string.last_question_desc));
        }
    }

    /**
     * The left button only closes the dialog, and the right button submits the paper as a user
     * action.
     */
    public void showUnfinishedDialog(String title) {
        HorizontalDialog dialog = new HorizontalDialog(this);
        dialog.showContent(title, "", getString(R.string.back_to_checking), getString(R.string.commit_the_paper));
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                submitPaper(false);
            }
        });
    }

    /**
     * The chronometer is stopped before anything else so that the elapsed time read during
     * submission is fixed.
     */
    private void submitPaper(boolean isSubmitNotRequested) {
        if (chronometer != null) {
            chronometer.stopTiming();
        }

        // Test mode sends a graded result to the server. Practice mode opens the local practice
        // result with bigTopicList and leaves this screen.
        if (isTestMode) {
            submitMockResult(isSubmitNotRequested);
        } else {
            AppRouter.openMockPracticeResult(MockExamActivity.this, mockId, examId, examTitle, bigTopicList);
            finish();
        }
    }

    /**
     * Grades the paper from the selection state stored on each answer entry, writes totals into
     * sendResultBean and sends it. Nothing happens if the paper never loaded.
     */
    public void submitMockResult(boolean isSubmitNotRequested) {
        if (sendResultBean != null) {
            int topicAnswerTotal = 0;
            int totalScore = 0;
            // Only titled sections are in this list, so questions in untitled sections are not
            // graded.
            for (MockSendResultBean.BigTopicListBean bigTopicListBean : sendResultBean.getBig_topic_list()) {
                long bigTopicDuration = 0;
                int bigTopicAnswerTotal = 0;
                for (MockSendResultBean.BigTopicListBean.TopicListBean topicListBean : bigTopicListBean.getTopic_list()) {
                    // Only answered questions add to duration, and only correct ones add to the
                    // right count and the score.
                    if (topicListBean.isSelected()) {
                        //答题了
                        if (topicListBean.isSelect_true()) {
                            //正确答案
                            topicAnswerTotal++;
                            bigTopicAnswerTotal++;
                            totalScore += topicListBean.getScore();
                            topicListBean.setAnswer("1");
                        } else {
                            //错误答案
                            topicListBean.setAnswer("0");
                        }
                        bigTopicDuration += topicListBean.getDuration();
                    } else {
                        //未作答
                        topicListBean.setAnswer("2");
                    }

                    // The section values are rewritten after every question, so the last write
                    // holds the section totals. Example: 4 questions, 3 answered taking 30, 40 and
                    // 50, 2 of them right. This gives a duration of 120, a right total of 2 and an
                    // accuracy of 2 * 100 / 4 = 50.
                    bigTopicListBean.setDuration(bigTopicDuration);
                    bigTopicListBean.setTopic_right_total(bigTopicAnswerTotal);
                    //这里有一种情况 答题数 / 题目总数 有余数即 除不尽
                    bigTopicListBean.setAccuracy(bigTopicAnswerTotal * 100 / bigTopicListBean.getTopic_list().size());
                }
            }

            // Identity fields are set again at submit time from the activity's extras, including
            // mockTitle, which the constructor did not receive.
            sendResultBean.setMock_id(mockId);
            sendResultBean.setExam_id(examId);
            sendResultBean.setMock_title(mockTitle);
            sendResultBean.setExam_title(examTitle);
            sendResultBean.setRight_answer(topicAnswerTotal + "");
            sendResultBean.setTotal_score(totalScore + "");
            // The chronometer's used time is scaled by 1000 before being stored as the paper's
            // duration.
            sendResultBean.setDuration(chronometer.getUseTime() * 1000L);
            LogUtils.logDebugTagged(TAG, chronometer.getUseTime() * 1000L + "用时");
            // The end time is the device's wall clock at submission, not a server time.
            sendResultBean.setEnd_time(System.currentTimeMillis());

            // The JSON form is built only for logging, and the bean itself is passed to the
            // presenter.
            Gson gson = new Gson();
            LogUtils.logDebugTagged(TAG, gson.toJson(sendResultBean));
            ((MockPresenter) getPresenter(MOCK_EXAM_KEY)).submitMock(sendResultBean, isSubmitNotRequested);
        }
    }

    /**
     * Handles the reply to saving a question into a note book. Success closes the dialog, and
     * failure shows the server message and keeps the dialog open.
     */
    @Override
    public void onSendResult(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            ToastUtils2.showToast("收藏成功");
            if (addNoteDialog != null) {
                addNoteDialog.dismiss();
            }
        } else {
            ToastUtils2.showToast(baseResult.getMsg());
        }
    }
}
