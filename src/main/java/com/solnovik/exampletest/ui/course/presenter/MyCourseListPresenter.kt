/*
 * Loads a paged course list for one dictId and keeps the page to ask for next between calls. Each
 * call builds a CourseListParam from the stored page number and page size, runs the model request
 * on the shared schedulers and registers the subscription with addDisposable. A non-null result
 * moves pageNum forward and hands the rows to the view.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePageBean
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean
import com.solnovik.exampletest.bean.postparam.CourseListParam
import com.solnovik.exampletest.ui.course.contract.MyCourseListContract
import com.solnovik.exampletest.ui.course.model.MyCourseListModel
import com.solnovik.exampletest.rx.RxSchedulers

class MyCourseListPresenter(view: MyCourseListContract.View) : BasePresenter<MyCourseListContract.Model, MyCourseListContract.View>(
    MyCourseListModel(), view) {

    private var pageNum = 1
    private var pageSize = 20

    fun getCourses(dictId: String, isRefresh: Boolean) {
        // A refresh restarts at page 1; otherwise the page stored by the last successful load is
        // requested.
        if (isRefresh) pageNum = 1
        val courseListParam = CourseListParam().apply {
            this.dictId = dictId
            this.pageNumber = pageNum
            this.pageSize = this@MyCourseListPresenter.pageSize
        }
        addDisposable(model.getCourses(courseListParam)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object :WeakNetResultObserver<BasePageBean<MyUpdateCourseBean>>(view, false){
                override fun onSuccess(t: BasePageBean<MyUpdateCourseBean>?) {
                    if (t != null) {
                        // pageNum takes the server's nextPage rather than being incremented, so a
                        // failed or null response leaves it unchanged and the next call asks for
                        // the same page.
                        pageNum = t.nextPage
                        view?.setCourseList(isRefresh, t.hasNextPage(), t.rows)
                    }
                }
            }))
    }
}
