/*
 * Sends feedback text to the server as a JSON body through postFeedback, run by the base request
 * helper. The outcome goes to updateDataUiState. On success it holds isSuccess true with the
 * response as listData. On failure it holds isSuccess false with the error message.
 */
package com.solnovik.exampletest.ui.opinionfeedback

import androidx.lifecycle.MutableLiveData
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.request
import com.solnovik.exampletest.base.land.network.getHttpRequestCoroutine
import com.solnovik.exampletest.base.land.network.stateCallback.UpdateUiState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * description 意见反馈ViewModel
 **/
class OpinionFeedBackViewModel : BaseViewModel(){
    /**
     * Both outcomes use postValue, so they can be set from a background thread.
     */
    val updateDataUiState= MutableLiveData<UpdateUiState<Any >>()

    /**
     * 提交意见反馈
     */
    fun uploadMessage(content : String) {
        // For example, content "hi" gives the body {"content":"hi"}.
        var jsonObj = JSONObject()
        try {
            jsonObj.put("content",content)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 将JSONObject转化为JSON字符串
        var jsonStr = jsonObj.toString()
        // 将jsonstr字符串转化为RequestBody
        var rtBody = jsonStr.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // The first lambda makes the call, the second handles the result and the third handles the
        // error.
        request(
            { getHttpRequestCoroutine().postFeedback(rtBody) },
            { updateDataUiState.postValue(UpdateUiState(isSuccess = true, listData = it)) },
            { updateDataUiState.postValue(UpdateUiState(isSuccess = false, msg = it.errorMsg)) })
    }

}
