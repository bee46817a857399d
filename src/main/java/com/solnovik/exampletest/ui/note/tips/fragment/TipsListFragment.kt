/*
 * Shows one category's note tips as a paged list, loaded through NoteTipsListPresenter and handed
 * back through onSetTips. Pull-to-refresh and load-more both go through getData, which asks the
 * presenter for the first page or the next page. The first load starts in onFragmentFirstVisible,
 * and a later resume repeats it only while no page has arrived. Tapping a tip opens a run of
 * questions starting at it, and long-pressing asks to delete it. An event-bus subscription updates
 * a tip's text when an edit for this category is broadcast.
 */
package com.solnovik.exampletest.ui.note.tips.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.NoteTipBean
import com.solnovik.exampletest.bean.postparam.UpdateNoteTipParam
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.dialog.ConfirmDialog
import com.solnovik.exampletest.ui.note.tips.adapter.TipsAdapter
import com.solnovik.exampletest.ui.note.tips.contract.NoteTipsListContract
import com.solnovik.exampletest.ui.note.tips.presenter.NoteTipsListPresenter
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_tipslist.*

/**
 *  note tips list fragment
 */
class TipsListFragment : BaseFragment<NoteTipsListPresenter>(), NoteTipsListContract.View {

    // Comes from the arguments written by getInstance. getData sends it with every request, and
    // bus events for other categories are ignored by comparing against it.
    private lateinit var categoryId: String

    private lateinit var mAdapter: TipsAdapter

    private lateinit var mRefreshDisposable: Disposable

    // Set to true in onSetTips when any page arrives and never reset, so later resumes stop
    // retrying.
    private var isFirstGetData: Boolean = false

    // Stays true until the first onFragmentResume finishes, so the retry check is skipped on that
    // first resume.
    private var isFirstVisible = true

    override fun getLayoutRes(): Int {
        return R.layout.fragment_tipslist
    }

    override fun initView(view: View?) {

    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Refresh again on return if no data has been received yet
        if (!isFirstVisible) {
            if (!isFirstGetData)
                refreshlayout.autoRefresh()
        }
        isFirstVisible = false
    }

    override fun initPresenter(bundle: Bundle?): NoteTipsListPresenter {
        return NoteTipsListPresenter(this)
    }

    override fun onDeleteTipsSuccess(position: Int) {
        mAdapter.remove(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is only assigned when arguments exist, which creating the fragment through
        // getInstance ensures.
        arguments?.let {
            categoryId = it.getString(key_categoryId)!!
        }
        mAdapter = TipsAdapter()
        rv_tips.setEmptyView(empty_view)
        rv_tips.layoutManager = LinearLayoutManager(context)
        rv_tips.adapter = mAdapter
        refreshlayout.setPrimaryColors(resources.getColor(R.color.activity_gray_bg))
        refreshlayout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(false)
            }
        })
        // Opens the clicked question together with up to nine following ones
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            mAdapter.getItem(position) ?: return@OnItemClickListener
            val ids = ArrayList<String>()
            // Caps the run at ten items. With 25 items and position 3, 22 items remain, so count
            // is 13 and ids 3..12 are sent. With 8 items and position 5, only 3 remain, so count
            // is 8 and ids 5..7 are sent.
            val count: Int = if (mAdapter.itemCount - position < 10) mAdapter.itemCount else position + 10
            for (i in position until count) {
                // A missing questionId becomes an empty string, so ids keep their positions.
                ids.add(mAdapter.data[i].questionId ?: "")
            }
            AppRouter.openDoTopicWithAddWrong(activity, ids, false)
        }

        mAdapter.onItemLongClickListener = BaseQuickAdapter.OnItemLongClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                showDeleteDialog(it.id!!, position)
            }
            // Returning true consumes the long press, so it does not also count as a click.
            return@OnItemLongClickListener true
        }

        // Only "refresh.note.tips.list" events whose bundle categoryId matches this list are
        // handled. A null content leaves the row untouched. Otherwise the text at the given
        // position is replaced and that row is redrawn.
        mRefreshDisposable = EventBus.getDefault().toObservable(NamedBundle::class.java).subscribe {
            if (it.getName() == "refresh.note.tips.list") {
                val categoryId = it.getBundle().getString(key_categoryId)
                if (categoryId == this.categoryId) {
                    val content = it.getBundle().getString("content")
                    val position = it.getBundle().getInt("position")
                    if (content != null) {
                        mAdapter.getItem(position)?.let {
                            it.tips = content
                        }
                        mAdapter.refreshNotifyItemChanged(position)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The guard covers a view destroyed before onViewCreated reached the subscription.
        if (::mRefreshDisposable.isInitialized) {
            mRefreshDisposable.dispose()
        }
        super.onDestroyView()
    }

    override fun onFragmentFirstVisible() {
        refreshlayout.autoRefresh()
    }

    // A refresh replaces the whole list and stops the refresh indicator. Otherwise the page is
    // appended and the load-more indicator stops. hasNextPage then turns load-more on or off.
    override fun onSetTips(tips: List<NoteTipBean>, isRefresh: Boolean, hasNextPage: Boolean) {
        isFirstGetData = true
        if (isRefresh) {
            mAdapter.setNewData(tips)
            refreshlayout.finishRefresh()
        } else {
            mAdapter.addData(tips)
            refreshlayout.finishLoadMore()
        }
        refreshlayout.setEnableLoadMore(hasNextPage)
    }

    private fun getData(isRefresh: Boolean) {
        // A true value requests the first page and a false value requests the next page.
        presenter.getNoteTips(categoryId, isRefresh)
    }

    private fun showDeleteDialog(tipId: String, position: Int) {
        // Deletion starts only on the positive button. The position is passed along so
        // onDeleteTipsSuccess can remove that row.
        ConfirmDialog.Builder(context).setMessage("是否删除该条总结?").setNegativeText("取消").setPositiveText("删除").setOnPositiveClickListener {
            val param = UpdateNoteTipParam(tipId, null)
            presenter.deleteTips(param, position)
        }.create().show()
    }

    companion object {
        private val key_categoryId = "categoryId"

        /**
         * Use this factory so categoryId is in the arguments before onViewCreated reads it.
         */
        fun getInstance(categoryId: String): TipsListFragment {
            val fragment = TipsListFragment()
            val bundle = Bundle()
            bundle.putString(key_categoryId, categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
