/*
 * Asks the model to add or delete an error reason on the server. After the server confirms, it
 * applies the same change to the local WrongQuestionReason table and then notifies the view. Each
 * request goes through RxSchedulers.ioMain and is registered with addDisposable, so every
 * subscription is tracked by the base presenter.
 */
package com.solnovik.exampletest.ui.wrong.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.mockexam.MockIdBean
import com.solnovik.exampletest.bean.storage.WrongQuestionReason
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.stroge.database.AppDataBase
import com.solnovik.exampletest.ui.wrong.contract.AddReasonContract
import com.solnovik.exampletest.ui.wrong.model.AddReasonModel

/**
 * Description : 错误原因管理Presenter
 *
 */
class AddReasonPresenter(view: AddReasonContract.View) :
    BasePresenter<AddReasonContract.Model, AddReasonContract.View>(AddReasonModel(), view) {
    fun addReason(name: String) {
        addDisposable(model.addReason(name)
            .compose(RxSchedulers.ioMain())
            .subscribeWith(object : KtBaseObserver<MockIdBean>(view) {
                // A local row is inserted only when the response carries a bean. The view is told
                // of success even when the bean is null.
                override fun onSuccess(bean: MockIdBean?) {
                    bean?.let {
                        // The third argument takes the id returned by the server and the fourth
                        // takes the name given. The other fields are fixed at null, 0L, "" and 0.
                        val dbEntity = WrongQuestionReason(null, 0L, it.id, name, "", 0)
                        AppDataBase.getInstance().getWrongQuestionReasonDao().insert(dbEntity)
                    }
                    view.onAddReasonSuccess()
                }
            })
        )
    }

    fun deleteReason(id: String) {
        addDisposable(model.deleteReason(id)
            .compose(RxSchedulers.ioMain())
            .subscribeWith(object : KtBaseObserver<Any>(view) {
                override fun onSuccess(bean: Any?) {
                    // The local row is removed by the same id only after the server reports
                    // success, so a failed request leaves the local table unchanged.
                    AppDataBase.getInstance().getWrongQuestionReasonDao().deleteById(id)
                    view.onDeleteReasonSuccess()
                }
            })
        )
    }
}
