/*
 * Builds one tag view per LabelBean for a FlowLayout through TagAdapter. Each view inflates
 * item_course_tag and shows the label name. Its text and background colours come from the bean,
 * and fixed hex strings are used when a bean value is blank.
 */
package com.solnovik.exampletest.ui.course.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.LabelBean
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.flowlayout.FlowLayout
import com.solnovik.exampletest.widget.flowlayout.TagAdapter
import com.solnovik.lib_common.widget.SuperTextView

class GoodsLabelAdapter(datas: MutableList<LabelBean>) : TagAdapter<LabelBean>(datas) {

    override fun getView(parent: FlowLayout?, position: Int, labelBean: LabelBean?): View {
        val view =
            LayoutInflater.from(parent!!.context).inflate(R.layout.item_course_tag, parent, false)
        val tv: SuperTextView = view.findViewById(R.id.st_tag)
        // A null bean leaves the inflated view with the colours and text set in its layout.
        labelBean?.let {
            tv.text = it.name
            // Color.parseColor throws on a non-blank string it cannot parse, so fontColor and
            // background must be blank or valid colour strings.
            tv.setStTextNormalColor(Color.parseColor(if (StringUtils.isBlank(it.fontColor)) "#0078FF" else it.fontColor))
            tv.setBgNormalColor(Color.parseColor(if (StringUtils.isBlank(it.background)) "#E4F0FF" else it.background))
        }

        return view
    }
}
