/*
 * Shows the answer summary of an exam report as three text rows that the caller fills through the
 * three setters. The layout is inflated into this LinearLayout itself, so the rows exist as soon
 * as the view is constructed. The setters do no formatting of their own.
 */
package com.solnovik.exampletest.ui.exam.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.solnovik.exampletest.R

/**
 * 报告中的答题信息：答对/总题数、平均分和击败的学员比例
 */
class ExamReportTestInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val tvAnswerInfo: TextView
    private val tvAvgScore: TextView
    private val tvBeatStudent: TextView

    init {
        // Inflated first, so the lookups below find the views.
        LayoutInflater.from(context).inflate(R.layout.view_exam_report_test_info, this)
        tvAnswerInfo = findViewById(R.id.tv_answer_info)
        tvAvgScore = findViewById(R.id.tv_avg_score)
        tvBeatStudent = findViewById(R.id.tv_beat_student)
    }

    /**
     * This takes a CharSequence rather than a String, so styled text with spans reaches the row
     * unchanged.
     */
    fun setAnswerInfo(info: CharSequence) {
        tvAnswerInfo.text = info
    }

    fun setAvgScore(avgScore: String) {
        tvAvgScore.text = avgScore
    }

    fun setBeatStudent(beatStudent: String) {
        tvBeatStudent.text = beatStudent
    }
}
