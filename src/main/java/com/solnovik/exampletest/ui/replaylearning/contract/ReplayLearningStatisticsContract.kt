/*
 * Declares a single statistics request whose model Observable takes no arguments and whose
 * successful result reaches the view as a LearningStatisticsBean.
 */
package com.solnovik.exampletest.ui.replaylearning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.LearningStatisticsBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface ReplayLearningStatisticsContract {

    interface Model: IModel {
        fun getStatistics(): Observable<DataResult<LearningStatisticsBean>>
    }

    interface View: IView {
        fun onGetStatisticsSuccess(data: LearningStatisticsBean)
    }
}
