/*
 * Shows one problem-solitaire item, chosen by the "id" intent extra, with its author, date, text
 * and images, and a paged list of comments below it. initView reads the id and wires the bottom
 * input, the title button and the refresh layout, then getData asks the presenter for the detail
 * and the first comment page. Results come back through the Contract.View callbacks. Deletion goes
 * through showDeleteDialog and DeleteChooseCallback, where type 1 deletes the whole item and any
 * other type deletes one comment.
 */
package com.solnovik.exampletest.ui.replaylearning

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.bean.common.ProblemSolitaireCommentBean
import com.solnovik.exampletest.bean.common.ProblemSolitaireDetailBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.replaylearning.adapter.NoteImageAdapter
import com.solnovik.exampletest.ui.replaylearning.adapter.ProblemSolitaireCommentAdapter
import com.solnovik.exampletest.ui.replaylearning.contract.ProblemSolitaireDetailContract
import com.solnovik.exampletest.ui.replaylearning.presenter.ProblemSolitaireDetailPresenter
import com.solnovik.exampletest.ui.thinkingTraining.dialog.InputDialog
import com.solnovik.exampletest.utils.DateTimeUtils
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ViewUtils
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout
import com.solnovik.exampletest.widget.dialog.VerticalSingleDialog
import com.solnovik.exampletest.widget.recyclerview.ItemDecorationPowerful
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_problem_solitaire_detail.*

