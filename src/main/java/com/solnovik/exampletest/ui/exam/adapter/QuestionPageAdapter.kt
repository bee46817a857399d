/*
 * Builds a new fragment per pager position in getItem from the entry at that index of questions,
 * and counts one page per entry. A number-card entry gets a copy of the list without number cards.
 * Any other entry gets the material page or the plain page, both given its position, the mode
 * flags, total and taskType. FragmentStatePagerAdapter can drop off-screen fragments and call
 * getItem again, so a page may be built more than once.
 */
package com.solnovik.exampletest.ui.exam.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.solnovik.exampletest.bean.common.QuestionBean
import com.solnovik.exampletest.ui.exam.fragment.MaterialQuestionFragment
import com.solnovik.exampletest.ui.exam.fragment.QuestionFragment
import com.solnovik.exampletest.ui.exam.fragment.QuestionNumberFragment
import com.solnovik.exampletest.utils.StringUtils

/**
 * 做题页：每道题一页，题号卡（isNumberCard）一页。带材料的题用材料题页面，其余用普通题页面。
 * isShowAnswer 为解析模式；isTopicRecite 时材料题选完即显示答案。
 */
class QuestionPageAdapter(
    fm: FragmentManager,
    private val questions: MutableList<QuestionBean>,
    private val total: Int,
    private val taskType: String,
    private val isShowAnswer: Boolean,
    private val isTopicRecite: Boolean
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val question = questions[position]
        if (question.isNumberCard) {
            // The number card lists every question but itself.
            val list = ArrayList(questions.filter { !it.isNumberCard })
            return QuestionNumberFragment.newInstance(list, taskType, isShowAnswer)
        }
        // Either non-blank material text or a non-empty image list is enough; isTopicRecite
        // reaches only the material page.
        val hasMaterial = StringUtils.isNotBlank(question.materialContent) || !question.materialImage.isNullOrEmpty()
        return if (hasMaterial) {
            MaterialQuestionFragment.getInstance(question, position, isShowAnswer, total, taskType, isTopicRecite)
        } else {
            QuestionFragment.getInstance(question, position, isShowAnswer, total, taskType)
        }
    }

    override fun getCount(): Int = questions.size
}
