/*
 * Main-thread listener that delivers one TimeBean, from the stroge.sp.bean package, or a list of
 * them.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;

import java.util.List;

public interface TimeBeanCallback {
    @MainThread
    void onTimeLoaded(TimeBean bean);

    @MainThread
    void onTimesLoaded(List<TimeBean> beans);
}
