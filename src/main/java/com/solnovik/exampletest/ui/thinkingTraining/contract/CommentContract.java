/*
 * Declares the view and model sides of a comment screen. CommentView extends PraiseView, so it
 * also receives showAnswers. CommentModel extends PraiseModel, so it also offers getAnswers,
 * praise and praiseComment. Model calls return RxJava Observables of DataResult values, and
 * comment lists are paged through PageResult.
 */
package com.solnovik.exampletest.ui.thinkingTraining.contract;

import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.IComment;
import com.solnovik.exampletest.bean.postparam.PublishCommentParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

public interface CommentContract {
    interface CommentView extends PraiseContract.PraiseView {
        void showComments(List<? extends IComment> comments, boolean hasMore, boolean refresh);

        void showReplyResult(int type, int position, IComment parent, Comment comment, String content);

        /**
         * Unlike showComments, a page of replies arrives together with the parent item it belongs
         * to.
         */
        void showReplies(IComment data, List<? extends IComment> comments, boolean hasMore, boolean refresh);
    }

    interface CommentModel extends PraiseContract.PraiseModel {
        Observable<DataResult<PageResult<Comment>>> getComments(String id, int resId, int page, int pageSize, int sortType);
        Observable<DataResult<PageResult<Comment>>> getCommentPage(String id, int page, int pageSize);
        Observable<DataResult<Comment>> publishComment(PublishCommentParam param);


    }
}
