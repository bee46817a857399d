/*
 * Shows a paged list of course series and, on tap, opens a screen chosen by the item's type and,
 * for type 1, by its coreRoundType. Loading works as in MyCourseListFragment: refresh and
 * load-more call getData, and the presenter replies through setList. setList replaces or appends
 * rows, closes the matching spinner, and keeps load-more on only while the presenter reports
 * another page. This fragment takes no arguments, so the presenter's getList receives only the
 * refresh flag. The first load starts on first visibility, and later resumes refresh again until a
 * result has arrived.
 */
package com.solnovik.exampletest.ui.course.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.MyCourseSeriesBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.cclive.LiveCoursesActivity
import com.solnovik.exampletest.ui.course.contract.MyCourseSeriseContract
import com.solnovik.exampletest.ui.course.activity.FiveTrianingNodeActivity
import com.solnovik.exampletest.ui.course.adapter.MyCourseSeriseAdapter
import com.solnovik.exampletest.ui.course.presenter.MyCourseSerisPresenter
import com.solnovik.exampletest.ui.moreturn.training.activity.TrainingSecondActivity
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_list_and_empty.*

class MyCourseSeriseFragment : BaseFragment<MyCourseSerisPresenter>(), MyCourseSeriseContract.View {

    companion object {
        fun getInstance(): MyCourseSeriseFragment {
            return MyCourseSeriseFragment()
        }
    }

    private lateinit var mAdapter: MyCourseSeriseAdapter

    private var isFirstVisible = true
    private var isFirstGetData = false


    override fun initPresenter(savedInstanceState: Bundle?): MyCourseSerisPresenter {
        return MyCourseSerisPresenter(this)
    }

    override fun getLayoutRes() = R.layout.fragment_list_and_empty

    override fun initView(rootView: View?) {
        mAdapter = MyCourseSeriseAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MyCourseSeriesBean?
            item?.let {
                if (it.type == 1) {

                    // Type 1 splits on coreRoundType, compared as a byte: value 1 goes to
                    // TrainingSecondActivity, and any other value goes to
                    // FiveTrianingNodeActivity, which also receives the name.
                    if (it.coreRoundType == 1.toByte()) {
                        TrainingSecondActivity.start(context, item.courseId)
                    } else {
                        FiveTrianingNodeActivity.start(context, item.courseId, item.name)
                    }

                } else if (item.type == 2) {
                    AppRouter.openScheduleUpdate(context, item.courseId, item.name)
                } else if (item.type == 3) {
                    AppRouter.openCoreMethodSchedule(context, item.name, item.courseId, item.coreType)
                } else if (item.type == 4) {
                    // Types other than 1 to 4 match no branch, so a tap on them does nothing.
                    LiveCoursesActivity.launchCourse(context, item.courseId)
                }
            }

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


    private fun getData(isRefresh: Boolean) {
        mPresenter.getList(isRefresh)

    }

    override fun setList(
        isRefresh: Boolean,
        hasNextPage: Boolean,
        courses: MutableList<MyCourseSeriesBean>
    ) {
        // Marks that a result has arrived, which stops onFragmentResume from refreshing again.
        isFirstGetData = true
        if (isRefresh) {
            mAdapter.setNewData(courses)
            refresh_layout.finishRefresh()
        } else {
            mAdapter.addData(courses)
            refresh_layout.finishLoadMore()
        }
        refresh_layout.setEnableLoadMore(hasNextPage)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // On later resumes, refresh again if no data has arrived yet
        if (!isFirstVisible) {
            if (!isFirstGetData) {
                refresh_layout.autoRefresh()
            }
        }
        // The first resume only clears this flag, so retries start from the second resume onward.
        isFirstVisible = false
    }

    override fun onFragmentFirstVisible() {
        refresh_layout.autoRefresh()
    }
}
