/*
 * Builds a multipart form for publishing an answer and posts it through httpApi. The text fields
 * are always included, and a file part is added only when a path is given and the file exists.
 */
package com.solnovik.exampletest.ui.generalization.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.generalization.contract.PublishContract;
import com.solnovik.exampletest.utils.StringUtils;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishGeneralizationAnswerModel extends BaseModel implements PublishContract.PublishModelApi {

    @Override
    public Observable<DataResult<Object>> publishAnswer(String topicId, String content, String src) {
        okhttp3.MultipartBody.Builder mb = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);

        mb.addFormDataPart("content", content);
        mb.addFormDataPart("topicId", topicId);

        // The same fixed category value is sent with every publish from this model.
        mb.addFormDataPart("category", "3");
        // A blank path, or one that points to no existing file, sends the form without a file part
        // and raises no error.
        if (StringUtils.isNotBlank(src)) {
            File file = new File(src);
            if (file.exists()) {
                // The part uses the file's own name as its filename, and OkHttp reads the file's
                // bytes when the request body is written.
                RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                mb.addFormDataPart("file", file.getName(), rb);
            }
        }
        return httpApi.publishAnswer(mb.build());
    }
}
