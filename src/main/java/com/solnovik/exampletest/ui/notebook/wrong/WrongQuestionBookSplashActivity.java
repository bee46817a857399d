/*
 * Shows the intro screen for a practice set. initViews reads the intent extras, builds a JSON
 * request from exam_id and module_name, and asks the basic-topic presenter for the test details. A
 * successful result in showDetail fills in the name, description and pass count, then queries the
 * local record store. The record callback either saves a new record for the test or counts its
 * saved topics to decide whether the continue button appears. Both buttons open
 * WrongQuestionPracticeActivity1 with the question type from the intent. Two presenters are kept
 * under string keys, and most contract callbacks here are empty.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.bean.storage.TestTopicRecode;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.callback.TestRecodeCallback;
import com.solnovik.exampletest.callback.TestTopicRecodeCallback;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.dao2.TestRecodeRepo;
import com.solnovik.exampletest.dao2.TestTopicRepo;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.permission.repository.TestRecordRepository;
import com.solnovik.exampletest.permission.repository.TestTopicRepository;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.XinCeDetailContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WrongQuestionBookSplashActivity extends MvpActivity implements XinCeDetailContract.XinCeDetailView, FeaturedContract.FeaturedView {
    private static final String TAG = "CxeBasisTrainingSplashActivity";

    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.tv_first_start)
    TextView tv_first_start;
    @BindView(R.id.tv_solve_desc)
    TextView tv_solve_desc;

    @BindView(R.id.title_bar_view)
    TitleBar titleBar;

    /**
     * Read from the "number" extra, which defaults to 0. A value of -1 makes showDetail hide the
     * pass-count line.
     */
    private int passCount;//已通过的人数

    /**
     * Read from the "type" extra and passed unchanged to WrongQuestionPracticeActivity1 by both
     * buttons.
     */
    private int questionType;

    /**
     * A null context is ignored. Only "type" is put in the intent, so the other extras this screen
     * reads fall back to their defaults: null strings, 0 for number and false for showRecode.
     */
    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WrongQuestionBookSplashActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * These keys link createPresenters with the getPresenter lookups, so both places must use the
     * same strings.
     */
    private String moduleKey = "xingce";
    private String featuredKey = "featuredBook";
    private String title;
    /**
     * Set only in showDetail when the response state is 1. Both recodeCallback and the continue
     * click read it, which relies on a successful showDetail having come first.
     */
    private XinCeTestDetailListBean testDetail;
    /**
     * Assigned in showDetail before queryRecord runs, so recodeCallback can save a new record
     * through it.
     */
    private TestRecordRepository recodeRepository;
    /**
     * When true, a positive topic count also hides the start button, leaving only tv_continue.
     */
    private boolean showRecode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cxe_basis_training_splash;
    }

    @Override
    protected void initData() {


    }

    private HashMap<String, BasePresenter> presenters;

    /**
     * Both presenters receive this activity as their view, which is why it implements both the
     * XinCe detail contract and the featured contract.
     */
    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenters = new HashMap<>();
        XinCe_BasicTopicPresenter basicTopicPresenter = new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this);
        presenters.put(moduleKey, basicTopicPresenter);
        presenters.put(featuredKey, new FeaturedPresenter(new FeaturedModel(), this));
        return presenters;
    }

    @Override
    protected void initViews() {
        titleBar.getLeftIconView().setOnClickListener(view -> onBackPressed());

        // The extras are read before the request is built. The values for missing extras are those
        // listed on start().
        showRecode = getIntent().getBooleanExtra("showRecode", false);
        passCount = getIntent().getIntExtra("number", 0);
        questionType = getIntent().getIntExtra("type", 0);
        // A missing string extra gives null, and JSONObject.put with a null value leaves that key
        // out of the request. The response arrives later in showDetail.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id", getIntent().getStringExtra("trainId"));
            jsonObject.put("module_name", getIntent().getStringExtra("module_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((XinCe_BasicTopicPresenter) getPresenter(moduleKey)).loadTopicDetails(ApiConstants.XINCE_TEST_DETAIL, jsonObject.toString());
    }

    /**
     * Returns null. The presenters this screen uses are supplied through createPresenters.
     */
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Receives the stored record for the loaded test. A null record, meaning nothing is saved for
     * that test yet, is replaced by a new one built from the test's id, title and description. For
     * an existing record, the saved topics are counted to decide whether tv_continue is shown.
     */
    private TestRecodeCallback recodeCallback = new TestRecodeCallback() {
        @Override
        public void onTestRecodeLoaded(TestRecode testRecode) {
            if (testRecode == null) {
                // Only the id, title and description come from the loaded test. The remaining
                // constructor arguments are fixed values.
                TestRecode testRecode1 = new TestRecode(testDetail.getData().getId_(), 1, testDetail.getData().getTitle_(), testDetail.getData().getDescribe_(), false, "");
                recodeRepository.saveRecord(testRecode1);

            } else {
                LogUtils.d("ssssssss", testRecode.getTestId() + "______" + testRecode.getTestName());
                TestTopicRepository testTopicRecodeRepository = new TestTopicRepository(
                        new AppExecutors(), TestTopicRepo.getInstance());

                // A new TestTopicRepository is created for each call. Only onTopicIndexChanged is
                // used: a value above zero shows tv_continue with the records label, and zero or
                // less hides it.
                testTopicRecodeRepository.countTopics(testRecode.getTestId(), new TestTopicRecodeCallback() {
                    @Override
                    public void onTopicIndexChanged(int position) {
                        if (position > 0) {
                            if (showRecode) {
                                tv_first_start.setVisibility(View.GONE);
                            }
                            tv_continue.setVisibility(View.VISIBLE);
                            tv_continue.setText("查看做题记录");
                        } else {
                            tv_continue.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onTestTopicRecodeLoaded(TestTopicRecode testTopicRecode) {

                    }

                    @Override
                    public void onTestTopicRecodesLoaded(List<TestTopicRecode> testRecodeList) {

                    }
                });

            }
        }

        @Override
        public void onTestRecodesLoaded(List<TestRecode> testRecodeList) {

        }
    };

    /**
     * Both buttons open the practice screen with questionType. The start button keeps this screen
     * open. The continue button first checks that the loaded test has data, and finishes this
     * screen only on success; otherwise it shows a toast.
     */
    @OnClick({R.id.tv_first_start,  R.id.tv_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_first_start:
                //开始练习
                WrongQuestionPracticeActivity1.launch(this,questionType);
                break;
            case R.id.tv_continue:
                // 继续
                if (testDetail.getData() != null) {
                    WrongQuestionPracticeActivity1.launch(this,questionType);
                    finish();
                } else {
                    ToastUtils.showShort("数据请求失败");
                }
                break;
        }
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        ToastUtils.showShort(message);
    }



    @Override
    public void showFeatured(FeaturedBean FeaturedBean, String type) {

    }

    @Override
    public void onUploadResult(BaseResult baseResult, String type) {

    }

    @Override
    public void onSubmitResult(BaseResult baseResult) {

    }

    @Override
    public void showDetail(FeaturedDetailBean FeaturedDetailBean, boolean isSearch) {

    }

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> featuredQuestionTopicLists, boolean isRefresh, boolean hasNextPage, int recodes) {

    }

    @Override
    public void onDeleteResult(BaseResult baseResult) {

    }

    @Override
    public void onSendResult(BaseResult baseResult) {

    }

    @Override
    public void onReplyResult(BaseResult baseResult) {

    }

    @Override
    public void onTopicsLoaded() {

    }

    /**
     * Only state 1 fills the screen and starts the record lookup. Any other state shows the server
     * message in a toast and leaves the views unchanged.
     */
    @Override
    public void showDetail(XinCeTestDetailListBean xinCeTestDetailListBean) {
        if (xinCeTestDetailListBean.getState() == 1) {
            this.testDetail = xinCeTestDetailListBean;
            recodeRepository = TestRecordRepository.getInstance(new AppExecutors(), TestRecodeRepo.getInstance());
            // The empty string is passed as the second query argument. The stored record, or null,
            // arrives in recodeCallback.
            recodeRepository.queryRecord(testDetail.getData().getId_(), "", recodeCallback);
            tv_desc.setText(xinCeTestDetailListBean.getData().getDescribe_());
            title = xinCeTestDetailListBean.getData().getTitle_();
            tv_name.setText(title);
            // With passCount 12 the line reads "12人已通过". With -1 the line becomes INVISIBLE, so it
            // keeps its space in the layout.
            if (passCount != -1) {
                tv_solve_desc.setText(passCount + "人已通过");
            } else {
                tv_solve_desc.setVisibility(View.INVISIBLE);
            }

        } else {
            ToastUtils.showShort(xinCeTestDetailListBean.getMsg());
        }
    }


    /**
     * The remaining XinCeDetailContract.XinCeDetailView callbacks are not used by this screen.
     */
    public void onAnswerCorrected(CorrectAnswerResult correctAnswerResult) {
    }

    @Override
    public void showParsing(AnswerParsingBean answerParsingBean) {

    }

    @Override
    public void showComment(XinCe_Comment xinCeComment) {

    }

    @Override
    public void showSubmitResultWithFlag(BaseResult baseResult, boolean isParse) {

    }

    @Override
    public void showSubmitResult(BaseResult baseResult) {

    }

    @Override
    public void showFiveAnswer(FiveAnswerBean fiveAnswerBean) {
    }

    @Override
    public void showDetailSummary(XinCeTestDetailListBean xinCeTestDetailListBean) {
    }

    @Override
    public void showLoading(boolean show) {
    }



}
