/*
 * Main-thread callback that receives the imported training Optional bean (not java.util.Optional),
 * singly or as a list, plus a data-free execute hook.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.training.Optional;

import java.util.List;

public interface LoadOptionalTypeBack {

    @MainThread
    void onOptionalLoaded(Optional optional);

    @MainThread
    void onOptionalListLoaded(List<Optional> optionals);

    @MainThread
    void execute();

}
