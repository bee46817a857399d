/*
 * Loads the training list screens: one exam paper split into big topics, the full module list, and
 * two paged lists of novice exams and regular exams, each turned into BoTrainingBean items for the
 * view. The paged loaders share pageNumber and pageSize, so a non-refresh call to one uses the
 * page last stored by either. Requests go through RxSchedulers transformers, and every
 * subscription is registered with addDisposable. Failures are shown as toasts when the view is
 * still attached.
 */
package com.solnovik.exampletest.ui.training.presenter;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.NetResultObserver;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.BaseTestPaperBean;
import com.solnovik.exampletest.bean.common.BigTestPaperBean;
import com.solnovik.exampletest.bean.common.ExamBean;
import com.solnovik.exampletest.bean.common.ExamModulePaperBean;
import com.solnovik.exampletest.bean.common.ExamPaperBean;
import com.solnovik.exampletest.bean.common.ModuleExamBean;
import com.solnovik.exampletest.bean.common.NoviceExamBean;
import com.solnovik.exampletest.bean.postparam.BasePageParam;
import com.solnovik.exampletest.bean.training.BoTrainingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.common.contract.ExamListContract;
import com.solnovik.exampletest.ui.training.module.TrainingListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingListPresenter extends BasePresenter<ExamListContract.ExamListModel, ExamListContract.ExamListView> {

    /**
     * Rows per page for both paged loaders.
     */
    private int pageSize = 10;
    /**
     * Next page to request. It is set to 1 on refresh and replaced by the response's next page
     * after each successful paged load, and loadNoviceList and loadExamList share it.
     */
    private int pageNumber = 1;

    public TrainingListPresenter(ExamListContract.ExamListView view) {
        super(new TrainingListModel(), view);
    }

    /**
     * Only id and paperKey go to the model. type is passed to the view untouched, and id is also
     * stamped on each big topic.
     */
    public void loadExamPaper(String id, String type, String paperKey) {
        addDisposable(model.fetchExamPaper(id, paperKey)
                .compose(RxSchedulers.bindTo(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<ExamModulePaperBean>(view) {
                    @Override
                    public void onFailure(int errorCode, String errMsg) {
                        if (view != null) {
                            view.showToast(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(ExamModulePaperBean response) {
                        int nowNumber = 0;
                        int totalNumber = 0;
                        List<XinCeTestDetailListBean.DataBean.BigTopicListBean> list = new ArrayList<>();
                        // All four checks must pass before any topic is built; otherwise the view
                        // gets an empty list with both counts at 0.
                        if (response != null && response.getTopicList() != null && response.getTopicList().getBigTopicList() != null && response.getTopicList().getBigTopicList().size() > 0) {
                            nowNumber = response.getNowNumber();
                            totalNumber = response.getTotalNumber();
                            for (BaseTestPaperBean paperBean : response.getTopicList().getBigTopicList()) {
                                // Each BaseTestPaperBean's topics are converted by
                                // ExamPaperBean.convertTopicList and wrapped into one
                                // BigTopicListBean, so the output list has one entry per big
                                // topic, in the response's order.
                                List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicLists = ExamPaperBean.convertTopicList(paperBean.getTopicList());
                                XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean = new XinCeTestDetailListBean.DataBean.BigTopicListBean(topicLists);
                                bigTopicListBean.setExamThreeType(id);
                                list.add(bigTopicListBean);
                            }
                        }
                        if (view != null) {
                            BigTestPaperBean paper = response != null ? response.getTopicList() : null;
                            // The record id falls back to null and processing to 0 when there is
                            // no topic list, so the view is still called with an empty or null
                            // response.
                            view.showBigTopics(id, type, list, nowNumber, totalNumber, paper != null ? paper.getRecord_id() : null, paper != null ? paper.getProcessing() : 0);
                        }
                    }
                }));
    }

    /**
     * The module list is not paged: pageNumber is not touched and the view is told there is no
     * next page.
     */
    public void loadModuleList(boolean isRefresh, boolean isLoad) {
        addDisposable(model.fetchModuleExams()
                .compose(RxSchedulers.subscriberTransformer())
                .subscribeWith(new NetResultObserver<List<ModuleExamBean>>(view, isLoad) {
                    @Override
                    public void onFailure(int errorCode, String errMsg) {
                        if (view != null) {
                            view.showToast(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(List<ModuleExamBean> response) {
                        if (response != null) {
                            if (view != null) {
                                List<BoTrainingBean> trainings = new ArrayList<>();
                                for (ModuleExamBean examBean : response) {
                                    BoTrainingBean item = new BoTrainingBean(examBean);
                                    // Every module item gets view type 1, which this presenter
                                    // does not set on the items from the paged loaders.
                                    item.setViewType(1);
                                    trainings.add(item);
                                }
                                view.showTrainings(trainings, isRefresh, false);
                            }
                        }
                    }
                }));
    }

    /**
     * Builds the request as a JSON string with the keys page_number, pageSize and type, rather
     * than as a param object the way loadExamList does.
     */
    public void loadNoviceList(boolean isRefresh, String type) {
        if (isRefresh) {
            pageNumber = 1;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("page_number", pageNumber);
            json.put("pageSize", pageSize);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(model.fetchNoviceExams(json.toString())
                .compose(RxSchedulers.subscriberTransformer())
                .subscribeWith(new NetResultObserver<BasePageBean<NoviceExamBean>>(view, false) {
                    @Override
                    public void onFailure(int errorCode, String errMsg) {
                        if (view != null) {
                            view.showToast(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(BasePageBean<NoviceExamBean> response) {
                        if (response != null) {
                            // For example, if a refresh asks for page 1 and the response says next
                            // page 2, the next non-refresh call to either paged loader asks for
                            // page 2.
                            pageNumber = response.getNextPage();
                            if (view != null) {
                                List<BoTrainingBean> trainings = new ArrayList<>();
                                // Null rows become an empty list, so the view still receives the
                                // refresh flag and hasNextPage.
                                if (response.getRows() != null) {
                                    for (NoviceExamBean examBean : response.getRows()) {
                                        trainings.add(new BoTrainingBean(examBean));
                                    }
                                }
                                view.showTrainings(trainings, isRefresh, response.hasNextPage());
                            }
                        }
                    }
                }));
    }

    public void loadExamList(boolean isRefresh) {
        if (isRefresh) {
            pageNumber = 1;
        }
        // Built after the reset, so a refresh always requests page 1 with 10 rows.
        BasePageParam param = new BasePageParam(pageNumber, pageSize);
        addDisposable(model.fetchExams(param)
                .compose(RxSchedulers.subscriberTransformer())
                .subscribeWith(new NetResultObserver<BasePageBean<ExamBean>>(view, false) {
                    @Override
                    public void onFailure(int errorCode, String errMsg) {
                        if (view != null) {
                            view.showToast(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(BasePageBean<ExamBean> response) {
                        if (response != null) {
                            pageNumber = response.getNextPage();
                            if (view != null) {
                                List<BoTrainingBean> trainings = new ArrayList<>();
                                if (response.getRows() != null) {
                                    for (ExamBean examBean : response.getRows()) {
                                        trainings.add(new BoTrainingBean(examBean));
                                    }
                                }
                                view.showTrainings(trainings, isRefresh, response.hasNextPage());
                            }
                        }
                    }
                }));
    }
}
