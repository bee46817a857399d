/*
 * Shows the exam papers of one area and lets the user either start practising a paper or, after
 * switching the title bar into download mode, open or download its PDF. All data comes through
 * TopicModel: initView asks for the list and observes four ui states, and each state goes to its
 * own handler. Downloading has two steps. A tv_down click stores path and fileName in fields and
 * asks the view model for updateDownload, and onDownloadState later reads those same fields to run
 * the transfer. Coming back from a practice screen opened through activityResultLauncher reloads
 * the list.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import com.solnovik.exampletest.bean.training.T_XingceItemBean
import com.solnovik.exampletest.client.download.DownloadProgressListener
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.databinding.ActivityTrueXingceBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.dialog.TipDialog
import com.solnovik.exampletest.ui.training.adapter.XingceItemAdapter
import com.solnovik.exampletest.ui.training.viewmodel.TopicModel
import com.solnovik.exampletest.utils.FileUtils2
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils
import com.solnovik.exampletest.widget.download.UrlDownload
import com.solnovik.exampletest.widget.photo.PhotoConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.android.synthetic.main.activity_true_xingce.*
import kotlinx.coroutines.launch

/**
 * Mutable fields such as path, fileName and taskId are written by click handlers and read later by
 * the ui-state callbacks, so the order of those calls matters.
 */
class TrueXingceActivity : BaseDBActivity<TopicModel, ActivityTrueXingceBinding>() {
    lateinit var xingceItemAdapter: XingceItemAdapter
    private var isEdit = false

    /**
     * Flips isEdit and sets the right title text to the next action: "完成" while editing, "下载"
     * otherwise. The adapter is only told once onListState has built it, so a tap before the list
     * loads changes just the label and the flag.
     */
    private fun toggleEditMode(view: View) {
        if (isEdit) {
            title_bar.setRightText("下载")
        } else {
            title_bar.setRightText("完成")
        }
        //是否是编辑状态
        isEdit = !isEdit
        if (::xingceItemAdapter.isInitialized){
            xingceItemAdapter.download(isEdit)
        }
    }

    /**
     * Assigned in initView, so it is null until then.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    var areaId = ""
    var fileName:String = ""
    var path:String = ""
    var learningTaskId = ""
    var taskId = ""
    val mCompositeDisposable = CompositeDisposable()

    /**
     * The result's content is ignored. Any return reloads the list, passing false where initView
     * passes true.
     */
    private fun onActivityResult(result: ActivityResult) {
        viewModel.getXingceTrueList(areaId, false)
    }

    /**
     * Failed states are ignored. The right text is turned on if at least one item has a non-blank
     * pdfUrl. A non-empty list with no pdfUrl leaves the current visibility unchanged.
     */
    private fun onListState(e: ListDataUiState<T_XingceItemBean>) {
        if (e.isSuccess) {
            if (e.isEmpty) {
                title_bar.setRightTextVisible( false)
            } else {
                e.listData.forEach {
                    if (StringUtils.isNotBlank(it.pdfUrl)) {
                        title_bar.setRightTextVisible( true)
                    }
                }
            }
            // The adapter and its listeners are built once, on the first successful state. Later
            // successes only swap in the new data.
            if (!::xingceItemAdapter.isInitialized) {
                xingceItemAdapter = XingceItemAdapter(e.listData)
                xingceItemAdapter.onItemClickListener = ItemClickListener(this)
                xingceItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view?.id) {
                        R.id.tv_down -> {
                            // Kept in a field because onDownloadState reads it after the view
                            // model answers.
                            path = xingceItemAdapter.data[position].pdfUrl

                            if (TextUtils.isEmpty(path)) {
                                ToastUtils.showLongToast("下载地址不能为空")
                                return@setOnItemChildClickListener
                            }
                                 if (TextUtils.isEmpty(xingceItemAdapter.data[position].name)){
                                         // With no item name, the last path segment is used as is,
                                         // so ".../a.pdf" gives "a.pdf".
                                         fileName =path.substringAfterLast('/')
                                  }else{
                                     val name=xingceItemAdapter.data[position].name
                                         // The saved name is the item name plus the text from the
                                         // last dot of the path's final segment, e.g. name "卷一"
                                         // and path ".../a.pdf" give "卷一.pdf".
                                         val last=path.substringAfterLast('/')
                                         // If the last segment has no dot, nothing is appended and
                                         // the file name is the bare item name.
                                         val s=if (last.contains('.')) last.substring(last.lastIndexOf('.')) else ""
                                         fileName =name+s
                                 }

                            // A file that already exists is opened from PhotoConfig.getSaveDir()
                            // instead of being fetched again. Otherwise a download is requested,
                            // and the transfer itself starts only when that state reports success.
                            if (FileUtils2.isFileExist(fileName)) {
                                FileUtils2.openFile(FileUtils2.getFileType(fileName),File(PhotoConfig.getSaveDir(),fileName),mActivity)
                            } else {
                                // Passes the item name and url. The transfer later uses the
                                // computed fileName field instead.
                                viewModel.updateDownload(xingceItemAdapter.data[position].name, path)
                            }

                        }
                    }
                }
                swipeMenuRecyclerView.layoutManager = LinearLayoutManager(this)
                swipeMenuRecyclerView.adapter = xingceItemAdapter
            } else {
                xingceItemAdapter.setNewData(e.listData)
                xingceItemAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Taps do nothing while the adapter reports download mode. With a learningTaskId, a task id
     * tied to it is requested. Otherwise the item's stored taskId is reused through updateTaskId,
     * or a new one is requested when it is empty. The answers arrive through the observed ui
     * states.
     */
    private class ItemClickListener(private val activity: TrueXingceActivity) :
        BaseQuickAdapter.OnItemClickListener {
        @SingleClick
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            if (!activity.xingceItemAdapter.isDownload()) {
                val bean = activity.xingceItemAdapter.data[position]
                if (StringUtils.isNotBlank(activity.learningTaskId)) {
                    activity.viewModel.getTaskId(bean.id, activity.learningTaskId)
                } else {
                    if (TextUtils.isEmpty(bean.taskId)) {
                        activity.viewModel.getTaskId(bean.id)
                    } else {
                        activity.taskId = bean.taskId
                        activity.viewModel.updateTaskId(activity.taskId)
                    }
                }
            }
        }
    }

