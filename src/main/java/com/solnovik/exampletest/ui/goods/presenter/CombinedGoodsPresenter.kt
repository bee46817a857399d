/*
 * Loads a goods group for the view: the request from CombinedGoodsModel is composed with the
 * shared scheduler transformer and subscribed with a DataResultObserver bound to the view. The
 * subscription is registered through addDisposable, and only a non-null bean reaches the view.
 */
package com.solnovik.exampletest.ui.goods.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.GoodsGroupBean
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.goods.contract.CombinedGoodsContract
import com.solnovik.exampletest.ui.goods.model.CombinedGoodsModel

class CombinedGoodsPresenter(view: CombinedGoodsContract.View) :
        BasePresenter<CombinedGoodsContract.Model, CombinedGoodsContract.View>(CombinedGoodsModel(), view) {

    fun getGoodsGroup(goodsGroupId:String){
        addDisposable(model.getGoodsGroup(goodsGroupId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<GoodsGroupBean>(view){
                    override fun onSuccess(bean: GoodsGroupBean?) {
                        // Skips delivery when the view is gone or the response carried no bean.
                        view?.let {
                            bean?.let {
                                view!!.onGetGoodsGroupSuccess(bean)
                            }
                        }
                    }
                }))
    }

}
