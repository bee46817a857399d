/*
 * Loads the user's answer records for one issue and exam paper from EssayAnswerModel and passes
 * the list to the view. The stream runs through RxSchedulers.io() and is registered with
 * addDisposable.
 */
package com.solnovik.exampletest.ui.essay.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.EssayAnswerBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.essay.contract.EssayAnswerContract
import com.solnovik.exampletest.ui.essay.model.EssayAnswerModel

/**
 * 作文 用户所有提交答案
 */
class EssayAnswerPresenter(view: EssayAnswerContract.View) : BasePresenter<EssayAnswerContract.Model, EssayAnswerContract.View>(
    EssayAnswerModel(), view) {
    /**
     * 获取用户作文题作答记录
     */
    fun getEssayAnswer(issueId: String, examPaperId: String) {
        addDisposable(model.getEssayAnswer(issueId, examPaperId).compose(RxSchedulers.io())
            .subscribeWith(object : DataResultObserver<MutableList<EssayAnswerBean>>(view) {
                override fun onSuccess(essayAnswerBeans: MutableList<EssayAnswerBean>?) {
                    // The view can be cleared before the response arrives; in that case the result
                    // is dropped without a call.
                    if (this@EssayAnswerPresenter.view == null) {
                        return
                    }
                    // A null list never reaches the view, but an empty list is still passed on.
                    if (essayAnswerBeans != null) {
                        this@EssayAnswerPresenter.view!!.onGetEssayAnswerSuccess(essayAnswerBeans)
                    }
                }
            }))
    }
}
