package com.solnovik.exampletest.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.c.h_2

class AutoSmartRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    private var autoRefreshListener: OnAutoRefreshLoadMoreListener? = null

    init {
        // 将刷新和加载更多事件转发给外部监听
        M(object : h_2 {
            override fun k(refreshLayout: RefreshLayout) {
                autoRefreshListener?.onRefresh(refreshLayout)
                D(5000)
            }

            override fun b(refreshLayout: RefreshLayout) {
                autoRefreshListener?.onLoadMore(refreshLayout)
                e0(5000)
            }
        })
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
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
