/*
 * Declares the view callbacks and model requests for an answer's comments and replies. Both
 * interfaces extend the shared document contract, so any implementation also handles answer lists
 * and praise. Model calls return RxJava Observables of DataResult. The view receives each page
 * together with its isHasNext and isFlush flags.
 */
package com.solnovik.exampletest.ui.documents.contract;

import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.IComment;
import com.solnovik.exampletest.bean.postparam.PublishCommentParam;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

public interface AnswerContract {
    interface View2 extends DocumentContract.View2 {
        void showComments(List<? extends IComment> comments, boolean isHasNext, boolean isFlush);

        /**
         * Replies arrive with the parent comment they belong to, unlike showComments.
         */
        void showReplies(IComment parentBean, List<? extends IComment> comments, boolean isHasNext, boolean isFlush);

        void showCommentPublished(int position, int relyOn, IComment prepared, Comment shouldReplace, String params);
    }

    interface Model extends DocumentContract.Model {
        Observable<DataResult<PageResult<Comment>>> fetchComments(String itemId, int page, int size, int category, int order);

        Observable<DataResult<Comment>> publishComment(PublishCommentParam param);

        Observable<DataResult<PageResult<Comment>>> fetchReplies(String id, int page, int size);
    }
}
