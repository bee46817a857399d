/*
 * Loads paged top-level comments and paged replies to one comment, and publishes new comments,
 * passing each successful result to the comment view. Each load sends the model's request through
 * the shared scheduler transform and registers the subscription with addDisposable. On success it
 * advances a page counter from the result, stores the reported size, and hands the list and a
 * has-more flag to the view. Comments and replies keep separate page counters but share one page
 * size of ten.
 */
package com.solnovik.exampletest.ui.generalization.presenter;

import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.IComment;
import com.solnovik.exampletest.bean.postparam.PublishCommentParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.ui.generalization.contract.CommentContract;
import com.solnovik.exampletest.ui.generalization.model.AnswerModel;

/**
 * 回答
 */
public class AnswerPresenter extends GeneralizationCommonPresenter<CommentContract.CommentModel, CommentContract.CommentView> {

    /**
     * Next comment page to request; a refresh sets it to 1, and each successful load replaces it
     * with the result's nextPage.
     */
    private int commentPage = 1;
    private int pageSize = 10;
    /**
     * One reply page counter serves every comment, so a non-refresh loadReplies continues from the
     * page the last successful reply load left, whichever comment that load was for.
     */
    private int answerPage = 1;
    /**
     * answerSize and commentSize hold getSize() from the latest successful page only; each success
     * overwrites the value rather than adding to it.
     */
    private int answerSize;
    private int commentSize;

    public AnswerPresenter(CommentContract.CommentView view) {
        super(new AnswerModel(),view);
    }

    public void loadReplies(IComment comment, boolean refresh, boolean showLoading) {
        if (refresh) {
            answerPage = 1;
        }
        addDisposable(model.loadCommentPage(comment.getCommentId(), answerPage, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<Comment>>(view, showLoading) {
                    @Override
                    public void onSuccess(PageResult<Comment> data) {
                        // Returning before the counter update means a null result leaves
                        // answerPage unchanged, so the next non-refresh call asks for the same
                        // page again.
                        if (view == null || data == null) {
                            return;
                        }
                        answerPage = data.nextPage();
                        answerSize = data.getSize();
                        // The IComment passed in is handed back so the view knows which comment
                        // the replies belong to; refresh tells it whether to replace or append.
                        view.showReplies(comment, data.getDataList(), refresh, data.hasNextPage());
                    }
                }));
    }

    public int getAnswerSize() {

        return answerSize;
    }

    public int getCommentSize() {
        return commentSize;
    }

    /**
     * 加载评论
     */

    public void loadComments(String targetId, int commentId, int type, boolean refresh, boolean showLoading) {
        if (refresh) {
            commentPage = 1;
        }
        // the model takes the last two ids in swapped order
        addDisposable(model.loadComments(targetId, type, commentId, commentPage, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<PageResult<Comment>>(view, showLoading) {
                    @Override
                    public void onSuccess(PageResult<Comment> data) {
                        if (view == null || data == null) {
                            return;
                        }
                        commentPage = data.nextPage();
                        commentSize = data.getSize();
                        view.showComments(data.getDataList(), refresh, data.hasNextPage());
                    }
                }));
    }

    /**
     * The page counters are not touched here; type, targetIposition, target and targetName are
     * only carried through to onCommentAdded together with the created comment.
     */
    public void publishComment(PublishCommentParam param, int type, int targetIposition, IComment target, String targetName) {
        addDisposable(model.publishComment(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new DataResultObserver<Comment>(view) {
                    @Override
                    public void onSuccess(Comment data) {
                        if (view != null) {
                            view.onCommentAdded(type, targetIposition, target, data, targetName);
                        }
                    }
                })
        );
    }

}
