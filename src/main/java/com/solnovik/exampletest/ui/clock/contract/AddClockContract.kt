/*
 * The MVP pair for creating or changing a clock entry. The model sends the title and the duration,
 * and the view is told which of the two requests succeeded.
 */
package com.solnovik.exampletest.ui.clock.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

/**
 * 添加/修改计时打卡，duration 为秒数
 */
interface AddClockContract {

    interface Model : IModel {
        fun addClock(title: String, duration: Long): Observable<DataResult<Any>>

        /**
         * Editing sends the entry's id along with the same fields addClock sends.
         */
        fun editClock(id: String, title: String, duration: Long): Observable<DataResult<Any>>
    }

    interface View : IView {
        fun addClockSuccess()

        fun editClockSuccess()
    }
}
