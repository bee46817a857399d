/*
 * A compound layout that inflates its own statistics layout, shows a list of answer statistics
 * above which a total line can be set, and expands a row when it is tapped. The constructor
 * inflates the layout first and only then wires the list and its adapter, because the lazy view
 * lookups depend on that content being present. Callers then push data through setData and the
 * summary through setText, in any order.
 */
package com.solnovik.exampletest.ui.exam.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.AnswerStatisticsBean
import com.solnovik.exampletest.ui.exam.adapter.AnswerStatisticsAdapter
import com.solnovik.exampletest.utils.ViewUtils

class AnswerStatisticsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Resolved once, on first access; the init block inflates before anything reads it, so the
     * lookup sees the inflated children.
     */
    private val totalStatisticsViewLazy by lazy { findViewById<TextView>(R.id.tv_total_statistics) }
    private val totalStatisticsView: TextView?
        get() = totalStatisticsViewLazy
    private val statisticsViewLazy by lazy { findViewById<RecyclerView>(R.id.rv_statistics) }
    /**
     * Declared non-null, so reading it throws if the inflated layout has no view with this id.
     */
    private val statisticsView: RecyclerView
        get() = statisticsViewLazy
    private var mAnswerStatisticsAdapter: AnswerStatisticsAdapter ?= null
    init {
        // Must run before the lines below, since every lookup here searches this view's own
        // children, which exist only after inflating into this.
        LayoutInflater.from(context).inflate(R.layout.view_answers_statistics, this)
        ViewUtils.closeAnim(findViewById(R.id.rv_statistics))
        mAnswerStatisticsAdapter = AnswerStatisticsAdapter()
        statisticsView.layoutManager = LinearLayoutManager(context)
        statisticsView.adapter = mAnswerStatisticsAdapter
        // Each tap is passed to the adapter as the row position, and the adapter expands that row
        // itself.
        mAnswerStatisticsAdapter?.setOnItemClickListener { _, _, position -> mAnswerStatisticsAdapter?.expandItem(position) }
    }

    fun setData(answerStatistics: List<AnswerStatisticsBean>) {
        // The adapter is created in init, so this call reaches it whenever the view is built
        // through a constructor.
        mAnswerStatisticsAdapter?.setNewData(answerStatistics)
    }
    fun setText(text: CharSequence) {
        totalStatisticsView?.text = text
    }
}
