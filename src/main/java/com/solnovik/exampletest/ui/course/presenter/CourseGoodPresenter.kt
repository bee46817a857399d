/*
 * Each public method starts one request through CourseGoodModel, moves it onto RxSchedulers'
 * threads, registers the subscription with addDisposable and forwards non-null data to the view. A
 * result that arrives null, or after the view is gone, is dropped without a callback. The goods
 * list is the only request with state between calls: it keeps a page counter, so its loads must
 * run one after another for pages to follow in order.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.BannerBean
import com.solnovik.exampletest.bean.common.GoodBannerBean
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.bean.interview.InterViewList
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.course.contract.CourseGoodContract
import com.solnovik.exampletest.ui.course.model.CourseGoodModel

/**
 * 课程商品: banners, the goods list page by page, the interview question categories and the
 * one-to-one page.
 */
class CourseGoodPresenter(view: CourseGoodContract.View) :
    BasePresenter<CourseGoodContract.Model, CourseGoodContract.View>(CourseGoodModel(), view) {

    /**
     * Page sent with the next goods request. A refresh resets it to 1; it moves on only after a
     * page has arrived, so a failed load asks for the same page again.
     */
    private var mPageNumber = 1

    /**
     * The false passed to the observer is the same argument getMainGoods fills from isShowLoading,
     * so banner loads show no loading indicator. The type selects which banners the API returns.
     */
    fun getBanner(type: Int) {
        addDisposable(model.getBanner(type)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<List<BannerBean>>(view, false) {
                override fun onSuccess(data: List<BannerBean>?) {
                    if (view != null && data != null) {
                        view.onGetBannerSuccess(data)
                    }
                }
            }))
    }

    /**
     * Loads quietly, like getBanner. An empty list is still delivered to onGetGoodBanner; only a
     * null one is dropped.
     */
    fun getGoodBanner() {
        addDisposable(model.getGoodBanner()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<List<GoodBannerBean>>(view, false) {
                override fun onSuccess(data: List<GoodBannerBean>?) {
                    if (view != null && data != null) {
                        view.onGetGoodBanner(data)
                    }
                }
            }))
    }

    /**
     * isRefresh restarts at page 1 and is passed back to the view, so the view can replace rather
     * than append. For example, a refresh sends page 1; if that result's nextPage() is 2, the next
     * call with isRefresh false sends page 2.
     */
    fun getMainGoods(isRefresh: Boolean, isShowLoading: Boolean, type: Int, labelIds: List<String>) {
        if (isRefresh) mPageNumber = 1
        addDisposable(model.getMainGoods(mPageNumber, type, labelIds)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<PageResult<GoodsBean>>(view, isShowLoading) {
                override fun onSuccess(result: PageResult<GoodsBean>?) {
                    if (view == null || result == null) return
                    // The counter follows the result's own nextPage() rather than adding 1 here.
                    // hasNextPage tells the view whether more can be loaded.
                    mPageNumber = result.nextPage()
                    view.onGetMainGoodsSuccess(isRefresh, result.hasNextPage(), result.dataList)
                }
            }))
    }

    /**
     * The type is echoed back with the categories, so the view can tell which request a result
     * answers when several types are loaded.
     */
    fun getInterviewCategories(type: String) {
        addDisposable(model.getInterviewCategories(type)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<List<InterViewList>>(view, false) {
                override fun onSuccess(data: List<InterViewList>?) {
                    if (view != null && data != null) {
                        view.onGetInterviewCategories(type, data)
                    }
                }
            }))
    }

    /**
     * Unlike the other requests, this observer is built with the view alone, so it keeps the
     * observer's default loading behaviour.
     */
    fun getOneToOne() {
        addDisposable(model.getOneToOne()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : KtBaseObserver<BannerBean>(view) {
                override fun onSuccess(bean: BannerBean?) {
                    // The page is the banner's image, under its link's title.
                    if (view != null && bean != null) {
                        // A missing title or url becomes an empty string instead of skipping the
                        // callback, so the view is told to open the page whenever a bean arrives.
                        view.onSkipImage(bean.bannerInformation?.title ?: "", bean.url ?: "")
                    }
                }
            }))
    }
}
