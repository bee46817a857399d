/*
 * Defines the homework-list contract. The Model returns the list as an Observable of DataResult,
 * and the View is handed the unwrapped list through one callback.
 */
package com.solnovik.exampletest.ui.task.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.HomeWorkBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface HomeWorkContract {
    interface Model : IModel {
        /**
         * 获取作业列表
         */
        fun getHomeWork(): Observable<DataResult<MutableList<HomeWorkBean>>>
    }

    interface View : IView {
        /**
         * 获取作业列表成功
         */
        fun onGetHomeWork(data: MutableList<HomeWorkBean>)
    }
}
