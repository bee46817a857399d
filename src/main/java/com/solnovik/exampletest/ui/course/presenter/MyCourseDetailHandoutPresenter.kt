/*
 * Records a download-history entry on the server in the background. No loading indicator is shown,
 * and neither the result nor an error reaches the view, so the caller's flow continues whatever
 * the outcome.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.postparam.CreateDownloadHistoryParam
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailHandoutContract
import com.solnovik.exampletest.ui.course.model.MyCourseDetailHandoutModel

class MyCourseDetailHandoutPresenter (view: MyCourseDetailHandoutContract.View) : BasePresenter<MyCourseDetailHandoutContract.Model, MyCourseDetailHandoutContract.View>(MyCourseDetailHandoutModel(), view){

    fun createDownloadHistory(param: CreateDownloadHistoryParam) {
        addDisposable(model.createDownloadHistory(param).compose(RxSchedulers.ioToMain())
                .subscribeWith(object : KtBaseObserver<Any>(view,showLoading = false) {
                    // The response body is not used, and a successful call needs no further
                    // action.
                    override fun onSuccess(t: Any?) {

                    }

                    override fun onError(e: Throwable) {
                        // Recording the download history is best effort; failures are ignored
                    }
                })
        )
    }
}
