/*
 * Main-thread listener with a parameterless execute hook, plus hooks that deliver one
 * FiveTrainingBean or a list of them.
 */
package com.solnovik.exampletest.callback;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.FiveTrainingBean;

import java.util.List;

public interface FiveTrainingCallback {
 @MainThread
 void execute();


 @MainThread
 void onFiveTrainingLoaded(FiveTrainingBean bean);


 @MainThread
 void onFiveTrainingListLoaded(List<FiveTrainingBean> beans);

}
