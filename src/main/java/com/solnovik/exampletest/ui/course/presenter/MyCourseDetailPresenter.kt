/*
 * Fetches the detail of one curriculum through the model and delivers it to the view, using the
 * observer's default loading behaviour.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.MyCourseDetailBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailContract
import com.solnovik.exampletest.ui.course.model.MyCourseDetailModel

class MyCourseDetailPresenter(view: MyCourseDetailContract.View) : BasePresenter<MyCourseDetailContract.Model, MyCourseDetailContract.View>(MyCourseDetailModel(), view){

    fun getMyCourseDetail(curriculumId: String) {
        addDisposable(model.getCourseDetail(curriculumId).compose(RxSchedulers.ioToMain())
                .subscribeWith(object : KtBaseObserver<MyCourseDetailBean>(view) {
                    override fun onSuccess(t: MyCourseDetailBean?) {
                        // A null detail produces no callback, so the view keeps whatever it showed
                        // before and gets no success signal.
                        if (t != null)
                            view.onGetCourseDetailSuccess(t)
                    }
                })
        )
    }
}
