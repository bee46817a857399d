/*
 * Builds a multipart form to publish an answer to a topic and hands the built body to
 * httpApi.publishAnswer, returning its Observable.
 */
package com.solnovik.exampletest.ui.thinkingTraining.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.thinkingTraining.contract.FollowContract;
import com.solnovik.exampletest.utils.StringUtils;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishAnswerModel extends BaseModel implements FollowContract.FollowModel {

    @Override
    public Observable<DataResult<Object>> submitFeedback(String topicId, String content, String path) {

        // content and topicId are always sent. The file part is added only when path is non-blank
        // and names an existing file; otherwise the request is sent without a file and with no
        // error.
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("topicId", topicId);
        if (StringUtils.isNotBlank(path)) {
            File file = new File(path);
            if (file.exists()) {
                // The file name in the part is the last segment of path.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("file", file.getName(), body);
            }
        }
        return httpApi.publishAnswer(builder.build());
    }

}
