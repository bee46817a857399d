/*
 * Model for the course goods screen. Each method passes its arguments to the HTTP API held by
 * BaseModel and returns that call's Observable unchanged. Scheduling and subscription are left to
 * the caller, and CourseGoodPresenter applies RxSchedulers before subscribing. Only getMainGoods
 * reshapes an argument, flattening the label list before the call.
 */
package com.solnovik.exampletest.ui.course.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.GoodBannerBean
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.bean.interview.InterViewList
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.course.contract.CourseGoodContract
import io.reactivex.Observable

class CourseGoodModel : BaseModel(), CourseGoodContract.Model {

    override fun getBanner(type: Int): Observable<DataResult<List<BannerBean>>> {
        return httpApi.getBanners(type)
    }

    override fun getGoodBanner(): Observable<DataResult<List<GoodBannerBean>>> {
        return httpApi.getGoodBanner()
    }

    /**
     * For example, labels ["3", "7"] go out as "3,7". The model keeps no paging state, so the page
     * number is whatever the caller tracks.
     */
    override fun getMainGoods(pageNumber: Int, type: Int, labelIds: List<String>): Observable<DataResult<PageResult<GoodsBean>>> {
        // The label ids travel as one comma-separated query value.
        return httpApi.getMainGoods(pageNumber, type, labelIds.joinToString(","))
    }

    override fun getInterviewCategories(type: String): Observable<DataResult<List<InterViewList>>> {
        return httpApi.getInterviewCategories(type)
    }

    override fun getOneToOne(): Observable<DataResult<BannerBean>> {
        return httpApi.getOneToOne()
    }
}
