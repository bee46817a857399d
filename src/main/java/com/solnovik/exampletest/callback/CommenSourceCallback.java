/*
 * Main-thread listener told when a CommenSource is loaded and when its optional flag changes.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.CommenSource;

public interface CommenSourceCallback {
    @MainThread
    void onCommenSourceLoaded(CommenSource commenSource);

    @MainThread
    void onOptionalChanged(boolean yes);
}
