/*
 * Base model shared by the answer and topic screens; AnswerModel and DocumentModel extend it. It
 * uses httpApi inherited from BaseModel and returns each Observable directly, adding no mapping,
 * threading or error handling.
 */
package com.solnovik.exampletest.ui.documents.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam;
import com.solnovik.exampletest.bean.postparam.PraiseParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.documents.contract.DocumentContract;

import io.reactivex.Observable;

/**
 * Shared model for answer lists and praise; every method forwards its arguments unchanged to
 * httpApi.
 */
public class DocumentCommonModel extends BaseModel implements DocumentContract.Model {

    @Override
    public Observable<DataResult<PageResult<AnswerBean>>> fetchAnswers(String topicId, int page, int pageSize, int showType) {
        return httpApi.getAnswers(topicId, page, pageSize, showType);
    }

    @Override
    public Observable<DataResult<Object>> praiseAnswer(PraiseParam params) {
        return httpApi.praiseAnswer(params);
    }

    @Override
    public Observable<DataResult<Object>> praiseComment(CommentPraiseParam params) {
        return httpApi.praiseComment(params);
    }
}
