/*
 * Loads a group's detail by id through the model, applies RxSchedulers.io(), passes a non-null
 * result to the view's onGetDetailSuccess and keeps the subscription through addDisposable.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.GroupDetailBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.ui.course.contract.GroupDetailContract
import com.solnovik.exampletest.ui.course.model.GroupDetailModel

class GroupDetailPresenter(view: GroupDetailContract.View) :
    BasePresenter<GroupDetailContract.Model, GroupDetailContract.View>(GroupDetailModel(), view) {

    /**
     * 团详情接口
     */
    fun getDetail(groupOriginId: String) {
        val subscription = model.getDetail(groupOriginId).compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<GroupDetailBean>(view) {
                override fun onSuccess(bean: GroupDetailBean?) {
                    // When the bean is null, a successful response still reaches the view with
                    // nothing, so no screen update happens.
                    if (view != null && bean != null) {
                        view.onGetDetailSuccess(bean)
                    }
                }
            })
        addDisposable(subscription)
    }
}
