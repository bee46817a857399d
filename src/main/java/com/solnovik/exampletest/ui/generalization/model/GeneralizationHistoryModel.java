/*
 * Model for history and status. It forwards paging and status queries to httpApi and returns the
 * observables without subscribing. Deleting is the one call that builds its own request body: it
 * wraps the id in JSON first.
 */
package com.solnovik.exampletest.ui.generalization.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.StatusBean;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.generalization.contract.HistoryContract;

import io.reactivex.Observable;

public class GeneralizationHistoryModel extends BaseModel implements HistoryContract.HistoryModelApi {

    @Override
    public Observable<DataResult<StatusBean>> loadStatus(int type) {
        return httpApi.getStatus(type);
    }


    @Override
    public Observable<DataResult<Object>> deleteAnswer(String topicAnswerId) {
        // The id goes in a one-field JSON body, {"topicAnswerId": id}. A null id is stored by Gson
        // as a JSON null under that key.
        JsonObject object = new JsonObject();
        object.addProperty("topicAnswerId", topicAnswerId);
        return httpApi.deleteTopicAnswer(object);
    }

    @Override
    public Observable<DataResult<PageResult<ThinkingTopicBean>>> loadTopicHistory(int page, int type, int startTime, int loadType) {
        // Arguments pass through in order, so page numbering and the meaning of startTime follow
        // the server's rules.
        return httpApi.getTopicHistory(page, type, startTime, loadType);
    }

    @Override
    public Observable<DataResult<PageResult<AnswerBean>>> loadAnswerHistory(int page, int type, int startTime) {
        return httpApi.getAnswerHistory(page, type, startTime);
    }
}
