/*
 * Shows the intro screen for one exam in a training module and sends the user into it. initViews
 * reads the launch extras, maps the module name to a module code, and asks the xingce presenter
 * for the exam detail. showDetail stores that detail, fills the texts and looks up a local record;
 * the record's saved topic index decides whether the continue button shows. A click on either
 * button stores pendingAction and posts an exam-start request, and onExamStarted then opens the
 * test or answer screen from the stored detail and finishes this one. If the click comes before
 * the detail has loaded, detailBean is still null and only a toast appears.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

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
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.callback.TestRecodeCallback;
import com.solnovik.exampletest.callback.TestTopicRecodeCallback;
import com.solnovik.exampletest.dao2.TestRecodeRepo;
import com.solnovik.exampletest.dao2.TestTopicRepo;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.permission.repository.TestRecordRepository;
import com.solnovik.exampletest.permission.repository.TestTopicRepository;
import com.solnovik.exampletest.rx.RetrofitClient;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 公共基础能力训练 : 行测全真题
 * */
public class CxeBasisTrainingSplashActivity extends MvpActivity implements XinCeDetailContract.XinCeDetailView, FeaturedContract.FeaturedView {
    private static final String TAG = "CxeBasisTrainingSplashActivity";

    @BindView(R.id.title_bar_view)
    TitleBar titleBar;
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

    // 1: 继续训练, 2: 从头开始
    private int pendingAction;
    /**
     * Set in showDetail only when the reply's state is 1, so it stays null until then;
     * onExamStarted checks it before navigating.
     */
    private XinCeTestDetailListBean detailBean;
    private String examTitle;
    /**
     * Stays null when no module_name extra was passed and is empty for a name that isn't
     * recognized; passed on to XinCeTestDetailActivity unchanged.
     */
    private String moduleCode;

    private TestRecordRepository recodeManager;

    private boolean showRecode;
    private boolean showParsing; //查看解析
    /**
     * Saved topic index from the local record, set only when it is above 0; the continue path
     * resumes there, while the first-start path passes 0.
     */
    private int recodePosition;
    private String moduleName;
    private String messageType;
    private String trainId;

    /**
     * Holds -1 when the number extra is absent, as with startWithOptions, and then the
     * passed-count text is hidden.
     */
    private int number;

    /**
     * The two presenters are keyed by xingceKey and featuredKey; getPresenter(xingceKey) is cast
     * to XinCe_BasicTopicPresenter, so the key and type put in createPresenters must match.
     */
    private HashMap<String, BasePresenter> presenterMap;
    private String xingceKey="xingce";
    private String featuredKey="featuredBook";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cxe_basis_training_splash;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        titleBar.getLeftIconView().setOnClickListener(new NavigateBackClickListener());

        // Missing extras fall back to false, -1 or null. startWithOptions sets neither number nor
        // messageType, and startWithNumber sets neither boolean flag.
        showRecode = getIntent().getBooleanExtra("showRecode", false);
        showParsing = getIntent().getBooleanExtra("showParsing", false);
        number = getIntent().getIntExtra("number", -1);
        moduleName = getIntent().getStringExtra("module_name");
        messageType = getIntent().getStringExtra("messageType");
        trainId = getIntent().getStringExtra("trainId");

        // An exact string match picks the module code, and any other name gives an empty code.
        if (moduleName != null) {
            //公基-能力
            if (moduleName.equals("公考基础能力训练")) {
                moduleCode = "00000000000000000001001600010000";
            } else if (moduleName.equals("公考基础方法训练")) { //公基-方法
                moduleCode = "00000000000000000001001600020000";
            } else if (moduleName.equals("5轮行测")) { //五轮行测
                moduleCode = "00000000000000000001001600080000";
            } else {
                moduleCode = "";
            }
        }

        // A JSONException is only printed, so the detail request still goes out with whatever keys
        // were put.
        JSONObject params = new JSONObject();
        try {
            params.put("exam_id", trainId);
            params.put("module_name", moduleName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((XinCe_BasicTopicPresenter) getPresenter(xingceKey)).loadTopicDetails(ApiConstants.XINGCE_TEST_DETAIL_LIST,params.toString());
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returns null; this screen's presenters come from createPresenters instead.
        return null;
    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenterMap=new HashMap<>();
        presenterMap.put(xingceKey,new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(),this));
        presenterMap.put(featuredKey,new FeaturedPresenter(new FeaturedModel(),this));
        return presenterMap;
    }

