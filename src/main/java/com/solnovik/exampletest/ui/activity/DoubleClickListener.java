/*
 * Sorts clicks into single and double: a click on the same view id within 700 ms of the previous
 * click goes to onDoubleClick, and any other click goes to onSingleClick. All timing state is
 * static, so every instance shares one last-click time and id.
 */
package com.solnovik.exampletest.ui.activity;

import android.view.View;

import com.solnovik.exampletest.utils.LogUtil;

/**
 * 连续点击2次有效
 */
public abstract class DoubleClickListener implements View.OnClickListener{

    private static long lastClickTime;
    private static final long DOUBLE_TIME = 700;
    private static int lastId;

    @Override
    public void onClick(View v) {

        LogUtil.e("sssssss",v.getId()+"zzzzzzz" + lastId);

        long currentTime = System.currentTimeMillis();
        // Example: taps on view A at 0 and 500 ms give a single, then a double. A third tap at 900
        // ms is 400 ms after the last, and lastId is still A, so it is a double again.
        if (currentTime - lastClickTime < DOUBLE_TIME) {

            if (v.getId() == lastId){
                onDoubleClick(v);
            }else{
                onSingleClick(v);
                lastId = v.getId();
            }
        } else {
            onSingleClick(v);
            lastId = v.getId();

        }

        // Updated on every click, double ones included; lastClickTime starts at 0, so the first
        // click is always single.
        lastClickTime = currentTime;
    }

    /**
     * 连击2次触发的点击
     */
    public abstract void onDoubleClick(View view);

    /**
     * 单击事件
     */
    public abstract void onSingleClick(View view);

}
