/*
 * Drives the optional-evaluation screen with its own OptionalEvaluationModel. Its three loaders
 * fetch the modules, the methods for one module, or an exam paper. Each loader registers its
 * subscription with the presenter and passes success data or the failure message to the view. Exam
 * results are reshaped from BigTestPaperBean groups into XinCe big-topic beans before the view
 * receives them, together with the exam number and the record id. Each callback checks the view
 * for null first, so a null view turns the callback into a no-op.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.BaseTestPaperBean;
import com.solnovik.exampletest.bean.common.BigTestPaperBean;
import com.solnovik.exampletest.bean.common.ExamPaperBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationExamBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationMethodBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationModuleBean;
import com.solnovik.exampletest.bean.postparam.OptionalTestParam;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.solvingtraining.contract.OptionalEvaluationContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.model.OptionalEvaluationModel;

import java.util.ArrayList;
import java.util.List;

public class OptionalEvaluationPresenter extends BasePresenter<OptionalEvaluationContract.OptionalEvaluationModel2,
    OptionalEvaluationContract.OptionalEvaluationView> {

    public OptionalEvaluationPresenter(OptionalEvaluationContract.OptionalEvaluationView optionalTestView) {
        super(new OptionalEvaluationModel(), optionalTestView);
    }

    /**
     * Methods are fetched per module. The isShowLoading flag is passed to the observer here, while
     * loadModules and loadExam use the observer's one-argument constructor.
     */
    public void loadMethods(String moduleId, boolean isShowLoading) {
        addDisposable(model.getMethodList(moduleId)
            .compose(RxSchedulers.transformer(asPagingView()))
            .subscribeWith(new WeakNetResultObserver<List<OptionalEvaluationMethodBean>>(view, isShowLoading) {
                @Override
                public void onFailure(int code, String msg) {
                    if (view != null) {
                        view.showToast(msg);
                    }
                }

                @Override
                public void onSuccess(List<OptionalEvaluationMethodBean> data) {
                    if (view != null) {
                        view.showMethods(data);
                    }
                }
            }));
    }

    public void loadModules() {
        addDisposable(model.getModuleList()
            .compose(RxSchedulers.transformer(asPagingView()))
            .subscribeWith(new WeakNetResultObserver<List<OptionalEvaluationModuleBean>>(view) {
                @Override
                public void onFailure(int code, String msg) {
                    if (view != null) {
                        view.showToast(msg);
                    }
                }

                @Override
                public void onSuccess(List<OptionalEvaluationModuleBean> data) {
                    if (view != null) {
                        view.showModules(data);
                    }
                }
            }));
    }

    public void loadExam(OptionalTestParam param) {
        addDisposable(model.getOptionalEvaluationExam(param)
            .compose(RxSchedulers.transformer(asPagingView()))
            .subscribeWith(new WeakNetResultObserver<OptionalEvaluationExamBean>(view) {
                @Override
                public void onFailure(int code, String msg) {
                    if (view != null) {
                        view.showToast(msg);
                    }
                }

                @Override
                public void onSuccess(OptionalEvaluationExamBean data) {
                    //jiexi
                    if (data != null) {
                        // Each BaseTestPaperBean becomes one BigTopicListBean holding the topics
                        // that ExamPaperBean.convertTopicList returns, in group order. For
                        // example, a paper with two groups yields a list of two entries, each with
                        // that group's converted topics.
                        BigTestPaperBean bigTestPaperBean = data.getExamList();
                        List<XinCeTestDetailListBean.DataBean.BigTopicListBean>
                            list = new ArrayList<>();
                        // A missing paper or a null group list leaves the list empty instead of
                        // throwing.
                        if (bigTestPaperBean != null
                            && bigTestPaperBean.getBigTopicList() != null) {
                            for (BaseTestPaperBean testPaper : bigTestPaperBean.getBigTopicList()) {
                                List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topics = ExamPaperBean.convertTopicList(testPaper.getTopicList());
                                list.add(new XinCeTestDetailListBean.DataBean.BigTopicListBean(
                                    topics));
                            }
                        }

                        // The view is updated only when a paper object exists. A paper with no
                        // groups still sends an empty list, along with data.getNumber() and the
                        // paper's record id. Null data makes no view call at all.
                        if(view != null && bigTestPaperBean != null) {
                            view.showBigTopics(list, data.getNumber(), bigTestPaperBean.getRecord_id());
                        }
                    }
                }
            }));
    }

}
