/*
 * Records a mark flag for a test question through the model. The success handler is empty, so the
 * view receives no confirmation.
 */
package com.solnovik.exampletest.ui.exam.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.exam.contract.QuestionBodyContract
import com.solnovik.exampletest.ui.exam.model.QuestionBodyModel

class QuestionBodyPresenter(view: QuestionBodyContract.View) : BasePresenter<QuestionBodyContract.Model, QuestionBodyContract.View>(QuestionBodyModel(), view) {

    /**
     * marked is sent as the Int it arrives as, with no range check here.
     */
    fun markQuestion(testQuestionId : String, marked : Int){
        addDisposable(
            model.markQuestion(
                testQuestionId,
                marked
            ).compose(RxSchedulers.io())
                .subscribeWith(object: KtBaseObserver<Any>(view, false){
                    override fun onSuccess(t: Any?) {
                    }
                })
        )
    }

}
