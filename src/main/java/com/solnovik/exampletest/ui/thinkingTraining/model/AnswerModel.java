/*
 * Comment data source for an answer. Each method passes its arguments unchanged to httpApi and
 * returns that call's Observable without subscribing to it. Praise and answer-list requests are
 * inherited from ThinkingTraingCommonModel.
 */
package com.solnovik.exampletest.ui.thinkingTraining.model;

import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.postparam.PublishCommentParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.thinkingTraining.contract.CommentContract;

import io.reactivex.Observable;

public class AnswerModel extends ThinkingTraingCommonModel implements CommentContract.CommentModel {
    @Override
    public Observable<DataResult<PageResult<Comment>>> getComments(String answerId, int page, int pageSize, int sortType, int sign) {
        return httpApi.getComments(answerId, page, pageSize, sortType, sign);
    }

    @Override
    public Observable<DataResult<Comment>> publishComment(PublishCommentParam commentParam) {
        return httpApi.publishComment(commentParam);
    }

    @Override
    public Observable<DataResult<PageResult<Comment>>> getCommentPage(String answerId, int page, int pageSize) {
        return httpApi.getCommentPage(answerId, page, pageSize);
    }
}
