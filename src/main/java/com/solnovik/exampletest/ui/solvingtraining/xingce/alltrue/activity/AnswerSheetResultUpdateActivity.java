/*
 * Shows the result of a finished answer sheet. It flattens the big-topic list from the intent into
 * a grid answer sheet, then counts right and wrong answers on a worker thread and fills in the
 * score, grade image and encouragement text. One pass in calculateResult gathers the topics not
 * answered correctly three ways: as notebook entries in questionList, as ids in topicIds, and as
 * what is left in gsonBigTopicList once correct topics are removed. initData, or onNewIntent for a
 * reused instance, marks the selections before calculateResult runs. The click handlers then read
 * what that pass filled: topicIds for the two training requests and gsonBigTopicList for viewing
 * wrong questions.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.content.Context;
import android.content.Intent;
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
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.SendData;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.MyAnswerSheetAdapter;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean1;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.mall.activtity.BuyMallActivity;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;
import com.solnovik.exampletest.ui.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.TestFragment3;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionTestActivity;
import com.solnovik.exampletest.utils.GsonUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.thread.ThreadUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 答题结果
 */
public class AnswerSheetResultUpdateActivity extends BaseActivity<WrongQuestionBookPresenter> implements TestFragment3.OnTopicSelectListener, WrongQuestionContract.WrongBookView {

    private static final String TAG = "AnswerSheetResultActivity2";

    /**
     * The WrongBookView and TestFragment3 listener callbacks below have empty bodies, so nothing
     * the presenter reports back changes this screen.
     */
    @Override
    public void showLabel(WrongQuestionLabel result) {

    }

    @Override
    public void showTopicList(List<WrongQuestionTopicList> list, boolean isFirstPage, boolean noData, int totalPage) {

    }

    @Override
    public void onTopicSelected(int topicNumber) {

    }

    @Override
    public void showQuestionList(WrongQuestionList result) {

    }


    @Override
    public void showPracticeList(WrongPracticeList result) {

    }

    @Override
    public void showTag(WrongQuestionTag result) {

    }

    @Override
    public void showResult(BaseResult result) {

    }

    @Override
    public void showAnswerParsing(AnswerParsingBean answerParsingBean) {

    }

    @Override
    public void showDataResult(DataResult dataResult) {

    }

    @Override
    public void showLabelIds(List<Integer> ids) {

    }

    @Override
    public void showTaskId(T_TaskIdBean t_taskIdBean) {

    }


    /**
     * 从上个页面传过来的数据
     */
    List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList;
    private GridLayoutManager gridLayoutManager; // 网格布局管理器
    /**
     * 答题卡Adapter
     */
    private MyAnswerSheetAdapter answerSheetAdapter;
    /**
     * Filled by calculateResult with one entry per topic not answered correctly, unanswered ones
     * included, and sent to the notebook by addWrongTopic.
     */
    private List<SendData.QuestionListBean> questionList; // 错题进错题本
    /**
     * Assigned on the worker thread in calculateResult; after that pass it holds only the topics
     * not answered correctly, because correct ones are removed through the iterator there.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> gsonBigTopicList;// 采用深拷贝排除干扰




    /**
     * start() never puts an isModuleTest extra, so this stays false for screens opened through it;
     * it is only forwarded to the detail screen.
     */
    private boolean isModuleTest = false;
    /**
     * When true, calculateResult skips saving wrong questions to the notebook.
     */
    private boolean isMyTraining;
    /**
     * testName, examId and bigTopicList are package-private because ItemClickListener reads them
     * when an answer-sheet cell is tapped.
     */
    String testName;
    String examId;
    /**
     * Flattened answer sheet: a header entry for each big topic followed by that big topic's
     * questions; the adapter and the span lookup both index this list.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicList;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_wrong)
    TextView tv_wrong;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.iv_challenge_training)
    ImageView iv_challenge_training;
    @BindView(R.id.rv_answer_progress)
    RecyclerView rv_answer_progress;
    @BindView(R.id.iv_solve_training)
    ImageView iv_solve_training;
    @BindView(R.id.iv_grade)
    ImageView iv_grade;
    @BindView(R.id.tv_correct_rate)
    TextView tv_correct_rate;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Ids of topics not answered correctly, in sheet order, sent as topicIdList by both training
     * requests; it stays empty until the worker thread in calculateResult has run.
     */
    private JSONArray topicIds = new JSONArray();

    /**
     * Both counts are reset and filled on the worker thread and read afterwards by the UI-thread
     * part of calculateResult.
     */
    private int correctCount;//正确的题目数量
    private int wrongCount;//错误的题目数量

