/*
 * Shows a paged list of messages of one type, loaded through KtMessagePresenter and rendered
 * through the MessageView callbacks. initView reads the type, wires the adapter, starts the first
 * load, and routes refresh and load-more gestures to requestMessages. onGetMessageSuccess replaces
 * or appends rows depending on isRefresh, and enables load-more from hasNextPage. Tapping an item
 * opens it, then asks the presenter to mark it read, which comes back as onMarkReadMessageSuccess
 * and adapter.markRead.
 */
package com.solnovik.exampletest.ui.message.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.fragment.BaseFragment
import com.solnovik.exampletest.bean.common.BannerInformation
import com.solnovik.exampletest.bean.common.MessageBean
import com.solnovik.exampletest.router.PushRouter
import com.solnovik.exampletest.ui.message.TextWebActivity
import com.solnovik.exampletest.ui.message.adapter.MessageAdapter
import com.solnovik.exampletest.ui.message.contract.MessageContract
import com.solnovik.exampletest.ui.message.presenter.KtMessagePresenter
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_recycleview.*

class MessageFragment : BaseFragment<KtMessagePresenter>(), MessageContract.MessageView {

    // Message category sent with every request; stays 0 when no "type" argument was given, because
    // Bundle.getInt returns 0 for a missing key.
    private var type = 0
    private lateinit var adapter: MessageAdapter

    override fun createPresenter(bundle: Bundle?): KtMessagePresenter {
        return KtMessagePresenter(this)
    }

    override fun initView(view: View?) {
        arguments?.let {
            type = it.getInt("type")
        }
        adapter = MessageAdapter()
        recycleView.layoutManager = LinearLayoutManager(context)
        recycleView.adapter = adapter
        // Only this first load shows the loading indicator; the refresh and load-more gestures
        // below pass false.
        requestMessages(true, true)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            @SingleClick
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, clickedView: View?, position: Int) {
                val item = adapter.getItem(position)
                // A null payload gives a null result from Gson, which sends the tap to the plain
                // TextWebActivity page.
                val information: BannerInformation? = Gson().fromJson(item?.payload, BannerInformation::class.java)
                context?.let {
                    value ->
                    if (information != null) {
                        // When push returns false for this payload, the tap falls back to showing
                        // the title and content in TextWebActivity.
                        PushRouter.push(value, information).let {
                            if (it) {
                            } else {
                                TextWebActivity.start(activity, item?.title, item?.content)
                            }
                        }
                    } else {
                        TextWebActivity.start(activity, item?.title, item?.content)
                    }
                }
                // Runs even when context is null and nothing opened, so the row is still marked
                // read; the position is passed back so the same row gets updated.
                presenter.markReadMessage(position, adapter.getItem(position)?.id ?: "")
            }
        })
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestMessages(true, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestMessages(false, false)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycleview
    }

    private fun requestMessages(isRefresh: Boolean, isShowLoading: Boolean) {
        presenter.getMessage(type, isRefresh, isShowLoading)
    }

    override fun onGetUnReadMessageSuccess(count: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onMarkReadMessageSuccess(position: Int) {
        adapter.markRead(position)
    }

    override fun onGetMessageSuccess(messages: MutableList<MessageBean>, isRefresh: Boolean, hasNextPage: Boolean) {
        if (isRefresh) {
            // An empty refresh swaps in the empty layout but leaves the adapter's earlier rows in
            // place.
            if (messages.size == 0) {
                val view = View.inflate(activity, R.layout.layout_empty, null)
                val iv: ImageView = view.findViewById(R.id.iv_1)
                context?.let { Glide.with(it).load(R.mipmap.empty_message).into(iv) }
                val tv: TextView = view.findViewById(R.id.empty_view_tv)
                tv.setText("暂无消息内容")
                // The empty layout fills both width and height.
                multipleStatusView.showEmpty(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            } else {
                adapter.setNewData(messages)
                multipleStatusView.showContent()
            }
            // Ends the pull-to-refresh animation after either branch, including the initial load.
            refresh_layout.finishRefresh()
        } else {
            // A load-more page is appended even if it has no messages.
            multipleStatusView.showContent()
            adapter.addData(messages)
            refresh_layout.finishLoadMore()
        }
        // Applies to both paths, so a page with hasNextPage false stops further onLoadMore calls
        // until this is called again with true.
        refresh_layout.setEnableLoadMore(hasNextPage)
    }

    companion object {
        /**
         * Keeps the type in the arguments Bundle, which initView reads and which Android keeps
         * when it recreates the fragment.
         */
        fun getInstance(type: Int): MessageFragment {
            val fragment = MessageFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
