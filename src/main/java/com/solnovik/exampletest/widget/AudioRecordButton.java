/*
 * A press-and-hold voice recording button. A long press starts the recorder, and the recorder's
 * ready callback posts a message so that the UI thread shows the dialog and starts a timer thread.
 * That thread adds 0.1 s to mTime every 100 ms until release or the 60 s cap. On release, the
 * gesture state picks the outcome: too short and discarded, finished and reported with its length
 * and file path, or cancelled by sliding away. The flags isTouch, mReady, isRecording and mTime
 * are shared by the touch handler, both handlers and the timer thread, and reset returns them to
 * idle after each gesture.
 */
package com.solnovik.exampletest.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.stroge.sp.file.FileStorage;
import com.solnovik.exampletest.widget.audio.AudioRecorder;
import com.solnovik.exampletest.widget.audio.AudioDialogManager;

import java.io.File;
import java.math.BigDecimal;

public class AudioRecordButton extends AppCompatTextView implements AudioRecorder.OnRecordListener {
    //按钮当前状态
    private int mCurrentState = STATE_NORMAL;
    /**
     * 定义3个按钮状态
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * These are what codes for mhandler; -4 is the separate code mp3handler reacts to.
     */
    private static final int MSG_AUDIO_PREPARED = 272;
    private static final int MSG_VOICE_CHANGE = 273;
    private static final int MSG_DIALOG_DIMISS = 274;
    private static final int MSG_OVERTIME_SEND = 275;
    /**
     * The cancel area lies more than 50 px above or below the button, or anywhere left or right of
     * it.
     */
    private static final int DISTANCE_Y_CANCEL = 50;

    /**
     * The maximum length in seconds; the timer clamps mTime to exactly this value when it reaches
     * it.
     */
    private final static int OVERTIME = 60;
    //是否处于录音状态中
    private boolean isRecording = false;
    /**
     * The elapsed seconds, written by the timer thread in 0.1 steps and read by the UI thread; it
     * is set to 0 when recording starts and again by reset.
     */
    private float mTime = 0;
    // 是否触发OnLongClick事件
    private boolean mReady;
    /**
     * 录音管理
     */
    private AudioRecorder mAudioManager;
    // 对话框,包括：音频话筒音量变化视图，上滑取消视图，时长过短，录音时间过长视图
    private AudioDialogManager mDialogManager;

    /**
     * 声明一个接口，每次录音完成之后，我们都将录音的时间，以及录音后保存的路径给回调回去
     */
    public interface AudioFinishRecorderListener {
        /**
         * seconds is rounded to one decimal on a normal release, or is 60 on overtime; filePath is
         * the recorder's output path, which has been checked to exist.
         */
        void onFinished(float seconds, String filePath);
        /**
         * Runs on the long press, just before the recorder is started.
         */
        void onStart();
    }

    /**
     * This is optional. With no listener, recordings still stop but nothing is reported and the
     * file check is skipped.
     */
    private AudioFinishRecorderListener mListener;
    /**
     * Bound to the looper of the thread that builds the view. It is also handed to the recorder,
     * and the -4 code aborts the recording: it shows the permission hint, closes the dialog,
     * cancels and resets.
     */
    private Handler mp3handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -4:
                    Toast.makeText(getContext(), "录音权限被屏蔽或者录音设备损坏！\n请在设置中检查是否开启权限！", Toast.LENGTH_SHORT).show();
                    mDialogManager.dimissDialog();
                    mAudioManager.cancel();
                    reset();
                    break;

