/*
 * Builds a multipart form for a new answer and sends it through httpApi.publishAnswer. The form
 * always carries content, topicId, and category set to "2". A file part is added only when the
 * image path is not blank and names an existing file.
 */
package com.solnovik.exampletest.ui.documents.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.documents.contract.PublishContract;
import com.solnovik.exampletest.utils.StringUtils;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishDocumentAnswerModel extends BaseModel implements PublishContract.Model {

    @Override
    public Observable<DataResult<Object>> publishAnswer(String topicId, String content, String imagePath) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("topicId", topicId);
        builder.addFormDataPart("category", "2");
        if(StringUtils.isNotBlank(imagePath)){
            File file = new File(imagePath);
            // A path that is not blank but points to no existing file is skipped without error, so
            // the answer is still sent without an image.
            if (file.exists()) {
                //以multipart/form-data类型附带图片文件
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);
            }
        }
        return httpApi.publishAnswer(builder.build());
    }
}
