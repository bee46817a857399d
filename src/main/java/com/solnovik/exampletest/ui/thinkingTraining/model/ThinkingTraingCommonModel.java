/*
 * Shared base for models that need praise and answer-list requests; AnswerModel and
 * ThinkingTrainingModel extend it. Each method forwards to httpApi and returns that call's
 * Observable.
 */
package com.solnovik.exampletest.ui.thinkingTraining.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam;
import com.solnovik.exampletest.bean.postparam.PraiseParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.thinkingTraining.contract.PraiseContract;

import io.reactivex.Observable;

public class ThinkingTraingCommonModel extends BaseModel implements PraiseContract.PraiseModel {
    @Override
    public Observable<DataResult<Object>> praiseComment(CommentPraiseParam praiseParam) {
        return httpApi.praiseComment(praiseParam);
    }

    @Override
    public Observable<DataResult<Object>> praise(PraiseParam praiseParam) {
        return httpApi.praise(praiseParam);
    }

    @Override
    public Observable<DataResult<PageResult<AnswerBean>>> getAnswers(String topicId, int sortType, int page, int pageSize) {
        // The argument order changes here. Callers pass sortType before page, but
        // httpApi.getAnswers receives page, pageSize, then sortType.
        return httpApi.getAnswers(topicId, page, pageSize, sortType);
    }
}
