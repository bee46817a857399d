/*
 * A ViewModel that issues three network requests through httpRequestCoroutine and publishes each
 * outcome to its own LiveData: creating a beginner exam, a one-shot item list and a paged training
 * list. Success and failure callbacks post to the same LiveData, so observers tell them apart by
 * the first, success, argument. The paged request keeps pageNo between calls.
 */
package com.solnovik.exampletest.ui.training.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.launchListRequest
import com.solnovik.exampletest.base.land.ext.launchRequest
import com.solnovik.exampletest.base.land.network.httpRequestCoroutine
import com.solnovik.exampletest.base.land.network.stateCallback.ListDataUiState
import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import com.solnovik.exampletest.bean.training.NewBieTrainingItemBean
import com.solnovik.exampletest.bean.training.NewBieTrainingListBean
import com.solnovik.exampletest.bean.training.T_TaskIdBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class NewBieTrainingModel :BaseViewModel() {

    /**
     * 显示类型为列表的UI数据
     */
    val listUiState = MutableLiveData<ListDataUiState<NewBieTrainingItemBean>>()
    /**
     * Paged list state fed only by requestNewTrainingList, with refresh and has-more flags for the
     * list view.
     */
    val listNewBieUiState = MutableLiveData<ListDataUiState<NewBieTrainingListBean>>()

    /**
     * Result of createForBeginner; on failure it carries no data, only the error message.
     */
    val updateUiState1 = MutableLiveData<UpdateUiState<T_TaskIdBean>>()

    fun createForBeginner(examPaperId: String) {
        val json = JSONObject()
        try {
            json.put("examPaperId", examPaperId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The body is a JSON object with a single examPaperId field.
        var body = json.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        launchRequest(
            { httpRequestCoroutine.createForBeginner(body) },
            {
                updateUiState1.postValue(UpdateUiState(true, it))
            },
            {
                updateUiState1.postValue(UpdateUiState(false, null, it.errorMessage))
            }, true)
    }

    fun requestNewTrainingItemBeanList() {
        launchRequest(
            { httpRequestCoroutine.getItemList() },
            {
                // The whole list arrives in one response, so every success is a refresh with
                // hasMore false; an empty list sets both isEmpty and isFirstEmpty.
                listUiState.postValue(ListDataUiState(true, isRefresh = true, isEmpty = it!!.isEmpty(), hasMore = false, isFirstEmpty = it.isEmpty(), listData = it))
            },
            {
                // Failure still posts an empty list rather than null.
                listUiState.postValue(ListDataUiState(false, it.errorMessage, isRefresh = true, listData = arrayListOf()))
            },false)
    }

    /**
     * Number of the next page to request; it starts at 1.
     */
    var pageNo: Int = 1
    fun requestNewTrainingList(questionTypeId: String,isRefresh: Boolean) {
        if(isRefresh){
            pageNo = 1
        }
        launchListRequest(
            {httpRequestCoroutine.getPageList(questionTypeId,pageNo)},
            {
                // pageNo advances only on success, so a failed load-more retries the same page:
                // after a refresh loads page 1, pageNo is 2, and if page 2 fails it stays 2.
                pageNo++
                listNewBieUiState.postValue(
                    ListDataUiState(
                        true,
                        isRefresh = isRefresh,
                        isEmpty = it!!.isEmpty(),
                        hasMore = it.hasMore(),
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it.dataList
                    )
                )
            },
            {
                listNewBieUiState.postValue(
                    ListDataUiState(
                        false,
                        it.errorMessage,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                )
            }
        )
    }
}
