/*
 * Shows a finished mock exam's result page. initViews reads the intent extras, asks the mock
 * presenter for the result by report id, and sets up a toolbar whose colours change as the page
 * scrolls. When showMockResult gets the result, it fills in the score, time and right/total views,
 * requests the average only when the status is not "0", and builds the module list and a
 * five-column answer sheet from bigTopicList. prepareParsingData copies the topic list on a
 * background thread and drops topics whose answer is "1". Back on the UI thread it submits the
 * rest through the wrong-question presenter unless the screen is a report view. The two parsing
 * buttons open the answer screen with either the full list or that copy.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.mockexam.MockModuleAdapter;
import com.solnovik.exampletest.adapter.mockexam.MockResultItemAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mockexam.BigTopicListBean;
import com.solnovik.exampletest.bean.mockexam.MockAverageBean;
import com.solnovik.exampletest.bean.mockexam.MockCurrentTimeBean;
import com.solnovik.exampletest.bean.mockexam.MockIdBean;
import com.solnovik.exampletest.bean.mockexam.MockIntroduceBean;
import com.solnovik.exampletest.bean.mockexam.MockReportList;
import com.solnovik.exampletest.bean.mockexam.MockResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSignUpList;
import com.solnovik.exampletest.bean.mockexam.MockTestDetailListBean;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.training.X_ProvinceBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.SendData;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.mockexam.MockExamContract;
import com.solnovik.exampletest.ui.mockexam.model.MockModel;
import com.solnovik.exampletest.ui.mockexam.presenter.MockPresenter;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;
import com.solnovik.exampletest.ui.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.utils.GsonUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.thread.ThreadUtils;
import com.solnovik.exampletest.widget.StatusBarHelper;
import com.solnovik.lib_common.widget.SuperButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Implements two presenter view contracts. Only showMockResult and showAverageScore do work; the
 * other callbacks are empty, and presenters are looked up by MOCK_PRESENTER_KEY and
 * WRONG_PRESENTER_KEY.
 */
public class MockResultActivity extends MvpActivity implements MockExamContract.MockExamView, WrongQuestionContract.WrongBookView {
    /**
     * The id comes from com.luck.picture.lib.R, not the app's R; the binding class looks up the
     * same id.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content1)
    TextView tv_content1;
    @BindView(R.id.tv_ratings)
    TextView tvRatings;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_right_num)
    TextView tvRightNum;
    @BindView(R.id.tv_all_average)
    TextView tvAllAverage;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.rv_module)
    RecyclerView rvModule;
    @BindView(R.id.rv_sheet)
    RecyclerView rvSheet;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.btn_all_parsing)
    SuperButton btnAllParsing;

    /**
     * Filled from intent extras in initViews; a missing extra leaves the field null.
     */
    private String reportId;
    private String mockId;
    private String examId;
    private String mockTitle;
    private String examTitle;
    /**
     * Stays null until showMockResult loads it from assets.
     */
    protected Typeface dinTypeface;

    /**
     * When true, prepareParsingData does not submit the wrong questions.
     */
    private boolean isReport;
    private static final String TAG = "MockResultActivity";


    private int state = 1;
    private static final int TYPE_DEFAULT = 1;

    /**
     * Ranges from 0 to 255 and follows scroll: 0 gives a white title and icon on a base_blue
     * toolbar, 255 gives black on white.
     */
    private int titleAlpha = 0;
    /**
     * Holds the big topics from the result. The sheet adapters and AppRouter read it, and
     * setupSheet writes showNumber and true_position into its topics.
     */
    private List<BigTopicListBean> bigTopicList;
    /**
     * Holds the copy with answer-"1" topics removed. It stays null until the background work in
     * prepareParsingData assigns it.
     */
    private List<BigTopicListBean> copiedTopicList;
    private static final int TYPE_PARSING = 2;

    private HashMap<String, BasePresenter> presenters;

    /**
     * Filled inside the background loop and read in the runOnUiThread block, which is posted only
     * after that loop ends.
     */
    private List<SendData.QuestionListBean> pendingQuestions = new ArrayList<>();


    private static final String MOCK_PRESENTER_KEY = "mock";
    private static final String WRONG_PRESENTER_KEY = "wrongQuestion";

