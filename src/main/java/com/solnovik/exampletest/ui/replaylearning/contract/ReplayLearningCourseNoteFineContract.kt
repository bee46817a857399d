/*
 * Declares a paged fine-note fetch: the model returns one PageResult per page number for a
 * learning task, and the view learns whether the load refreshes the list and whether another page
 * follows.
 */
package com.solnovik.exampletest.ui.replaylearning.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.ReplayLearningCourseFineNoteBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import io.reactivex.Observable

interface ReplayLearningCourseNoteFineContract {

    interface Model: IModel {
        fun getFineNote(learningTaskId: String, pageNumber: Int): Observable<DataResult<PageResult<ReplayLearningCourseFineNoteBean>>>
    }

    interface View: IView {
        fun onGetFineNoteSuccess(isRefresh: Boolean, hasNextPage: Boolean, data: MutableList<ReplayLearningCourseFineNoteBean>)
    }
}
