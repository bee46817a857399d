/*
 * Declares the view and model sides for creating a task from an exam paper; the model's request
 * and the view's success callback are the only members.
 */
package com.solnovik.exampletest.ui.course.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface MyCourseDetailExamPaperContract {
    interface View : IView {
        fun onCourseTopicCreateTaskSuccess(position: Int, taskId: String)
    }

    interface Model : IModel {
        /**
         * All four ids are plain strings, and the result comes back as a DataResult around a
         * TaskIdBean, emitted through an RxJava Observable.
         */
        fun courseTopicCreateTask(
            courseId: String,
            curriculumId: String,
            examPaperId: String,
            learningTaskId: String
        ): Observable<DataResult<TaskIdBean>>
    }
}
