/*
 * Holds one LiveData per interview list and a loader for each: categories, areas, an area's
 * papers, an area's years and a category's question tree. Each loader runs request with a success
 * callback and an error callback and posts the outcome with postValue. Most list results go
 * through successState and failState, so their observers all see the same whole-list shape. The
 * categories are fetched by two methods: refresh posts them to the public listData as a list
 * state, and loadItemTypes posts them to itemTypeState as an update state.
 */
package com.solnovik.exampletest.ui.interview.model

import androidx.lifecycle.MutableLiveData
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.request
import com.solnovik.exampletest.base.land.network.InterViewAreaListRequest
import com.solnovik.exampletest.base.land.network.InterViewListByAreaRequest
import com.solnovik.exampletest.base.land.network.InterViewListRequest
import com.solnovik.exampletest.base.land.network.InterviewTypeListContinuation
import com.solnovik.exampletest.base.land.network.InterviewYearListContinuation
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import com.solnovik.exampletest.bean.common.InterViewListBean
import com.solnovik.exampletest.bean.interview.InterViewList
import com.solnovik.exampletest.bean.interview.ItemArea
import com.solnovik.exampletest.bean.interview.ItemType
import com.solnovik.exampletest.bean.interview.ItemYear

/**
 * 功能描述：面试备考ViewModel（分类、地区真题、年份及分类题目）
 */
class InterViewModel : BaseViewModel() {

    /*面试分类（列表状态）*/
    val listData = MutableLiveData<ListDataUiState<ItemType>>()

    /*面试分类（更新状态）*/
    private val itemTypeState = MutableLiveData<UpdateUiState<ArrayList<ItemType>>>()

    /*历年真题地区*/
    private val areaListState = MutableLiveData<ListDataUiState<ItemArea>>()

    /*地区的面试真题*/
    private val interViewListState = MutableLiveData<ListDataUiState<InterViewListBean>>()

    /*地区的年份*/
    private val yearListState = MutableLiveData<ListDataUiState<ItemYear>>()

    /*分类下的题目树*/
    private val categoryListState = MutableLiveData<ListDataUiState<InterViewList>>()

    fun itemTypeResult() = itemTypeState

    fun areaListData() = areaListState

    fun interViewListData() = interViewListState

    fun yearListData() = yearListState

    fun categoryListData() = categoryListState

    /*刷新面试分类*/
    fun refresh() {
        request({ InterviewTypeListContinuation() }, {
            // A null or empty body gives isEmpty and isFirstEmpty both true with an empty list; a
            // list of 5 gives both false.
            listData.postValue(successState(it))
        }, {
            listData.postValue(failState(it.errMsg))
        }, false)
    }

    /*获取面试分类*/
    fun loadItemTypes() {
        request({ InterviewTypeListContinuation() }, {
            // A null result becomes an empty list, so a successful itemTypeState never carries
            // null data.
            itemTypeState.postValue(UpdateUiState(isSuccess = true, data = it ?: arrayListOf()))
        }, {
            itemTypeState.postValue(UpdateUiState<ArrayList<ItemType>>(isSuccess = false, errorMessage = it.errMsg))
        }, false)
    }

    /*获取历年真题地区*/
    fun requestAreaList() {
        // The area, paper and year requests pass true as the loading flag, while the category and
        // tree requests pass false.
        request({ InterViewAreaListRequest() }, {
            areaListState.postValue(successState(it))
        }, {
            areaListState.postValue(failState(it.errMsg))
        }, true)
    }

    /*获取地区的面试真题*/
    fun requestInterViewList(areaId: String) {
        // Papers and years are posted to separate states, so one screen can request both with the
        // same areaId and observe them apart.
        request({ InterViewListByAreaRequest(areaId) }, {
            interViewListState.postValue(successState(it))
        }, {
            interViewListState.postValue(failState(it.errMsg))
        }, true)
    }

    /*获取地区的年份列表*/
    fun requestYearList(areaId: String) {
        request({ InterviewYearListContinuation(areaId) }, {
            yearListState.postValue(successState(it))
        }, {
            yearListState.postValue(failState(it.errMsg))
        }, true)
    }

    /*获取分类下的题目树*/
    fun requestCategoryList(type: String) {
        request({ InterViewListRequest(type) }, {
            categoryListState.postValue(successState(it))
        }, {
            categoryListState.postValue(failState(it.errMsg))
        }, false)
    }

    /**
     * Every list here arrives whole, so it is always a refresh with no further pages.
     */
    private fun <T> successState(list: ArrayList<T>?): ListDataUiState<T> =
        ListDataUiState(
            isSuccess = true,
            isRefresh = true,
            isEmpty = list.isNullOrEmpty(),
            isFirstEmpty = list.isNullOrEmpty(),
            hasMore = false,
            listData = list ?: arrayListOf()
        )

    /**
     * A failure carries an empty list and isRefresh true, with the other flags left at
     * ListDataUiState's defaults. InterViewFragment checks isSuccess first, so it keeps its rows.
     */
    private fun <T> failState(message: String): ListDataUiState<T> =
        ListDataUiState(
            isSuccess = false,
            errMessage = message,
            isRefresh = true,
            listData = arrayListOf()
        )
}
