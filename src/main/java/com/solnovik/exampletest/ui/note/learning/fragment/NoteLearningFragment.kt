/*
 * Lists learning notes page by page in a RecyclerView backed by NoteLearningAdapter inside a
 * refresh layout. Pull-to-refresh and load-more both call the presenter's getNoteLearningList with
 * an isRefresh flag. The presenter answers through setNoteLearnings, which either replaces or
 * appends the adapter data and turns load-more on or off from hasNextPage. Tapping a row opens its
 * detail, while a long press asks for confirmation and then deletes it through the presenter,
 * whose deleteSuccess removes the same position. The first load starts when the fragment first
 * becomes visible, and a "refresh.note.learning.list" EventBus message reloads from a refresh.
 */
package com.solnovik.exampletest.ui.note.learning.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.NoteLearningBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.note.learning.adapter.NoteLearningAdapter
import com.solnovik.exampletest.ui.note.learning.contract.NoteLearningListContract
import com.solnovik.exampletest.ui.note.learning.presenter.NoteLearningListPresenter
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_note_learning.*

class NoteLearningFragment : BaseFragment<NoteLearningListPresenter>(), NoteLearningListContract.View {


    companion object {
        fun getInstance(): NoteLearningFragment {
            return NoteLearningFragment()
        }
    }

    private lateinit var mAdapter: NoteLearningAdapter
    private lateinit var mDisposable: Disposable


    // isRefresh is passed through unchanged and comes back in setNoteLearnings, where it decides
    // between replacing and appending rows.
    private fun getData(isRefresh: Boolean) {
        presenter.getNoteLearningList(isRefresh)
    }

    // The position travels with the id so that deleteSuccess can remove the same row once the
    // delete completes.
    private fun showDeleteDialog(id: String, position: Int) {
        ConfirmDialog.Builder(context)
                .setMessage("是否删除该条总结?")
                .setNegativeText("取消")
                .setPositiveText("删除")
                .setOnPositiveClickListener {
                    presenter.deleteNoteLearning(id, position)
                }
                .create()
                .show()
    }

    override fun initPresenter(savedInstanceState: Bundle?): NoteLearningListPresenter {
        return NoteLearningListPresenter(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_note_learning
    }


    override fun initView(rootView: View?) {
        mAdapter = NoteLearningAdapter()
        rv_learn_list.layoutManager = LinearLayoutManager(context)
        rv_learn_list.setEmptyView(empty_view)
        rv_learn_list.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)

            // If getItem yields null, no screen opens.
            data?.let {
                AppRouter.openNoteLearningDetail(context, it.id)
            }
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->

            val data = mAdapter.getItem(position)
            data?.let {

                // id!! assumes every listed note carries an id.
                showDeleteDialog(it.id!!, position)

            }


            // Returning true consumes the long press, so the normal item click does not also fire.
            true
        }
        refreshlayout.setPrimaryColors(resources.getColor(R.color.activity_gray_bg))
        // Refresh requests with isRefresh true and load-more with false, and each of them is ended
        // in setNoteLearnings.
        refreshlayout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(false)
            }
        })
        sb_add_note.setOnClickListener {
            AppRouter.openAddNoteLearning(context)

        }
        // Reload the list whenever a list refresh event is posted
        mDisposable = EventBus.getDefault().toObservable(NamedBundle::class.java)
                .subscribe {
                    // Events with other names are ignored; a match runs a refresh, so the adapter
                    // data is replaced rather than appended.
                    if (it.getName() == "refresh.note.learning.list") {
                        getData(true)
                    }
                }




    }

    override fun setNoteLearnings(datas: List<NoteLearningBean>, isRefresh: Boolean, hasNextPage: Boolean) {
        // Refresh replaces every row and ends the refresh indicator, while load-more appends and
        // ends the load-more footer. A result must therefore come back with the same flag its
        // request used.
        if (isRefresh) {
            mAdapter.setNewData(datas)
            refreshlayout.finishRefresh()
        } else {
            mAdapter.addData(datas)
            refreshlayout.finishLoadMore()
        }
        // When hasNextPage is false, for example on the last page, further onLoadMore calls stop;
        // a later refresh that reports true turns load-more back on.
        refreshlayout.setEnableLoadMore(hasNextPage)
    }


    override fun onDestroyView() {
        // The isInitialized check covers a view destroyed before initView assigned the
        // subscription.
        if (::mDisposable.isInitialized && !mDisposable.isDisposed)
            mDisposable.dispose()
        super.onDestroyView()
    }

    override
    fun onDestroy() {

        if (!mDisposable.isDisposed)
            mDisposable.dispose()



        super.onDestroy()
    }

    override fun deleteSuccess(position: Int) {
        // Removes the row at the position captured when the long press happened.
        mAdapter.remove(position);
    }

    override fun onFragmentFirstVisible() {
        // Starts the layout's refresh, and its onRefresh callback makes the first getData(true)
        // call.
        refreshlayout.autoRefresh()
    }
}
