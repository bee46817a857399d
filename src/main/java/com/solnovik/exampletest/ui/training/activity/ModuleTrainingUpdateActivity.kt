/*
 * Shows modules and their training items in a pull-to-refresh list, and turns an item click into
 * task creation or a task check. After that it opens the topic screen. A non-empty learningTaskId
 * extra switches the mode: the click creates a learning task, the topic opens, a refresh message
 * is sent and this screen finishes. Without the extra, the topic opens for a result, and the list
 * reloads when that screen returns. View-model results arrive through LiveData observers
 * registered in createObserver and initView.
 */
package com.solnovik.exampletest.ui.training.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.databinding.ActivityModuleTrainingBinding
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.ui.training.adapter.ModuleTrainingUpdateAdapter
import com.solnovik.exampletest.ui.training.viewmodel.TrainingModel
import com.solnovik.exampletest.utils.LogUtils
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2
import kotlinx.android.synthetic.main.activity_module_training.*

class ModuleTrainingUpdateActivity : BaseDBActivity<TrainingModel, ActivityModuleTrainingBinding>() {

    // The launcher is created once in initView and used for every for-result navigation. Its
    // callback reloads the list whatever the result code is.
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var moduleTrainingUpdateAdapter: ModuleTrainingUpdateAdapter

    // An empty value means the extra was absent. That emptiness picks standalone mode or
    // learning-task mode in the adapter, the click handler and the create observer.
    private var learningTaskId: String = ""
    // This holds the paperId of the last clicked item that had one. The check-result observer
    // reads it, because that observer is not given an id.
    var taskId: String = ""
    override fun createObserver() {
        super.createObserver()
        getViewModel().getModuleTrainingList().observe(this) {
            LogUtils.logDebugTagged("sssss", "显示observer刷新了")

            // The refresh is finished before the success test, so a failed load still stops the
            // refresh indicator.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh()
            }
            it.run {
                if (isSuccess) {
                    // 模块行的类型为 1，其子项的类型为 2
                    for (moduleTrainingBean in moduleTrainingBeans) {
                        moduleTrainingBean.viewType = 1;
                        // A module with null or empty children is still shown, tagged as type 1.
                        if (moduleTrainingBean.children != null && moduleTrainingBean.children.size > 0) {
                            for (trainingBean in moduleTrainingBean.children) {
                                trainingBean.viewType = 2;
                            }
                        }
                    }
                    moduleTrainingUpdateAdapter.setNewData(moduleTrainingBeans);
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        learningTaskId = intent.getStringExtra("learningTaskId") ?: ""
        getViewModel().loadModuleTraining()

        // The adapter flag is true only when no learningTaskId was passed.
        moduleTrainingUpdateAdapter = ModuleTrainingUpdateAdapter(!StringUtils.isNotEmpty(learningTaskId))
        recyclerView.setAdapter(moduleTrainingUpdateAdapter);
        recyclerView.setLayoutManager(LinearLayoutManager(this));

        activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                getViewModel().loadModuleTraining()
            }

        refreshLayout.setOnRefreshListener {
            getViewModel().loadModuleTraining()
        }
        refreshLayout.setEnableLoadMore(false)

        // With learningTaskId set, the click always creates a learning task. Otherwise an empty
        // paperId creates a new task, and a non-empty one checks that paper. The taskId!!
        // assertions throw if the adapter passes a null taskId.
        moduleTrainingUpdateAdapter.setOnMyClickListener { taskId, paperId ->
            if (StringUtils.isNotEmpty(learningTaskId)) {
                getViewModel().createLearningTask(taskId!!, learningTaskId)
            } else {
                if (TextUtils.isEmpty(paperId)) {
                    getViewModel().createTask(taskId!!)
                } else {
                    this.taskId = paperId!!
                    getViewModel().checkTask(this.taskId)
                }

            }
        }

        // Results from both createTask and createLearningTask arrive here. The mode is read again
        // from learningTaskId.
        getViewModel().getCreateTaskResult().observe(this) {
            if (it.isSuccess) {
                if (StringUtils.isNotEmpty(learningTaskId)) {
                    AppRouter.openDoTopicByTask(mActivity, it.data?.taskId)
                    RxSendMessage.sendRefreshTask()
                    finish()
                } else {
                    AppRouter.openDoTopicForResult(mActivity, it.data?.taskId, activityResultLauncher)

                }
            }
        }

        getViewModel().getCheckTaskResult().observe(this) {
            if (it.isSuccess) {
                // taskId is only assigned in the paperId branch of the click handler, so a check
                // that finishes with it still empty shows a toast instead of navigating.
                if (!TextUtils.isEmpty(taskId)) {
                    AppRouter.openDoTopicForResult(mActivity, taskId, activityResultLauncher)
                } else {
                    ToastUtils2.showToast("任务Id不能为空")
                }
            }
        }

    }


    // This layout supplies the refreshLayout and recyclerView used through synthetic view access.
    override fun getLayoutId(): Int {
        return R.layout.activity_module_training
    }

}