                default:
                    break;
            }
        }
    };

    /*
     * 录音期间每100毫秒累计录音时长并通知更新音量，超过最长时长后发送超时消息
     */
    private Runnable mGetVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            // isRecording is cleared by the UI thread on release, dismissal or reset, so the
            // thread ends within about 100 ms of that.
            while (isRecording) {
                //每次循环让每次录音时间增加100毫秒
                try {
                    Thread.sleep(100);
                    mTime += 0.1f;
                    mhandler.sendEmptyMessage(MSG_VOICE_CHANGE);
                    // 600 steps of 0.1f land near 60, and the comparison with a clamp makes the
                    // reported length exactly 60.
                    if (mTime >= OVERTIME) {
                        mTime = OVERTIME;
                        mhandler.sendEmptyMessage(MSG_OVERTIME_SEND);
                        isRecording = false;
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

    };

    /*
     * 处理UI的线程
     * 当录音开始的时候，显示录音框，以及记录录音时长
     * 更新音量，关闭对话框，处理录音超时
     */
    // Use Handler to operate the dialog
    private Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    // If the finger was lifted before the recorder was ready, the release has
                    // already cancelled the recording, so no dialog or timer starts.
                    if (!isTouch) {
                        return;
                    } else {
                        // 显示应该是在audio end prepared以后
                        mTime = 0;
                        mDialogManager.showRecordingDialog();
                        // The flag is set before the thread starts, so the timer loop runs at
                        // least once.
                        isRecording = true;
                        // 让录音的时间开始增加
                        new Thread(mGetVoiceLevelRunnable).start();
                        break;
                    }
                case MSG_VOICE_CHANGE:
                    // The recorder's current volume level is passed to the dialog on each 100 ms
                    // tick.
                    mDialogManager.updateVoiceLevel(mAudioManager.getVolume(3));
                    break;
                case MSG_DIALOG_DIMISS:
                    isRecording = false;
                    mDialogManager.dimissDialog();
                    break;
                case MSG_OVERTIME_SEND:
                    mDialogManager.tooLong();// 提示录音时间过长
                    // The recorder is stopped here rather than on release. Because reset below
                    // clears mReady, the later ACTION_UP takes the not-ready branch and does not
                    // report the recording a second time.
                    mAudioManager.stop();
                    mhandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300); // 1.3秒后关闭对话框
                    if (mListener != null) {
                        // A missing output file is routed to the -4 path, which treats it as a
                        // blocked permission or device failure.
                        if (new File(mAudioManager.getOutputPath()).exists()) {
                            mListener.onFinished(mTime, mAudioManager.getOutputPath()); // 保存录音时长与存储路径
                        } else {
                            mp3handler.sendEmptyMessage(-4);
                        }
                    }
                    isRecording = false;
                    reset();// 恢复标志位

                    break;
            }

        };
    };


    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; read when the recorder reports
     * it is ready.
     */
    private boolean isTouch = false; // 判断手指按下选标志

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDialogManager = new AudioDialogManager(getContext());
        // A single shared recorder instance writes into the app's audio directory, and this button
        // registers as its listener and supplies its error handler.
        mAudioManager = AudioRecorder.getInstance(FileStorage.getAudioDir(getContext()).getAbsolutePath());
        mAudioManager.setListener(this);
        mAudioManager.setHandler(mp3handler);
        // mReady records that a long press happened. start answers through onStart; the recorder
        // drops its listener whenever it stops, so it is set again before each start.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 获取path地址
                mAudioManager.setDirectory(FileStorage.getAudioDir(getContext()).getAbsolutePath());
                if (mListener != null) {
                    mListener.onStart();
                }
                mReady = true;
                mAudioManager.setListener(AudioRecordButton.this);
                mAudioManager.start();
                // Returns false, so the long press is not reported to the framework as handled.
                return false;
            }
        });
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    /*
     * 准备完毕
     */
    @Override
    public void onStart() {
        // The ready step is posted to mhandler, so the dialog and the flags are changed on that
        // handler's thread whichever thread the recorder calls from.
        mhandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }


    @SuppressLint("ClickableViewAccessibility") @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            // The button shows the recording text at once, but the dialog's recording view waits
            // until isRecording is true.
            case MotionEvent.ACTION_DOWN: {
                isTouch = true;
                changeState(STATE_RECORDING);
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // Slide-to-cancel is checked only after recording has really started.
                if (isRecording) {
                    // 根据x，y坐标，判断是否想要取消
                    if (wantToCancel(x, y)) {
                        changeState(STATE_WANT_TO_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                isTouch = false;
                /*******************
                 * 没有触发onLongClick事件时，直接恢复状态
                 */
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }
                /************************
                 * 当前时间小于0.6秒时，出现时间过短的提示，同时取消秒数的计数,并删除录音
                 * 正常录制结束 当前按钮是想要录制状态
                 */
                if (!isRecording || mTime < 0.6f) {
                    mDialogManager.tooShort();
                    mAudioManager.cancel();
                    // dialog消失的延时
                    mhandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300);
                } else if (mCurrentState == STATE_RECORDING) {

                    // release
                    mDialogManager.dimissDialog();
                    mAudioManager.stop();
                    // call back
                    if (mListener != null) {
                        BigDecimal bg = new BigDecimal(mTime);
                        // Rounds half-up to one decimal: an mTime of about 3.2999 is reported as
                        // 3.3, and 3.25 as 3.3.
                        float seconds = bg.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                        if (new File(mAudioManager.getOutputPath()).exists()) {
                            mListener.onFinished(seconds, mAudioManager.getOutputPath());
                        } else {
                            mp3handler.sendEmptyMessage(-4);
                        }
                    }
                } else if (mCurrentState == STATE_WANT_TO_CANCEL) {
                    // cancel
                    mAudioManager.cancel();
                    mDialogManager.dimissDialog();
                }
                // Every ACTION_UP path that reaches here ends in the idle state, ready for the
                // next press.
                isRecording = false;
                reset();
            }
            break;
            // The gesture was taken away from the button, for example by a scrolling parent, so a
            // started recording is dropped without a callback.
            case MotionEvent.ACTION_CANCEL:
                isTouch = false;
                if (mReady) {
                    mAudioManager.cancel();
                    mDialogManager.dimissDialog();
                }
                reset();
                break;
            default:
                break;
        }
        // The event is always passed to the superclass as well, because its handling of
        // ACTION_DOWN is what schedules the long-press callback that starts recording.
        return super.onTouchEvent(event);
    }

    /*
     * 恢复状态及标志位
     */
    private void reset() {
        isRecording = false;
        changeState(STATE_NORMAL);
        mReady = false;
        mTime = 0;
    }

    private boolean wantToCancel(int x, int y) {
        // Any x outside 0 to the width cancels, and so does any y beyond a 50 px band above or
        // below. With a height of 120, y from -50 to 170 keeps recording and y of -60 cancels.
        if (x < 0 || x > getWidth()||y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }
        return false;
    }

    /*
     * 改变状态后，改变文字描述的同时，改变背景
     *
     * @param state
     */
    private void changeState(int state) {
        // Repeated ACTION_MOVE events in the same state do nothing, so the background, text and
        // dialog are not redrawn on every move.
        if (mCurrentState != state) {
            mCurrentState = state;
            switch (mCurrentState) {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.gray_shadow_rounded_rectangle_20);
                    setText(R.string.normal);
                    break;

                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.gray_shadow_rounded_rectangle_20);
                    setText(R.string.recording);
                    // Moving back from the cancel area restores the dialog's recording view; on
                    // ACTION_DOWN the recorder is not ready yet, so only the button text changes.
                    if (isRecording) {
                        mDialogManager.recording();
                    }
                    break;

                case STATE_WANT_TO_CANCEL:
                    setBackgroundResource(R.drawable.gray_shadow_rounded_rectangle_20);
                    setText(R.string.want_to_cancle);
                    mDialogManager.wantToCancel();
                    break;
            }
        }
    }

    /**
     * Overrides TextView's pre-draw hook. When the view is registered as a pre-draw listener,
     * returning false asks the framework to cancel that drawing pass.
     */
    @Override
    public boolean onPreDraw() {
        return false;
    }
}
