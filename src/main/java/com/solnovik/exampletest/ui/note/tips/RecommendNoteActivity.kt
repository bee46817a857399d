/*
 * Shows the recommended notes for one question, whose id comes from the launching intent, in a
 * list that the presenter loads. initView sets up the list, item clicks and pull-to-refresh, then
 * starts the first request. onGetRecommendTipsSuccess replaces the adapter data and ends any
 * refresh. Like and comment events from the app event bus update matching rows in place, so the
 * counts change without a reload. The adapter is shared by both paths, which is why event handling
 * first checks that it exists.
 */
package com.solnovik.exampletest.ui.note.tips

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.RecommendTipsBean
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.note.tips.adapter.RecommendTipsAdapter
import com.solnovik.exampletest.ui.note.tips.contract.RecommendNoteContract
import com.solnovik.exampletest.ui.note.tips.presenter.RecommendNotePresenter
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_recommend_note.*

/**
 * 推荐笔记
 */
class RecommendNoteActivity : BaseActivity<RecommendNotePresenter>(), RecommendNoteContract.View {

    //适配器
    private lateinit var mAdapter: RecommendTipsAdapter
    //问题ID
    private var mQuestionId = ""

    /**
     * 请求推荐笔记列表
     */
    private fun initData(isShowLoading: Boolean = true) {
        // The presenter answers through onGetRecommendTipsSuccess. The first load passes true and
        // a pull-to-refresh passes false.
        presenter.getRecommendTips(isShowLoading, mQuestionId)
    }

    /**
     * 创建注册事件
     */
    override fun registerDefaultObservable(): Disposable {
        // Every NamedBundle posted on the bus reaches handleTipsEvent, and the returned Disposable
        // goes back to BaseActivity.
        return EventBus.getDefault().toObservable(NamedBundle::class.java)
                .subscribe({ bundle -> handleTipsEvent(bundle) }, { throwable -> logError(throwable) })
    }

    override fun initPresenter(savedInstanceState: Bundle?): RecommendNotePresenter {
        return RecommendNotePresenter(this)
    }

    override fun initView() {
        //获取问题ID
        mQuestionId = intent.getStringExtra("questionId") ?: ""
        mAdapter = RecommendTipsAdapter()
        //绑定适配器
        rv_note.adapter = mAdapter
        rv_note.layoutManager = LinearLayoutManager(context)
        rv_note.setEmptyView(ll_empty)
        // The gap between items is 15 dp, converted to pixels for the decoration.
        rv_note.addItemDecoration(SpaceItemDecoration(MediaViewUtils.dipToPxInt(15)))

        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The position indexes the adapter's current data, so the comment screen gets the
                // same bean that was clicked.
                AppRouter.openRecommendTipsComment(context, mAdapter.data[position])
            }
        })

        //请求数据
        initData(true)
        //刷新
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull requests the same question's list again without the loading
                // indicator, and the result replaces the whole list.
                initData(false)
            }
        })
    }

    /**
     * 得到推荐笔记列表
     */
    override fun onGetRecommendTipsSuccess(tips: MutableList<RecommendTipsBean>) {
        // setNewData replaces the whole list rather than appending, so a refresh never duplicates
        // rows.
        mAdapter.setNewData(tips)
        refresh_layout.finishRefresh()
    }

    /**
     * 处理刷新事件
     */
    private fun handleTipsEvent(event: NamedBundle) {
        when (event.name) {
            "refresh.recommend.tips.like" -> {
                // An event can arrive before initView assigns the lateinit adapter, and reading it
                // then would throw. Such events are dropped.
                if (::mAdapter.isInitialized) {
                    mAdapter.data.forEachIndexed { index, note ->
                        if (note.id == event.bundle.getString("id")) {
                            // Type 1 adds one to the total. Any other type stores that value and
                            // subtracts one, so a total of 5 with type 0 becomes 4.
                            val type = event.bundle.getInt("type")
                            note.thumbsup = type
                            //总的赞数+1或-1
                            if (type == 1) note.totalThumbsup += 1 else note.totalThumbsup -= 1
                            // Only the matching row is rebound, not the whole list.
                            mAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            "refresh.recommend.tips.comment" -> {
                if (::mAdapter.isInitialized) {
                    mAdapter.data.forEachIndexed { index, note ->
                        if (note.id == event.bundle.getString("id")) {
                            // A comment event only ever raises the count by one and marks the note
                            // as commented.
                            note.commented = 1
                            note.totalComments += 1
                            mAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun logError(e: Throwable) {
        // In RxJava, an error that reaches this handler ends the subscription.
        e.printStackTrace()
    }

    override fun statusColor(): Int {
        return R.color.base_blue
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_note
    }
}