    /**
     * The one empty state array matches every view state, so the list gives the same colour in all
     * states.
     */
    private ColorStateList createBlackTint() {
        // 创建黑色 ColorStateList
        return new ColorStateList(
                new int[][]{new int[]{}},
                new int[]{getResources().getColor(R.color.black)}
        );
    }

    /**
     * Same structure as createBlackTint, using white.
     */
    private ColorStateList createWhiteTint() {
        // 创建白色 ColorStateList
        return new ColorStateList(
                new int[][]{new int[]{}},
                new int[]{getResources().getColor(R.color.white)}
        );
    }

    /**
     * SRC_ATOP paints the colour only over the icon's opaque pixels, so its shape and transparency
     * stay. It needs a navigation icon to be set already; initViews sets one before any scroll
     * event.
     */
    private void tintNavigationIcon(int color) {
        PorterDuffColorFilter filter = new PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP // 关键模式：仅修改不透明区域
        );
        toolbar.getNavigationIcon().setColorFilter(filter);
    }

    private void prepareParsingData() {
        // The copy and filter loop runs off the main thread; UI work waits for the runOnUiThread
        // block at its end.
        ThreadUtils.executeInBackground(()->{
            List<TopicListBean> newOriginalBigTopicList = new ArrayList<>();
            LogUtils.logDebugTagged(TAG, "克隆时间开始");
            // From here on the loop edits and removes from copiedTopicList; bigTopicList is only
            // the input to GsonUtils.deepCopy.
            copiedTopicList = GsonUtils.deepCopy(bigTopicList, new TypeToken<List<BigTopicListBean>>(){}.getType());
            LogUtils.logDebugTagged(TAG, "克隆时间结束");
            // position counts big topics and showNumber counts questions across all groups.
            // Numbers are set before the answer check, so removed topics still use up numbers and
            // the kept topics keep their full-list numbering.
            int position = 0;
            int showNumber = 1;

            Iterator<BigTopicListBean> bigIterator = copiedTopicList.iterator();

            while (bigIterator.hasNext()) {

                BigTopicListBean bigTopic = bigIterator.next();

                newOriginalBigTopicList.add(new TopicListBean(bigTopic.getContent()));

                position++;
                Iterator<TopicListBean> topicIterator = bigTopic.getTopicList().iterator();
                while (topicIterator.hasNext()) {
                    TopicListBean topic = topicIterator.next();
                    newOriginalBigTopicList.add(topic);
                    topic.setShowNumber(showNumber);
                    // Gives the index in a flat list with one header before each group. With
                    // groups of 3 and 2 topics, the first group's topics get 1..3 and the second
                    // header sits at 4, so its first topic (position 2, showNumber 4) gets 2+4-1 =
                    // 5.
                    topic.setTrue_position(position+showNumber-1);
                    showNumber++;

                    // Only an answer of exactly "1" removes the topic. Any other value, including
                    // null, keeps it and adds it to pendingQuestions; the constant comes first, so
                    // a null answer does not throw.
                    if (!"1".equals(topic.getAnswer())) {
                        SendData.QuestionListBean newQuestion = new SendData.QuestionListBean();
                        // A null material list leaves material_id unset, an empty one sets an
                        // empty list, and otherwise the material ids are set in list order.
                        if (topic.getMaterialList() != null) {
                            if (topic.getMaterialList().size() > 0) {

                                List<String> newMaterialList = new ArrayList<>();
                                for (TopicListBean.MaterialListBean material : topic.getMaterialList()) {
                                    newMaterialList.add(material.getId_());
                                    newQuestion.setMaterial_id(newMaterialList);
                                }
                            } else {
                                newQuestion.setMaterial_id(new ArrayList<>());
                            }
                        }
                        newQuestion.setQuestion_id(topic.getId());
                        newQuestion.setData_analysis_id_(topic.getDataAnalysisId());
                        // Every submitted question gets the exam title as its content.
                        newQuestion.setContent_(examTitle);

                        pendingQuestions.add(newQuestion);
                        JSONArray question_id = new JSONArray().put(topic.getId());
                    } else {
                        // Removing through the iterator is what allows deleting while iterating;
                        // calling the list's own remove here would throw
                        // ConcurrentModificationException.
                        topicIterator.remove();
                    }
                }
            }
            // The presenter call and hideLoading must run on the main thread. hideLoading closes
            // the loading view opened in showMockResult.
            runOnUiThread(()->{
                // The save happens only for a non-report view with a non-empty exam id and at
                // least one kept question; otherwise the block only hides loading.
                if (!isReport
                        && !StringUtils.isEmpty(examId)
                        && !pendingQuestions.isEmpty()) {
                    SendData sendData = new SendData();
                    sendData.setQuestion_list_(pendingQuestions);
                    sendData.setExam_id_(examId);
                    sendData.setExam_two_type_("");
                    String jsonString = new Gson().toJson(sendData);
                    ((WrongQuestionBookPresenter) getPresenter(WRONG_PRESENTER_KEY)).saveNote(ApiConstants.WRONG_QUESTION_TYPE, jsonString, false);

                    LogUtils.logDebugTagged("sassssssaqwqerqewssss", jsonString);
                    LogUtils.logDebugTagged(TAG, "子线程执行时间结束");
                }
                hideLoading();
            });
        });

        // Runs on the calling thread right after the background work is scheduled, so the sheet
        // does not wait for the copy.
        setupSheet();

    }
    /**
     * Builds the module list and the answer sheet from bigTopicList itself, not from the filtered
     * copy.
     */
    private void setupSheet() {
        // 设置模块列表
        MockModuleAdapter moduleAdapter = new MockModuleAdapter(R.layout.item_mock_result_module, bigTopicList);
        rvModule.setAdapter(moduleAdapter);
        rvModule.setLayoutManager(new LinearLayoutManager(this));

        // 收集所有题目
        List<TopicListBean> allQuestions = new ArrayList<>();
        // Uses the same numbering as prepareParsingData, so a topic's true_position matches its
        // index in allQuestions.
        int number = 1;
        int position = 0;
        for (BigTopicListBean bigTopic : bigTopicList) {
            allQuestions.add(new TopicListBean(bigTopic.getContent()));
            position++;
            for (TopicListBean topic : bigTopic.getTopicList()) {
                topic.setTrue_position(position+number-1);
                topic.setShowNumber(number);
                number++;
                allQuestions.add(topic);
            }
        }

        // 设置答题卡
        MockResultItemAdapter sheetAdapter = new MockResultItemAdapter(allQuestions);
        // The sheet has five cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        rvSheet.setLayoutManager(layoutManager);
        // 设置grid布局管理器
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (allQuestions.get(position).getId()==null){
                    return layoutManager.getSpanCount();
                }else {
                    return 1;
                }
            }
        });
        rvSheet.setAdapter(sheetAdapter);

        // Taps on header entries do nothing. A question opens the answer screen with the full
        // list, at its true_position.
        sheetAdapter.setOnClickListener(new MockResultItemAdapter.AnswerClickListener() {
            @Override
            public void onAnswerClick(TopicListBean bean) {
                if (bean.getId()!=null){
                    AppRouter.openMockAnswer(MockResultActivity.this,bigTopicList,examId,examTitle,bean.getTrue_position());
                }
            }
        });
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either gives the placeholder text at 18sp.
     * Otherwise both numbers are shown at 24sp in red and blue with dinTypeface.
     */
    @Override
    public void showAverageScore(MockAverageBean averageBean) {
        if (!TextUtils.isEmpty(averageBean.getWinPerson())) {
            tvCorrect.setText(averageBean.getWinPerson());
            tvCorrect.setTextColor(this.getResources().getColor(R.color.base_red));
            tvCorrect.setTypeface(dinTypeface);
            tvCorrect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            tvAllAverage.setText(averageBean.getAvgStore()+"");
            tvAllAverage.setTextColor(this.getResources().getColor(R.color.base_blue));
            tvAllAverage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            tvAllAverage.setTypeface(dinTypeface);
        }else {
            tvCorrect.setText("统计中");
            tvCorrect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvAllAverage.setText("统计中");
            tvAllAverage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }

    /**
     * The getPresenter casts elsewhere depend on these two keys mapping to these concrete
     * presenter types.
     */
    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenters = new HashMap<>();
        presenters.put(MOCK_PRESENTER_KEY, new MockPresenter(new MockModel(), this));
        presenters.put(WRONG_PRESENTER_KEY, new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this));

        return presenters;
    }

    /**
     * Only starts loading the result here; the result views are filled later when showMockResult
     * is called back.
     */
    @Override
    protected void initViews() {
        reportId = getIntent().getStringExtra("report_id");
        mockId = getIntent().getStringExtra("mock_id");
        examId = getIntent().getStringExtra("exam_id");
        mockTitle = getIntent().getStringExtra("mockTitle");
        examTitle = getIntent().getStringExtra("examTitle");
        // A missing isReport extra defaults to false, which allows the wrong-question save.
        isReport = getIntent().getBooleanExtra("isReport", false);

        ((MockPresenter) getPresenter(MOCK_PRESENTER_KEY)).loadMockResult(reportId);
        // 设置 Toolbar
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so getSupportActionBar returns this toolbar's action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        StatusBarHelper.Builder builder = StatusBarHelper.builder;
        builder.attach(this);
        builder.setToolbar(this, toolbar);
        // 加载本地Toolbar图标
        toolbar.setNavigationIcon(R.mipmap.back_white);

        tvTitle.setText("模考结果");

        // 监听滚动
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Nothing changes for the first 50dp of scroll; the full change is reached once
                // scroll passes the toolbar height.
                final int startFadeDistance = MediaViewUtils.dipToPx(50);
                int maxHeight = toolbar.getMeasuredHeight();

                LogUtils.logDebugTagged("maxHeight", maxHeight+"ssss");

                // The toolbar can report 0 before it is measured, so 100dp is used instead.
                if (maxHeight==0){
                    maxHeight = MediaViewUtils.dipToPx(100);
                }

                LogUtils.logDebugTagged("reerrr", scrollView.getScrollY()+"四神兽");

                if (scrollView.getScrollY() <= startFadeDistance) {
                    titleAlpha = 0;
                    tvTitle.setTextColor(Color.WHITE);
                    toolbar.setNavigationIcon(R.mipmap.back_white);
                } else if (scrollView.getScrollY() > maxHeight) {
                    titleAlpha = 255;
                    tvTitle.setTextColor(Color.BLACK);
                    toolbar.setNavigationIcon(R.mipmap.back);
                } else {
                    // Reached only when startFadeDistance < scrollY <= maxHeight, so the divisor
                    // is positive and the result stays within 0..255. With a 150px start, a 300px
                    // max and scrollY 225, the integer result is 75*255/150 = 127.
                    titleAlpha = (scrollView.getScrollY() - startFadeDistance) * 255 / (maxHeight - startFadeDistance);
                }

                // The icon tint goes from white to black and the toolbar from base_blue to white,
                // both by titleAlpha/255.
                int color = ColorUtils.blendARGB(getResources().getColor(R.color.white), getResources().getColor(R.color.black), (float) titleAlpha/255);
                tintNavigationIcon(color);
                toolbar.setBackgroundColor( ColorUtils.blendARGB(getResources().getColor(R.color.base_blue), getResources().getColor(R.color.white),(float) titleAlpha/255));

                // The title is grey at level 255-titleAlpha; titleAlpha 127 gives RGB
                // (128,128,128).
                tvTitle.setTextColor(Color.argb(255,255-titleAlpha, 255-titleAlpha, 255-titleAlpha));
            }
        });
    }


    /**
     * If bigTopicList is null, no loading view, sheet or copy is made, and copiedTopicList stays
     * null.
     */
    @Override
    public void showMockResult(MockResultBean mockResultBean) {
        bigTopicList = mockResultBean.getBigTopicList();

        if (bigTopicList != null) {
            // Paired with the hideLoading call at the end of the background work.
            showLoading();
            prepareParsingData();
            setupSheet();
        }

        dinTypeface = Typeface.createFromAsset(getAssets(), "DIN_Alternate_Bold.ttf");
        tv_content.setText(mockResultBean.getMockTitle());

        // Status "0" shows the in-progress text and skips the average. Any other status requests
        // loadAverage(examId, mockId), whose answer arrives in showAverageScore.
        if (mockResultBean.getMockStatus().equals("0")) {
            tv_content1.setText("交卷时间: "+ DateUtils.formatDate(mockResultBean.getEndTime()) +" "+DateUtils.formatHourMinute(mockResultBean.getEndTime())+" 考试进行中");
        } else {
            ((MockPresenter) getPresenter(MOCK_PRESENTER_KEY)).loadAverage(examId, mockId);
            tv_content1.setText("交卷时间: "+ DateUtils.formatDate(mockResultBean.getEndTime()) +" "+DateUtils.formatHourMinute(mockResultBean.getEndTime())+" 考试已结束");
        }
        // Duration is divided by 1000L before formatting; integer division drops the remainder.
        tvUseTime.setText("答题用时" + DateUtils.formatDurationShort((mockResultBean.getDuration()/1000L)));
        tvRatings.setTypeface(dinTypeface);
        tvRatings.setText(mockResultBean.getTotalScore() + "");
        // For 18 right out of 25, the text is "18/25". Green covers indexes 0..2 and black covers
        // 3..5, so the slash at index 2 gets neither span.
        SpannableString spannableString = new SpannableString(mockResultBean.getRightAnswer() + "/" + mockResultBean.getTotalAnswer());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.base_green));
        spannableString.setSpan(foregroundColorSpan, 0, String.valueOf(mockResultBean.getRightAnswer()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_black)), String.valueOf(mockResultBean.getRightAnswer()).length()+1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRightNum.setTypeface(dinTypeface);
        tvRightNum.setText(spannableString);
    }


    /**
     * Returns a new MockPresenter with its own MockModel, separate from the instance stored under
     * MOCK_PRESENTER_KEY.
     */
    @Override
    protected MockPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        MockModel mockModel = new MockModel();
        MockPresenter mockPresenter = new MockPresenter(mockModel, this);
        return mockPresenter;
    }

    /**
     * The contract callbacks from here down are not used by this screen and are left empty.
     */
    @Override
    public void showLabel(WrongQuestionLabel label) {

    }

    @Override
    public void showCurrentTime(long currentTime, long endTime, String s, String s1, String s2, String s3, MockCurrentTimeBean currentTimeBean) {

    }

    @Override
    public void showSignUpList(List<MockSignUpList> list, boolean hasNextPage, boolean isRefresh) {

    }

    @Override
    public void showReportList(List<MockReportList> list, boolean hasNextPage, boolean isRefresh) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_result;
    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showTopicList(List<WrongQuestionTopicList> list, boolean hasNextPage, boolean isRefresh, int totalPage) {

    }

    @Override
    public void showTag(WrongQuestionTag wrongQuestionTag) {

    }

    @Override
    public void showLabelIds(List<Integer> list) {

    }

    @Override
    public void showAnswerParsing(AnswerParsingBean answerParsingBean) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showTestInfo(String s, long currentTime, long alreadyTime) {

    }

    @Override
    public void showTaskId2(T_TaskIdBean t_taskIdBeans) {

    }

    @Override
    public void showDataResult(DataResult dataResult) {

    }

    @Override
    public void showIntroduce(MockIntroduceBean mockIntroduceBean) {

    }

    @Override
    public void showProvinces(List<X_ProvinceBean> list, String s, String s1, long startTime, long endTime) {

    }

    @Override
    public void showTestDetailList(MockTestDetailListBean mockTestDetailListBeans) {

    }

    @Override
    public void showTaskId(T_TaskIdBean t_taskIdBeans) {

    }

    @Override
    public void showMockId(MockIdBean mockIdBean, boolean isSuccess) {

    }

    @Override
    public void showPracticeList(WrongPracticeList wrongPracticeList) {

    }

    @Override
    public void showNameList(List<String> list) {

    }

    @Override
    public void showResult(BaseResult baseResult) {

    }

    @Override
    public void showQuestionList(WrongQuestionList wrongQuestionList) {

    }

    /**
     * Returns false; initImmersionBar above is empty, and the toolbar and status bar are set up in
     * initViews.
     */
    @Override
    protected boolean useImmersionBar() {
        return false;
    }

    /**
     * Both buttons open the answer screen at index 0. The wrong-parsing button passes
     * copiedTopicList, which is null until the background work has assigned it or when the result
     * had no topic list.
     */
    @OnClick({R.id.btn_all_parsing, R.id.btn_wrong_parsing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_parsing:
                AppRouter.openMockAnswer(this,bigTopicList,examId,examTitle,0);
                break;
            case R.id.btn_wrong_parsing:
                AppRouter.openMockAnswer(this,copiedTopicList,examId,examTitle,0);
                break;
        }
    }
}
