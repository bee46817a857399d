/*
 * Shows a paged list of live courses, either the user's own or those fetched by type, inside a
 * pull-to-refresh layout. Arguments packed by getInstance are read back in initView, which sets up
 * the adapter and routes refresh and load-more gestures to getData, and getData picks the
 * presenter call. The presenter reports back through onGetLiveCourseListSuccess, which replaces or
 * appends rows, closes the matching refresh state and starts a one-second ticker that drives the
 * adapter's countdowns until onDestroy disposes it. Two flags let a resume retry the load while no
 * page has arrived yet.
 */
package com.solnovik.exampletest.ui.course.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.live.LiveCourseList
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.course.adapter.LiveCourseAdapter
import com.solnovik.exampletest.ui.course.contract.LiveCourseListContract
import com.solnovik.exampletest.ui.course.presenter.LiveCourseListPresenter
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_list_and_empty.*

import java.util.concurrent.TimeUnit

class LiveCourseListFragment : BaseFragment<LiveCourseListPresenter>(), LiveCourseListContract.View {


    companion object {
        private val KEY_ID = "id"
        private val KEY_ISMINE = "isMine"
        private val KEY_TYPE = "type"

        /**
         * Stores the values in the arguments Bundle under the same keys initView reads back, so
         * they reach the fragment only through arguments.
         */
        fun getInstance(isMine: Boolean, id: String, type: Int): LiveCourseListFragment {
            val liveCourseListFragment = LiveCourseListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ID, id)
            bundle.putBoolean(KEY_ISMINE, isMine)
            bundle.putInt(KEY_TYPE, type)
            liveCourseListFragment.arguments = bundle
            return liveCourseListFragment
        }
    }

    /**
     * Created once by the first successful refresh and kept non-null afterwards, so later
     * refreshes reuse the same ticker.
     */
    private var mCountDownDisposable: Disposable? = null

    private var id: String? = null
    private var type: Int = 0
    private var isMine: Boolean = false

    /**
     * Becomes false after the first onFragmentResume call.
     */
    private var isFirstVisible = true
    /**
     * Becomes true after the first successful page, whether it came from a refresh or a load-more.
     */
    private var isFirstGetData = false

    /**
     * A true isRefresh asks for a list that replaces the rows, and false asks for rows to append;
     * id!! throws if no id argument was supplied.
     */
    private fun getData(isRefresh: Boolean) {
        if (isMine) {
            presenter.getMyList(isRefresh, id!!)
        } else {
            presenter.getList(isRefresh, type, id!!)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The first resume is skipped, and a later resume reloads only while no page has arrived
        // yet, for example after the first request failed.
        if (!isFirstVisible && !isFirstGetData) {
            refresh_layout.autoRefresh()
        }
        isFirstVisible = false
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_list_and_empty
    }

    override fun initPresenter(savedInstanceState: Bundle?): LiveCourseListPresenter {
        return LiveCourseListPresenter(this)
    }

    private lateinit var mAdapter: LiveCourseAdapter

    override fun initView(rootView: View?) {
        arguments?.let {
            id = it.getString(KEY_ID)
            isMine = it.getBoolean(KEY_ISMINE)
            type = it.getInt(KEY_TYPE)
        }
        // isMine must already be read from the arguments because the adapter takes it at
        // construction.
        mAdapter = LiveCourseAdapter(context, isMine)
        // The row position indexes the adapter's current data, so the click opens the course shown
        // at that row.
        mAdapter.setOnItemClickListener { _, _, position ->
            AppRouter.openLiveCourseDetail(context, mAdapter.data[position].courseId)
        }
        if (!isMine) {
            tv_empty_text.text = "暂无课程"
        }
        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.adapter = mAdapter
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

    override fun onDestroy() {
        // Disposes only a ticker that is still live, stopping countdown updates once the fragment
        // is destroyed.
        if (mCountDownDisposable != null && mCountDownDisposable?.isDisposed?.not() == true) {
            mCountDownDisposable?.dispose()
        }
        super.onDestroy()
    }

    override fun onFragmentFirstVisible() {
        refresh_layout.autoRefresh()
    }

    override fun onGetLiveCourseListSuccess(isRefresh: Boolean, hasNextPage: Boolean, courses: MutableList<LiveCourseList>) {
        isFirstGetData = true
        if (isRefresh) {
            // Only the first successful refresh starts the ticker, so repeated refreshes never add
            // a second one-second tick.
            if (mCountDownDisposable == null) {
                // Ticks the course countdowns once per second
                mCountDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe { mAdapter.countDown() }
            }
            mAdapter.setNewData(courses)
            refresh_layout.finishRefresh()
        } else {
            mAdapter.addData(courses)
            refresh_layout.finishLoadMore()
        }

        // With hasNextPage false, load-more is turned off, so onLoadMore is not asked for pages
        // past the last one.
        refresh_layout.setEnableLoadMore(hasNextPage)
    }
}
