/*
 * Shared base for screens that play one video from the intent's "url" extra in a SampleCoverVideo
 * with a cover image. Rotation and fullscreen are unlocked only after the player reports
 * onPrepared. That callback creates orientationUtils and sets isPlay, and the later fullscreen,
 * back, configuration and destroy handlers all check that state. isPause is set in onPause and
 * cleared in onResume, so rotations are ignored while the screen is paused.
 */
package com.solnovik.exampletest.base

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.base.BaseDBActivity
import com.solnovik.exampletest.widget.video.SampleCoverVideo
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

abstract class BaseVideoActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseDBActivity<VM, DB>() {


    //构建旋转
    lateinit var orientationUtils: OrientationUtils
    //是否播放
    var isPlay = false
    //是否暂停
    var isPause = false

    /**
     * Must be non-null by the time initView runs, since initView dereferences it with !!.
     */
    var sampleCoverVideo: SampleCoverVideo? = null


    override fun initView(savedInstanceState: Bundle?) {
        //增加封面
        val imageView = ImageView(this)
        imageView.background = resources.getDrawable(R.mipmap.courses_video_cover)

        // Caching while playing is off, and automatic rotation is off, so rotation is driven only
        // through orientationUtils and the fullscreen button.
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(intent.getStringExtra("url"))
                .setCacheWithPlay(false)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        orientationUtils = OrientationUtils(this@BaseVideoActivity, sampleCoverVideo)
                        orientationUtils.setEnable(true)
                        isPlay = true
                    }

                    // Returns the screen to portrait when leaving fullscreen; this needs
                    // orientationUtils, which exists once onPrepared has run.
                    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        //退出全屏
                        orientationUtils.backToProtVideo()
                    }
                }).setLockClickListener { view, lock -> handleLockClick(this, view, lock) }.build(sampleCoverVideo)

        sampleCoverVideo.apply {
            // Replaces the player's own fullscreen handling with handleFullscreenClick.
            this!!.fullscreenButton.setOnClickListener {
                handleFullscreenClick(this@BaseVideoActivity, it)
            }
        }
    }


    private fun handleFullscreenClick(activity: BaseVideoActivity<*, *>, view: View?) {
        // In landscape the click does nothing.
        if (activity.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            return//横屏状态不允许旋转屏幕
        }
        //直接横屏
        if (activity::orientationUtils.isInitialized) {
            // Before playback is prepared the rotation step is skipped, but the window still goes
            // fullscreen.
            activity.orientationUtils.resolveByClick()
        }
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        activity.sampleCoverVideo!!.startWindowFullscreen(activity, true, true)
    }

    /**
     * Locking the player turns off orientationUtils, and unlocking turns it back on.
     */
    private fun handleLockClick(activity: BaseVideoActivity<*, *>, view: View?, lock: Boolean) {
        activity.orientationUtils.setEnable(!lock)//自动旋转controller
    }


    override fun onBackPressed() {
        // the rotation helper only exists once playback has been prepared
        if (::orientationUtils.isInitialized) {
            orientationUtils.backToProtVideo()
        }
        // When GSYVideoManager.backFromWindowFull returns true the back press ends here and the activity stays open.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Playback is paused before super.onPause. isPause then keeps later configuration changes
        // from being passed to the player until the activity resumes.
        sampleCoverVideo!!.currentPlayer.onVideoPause()
        isPause = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag lets configuration changes reach the player again.
        isPause = false
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Passes the change to the player only while playing and not paused, with both hide
            // flags set so rotation goes fullscreen.
            sampleCoverVideo!!.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    protected override fun onDestroy() {
        // The player is released only if playback was ever prepared.
        if (isPlay) {
            if (sampleCoverVideo != null) {
                sampleCoverVideo!!.currentPlayer.release()
            }
        }
        // Detaches the rotation listener before the activity is torn down.
        if (::orientationUtils.isInitialized) {
            orientationUtils.releaseListener()
        }
        super.onDestroy()
    }
}
