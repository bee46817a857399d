/*
 * Declares the MVP contract for adding or editing a learning summary. The model fetches the
 * default question template, and either saves a new set of answers or updates an existing one by
 * id. Both calls take a title, a type and a JSON object of answers. The view receives the
 * questions and a save confirmation.
 */
package com.solnovik.exampletest.ui.note.learning.contract

import com.google.gson.JsonObject
import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

/**
 * 添加/修改学习总结
 */
interface AddNoteLearningContract {

    interface Model : IModel {
        /**
         * 默认的问题模板
         */
        fun getQuestions(): Observable<DataResult<List<NoteExamQuestionBean>>>

        /**
         * json 的每个键值是一个回答
         */
        fun saveAnswers(title: String, type: Int, json: JsonObject): Observable<NetResult<Any>>

        fun updateAnswers(id: String, title: String, type: Int, json: JsonObject): Observable<NetResult<Any>>
    }

    interface View : IView {
        fun setQuestions(questions: List<NoteExamQuestionBean>)

        fun saveAnswerSuccess()
    }
}
