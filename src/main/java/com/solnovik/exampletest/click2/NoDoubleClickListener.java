/*
 * Click listener that forwards a click to onNoDoubleClick only when more than MIN_CLICK_DELAY_TIME
 * milliseconds have passed since the last forwarded click.
 */
package com.solnovik.exampletest.click2;

import android.view.View;

/**
 * 防止重复点击的方式1：自定义处理重复点击的View.OnClickListener类
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The test is strictly greater: after a forwarded click at 1000 ms, a click at 3000 is
        // dropped and one at 3001 passes. The time is stored only when a click passes, so dropped
        // clicks do not extend the wait.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(view);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