    /**
     * If data or its taskId is null, Kotlin's nullable toString stores the text "null", not an
     * empty string. With a learningTaskId this screen opens the topic, broadcasts a task refresh
     * and closes itself. Otherwise it opens the topic for a result, so returning reloads the list.
     */
    private fun onTaskIdLoaded(f: UpdateUiState<*>) {
        if (f.isSuccess) {
            taskId = (f.data as T_TaskIdBean?)?.taskId.toString()
            if (StringUtils.isNotBlank(learningTaskId)) {
                AppRouter.openDoTopicByTask(this, taskId)
                RxSendMessage.sendRefreshTask()
                finish()
            } else {
                AppRouter.openDoTopicForResult(
                    this,
                    f.data?.taskId,
                    activityResultLauncher
                )
            }
        }
    }

    /**
     * Uses the taskId field that ItemClickListener set before calling updateTaskId. An empty id
     * only shows a toast.
     */
    private fun onTaskIdForResult(f: UpdateUiState<*>) {
        if (f.isSuccess) {
            if (TextUtils.isEmpty(taskId)) {
                ToastUtils.showShortToast("任务id不能为空")
            } else {
                AppRouter.openDoTopicForResult(this, taskId, activityResultLauncher)
            }
        }
    }

    /**
     * Runs the transfer with the path and fileName fields as they were last set by a tv_down
     * click. Every UI step in the listener goes through runOnUiThread, so it runs on the main
     * thread whichever thread calls it, while progress only logs.
     */
    private fun onDownloadState(f: UpdateUiState<*>) {
        if (f.isSuccess) {
            LogUtils.logDebugTagged("ddddwazxxw",fileName)
            LogUtils.logDebugTagged("ddddwazxxw",path)
            lifecycleScope.launch {
                startDownload(path, fileName, object : DownloadProgressListener {
                    override fun onStart(d: Disposable?) {

                            runOnUiThread {
                                ToastUtils.showLongToast("开始下载")
                            }

                    }

                    override fun onSuccess() {
                        runOnUiThread {
                            // The download outlives the screen; a left screen shows no dialog.
                            if (isFinishing || isDestroyed) return@runOnUiThread
                            TipDialog.Builder(mActivity)
                                .setTitle("提示")
                                .setMessage("试卷下载成功，请在\n「我的-我的下载」中查看哦～")
                                .setConfirmText("我知道了")
                                .setCancelable(false)
                                .build()
                                .show()
                            // Redraws every row once a download finishes.
                            xingceItemAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(error: Throwable?) {
                        runOnUiThread {
                            ToastUtils.showLongToast(error?.message)
                            LogUtils.logDebugTagged("ddddwzs", error?.message)
                        }
                    }

                    override fun progress(progress: Long, total: Long) {
                        LogUtils.logDebugTagged("ddddwzs", "进度" + progress + "总的长度" + total)
                    }
                })

            }
        }
    }

    /**
     * Only forwards to UrlDownload.asyncDownload, which reports back through the listener.
     */
    suspend fun startDownload(url: String, fileName: String, downLoadListener: DownloadProgressListener) {
        UrlDownload.asyncDownload(url, fileName, downLoadListener)
    }

    /**
     * Refresh and load-more are both off, and the right text stays hidden until onListState finds
     * a paper with a PDF.
     */
    override fun initView(savedInstanceState: Bundle?) {
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        title_bar.setRightTextVisible( false)

        //编辑的点击事件
        title_bar.getRightTextView().setOnClickListener {
            //编辑折叠
            toggleEditMode(it)
        }

        // Activity result launchers have to be registered before the activity is started, so
        // registration happens here during setup, not on demand.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onActivityResult(
                result
            )
        }

        areaId = intent.getStringExtra("areaId")
        // A missing extra becomes an empty string, which selects the non-task branches in
        // ItemClickListener and onTaskIdLoaded.
        learningTaskId = intent.getStringExtra("learningTaskId") ?: ""
        // The first load passes true, while reloads after returning from a paper pass false.
        viewModel.getXingceTrueList(areaId, true)
        viewModel.getListxingceUiState().observe(this, { e ->
            onListState(e)
        })
        viewModel.getUpdateTaskIdUiState().observe(this, { f ->
            onTaskIdLoaded(f)
        })

        // 恢复开始做题
        viewModel.getUpdateTaskIdUiState1().observe(this, { f ->
            onTaskIdForResult(f)
        })

        // This state answers updateDownload and is what actually starts the file transfer.
        viewModel.getUpdateTaskIdUiState2().observe(this, { f ->
            onDownloadState(f)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_true_xingce
    }
}
