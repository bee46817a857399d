/*
 * Saves a mall delivery address, either as a new entry or as an edit of an existing AddressBean.
 * Both paths send the bean through AddressModel and report success to the edit view with the same
 * onAddressSaved callback. The server's reply payload is ignored.
 */
package com.solnovik.exampletest.ui.mall.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.AddressBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.mall.contract.AddressContract
import com.solnovik.exampletest.ui.mall.model.AddressModel

class AddressEditPresenter
(view:AddressContract.EditView)
    :BasePresenter<AddressContract.Model,AddressContract.EditView>(AddressModel(),view){
    /**
     * 添加地址
     */
    fun add(name: String, address: String, mobile: String, isDefault: Int) {
        // The first constructor argument is null for a new address, while update sends the
        // caller's bean unchanged.
        val addressBean = AddressBean(null, address, mobile, name, isDefault)
        val observable = model!!.addAddress(addressBean).compose(RxSchedulers.applySchedulers())
        addDisposable(observable.subscribeWith(object :KtBaseObserver<Any>(view){
            override fun onSuccess(any1: Any?) {
                if (view != null) {
                    view!!.onAddressSaved()
                }
            }
        }))
    }

    /**
     * 更新地址
     */
    fun update(addressBean: AddressBean) {
        val observable = model!!.updateAddress(addressBean).compose(RxSchedulers.applySchedulers())
        // Success is reported exactly as in add, so the view cannot tell an insert from an update
        // by the callback.
        addDisposable(observable.subscribeWith(object :KtBaseObserver<Any>(view){
            override fun onSuccess(any1: Any?) {
                if (view != null) {
                    view!!.onAddressSaved()
                }
            }
        }))
    }
}
