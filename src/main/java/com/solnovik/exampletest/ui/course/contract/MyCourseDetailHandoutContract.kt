/*
 * Declares the view and model sides for recording a handout download; the view adds nothing to the
 * base view interface.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.postparam.CreateDownloadHistoryParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface MyCourseDetailHandoutContract {
    interface View : IView

    interface Model : IModel {
        /**
         * The payload is typed Any, so callers get no typed body.
         */
        fun createDownloadHistory(param: CreateDownloadHistoryParam): Observable<DataResult<Any>>
    }
}
