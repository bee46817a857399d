/*
 * Uploads a single file as a multipart form and reports the outcome to observers through LiveData.
 * setUserInfo builds the request body and hands the upload call to launch. Its success and failure
 * callbacks each post one BaseUiStateNoData to updateUiState.
 */
package com.solnovik.exampletest.base.land.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.solnovik.exampletest.base.land.BaseViewModel
import com.solnovik.exampletest.base.land.ext.launch
import com.solnovik.exampletest.base.land.network.NetworkClient
import com.solnovik.exampletest.base.land.network.stateCallback.BaseUiStateNoData
import com.solnovik.exampletest.bean.excerpt.ExcerptCoverBean
import com.solnovik.exampletest.utils.LogUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

open class RequestSetUserViewModel : BaseViewModel() {
    /**
     * Receives true on success, or false with the error message on failure; postValue lets either
     * callback publish from any thread.
     */
    val updateUiState = MutableLiveData<BaseUiStateNoData>()

    /**
     * 上传用户信息
     */
    fun setUserInfo(file: File){
        LogUtils.d("ssssss",file.toString())
        val mbody= MultipartBody.Builder().setType(MultipartBody.FORM)
        val mediaType = "multipart/form-data".toMediaType()
        val imageBody: RequestBody = file.asRequestBody(mediaType)
        // The part is named "file" and carries the file's own name as its filename.
        mbody.addFormDataPart("file", file.name, imageBody)
        // The ExcerptCoverBean result is ignored; only the success or failure flag reaches
        // observers.
        launch(
            block = { NetworkClient.apiService().uploadFile(mbody.build()) },
            success = { _: ExcerptCoverBean ->
                val  listDataUiState= BaseUiStateNoData(true)
                LogUtils.d("11111111111","success_sssssss")
                updateUiState.postValue(listDataUiState)
        },
            failure = {
                val  listDataUiState= BaseUiStateNoData(false, it.errorMessage())
                updateUiState.postValue(listDataUiState)
                LogUtils.d("11111111111","failure_sssssss"+it.errorMessage())
        },
            isShowDialog = true
        )

    }
}
