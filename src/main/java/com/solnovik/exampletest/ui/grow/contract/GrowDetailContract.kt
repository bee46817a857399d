/*
 * MVP contract for the grow detail screen. The model returns one QuestionStatisticsDetailBean tree
 * per method id, and the view receives a flat mutable list of beans that the presenter derives
 * from it.
 */
package com.solnovik.exampletest.ui.grow.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface GrowDetailContract {

    interface Model : IModel {
        fun getQuestionStatisticsChildDetail(methodId:String): Observable<DataResult<QuestionStatisticsDetailBean>>

    }


    interface View : IView {

        /**
         * Receives the root's descendants as a list, with the root itself left out.
         */
        fun onGetQuestionStatisticsChildDetailSuccess(statistics:MutableList<QuestionStatisticsDetailBean>)

    }
}
