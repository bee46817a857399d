/*
 * Debug callback that runs after a saved answer is reloaded: it prints the record through LogUtils
 * when one is found and ignores list results.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.callback.ShenlunRecodeCallback;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

class ShenlunRecodeLogCallback implements ShenlunRecodeCallback {
    final ShenlunRecodeSaveCallback saveCallback;

    ShenlunRecodeLogCallback(ShenlunRecodeSaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    @Override
    public void onShenlunRecodeLoaded(ShenlunRecode shenlunRecode) {
        // A null result logs nothing.
        if (shenlunRecode!=null) {
            LogUtils.logDebugTagged("zzzzzzzzz",shenlunRecode.toString());
        }
    }

    @Override
    public void onShenlunRecodesLoaded(List<ShenlunRecode> shenlunRecodes) {

    }

}
