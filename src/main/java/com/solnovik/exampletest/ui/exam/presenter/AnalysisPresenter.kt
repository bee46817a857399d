/*
 * Sends two analysis submissions through the model: one links a label to a task question and a
 * question, and the other posts an integer type for a test question. Each call builds its own
 * subscription and registers it through addDisposable. Both success handlers are empty, so the
 * view gets no callback on success, and anything else is left to DataResultObserver.
 */
package com.solnovik.exampletest.ui.exam.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.exam.contract.AnalysisContract
import com.solnovik.exampletest.ui.exam.model.AnalysisModel

class AnalysisPresenter(view: AnalysisContract.View) : BasePresenter<AnalysisContract.Model, AnalysisContract.View>(AnalysisModel(), view) {

    /**
     * All three ids are passed to the model unchanged, in the order taskQuestionId, questionId,
     * labelId.
     */
    fun addReasonAnswering(taskQuestionId : String, questionId : String, labelId : String){
        addDisposable(
            model.addReasonAnswering(
                taskQuestionId,
                questionId,
                labelId
            ).compose(RxSchedulers.io())
                .subscribeWith(object: KtBaseObserver<Any>(view){
                    override fun onSuccess(t: Any?) {
                    }
                })
        )
    }

    /**
     * type is forwarded as received, with no range check here.
     */
    fun submitUnderstandableAnalysis(testQuestionId: String, type: Int){
        addDisposable(
            model.submitUnderstandableAnalysis(
                testQuestionId,
                type
            ).compose(RxSchedulers.io())
                .subscribeWith(object: KtBaseObserver<Any>(view){
                    override fun onSuccess(t: Any?) {
                    }
                })
        )
    }
}