    @OnClick({R.id.tv_continue, R.id.tv_first_start})
    public void onViewClicked(View view) {
        // Both buttons send the same request, and only pendingAction, read later in onExamStarted,
        // tells their outcomes apart.
        switch (view.getId()) {
            case R.id.tv_continue:
                pendingAction = 1;
                requestExamStart();
                break;
            case R.id.tv_first_start:
                pendingAction = 2;
                requestExamStart();
                break;
        }
    }

    /**
     * examType uses the same name tests as the module code: "1" or "2" for the first two names,
     * and "3" for the third name, any other name or a null name.
     */
    private void requestExamStart() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("examId", trainId);
            if (moduleName!=null&&moduleName.equals("公考基础能力训练")){
                jsonObject.put("examType","1");
            }else if (moduleName!=null &&moduleName.equals("公考基础方法训练")){
                jsonObject.put("examType","2");
            }else {
                jsonObject.put("examType","3");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted as the other exam-start screens post it (insertUserExamRecord); the reply picks the route.
        RetrofitClient.getInstance().create(ApiService.class)
                .insertUserExamRecord(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The reply's fields are not read; the route depends on pendingAction and
                        // detailBean.
                        onExamStarted(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows its message, and pendingAction stays as set
                        // until the next click.
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void showError(String message) {
        // Keeps the base class handling and also shows the message as a toast.
        super.showError(message);
        ToastUtils.show(message);
    }

    /**
     * With pendingAction 1, showParsing false opens the test at recodePosition with the resume
     * flag true, and showParsing true opens the answer screen with all big topics. With
     * pendingAction 2 the test opens at index 0 with the flag false. Any other value does nothing.
     */
    public void onExamStarted(BaseResult baseResult) {
        if (pendingAction == 1) {
                    if (detailBean != null && detailBean.getData() != null) {
                        //show parsing 为 true 为查看全部解析
                        if (!showParsing) {
                            XinCeTestDetailActivity.start(CxeBasisTrainingSplashActivity.this, getIntent().getStringExtra("trainId"),
                                    detailBean.getData().getBigTopicList(), examTitle, true, moduleCode, messageType,recodePosition);
                        } else {
                            XinCeTestDetailAnswerActivity.startModuleTest(CxeBasisTrainingSplashActivity.this, detailBean.getData().getBigTopicList(), examTitle, trainId, false);
                        }
                        // Finishing removes this screen, so going back from the next screen does
                        // not land here.
                        finish();
                    } else {
                        ToastUtils.show("数据请求失败");
                    }
        } else if (pendingAction == 2) {
            if (detailBean != null && detailBean.getData() != null) {
                XinCeTestDetailActivity.start(CxeBasisTrainingSplashActivity.this, getIntent().getStringExtra("trainId"),
                        detailBean.getData().getBigTopicList(), examTitle, false, moduleCode, messageType,0);
                finish();
            } else {
                ToastUtils.show("数据请求失败");
            }
        }
    }

    @Override
    public void showDetail(XinCeTestDetailListBean detailListBean) {
        // State 1 is the success value here; any other state shows the server message and leaves
        // detailBean and the buttons as they were.
        if (detailListBean.getState()==1){
            detailBean = detailListBean;

            // The record is looked up by the exam id from the reply, with an empty second key. The
            // result arrives in recodeCallback, which reads detailBean and recodeManager, so both
            // are set before the query.
            recodeManager = TestRecordRepository.getInstance(new AppExecutors(), TestRecodeRepo.getInstance());
            recodeManager.queryRecord(detailBean.getData().getId_(), "", recodeCallback);

            tv_desc.setText(detailListBean.getData().getDescribe_());
            examTitle = detailListBean.getData().getTitle_();
            tv_name.setText(examTitle);

            // For example, number 12 shows "12人已通过". INVISIBLE keeps the view's space in the
            // layout, unlike GONE.
            if (number != -1) {
                tv_solve_desc.setText(number + "人已通过");
            } else {
                tv_solve_desc.setVisibility(View.INVISIBLE);
            }
        }else {
            ToastUtils.show(detailListBean.getMsg());
        }

    }

    /**
     * The featured-view callbacks from here on are left empty, so this screen does not react to
     * featured-book results.
     */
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
    public void showDetail(FeaturedDetailBean FeaturedDetailBean, boolean nextPage) {

    }

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> result, boolean isAdd,  boolean hasNextPage, int state) {

    }

    @Override
    public void onDeleteResult(BaseResult baseResult) {

    }

    @Override
    public void onSendResult(BaseResult result) {
    }

    @Override
    public void onReplyResult(BaseResult baseResult) {

    }

    @Override
    public void showSubmitResultWithFlag(BaseResult bean, boolean isSaveRecord) {

    }

    public void onCorrectAnswerLoaded(CorrectAnswerResult mCorrectAnswerResult) {

    }

    /**
     * The remaining topic-detail callbacks are empty too; of the results, only showDetail and
     * showError change this screen.
     */
    @Override
    public void showComment(XinCe_Comment result) {

    }

    @Override
    public void showSubmitResult(BaseResult baseResult) {

    }

    @Override
    public void showParsing(AnswerParsingBean answerParsingBean) {
    }

    @Override
    public void onTopicsLoaded() {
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

    /**
     * With no local record, one is built from the loaded detail and saved, and the buttons are
     * left as they are. With a record, its topics are counted and onTopicIndexChanged reports the
     * saved index.
     */
    private TestRecodeCallback recodeCallback = new TestRecodeCallback() {
        @Override
        public void onTestRecodeLoaded(TestRecode localData) {
            if (localData == null) {
                localData = new TestRecode(detailBean.getData().getId_(),
                        1, detailBean.getData().getTitle_(),
                        detailBean.getData().getDescribe_(), false,"");
                recodeManager.saveRecord(localData);
            } else {
                LogUtils.d("ssssssss",localData.getTestId()+"______"+localData.getTestName());
                TestTopicRepository testTopicRecodeRepository=new TestTopicRepository(new AppExecutors(), TestTopicRepo.getInstance());
                testTopicRecodeRepository.countTopics(localData.getTestId(), new TestTopicRecodeCallback() {
                    @Override
                    public void onTestTopicRecodeLoaded(TestTopicRecode testRecode) {

                    }

                    @Override
                    public void onTestTopicRecodesLoaded(List<TestTopicRecode> testRecodeList) {

                    }

                    @Override
                    public void onTopicIndexChanged(int position) {
                        // A saved index above 0, such as 5, is stored in recodePosition and shows
                        // continue, and first start is hidden only when showRecode is true. An
                        // index of 0 or less hides continue.
                        if (position > 0) {
                            recodePosition=position;
                            if (showRecode) {
                                // The null checks allow for views already cleared by unbind when
                                // the result arrives after the screen is gone.
                                if (tv_first_start != null) {
                                    tv_first_start.setVisibility(View.GONE);
                                }
                            }
                            if (tv_continue != null) {
                                tv_continue.setVisibility(View.VISIBLE);
                                tv_continue.setText("继续训练");
                            }
                        } else if (tv_continue != null) {
                            tv_continue.setVisibility(View.GONE);
                        }
                    }
                });


            }
        }

        @Override
        public void onTestRecodesLoaded(List<TestRecode> feesBeans) {
        }
    };



    /**
     * The title bar's back icon behaves like the system back key.
     */
    private class NavigateBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Does nothing for a null context. Because number is not set, the passed-count text is hidden.
     */
    public static void startWithOptions(Context context, String trainId, String moduleName, boolean showRecode, boolean showParsing) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CxeBasisTrainingSplashActivity.class);
        intent.putExtra("trainId", trainId);
        intent.putExtra("module_name", moduleName);
        intent.putExtra("showRecode", showRecode);
        intent.putExtra("showParsing", showParsing);
        context.startActivity(intent);
    }

    /**
     * Leaves showRecode and showParsing false, so continue opens the test at the saved index and
     * the first-start button stays visible.
     */
    public static void startWithNumber(Context context, String trainId, String moduleName, int number, String messageType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CxeBasisTrainingSplashActivity.class);
        intent.putExtra("trainId", trainId);
        intent.putExtra("module_name", moduleName);
        intent.putExtra("number", number);
        intent.putExtra("messageType", messageType);
        context.startActivity(intent);
    }
}
