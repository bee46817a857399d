/*
 * Model for the history screen. It fetches a status and pages of past answers and topics, and
 * deletes a history entry, all through httpApi inherited from BaseModel. Each of the three fetches
 * passes the fixed value 2 as its first argument, which callers cannot change.
 */
package com.solnovik.exampletest.ui.documents.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.StatusBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.documents.contract.HistoryContract;

import io.reactivex.Observable;

public class DocumentHistoryModel extends BaseModel implements HistoryContract.Model {

    @Override
    public Observable<DataResult<StatusBean>> fetchStatus() {
        return httpApi.getStatus(2);
    }

    @Override
    public Observable<DataResult<PageResult<AnswerBean>>> fetchAnswerPage(int page, int pageSize) {
        return httpApi.getAnswerHistory(2, page, pageSize);
    }

    @Override
    public Observable<DataResult<PageResult<ThinkingTopicBean>>> fetchTopicPage(int page, int pageSize, int showType) {
        // showType follows the fixed 2, page and pageSize; the contract calls this parameter type.
        return httpApi.getTopicHistory( 2, page, pageSize, showType);
    }

    @Override
    public Observable<DataResult<Object>> removeHistory(String answerId) {
        // The delete call takes a JSON body built here with a single topicAnswerId field; for
        // answer id abc, that is {"topicAnswerId":"abc"}.
        JsonObject params = new JsonObject();
        params.addProperty("topicAnswerId", answerId);
        return httpApi.deleteTopicAnswer(params);
    }
}
