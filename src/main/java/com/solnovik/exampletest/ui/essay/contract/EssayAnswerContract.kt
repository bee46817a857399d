/*
 * Pairs a Model that fetches essay answers for an issue and exam paper with a View that receives
 * the resulting list on success.
 */
package com.solnovik.exampletest.ui.essay.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

/**
 * describe：文章 View and Model
 */
interface EssayAnswerContract {


    interface Model : IModel {
        /**
         * Results come wrapped in DataResult, so the caller must unwrap them before handing the
         * list to the View.
         */
        fun getEssayAnswer(issueId: String, examPaperId: String): Observable<DataResult<MutableList<EssayAnswerBean>>>
    }

    interface View : IView {
        fun onGetEssayAnswerSuccess(answers: MutableList<EssayAnswerBean>)
    }

}
