/*
 * Shows the list of interview areas: it asks the view model for the area list, and each successful
 * result builds a new adapter on the recycler view. Tapping a row opens the interview list for
 * that row's area id and name.
 */
package com.solnovik.exampletest.ui.interview.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.databinding.ActivityInterviewarealistBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.interview.adapter.InterViewAreaListAdapter
import com.solnovik.exampletest.ui.interview.model.InterViewModel
import kotlinx.android.synthetic.main.activity_interviewarealist.*

class InterViewAreaListActivity : BaseDBActivity<InterViewModel, ActivityInterviewarealistBinding>() {
    override fun getLayoutId() = R.layout.activity_interviewarealist

    override fun initView(savedInstanceState: Bundle?) {
        title_bar.leftIconView.setOnClickListener {
            onBackPressed()
        }
        // The request is sent before the observer is attached. Results that are not successful are
        // ignored, so the screen keeps whatever it showed before.
        mViewModel.requestAreaList()
        mViewModel.areaListData().observe(this, Observer {
            if (it.isSuccess) {
                // Each successful emission replaces the adapter and layout manager instead of
                // updating the existing data, so the click listener has to be attached again to
                // every new adapter.
                interViewAreaListAdapter = InterViewAreaListAdapter(it.listData)
                recyclerView.layoutManager = LinearLayoutManager(this)
                recyclerView.adapter = interViewAreaListAdapter
                interViewAreaListAdapter.setOnItemClickListener { adapter, view, position ->
                    AppRouter.openInterViewList(
                        this,
                        interViewAreaListAdapter.data[position].areaId,
                        interViewAreaListAdapter.data[position].name
                    )
                }

            }

        })
    }

    // Assigned only inside the observer, so reading it before the first successful result would
    // throw.
    private lateinit var interViewAreaListAdapter: InterViewAreaListAdapter

}
