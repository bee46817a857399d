/*
 * Loads registration questions and submits answers through a model that this presenter creates
 * itself. getQuestion fetches the whole list on every call and hands the view only the entry at
 * the requested position, while pushQuestionAnswer sends the chosen option ids for one question.
 * Errors from both calls are shown as toasts.
 */
package com.solnovik.exampletest.ui.login.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.RegistQuestion
import com.solnovik.exampletest.bean.postparam.RegistQuestionParam
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.login.contract.RegistQuestionContract
import com.solnovik.exampletest.ui.login.model.KtRegistQuestionModel

class KtRegistQuestionPresenter(view: RegistQuestionContract.RegistQuestionView) :
    BasePresenter<RegistQuestionContract.RegistQuestionModel, RegistQuestionContract.RegistQuestionView>(
        KtRegistQuestionModel(),
        view
    ) {


    fun getQuestion(index: Int) {
        addDisposable(model.getQuestions()
            .compose(RxSchedulers.io())
            .subscribeWith(QuestionObserver(index, view))
        )
    }

    inner class QuestionObserver(val index: Int, view: RegistQuestionContract.RegistQuestionView) :
        KtBaseObserver<List<RegistQuestion>>(view) {

        override fun showError(code: String?, msg: String?) {
            view?.showToast(msg)
        }

        override fun onSuccess(t: List<RegistQuestion>?) {
            // A null list or an index past the end leaves the view untouched. With three
            // questions, index 2 shows the third one and index 3 makes no view call.
            t?.let { data ->
                if (data.size > index) {
                    view?.setQuestions(data.get(index))
                }
            }
        }
    }

    fun pushQuestionAnswer(id: String, options: List<String>) {
        // The answer carries the question id plus every selected option id, so a multi-choice
        // answer goes out in one request.
        val param = RegistQuestionParam()
        param.optionId = options
        param.id = id
        addDisposable(model.pushQuestionAnswer(param)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<Any>(view) {


                override fun showError(code: String?, msg: String?) {
                    view?.showToast(msg)
                }

                override fun onSuccess(t: Any?) {
                    view?.onPushAnswerSuccess()
                }
            })
        )
    }
}
