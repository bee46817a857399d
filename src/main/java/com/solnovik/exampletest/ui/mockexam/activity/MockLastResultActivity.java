/*
 * Shows the score report for a finished mock exam: it reads the exam ids, title and question
 * groups from the launching intent, then builds a per-section list and an answer-sheet grid from
 * those groups. It also asks the mock presenter for the score summary and the average. A
 * background task copies the groups, drops the correctly answered questions and, when there is an
 * exam id and at least one wrong question, posts those questions to the wrong-question notebook;
 * the pruned copy then backs the wrong-answer review button. Results arrive through showMockResult
 * and showAverageScore, which fill the header views. A scroll listener fades the toolbar from a
 * blue bar with a white title to a white bar with a black title.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.gyf.immersionbar.ImmersionBar;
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
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.GsonUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.thread.ThreadUtils;
import com.solnovik.lib_common.widget.SuperButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Implements both view contracts so that the mock presenter and the wrong-question presenter
 * registered in createPresenters can each call back into this one screen. Among the contract
 * callbacks, only showResult, showMockResult and showAverageScore have bodies here; the rest are
 * left empty.
 */
public class MockLastResultActivity extends MvpActivity implements MockExamContract.MockExamView, WrongQuestionContract.WrongBookView {

    private static final String LOG_TAG = "MockResultActivity";
    /**
     * Intent extras read once in initViews. mockId and examId key the two presenter requests;
     * examId is also sent with the saved wrong questions, and examId and examTitle are passed on
     * to the answer screen.
     */
    private String mockId;
    private String examId;
    private String examTitle;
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
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content1)
    TextView tv_content1;
    @BindView(R.id.tv_ratings)
    TextView tvRatings;
    @BindView(R.id.tvUseTime)
    TextView tvUseTime;
    @BindView(R.id.btn_all_parsing)
    SuperButton btnAllParsing;
    /**
     * Loaded from assets in showMockResult and applied to the numeric views there; stays null
     * until that result arrives.
     */
    protected Typeface typeface;
    /**
     * Toolbar fade level from 0 (blue bar, white title) to 255 (white bar, black title),
     * recomputed by the scroll listener on every event after the first.
     */
    private int titleAlpha = 0;
    /**
     * Keyed presenters built in createPresenters; getPresenter looks them up with
     * MOCK_PRESENTER_KEY or WRONG_PRESENTER_KEY, so those keys must match the map keys.
     */
    private HashMap<String, BasePresenter> presenters6;
    private static final String MOCK_PRESENTER_KEY = "mock";
    private static final String WRONG_PRESENTER_KEY = "wrongQuestion";
    /**
     * Question groups from the intent. The UI thread writes the display numbers and flat positions
     * into these beans, and the section list, the answer sheet and the all-answers button all use
     * this list without pruning.
     */
    private List<BigTopicListBean> bigTopicList;
    /**
     * Pruned copy holding only wrong questions. It is written by the background task and read on
     * the UI thread, hence volatile; it stays null until that task finishes, so the wrong-answer
     * button does nothing before then.
     */
    private volatile List<BigTopicListBean> wrongTopicList;
    /**
     * Wrong questions gathered by the background task for the notebook save.
     */
    private List<SendData.QuestionListBean> questionList = new ArrayList<>();
    /**
     * One empty state set matches any view state, so the list yields black whether the view is
     * pressed, enabled or neither.
     */
    private ColorStateList createBlackColorStateList() {

        int[][] states = new int[1][0];
        int[] colors = new int[]{getResources().getColor(R.color.black)};
        ColorStateList stateList = new ColorStateList(states, colors);
        return stateList;
    }
    /**
     * Same single-state construction as the black list, yielding white for every state.
     */
    private ColorStateList createWhiteColorStateList() {

        int[][] states = new int[1][0];
        int[] colors = new int[]{getResources().getColor(R.color.white)};
        ColorStateList stateList = new ColorStateList(states, colors);
        return stateList;
    }
    /**
     * SRC_ATOP keeps the icon's shape (its alpha) and paints its pixels with the given colour.
     * Precondition: the toolbar must already have a navigation icon; initViews and the scroll
     * listener set one before this is called.
     */
    private void setNavigationIconTint(int color) {
        Drawable drawable = toolbar.getNavigationIcon();

        // 创建颜色滤镜实现颜色替换
        PorterDuffColorFilter filter =
                new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        drawable.setColorFilter(filter);
    }
    /**
     * Builds two views of the same groups. A worker thread makes a pruned copy for wrong-answer
     * review and the notebook save, while the calling thread builds the section list and the flat
     * answer sheet from bigTopicList.
     */
    private void setupResultViews() {

        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                List<TopicListBean> allSheetSource = new ArrayList<>();

                LogUtils.logDebugTagged(LOG_TAG,"克隆时间开始");
                // Pruning below runs on this copy rather than on bigTopicList, which the adapters
                // and the all-answers button keep using.
                List<BigTopicListBean> wrongCopy = GsonUtils.copyList(bigTopicList, new TypeToken<List<BigTopicListBean>>() {
                }.getType());
                LogUtils.logDebugTagged(LOG_TAG,"克隆时间结束");
                // Same numbering as the UI-thread loop further down: number counts questions
                // across all groups, and titleNum counts the group headers seen so far.
                int titleNum = 0;
                int number = 1;
                for (BigTopicListBean bigTopicListBean : wrongCopy) {
                    allSheetSource.add(new TopicListBean(bigTopicListBean.getContent()));
                    titleNum++;
                    Iterator<TopicListBean> iterator = bigTopicListBean.getTopicList().iterator();
                    while (iterator.hasNext()) {
                        TopicListBean topicListBean = iterator.next();
                        allSheetSource.add(topicListBean);
                        topicListBean.setShowNumber(number);
                        topicListBean.setTrue_position((number - 1) + titleNum);

                        number++;
                        // Numbering has already run for this question, so the wrong questions that
                        // stay keep their full-exam numbers and sheet positions after the right
                        // ones are removed.
                        if (topicListBean.isSelect_true()){
                            iterator.remove();
                        }else{
                            SendData.QuestionListBean questionListBean = new SendData.QuestionListBean();
                            // A non-empty material list sends its ids, an empty list sends an
                            // empty id list, and a null list leaves material_id unset.
                            if (topicListBean.getMaterialList() != null) {
                                if (topicListBean.getMaterialList().size() > 0) {
                                    List<String> ids = new ArrayList<>();
                                    for (TopicListBean.MaterialListBean materialListBean : topicListBean.getMaterialList()) {
                                        ids.add(materialListBean.getId_());
                                        questionListBean.setMaterial_id(ids);
                                    }
                                } else {
                                    questionListBean.setMaterial_id(new ArrayList<>());
                                }
                            }
                            questionListBean.setQuestion_id(topicListBean.getId());
                            questionListBean.setData_analysis_id_(topicListBean.getDataAnalysisId());
                            // Each saved question carries the exam title as its content.
                            questionListBean.setContent_(examTitle);
                            questionList.add(questionListBean);
                            JSONArray idArray = new JSONArray();

                            idArray.put(topicListBean.getId());
                        }

                    }

                }

                // Assigned only after the loop has finished pruning, so the wrong-answer button
                // sees either null or the complete copy.
                wrongTopicList = wrongCopy;

                // The save is skipped when the exam id is blank or no question was wrong; an exam
                // with every answer correct sends nothing.
                if (!StringUtils.isBlank(examId) && !questionList.isEmpty()) {

                    SendData sendData = new SendData();
                    sendData.setQuestion_list_(questionList);
                    sendData.setExam_id_(examId); //考试id

                    sendData.setExam_two_type_("");

                    Gson gson = new Gson();
                    String json = gson.toJson(sendData);
                    ((WrongQuestionBookPresenter) getPresenter(WRONG_PRESENTER_KEY)).saveNote(ApiConstants.SAVE_WRONG_QUESTION, json, false);
                    LogUtils.logDebugTagged("sassssssaqwqerqewssss",json);
                    LogUtils.logDebugTagged(LOG_TAG,"子线程执行时间结束");
                }


                    }
                });
        // The section list is backed by the full, unpruned groups.
        MockModuleAdapter mockModuleAdapter = new MockModuleAdapter(R.layout.item_mock_result_module, bigTopicList);
        rvModule.setAdapter(mockModuleAdapter);
        rvModule.setLayoutManager(new LinearLayoutManager(this));

        // Flat sheet: each group becomes a header item built from its content, followed by its
        // questions. Items with a null id are treated as headers by the span lookup and the click
        // handler below.
        List<TopicListBean> sheetSource = new ArrayList<>();
        // The flat position is the question's index in the sheet, where each header takes one
        // slot. Example: groups of 3 and 2 questions put headers at 0 and 4, and questions
        // numbered 1 to 5 at positions 1, 2, 3, 5 and 6.
        int titleNum = 0;
        int number = 1;
        for (BigTopicListBean bigTopicListBean : bigTopicList) {
            sheetSource.add(new TopicListBean(bigTopicListBean.getContent()));
            titleNum++;
            for (TopicListBean topicListBean : bigTopicListBean.getTopicList()) {

                    topicListBean.setTrue_position(number - 1 + titleNum);
                    topicListBean.setShowNumber(number);
                    number++;
                    sheetSource.add(topicListBean);

            }
        }


        final MockResultItemAdapter mockResultItemAdapter = new MockResultItemAdapter(sheetSource);
        // Five columns; a header spans the full width, so each group's questions start on a new
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rvSheet.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return sheetSource.get(position).getId() == null ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        rvSheet.setAdapter(mockResultItemAdapter);
        mockResultItemAdapter.setOnClickListener(new MockResultItemAdapter.AnswerClickListener() {
            @Override
            public void onAnswerClick(TopicListBean topicListBean) {
                // Header rows ignore taps.
                if (topicListBean.getId() == null) {
                    return;
                }
                // Opens the answer screen on the full groups, with the tapped question's flat
                // sheet position as the start index.
                AppRouter.openMockAnswer(MockLastResultActivity.this, bigTopicList, examId, examTitle, topicListBean.getTrue_position());
            }
        });
    }

    /**
     * Shows the server message as a long toast whatever the state.
     */
    @Override
    public void showResult(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            ToastUtils.showLongToast(baseResult.getMsg());
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    @Override
    public void showMockResult(MockResultBean mockResultBean) {
        typeface = Typeface.createFromAsset(this.getAssets(), "DIN_Alternate_Bold.ttf");
        tv_content.setText(mockResultBean.getMockTitle());
        tv_content1.setText("交卷时间: " + DateUtils.formatDate(mockResultBean.getEndTime())
                + " " + DateUtils.formatHourMinute(mockResultBean.getEndTime()) + " 考试已结束");
        LogUtils.logDebugTagged(LOG_TAG, (mockResultBean.getDuration() / 1000L) + "答题用时");
        tvUseTime.setText("答题用时" + DateUtils.formatDurationShort(mockResultBean.getDuration() / 1000L));
        tvRatings.setTypeface(typeface);
        tvRatings.setText(mockResultBean.getTotalScore() + "");
        // A zero average or an empty win-person value is shown as a pending placeholder instead of
        // a number, and the custom typeface is applied only to real numbers.
        if (mockResultBean.getAvgStore() != 0) {
            tvAllAverage.setText(mockResultBean.getAvgStore() + "");
            tvAllAverage.setTypeface(typeface);
        } else {
            tvAllAverage.setText("统计中");
        }
        if (!TextUtils.isEmpty(mockResultBean.getWinPerson())) {
            tvCorrect.setText(mockResultBean.getWinPerson() + "");
            tvCorrect.setTypeface(typeface);
        } else {
            tvCorrect.setText("统计中");
        }


        // The right count is green, the total is black, and the slash keeps the default colour.
        // Example: "18/25" gets green over 0 to 2 and black over 3 to 5.
        SpannableString span = new SpannableString(mockResultBean.getRightAnswer() + "/" + mockResultBean.getTotalAnswer());
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_green)), 0, String.valueOf(mockResultBean.getRightAnswer()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_black)), String.valueOf(mockResultBean.getRightAnswer()).length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRightNum.setTypeface(typeface);
        tvRightNum.setText(span);


    }

    @Override
    protected MockPresenter createPresenter(@Nullable Bundle bundle) {
        return new MockPresenter(new MockModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_result;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenters6 = new HashMap<String, BasePresenter>();
        presenters6.put(MOCK_PRESENTER_KEY, new MockPresenter(new MockModel(), this));
        presenters6.put(WRONG_PRESENTER_KEY,new WrongQuestionBookPresenter(new WrongQuestionBookModel(),this));
        return presenters6;
    }

    @Override
    public void showTopicList(List<WrongQuestionTopicList> topicList, boolean hasExam, boolean isRefresh, int examType) {

    }

    @Override
    public void showQuestionList(WrongQuestionList questionList) {

    }

    @Override
    public void showAnswerParsing(AnswerParsingBean answerParsingBean) {

    }

    @Override
    public void showPracticeList(WrongPracticeList list) {

    }


    @Override
    public void showTag(WrongQuestionTag tag) {

    }

    @Override
    public void showLabel(WrongQuestionLabel label) {

    }

    @Override
    public void showTestInfo(String provinceName, long bigTopicId, long detailTopicId) {

    }

    @Override
    public void showAverageScore(MockAverageBean mockAverageBean) {
        tvAllAverage.setText(mockAverageBean.getAvgStore() + "");
        tvCorrect.setText(mockAverageBean.getWinPerson() + "");
    }

    @Override
    public void showDataResult(DataResult dataResult) {

    }

    @Override
    public void showCurrentTime(long mStartTime, long currentTime, String title, String provinceCode, String provinceName, String districtCode, MockCurrentTimeBean mockCurrentTimeBean) {

    }

    @Override
    public void showIntroduce(MockIntroduceBean mockIntroduceBean) {


    }


    @Override
    public void showNameList(List<String> stringList) {

    }

    @Override
    public void showLabelIds(List<Integer> wrongNotebookQuestionBeans) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showTaskId(T_TaskIdBean taskIdBean) {

    }


    @Override
    public void showTaskId2(T_TaskIdBean taskIdBean) {

    }

    @Override
    public void showMockId(MockIdBean mockIdBean, boolean flag) {

    }

    @Override
    public void showProvinces(List<X_ProvinceBean> provinceBeans, String provinceName, String cityName, long cityId, long districtId) {

    }

    @Override
    public void showTestDetailList(MockTestDetailListBean mockTestDetailListBean) {
    }

    @Override
    public void showSignUpList(List<MockSignUpList> signUpList, boolean isFirst, boolean hasSignUp) {

    }

    @Override
    public void showReportList(List<MockReportList> reportLists, boolean isRefresh, boolean isOpen) {

    }

    @Override
    protected void initViews() {
        mockId = getIntent().getStringExtra("mock_id");
        examId = getIntent().getStringExtra("exam_id");
        examTitle = getIntent().getStringExtra("examTitle");
        bigTopicList = getIntent().getParcelableArrayListExtra("bigTopicListBeans");
        setupResultViews();
        // 加载考试结果
        ((MockPresenter) getPresenter(MOCK_PRESENTER_KEY)).loadMockResult(mockId);
        ((MockPresenter) getPresenter(MOCK_PRESENTER_KEY)).loadAverage(mockId, examId);

        // Sets up the back arrow and the title in the unscrolled look, with a white icon and white
        // text to match titleAlpha 0.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setNavigationIcon(R.mipmap.back_white);
        tvTitle.setText("成绩统计");
        // 首次滚动时才注册真正的滚动监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                        // 设置顶部的透明度
                        // 例如，当滚动超过某个值时，使顶部的背景逐渐变得不透明

                        int visibleThreshold = MediaViewUtils.dipToPx(50); // 设定一个阈值
                        // The fade band ends at the toolbar's measured height, with a fallback of
                        // 100dp while it has not been measured yet.
                        int maxHeight = toolbar.getMeasuredHeight();
                        LogUtils.logDebugTagged("maxHeight",maxHeight+"ssss");
                        if (maxHeight==0){
                            maxHeight = MediaViewUtils.dipToPx(100);
                        }
                        LogUtils.logDebugTagged("reerrr", scrollView.getScrollY()+"四神兽");
                        // Three bands: at or below the threshold the look is fully unscrolled,
                        // above maxHeight it is fully scrolled, and in between the fade is linear.
                        // Example with a 50px threshold and a 150px height: scrollY 100 gives (100
                        // - 50) * 255 / 100 = 127.
                        if (scrollView.getScrollY() <= visibleThreshold) {
                            titleAlpha = 0;
                            tvTitle.setTextColor(Color.WHITE);
                            toolbar.setNavigationIcon(R.mipmap.back_white);

                        } else if (scrollView.getScrollY() > maxHeight){
                            titleAlpha = 255;
                            tvTitle.setTextColor(Color.BLACK);
                            toolbar.setNavigationIcon(R.mipmap.back);
                        } else{
                            // In the middle band the icon resource is not swapped; the tint below
                            // moves it between white and black.
                            titleAlpha = (scrollView.getScrollY() - visibleThreshold) * 255 / (maxHeight - visibleThreshold);
                        }
                        // Ratio titleAlpha / 255 blends the icon from white to black and, on the
                        // next line, the bar from base_blue to white; at 127 both are roughly
                        // halfway.
                        setNavigationIconTint(ColorUtils.blendARGB(getResources().getColor(R.color.white), getResources().getColor(R.color.black), (float) titleAlpha / 255));

                        toolbar.setBackgroundColor(ColorUtils.blendARGB(getResources().getColor(R.color.base_blue), getResources().getColor(R.color.white), (float) titleAlpha / 255));


                        // Each channel is 255 - titleAlpha, so the title goes from white at 0 to
                        // black at 255, and alpha 127 gives grey 128.
                        tvTitle.setTextColor(Color.argb(255, 255 - titleAlpha, 255 - titleAlpha, 255 - titleAlpha));

                    }
                });


            }
        });
    }



    @OnClick({R.id.btn_all_parsing, R.id.btn_wrong_parsing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 查看错题解析
            case R.id.btn_wrong_parsing:
                if (wrongTopicList == null) {
                    break;
                }
                AppRouter.openMockAnswer(MockLastResultActivity.this, wrongTopicList, examId, examTitle, 0);


                break;
            // 查看全部解析
            case R.id.btn_all_parsing:
                AppRouter.openMockAnswer(MockLastResultActivity.this, bigTopicList, examId, examTitle, 0);
                break;
        }
    }


    /**
     * First sets the alpha on a mutated copy of the current background, so drawables sharing that
     * state are untouched. It then replaces the background with a solid blend: progress 0 gives
     * startColor, 1 gives endColor and 0.5 gives the per-channel midpoint. A null view is ignored.
     */
    public void applyBlendBackground(View view, int opacity, float transformationProgress, int startColor, int endColor) {
        LogUtils.logDebugTagged("dddd",transformationProgress+"ddd");
        if (view == null) {
            return; // 防止空指针异常
        }

        // 1. 应用不透明度
        Drawable background = view.getBackground();
        if (background != null) {
            background.mutate().setAlpha(opacity); // 调整背景透明度
        }


        // 2. 计算混合颜色
        int blendedColor = ColorUtils.blendARGB(startColor, endColor, transformationProgress);
        // 3. 设置混合后的颜色（直接覆盖原有背景）
        view.setBackgroundColor(blendedColor);
    }


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.base_blue)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .init();
    }


}
