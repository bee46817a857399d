/*
 * Extends SmartRefreshLayout so callers get refresh and load-more callbacks through one optional
 * listener, while the layout itself always schedules the end of each animation. The listener set
 * in init forwards to autoRefreshListener, which setOnAutoRefreshLoadMoreListener assigns; if none
 * is set, events are still finished on schedule.
 */
package com.solnovik.exampletest.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AutoSmartRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    private var autoRefreshListener: OnAutoRefreshLoadMoreListener? = null

    init {
        // 将刷新和加载更多事件转发给外部监听
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                autoRefreshListener?.onLoadMore(refreshLayout)
                // Ends the load-more state after 5000 ms even if the listener never finishes it,
                // so the indicator cannot spin forever.
                finishLoadMore(5000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                autoRefreshListener?.onRefresh(refreshLayout)
                finishRefresh(5000)
            }
        })
    }

    fun setOnAutoRefreshLoadMoreListener(listener: OnAutoRefreshLoadMoreListener) {
        autoRefreshListener = listener
    }

    interface OnAutoRefreshLoadMoreListener {
        /**
         * 刷新
         */
        fun onRefresh(refreshLayout: RefreshLayout)

        /**
         * 加载更多
         */
        fun onLoadMore(refreshLayout: RefreshLayout)
    }
}
