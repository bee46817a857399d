/*
 * Loads a saved learning note into the question form. It zips the locally built question list with
 * the server's stored answers. mergeData copies each stored answer onto the question whose prefix
 * matches. The view then gets the note's id, title and filled questions. zip waits for both
 * sources, so the result arrives once the answers request succeeds, and an error from either
 * source ends the stream.
 */
package com.solnovik.exampletest.ui.note.learning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.NoteExamBean
import com.solnovik.exampletest.bean.common.NoteExamQuestionBean
import com.solnovik.exampletest.bean.common.NoteLearningBoxBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.note.learning.contract.NoteLearningDetailContract
import com.solnovik.exampletest.ui.note.learning.model.AddNoteLeariningModel
import com.solnovik.exampletest.ui.note.learning.model.NoteLearningDetailModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class NoteLearningDetailPresenter(view: NoteLearningDetailContract.View) : BasePresenter<NoteLearningDetailContract.Model, NoteLearningDetailContract.View>(NoteLearningDetailModel(), view) {

    /**
     * A second model kept only for its locally built question list.
     */
    private var addModel: AddNoteLeariningModel

    init {
        this.addModel = AddNoteLeariningModel()
    }

    fun getAnswers(id: String) {
        addDisposable(Observable.zip<DataResult<List<NoteExamQuestionBean>>, NetResult<NoteLearningBoxBean>, DataResult<NoteExamBean>>(addModel.getQuestions(), model.getAnswers(id),
                BiFunction<DataResult<List<NoteExamQuestionBean>>, NetResult<NoteLearningBoxBean>, DataResult<NoteExamBean>> { noteExamQuestionBeanDataResult, noteLearningBoxBeanNetResult -> mergeData(noteExamQuestionBeanDataResult, noteLearningBoxBeanNetResult) })
                .compose(RxSchedulers.io())

                .subscribeWith(object : DataResultObserver<NoteExamBean>(this@NoteLearningDetailPresenter.view) {
                    override fun onSuccess(noteExamBean: NoteExamBean?) {
                        if (noteExamBean != null) {
                            // The cast holds because getQuestions builds an ArrayList and
                            // mergeData passes that same list through.
                            view?.setQuestions(noteExamBean.id, noteExamBean.name, noteExamBean.examAnswers as ArrayList<NoteExamQuestionBean>)
                        }
                    }
                }))
    }

    /**
     * Always reports success, whatever codes the two inputs carried.
     */
    private fun mergeData(result: DataResult<List<NoteExamQuestionBean>>, result1: NetResult<NoteLearningBoxBean>): DataResult<NoteExamBean> {
        val dataResult = DataResult<NoteExamBean>()
        dataResult.code = DataResult.successCode()
        val noteExamBean = NoteExamBean()
        val totalContent = result1.data.totalContent
        // Each entry overwrites name, id and every answer, so the last entry wins: with entries A
        // then B, the view shows B's title and answers.
        for (learningAnswerBean in totalContent) {
            noteExamBean.name = learningAnswerBean.title
            noteExamBean.id = learningAnswerBean.id
            // Answers are written into the question beans in place, so the list passed on is the
            // same one getQuestions built.
            result.data?.forEach { noteExamQuestionBean ->
                val paramName = noteExamQuestionBean.paramName
                // A prefix not listed here leaves that question's answer unchanged.
                when (paramName) {
                    "tp_get_" -> noteExamQuestionBean.answer = learningAnswerBean.tpGet
                    "tp_confuse_" -> noteExamQuestionBean.answer = learningAnswerBean.tpConfuse
                    "tp_status_" -> noteExamQuestionBean.answer = learningAnswerBean.tpStatus
                    "tp_solve_" -> noteExamQuestionBean.answer = learningAnswerBean.tpSolve
                    "tp_remind_" -> noteExamQuestionBean.answer = learningAnswerBean.tpRemind
                }
            }
            noteExamBean.examAnswers = result.data
        }
        noteExamBean.examAnswers.toString()
        dataResult.data = noteExamBean
        return dataResult
    }


}
