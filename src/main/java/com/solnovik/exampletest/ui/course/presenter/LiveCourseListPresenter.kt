/*
 * Fetches pages of live courses, either a general list filtered by type and id or the user's own
 * list by id, and sends each page to the same view callback. Both methods build a LiveCourseParam
 * from the shared pageNumber and the fixed pageSize. On success they store the response's next
 * page and put a fixed tag at the front of every course whose type_ is 2, then hand the rows over.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePageBean
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver
import com.solnovik.exampletest.bean.common.TagBean
import com.solnovik.exampletest.bean.live.LiveCourseList
import com.solnovik.exampletest.bean.postparam.LiveCourseParam
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.course.contract.LiveCourseListContract
import com.solnovik.exampletest.ui.course.model.LiveCourseListModel

class LiveCourseListPresenter(view: LiveCourseListContract.View) :
        BasePresenter<LiveCourseListContract.Model, LiveCourseListContract.View>(LiveCourseListModel(), view) {

    /**
     * getList and getMyList share this counter, so a switch between the two lists should use
     * isRefresh true. Otherwise the new list starts at the other list's next page.
     */
    private var pageNumber = 1
    private var pageSize = 20


    fun getList(isRefresh: Boolean, type: Int, id: String) {
        if (isRefresh) {
            pageNumber = 1
        }
        var param = LiveCourseParam()
        param.pageNumber = pageNumber
        param.pageSize = pageSize
        param.id = id
        // The parameter carries type as a string, so 3 becomes "3"; getMyList sets no type at all.
        param.type = type.toString()
        addDisposable(model.getLiveCourseList(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : WeakNetResultObserver<BasePageBean<LiveCourseList>>(view, false) {
                    override fun onSuccess(bean: BasePageBean<LiveCourseList>?) {
                        bean?.let {
                            pageNumber =it.nextPage
                            it.rows.forEach {
                                // The tag is inserted at index 0 so it comes before any tags the
                                // server sent, and tags is created first when null so the add has
                                // a list to go into.
                                if (it.type_ == 2) {
                                    if (it.tags == null) {
                                        it.tags = ArrayList()
                                    }
                                    it.tags.add(0,TagBean("团购优惠"))
                                }
                            }
                            // The view gets the caller's isRefresh flag and whether another page
                            // exists, and pageNumber has already moved on by this point.
                            view?.onGetLiveCourseListSuccess(isRefresh, it.hasNextPage(), it.rows)
                        }
                    }

                })
        )
    }

    fun getMyList(isRefresh: Boolean, id: String) {
        if (isRefresh) {
            pageNumber = 1
        }
        var param = LiveCourseParam()
        param.pageNumber = pageNumber
        param.pageSize = pageSize
        param.id = id
        addDisposable(model.getMyLiveCourseList(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : WeakNetResultObserver<BasePageBean<LiveCourseList>>(view, false) {
                    override fun onSuccess(bean: BasePageBean<LiveCourseList>?) {
                        bean?.let {
                            pageNumber =it.nextPage
                            it.rows.forEach {
                                if (it.type_ == 2) {
                                    if (it.tags == null) {
                                        it.tags = ArrayList()
                                    }
                                    it.tags.add(0,TagBean("团购优惠"))
                                }
                            }
                            view?.onGetLiveCourseListSuccess(isRefresh, it.hasNextPage(), it.rows)
                        }
                    }

                })
        )
    }
}
