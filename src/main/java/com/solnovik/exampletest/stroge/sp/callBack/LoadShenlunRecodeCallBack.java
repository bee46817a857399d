/*
 * Main-thread callback that hands over either a single ShenlunRecode or a list of them once they
 * are loaded.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.ShenlunRecode;

import java.util.List;

public interface LoadShenlunRecodeCallBack {

    @MainThread
    void onShenlunRecodeLoaded(ShenlunRecode shenlunRecodes);

    @MainThread
    void onShenlunRecodeListLoaded(List<ShenlunRecode> shenlunRecodes);
}
