package com.solnovik.exampletest.ui.cclive.dwlive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.lib_common.widget.CustomTitleLayout

/**
 * 直播间: the CC live room the user has logged in to through LiveRouter.pushLive. Leaving a
 * course's live class reports the time spent as learning (the "get.score.prompt" event), and a
 * caller that asked for a callback gets RESULT_OK.
 */
class LivePlayActivity : BaseActivity<BasePresenter<*, *>>() {

    companion object {
        private const val KEY_CALLBACK = "callback"
        private const val KEY_SECRET = "secret"
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_LEARNING_TASK_ID = "learningTaskId"

        /**
         * secret is the curriculum the class belongs to; courseId and learningTaskId, when given,
         * get the learning report.
         */
        @JvmStatic
        fun start(activity: Activity?, callback: Boolean, secret: String?, courseId: String?, learningTaskId: String?) {
            if (activity == null) return
            val intent = Intent(activity, LivePlayActivity::class.java)
            intent.putExtra(KEY_CALLBACK, callback)
            intent.putExtra(KEY_SECRET, secret)
            intent.putExtra(KEY_COURSE_ID, courseId)
            intent.putExtra(KEY_LEARNING_TASK_ID, learningTaskId)
            if (callback) {
                activity.startActivityForResult(intent, 0)
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * A course node's live class, without a learning task.
         */
        @JvmStatic
        fun start(activity: Activity?, courseId: String?, courseNodeId: String?) {
            start(activity, false, courseId, courseNodeId, "")
        }

        @JvmStatic
        fun launch(activity: Activity?, callback: Boolean, secret: String?, courseId: String?, learningTaskId: String?) {
            start(activity, callback, secret, courseId, learningTaskId)
        }

        @JvmStatic
        fun startLivePlay(activity: Activity?, callback: Boolean, secret: String?, courseId: String?, learningTaskId: String?) {
            start(activity, callback, secret, courseId, learningTaskId)
        }
    }

    // When the room was entered, for the learning report.
    private var startTime = 0L

    override fun getLayoutId(): Int = R.layout.activity_live_play

    override fun createPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? = null

    override fun initData() {
        startTime = System.currentTimeMillis()
        findViewById<CustomTitleLayout>(R.id.title_layout)?.setTitle("直播")
        findViewById<View>(R.id.iv_back)?.setOnClickListener { onBackPressed() }
    }

    override fun finish() {
        val courseId = intent.getStringExtra(KEY_COURSE_ID)
        if (StringUtils.isNotBlank(courseId)) {
            RxSendMessage.sendGetScorePrompt(courseId!!, 1, startTime, System.currentTimeMillis(),
                    intent.getStringExtra(KEY_LEARNING_TASK_ID) ?: "")
        }
        if (intent.getBooleanExtra(KEY_CALLBACK, false)) {
            setResult(RESULT_OK)
        }
        super.finish()
    }
}
