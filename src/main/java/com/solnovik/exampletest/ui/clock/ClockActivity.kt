/*
 * Runs a countdown timer screen that loops an optional background sound from the app's assets.
 * initView reads a duration in seconds from the intent, selects the rain sound and starts an Rx
 * interval that lowers remainingSeconds once per tick and mirrors it onto the ClockView.
 * Play/pause, cancel and back all go through stop() and resume(). Those two pair the countdown
 * subscription with the sound player and read shared state: isRunning, plus the selected flags of
 * the three sound TextViews, which are the only record of the chosen sound. At zero the screen
 * stops, plays a ding twice and shows a non-cancelable dialog that finishes the activity.
 */
package com.solnovik.exampletest.ui.clock

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.click.SingleClick
import com.solnovik.exampletest.base.BaseActivity
import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.clock.dialog.ClockStopDialog
import com.solnovik.exampletest.ui.dialog.TipDialog
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.widget.clock.ClockView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class ClockActivity : BaseActivity<BasePresenter<*, *>>() {
    private var countDownDisposable: Disposable? = null
    private var soundPlayer: MediaPlayer? = null
    private var dingPlayer: MediaPlayer? = null
    /**
     * Defaults to 7200 seconds, but initView overwrites it from the intent extra, so a missing
     * extra yields 0.
     */
    private var maxDuration = 2 * 60 * 60
    //这个不能变
    private var initialDuration = 2 * 60 * 60
    private var remainingSeconds = maxDuration
    /**
     * Only iv_play clicks change this flag. stop() from the cancel dialog or from back leaves it
     * true, which lets "continue" resume.
     */
    private var isRunning = true
    private val tips =
        arrayOf("时间没有停止的一刻~", "快去完成任务吧~", "坚持，再坚持成功即在前方~", "加油完成任务吧~")

    /**
     * Clicking the sound that is already selected deselects it and stops playback. Any other sound
     * becomes the only selected one, its asset name is stored in soundPath, and playSound() loads
     * it.
     */
    private fun selectSound(v: View) {
        if (v.isSelected) {
            v.isSelected = false
            soundPlayer?.stop()
            return
        }
        if (soundPlayer == null) {
            // The player is created once and then reused, because playSound() resets it before
            // each new data source.
            soundPlayer = MediaPlayer()
        }

        when (v.id) {
            R.id.tv_sound_rain -> {
                findViewById<TextView>(R.id.tv_sound_rain).isSelected = true
                findViewById<TextView>(R.id.tv_sound_seawave).isSelected = false
                findViewById<TextView>(R.id.tv_sound_wind).isSelected = false
                soundPath = "sound_rain.mp3"
            }

            R.id.tv_sound_seawave -> {
                findViewById<TextView>(R.id.tv_sound_rain).isSelected = false
                findViewById<TextView>(R.id.tv_sound_seawave).isSelected = true
                findViewById<TextView>(R.id.tv_sound_wind).isSelected = false
                soundPath = "sound_seawave.mp3"
            }

            R.id.tv_sound_wind -> {
                findViewById<TextView>(R.id.tv_sound_rain).isSelected = false
                findViewById<TextView>(R.id.tv_sound_seawave).isSelected = false
                findViewById<TextView>(R.id.tv_sound_wind).isSelected = true
                soundPath = "sound_wind.wav"
            }
        }
        playSound()
    }

    /**
     * The completion listener counts finished plays: after the first it restarts (playTimes=1),
     * after the second it stops (playTimes=2), so the ding sounds exactly twice.
     */
    private fun playDingSound() {
        var playTimes = 0
        dingPlayer = MediaPlayer()
        val afd = assets.openFd("ding.wav")
        dingPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        afd.close()
        dingPlayer?.setOnCompletionListener {
            playTimes++
            if (playTimes == 2) {
                dingPlayer?.stop()
            } else {
                dingPlayer?.start()
            }
        }
        dingPlayer?.prepare()
        dingPlayer?.start()
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_sound_rain,
            R.id.tv_sound_wind,
            R.id.tv_sound_seawave -> {
                selectSound(view)
            }

            // Pausing stops the timer and sound. Resuming starts a fresh interval and replays the
            // selected sound.
            R.id.iv_play -> {
                if (isRunning) {
                    isRunning = false
                    findViewById<ImageView>(R.id.iv_play).setImageResource(R.mipmap.icon_clock_play)
                    stop()
                } else {
                    isRunning = true
                    findViewById<ImageView>(R.id.iv_play).setImageResource(R.mipmap.icon_clock_playing)
                    resume()
                }
            }

            R.id.iv_cancel -> {
                showStopDialog()

            }
        }
    }

    var soundPath = "sound_rain.mp3"
    /**
     * reset() returns the player to its idle state so a new data source can be set, and the
     * completion listener restarts it to loop. prepare() is synchronous. When paused, the sound is
     * loaded but not started.
     */
    private fun playSound() {
        soundPlayer?.reset()
        val afd = assets.openFd(soundPath)
        soundPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        afd.close()
        soundPlayer?.setOnCompletionListener { player: MediaPlayer? -> player?.start() }
        soundPlayer?.prepare()
        if (isRunning) {
            soundPlayer?.start()
        }
    }

    /**
     * MediaPlayer needs prepare() after stop() before it can start again.
     */
    private fun reStart() {
        remainingSeconds = initialDuration
        findViewById<ClockView>(R.id.clock).progress = remainingSeconds
        startCountDown()
        soundPlayer?.prepare()
        soundPlayer?.start()
    }

    /**
     * Pauses first. "Continue" resumes only if the user had not paused, and "exit" finishes the
     * activity.
     */
    private fun showStopDialog() {
        stop()
        val dialog = ClockStopDialog(mContext)
        dialog.setOnContinueListener { if (isRunning) resume() }
        dialog.setOnExitListener { finish() }
        dialog.show()
    }

    /**
     * The new interval counts its ticks from 0 again, which resets the five-tick tip rhythm. The
     * sound is replayed only when one of the three sound views is selected.
     */
    private fun resume() {
        //继续倒计时
        startCountDown()
        if (findViewById<TextView>(R.id.tv_sound_rain).isSelected ||
            findViewById<TextView>(R.id.tv_sound_seawave).isSelected ||
            findViewById<TextView>(R.id.tv_sound_wind).isSelected
        ) {
            playSound()
        }
    }

    private fun startCountDown() {
        // Disposes any previous subscription so that two intervals never decrement the count
        // together.
        stopCountDown()
        //倒计时
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .compose(RxSchedulers.applySchedulers())
            .subscribe {
                if (it != null) {
                    val sec = it.toLong()
                    // The interval's first emission is 0 after one second, so tips change on ticks
                    // 5, 10, 15 and so on. For example, random 937 gives 937 % 4 = 1, which
                    // selects the second tip.
                    if (sec != 0L && sec % 5 == 0L) {
                        val random = Random.nextInt(1000)
                        "index=$random"
                        val index = random % 4
                        if (index < tips.size) {
                            findViewById<TextView>(R.id.tv_title).text = tips.get(index)
                        }
                    }
                }
                // The count drops on every tick, whether or not a tip was shown.
                remainingSeconds -= 1
                findViewById<ClockView>(R.id.clock).progress = remainingSeconds
                // stop() disposes the interval, so for any positive duration the count halts at
                // exactly 0.
                if (remainingSeconds <= 0) {
                    stop()
                    playDingSound()
                    TipDialog.Builder(mContext)
                        .setTitle("倒计时结束")
                        .setButtonText("返回")
                        .setOnButtonClickListener(object : View.OnClickListener {
                            @SingleClick
                            override fun onClick(v: View?) {
                                finish()
                            }
                        })
                        .setCancelable(false)
                        .build()
                        .show()
                }
            }

    }

    private fun stop() {
        stopCountDown()
        soundPlayer?.stop()
    }

    private fun stopCountDown() {
        // Disposing leaves the reference non-null, which is why later checks also test isDisposed.
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
    }

    override fun onBackPressed() {
        // The count halts at 0 for positive durations, so back normally opens the stop dialog.
        // Only a duration of 0 reaches -1 on the first tick, and then back leaves directly.
        if (remainingSeconds >= 0) {
            showStopDialog()
            return
        }
        super.onBackPressed()
    }

    /**
     * Disposes the countdown so its subscriber no longer touches views, then releases both
     * players.
     */
    override fun onDestroy() {
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
        }
        dingPlayer?.release()
        soundPlayer?.release()
        super.onDestroy()
    }

    /**
     * Only sound is stopped here and the countdown keeps running. Later playback works because
     * playSound() resets and re-prepares the player.
     */
    override fun onStop() {
        super.onStop()
        soundPlayer?.stop()
        dingPlayer?.stop()
    }

    override fun initView() {
        val scrollView = findViewById<NestedScrollView>(R.id.scroll_view)
        scrollView.setPadding(
            scrollView.paddingLeft,
            MediaViewUtils.getStatusBarHeight(this),
            scrollView.paddingRight,
            scrollView.paddingBottom
        )

        // The value is treated as seconds, because the interval subtracts one per one-second tick.
        maxDuration = intent.getIntExtra("duration", 0)
        initialDuration = maxDuration
        remainingSeconds = maxDuration
        findViewById<ClockView>(R.id.clock).max = maxDuration
        findViewById<ClockView>(R.id.clock).progress = remainingSeconds
        // Selects and starts the rain sound, which plays immediately since isRunning starts true.
        selectSound(findViewById(R.id.tv_sound_rain))
        startCountDown()
        findViewById<TextView>(R.id.tv_sound_rain).setOnClickListener { v: View -> onViewClick(v) }
        findViewById<TextView>(R.id.tv_sound_wind).setOnClickListener { v: View -> onViewClick(v) }
        findViewById<TextView>(R.id.tv_sound_seawave)
            .setOnClickListener { v: View -> onViewClick(v) }
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { v: View -> onViewClick(v) }
        findViewById<ImageView>(R.id.iv_play).setOnClickListener { v: View -> onViewClick(v) }
    }

    override fun statusColor(): Int {
        // A transparent status bar, with the scroll view padded by the status bar height above so
        // the content sits below it.
        return R.color.transparent
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_clock
    }

    /**
     * This screen uses no presenter.
     */
    override fun initPresenter(savedInstanceState: Bundle?): BasePresenter<*, *>? {
        return null
    }


}
