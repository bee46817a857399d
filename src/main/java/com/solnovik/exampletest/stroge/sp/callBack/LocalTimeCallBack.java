/*
 * Main-thread callback that receives loaded TimeBean data, either as one bean or as a list.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.stroge.sp.bean.TimeBean;

import java.util.List;

public interface LocalTimeCallBack {

    @MainThread
    void onTimeBeanLoaded(TimeBean shenlunRecodes);

    @MainThread
    void onListTimeBeanLoaded(List<TimeBean> shenlunRecodes);
}
