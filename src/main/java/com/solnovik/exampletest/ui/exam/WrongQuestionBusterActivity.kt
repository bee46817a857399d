/*
 * Reads taskId and from from the intent once in initView, and both the title and the start button
 * branch on whether taskId is non-blank. With a taskId, the button opens answering for that task
 * at once and closes the guide. Without one, it asks AiTrainingPresenter to create a task, and the
 * guide stays open until onGetTaskIdSuccess opens the returned task and closes it.
 */
package com.solnovik.exampletest.ui.exam

import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.ui.exam.contract.AiTrainingContract
import com.solnovik.exampletest.ui.exam.presenter.AiTrainingPresenter
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.lib_common.widget.CustomTitleLayout

/**
 * 错题破冰的引导页。带 taskId 打开时，开始后以该任务的错题破冰作答；
 * 带 from（如 "ai"）打开时，开始后先创建 AI 训练任务再作答。
 */
class WrongQuestionBusterActivity : BaseActivity<AiTrainingPresenter>(), AiTrainingContract.View {

    private var taskId: String? = null
    private var from: String? = null

    override fun initPresenter(savedInstanceState: Bundle?): AiTrainingPresenter {
        return AiTrainingPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wrong_question_buster
    }

    override fun initView() {
        taskId = intent.getStringExtra("taskId")
        from = intent.getStringExtra("from")
        findViewById<CustomTitleLayout>(R.id.title_layout).setTitle(if (StringUtils.isNotBlank(taskId)) "错题破冰" else "AI训练")
        findViewById<View>(R.id.sb_start).setOnClickListener {
            // Same test as the title, so an empty or blank taskId counts as none.
            if (StringUtils.isNotBlank(taskId)) {
                AppRouter.openDoTopicWrongQuestionBuster(this, taskId)
                finish()
            } else {
                presenter.createAiTraining()
            }
        }
    }

    /**
     * The new AI training task is opened for answering, and this guide closes.
     */
    override fun onGetTaskIdSuccess(taskId: String) {
        AppRouter.openDoTopicByTask(this, taskId)
        finish()
    }
}
