/*
 * Main-thread callback that delivers a loaded CommenSource or a boolean result for an update.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.CommenSource;

public interface LocalCommenTypeBack {

    @MainThread
    void onCommenSourceLoaded(CommenSource commenSource);

    @MainThread
    void onUpdateCommenSource(boolean commenSource);
}
