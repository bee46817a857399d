/*
 * Loads note categories of a given type from CategoryModel and hands the list to the view. It uses
 * the same chain as the other presenters here: model call, RxSchedulers.io(), observer, then
 * addDisposable.
 */
package com.solnovik.exampletest.ui.note.tips.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.NoteCategoryBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.note.tips.contract.CategoryContract
import com.solnovik.exampletest.ui.note.tips.model.CategoryModel

class CategoryPresenter(var view: CategoryContract.View) :
    BasePresenter<CategoryContract.Model, CategoryContract.View>(
        CategoryModel(), view
    ) {
    fun getCategories(type: Int) {
        addDisposable(model.onGetCategories(type)
            .compose(RxSchedulers.io())
            .subscribeWith(object : KtBaseObserver<MutableList<NoteCategoryBean>>(mView) {
                override fun onSuccess(t: MutableList<NoteCategoryBean>?) {
                    // A null list is dropped without any view call, so the view keeps whatever
                    // categories it already shows.
                    if (t != null) {
                        mView?.onSetCategories(t)
                    }
                }
            }))
    }

}
