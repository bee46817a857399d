/*
 * Shows the results of a finished mock practice. It reads the answered question groups from the
 * launching Intent and lays them out as a five-column answer sheet, where each group header fills
 * a whole row. A worker thread then copies the groups, numbers every question and removes the
 * correctly answered ones from the copy while collecting the wrong ones. Back on the UI thread it
 * saves the wrong questions through the presenter and shows the counts, the correct rate and a
 * grade. The reduced copy backs the wrong-question view, the full list backs the full view and
 * sheet taps, and the wrong ids feed both recommendation requests, whose subscriptions live until
 * onDestroy.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.mockexam.BigTopicListBean;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.SendData;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean1;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.mall.activtity.BuyMallActivity;
import com.solnovik.exampletest.ui.mockexam.adapter.MockAnswerSheetAdapter1;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;
import com.solnovik.exampletest.ui.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.TestFragment3;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.GsonUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.thread.ThreadUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All WrongBookView and topic-select callbacks below have empty bodies; the presenter is used here
 * only to save the wrong questions.
 */
public class MockPracticeResultActivity extends BaseActivity<WrongQuestionBookPresenter> implements TestFragment3.OnTopicSelectListener, WrongQuestionContract.WrongBookView {
    private static final String TAG = "AnswerSheetResultActivity2";
    public static final int REQUEST_CODE = 2000;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_grade)
    ImageView iv_grade;
    @BindView(R.id.tv_correct_rate)
    TextView tv_correct_rate;
    @BindView(R.id.tv_wrong)
    TextView tv_wrong;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.rv_answer_progress)
    RecyclerView rv_answer_progress;
    @BindView(R.id.iv_challenge_training)
    ImageView iv_challenge_training;
    @BindView(R.id.iv_solve_training)
    ImageView iv_solve_training;
    private MockAnswerSheetAdapter1 answerSheetAdapter;
    private GridLayoutManager layoutManager;
    private String examTitle;
    private String examId, twoType, messageType;
    private boolean showSelect;
    /**
     * Question groups exactly as read from the Intent, with no entries removed; used by the full
     * view and by answer sheet taps.
     */
    private List<BigTopicListBean> topicListBeans;
    /**
     * Filled on the worker thread and null before that; correctly answered questions are removed
     * from it, so it holds only wrong ones per group.
     */
    private List<BigTopicListBean> copiedTopicListBeans;
    /**
     * Ids of the wrongly answered questions in answer order, appended on the worker thread; sent
     * as "topicIdList" by both recommendation buttons.
     */
    private JSONArray topicIdList = new JSONArray();
    /**
     * One entry per wrong question, passed to saveNote; its size is the wrong count used for the
     * correct rate.
     */
    private List<SendData.QuestionListBean> questionList = new ArrayList<>();
    private long startTime = 0;
    private int wrongCount;
    private int rightCount;
    private boolean isModuleTest = false;
    /**
     * Collects the subscriptions of both recommendation requests so onDestroy can cancel them
     * together.
     */
    private final CompositeDisposable recommendDisposables = new CompositeDisposable();
    /**
     * 答题卡展示数据
     */
    private List<TopicListBean> topicList = new ArrayList<>();

    /**
     * The list mixes header entries, built from a group's content alone with a null id, and real
     * questions; the adapter and the span lookup both rely on that null id to tell them apart.
     */
    private void initAnswerSheet(List<TopicListBean> topics) {
        rv_answer_progress.setNestedScrollingEnabled(false);
        layoutManager = new GridLayoutManager(this, 5);
        rv_answer_progress.setLayoutManager(layoutManager);

        answerSheetAdapter = new MockAnswerSheetAdapter1(topics);
        //答题卡点击监听
        answerSheetAdapter.setOnClickListener(new MockAnswerSheetAdapter1.AnswerClickListener() {
            @Override
            public void onAnswerClick(int position, TopicListBean item) {
                // Header rows have no id, so tapping them does nothing.
                if (item.getId() == null)
                    return;
                LogUtils.logDebugTagged("wwwwww", item.getTrue_position() + "位置");
                // Always opens the full, unfiltered group list, starting at the tapped item's
                // true_position.
                AppRouter.openMockAnswer(MockPracticeResultActivity.this, topicListBeans, examId, examTitle, item.getTrue_position());
            }
        });
        rv_answer_progress.setAdapter(answerSheetAdapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With five spans, a header at position 0 takes a whole row, and questions 1 to 5
                // share the next row one cell each.
                return topics.get(position).getId() == null ? layoutManager.getSpanCount() : 1;
            }
        });
        //加载挑战和辅导按钮
        Glide.with(this).load(R.mipmap.iv_first).apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error).transform(new RoundedCorners(20))).into(iv_challenge_training);
        Glide.with(this).load(R.mipmap.iv_second).apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error).transform(new RoundedCorners(20))).into(iv_solve_training);
    }

    @Override
    protected WrongQuestionBookPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }

    /**
     * Posts the JSON body to RECOMMEND_URL and parses the reply as RecommendBean; the map step
     * passes the value through unchanged.
     */
    public void requestSolveExam(JSONObject sendData) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sendData.toString());
        apiService.postTrainingRecommend(ApiConstants.RECOMMEND_URL, requestBody).map(new Function<RecommendBean, RecommendBean>() {
            @Override
            public RecommendBean apply(RecommendBean s) throws Exception {
                return s;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<RecommendBean>() {
            @Override
            public void onNext(RecommendBean s) {
                // State 1 means success; in that case the returned exam id opens the training
                // splash, and any other state shows the server's message.
                if (s.getState() == 1) {
                    if (s.getData().getExam_id_() != null) {
                        AppRouter.openCxeBasisTrainingSplash(context, s.getData().getExam_id_(), "", "2", false, true);
                    } else {
                        ToastUtils.showLongToast("试卷id不能为空");
                    }
                } else {
                    ToastUtils.showLongToast(s.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parse failures show only the exception message.
                showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registered so onDestroy can cancel a request that is still running.
                recommendDisposables.add(d);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Uses the same endpoint as requestSolveExam but parses the reply as RecommendBean1 and, on
     * state 1, hands its data to BuyMallActivity.
     */
    public void requestMallProducts(JSONObject sendData) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sendData.toString());
        apiService.postTrainingRecommend1(ApiConstants.RECOMMEND_URL, requestBody).map(new Function<RecommendBean1, RecommendBean1>() {
            @Override
            public RecommendBean1 apply(RecommendBean1 s) throws Exception {
                return s;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<RecommendBean1>() {
            @Override
            public void onNext(RecommendBean1 s) {
                if (s.getState() == 1) {
                    BuyMallActivity.start(MockPracticeResultActivity.this, s.getData());
                } else {
                    ToastUtils.showLongToast(s.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                recommendDisposables.add(d);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Both training buttons send the same topicIdList, with type "2" for the mall request and "1"
     * for the solve request.
     */
    @OnClick({R.id.iv_challenge_training, R.id.iv_solve_training, R.id.tv_view_wrong, R.id.tv_view_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_challenge_training:
                JSONObject sendData1 = new JSONObject();
                try {
                    sendData1.put("topicIdList", topicIdList);
                    sendData1.put("type", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestMallProducts(sendData1);
                break;
            case R.id.iv_solve_training:
                JSONObject sendData = new JSONObject();
                try {
                    sendData.put("topicIdList", topicIdList);
                    sendData.put("type", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestSolveExam(sendData);
                break;
            case R.id.tv_view_all:
                AppRouter.openMockAnswer(MockPracticeResultActivity.this, topicListBeans, examId, examTitle, 0);
                break;
            case R.id.tv_view_wrong:
                AppRouter.openMockAnswer(MockPracticeResultActivity.this, copiedTopicListBeans, examId, examTitle, 0);
                break;
        }
    }

    /**
     * Reads every extra first; if topicListBeans is missing, it returns before the sheet,
     * statistics or loading indicator are set up.
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);

        //获取试题数据和参数
        topicListBeans = getIntent().getParcelableArrayListExtra("topicListBeans");
        isModuleTest = getIntent().getBooleanExtra("isModuleTest", false);
        examTitle = getIntent().getStringExtra("examTitle");
        examId = getIntent().getStringExtra("exam_id");
        twoType = getIntent().getStringExtra("two_type");
        messageType = getIntent().getStringExtra("messageType");
        showSelect = getIntent().getBooleanExtra("showSelect", false);

        if (topicListBeans == null)
            return;
        // Flattening example: group A with two questions and group B with three give [A header,
        // a1, a2, B header, b1, b2, b3].
        for (BigTopicListBean bigTopicListBean : topicListBeans) {
            topicList.add(new TopicListBean(bigTopicListBean.getContent()));
            for (TopicListBean topicListBean : bigTopicListBean.getTopicList()) {
                topicList.add(topicListBean);
            }
        }

        initAnswerSheet(topicList);

        // Shown here and hidden at the end of the UI-thread block, after the statistics are set.
        showLoading();
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                List<TopicListBean> sheetTopics = new ArrayList<>();  /*答题卡列表数据*/
                LogUtils.logDebugTagged(TAG, "克隆时间开始");
                // The loop below removes entries from and renumbers the questions in
                // copiedTopicListBeans, not in topicListBeans.
                copiedTopicListBeans = GsonUtils.deepCopy(topicListBeans, new TypeToken<List<BigTopicListBean>>() {
                }.getType());
                LogUtils.logDebugTagged(TAG, "克隆时间结束");
                // j numbers questions across all groups starting at 1, so numbering continues from
                // one group to the next.
                int j = 1;
                int bigTopicIndex = 0;
                for (Iterator<BigTopicListBean> innerIterator = copiedTopicListBeans.iterator(); innerIterator.hasNext(); ) {
                    BigTopicListBean bigTopicListBean = innerIterator.next();
                    /*添加大题*/
                    sheetTopics.add(new TopicListBean(bigTopicListBean.getContent()));
                    bigTopicIndex++;
                    // The return leaves run() itself, so later groups and the UI-thread block
                    // below are not reached.
                    if (bigTopicListBean.getTopicList() == null)
                        return;
                    for (Iterator<TopicListBean> innerIterator1 = bigTopicListBean.getTopicList().iterator(); innerIterator1.hasNext(); ) {
                        TopicListBean topic = innerIterator1.next();
                        /*添加小题*/
                        sheetTopics.add(topic);
                        //为每一个题添加题号
                        topic.setShowNumber(j);
                        //为每一个题增加临时位置
                        topic.setTrue_position(bigTopicIndex - 1 + j);
                        j++;

                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while walking the same list.
                        if (topic.isSelect_true()) {
                            //删除答对的题目
                            innerIterator1.remove();
                            rightCount++;
                        } else {
                            //记录错题数据
                            SendData.QuestionListBean questionListBean = new SendData.QuestionListBean();
                            // A null material list leaves material_id unset, an empty one sets an
                            // empty list, and otherwise every material id is collected in order.
                            if (topic.getMaterialList() != null) {
                                if (topic.getMaterialList().size() > 0) {
                                    List<String> idList = new ArrayList<>();
                                    for (TopicListBean.MaterialListBean materialListBean : topic.getMaterialList()) {
                                        idList.add(materialListBean.getId_());
                                        questionListBean.setMaterial_id(idList);
                                    }
                                } else {
                                    questionListBean.setMaterial_id(new ArrayList<>());
                                }
                            }
                            questionListBean.setQuestion_id(topic.getId());
                            questionListBean.setData_analysis_id_(topic.getDataAnalysisId());
                            questionListBean.setContent_(examTitle);
                            questionList.add(questionListBean);

                            // Appended in the same order as questionList, so both lists line up
                            // entry for entry.
                            topicIdList.put(topic.getId());
                            wrongCount++;
                        }
                    }
                }
                // The number of groups equals the number of header entries in sheetTopics; it is
                // subtracted below to get the question count.
                final int count = bigTopicIndex;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Wrong questions are saved only when an exam id was passed and at least
                        // one answer was wrong.
                        if (!StringUtils.isEmpty(examId) && !questionList.isEmpty()) {
                            SendData sendData = new SendData();
                            sendData.setQuestion_list_(questionList);
                            sendData.setExam_id_(examId);
                            sendData.setExam_two_type_(twoType);
                            String json = new Gson().toJson(sendData);
                            LogUtils.logDebugTagged("sassssssaqwqerqewssss", json);
                            presenter.saveNote(ApiConstants.WRONG_QUESTION_URL, json, false);
                        }
                        // An empty or missing time leaves the label's layout text in place.
                        String time = getIntent().getStringExtra("time");
                        if (!TextUtils.isEmpty(time)) {
                            tvTime.setText("答题时间：" + time);
                        }

                        // Example: 12 sheet entries in 2 groups give 10 questions; with 3 wrong
                        // the rate is 1 - 3/10 = 0.7.
                        float correctRate = 1 - (float) questionList.size() / (sheetTopics.size() - count);
                        // Rounds to two decimals half up; the comparisons below then use this
                        // rounded value.
                        float correctRates = new BigDecimal(correctRate).setScale(2, RoundingMode.HALF_UP).floatValue();

                        tv_wrong.setText("答错:" + wrongCount + "题");
                        tv_right.setText("答对:" + rightCount + "题");
                        // Built from rightCount rather than questionList, with one decimal: 7
                        // right of 10 shows "70.0%".
                        tv_correct.setText("正确率:" + String.format("%.1f", (double) rightCount / (sheetTopics.size() - count) * 100) + "%");
                        //根据正确率设置对应的等级和评语
                        if (correctRates < 0.6) {
                            // The branches are tested in order, so a boundary value takes the
                            // first branch it matches: below 0.6 gives grade D.
                            iv_grade.setImageResource(R.mipmap.grade_d);
                            tv_correct_rate.setText("再接再厉 勤加练习哦！");
                        } else if (correctRates >= 0.6 && correctRates <= 0.7) {
                            // From 0.6 up to a rounded 0.70 gives grade C; 0.70 never reaches the
                            // next branch.
                            iv_grade.setImageResource(R.mipmap.grade_c);
                            tv_correct_rate.setText("稳健如你  继续加油！");
                        } else if (correctRates >= 0.7 && correctRates <= 0.85f) {
                            // Above 0.70 and up to 0.85 gives grade B.
                            iv_grade.setImageResource(R.mipmap.grade_b);
                            tv_correct_rate.setText("很棒！你离学霸只有一步之遥咯！");
                        } else {
                            // Anything above 0.85 gives grade A.
                            iv_grade.setImageResource(R.mipmap.grade_a);
                            tv_correct_rate.setText("学霸就是不一样！你的答题正确率超过85%的同学哦！");
                        }
                        hideLoading();
                    }
                });
                LogUtils.logDebugTagged(TAG, "子线程执行时间结束");
            }
        });
        // initData returns right after scheduling the worker, so the statistics appear later on
        // the UI thread.
        LogUtils.logDebugTagged(TAG, "执行时间结束");
    }

    /**
     * Empty WrongBookView callbacks follow; no presenter result is shown on this screen.
     */
    @Override
    public void showDataResult(DataResult result) {

    }

    @Override
    public void showTopicList(List<WrongQuestionTopicList> data, boolean isLoadMore, boolean hasNextPage, int clickPosition) {

    }

    @Override
    public void onTopicSelected(int position) {

    }

    @Override
    public void showResult(BaseResult result) {

    }

    @Override
    public void showLabel(WrongQuestionLabel data) {

    }

    @Override
    public void showQuestionList(WrongQuestionList data) {

    }

    @Override
    public void showPracticeList(WrongPracticeList data) {

    }

    @Override
    public void showAnswerParsing(AnswerParsingBean data) {

    }

    @Override
    public void showTag(WrongQuestionTag data) {

    }

    @Override
    public void showTaskId(T_TaskIdBean data) {

    }

    @Override
    public void showLabelIds(List<Integer> ids) {

    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view id bound in this activity.
        return R.layout.activity_answer_sheet_result3;
    }

    @Override
    protected void onDestroy() {
        // Cancels both recommendation requests before the activity is torn down, so their
        // callbacks do not run afterwards.
        recommendDisposables.dispose();
        super.onDestroy();
    }
}
