/*
 * Reads flags from its intent, starts one detail request through the presenter, then forwards the
 * result to the next screen and finishes. initData builds a JSON body with either exam_id and type
 * or record_id. It then calls loadTopicDetails, loadFiveAnswer or loadDetailListByPaper. The
 * result callbacks open the test detail screen in continue mode and the answer-sheet result screen
 * otherwise. On a state other than 1 they only toast the server message. Every result callback and
 * showToast end with finish().
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.XinCeDetailContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行测基础训练入口页面
 */
public class CxeBasisTrainingSplashActivity1 extends BaseActivity<XinCe_BasicTopicPresenter> implements XinCeDetailContract.XinCeDetailView {

    /**
     * These flags are copied from intent extras in initData. myTraining and fiveTraining choose
     * the request, and continueTraining and moduleTest choose where the result goes.
     */
    private boolean continueTraining, myTraining, moduleTest;
    private String examId, type, recordId, examType;
    private boolean fiveTraining;
    /**
     * Work lists that showFiveAnswer fills while converting the five-answer response into the
     * detail-list bean types the routing calls take.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicList = new ArrayList<>();
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList = new ArrayList<>();

    @Override
    public void showDetail(XinCeTestDetailListBean bean) {
        // A state of 1 is treated as success; any other state only shows the server message.
        if (bean.getState() == 1) {
            // The processing value is passed on plus one, e.g. a processing of 4 is sent as 5.
            AppRouter.openXinCeTestDetail(this, bean.getData().getRecord_id(), examId, bean.getData().getTitle_(), bean.getData().getBigTopicList(), true, bean.getData().getProcessing() + 1);
        } else {
            ToastUtils.show(bean.getMsg());
        }
        // This runs on both branches, so the screen closes after any detail response.
        finish();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.show(msg);
        // An error message from the presenter also closes the screen.
        finish();
    }

    /**
     * The submit, comment, loading and parsing callbacks belong to the contract, but this screen
     * does nothing for them.
     */
    @Override
    public void showSubmitResult(BaseResult bean) {

    }

    @Override
    public void showSubmitResultWithFlag(BaseResult bean, boolean isFinish) {

    }

    @Override
    public void showDetailSummary(XinCeTestDetailListBean bean) {
        if (bean.getState() == 1) {
            // Continue mode reopens the test. Otherwise the record goes to the answer-sheet result
            // screen with its duration, title and id.
            if (continueTraining) {
                // Module tests use the typed route, which also gets examId a second time and the
                // record's number.
                if (moduleTest) {
                    AppRouter.openXinCeTestDetailWithType(this, bean.getData().getRecord_id(), examId, bean.getData().getTitle_(), bean.getData().getBigTopicList(), true, bean.getData().getProcessing() + 1, examId, bean.getData().getNumber());
                } else {
                    AppRouter.openXinCeTestDetail(this, bean.getData().getRecord_id(), examId, bean.getData().getTitle_(), bean.getData().getBigTopicList(), true, bean.getData().getProcessing() + 1);
                }

            } else {
                AnswerSheetResultUpdateActivity.start(this, bean.getData().getBigTopicList(),
                        bean.getData().getDuration(), bean.getData().getTitle_(), bean.getData().getId_(), myTraining);
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
        finish();
    }

    @Override
    public void showComment(XinCe_Comment comment) {

    }

    @Override
    public void showLoading(boolean isShow) {

    }

    @Override
    public void showParsing(AnswerParsingBean answerParsingBean) {

    }

    @Override
    protected XinCe_BasicTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a new model and this view, so its callbacks land in the show methods
        // here.
        return new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this);
    }

