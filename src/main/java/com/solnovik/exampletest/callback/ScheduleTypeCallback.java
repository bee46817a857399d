/*
 * Main-thread listener with a start hook, plus hooks that deliver a list of ScheduleType beans or
 * a single one.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.xingce.ScheduleType;

import java.util.List;

public interface ScheduleTypeCallback {
    @MainThread
    void onStart();

    @MainThread
    void onScheduleTypesLoaded(List<ScheduleType> beans);


    @MainThread
    void onScheduleTypeLoaded(ScheduleType bean);
}
