/*
 * Click listener that calls onThrottledClick only for a click arriving less than three seconds
 * after the previous click, and every click resets the timer.
 */
package com.solnovik.exampletest.click2;

import android.view.View;

/**
 * 防止重复点击的方式2：自定义点击事件的listener
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    /*3秒内的点击为非法*/
    private static final long MIN_CLICK_DELAY_MS = 3000;

    public abstract void onThrottledClick(View view);

    /*上次点击时间*/
    private static long lastClickTime;

    /**
     * lastClickTime is static, so clicks on every instance share one timer. Clicks at 0, 2000 and
     * 4500 ms fire the callback on the second and third, since 4500 - 2000 = 2500 is under 3000.
     */
    @Override
    public void onClick(View v) {
        /*当前时间*/
        long currentTime = System.currentTimeMillis();
        /*两次时间的差值*/
        long elapsedTime = currentTime - lastClickTime;
        /*当前时间记录为最后一次点击时间*/
        lastClickTime = currentTime;
        /*如果两次时间差小于规定的时间差，则认为是重复操作*/
        if (elapsedTime < MIN_CLICK_DELAY_MS) {
            //不合法的操作在这里做个回调
            onThrottledClick(v);
        }
    }
}
