/*
 * Runs the topic detail screen. On top of the inherited answer list and likes, it follows or
 * unfollows a topic and loads a topic either by id or as the default. Each request goes through
 * the ThinkingTrainingModel created in the constructor and reports to the view only on success,
 * after checking that the view is non-null.
 */
package com.solnovik.exampletest.ui.thinkingTraining.presenter;

import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.postparam.FollowTopicParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.ui.thinkingTraining.contract.ThinkingTopicContract;
import com.solnovik.exampletest.ui.thinkingTraining.model.ThinkingTrainingModel;

import org.jetbrains.annotations.Nullable;

public class ThinkingTrainingPresenter extends ThinkingTrainingCommonPresenter<ThinkingTopicContract.ThinkingTopicModel,ThinkingTopicContract.ThinkingTopicView> {



  public ThinkingTrainingPresenter(ThinkingTopicContract.ThinkingTopicView view) {
    super(new ThinkingTrainingModel(), view);
  }

  /*关注*/
  public void followTopic(String topicId,final int isFocus) {
    // Once the server accepts the request, the view receives the isFocus value that was sent, not
    // a value read from the response, which is ignored.
    FollowTopicParam params = new FollowTopicParam();
    params.setId(topicId);
    params.setIsFocus(isFocus);

    addDisposable(model.followTopic(params)
                      .compose(RxSchedulers.applySchedulers())
                      .subscribeWith(new DataResultObserver<Object>(view) {
                        @Override
                        public void onSuccess(Object o) {
                          if (view!=null){
                            view.showFollowState(isFocus);
                          }
                        }
                      }));

  }

  /*获取话题详情*/
  public void loadTopic(String topicId) {
    addDisposable(model.getTopic(topicId)
                      .compose(RxSchedulers.applySchedulers())
                      .subscribeWith(new DataResultObserver<ThinkingTopicBean>(view) {
                        @Override
                        public void onSuccess(ThinkingTopicBean topic) {
                          if (view!=null){
                            view.showTopic(topic);
                          }
                        }
                      }));
  }

  /*获取默认展示的话题*/
  public void loadDefaultTopic() {
    // Uses the same getTopic call and showTopic callback as loadTopic, with an empty id; the
    // result is marked nullable and is passed to showTopic without a check.
    addDisposable(model.getTopic("")
                      .compose(RxSchedulers.applySchedulers())
                      .subscribeWith(new DataResultObserver<ThinkingTopicBean>(view) {
                        @Override
                        public void onSuccess(@Nullable ThinkingTopicBean topic) {
                          if (view!=null){
                            view.showTopic(topic);
                          }
                        }
                      }));

  }
}
