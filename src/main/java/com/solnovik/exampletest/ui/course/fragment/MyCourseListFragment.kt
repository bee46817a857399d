/*
 * Shows a paged course list for the type string that getInstance stores in the arguments, and
 * opens LiveCoursesActivity when a row is tapped. Pull-to-refresh and load-more both go through
 * getData, which asks the presenter for courses. The presenter answers through setCourseList,
 * which replaces or appends the adapter's rows and closes the matching spinner. The first load
 * starts when the fragment first becomes visible. Two flags make later resumes retry until some
 * result has been delivered.
 */
package com.solnovik.exampletest.ui.course.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.adapter.course.MyCourseUpdateAdapter
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean
import com.solnovik.exampletest.ui.cclive.LiveCoursesActivity
import com.solnovik.exampletest.ui.course.contract.MyCourseListContract
import com.solnovik.exampletest.ui.course.presenter.MyCourseListPresenter
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_list_and_empty.*

class MyCourseListFragment : BaseFragment<MyCourseListPresenter>(), MyCourseListContract.View {

    companion object {
        private const val KEY_TYPE = "type"
        /**
         * Stores the type in the arguments so initView can read it back, including after the
         * system recreates the fragment.
         */
        fun getInstance(type: String): MyCourseListFragment {
            val fragment = MyCourseListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: MyCourseUpdateAdapter

    private var type: String? = null

    private var isFirstVisible = true
    // Set only by setCourseList, so it stays false while no request has returned; onFragmentResume
    // checks it to decide whether to retry.
    private var isFirstGetData = false

    override fun initPresenter(savedInstanceState: Bundle?): MyCourseListPresenter {
        return MyCourseListPresenter(this)
    }

    override fun getLayoutRes() = R.layout.fragment_list_and_empty

    override fun initView(rootView: View?) {
        arguments?.let {
            type = it.getString(KEY_TYPE)
        }

        mAdapter = MyCourseUpdateAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MyUpdateCourseBean
            LiveCoursesActivity.launchCourse(context, item.courseId)
        }
        rv_list.adapter = mAdapter
        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.setEmptyView(empty_view)
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(false)
            }
        })
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // On later resumes, refresh again if no data has arrived yet
        if (!isFirstVisible) {
            if (!isFirstGetData) {
                refresh_layout.autoRefresh()
            }
        }
        // The first call to this method only clears the flag, so retry refreshes happen only on
        // later resumes.
        isFirstVisible = false
    }

    override fun onFragmentFirstVisible() {
        refresh_layout.autoRefresh()
    }

    fun getData(isRefresh: Boolean) {
        // With no type in the arguments, no request is sent.
        type?.let {
            mPresenter.getCourses(it, isRefresh)
        }
    }

    override fun setCourseList(isRefresh: Boolean, hasNextPage: Boolean, courses: MutableList<MyUpdateCourseBean>) {
        isFirstGetData = true
        if (isRefresh) {
            mAdapter.setNewData(courses)
            refresh_layout.finishRefresh()
        } else {
            mAdapter.addData(courses)
            refresh_layout.finishLoadMore()
        }
        // Turns load-more off once the presenter reports no next page; a later refresh turns it
        // back on if more pages exist.
        refresh_layout.setEnableLoadMore(hasNextPage)
    }

}
