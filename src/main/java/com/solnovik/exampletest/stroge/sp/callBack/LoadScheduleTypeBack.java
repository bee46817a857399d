/*
 * Main-thread callback that delivers one ScheduleType or a list of them, with onDataNotAvailable
 * as the path when there is nothing to deliver.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.xingce.ScheduleType;

import java.util.List;

public interface LoadScheduleTypeBack {

    @MainThread
    void onUserLoaded(ScheduleType schedule);

    @MainThread
    void onListUserLoaded(List<ScheduleType> schedules);

    @MainThread
    void onDataNotAvailable();
}
