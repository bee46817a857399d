/*
 * Model for an answer together with its comments. It inherits the answer-list and praise calls,
 * and adds comment publishing and two comment queries. Each method returns the observable from
 * httpApi unchanged.
 */
package com.solnovik.exampletest.ui.generalization.model;

import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.postparam.PublishCommentParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.generalization.contract.CommentContract;

import io.reactivex.Observable;

public class AnswerModel extends GeneralizationCommonModel implements CommentContract.CommentModel{

    @Override
    public Observable<DataResult<Comment>> publishComment(PublishCommentParam params){
        return httpApi.publishComment(params);
    }

    @Override
    public Observable<DataResult<PageResult<Comment>>> loadCommentPage(String commentId, int page, int pageSize) {
        return httpApi.getCommentPage(commentId, page, pageSize);
    }

    @Override
    public Observable<DataResult<PageResult<Comment>>> loadComments(String topicId, int topicAnswerId, int loadType, int floor2Id, int sortType) {
        return httpApi.getCommentList(topicId, topicAnswerId, loadType, floor2Id, sortType);
    }
}
