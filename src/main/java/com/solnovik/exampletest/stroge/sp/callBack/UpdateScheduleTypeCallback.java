/*
 * Main-thread callback that carries a ScheduleType through onUserUpdated.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.xingce.ScheduleType;

public interface UpdateScheduleTypeCallback {

    @MainThread
    void onUserUpdated(ScheduleType schedule);
}
