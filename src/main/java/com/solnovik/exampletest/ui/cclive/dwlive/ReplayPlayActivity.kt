/*
 * Opens a replay screen from extras set by start and its wrappers, notes when it opened, and does
 * all its reporting in finish. On leaving, a non-blank course id posts the score prompt with scene
 * 1 and the open and close times. An unfinished review with a learning task opens the course-note
 * editor, and a caller that started it for a result gets RESULT_OK.
 */
package com.solnovik.exampletest.ui.cclive.dwlive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.router.AppRouter
import com.solnovik.exampletest.utils.StringUtils
import com.solnovik.lib_common.widget.CustomTitleLayout

/**
 * 直播回放: a CC live class's recording, after LiveRouter.pushReplayLive has logged in to it.
 * Leaving a course's replay reports the time spent as learning; a replay watched for a learning
 * task whose review is not done yet goes on to the course note.
 */
class ReplayPlayActivity : BaseActivity<BasePresenter<*, *>>() {

    companion object {
        private const val KEY_CALLBACK = "callback"
        private const val KEY_RECORD_ID = "recordId"
        private const val KEY_SECRET = "secret"
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_REVIEW_COMPLETE = "isReviewComplete"
        private const val KEY_LEARNING_TASK_ID = "learningTaskId"

        /**
         * Puts every argument into the intent under the keys above. With callback true it starts
         * for a result with request code 0, so the caller's onActivityResult sees code 0.
         */
        @JvmStatic
        fun start(
            activity: Activity?,
            callback: Boolean,
            recordId: String?,
            secret: String?,
            courseId: String?,
            isReviewComplete: Boolean,
            learningTaskId: String?
        ) {
            if (activity == null) return
            val intent = Intent(activity, ReplayPlayActivity::class.java)
            intent.putExtra(KEY_CALLBACK, callback)
            intent.putExtra(KEY_RECORD_ID, recordId)
            intent.putExtra(KEY_SECRET, secret)
            intent.putExtra(KEY_COURSE_ID, courseId)
            intent.putExtra(KEY_REVIEW_COMPLETE, isReviewComplete)
            intent.putExtra(KEY_LEARNING_TASK_ID, learningTaskId)
            if (callback) {
                activity.startActivityForResult(intent, 0)
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * A recording outside any course.
         */
        @JvmStatic
        fun start(activity: Activity?, callback: Boolean, recordId: String?) {
            // Passes a blank secret, course id and learning task, with review complete true, so
            // finish neither reports learning nor opens the note.
            start(activity, callback, recordId, "", "", true, "")
        }

        /**
         * A course node's recording, without a learning task.
         */
        @JvmStatic
        fun start(activity: Activity?, courseId: String?, courseNodeId: String?) {
            // The arguments move one slot: courseId is stored as the secret and courseNodeId as
            // the course id, so finish reports learning under courseNodeId when it is not blank.
            // The record id is empty.
            start(activity, false, "", courseId, courseNodeId, true, "")
        }

        /**
         * launch, its short form and startReplayPlay only forward to start with the same
         * arguments.
         */
        @JvmStatic
        fun launch(
            activity: Activity?,
            callback: Boolean,
            recordId: String?,
            secret: String?,
            courseId: String?,
            isReviewComplete: Boolean,
            learningTaskId: String?
        ) {
            start(activity, callback, recordId, secret, courseId, isReviewComplete, learningTaskId)
        }

        @JvmStatic
        fun launch(activity: Activity?, callback: Boolean, recordId: String?) {
            start(activity, callback, recordId)
        }

        @JvmStatic
        fun startReplayPlay(
            activity: Activity?,
            callback: Boolean,
            recordId: String?,
            secret: String?,
            courseId: String?,
            isReviewComplete: Boolean,
            learningTaskId: String?
        ) {
            start(activity, callback, recordId, secret, courseId, isReviewComplete, learningTaskId)
        }
    }

    // When the replay was opened, for the learning report.
    private var startTime = 0L

    override fun getLayoutId(): Int = R.layout.activity_replay_play

    override fun createPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? = null

    override fun initData() {
        startTime = System.currentTimeMillis()
        findViewById<CustomTitleLayout>(R.id.title_layout)?.setTitle("回放")
        findViewById<View>(R.id.iv_back)?.setOnClickListener { onBackPressed() }
    }

    override fun finish() {
        val courseId = intent.getStringExtra(KEY_COURSE_ID)
        // A missing extra becomes "", so the blank checks below treat it like no learning task.
        val learningTaskId = intent.getStringExtra(KEY_LEARNING_TASK_ID) ?: ""
        if (StringUtils.isNotBlank(courseId)) {
            RxSendMessage.sendGetScorePrompt(courseId!!, 1, startTime, System.currentTimeMillis(), learningTaskId)
        }
        // The default of true makes a missing extra count as a finished review. The note therefore
        // opens only when the intent explicitly said false and carries a learning task.
        if (!intent.getBooleanExtra(KEY_REVIEW_COMPLETE, true) && StringUtils.isNotBlank(learningTaskId)) {
            AppRouter.openEditReplayCourseNote(context, learningTaskId, "")
        }
        // The result is set before super.finish because a result set after finishing does not
        // reach the caller.
        if (intent.getBooleanExtra(KEY_CALLBACK, false)) {
            setResult(RESULT_OK)
        }
        super.finish()
    }
}
