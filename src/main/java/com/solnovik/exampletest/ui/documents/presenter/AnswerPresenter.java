/*
 * Loads paged answers for a document and paged replies under one comment, and publishes new
 * comments, passing each result to the AnswerContract view. It extends DocumentCommonPresenter, so
 * the ranked answer list and praise calls are inherited, while answers and replies keep their own
 * page cursors here. Each load resets its cursor when isRefresh is true. On success it stores the
 * response's next page and size, then hands the list and the hasNextPage flag to the view.
 */
package com.solnovik.exampletest.ui.documents.presenter;

import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.IComment;
import com.solnovik.exampletest.bean.postparam.PublishCommentParam;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.documents.contract.AnswerContract;
import com.solnovik.exampletest.ui.documents.model.AnswerModel;

public class AnswerPresenter extends DocumentCommonPresenter<AnswerContract.Model, AnswerContract.View2> {
    /**
     * Next answer page to request, starting at 1 and replaced by nextPage() after each successful
     * load.
     */
    private int answerPage = 1;
    /**
     * Page size used by both the answer and the reply requests.
     */
    private int pageSize2 = 10;
    /**
     * Next reply page to request; this one cursor serves every comment, not one per comment.
     */
    private int commentPage = 1;
    /**
     * Size reported by the last answer page, read through getAnswerSize.
     */
    private int answerSize;

    private int commentSize;

    public AnswerPresenter(AnswerContract.View2 view) {
        super(new AnswerModel(), view);
    }

    /**
     * Because commentPage is not tied to a comment, loading another comment's replies needs
     * isRefresh true, or the request continues from the previous comment's page. The comment is
     * captured so the view knows which item the replies belong under.
     */
    public void loadComments(final IComment comment, final boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) {
            commentPage = 1;
        }
        addDisposable(model.fetchReplies(comment.getCommentId(), commentPage, pageSize2)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<Comment>>(view, isShowLoading) {
                    @Override
                    public void onSuccess(PageResult<Comment> commentPageResult) {
                        // A null view means the presenter was detached before the response
                        // arrived. A null page result leaves the cursor unchanged, so the next
                        // call asks for the same page again.
                        if (view != null && commentPageResult != null) {
                            commentPage = commentPageResult.nextPage();
                            commentSize = commentPageResult.getSize();
                            view.showReplies(comment, commentPageResult.getDataList(), isRefresh, commentPageResult.hasNextPage());
                        }
                    }
                })
        );
    }

    /**
     * 获取回答
     */
    public void loadAnswers(String documentId, int loginType, int sort, final boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) {
            answerPage = 1;
        }

        // Answers are fetched through the model's fetchComments, with sort passed before
        // loginType.
        addDisposable(model.fetchComments(documentId, sort, loginType, answerPage, pageSize2)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<Comment>>(view, isShowLoading) {
                    @Override
                    public void onSuccess(PageResult<Comment> commentPageResult) {
                        if (view != null && commentPageResult != null) {
                            answerPage = commentPageResult.nextPage();
                            answerSize = commentPageResult.getSize();
                            view.showComments(commentPageResult.getDataList(), isRefresh, commentPageResult.hasNextPage());
                        }
                    }
                })
        );
    }

    public int getCommentSize() {
        return commentSize;
    }

    public int getAnswerSize() {
        return answerSize;
    }

    /**
     * Only param is sent. The two positions, replyTo and content are captured and handed back to
     * the view with the created comment, so the view can place it in the right row.
     */
    public void publishComment(PublishCommentParam param, final int answerPosition, final int commentPosition,
                               final IComment replyTo, final String content) {
        addDisposable(model.publishComment(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Comment>(view) {
                    @Override
                    public void onSuccess(Comment comment) {
                        if (view != null) {
                            view.showCommentPublished(answerPosition, commentPosition, replyTo, comment, content);
                        }
                    }
                })
        );
    }
}
