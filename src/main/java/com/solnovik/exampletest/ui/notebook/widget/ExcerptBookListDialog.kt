/*
 * A bottom-anchored dialog lets the user pick an excerpt notebook from a three-column grid, then
 * adds a new excerpt to it or copies or moves existing notes into it. Callers first call add or
 * update, which store the mode and inputs and ask the shared ExcerptViewModel for the notebook
 * list. The dialog shows itself only when that list loads successfully. A tap on a cover sends the
 * matching request, and the observers registered at construction toast the result, run the
 * optional callback on success and dismiss.
 */
package com.solnovik.exampletest.ui.notebook.widget

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.adapter.notebook.excerpt.ExcerptCoverAdapter1
import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import com.solnovik.exampletest.bean.common.ExcerptNoteBean
import com.solnovik.exampletest.bean.postparam.UpdateNoteParam
import com.solnovik.exampletest.ui.notebook.viewmodel.ExcerptViewModel
import com.solnovik.exampletest.utils.isNotBlank
import com.solnovik.exampletest.utils.showCenterToast

/**
 * 存储、复制、移动摘抄对话框
 */
class ExcerptBookListDialog(var mContext: FragmentActivity) : Dialog(mContext, R.style.dialog) {

    /**
     * Mode values stored in dialogType; they choose both the request onItemClick sends and the
     * title set in show.
     */
    companion object {
        const val ADD = 1
        const val COPY = 2
        const val MOVE = 3
    }

    interface CallBack {
        fun callBack()
    }

    lateinit var recyclerView: RecyclerView
    var ratingbar: RatingBar? = null
    lateinit var iv_cancel: ImageView
    lateinit var tv_title: TextView
    /**
     * Run only after a successful add, copy or move.
     */
    private var callback: CallBack? = null

    /**
     * Id of a notebook that onBookListLoaded removes from the list when isNotBlank accepts it.
     */
    private var excerptType: String? = null
    private var content: String? = null
    private var originId: String? = null
    private var ids: List<String>? = null
    /**
     * Starts with the same value as ADD.
     */
    private var dialogType = 1

    /**
     * Saved when a cover is tapped, because the copy and move toasts need the name only later,
     * when the result arrives.
     */
    private var noteBookName = ""

    /**
     * The provider is keyed on the activity, so this instance is shared with anything else in that
     * activity that uses ExcerptViewModel.
     */
    private var mViewModel: ExcerptViewModel = ViewModelProvider(mContext).get(ExcerptViewModel::class.java)

    val excerptCoverAdapter by lazy {
        ExcerptCoverAdapter1(R.layout.item_excerpt_book_cover2, false)
    }

    /**
     * Observers are in place before add or update can make the first request.
     */
    init {
        registerObserver()
    }

    fun setCallback(mCallback: CallBack?) {
        callback = mCallback
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Position indexes the adapter's current data. ADD unwraps content, originId and ratingbar
     * with !!, so add must have run and show must have built the footer first.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (dialogType) {
            ADD ->
                mViewModel.requestAddExcerptNote(
                    excerptCoverAdapter.data[position].id,
                    content!!, ratingbar!!.rating.toInt(), originId!!
                )
            COPY -> {
                noteBookName = excerptCoverAdapter.data[position].name
                mViewModel.requestCopyExcerptNote(
                    UpdateNoteParam(
                        excerptCoverAdapter.data[position].id,
                        ids ?: ArrayList()
                    )
                )
            }
            MOVE -> {
                noteBookName = excerptCoverAdapter.data[position].name
                mViewModel.requestMoveExcerptNote(
                    UpdateNoteParam(
                        excerptCoverAdapter.data[position].id,
                        ids ?: ArrayList()
                    )
                )
            }
        }
    }

    /**
     * Every observer uses the activity as its lifecycle owner, so they stay active after dismiss
     * until the activity is destroyed.
     */
    private fun registerObserver() {
        mViewModel.noteUiState.observe(mContext,{onBookListLoaded(it)})

        mViewModel.addNoteUiState.observe(mContext,{onExcerptAdded(it)})

        mViewModel.moveNoteUiState.observe(mContext,{onMoved(it)})

        mViewModel.copyNoteUiState.observe(mContext,{onCopied(it)})
    }

