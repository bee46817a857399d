/*
 * Loads a learning task's featured notes one page at a time. getFineNote asks the model for the
 * page held in mPageNumber, passes the request through the shared scheduler transform and
 * registers the subscription with the base presenter. FineNoteObserver then stores the result's
 * next page back into mPageNumber and gives the view the refresh flag, the has-next flag and that
 * page's items. Each successful call therefore moves the cursor forward for the next one.
 */
package com.solnovik.exampletest.ui.replaylearning.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.ReplayLearningCourseFineNoteBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningCourseNoteFineContract
import com.solnovik.exampletest.ui.replaylearning.model.ReplayLearningCourseNoteFineModel

/**
 * 精选笔记
 */
class ReplayLearningCourseNoteFinePresenter constructor(view: ReplayLearningCourseNoteFineContract.View) : BasePresenter<ReplayLearningCourseNoteFineContract.Model, ReplayLearningCourseNoteFineContract.View>(ReplayLearningCourseNoteFineModel(), view) {

    /**
     * Page cursor shared with FineNoteObserver. It starts at 1, goes back to 1 on refresh, and
     * only onSuccess with a non-null result changes it otherwise.
     */
    private var mPageNumber = 1

    fun getFineNote(isRefresh: Boolean, isShowLoading: Boolean, learningTaskId:String) {
        if (isRefresh) mPageNumber = 1

        addDisposable(
                model.getFineNote( learningTaskId, mPageNumber!!)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(FineNoteObserver(isShowLoading, this, isRefresh, view)))

    }

    private class FineNoteObserver constructor(private val showLoading: Boolean, private val presenter: ReplayLearningCourseNoteFinePresenter, private val isRefresh: Boolean, view: ReplayLearningCourseNoteFineContract.View) : KtBaseObserver<PageResult<ReplayLearningCourseFineNoteBean>>(view, showLoading) {
        override fun onSuccess(result: PageResult<ReplayLearningCourseFineNoteBean>?) {
            // Once the view is gone the whole update is skipped, and that includes moving the page
            // cursor forward.
            if (presenter.view == null) return

            result?.run {
                presenter.mPageNumber = this.nextPage()
                presenter.view!!.onGetFineNoteSuccess(isRefresh, this.hasNextPage(), this.dataList)
            }

        }

    }
}
