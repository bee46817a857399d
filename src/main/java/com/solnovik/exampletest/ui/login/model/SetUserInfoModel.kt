/*
 * Supplies the network calls for setting up user info: one wraps a local file in a form-data
 * multipart body and posts it through apiService, and the other passes a UserInfoParam to httpApi
 * unchanged. Both return Observables from the API objects, so callers handle the result by
 * subscribing.
 */
package com.solnovik.exampletest.ui.login.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.FileBean
import com.solnovik.exampletest.bean.common.MyUserInfoBean
import com.solnovik.exampletest.bean.postparam.UserInfoParam
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.login.contract.SetUserInfoContract
import com.solnovik.exampletest.utils.StringUtils
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class SetUserInfoModel : BaseModel(), SetUserInfoContract.SetUserInfoModel {
    override fun uploadFile3(path: String): Observable<NetResult<FileBean>> {
        val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
        // A blank path or a path to a missing file adds no part, so the body is built without any
        // "file" field.
        if (StringUtils.isNotBlank(path)) {
            val file = File(path)
            if (file.exists()) {
                val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                multipartBody.addFormDataPart("file", file.name, requestFile)

            }
        }
        return apiService.insertFile(multipartBody.build())
    }

    override fun uploadUserInfo(param: UserInfoParam): Observable<DataResult<MyUserInfoBean>> {
        return httpApi.uploadUserInfo(param)
    }
}
