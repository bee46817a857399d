/*
 * Shows one recommended tip, passed in the intent, as a list header above its comments, with a
 * bottom bar for liking and replying. initView reads the tip, builds the adapter, header and bar,
 * then asks the presenter for comments; the presenter answers through the View callbacks below.
 * The tip bean is shared state: like and comment callbacks change its counters, redraw the header
 * and bar, and pass the tip id to RxSendMessage. The adapter must exist before initHeader runs, so
 * the order in initView matters.
 */
package com.solnovik.exampletest.ui.note.tips

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.RecommendTipsBean
import com.solnovik.exampletest.bean.common.RecommendTipsCommentBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.note.tips.adapter.RecommendTipsCommentAdapter
import com.solnovik.exampletest.ui.note.tips.contract.RecommendTipsCommentContract
import com.solnovik.exampletest.ui.note.tips.presenter.RecommendTipsCommentPresenter
import com.solnovik.exampletest.ui.thinkingTraining.dialog.InputDialog
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_recommned_tips_comment.*
import kotlinx.android.synthetic.main.header_recommend_tips_comment.view.*

class RecommendTipsCommentActivity : BaseActivity<RecommendTipsCommentPresenter>(),
    RecommendTipsCommentContract.View {

    // Stays null when the "tips" extra is missing; ids then fall back to an empty string and
    // initData sends no request.
    private var mRecommendTipsBean: RecommendTipsBean? = null
    private lateinit var headerView: View

    private lateinit var mAdapter: RecommendTipsCommentAdapter

    private fun initBottomInput() {
        et_reply.hint = "说点什么吧"

        tv_send.visibility = View.GONE
        tv_praise.visibility = View.VISIBLE
        tv_praise.text = (mRecommendTipsBean?.totalThumbsup ?: 0).toString()
        // The bean's flags use 1 for true, here and for suggested and isCommented in the header.
        tv_praise.isSelected = mRecommendTipsBean?.isThumbsup == 1

        et_reply.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View?) {
                showInputDialog()
            }

        })

        // The selected state picks the request: selected means cancel, unselected means like.
        tv_praise.setOnClickListener {
            if (tv_praise.isSelected) {
                presenter.cancelLikeTips(mRecommendTipsBean?.id ?: "")
            } else {
                presenter.likeTips(mRecommendTipsBean?.id ?: "")
            }
            // Flipped at once, before the server answers; onLikeAndCancelTipsSuccess sets it again
            // from the reply type.
            tv_praise.isSelected = !tv_praise.isSelected
        }

    }

    private fun initData(isShowLoading: Boolean = true) {
        // run on a null bean skips the request entirely.
        mRecommendTipsBean?.run {
            presenter.getRecommendTipsComment(id, isShowLoading)
        }
    }

    private fun initHeader() {
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_recommend_tips_comment, null)
        mRecommendTipsBean?.let {
            // Newlines in the content become <br> because HTML rendering ignores plain line
            // breaks; a bold blue "tips:" label comes first.
            headerView.tv_content.text = Html.fromHtml(
                "<font color=\"#3576F6\"><b>tips:</b></font><br>" + it.content.replace("\n", "<br>")
            )
            headerView.tv_nickname.text = it.userName
            // Dates show as month-day and 24-hour time, such as 03-07 14:05.
            headerView.tv_date.text = DateTimeUtils.formatWithPattern(it.createTime, "MM-dd HH:mm")
            headerView.tv_comment.text = it.totalComments.toString()
            headerView.tv_like.text = it.totalThumbsup.toString()

            if (it.suggested == 1) {
                headerView.iv_tag.visibility = View.VISIBLE
            } else {
                headerView.iv_tag.visibility = View.GONE
            }

            headerView.tv_comment.isSelected = it.isCommented == 1
            headerView.tv_like.isSelected = it.isThumbsup == 1

            ImageLoader.loadAvatar(mContext, it.avatar, headerView.iv_avatar)
        }
        // Added only after the adapter has been created in initView.
        mAdapter.addHeaderView(headerView)
    }

    override fun onLikeAndCancelTipsSuccess(type: Int) {
        // Type 0 means a like; any other value is a cancel.
        val isLike = type == 0
        tv_praise.isSelected = isLike
        RxSendMessage.sendRefreshRecommendTipsLike(mRecommendTipsBean?.id ?: "", if (isLike) 1 else 0)
        if (isLike) {
            mRecommendTipsBean?.isThumbsup = 1
            // A count of 4 becomes 5 on a like and 3 on a cancel; a missing count becomes 0.
            mRecommendTipsBean?.totalThumbsup = mRecommendTipsBean?.totalThumbsup?.plus(1) ?: 0
        } else {
            mRecommendTipsBean?.isThumbsup = 0
            mRecommendTipsBean?.totalThumbsup = mRecommendTipsBean?.totalThumbsup?.minus(1) ?: 0
        }
        tv_praise.text = mRecommendTipsBean?.totalThumbsup.toString()
        // The header is only drawn when it has been created.
        if (this::headerView.isInitialized) {
            headerView.tv_like.isSelected = mRecommendTipsBean?.isThumbsup == 1
            headerView.tv_like.text = mRecommendTipsBean?.totalThumbsup.toString()
        }
    }

    override fun onGetRecommendTipsCommentsSuccess(comments: List<RecommendTipsCommentBean>) {
        comments.size.toString()
        // An empty result leaves the old rows in place and shows a divider plus an empty view as
        // footers.
        if (comments.size == 0) {
            // Checking the footer count keeps repeated empty refreshes from stacking more footers.
            if (mAdapter.footerLayoutCount == 0) {
                val dividerView = View(mContext)
                // A 5 dp line, converted to pixels for the layout params.
                dividerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MediaViewUtils.dipToPxInt(5))
                dividerView.setBackgroundResource(R.color.base_line)
                mAdapter.addFooterView(dividerView)
                val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_common, null)
                mAdapter.addFooterView(emptyView)
            }
        } else {
            // Rows replace the empty footers: after an empty load, a later load of 3 comments
            // removes both footers and shows 3 rows.
            if (mAdapter.footerLayoutCount > 0) {
                mAdapter.removeAllFooterView()
            }
            mAdapter.setNewData(comments)
        }

        // Stops the pull animation whether or not any comments came back.
        refresh_layout.finishRefresh()
    }

    override fun statusColor(): Int {
        return R.color.base_blue
    }

    override fun initPresenter(savedInstanceState: Bundle?): RecommendTipsCommentPresenter {
        return RecommendTipsCommentPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recommned_tips_comment
    }

    private var inputDialog: InputDialog? = null

    fun showInputDialog() {

        // The dialog starts from the bar's hint and draft; each edit is copied back to et_reply so
        // the draft survives closing the dialog.
        inputDialog = InputDialog.Builder(mContext)
            .setHint(if (et_reply.hint == null) "" else et_reply.hint.toString())
            .setText(et_reply.text.toString())
            .setTextChangeListener { text -> et_reply.setText(text) }
            .setConfirmListener { content ->
                if (content != null && !StringUtils.isBlank(content.toString())) {
                    // Only non-blank text is sent; anything else shows a toast instead.
                    presenter.submitComments(mRecommendTipsBean?.id ?: "", content.toString())
                } else {
                    showToast("请输入评论内容")
                }
            }
            .create()
        inputDialog?.show()

    }

    override fun onSubmitTipsCommentsSuccess() {
        RxSendMessage.sendRefreshRecommendTipsComment(mRecommendTipsBean?.id ?: "")
        // A count of 2 becomes 3; a missing count becomes 0.
        mRecommendTipsBean?.totalComments = mRecommendTipsBean?.totalComments?.plus(1) ?: 0

        headerView.tv_comment.text = mRecommendTipsBean?.totalComments.toString()
        headerView.tv_comment.isSelected = true

        // The dialog closes and the draft clears only after the server accepts the comment.
        inputDialog?.dismiss()
        et_reply.setText("")
        // Reloads with the loading indicator so the new comment appears.
        initData(true)
    }

    override fun initView() {
        // The tip arrives as a Parcelable under the key "tips".
        mRecommendTipsBean = intent.getParcelableExtra("tips")
        mAdapter = RecommendTipsCommentAdapter()

        initHeader()

        rv_comments.layoutManager = LinearLayoutManager(mContext)
        rv_comments.adapter = mAdapter

        // Runs after the bean is read, since the bar shows its like count and state.
        initBottomInput()

        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData(false)
            }

            // Load-more does nothing. Only a pull fetches again, without a loading
            // indicator.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

        })

        // The first load shows the loading indicator, unlike a pull refresh.
        initData(true)
    }


}