class ProblemSolitaireDetailActivity : BaseActivity<ProblemSolitaireDetailPresenter>(),
    ProblemSolitaireDetailContract.View {

    // Item id from the intent, or empty when the extra is missing; it is passed unchanged to every
    // presenter request.
    private var id = ""

    // Created on the first comment result, so code that reaches it earlier depends on that result
    // having arrived.
    private lateinit var mCommentAdapter: ProblemSolitaireCommentAdapter

    // Set only by a successful publish and cleared by the next non-empty refresh, which then
    // scrolls to the new comments.
    private var isScroll = false

    // Created only when a detail result has images, so isInitialized guards every setup.
    private lateinit var mImageAdapter: NoteImageAdapter

    override fun initPresenter(savedInstanceState: Bundle?): ProblemSolitaireDetailPresenter {
        return ProblemSolitaireDetailPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_problem_solitaire_detail
    }

    override fun statusColor(): Int {
        return R.color.transparent
    }

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""

        initBottomInput()

        title_layout.setRightClickListener(TitleRightClickListener(this))

        // Pull-to-refresh reloads the first page and load-more appends the next one. Both pass
        // isShowLoading false, unlike the initial load in getData.
        refresh_layout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getComments(false, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getComments(true, false)
            }

        })

        getData()
    }

    private fun getData() {
        presenter.getProblemSolitaireDetail(id)
        getComments()
    }

    // The defaults of true and true mean the first page with loading shown, which getData and a
    // successful publish use.
    private fun getComments(isRefresh: Boolean = true, isShowLoading: Boolean = true) {
        presenter.getProblemSolitaireComments(isRefresh, isShowLoading, id)
    }

    override fun onGetProblemSolitaireDetailSuccess(data: ProblemSolitaireDetailBean) {
        // Debug text that is built but never used
        "data.isRemove=" + data.isRemove
        // Only an item with isRemove 1 gets title button type 1, whose click opens the item delete
        // dialog.
        if (data.isRemove == 1) {
            title_layout.setRightType(1)
        }

        tv_nickname.text = data.name
        ImageLoader.loadAvatar(mContext, data.avatar, iv_avatar)

        tv_date.text = DateTimeUtils.formatDateMinute(data.createTime)

        tv_problem_title.text = data.title
        tv_problem_desc.text = data.content

        // Images are replaced only when the list is non-null and non-empty, so an empty result
        // leaves earlier images on screen.
        if (!data.urls.isNullOrEmpty()) {
            // The guard keeps a repeated detail load from adding a second item decoration.
            if (!this::mImageAdapter.isInitialized) {
                mImageAdapter = NoteImageAdapter(false)
                mImageAdapter.bindToRecyclerView(rv_image)
                rv_image.adapter = mImageAdapter
                rv_image.addItemDecoration(
                    ItemDecorationPowerful(
                        2,
                        0,
                        MediaViewUtils.dipToPxInt(15)
                    )
                )
            }
            mImageAdapter.setNewData(data.urls)
        }
    }

    override fun onGetProblemSolitaireCommentsSuccess(
        isRefresh: Boolean,
        hasNextPage: Boolean,
        data: MutableList<ProblemSolitaireCommentBean>
    ) {
        // The adapter, divider and child click listener are set up once, so later pages reuse them
        // and don't stack dividers.
        if (!this::mCommentAdapter.isInitialized) {
            mCommentAdapter = ProblemSolitaireCommentAdapter()
            rv_comments.adapter = mCommentAdapter
            rv_comments.addItemDecoration(
                ItemDecorationPowerful(
                    1,
                    Color.parseColor("#F3F3F3"),
                    MediaViewUtils.dipToPxInt(1),
                    1,
                    false
                )
            )

            mCommentAdapter.setOnItemChildClickListener(CommentChildClickListener(this))
        }

        if (isRefresh) {
            // An empty refresh shows the empty view and does not clear the adapter, so older
            // comments stay bound behind it.
            if (data.isEmpty()) {
                status_view.showEmpty(
                    ViewUtils.getProblemSolitaireEmpty(mContext),
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            } else {
                status_view.showContent()
                mCommentAdapter.setNewData(data)
                // The scroll runs after setNewData so rv_comments.top reflects the list that now
                // holds the new comment.
                if (isScroll) {
                    isScroll = false
                    ns_scroll.smoothScrollTo(0, rv_comments.top)
                }
            }
            refresh_layout.finishRefresh()
        } else {
            // Load-more appends even an empty page and then simply finishes the load.
            mCommentAdapter.addData(data)
            refresh_layout.finishLoadMore()
        }
        // hasNextPage decides whether load-more stays on, so a false on the last page stops
        // further requests.
        refresh_layout.setEnableLoadMore(hasNextPage)
    }


    private fun showInputDialog() {
        // The dialog starts from et_reply's hint and text and writes each edit back to et_reply,
        // so the draft survives closing the dialog.
        inputDialog = InputDialog.Builder(mContext)
            .setHint(et_reply.hint?.toString() ?: "")
            .setText(et_reply.text.toString())
            .setTextChangeListener { text -> et_reply.setText(text) }
            .setConfirmListener {
                // Null or blank input only shows a toast and sends no request, and the dialog
                // stays open.
                if (it == null || StringUtils.isBlank(it.toString())) {
                    showToast("请输入您的答案~")
                } else {
                    presenter.publishProblemSolitaireComment(id, it.toString())
                }
            }
            .create()
        inputDialog?.show()
    }

    private fun initBottomInput() {
        et_reply.hint = "发表出你认为正确的答案~"

        tv_send.visibility = View.VISIBLE
        tv_praise.visibility = View.GONE

        // Tapping the reply field opens the input dialog, and publishing happens from that
        // dialog's confirm.
        et_reply.setOnClickListener(ReplyClickListener(this))
        tv_send.setOnClickListener(SendClickListener())
    }

    // Kept so onPublishProblemSolitaireComment can dismiss the dialog once publishing succeeds. It
    // stays null until the dialog is first opened.
    private var inputDialog: InputDialog? = null

    override fun onPublishProblemSolitaireComment() {
        // Clears the draft, marks the scroll and reloads the first page so the new comment
        // appears.
        et_reply.setText("")
        isScroll = true
        getComments()
        showMessage("评论成功")
        inputDialog?.dismiss()
    }

    override fun onDeleteProblemSolitaireComment(position: Int) {
        showMessage("评论已删除")
        // Removes the row by its position instead of reloading the whole list.
        mCommentAdapter.remove(position)
    }

    // position defaults to 0 for item deletion, where DeleteChooseCallback ignores it.
    private fun showDeleteDialog(type: Int, id: String, position: Int = 0) {
        val dialog = VerticalSingleDialog(mContext)
        dialog.setCallback(DeleteChooseCallback(type, this@ProblemSolitaireDetailActivity, id, position))
        dialog.showWithText(if (type == 1) "删除该问题" else "删除该评论")
    }

    override fun onDeleteProblemSolitaireSuccess() {
        showMessage("删除成功")
        RxSendMessage.instance.sendRefreshProblemSolitaire()
        finish()
    }

    // Carries the dialog's choice into the presenter. type 1 deletes the item by id, and any other
    // type deletes the comment at position.
    private class DeleteChooseCallback(
        val type: Int,
        val activity: ProblemSolitaireDetailActivity,
        val id: String,
        val position: Int
    ) : VerticalSingleDialog.OnCallbackListener {
        override fun call() {
            if (type == 1) {
                activity.presenter.deleteProblemSolitaire(id)
            } else {
                activity.presenter.deleteProblemSolitaireComment(position, id)
            }
        }
    }

    private class CommentChildClickListener(val activity: ProblemSolitaireDetailActivity) :
        BaseQuickAdapter.OnItemChildClickListener {
        @SingleClick
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            // getItem may return null, and then an empty id goes into the delete dialog.
            val comment = activity.mCommentAdapter.getItem(position)
            when (view?.id) {
                // Only the delete view of a comment row is handled, and it opens the comment
                // delete dialog with type 0.
                R.id.tv_delete -> {
                    activity.showDeleteDialog(0, comment?.id ?: "", position)
                }
            }
        }
    }

    private class TitleRightClickListener(val activity: ProblemSolitaireDetailActivity) : View.OnClickListener {
        @SingleClick
        override fun onClick(v: View?) {
            // Offers deletion of the whole item using the activity's id.
            activity.showDeleteDialog(1, activity.id)
        }
    }

    private class ReplyClickListener(val activity: ProblemSolitaireDetailActivity) : View.OnClickListener {
        @SingleClick
        override fun onClick(v: View?) {
            // Opens the input dialog so a comment can be typed and published.
            activity.showInputDialog()
        }
    }

    private class SendClickListener : View.OnClickListener {
        @SingleClick
        override fun onClick(v: View?) {
            // Does nothing on its own
        }
    }
}
