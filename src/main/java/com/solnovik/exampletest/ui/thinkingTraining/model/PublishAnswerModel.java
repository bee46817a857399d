package com.solnovik.exampletest.ui.thinkingTraining.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.thinkingTraining.contract.FollowContract;
import com.solnovik.exampletest.utils.StringUtils;

import g.b.b0;

import java.io.File;

import l.a0;
import l.g0;

public class PublishAnswerModel extends BaseModel implements FollowContract.FollowModel {

    @Override
    public b0<DataResult<Object>> submitFeedback(String topicId, String content, String path) {

        // Content and topicId are always sent. The file part is added only when path is not blank
        // and the file exists; otherwise the answer goes out text-only.
        l.b0.a builder = new l.b0.a().g(l.b0.j);
        builder.a("content", content);
        builder.a("topicId", topicId);
        if (StringUtils.isNotBlank(path)) {
            File file = new File(path);
            if (file.exists()) {
                g0 body = g0.create(a0.i("multipart/form-data"), file);
                builder.b("file", file.getName(), body);
            }
        }
        return httpApi.publishAnswer(builder.f());
    }

}
