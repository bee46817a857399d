package com.solnovik.exampletest.ui.generalization.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.generalization.contract.PublishContract;
import com.solnovik.exampletest.utils.StringUtils;

import g.b.b0;

import java.io.File;

import l.a0;
import l.g0;

/**
 * Sends content, topicId and a fixed category of "3" in one form body, plus a file part when one
 * exists.
 */
public class PublishGeneralizationAnswerModel extends BaseModel implements PublishContract.PublishModelApi {

    @Override
    public b0<DataResult<Object>> publishAnswer(String topicId, String content, String src) {
        l.b0.a mb = new l.b0.a().g(l.b0.j);

        mb.a("content", content);
        mb.a("topicId", topicId);

        mb.a("category", "3");
        // A blank path or a file that does not exist sends the text fields alone, with no error.
        if (StringUtils.isNotBlank(src)) {
            File file = new File(src);
            if (file.exists()) {
                // The file part is typed "multipart/form-data" and named after the file.
                g0 rb = g0.create(a0.i("multipart/form-data"), file);
                mb.b("file", file.getName(), rb);
            }
        }
        return httpApi.publishAnswer(mb.f());
    }
}
