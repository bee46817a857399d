/*
 * Runs each essay-answer request through EssayWriteModel on the schedulers from RxSchedulers.io(),
 * subscribes a DataResultObserver built with the view, and registers the subscription with
 * addDisposable. Each success goes to one view callback through view?, so a reply that arrives
 * with no view does nothing. The single-answer calls build EssayWriteAnswerParam from their four
 * arguments in the order issueId, questionId, content, examPaperId, while the batch calls send the
 * caller's list as given.
 */
package com.solnovik.exampletest.ui.essay.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.bean.postparam.EssayWriteAnswerParam
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.essay.contract.EssayWriteContract
import com.solnovik.exampletest.ui.essay.model.EssayWriteModel

/**
 * 作文 作答：读取、保存和提交答案
 */
class EssayWritePresenter(view: EssayWriteContract.View) : BasePresenter<EssayWriteContract.Model, EssayWriteContract.View>(
    EssayWriteModel(), view) {

    /**
     * 获取用户本题的作答
     */
    fun getUserAnswer(issueId: String, questionId: String, examPaperId: String) {
        addDisposable(model.getUserAnswer(issueId, questionId, examPaperId).compose(RxSchedulers.io())
            .subscribeWith(object : DataResultObserver<EssayAnswerBean>(view) {
                override fun onSuccess(answer: EssayAnswerBean?) {
                    // No answer yet reaches the view as an empty string.
                    view?.onGetUserAnswerSuccess(answer?.answeredContent.orEmpty())
                }
            }))
    }

    /**
     * 提交单题答案
     */
    fun submitAnswer(issueId: String, questionId: String, content: String, examPaperId: String) {
        addDisposable(model.submitAnswer(EssayWriteAnswerParam(issueId, questionId, content, examPaperId)).compose(RxSchedulers.io())
            .subscribeWith(object : DataResultObserver<Any>(view) {
                // The response body is ignored; only the fact of success reaches the view.
                override fun onSuccess(t: Any?) {
                    view?.onSubmitAnswerSuccess()
                }
            }))
    }

    /**
     * 保存单题答案（不提交）
     */
    fun saveAnswer(issueId: String, questionId: String, content: String, examPaperId: String) {
        // Same param as submitAnswer; the two differ only in endpoint and callback.
        addDisposable(model.saveAnswer(EssayWriteAnswerParam(issueId, questionId, content, examPaperId)).compose(RxSchedulers.io())
            .subscribeWith(object : DataResultObserver<Any>(view) {
                override fun onSuccess(t: Any?) {
                    view?.onSaveAnswerSuccess()
                }
            }))
    }

    /**
     * 批量提交已缓存的答案
     */
    fun batchSubmitAnswer(answers: List<EssayWriteAnswerParam>) {
        // No check is made on the list, so an empty list still goes out as a request.
        addDisposable(model.batchSubmitAnswer(answers).compose(RxSchedulers.io())
            .subscribeWith(object : DataResultObserver<Any>(view) {
                override fun onSuccess(t: Any?) {
                    view?.onBatchSubmitAnswerSuccess()
                }
            }))
    }

    /**
     * 批量保存答案；index、isComplete 和 isPush 原样交回界面，决定是否跳转批改页
     */
    fun batchSaveAnswer(answers: List<EssayWriteAnswerParam>, index: Int, isComplete: Boolean, isPush: Boolean) {
        addDisposable(model.batchSaveAnswer(answers).compose(RxSchedulers.io())
            .subscribeWith(object : DataResultObserver<Any>(view) {
                override fun onSuccess(t: Any?) {
                    // The order changes on the way back: called with index, isComplete, isPush,
                    // the view receives isPush, index, isComplete. For example, (2, true, false)
                    // comes back as (false, 2, true).
                    view?.onBatchSaveAnswerSuccess(isPush, index, isComplete)
                }
            }))
    }
}