    @Override
    public void showFiveAnswer(FiveAnswerBean fiveAnswerBean) {
        if (fiveAnswerBean.getState() == 1) {
            // Converts each big topic of the five-answer response into the detail-list bean. Text
            // fields are copied and file lists are reduced to path strings.
            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean bigTopic : fiveAnswerBean.getData().getBigTopicList()) {
                XinCeTestDetailListBean.DataBean.BigTopicListBean bean = new XinCeTestDetailListBean.DataBean.BigTopicListBean();
                // Each big topic gets a new list, so its questions stay apart from other sections;
                // e.g. sections with 3 and 2 questions give topic lists of 3 and 2.
                topicList = new ArrayList<>();
                for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean : bigTopic.getTopicList()) {

                    List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean> optionListBeans = new ArrayList<>();
                    XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean1 = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean();
                    topicListBean1.setContent(topicListBean.getContent());
                    topicListBean1.setTitle(topicListBean.getTitle());
                    topicListBean1.setId(topicListBean.getId());
                    topicListBean1.setDataAnalysisId(topicListBean.getData_analysis_id_());
                    topicListBean1.setUnderlineTextList(topicListBean.getUnderlineTextList());
                    topicListBean1.setSelectAnswer(topicListBean.getSelectAnswer());
                    List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean> MaterialBeans = new ArrayList<>();
                    for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.MaterialListBean materialListBean : topicListBean.getMaterialList()) {
                        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean materialListBean1 = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean();
                        List<String> paths = new ArrayList<>();
                        // Only each file's path is kept, so a material with two files becomes a
                        // list of two path strings.
                        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX beany : materialListBean.getFileList()) {
                            paths.add(beany.getPath_());
                        }
                        materialListBean1.setPath_(paths);
                        materialListBean1.setContent_(materialListBean.getContent_());
                        materialListBean1.setUnderlineTextList(materialListBean.getUnderlineTextList());
                        MaterialBeans.add(materialListBean1);
                    }
                    topicListBean1.setMaterialList(MaterialBeans);

                    List<String> paths = new ArrayList<>();
                    for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX beany : topicListBean.getFileList()) {
                        paths.add(beany.getPath_());
                    }
                    topicListBean1.setPath_(paths);
                    // Options are copied field by field, with answer, content, order and path
                    // going to the underscore-named setters.
                    for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicListBean.getOptionList()) {
                        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean1 = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean();
                        optionListBean1.setAnswer_(optionListBean.getAnswer());
                        optionListBean1.setContent_(optionListBean.getContent());
                        optionListBean1.setOrder_(optionListBean.getOrder());
                        optionListBean1.setPath_(optionListBean.getPath());
                        optionListBeans.add(optionListBean1);
                        topicListBean1.setOptionList(optionListBeans);
                    }
                    topicList.add(topicListBean1);
                    bean.setTopicList(topicList);
                }
                bigTopicList.add(bean);
            }

            // Same routing as showDetailSummary, but without the module-test branch.
            if (continueTraining) {
                AppRouter.openXinCeTestDetail(this, fiveAnswerBean.getData().getRecord_id(), examId, fiveAnswerBean.getData().getTitle_(), bigTopicList, true, fiveAnswerBean.getData().getProcessing() + 1);
            } else {
                AnswerSheetResultUpdateActivity.start(this, bigTopicList,
                        fiveAnswerBean.getData().getDuration(), fiveAnswerBean.getData().getTitle_(), fiveAnswerBean.getData().getId_(), myTraining);
            }
        } else {
            ToastUtils.show(fiveAnswerBean.getMsg());
        }
        finish();
    }

    /**
     * Reads every extra and starts exactly one request. Without myTraining it sends exam_id and
     * type to TOPIC_DETAILS. With myTraining it sends record_id, and fiveTraining decides between
     * the five-answer loader and the paper-detail loader.
     */
    @Override
    protected void initData() {
        // 获取新的传递进入的的 myTraining
        myTraining = getIntent().getBooleanExtra("isMyTraining", false);
        // 获取新的传递进入的 fiveTraining
        fiveTraining = getIntent().getBooleanExtra("isFiveTraining", false);
        continueTraining = getIntent().getBooleanExtra("isContinue", false);
        examId = getIntent().getStringExtra("exam_id");
        recordId = getIntent().getStringExtra("record_id");
        type = getIntent().getStringExtra("type");
        fiveTraining = getIntent().getBooleanExtra("isFiveTraining", false);
        examType = getIntent().getStringExtra("examType");
        // 是否是模块测试
        moduleTest = getIntent().getBooleanExtra("isModuleTest", false);
        // A missing string extra reads as null, and JSONObject.put with a null value removes the
        // key, so the body can lack that field.
        JSONObject jsonObject = new JSONObject();
        if (!myTraining) {
            try {
                jsonObject.put("exam_id", examId);
                jsonObject.put("type", type);
            } catch (JSONException e) {
                // A JSONException is only printed; the request still goes out with whatever keys
                // were added.
                e.printStackTrace();
            }
            presenter.loadTopicDetails(ApiConstants.TOPIC_DETAILS, jsonObject.toString());
        } else {
            if (fiveTraining) {
                try {
                    jsonObject.put("record_id", recordId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadFiveAnswer(jsonObject.toString());
            } else {
                try {
                    jsonObject.put("record_id", recordId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadDetailListByPaper(jsonObject.toString());
            }
        }
        // Pressing back while the loading dialog is showing closes this screen. A repeat count of
        // 0 reacts only to the first key event of a press, and returning false lets the dialog
        // handle the key too.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    finish();
                }
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
