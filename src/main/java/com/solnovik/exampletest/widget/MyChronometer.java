package com.solnovik.exampletest.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text view that counts the time since its base (set with {@link #setBase}, the elapsed-realtime
 * clock) once a second while started, shows it as mm:ss (h:mm:ss past an hour), and tells its
 * tick listener after each update.
 */
public class MyChronometer extends AppCompatTextView {

    private long base;
    private boolean running;
    private boolean countDown;
    private OnTickListener onTickListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            updateText();
            if (onTickListener != null) {
                onTickListener.onTick(MyChronometer.this);
            }
            postDelayed(this, 1000);
        }
    };

    public MyChronometer(Context context) {
        this(context, null);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        base = SystemClock.elapsedRealtime();
        updateText();
    }

    public void setBase(long base) {
        this.base = base;
        updateText();
    }

    public long getBase() {
        return base;
    }

    public void setOnChronometerTickListener(OnTickListener listener) {
        this.onTickListener = listener;
    }

    /**
     * true shows the time left until the base instead of the time since it.
     */
    public void setCountDown(boolean countDown) {
        this.countDown = countDown;
        updateText();
    }

    /**
     * true replaces a pending tick of a running chronometer, so the next tick comes a full second
     * from now.
     */
    public void setChangeRunnable(boolean change) {
        if (change && running) {
            removeCallbacks(tick);
            postDelayed(tick, 1000);
        }
    }

    public void start() {
        if (!running) {
            running = true;
            removeCallbacks(tick);
            postDelayed(tick, 1000);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    public void startTiming() {
        start();
    }

    public void stopTiming() {
        stop();
    }

    private void updateText() {
        long elapsed = countDown ? base - SystemClock.elapsedRealtime() : SystemClock.elapsedRealtime() - base;
        long seconds = Math.max(0, elapsed / 1000);
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            setText(String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs));
        } else {
            setText(String.format(Locale.US, "%02d:%02d", minutes, secs));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(tick);
            postDelayed(tick, 1000);
        }
    }

    public interface OnTickListener {

        void onTick(MyChronometer chronometer);
    }
}
