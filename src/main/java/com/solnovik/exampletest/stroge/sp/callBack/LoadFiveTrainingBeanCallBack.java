/*
 * Main-thread callback that receives FiveTrainingBean data, with overloads for a single bean and
 * for a list, plus an execute hook that carries no data.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.FiveTrainingBean;

import java.util.List;

public interface LoadFiveTrainingBeanCallBack {

    @MainThread
    void onFiveTrainingBeanLoaded(FiveTrainingBean fiveTrainingBeans);

    @MainThread
    void onFiveTrainingBeanLoaded(List<FiveTrainingBean> fiveTrainingBeans);

    @MainThread
    void execute();
}
