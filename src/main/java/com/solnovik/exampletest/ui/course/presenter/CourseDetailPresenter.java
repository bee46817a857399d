/*
 * Loads course information for one dictionary id and shows it. loadCourseDetail composes the
 * request with RxSchedulers.ioToMainWith(asPagingView()), passing the result of the base
 * presenter's asPagingView() into the scheduling transformer instead of using plain ioToMain().
 */
package com.solnovik.exampletest.ui.course.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.CourseInfoBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.course.contract.CourseInfoContract;
import com.solnovik.exampletest.ui.course.model.CourseDetailModel;

public class CourseDetailPresenter extends BasePresenter<CourseInfoContract.CourseInfoModel, CourseInfoContract.CourseInfoView> {
    public CourseDetailPresenter(CourseInfoContract.CourseInfoView view) {
        super(new CourseDetailModel(), view);
    }

    /**
     * On success the bean goes untouched to showCourseInfo, and on failure the message is shown as
     * a toast. Both callbacks skip the call when the view is null.
     */
    public void loadCourseDetail(String dictId) {
        addDisposable(this.model.loadCourseInfo(dictId)
                .compose(RxSchedulers.ioToMainWith(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<CourseInfoBean>(this.view) {
                    @Override
                    public void onSuccess(CourseInfoBean data) {
                        if (CourseDetailPresenter.this.view != null) {
                            CourseDetailPresenter.this.view.showCourseInfo(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (CourseDetailPresenter.this.view != null) {
                            CourseDetailPresenter.this.view.showToast(msg);
                        }
                    }
                }));
    }
}
