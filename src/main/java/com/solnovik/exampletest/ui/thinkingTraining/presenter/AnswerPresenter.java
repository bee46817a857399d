/*
 * Runs the answer and reply lists of a topic screen. Each load method sends one paged request
 * through the model, schedules it with RxSchedulers, registers it with addDisposable, and on
 * success passes the page to the view. Answers and replies keep separate page cursors, and only a
 * successful, non-null response moves either cursor. publishComment echoes the caller's list
 * positions back to the view along with the new reply.
 */
package com.solnovik.exampletest.ui.thinkingTraining.presenter;

import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.IComment;
import com.solnovik.exampletest.bean.postparam.PublishCommentParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.thinkingTraining.contract.CommentContract;
import com.solnovik.exampletest.ui.thinkingTraining.model.AnswerModel;

public class AnswerPresenter extends ThinkingTrainingCommonPresenter<CommentContract.CommentModel,
                                                                     CommentContract.CommentView> {

  /**
   * Next answer page to request. A refresh resets it to 1, and each successful load replaces it
   * with nextPage().
   */
  private int answerPage = 1;
  private int pageSize4 = 10;
  /**
   * Sizes of the last successful reply page and answer page; both stay 0 until a load succeeds.
   */
  private int commentSize;
  private int answerSize;
  /**
   * One reply cursor serves every parent comment, so loading the replies of a different comment
   * should pass refresh=true, or it continues from the previous comment's page.
   */
  private int commentPage = 1;


  public AnswerPresenter(CommentContract.CommentView view) {
    super(new AnswerModel(), view);
  }


  /**加载回复*/
  public void loadComments(final IComment comment, final boolean refresh,boolean isFirst) {
    // Without refresh, the page left by the last success is sent. A failed request or a null
    // result leaves commentPage unchanged, so the next call retries the same page.
    if (refresh) {
      commentPage = 1;
    }
    addDisposable(model.getCommentPage(comment.getCommentId(), commentPage, pageSize4)
                       .compose(RxSchedulers.applySchedulers())
                       .subscribeWith(new DataResultObserver<PageResult<Comment>>(view,isFirst) {
                         @Override
                         public void onSuccess(PageResult<Comment> pageResult) {
                           if (view !=null&&pageResult!=null){
                             commentPage = pageResult.nextPage();
                             commentSize =pageResult.getSize();
                             view.showReplies(comment,pageResult.getDataList(), refresh,
                                              pageResult.hasNextPage());
                           }


                         }
                       }));
  }

  /**加载评价*/
  public void loadAnswers(String topicId,int commentType,int sortType, final boolean refresh,boolean isFirst) {
    if (refresh) {
      answerPage=1;
    }
    addDisposable(model.getComments(topicId, answerPage, pageSize4, sortType, commentType)
                      .compose(RxSchedulers.applySchedulers())
                      .subscribeWith(new DataResultObserver<PageResult<Comment>>(view,isFirst) {
                        @Override
                        public void onSuccess(PageResult<Comment> pageResult) {
                          if (view != null&&pageResult!=null) {
                            answerPage=pageResult.nextPage();
                            answerSize =pageResult.getSize();
                            view.showComments(pageResult.getDataList(), refresh,pageResult.hasNextPage());
                          }
                        }
                      }));
  }

  public int getCommentSize() {
    return commentSize;
  }

  public int getAnswerSize() {
    return answerSize;
  }

  /**发布回复*/
  public void publishComment(PublishCommentParam param, final int position,
                             final int childPosition, final IComment parent,final String comment) {
    // position, childPosition, parent and the typed text are not sent to the model; they are
    // handed to showReplyResult with the server's reply so the view can place it.
    addDisposable(model.publishComment(param)
                  .compose(RxSchedulers.applySchedulers())
                  .subscribeWith(new DataResultObserver<Comment>(view) {
                    @Override
                    public void onSuccess(Comment reply) {
                      if (view!=null)
                      view.showReplyResult(position,childPosition,parent,reply,comment);
                    }
                  }));


  }


}
