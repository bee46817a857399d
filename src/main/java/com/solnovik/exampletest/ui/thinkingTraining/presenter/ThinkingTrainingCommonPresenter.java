/*
 * Shared base for the topic presenters: it holds the paged answer list and the two like actions,
 * and works with any model and view that implement the PraiseContract interfaces. Subclasses add
 * their own requests and reuse the same steps: a model call, RxSchedulers scheduling,
 * addDisposable registration and a view callback made only when the view is non-null.
 */
package com.solnovik.exampletest.ui.thinkingTraining.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.postparam.CommentPraiseParam;
import com.solnovik.exampletest.bean.postparam.PraiseParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.thinkingTraining.contract.PraiseContract;

import org.jetbrains.annotations.Nullable;

public class ThinkingTrainingCommonPresenter<M extends PraiseContract.PraiseModel,V extends PraiseContract.PraiseView> extends
                                                                                   BasePresenter<M,
                                                                                       V> {

  /**
   * Cursor and last page size for loadAnswerList, exposed through getPage and getSize; size stays
   * 0 until a load succeeds.
   */
  private int page = 1;
  private int pageSize = 10;

  private int size = 0;

  public ThinkingTrainingCommonPresenter(M model, V view) {
    super(model,view);
  }

  /*回答的列表*/
  public void loadAnswerList(int type,String topicId,int sort,boolean isRefresh,
                             boolean showLoading) {
    // On refresh the cursor restarts at the value passed as type; otherwise the value stored by
    // the last success is sent.
    if (isRefresh){
      page = type;
    }
    addDisposable(model.getAnswers(topicId,sort, page, pageSize)
                      .compose(RxSchedulers.applySchedulers())
                      .subscribeWith(new DataResultObserver<PageResult<AnswerBean>>(view,showLoading) {
                        @Override
                        public void onSuccess(@Nullable PageResult<AnswerBean> pageResult) {
                          if (view != null&&pageResult != null) {
                            page = pageResult.nextPage();
                            size = pageResult.getSize();
                            view.showAnswers(pageResult.getDataList(),isRefresh,
                                             pageResult.hasNextPage());
                          }
                        }
                      }));
  }

  public int getPage() {
    return page;
  }

  public int getSize() {
    return size;
  }


  /*点赞*/
  public void praise(PraiseParam params) {
    // Sends the like and registers the subscription. A success triggers no view callback, and
    // false is passed to DataResultObserver, the same as in praiseComment.
    addDisposable(model.praise(params)
                      .compose(RxSchedulers.applySchedulers())
                      .subscribeWith(new DataResultObserver<Object>(view,false) {
                        @Override
                        public void onSuccess(Object o) {



                        }
                      }));
  }


  /*回复点赞*/
  public void praiseComment(CommentPraiseParam params) {
    addDisposable(model.praiseComment(params)
                      .compose(RxSchedulers.applySchedulers())
                      .subscribeWith(new DataResultObserver<Object>(view,false) {
                        @Override
                        public void onSuccess(@Nullable Object integer) {

                        }
                      }));

  }

  /**
   * Leaves the model to BasePresenter's view-only constructor, so this class supplies no model on
   * this path.
   */
  public ThinkingTrainingCommonPresenter(V view) {
    super(view);
  }

}
