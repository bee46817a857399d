/*
 * Declares the review page contract: the Model loads the essay topics and the user's answers for
 * one exam paper, and the View is handed the topics once loaded.
 */
package com.solnovik.exampletest.ui.essay.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.bean.common.ReviewQuestionsBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface ReviewPageContract {
    interface View : IView {
        fun setEssayTopics(questions: ReviewQuestionsBean)
    }

    interface Model : IModel {
        //获取所有题目信息
        fun getEssayTopics(examPaperId: String): Observable<DataResult<ReviewQuestionsBean>>
        /**
         * Fetches the user's answers for the same paper, wrapped in DataResult like the topics.
         */
        fun getEssayUserAllAnswer(examPaperId: String): Observable<DataResult<MutableList<EssayAnswerBean>>>
    }
}
