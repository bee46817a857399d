/*
 * Declares the MVP contract for a learning note's detail screen. The model fetches a
 * NoteLearningBoxBean by id as an RxJava Observable of NetResult, and the view receives an
 * optional id, title and question list to display.
 */
package com.solnovik.exampletest.ui.note.learning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.bean.common.NoteLearningBoxBean
import io.reactivex.Observable

interface NoteLearningDetailContract {
    interface Model : IModel {
        fun getAnswers(id: String): Observable<NetResult<NoteLearningBoxBean>>
    }

    interface View : IView {
        fun setQuestions(
            id: String?,
            title: String?,
            questions: ArrayList<NoteExamQuestionBean>?
        )
    }

}
