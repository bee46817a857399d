/*
 * Main-thread listener with one hook for a single ShenlunRecode and one for a list of them.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.ShenlunRecode;

import java.util.List;

public interface ShenlunRecodeCallback {
    @MainThread
    void onShenlunRecodeLoaded(ShenlunRecode bean);


    @MainThread
    void onShenlunRecodesLoaded(List<ShenlunRecode> beans);
}
