package com.solnovik.exampletest.ui.documents.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.documents.contract.PublishContract;
import com.solnovik.exampletest.utils.StringUtils;

import g.b.b0;

import java.io.File;

import l.a0;
import l.g0;

public class PublishDocumentAnswerModel extends BaseModel implements PublishContract.Model {

    @Override
    public b0<DataResult<Object>> publishAnswer(String topicId, String content, String imagePath) {
        // Builds the body with content, topicId and a fixed category "2" as text parts.
        l.b0.a builder = new l.b0.a().g(l.b0.j);
        builder.a("content", content);
        builder.a("topicId", topicId);
        builder.a("category", "2");
        // A blank path or missing file sends the answer without a file part and raises no error.
        if(StringUtils.isNotBlank(imagePath)){
            File file = new File(imagePath);
            if (file.exists()) {
                //以multipart/form-data类型附带图片文件
                g0 requestBody = g0.create(a0.i("multipart/form-data"), file);
                // The part is named "file" and carries the file's own name.
                builder.b("file", file.getName(), requestBody);
            }
        }
        return mHttpApi.publishAnswer(builder.f());
    }
}
