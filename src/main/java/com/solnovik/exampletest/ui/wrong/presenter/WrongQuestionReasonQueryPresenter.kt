/*
 * Fetches wrong-question reasons and methods from the model and overwrites the matching tables in
 * the AppDataBase singleton. It also reads the cached reasons back and passes them to the view.
 * The network calls only write to the database; the view gets reasons only through getDBReasons.
 * Each chain runs through RxSchedulers.applySchedulers(). Each resulting Disposable is handed to
 * the presenter through the private extension, which lets BasePresenter track it.
 */
package com.solnovik.exampletest.ui.wrong.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.storage.MethodBean
import com.solnovik.exampletest.bean.storage.WrongQuestionReason
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.stroge.database.AppDataBase
import com.solnovik.exampletest.ui.wrong.contract.WrongQuestionReasonQueryContract
import com.solnovik.exampletest.ui.wrong.model.WrongQuestionReasonQueryModel
import io.reactivex.disposables.Disposable

/**
 * *******************************************************
 *
 * @desc　　错题成因
 * *******************************************************
 */
class WrongQuestionReasonQueryPresenter(view: WrongQuestionReasonQueryContract.View2) : BasePresenter<WrongQuestionReasonQueryContract.Model, WrongQuestionReasonQueryContract.View2>(
        WrongQuestionReasonQueryModel(), view) {

    /**
     * Never calls the view itself, so the view sees the new reasons only when getDBReasons reads
     * them back.
     */
    fun getWrongQuestionReasons() {
        model.getWrongQuestionReasons().compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : KtBaseObserver<MutableList<WrongQuestionReason>>(
                    view, false) {
                    override fun onSuccess(t: MutableList<WrongQuestionReason>?) {
                        // A null list leaves the cached rows untouched. Any non-null list, even an
                        // empty one, clears the table first and then inserts, so no stale reason
                        // survives the refresh.
                        if (view is WrongQuestionReasonQueryContract.View2 && t != null) {
                            // 用服务端数据替换本地缓存
                            AppDataBase.getInstance().wrongQuestionReasonDao.deleteAll()
                            AppDataBase.getInstance().wrongQuestionReasonDao.insertList(t)
                        }
                    }
                })
                .addDisposable()
    }

    /**
     * Reads every cached reason from the DAO and forwards each emitted list to showReasons.
     */
    fun getDBReasons() {
        AppDataBase.getInstance().wrongQuestionReasonDao.queryAll()
                .compose(RxSchedulers.applySchedulers())
                .subscribe {
                    showReasons(it)
                }
                .addDisposable()
    }

   /**
    * Mirrors getWrongQuestionReasons for methods: it updates only methodDao and never notifies the
    * view.
    */
   fun getMethods() {
       model.getMethod()
               .compose(RxSchedulers.applySchedulers())
               .subscribeWith(object : KtBaseObserver<MutableList<MethodBean>>(view, false) {
                   override fun onSuccess(t: MutableList<MethodBean>?) {
                       // Same rule as the reasons: null keeps the current methodDao rows,
                       // while any non-null list, even an empty one, replaces all of them.
                       t?.let {
                           AppDataBase.getInstance().methodDao.deleteAll()
                           AppDataBase.getInstance().methodDao.insertList(it)
                       }
                   }
               })
               .addDisposable()
   }

    /**
     * The type check guards the explicit cast before the view callback runs.
     */
    private fun showReasons(t: MutableList<WrongQuestionReason>) {
        if (view is WrongQuestionReasonQueryContract.View2) {
            (view as WrongQuestionReasonQueryContract.View2).onGetWrongQuestionReasons(t)
        }
    }

    /**
     * The qualified this calls the presenter's own addDisposable(Disposable), not this extension,
     * so it does not recurse. JvmName is needed because otherwise the extension would compile to
     * that same JVM signature.
     */
    @JvmName("addToPresenterDisposables") private fun Disposable.addDisposable() = this@WrongQuestionReasonQueryPresenter.addDisposable(this)
}
