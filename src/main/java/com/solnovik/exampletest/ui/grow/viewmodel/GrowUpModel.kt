/*
 * Loads growth-record pages for one module type and posts each outcome as a ListDataUiState on
 * growUpListState. The paging state lives only in pageNo: a refresh resets it before the request,
 * and a success replaces it with the server's next page.
 */
package com.solnovik.exampletest.ui.grow.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.request
import com.solnovik.exampletest.base.land.network.GrowUpListRequest
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.bean.grow.GrowListBean

/**
 * 成长记录：做过的练习任务
 */
class GrowUpModel : BaseViewModel() {

    /**
     * Next page to request; 1 after a refresh, then the page after the last one loaded.
     */
    var pageNo = 1

    val growUpListState = MutableLiveData<ListDataUiState<GrowListBean>>()

    /**
     * type selects the module (0 行测, 1 申论, 2 面试).
     */
    fun requestGrowUpList(type: Int, isRefresh: Boolean, showLoading: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        // Each page holds 20 items. The request reads pageNo when it runs, so the reset above has
        // to come first.
        request({ GrowUpListRequest(pageNo, 20, type) }, {
            // The server's nextPage becomes the page for the following load-more, e.g. 2 after the
            // first page. The result must not be null here, because !! throws on null.
            pageNo = it!!.nextPage
            growUpListState.postValue(
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty,
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty,
                    listData = it.dataList
                )
            )
        }, {
            // A failure keeps pageNo unchanged and posts an empty list, so a retry asks for the
            // same page.
            growUpListState.postValue(
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            )
        }, showLoading)
    }
}
