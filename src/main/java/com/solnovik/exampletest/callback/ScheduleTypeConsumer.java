/*
 * Single main-thread hook that receives the selected ScheduleType bean.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.xingce.ScheduleType;

public interface ScheduleTypeConsumer {
    @MainThread
    void onScheduleTypeSelected(ScheduleType bean);
}
