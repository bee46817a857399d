/*
 * Runs paged course searches. Each call asks the model for the page held in pageNumber. On success
 * it stores the next page that the result reports, then hands the list and the more-pages flag to
 * the view. A refresh resets paging to page 1 first, so a load-more call carries on from the last
 * successful page.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.GoodsBean
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.course.contract.CourseSearchContract
import com.solnovik.exampletest.ui.course.model.CourseSearchModel

class CourseSearchPresenter (view: CourseSearchContract.View) :
    BasePresenter<CourseSearchContract.Model, CourseSearchContract.View>(CourseSearchModel(), view) {

    /**
     * Holds the next page to request. It starts at 1 and only moves forward after a non-null
     * successful result.
     */
    private var pageNumber = 1

    private var pageSize = 20

    fun searchCourse(isRefresh : Boolean, isShowLoading : Boolean, keyword : String,courseType : String) {
        if(isRefresh){
            pageNumber = 1
        }

        val param = model.searchCourses(keyword,courseType,pageNumber, pageSize).compose(RxSchedulers.io())
        val observer = object : KtBaseObserver<PageResult<GoodsBean>>(view ,isShowLoading) {
            override fun onSuccess(t: PageResult<GoodsBean>?) {
                // A null result leaves pageNumber as it is and skips the view callback, so a
                // retried load-more asks for the same page again.
                t?.let {
                    pageNumber = it.nextPage()
                    val dataList = it.dataList
                    view.onSearchCourseSuccess(isRefresh,it.hasNextPage(),dataList)
                }

            }
        }
        addDisposable(param.subscribeWith(observer))
    }

}