    /**
     * Runs when an existing instance gets a new intent. setIntent makes calculateResult read the
     * new time extra, and the three collections are reset so results from the previous sheet are
     * not mixed in.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        topicList = new ArrayList<>();
        questionList = new ArrayList<>();
        topicIds = new JSONArray();
        bigTopicList = intent.getParcelableArrayListExtra("topicListBeans");
        isModuleTest = intent.getBooleanExtra("isModuleTest",false);

        testName = intent.getStringExtra("testName");
        examId = intent.getStringExtra("exam_id");
        isMyTraining = intent.getBooleanExtra("isMyTraining", false);
        int totalPosition = 1;
        int bigPosition = 0;
        // Same numbering and selection marking as in initData, which has the worked example; only
        // the toolbar setup is not repeated.
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopic : bigTopicList) {
            XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean mtopic = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean(bigTopic.getContent_());
            topicList.add(mtopic);
            bigPosition++;
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topic : bigTopic.getTopicList()) {
                topic.setShowNumber(totalPosition);
                topic.setTrue_position(totalPosition - 1 + bigPosition);
                topicList.add(topic);
                totalPosition++;
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topic.getOptionList()) {
                    if (topic.getSelectAnswer() != null && topic.getSelectAnswer().equals(optionListBean.getOrder_()+"")) {
                        optionListBean.setSelected(true);
                        topic.setSelected(true);
                        if (optionListBean.getAnswer_().equals("1")) {//选中了，并且是正确的
                            topic.setSelect_true(true);
                        }
                    }
                }
            }
        }
        initAnswerSheet(topicList);
        calculateResult();

    }


    @OnClick({R.id.iv_challenge_training, R.id.iv_solve_training, R.id.tv_view_all, R.id.tv_view_wrong})
    public void onViewClicked(View view) {
        // Both training buttons send the same topicIds array and differ only in the type value:
        // "2" for challenge, "1" for solve.
        switch (view.getId()) {
            case R.id.tv_view_wrong:
                seeWrongQuestion();
                break;
            case R.id.iv_challenge_training:// 挑战练习
                JSONObject challengeJsonObject = new JSONObject();
                // JSONException comes only from put; it is printed, and the request still goes out
                // with whatever keys were added.
                try {
                    challengeJsonObject.put("topicIdList", topicIds);
                    challengeJsonObject.put("type", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestChallengeTraining(challengeJsonObject);
                break;
            case R.id.iv_solve_training:// 解析训练
                JSONObject solveJsonObject = new JSONObject();
                try {
                    solveJsonObject.put("topicIdList", topicIds);
                    solveJsonObject.put("type", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestSolveTraining(solveJsonObject);
                break;
            case R.id.tv_view_all:
                seeAllQuestion();
                break;

        }
    }

    /**
     * 错题进错题本
     */
    @CheckLogin(jumpLogin=false,moduleName = "01220000")
    private void addWrongTopic() {
        // Nothing is sent when every topic was answered correctly. exam_id_ is set only for a
        // non-empty examId, and saveNote receives the Gson JSON of the SendData.
        if (!questionList.isEmpty()) {
            SendData sendData = new SendData();
            sendData.setQuestion_list_(questionList);
            if (!TextUtils.isEmpty(examId)) {
                sendData.setExam_id_(examId);
            }
            Gson gson = new Gson();
            String param = gson.toJson(sendData);
            presenter.saveNote(ApiConstants.ADD_WRONG_QUESTION, param, false);
        }
    }


