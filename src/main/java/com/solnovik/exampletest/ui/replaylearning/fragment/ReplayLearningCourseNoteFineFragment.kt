/*
 * Shows a paged list of class fine notes for one learning task. initView reads learningTaskId and
 * starts the first load with the loading indicator on. Pull-to-refresh and load-more call the same
 * getData with the indicator off. The presenter hands each page back through onGetFineNoteSuccess.
 * That method builds the list on the first page, then replaces or appends rows and closes the
 * matching refresh or load-more animation. It also enables or disables further paging from
 * hasNextPage, and tapping a row opens that note by its id.
 */
package com.solnovik.exampletest.ui.replaylearning.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.ReplayLearningCourseFineNoteBean
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.replaylearning.adapter.ReplayLearningCourseNoteFineAdapter
import com.solnovik.exampletest.ui.replaylearning.contract.ReplayLearningCourseNoteFineContract
import com.solnovik.exampletest.ui.replaylearning.presenter.ReplayLearningCourseNoteFinePresenter
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.ViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_common_list_with_status.*

/**
 * 回放学习 班级精华笔记
 */
class ReplayLearningCourseNoteFineFragment : BaseFragment<ReplayLearningCourseNoteFinePresenter>(),
    ReplayLearningCourseNoteFineContract.View {
    override fun initPresenter(savedInstanceState: Bundle?): ReplayLearningCourseNoteFinePresenter {
        return ReplayLearningCourseNoteFinePresenter(this)
    }

    private var learningTaskId = ""
    private lateinit var adapter: ReplayLearningCourseNoteFineAdapter

    override fun initView(view: View?) {
        arguments?.let {
            // A missing key becomes an empty id; the first load then uses getData's defaults,
            // isRefresh true and isShowLoading true.
            learningTaskId = it.getString("learningTaskId") ?: ""
            getData()
        }
        rv_list.setBackgroundColor(Color.WHITE)
        // Only the first load shows the loading indicator; both gesture callbacks pass
        // isShowLoading false.
        refresh_layout.setOnAutoRefreshLoadMoreListener(object :
            AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(isRefresh = true, isShowLoading = false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(isRefresh = false, isShowLoading = false)
            }
        })
    }

    // isRefresh is passed through to the presenter and returned unchanged in onGetFineNoteSuccess,
    // which uses it to choose between replacing and appending.
    private fun getData(isRefresh: Boolean = true, isShowLoading: Boolean = true) {
        presenter.getFineNote(isRefresh, isShowLoading, learningTaskId)
    }

    override fun onGetFineNoteSuccess(
        isRefresh: Boolean,
        hasNextPage: Boolean,
        data: MutableList<ReplayLearningCourseFineNoteBean>
    ) {
        // The list is built lazily on the first result, so the decoration and click listener are
        // attached exactly once.
        if (!::adapter.isInitialized) {
            adapter = ReplayLearningCourseNoteFineAdapter()
            rv_list.adapter = adapter
            rv_list.layoutManager = LinearLayoutManager(context)
            rv_list.addItemDecoration(
                ItemDecorationPowerful(
                    1,
                    0,
                    MediaViewUtils.dipToPxInt(10),
                    0,
                    true
                )
            )
            // Reads adapter.data at click time, so position i matches the current list after
            // appends; the cast expects every row to be a ReplayLearningCourseFineNoteBean.
            adapter.setOnItemClickListener { _, _, i ->
                AppRouter.openReplayFineNote(
                    context,
                    (adapter.data[i] as ReplayLearningCourseFineNoteBean).id
                )
            }
        }
        // On a refresh that returns no items, only the empty view is shown and setNewData is
        // skipped. For example, if 10 rows were loaded before and the refresh returns 0, the
        // adapter still holds those 10 behind the empty view.
        if (isRefresh) {
            if (data.isEmpty())
                context?.let { status_view.showEmpty(ViewUtils.getReplayLearningFeedBackEmpty(it), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
            else {
                adapter.setNewData(data)
                status_view.showContent()
            }
            refresh_layout.finishRefresh()
        } else {
            // A load-more page is always appended and the content shown, even when the page is
            // empty.
            adapter.addData(data)
            status_view.showContent()
            refresh_layout.finishLoadMore()
        }
        // Runs after both branches; when hasNextPage is false, load-more is turned off so
        // onLoadMore no longer fires until a later result turns it back on.
        refresh_layout.setEnableLoadMore(hasNextPage)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_common_list_with_status
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle key must match the one read in initView.
         */
        fun getInstance(learningTaskId: String): ReplayLearningCourseNoteFineFragment {
            val bundle = Bundle()
            bundle.putString("learningTaskId", learningTaskId)
            val fragment = ReplayLearningCourseNoteFineFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
