/*
 * Defines the add-task contract. The Model half issues the add request as an RxJava Observable of
 * DataResult. The View half receives finished results as callbacks: the curriculum list with its
 * type code, the course list tagged with its curriculum name, and a bare success signal.
 */
package com.solnovik.exampletest.ui.task.contract

import com.solnovik.exampletest.base.mvp.MvpModel as IModel
import com.solnovik.exampletest.base.mvp.MvpView as IView
import com.solnovik.exampletest.bean.common.KtAllCourseBean
import com.solnovik.exampletest.bean.common.MyCourseVideoBean
import com.solnovik.exampletest.bean.postparam.AddTaskParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface AddTaskContract {
    interface Model: IModel {
        /**
         * 添加任务
         */
        fun addTask(param: AddTaskParam): Observable<DataResult<Any>>
    }

    interface View: IView{
        /**
         * 获取课程列表
         */
        fun onGetCurriculumSuccess(type:Int,curriculums: MutableList<KtAllCourseBean>)

        /**
         * 获取课程目录列表
         */
        fun onGetCourseSuccess(curriculumName:String,courses: MutableList<MyCourseVideoBean>)

        /**
         * 添加成功
         */
        fun onAddTaskSuccess()
    }
}
