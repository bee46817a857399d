/*
 * Abstract listener whose main-thread hooks all do nothing by default, so a subclass overrides
 * only the start, status, finish or record-loaded events it needs.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.BrushModuleRecode;

import java.util.List;

public abstract class BrushModuleCallbackAdapter {

    @MainThread
    public void onStart() {
    }

    @MainThread
    public void onStatusChanged(boolean yes) {
    }

    @MainThread
    public void onFinish() {
    }

    @MainThread
    public void onRecordLoaded(BrushModuleRecode recode) {
    }


    @MainThread
    public void onRecordsLoaded(List<BrushModuleRecode> recodes) {
    }
}
