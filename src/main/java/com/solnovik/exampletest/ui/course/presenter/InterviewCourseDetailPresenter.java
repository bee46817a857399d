/*
 * Loads update data for one course, identified by pid, through a fixed InterviewCourseDetailModel,
 * and shows either the result or the failure message on the view.
 */
package com.solnovik.exampletest.ui.course.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.course.contract.AshoreCourseUpdateContract;
import com.solnovik.exampletest.ui.course.model.InterviewCourseDetailModel;

public class InterviewCourseDetailPresenter extends BasePresenter<AshoreCourseUpdateContract.AshoreCourseUpdateModel, AshoreCourseUpdateContract.AshoreCourseUpdateView> {

    /**
     * The presenter creates its own model; only the view comes from the caller.
     */
    public InterviewCourseDetailPresenter(AshoreCourseUpdateContract.AshoreCourseUpdateView view) {
        super(new InterviewCourseDetailModel(), view);
    }

    /**
     * 加载线下已获取课程的更新课程
     *
     * @param pid
     */
    public void loadAshoreCourseUpdate(String pid) {
        // Uses plain applySchedulers with no paging view. Both callbacks check view for null
        // before using it.
        addDisposable(model.loadAshoreCourseUpdate(pid)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new WeakNetResultObserver<AshoreCourseUpdateBean>(view) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (view != null) {
                            view.showToast(message);
                        }
                    }

                    @Override
                    public void onSuccess(AshoreCourseUpdateBean ashoreCourseUpdateBean) {
                        if (view != null) {
                            view.showAshoreCourseUpdate(ashoreCourseUpdateBean);
                        }
                    }
                }));
    }

}
