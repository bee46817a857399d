/*
 * Main-thread callback that receives loaded FiveNodeBean data, either as one bean or as a list.
 */
package com.solnovik.exampletest.stroge.sp.callBack;

import androidx.annotation.MainThread;

import com.solnovik.exampletest.bean.storage.FiveNodeBean;

import java.util.List;

public interface LocalFiveNodeBeanCallBack {

    @MainThread
    void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean);

    @MainThread
    void onFiveNodeBeanListLoaded(List<FiveNodeBean> fiveNodeBeans);
}
