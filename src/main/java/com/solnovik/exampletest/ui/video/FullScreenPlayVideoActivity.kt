/*
 * Plays one video full screen from intent extras and, unless the caller opts out, reports how far
 * the viewer got. initView reads the extras, starts a TaskTimer and starts playback. Back presses
 * and playback completion both call saveLearningProgress, which hands a percentage to the
 * presenter. The presenter replies through the contract's View callbacks, and the isClosePage flag
 * set before each save decides whether that reply finishes the activity.
 */
package com.solnovik.exampletest.ui.video

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.event.EventBus
import com.solnovik.exampletest.event.NamedBundle
import com.solnovik.exampletest.event.RxSendMessage
import com.solnovik.exampletest.time.TaskTimer
import com.solnovik.exampletest.ui.video.contract.SaveLearningContract
import com.solnovik.exampletest.ui.video.presenter.SaveLearningPresenter
import com.solnovik.exampletest.utils.AppPrefs
import com.solnovik.exampletest.widget.video.SampleCoverVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.activity_full_screen_play_video.*
import kotlin.math.ceil

class FullScreenPlayVideoActivity : BaseActivity<SaveLearningPresenter>(), SaveLearningContract.View {

    override fun getLayoutId(): Int {
        return R.layout.activity_full_screen_play_video
    }

    override fun isScreenOrientationPortrait(): Boolean {
        return false
    }

    override fun initImmersionBar() {
    }

    private lateinit var orientationUtils: OrientationUtils

    override fun initPresenter(savedInstanceState: Bundle?): SaveLearningPresenter {
        return SaveLearningPresenter(this)
    }

    /**
     * Runs before the content view is set, because requestWindowFeature only takes effect before
     * content is added.
     */
    override fun doBeforeSetcontentView(savedInstanceState: Bundle?) {
        super.doBeforeSetcontentView(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * When progress is tracked, back does not leave at once: the save is marked as a closing one,
     * and the presenter callback finishes the activity on success or error.
     */
    override fun onBackPressed() {
        if (isSaveProgress) {
            isClosePage = true
            saveLearningProgress()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Stops the timer started in initView before teardown, then releases the player and the
     * orientation listener.
     */
    override fun onDestroy() {
        mTaskTimer?.stop()
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        orientationUtils.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        sampleCoverVideo.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        sampleCoverVideo.onVideoResume()
    }

    override fun initView() {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        )
        mVideoUrl = intent.getStringExtra("videoUrl")
        mVideoName = intent.getStringExtra("videoName")
        mCurriculumId = intent.getStringExtra("curriculumId")
        mCourseId = intent.getStringExtra("courseId")
        // A missing task id becomes an empty string, while the other ids stay nullable and are
        // defaulted where used.
        mLearningTaskId = intent.getStringExtra("learningTaskId")?:""

        isSaveProgress = intent.getBooleanExtra("isSaveProgress", true)

        mTaskTimer = TaskTimer(this, mCourseId?:"", 1)
        mTaskTimer?.start()
        mTaskTimer?.resume()

        sampleCoverVideo.setUp(mVideoUrl, true, mVideoName)
        sampleCoverVideo.loadCover(mVideoUrl)
        sampleCoverVideo.titleTextView.visibility = View.VISIBLE
        sampleCoverVideo.backButton.visibility = View.VISIBLE

        orientationUtils = OrientationUtils(this, sampleCoverVideo)

        sampleCoverVideo.fullscreenButton.setOnClickListener { v -> orientationUtils.resolveByClick() }

        sampleCoverVideo.setIsTouchWiget(true)
        sampleCoverVideo.backButton.setOnClickListener { v -> onBackPressed() }

        // On completion the save runs with isClosePage false, so the page stays open and no
        // loading message is shown.
        sampleCoverVideo.setOnVideoPlayListener(object : SampleCoverVideo.OnVideoPlayListener {
            override fun onComplete() {
                if (isSaveProgress) {
                    isClosePage = false
                    saveLearningProgress()
                }
            }
        })
        sampleCoverVideo.startPlayLogic()
    }

    /**
     * Last computed percentage, kept so the success callback can compare it with 90.
     */
    private var rate = 0

    private var mTaskTimer: TaskTimer? = null

    private var mVideoUrl: String? = null
    private var mVideoName: String? = null
    private var mCurriculumId: String? = null
    private var mCourseId: String? = null
    private var mLearningTaskId: String? = null

    /**
     * True when the pending save should finish the activity; showLoading and close both read it.
     */
    private var isClosePage: Boolean = true

    private var isSaveProgress: Boolean = true

    /**
     * The percentage is rounded up: at 45,300 ms of a 60,000 ms video, 75.5 becomes 76. It is
     * stored locally under the video URL, then sent as a string.
     */
    private fun saveLearningProgress() {
        //完成的百分比
        rate = ceil(sampleCoverVideo.currentPositionWhenPlaying.toFloat() / sampleCoverVideo.duration * 100).toInt()

        AppPrefs.setLearningState(mVideoUrl, rate)

        presenter.saveLearningProgress(mCurriculumId ?: "", mCourseId ?: "", rate.toString())
    }

    override fun onSaveLearningProgressSuccess() {
        // A score prompt is sent only at 90 percent or more with a known course id; the event and
        // close happen on every success.
        if (rate >= 90) {
            if (mCourseId != null) {
                RxSendMessage.sendGetScorePrompt(
                    mCourseId ?: "",
                    1,
                    0L,
                    0L,
                    mLearningTaskId ?: ""
                )
            }
        }

        EventBus.getInstance().post(NamedBundle("change.course.learning.progress"))

        close()
    }

    /**
     * Nothing is announced on failure, but a closing save still finishes the page, so back still
     * leaves it.
     */
    override fun onSaveLearningProgressError() {
        close()
    }

    override fun showLoading() {
        if (isClosePage) showLoadingWithMessage("保存进度中……")
    }

    fun close() {
        if (isClosePage) {
            sampleCoverVideo.setVideoAllCallBack(null)
            this.finish()
        }
    }
}
