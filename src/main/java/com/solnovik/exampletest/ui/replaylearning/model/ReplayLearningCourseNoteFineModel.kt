/*
 * Fetches one page of course fine notes for a learning task by handing both arguments unchanged to
 * ktApi.getCourseFineNote; the result arrives as a DataResult wrapping a PageResult.
 */
package com.solnovik.exampletest.ui.replaylearning.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.bean.common.ReplayLearningCourseFineNoteBean
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.http.PageResult
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningCourseNoteFineContract

import io.reactivex.Observable

class ReplayLearningCourseNoteFineModel : BaseModel(),
    ReplayLearningCourseNoteFineContract.Model {

    override fun getFineNote(
        learningTaskId: String,
        pageNumber: Int
    ): Observable<DataResult<PageResult<ReplayLearningCourseFineNoteBean>>> {
        // No paging arithmetic happens here; pageNumber reaches the API exactly as given.
        return ktApi.getCourseFineNote(learningTaskId, pageNumber)
    }
}
