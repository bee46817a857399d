/*
 * Fetches the class ranking through ClassRankingModel and passes a non-null result to the view.
 * loadClassRanking builds the model's request stream and applies the RxSchedulers.ioScheduler
 * transformer. It then subscribes with a DataResultObserver built from the view and hands the
 * resulting subscription to addDisposable in the base presenter.
 */
package com.solnovik.exampletest.ui.ranking.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ClassRankingBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.ui.ranking.contract.ClassRankingContract
import com.solnovik.exampletest.ui.ranking.model.ClassRankingModel

class ClassRankingPresenter(view: ClassRankingContract.View2) :
    BasePresenter<ClassRankingContract.Model, ClassRankingContract.View2>(
        ClassRankingModel(),
        view
    ){

    /**
     * 获取班级排名
     */
    fun loadClassRanking(){
        addDisposable(
            model.getClassRanking()
                .compose(RxSchedulers.ioScheduler())
                .subscribeWith(object : DataResultObserver<ClassRankingBean>(view) {
                    override fun onSuccess(bean: ClassRankingBean?) {
                        // A null bean is dropped, so the view gets no onClassRankingLoaded call in
                        // that case.
                        bean?.run {
                            view.onClassRankingLoaded(bean)
                        }
                    }

                })
        )
    }
}
