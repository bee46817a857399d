/*
 * A ViewModel base that exposes LiveData channels for showing a loading dialog with a message and
 * for dismissing it.
 */
package com.solnovik.exampletest.base.land

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    /**
     * Created on first access; as an inner class it holds a reference to this ViewModel.
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 加载弹窗的显示与关闭通知
     */
    inner class UiLoadingChange {
        //显示弹窗
        val showDialog by lazy { MutableLiveData<String>() }

        //关闭弹窗
        val dismissDialog by lazy { MutableLiveData<Boolean>() }
    }

}
