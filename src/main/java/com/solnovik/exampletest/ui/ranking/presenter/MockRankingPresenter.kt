/*
 * Loads the ranking list for one task id through MockRankingModel and hands a non-null result to
 * the view. The request stream is composed with RxSchedulers.ioScheduler and subscribed with a
 * DataResultObserver built from the view. The subscription is then passed to addDisposable in the
 * base presenter.
 */
package com.solnovik.exampletest.ui.ranking.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.MockRankingBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.ui.ranking.contract.MockRankingContract
import com.solnovik.exampletest.ui.ranking.model.MockRankingModel

class MockRankingPresenter(view: MockRankingContract.View2) :
    BasePresenter<MockRankingContract.Model, MockRankingContract.View2>(
        MockRankingModel(),
        view
    ){

    /**
     * 获取任务排名列表
     */
    fun loadMockRanking(taskId: String){
        addDisposable(
            model.getMockRanking(taskId)
                .compose(RxSchedulers.ioScheduler())
                .subscribeWith(object : DataResultObserver<MockRankingBean>(view) {
                    override fun onSuccess(bean: MockRankingBean?) {
                        // If the result is null, onMockRankingLoaded is not called at all.
                        bean?.run {
                            view.onMockRankingLoaded(bean)
                        }
                    }

                })
        )
    }
}