    /**
     * 解析训练
     */
    public void requestSolveTraining(JSONObject jsonObject) {
        // Posts the topic ids as a UTF-8 JSON body to RECOMMEND_TRAINING; results arrive through
        // the shared schedulers transformer.
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                                                jsonObject.toString());
        apiService.postTrainingRecommend(ApiConstants.RECOMMEND_TRAINING, requestBody).compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<RecommendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecommendBean recommendBean) {
                        if (recommendBean.getState() == 1) {
                            // The exam id in the response is only checked for null; the splash is
                            // opened with this screen's own examId.
                            if (recommendBean.getData().getExam_id_() != null) {
                                AppRouter.openCxeBasisTrainingSplash(AnswerSheetResultUpdateActivity.this, examId, "", "3", false, true);
                            } else {
                                ToastUtils.show("试卷id不能为空");
                            }
                        } else {
                            ToastUtils.show(recommendBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures end here and only show the throwable's
                        // message.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 挑战训练
     */
    public void requestChallengeTraining(JSONObject jsonObject) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                                                                            jsonObject.toString());
        // The identity map passes the response through unchanged before the schedulers
        // transformer.
        apiService.postTrainingRecommend1(ApiConstants.RECOMMEND_TRAINING, requestBody).map(new Function<RecommendBean1, RecommendBean1>() {
            @Override
            public RecommendBean1 apply(RecommendBean1 recommendBean1) throws Exception {
                return recommendBean1;
            }
        }).compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<RecommendBean1>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecommendBean1 recommendBean1) {
                        // On state 1 the response data goes straight to BuyMallActivity; any other
                        // state shows the server's message.
                        if (recommendBean1.getState() == 1) {
                            BuyMallActivity.start(AnswerSheetResultUpdateActivity.this, recommendBean1.getData());
                        } else {
                            ToastUtils.show(recommendBean1.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 查看全部题目
     */
    @CheckLogin(moduleName = "01230000")
    private void seeAllQuestion() {
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();
        // Debounce against double taps; a tap inside the interval is ignored rather than queued.
        if (currentTimeMillis - lastClickTime > CLICK_INTERVAL_MS) {
            lastClickTime = currentTimeMillis;
            // Opens the full bigTopicList, with correct and wrong topics together.
            XinCeTestDetailAnswerActivity.startModuleTest(this,
                    bigTopicList,
                    testName,
                    examId,
                    isModuleTest);
        }
    }

    /**
     * seeAllQuestion and seeWrongQuestion share one lastClickTime, so a tap on either blocks both:
     * after an accepted tap at 0 ms, a tap at 1500 ms is ignored and one at 2100 ms opens the
     * screen.
     */
    public static final int CLICK_INTERVAL_MS = 2000/*毫秒*/;
    private long lastClickTime = 0;

    /**
     * 查看错题
     */
    @CheckLogin(moduleName = "01220000")
    private void seeWrongQuestion() {
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();
        if (currentTimeMillis - lastClickTime > CLICK_INTERVAL_MS) {
            lastClickTime = currentTimeMillis;
            // Passes gsonBigTopicList, which calculateResult reduced to the topics not answered
            // correctly, so only those are shown.
            XinCeTestDetailAnswerActivity.startModuleTest(this,
                    gsonBigTopicList,
                    testName,
                    examId,
                    isModuleTest);
        }
    }

    @Override
    protected WrongQuestionBookPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter is bound to this activity as its view, which addWrongTopic uses through
        // saveNote.
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_sheet_result3;
    }

    /**
     * Does nothing if the context is null or the list is empty. The list must be an ArrayList of
     * Parcelable beans because it is cast for the extra. isTrainingDetail arrives as isMyTraining,
     * which stops wrong questions from being saved.
     */
    public static void start(Context targetContext, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList, String time, String testName, String examId, boolean isTrainingDetail) {
        if (targetContext != null && !bigTopicList.isEmpty()) {
            Intent intent = new Intent(targetContext, AnswerSheetResultUpdateActivity.class);
            intent.putParcelableArrayListExtra("topicListBeans", (ArrayList) bigTopicList);
            intent.putExtra("time", time);
            intent.putExtra("testName", testName);
            intent.putExtra("exam_id", examId);
            intent.putExtra("isMyTraining", isTrainingDetail);
            targetContext.startActivity(intent);

        }

    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        topicList = new ArrayList<>();
        questionList = new ArrayList<>();
        bigTopicList = getIntent().getParcelableArrayListExtra("topicListBeans");
        isModuleTest = getIntent().getBooleanExtra("isModuleTest",false);
        testName = getIntent().getStringExtra("testName");
        examId = getIntent().getStringExtra("exam_id");
        isMyTraining = getIntent().getBooleanExtra("isMyTraining", false);
        int totalPosition = 1;
        int bigPosition = 0;
        // Builds topicList from a header made from each big topic's content, followed by its
        // questions. showNumber counts questions only, from 1, while true_position is the
        // question's index in the flattened list: the count so far plus the headers before it.
        // With big topic A holding two questions and B one, the list is [A, a1, a2, B, b1], and
        // a1, a2 and b1 get 1/1, 2/2 and 3/4.
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopic : bigTopicList) {
            XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean mtopic = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean(bigTopic.getContent_());
            topicList.add(mtopic);
            bigPosition++;
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topic : bigTopic.getTopicList()) {
                topic.setShowNumber(totalPosition);
                topic.setTrue_position(totalPosition - 1 + bigPosition);
                topicList.add(topic);
                totalPosition++;
                // A topic is selected when selectAnswer equals an option's order_ as text. It is
                // answered correctly only when that option's answer_ is "1"; a topic with no match
                // keeps select_true false and is scored as wrong.
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topic.getOptionList()) {
                    if (topic.getSelectAnswer() != null && topic.getSelectAnswer().equals(optionListBean.getOrder_()+"")) {
                        optionListBean.setSelected(true);
                        topic.setSelected(true);
                        if (optionListBean.getAnswer_().equals("1")) {//选中了，并且是正确的
                            topic.setSelect_true(true);
                        }
                    }
                }
            }
        }
        initAnswerSheet(topicList);
        // Must follow the marking loop, because calculateResult copies bigTopicList and reads
        // select_true from the copy.
        calculateResult();
    }

    @Override
    public void onBackPressed() {
        // If AppManager reports an OptionTestActivity or XinCeTestDetailActivity as the current
        // activity, that activity is finished as well before normal back handling.
        if (AppManager.getInstance().getCurrentActivity() != null && (AppManager.getInstance().getCurrentActivity() instanceof OptionTestActivity
                || AppManager.getInstance().getCurrentActivity() instanceof XinCeTestDetailActivity)) {
            LogUtils.logDebugTagged("eeeeeeqqq", AppManager.getInstance().getCurrentActivity().getClass().getName());
            AppManager.getInstance().getCurrentActivity().finish();
        }
        super.onBackPressed();
    }

    /**
     * 初始化答题卡
     */
    private void initAnswerSheet(List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicList) {
        // With nested scrolling off, the grid scrolls with its parent layout instead of on its
        // own.
        rv_answer_progress.setNestedScrollingEnabled(false);
        gridLayoutManager = new GridLayoutManager(this, 5);//创建GridLayoutManager,参数为spanCount=5
        rv_answer_progress.setLayoutManager(gridLayoutManager);
        // 创建adapter,把题目列表传过去
        answerSheetAdapter = new MyAnswerSheetAdapter(topicList);

        ItemClickListener onClickListener = new ItemClickListener(this);
        answerSheetAdapter.setOnClickListener(onClickListener);

        rv_answer_progress.setAdapter(answerSheetAdapter);
        // Entries with a null id are the big-topic headers and span all 5 columns, while each
        // question takes one cell. A header followed by 7 questions gives a header row, a row of 5
        // and a row of 2.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // 没有id的是大题标题，占满一行
            @Override
            public int getSpanSize(int position) {
                if (topicList.get(position).getId() == null) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });


        // Both training banners load with the same placeholder, error image and 20-pixel rounded
        // corners.
        Glide.with(this).load(R.mipmap.iv_first).apply(new RequestOptions().placeholder(R.mipmap.load_placeholder)
                .error(R.mipmap.load_error).transform(new RoundedCorners(20))).into(iv_challenge_training);
        Glide.with(this).load(R.mipmap.iv_second).apply(new RequestOptions().placeholder(R.mipmap.load_placeholder)
                .error(R.mipmap.load_error).transform(new RoundedCorners(20))).into(iv_solve_training);

    }

    // 在子线程中统计答对、答错的题目，再回到主线程显示正确率
    private void calculateResult() {
        // Paired with hideLoading at the end of the UI-thread part, so the loading view covers the
        // whole count.
        showLoading();
        ThreadUtils.execute(new Runnable() {
            @Override

            public void run() {
                correctCount = 0;
                wrongCount = 0;
                List<TopicListBean> allTopic = new ArrayList<>();
                LogUtils.logDebugTagged(TAG, "克隆时间开始");
                // Removals below are made on the list returned by GsonUtils.deepCopy rather than
                // on bigTopicList, which seeAllQuestion and the item click listener pass on.
                gsonBigTopicList = GsonUtils.deepCopy(bigTopicList, new TypeToken<List<XinCeTestDetailListBean.DataBean.BigTopicListBean>>() {
                }.getType());
                LogUtils.logDebugTagged(TAG, "克隆时间结束");
                int totalPosition = 1;
                int bigPosition = 0;
                // Repeats the initData numbering on the copy. allTopic gets the same
                // header-plus-question layout, so its size minus the header count is the number of
                // questions.
                for (Iterator<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigtopicListBeanIterator = gsonBigTopicList.iterator();
                     bigtopicListBeanIterator.hasNext(); ) {
                    XinCeTestDetailListBean.DataBean.BigTopicListBean bigtopicListBean = bigtopicListBeanIterator.next();
                    XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean mtopic =
                            new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean(bigtopicListBean.getContent_());
                    allTopic.add(mtopic);
                    bigPosition++;
                    for (Iterator<TopicListBean> topicListBeanIterator = bigtopicListBean.getTopicList().iterator();
                         topicListBeanIterator.hasNext(); ) {
                        TopicListBean topicListBean = topicListBeanIterator.next();
                        allTopic.add(topicListBean);
                        topicListBean.setShowNumber(totalPosition);
                        topicListBean.setTrue_position(totalPosition - 1 + bigPosition);
                        totalPosition++;
                        // Any topic without select_true, unanswered ones included, becomes a wrong
                        // entry for the notebook and for topicIds.
                        if (!topicListBean.isSelect_true()) {
                            SendData.QuestionListBean questionListBean = new SendData.QuestionListBean();
                            // material_id is left unset when materialList is null and set to an
                            // empty list when it is empty; otherwise it holds the material ids in
                            // order.
                            if (topicListBean.getMaterialList() != null) {
                                if (topicListBean.getMaterialList().size() > 0) {
                                    List<String> matrialList = new ArrayList<>();
                                    for (TopicListBean.MaterialListBean materialListBean : topicListBean.getMaterialList()) {
                                        matrialList.add(materialListBean.getId());
                                        questionListBean.setMaterial_id(matrialList);
                                    }
                                } else {
                                    questionListBean.setMaterial_id(new ArrayList<String>());
                                }
                            }
                            questionListBean.setQuestion_id(topicListBean.getId());
                            questionListBean.setData_analysis_id_(topicListBean.getDataAnalysisId());
                            if (testName != null) {
                                questionListBean.setContent_(testName);
                            } else {
                                questionListBean.setContent_("");
                            }
                            questionList.add(questionListBean);
                            topicIds.put(topicListBean.getId());
                            wrongCount++;
                        } else {
                            // Correct topics are removed through the iterator, the removal that
                            // avoids ConcurrentModificationException during the loop; they stay in
                            // allTopic and so still count toward the total.
                            topicListBeanIterator.remove();
                            correctCount++;
                        }
                    }
                }
                // Copied into a final local so the UI Runnable can use the header count.
                final int finalBigPosition = bigPosition;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Saving wrong questions is skipped when the screen was opened as
                        // my-training.
                        if (!isMyTraining) {
                            addWrongTopic();
                        }
                        String time = getIntent().getStringExtra("time");
                        if (!TextUtils.isEmpty(time)) {
                            tvTime.setText("答题时间：" + time);
                        }
                        // The base is allTopic minus the headers. With 10 questions and 2 wrong,
                        // correctRate is 1 - 2/10 = 0.8, rounded HALF_UP to two decimals.
                        float correctRate = 1.0F - (float) questionList.size() / (allTopic.size() - finalBigPosition);

                        correctRate = new BigDecimal(correctRate).
                                setScale(2, RoundingMode.HALF_UP).floatValue();
                        tv_wrong.setText("答错:" + wrongCount + "题");
                        tv_right.setText("答对:" + correctCount + "题");
                        // The shown percentage is computed separately from correctCount: 8 of 10
                        // gives 80.0%.
                        double rate =  ((double) correctCount / (double) (allTopic.size() - finalBigPosition)) * 100;
                        tv_correct.setText("正确率:" + String.format("%.1f", rate) + "%");
                        // The grade follows the rounded rate: below 0.6 gives D, 0.6 to 0.7 gives
                        // C, above 0.7 up to 0.85 gives B, and higher gives A. A rate equal to 0.7
                        // matches the C test first.
                        if (correctRate < 0.6) {
                            iv_grade.setImageResource(R.mipmap.grade_d);
                            tv_correct_rate.setText("再接再厉 勤加练习哦！");
                        } else if (correctRate >= 0.6 && correctRate <= 0.7) {
                            iv_grade.setImageResource(R.mipmap.grade_c);
                            tv_correct_rate.setText("稳健如你  继续加油！");
                        } else if (correctRate >= 0.7 && correctRate <= 0.85f) {
                            iv_grade.setImageResource(R.mipmap.grade_b);
                            tv_correct_rate.setText("很棒！你离学霸只有一步之遥咯！");
                        } else {
                            iv_grade.setImageResource(R.mipmap.grade_a);
                            tv_correct_rate.setText("学霸就是不一样！你的答题正确率超过85%的同学哦！");
                        }
                        hideLoading();
                    }
                });
                // Runs on the worker thread right after posting the UI work, so it can print
                // before that work runs.
                LogUtils.logDebugTagged(TAG, "子线程执行时间结束");

            }
        });
        // Logged as soon as the work is handed to ThreadUtils, so it may print before the counting
        // finishes.
        LogUtils.logDebugTagged(TAG, "执行时间结束");
    }

}
