/*
 * Sends wrong-question feedback as a multipart form. The text fields are always added, and an
 * image file part is added only when a path is given and the file exists. The built body goes to
 * httpApi, and its Observable is returned.
 */
package com.solnovik.exampletest.ui.exam.model

import com.solnovik.exampletest.base.mvp.BaseModel
import com.solnovik.exampletest.http.DataResult
import com.solnovik.exampletest.ui.exam.contract.WrongQuestionFeedbackContract
import com.solnovik.exampletest.utils.StringUtils
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class WrongQuestionFeedbackModel : BaseModel(), WrongQuestionFeedbackContract.Model {

    override fun publish(
        testQuestionId: String,
        type: Int,
        imagePath: String?,
        content: String
    ): Observable<DataResult<Any>> {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        bodyBuilder.addFormDataPart("content", content)
        bodyBuilder.addFormDataPart("testQuestionId", testQuestionId)
        // The type argument is sent under the form name status as its decimal string, so 2 becomes
        // "2".
        bodyBuilder.addFormDataPart("status", type.toString())
        // A blank path, or one whose file does not exist, gives a request with no file part rather
        // than an error.
        if (StringUtils.isNotBlank(imagePath)) {
            val file = File(imagePath)
            if (file.exists()) {
                val fileRequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                // The part takes the file's own name as its filename.
                bodyBuilder.addFormDataPart("file", file.name, fileRequestBody)
            }
        }
        return httpApi.publishWrongQuestionFeedback(bodyBuilder.build())
    }


}
