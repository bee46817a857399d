/*
 * Extends the answer roles with comments. The model adds publishing a comment and two paged
 * comment queries. The view adds showing top-level comments, showing replies under a parent
 * comment, and reacting to a newly published comment. Because both roles extend the answer ones, a
 * single model and view pair serves answers and their comments together.
 */
package com.solnovik.exampletest.ui.generalization.contract;

import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.IComment;
import com.solnovik.exampletest.bean.postparam.PublishCommentParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

public interface CommentContract {

    interface CommentModel extends AnswerContract.AnswerModelApi {
        Observable<DataResult<Comment>> publishComment(PublishCommentParam params);

        Observable<DataResult<PageResult<Comment>>> loadCommentPage(String commentId, int page, int pageSize);

        Observable<DataResult<PageResult<Comment>>> loadComments(String topicId, int topicAnswerId, int page, int floor2Id, int replyCount);
    }

    interface CommentView extends AnswerContract.AnswerView {
        void showComments(List<? extends IComment> data, boolean isLoadMore, boolean hasMore);
        void showReplies(IComment parent, List<? extends IComment> data, boolean isLoadMore, boolean hasMore);
        void onCommentAdded(int floor2Id, int replyCount, IComment comment, Comment reply, String replyToUser);
    }

}
