/*
 * Shows the result of a finished practice paper. The two launch helpers pack the answered big
 * topics into an Intent, and initView flattens their questions, numbers them, counts each one
 * wrong unless its deciding correct option was selected, and derives a rounded correct rate and
 * grade. Each wrong question is recorded three ways at once: as a request bean sent through the
 * presenter, as its big topic for the wrong-answer review, and as an ID in a JSON array used by
 * both training buttons. initViewPager splits all questions into tabbed pages of 20 shown by
 * TestFragment3. The two training buttons post the wrong IDs to the server and open the screen for
 * the data it returns.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shopping.BuyMallActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.adapter.xingce.alltrue.TestFragmentAdapter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.constract.WrongQuestionBookConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean1;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.ui.fragment.TestFragment3;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行测全真题库 答题情况
 */
public class AnswerSheetResultActivity2 extends BaseActivity<WrongQuestionBookPresenter> implements TestFragment3.AnswerSheetItemCallback, WrongQuestionBookConstract.View {
    private static final String TAG = "AnswerSheetResultActivity2";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.iv_grade)
    ImageView iv_grade;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_correct_rate)
    TextView tv_correct_rate;
    private TestFragmentAdapter mAdapter;
    /**
     * The big topics exactly as received from the Intent; the full answer review is opened with
     * this list.
     */
    private ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans1;
    private int totalCount;
    /**
     * Every question of every big topic in paper order, filled by initView; the page slices and
     * the correct rate are both taken from this list.
     */
    private ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans = new ArrayList<>();
    /**
     * Tab titles; initViewPager appends to this list and to fragments in step, so the adapter
     * receives two lists of equal length.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * IDs of the questions counted wrong, in the same order as question_list_; both training
     * buttons send this array under the key topicIdList.
     */
    private JSONArray jsonArray = new JSONArray();
    /**
     * One bean per wrong question; it becomes the body of the wrong-question upload at the end of
     * initView.
     */
    private List<SendData.QuestionListBean> question_list_ = new ArrayList<>();
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> wrongBigTopListBean = new ArrayList<>();


    /**
     * Starts the result screen without an answer time. The topics are copied into an ArrayList
     * because putParcelableArrayListExtra takes that type, and an empty list returns before any
     * screen is started.
     */
    public static void show(Context context, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans, int totalCount) {
        if (context == null || bigTopicListBeans.isEmpty()){
            return;
        }
        Intent intent = new Intent(context, AnswerSheetResultActivity2.class);
        ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean> topicListBeans = new ArrayList<>();
        topicListBeans.addAll(bigTopicListBeans);
        intent.putParcelableArrayListExtra("topicListBeans", topicListBeans);
        intent.putExtra("totalCount", totalCount);
        context.startActivity(intent);
    }

    /**
     * Same as the other show, but also passes the answer time, which initView writes into the time
     * label.
     */
    public static void show(Context context, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans, int totalCount, String time) {
        if (context == null || bigTopicListBeans.isEmpty()){
            return;
        }
        Intent intent = new Intent(context, AnswerSheetResultActivity2.class);
        ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean> topicListBeans = new ArrayList<>();
        topicListBeans.addAll(bigTopicListBeans);
        intent.putParcelableArrayListExtra("topicListBeans", topicListBeans);
        intent.putExtra("totalCount", totalCount);
        intent.putExtra("time", time);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_sheet_result;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        // Reads back the extras put by show; time is absent after the three-argument show, and
        // then the time label is left as the layout set it.
        bigTopicListBeans1 = getIntent().getParcelableArrayListExtra("topicListBeans");
        totalCount = getIntent().getIntExtra("totalCount", 0);
        String time = getIntent().getStringExtra("time");
        if (!TextUtils.isEmpty(time)) {
            tvTime.setText("答题时间：" + time);
        }
        // Paired with hideLoading at the end of initViewPager, which runs after this loop.
        showLoading();
        int answerNumber = 1;
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicListBeans1) {
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean : bigTopicListBean.getTopicList()) {
                topicListBeans.add(topicListBean);
                // showNumber counts from 1 across the whole paper and true_position from 0, so
                // after a first big topic of 5 questions, the first question of the second topic
                // gets 6 and 5.
                topicListBean.setShowNumber(answerNumber);
                topicListBean.setTrue_position(answerNumber - 1 + 0);
                answerNumber++;
                // the last correct option decides whether the question counts as answered
                boolean sele = false;
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicListBean.getOptionList()) {
                    if (optionListBean.getAnswer_().equals("1")) {
                        if (optionListBean.isSelected()) {
                            sele = true;
                        } else {
                            sele = false;
                        }
                    }
                }
                // A question with no option whose answer_ is "1" leaves sele false, so it is
                // counted wrong just like one whose deciding correct option was not selected.
                if (!sele) {
                    SendData.QuestionListBean questionListBean = new SendData.QuestionListBean();
                    // With no materials an empty list is set rather than leaving null, so Gson
                    // writes material_id as [] instead of dropping the key from the request.
                    if (topicListBean.getMaterialList().size() > 0) {
                        List<String> strs = new ArrayList<>();
                        for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean materialListBean : topicListBean.getMaterialList()) {
                            strs.add(materialListBean.getId());
                            questionListBean.setMaterial_id(strs);
                        }
                    } else {
                        questionListBean.setMaterial_id(new ArrayList<>());
                    }
                    questionListBean.setQuestion_id(topicListBean.getId());
                    question_list_.add(questionListBean);
                    wrongBigTopListBean.add(bigTopicListBean);
                    // Kept in the same order as question_list_ and wrongBigTopListBean, since all
                    // three are appended for the same wrong question.
                    jsonArray.put(topicListBean.getId());
                }
            }
        }
        // Must run after the loop, because the pages are sliced from topicListBeans, which the
        // loop fills.
        initViewPager();
        // The rate is the share of questions not counted wrong: with 45 questions and 9 wrong, 1 -
        // 9/45 = 0.8. It is then rounded half up to two decimals through BigDecimal, so 0.8333
        // becomes 0.83.
        float correct_rate = (float) 1 - ((float) question_list_.size() / topicListBeans.size());
        BigDecimal bigDecimal = new BigDecimal(correct_rate);
        correct_rate = bigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();
        LogUtil.e("aaaaaaaa", "考试成绩" + correct_rate);

        // The first matching branch wins. A rounded 0.7 is the float 0.7f, which is just below the
        // double 0.7, so it satisfies the second test and gets grade C. Grade B covers rates above
        // 0.7 up to 0.85, and anything above 0.85 gets grade A.
        if (correct_rate < 0.6) {
            iv_grade.setImageResource(R.mipmap.grade_d);
            tv_correct_rate.setText("再接再厉 勤加练习哦！");
        } else if (correct_rate >= 0.6 && correct_rate <= 0.7) {
            iv_grade.setImageResource(R.mipmap.grade_c);
            tv_correct_rate.setText("稳健如你  继续加油！");
        } else if (correct_rate >= 0.7 && correct_rate <= 0.85f) {
            iv_grade.setImageResource(R.mipmap.grade_b);
            tv_correct_rate.setText("很棒！你离学霸只有一步之遥咯！");
        } else {
            iv_grade.setImageResource(R.mipmap.grade_a);
            tv_correct_rate.setText("学霸就是不一样！你的答题速度超过85%的同学哦！");
        }

        SendData sendData = new SendData();
        sendData.setQuestion_list_(question_list_);
        // Gson uses the field names as keys, so the body has the shape
        // {"question_list_":[{"question_id":...,"material_id":[...]}]}; renaming those fields
        // changes what the server receives.
        String json = new Gson().toJson(sendData);
        LogUtil.e("sassssssaqwqerqewssss", json);
        // The reply would come back through the presenter's view callbacks, and
        // returnWrongQuestionTopic in this class has an empty body.
        mPresenter.addWrongQuestionTopic(Constants.Insert_pitfalls_question, json);

    }


    @Override
    protected WrongQuestionBookPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }

    @OnClick({R.id.iv_challenge_training, R.id.iv_solve_training, R.id.tv_view_wrong, R.id.tv_view_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_challenge_training:
                // Challenge training sends the wrong IDs with type "2" through requestData1, whose
                // successful reply opens the shop screen.
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("topicIdList", jsonArray);
                    jsonObject1.put("type", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.e("sassssssaqwqerqewssss", jsonObject1.toString());
                requestData1(1, jsonObject1);
                break;
            case R.id.iv_solve_training:
                // Solve training sends the same wrong IDs with type "1" through requestData, whose
                // successful reply opens the training splash screen for the returned exam.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("topicIdList", jsonArray);
                    jsonObject.put("type", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.e("sassssssaqwqerqewssss", jsonObject.toString());
                requestData(0, jsonObject);
                break;
            case R.id.tv_view_all:
                // The full review gets every big topic as received, including those with no wrong
                // questions.
                XinCeTestDetailAnswerActivity.show(this, bigTopicListBeans1);
                break;
            case R.id.tv_view_wrong:
                // Opens the answer review for wrongBigTopListBean. A big topic is added to that
                // list once for each question in it not answered correctly, so the same topic can
                // appear more than once.
                XinCeTestDetailAnswerActivity.show(this, wrongBigTopListBean);
                break;
        }

    }


    /**
     * Item callback from the TestFragment3 pages, registered in addAnswerNumber; it does nothing
     * on this screen.
     */
    @Override
    public void showTopic(int position) {
    }

    /**
     * Posts jsonObject as a UTF-8 JSON body. A reply with state 1 opens the training splash screen
     * for its exam_id_; any other state shows the server message as a toast.
     */
    public void requestData(int is, JSONObject jsonObject) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody bodyy = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The map returns its input unchanged. The call runs on a new thread and the result is
        // delivered on the main thread, so onNext and onError can touch views and start
        // activities.
        apiService.find_recommend_exam(Constants.Find_recommend_exam, bodyy)
                .map(new Function<RecommendBean, RecommendBean>() {
                    @Override
                    public RecommendBean apply(RecommendBean baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommendBean baseResult) {
                        if (baseResult.getState() == 1) {
                            CxeBasisTrainingSplashActivity.show(AnswerSheetResultActivity2.this, baseResult.getData().getExam_id_(), "行测全真题库", -1);
                        } else {
                            T.showShort(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show only the throwable's message through
                        // the base screen's error display.
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same request as requestData, but the reply is read as RecommendBean1, and a reply with state
     * 1 hands its whole data to the shop screen.
     */
    public void requestData1(int is, JSONObject jsonObject) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody bodyy = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.find_recommend_exam1(Constants.Find_recommend_exam, bodyy)
                .map(new Function<RecommendBean1, RecommendBean1>() {
                    @Override
                    public RecommendBean1 apply(RecommendBean1 baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendBean1>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommendBean1 baseResult) {
                        if (baseResult.getState() == 1) {
                            // Starts the shop screen with the returned data; any other state falls
                            // through to a toast of the server message.
                            BuyMallActivity.show(AnswerSheetResultActivity2.this, baseResult.getData());
                        } else {
                            T.showShort(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void initViewPager() {
        // The number of tab titles is (size - 1) / 20 + 1, one per block of 20 questions. With 45
        // questions, 44 / 20 = 2, which gives the three titles "1～20", "21～40" and "41～60".
        for (int i = 0; i <= (topicListBeans.size() - 1) / 20; i++) {
            strings.add((i * 20 + 1) + "～" + (i * 20 + 20));
        }
        // One fragment per title added above, so the adapter's fragment list and title list stay
        // the same length. With 45 questions the slices are [0,20), [20,40) and [40,45).
        for (int i = 0; i < (topicListBeans.size() - 1) / 20; i++) {
            addAnswerNumber(i * 20, i * 20 + 20);
        }
        // The last slice runs from the start of the final block to the end of the list. With
        // exactly 40 questions the loop above adds only [0,20), and this call adds [20,40),
        // matching the two titles.
        addAnswerNumber((topicListBeans.size() - 1) / 20 * 20, topicListBeans.size());

        mAdapter = new TestFragmentAdapter(getSupportFragmentManager(), fragments, strings);
        viewPager.setAdapter(mAdapter);
        viewpagertab.setViewPager(viewPager);
        hideLoading();

    }

    /**
     * Builds one answer-sheet page for questions a inclusive to b exclusive of topicListBeans and
     * appends it to fragments; calls must come in page order so each fragment lines up with its
     * title.
     */
    private void addAnswerNumber(int a, int b) {
        ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> answerBeans = new ArrayList<>();
        LogUtil.e("aaaaaaaaaaaaaa", topicListBeans.subList(a, b).size() + "");
        // subList is a view backed by topicListBeans, so its items are copied into a separate
        // ArrayList, the type TestFragment3.newInstance takes.
        answerBeans.addAll(topicListBeans.subList(a, b));
        TestFragment3 mTestFragment = TestFragment3.newInstance(answerBeans, true);
        // Registers this screen as the page's item callback, which lands in showTopic.
        mTestFragment.setAnswerSheetCallback(AnswerSheetResultActivity2.this);
        fragments.add(mTestFragment);
    }

    /**
     * The methods from here to SendData implement the presenter's view contract; every one of them
     * has an empty body on this screen.
     */
    @Override
    public void returnWrongQuestionTopic(BaseResult data) {

    }

    @Override
    public void returnDeletePracticeList(BaseResult data) {

    }

    @Override
    public void returnWrongQuestionParsingList(WrongQuestionParsingList data) {

    }

    @Override
    public void returnWrongQuestionLabel(WrongQuestionLabel data) {

    }

    @Override
    public void returnWrongQuestionTag(WrongQuestionTag data) {

    }

    @Override
    public void returnWrongPracticeList(WrongPracticeList data) {

    }

    @Override
    public void returnWrongQuestionContent(WrongQuestionList data) {

    }

    @Override
    public void returnWrongQuestionDetail(WrongQuestionTopicList data) {

    }

    @Override
    public void returnWrongPracticeList1(WrongPracticeList1 data) {

    }


    /**
     * Request body for the wrong-question upload, filled in initView and turned into JSON by Gson;
     * its field names are the JSON keys.
     */
    public static class SendData {
        /**
         * question_id :
         * 2be42d7ebd6a41a1a22f5ea49dd20833
         * material_id :
         * ["ff808081665c7c320166647132370008"]
         */

        private List<QuestionListBean> question_list_;

        public List<QuestionListBean> getQuestion_list_() {
            return question_list_;
        }

        public void setQuestion_list_(List<QuestionListBean> question_list_) {
            this.question_list_ = question_list_;
        }

        /**
         * One wrong question: its ID and the IDs of its materials, empty when the question has
         * none.
         */
        public static class QuestionListBean {
            private String question_id;
            private List<String> material_id;

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public List<String> getMaterial_id() {
                return material_id;
            }

            public void setMaterial_id(List<String> material_id) {
                this.material_id = material_id;
            }
        }
    }

}
