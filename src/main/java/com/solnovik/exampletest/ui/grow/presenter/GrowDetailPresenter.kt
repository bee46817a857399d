/*
 * Presenter for the grow detail screen, built on a GrowDetailModel and the given view. It requests
 * the statistics tree for a method id on the io scheduler and delivers the result on the main
 * thread. It flattens the tree depth-first into a list and hands that list to the view. The
 * subscription is passed to addDisposable from BasePresenter.
 */
package com.solnovik.exampletest.ui.grow.presenter

import android.annotation.SuppressLint
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.ui.grow.contract.GrowDetailContract
import com.solnovik.exampletest.ui.grow.model.GrowDetailModel

class GrowDetailPresenter constructor(view: GrowDetailContract.View) : BasePresenter<GrowDetailContract.Model, GrowDetailContract.View>(
    GrowDetailModel(), view
) {


    /**
     * Builds a depth-first pre-order list of all descendants, with the given item itself excluded.
     * For a root with children A (child A1) and B the result is [A, A1, B]. A null or empty
     * children list returns an empty list, which also ends the recursion.
     */
    private fun flattenChildren(level1Item: QuestionStatisticsDetailBean): MutableList<QuestionStatisticsDetailBean> {
        val flattenedItems: MutableList<QuestionStatisticsDetailBean> = ArrayList()
        if (level1Item.children == null || level1Item.children.isEmpty()) {
            return flattenedItems
        }

        // 遍历二级项
        for (level2Item in level1Item.children) {
            flattenedItems.add(level2Item)
            // 递归处理三级及更深层次的项
            val deeperItems = flattenChildren(level2Item)
            if (deeperItems != null) {
                flattenedItems.addAll(deeperItems)
            }
        }

        return flattenedItems
    }


    fun getQuestionStatisticsChildDetail(methodId: String) {

        // The request runs on the io scheduler and onSuccess on the main thread.
        val observable = model.getQuestionStatisticsChildDetail(methodId)
            .compose(RxSchedulers.ioScheduler())
        addDisposable(
            observable.subscribeWith(object : DataResultObserver<QuestionStatisticsDetailBean>(view) {
                // A null body or a missing view produces no callback. A root without children
                // still reaches the view, as an empty list.
                override fun onSuccess(t: QuestionStatisticsDetailBean?) {
                    if (view != null) {
                        if (t != null) {
                            view.onGetQuestionStatisticsChildDetailSuccess(
                                flattenChildren(t)
                            )
                        }
                    }
                }

            })
        )
    }
}
