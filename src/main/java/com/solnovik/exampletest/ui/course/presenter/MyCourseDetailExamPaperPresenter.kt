/*
 * Asks the model to create a learning task for an exam paper within a course, then reports the
 * resulting task id back to the view.
 */
package com.solnovik.exampletest.ui.course.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.TaskIdBean
import com.solnovik.exampletest.http.DataResultObserver as KtBaseObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.course.contract.MyCourseDetailExamPaperContract
import com.solnovik.exampletest.ui.course.model.MyCourseDetailExamPaperModel

class MyCourseDetailExamPaperPresenter(view: MyCourseDetailExamPaperContract.View) : BasePresenter<MyCourseDetailExamPaperContract.Model, MyCourseDetailExamPaperContract.View>(MyCourseDetailExamPaperModel(), view){

    fun courseTopicCreateTask(courseId: String, curriculumId: String, examPaperId: String, learningTaskId: String, position: Int) {
        addDisposable(model.courseTopicCreateTask(courseId,curriculumId,examPaperId,learningTaskId).compose(RxSchedulers.ioToMain())
                .subscribeWith(object : KtBaseObserver<TaskIdBean>(view) {
                    override fun onSuccess(t: TaskIdBean?) {
                        // position comes back unchanged so the view can match the id to the item
                        // that started the request. A null bean or a null taskId both become an
                        // empty string, so on success the view always receives a non-null id.
                        view.onCourseTopicCreateTaskSuccess(position,if (t ==null) "" else t.taskId?:"")
                    }
                })
        )
    }

}
