/*
 * Sends two JSON POST requests through the coroutine helper `launchRequest` and publishes each
 * outcome to its own LiveData as an `UpdateUiState`. Both methods follow the same steps: build a
 * JSON body, pass `launchRequest` the request lambda, a success callback and a failure callback,
 * and pass `true` as the last argument. A success posts `true` with the data. A failure posts
 * `false`, null and the error message, and logs the message.
 */
package com.solnovik.exampletest.ui.sitcom.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.launchRequest
import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import com.solnovik.exampletest.bean.sitcom.Sitcom
import com.solnovik.exampletest.bean.sitcom.SitcomDetailBean
import com.solnovik.exampletest.utils.LogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

open class SitcomViewModel : BaseViewModel() {

    /**
     * Carries the outcome of `requestSitcomList`. Observers get a failure state with null data,
     * not a missing value.
     */
    val listUiState: MutableLiveData<UpdateUiState<Sitcom>> = MutableLiveData()
    /**
     * Carries the outcome of `requestPrepareDetailBean`.
     */
    val detailState: MutableLiveData<UpdateUiState<SitcomDetailBean>> = MutableLiveData()

    /**
     * 协程的回调方式
     */
    fun requestPrepareDetailBean(courseContentId: String?) {
        val jsonObject = JSONObject()
        try {
            // With org.json, putting a null value removes the key. A null `courseContentId`
            // therefore sends the body "{}".
            jsonObject.put("id_", courseContentId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody: RequestBody = jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        launchRequest({
            getHttpRequestCoroutine().prepareDetailBean(requestBody) //协程请求数据
        }, {
            // `postValue` allows the callbacks to run off the main thread. Observers see only the
            // latest value if several are posted before the main thread handles them.
            detailState.postValue(UpdateUiState(true, it))
        }, {
            detailState.postValue(UpdateUiState(false, null, it.errorMsg))
            LogUtils.logDebugTagged("11111111111", "failure_sssssss${it.errorMsg}")
        }, true)
    }

    /**
     * 协程的回调方式
     */
    fun requestSitcomList() {
        val jsonObject = JSONObject()
        try {
            // The type goes out as the string "2", not as a number.
            jsonObject.put("type", "2")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody: RequestBody = jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        launchRequest({
            getHttpRequestCoroutine().sitcomList(requestBody) //协程请求数据
        }, {
            listUiState.postValue(UpdateUiState(true, it))
        }, {
            listUiState.postValue(UpdateUiState(false, null, it.errorMsg))
            LogUtils.logDebugTagged("11111111111", "failure_sssssss${it.errorMsg}")
        }, true)
    }
}
