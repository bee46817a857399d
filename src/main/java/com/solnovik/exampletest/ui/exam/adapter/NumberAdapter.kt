/*
 * Binds one answer-sheet cell per QuestionBean in convert. A header row takes the module name, no
 * background and black text. A question row takes its number and a circle chosen by mode, with the
 * text colour following the circle.
 */
package com.solnovik.exampletest.ui.exam.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.QuestionBean

/**
 * 题号卡：每题一个题号圆点。作答时已作答的题为蓝色；解析时答对蓝色、答错红色，其余灰色。
 * 模块头（isHeader）显示模块名称。
 */
class NumberAdapter(private val isAnalysis: Boolean) :
    BaseQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.item_answer_sheet) {

    override fun convert(helper: BaseViewHolder, bean: QuestionBean?) {
        // A null item binds nothing, leaving a recycled view as it was.
        if (bean == null)
            return
        if (bean.isHeader) {
            helper.setText(R.id.text, bean.moduleName)
            // Clearing the background keeps a recycled question view's circle off the header.
            helper.itemView.background = null
            helper.setTextColor(R.id.text, Color.BLACK)
            return
        }
        // The number shown is the question's 1-based position, which skips module headers.
        helper.setText(R.id.text, bean.position.toString())
        val background = if (isAnalysis) {
            when (bean.answerStatus) {
                1 -> R.drawable.blue_oval
                2 -> R.drawable.red_oval
                else -> R.drawable.gray_ee_oval
            }
        } else {
            // Any non-empty answers list counts as answered; a null or empty one stays gray.
            if (!bean.answers.isNullOrEmpty()) R.drawable.blue_oval else R.drawable.gray_ee_oval
        }
        helper.itemView.setBackgroundResource(background)
        // Black text goes only on gray; blue and red circles get white text.
        helper.setTextColor(R.id.text, if (background == R.drawable.gray_ee_oval) Color.BLACK else Color.WHITE)
    }
}
