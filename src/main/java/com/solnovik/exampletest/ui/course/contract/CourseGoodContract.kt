package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.GoodBannerBean
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.bean.interview.InterViewList
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

/**
 * 课程商品 Contract: the written (type 1) and interview (type 2) course tabs.
 */
interface CourseGoodContract {

    interface Model : IModel {

        fun getBanner(type: Int): Observable<DataResult<List<BannerBean>>>

        fun getGoodBanner(): Observable<DataResult<List<GoodBannerBean>>>

        /**
         * An empty labelIds list means no filter.
         */
        fun getMainGoods(pageNumber: Int, type: Int, labelIds: List<String>): Observable<DataResult<PageResult<GoodsBean>>>

        /**
         * type "3" is the common question categories, "4" the special ones.
         */
        fun getInterviewCategories(type: String): Observable<DataResult<List<InterViewList>>>

        fun getOneToOne(): Observable<DataResult<BannerBean>>
    }

    interface View : IView {

        fun onGetBannerSuccess(banner: List<BannerBean>)

        fun onGetGoodBanner(banner: List<GoodBannerBean>)

        fun onGetMainGoodsSuccess(isRefresh: Boolean, nextEnabled: Boolean, items: List<GoodsBean>)

        fun onGetInterviewCategories(type: String, data: List<InterViewList>)

        /**
         * Opens the page at url under the given title.
         */
        fun onSkipImage(title: String, url: String)
    }
}
