/*
 * A compound layout that inflates its own layout and shows a vertical list of question upgrades.
 * The constructor inflates first, then attaches the adapter, so the lazy list lookup finds an
 * inflated child. setData hands each new list to that adapter.
 */
package com.solnovik.exampletest.ui.exam.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.bean.common.QuestionUpgradeBean
import com.solnovik.exampletest.ui.exam.adapter.QuestionUpgradeAdapter

class QuestionUpgradeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val rvUpgradeLazy by lazy { findViewById<RecyclerView>(R.id.rv_upgrade) }
    /**
     * Non-null type: the first read throws if the inflated layout lacks this id.
     */
    private val rvUpgrade: RecyclerView
        get() = rvUpgradeLazy
    private var mQuestionUpgradeAdapter: QuestionUpgradeAdapter ?= null
    init {
        // Must come first, or the lookup below finds no list to configure.
        LayoutInflater.from(context).inflate(R.layout.view_question_upgrade, this)
        mQuestionUpgradeAdapter = QuestionUpgradeAdapter()
        rvUpgrade.layoutManager = LinearLayoutManager(context)
        rvUpgrade.adapter = mQuestionUpgradeAdapter
    }

    fun setData(upgrades: List<QuestionUpgradeBean>) {
        mQuestionUpgradeAdapter?.setNewData(upgrades)
    }
}
