/*
 * Declares the class-ranking MVP pair. The Model supplies a ClassRankingBean wrapped in DataResult
 * as an Observable, and View2 is handed a ClassRankingBean through onClassRankingLoaded.
 */
package com.solnovik.exampletest.ui.ranking.contract

import com.solnovik.exampletest.base.mvp.MvpModel
import com.solnovik.exampletest.base.mvp.MvpView
import com.solnovik.exampletest.bean.common.ClassRankingBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface ClassRankingContract {
    interface View2: MvpView {
        fun onClassRankingLoaded(data: ClassRankingBean)
    }
    interface Model: MvpModel {
        fun getClassRanking(): Observable<DataResult<ClassRankingBean>>
    }
}
