/*
 * Model for the answer screen. It inherits answer paging and praise from DocumentCommonModel and
 * adds comment paging, comment publishing and reply paging. Each method returns the httpApi
 * Observable as is, so subscribing, threading and error handling are left to the caller.
 */
package com.solnovik.exampletest.ui.documents.model;

import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.postparam.PublishCommentParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.documents.contract.AnswerContract;

import io.reactivex.Observable;

/**
 * Adds comment and reply requests to the shared model; each call forwards its arguments unchanged
 * to httpApi.
 */
public class AnswerModel extends DocumentCommonModel implements AnswerContract.Model {

    @Override
    public Observable<DataResult<PageResult<Comment>>> fetchComments(String itemId, int page, int pageSize, int category, int sort) {
        return httpApi.getComments(itemId, page, pageSize, category, sort);
    }

    @Override
    public Observable<DataResult<Comment>> publishComment(PublishCommentParam params) {
        return httpApi.publishComment(params);
    }

    @Override
    public Observable<DataResult<PageResult<Comment>>> fetchReplies(String commentId, int page, int pageSize) {
        // Replies use the comment-page endpoint, keyed by the parent comment's id.
        return httpApi.getCommentPage(commentId, page, pageSize);
    }
}
