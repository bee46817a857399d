/*
 * Lists the training methods in three levels and starts a training for the level tapped. The view
 * model loads the list and either creates a task or checks an existing one, and the observers
 * react to each answer. A created task opens the question screen: alone, it opens for a result;
 * inside a learning task, it opens once and this screen then closes. learningTaskId from the
 * intent decides the path, and taskId holds the task being checked until its result arrives.
 */
package com.solnovik.exampletest.ui.methodTraining

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.base.BaseActivity
import com.solnovik.exampletest.bean.method.TrainingMethodBean
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.training.adapter.MyTrainingUpdateAdapter
import com.solnovik.exampletest.ui.training.viewmodel.TrainingModel
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.exampletest.utils.ToastUtils2

/**
 * 方法特训：技巧分三级，点任一级开始该技巧的训练。extra "learningTaskId" 不为空时，训练属于该学习任务，
 * 开始后回到任务列表。
 */
class MethodTrainingActivity : BaseActivity<TrainingModel>() {

    /**
     * Empty means training on its own; it is set once from the intent extra in initView.
     */
    private var learningTaskId: String = ""

    /**
     * The task to continue, kept while its check runs.
     */
    private var taskId: String = ""

    private lateinit var mAdapter: MyTrainingUpdateAdapter
    /**
     * Registered in initView, before the activity starts, as the result API requires. It is used
     * for both new and continued trainings.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_method_training
    }

    override fun initView(savedInstanceState: Bundle?) {
        learningTaskId = intent.getStringExtra("learningTaskId") ?: ""
        // Any return from a training reloads the list, so progress and "继续" labels are current.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                getViewModel().loadMethodTrainingList(true)
            }

        // The "继续" label is shown only for plain training, not inside a learning task.
        mAdapter = MyTrainingUpdateAdapter(R.layout.item_tree_level_one1, mutableListOf(), learningTaskId.isEmpty())
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        // All three levels of a row start training the same way, so the level tapped does not
        // change the request.
        mAdapter.setOnFirstClickListener(object : MyTrainingUpdateAdapter.OnItemClickListener {
            override fun onItemClick(item: TrainingMethodBean) {
                startTraining(item)
            }

            override fun onItemSecondClick(item: TrainingMethodBean) {
                startTraining(item)
            }

            override fun onItemThirdClick(item: TrainingMethodBean) {
                startTraining(item)
            }
        })

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Load-more is off, so pull-to-refresh is the only gesture, and it reloads the list the
        // same way as the first load.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { getViewModel().loadMethodTrainingList(true) }
        getViewModel().loadMethodTrainingList(true)
    }

    /**
     * Outside a learning task a method trained before carries its last task, which is continued;
     * otherwise a new task is created.
     */
    private fun startTraining(item: TrainingMethodBean) {
        // For example, with no learningTaskId and item.taskId "t1", task "t1" is checked and
        // reopened. Inside a learning task, a new task is created from the method id and the
        // learning task id, even if item.taskId is set.
        if (learningTaskId.isEmpty() && StringUtils.isNotEmpty(item.taskId)) {
            taskId = item.taskId
            getViewModel().checkTask(taskId)
        } else {
            getViewModel().createMethodTask(item.id, learningTaskId)
        }
    }

    override fun createObserver() {
        getViewModel().trainingMethodListState.observe(this) {
            // The refresh indicator stops on every answer, success or failure.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            if (it.isSuccess) {
                mAdapter.setNewData(it.listData)
            } else {
                ToastUtils2.showCenterToast(it.errMessage)
            }
        }
        getViewModel().taskIdState.observe(this) {
            if (it.isSuccess) {
                val newTaskId = it.data?.taskId
                // Inside a learning task, the question screen opens without a result, the task
                // list is told to refresh, and this screen closes. Alone, it opens for a result,
                // so the list reloads on return.
                if (learningTaskId.isNotEmpty()) {
                    AppRouter.openDoTopicByTask(this, newTaskId)
                    RxSendMessage.sendRefreshTask()
                    finish()
                } else {
                    AppRouter.openDoTopicForResult(this, newTaskId, activityResultLauncher)
                }
            }
        }
        // Opens the remembered taskId, not anything from the check result. A failed check opens
        // nothing and shows no message here.
        getViewModel().getCheckTaskResult().observe(this) {
            if (it.isSuccess) {
                AppRouter.openDoTopicForResult(this, taskId, activityResultLauncher)
            }
        }
    }
}
