/*
 * Requests the goods a teacher has on sale and passes the returned list to the view. The model
 * call runs on the shared schedulers and its subscription is kept by addDisposable. The
 * DataResultObserver is built with the view.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.ui.course.contract.TeacherOnSaleContract
import com.solnovik.exampletest.ui.course.model.TeacherOnSaleModel
import com.solnovik.exampletest.rx.RxSchedulers

class TeacherOnSalePresenter(view: TeacherOnSaleContract.View) :
    BasePresenter<TeacherOnSaleContract.Model, TeacherOnSaleContract.View>(
        TeacherOnSaleModel(),
        view
    ) {

    fun getTeacherOnSaleGoods(teacherId: String) {
        addDisposable(
            model.getTeacherOnSaleGood(teacherId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<MutableList<GoodsBean>>(view) {
                    override fun onSuccess(t: MutableList<GoodsBean>?) {
                        // A null list skips the view callback, while an empty list is still
                        // delivered.
                        t?.let {
                            view.onGetTeacherOnSaleGoodSuccess(it)
                        }
                    }
                })
        )
    }

}