    /**
     * The iterator removes entries from state.data in place. For example, with ids a, b, c and
     * excerptType "b", the adapter receives a, c.
     */
    private fun onBookListLoaded(state: UpdateUiState<MutableList<ExcerptNoteBean>?>) {
        if (state.isSuccess) {
            if (isNotBlank(excerptType)) {
                val list = state.data
                val it = list!!.iterator()
                while (it.hasNext()) {
                    val excerptNoteBean: ExcerptNoteBean = it.next()
                    if (excerptNoteBean.id == excerptType) {
                        it.remove()
                    }
                }
            }
            excerptCoverAdapter.setNewData(state.data)
            // Showing here means the dialog appears only after a successful load. On failure only
            // a toast appears.
            show()
        } else {
            showCenterToast(state.errorMsg)
        }
    }

    /**
     * Dismisses on both success and failure. onMoved and onCopied follow the same pattern.
     */
    private fun onExcerptAdded(state: UpdateUiState<Any?>) {
        if (state.isSuccess) {
            showCenterToast("摘记成功")
            callback?.callBack()
        } else showCenterToast(state.errorMsg)
        dismiss()
    }

    private fun onMoved(state: UpdateUiState<Any?>) {
        if (state.isSuccess) {
            val content = "已移动到$noteBookName"
            showCenterToast(content)
            callback?.callBack()
        } else showCenterToast(state.errorMsg)
        dismiss()
    }

    private fun onCopied(state: UpdateUiState<Any?>) {
        if (state.isSuccess) {
            val content = "已复制到$noteBookName"
            showCenterToast(content)
            callback?.callBack()
        } else showCenterToast(state.errorMsg)
        dismiss()
    }

    /**
     * Meant for COPY or MOVE, since the ADD path needs the content and originId that only add
     * sets.
     */
    fun update(excerptType: String, type: Int, ids: List<String>) {
        this.excerptType = excerptType
        this.dialogType = type
        this.ids = ids
        mViewModel.requestExcerptNotes(showLoading = true)
    }

    /**
     * Clears excerptType, so an exclusion left by an earlier update call is not reused.
     */
    fun add(content: String, originId: String) {
        this.content = content
        this.excerptType = ""
        this.dialogType = ADD
        this.originId = originId
        mViewModel.requestExcerptNotes(showLoading = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_excerpt_booklist)
        // Touching outside the dialog and pressing back are both disabled. Only the cancel icon or
        // a finished request closes it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        //宽度最大化处理
        val window = this.window
        // The window is expected to be non-null once the content view is set.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        //显示在底部
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp

        recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView
        //纵向3列显示
        recyclerView.layoutManager =
                GridLayoutManager(context, 3)
        recyclerView.adapter = excerptCoverAdapter
        //关闭嵌套滑动，避免滑动冲突
        recyclerView.isNestedScrollingEnabled = false

        tv_title = findViewById<View>(R.id.tv_title) as TextView
        iv_cancel = findViewById(R.id.iv_cancel)
        iv_cancel.setOnClickListener { onCancelClick(it) }
        excerptCoverAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    /**
     * onBookListLoaded calls this after every load, so it runs each time the dialog opens.
     */
    override fun show() {
        super.show()
        when (dialogType) {
            ADD -> {
                tv_title.text = "添加到摘记本"
                if (dialogType == ADD) {
                    // The footerLayoutCount check keeps repeated ADD shows from stacking more than
                    // one rating footer.
                    if (excerptCoverAdapter.footerLayoutCount == 0) {
                        val inflater =
                                LayoutInflater.from(context)
                        val parent = recyclerView.parent as ViewGroup
                        val rootView =
                                inflater.inflate(R.layout.dialog_excerpt_footer_view, parent, false)
                        // Kept as a field so onItemClick can read the rating, which is truncated
                        // to an Int.
                        ratingbar = rootView.findViewById<View>(R.id.ratingbar) as RatingBar?
                        val starHeight =
                                BitmapFactory.decodeResource(context.resources, R.mipmap.star_full).height

                        //评分条高度与星星图片高度一致
                        val star_full_params = ratingbar!!.layoutParams
                        // Sets the bar to the decoded star bitmap's pixel height.
                        star_full_params.height = starHeight
                        ratingbar!!.layoutParams = star_full_params

                        excerptCoverAdapter.addFooterView(rootView)
                    }
                }
            }
            // The else branch below covers MOVE and any other dialogType value.
            COPY -> tv_title.text = "复制到摘记本"
            else ->
                //MOVE:移动
                tv_title.text = "移动到摘记本"
        }
    }
}
