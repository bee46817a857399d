/*
 * Loads a course introduction for a view. The presenter asks the model for the introduction,
 * applies the schedulers from RxSchedulers, and delivers the outcome through a result observer
 * built on the view. On success the view shows the introduction; on failure it shows the server
 * message as a toast. The subscription is handed to addDisposable.
 */
package com.solnovik.exampletest.ui.longclass.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.longclass.detail.LongCourseDetailContract;
import com.solnovik.exampletest.ui.longclass.model.LongCourseDetailModel;

public class LongCourseDetailPresenter  extends BasePresenter<LongCourseDetailContract.Model, LongCourseDetailContract.View2> {

    public LongCourseDetailPresenter(LongCourseDetailContract.View2 view) {
        // Each presenter builds its own LongCourseDetailModel, so callers cannot supply a
        // different model.
        super(new LongCourseDetailModel(), view);
    }

    public void loadIntroduce(String id){
        addDisposable(
                model.fetchIntroduce(id)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new WeakNetResultObserver<LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean>(view){
                            @Override
                            public void onFailure(int code, String message) {
                                // The presenter's view field is read again when the callback runs,
                                // because it may be null by the time the response arrives; without
                                // the check, showToast would throw.
                                if (LongCourseDetailPresenter.this.view!=null){
                                    LongCourseDetailPresenter.this.view.showToast(message);
                                }
                            }

                            @Override
                            public void onSuccess(LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean data) {
                                // Same check as in onFailure: the introduction is only delivered
                                // while a view is still attached.
                                if (LongCourseDetailPresenter.this.view!=null){
                                    LongCourseDetailPresenter.this.view.showIntroduce(data);
                                }
                            }
                        })
        );
    }
}
