/*
 * Counts down and sends each tick to an optional listener as the remaining whole seconds in text,
 * then reports the finish.
 */
package com.solnovik.lib_common.timer;

import android.os.CountDownTimer;

/**
 * 倒数计时器，每次回调剩余秒数
 */

public class CodeCountDownTimer extends CountDownTimer {

    /**
     * 60000 ms, one minute.
     */
    public static long DEFAULT_TOTAL_MILLIS = 1*60*1000;

    public static long DEFAULT_TICK_MILLIS = 1000;

    private CountDownListener listener;

    /**
     * No listener is set here, so ticks and the finish do nothing.
     */
    public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public CodeCountDownTimer(CountDownListener listener) {
        super(DEFAULT_TOTAL_MILLIS,DEFAULT_TICK_MILLIS);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if(this.listener!=null){
            this.listener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(this.listener!=null){
            // Integer division rounds down: 59999 ms left gives "59", and 999 ms gives "0".
            this.listener.onTick2((millisUntilFinished/1000)+"");
        }
    }

    public interface CountDownListener{
        void onTick2(String s);
        void onFinish();
    }
}
