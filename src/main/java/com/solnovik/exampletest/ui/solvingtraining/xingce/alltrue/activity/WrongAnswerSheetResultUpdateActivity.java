/*
 * Shows the result page of a finished practice paper: from the big-topic list in the launch intent
 * it builds a five-column answer sheet, counts right and wrong answers, and shows a grade, a
 * correctness rate and the answer time. initData fills sheetItems and draws the sheet on the main
 * thread. It then moves to a worker thread, which copies the topics, drops correctly answered
 * questions from the copy, gathers the wrong ones into wrongQuestions and topicIdArray, and posts
 * the counts and grade back with runOnUiThread. The two training images post topicIdArray to the
 * recommendation endpoint through Retrofit and RxJava, and each subscription joins
 * trainingDisposables, which onDestroy clears. The view-all and view-wrong links open
 * XinCeTestDetailAnswerActivity with the full list or with the wrong-only copy.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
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
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.mall.activtity.BuyMallActivity;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;
import com.solnovik.exampletest.ui.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.TestFragment3;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.GsonUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.thread.ThreadUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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
 * Serves as the view for WrongQuestionBookPresenter and as a topic-select listener; of those
 * callbacks only showResult does anything here.
 */
public class WrongAnswerSheetResultUpdateActivity extends BaseActivity<WrongQuestionBookPresenter> implements TestFragment3.OnTopicSelectListener, WrongQuestionContract.WrongBookView {
    private static final String TAG = "AnswerSheetResultActivity2";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTime)
    TextView tvTime;
    // 答题卡
    @BindView(R.id.rv_answer_progress)
    RecyclerView rv_answer_progress;

    /**
     * Built once in initAnswerSheet over sheetItems; its click listener turns a sheet position
     * into a jump to the detail screen.
     */
    private MyAnswerSheetAdapter answerSheetAdapter;
    /**
     * The big topics read from the intent extra "topicListBeans"; view-all and sheet item clicks
     * hand this list to the detail screen as it was read.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> allTopicList;
    private GridLayoutManager layoutManager;
    /**
     * Flattened sheet rows: a header row made from each big topic's content, followed by that
     * topic's questions, in order.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> sheetItems = new ArrayList<>();
    /**
     * Ids of wrongly answered questions, filled on the worker thread in initData and sent as
     * topicIdList by both training requests.
     */
    private JSONArray topicIdArray = new JSONArray();
    private String testName;
    private String examId;
    /**
     * One entry per wrong question with its id, analysis id, material ids and the test name as
     * content; filled on the worker thread, and its size drives the score.
     */
    private List<SendData.QuestionListBean> wrongQuestions = new ArrayList<>();
    /**
     * wrongCount and correctCount are written on the worker thread and read in the runOnUiThread
     * block after the loop ends.
     */
    private int wrongCount;
    private int correctCount;
    @BindView(R.id.tv_wrong)
    TextView tv_wrong;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_correct)
    TextView tv_correct;

    /**
     * Copy of allTopicList with every correctly answered question removed; a big topic stays even
     * when all its questions are removed.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> wrongTopicList; // 错题集合
    @BindView(R.id.iv_grade)
    ImageView iv_grade;
    @BindView(R.id.tv_correct_rate)
    TextView tv_correct_rate;

    @BindView(R.id.iv_challenge_training)
    ImageView iv_challenge_training;
    @BindView(R.id.iv_solve_training)
    ImageView iv_solve_training;
    /**
     * Shared by the view-all and view-wrong links, so a tap on either one blocks both for
     * CLICK_INTERVAL_MS.
     */
    private long lastClickTime = 0; // 上一次点击时间
    public static final int CLICK_INTERVAL_MS = 2000; // 点击间隔时间（毫秒）
    /**
     * Holds both training requests so onDestroy can dispose them and their callbacks do not run on
     * a destroyed activity.
     */
    private final CompositeDisposable trainingDisposables = new CompositeDisposable();


    /**
     * Sets up the answer-sheet grid over the given rows and loads the two training banners with a
     * 20-pixel corner radius.
     */
    private void initAnswerSheet(List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicList) {
        rv_answer_progress.setNestedScrollingEnabled(false);
        layoutManager = new GridLayoutManager(this, 5);
        rv_answer_progress.setLayoutManager(layoutManager);
        //设置适配器
        answerSheetAdapter = new MyAnswerSheetAdapter(topicList);
        answerSheetAdapter.setOnClickListener(new MyAnswerSheetAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean selSingle) {
                // Rows with a null id open nothing; for the others, the position passed is the
                // row's index in sheetItems, header rows included.
                if (selSingle.getId() != null) {
                    XinCeTestDetailAnswerActivity.startAtPosition(WrongAnswerSheetResultUpdateActivity.this, allTopicList, position, testName, examId);
                }
            }
        });
        rv_answer_progress.setAdapter(answerSheetAdapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // With five columns, a null-id row spans 5 and each question takes 1, so every
                // such row starts a fresh line above up to five question cells per line.
                if (topicList.get(position).getId() == null) {// 大题标题占满一整行
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }

            }
        });

        Glide.with(this).load(R.mipmap.iv_first).apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error
                (R.mipmap.load_error).transform(new RoundedCorners(20))).into(iv_challenge_training);

        Glide.with(this).load(R.mipmap.iv_second).apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error
                (R.mipmap.load_error).transform(new RoundedCorners(20))).into(iv_solve_training);
    }

    /**
     * Launches the result screen with the big-topic list, a total count and the answer-time text
     * shown in tvTime.
     */
    public static void start(Context context, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> topicListBeans,
                             int totalCount, String time) {
        // Returns without launching when the context is null or the list is empty.
        if (context == null || topicListBeans.isEmpty()) return;
        Intent intent = new Intent(context, WrongAnswerSheetResultUpdateActivity.class);
        // The cast only succeeds when the caller passes an ArrayList of Parcelable elements;
        // initData reads the list back under the same key.
        intent.putParcelableArrayListExtra("topicListBeans", (ArrayList<? extends Parcelable>) topicListBeans);
        intent.putExtra("totalCount", totalCount);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_sheet_result3;
    }

    @Override
    public void showResult(BaseResult result) {
        // Only failures are shown: any state other than 1 toasts the server message, and state 1
        // shows nothing.
        if (result.getState() != 1) {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void onTopicSelected(int position) {

    }

    @Override
    public void showDataResult(DataResult dataResult) {

    }

    @Override
    public void showLabel(WrongQuestionLabel wrongQuestionLabel) {

    }

    @Override
    public void showTag(WrongQuestionTag wrongQuestionTag) {

    }

    @Override
    public void showTopicList(List<WrongQuestionTopicList> wrongQuestionTopicLists, boolean b, boolean isDelete, int locatIn) {

    }

    @Override
    public void showPracticeList(WrongPracticeList wrongPracticeList) {

    }

    @Override
    public void showTaskId(T_TaskIdBean taskIRetBean) {

    }

    @Override
    public void showQuestionList(WrongQuestionList wrongQuestionList) {

    }

    @Override
    public void showLabelIds(List<Integer> integers) {

    }

    @Override
    public void showAnswerParsing(AnswerParsingBean answerParsingBean) {

    }

    @Override
    protected WrongQuestionBookPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its view, so its results arrive through the
        // callbacks above.
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }

    /**
     * Posts the wrong-question ids as a solve-practice request and, on success, opens the
     * basis-training splash for the exam id returned in the response.
     */
    public void startSolveTraining(JSONObject data) {
        ApiService postTopicService = RetrofitClient.getInstance().createService(ApiService.class);
        // The body is the JSON object's text sent as UTF-8 JSON; both request methods build it the
        // same way.
        MediaType LJSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(LJSON, data.toString());

        // The map step returns its input, so the chain only adds threading: subscription on a new
        // thread and delivery on the main thread, where the toasts and navigation run.
        postTopicService.postTrainingRecommend(ApiConstants.RECOMMEND_URL, body)
                .map(new Function<RecommendBean, RecommendBean>() {
                    @Override
                    public RecommendBean apply(RecommendBean recommendBean) throws Exception {
                        return recommendBean;
                    }
                }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here lets onDestroy dispose it before the
                        // response arrives.
                        trainingDisposables.add(d);
                    }

                    @Override
                    public void onNext(RecommendBean recommendBean) {
                        // State 1 with an exam id opens the splash; state 1 without one toasts
                        // that the paper id may not be empty; any other state toasts the server
                        // message.
                        if (recommendBean.getState() == 1) {
                            if (recommendBean.getData().getExam_id_() != null) {
                                AppRouter.openCxeBasisTrainingSplash(WrongAnswerSheetResultUpdateActivity.this, recommendBean.
                                        getData().getExam_id_(), "", "2", false, true);
                            } else {
                                ToastUtils.showLongToast("试卷id不能为空");
                            }
                        } else {
                            ToastUtils.showLongToast(recommendBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures end here as a toast of the exception message.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Posts the same id list as a challenge request and, on state 1, opens the purchase page with
     * the returned data.
     */
    public void requestChallengeBuy(JSONObject data) {
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType LJSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(LJSON, data.toString());

        service.postTrainingRecommend1(ApiConstants.RECOMMEND_URL, body)
                .map(new Function<RecommendBean1, RecommendBean1>() {
                    @Override
                    public RecommendBean1 apply(RecommendBean1 recommendBean1) throws Exception {
                        return recommendBean1;
                    }
                }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendBean1>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        trainingDisposables.add(d);
                    }

                    @Override
                    public void onNext(RecommendBean1 recommendBean1) {
                        if (recommendBean1.getState() == 1) {
                            BuyMallActivity.start(WrongAnswerSheetResultUpdateActivity.this, recommendBean1.getData());
                        } else {
                            ToastUtils.showLongToast(recommendBean1.getMsg());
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

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK with an empty intent before the default handling, so the caller receives
        // it when this activity closes.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every pending training request, so no onNext runs after the activity
        // is gone.
        trainingDisposables.clear();
        super.onDestroy();
    }

    /**
     * Handles the two training images and the two list links; only the list links are rate limited
     * here.
     */
    @OnClick({R.id.tv_view_wrong, R.id.tv_view_all, R.id.iv_solve_training, R.id.iv_challenge_training})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_challenge_training:
                // 挑战练习
                JSONObject jsonObject1 = new JSONObject();
                try {
                    // The request body is topicIdList holding the wrong ids gathered so far, plus
                    // type "2" for challenge.
                    jsonObject1.put("topicIdList", topicIdArray);
                    jsonObject1.put("type", "2"); // 1 解题练习 2 挑战练习
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestChallengeBuy(jsonObject1);
                break;
            case R.id.iv_solve_training:
                // 解题练习
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("topicIdList", topicIdArray);
                    jsonObject.put("type", "1"); // 1 解题练习 2 挑战练习
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startSolveTraining(jsonObject);
                break;
            case R.id.tv_view_all:
                // 查看全部
                long currentTime2 = Calendar.getInstance().getTimeInMillis();
                // With lastClickTime at 10000 ms, a tap at 11500 ms is ignored and one at 12001 ms
                // opens the screen; the gap must exceed 2000 ms, not merely equal it.
                if (currentTime2 - lastClickTime > CLICK_INTERVAL_MS) {
                    lastClickTime = currentTime2;
                    XinCeTestDetailAnswerActivity.startModuleTest(this, allTopicList, testName, examId, false);
                }
                break;
            case R.id.tv_view_wrong:
                // 查看错题
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > CLICK_INTERVAL_MS) {
                    lastClickTime = currentTime;
                    // wrongTopicList is assigned on the worker thread in initData and stays null
                    // until GsonUtils.deepCopy has returned.
                    XinCeTestDetailAnswerActivity.startModuleTest(this, wrongTopicList, testName, examId, false);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        allTopicList = getIntent().getParcelableArrayListExtra("topicListBeans");
        testName = getIntent().getStringExtra("testName");
        examId = getIntent().getStringExtra("exam_id"); // 试卷ID
        showLoading();
        // Each big topic adds one header row built from its content, then its questions in order;
        // topics with 3 and 2 questions give 7 rows.
        for (int k = 0; k < allTopicList.size(); k++) {
            XinCeTestDetailListBean.DataBean.BigTopicListBean bean = allTopicList.get(k);
            XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean = new
                    XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean(bean.getContent_());
            sheetItems.add(topicListBean);
            for (int i = 0; i < bean.getTopicList().size(); i++) {
                XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean1
                        = bean.getTopicList().get(i);
                sheetItems.add(topicListBean1);
            }
        }
        initAnswerSheet(sheetItems);
        // The copying and counting run off the main thread, and all view updates are posted back
        // through runOnUiThread.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> sheetItems2 = new ArrayList<>();
                LogUtils.logDebugTagged(TAG, "克隆时间开始");
                // The numbering and removals below work on the list deepCopy returns, not on
                // allTopicList.
                wrongTopicList = GsonUtils.deepCopy(allTopicList, new TypeToken<List<XinCeTestDetailListBean.DataBean
                        .BigTopicListBean>>() {
                }.getType());
                LogUtils.logDebugTagged(TAG, "克隆时间结束");
                int number = 1; // 题目编号
                int bigTopicCount = 0;
                // sheetItems2 mirrors sheetItems but is built from the copy; only its size is
                // used, and minus the header count that size is the number of questions.
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopic : wrongTopicList) {
                    sheetItems2.add(new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean(bigTopic
                            .getContent_()));
                    bigTopicCount++;
                    Iterator<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> iterator = bigTopic
                            .getTopicList().iterator();
                    while (iterator.hasNext()) {
                        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topic = iterator.next();
                        // Each question is added to sheetItems2 before the correctness check, so
                        // right and wrong questions are both counted in it.
                        sheetItems2.add(topic);
                        topic.setShowNumber(number);
                        // true_position is the question's index in the flattened sheet, since
                        // number - 1 questions and bigTopicCount headers (its own header included)
                        // come before it; with topics of 3 and 2 questions, the first question of
                        // the second topic has number 4 and bigTopicCount 2, giving 5, the row
                        // after header 4.
                        topic.setTrue_position(number - 1 + bigTopicCount);
                        number++;
                        // 当前题目答对时从错题集合中删除该题目
                        if (topic.isSelect_true()) {
                            iterator.remove();
                            correctCount++;
                            continue;
                        }
                        SendData.QuestionListBean questionListBean = new SendData.QuestionListBean();
                        // A null material list leaves material_id unset; an empty one sets an
                        // empty list; otherwise the same list of material ids is set again after
                        // each id is added.
                        if (topic.getMaterialList() != null) {
                            if (topic.getMaterialList().size() > 0) {
                                List<String> material_id = new ArrayList<>();
                                for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean
                                        materialListBean : topic.getMaterialList()) {
                                    material_id.add(materialListBean.getId());
                                    questionListBean.setMaterial_id(material_id);
                                }
                            } else {
                                questionListBean.setMaterial_id(new ArrayList<>());
                            }
                        }
                        questionListBean.setQuestion_id(topic.getId());
                        questionListBean.setData_analysis_id_(topic.getDataAnalysisId());
                        questionListBean.setContent_(testName);
                        wrongQuestions.add(questionListBean);
                        topicIdArray.put(topic.getId());
                        wrongCount++;
                    }
                }
                // Copied into a local that is effectively final, because the anonymous Runnable
                // below cannot read the loop counter that keeps changing.
                int bigTopicTotal = bigTopicCount;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The answer time comes from the "time" extra that start puts; tvTime
                        // keeps its layout text when that extra is null or empty.
                        String time = getIntent().getStringExtra("time");
                        if (!TextUtils.isEmpty(time)) {
                            tvTime.setText("答题时间：" + time);
                        }

                        // The score is 1 minus wrong over all questions, where questions are rows
                        // minus headers: 20 questions with 5 wrong gives 1 - 5/20 = 0.75.
                        float examScore = (1 - ((float) wrongQuestions.size() / ((sheetItems2.size() - bigTopicTotal)))); // 考试成绩考试成绩=（1-（该试卷答错的题数/所有小题的数量）。
                        BigDecimal b = new BigDecimal(examScore);
                        // Rounds to two places, half up; for example, 1 wrong of 3 gives about
                        // 0.667, which is graded as 0.67.
                        float roundedScore = b.setScale(2, RoundingMode.HALF_UP).floatValue();
                        tv_wrong.setText("答错:" + wrongCount + "题");
                        tv_right.setText("答对:" + correctCount + "题");
                        // The rate uses correctCount rather than the wrong list and is shown to
                        // one decimal: 15 right of 20 shows 75.0%.
                        double correctRate = ((double) correctCount / (sheetItems2.size() - bigTopicTotal)) * 100;
                        tv_correct.setText("正确率:" + String.format("%.1f", correctRate) + "%");
                        LogUtils.logDebugTagged("aaaaaaaa", "考试成绩" + roundedScore);
                        // Bands on the rounded score: below 0.60 is D, 0.60 to 0.70 is C, above
                        // 0.70 up to 0.85 is B, and above 0.85 is A; 0.70 itself falls in C
                        // because that branch is tested first.
                        if (roundedScore < 0.60) { //最低分"D"级。"再接再厉，勤加练习哦！"
                            iv_grade.setImageResource(R.mipmap.grade_d);
                            tv_correct_rate.setText("再接再厉 勤加练习哦！");
                        } else if (roundedScore >= 0.60 && roundedScore <= 0.70) { // "C"级 。"稳健如你，继续加油！"
                            iv_grade.setImageResource(R.mipmap.grade_c);
                            tv_correct_rate.setText("稳健如你  继续加油！");
                        } else if (roundedScore >= 0.70 && roundedScore <= 0.85f) { // "B"级，"很棒！你离学霸只有一步之遥咯！"
                            iv_grade.setImageResource(R.mipmap.grade_b);
                            tv_correct_rate.setText("很棒！你离学霸只有一步之遥咯！");
                        } else { // 最高分"A"级。"学霸就是不一样！你的答题正确率超过85%的同学哦！"
                            iv_grade.setImageResource(R.mipmap.grade_a);
                            tv_correct_rate.setText("学霸就是不一样！你的答题正确率超过85%的同学哦！");
                        }
                        // Hidden only after the grade is set, so the indicator shown in initData
                        // covers the whole worker pass.
                        hideLoading();
                    }
                });
                LogUtils.logDebugTagged(TAG, "子线程执行时间结束");

            }
        });
        LogUtils.logDebugTagged(TAG, "执行时间结束");
    }
}
