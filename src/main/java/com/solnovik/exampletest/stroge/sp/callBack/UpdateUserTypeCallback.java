/*
 * Main-thread callback that receives a ScheduleType through onUserUpdated.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.xingce.ScheduleType;

public interface UpdateUserTypeCallback {

    @MainThread
    void onUserUpdated(ScheduleType users);
}
