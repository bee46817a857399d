/*
 * Shared model for answer lists and praise. Each method hands its argument straight to the
 * matching call on httpApi, inherited from BaseModel, and returns that observable without
 * subscribing, so the caller chooses threading and when the request runs. The topic and comment
 * models extend it.
 */
package com.solnovik.exampletest.ui.generalization.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam;
import com.solnovik.exampletest.bean.postparam.PraiseParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.generalization.contract.AnswerContract;

import io.reactivex.Observable;

public class GeneralizationCommonModel extends BaseModel implements AnswerContract.AnswerModelApi {

    @Override
    public Observable<DataResult<Object>> praiseAnswer(PraiseParam praiseParam) {
        return httpApi.praiseAnswer(praiseParam);
    }

    @Override
    public Observable<DataResult<Object>> praiseComment(CommentPraiseParam praiseParam) {
        return httpApi.praiseComment(praiseParam);
    }

    @Override
    public Observable<DataResult<PageResult<AnswerBean>>> loadAnswers(String topicId, int page, int category, int sortType) {
        return httpApi.getAnswerList(topicId, page, category, sortType);
    }
}
