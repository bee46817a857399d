/*
 * Loads and deletes the user's mall addresses for a list screen. Each request goes through
 * AddressModel with RxSchedulers.applySchedulers(), and results come back to
 * AddressContract.ListView.
 */
package com.solnovik.exampletest.ui.mall.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.AddressBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.mall.contract.AddressContract
import com.solnovik.exampletest.ui.mall.model.AddressModel

class AddressListPresenter
(view: AddressContract.ListView)
    : BasePresenter<AddressContract.Model, AddressContract.ListView>(AddressModel(), view) {

    /**
     * 删除地址
     * @param addressBeanId
     */
    fun deleteAddress(addressBeanId: String, position: Int) {
        val observable = model!!.deleteAddress(addressBeanId).compose(RxSchedulers.applySchedulers())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<Any>(view) {
            override fun onSuccess(any: Any?) {
                if (view != null) {
                    // position is not sent to the server; it is passed back unchanged so the view
                    // can remove that row once the delete succeeds.
                    view!!.onAddressDeleted(position)
                }
            }
        }))
    }

    fun loadAddresses() {
        val observable = model!!.getAddressList()
                .compose(RxSchedulers.applySchedulers())
        addDisposable(observable.subscribeWith(object : KtBaseObserver<List<AddressBean>>(view) {
            override fun onSuccess(addressBean: List<AddressBean>?) {
                if (view != null) {
                    "addressBean=" + addressBean?.size
                    // A null list skips the callback entirely, while an empty list is still passed
                    // to showAddressList.
                    addressBean?.let {
                        "addressBean12=" + addressBean.size
                        view!!.showAddressList(it)
                    }
                }
            }
        }))
    }
}
