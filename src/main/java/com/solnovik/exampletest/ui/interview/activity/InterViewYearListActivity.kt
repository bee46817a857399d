/*
 * Shows the years available for one area. The area name from the intent becomes the title, and the
 * year list is requested with the area id. Each successful result installs a new adapter on the
 * recycler view.
 */
package com.solnovik.exampletest.ui.interview.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.databinding.ActivityInterviewyearBinding
import com.solnovik.exampletest.ui.interview.adapter.InterViewYearListAdapter
import com.solnovik.exampletest.ui.interview.model.InterViewModel
import kotlinx.android.synthetic.main.activity_interviewyear.*

class InterViewYearListActivity : BaseDBActivity<InterViewModel, ActivityInterviewyearBinding>() {
    override fun getLayoutId() = R.layout.activity_interviewyear
    override fun initView(savedInstanceState: Bundle?) {
        areaName = intent.getStringExtra("areaName")
        areaId = intent.getStringExtra("areaId")
        title_bar.setTitleText(areaName)
        title_bar.leftIconView.setOnClickListener {
            onBackPressed()
        }
        // The request is sent before the observer is attached, and only successful results change
        // the screen.
        mViewModel.requestYearList(areaId)

        mViewModel.yearListData().observe(this, Observer {
            if (it.isSuccess) {
                // Each successful result builds a fresh adapter from the result's list rather than
                // updating an existing one.
                interViewYearListAdapter = InterViewYearListAdapter(it.listData)
                recyclerView.layoutManager = LinearLayoutManager(this)
                recyclerView.adapter = interViewYearListAdapter
                interViewYearListAdapter.setOnItemClickListener { adapter, view, position ->
                }
            }
        })
    }

    // Set only in the observer, so it stays uninitialised until the first successful result.
    private lateinit var interViewYearListAdapter: InterViewYearListAdapter
    lateinit var areaName: String

    lateinit var areaId: String
}
