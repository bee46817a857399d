/*
 * Loads a paged list of method exams for a search string, converts each row to a BoTrainingBean
 * and hands the page to the view. A DisposableMap entry under cacheKey holds the running request.
 * Each new call disposes that entry first, onSubscribed stores the new request and onFinished
 * removes it, so each call replaces the request before it. nextPage keeps the server's next page
 * between calls.
 */
package com.solnovik.exampletest.ui.training.presenter;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.NetResultObserver;
import com.solnovik.exampletest.bean.common.MethodExamBean;
import com.solnovik.exampletest.bean.postparam.MethodTrainingParams;
import com.solnovik.exampletest.bean.training.BoTrainingBean;
import com.solnovik.exampletest.ui.common.contract.MethodTrainingContract;
import com.solnovik.exampletest.ui.training.module.MethodTypeModel;
import com.solnovik.exampletest.user.DisposableMap;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MethodTrainingListPresenter extends BasePresenter<MethodTrainingContract.MethodTrainingModel, MethodTrainingContract.MethodTrainingView> {

    /**
     * Page to request next. It starts at 1, is reset to 1 on refresh and is otherwise taken from
     * the last successful response.
     */
    private int nextPage = 1;
    private int pageSize = 10;
    /**
     * The same literal is used in every instance, so a call from any instance disposes whatever
     * request is stored under it.
     */
    private String cacheKey = "methodListKey";

    public MethodTrainingListPresenter(MethodTrainingContract.MethodTrainingView view) {
        super(new MethodTypeModel(), view);
    }

    public void loadMethodList(String s, boolean isRefresh) {
        //中断上一次请求
        DisposableMap.dispose2(cacheKey);
        if (isRefresh) {
            nextPage = 1;
        }
        // For example, a refresh sends page 1 with size 10; if the response reports next page 2,
        // the following non-refresh call asks for page 2.
        MethodTrainingParams params = new MethodTrainingParams(nextPage, pageSize, s);
        addDisposable(model.fetchMethodExams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new NetResultObserver<BasePageBean<MethodExamBean>>(view, false) {
                    @Override
                    public void onFinished() {
                        DisposableMap.remove(cacheKey);
                    }

                    @Override
                    public void onFailure(int errorCode, String errMsg) {
                        if (view != null) {
                            view.showToast(errMsg);
                        }
                    }

                    @Override
                    public void onSubscribed(Disposable d) {
                        DisposableMap.add(cacheKey, d);
                    }

                    @Override
                    public void onSuccess(BasePageBean<MethodExamBean> response) {
                        if (response != null) {
                            // Stored even if the view is gone, so paging stays in step with the
                            // server.
                            nextPage = response.getNextPage();
                            if (view != null) {
                                List<BoTrainingBean> trainings = new ArrayList<>();
                                // Null rows give an empty list, so the view still receives the
                                // refresh flag and hasNextPage.
                                if (response.getRows() != null) {
                                    for (MethodExamBean examBean : response.getRows()) {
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
