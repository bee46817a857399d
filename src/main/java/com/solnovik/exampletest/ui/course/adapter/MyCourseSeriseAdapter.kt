/*
 * Binds each MyCourseSeriesBean to an item_my_course_serise row by writing its name into tv_name.
 * A null bean leaves the row's text empty.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.MyCourseSeriesBean

/**
 * The user's series classes, one name a row.
 */
class MyCourseSeriseAdapter : BaseQuickAdapter<MyCourseSeriesBean, BaseViewHolder>(R.layout.item_my_course_serise) {

    override fun convert(helper: BaseViewHolder, bean: MyCourseSeriesBean?) {
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = bean?.name
    }
}
