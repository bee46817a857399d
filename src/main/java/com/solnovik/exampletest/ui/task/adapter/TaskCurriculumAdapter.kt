/*
 * Shows course systems in item_task_curriculum rows. changeSelected marks one item and rebinds the
 * list, and convert sets the name with its selection state, a lesson count with an optional
 * introduction, and the teacher layout.
 */
package com.solnovik.exampletest.ui.task.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.KtAllCourseBean
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.CourseTeacherLayout

/**
 * 我的任务 课程体系
 */
class TaskCurriculumAdapter : BaseQuickAdapter<KtAllCourseBean, BaseViewHolder>(R.layout.item_task_curriculum) {

    /**
     * Exactly the item at position becomes selected, and an out-of-range position clears all
     * items.
     */
    fun changeSelected(position: Int) {
        data.forEachIndexed { index, taskCurriculumBean ->
            taskCurriculumBean.isSelected = index == position
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: KtAllCourseBean) {
        // Selection is set on the name TextView only, not on the whole row as in the course list.
        holder.itemView.findViewById<TextView>(R.id.tv_task_curriculum_name).isSelected = item.isSelected
        holder.itemView.findViewById<TextView>(R.id.tv_task_curriculum_name).text = item.name
        // A blank introduction drops the separator, so 12 lessons show only 共12课时.
        if (StringUtils.isNotBlank(item.introduction)) {
            holder.itemView.findViewById<TextView>(R.id.tv_task_curriculum_introduction).text = "共${item.totalCourses}课时 · ${item.introduction}"
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_task_curriculum_introduction).text = "共${item.totalCourses}课时"
        }
        holder.itemView.findViewById<CourseTeacherLayout>(R.id.ll_task_curriculum_teacher).addTeachers(item.teachers)
    }
}
