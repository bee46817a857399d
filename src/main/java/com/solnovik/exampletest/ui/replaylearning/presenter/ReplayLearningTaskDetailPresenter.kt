/*
 * Requests the replay-learning task detail list for a start and end time and a content type, then
 * passes the list to the view. Each call is an independent request with no paging state. It is
 * routed through the shared scheduler transform and registered with the base presenter. The
 * anonymous observer forwards the result only while a view is attached and the list is non-null.
 */
package com.solnovik.exampletest.ui.replaylearning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ReplayLearningTaskDetailBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningTaskDetailContract
import com.solnovik.exampletest.ui.replaylearning.model.ReplayLearningTaskDetailModel

/**
 * 回放学习-学习记录列表
 */
class ReplayLearningTaskDetailPresenter constructor(view: ReplayLearningTaskDetailContract.View)
    : BasePresenter<ReplayLearningTaskDetailContract.Model,
        ReplayLearningTaskDetailContract.View>(ReplayLearningTaskDetailModel(), view) {

    fun getReplayLearningTaskDetail(startTime: Long, endTime: Long, contentType: Int) {
        addDisposable(
                model.getReplayLearningTaskDetail(startTime, endTime, contentType)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(object : KtBaseObserver<MutableList<ReplayLearningTaskDetailBean>>(view) {
                            override fun onSuccess(list: MutableList<ReplayLearningTaskDetailBean>?) {

                                if (view == null)return

                                // A null list produces no callback at all, while an empty list is
                                // still forwarded to the view.
                                list?.run {
                                    view!!.onGetReplayLearningTaskDetailSuccess(this)
                                }
                            }

                        })

        )
    }

}
