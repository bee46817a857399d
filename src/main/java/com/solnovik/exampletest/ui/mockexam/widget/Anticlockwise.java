/*
 * Extends MyChronometer into a counter of seconds that either counts up from a starting value or
 * counts down to zero, and shows the value as text. On each tick the listener moves currentTime by
 * one and calls updateTimeText. In count-down mode, reaching zero stops the chronometer, detaches
 * the listener and fires CountdownListener. totalTime keeps the starting value, which restart and
 * getUseTime rely on. Callers set the value with init, which only draws it, or with
 * setCurrentTime, which also starts ticking.
 */
package com.solnovik.exampletest.ui.mockexam.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.widget.MyChronometer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Anticlockwise extends MyChronometer {
    private SimpleDateFormat timeFormat;
    /**
     * Seconds shown; rises or falls from totalTime depending on mode.
     */
    private long currentTime;
    /**
     * Starting value in seconds, set by init or by setCurrentTime with a value other than -1.
     */
    private long totalTime;
    public static final int MODE_COUNT_UP = 0;
    public static final int MODE_COUNT_DOWN = 1;
    private int mode = MODE_COUNT_UP;

    public interface CountdownListener {

        void onCountdownFinished();
    }

    MyChronometer.OnTickListener tickListener = new MyChronometer.OnTickListener() {
        @Override
        public void onTick(MyChronometer chronometer) {
            if (mode == MODE_COUNT_UP) {
                currentTime++;
            } else {
                // At zero the counter stops and unhooks itself before notifying the listener, then
                // returns without redrawing, so the text stays at 00:00.
                if (currentTime == 0) {
                    stop();
                    setOnChronometerTickListener(null);
                    if (listener != null) {
                        listener.onCountdownFinished();
                    }
                    return;
                }
                currentTime--;
            }
            updateTimeText();
            LogUtils.logDebugTagged("ssss", "updateTimeText");
        }
    };
    public CountdownListener listener;


    private void updateTimeText() {

        LogUtils.logDebugTagged("Anticlockwise", totalTime + "mTime" + currentTime + "mNextTime" + timeFormat.format(new Date(currentTime * 1000L)));
        LogUtils.logDebugTagged("Anticlockwise", currentTime + "sss");
        if (mode == MODE_COUNT_UP) {
            // The formatter runs in UTC, so the seconds format as a duration with no time-zone
            // offset.
            String used = timeFormat.format(new Date(currentTime * 1000L));
            // mm:ss wraps after an hour, so the hours are prefixed by hand: 3725 s formats as
            // 02:05 and becomes 1:02:05.
            if (currentTime >= 3600 && !timeFormat.toPattern().contains("H")) {
                used = (currentTime / 3600) + ":" + used;
            }
            setText("用时:" + used);
        } else if (mode == MODE_COUNT_DOWN) {
            long nextTime = currentTime;

            // Example: 3725 s gives hour 1, min 2 and second 5, which shows as 62:05.
            int hour = (int) (nextTime * 1000 / (60 * 60 * 1000));
            int min = (int) ((nextTime * 1000 - 3600000 * hour) / 60000);
            int second = (int) ((nextTime * 1000 - 3600000 * hour - 60000 * min) / 1000);

            // Hours are folded into the minutes part
            min = min + hour * 60;

            String mTime1 = "", mTime2 = "";
            if (min < 10) mTime1 = "0" + min;
            else mTime1 = min + "";

            if (second < 10) mTime2 = "0" + second;
            else mTime2 = second + "";
            setText(mTime1 + ":" + mTime2);
        }
    }

    public OnTickListener getListener() {
        return tickListener;
    }

    public int getMode() {
        return mode;
    }

    public long getNextTime() {
        return currentTime;
    }

    public long getUseTime() {
        // Mode 0 is MODE_COUNT_UP. In count-down, the elapsed time is totalTime minus what is
        // left, clamped at 0.
        if (mode == 0) {
            return currentTime;
        } else {

            return (totalTime - currentTime > 0) ? (totalTime - currentTime) : 0;
        }
    }

    public void releaseListener() {
        if (tickListener != null) tickListener = null;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void setTimeFormat(String time) {
        timeFormat = new SimpleDateFormat(time);
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public void restart() {
        setCurrentTime(-1L);
    }


    /**
     * Sets both the value and the total and draws the text at once, without starting the
     * chronometer.
     */
    public void init(long timer, int mode) {
        this.currentTime = timer;
        this.totalTime = timer;
        this.mode = mode;
        updateTimeText();
    }

    public void pause() {
        stop();
    }

    public void resume() {
        start();
    }

    /**
     * Reattaches the tick listener, which a finished count-down removes, then restarts from
     * totalTime.
     */
    public void startTicking() {
        setOnChronometerTickListener(tickListener);
        setCurrentTime(-1L);
    }

    /**
     * -1 resets the current time to the total time; any other value sets both.
     */
    public void setCurrentTime(long time) {
        if (time == -1) {
            currentTime = totalTime;
        } else {
            totalTime =  time;
            currentTime = time;
        }
        // Every call starts the chronometer, including the -1 reset.
        start();
    }

    public Anticlockwise(Context context) {
        this(context, null);
    }

    public Anticlockwise(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Anticlockwise(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Anticlockwise);
        // Reads the styleable's first attribute as the mode, defaulting to MODE_COUNT_UP. The
        // mm:ss format set here means updateTimeText always has a formatter.
        mode = array.getInt(0, mode);
        setOnChronometerTickListener(tickListener);
        setTimeFormat("mm:ss");
        array.recycle();
    }


}
