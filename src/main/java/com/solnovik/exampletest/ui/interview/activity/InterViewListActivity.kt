/*
 * Shows the interviews of one area, taking its id and title from the launching intent. The
 * observer is registered first, then an empty adapter is created and attached, and the list
 * request is sent last. Each successful result replaces the adapter's data, and tapping a row
 * opens the topic screen for that row's exam paper.
 */
package com.solnovik.exampletest.ui.interview.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.constants.ApiConstants
import com.solnovik.exampletest.databinding.ActivityInterviewlistBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.interview.adapter.InterViewListAdapter
import com.solnovik.exampletest.ui.interview.model.InterViewModel
import com.solnovik.exampletest.utils.StringUtils
import kotlinx.android.synthetic.main.activity_interviewlist.*

class InterViewListActivity : BaseDBActivity<InterViewModel, ActivityInterviewlistBinding>() {
    override fun getLayoutId() = R.layout.activity_interviewlist

    // Only successful results reach the adapter. setNewData swaps in the whole list, so a repeated
    // result replaces rows rather than appending them.
    private fun registerObserver() {
        mViewModel.interViewListData().observe(this, Observer {
            if (it.isSuccess) {
                interViewListAdapter.setNewData(it.listData)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerObserver()
        // Missing extras fall back to an empty string. This keeps the non-null lateinit fields
        // initialised, and a missing area id later stops the request from being sent.
        name = intent.getStringExtra("name") ?: ""
        areaId = intent.getStringExtra("areaId") ?: ""
        title_bar.setTitleText(name)
        title_bar.leftIconView.setOnClickListener {
            onBackPressed()
        }
        interViewListAdapter = InterViewListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = interViewListAdapter
        // An object expression is used instead of a lambda so the annotation can sit on the
        // overriding method.
        interViewListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            // Repeated clicks are filtered by the SingleClick aspect
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int){
                // The paper id and name come from the tapped row, and the topic type is fixed to
                // the interview constant for every row.
                AppRouter.openInterviewDoTopic(
                    mActivity,
                    interViewListAdapter.data[position].examPaperId,
                    ApiConstants.INTERVIEW_TOPIC_TYPE,
                    interViewListAdapter.data[position].name
                )
            }

        })
        // With a blank area id no request is made, and the list stays empty.
        if (StringUtils.isNotBlank(areaId))
            mViewModel.requestInterViewList(areaId)
    }

    private lateinit var interViewListAdapter: InterViewListAdapter
    lateinit var name: String

    lateinit var areaId: String
}
