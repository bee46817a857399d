/*
 * Fetches the replay-learning statistics on each call and hands the bean to the view. The request
 * goes through the shared scheduler transform, and its subscription is registered with the base
 * presenter. No paging or other state is kept between calls.
 */
package com.solnovik.exampletest.ui.replaylearning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.LearningStatisticsBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningStatisticsContract
import com.solnovik.exampletest.ui.replaylearning.model.ReplayLearningStatisticsModel

/**
 * 回放学习-学习统计
 */
class ReplayLearningStatisticsPresenter constructor(view: ReplayLearningStatisticsContract.View)
    : BasePresenter<ReplayLearningStatisticsContract.Model,
        ReplayLearningStatisticsContract.View>(ReplayLearningStatisticsModel(), view) {

    fun getLearningStatistics() {
        addDisposable(
                model.getStatistics()
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(object : KtBaseObserver<LearningStatisticsBean>(view) {
                            override fun onSuccess(bean: LearningStatisticsBean?) {
                                // A null bean ends the callback without notifying the view.
                                // onGetStatisticsSuccess therefore only ever receives non-null
                                // statistics.
                                if (bean == null) return

                                if (view == null)return

                                view!!.onGetStatisticsSuccess(bean)
                            }

                        })
        )
    }
}
