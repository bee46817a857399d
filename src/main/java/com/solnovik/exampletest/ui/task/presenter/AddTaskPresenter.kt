/*
 * Drives the add-task screen. It loads course lists by type and a course's contents through two
 * course models, and it submits the new task through its own model. Each request is switched onto
 * the RxSchedulers threads, reports to the view on success, and is kept with addDisposable.
 * release frees the two extra models before the base class.
 */
package com.solnovik.exampletest.ui.task.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.bean.common.KtAllCourseBean
import com.solnovik.exampletest.bean.common.MyCourseDetailBean
import com.solnovik.exampletest.bean.postparam.AddTaskParam
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.course.model.MyCourseByCalendarModel
import com.solnovik.exampletest.ui.course.model.MyCourseDetailModel
import com.solnovik.exampletest.ui.task.contract.AddTaskContract
import com.solnovik.exampletest.ui.task.model.AddTaskModel

/**
 * 添加任务。课程列表和课程目录由我的课程的 model 提供。
 */
class AddTaskPresenter(view: AddTaskContract.View) :
    BasePresenter<AddTaskContract.Model, AddTaskContract.View>(AddTaskModel(), view) {

    /**
     * These models are created here rather than passed to the base class, so release must free
     * them itself.
     */
    private val courseModel = MyCourseByCalendarModel()
    private val courseDetailModel = MyCourseDetailModel()

    /**
     * 课程列表，courseType 1 笔试、2 面试
     */
    fun loadCurriculums(courseType: Int) {
        addDisposable(
            courseModel.getAllCourses(courseType)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<List<KtAllCourseBean>>(view) {
                    override fun onSuccess(data: List<KtAllCourseBean>?) {
                        // A null data list reaches the view as an empty list, together with the
                        // courseType that was asked for.
                        view?.onGetCurriculumSuccess(courseType, data?.toMutableList() ?: mutableListOf())
                    }
                })
        )
    }

    /**
     * 课程目录
     */
    fun loadCourses(curriculumId: String?, curriculumName: String?) {
        // A null id is sent as an empty string, so the request is still made.
        addDisposable(
            courseDetailModel.getCourseDetail(curriculumId ?: "")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<MyCourseDetailBean>(view) {
                    override fun onSuccess(data: MyCourseDetailBean?) {
                        // curriculumName is passed back to the view, defaulting to empty, and null
                        // courses become an empty list.
                        view?.onGetCourseSuccess(curriculumName ?: "", data?.courses?.toMutableList() ?: mutableListOf())
                    }
                })
        )
    }

    /**
     * 添加任务
     */
    fun addTask(param: AddTaskParam) {
        addDisposable(
            model.addTask(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<Any>(view) {
                    override fun onSuccess(data: Any?) {
                        // Any success counts as added, whatever the body holds.
                        view?.onAddTaskSuccess()
                    }
                })
        )
    }

    override fun release() {
        courseModel.release()
        courseDetailModel.release()
        // The base release runs last, after the two extra models are freed.
        super.release()
    }
}
