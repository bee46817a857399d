/*
 * Main-thread listener for the app's bean.training Optional type, not java.util.Optional, with
 * execute, single-item and list hooks.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.training.Optional;

import java.util.List;

public interface OptionalCallback {
 @MainThread
 void execute();

 @MainThread
 void onOptionalLoaded(Optional bean);


 @MainThread
 void onOptionalListLoaded(List<Optional> beans);

}
